/*
 * Fetches the index type list for an area code and user.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.IndexTypeListBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchLivingData(location: String, userId: String): BaseResponse<IndexTypeListBean> {
    // The second argument is always the constant 2.
    return apiService.getIndexTypeList(LocationManager.getAreaCode(location), 2, userId)
}
