package com.zaldenex.kantian.ui.supercomputer

/**
 * Same as ManageTrackPointsAction: opening CatcherActivity from this screen.
 */
class ViewTrackPointsAction(private val activity: SuperComputerActivity): ()->Unit {
    override fun invoke() {
        CatcherActivity.enter(activity)
    }
}
