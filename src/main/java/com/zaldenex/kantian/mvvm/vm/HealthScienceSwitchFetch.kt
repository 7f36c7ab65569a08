/*
 * Suspending fetch that takes no arguments and returns apiService.queryeHealthScienceSwitch's
 * HealthSwitchBean response unchanged.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HealthSwitchBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchHealthScienceSwitch(): BaseResponse<HealthSwitchBean> {
    return apiService.queryeHealthScienceSwitch()
}
