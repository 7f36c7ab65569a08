/*
 * Wraps Android debug and error logging behind one static switch; clearing isEnable makes d and e
 * silently drop messages.
 */
package com.zg.map.utils;

import android.util.Log;

/**
 *Desc : 日志打印 工具类
 */
public class LogUtil {

    public static boolean isEnable = true;

    /**
     * debug
     */
    public static void d(String tag, String msg) {

        if (isEnable) {
            Log.d(tag, msg);
        }
    }


    /**
     * error
     */
    public static void e(String tag, String msg) {
        if (isEnable) {
            Log.e(tag, msg);
        }
    }
}
