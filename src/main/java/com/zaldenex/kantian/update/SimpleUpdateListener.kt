/*
 * Gives every update-check callback an empty body, so subclasses can override just the events they
 * care about.
 */
package com.zaldenex.kantian.update

import com.zaldenex.kantian.bean.VersionInfo

open class SimpleUpdateListener: UpdateListener {
    override fun onCheckStart(isManual: Boolean, delayed: Long?) {
    }

    override fun onCheckSuccess(isManual: Boolean, versionInfo: VersionInfo) {
    }

    override fun onCheckFailed(isManual: Boolean, msg: String) {
    }
}
