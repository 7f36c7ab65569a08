/*
 * Captures a view as a bitmap and recompresses a bitmap as JPEG until it fits about 100 KB.
 */
package com.zaldenex.kantian.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.ByteArrayOutputStream;

public class ScreenUtils {

    /** 截取 View（滚动容器截整个内容） */
    public static Bitmap getBitmapByView(View view) {
        return BitmapUtils.viewToBitmap(view, 0xFFFFFFFF);
    }

    /** 压到 100KB 以内（分享缩略图限制） */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality drops 100, 90, and so on down to 10; sizes use whole kilobytes, so up to 103,423
        // bytes still counts as 100.
        while (baos.toByteArray().length / 1024 > 100 && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        // The result is a new bitmap decoded from the last JPEG bytes; if quality 10 is still over
        // the limit, those bytes are used anyway.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
