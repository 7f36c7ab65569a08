/*
 * Crop step for the picture selector that shows no cropping screen. It decodes the source, cuts
 * the largest centered region with the aspectX:aspectY ratio, writes it as JPEG to the
 * destination, and reports through the fragment's onActivityResult with the output size and ratio.
 */
package com.zaldenex.kantian.util.engine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * 按 aspectX:aspectY 居中裁剪，结果写入 destinationUri 后回调给选择器
 */
class ImageFileCropEngine(private val context: Context, private val aspectX: Int, private val aspectY: Int) : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val resolver = context.contentResolver
        // The whole image is decoded at full size. A stream that cannot be opened or data that
        // cannot be decoded gives null.
        val src = resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        if (src == null) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent())
            return
        }
        var w = src.width
        // aspectX and aspectY must be nonzero because both are divisors. Full width is tried
        // first. Example: a 1000x600 source at 1:1 gives h=1000, which is too tall, so h becomes
        // 600 and w becomes 600. Integer division truncates, so the ratio can differ by a pixel.
        var h = w * aspectY / aspectX
        if (h > src.height) {
            h = src.height
            w = h * aspectX / aspectY
        }
        // The offsets center the crop: (1000-600)/2 = 200 on x and 0 on y in the example above.
        val out = Bitmap.createBitmap(src, (src.width - w) / 2, (src.height - h) / 2, w, h)
        // Always JPEG at quality 90, whatever the format of the source.
        resolver.openOutputStream(destinationUri)?.use { out.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val data = Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, w)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, h)
            .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectX.toFloat() / aspectY)
        // Reports success with the extras the selector reads for the cropped file.
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }
}
