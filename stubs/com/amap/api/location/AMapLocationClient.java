// Stand-in for AMap's location client (its SDK is native and needs a device): reports the place in the system property
// kantian.location ("lat,lon[,province,city,district,adcode]", default central Beijing) on the main thread, once or every interval.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started || listener == null) return;
            listener.onLocationChanged(current());
            if (option.isOnceLocation()) started = false;
            else handler.postDelayed(this, option.getInterval());
        }
    };

    public AMapLocationClient(Context context) {
    }

    /**
     * Both privacy calls do nothing here and the constructor ignores consent, whereas AMap's SDK
     * must be told of consent before a client can be made, or its constructor throws.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) { }

    public static void updatePrivacyAgree(Context context, boolean isAgree) { }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() { return started; }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() { return current(); }

    private static AMapLocation current() {
        String[] parts = System.getProperty("kantian.location", "39.904989,116.405285,北京市,北京市,东城区,110101").split(",");
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        // Accuracy and type are fixed values and the time is now, where AMap reports what its own
        // fix measured.
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        location.setLocationType(1);
        if (parts.length >= 6) {
            location.setProvince(parts[2].trim());
            location.setCity(parts[3].trim());
            location.setDistrict(parts[4].trim());
            location.setAdCode(parts[5].trim());
            String city = location.getCity().equals(location.getProvince()) ? "" : location.getCity();
            location.setAddress(location.getProvince() + city + location.getDistrict());
        }
        return location;
    }
}
