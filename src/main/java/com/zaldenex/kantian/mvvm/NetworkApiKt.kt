/*
 * Three ApiService instances, each built lazily on first access from NetworkApi's shared
 * configuration; they differ only in base URL.
 */
@file:JvmName("NetworkApiKt")

package com.zaldenex.kantian.mvvm

val apiService: ApiService by lazy {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        "https://api.weatherapp.example/v1/"
    )
}

val apiServiceCaiYun: ApiService by lazy {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        "https://api.caiyunapp.com/v2.6/"
    )
}

val apiServiceResource: ApiService by lazy {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        "https://io-qos.geovisearth.com/getfile/35/kantian/"
    )
}
