/*
 * Loads weather data for a detail screen: realtime detail, the past 24 hours, a fifteen-day
 * forecast, calendar data and tides. Each fetch method passes an apiService call to the inherited
 * request helper. On success, the response is stored in the matching LiveData for observers.
 * Location strings become area codes through LocationManager before each call, except for the
 * calendar call, which takes only a date.
 */
package com.zaldenex.kantian.mvvm

import androidx.lifecycle.MutableLiveData

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.bean.CalendarDataBean
import com.zaldenex.kantian.bean.FifteenDayWeatherBean
import com.zaldenex.kantian.bean.FifteenDayWeatherTideBean
import com.zaldenex.kantian.bean.HistoryTwentyFourHourWeatherDataBean
import com.zaldenex.kantian.bean.RealtimeWeatherDetailBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.ToastUtils

class FifteenDayWeatherDetailVM : BaseVM() {
    var mRealtimeWeatherDetailDataLD = MutableLiveData<RealtimeWeatherDetailBean>()
    var mRealTimeWeatherLiveDataLD = MutableLiveData<WeatherFactsBean.ResultBean>()
    var mHistoryTwentyFourHourWeatherDataLD = MutableLiveData<HistoryTwentyFourHourWeatherDataBean>()
    var mFifteenDayWeatherWeatherDataLD = MutableLiveData<FifteenDayWeatherBean>()
    var mCalendarDataLD = MutableLiveData<CalendarDataBean>()
    var mCurrentDate = MutableLiveData<String>()
    var mTideLD = MutableLiveData<FifteenDayWeatherTideBean>()
    var mTideLDFail = MutableLiveData<Boolean>()

    /**
     * This is the only fetch that tells the user about a failure, with a toast. It is also the
     * only one that leaves out request's fourth argument, where the others pass false.
     */
    fun getRealtimeWeatherDetailData(location: String, adCode: String?) {
        request(
            { apiService.getRealtimeWeatherDetailData(LocationManager.getAreaCode(location), adCode) },
            { mRealtimeWeatherDetailDataLD.value = it },
            { ToastUtils.showToast(MyApplication.getContext(), "数据获取失败") })
    }

    /**
     * The adCode goes first and the area code second, the reverse of getRealtimeWeatherDetailData.
     * A failure is ignored, so the LiveData is not updated.
     */
    fun getHistoryTwentyFourHourWeatherData(adCode: String, location: String) {
        request(
            { apiService.getHistoryTwentyFourWeatherData(adCode, LocationManager.getAreaCode(location)) },
            { mHistoryTwentyFourHourWeatherDataLD.value = it }, { }, false
        )
    }

    fun getFifteenDayWeatherData(location: String) {
        request(
            { apiService.getFifteenDayWeatherData(LocationManager.getAreaCode(location)) },
            { mFifteenDayWeatherWeatherDataLD.value = it }, { }, false
        )
    }

    /**
     * The date is passed through unchanged, with no area-code lookup.
     */
    fun getCalendarData(date: String) {
        request(
            { apiService.getCalendarData(date) },
            { mCalendarDataLD.value = it }, { }, false
        )
    }

    /**
     * On failure, mTideLD is left alone and mTideLDFail is set to false, so observers can react
     * through that separate flag.
     */
    fun getTideData(location: String, date: String) {
        request(
            { apiService.getTideData(LocationManager.getAreaCode(location), date) },
            { mTideLD.value = it }, { mTideLDFail.setValue(false) }, false
        )
    }
}
