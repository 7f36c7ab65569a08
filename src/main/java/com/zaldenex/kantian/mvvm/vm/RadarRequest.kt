package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.RadarBean
import com.zaldenex.kantian.mvvm.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取雷达图
 */
suspend fun fetchRadarData():  BaseResponse<RadarBean.ResultBean> = apiService.getRadarData()
