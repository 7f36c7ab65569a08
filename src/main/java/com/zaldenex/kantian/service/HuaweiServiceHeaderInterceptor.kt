/*
 * An OkHttp interceptor that adds a fixed client_id header and a charset header to each request.
 * It also adds a Bearer Authorization header when AppCache holds a Huawei access token. The token
 * is read on every request, so a newly stored token applies to the next call.
 */
package com.zaldenex.kantian.service

import android.text.TextUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HuaweiServiceHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        builder.header("client_id", "YOUR_HUAWEI_CLIENT_ID")
        builder.header("charset", "utf-8")
        // A null or empty token leaves the Authorization header off entirely.
        if (!TextUtils.isEmpty(AppCache.huaweiAccessToken)){
            builder.header("Authorization", "Bearer ${AppCache.huaweiAccessToken}")
        }
        return chain.proceed(builder.build())
    }
}
