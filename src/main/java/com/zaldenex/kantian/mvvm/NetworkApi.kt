/*
 * Configures the shared client behind apiService, apiServiceCaiYun and apiServiceResource.
 * BaseNetworkApi calls these hooks while getApi builds each Retrofit service, so every service
 * gets the same interceptors, 60-second timeouts and Gson JSON conversion. INSTANCE is the single
 * object those services are created from.
 */
package com.zaldenex.kantian.mvvm

import com.hjq.gson.factory.GsonFactory
import com.zaldenex.kantian.service.HeaderInterceptor

import com.zaldenex.kantian.service.VersionInterceptor
import com.zaldenex.kantian.util.httplog.HttpLogInterceptor
import com.zaldenex.kantian.util.httplog.UserServicePathChangeInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 功能　: 网络请求管理类
 * 备注　: 在里面初始化Okhttp和Retrofit,通过getApi()得到相应的服务
 */
class NetworkApi : BaseNetworkApi() {

    companion object {
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * Interceptors run in the order they are added: HeaderInterceptor, then VersionInterceptor,
     * then UserServicePathChangeInterceptor. The BODY-level logger added last therefore records
     * each request as those three left it.
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //设置请求头
        builder.addInterceptor(HeaderInterceptor())

        builder.addInterceptor(VersionInterceptor())

        builder.addInterceptor(UserServicePathChangeInterceptor())
        builder.addInterceptor(com.zaldenex.kantian.util.httplog.HttpLogInterceptor()
            .setLevel(com.zaldenex.kantian.util.httplog.HttpLogInterceptor.Level.BODY))
        //android http 代理
        builder.proxy(Proxy.NO_PROXY)
        //超时配置
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)

        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //可以单独更换json解析
        builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        return builder
    }
}
