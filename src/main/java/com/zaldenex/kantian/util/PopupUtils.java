/*
 * Shows a short toast near the top center of the screen, 100 dp down, optionally prefixed with a
 * check mark.
 */
package com.zaldenex.kantian.util;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 页面顶部的提示
 */
public class PopupUtils {

    public static void showToast(Activity activity, String text) {
        show(activity, text);
    }

    public static void showToastSuccess(Activity activity, String text) {
        show(activity, "✓ " + text);
    }

    private static void show(Activity activity, String text) {
        // Skipped for a null or finishing activity, so calls during teardown show nothing.
        if (activity == null || activity.isFinishing()) return;
        Toast toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
        // The y offset uses the Int dpToPx overload, rounded to whole pixels.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DensityUtil.INSTANCE.dpToPx(activity, 100));
        toast.show();
    }
}
