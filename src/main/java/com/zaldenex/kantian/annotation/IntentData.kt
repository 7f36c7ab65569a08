/*
 * Runtime field marker carrying an optional key; empty means use the field name.
 */
package com.zaldenex.kantian.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class IntentData(val value: String = "")
