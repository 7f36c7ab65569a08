/*
 * Reacts to 15-day tab selection by showing svLine for tab 0 and svList for tab 1, then passing
 * the position to setDay15SwitchSkin.
 */
package com.zaldenex.kantian.ui.home

import com.google.android.material.tabs.TabLayout
import com.zaldenex.kantian.databinding.HomeCardDay15Binding
import com.zaldenex.kantian.ext.setVisible

class InitDay15TabListener(
    private val binding: HomeCardDay15Binding,
    private val fragment: HomeWeatherPagerFragment
) : (TabLayout.Tab) -> Unit {

    override fun invoke(tab: TabLayout.Tab) {
        binding.svLine.setVisible(tab.position == 0)
        binding.svList.setVisible(tab.position == 1)
        // Runs after the visibility changes and receives the raw tab position.
        fragment.setDay15SwitchSkin(tab.position)
    }

}
