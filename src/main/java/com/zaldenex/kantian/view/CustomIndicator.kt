/*
 * Dot indicator that follows a ViewPager2 position. createIndicators adds one plain child view per
 * page and hides the indicator for zero or one page. select restyles every child so the current
 * one is a 10 dp pill and the rest are 4 dp dots. setupWithViewPager registers a page callback and
 * syncs to the current page. Call it after createIndicators, which resets the selection to 0.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 的圆点指示器，选中的为长条
 */
class CustomIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var selected = 0

    init {
        orientation = HORIZONTAL
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel.
     */
    private fun dp(dp: Float) = (dp * resources.displayMetrics.density + 0.5f).toInt()

    fun createIndicators(count: Int) {
        removeAllViews()
        for (i in 0 until count) addView(View(context))
        visibility = if (count > 1) View.VISIBLE else View.GONE
        select(0)
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        // A position with no matching child leaves every dot unselected.
        selected = position
        for (i in 0 until childCount) {
            val on = i == selected
            // Every child gets a new drawable and new LayoutParams on each selection, and setting
            // layoutParams makes the parent lay out again.
            val bg = GradientDrawable()
            bg.cornerRadius = dp(2f).toFloat()
            bg.setColor(if (on) Color.parseColor("#4466E1") else Color.parseColor("#33000000"))
            val lp = LayoutParams(dp(if (on) 10f else 4f), dp(4f))
            lp.marginStart = dp(2f)
            lp.marginEnd = dp(2f)
            getChildAt(i).background = bg
            getChildAt(i).layoutParams = lp
        }
    }
}
