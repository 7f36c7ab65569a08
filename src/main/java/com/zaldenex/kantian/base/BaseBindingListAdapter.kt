package com.zaldenex.kantian.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * if you need listen to the click event, you can use this :
 * yourAdapter.setOnItemClickListener { adapter, view, position -> ... }
 * @param layoutResId 当前条目的 资源id
 */
abstract class BaseBindingListAdapter<T, Binding : ViewDataBinding>(
    private val layoutResId: Int ,
    data: MutableList<T>? = null ) : BaseQuickAdapter<T, BaseDataBindingHolder<Binding>>( layoutResId , data )
