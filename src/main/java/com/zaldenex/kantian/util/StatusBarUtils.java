/*
 * Adjusts status and navigation bar appearance on an activity's window. setImmersionStatusBar
 * combines the others: it makes the status bar transparent, lays content out beneath it, sets the
 * text darkness, and pads a title view by the status bar height once per view.
 */
package com.zaldenex.kantian.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏、导航栏工具
 */
public class StatusBarUtils {

    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        // FLAG_FULLSCREEN hides the status bar; the layout flags let content extend into its area
        // with stable insets.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds, hence
        // the flag first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** 给自绘的状态栏占位 View 上色 */
    public static void setStatusBarColor(View statusBarView, int color) {
        if (statusBarView != null) statusBarView.setBackgroundColor(color);
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    /** 状态栏文字是否用深色 */
    public static void setStatusBarDarkText(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags and toggles only the light-status-bar bit, so other flags such
        // as the layout ones survive.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** 内容延伸到状态栏下，titleView 加上状态栏高度的顶部内边距并着色 */
    public static void setImmersionStatusBar(Activity activity, ViewGroup titleView, int color, boolean dark) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR-ing keeps existing visibility flags; setStatusBarDarkText runs afterwards and reads
        // these updated flags.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBarDarkText(activity, dark);
        // The tag, keyed by the view's own id, records that padding was added, so repeated calls
        // do not add the height again; the color is likewise set only on the first call.
        if (titleView != null && titleView.getTag(titleView.getId()) == null) {
            int height = getStatusBarHeight(activity);
            titleView.setTag(titleView.getId(), height);
            // Adds to the current top padding: 8 px padding with a 72 px status bar becomes 80 px.
            titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop() + height,
                    titleView.getPaddingRight(), titleView.getPaddingBottom());
            ViewGroup.LayoutParams lp = titleView.getLayoutParams();
            // Only a fixed height is grown, for example 150 to 222 px; wrap_content and
            // match_parent are negative constants and are left alone.
            if (lp != null && lp.height > 0) {
                lp.height += height;
                titleView.setLayoutParams(lp);
            }
            titleView.setBackgroundColor(color);
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the system dimen by name; 0 when it does not exist.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
