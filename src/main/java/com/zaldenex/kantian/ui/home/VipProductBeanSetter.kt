/*
 * Serves as a callback that stores each received product bean, null included, on the object
 * returned by VipBuyProductInstance.getInstance().
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.bean.VipProductBeanV2
import com.zaldenex.kantian.bean.enums.VipBuyProductInstance

object VipProductBeanSetter : (VipProductBeanV2?) -> Unit {
    override fun invoke(msg: VipProductBeanV2?) {

        VipBuyProductInstance.getInstance().vipProductBean = msg
    }

}
