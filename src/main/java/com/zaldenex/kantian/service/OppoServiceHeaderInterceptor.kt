/*
 * Adds "signature" and "timestamp" headers to every request passing through this OkHttp
 * interceptor. The timestamp comes from a new HeadBuilder. The signature is MD5.md5 of one string:
 * the request body as UTF-8 text, then the timestamp, then a fixed key, in that order. A server
 * that checks the signature must join the parts in the same order.
 */
package com.zaldenex.kantian.service

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class OppoServiceHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = HeadBuilder.create()
        val newRequest = chain.request().newBuilder()

        val timestamp = builder.timestamp
        val signatureStr = getSignature(bodyToString(request), timestamp)
        newRequest.header("signature", signatureStr)
        newRequest.header("timestamp", timestamp)

        return chain.proceed(newRequest.build())
    }

    private fun bodyToString(request: Request): String {
        try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            // A request with no body, such as a GET, writes nothing, so the body text is empty and
            // the signature covers only the timestamp and the key.
            copy.body?.writeTo(buffer)
            return buffer.readUtf8()
        } catch (e: IOException) {
            // If writing the body fails, this fixed text is signed in place of the body.
            return "something error when show requestBody."
        }
    }

    private fun getSignature(body: String, timestamp: String): String {
        val originalKey = "YOUR_SIGNATURE_KEY"
        return MD5.md5("$body$timestamp$originalKey")
    }

}
