/*
 * Share action that logs the share click event, then starts screen recording on the activity.
 */
package com.zaldenex.kantian.ui

private class ForecastDetailsShareAction(private val activity: ForecastDetailsActivity): ()->Unit{

    override fun invoke() {
        activity.setEvent("share_button_click","shorttemp")
        activity.startRecordScreen()
    }

}
