/*
 * Narrows the adapter library's OnItemDragListener to plain positions. The move callback drops
 * both view holders and forwards only the from and to positions to an overridable two-argument
 * method, and drag start gets an empty default.
 */
package com.zaldenex.kantian.callback

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener

interface SimpleItemDragListener : OnItemDragListener {

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {
        // Passes only the positions, so moving item 2 onto slot 5 calls onItemDragMoving(2, 5).
        onItemDragMoving(from, to)
    }

    fun onItemDragMoving(from: Int, to: Int) {

    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

    }

    /**
     * Has no default body, so every implementer must handle the end of a drag itself.
     */
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int)
}
