// Stand-in for Bugly's upgrade module (its upgrade server isn't reachable): keeps the settings, and every check
// finds no new version.
package com.tencent.bugly.beta;

import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.io.File;

public class Beta {
    public static File storageDir;
    public static long initDelay, upgradeCheckPeriod;
    /**
     * These flags all start false here; in Bugly, autoInit, autoCheckUpgrade, enableNotification
     * and canShowApkInfo default to true.
     */
    public static boolean autoCheckUpgrade, autoInit, canShowApkInfo, autoDownloadOnWifi, showInterruptedStrategy,
            enableNotification, enableHotfix;
    public static int largeIconId, smallIconId, upgradeDialogLayoutId;
    public static String strUpgradeDialogContinueBtn;
    public static UILifecycleListener<UpgradeInfo> upgradeDialogLifecycleListener;
    public static UpgradeStateListener upgradeStateListener;
    private static DownloadListener downloadListener;

    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    public static void checkUpgrade() {
        checkUpgrade(true, false);
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (upgradeStateListener != null) upgradeStateListener.onUpgradeNoVersion(isManual);
        });
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }
}
