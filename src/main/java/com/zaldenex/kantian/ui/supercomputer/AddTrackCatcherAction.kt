/*
 * Callback that opens the catcher screen from the supercomputer activity.
 */
package com.zaldenex.kantian.ui.supercomputer

class AddTrackCatcherAction(private val activity: SuperComputerActivityV2) : () -> Unit {
    override fun invoke() {
        CatcherActivity.enter(activity)
    }
}
