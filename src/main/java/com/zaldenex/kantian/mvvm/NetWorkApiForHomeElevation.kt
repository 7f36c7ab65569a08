/*
 * Configures the Retrofit client that apiServiceElevation is built from. BaseNetworkApi calls
 * these two builder hooks when getApi creates a service. Requests get
 * ElevationServiceHeaderInterceptor applied, bypass any system proxy and time out after 30
 * seconds. Bodies come back as raw strings through the scalars converter. INSTANCE holds the one
 * shared configuration.
 */
package com.zaldenex.kantian.mvvm

import com.zaldenex.kantian.service.ElevationServiceHeaderInterceptor

import com.zaldenex.kantian.util.httplog.HttpLogInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class NetWorkApiForHomeElevation : BaseNetworkApi() {

    companion object {
        /**
         * The SYNCHRONIZED lazy creates INSTANCE once, even when it is first read from several
         * threads.
         */
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetWorkApiForHomeElevation()
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        builder.addInterceptor(ElevationServiceHeaderInterceptor())
        com.zaldenex.kantian.util.httplog.HttpLogInterceptor()
            .setLevel(com.zaldenex.kantian.util.httplog.HttpLogInterceptor.Level.BODY)
        //android http 代理
        builder.proxy(Proxy.NO_PROXY)
        //超时配置
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)

        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //返回原始字符串
        builder.addConverterFactory(ScalarsConverterFactory.create())
        return builder
    }

}
