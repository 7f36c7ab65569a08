// Stand-in for JPush (push needs JPush's servers and a device): never registers, so the registration id is empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) { }

    public static void init(Context context) { }

    public static String getRegistrationID(Context context) { return ""; }

    public static void setBadgeNumber(Context context, int number) { }

    public static void stopPush(Context context) { }

    public static void resumePush(Context context) { }

    public static boolean isPushStopped(Context context) { return true; }
}
