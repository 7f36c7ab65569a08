/*
 * Holds the user's ordered layer selection and the layers not yet chosen, each exposed as
 * LiveData. getLayerList picks a source in order: the locally cached unsubmitted list, then the
 * server's list, then every key of mLayerMap. It hands that source to initLayerList, which splits
 * the ids into the two lists. postLayerList caches a list before sending it and reports success
 * through postSortSuccess.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache

open class LayerVM : BaseVM() {

    // 是否成功从服务器读取到图层列表
    private var loadSuccess = false

    /**
     * Keys 1 to 27 are the whole set of layer ids; the default list and the unchosen list both
     * come from these keys.
     */
    val mLayerMap = hashMapOf(1 to "气温", 2 to "降水量", 3 to "风",
        4 to "海平面气压", 5 to "相对湿度", 6 to "日最高温", 7 to "日最低温",
        8 to "升降温", 9 to "日雨量", 10 to "累积雨量", 11 to "雷雨",
        12 to "降雪", 13 to "阵风", 14 to "100米风", 15 to "地面气压",
        16 to "积雪深度", 17 to "能见度", 18 to "总云量", 19 to "高云",
        20 to "中云", 21 to "低云", 22 to "土壤温度", 23 to "土壤含水率",
        24 to "海温", 25 to "海浪", 26 to "涌浪", 27 to "风浪"
    )

    var sortLayerLiveData = MutableLiveData<MutableList<Int>>()
    var addLayerLiveData = MutableLiveData<MutableList<Int>>()

    var postSortSuccess = MutableLiveData<Boolean>()

    fun getLayerList() {

        // 如果已经成功加载过了，就不再加载
        if (loadSuccess) return

        val userId = UserCache.userId ?: return

        val cache = AppCache.waitPostLayerList

        // 先读本地还未提交的列表，本地为空再从服务器获取，服务器也为空则使用默认列表
        if (cache != null && cache.isNotEmpty()) {
            initLayerList(cache)
            return
        }

        request({ apiService.getLayer(userId) }, {

            // Set only after a server reply, so a cache hit or a failed request lets the next call
            // load again.
            loadSuccess = true

            if (it.layer.isNullOrEmpty()) {
                initLayerList(getDefaultLayerList().copy())
            } else {
                initLayerList(it.layer)
            }

        }, {}, false)

    }

    fun postLayerList(userId: String, layer: List<Int>) {

        // 提交的同时将用户自定义的图层列表缓存下来，没提交成功则自动使用最后缓存列表
        AppCache.waitPostLayerList = layer

        request(
            { apiService.postLayerList(mutableMapOf("userId" to userId, "layer" to layer).toBody()) },
            { postSortSuccess.value = true },
            { showToast(it.errorMsg) },
            false
        )
    }

    fun initLayerList(sourceLayer: List<Int>?) {

        val layer = sourceLayer?.toMutableList() ?: arrayListOf()

        sortLayerLiveData.value = layer

        val list = arrayListOf<Int>().apply {
            mLayerMap.keys.forEach {
                // With layer [3, 1], the other 25 ids land here.
                if (!layer.contains(it)) add(it)
            }
        }
        addLayerLiveData.value = list
    }

    fun getDefaultLayerList() = mLayerMap.keys.toMutableList()

}
