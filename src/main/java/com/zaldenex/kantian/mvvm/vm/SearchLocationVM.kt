/*
 * Extends TrackVM with a hotspot list fetch whose response is handed to hotspotLiveData for
 * observers.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.bean.HotspotBean
import com.zaldenex.kantian.mvvm.apiService

class SearchLocationVM : TrackVM() {

    var hotspotLiveData = MutableLiveData<HotspotBean>()

    /**
     * 获取热点列表
     */
    fun getHotspotList() {
        request(
            {
                apiService.getHotspotList()
            },
            { bean ->
                hotspotLiveData.value = bean
            },
            {
            },
            false)
    }
}
