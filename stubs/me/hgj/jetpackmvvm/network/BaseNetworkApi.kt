// Stand-in for JetpackMvvm's BaseNetworkApi: builds OkHttp and Retrofit through the subclass's two hooks.
package me.hgj.jetpackmvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    private val okHttpClient: OkHttpClient by lazy { setHttpClientBuilder(OkHttpClient.Builder()).build() }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
