/*
 * Adapts a WeatherShortImminentTransform into a four-argument function whose calls go to
 * getWidgetRealTimeWeatherData22Back. That handler may update the template-22 widget bean's
 * weather code.
 */
package com.zaldenex.kantian.shortimminent

import com.zaldenex.kantian.bean.WeatherShortImminentBean
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature passed to the base class must match the method that invoke forwards to.
 */
private class WidgetRealTimeWeatherData22Callback(receiver: WeatherShortImminentTransform) :
    FunctionReferenceImpl(4, receiver, WeatherShortImminentTransform::class.java, "getWidgetRealTimeWeatherData22Back", "getWidgetRealTimeWeatherData22Back(Lcom/zaldenex/kantian/bean/WeatherShortImminentBean\$WeatherShortImminentResultBean;Ljava/lang/Boolean;ZLjava/lang/String;)V", 0),
    Function4<WeatherShortImminentBean.WeatherShortImminentResultBean?, Boolean?, Boolean, String?, Any?> {
    override fun invoke(resultBean: WeatherShortImminentBean.WeatherShortImminentResultBean?, state: Boolean?, flag: Boolean, message: String?) {
        (this.receiver as WeatherShortImminentTransform).getWidgetRealTimeWeatherData22Back(resultBean, state, flag, message)
    }
}
