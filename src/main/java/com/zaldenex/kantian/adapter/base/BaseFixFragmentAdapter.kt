/*
 * Feeds a ViewPager2 from a replaceable in-memory list of fragment instances. Each fragment's hash
 * code is its item id, so the pager can tell which pages survive a setList call.
 */
package com.zaldenex.kantian.adapter.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class BaseFixFragmentAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    private val mFragments: MutableList<Fragment> = mutableListOf()

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)

    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

    /**
     * This must agree with getItemId. An id counts as present only while a fragment with that hash
     * code is in the list, so the pager can drop fragments that setList removed.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mFragments.any { it.hashCode().toLong() == itemId }
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    /**
     * Each position gets its own view type, so view holders are not shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: 0L
    }

    fun getItem(position: Int): Fragment? {
        return mFragments.getOrNull(position)
    }

    fun setList(fragments: List<Fragment>?) {
        mFragments.clear()
        if (fragments != null) {
            mFragments.addAll(fragments)
        }
        notifyDataSetChanged()
    }
}
