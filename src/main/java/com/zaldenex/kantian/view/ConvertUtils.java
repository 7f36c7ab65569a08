/*
 * Converts dp to pixels, adding 0.5 so the cast rounds to the nearest pixel instead of truncating.
 */
package com.zaldenex.kantian.view;

import android.content.Context;

public class ConvertUtils {

    /** dp 转 px */
    public static int to(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
