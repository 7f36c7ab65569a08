/*
 * An empty AppException handler: invoke takes the exception and returns nothing.
 */
package com.zaldenex.kantian.ai

import me.hgj.jetpackmvvm.network.AppException

object AllergyCoughDayError : (AppException) -> Unit {
    override fun invoke(it: AppException) { }
}
