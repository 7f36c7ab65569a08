/*
 * Thin static wrappers over StatusBarUtils that set the status bar color from a color resource and
 * choose dark or light status bar text.
 */
package com.zaldenex.kantian.view;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.zaldenex.kantian.util.StatusBarUtils;

/**
 * 状态栏颜色与文字深浅
 */
public class StatusBarUtil {

    /** dark 为 true 时状态栏文字用深色，colorRes 为状态栏颜色资源 */
    public static void setStatusBarMode(Activity activity, boolean dark, int colorRes) {
        // colorRes is a resource id; it is resolved to an ARGB int before being passed on, and
        // text darkness is applied afterwards.
        StatusBarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes));
        StatusBarUtils.setStatusBarDarkText(activity, dark);
    }

    public static void setLightStatusBar(Activity activity, boolean dark) {
        StatusBarUtils.setStatusBarDarkText(activity, dark);
    }
}
