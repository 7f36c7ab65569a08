/*
 * Pairs a map view type with mutable download status flags.
 */
package com.zaldenex.kantian.bean

import com.zaldenex.kantian.model.MapModel

// 下载加载状态显示
data class MapLoadingInfo(var viewType : MapModel.ViewType, var meatType: String) {
    var status = 0
    var isClickDownload = false
    /**
     * Restores both flags to their declared starting values, 0 and false.
     */
    fun reset() {
        status = 0
        isClickDownload = false
    }
}
