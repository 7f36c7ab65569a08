/*
 * Makes a marquee that flips only when its adapter has more than one item, so it keeps its own
 * reference to the adapter it was given.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.util.AttributeSet
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter

class MyMarqueeView(context: Context, attrs: AttributeSet) : XMarqueeView(context, attrs) {
    private var adapter: XMarqueeViewAdapter<*>? = null

    override fun startFlipping() {
        // With no adapter, zero items or one item, any running flip is stopped instead of started.
        if ((adapter?.itemCount ?: 0) > 1) super.startFlipping() else if (isFlipping) stopFlipping()
    }

    override fun setAdapter(adapter: XMarqueeViewAdapter<*>) {
        super.setAdapter(adapter)
        this.adapter = adapter
    }
}
