/*
 * Sends a push test for the given reginId and action, publishing the response to pushTestLiveData
 * and toasting the exception's errorMsg on failure; the class is open, so other view models can
 * inherit this call.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.bean.PushTestBean
import com.zaldenex.kantian.mvvm.apiService

/**
 * Description：推送测试相关网络请求
 */
open class TestPushVM : BaseVM() {

    var pushTestLiveData = MutableLiveData<PushTestBean>()

    fun pushTest(reginId: String, action: String) {
        request(
            {
                apiService.pushTest(reginId, action)
            },
            { bean ->
                pushTestLiveData.value = bean
            },
            { exception ->
                showToast(exception.errorMsg)
            },
            false)
    }
}
