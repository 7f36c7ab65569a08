// Stand-in for SolarEngine's preferences helper: SharedPreferences of the running app.
package com.reyun.solar.engine.utils.store;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("solar_engine", Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        if (prefs == null) {
            try {
                init((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return prefs;
    }

    public static boolean getBoolean(String key) { return prefs().getBoolean(key, false); }

    public static void putBoolean(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); }

    public static int getInt(String key, int defValue) { return prefs().getInt(key, defValue); }

    public static void putInt(String key, int value) { prefs().edit().putInt(key, value).apply(); }

    public static String getString(String key) { return prefs().getString(key, ""); }

    public static void putString(String key, String value) { prefs().edit().putString(key, value).apply(); }
}
