/*
 * Supplies a YearbookExceptionAdapter, building a fresh instance on each call.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.YearbookExceptionAdapter

internal object YearbookExceptionAdapterProvider : () -> YearbookExceptionAdapter {
    override fun invoke(): YearbookExceptionAdapter = YearbookExceptionAdapter()
}
