/*
 * List adapter that also implements DraggableModule to enable drag-reordering of its items.
 */
package com.zaldenex.kantian.base

import com.chad.library.adapter.base.module.DraggableModule

abstract class BaseDragListAdapter<T>(
    private val layoutResId: Int ,
    data: MutableList<T>? = null ) : BaseListAdapter<T>( layoutResId , data ) , DraggableModule
