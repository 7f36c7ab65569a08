package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.mvvm.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取 实况数据  的数据
 */
suspend fun fetchNowWeatherData(location: String):  BaseResponse<WeatherFactsBean.ResultBean> = apiService.getWeatherFactsBean(location)
