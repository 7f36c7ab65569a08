/*
 * Groups three integer view ids for one hour slot, all reassignable.
 */
package com.zaldenex.kantian.bean

data class HourViewIds(var hourId: Int, var iconId: Int, var tempId: Int)
