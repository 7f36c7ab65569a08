/*
 * Shows short toast messages in one of two ways: the system style through the SDK-provided
 * context, or a custom layout placed at bottom center with the caller's context. Both entry points
 * silently drop any text that contains either of the two "try again later" phrases, and the custom
 * path falls back to the plain one when inflation yields no view.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.base.module.manager.SDKManager;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.LogUtil;

public class ToastUtil {
    /**
     * 默认提示
     *
     * @param text
     */
    public static void showToast(String text) {
        /* 过滤掉“请稍后重试”这样的文字 */
        if (text != null && (text.contains("请稍后重试") || text.contains("请稍后再试"))) {
            return;
        }
        Toast.makeText(SDKManager.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 自定义提示
     *
     * @param c
     * @param text
     */
    public static void showCus(Context c, String text) {
        if (text != null && (text.contains("请稍后重试") || text.contains("请稍后再试"))) {
            return;
        }
        LogUtil.INSTANCE.d("info=========" + text);
        Toast toast = new Toast(c);
        // Inflated without a parent; the toast takes the view through setView below.
        View v = LayoutInflater.from(c).inflate(R.layout.layout_toast_point, null);
        if (v != null) {
            TextView tv = (TextView) v.findViewById(R.id.toast_info);
            tv.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
            // The 200 is a pixel offset upward from the bottom edge, so its physical distance
            // varies with screen density.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
            toast.setView(v);
            toast.show();
        } else {
            /* LayoutInflater.from(c).inflate会有空的概率 */
            showToast(text);
        }

    }

    public enum Type {
        ///成功
        SUCCEED,
        /// 失败
        ERROR,
        /// 提示
        POINT,
        /// 警告
        WARNING,


    }
}
