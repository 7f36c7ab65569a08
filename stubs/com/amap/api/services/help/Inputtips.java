// Stand-in for AMap's input tips: asks the stand-in server (system property kantian.server, path /stub/inputtips)
// and hands the places back on the main thread; with no server set it reports no places.
package com.amap.api.services.help;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public InputtipsQuery getQuery() { return query; }

    public void setQuery(InputtipsQuery query) { this.query = query; }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Tip> tips;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                tips = requestInputtips();
            } catch (AMapException e) {
                tips = new ArrayList<>();
                code = e.getErrorCode();
            }
            List<Tip> result = tips;
            int rCode = code;
            main.post(() -> {
                if (listener != null) listener.onGetInputtips(result, rCode);
            });
        }).start();
    }

    public List<Tip> requestInputtips() throws AMapException {
        List<Tip> tips = new ArrayList<>();
        String server = System.getProperty("kantian.server");
        // With no server set, an empty list comes back without an exception, so
        // requestInputtipsAsyn reports success code 1000 with no tips.
        if (server == null || server.isEmpty()) return tips;
        try {
            // The query's cityLimit flag is never sent, so tips are not kept to the city as AMap
            // does when that flag is set.
            String url = server.replaceAll("/+$", "") + "/stub/inputtips?keywords=" + Uri.encode(query.getKeyword())
                    + "&city=" + Uri.encode(query.getCity() == null ? "" : query.getCity());
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            } finally {
                connection.disconnect();
            }
            JSONArray array = new JSONArray(body.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Tip tip = new Tip();
                // The id is built from the area code and the list index, not taken from the
                // service's POI id as in AMap, and typeCode is never filled.
                tip.setID(o.optString("adcode") + "_" + i);
                tip.setName(o.optString("name"));
                tip.setDistrict(o.optString("district"));
                tip.setAdcode(o.optString("adcode"));
                tip.setAddress(o.optString("address"));
                if (o.has("lat") && o.has("lon")) tip.setPostion(new LatLonPoint(o.getDouble("lat"), o.getDouble("lon")));
                tips.add(tip);
            }
            return tips;
        } catch (Exception e) {
            throw new AMapException(e.toString(), AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
        }
    }
}
