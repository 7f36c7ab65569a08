/*
 * Makes a vertical linear layout manager whose scrolling is off per direction until that
 * direction's flag is set true, after which LinearLayoutManager decides.
 */
package com.zaldenex.kantian.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    var verticalScrollEnable = false
    var horizontalScrollEnable = false
    override fun canScrollVertically(): Boolean {//禁止垂直滑动
        return if (!verticalScrollEnable) false else super.canScrollVertically()
    }

    override fun canScrollHorizontally(): Boolean {
        return if (!horizontalScrollEnable) false else super.canScrollHorizontally()
    }
}
