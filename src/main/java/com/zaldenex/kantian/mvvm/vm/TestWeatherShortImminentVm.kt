/*
 * Fetches short-term imminent weather data: a config from apiService, GeoVis data keyed by an area
 * code from LocationManager, and CaiYun data through apiServiceCaiYun with its own request helper.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.bean.WeatherShortImminentConfigBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.mvvm.apiServiceCaiYun
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.mmkv.AppCache

class TestWeatherShortImminentVm : BaseVM() {

    private var weatherShortImminentConfigLV = MutableLiveData<WeatherShortImminentConfigBean>()
    var weatherShortImminentGeoVisDataLV = MutableLiveData<WeatherShortImminentConfigBean>()
    var weatherShortImminentCaiYunDataLV = MutableLiveData<WeatherShortImminentConfigBean>()


    fun getWeatherShortImminentConfig() {

        request({
            apiService.getWeatherShortImminentConfig()
        }, {
            // On success the config goes to observers and into AppCache, where other code can read
            // it.
            weatherShortImminentConfigLV.value = it
            AppCache.weatherShortImminentConfigData = it
        }, {
        }, false)

    }

    fun getWeatherShortImminentGeoVisData(location:String) {

        request({
            // The location string becomes an area code here, while the CaiYun call below passes
            // location unchanged.
            apiService.getWeatherShortImminentDataGeoVis(LocationManager.getAreaCode(location))
        }, {
        }, {
        }, false)

    }

    fun getWeatherShortImminentCaiYunData(location:String, unit:String) {

        // Goes through requestCaiYunService, not request, because it calls apiServiceCaiYun.
        requestCaiYunService({
            apiServiceCaiYun.getWeatherShortImminentDataCaiYun(location, unit)
        }, {
        }, {
        }, false)

    }


}
