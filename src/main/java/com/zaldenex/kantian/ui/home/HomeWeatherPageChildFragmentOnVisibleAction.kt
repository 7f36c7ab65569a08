/*
 * When invoked, asks the view model for the imminent-weather config and passes a callback that
 * then loads the fragment's server data.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.mvvm.vm.HomeVM


internal class HomeWeatherPageChildFragmentOnVisibleAction(
    private val homeVM: HomeVM,
    private val fragment: HomeWeatherPageChildFragment
) :
    Function1<Boolean, Unit> {
    /**
     * The Boolean is ignored, and each call sends a new config request.
     */
    override fun invoke(p1: Boolean) {
        homeVM.getWeatherShortImminentConfigCall(
            HomeWeatherPageChildFragmentOnVisibleCallback(
                fragment
            )
        )
    }
}
