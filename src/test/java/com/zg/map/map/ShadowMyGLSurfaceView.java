// Stand-in for the com.zg globe engine's native library (not loadable on the JVM): the natives of MyGLSurfaceView the app's jobs
// call (camera and level, loaded layers and flags, a tap turned into the lon/lat under the finger, a loaded layer's value at a
// point from the stand-in server's grid, the loading state, typhoon ids) and the engine's frames (init finished, snapshots).
// The other natives do nothing (Robolectric's default). Registered in robolectric.properties.
package com.zg.map.map;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowGLSurfaceView;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@DoNotInstrument
@Implements(MyGLSurfaceView.class)
public class ShadowMyGLSurfaceView extends ShadowGLSurfaceView {
    // A grid value the engine has not loaded (the app reads values at or below -100000 as none).
    static final float NO_VALUE = -999999f;

    @RealObject
    private MyGLSurfaceView view;
    // Camera: centre and height above ground in metres.
    private double lon, lat, height = 22000000;
    // Loaded layers by role (cover, isobar, wind, radar, satellite): {type, pattern, time}; flags; typhoon tracks.
    final Map<String, String[]> layers = new ConcurrentHashMap<>();
    final Map<String, Object> flags = new ConcurrentHashMap<>();
    final Set<String> typhoons = new LinkedHashSet<>();
    private final Map<String, Float> grid = new ConcurrentHashMap<>();
    private float[] last;
    private boolean initialized;

