/*
 * Hosts the map in an OpenGL ES 3.0 surface drawn by GLRenderer and passes almost every IKmap call
 * straight to a native method with the same name plus an i_ prefix. Touch input becomes native
 * gesture calls: a press records where the finger went down, a lift that moved less than 60 px
 * with one pointer becomes a native hit-test whose result goes to OnListener, and moves drive one-
 * or two-finger map motion. Several load methods set a GLRenderer flag to false for the length of
 * the native call and back to true afterwards. One instance is shared through a static field and
 * rebuilt only when the activity it was created with is destroyed.
 */
package com.zg.map.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;

import com.zg.map.code.IKmap;
import com.zg.map.code.TyphoonForecastAgency;

/**
 * 地图对象, 继承自GLSurfaceView
 */
public class MyGLSurfaceView extends GLSurfaceView implements IKmap {

    /**
     * Callbacks from onTouchEvent: singleTapCallBack gets the fields of the SingleTapCallBackInfo
     * returned by the native hit-test, with its value field passed as height and tfId passed as
     * typhoonId.
     */
    public interface OnListener {
        void singleTapCallBack(float longitude, float latitude, float height, String iconID, String typhoonId, String agency, String ptId);

        /**
         * Called on each move event for which glesTouchMove returned a non-null array, and given
         * that array.
         */
        void position(float[] coord);
    }

    //渲染器
    public final GLRenderer mRenderer;

    //实例
    private static MyGLSurfaceView myGLSurfaceView = null;
    // 手指按下的位置, 抬起时据此判断是否为单击 (移动距离小于 60)
    private float startX = 0;
    private float startY = 0;
    /**
     * Holds the down point that isRelMove measures against; startX and startY are only copied into
     * it.
     */
    private PointF ptF = new PointF();

    // 地图操作事件监听对象
    public OnListener mOnListener;
    // 触摸移动时返回的地图坐标
    public float[] coords = null;

    /**
     * 构造函数
     */
    public MyGLSurfaceView(Context context) {
        super(context);
        // 使用OpenGL ES 3.0, 需在设置渲染器之前调用
        setEGLContextClientVersion(3);
        // 设置渲染器
        mRenderer = new GLRenderer(context);
        // mRenderer is final and set before rendering starts, so the load methods below can always
        // change its flags without a null check.
        setRenderer(mRenderer);
        // 持续渲染
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

        // Runs once for each view that is built, which includes every rebuild made by
        // getMyGLSurfaceView.
        handleDeviceInfo();
    }

    /**
     * Sends the device model string from Build.MODEL to the native side; nothing is returned or
     * stored in Java.
     */
    public void handleDeviceInfo() {
        String model = android.os.Build.MODEL;
        processDeviceInfo(model);
    }

    /**
     * The instance is created on the first call. Later calls return that same view and ignore
     * their context argument, unless the activity the view was created with has been destroyed.
     */
    public static MyGLSurfaceView getMyGLSurfaceView(Context context) {
        // When the old view is stale, the static field is replaced by a view built on the new
        // context, and later calls return the new view.
        if (MyGLSurfaceView.myGLSurfaceView == null || isStale(MyGLSurfaceView.myGLSurfaceView)) {
            MyGLSurfaceView.myGLSurfaceView = new MyGLSurfaceView(context);
        }
        return MyGLSurfaceView.myGLSurfaceView;
    }

    /**
     * A view is stale only if it was built on an Activity that reports isDestroyed, which needs
     * API 17 or higher. On older devices, or with a non-Activity context, this is always false, so
     * the first view is kept.
     */
    private static boolean isStale(MyGLSurfaceView view) {
        Context ctx = view.getContext();
        return ctx instanceof Activity
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && ((Activity) ctx).isDestroyed();
    }

    @Override
    public void initMapPositionWithLongitude(double longitude, double latitude) {
        i_initMapPositionWithLongitude(longitude, latitude);
    }

    @Override
    public void flyToMapLocationWithLongitude(double longitude, double latitude) {
        i_flyToMapLocationWithLongitude(longitude, latitude);
    }

    @Override
    public void flyToMapPositionWithLongitude(double longitude, double latitude) {
        i_flyToMapPositionWithLongitude(longitude, latitude);
    }

