/*
 * Each call creates a Handler bound to the calling thread's Looper.
 */
package com.zaldenex.kantian.ui.home

import android.os.Handler

internal object YearbookHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler()
}
