/*
 * Pages through a list of prebuilt views; setData copies the given views into its own list, so
 * later changes to the caller's list have no effect until setData is called again.
 */
package com.zaldenex.kantian.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 引导页：每页一个现成的 View
 */
open class AppGuideAdapter : PagerAdapter() {
    private val views: MutableList<View> = mutableListOf()

    fun setData(data: MutableList<View>) {
        views.clear()
        views.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
