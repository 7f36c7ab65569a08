/*
 * Rebuilds each outgoing request with the headers ak, sn, timestamp and sid and passes it on;
 * header() overwrites any earlier value under the same name.
 */
package com.zaldenex.kantian.service

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 每个请求加上签名头 ak/sn/timestamp/sid，每次新建 HeadBuilder 取新的时间戳和签名。
 */
class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // All four header values are read from this one instance.
        val headBuilder = HeadBuilder.create()
        val request = chain.request().newBuilder()
            .header("ak", headBuilder.ak)
            .header("sn", headBuilder.sn)
            .header("timestamp", headBuilder.timestamp)
            .header("sid", headBuilder.sid)
            .build()
        return chain.proceed(request)
    }
}
