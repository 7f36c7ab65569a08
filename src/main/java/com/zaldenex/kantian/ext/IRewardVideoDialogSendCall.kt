/*
 * A single callback for when a reward video's award is claimed.
 */
package com.zaldenex.kantian.ext

interface IRewardVideoDialogSendCall {
    fun receiveAward()
}
