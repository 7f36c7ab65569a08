/*
 * Loads the home map's weather data and publishes each result for the UI. Radar frames go to the
 * shared DataObserver, the forecast layer list goes to the WeatherLayerModel singleton, and the
 * other results go to this view model's LiveData fields. Every call goes through the inherited
 * request helpers with showLoad false. Failures are ignored except in the health calls, which show
 * a toast.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldenex.kantian.ai.bean.ExtremeWarningBean
import com.zaldenex.kantian.ai.bean.HealthRiskAssessment
import com.zaldenex.kantian.bean.TimeAxisDataBean
import com.zaldenex.kantian.bean.WeatherDataBean
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import kotlinx.coroutines.launch

open class HomeMapVM : HomeVM() {

    val weatherLayerData = MutableLiveData<WeatherDataBean.ResultEntity>()

    var healthRiskAssessment: MutableLiveData<HealthRiskAssessment> = MutableLiveData()

    var mapHomeCloudLiveData: MutableLiveData<TimeAxisDataBean.ResultEntity> = MutableLiveData()

    /**
     * 获取雷达图列表
     */
    fun getRadarTimeAxisData() {
        // The result goes to the shared DataObserver rather than a field here, so observers
        // outside this view model receive it. The empty fail handler leaves the previous value in
        // place.
        request(apiService = {
            apiService.getRadarTimeAxisData()
        }, success = {
            DataObserver.mapHomeTimeAxisLiveData.value = it
        }, fail = {}, showLoad = false)
    }

    /**
     * 获取卫星云图列表
     */
    fun getCloudTimeAxisData() {
        request(apiService = {
            apiService.getCloudTimeAxisData()
        }, success = {
            mapHomeCloudLiveData.value = it
        }, fail = {}, showLoad = false)
    }

    /**
     * 获取预报时间轴
     */
    fun getWeatherLayerList() {
        // Only it.result is passed on, into the WeatherLayerModel singleton. Consumers must read
        // the layer list from that model, since no LiveData is set.
        requestNoCheck(apiService = {
            apiService.getWeatherLayerList()
        }, success = {
            WeatherLayerModel.getInstance().updateEcAndGfsData(it.result)
        }, fail = {}, showLoad = false)
    }

    /**
     * 获取预报数据
     */
    fun getWeatherLayerData(type: String, meteType: String, startTime: String, endTime: String, success: ((WeatherDataBean.ResultEntity) -> Unit)? = null) {
        // The LiveData is set before the optional callback runs, so both get the same result.
        request(apiService = {
            apiService.getWeatherLayerData(type, meteType, startTime, endTime)
        }, success = {
            weatherLayerData.value = it
            success?.invoke(it)
        }, fail = {}, showLoad = false)
    }

    /**
     * 获取健康气象预报
     */
    fun getAiHealthList(location: String, userId: String, useUserScore: Boolean) {
        // The location is converted to an area code before the request is made.
        request(apiService = {
            apiService.getAiHealthList(LocationManager.getAreaCode(location), userId, useUserScore)
        }, success = {
            healthRiskAssessment.value = it
        }, fail = {
            showToast(it.errorMsg)
        }, showLoad = false)
    }

    /**
     * 同时获取健康气象预报和极端天气预警，两者都结束后合并结果
     */
    fun getAiHealthAndExtremeWarningList(location: String, userId: String, useUserScore: Boolean) {
        val areaCode = LocationManager.getAreaCode(location)
        // These locals are written by the success lambdas below, and each stays null if its
        // request fails.
        var healthData: HealthRiskAssessment? = null
        var warningData: ExtremeWarningBean? = null

        val healthJob = request(apiService = {
            apiService.getAiHealthList(areaCode, userId, useUserScore)
        }, success = {
            healthData = it
        }, fail = {
            showToast(it.errorMsg)
        }, showLoad = false)

        val warningJob = request(apiService = {
            apiService.getExtremeWarningList(areaCode, userId)
        }, success = {
            warningData = it
        }, fail = {
            showToast(it.errorMsg)
        }, showLoad = false)

        // Both jobs are joined whether they succeed or fail. If only the warning arrives, it is
        // attached to an empty HealthRiskAssessment. If only the health data arrives, its
        // extremeWarningBean is set to null. If both fail, nothing is published.
        viewModelScope.launch {
            healthJob.join()
            warningJob.join()
            if (healthData != null || warningData != null) {
                val data = healthData ?: HealthRiskAssessment()
                data.extremeWarningBean = warningData
                healthRiskAssessment.value = data
            }
        }
    }

}
