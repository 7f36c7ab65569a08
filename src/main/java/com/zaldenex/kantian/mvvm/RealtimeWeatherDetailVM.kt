/*
 * Holds observable weather results for a realtime detail screen. Each fetch method hands a network
 * call to the inherited request helper, whose success callback writes the response into the
 * matching LiveData for observers. Only the detail fetch shows a failure toast; the history and
 * tips fetches pass an empty error handler plus false.
 */
package com.zaldenex.kantian.mvvm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.bean.HistoryTwentyFourHourWeatherDataBean
import com.zaldenex.kantian.bean.RealtimeWeatherDetailBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.bean.WeatherTipsBean
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.ToastUtils

class RealtimeWeatherDetailVM: BaseVM() {

    var mRealtimeWeatherDetailDataLD: MutableLiveData<RealtimeWeatherDetailBean> = MutableLiveData()

    var mRealTimeWeatherLiveDataLD: MutableLiveData<WeatherFactsBean.ResultBean> = MutableLiveData()

    var mHistoryTwentyFourHourWeatherDataLD: MutableLiveData<HistoryTwentyFourHourWeatherDataBean> = MutableLiveData()

    var mWeatherTipsLD: MutableLiveData<WeatherTipsBean> = MutableLiveData()

    fun  getRealtimeWeatherDetailData(location: String, adCode: String?){
        request({
            // The raw location string is converted through LocationManager.getAreaCode before
            // being sent with the possibly null adCode.
            apiService.getRealtimeWeatherDetailData(LocationManager.getAreaCode(location), adCode)
        }, {
            mRealtimeWeatherDetailDataLD.value = it

        }, {
            ToastUtils.showToast(MyApplication.getContext(), "数据获取失败")
        }
        )
    }

    fun  getHistoryTwentyFourHourWeatherData(adCode: String, location: String){
        request({
            // Argument order differs from the detail call: adCode comes first and the converted
            // location second.
            apiService.getHistoryTwentyFourWeatherData(adCode, LocationManager.getAreaCode(location))
        }, {
            mHistoryTwentyFourHourWeatherDataLD.value = it
        }, {
        }, false
        )
    }

    fun  getRealtimeWeatherTipsData(){
        request({
            // Uses apiServiceResource rather than apiService and takes no location input.
            apiServiceResource.getRealtimeWeatherTipsData()
        }, {
            mWeatherTipsLD.value = it
        }, {
        }, false
        )
    }

}
