/*
 * Holds observable data for a forecast details screen: three fetchers write radar, storm-pulse or
 * cloud time-axis results into one shared LiveData, and a separate call fills the current-weather
 * LiveData through WeatherShortImminentTransform.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.bean.TimeAxisDataBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.shortimminent.WeatherShortImminentTransform

open class ForecastDetailsVM :BaseVM(){
    /**
     * All three time-axis requests write here, so whichever succeeds last decides the value, and a
     * failed request leaves it unchanged because its error handler is empty.
     */
    val timeAxisData = MutableLiveData<TimeAxisDataBean.ResultEntity>()
    var nowWeatherLiveData : MutableLiveData<WeatherFactsBean.ResultBean> = MutableLiveData()

    fun getRadarTimeAxisData(){
        requestNoCheck(
            action = {apiService.getRadarTimeAxisData()},
            success = {
                timeAxisData.value = it.result
            },
            error = {

            },
            isShowDialog = false
        )
    }

    fun getStormPulseTimeAxisData(meteCode:String){
        // The request sends the fixed "StormPulse" type together with the caller's meteCode.
        requestNoCheck(
            action = {apiService.getStormPulseTimeAxisData("StormPulse",meteCode)},
            success = {
                timeAxisData.value = it.result
            },
            error = {

            },
            isShowDialog = false
        )
    }
    fun getCloudTimeAxisData(){
        requestNoCheck(
            action = {apiService.getCloudTimeAxisData()},
            success = {
                timeAxisData.value = it.result
            },
            error = {

            },
            isShowDialog = false
        )
    }
    //当地州实况
    fun getNowWeatherData(location: String,adCode: String?) {
        WeatherShortImminentTransform().apply {
            // A null adCode falls back to "100000", and nowWeatherLiveData is passed in along with
            // a fresh ResultBean.
            setHomeWeatherShortImminentDetailData(location, adCode?:"100000", nowWeatherLiveData,WeatherFactsBean.ResultBean(),true)
        }
    }
}
