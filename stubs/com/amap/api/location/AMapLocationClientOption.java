// Stand-in for AMap's location options: keeps the settings the client reads.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    /**
     * These settings are only stored, and the client reads just once-mode and the interval, so
     * mode, address, mock, cache, timeout and latest-fix flags change nothing here.
     */
    private boolean onceLocation, needAddress = true, mockEnable, locationCacheEnable = true, onceLocationLatest;
    private long interval = 2000, httpTimeOut = 30000;

    public AMapLocationMode getLocationMode() { return locationMode; }
    public AMapLocationClientOption setLocationMode(AMapLocationMode m) { locationMode = m; return this; }
    public boolean isOnceLocation() { return onceLocation; }
    public AMapLocationClientOption setOnceLocation(boolean b) { onceLocation = b; return this; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public AMapLocationClientOption setOnceLocationLatest(boolean b) { onceLocationLatest = b; return this; }
    public long getInterval() { return interval; }
    public AMapLocationClientOption setInterval(long ms) { interval = ms; return this; }
    public boolean isNeedAddress() { return needAddress; }
    public AMapLocationClientOption setNeedAddress(boolean b) { needAddress = b; return this; }
    public boolean isMockEnable() { return mockEnable; }
    public AMapLocationClientOption setMockEnable(boolean b) { mockEnable = b; return this; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public AMapLocationClientOption setHttpTimeOut(long ms) { httpTimeOut = ms; return this; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public AMapLocationClientOption setLocationCacheEnable(boolean b) { locationCacheEnable = b; return this; }
}