    @Override
    public void flyToMapPositionWithLevel(double longitude, double latitude, double level) {
        i_flyToMapPositionWithLevel(longitude, latitude, level);
    }

    @Override
    public void flyToMapPosition(double longitude, double latitude, double height, double pitch, double heading, double roll) {
        i_flyToMapPosition(longitude, latitude, height, pitch, heading, roll);
    }

    @Override
    public void setMapPositionWithLongitude(double longitude, double latitude, double height, double tilt) {
        // Map mode 0 is set before each explicit position, so this call and
        // setMapPositionWithLevelOffset always leave the map in mode 0.
        i_setWithMapMode(0);
        i_setMapPositionWithLongitude(longitude, latitude, height, tilt);
    }

    @Override
    public void setMapPositionWithLevelOffset(double longitude, double latitude, double level, double tilt) {
        // The level is lowered by 0.5 and turned into a height. For example, level 5 becomes 4.5,
        // giving 22000000 / 2^1.5 ≈ 7778175. That height goes through setMapPositionWithLongitude,
        // so mode 0 and the tilt are applied too.
        setMapPositionWithLongitude(longitude, latitude, getHeightWithLevel(level - 0.5), tilt);
    }

    @Override
    public void setMapPositionWithLevel(double longitude, double latitude, double level) {
        // Uses the same level-to-height conversion as the offset variant, but leaves the map mode
        // unchanged and passes no tilt.
        i_setMapPositionWithHeight(longitude, latitude, getHeightWithLevel(level - 0.5));
    }

    @Override
    public void projChange() {
        i_projChange();
    }

    @Override
    public void setWithMapMode(int mode) {
        i_setWithMapMode(mode);
    }

    @Override
    public void stopMapMoving() {
        i_stopMapMoving();
    }

    @Override
    public void reset3DMapDirection() {
        i_reset3DMapDirection();
    }

    @Override
    public void setMapType(int mapType) {
        i_setMapType(mapType);
    }

    @Override
    public void setGisInfoVisible(boolean show) {
        i_setGisInfoVisible(show);
    }

    @Override
    public void setForecastInfoVisible(boolean show) {
        i_setForecastInfoVisible(show);
    }

    @Override
    public void setWeatherCover(boolean isWEATHERCOVER) {
        i_setWeatherCover(isWEATHERCOVER);
    }

    @Override
    public void setParticlesOn(boolean on) {
        i_setParticlesOn(on);
    }

    @Override
    public void setIsobarOn(boolean on) {
        i_setIsobarOn(on);
    }

    @Override
    public void addIconWithPicName(String iconName, String picName) {
        i_addIconWithPicName(iconName, picName);
    }

    @Override
    public void deleteIconWithIconID(String iconName) {
        i_deleteIconWithIconID(iconName);
    }

    @Override
    public void setIconVisibleWithIconID(String iconName, int visible) {
        i_setIconVisibleWithIconID(iconName, visible);
    }

    @Override
    public void setIconAlignmentWithIconID(String iconName, int alignment) {
        i_setIconAlignmentWithIconID(iconName, alignment);
    }

    @Override
    public void setIconPositionWithIconID(String iconName, double longitude, double latitude, double height) {
        i_setIconPositionWithIconID(iconName, longitude, latitude, height);
    }

    @Override
    public void setIconScaleWithIconID(String iconName, double scX, double scY) {
        i_setIconScaleWithIconID(iconName, scX, scY);
    }

    @Override
    public void deleteIconsWithStr(String iconNames) {
        i_deleteIconsWithStr(iconNames);
    }

    @Override
    public boolean loadWeatherElementWithType(String elementType, String pattern, String level, String time) {
        // isSingleCompletedCallback stays false while the native load runs and goes back to true
        // once it returns, whatever the result. An exception from the native call leaves the flag
        // false.
        mRenderer.isSingleCompletedCallback = false;
        boolean ret = i_loadWeatherElementWithType(elementType, pattern, level, time);
        mRenderer.isSingleCompletedCallback = true;
        return ret;
    }

    @Override
    public boolean loadSatelliteCloudWithTime(String str, String quality) {
        mRenderer.isSingleCompletedCallback = false;
        boolean ret = i_loadSatelliteCloudWithTime(str, quality);
        mRenderer.isSingleCompletedCallback = true;
        return ret;
    }

