/*
 * Callbacks for a version check: its start, the version info received, or a failure message.
 */
package com.zaldenex.kantian.update

import com.zaldenex.kantian.bean.VersionInfo

interface UpdateListener {
    fun onCheckStart(isManual: Boolean, delayed: Long? = 0L)
    fun onCheckSuccess(isManual: Boolean, versionInfo: VersionInfo)
    fun onCheckFailed(isManual: Boolean, msg: String)
}
