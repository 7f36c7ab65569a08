/*
 * Runs after a track is added, ignoring its string argument: reloads the user's track list,
 * refreshes the address, then shows a success dialog.
 */
package com.zaldenex.kantian.ui.supercomputer

class AddTrackResultAction(
    private val activity: SuperComputerActivityV2,
    private val userId: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.mViewModel.getTrackList(userId)
        activity.updateAddress()
        activity.trackDialogHelper.showTrackSuccessDialog(TrackSuccessCatcherAction(activity))
    }
}
