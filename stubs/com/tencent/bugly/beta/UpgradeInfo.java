// Stand-in for Bugly's upgrade description.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String id = "", title = "", newFeature = "", versionName = "", apkUrl = "", apkMd5 = "";
    public long publishTime, fileSize, popInterval;
    public int versionCode, publishType, upgradeType, popTimes;
}
