/*
 * Fetches index details, index type lists, travel restrictions and allergy day, hour and map data,
 * and publishes each result into its own MutableLiveData field for the UI to observe. Each method
 * passes BaseVM's request helpers three blocks: one that makes the apiService call, one that
 * stores the result, and one for failure, which usually shows a toast. Location strings become
 * area codes inside the first block, so the lookup runs as part of the request and not before it.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.bean.HealthScienceViewBean
import com.zaldenex.kantian.bean.IndexDetailBean
import com.zaldenex.kantian.bean.IndexTypeListBean
import com.zaldenex.kantian.bean.IndexWeatherElement
import com.zaldenex.kantian.bean.IrritabilityDayDataBean
import com.zaldenex.kantian.bean.IrritabilityHourDataBean
import com.zaldenex.kantian.bean.IrritabilityMapDataBean
import com.zaldenex.kantian.bean.TravelRestrictionsBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.LogUtilFull
import com.zaldenex.kantian.util.ToastUtils

class IndexVM : BaseVM() {
    var mIndexDetailDataLD = MutableLiveData<IndexDetailBean>()
    var mIndexTypeListDataLD = MutableLiveData<IndexTypeListBean>()
    var mIndexElementListDataLD = MutableLiveData<List<IndexWeatherElement>>()
    /**
     * Holds only the responseData part of the travel-restrictions reply, not the whole bean.
     */
    var mTrafficControlLD = MutableLiveData<TravelRestrictionsBean.ResultBean>()
    var healthScienceViewBean = MutableLiveData<HealthScienceViewBean>()
    var mIrritabilityDayDataLD = MutableLiveData<IrritabilityDayDataBean>()
    var mIrritabilityHourDataLD = MutableLiveData<IrritabilityHourDataBean>()
    var mIrritabilityMapDataLD = MutableLiveData<IrritabilityMapDataBean>()

    fun getIndexDetailData(location: String, indexCode: String) {
        request({
            // Converting here rather than before request keeps the lookup inside the same block as
            // the network call.
            val areaCode = LocationManager.getAreaCode(location)
            apiService.getIndexDetail(areaCode, indexCode) },
            { mIndexDetailDataLD.value = it },
            { ToastUtils.showToast(MyApplication.context, "该地区暂无数据") })
    }

    fun getIndexListData(location: String, userId: String) {
        request({
            val areaCode = LocationManager.getAreaCode(location)
            apiService.getIndexTypeList(areaCode, 2, userId) },
            { mIndexTypeListDataLD.value = it },
            { ToastUtils.showToast(MyApplication.context, "数据获取失败") })
    }

    fun getTrafficControlData(location: String) {
        // This method differs from the others in four ways: it uses requestNoCheck, sends the raw
        // location without area-code conversion, unwraps responseData on success, and has an empty
        // failure block, so no toast is shown.
        requestNoCheck({ apiService.getTravelRestrictionsBean(location) }, { mTrafficControlLD.value= it.responseData }, { }, false)
    }

    fun getIrritabilityDayData(location: String) {
        request({
            val areaCode = LocationManager.getAreaCode(location)
            apiService.getIrritabilityDayData(areaCode)
        }, {
            // Logs the whole day-data object before publishing it.
            LogUtilFull.e("过敏详情","天级数据对象==="+it)
            mIrritabilityDayDataLD.value = it
        }, {
            ToastUtils.showToast(MyApplication.context, "数据获取失败")
        })
    }

    fun getIrritabilityHourData(location: String) {
        request({
            val areaCode = LocationManager.getAreaCode(location)
            apiService.getIrritabilityHourData(areaCode)
        }, {
            mIrritabilityHourDataLD.value = it
        }, {
            ToastUtils.showToast(MyApplication.context, "数据获取失败")
        })
    }

    /**
     * Takes no location because the map call sends no area code.
     */
    fun getIrritabilityMapData() {
        request({
            apiService.getIrritabilityMapData()
        }, {
            mIrritabilityMapDataLD.value = it
        }, {
            ToastUtils.showToast(MyApplication.context, "数据获取失败")
        })
    }
}
