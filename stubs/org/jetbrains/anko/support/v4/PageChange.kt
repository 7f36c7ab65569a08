// Stand-in for Anko's ViewPager page-change listener builder.
package org.jetbrains.anko.support.v4

import androidx.viewpager.widget.ViewPager

class __ViewPager_OnPageChangeListener : ViewPager.OnPageChangeListener {
    private var scrolled: ((Int, Float, Int) -> Unit)? = null
    private var selected: ((Int) -> Unit)? = null
    private var stateChanged: ((Int) -> Unit)? = null

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrolled?.invoke(position, positionOffset, positionOffsetPixels)
    }

    fun onPageScrolled(listener: (Int, Float, Int) -> Unit) { scrolled = listener }

    override fun onPageSelected(position: Int) { selected?.invoke(position) }

    fun onPageSelected(listener: (Int) -> Unit) { selected = listener }

    override fun onPageScrollStateChanged(state: Int) { stateChanged?.invoke(state) }

    fun onPageScrollStateChanged(listener: (Int) -> Unit) { stateChanged = listener }
}

fun ViewPager.onPageChangeListener(init: __ViewPager_OnPageChangeListener.() -> Unit) {
    addOnPageChangeListener(__ViewPager_OnPageChangeListener().apply(init))
}
