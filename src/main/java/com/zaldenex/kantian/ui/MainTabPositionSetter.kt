/*
 * Sets DataObserver's main-tab LiveData to each position it is given; setValue needs the main
 * thread.
 */
package com.zaldenex.kantian.ui

import com.zaldenex.kantian.mvvm.DataObserver

object MainTabPositionSetter : (Int) -> Unit {
    override fun invoke(positon: Int) {
        DataObserver.mainTabPositionLiveData.value = positon
    }
}
