/*
 * Forwards each request through the chain as a copy rebuilt from its own builder, after creating a
 * HeadBuilder and reading its timestamp.
 */
package com.zaldenex.kantian.service

import okhttp3.Interceptor
import okhttp3.Response

class ViVoServiceHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = HeadBuilder.create()
        val newRequest = chain.request().newBuilder()

        val timeStamp = builder.timestamp

        return chain.proceed(newRequest.build())
    }
}
