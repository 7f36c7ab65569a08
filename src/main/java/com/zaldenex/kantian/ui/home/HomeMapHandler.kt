/*
 * Makes a fresh Handler bound to the calling thread's Looper on each call.
 */
package com.zaldenex.kantian.ui.home

import android.os.Handler

internal class HomeMapHandler {
    operator fun invoke(): Handler = Handler()
}
