/*
 * A view model that loads weather for a set of cities, registers or updates this device's push
 * subscription for one city, checks how many cities may be added, and loads a family member list,
 * publishing each result through its own LiveData. Push state is shared with AppCache: updatePush
 * reads the registration flag and cached push settings, createRequestBody builds the payload from
 * those settings, and a successful call writes the city and flags back to the cache.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.ai.bean.Members
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CityWeatherBean
import com.zaldenex.kantian.ext.formatTime
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.mmkv.AppCache
import okhttp3.RequestBody

open class CityManagerVM : BaseVM() {

    /**
     * Holds the latest weather result; a failed request leaves the previous value in place.
     */
    var cityListWeatherLiveData = MutableLiveData<CityWeatherBean>()

    /**
     * Emits the city once the push call ends, whether it succeeds or fails; only success sets its
     * isPush flag to true.
     */
    var updatePushLiveData = MutableLiveData<CityBean>()

    var familyMembers = MutableLiveData<Members>()

    fun loadData(location: String, adCodes: String) {
        getCityWeatherData(location, adCodes)
    }

    private fun getCityWeatherData(location: String, adCodes: String) {
        request(
            apiCall = { apiService.getCityWeatherData(
                location, adCodes
            )},
            onSuccess = {
                cityListWeatherLiveData.value = it
            },
            onError = {},
            isShowDialog = false
        )
    }

    /**
     * If the device is registered and this is not a manual setting, the call is skipped when a
     * live manual setting exists and coverage is false; a null coverage does not equal false, so
     * it overwrites like true.
     */
    fun updatePush(city: CityBean, isManualSetting: Boolean, coverage: Boolean? = false) {
        val jPushRegisted = AppCache.isRegisterJPush
        if (jPushRegisted && !isManualSetting) {
            val pushSettings = AppCache.pushSettings
            // A manual push setting is kept unless the caller asks to overwrite it
            if (pushSettings.isManualSetting && !pushSettings.isDeleted && coverage == false) {
                return
            }
        }

        // Before the first success the device is unregistered, so registerPush is used; afterwards
        // updatePush is used.
        request(
            apiCall = {
                val body = createRequestBody(city)
                if (!jPushRegisted) {
                    apiService.registerPush(body)
                } else {
                    apiService.updatePush(body)
                }
            },
            onSuccess = {
                if (!AppCache.isRegisterJPush) {
                    // Marking the device as registered here makes later calls use updatePush.
                    AppCache.isRegisterJPush = true
                }
                val pushSettings = AppCache.pushSettings
                pushSettings.cityName = city.cityName
                pushSettings.location = city.location
                pushSettings.isManualSetting = isManualSetting
                pushSettings.isDeleted = false
                AppCache.pushSettings = pushSettings
                city.isPush = true
                updatePushLiveData.value = city
            },
            onError = {
                updatePushLiveData.value = city
            },
            isShowDialog = false
        )
    }

    private fun createRequestBody(city: CityBean): RequestBody {
        // Refreshes the stored registration ID, so the reginid field below carries the current
        // value.
        MyApplication.setRegistrationID(JPushInterface.getRegistrationID(MyApplication.getContext()))
        val pushSettings = AppCache.pushSettings
        // Times are converted from the "HH:mm" pattern to "HHmm"; an empty result falls back to
        // the defaults below.
        var morningTime = pushSettings.morningTime.formatTime("HH:mm", "HHmm")
        var eveningTime = pushSettings.eveningTime.formatTime("HH:mm", "HHmm")
        if (morningTime.isEmpty()) morningTime = "0630"
        if (eveningTime.isEmpty()) eveningTime = "1730"
        val map = mutableMapOf<String, Any>()
        // A "lon,lat" location such as "116.4,39.9" is sent as a two-element list, and any other
        // location is sent as a plain area string.
        if (city.location.contains(",")) {
            map["lonlat"] = city.location.split(",")
        } else {
            map["area"] = city.location
        }
        // Each cached toggle is sent as the string "1" or "0".
        map["sddn"] = if (pushSettings.sdnnEnabled) "1" else "0"
        map["alert"] = if (pushSettings.alertEnabled) "1" else "0"
        map["aqi"] = if (pushSettings.aqiEnabled) "1" else "0"
        map["rtmsg"] = if (pushSettings.realtimeMsgEnabled) "1" else "0"
        map["distrub"] = if (pushSettings.noDisturbEnabled) "1" else "0"
        map["allergy"] = if (pushSettings.allergy) "1" else "0"
        map["bluesky"] = if (pushSettings.bluesky) "1" else "0"
        map["morningGlow"] = if (pushSettings.morningGlow) "1" else "0"
        map["sunGlow"] = if (pushSettings.sunGlow) "1" else "0"
        map["typhoon"] = if (pushSettings.typhoon) "1" else "0"
        map["disaster"] = if (pushSettings.disaster) "1" else "0"
        map["daytime"] = morningTime
        map["ngtime"] = eveningTime
        map["version"] = "45"
        map["reginid"] = MyApplication.getRegistrationID()
        // An empty city code sends the number 100000; any other code is sent as its string.
        if (city.cityCode.isEmpty()) {
            map["adCode"] = 100000
        } else {
            map["adCode"] = city.cityCode
        }
        return toBody(map)
    }

    /**
     * Returns true while another city may be added; a located city at index 0 is not counted, so
     * nine cities with a located first one give 8 < 9, true.
     */
    fun checkCountLimit(currList: List<CityBean>): Boolean {
        val firstCity = currList.firstOrNull()
        if (firstCity == null || !firstCity.isLocation) {
            //没有定位城市
            return currList.size < 9
        } else {
            //有定位城市
            return currList.size - 1 < 9
        }
    }

    //家庭成员列表
    fun getFamilyList(userId: String?) {
        // A null or empty userId sends no request, and failures leave the list unchanged.
        if(userId !=null && ""!=userId) {
            request(
                apiCall = { apiService.getFamilyList(userId!!) },
                onSuccess = {
                    familyMembers.value = it
                },
                onError = {

                },
                isShowDialog = false
            )
        }
    }


}
