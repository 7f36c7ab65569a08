/*
 * A factory object that returns a new HomeTipsAdapter on every invoke.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.HomeTipsAdapter

import kotlin.jvm.functions.Function0

internal object HomeWeatherPageChildFragmentMExceptionTipsAdapterProvider : Function0<HomeTipsAdapter> {
    override fun invoke() = HomeTipsAdapter()
}
