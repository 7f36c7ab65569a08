/*
 * Builds a lambda that, each time it is invoked, calls netWorkSuccessCall on the given fragment.
 */
package com.zaldenex.kantian.ui.home

fun NetWorkSuccessCallReference(receiver: HomeWeatherPageChildFragment): () -> Unit  = {
    receiver.netWorkSuccessCall()
}
