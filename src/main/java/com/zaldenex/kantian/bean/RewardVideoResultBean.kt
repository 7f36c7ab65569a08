/*
 * Pairs a reward video result status string with its message.
 */
package com.zaldenex.kantian.bean

data class RewardVideoResultBean(val status: String, val message: String)
