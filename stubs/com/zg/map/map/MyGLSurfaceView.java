// Stand-in for the com.zg globe engine's view (its native library isn't loaded on the JVM): keeps the camera, the
// loaded layers and flags, turns a tap into the lon/lat under the finger, and snapshots the view; it holds no grid.
package com.zg.map.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.zg.map.code.IKmap;
import com.zg.map.code.TyphoonForecastAgency;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MyGLSurfaceView extends GLSurfaceView implements IKmap {

    public interface OnListener {
        void singleTapCallBack(float longitude, float latitude, float height, String iconID, String typhoonId, String agency, String ptId);

        void position(float[] coord);
    }

    // A grid value the view never loaded (callers read values at or below -100000 as none).
    static final float NO_VALUE = -999999f;

    public final GLRenderer mRenderer;
    private OnListener mOnListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    // Camera: centre and height above ground in metres.
    private double lon, lat, height = 22000000;
    // Loaded layers (element type -> pattern and time), flags and icons, typhoon tracks.
    final Map<String, String> layers = new HashMap<>();
    final Map<String, Object> flags = new HashMap<>();
    final Set<String> typhoons = new LinkedHashSet<>();
    private float downX, downY, lastX, lastY;

    public MyGLSurfaceView(Context context) {
        super(context);
        setEGLContextClientVersion(3);
        mRenderer = new GLRenderer(context);
        setRenderer(mRenderer);
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        main.post(() -> {
            if (mRenderer.listener != null) mRenderer.listener.initFinishedCallBack();
        });
    }

    private void camera(double longitude, double latitude, double h) {
        lon = longitude;
        lat = latitude;
        if (h > 0) height = h;
    }

    private double getHeightWithLevel(double level) {
        return 22000000 / Math.pow(2, (level - 3));
    }

    // Degrees per pixel: the view spans twice the camera height across its width.
    private double degreesPerPixel() {
        return 2 * height / 111320.0 / Math.max(1, getWidth());
    }

    private float[] lonLatAt(float x, float y) {
        double d = degreesPerPixel();
        double lo = lon + (x - getWidth() / 2f) * d;
        double la = Math.max(-90, Math.min(90, lat - (y - getHeight() / 2f) * d));
        return new float[]{(float) (((lo + 540) % 360) - 180), (float) la};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    double d = degreesPerPixel();
                    camera(lon - (event.getX() - lastX) * d, lat + (event.getY() - lastY) * d, 0);
                    lastX = event.getX();
                    lastY = event.getY();
                    if (mOnListener != null) mOnListener.position(new float[]{(float) lon, (float) lat});
                }
                break;
            case MotionEvent.ACTION_UP:
                if (event.getPointerCount() == 1 && Math.hypot(event.getX() - downX, event.getY() - downY) < 60 && mOnListener != null) {
                    float[] p = lonLatAt(event.getX(), event.getY());
                    mOnListener.singleTapCallBack(p[0], p[1], getWeatherValueWithLon(p[0], p[1]), null, null, null, null);
                }
                break;
        }
        return true;
    }

    @Override
    public void initMapPositionWithLongitude(double longitude, double latitude) {
        camera(longitude, latitude, 0);
    }

    @Override
    public void flyToMapLocationWithLongitude(double longitude, double latitude) {
        camera(longitude, latitude, 0);
    }

    @Override
    public void flyToMapPositionWithLongitude(double longitude, double latitude) {
        camera(longitude, latitude, 0);
    }

    @Override
    public void flyToMapPositionWithLevel(double longitude, double latitude, double level) {
        camera(longitude, latitude, getHeightWithLevel(level));
    }

    @Override
    public void flyToMapPosition(double longitude, double latitude, double height, double pitch, double heading, double roll) {
        camera(longitude, latitude, height);
    }

    @Override
    public void setMapPositionWithLongitude(double longitude, double latitude, double height, double tilt) {
        setWithMapMode(0);
        camera(longitude, latitude, height);
    }

    @Override
    public void setMapPositionWithLevelOffset(double longitude, double latitude, double level, double tilt) {
        setMapPositionWithLongitude(longitude, latitude, getHeightWithLevel(level - 0.5), tilt);
    }

    @Override
    public void setMapPositionWithLevel(double longitude, double latitude, double level) {
        camera(longitude, latitude, getHeightWithLevel(level - 0.5));
    }

    @Override
    public void projChange() {
        flags.put("proj", !Boolean.TRUE.equals(flags.get("proj")));
    }

    @Override
    public void setWithMapMode(int mode) {
        flags.put("mode", mode);
    }

    @Override
    public void stopMapMoving() {
        // The camera moves at once, so there is no flight to stop.
        flags.put("moving", false);
    }

    @Override
    public void reset3DMapDirection() {
        flags.put("heading", 0d);
    }

    @Override
    public void setMapType(int mapType) {
        flags.put("mapType", mapType);
    }

    @Override
    public void setGisInfoVisible(boolean show) {
        flags.put("gisInfo", show);
    }

    @Override
    public void setForecastInfoVisible(boolean show) {
        flags.put("forecastInfo", show);
    }

    @Override
    public void setWeatherCover(boolean isWEATHERCOVER) {
        flags.put("weatherCover", isWEATHERCOVER);
    }

    @Override
    public void setParticlesOn(boolean on) {
        flags.put("particles", on);
    }

    @Override
    public void setIsobarOn(boolean on) {
        flags.put("isobar", on);
    }

    @Override
    public void addIconWithPicName(String iconName, String picName) {
        flags.put("icon:" + iconName, picName);
    }

    @Override
    public void deleteIconWithIconID(String iconName) {
        flags.keySet().removeIf(k -> k.equals("icon:" + iconName) || k.startsWith("icon:" + iconName + ":"));
    }

    @Override
    public void setIconVisibleWithIconID(String iconName, int visible) {
        flags.put("icon:" + iconName + ":visible", visible);
    }

    @Override
    public void setIconAlignmentWithIconID(String iconName, int alignment) {
        flags.put("icon:" + iconName + ":alignment", alignment);
    }

    @Override
    public void setIconPositionWithIconID(String iconName, double longitude, double latitude, double height) {
        flags.put("icon:" + iconName + ":position", new double[]{longitude, latitude, height});
    }

    @Override
    public void setIconScaleWithIconID(String iconName, double scX, double scY) {
        flags.put("icon:" + iconName + ":scale", new double[]{scX, scY});
    }

    @Override
    public void deleteIconsWithStr(String iconNames) {
        for (String name : iconNames.split(",")) deleteIconWithIconID(name);
    }

    // Remembers a layer request; the engine accepts one that names a type and a time.
    private boolean load(String type, String pattern, String time) {
        if (type == null || type.isEmpty() || time == null || time.isEmpty()) return false;
        layers.put(type, pattern + "@" + time);
        flags.put("cover", type);
        return true;
    }

    @Override
    public boolean loadWeatherElementWithType(String elementType, String pattern, String level, String time) {
        return load(elementType, pattern, level);
    }

    @Override
    public boolean loadSatelliteCloudWithTime(String str, String quality) {
        return load("satellite", quality, str);
    }

    @Override
    public boolean loadRadarLayerWithTime(String str) {
        return load("radar", null, str);
    }

    // Play frames: the request is kept and its download reported finished (0), posted as the engine reports it.
    @Override
    public synchronized boolean loadElementForPlayWithType(String elementType, String pattern, String level, String filters) {
        mRenderer.isCompletedCallback = true;
        if (!load(elementType, pattern, level + "-" + filters)) return false;
        main.post(() -> {
            if (mRenderer.isCompletedCallback && mRenderer.listener != null) mRenderer.listener.getLoadingState(0);
        });
        return true;
    }

    @Override
    public boolean loadWindWithType(String str, String pattern, String type) {
        return load(str, pattern, type);
    }

    @Override
    public void setSunLightOn(boolean on) {
        flags.put("sunLight", on);
    }

    @Override
    public void setTyphoonOn(boolean on) {
        flags.put("typhoon", on);
    }

    @Override
    public void setTyphoonAlertLineOn(boolean on) {
        flags.put("typhoonAlertLine", on);
    }

    @Override
    public boolean loadTyphoonWithIds(String str) {
        if (str == null || str.isEmpty()) return false;
        typhoons.addAll(Arrays.asList(str.split(",")));
        main.post(() -> {
            if (mRenderer.listener != null) mRenderer.listener.onTyphoonAnimationCompleted(str);
        });
        return true;
    }

    @Override
    public void toggleTyphoonVisibility(String id, boolean isvisible) {
        flags.put("typhoon:" + id, isvisible);
    }

    @Override
    public void toggleTyphoonVisibility(String id, TyphoonForecastAgency agency, boolean isvisible) {
        flags.put("typhoon:" + id + ":" + agency, isvisible);
    }

    @Override
    public void deleteTyphoonWithIds(String ids) {
        typhoons.removeAll(Arrays.asList(ids.split(",")));
    }

    @Override
    public void deleteTyphoonAllTracks() {
        typhoons.clear();
    }

    @Override
    public void selectTyphoonNode(String typhoonId, String agency, String ptId) {
        flags.put("typhoonNode", typhoonId + "," + agency + "," + ptId);
    }

    @Override
    public void setCoverColorWithMetaType(String elementType) {
        flags.put("coverColor", elementType);
    }

    @Override
    public void setElementWithTime(String time) {
        flags.put("time", time);
    }

    @Override
    public void stopPlayLoading() {
        mRenderer.isCompletedCallback = false;
    }

    @Override
    public void setKeyCoverNowNull() {
        flags.remove("cover");
    }

    // The view holds no grid, so every sample is absent.
    @Override
    public float getWeatherValueWithLon(double lon, double lat) {
        return NO_VALUE;
    }

    // No land mask is loaded, so no point is known to be land.
    @Override
    public boolean check_land_status(double ele, double azi) {
        return false;
    }

    // Loads finish when they are made.
    @Override
    public boolean getLoadingState() {
        return true;
    }

    @Override
    public void setCoverFiltrated(boolean b) {
        flags.put("filtrated", b);
    }

    @Override
    public void setCoverFiltratedLogic(boolean b) {
        flags.put("filtratedLogic", b);
    }

    @Override
    public void setCoverFiltratedValue(double d_min, double d_max) {
        flags.put("filtratedValue", new double[]{d_min, d_max});
    }

    @Override
    public void snapShot() {
        main.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            if (mRenderer.listener != null) mRenderer.listener.snapShotCallBack(bitmap);
        });
    }

    @Override
    public void mapDestroy() {
        layers.clear();
        flags.clear();
        typhoons.clear();
    }
}
