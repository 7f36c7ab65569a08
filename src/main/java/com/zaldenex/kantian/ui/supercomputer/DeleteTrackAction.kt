/*
 * Runs after a track deletion, ignoring its string argument: removes the track from the shared
 * track list, then refreshes the address.
 */
package com.zaldenex.kantian.ui.supercomputer

import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.mvvm.DataObserver

class DeleteTrackAction(
    private val track: TrackBean,
    private val activity: SuperComputerActivityV2
) : (String) -> Unit {
    override fun invoke(it: String) {
        DataObserver.trackList.remove(track)
        activity.updateAddress()
    }
}
