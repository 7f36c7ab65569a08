/*
 * Holds a download status as one of three integer constants.
 */
package com.zaldenex.kantian.update

class DownloadTask {
    var status = INIT

    companion object {
        const val INIT = 0
        const val DOWNLOADING = 1
        const val COMPLETE = 2
    }
}
