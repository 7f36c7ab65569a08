package com.zaldenex.kantian.ai

import me.hgj.jetpackmvvm.network.AppException

//请求失败时不做处理
val getFifteenDayWeatherDataError = { e: AppException ->
}
