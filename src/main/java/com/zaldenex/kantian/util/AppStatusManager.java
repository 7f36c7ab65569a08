package com.zaldenex.kantian.util;

/**
 * 记录应用是否经过启动页正常启动（被系统回收后重建时为默认值）
 */
public class AppStatusManager {

    private static int appStatus = AppStatusConstant.STATUS_FORCE_KILLED;

    public static int getAppStatus() {
        return appStatus;
    }

    public static void setAppStatus(int status) {
        appStatus = status;
    }
}
