/*
 * Fetches the 40/90-day forecast for a location and exposes the full response through
 * fortyOrNinetyDayWeatherNew.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager

class FortyDayTempVM : BaseVM(){
    var  fortyOrNinetyDayWeatherNew: MutableLiveData<FortyOrNinetyDayWeatherNew> = MutableLiveData()

    //预报页40天预报
    fun getHomeFortyNinetyWeatherDataNew(location: String) {
        // The location is turned into an area code first, and a failure shows its errorMsg as a
        // toast.
        request(
            action = {apiService.getFortyNinetyWeatherDataNew( LocationManager.getAreaCode(location))},
            success = {
                fortyOrNinetyDayWeatherNew.value = it
            },
            error = {
                showToast(it.errorMsg)
            },
            isShowDialog = false
        )
    }
}
