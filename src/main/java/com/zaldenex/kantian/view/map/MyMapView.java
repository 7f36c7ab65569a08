/*
 * Hosts one MyGLSurfaceView map inside a FrameLayout and forwards the app's map commands to it,
 * either directly or through a MapViewHolder built around the same surface view. addGLSurfaceView
 * must run first: it creates the surface view and holder and registers the renderer and
 * surface-view listeners. The renderer's initFinishedCallBack sets isMapAlready, and
 * updateMapState then sets isMapInitSuccess and posts onMapInitSuccess once MapModel reports it is
 * not loading. Most public methods do nothing until isMapInitSuccess is true and the surface view
 * exists, so those calls are dropped before initialization and after destroy(). Map callbacks are
 * relayed to the registered listeners, and a self-reposting runnable polls the weather value at
 * the last stored location every 500 ms until it is stopped.
 */
package com.zaldenex.kantian.view.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.MapLoadingInfo;
import com.zaldenex.kantian.bean.SuperLayerDataBean;
import com.zaldenex.kantian.bean.TrackBean;
import com.zaldenex.kantian.model.MapModel;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.view.MapModeView;
import com.zaldenex.kantian.view.TimeAxisView;
import com.zg.map.code.TyphoonForecastAgency;
import com.zg.map.map.GLRenderer;
import com.zg.map.map.MyGLSurfaceView;

import java.util.ArrayList;
import java.util.List;

public class MyMapView extends FrameLayout {

    private static final String TAG = "MyMapView";

    // 地图数据加载状态回调
    private MapModel.MapCallBack mapCallback;
    /**
     * Created by addGLSurfaceView and set to null by destroy(); the null checks throughout keep
     * calls from reaching it after teardown.
     */
    private MyGLSurfaceView mGLSurfaceView;
    /**
     * Gate for most public methods: set true only in updateMapState, when the renderer has
     * finished init and MapModel is not loading, and cleared as the first state change in
     * destroy().
     */
    private boolean isMapInitSuccess = false;
    /**
     * Set by the renderer's initFinishedCallBack and cleared in destroy(); isMapAlready() also
     * requires a child view to be present.
     */
    private boolean isMapAlready = false;
    private MapViewHolder mViewHolder;
    private OnMapClickListener mOnMapClickListener;
    private OnMapListener mListener;
    /**
     * True for a fixed delay after each camera move (see postRunMapAnim). Each move posts its own
     * reset, so the first reset to fire clears it: changeScene (3000 ms) followed by move2Location
     * (500 ms) reads false after about 500 ms.
     */
    private boolean isMapAnimRunning = false;
    /**
     * Static, so it is shared by all instances; changeScene sets it to false.
     */
    public static boolean isLoadedScene = true;
    private ShotCallback mShotCallback;
    // 台风回调
    private TaifengLoadSuccessCallback taifengLoadSuccessCallback;
    private OnMapPoiPositionListener mPositionListener;
    /**
     * Last "lon,lat" string given to a move method or produced by a plain map tap;
     * updateWeatherValue reads the weather value at this point.
     */
    private String mLocationLonLat;
    /**
     * Static, so it is shared by every MyMapView: while one instance is in destroy(), destroy() on
     * any other instance returns at once. It is reset to false when destroy() ends.
     */
    private static boolean isDestroying = false;
    /**
     * Passed back with onMapInitSuccess and onMapDownloadEnd so listeners can tell which map view
     * is reporting.
     */
    private MapModel.ViewType mapViewType;
    /**
     * The constructor's context is handed to MapViewHolder, while the surface view itself is built
     * with the application context.
     */
    private Context mContext;

    public MyMapView(Context context) {
        this(context, null);
    }

