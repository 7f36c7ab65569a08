/*
 * Logs a share_button_click event, then starts the activity's screen recording.
 */
package com.zaldenex.kantian.ui

private class ShareButtonClickAction(private val activity: ForecastDetailsActivityV2): (() -> Unit) {
    override fun invoke() {
        activity.setEvent("share_button_click", "shorttemp")
        activity.startRecordScreen()
    }

}
