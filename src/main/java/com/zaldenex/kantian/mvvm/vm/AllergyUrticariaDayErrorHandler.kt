/*
 * Stateless singleton usable as any (AppException) -> Unit callback.
 */
package com.zaldenex.kantian.mvvm.vm

import me.hgj.jetpackmvvm.network.AppException

// Request errors are deliberately ignored.
internal object AllergyUrticariaDayErrorHandler : (AppException) -> Unit {
                    /**
                     * Nothing is logged or rethrown.
                     */
                    override fun invoke(it: AppException) = Unit
                }
