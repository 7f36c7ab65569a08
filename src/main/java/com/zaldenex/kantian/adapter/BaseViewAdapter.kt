/*
 * Pages a fixed list of prebuilt views in a ViewPager, with optional titles and one page width
 * shared by all pages. instantiateItem adds the view at a position to the container and returns
 * that same view as the page key. isViewFromObject matches that key by identity, and destroyItem
 * removes the view again. Each view must therefore appear once in the list and have no other
 * parent when it is added.
 */
package com.zaldenex.kantian.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * viewpager 的Adapter
 */
open class BaseViewAdapter(private val viewList: List<View> = ArrayList(), private val titleList: List<String>? = ArrayList()) :
    PagerAdapter() {

    override fun getCount(): Int {
        return viewList.size
    }

    /**
     * Identity comparison works because instantiateItem returns the view itself as the key.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return o === view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewList[position])
        return viewList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(viewList[position])
    }

    /**
     * A null title list, or a position past its end, falls back to PagerAdapter's default. With
     * two titles, position 2 gets the base value.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        if (titleList != null && position < titleList.size) {
            return titleList[position]
        } else {
            return super.getPageTitle(position)
        }
    }

    /**
     * One fraction applies to every page. For example, 0.8f makes each page 80% of the pager
     * width, so part of the next page shows.
     */
    private var pageWidthScale: Float = 1f
    override fun getPageWidth(position: Int): Float = this.pageWidthScale

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setPageWidthScale(pageWidthScale: Float): BaseViewAdapter {
        this.pageWidthScale = pageWidthScale
        return this
    }
}