    @Override
    public boolean loadRadarLayerWithTime(String str) {
        mRenderer.isSingleCompletedCallback = false;
        boolean ret = i_loadRadarLayerWithTime(str);
        mRenderer.isSingleCompletedCallback = true;
        return ret;
    }

    @Override
    public synchronized boolean loadElementForPlayWithType(String elementType, String pattern, String level, String filters) {
        mRenderer.isCompletedCallback = false;
        boolean ret = i_loadElementForPlayWithType(elementType, pattern, level, filters);
        mRenderer.isCompletedCallback = true;
        return ret;
    }

    @Override
    public boolean loadWindWithType(String str, String pattern, String type) {
        // Unlike the other loads, wind loading changes no renderer flag.
        return i_loadWindWithType(str, pattern, type);
    }

    @Override
    public void setSunLightOn(boolean on) {
        i_setSunLightOn(on);
    }

    @Override
    public void setTyphoonOn(boolean on) {
        i_setTyphoonOn(on);
    }

    @Override
    public void setTyphoonAlertLineOn(boolean on) {
        i_setTyphoonAlertLineOn(on);
    }

    @Override
    public boolean loadTyphoonWithIds(String str) {
        // Here the toggled flag is isTyphoonAnimationCompleted: it is false while the native
        // typhoon load runs and true after it returns.
        mRenderer.isTyphoonAnimationCompleted = false;
        boolean ret = i_loadTyphoonWithIds(str);
        mRenderer.isTyphoonAnimationCompleted = true;
        return ret;
    }

    @Override
    public void toggleTyphoonVisibility(String id, boolean isvisible) {
        i_toggleTyphoonVisibility(id, isvisible);
    }

    @Override
    public void toggleTyphoonVisibility(String id, TyphoonForecastAgency agency, boolean isvisible) {
        i_toggleTyphoonVisibility(id, agency, isvisible);
    }

    @Override
    public void deleteTyphoonWithIds(String ids) {
        i_deleteTyphoonWithIds(ids);
    }

    @Override
    public void deleteTyphoonAllTracks() {
        i_deleteTyphoonAllTracks();
    }

    @Override
    public void selectTyphoonNode(String typhoonId, String agency, String ptId) {
        i_selectTyphoonNode(typhoonId, agency, ptId);
    }

    @Override
    public void setCoverColorWithMetaType(String elementType) {
        i_setCoverColorWithMetaType(elementType);
    }

    @Override
    public void setElementWithTime(String time) {
        i_setElementWithTime(time);
    }

    @Override
    public void stopPlayLoading() {
        // Lowers isCompletedCallback and leaves it down. Only the next loadElementForPlayWithType
        // sets it back to true when it returns.
        mRenderer.isCompletedCallback = false;
        i_stopPlayLoading();
    }

    @Override
    public void setKeyCoverNowNull() {
        i_setKeyCoverNowNull();
    }

    @Override
    public float getWeatherValueWithLon(double lon, double lat) {
        float[] floats = i_getWeatherValueWithLon(lon, lat);
        // Only the first element of the native array is returned. A null or empty array throws
        // here.
        return floats[0];
    }

    @Override
    public boolean check_land_status(double ele, double azi) {
        return i_check_land_status(ele, azi);
    }

    @Override
    public boolean getLoadingState() {
        return i_getLoadingState();
    }

    @Override
    public void setCoverFiltrated(boolean b) {
        i_setCoverFiltrated(b);
    }

    @Override
    public void setCoverFiltratedLogic(boolean b) {
        i_setCoverFiltratedLogic(b);
    }

    @Override
    public void setCoverFiltratedValue(double d_min, double d_max) {
        i_setCoverFiltratedValue(d_min, d_max);
    }

    @Override
    public void snapShot() {
        // Does not call i_snapShot. It only raises the renderer's isScreenShot flag, and acting on
        // that flag is left to GLRenderer.
        mRenderer.isScreenShot = true;
    }

    @Override
    public void mapDestroy() {
        i_mapDestroy();
    }

