/*
 * Adapts a WeatherShortImminentTransform into a four-argument function whose calls go to
 * getWidgetRealTimeWeatherData42TipsBack. That handler sets the tips widget bean's code and
 * message.
 */
package com.zaldenex.kantian.shortimminent

import com.zaldenex.kantian.bean.WeatherShortImminentBean
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature passed to the base class must match the method that invoke forwards to.
 */
private class WidgetRealTimeWeatherData42TipsCallback(receiver: WeatherShortImminentTransform) :
    FunctionReferenceImpl(4, receiver, WeatherShortImminentTransform::class.java, "getWidgetRealTimeWeatherData42TipsBack", "getWidgetRealTimeWeatherData42TipsBack(Lcom/zaldenex/kantian/bean/WeatherShortImminentBean\$WeatherShortImminentResultBean;Ljava/lang/Boolean;ZLjava/lang/String;)V", 0),
    Function4<WeatherShortImminentBean.WeatherShortImminentResultBean?, Boolean?, Boolean, String?, Any?> {
    override fun invoke(resultBean: WeatherShortImminentBean.WeatherShortImminentResultBean?, state: Boolean?, flag: Boolean, message: String?) {
        (this.receiver as WeatherShortImminentTransform).getWidgetRealTimeWeatherData42TipsBack(resultBean, state, flag, message)
    }
}
