/*
 * Shows toasts: the two-argument form delegates to ToastUtil.showCus, while the three-argument
 * form uses a plain platform Toast of short or long duration.
 */
package com.zaldenex.kantian.util;

import android.content.Context;
import android.widget.Toast;

import com.zaldenex.kantian.view.ToastUtil;

public class ToastUtils {

    public static void showToast(Context context, String text) {
        ToastUtil.showCus(context, text);
    }

    public static void showToast(Context context, String text, boolean isLong) {
        Toast.makeText(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
