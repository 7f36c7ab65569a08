/*
 * Adapts a WeatherShortImminentTransform into a four-argument function that hands the nowcast
 * result, flags and message to getRealTimeDetailWeatherDataBack. That handler may replace the
 * real-time bean's weather code.
 */
package com.zaldenex.kantian.shortimminent

import com.zaldenex.kantian.bean.WeatherShortImminentBean
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature lists the nullable flag as a boxed Boolean and the success flag as a primitive,
 * matching the handler's parameters.
 */
private class RealTimeDetailWeatherDataCallback(receiver: WeatherShortImminentTransform) :
    FunctionReferenceImpl(4, receiver, WeatherShortImminentTransform::class.java, "getRealTimeDetailWeatherDataBack", "getRealTimeDetailWeatherDataBack(Lcom/zaldenex/kantian/bean/WeatherShortImminentBean\$WeatherShortImminentResultBean;Ljava/lang/Boolean;ZLjava/lang/String;)V", 0),
    Function4<WeatherShortImminentBean.WeatherShortImminentResultBean?, Boolean?, Boolean, String?, Any?> {
    override fun invoke(resultBean: WeatherShortImminentBean.WeatherShortImminentResultBean?, state: Boolean?, flag: Boolean, message: String?) {
        (this.receiver as WeatherShortImminentTransform).getRealTimeDetailWeatherDataBack(resultBean, state, flag, message)
    }
}
