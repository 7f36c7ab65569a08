/*
 * Adapts a WeatherShortImminentTransform into a four-argument function that forwards each call to
 * getHomeWeatherShortImminentDetailDataBack. That handler fills the detail bean and posts it to
 * the caller's LiveData.
 */
package com.zaldenex.kantian.shortimminent

import com.zaldenex.kantian.bean.WeatherShortImminentBean
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

private class HomeWeatherShortImminentDetailDataCallback(receiver: WeatherShortImminentTransform) :
    FunctionReferenceImpl(4, receiver, WeatherShortImminentTransform::class.java, "getHomeWeatherShortImminentDetailDataBack", "getHomeWeatherShortImminentDetailDataBack(Lcom/zaldenex/kantian/bean/WeatherShortImminentBean\$WeatherShortImminentResultBean;Ljava/lang/Boolean;ZLjava/lang/String;)V", 0),
    Function4<WeatherShortImminentBean.WeatherShortImminentResultBean?, Boolean?, Boolean, String?, Any?> {
    /**
     * Arguments go on in the order received, and the cast only succeeds for the transform given to
     * the constructor.
     */
    override fun invoke(resultBean: WeatherShortImminentBean.WeatherShortImminentResultBean?, state: Boolean?, flag: Boolean, message: String?) {
        (this.receiver as WeatherShortImminentTransform).getHomeWeatherShortImminentDetailDataBack(resultBean, state, flag, message)
    }
}
