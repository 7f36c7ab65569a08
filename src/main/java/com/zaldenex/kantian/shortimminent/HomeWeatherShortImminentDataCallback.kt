/*
 * Adapts a WeatherShortImminentTransform into a four-argument function. Each call passes the
 * nowcast result, the rain-or-snow flag, the success flag and the message to
 * getHomeWeatherShortImminentDataBack.
 */
package com.zaldenex.kantian.shortimminent

import com.zaldenex.kantian.bean.WeatherShortImminentBean
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver, owner class, method name and signature string must all describe the same method
 * that invoke calls below.
 */
private class HomeWeatherShortImminentDataCallback(receiver: WeatherShortImminentTransform) :
    FunctionReferenceImpl(4, receiver, WeatherShortImminentTransform::class.java, "getHomeWeatherShortImminentDataBack", "getHomeWeatherShortImminentDataBack(Lcom/zaldenex/kantian/bean/WeatherShortImminentBean\$WeatherShortImminentResultBean;Ljava/lang/Boolean;ZLjava/lang/String;)V", 0),
    Function4<WeatherShortImminentBean.WeatherShortImminentResultBean?, Boolean?, Boolean, String?, Any?> {
    override fun invoke(resultBean: WeatherShortImminentBean.WeatherShortImminentResultBean?, state: Boolean?, flag: Boolean, message: String?) {
        (this.receiver as WeatherShortImminentTransform).getHomeWeatherShortImminentDataBack(resultBean, state, flag, message)
    }
}
