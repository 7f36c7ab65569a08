package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.DisasterBean
import com.zaldenex.kantian.mvvm.DataObserver
import java.util.ArrayList

object DisasterListSuccessHandler : (ArrayList<DisasterBean>) -> Unit {

    // Publishes the total number of disasters across all days
    override fun invoke(list: java.util.ArrayList<DisasterBean>) {
        // Sums the disasters over all days, so days with 2, 0 and 3 disasters publish 5. An empty
        // list publishes 0.
        var count = 0
        list.forEach { count += it.disasters.size }
        DataObserver.disasterDaysLiveData.value = count
    }

}
