package com.zaldenex.kantian.util;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 当前前台 Activity，取自 ActivityUtils 记录的栈顶
 */
public class CurrentActivityManager {
    private static final CurrentActivityManager INSTANCE = new CurrentActivityManager();

    public static CurrentActivityManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }
}
