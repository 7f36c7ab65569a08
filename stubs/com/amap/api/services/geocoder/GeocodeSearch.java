// Stand-in for AMap's geocoder (AMap's web service isn't reachable here): every search answers, on the main thread,
// that the service could not be reached, with an empty result.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(
                    new RegeocodeResult(query, new RegeocodeAddress()), AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        handler.post(() -> {
            if (listener != null) listener.onGeocodeSearched(
                    new GeocodeResult(query, new ArrayList<>()), AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
        });
    }
}
