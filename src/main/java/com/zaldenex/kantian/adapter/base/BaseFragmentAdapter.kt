/*
 * Supplies a ViewPager's pages through FragmentPagerAdapter from a replaceable list of fragments,
 * and setList swaps the list and refreshes the pager. Because getItemPosition returns
 * POSITION_NONE, every page is rebuilt on each refresh. destroyItem removes any
 * HomeWeatherPageChildFragment that the manager still holds but the list no longer contains.
 */
package com.zaldenex.kantian.adapter.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.zaldenex.kantian.ui.home.HomeWeatherPageChildFragment

class BaseFragmentAdapter<T : Fragment>(private val fm: FragmentManager, fragments: List<T>?) : FragmentPagerAdapter(fm) {
    private val mFragments: MutableList<T> = mutableListOf()

    init {
        setList(fragments)
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getItem(position: Int): T {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    constructor(fm: FragmentManager) : this(fm, null)

    /**
     * FragmentPagerAdapter uses this id to name and find a stored fragment. Keying it on the
     * fragment's hash code keeps a new instance at the same position from being taken for the old
     * one.
     */
    override fun getItemId(position: Int): Long {
        return mFragments[position].hashCode().toLong()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val ff = fm.fragments
        val trans = fm.beginTransaction()
        for (f in ff) {
            if (f is HomeWeatherPageChildFragment) {
                f.cityBean
                val exists = mFragments.any {
                    it == f
                }
                // 已不在列表中的页面直接移除
                if (!exists) {
                    try {
                        // commitNowAllowingStateLoss runs the removal at once, even after state
                        // has been saved. Any exception is printed, and the loop goes on to the
                        // next fragment.
                        fm.beginTransaction().remove(f).commitNowAllowingStateLoss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun setList(fragments: List<T>?) {
        mFragments.clear()
        if (fragments != null) {
            mFragments.addAll(fragments)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a new list, so callers who change it do not change the adapter's pages.
     */
    fun getList(): MutableList<T> {
        return mutableListOf<T>().apply {
            addAll(mFragments)
        }
    }
}
