package com.zaldenex.kantian.util;

import android.content.Context;

import com.zaldenex.kantian.view.ToastUtil;

public class ToastUtils {

    public static void showToast(Context context, String text) {
        ToastUtil.showCus(context, text);
    }
}
