/*
 * Lazily builds the ApiService for elevation requests on first access, using
 * NetWorkApiForHomeElevation's shared client and scalars converter.
 */
@file:JvmName("NetWorkApiForHomeElevationKt")

package com.zaldenex.kantian.mvvm

import com.zaldenex.kantian.BuildConfig

val apiServiceElevation: ApiService by lazy {
    NetWorkApiForHomeElevation.INSTANCE.getApi(
        ApiService::class.java,
        if (BuildConfig.isDebug)
            "https://tiles.geovisearth.com/"
        else "https://tiles.geovisearth.com/"
    )
}
