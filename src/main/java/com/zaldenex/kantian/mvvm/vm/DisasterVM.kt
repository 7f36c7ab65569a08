/*
 * Fetches disaster data for a location through apiService and publishes each result in its own
 * LiveData for observers. It also maps radio-button ids to label text and drawables. The fetch
 * methods fill the LiveData fields. The no-argument getters read whatever value was last stored.
 * Detail responses are also cached by date.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.DisasterDaysBean
import com.zaldenex.kantian.bean.DisasterDetailResponse
import com.zaldenex.kantian.bean.DisasterDetailsBean
import com.zaldenex.kantian.bean.DisasterRespone
import com.zaldenex.kantian.mvvm.apiService
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class DisasterVM : TrackVM() {

    var disasterDayLiveData = MutableLiveData<List<DisasterDaysBean>>()

    var disasterDetailsLiveData = MutableLiveData<DisasterDetailsBean>()

    var disasterRespone = MutableLiveData<DisasterRespone>()

    var disasterDetailResponse = MutableLiveData<DisasterDetailResponse>()

    var disasterResponeList = MutableLiveData<List<DisasterRespone>>()

    /**
     * Falls back to an empty list before any days have arrived, so callers never get null.
     */
    fun getDisasterDays(): List<DisasterDaysBean> {
        return disasterDayLiveData.value ?: arrayListOf()
    }

    /**
     * Stays null until a details request has delivered a value.
     */
    fun getDisasterDetails(): DisasterDetailsBean? {
        return disasterDetailsLiveData.value
    }

    /**
     * Keyed by date alone, so fetching the same date for another location overwrites the earlier
     * entry.
     */
    val disasterDetailsCache = mutableMapOf<String, DisasterDetailsBean>()

    fun getDisasterDays(location: String) {
        request(
            { apiService.getDisasterDays(location) },
            { disasterDayLiveData.value = it },
            {},
            false)
    }

    fun getDisasterDetails(location: String, date: String) {
        request(
            { apiService.getDisasterDetails(location, date) },
            {
                // initList is called on the bean before it is published and cached, so observers
                // and the cache receive the same object after that call.
                it.initList()
                disasterDetailsLiveData.value = it
                disasterDetailsCache[date] = it
            },
            {},
            false)
    }

    fun getDisasterDetailsV2(location: String, meteType: String) {
        request(
            { apiService.getDisaster(meteType, location) },
            {
                // postValue may be called off the main thread; if several values are posted before
                // delivery, observers may see only the last one.
                disasterRespone.postValue(it)
            },
            {},
            false
        )
    }

    fun getDisasterDetailsV2List(location: String) {
        viewModelScope.launch {
            val meteTypeList = listOf(
                "tmp_max",
                "tmp_change",
                "precip_1day",
                "snow_fall_1day",
                "wind_spd_10",
            )

            try {
                // Each type gets its own async child in viewModelScope, so the five requests run
                // concurrently instead of one after another.
                val list = meteTypeList.map {
                    async {
                        apiService.getDisaster(it, location)
                    }
                }

                // awaitAll throws if any request fails, so one failure drops the whole batch and
                // nothing is posted.
                val responses = list.awaitAll()

                val tempList = arrayListOf<DisasterRespone>()

                responses.forEach {
                    // Null results are skipped, so the list can hold fewer than five items while
                    // keeping meteTypeList order. For example, if the second result is null, four
                    // items remain: tmp_max, precip_1day, snow_fall_1day, wind_spd_10.
                    it.result?.let { result ->
                        tempList.add(result)
                    }
                }

                disasterResponeList.postValue(tempList)
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }

    fun getDisasterDetailDesc(location: String) {
        request(
            { apiService.getDisasterDetail(location) },
            {
                disasterDetailResponse.postValue(it)
            },
            {},
            false
        )
    }

    /**
     * Any id not listed here yields an empty string.
     */
    fun getVipDesc(viewId: Int): String = when (viewId) {
        R.id.rb_vip_desc_0 -> "灾害一网打尽"
        R.id.rb_vip_desc_1 -> "多地灾害追踪"
        R.id.rb_vip_desc_2 -> "灾害推送提醒"
        R.id.rb_vip_desc_3 -> "尊享38项特权"
        else -> ""
    }

    /**
     * Any id other than rb_vip_desc_1 to rb_vip_desc_3, including rb_vip_desc_0, gets the _0
     * drawable.
     */
    fun getVipDescImg(viewId: Int): Int = when (viewId) {
        R.id.rb_vip_desc_1 -> R.drawable.disaster_vip_desc_1
        R.id.rb_vip_desc_2 -> R.drawable.disaster_vip_desc_2
        R.id.rb_vip_desc_3 -> R.drawable.disaster_vip_desc_3
        else -> R.drawable.disaster_vip_desc_0
    }
}
