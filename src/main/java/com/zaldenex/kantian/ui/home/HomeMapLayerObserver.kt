/*
 * Saves each emitted map layer into UserCache; a null emission throws NullPointerException.
 */
package com.zaldenex.kantian.ui.home

import androidx.lifecycle.Observer
import com.zaldenex.kantian.util.mmkv.UserCache

internal class HomeMapLayerObserver : Observer<Int?> {
    override fun onChanged(t: Int?) {
        UserCache.homeMapLayer = t!!
    }
}
