// Stand-in for the carrier-login SDK's app helper: the package name of the running app.
package com.sdk.base.framework.utils.app;

import com.sdk.base.module.manager.SDKManager;

public class AppUtils {
    public static String getPackageName() {
        return SDKManager.getContext().getPackageName();
    }
}
