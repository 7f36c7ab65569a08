/*
 * Loads video tutorial records through the shared request helper and publishes them on two
 * LiveData fields: one holds the list, and the other signals that loading has ended, whether it
 * succeeded or failed.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.bean.VideoTutorialBean
import com.zaldenex.kantian.mvvm.apiService

class VideoTutorialVM : BaseVM(){
    //页码
    private var page = 0

    //每页条数
    private var size = 1000
    var finishLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var videoListLiveData: MutableLiveData<List<VideoTutorialBean>> = MutableLiveData()

    fun getVideoList(isRefresh: Boolean, videoTitle: String? = null, startDate: String? = null, endDate: String? = null) {
        if (isRefresh) {
            // The field starts at 0, so the first call asks for page 1 even when isRefresh is
            // false.
            page = 1
        } else {
            page++
        }
        // Null filters are sent as empty strings, and with size 1000 each page asks for up to 1000
        // records.
        request({ apiService.getVideoTutorialList(0,page, size, videoTitle ?: "", startDate ?: "", endDate ?: "") }, {
            finishLiveData.value = true
            // A null records field is published as an empty list.
            videoListLiveData.value = it.records?:ArrayList()
        }, {
            showToast(it.message ?: "网络请求失败！")
            finishLiveData.value = true
        }, false)
    }
}
