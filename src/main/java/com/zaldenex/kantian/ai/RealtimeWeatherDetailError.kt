package com.zaldenex.kantian.ai

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

//请求失败时提示用户
val getRealtimeWeatherDetailDataError = { e: AppException ->
    ToastUtils.showToast(MyApplication.getContext(), "数据获取失败")
}
