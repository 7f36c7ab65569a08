package com.zaldenex.kantian.annotation

import kotlin.annotation.AnnotationRetention

/**
 * 绑定 ViewBinding view
 */
@Target()
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewBinding()
