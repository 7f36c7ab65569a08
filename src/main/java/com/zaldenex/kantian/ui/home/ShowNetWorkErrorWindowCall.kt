/*
 * Wraps the fragment's showNetWorkErrorWindowCall as a no-argument function object.
 */
package com.zaldenex.kantian.ui.home

class ShowNetWorkErrorWindowCall(
    private val receiver: HomeWeatherPagerFragment
) :()->Unit {
    override fun invoke() {
        receiver.showNetWorkErrorWindowCall()
    }
}
