/*
 * A ViewModel that loads weather tips, a health city list, health science data, fifteen-day air
 * quality and family members, and publishes each result through its own MutableLiveData. Each
 * public method passes two lambdas to request from BaseVM: a block that calls apiService, and a
 * callback that stores the result. Most methods share nothing, but the three query methods all
 * write to healthScienceBean and helthStatus. The three view methods all write to
 * healthScienceViewBean, so the last one to complete sets the value observers see.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.ai.bean.Members
import com.zaldenex.kantian.bean.FifteenDayWeatherAqiBean
import com.zaldenex.kantian.bean.HealthCityLsitBean
import com.zaldenex.kantian.bean.HealthScienceBean
import com.zaldenex.kantian.bean.HealthScienceViewBean
import com.zaldenex.kantian.bean.WeatherTipsBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.LogUtil

class HealthWeatherVM : BaseVM() {
    var mWeatherTipsLD = MutableLiveData<WeatherTipsBean>()
    var healthScienceBean=MutableLiveData<HealthScienceBean>()
    /**
     * Set only by the failure callbacks of the three query methods, from the error's errCode,
     * while the bean LiveData keeps its previous value.
     */
    var helthStatus=MutableLiveData<Int>()
    var cityLsitBean=MutableLiveData<HealthCityLsitBean>()
    var healthScienceViewBean=MutableLiveData<HealthScienceViewBean>()
    var familyMembers = MutableLiveData<Members>()
    var fifteenDayAirQualityData=MutableLiveData<FifteenDayWeatherAqiBean>()

    /**
     * Assigning value rather than calling postValue means this callback has to run on the main
     * thread, as LiveData requires; this holds for every callback in the class.
     */
    fun getRealtimeWeatherTipsData() {
        request(
            {
                apiService.getRealtimeWeatherTipsData()
            },
            {
                mWeatherTipsLD.value = it
            }, {
            }, false
        )
    }

    fun getHealthCityLsit() {
        request(
            {
                apiService.getHealthCityLsit()
            },
            {
                cityLsitBean.value = it
            }, {
            }, false
        )
    }

    //健康宜贴
    fun scienceStrokeQuery(location:String,userID:String) {
        // On failure, only the error code is published, so observers of healthScienceBean still
        // see the last successful result.
        request(
            {
                apiService.scienceStrokeQuery(location,userID)
            },
            {
                healthScienceBean.value=it
            },{
                    helthStatus.value=it.errCode
            }, false
        )
    }
    fun scienceChdQuery(location:String,userID:String) {
        // Uses the same LiveData pair as the stroke and asthma queries, so when these run
        // together, whichever completes last decides what is shown.
        request(
            {
                apiService.scienceChdQuery(location,userID)
            },
            {
                healthScienceBean.value=it
            },{
                helthStatus.value=it.errCode
            }, false
        )
    }

    fun scienceAsthmaQuery(location: String, userID: String) {
        request(
            {
                apiService.scienceAsthmaQuery(location,userID)
            },
            {
                healthScienceBean.value=it
            },{
                helthStatus.value=it.errCode
            }, false
        )
    }

    /*****************************健康影响发布服务********************************************************/
    fun scienceStrokeView(offsetDays:Int, mapLevel:Float, userID:String){
        request(
            {
                var currentLevel = mapLevel;
                // toInt truncates toward zero, so a mapLevel of 12.7 is sent as 12 and -2.5 as -2.
                val value = currentLevel.toInt()
                LogUtil.d("----------------->currentLevel_request=$value")
                apiService.scienceStrokeView(offsetDays,value,userID)
            },{
                healthScienceViewBean.value=it
            }, {

            }, false
        )
    }

    fun scienceChdView(offsetDays:Int,mapLevel:Float,userID:String){
        request(
            {
                var currentLevel = mapLevel;
                var value = currentLevel.toInt()
                LogUtil.d("----------------->currentLevel_request=$value")
                apiService.scienceStrokeView(offsetDays,value,userID)
                // A lambda block yields its last expression, so this call's result is what reaches
                // the success callback.
                apiService.scienceChdView(offsetDays,value,userID)
            },{
                healthScienceViewBean.value=it
            }, {

            }, false
        )
    }

    fun scienceAsthmaView(offsetDays:Int,mapLevel:Float,userID:String){
        request(
            {
                var currentLevel = mapLevel;
                var value = currentLevel.toInt()
                LogUtil.d("----------------->currentLevel_request=$value")
                apiService.scienceStrokeView(offsetDays,value,userID)
                // As in scienceChdView, the final call's result is what the callback stores.
                apiService.scienceAsthmaView(offsetDays,value,userID)
            },{
                healthScienceViewBean.value=it
            }, {

            }, false
        )
    }
    /*****************************健康影响服务总结********************************************************/
    fun getFifteenDayQirQuality(location: String) {
        request(
            {
                // The location string is converted to an area code before the request is made, and
                // only that code is sent to the service.
                apiService.getFifteenDayAqi(LocationManager.getAreaCode(location))
            },
            {
                fifteenDayAirQualityData.value = it
            }, {
            }, false
        )
    }

    fun getFamilyList(userId:String?){
        // For a null or empty userId, nothing is requested, and familyMembers keeps whatever it
        // held before.
        if (!userId.isNullOrEmpty()){
            request(
                {
                    apiService.getFamilyList(userId)
                }, {
                    familyMembers.value = it
                }, {
                }, false
            )
        }
    }
}
