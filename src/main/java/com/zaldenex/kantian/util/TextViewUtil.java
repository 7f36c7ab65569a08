/*
 * Measures the tight glyph bounds of text with a Paint; top is relative to the baseline and
 * usually negative.
 */
package com.zaldenex.kantian.util;

import android.graphics.Paint;
import android.graphics.Rect;

public class TextViewUtil {

    /** 文字按画笔绘制时的宽高 */
    public static Rect getTextWidthHeight(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }
}
