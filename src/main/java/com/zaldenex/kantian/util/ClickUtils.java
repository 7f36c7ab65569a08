/*
 * Debounces clicks with one static timestamp shared by every caller.
 */
package com.zaldenex.kantian.util;

public class ClickUtils {

    private static final int INTERVAL_TIME = 300;

    private static long lastClickTime;


    public static boolean isFastClick() {
        return isFastClick(INTERVAL_TIME);
    }

    public static boolean isFastClick(int intervalTime) {
        long time = System.currentTimeMillis();
        // A fast click does not move lastClickTime; with a 300 ms interval, clicks at 0, 200 and
        // 350 ms return false, true and false.
        if ( time - lastClickTime < intervalTime) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