    // The engine draws continuously: its first frame reports init finished, and a frame after a snapshot request hands
    // back the frame (cleared to black, as the renderer clears it; the globe itself isn't drawn here).
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            GLRenderer r = view.mRenderer;
            if (!initialized && r.listener != null) {
                initialized = true;
                r.listener.initFinishedCallBack();
            }
            if (r.isScreenShot) {
                r.isScreenShot = false;
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.BLACK);
                if (r.listener != null) r.listener.snapShotCallBack(bitmap);
            }
            view.postDelayed(this, 16);
        }
    };

    // Called while the view is built: the engine starts, and its frames run once the view is attached.
    @Implementation
    protected void processDeviceInfo(String model) {
        view.post(frame);
    }

    private void camera(double longitude, double latitude, double h) {
        lon = longitude;
        lat = latitude;
        if (h > 0) height = h;
    }

    private static double heightAtLevel(double level) {
        return 22000000 / Math.pow(2, level - 3);
    }

    @Implementation
    protected void i_initMapPositionWithLongitude(double longitude, double latitude) {
        camera(longitude, latitude, 0);
    }

    @Implementation
    protected void i_flyToMapLocationWithLongitude(double longitude, double latitude) {
        camera(longitude, latitude, 0);
    }

    @Implementation
    protected void i_flyToMapPositionWithLongitude(double longitude, double latitude) {
        camera(longitude, latitude, 0);
    }

    @Implementation
    protected void i_flyToMapPositionWithLevel(double longitude, double latitude, double level) {
        camera(longitude, latitude, heightAtLevel(level));
    }

    @Implementation
    protected void i_flyToMapPosition(double longitude, double latitude, double h, double tiltAngle, double aziAngle, double duration) {
        camera(longitude, latitude, h);
    }

    @Implementation
    protected void i_setMapPositionWithLongitude(double longitude, double latitude, double h, double tiltAngle) {
        camera(longitude, latitude, h);
    }

    @Implementation
    protected void i_setMapPositionWithHeight(double longitude, double latitude, double h) {
        camera(longitude, latitude, h);
    }

    // Degrees per pixel: the view spans twice the camera height across its width.
    private double degreesPerPixel() {
        return 2 * height / 111320.0 / Math.max(1, view.getWidth());
    }

    // A tap: the lon/lat under the finger, with the loaded layer's value there.
    @Implementation
    protected SingleTapCallBackInfo glesTouchDown(float x, float y) {
        double d = degreesPerPixel();
        SingleTapCallBackInfo info = new SingleTapCallBackInfo();
        info.longitude = (float) (((lon + (x - view.getWidth() / 2f) * d + 540) % 360) - 180);
        info.latitude = (float) Math.max(-90, Math.min(90, lat - (y - view.getHeight() / 2f) * d));
        info.value = i_getWeatherValueWithLon(info.longitude, info.latitude)[0];
        return info;
    }

    // A one-finger drag pans the camera; the map's centre is reported while it moves.
    @Implementation
    protected void glesEventMove(float x, float y) {
        if (last != null) {
            double d = degreesPerPixel();
            camera(lon - (x - last[0]) * d, Math.max(-90, Math.min(90, lat + (y - last[1]) * d)), 0);
        }
        last = new float[]{x, y};
    }

    @Implementation
    protected float[] glesTouchMove() {
        return new float[]{(float) lon, (float) lat};
    }

    @Implementation
    protected void glesTouchesEnded() {
        last = null;
    }

    // Remembers a layer; the engine accepts one that names a type and a time.
    private boolean load(String role, String type, String pattern, String time) {
        if (type == null || type.isEmpty() || time == null || time.isEmpty()) return false;
        layers.put(role, new String[]{type, pattern, time});
        return true;
    }

    @Implementation
    protected boolean i_loadWeatherElementWithType(String type, String pattern, String start, String end) {
        return load("pressure".equals(pattern) ? "isobar" : "cover", type, pattern, start);
    }

    // Play frames: the download is reported finished (0) as the engine reports it, unless stopped meanwhile.
    @Implementation
    protected boolean i_loadElementForPlayWithType(String type, String pattern, String start, String end) {
        if (!load("cover", type, pattern, start)) return false;
        view.post(() -> {
            if (view.mRenderer.isCompletedCallback && view.mRenderer.listener != null) view.mRenderer.listener.getLoadingState(0);
        });
        return true;
    }

    @Implementation
    protected boolean i_loadWindWithType(String type, String pattern, String time) {
        return load("wind", type, pattern, time);
    }

    // Radar and cloud pictures replace the grid cover and hold no values.
    @Implementation
    protected boolean i_loadRadarLayerWithTime(String time) {
        layers.remove("cover");
        return load("radar", "radar", null, time);
    }

    @Implementation
    protected boolean i_loadSatelliteCloudWithTime(String time, String quality) {
        layers.remove("cover");
        return load("satellite", "satellite", quality, time);
    }

    // Shows the cover's loaded frame of this time.
    @Implementation
    protected void i_setElementWithTime(String time) {
        String[] c = layers.get("cover");
        if (c != null) c[2] = time;
    }

    @Implementation
    protected boolean i_getLoadingState() {
        return true;
    }

    // The cover's value at a point, as the engine reads it from the grid it loaded: from the stand-in server's grid.
    @Implementation
    protected float[] i_getWeatherValueWithLon(double longitude, double latitude) {
        String[] c = layers.get("cover");
        if (c == null) return new float[]{NO_VALUE};
        String q = "type=" + c[0] + "&meteType=" + c[1] + "&time=" + c[2] + "&lon=" + longitude + "&lat=" + latitude;
        Float v = grid.get(q);
        if (v == null) grid.put(q, v = fetch(q));
        return new float[]{v};
    }

    private static float fetch(String query) {
        try (InputStreamReader in = new InputStreamReader(new URL(System.getProperty("kantian.server") + "/stub/grid?" + query).openStream(), StandardCharsets.UTF_8)) {
            JsonElement v = JsonParser.parseReader(in).getAsJsonObject().get("value");
            return v == null ? NO_VALUE : v.getAsFloat();
        } catch (Exception e) {
            return NO_VALUE;
        }
    }

    @Implementation
    protected void i_setWithMapMode(int mode) {
        flags.put("mode", mode);
    }

    @Implementation
    protected void i_projChange() {
        flags.put("proj", !Boolean.TRUE.equals(flags.get("proj")));
    }

    @Implementation
    protected void i_setMapType(int mapType) {
        flags.put("mapType", mapType);
    }

    @Implementation
    protected void i_setGisInfoVisible(boolean show) {
        flags.put("gisInfo", show);
    }

    @Implementation
    protected void i_setForecastInfoVisible(boolean show) {
        flags.put("forecastInfo", show);
    }

    @Implementation
    protected void i_setWeatherCover(boolean on) {
        flags.put("weatherCover", on);
    }

    @Implementation
    protected void i_setParticlesOn(boolean on) {
        flags.put("particles", on);
    }

    @Implementation
    protected void i_setIsobarOn(boolean on) {
        flags.put("isobar", on);
    }

    @Implementation
    protected void i_setSunLightOn(boolean on) {
        flags.put("sunLight", on);
    }

    @Implementation
    protected void i_setTyphoonOn(boolean on) {
        flags.put("typhoon", on);
    }

    @Implementation
    protected void i_setTyphoonAlertLineOn(boolean on) {
        flags.put("typhoonAlertLine", on);
    }

    @Implementation
    protected void i_setCoverFiltrated(boolean on) {
        flags.put("filtrated", on);
    }

    // Typhoon tracks by id; the engine reports a loaded track's animation done.
    @Implementation
    protected boolean i_loadTyphoonWithIds(String ids) {
        if (ids == null || ids.isEmpty()) return false;
        typhoons.addAll(Arrays.asList(ids.split(",")));
        view.post(() -> {
            if (view.mRenderer.listener != null) view.mRenderer.listener.onTyphoonAnimationCompleted(ids);
        });
        return true;
    }

    @Implementation
    protected void i_deleteTyphoonWithIds(String ids) {
        typhoons.removeAll(Arrays.asList(ids.split(",")));
    }

    @Implementation
    protected void i_deleteTyphoonAllTracks() {
        typhoons.clear();
    }
}
