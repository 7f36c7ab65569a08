/*
 * Function object that returns a newly constructed YearbookExceptionDetailsAdapter each time it is
 * invoked.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.YearbookExceptionDetailsAdapter

internal object YearbookExceptionDetailsAdapterProvider : () -> YearbookExceptionDetailsAdapter {
    override fun invoke(): YearbookExceptionDetailsAdapter = YearbookExceptionDetailsAdapter()
}
