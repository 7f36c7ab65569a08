/*
 * Restyles one substring of a TextView's current text by wrapping it in spans and setting the
 * result back on the view; the color-only method routes through the general one with size and
 * style disabled.
 */
package com.zaldenex.kantian.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * 给 TextView 文字中的某一段设置颜色、大小、字体样式
 */
public class FontUtils {

    public static void setFontColor(TextView textView, String part, int color) {
        setFontStyle(textView, part, -1, -1, color);
    }

    /** size 为 px，-1 不改；style 为 Typeface 样式，-1 不改 */
    public static void setFontStyle(TextView textView, String part, int size, int style, int color) {
        CharSequence text = textView.getText();
        // Null text, or a null or empty part, leaves the view untouched.
        if (text == null || part == null || part.isEmpty()) return;
        // Only the first occurrence is styled: in "28 / 28", part "28" covers indexes 0 to 2, and
        // a part that is not found returns without change.
        int start = text.toString().indexOf(part);
        if (start < 0) return;
        int end = start + part.length();
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Any size of zero or less skips the size span, not only -1; the color span is always
        // applied.
        if (size > 0) span.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A style of 1 becomes Typeface.BOLD, and other non-negative values go to StyleSpan as
        // given.
        if (style >= 0) span.setSpan(new StyleSpan(style == 1 ? Typeface.BOLD : style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
