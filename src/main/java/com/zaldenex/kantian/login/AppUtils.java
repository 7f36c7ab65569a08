/*
 * Converts between dp and pixels using the display density, and reads the screen width and height
 * in pixels from the window manager.
 */
package com.zaldenex.kantian.login;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {

    public static int dp2px(Context context, float dpValue) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If the density can't be read, the value is returned unscaled, so callers still get a
            // usable number.
            return (int) dpValue;
        }

        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        return (int) (pxValue / scale + 0.5f);
    }

    /*获取手机宽度*/
    public static int getPhoneWidthPixels(Context context) {
        int widthPixels;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // With no window manager the metrics keep their default of 0, so the method returns 0
        // rather than failing.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        widthPixels = outMetrics.widthPixels;
        return widthPixels;
    }

    /*获取手机高度*/
    public static int getPhoneHeightPixels(Context context) {
        int heightPixels;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        heightPixels = outMetrics.heightPixels;
        return heightPixels;
    }

}
