/*
 * Keeps weather-map, time-series, time-axis, typhoon and current-weather data for the UI, each in
 * a LiveData field filled by one fetch method. Most fetch methods pass an apiService call to
 * request or requestNoCheck, which come from TrackVM. On success they write the response, or its
 * result or msg part, into the matching field, and observers then update. The layer order comes
 * from AppCache when it holds pending entries, and otherwise from the server. Current weather is
 * handed to WeatherShortImminentTransform, which is given nowWeatherLiveData to fill.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.bean.GfsEcTimeBean
import com.zaldenex.kantian.bean.HistoryTaifengBean
import com.zaldenex.kantian.bean.TimeAxisDataBean
import com.zaldenex.kantian.bean.TimeSeriesBean
import com.zaldenex.kantian.bean.TimeSeriesBeanV2
import com.zaldenex.kantian.bean.WeatherDataBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.bean.WeatherLayerSortBean
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.shortimminent.WeatherShortImminentTransform
import com.zaldenex.kantian.util.TrackUtils
import com.zaldenex.kantian.util.mmkv.AppCache

class SuperComputerVM : TrackVM() {

    val weatherLayerSort = MutableLiveData<WeatherLayerSortBean.MsgEntity>()
    val timeSeriesLiveData = MutableLiveData<TimeSeriesBean>()
    val timeSeriesLiveDataV2 = MutableLiveData<TimeSeriesBeanV2>()
    val weatherLayerData = MutableLiveData<WeatherDataBean.ResultEntity>()
    val weatherLayerTimeLiveData = MutableLiveData<GfsEcTimeBean>()
    val timeAxisData = MutableLiveData<TimeAxisDataBean.ResultEntity>()
    val radarTimeAxisLiveData = MutableLiveData<TimeAxisDataBean.ResultEntity>()
    val historyTaifengBean = MutableLiveData<HistoryTaifengBean>()
    val taifengInfoBean = MutableLiveData<HistoryTaifengBean>()
    val taifengInfoHistoryBean = MutableLiveData<HistoryTaifengBean>()
    val taifengInfoActiveBean = MutableLiveData<HistoryTaifengBean>()
    var nowWeatherLiveData: MutableLiveData<WeatherFactsBean.ResultBean> = MutableLiveData()

    fun getWeatherLayerSort(userId: String?) {
        AppCache.waitPostLayerList?.distinct()
        // The local list is used only when it has at least two entries; with one entry or none,
        // the order comes from the server for the given user.
        if (AppCache.waitPostLayerList != null && AppCache.waitPostLayerList!!.size > 1) {
            // 使用本地待上报的图层顺序（去重）
            val msgEntity = WeatherLayerSortBean.MsgEntity()
            msgEntity.layer = ArrayList()
            for (layer in AppCache.waitPostLayerList!!) {
                // Each entry must be a numeric string, or toInt throws. Repeats are skipped, so
                // the first order is kept: "3","3","5" gives [3,5].
                if (!msgEntity.layer.contains(layer.toInt())) msgEntity.layer.add(layer.toInt())
            }
            weatherLayerSort.value = msgEntity
        } else {
            if (null == userId) {
                // With no user and no local order, observers receive null and must handle it.
                weatherLayerSort.value = null
                return
            }
            requestNoCheck({
                apiService.getWeatherLayerSort(userId)
            }, {
                // The error callback is empty, so a failed request leaves the previous order in
                // place.
                weatherLayerSort.value = it.msg
            }, {
            })
        }
    }

    /**
     * 获取某个位置的时间序列数据
     */
    fun getTimeSeriesList(
        type: String, meteType: String, lonLat: String,
        success: ((TimeSeriesBean) -> Unit)? = null
    ) {
        // The "lonLat" string is parsed into a point, and its longitude and latitude go to the
        // service as separate arguments.
        val locationPoint = TrackUtils.getLatLonPoint(lonLat)

        request({
            apiService.getTimeSeriesList(type, meteType, locationPoint.longitude, locationPoint.latitude)
        }, {
            timeSeriesLiveData.value = it
            success?.invoke(it)
        }, {
            // On failure the list inside the old value is emptied in place and no new value is
            // posted, so observers are not notified. The safe call covers a missing previous value
            // or a missing list.
            timeSeriesLiveData.value?.timeSeries?.clear()

            showToast(it.errorMsg)
        })

    }

    fun getTimeSeriesListV2(
        dataCode: String, meteType: String, lonLat: String,
        success: ((TimeSeriesBeanV2) -> Unit)? = null
    ) {
        TrackUtils.getLatLonPoint(lonLat)

        request({
            // The V2 service takes the raw lonLat string rather than separate coordinates.
            apiService.getTimeSeriesListv2(dataCode, meteType, lonLat)
        }, {
            timeSeriesLiveDataV2.value = it
            success?.invoke(it)
        }, {
            // As in the V1 error path, the three series of the previous value are emptied in place
            // without notifying observers.
            timeSeriesLiveDataV2.value?.run { ecTimeSeries.clear(); gfsTimeSeries.clear(); currentTimeSeries.clear() }

            showToast(it.errorMsg)
        })

    }

    fun getWeatherLayerData(
        type: String, meteType: String, startTime: String, endTime: String,
        success: ((WeatherDataBean.ResultEntity) -> Unit)? = null
    ) {
        request({
            apiService.getWeatherLayerData(type, meteType, startTime, endTime)
        }, {
            // The LiveData is set before the success callback runs, so the callback can read the
            // new value from either place.
            weatherLayerData.value = it
            success?.invoke(it)
        }, {
        })

    }

    fun getWeatherLayerTime(type: String) {
        request({
            apiService.getWeatherLayerTime(type)
        }, {
            weatherLayerTimeLiveData.value = it
        }, {
        })

    }

    // 云图时间轴数据
    fun getCloudTimeAxisData(meteType: String, dataCode: String){
        requestNoCheck({
            apiService.getCloudTimeAxisDataV2(meteType, dataCode)
        },{
            // Only the result part of the response is posted.
            timeAxisData.value = it.result
        },{

        })
    }

    fun getRadarTimeAxisData(){
        requestNoCheck({
            apiService.getRadarTimeAxisData()
        },{
            radarTimeAxisLiveData.value = it.result
        },{

        })
    }

    fun getHistoryTaifengData(year: String?){
        requestNoCheck({
            // The caller must pass a non-null year, because !! throws when the block runs.
            apiService.getHistoryTaifengList(year!!)
        },{
            historyTaifengBean.value = it.result
        },{

        })
    }

    fun getTaifengdeTailsList(tpIds: String?){
        requestNoCheck({
            // tpIds must be non-null for the same reason.
            apiService.getTaifengdeTailsList(tpIds!!)
        },{
            taifengInfoBean.value = it.result
        },{

        })
    }

    fun getTaifengdeTailsHistoryList(tpIds: String?){
        requestNoCheck({
            // This uses the same endpoint as getTaifengdeTailsList but posts to its own field, so
            // history details and current details can be watched apart.
            apiService.getTaifengdeTailsList(tpIds!!)
        },{
            taifengInfoHistoryBean.value = it.result
        },{

        })
    }

    fun getActiveTaifengList(){
        requestNoCheck({
            apiService.getActiveTaifengList()
        },{
            taifengInfoActiveBean.value = it.result
        },{

        })
    }

    /**
     * 获取当前天气
     */
    fun getNowWeatherData(location: String, adCode: String?) {
        // When no region code is given, a fixed default code is used.
        val adCode = adCode ?: "100000"
        // Each call builds a fresh empty bean for the transform to fill.
        val weatherData = WeatherFactsBean.ResultBean()

        val weatherShortImminentTransform = WeatherShortImminentTransform()
        weatherShortImminentTransform.setHomeWeatherShortImminentDetailData(
            location,
            adCode,
            nowWeatherLiveData,
            weatherData,
            true
        )
    }

    fun getWeatherLayerList(success: (() -> Unit)? = null){
        requestNoCheck({
            apiService.getWeatherLayerList()
        },{
            // The result goes to the shared WeatherLayerModel instance, then to success.
            // The error callback is empty, so a failed request updates nothing.
            WeatherLayerModel.getInstance().updateEcAndGfsData(it.result)
            success?.invoke()
        },{

        })
    }

}
