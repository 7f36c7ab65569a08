/*
 * Requests a user's profile by sending the id along with the cached session id and the UserBean
 * IMEI to apiService.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.mmkv.UserCache

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchUserInfo(userId: String):  BaseResponse<UserBean> {
    val sessionId = UserCache.sessionId
    val imei = UserBean.getIMEI(null)
    return apiService.getUserInfo(userId, sessionId, imei)
}
