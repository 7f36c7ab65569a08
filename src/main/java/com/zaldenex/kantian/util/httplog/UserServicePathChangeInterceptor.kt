/*
 * Rewrites OkHttp request URLs. Paths accepted by UrlFilter.isHaveWeatherServicePath move to the
 * scheme, host and port of NWE_BASE_URL. After that, every URL can be sent again to the server
 * named by the kantian.server system property.
 */
package com.zaldenex.kantian.util.httplog

import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 系统属性 kantian.server（如 http://127.0.0.1:8765）设置时，所有请求改发到该地址，路径和参数不变。
 */
fun serverUrl(url: HttpUrl): HttpUrl {
    // Returns the input unchanged when the property is unset or does not parse as an http or https
    // URL.
    val base = System.getProperty("kantian.server")?.toHttpUrlOrNull() ?: return url
    return url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
}

/**
 * A string that does not parse as a URL is returned as it is.
 */
fun serverUrl(url: String): String = url.toHttpUrlOrNull()?.let { serverUrl(it).toString() } ?: url

/**
 * 天气服务的路径改走天气服务域名 NWE_BASE_URL，其余路径保持原域名。
 */
class UserServicePathChangeInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var url = request.url
        if (UrlFilter.isHaveWeatherServicePath(url.encodedPath)) {
            val host = NWE_BASE_URL.toHttpUrl()
            url = url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        }
        // The property override is applied after the weather-host swap, so it wins when both
        // apply.
        return chain.proceed(request.newBuilder().url(serverUrl(url)).build())
    }
}
