/*
 * Passes the location string straight to apiService.getVislayerCloudBean and returns its
 * BaseResponse as is, so any thrown error reaches the calling coroutine.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.VislayerCloudBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchVislayerCloudData(location: String): BaseResponse<VislayerCloudBean.ResultBean> =
    apiService.getVislayerCloudBean(location)
