/*
 * Small static helpers that copy text to the clipboard, pick a bounded random integer, and open
 * the system battery-optimization screen for this app, falling back to the app-details page.
 */
package com.zaldenex.kantian.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.Random;

public class Utils {

    /**
     * One generator shared by all calls, so results come from a single sequence.
     */
    private static final Random RANDOM = new Random();

    /** 复制到剪贴板 */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** [min, max] 之间的随机整数 */
    public static int getRandom(int min, int max) {
        // Inclusive on both ends: getRandom(3, 5) calls nextInt(3), which gives 0 to 2, so the
        // result is 3, 4 or 5. max must be at least min, or nextInt gets a bound of zero or less
        // and throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** 打开本应用的电池优化设置，允许后台运行 */
    public static void setAppRunInBackground(Context context) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
