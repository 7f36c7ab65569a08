/*
 * Spaces RecyclerView items laid out in colCount columns. Every item gets rowSpace below it. With
 * includeEdge, each item also gets left and right insets that share colSpace across its row, and
 * items in the first row get rowSpace on top.
 */
package com.zaldenex.kantian.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SmartItemDecoration @JvmOverloads constructor(
    private val rowSpace: Float = 0f,
    private val colSpace: Float = 0f,
    private val colCount: Int = 1,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // colCount must be non-zero, since a zero divisor throws ArithmeticException.
        val column = pos % colCount
        if (includeEdge) {
            // For example, with colSpace 30 and colCount 3, columns 0, 1 and 2 get left 30, 20, 10
            // and right 10, 20, 30, so the outer edges and each inner gap all come to 30.
            outRect.left = (colSpace - column * colSpace / colCount).toInt()
            outRect.right = ((column + 1) * colSpace / colCount).toInt()
            if (pos < colCount) {
                outRect.top = rowSpace.toInt()
            }
        }
        outRect.bottom = rowSpace.toInt()
    }
}
