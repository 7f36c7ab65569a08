/*
 * Data-binding list adapter for a single item layout. It also mixes in LoadMoreModule so the base
 * adapter can offer load-more paging.
 */
package com.zaldenex.kantian.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class BaseBindingLoadMoreListAdapter<T, Binding : ViewDataBinding>(
    private val layoutResId: Int ,
    data: MutableList<T>? = null ) : BaseQuickAdapter<T, BaseDataBindingHolder<Binding>>( layoutResId , data ) ,
    LoadMoreModule
