/*
 * Publishes the user through DataObserver's LiveData, which needs the main thread, then also saves
 * it in UserCache.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.util.mmkv.UserCache

fun userInfoSuccess(user: UserBean) {
    DataObserver.userInfoLiveData.value = user
    UserCache.userInfo = user
}
