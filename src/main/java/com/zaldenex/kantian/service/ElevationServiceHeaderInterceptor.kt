/*
 * An OkHttp interceptor that rebuilds each outgoing request with a fixed token header and passes
 * it down the chain.
 */
package com.zaldenex.kantian.service

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ElevationServiceHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val maHead = HeadBuilder.create()
        val builder = chain.request().newBuilder()
        maHead.timestamp
        // header() replaces any existing token header rather than adding a second one.
        builder.header("token","YOUR_ELEVATION_TOKEN")
        return chain.proceed(builder.build())
    }
}
