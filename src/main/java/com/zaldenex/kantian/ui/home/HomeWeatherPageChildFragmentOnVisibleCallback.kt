/*
 * After the config call returns, requests all server data and then sets the fragment's initialized
 * flag.
 */
package com.zaldenex.kantian.ui.home


internal class HomeWeatherPageChildFragmentOnVisibleCallback(private val fragment: HomeWeatherPageChildFragment) :
    Function1<Boolean, Unit> {
    /**
     * The Boolean result is not checked, so the data is requested whatever value it carries.
     */
    override fun invoke(it: Boolean) {
        fragment.requestAllServerData()
        fragment.mIsInitServerData = true
    }
}
