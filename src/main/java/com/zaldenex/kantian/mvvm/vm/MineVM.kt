/*
 * Requests the user's info with the cached session id and UserBean.getIMEI(null); on success the
 * result goes to shared LiveData and UserCache, while failures are silently ignored.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.mmkv.UserCache

class MineVM : BaseVM() {

    // 从服务器获取用户信息，成功后分发并缓存
    fun getUserInfo(userId: String) {

        request({
            apiService.getUserInfo(
                userId,
                UserCache.sessionId,
                UserBean.getIMEI(null)
            )
        }, {
            DataObserver.userInfoLiveData.value = it
            UserCache.userInfo = it
        }, {}, false)
    }
}