    @Override
    public void onPause() {
        // The native side is told to pause before GLSurfaceView pauses its rendering thread.
        glesPause();
        super.onPause();
    }

    // 根据级别计算高度
    private double getHeightWithLevel(double miniLevel) {
        // Height halves with each level above 3. For example, miniLevel 3 gives 22,000,000 and
        // miniLevel 10 gives 22000000 / 128 = 171,875.
        return 22000000 / Math.pow(2, (miniLevel - 3));
    }

    /**
     * Returns true when the pointer stayed within 60 px of the down point, which means it counts
     * as a tap and not a drag. For example, down at (100,100) and up at (130,140) is a distance of
     * 50, so the result is true.
     */
    private boolean isRelMove(PointF pt, MotionEvent me) {
        double dis = Math.sqrt((Math.abs(me.getX() - pt.x) * Math.abs(me.getX() - pt.x))
                + (Math.abs(me.getY() - pt.y) * Math.abs(me.getY() - pt.y)));
        boolean flag = false;
        if (dis < 60) {
            flag = true;
        }
        return flag;
    }

    // 设置地图操作监听
    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    /**
     * 手势事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The number of pointers in this event decides whether a tap is reported and whether a
        // move is handled as one-finger or two-finger.
        int ptCount = event.getPointerCount();
        // 判断触摸事件动作, 用于某点点击事件
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 手指按下
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                ptF.set(startX, startY);
                break;
            // 手指抬起, 用于某点点击事件
            case MotionEvent.ACTION_UP:
                // A tap needs both a short travel and a single pointer. A lift that fails either
                // test still ends the touch below, but reports nothing.
                if (isRelMove(ptF, event)) {
                    if (ptCount == 1) {
                        Log.e("onTouchEvent", "MotionEvent.ACTION_UP, 1");
                        // The hit-test uses the lift position, not the down position. A null
                        // result, or no listener, means no callback is made.
                        SingleTapCallBackInfo singleTapCallBackInfo = glesTouchDown(event.getX(), event.getY());
                        if (mOnListener != null && singleTapCallBackInfo != null) {
                            mOnListener.singleTapCallBack(singleTapCallBackInfo.longitude,
                                    singleTapCallBackInfo.latitude, singleTapCallBackInfo.value, singleTapCallBackInfo.iconID,
                                    singleTapCallBackInfo.tfId, singleTapCallBackInfo.agency, singleTapCallBackInfo.ptId);
                        }
                    }
                }
                // The native touch is ended on every final lift, whether it was a tap or a drag.
                glesTouchesEnded();
                Log.e("onTouchEvent", "ACTION_POINTER_UP, glesTouchesEnded");
                break;
            // 辅助手指按下, 不做处理
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            // 辅助手指抬起, 结束触摸
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any one finger ends the native gesture. If a finger is still down, its
                // later moves carry on as one-finger moves.
                glesTouchesEnded();
                Log.e("onTouchEvent", "ACTION_POINTER_UP, glesTouchesEnded");
                break;
            // 手指在屏幕上移动
            case MotionEvent.ACTION_MOVE:
                // glesTouchMove is read before this event's move is passed on. The result is kept
                // in the public coords field and replaced on every move.
                coords = glesTouchMove();
                if (mOnListener != null) {
                    if (coords != null)
                        mOnListener.position(coords);
                }
                if (ptCount == 1) {
                    glesEventMove(event.getX(0), event.getY(0));
                    Log.e("onTouchEvent", "MotionEvent.ACTION_MOVE, 1");
                } else if (ptCount == 2) {
                    glesEvent2PMove(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    Log.e("onTouchEvent", "MotionEvent.ACTION_MOVE, 2");
                }
                // With three or more fingers, no move is passed on, and the native touch is ended
                // again on each such move event.
                if (ptCount > 2)// 超过两指时结束触摸
                {
                    glesTouchesEnded();
                    Log.e("onTouchEvent", "MotionEvent.ACTION_MOVE, >2, glesTouchesEnded");
                }
                break;
            // 手势取消, 结束触摸
            case MotionEvent.ACTION_CANCEL:
                glesTouchesEnded();
                Log.e("onTouchEvent", "ACTION_POINTER_UP, glesTouchesEnded");
                break;
        }

        // Returning true even for actions not handled here consumes ACTION_DOWN, which Android
        // requires before it will deliver the rest of the gesture to this view.
        return true;
    }

    /**
     * 内部接口
     */
    public native void processDeviceInfo(String model);
    /**
     * glesTouchesEnded, glesPause, glesTouchDown, glesEvent2PMove, glesEventMove and glesTouchMove
     * are the native entry points used by onTouchEvent and onPause. glesTouchDown returns the
     * object used for tap callbacks.
     */
    public native void glesTouchesEnded();
    public native void glesPause();
    public native SingleTapCallBackInfo glesTouchDown(float x, float y);
    public native void glesEvent2PMove(float x, float y, float x1, float y1);
    public native void glesEventMove(float x, float y);
    public native float[] glesTouchMove();

