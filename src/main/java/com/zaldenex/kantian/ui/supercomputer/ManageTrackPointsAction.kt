/*
 * A no-argument action that opens CatcherActivity from the super computer activity.
 */
package com.zaldenex.kantian.ui.supercomputer

class ManageTrackPointsAction(private val activity: SuperComputerActivity): ()->Unit {
    override fun invoke() {
        CatcherActivity.enter(activity)
    }
}
