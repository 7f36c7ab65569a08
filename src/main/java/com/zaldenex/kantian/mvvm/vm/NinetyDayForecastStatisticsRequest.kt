package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.NinetyDayForecastStatisticsBean
import com.zaldenex.kantian.mvvm.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 根据location和vip获取 90天预测汇总  的数据
 */
suspend fun fetchNinetyDayForecastStatisticsData(location:String,isVip:String): BaseResponse<NinetyDayForecastStatisticsBean.ResultBean> = apiService.getNinetyDayForecastStatisticsBean(location,isVip)
