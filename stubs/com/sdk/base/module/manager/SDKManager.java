// Stand-in for the carrier-login SDK's manager: hands out the application context.
package com.sdk.base.module.manager;

import android.annotation.SuppressLint;
import android.content.Context;

public class SDKManager {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        SDKManager.context = context.getApplicationContext();
    }

    /** The context given to init, or else the running application's. */
    @SuppressLint("PrivateApi")
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return context;
    }
}
