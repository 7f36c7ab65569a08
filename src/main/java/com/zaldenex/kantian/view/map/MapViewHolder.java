/*
 * Drives an IKmap map engine for the map screens: it turns epoch-millisecond times into compact
 * date strings and loads weather, radar, cloud, storm, wind and pressure layers through them.
 * Several loaders add wind and pressure only after the main layer call returns true, using a time
 * snapped to a fixed list of hours. It also caches MapLoadingInfo per view type and time string,
 * and keeps track and followed-city icons in step with incoming lists by diffing them against the
 * last list drawn. Camera moves wait one second on a Timer that each new request replaces, and
 * positions travel as "lon,lat" strings parsed by formatLocation.
 */
package com.zaldenex.kantian.view.map;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.DisasterBean;
import com.zaldenex.kantian.bean.MapLoadingInfo;
import com.zaldenex.kantian.bean.SuperLayerDataBean;
import com.zaldenex.kantian.bean.TrackBean;
import com.zaldenex.kantian.model.MapModel;
import com.zaldenex.kantian.model.ThreadManager;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.LocationHelper;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.view.TimeAxis;
import com.zaldenex.kantian.view.TimeAxisView;
import com.zg.map.code.IKmap;
import com.zg.map.code.TyphoonForecastAgency;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class MapViewHolder {
    private static final String TAG = MapViewHolder.class.getSimpleName();

    /**
     * Codes passed to onDisastersClick in mapClick, telling a tap on a warning icon apart from a
     * tap on a track icon.
     */
    public static final int MASK_TYPE_DIS = 1;
    public static final int MASK_TYPE_TRA = 2;

    /**
     * Icon id of the pick-location marker; this class only positions and toggles it and never
     * creates it through addMark.
     */
    private static final String MARK_LOCATION = "icon_pick_loc";
    /**
     * Suffixes appended to a base id so one item can own several icons; mapClick recognises the
     * kind of a tapped icon by testing its id with contains on these.
     */
    private static final String MARK_SUFFIX_LIKE = "_focus";
    private static final String MARK_SUFFIX_DISER = "_disasters";
    private static final String MARK_SUFFIX_TRACK = "_track";

    private Context mContext;
    private IKmap mKmap;

    /**
     * One cache per view family, each keyed by time string, so the same time in different views
     * maps to separate MapLoadingInfo objects.
     */
    private final HashMap<String, MapLoadingInfo> homeLoadingInfoMap = new HashMap<>();
    private final HashMap<String, MapLoadingInfo> superLoadingInfoMap = new HashMap<>();
    private final HashMap<String, MapLoadingInfo> forecastLoadingInfoMap = new HashMap<>();



    /**
     * Written only by setTimeAxisState; LayerRunnable reads it and skips the extra wind load while
     * the axis is playing.
     */
    private boolean isTimeAxisRunning = false;
    /**
     * Shared by changeScene and loadSuperLocation, so a new move request cancels whichever delayed
     * move is still pending.
     */
    private Timer mSceneTimer;
    private Timer mWindTimer;

    /**
     * Diffing uses List.contains, so whether a track is seen as already drawn depends on
     * TrackBean.equals.
     */
    private List<TrackBean> mTrackList;//保存已创建的Mark，用于判定是否需要重新创建
    /**
     * Entries are matched by their lonlat string through isLikeListContains, not by equals.
     */
    private List<CityBean> mLikeList;//保存已创建的Mark，用于判定是否需要重新创建

    /**
     * Last bean loaded; a change of meteType against it turns cover filtering off again.
     */
    private WeatherBean mWeatherBean;
    /**
     * Last sampled value above the no-data threshold; it is returned when there is no engine or no
     * position.
     */
    private float mWeatherValue;

    /**
     * 气象类型Bean，记录当前加载的气象图层参数
     */
    static class WeatherBean{
        /**
         * type holds the layer's dataMode, meteType the chosen tab element, meteTime the time
         * string of the element layer, and windTime the time string used for the wind and pressure
         * layers.
         */
        public String type;
        public String meteType;
        public String meteTime;
        public String windTime;

        WeatherBean(String type, String meteType, String meteTime, String windTime) {
            this.type = type;
            this.meteType = meteType;
            this.meteTime = meteTime;
            this.windTime = windTime;
        }

        @Override
        public String toString() {
            return "WeatherBean{" +
                    "type='" + type + '\'' +
                    ", meteType='" + meteType + '\'' +
                    ", meteTime='" + meteTime + '\'' +
                    ", windTime='" + windTime + '\'' +
                    '}';
        }
    }

    public MapViewHolder(Context context, IKmap iKmap){
        mContext = context;
        mKmap = iKmap;
    }


    /**
     * 按视图类型取缓存的加载信息，没有则新建并缓存
     */
    public MapLoadingInfo getMapLoadingInfo(MapModel.ViewType viewType, String time) {
        // Any view type other than FORECAST or SUPER_COMPUTER, null included, goes to the home
        // cache. A miss creates and stores a new entry, so later calls with the same time return
        // the same instance, and changes made to it persist.
        if(viewType == MapModel.ViewType.FORECAST){
            MapLoadingInfo mapLoadingInfo = forecastLoadingInfoMap.get(time);
            if (mapLoadingInfo == null) {
                mapLoadingInfo = new MapLoadingInfo(viewType, time);
                forecastLoadingInfoMap.put(time, mapLoadingInfo);
            }
            return  mapLoadingInfo;
        }else if(viewType == MapModel.ViewType.SUPER_COMPUTER){
            MapLoadingInfo mapLoadingInfo = superLoadingInfoMap.get(time);
            if (mapLoadingInfo == null) {
                mapLoadingInfo = new MapLoadingInfo(viewType, time);
                superLoadingInfoMap.put(time, mapLoadingInfo);
            }
            return  mapLoadingInfo;
        }else {
            MapLoadingInfo mapLoadingInfo = homeLoadingInfoMap.get(time);
            if (mapLoadingInfo == null) {
                mapLoadingInfo = new MapLoadingInfo(viewType, time);
                homeLoadingInfoMap.put(time, mapLoadingInfo);
            }
            return  mapLoadingInfo;
        }
    }

    public void addMapLoadingInfo(MapModel.ViewType viewType, String time, MapLoadingInfo mapLoadingInfo) {
        // Overwrites any entry already cached for that time, routed the same way as
        // getMapLoadingInfo.
        if(viewType == MapModel.ViewType.FORECAST){
            forecastLoadingInfoMap.put(time,mapLoadingInfo);
        }else if(viewType == MapModel.ViewType.SUPER_COMPUTER){
            superLoadingInfoMap.put(time,mapLoadingInfo);
        }else {
            homeLoadingInfoMap.put(time,mapLoadingInfo);
        }
    }

    public void clearMapLoadingInfo(MapModel.ViewType viewType){
        // A null type clears all three caches. HOME, SUPER_COMPUTER and FORECAST each clear only
        // their own cache, and no other value clears anything.
        if(viewType == null || viewType == MapModel.ViewType.HOME){
            homeLoadingInfoMap.clear();
        }
        if(viewType == null || viewType == MapModel.ViewType.SUPER_COMPUTER){
            superLoadingInfoMap.clear();
        }
        if(viewType == null || viewType == MapModel.ViewType.FORECAST){
            forecastLoadingInfoMap.clear();
        }
    }

    /**
     * 延迟1秒后将地图移动到指定位置
     */
    public void changeScene(String position) {
        if (mKmap == null) return;
        // formatLocation yields {0, 0} for a null or empty position or one without a comma, so
        // such input flies to that point.
        final double[] location = formatLocation(position);
        // Cancelling discards the pending move, so a burst of calls within a second ends in a
        // single move to the last position. A cancelled Timer cannot schedule again, which is why
        // a fresh Timer follows.
        if (mSceneTimer != null) {
            mSceneTimer.cancel();
        }
        mSceneTimer = new Timer();
        mSceneTimer.schedule(new TimerTask(){
            @Override
            public void run() {
                // Runs on the Timer's own background thread, not on the caller's thread.
                mKmap.flyToMapLocationWithLongitude(location[0], location[1]);
            }
        }, 1000);
    }

    /**
     * 延迟1秒后将地图移动到指定位置和缩放级别
     */
    public void loadSuperLocation(String position, final double level) {
        if (mKmap == null) return;
        // The current key cover is cleared at once, before the delayed move and zoom.
        mKmap.setKeyCoverNowNull();
        final double[] location = formatLocation(position);
        if (mSceneTimer != null) {
            mSceneTimer.cancel();
        }
        mSceneTimer = new Timer();
        mSceneTimer.schedule(new TimerTask(){
            @Override
            public void run() {
                mKmap.setMapPositionWithLevel(location[0], location[1], level);
            }
        }, 1000);
    }

    public float getWeatherValue(String position) {
        // With no engine or no position the last cached value is returned without sampling.
        if(mKmap == null) return mWeatherValue;
        if(TextUtils.isEmpty(position)) return mWeatherValue;
        double[] location = formatLocation(position);
        float weatherValue = mKmap.getWeatherValueWithLon(location[0], location[1]);
        // Values at or below -100000 are returned to the caller but never cached. For example,
        // with 12.5 cached a sample of -100001 is returned as is, and 12.5 stays cached for the
        // next fallback.
        if(mWeatherValue == weatherValue){
            return mWeatherValue;
        }else{
            if(weatherValue > -100000){
                mWeatherValue  = weatherValue;
            }
            return weatherValue;
        }
    }

    /**
     * Second-resolution string ("yyyyMMddHHmmss"); the V2 variant below sends minute resolution to
     * the same engine call.
     */
    public void setElementWithTime(long time) {
        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmmss");
        LogUtil.INSTANCE.d("===============setElementWithTime："+timeStr);
        mKmap.setElementWithTime(timeStr);
    }
    public void setElementWithTimeV2(long time) {
        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
        LogUtil.INSTANCE.d("===============setElementWithTime："+timeStr);
        mKmap.setElementWithTime(timeStr);
    }

    public void setElementWithTime(float offsetX, TimeAxisView timeAxisView) {
        setElementWithTime(offsetX, timeAxisView.getMaxOffset(), timeAxisView.getStartTime(), timeAxisView.getEndTime());
    }

    /**
     * Maps a horizontal offset on the time axis to a time by linear interpolation. With start S,
     * end S+360000 ms and maxOffset 1000, scale is 360 ms per unit, so offsetX -250 (its absolute
     * value is used) gives S+90000.
     */
    public void setElementWithTime(float offsetX, float maxOffset, long startTime, long endTime) {
        // A zero bound is treated as an axis that is not set up yet, so nothing is loaded.
        if(startTime == 0 || endTime == 0) return;
        // A non-positive maxOffset gives scale 0, which pins the result to startTime.
        float scale = maxOffset > 0 ? (endTime - startTime) /(float) maxOffset : 0;
        long time = startTime + (long) (Math.abs(offsetX) * scale);
        Log.i(TAG, "MapViewHolder_setElementWithTime2："+TimeAxis.mill2Date(time, "yyyyMMddHHmmss"));
        setElementWithTime(time);
    }

    public void setCoverColorFiltrat(double s, double e) {
        // The range is set before filtering is switched on; the weather loaders switch filtering
        // off again when the element type changes.
        mKmap.setCoverFiltratedValue(s, e);
        mKmap.setCoverFiltrated(true);
    }

    /**
     * 加载气象图层
     */
    public WeatherBean loadWeather(int timeAxisState, SuperLayerDataBean.LayerEntity info, long time, int timeIndex){
        if (info == null || info.tabs == null) {
            Log.e(TAG,"loadWeather fail , tabs is null...");
            return null;
        }
        String type = info.dataMode;
        // Clamps the tab index: a non-positive or out-of-range index becomes 0. With three tabs, 2
        // stays 2 and 5 becomes 0. An empty tabs list makes get(0) throw.
        int index = timeIndex <= 0 || timeIndex >= info.tabs.size() ? 0 :timeIndex;
        String meteType = info.tabs.get(index);

        String meteTime;
        String windTime;
        // timeAxisState picks the time strings. With a day string D and hour 13: state 0 gives
        // meteTime D13 and windTime D02; state 1 gives D13 for both; state 2 gives meteTime D08
        // and windTime built from today's date on the device clock plus 02, not from time. Any
        // other state yields empty strings, which the private loader rejects, yet the bean is
        // still returned.
        if (timeAxisState == 0) {
            meteTime = TimeAxis.mill2Date(time, "yyyyMMddHH");
            windTime = TimeAxis.mill2Date(time, "yyyyMMdd") + "02";
        }else if(timeAxisState == 1){
            meteTime = TimeAxis.mill2Date(time, "yyyyMMddHH");
            windTime = TimeAxis.mill2Date(time, "yyyyMMddHH");
        } else if (timeAxisState == 2) {
            meteTime = TimeAxis.mill2Date(time, "yyyyMMdd") + "08";
            windTime = TimeAxis.mill2Date(System.currentTimeMillis(), "yyyyMMdd") + "02";
        }else {
            meteTime = "";
            windTime = "";
        }
        WeatherBean bean = new WeatherBean(type, meteType, meteTime, windTime);
        loadWeather(bean);
        return bean;
    }

    public WeatherBean loadWeatherPressure(int timeAxisState, SuperLayerDataBean.LayerEntity info, long time, int timeIndex){
        if (info == null || info.tabs == null) {
            Log.e(TAG,"loadWeather fail , tabs is null...");
            return null;
        }
        String type = info.dataMode;
        // Same index clamping as loadWeather, with the same throw on an empty tabs list.
        int index = timeIndex <= 0 || timeIndex >= info.tabs.size() ? 0 :timeIndex;
        String meteType = info.tabs.get(index);

        String meteTime;
        String windTime;
        if (timeAxisState == 0) {
            meteTime = TimeAxis.mill2Date(time, "yyyyMMddHH");
            windTime = TimeAxis.mill2Date(time, "yyyyMMdd") + "02";
        }else if(timeAxisState == 1){
            meteTime = TimeAxis.mill2Date(time, "yyyyMMddHH");
            // In state 1 the hourly string is passed through DateUtils.adjustToTargetHour, and
            // windTime reuses the adjusted string; the other states match loadWeather.
            meteTime= DateUtils.adjustToTargetHour(meteTime);
            DateUtils.adjustToTargetHour(meteTime);
            windTime = meteTime;
        } else if (timeAxisState == 2) {
            meteTime = TimeAxis.mill2Date(time, "yyyyMMdd") + "08";
            windTime = TimeAxis.mill2Date(System.currentTimeMillis(), "yyyyMMdd") + "02";
        }else {
            meteTime = "";
            windTime = "";
        }
        WeatherBean bean = new WeatherBean(type, meteType, meteTime, windTime);
        loadWeatherPressure(bean);
        return bean;
    }



    private void loadWeather(WeatherBean bean) {
        // On rejected input mWeatherBean keeps its old value, so the filter-reset check on the
        // next call still compares against the previous load.
        if (mKmap == null || bean == null || TextUtils.isEmpty(bean.meteType) || TextUtils.isEmpty(bean.meteTime)) {
            Log.e(TAG,"loadWeather fail , parameter is null...");
            return;
        }
        // A new element turns off the color filtering set by setCoverColorFiltrat, while a reload
        // of the same element keeps it.
        if(mWeatherBean == null || !bean.meteType.equals(mWeatherBean.meteType)){
            //切换类型初始化颜色调整
            mKmap.setCoverFiltrated(false);
        }
        mWeatherBean = bean;
        // meteTime is passed as both time arguments of the element load.
        boolean loadWeatherElementWithType = mKmap.loadWeatherElementWithType(bean.type, bean.meteType, bean.meteTime, bean.meteTime);
        LogUtil.INSTANCE.d(loadWeatherElementWithType + "======================loadWeatherElementWithType = bean.type=" + bean.type + "  meteType=" + bean.meteType + "  bean.meteTime=" + bean.meteTime);
        String windType = bean.type;
        String typeMete = bean.type;
        // Wind element from meteType: currentspeed stays currentspeed, swh gives swh, wind_spd_100
        // gives wind_spd_100, and anything else falls back to wind_spd_10.
        String wind = "currentspeed";
        if (!mWeatherBean.meteType.equals("currentspeed")) {
            if (mWeatherBean.meteType.equals("swh")) {
                wind = "swh";
            } else if (mWeatherBean.meteType.equals("wind_spd_100")) {
                wind = "wind_spd_100";
            } else {
                wind = "wind_spd_10";
            }
        }
        // The wind_spd_10 source switches to "ec" for the "current" data mode or the gust element.
        // For example, type current with a temperature element gives wind wind_spd_10 from ec, and
        // pressure from gfs.
        if (wind.equals("wind_spd_10") && (bean.type.equals("current") || bean.meteType.equals("gust"))) {
            windType = "ec";
        }
        if (bean.type.equals("current")) {
            typeMete = "gfs";
        }
        // Wind and pressure are loaded only when the element layer loaded, and both use windTime
        // rather than meteTime.
        if (loadWeatherElementWithType) {
            boolean loadWindWithType = mKmap.loadWindWithType(windType, wind, bean.windTime);
            mKmap.loadWeatherElementWithType(typeMete, "pressure", bean.windTime, bean.windTime);
            LogUtil.INSTANCE.d(loadWindWithType + "======================bean.type=" + windType + "  wind=" + wind + " ===    windTime=" + bean.windTime);
        }
    }


    /**
     * 加载风场和气压图层
     */
    private void loadWeatherPressure(WeatherBean bean) {
        if (mKmap == null || bean == null || TextUtils.isEmpty(bean.meteType) || TextUtils.isEmpty(bean.meteTime)) {
            Log.e(TAG,"loadWeather fail , parameter is null...");
            return;
        }
        if(mWeatherBean == null || !bean.meteType.equals(mWeatherBean.meteType)){
            //切换类型初始化颜色调整
            mKmap.setCoverFiltrated(false);
        }
        mWeatherBean = bean;
        // Wind and pressure sources are derived exactly as in loadWeather, but the element layer
        // itself is never loaded here.
        String windType = bean.type;
        String typeMete = bean.type;
        String wind = "currentspeed";
        if (!mWeatherBean.meteType.equals("currentspeed")) {
            if (mWeatherBean.meteType.equals("swh")) {
                wind = "swh";
            } else if (mWeatherBean.meteType.equals("wind_spd_100")) {
                wind = "wind_spd_100";
            } else {
                wind = "wind_spd_10";
            }
        }
        if (wind.equals("wind_spd_10") && (bean.type.equals("current") || bean.meteType.equals("gust"))) {
            windType = "ec";
        }
        if (bean.type.equals("current")) {
            typeMete = "gfs";
        }
        // Both layers load whatever the other call returns; each result is only logged.
        boolean loadWindWithType = mKmap.loadWindWithType(windType, wind, bean.windTime);
        boolean loadWeatherElementWithType = mKmap.loadWeatherElementWithType(typeMete, "pressure", bean.windTime, bean.windTime);
        LogUtil.INSTANCE.d(loadWindWithType + "======================bean.type=" + windType + "  wind=" + wind + " ===    windTime=" + bean.windTime);
        LogUtil.INSTANCE.d(loadWeatherElementWithType + "======================bean.type=typePressure" +  "   windTime=" + bean.windTime);

    }

    /**
     * 记录时间轴是否正在播放
     */
    public void setTimeAxisState(boolean isRunning) {
        isTimeAxisRunning = isRunning;
        Log.d(TAG, "setTimeAxisState , isRunning = " + isRunning);
    }

    public void setKeyCoverNowNull(){
        mKmap.setKeyCoverNowNull();
    }
    /**
     * A zero time or missing engine loads nothing; otherwise the radar layer gets a
     * minute-resolution string.
     */
    public void loadRadarLayer(long time) {
        if(time == 0 || mKmap == null) return;
        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
        boolean loadRadarLayer = mKmap.loadRadarLayerWithTime(timeStr);
        LogUtil.INSTANCE.d("===============loadRadarLayer---->time=" + timeStr + "---->loadRadarLayer==" + loadRadarLayer);
    }

    public void loadRadarLayerV2(long time) {
        if(time == 0 || mKmap == null) return;
        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
        boolean loadRadarLayer = mKmap.loadRadarLayerWithTime(timeStr);
        LogUtil.INSTANCE.d("===============loadRadarLayer---->time=" + timeStr + "---->loadRadarLayer==" + loadRadarLayer);
        String timeStr0 = TimeAxis.mill2Date(time, "yyyyMMdd");

        // The hour is read in the Asia/Shanghai zone whatever the device zone is, and only the
        // hour digits come from this Calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Rounds to the nearest hour, with minute 30 exactly rounding down. 13:45 gives 14, and
        // 23:45 gives 24, which findClosestInSortedArray clamps to 23 on the same day string.
        if(minute>30){
            hour=hour+1;
        }

        // Snaps to the nearest listed hour, so 13:45 becomes 14 and 00:10 becomes 2, and the time
        // is D14 or D02.
        int closestHour = findClosestInSortedArray(hour);
        String time1;
        // Zero-pads single digits so the result is always the day string plus two hour digits,
        // e.g. 2 becomes "02".
        if(closestHour<10){
            time1=timeStr0+"0"+closestHour;
        }else{
            time1=timeStr0+closestHour;
        }
        // Wind and pressure load only after the radar layer loads successfully.
        if (loadRadarLayer) {
            boolean loadWindWithType = mKmap.loadWindWithType("ec", "wind_spd_10", time1);
            boolean loadWeatherElementWithType = mKmap.loadWeatherElementWithType("gfs", "pressure", time1, time1);
            LogUtil.INSTANCE.d("hour="+hour + "=" + loadWindWithType + "===============loadRadarLayerV2" + loadWeatherElementWithType+" time="+time1);
        }
    }
    /**
     * Uses the same hour rounding and snapping as loadRadarLayerV2, but loads only wind and
     * pressure, whatever happens.
     */
    public void loadRadarLayerV2Pressure(long time) {
        if(time == 0 || mKmap == null) return;
        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
        String timeStr0 = TimeAxis.mill2Date(time, "yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));//时区
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if(minute>30){
            hour=hour+1;
        }
        int closestHour = findClosestInSortedArray(hour);
        String time1;
        if(closestHour<10){
            time1=timeStr0+"0"+closestHour;
        }else{
            time1=timeStr0+closestHour;
        }
        boolean loadWindWithType = mKmap.loadWindWithType("ec", "wind_spd_10", time1);
        boolean loadWeatherElementWithType = mKmap.loadWeatherElementWithType("gfs", "pressure", time1, time1);
        LogUtil.INSTANCE.d("hour="+hour + "=" + loadWindWithType + "===============loadRadarLayerV2" + loadWeatherElementWithType+" time="+time1);
    }

    public void loadStormPulse(long time, String element) {
        if(time == 0 || mKmap == null) return;
        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
        // The minute-resolution string is passed as both time arguments, with "StormPulse" as the
        // data source.
        boolean stormPulseWithTime = mKmap.loadWeatherElementWithType("StormPulse", element, timeStr, timeStr);
        LogUtil.INSTANCE.d(TAG, "loadStormPulse , timeStr = " + timeStr + "  status = " + stormPulseWithTime);
    }

    public void loadCloudLayer(long time) {
        if(time == 0 || mKmap == null) return;
        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
        String timeStr0 = TimeAxis.mill2Date(time, "yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Unlike the radar loaders the minutes are ignored before snapping, so 13:50 uses hour 13,
        // which snaps to 14.
        hour = findClosestInSortedArray(hour);
        String time1;
        if(hour<10){
            time1=timeStr0+"0"+hour;
        }else{
            time1=timeStr0+hour;
        }
        LogUtil.INSTANCE.d(TAG, "loadCloudLayer , timeStr = " + timeStr);
        // The visible-band cloud element "vis" is fixed here; loadSatelliteCloudWithTime takes the
        // element from its caller.
        boolean loadRadarLayer = mKmap.loadSatelliteCloudWithTime(timeStr,"vis");
        LogUtil.INSTANCE.d("loadCloudLayer=" + loadRadarLayer + "----time=" + timeStr);
        if (loadRadarLayer) {
            mKmap.loadWindWithType("ec", "wind_spd_10", time1);
            LogUtil.INSTANCE.d("loadWindWithType-->=" + loadRadarLayer + "----time=" + time1);
            mKmap.loadWeatherElementWithType("gfs", "pressure", time1, time1);
        }
    }

    /**
     * Must stay sorted ascending for the binary search below; the entries are spaced three hours
     * apart.
     */
    int arrsHour[] = new int[]{
            2, 5, 8, 11, 14, 17, 20, 23
    };

    /**
     * 在有序的小时数组中查找与给定小时最接近的值，距离相同时取较小的
     */
    public int findClosestInSortedArray(int availableTime) {
        int left = 0, right = arrsHour.length - 1;
        // Clamps out-of-range input: anything up to 2 gives 2, and anything from 23 gives 23,
        // including the 24 produced by minute rounding.
        if (availableTime <= arrsHour[0]) {
            return arrsHour[0];
        }
        if (availableTime >= arrsHour[right]) {
            return arrsHour[right];
        }

        // Binary search for an exact hit. Because of the clamps above, a miss always ends with
        // right == left - 1, both in range, and the input lying strictly between arrsHour[right]
        // and arrsHour[left].
        while (left <= right) {
            int mid = left + (right - left) / 2;

            // 精确匹配直接返回
            if (arrsHour[mid] == availableTime) {
                return arrsHour[mid];
            }

            if (arrsHour[mid] < availableTime) {
                left = mid + 1;
            } else {
                right = mid - 1;
            }
        }

        // 循环结束后比较left和right两侧的值
        int diffLeft = Math.abs(arrsHour[left] - availableTime);
        // Trace for 7: mid 3 (11) moves right to 2, mid 1 (5) moves left to 2, mid 2 (8) moves
        // right to 1. The distances are |5-7| = 2 and |8-7| = 1, so 8 is returned.
        return Math.abs(arrsHour[right] - availableTime) <= diffLeft ? arrsHour[right] : arrsHour[left];
    }


    public void destroy() {
        // Cancels the pending camera move and the wind timer, and asks the normal thread pool to
        // drop a queued layer task. Caches, icons and the engine reference are left as they are.
        isDestroy = true;
        if(mSceneTimer != null){
            mSceneTimer.cancel();
        }
        if(mLayerRunnable != null){
            ThreadManager.getNormalPool().remove(mLayerRunnable);
        }
        if(mWindTimer  != null){
            mWindTimer.cancel();
        }
    }

    /**
     * 显示定位中心点
     */
    public void showLocationMark(String position) {
        if (mKmap == null) return;
        double[] location = formatLocation(position);
        // The engine's icon call takes latitude before longitude, hence index 1 then 0, on layer
        // 100.
        mKmap.setIconPositionWithIconID(MARK_LOCATION, location[1], location[0], 100);
        // Visibility is passed as an int: 1 shows the icon and 0 hides it.
        mKmap.setIconVisibleWithIconID(MARK_LOCATION, 1);
    }

    /**
     * 隐藏定位中心点
     */
    public void dismissLocationMark() {
        if (mKmap == null) return;
        mKmap.setIconVisibleWithIconID(MARK_LOCATION, 0);
    }

    private void addMark(String id, String makerStr, String position, int layer, float scalX, float scalY, int alignment) {
        if (mKmap == null) return;

        // The icon is created from a picture name under the given id, then shown, positioned with
        // latitude first on the given layer, and scaled.
        mKmap.addIconWithPicName(makerStr, id);
        mKmap.setIconVisibleWithIconID(id, 1);
        mKmap.setIconAlignmentWithIconID(id, 0);

        double[] location = formatLocation(position);
        mKmap.setIconPositionWithIconID(id, location[1], location[0], layer);
        mKmap.setIconScaleWithIconID(id, scalX, scalY);
    }

    /**
     * Unlike addMark this creates no icon: the fixed id must already be known to the engine, and
     * it is only shown, positioned on layer 100 and scaled to 50 by 50.
     */
    public void addLoactionMark(String position) {
        if (mKmap == null) return;
        String id = "icon_current_loc";

        mKmap.setIconVisibleWithIconID(id, 1);
        mKmap.setIconAlignmentWithIconID(id, 0);

        double[] location = formatLocation(position);
        mKmap.setIconPositionWithIconID(id, location[1], location[0], 100);
        mKmap.setIconScaleWithIconID(id, 50, 50);
    }


    public void removeMark(String id) {
        if (mKmap == null) return;
        mKmap.deleteIconWithIconID(id);
    }

    public void updateMarkList(List<TrackBean> markList) {
        if(mKmap == null || markList == null) return;
        for(TrackBean bean : markList){

            // Logs every incoming bean, including those skipped below as already drawn.
            Log.i(TAG, "updateMarkList , TrackBean = " + bean.getLonlat() + " , disasterInfo = " + bean.getDisasterInfo());

            //更新新的
            if(mTrackList != null && mTrackList.contains(bean)) continue;
            addTrackMark(bean.getTrackId(), bean.getLonlat());
            DisasterBean disasterInfo = bean.getDisasterInfo();
            if(disasterInfo != null && disasterInfo.getDisasters().size() > 0){
                addWarningMark(bean.getTrackId(), bean.getLonlat());
            }
        }

        //清除移除的
        if(mTrackList != null){
            // Tracks missing from the new list lose both their track and warning icon ids, even if
            // no warning icon was ever added for them.
            for(TrackBean bean : mTrackList){
                if(!markList.contains(bean)){
                    removeTrackMark(bean.getTrackId());
                    removeWarningMark(bean.getTrackId());
                }
            }
        }

        // Keeps the caller's list reference, so later changes the caller makes to that list affect
        // the next diff.
        mTrackList = markList;
    }

    public void updateLikeMarkList(List<CityBean> likeList) {
        if (mKmap == null || likeList == null) return;

        //更新新的
        for (CityBean bean : likeList) {
            // The current-location city is drawn by its own marker, so it gets no follow icon
            // here.
            if(bean.isLocation()){
                //当前位置因为使用独立的Mark，所以忽略掉
                continue;
            }

            if(!isLikeListContains(mLikeList, bean)){
                // The lonlat string serves as both the icon's base id and its position, which is
                // what lets mapClick recover it by stripping the suffix.
                addLikeMark(bean.getLonlat(), bean.getLonlat());
            }
        }

        //清除移除的
        if (mLikeList != null) {
            for (CityBean bean : mLikeList) {
                // Old cities whose lonlat is gone from the new list have their follow icon
                // removed.
                if(!isLikeListContains(likeList, bean)){
                    removeLikeMark(bean.getLonlat());
                }
            }
        }
        mLikeList = likeList;
    }

    private boolean isLikeListContains(List<CityBean> list, CityBean bean) {
        // A null list counts as containing nothing, so the first update adds an icon for every
        // city. A probe bean with an empty lonlat never matches anything.
        if(list != null){
            for(CityBean it : list){
                if(TextUtils.isEmpty(bean.getLonlat())) continue;
                if(it.getLonlat().equals(bean.getLonlat())) return true;
            }
        }
        return false;
    }

    private void addLikeMark(String id, String position) {
        // Dimension resources are read as pixel sizes through getDimension; follow icons use layer
        // 10, track icons 100 and warning icons 120.
        addMark(id + MARK_SUFFIX_LIKE, "icon_focus_point", position, 10,
                mContext.getResources().getDimension(R.dimen.dimen_39dp),
                mContext.getResources().getDimension(R.dimen.dimen_39dp), 0);
    }

    private void addTrackMark(String id, String position) {
        addMark(id + MARK_SUFFIX_TRACK, "NatureSDK_location", position, 100,
                mContext.getResources().getDimension(R.dimen.dimen_19dp),
                mContext.getResources().getDimension(R.dimen.dimen_16dp), 3);
    }

    private void addWarningMark(String id, String position) {
        addMark(id + MARK_SUFFIX_DISER, "NatureSDK_waring", position, 120,
                mContext.getResources().getDimension(R.dimen.dimen_36dp),
                mContext.getResources().getDimension(R.dimen.dimen_41dp), 1);
    }

    private void removeLikeMark(String id) {
        removeMark(id + MARK_SUFFIX_LIKE);
    }

    private void removeTrackMark(String id) {
        removeMark(id + MARK_SUFFIX_TRACK);
    }

    private void removeWarningMark(String id) {
        removeMark(id + MARK_SUFFIX_DISER);
    }


    public void coverFiltrated(SuperLayerDataBean.LayerEntity info) {
        if (mKmap == null || info == null) {
            return;
        }
        String etyp = info.title;
    }


    /**
     * 地图点击，逆地理编码后按点击的图标回调
     */
    public void mapClick(float lon, float lat, float value, final String iconId, final MyMapView.OnMapClickListener onMapClickListener) {
        // LatLonPoint takes latitude first, so the arguments are swapped relative to this method's
        // lon, lat order.
        LocationHelper.reGeocodeQuery(new LatLonPoint(lat, lon), new LocationHelper.Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(CityBean bean) {
                // An empty address or one equal to the bare country name is replaced by a
                // coordinate label built from the bean's own lon and lat strings, and parseDouble
                // throws if either is not numeric.
                if(TextUtils.isEmpty(bean.getAddress()) || "中华人民共和国".equals(bean.getAddress())){
                    bean.setAddress(getGoogleAddress(mContext, Double.parseDouble(bean.getLon()),Double.parseDouble(bean.getLat())));
                }
                // The tapped layer value rides along on the bean for every callback.
                bean.setValuePoint(value);
                if (TextUtils.isEmpty(iconId)) {
                    if(onMapClickListener != null) onMapClickListener.onMapClick(bean);
                } else {
                    // The three suffix checks are independent, so an id containing more than one
                    // suffix fires more than one callback.
                    if(iconId.contains(MARK_SUFFIX_DISER)){//点击预警
                        if(onMapClickListener!= null) onMapClickListener.onDisastersClick(MASK_TYPE_DIS, bean);
                    }
                    if(iconId.contains(MARK_SUFFIX_TRACK)){//点击轨迹
                        if(onMapClickListener!= null) onMapClickListener.onDisastersClick(MASK_TYPE_TRA, bean);
                    }
                    if(iconId.contains(MARK_SUFFIX_LIKE)){//点击关注
                        // Stripping the suffix gives back the base id, which for follow icons is
                        // the city's lonlat string.
                        if(onMapClickListener!= null) onMapClickListener.onLikeClick(iconId.replace(MARK_SUFFIX_LIKE, ""), bean);
                    }
                }
            }

            @Override
            public void onFinish(int code) {

            }
        });
    }


    public void flyToMapPosition() {
        if (mKmap == null) return;
        // A fixed camera preset sent straight to the engine.
        mKmap.flyToMapPosition(124.33,19.16,5,-26.13,45,0);
    }


    /**
     * 设置台风显示
     */
    public void setTyphoonOn(boolean status) {
        if (mKmap == null) return;
        mKmap.setTyphoonOn(status);
    }


    /***
     * 加载台风
     */
    public void loadTyphoonWithIds(String id) {
        if (mKmap == null) return;
        boolean loadTyphoonWithIds = mKmap.loadTyphoonWithIds(id);
        LogUtil.INSTANCE.d("loadTyphoonWithIds=="+loadTyphoonWithIds);
    }

    /***
     * 删除台风
     */
    public void deleteTyphoonWithIds(String id) {
        if (mKmap == null) return;
        mKmap.deleteTyphoonWithIds(id);
    }


    /***
     * 删除当前显示的所有台风
     */
    public void deleteTyphoonAllTracks() {
        if (mKmap == null) return;
        mKmap.deleteTyphoonAllTracks();
    }

    /***
     * 选择台风节点
     */
    public void selectTyphoonNode(String typhoonId, String number, String time) {
        if (mKmap == null) return;
        mKmap.selectTyphoonNode(typhoonId,number,time);
    }

    /***
     * 切换台风路径的显示和隐藏
     */
    public void toggleTyphoonVisibility(String menuType, boolean shouldEnable) {
        if (mKmap == null) return;
        mKmap.toggleTyphoonVisibility(menuType,shouldEnable);
    }

    /***
     * 按预报机构切换单个台风路径的显示和隐藏
     */
    public void toggleTyphoonVisibility(String typhoonId, TyphoonForecastAgency agency, boolean shouldEnable) {
        if (mKmap == null) return;
        mKmap.toggleTyphoonVisibility(typhoonId,agency,shouldEnable);
    }

    public void loadSatelliteCloudWithTime(String metaType,long time) {
        // Same flow as loadCloudLayer, but the cloud element comes from the caller, and the wind
        // result is logged.
        if(time == 0 || mKmap == null) return;
        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
        String timeStr0 = TimeAxis.mill2Date(time, "yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        hour = findClosestInSortedArray(hour);
        String time1;
        if(hour<10){
            time1=timeStr0+"0"+hour;
        }else{
            time1=timeStr0+hour;
        }
        LogUtil.INSTANCE.d(TAG, "loadCloudLayer , timeStr = " + timeStr);
        boolean loadRadarLayer = mKmap.loadSatelliteCloudWithTime(timeStr,metaType);
        LogUtil.INSTANCE.d("loadCloudLayer=" + loadRadarLayer + "----time=" + timeStr+" metaType="+metaType);
        if (loadRadarLayer) {
            boolean loadWindWithType = mKmap.loadWindWithType("ec", "wind_spd_10", time1);
            LogUtil.INSTANCE.d("loadWindWithType-->=" + loadWindWithType + "----time=" + time1);
            mKmap.loadWeatherElementWithType("gfs", "pressure", time1, time1);
        }
    }

    public void setSunLightOn(boolean status) {
        mKmap.setSunLightOn(status);
    }

    /**
     * Formats a coordinate label with two decimals and hemisphere letters; zero counts as E or N.
     * For example, lng -73.456 and lat 40.1 give "73.46°W, 40.10°N". DecimalFormat uses the
     * default locale's symbols, so the decimal separator can vary.
     */
    public static String getGoogleAddress(Context context, double lng, double lat) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String lng1 = decimalFormat.format(Math.abs(lng));
        String lat1 = decimalFormat.format(Math.abs(lat));
        StringBuilder address = new StringBuilder();
        if (lng >= 0) {
            address.append(lng1).append("°E").append(", ");
        } else {
            address.append(lng1).append("°W").append(", ");
        }
        if (lat >= 0) {
            address.append(lat1).append("°N");
        } else {
            address.append(lat1).append("°S");
        }
        return address.toString();
    }

    private boolean isDestroy = false;

    public static double[] formatLocation(String position) {
        double[] location = new double[2];//0-longitude  1-latitude
        // Null, empty or comma-less input gives {0, 0} rather than an error.
        if(position == null || TextUtils.isEmpty(position)) return location;

        if(!position.contains(",")) return location;
        // split drops trailing empty pieces, so "120.5," gives longitude 120.5 and latitude 0, and
        // ",30" gives 0 and 30. Pieces after the second are ignored, and a non-numeric piece makes
        // parseDouble throw.
        String[] pos = position.split(",");
        double ln = pos.length >= 1 ? Double.parseDouble(TextUtils.isEmpty(pos[0]) ? "0" : pos[0]) : 0;
        double la = pos.length >= 2 ? Double.parseDouble(TextUtils.isEmpty(pos[1]) ? "0" : pos[1]) : 0;
        location[0] = ln;
        location[1] = la;
        return location;
    }


    private LayerRunnable mLayerRunnable;

    /**
     * Each instance handles one layer kind fixed at construction, and its time or bean must be set
     * through the setters before it runs. It reads and writes the holder's mWeatherBean and reads
     * isTimeAxisRunning, on whatever thread executes it.
     */
    private class LayerRunnable implements Runnable{
        private WeatherBean bean;
        private long time;
        private int type;

        /**
         * Selector values for the run branches; any other value makes run do nothing.
         */
        static final int TYPE_WEATHER = 1;
        static final int TYPE_RADAR = 2;
        static final int TYPE_CLOUD = 3;

        LayerRunnable(int type){
            this.type = type;
        }

        void setTime(long time){
            this.time = time;
        }

        void setWeatherBean(WeatherBean bean){
            this.bean = bean;
        }

        @Override
        public void run() {
            try {
                if(type == TYPE_WEATHER){
                    // Same filter-reset rule as the private loadWeather, so a change of element
                    // switches off cover filtering.
                    if(mWeatherBean == null || !bean.meteType.equals(mWeatherBean.meteType)){
                        //切换类型初始化颜色调整
                        mKmap.setCoverFiltrated(false);
                    }
                    mWeatherBean = bean;
                    Log.i(TAG, "WeatherBean = " + bean);
                    mKmap.loadWeatherElementWithType(bean.type, bean.meteType, bean.meteTime, bean.meteTime);
                    // While the time axis is playing, only the element layer is refreshed and the
                    // extra wind load is skipped.
                    if(isTimeAxisRunning) return;
                    // The listed elements get no extra wind layer, sea_tmp gets "shww" wind, and
                    // every other element gets "wind10", all from the bean's data mode and
                    // windTime.
                    if (mWeatherBean.meteType.equals("shts") || mWeatherBean.meteType.equals("shww")
                            || mWeatherBean.meteType.equals("swh") || mWeatherBean.meteType.equals("wind100")
                            || mWeatherBean.meteType.equals("wind10")) {
                        // 这些类型不额外加载风场
                    }else if(mWeatherBean.meteType.equals("sea_tmp")){
                        mKmap.loadWindWithType(bean.type, "shww", bean.windTime);
                    }else{
                        mKmap.loadWindWithType(bean.type, "wind10", bean.windTime);
                    }
                }else if(type == TYPE_RADAR){
                    String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
                    // Loads the radar layer and then applies the "radar_color" scheme; the cloud
                    // branch does the same with "satellite_color".
                    mKmap.loadRadarLayerWithTime(timeStr);
                    mKmap.setCoverColorWithMetaType("radar_color");

                }else if(type == TYPE_CLOUD){
                    String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
                    Log.i(TAG, "loadCloudLayer , timeStr = " + timeStr);
                    mKmap.loadSatelliteCloudWithTime(timeStr,"vis");
                    mKmap.setCoverColorWithMetaType("satellite_color");
                }
            }catch (Exception e){
                Log.e(TAG, "LayerRunnable:::Exception = " + e);
            }
        }
    }
}
