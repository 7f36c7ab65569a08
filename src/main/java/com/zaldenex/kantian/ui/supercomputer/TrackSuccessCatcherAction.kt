/*
 * Callback given to the track success dialog; opens the catcher screen.
 */
package com.zaldenex.kantian.ui.supercomputer

class TrackSuccessCatcherAction(private val activity: SuperComputerActivityV2) : () -> Unit {
    override fun invoke() {
        CatcherActivity.enter(activity)
    }
}
