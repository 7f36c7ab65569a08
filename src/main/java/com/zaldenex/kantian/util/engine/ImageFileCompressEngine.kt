/*
 * Compresses the picture selector's image URIs with Luban and reports each result through the
 * selector's key-value callback, keyed by the source string. Luban skips files under its 100 KB
 * ignore threshold. Each output gets a new CMP_-prefixed name that keeps the source's suffix.
 * Success passes the compressed file's absolute path, and an error passes null.
 */
package com.zaldenex.kantian.util.engine

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // A path with no dot, such as "photo", gets ".jpg", while "a/b.png" keeps ".png".
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String, compressFile: File) {
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    // A failure still produces a callback for that source, with null where the
                    // path would be.
                    call?.onCallback(source, null)
                }
            }).launch()
    }

}
