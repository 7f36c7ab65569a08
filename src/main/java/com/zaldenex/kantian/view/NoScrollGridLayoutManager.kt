/*
 * Makes a grid layout manager that cannot scroll in either direction until that direction's flag
 * is set true. Once a flag is set, the answer comes from GridLayoutManager, which still scrolls
 * only along its orientation.
 */
package com.zaldenex.kantian.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean)
    : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    var verticalScrollEnable = false
    var horizontalScrollEnable = false
    override fun canScrollVertically(): Boolean {//禁止GridView垂直滑动
        return if (!verticalScrollEnable) false else super.canScrollVertically()
    }

    override fun canScrollHorizontally(): Boolean {
        return if (!horizontalScrollEnable) false else super.canScrollHorizontally()
    }

}
