/*
 * Takes a screenshot of an AMap map, passes the bitmap to the caller's callback, then saves it as
 * a PNG in external storage and shows a toast. All of this runs inside the map's screenshot
 * listener, so it happens when the SDK delivers the image, not when getScreenCapture returns.
 */
package com.zaldenex.kantian.util

import android.graphics.Bitmap
import android.os.Environment
import com.amap.api.maps.AMap
import com.zaldenex.kantian.view.ToastUtil
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 高德地图通用工具类
 */
object AMapUtil  {
   /**
    * 截屏
    * @param aMap 高德实例
    */
    fun getScreenCapture(aMap :AMap,callResult:(Bitmap)->Unit) {
        aMap.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            override fun onMapScreenShot(bitmap: Bitmap) {}

            override fun onMapScreenShot(bitmap: Bitmap, status: Int) {
                var sdf = SimpleDateFormat("yyyyMMddHHmmss")
                // The callback runs before any file work, so the caller gets the bitmap even if
                // saving fails.
                callResult(bitmap)

                try {
                    // The file name carries a timestamp to the second, so two captures in the same
                    // second write to the same file.
                    val fos = FileOutputStream(
                        Environment.getExternalStorageDirectory().toString() + "/test_" + sdf.format(
                            Date()
                        ) + ".png"
                    )
                    val b =
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    try {
                        fos.flush()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val buffer = StringBuffer()
                    if (b) buffer.append("截屏成功 ") else buffer.append("截屏失败 ")
                    // A nonzero status is reported as a fully rendered map; zero means tiles may
                    // still show the loading grid. The toast is reached only if the file could be
                    // opened.
                    if (status != 0) buffer.append("地图渲染完成，截屏无网格") else buffer.append(
                        "地图未渲染完成，截屏有网格"
                    )
                    ToastUtil.showToast(buffer.toString())
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
        })
    }
}
