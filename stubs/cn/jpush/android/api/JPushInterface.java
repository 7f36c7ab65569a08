// Stand-in for JPush (push needs JPush's servers and a device): a registration id made once per run; the app registers it with its own server.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) { }

    public static void init(Context context) { }

    private static final String REGISTRATION_ID = Long.toHexString(new java.util.Random().nextLong() & Long.MAX_VALUE);

    public static String getRegistrationID(Context context) { return REGISTRATION_ID; }

    public static void setBadgeNumber(Context context, int number) { }

    public static void stopPush(Context context) { }

    public static void resumePush(Context context) { }

    public static boolean isPushStopped(Context context) { return true; }
}
