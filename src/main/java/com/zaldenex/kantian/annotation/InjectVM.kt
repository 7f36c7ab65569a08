/*
 * Runtime field marker, readable by reflection, taking no arguments.
 */
package com.zaldenex.kantian.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class InjectVM()
