/*
 * Callbacks a reward-video dialog sends on exit or when an award is claimed.
 */
package com.zaldenex.kantian.ext

interface IRewardVideoDialogCall {
    fun exit()
    fun receiveAward()
}
