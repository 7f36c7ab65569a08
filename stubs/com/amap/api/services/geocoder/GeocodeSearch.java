// Stand-in for AMap's geocoder: a reverse geocode asks the stand-in server (system property kantian.server, path
// /stub/regeo) for the place at the point and answers on the main thread; with no server set, or for a name search,
// it answers that the service could not be reached, with an empty result.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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
        new Thread(() -> {
            RegeocodeAddress address;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                address = getFromLocation(query);
            } catch (AMapException e) {
                address = new RegeocodeAddress();
                code = e.getErrorCode();
            }
            RegeocodeResult result = new RegeocodeResult(query, address);
            int rCode = code;
            handler.post(() -> {
                if (listener != null) listener.onRegeocodeSearched(result, rCode);
            });
        }).start();
    }

    /**
     * Private here and reached only through getFromLocationAsyn, whereas AMap's GeocodeSearch
     * makes getFromLocation public for blocking lookups.
     */
    private RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        String server = System.getProperty("kantian.server");
        if (server == null || server.isEmpty())
            throw new AMapException("no server", AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
        try {
            // Only the point is sent: the query's radius and coordinate type are ignored, whereas
            // AMap uses them to bound and interpret the lookup.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + "/stub/regeo?location="
                    + query.getPoint().getLongitude() + "," + query.getPoint().getLatitude()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            } finally {
                connection.disconnect();
            }
            JSONObject o = new JSONObject(body.toString("UTF-8")).getJSONObject("regeocode"), c = o.getJSONObject("addressComponent");
            RegeocodeAddress a = new RegeocodeAddress();
            a.setFormatAddress(o.optString("formatted_address"));
            a.setCountry(c.optString("country"));
            a.setProvince(c.optString("province"));
            a.setCity(c.optString("city"));
            a.setDistrict(c.optString("district"));
            a.setTownship(c.optString("township"));
            a.setAdCode(c.optString("adcode"));
            return a;
        } catch (Exception e) {
            throw new AMapException(e.toString(), AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
        }
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        handler.post(() -> {
            if (listener != null) listener.onGeocodeSearched(
                    new GeocodeResult(query, new ArrayList<>()), AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
        });
    }
}
