/*
 * Holds a remote picture change list and tells whether a local picture URL must be downloaded
 * again, by comparing its version with the one cached in AppCache. Until mChangePicListBean is
 * assigned, every check returns false.
 */
package com.zaldenex.kantian.util

import com.zaldenex.kantian.bean.ChangePicListBean
import com.zaldenex.kantian.util.mmkv.AppCache

object ChangePicListManager {
    var mChangePicListBean: ChangePicListBean? = null

    fun isNeedRefresh(urlLocal: String): Boolean {
        if (mChangePicListBean == null) {
            // 未初始化
            return false
        }

        mChangePicListBean?.let { model ->
            model.changList?.let { list ->
                list.forEach {
                    val urlRemote = model.host + it
                    // Returns true only when the URL equals host plus a listed entry and the
                    // cached version differs; when the versions match, every URL counts as
                    // current.
                    if (urlLocal == urlRemote && AppCache.changePicVersion != model.version) {
                        // 版本不一致，APP内的文件需要重新下载
                        return true
                    }
                }
            }
        }

        return false
    }

    fun getPicVersion(): String? {
        mChangePicListBean?.let { return it.version }
        return null
    }
}
