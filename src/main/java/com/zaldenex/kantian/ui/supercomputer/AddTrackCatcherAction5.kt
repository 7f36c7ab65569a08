package com.zaldenex.kantian.ui.supercomputer

/**
 * Same as AddTrackCatcherAction4: opening CatcherActivity from this screen.
 */
class AddTrackCatcherAction5(private val activity: SuperComputerActivity): ()->Unit {
    override fun invoke() {
        CatcherActivity.enter(activity)
    }
}
