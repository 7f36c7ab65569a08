/*
 * Adapts a WeatherShortImminentTransform into a four-argument function whose calls go to
 * getWidgetRealTimeWeatherData42HourBack. That handler may update the hour widget bean's weather
 * code.
 */
package com.zaldenex.kantian.shortimminent

import com.zaldenex.kantian.bean.WeatherShortImminentBean
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 matches the four forwarded arguments: result, rain-or-snow flag, success flag and
 * message.
 */
private class WidgetRealTimeWeatherData42HourCallback(receiver: WeatherShortImminentTransform) :
    FunctionReferenceImpl(4, receiver, WeatherShortImminentTransform::class.java, "getWidgetRealTimeWeatherData42HourBack", "getWidgetRealTimeWeatherData42HourBack(Lcom/zaldenex/kantian/bean/WeatherShortImminentBean\$WeatherShortImminentResultBean;Ljava/lang/Boolean;ZLjava/lang/String;)V", 0),
    Function4<WeatherShortImminentBean.WeatherShortImminentResultBean?, Boolean?, Boolean, String?, Any?> {
    override fun invoke(resultBean: WeatherShortImminentBean.WeatherShortImminentResultBean?, state: Boolean?, flag: Boolean, message: String?) {
        (this.receiver as WeatherShortImminentTransform).getWidgetRealTimeWeatherData42HourBack(resultBean, state, flag, message)
    }
}
