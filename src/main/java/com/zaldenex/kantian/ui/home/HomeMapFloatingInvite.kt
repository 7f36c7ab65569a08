/*
 * Logs an invitation floating-button click event on the fragment, then opens the invite screen
 * from its hosting activity.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.ui.InviteActivity

internal class HomeMapFloatingInvite(private val fragment: HomeMapFragment) {
    fun invoke() {
        fragment.setEvent("ev_ifw_button_click", "btn_invitation_floating_window")
        InviteActivity.enter(fragment.requireActivity())
    }
}
