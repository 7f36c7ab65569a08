/*
 * Suspending fetch that sends the location and today's month and day to
 * apiService.getHistoryTodayData.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HistoryTodayBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.DateUtils
import java.util.Date
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchHistoryTodayBean(location: String): BaseResponse<HistoryTodayBean.ResultBean> {
    // For example, March 5 becomes "0305", and the year is dropped.
    val mouthDate = DateUtils.format(Date(), "MMdd")
    return apiService.getHistoryTodayData(location, mouthDate)
}
