/*
 * Ignores its string argument, then requests the user's track list through the view model,
 * refreshes the address and shows the track success dialog with a ViewTrackPointsAction.
 */
package com.zaldenex.kantian.ui.supercomputer

class AddTrackListener(private val activity: SuperComputerActivity, private val userId: String) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.mViewModel.getTrackList(userId)
        activity.updateAddress()
        activity.trackDialogHelper.showTrackSuccessDialog(ViewTrackPointsAction(activity))
    }
}
