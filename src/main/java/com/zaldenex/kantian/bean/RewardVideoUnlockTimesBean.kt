/*
 * Carries a reward video unlock response as two integer fields.
 */
package com.zaldenex.kantian.bean

data class RewardVideoUnlockTimesBean(val status: Int, val msg: Int)