    public MyMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors end here and only store the context; no map exists until addGLSurfaceView
     * is called.
     */
    public MyMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
    }

    /**
     * Builds the map: stores the download callback and view type, creates the surface view, sets
     * 2D mode, wraps it in a MapViewHolder, registers both listeners and adds it to fill this
     * layout. The map is not usable until the renderer reports init and updateMapState sets
     * isMapInitSuccess.
     */
    public void addGLSurfaceView(MapModel.ViewType viewType, MapModel.MapCallBack callBack) {
        Log.i(TAG, "addGLSurfaceView...Tag = " + this.getTag());
        mapCallback = callBack;
        mapViewType = viewType;
        mGLSurfaceView = new MyGLSurfaceView(MyApplication.getContext());
        // Called right after the surface view is created, so setMapMode's null check passes; the
        // mode is not gated by isMapInitSuccess.
        setMapMode(MapModeView.MapMode.MAP_2D);
        mViewHolder = new MapViewHolder(mContext, mGLSurfaceView);
        mGLSurfaceView.setOnListener(mSurfaceViewListener);
        mGLSurfaceView.mRenderer.setOnListener(mGLRendererListener);
        FrameLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(mGLSurfaceView, lp);
    }

    public void resume() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.onResume();
        }
    }

    /**
     * Only stops map movement; the GL view's onPause is called in destroy(), not here.
     */
    public void pause() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.stopMapMoving();
        }
    }

    public static void mapDestroy() {

    }

    /**
     * Tears the map down; isClean is only logged. The static isDestroying flag makes a call that
     * arrives while any instance is inside destroy() return at once.
     */
    public void destroy(boolean isClean) {
        Log.i(TAG, "destroy...isDestroying = " + isDestroying + " , isClean = " + isClean);
        if (isDestroying) {
            return;
        }
        isDestroying = true;
        // Cleared before the teardown steps, so every method guarded by isMapInitSuccess returns
        // immediately from here on.
        isMapInitSuccess = false;
        // Removes every pending post of the weather poller so it is no longer reposted every 500
        // ms.
        stopLoadWeatherValue();
        mViewHolder.destroy();
        setMapLikeChecked(false, null);
        setMapMarkerChecked(false, null);
        if (mGLSurfaceView != null) {
            mGLSurfaceView.destroyDrawingCache();
            mGLSurfaceView.onPause();
            // With no children left, isDestroy() returns true and isMapAlready() returns false.
            removeAllViews();
            isMapAlready = false;
            mGLSurfaceView = null;
            Log.i(TAG, "destroy...end...");
        }
        isDestroying = false;
    }

    /**
     * Both must hold: a child view exists (addGLSurfaceView ran and destroy() has not removed it)
     * and the renderer has reported init.
     */
    public boolean isMapAlready() {
        return (getChildCount() > 0) && isMapAlready;
    }

    public boolean isMapInitSuccess() {
        return isMapInitSuccess;
    }

    /**
     * Based only on child count, so it is also true before addGLSurfaceView has run.
     */
    public boolean isDestroy() {
        return getChildCount() < 1;
    }

    public boolean isDestroying() {
        return isDestroying;
    }

    /**
     * Checked only for a null surface view, not for isMapInitSuccess; the returned flag is only
     * logged.
     */
    public void downloadMapData(String type, String meteType, String startTime, String endTime) {
        if (mGLSurfaceView != null) {
            boolean bool = mGLSurfaceView.loadElementForPlayWithType(type, meteType, startTime, endTime);
            LogUtil.INSTANCE.d(bool + "======================loadElementForPlayWithType = bean.type=" + type
                    + "  meteType=" + meteType + "  bean.startTime=" + startTime + "  bean.endTime=" + endTime);
        }
    }

    /**
     * Requests the given element and then always a second load of "gfs" "pressure" for the same
     * time range; only the first load's result is logged.
     */
    public void downloadMapData2(String type, String meteType, String startTime, String endTime) {
        if (mGLSurfaceView != null) {
            boolean bool = mGLSurfaceView.loadWeatherElementWithType(type, meteType, startTime, endTime);
            mGLSurfaceView.loadWeatherElementWithType("gfs", "pressure", startTime, endTime);
            LogUtil.INSTANCE.d(bool + "======================loadWeatherElementWithType = bean.type=" + type
                    + "  meteType=" + meteType + "  bean.meteTime=" + startTime);
        }
    }

    public void recordWeather(SuperLayerDataBean.LayerEntity lastCover, String currType, String currMeteType) {
    }

    /**
     * Exceptions from the holder are caught and logged here, unlike in setElementWithTimeV2, which
     * lets them propagate.
     */
    public void setElementWithTime(long time) {
        try {
            if (mViewHolder != null) {
                mViewHolder.setElementWithTime(time);
            }
        } catch (Exception e) {
            LogUtil.INSTANCE.e(e.toString());
        }
    }

    public void setElementWithTimeV2(long time) {
        if (mViewHolder != null) {
            mViewHolder.setElementWithTimeV2(time);
        }
    }

    /**
     * This and the delegates down to setElementWithTime(float, float, long, long) check only that
     * mViewHolder exists, not isMapInitSuccess, so they forward even before the renderer finishes
     * init.
     */
    public void flyToMapPosition() {
        if (mViewHolder != null) {
            mViewHolder.flyToMapPosition();
        }
    }

    public void setTyphoonOn(boolean typhoonOn) {
        if (mViewHolder != null) {
            mViewHolder.setTyphoonOn(typhoonOn);
        }
    }

    public void loadTyphoonWithIds(String ids) {
        if (mViewHolder != null) {
            mViewHolder.loadTyphoonWithIds(ids);
        }
    }

    public void deleteTyphoonWithIds(String ids) {
        if (mViewHolder != null) {
            mViewHolder.deleteTyphoonWithIds(ids);
        }
    }

    public void deleteTyphoonAllTracks() {
        if (mViewHolder != null) {
            mViewHolder.deleteTyphoonAllTracks();
        }
    }

    public void selectTyphoonNode(String typhoonId, String recordTime, String eventId) {
        if (mViewHolder != null) {
            mViewHolder.selectTyphoonNode(typhoonId, recordTime, eventId);
        }
    }

    public void toggleTyphoonVisibility(String typhoonId, TyphoonForecastAgency agency, boolean showForecast) {
        if (mViewHolder != null) {
            mViewHolder.toggleTyphoonVisibility(typhoonId, agency, showForecast);
        }
    }

    public void setElementWithTime(float speed, TimeAxisView timeAxisView) {
        if (mViewHolder != null) {
            mViewHolder.setElementWithTime(speed, timeAxisView);
        }
    }

    public void setElementWithTime(float speed, float interval, long lowTime, long topTime) {
        if (mViewHolder != null) {
            mViewHolder.setElementWithTime(speed, interval, lowTime, topTime);
        }
    }

    /**
     * Called from the renderer's init callback and public for other callers. Both the renderer
     * being ready and MapModel not loading are required; otherwise nothing changes and a later
     * call must complete the init. isCurrMapView is only logged.
     */
    public void updateMapState() {
        boolean isLoading = MapModel.getInstance().isLoading();
        boolean isCurrMapView = this.equals(MapModel.getInstance().getCurrentMapView());
        Log.d(TAG, "initFinishedCallBack ,  Tag = " + this.getTag() + " , equals = " + isCurrMapView + " , " +
                "isMapAlready = " + isMapAlready + " , loading = " + isLoading);
        if (isMapAlready && !isLoading) {
            isMapInitSuccess = true;
            // The listener is notified through post, so it runs on this view's UI thread whatever
            // thread called updateMapState.
            post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onMapInitSuccess(mapViewType);
                    }
                }
            });
        }
    }

    public void projMapModeChange() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.projChange();
        }
    }

    /**
     * Passes the enum's ordinal, so the declaration order of MapModeView.MapMode must match the
     * numbers setWithMapMode expects.
     */
    public void setMapMode(final MapModeView.MapMode mapMode) {
        if (mGLSurfaceView == null) {
            return;
        }
        mGLSurfaceView.setWithMapMode(mapMode.ordinal());
    }

    public void reset3DMapDirection() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.reset3DMapDirection();
        }
    }

    public void setMapType(int type) {

        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setMapType(type);
        }
    }

    public void setWeatherCover(boolean isCover) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setWeatherCover(isCover);
        }
    }

    public void setMapParticleChecked(boolean isChecked) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setParticlesOn(isChecked);
        }
    }

    public void setIsobarOnChecked(boolean isChecked) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setIsobarOn(isChecked);
        }
    }

    public void setMapInfoChecked(boolean isChecked) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setGisInfoVisible(isChecked);
        }
    }

    public void setMapForecastChecked(boolean isChecked) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setForecastInfoVisible(isChecked);
        }
    }

    public void setMapTaifengWarnLine(boolean isChecked) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setTyphoonAlertLineOn(isChecked);
        }
    }

    /**
     * Unchecking sends an empty list to the holder, which replaces the marker list instead of
     * leaving the last one shown; when checked, trackBeanList is forwarded as given.
     */
    public void setMapMarkerChecked(boolean isChecked, List<TrackBean> trackBeanList) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        } 
        if (isChecked) {
            mViewHolder.updateMarkList(trackBeanList);
        } else {
            mViewHolder.updateMarkList(new ArrayList<>());
        }
    }

    /**
     * Same pattern for favourite-city marks: checked forwards cityList, unchecked forwards an
     * empty list.
     */
    public void setMapLikeChecked(boolean isChecked, List<CityBean> cityList) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        if (isChecked) {
            mViewHolder.updateLikeMarkList(cityList);
        } else {
            mViewHolder.updateLikeMarkList(new ArrayList<>());
        }
    }

    public void updateLikeMarkList(List<CityBean> cityList) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mViewHolder.updateLikeMarkList(cityList);
    }

    /**
     * Sets the filter flag on the surface view first, then lets the holder apply it to the given
     * layer.
     */
    public void setCoverFiltrated(boolean isChecked, SuperLayerDataBean.LayerEntity weatherLayerEntity) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setCoverFiltrated(isChecked);
            mViewHolder.coverFiltrated(weatherLayerEntity);
        }
    }

    public void setCoverColorFiltrat(double min, double max) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mViewHolder.setCoverColorFiltrat(min, max);
        }
    }

    /**
     * The guard sits inside the try, and any exception from the holder is logged and swallowed, so
     * a failed load leaves the map as it was.
     */
    public void loadWeather(int weatherType, SuperLayerDataBean.LayerEntity weatherLayerEntity, long downloadTime, int coverType) {
        try {
            if (!isMapInitSuccess || mGLSurfaceView == null) {
                return;
            }
            mViewHolder.loadWeather(weatherType, weatherLayerEntity, downloadTime, coverType);
        } catch (Exception e) {
            LogUtil.INSTANCE.e(e.toString());
        }
    }

    public void loadWeatherPressure(int weatherType, SuperLayerDataBean.LayerEntity weatherLayerEntity, long downloadTime, int coverType) {
        try {
            if (!isMapInitSuccess || mGLSurfaceView == null) {
                return;
            }
            mViewHolder.loadWeatherPressure(weatherType, weatherLayerEntity, downloadTime, coverType);
        } catch (Exception e) {
            LogUtil.INSTANCE.e(e.toString());
        }
    }

    /**
     * Loads the weather layer, then polls getLoadingState on the surface view every 300 ms until
     * it reports true and only then sets map type 2. If it turns true at about 700 ms, the checks
     * at 300 and 600 ms repost and the one at 900 ms applies the type. The poll ends early only if
     * the surface view becomes null, and being an anonymous runnable it is not cancelled by
     * stopLoadWeatherValue.
     */
    public void loadWeatherAndType(int weatherType, SuperLayerDataBean.LayerEntity weatherLayerEntity, long downloadTime,
                                   int coverType) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        loadWeather(weatherType, weatherLayerEntity, downloadTime, coverType);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mGLSurfaceView == null) {
                    return;
                }
                boolean isLoading = mGLSurfaceView.getLoadingState();
                if (isLoading) {
                    mGLSurfaceView.setMapType(2);
                } else {
                    postDelayed(this, 300);
                }
            }
        }, 300);
    }

    public void setTimeAxisState(boolean isVisible) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        } 
        mViewHolder.setTimeAxisState(isVisible);
    }

    public void setKeyCoverNowNull() {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        } 
        mViewHolder.setKeyCoverNowNull();
    }

    public void loadRadarLayer(long downloadTime) {
        try {
            if (!isMapInitSuccess || mGLSurfaceView == null) {
                return;
            }
            mViewHolder.loadRadarLayer(downloadTime);
        } catch (Exception e) {
            LogUtil.INSTANCE.e(e.toString());
        }
    }

    public void loadRadarLayerV2(long downloadTime) {
        try {
            if (!isMapInitSuccess || mGLSurfaceView == null) {
                return;
            }
            mViewHolder.loadRadarLayerV2(downloadTime);
        } catch (Exception e) {
            LogUtil.INSTANCE.e(e.toString());
        }
    }

    public void loadRadarLayerV2Pressure(long downloadTime) {
        try {
            if (!isMapInitSuccess || mGLSurfaceView == null) {
                return;
            }
            mViewHolder.loadRadarLayerV2Pressure(downloadTime);
        } catch (Exception e) {
            LogUtil.INSTANCE.e(e.toString());
        }
    }

    public void loadStormPulse(long downloadTime, String stormName) {
        try {
            if (!isMapInitSuccess || mGLSurfaceView == null) {
                return;
            }
            mViewHolder.loadStormPulse(downloadTime, stormName);
        } catch (Exception e) {
            LogUtil.INSTANCE.e(e.toString());
        }
    }

    /**
     * Returns true when the map is not initialized or has been destroyed, not only when the
     * surface view reports true.
     */
    public boolean getLoadingState() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            return mGLSurfaceView.getLoadingState();
        }
        return true;
    }

    public void stopPlayLoading() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.stopPlayLoading();
        }
    }

    public MapViewHolder getMapViewHolder() {
        return mViewHolder;
    }

    /**
     * Same polling pattern as loadWeatherAndType, for the radar layer, and also applying map type
     * 2.
     */
    public void loadRadarLayerAndType(long downloadTime) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        loadRadarLayer(downloadTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mGLSurfaceView == null) {
                    return;
                }
                boolean isLoading = mGLSurfaceView.getLoadingState();
                if (isLoading) {
                    mGLSurfaceView.setMapType(2);
                } else {
                    postDelayed(this, 300);
                }
            }
        }, 300);
    }

    public MapLoadingInfo getMapLoadingInfo(MapModel.ViewType viewType, String layerId) {
        if (mViewHolder != null) {
            return mViewHolder.getMapLoadingInfo(viewType, layerId);
        }
        return null;
    }

    /**
     * Uses the holder's own cloud loader; the overload with a type string goes to
     * loadSatelliteCloudWithTime instead.
     */
    public void loadCloudLayer(long downloadTime) {
        try {
            if (!isMapInitSuccess || mGLSurfaceView == null) {
                return;
            }
            mViewHolder.loadCloudLayer(downloadTime);
        } catch (Exception e) {
            LogUtil.INSTANCE.e(e.toString());
        }
    }

    public void loadCloudLayer(String type, long downloadTime) {
        try {
            if (!isMapInitSuccess || mGLSurfaceView == null) {
                return;
            }
            mViewHolder.loadSatelliteCloudWithTime(type, downloadTime);
        } catch (Exception e) {
            LogUtil.INSTANCE.e(e.toString());
        }
    }

    public void setSunLightOn(boolean isSetOrigin) {
        try {
            if (!isMapInitSuccess || mGLSurfaceView == null) {
                return;
            }
            mViewHolder.setSunLightOn(isSetOrigin);
        } catch (Exception e) {
            LogUtil.INSTANCE.e(e.toString());
        }
    }


    /**
     * Same polling pattern as loadWeatherAndType, but applies map type 1 once the surface view
     * reports true.
     */
    public void loadCloudLayerAndType(long downloadTime) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        loadCloudLayer(downloadTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mGLSurfaceView == null) {
                    return;
                }
                boolean isLoading = mGLSurfaceView.getLoadingState();
                if (isLoading) {
                    mGLSurfaceView.setMapType(1);
                } else {
                    postDelayed(this, 300);
                }
            }
        }, 300);
    }

    /**
     * formatLocation turns the "lon,lat" string into an array whose index 0 is passed as longitude
     * and index 1 as latitude. With fly set the camera goes to flyToMapLocationWithLongitude and
     * no mark is shown; otherwise the location mark is shown and flyToMapPositionWithLongitude is
     * used. Either way isMapAnimRunning is set for 500 ms.
     */
    public void move2Location(boolean fly, String locaLonLat) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mLocationLonLat = locaLonLat;
        double[] location = MapViewHolder.formatLocation(locaLonLat);
        if (fly) {
            mGLSurfaceView.flyToMapLocationWithLongitude(location[0], location[1]);
        } else {
            mViewHolder.showLocationMark(locaLonLat);
            mGLSurfaceView.flyToMapPositionWithLongitude(location[0], location[1]);
        }
        postRunMapAnim(500L);
    }

    /**
     * Like move2Location, but the mark is shown only when not flying and addMark is true, and it
     * is dismissed whenever addMark is false. With fly and addMark both true, an existing mark is
     * neither shown again nor dismissed.
     */
    public void move2LocationV2(boolean fly, String locaLonLat, boolean addMark) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mLocationLonLat = locaLonLat;
        double[] location = MapViewHolder.formatLocation(locaLonLat);
        if (fly) {
            mGLSurfaceView.flyToMapLocationWithLongitude(location[0], location[1]);
        } else {
            if (addMark) {
                mViewHolder.showLocationMark(locaLonLat);
            }
            mGLSurfaceView.flyToMapPositionWithLongitude(location[0], location[1]);
        }
        if (!addMark) {
            mViewHolder.dismissLocationMark();
        }
        postRunMapAnim(500L);
    }


    /**
     * Places the camera directly, with the given level and rotation, through
     * setMapPositionWithLongitude; set2DPositionWithLevel differs only in calling
     * setMapPositionWithLevelOffset.
     */
    public void set2DPositionWithHeight(String locaLonLat, double mapLevel, float rotation) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mLocationLonLat = locaLonLat;
        double[] location = MapViewHolder.formatLocation(locaLonLat);
        mGLSurfaceView.setMapPositionWithLongitude(location[0], location[1], mapLevel, rotation);
        postRunMapAnim(500L);
    }

    public void set2DPositionWithLevel(String locaLonLat, double mapLevel, float rotation) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mLocationLonLat = locaLonLat;
        Log.i(TAG, "set2DPositionWithLevel , locaLonLat = " + locaLonLat);
        double[] location = MapViewHolder.formatLocation(locaLonLat);
        mGLSurfaceView.setMapPositionWithLevelOffset(location[0], location[1], mapLevel, rotation);
        postRunMapAnim(500L);
    }

    public void setMapPositionWithLevel(String locaLonLat, double mapLevel) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mLocationLonLat = locaLonLat;
        double[] location = MapViewHolder.formatLocation(locaLonLat);
        // The position is applied, and the animation flag set, only when formatLocation returned a
        // non-empty array.
        if (location.length > 0) {
            mGLSurfaceView.setMapPositionWithLevel(location[0], location[1], mapLevel);
            postRunMapAnim(500L);
        }
    }

    /**
     * Sets the position at the target level first and then starts the fly call to the same point
     * and level.
     */
    public void flyMapPositionWithLevel(String locaLonLat, double mapLevel) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mLocationLonLat = locaLonLat;
        double[] location = MapViewHolder.formatLocation(locaLonLat);
        mGLSurfaceView.setMapPositionWithLevel(location[0], location[1], mapLevel);
        mGLSurfaceView.flyToMapPositionWithLevel(location[0], location[1], mapLevel);
        postRunMapAnim(500L);
    }

    /**
     * Positioning is done by the holder's loadSuperLocation; this view only records the location
     * and sets the animation flag.
     */
    public void setSuperPosition(String locaLonLat, double mapLevel) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mLocationLonLat = locaLonLat;
        mViewHolder.loadSuperLocation(locaLonLat, mapLevel);
        postRunMapAnim(500L);
    }

    /**
     * Uses the longest animation window, 3000 ms, and clears the static isLoadedScene shared by
     * all instances.
     */
    public void changeScene(String locaLonLat) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        isLoadedScene = false;
        mLocationLonLat = locaLonLat;
        mViewHolder.changeScene(locaLonLat);
        postRunMapAnim(3000L);
    }

    /**
     * Reads the weather value at mLocationLonLat from the holder and publishes it through
     * DataObserver; this is the step the weather poller repeats.
     */
    public void updateWeatherValue() {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        float value = mViewHolder.getWeatherValue(mLocationLonLat);
        DataObserver.INSTANCE.getNotifySuperWeatherValue().postValue(value);
    }

    public void dismissLocationMark() {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mViewHolder.dismissLocationMark();
    }

    public void showLocationMark(String locaLonLat) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mViewHolder.showLocationMark(locaLonLat);
    }

    public void showLocationMarkV2(String locaLonLat) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mViewHolder.addLoactionMark(locaLonLat);
    }

    /**
     * Removes the mark with the id "icon_current_loc".
     */
    public void removeMark() {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mViewHolder.removeMark("icon_current_loc");
    }

    /**
     * Stores the callback and asks the surface view for a snapshot; the bitmap arrives later
     * through snapShotCallBack. Before init nothing is stored, so the callback is never invoked.
     */
    public void snapShot(ShotCallback callback) {
        if (!isMapInitSuccess || mGLSurfaceView == null) {
            return;
        }
        mShotCallback = callback;
        mGLSurfaceView.snapShot();
    }

    public void taiFengLoadSuccess(TaifengLoadSuccessCallback callback) {
        this.taifengLoadSuccessCallback = callback;
    }

    /**
     * Runs the poller at once; each run reposts itself every 500 ms. Calling this twice queues two
     * chains, which stopLoadWeatherValue removes together because removeCallbacks drops every
     * pending post of the runnable.
     */
    public void startLoadWeatherValue() {
        post(mLoadWeatherRunnable);
    }

    public void stopLoadWeatherValue() {
        removeCallbacks(mLoadWeatherRunnable);
    }

    /**
     * Same as startLoadWeatherValue but the first run comes after 200 ms.
     */
    public void delayLoadWeatherValue() {
        postDelayed(mLoadWeatherRunnable, 200);
    }

    /**
     * Receives renderer events and relays them to this view's state and listeners.
     */
    private final GLRenderer.OnListener mGLRendererListener = new GLRenderer.OnListener() {
        @Override
        public void initFinishedCallBack() {
            // Set before calling updateMapState so its isMapAlready check can pass.
            isMapAlready = true;
            updateMapState();
        }

        @Override
        public void snapShotCallBack(Bitmap bitmap) {
            if (mShotCallback == null) {
                return;
            }
            // The callback is read inside the posted run, so if snapShot is called again before it
            // runs, the newer callback gets the bitmap; the bitmap is delivered on the UI thread.
            post(new Runnable() {
                @Override
                public void run() {
                    mShotCallback.OnShot(bitmap);
                }
            });
        }

        @Override
        public void getSingleLoadingState(int i) {

        }

        @Override
        public void getLoadingState(int i) {
            // The renderer's integer is passed on unchanged together with this view's type.
            if (mapCallback != null) {
                mapCallback.onMapDownloadEnd(mapViewType, i);
            }
            
        }

        @Override
        public void position(float[] doubles) {
            // Needs at least two values: index 0 is read as longitude and index 1 as latitude;
            // shorter or null arrays are ignored.
            if (doubles == null || doubles.length < 2) {
                return;
            }
            float longitude = doubles[0];
            float latitude = doubles[1];
            // 经纬度回调
            if (mPositionListener != null) {
                mPositionListener.update(longitude, latitude);
            }
        }

        @Override
        public void onTyphoonAnimationCompleted(String s) {
            if (taifengLoadSuccessCallback != null) {
                taifengLoadSuccessCallback.onLoadSuccess(s);
            }
        }
    };


    /**
     * Receives taps from the surface view and decides between an item tap and a plain map tap.
     */
    private final MyGLSurfaceView.OnListener mSurfaceViewListener = new MyGLSurfaceView.OnListener() {
        @Override
        public void singleTapCallBack(float longitude, float latitude, float height, String name, String type, String icon, String city_id) {
            if (!isMapInitSuccess || mGLSurfaceView == null) {
                return;
            }
            // A non-empty type marks a tapped map item; it goes straight to onTfPointClick without
            // changing mLocationLonLat. setOnMapClickListener must have been called before such a
            // tap, as the listener is used without a null check here.
            if (type != null && !type.isEmpty()) {
                mOnMapClickListener.onTfPointClick(type, icon, city_id);
            } else {
                // A plain tap stores the point as "lon,lat", e.g. 116.4f and 39.9f become
                // "116.4,39.9", so later weather polling reads that point; the holder then
                // resolves the tap with the click listener.
                mLocationLonLat = longitude + "," + latitude;
                mViewHolder.mapClick(longitude, latitude, height, name, mOnMapClickListener);
            }
        }

        @Override
        public void position(float[] doubles) {

        }
    };


    /**
     * Shared poller started by startLoadWeatherValue or delayLoadWeatherValue and removed by
     * stopLoadWeatherValue or destroy(); it reposts itself every 500 ms.
     */
    private final Runnable mLoadWeatherRunnable = new Runnable() {
        @Override
        public void run() {
            updateWeatherValue();
            postDelayed(this, 500);
        }
    };

    public boolean isMapAnimRunning() {
        return isMapAnimRunning;
    }


    /**
     * Sets isMapAnimRunning now and posts a reset after delay; the pending reset is not cancelled
     * by later calls.
     */
    private void postRunMapAnim(long delay) {
        isMapAnimRunning = true;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                isMapAnimRunning = false;
            }
        }, delay);
    }

    /**
     * Not guarded; addGLSurfaceView must have run and destroy() must not have nulled the surface
     * view.
     */
    public boolean checkLandStatus(double longitude, double latitude) {
        return mGLSurfaceView.check_land_status(longitude, latitude);
    }

    /**
     * Of its two methods, this class calls only onMapInitSuccess, from updateMapState on the UI
     * thread.
     */
    public interface OnMapListener {
        void onWeatherLoadState(boolean isLoaded);

        void onMapInitSuccess(MapModel.ViewType viewType);
    }

    /**
     * 地图点击回调
     */
    public interface OnMapClickListener {
        /**
         * onTfPointClick is called directly by this class; the listener is also passed to
         * MapViewHolder.mapClick for plain taps.
         */
        void onMapClick(CityBean cityBean);

        void onLikeClick(String type, CityBean cityBean);

        void onDisastersClick(int index, CityBean cityBean);

        void onTfPointClick(String type, String icon, String city_id);

    }

    /**
     * 截屏回调
     */
    public interface ShotCallback {
        void OnShot(Bitmap mapBmp);
    }

    /**
     * 经纬度变化监听
     */
    public interface OnMapPoiPositionListener {
        void update(float longitude, float latitude);
    }

    /**
     * 设置地图加载监听
     *
     * @param listener 地图加载监听
     */
    public void setOnMapListener(OnMapListener listener) {
        this.mListener = listener;
    }


    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mOnMapClickListener = listener;
    }

    // 经纬度变化回调
    public void setOnMapPoiPositionListener(OnMapPoiPositionListener listener) {
        this.mPositionListener = listener;
    }

    public interface TaifengLoadSuccessCallback {
        void onLoadSuccess(String stormName);
    }

}
