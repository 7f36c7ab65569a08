/*
 * Loads yearbook data for the selected year and publishes each result through its own LiveData for
 * a screen to observe. loadData starts three requests: national data, local data and
 * abnormal-weather data. For the local requests, pickerType chooses between county and station
 * endpoints, and year chooses the year. Abnormal-weather details are fetched on demand and cached
 * by their request inputs. The local, exception and detail requests all write their status into
 * emptyDataLiveData, so it holds whichever outcome was set last.
 */
package com.zaldenex.kantian.ui.home.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.ExceptionWeatherBean
import com.zaldenex.kantian.bean.ExceptionWeatherDetailsBean
import com.zaldenex.kantian.bean.YearbookChinaBean
import com.zaldenex.kantian.bean.YearbookLocalBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.mvvm.vm.BaseVM
import java.util.Calendar
import java.util.Date

class YearbookVM : BaseVM() {
    /**
     * currYear and year start equal; getYearName compares them after year is changed.
     */
    var currYear = Calendar.getInstance().get(Calendar.YEAR).toString()
    var year = TimeUtils.date2String(Date(), "yyyy")
    /**
     * 0 after a successful local, exception or detail load, otherwise the errCode of the request
     * that failed.
     */
    var emptyDataLiveData = MutableLiveData<Int>()
    var pickerType: Int = 0//0-区县，1-气象台站
    var switchCount: Int = 0
    var yearbookChinaLiveData = MutableLiveData<YearbookChinaBean>()
    var yearbookLocalLiveData = MutableLiveData<YearbookLocalBean>()
    /**
     * Reflects only the national request: true on success, false on failure.
     */
    var yearbookResultLiveData = MutableLiveData<Boolean>()
    var exceptionWeatherLiveData = MutableLiveData<ExceptionWeatherBean>()
    var exceptionWeatherDetailsLiveData = MutableLiveData<ExceptionWeatherDetailsBean>()

    //缓存年鉴时气象异常天气详情数据
    private val exceptionDetailsCache = mutableMapOf<String, ExceptionWeatherDetailsBean>()

    fun getYearName(): String {
        return if (year == currYear) "今年来" else year + "年"
    }

    fun loadData(cityCode: String) {
        getChinaData()
        getLocalData(cityCode)
        getExceptionData(cityCode)
    }

    private fun getChinaData() {
        request({ apiService.getYearbookChinaData(year) }, {
            yearbookChinaLiveData.value = it
            yearbookResultLiveData.value = true
        }, {
            yearbookResultLiveData.value = false
            if(it.errorMsg.isNotEmpty()){
                showToast(it.errorMsg)
            }
        }, false)
    }

    private fun getLocalData(geoCode: String) {
        request({
            // Any pickerType other than 0 takes the station endpoint, not just 1.
            if (pickerType == 0) {
                apiService.getYearbookLocalData(geoCode, year)
            } else {
                apiService.getYearbookLocalStationData(geoCode, year)
            }
        }, { yearbookLocalLiveData.value = it
            emptyDataLiveData.value = 0}, {emptyDataLiveData.value = it.errCode}, false)
    }

    private fun getExceptionData(geoCode: String) {
        request({
            if (pickerType == 0) {
                apiService.getExceptionWeatherData(geoCode, year)
            } else {
                apiService.getExceptionWeatherStationData(geoCode, year)
            }
        }, {  exceptionWeatherLiveData.value = it
            emptyDataLiveData.value = 0
        }, {emptyDataLiveData.value = it.errCode}, false)
    }

    fun getExceptionDetailData(geoCode: String, type: String) {
        // The key joins all four inputs that choose the endpoint and query, so changing any of
        // them misses the cache.
        val cacheKey = "$geoCode$type$pickerType$year"
        // A hit publishes the stored bean and returns at once, leaving emptyDataLiveData as it
        // was.
        if (exceptionDetailsCache.containsKey(cacheKey)) {
            exceptionDetailsCache[cacheKey]?.let {
                exceptionWeatherDetailsLiveData.value = it
                return@getExceptionDetailData
            }
        }
        request({
            if (pickerType == 0) {
                apiService.getExceptionWeatherDetailData(geoCode, type, year)
            } else {
                apiService.getExceptionWeatherDetailStationData(geoCode, type, year)
            }
        }, {
            exceptionWeatherDetailsLiveData.value = it
            // Only successful responses are cached, so a failed lookup is requested again on the
            // next call.
            exceptionDetailsCache[cacheKey] = it
            emptyDataLiveData.value = 0
        }, {
            emptyDataLiveData.value = it.errCode
            if (it.errorMsg.isNotEmpty()) showToast(it.errorMsg)
        }, false)
    }

    fun getVipDescImg(viewId: Int): Int {
        // Any view id other than the three listed falls back to img0.
        return if (viewId == R.id.rb_vip_desc_1) R.drawable.yearbook_no_vip_img1
        else if (viewId == R.id.rb_vip_desc_2) R.drawable.yearbook_no_vip_img2
        else if (viewId == R.id.rb_vip_desc_3) R.drawable.yearbook_no_vip_img3
        else R.drawable.yearbook_no_vip_img0
    }
}
