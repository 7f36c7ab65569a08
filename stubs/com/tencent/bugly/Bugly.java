// Stand-in for Bugly (crash reports and upgrades go to its servers; its crash SDK is native): initialising does nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) { }

    public static void init(Context context, String appId, boolean isDebug, BuglyStrategy strategy) { }
}
