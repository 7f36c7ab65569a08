/*
 * Lays its children out in a vertical stack below a block of empty space, so that only the bottom
 * peekHeight pixels of the parent's height show content at first. onMeasure measures every child
 * at its natural height and sums their heights and margins. It then sets padTop to the parent's
 * height, or the screen height before the parent has been laid out, minus the peek height. It
 * fixes its own height to that content plus padTop. onLayout stacks the children from padTop
 * downward, and falls back to plain LinearLayout layout when padTop is zero.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.children
import com.zaldenex.kantian.R

class TouchPenetrateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    // Empty space above the children, so that only the peek height is visible at first
    private var padTop = 0
    /**
     * Stays 0 unless the attribute or setter gives a value; while it is 0, onMeasure does not
     * recompute padTop.
     */
    private var peekHeightPx = 0

    // Reads the peek height in pixels; assigning takes a dimension resource id
    var peekHeight: Int
        get() = peekHeightPx
        set(value) {
            peekHeightPx = resources.getDimensionPixelSize(value)
            // Triggers a new onMeasure, so padTop is recomputed for the new peek height.
            requestLayout()
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.TouchPenetrateLayout,
            defStyle,
            0
        ).apply {
            // Keeps the current value of 0 when the XML omits peekHeight; recycle must follow the
            // last read.
            peekHeightPx =
                getDimensionPixelSize(R.styleable.TouchPenetrateLayout_peekHeight, peekHeightPx)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var viewsHeight = 0
        children.forEach {
            // An UNSPECIFIED height lets each child report its full natural height, which the
            // total below needs.
            it.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val measuredHeight = it.measuredHeight
            val top = (it.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            val bottom = (it.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
            // Example: children of 200 and 300 px, each with a 10 px top margin, give viewsHeight
            // 520.
            viewsHeight += (measuredHeight + top + bottom)
        }
        if (peekHeight > 0) {
            // The parent's height comes from its previous layout pass, so it is 0 on the first
            // pass, and the screen height is used instead.
            var height = (parent as ViewGroup).height
            if (height == 0) {
                height = resources.displayMetrics.heightPixels
            }
            // Example: parent 1600 px and peek 400 px give padTop 1200; a peek taller than the
            // parent clamps to 0.
            padTop = (height - peekHeight).coerceAtLeast(0)
        }
        // The height is EXACTLY content plus padTop plus a fixed 10dp extra, so a scrolling parent
        // can move the content up over the empty area.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                viewsHeight + padTop + resources.getDimension(R.dimen.dimen_10dp).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // With no top space, normal LinearLayout layout applies, including its gravity and
        // padding.
        if (padTop <= 0) {
            super.onLayout(changed, l, t, r, b)
            return
        }
        // Stack the children vertically below the top padding
        var top = padTop
        children.forEach {
            // Each child starts at the previous child's bottom plus its own top margin; bottom
            // margins count toward the measured height but do not push later children down.
            val viewTop = top + ((it.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
            val viewBottom = viewTop + it.measuredHeight
            // The left edge is the child's start margin measured from this layout's left; layout
            // padding and gravity are not applied here.
            it.layout(
                if (it.layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(it.layoutParams as MarginLayoutParams) else 0,
                viewTop,
                if (it.layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(it.layoutParams as MarginLayoutParams) + it.measuredWidth else it.measuredWidth,
                viewBottom
            )
            top = viewBottom
        }
    }
}
