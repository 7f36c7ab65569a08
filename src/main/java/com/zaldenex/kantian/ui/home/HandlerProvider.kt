/*
 * Holds a lambda that builds a new Handler on the calling thread's Looper.
 */
package com.zaldenex.kantian.ui.home

import android.os.Handler

val HandlerProvider = { Handler() }
