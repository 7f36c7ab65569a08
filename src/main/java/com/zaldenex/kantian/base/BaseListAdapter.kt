/*
 * Fixes the holder type to BaseViewHolder and copies any given list into a mutable list; null
 * stays null.
 */
package com.zaldenex.kantian.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract  class BaseListAdapter<T>(private  val layoutResId: Int, data: List<T>? = null): BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data?.toMutableList()){

}
