/*
 * When invoked, stores one weather bean on the fragment and then fills the real-time weather
 * section from the result of a second bean.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.bean.HomePageWeatherInfoBean

import kotlin.jvm.functions.Function0

internal class HomeWeatherPageChildFragmentGetHomePageWeatherDataCallback(
    private val fragment: HomeWeatherPageChildFragment,
    private val bean: HomePageWeatherInfoBean,
    private val homePageWeatherInfoBean: HomePageWeatherInfoBean
) : Function0<Unit> {
    override fun invoke() {
        // The stored bean and the rendered bean are separate constructor arguments, so they need
        // not be the same object.
        fragment.mHomePageWeatherInfoBean = bean
        fragment.setRealTimeWeatherData(homePageWeatherInfoBean.result)
    }
}
