/*
 * Rewrites the version segment of a request's URL from its "version" header. When the lowercased
 * header is "v1" and the path contains "v2", the first "v2" segment becomes "v1", and the same
 * works the other way round. The header is then removed. For example, header V2 turns /api/v1/user
 * into /api/v2/user. Other header values, a path without the opposite segment, or uppercase
 * segments leave the request and header unchanged.
 */
package com.zaldenex.kantian.service

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class VersionInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url

        request.header("version")?.lowercase()?.takeIf { it.isNotEmpty() }?.let { headVersion ->

            val v1 = "V1".lowercase()
            val v2 = "V2".lowercase()

            val pathSegments = request.url.pathSegments.toMutableList()

            val index = when (headVersion) {
                v1 -> pathSegments.indexOf(v2).takeIf { it != -1 }
                    ?.also { pathSegments[it] = v1 }
                v2 -> pathSegments.indexOf(v1).takeIf { it != -1 }
                    ?.also { pathSegments[it] = v2 }
                else -> null
            }
            if (index != null && index >= 0) {
                val urlBuilder =
                    request.url.newBuilder().scheme(url.scheme).host(url.host).port(url.port)
                        .setPathSegment(index, headVersion)

                request = request.newBuilder().removeHeader("version").url(urlBuilder.build())
                    .build()
            }
        }
        return chain.proceed(request)
    }
}
