/*
 * The same list adapter, with the library's LoadMoreModule mixed in.
 */
package com.zaldenex.kantian.base

import com.chad.library.adapter.base.module.LoadMoreModule

abstract class BaseLoadMoreListAdapter<T>(private val layoutResId: Int, data: List<T>? = null) : BaseListAdapter<T>(layoutResId, data),
  LoadMoreModule
