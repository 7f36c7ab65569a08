/*
 * Ignores its string argument, removes the given track from the shared DataObserver.trackList,
 * then has the activity refresh its address.
 */
package com.zaldenex.kantian.ui.supercomputer

import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.mvvm.DataObserver

class DeleteTrackListener(private val track: TrackBean, private val activity: SuperComputerActivity): (String) -> Unit {
    override fun invoke(string: String) {
        DataObserver.trackList.remove(track)
        activity.updateAddress()
    }
}