    /**
     * The i_ methods below carry out the IKmap calls above. Java does no checking and no
     * conversion on their arguments, apart from the level-to-height cases.
     */
    public native float[] i_getWeatherValueWithLon(double longitude, double latitude);

    public native void i_deleteTyphoonWithIds(String ids);

    public native void i_deleteTyphoonAllTracks();

    public native void i_selectTyphoonNode(String str, String agencyStr, String ptId);

    public native boolean i_loadTyphoonWithIds(String ids);

    public native boolean i_loadSatelliteCloudWithTime(String time, String quality);

    public native void i_setTyphoonOn(boolean onORoff);

    public native void i_setTyphoonAlertLineOn(boolean onORoff);

    public native void i_toggleTyphoonVisibility(String id, TyphoonForecastAgency agency, boolean isvisible);

    public native void i_toggleTyphoonVisibility(String id, boolean isvisible);

    public native boolean i_loadElementForPlayWithType(String elementType, String pattern, String level, String time);

    public native boolean i_loadWindWithType(String elementType, String pattern, String level);

    public native void i_initMapPositionWithLongitude(double longitude, double latitude);

    public native void i_setMapPositionWithLongitude(double longitude, double latitude, double height, double tiltAngle);

    public native void i_setMapPositionWithHeight(double longitude, double latitude, double height);

    public native void i_flyToMapLocationWithLongitude(double longitude, double latitude);

    public native void i_snapShot();

    public native void i_projChange();

    public native void i_setWithMapMode(int mode);

    public native void i_stopMapMoving();

    public native void i_reset3DMapDirection();

    public native void i_flyToMapPositionWithLongitude(double longitude, double latitude);

    public native void i_flyToMapPositionWithLevel(double longitude, double latitude, double level);

    public native void i_flyToMapPosition(double longitude, double latitude, double height, double tiltAngle, double aziAngle, double duration);

    public native void i_setMapType(int mapType);

    public native void i_setGisInfoVisible(boolean isShow);

    public native void i_setForecastInfoVisible(boolean isShow);

    public native void i_setWeatherCover(boolean isWEATHERCOVER);

    public native void i_setParticlesOn(boolean on);

    public native void i_setIsobarOn(boolean on);

    public native void i_addIconWithPicName(String iconName, String picName);

    public native void i_deleteIconWithIconID(String iconName);

    public native void i_setIconVisibleWithIconID(String iconName, int isVisible);

    public native void i_setIconAlignmentWithIconID(String iconName, int index);

    public native void i_setIconPositionWithIconID(String iconName, double scX, double scY, double duration);

    public native void i_setIconScaleWithIconID(String iconName, double scX, double scY);

    public native void i_deleteIconsWithStr(String alliconname);

    public native boolean i_loadWeatherElementWithType(String str, String pattern, String key, String level);

    public native boolean i_loadRadarLayerWithTime(String str);

    public native void i_setCoverColorWithMetaType(String metaType);

    public native void i_setElementWithTime(String str);

    public native void i_stopPlayLoading();

    public native void i_setKeyCoverNowNull();

    public native boolean i_check_land_status(double ele, double azi);

    public native void i_setSunLightOn(boolean switchsun);

    public native boolean i_getLoadingState();

    public native void i_setCoverFiltrated(boolean b);

    public native void i_setCoverFiltratedLogic(boolean b);

    public native void i_setCoverFiltratedValue(double d_min, double d_max);

    public native void i_mapDestroy();

}
