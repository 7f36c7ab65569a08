/*
 * Success callback that stores a received CommercialStateBean list in
 * DataObserver.commercialStateBean, replacing whatever value it held before.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.CommercialStateBean
import com.zaldenex.kantian.mvvm.DataObserver

object CommercialStateSuccessHandler : (List<CommercialStateBean>) -> Unit {

    override fun invoke(it: List<CommercialStateBean>) {
        DataObserver.commercialStateBean.value = it
    }

}
