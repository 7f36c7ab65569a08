/*
 * Process-wide application object that initializes key-value storage as early as
 * attachBaseContext. In onCreate it sets up toasts, activity tracking, data observers, analytics
 * pre-init, the WeChat API and a connectivity receiver. Push, analytics, update and ad SDK setup
 * is held back until the privacy agreement has been accepted, and initByDelay runs that deferred
 * setup at most once per process, whether it is reached from onCreate or later. Much of the app's
 * cross-screen state lives here as mutable static fields behind plain getters and setters, so any
 * screen reads what another wrote. The instance fields track ad initialization and are reached
 * through getInstance.
 */
package com.zaldenex.kantian;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;

import com.amap.api.maps.model.MarkerOptions;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hjq.toast.Toaster;
import com.reyun.solar.engine.SolarEngineManager;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.zaldenex.kantian.advertisement.SolarEngineConstant;
import com.zaldenex.kantian.advertisement.TTAdManagerHolder;
import com.zaldenex.kantian.bean.WeatherTipsBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.receiver.NetWorkStateReceiver;
import com.zaldenex.kantian.service.HeadBuilder;
import com.zaldenex.kantian.ui.StartPageActivity;
import com.zaldenex.kantian.update.BuglyUpdateManager;
import com.zaldenex.kantian.util.Constants;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.util.stack.Stack;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import me.hgj.jetpackmvvm.base.BaseApp;

public class MyApplication extends BaseApp {

    /**
     * Set from getApplicationContext in onCreate and null before that, so code running earlier,
     * such as in attachBaseContext, cannot rely on getContext.
     */
    public static Context context;
    /**
     * Assigned at the start of onCreate and never cleared; getInstance returns null until then.
     */
    private static MyApplication instance;

    public static boolean isShowAdvertisement = false;
    public static boolean isColdStart = true;
    public static boolean tabAnimStarted = false;

    public static String now_lon_lat = "";
    public static String now_city_name = "";
    public static String share_pictures = "";
    public static Bitmap share_pictures_Bitmap;
    public static String registrationID = "";
    public static String url_html_title = "";
    public static String user_Agreement = "https://server.weather-app.example/agreement/yhxy.html";
    public static String privacy_Policy = "https://server.weather-app.example/agreement/yszc.html";
    public static String about_Us = "https://server.app.example/about";
    public static String wx_type = "0";
    public static String wx_code = "0";
    /**
     * Shared list handed out live by getMarkers; setMarkers swaps the reference, so a list fetched
     * earlier stops being the current one.
     */
    public static ArrayList<MarkerOptions> markers = new ArrayList<>();
    /**
     * The defaults of 360 and 1080 are 6 and 18 hours counted in minutes; they stay in force until
     * the setters store other values.
     */
    public static int sunrise_num_m = 6 * 60;
    public static int sunset_num_m = 18 * 60;
    public static WeatherTipsBean weatherTipsBean;
    //每个弹窗/广告/上报每次启动只做一次：0 未做，1 已做
    public static int upload_you = 0;
    public static int upload_15days = 0;
    public static int upload_90days = 0;
    public static int main_down = 0;
    public static int waring_guanggao = 0;
    public static int live_guanggao = 0;
    public static int days90_guanggao = 0;
    public static int days15_guanggao = 0;
    public static int aqi_guanggao = 0;
    public static Activity settingsActivity;
    public static Activity accountAndSecurityActivity;
    /**
     * Filled through setActivity; getActivityList returns this list itself rather than a copy, so
     * callers see and change the same entries.
     */
    private static final List<Activity> activityList = new ArrayList<>();

    /**
     * Written only by the callbacks in initAdvertisementSDK, so it holds the outcome of the most
     * recent attempt and stays false until one succeeds.
     */
    public boolean isAdInitSuccess = false;
    public long splashAdvertisementLastShowTime = 0;
    public int mWatchVideoSuccessTimes = 0;
    /**
     * Guard for initByDelay; once it is set, later calls return at once for the life of the
     * process.
     */
    private boolean isDelayInited = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 存储先于 manifest 中的接收器（桌面小部件）创建时读取的缓存准备好
        MMKV.initialize(this);
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, and instance and context are set before anything else here,
        // so anything called further down that uses getInstance or getContext finds them set.
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        Toaster.init(this);
        Stack.registerActivityLifecycleCallbacks(this);
        DataObserver.INSTANCE.init(this);
        SolarEngineManager.getInstance().preInit(this, SolarEngineConstant.SOLAR_ENGINE_APP_KEY);
        // 微信分享与登录共用，须在任何分享之前创建
        Constants.wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        Constants.wx_api.registerApp("YOUR_WECHAT_APP_ID");
        // 网络连接变化由各页面通过 DataObserver.networkConnectLiveData 得知
        registerReceiver(new NetWorkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // 同意隐私协议后才初始化第三方SDK，未同意时由启动页在同意后调用 initByDelay
        if (AppCache.INSTANCE.isAcceptedAgreement()) {
            initByDelay();
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 推送、广告SDK初始化
     */
    public void initByDelay() {
        if (isDelayInited) {
            return;
        }
        isDelayInited = true;
        // SolarEngineManager.initialize further down follows the preInit done in onCreate, which
        // has already run by the time any caller can reach this instance.
        JPushInterface.init(this);
        // Read once here; setRegistrationID can replace the value later.
        registrationID = JPushInterface.getRegistrationID(this);
        SolarEngineManager.getInstance().initialize(this, SolarEngineConstant.SOLAR_ENGINE_APP_KEY, null);
        new BuglyUpdateManager().init(this);
        // No callback is passed, so only isAdInitSuccess records the result; a caller that wants
        // to be told must call initAdvertisementSDK with its own callback.
        initAdvertisementSDK(null);
    }

    public void initAdvertisementSDK(StartPageActivity.IInitAdCallback callback) {
        // Both branches set isAdInitSuccess before notifying, so a callback that reads it sees the
        // new value; a null callback is allowed and simply skipped.
        TTAdManagerHolder.init(this, new TTAdSdk.Callback() {
            @Override
            public void success() {
                isAdInitSuccess = true;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                isAdInitSuccess = false;
                if (callback != null) callback.onFail();
            }
        });
    }

    /**
     * 下载分享图片，存入 share_pictures_Bitmap
     */
    public Bitmap returnBitMap(String url) {
        // Opens the stream on the calling thread and closes it through try-with-resources even
        // when decoding throws; an exception is printed and swallowed.
        try (InputStream is = new URL(url).openStream()) {
            // The result is also stored in the shared static field; decodeStream yields null for
            // data it cannot decode, and that null replaces any earlier bitmap.
            share_pictures_Bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return share_pictures_Bitmap;
    }

    public static void setActivity(Activity activity) {
        activityList.add(activity);
    }

    public static List<Activity> getActivityList() {
        return activityList;
    }

    /**
     * Forward to HeadBuilder's static values; getSkIndex returns a fixed string.
     */
    public static String getAk() { return HeadBuilder.ak; }
    public static String getSk() { return HeadBuilder.sk; }
    public static String getSkIndex() { return "YOUR_SK_INDEX"; }

    public static String getNow_lon_lat() { return now_lon_lat; }
    public static void setNow_lon_lat(String v) { now_lon_lat = v; }
    public static String getNow_city_name() { return now_city_name; }
    public static void setNow_city_name(String v) { now_city_name = v; }
    public static String getShare_pictures() { return share_pictures; }
    public static Bitmap getShare_pictures_Bitmap() { return share_pictures_Bitmap; }
    public static String getRegistrationID() { return registrationID; }
    public static void setRegistrationID(String v) { registrationID = v; }
    public static String getUrl_html_title() { return url_html_title; }
    public static String getUser_Agreement() { return user_Agreement; }
    public static String getPrivacy_Policy() { return privacy_Policy; }
    public static String getAbout_Us() { return about_Us; }
    public static void setWx_type(String v) { wx_type = v; }
    public static String getWx_code() { return wx_code; }
    public static void setWx_code(String v) { wx_code = v; }
    /**
     * Returns the live list, not a copy.
     */
    public static ArrayList<MarkerOptions> getMarkers() { return markers; }
    public static void setMarkers(ArrayList<MarkerOptions> v) { markers = v; }
    public static int getSunrise_num_m() { return sunrise_num_m; }
    public static void setSunrise_num_m(int v) { sunrise_num_m = v; }
    public static int getSunset_num_m() { return sunset_num_m; }
    public static void setSunset_num_m(int v) { sunset_num_m = v; }
    public static void setWeatherTipsBean(WeatherTipsBean v) { weatherTipsBean = v; }
    public static int getUpload_you() { return upload_you; }
    public static void setUpload_you(int v) { upload_you = v; }
    public static int getUpload_15days() { return upload_15days; }
    public static void setUpload_15days(int v) { upload_15days = v; }
    public static int getUpload_90days() { return upload_90days; }
    public static void setUpload_90days(int v) { upload_90days = v; }
    public static int getMain_down() { return main_down; }
    public static void setMain_down(int v) { main_down = v; }
    public static int getWaring_guanggao() { return waring_guanggao; }
    public static void setWaring_guanggao(int v) { waring_guanggao = v; }
    public static int getLive_guanggao() { return live_guanggao; }
    public static void setLive_guanggao(int v) { live_guanggao = v; }
    public static int getDays90_guanggao() { return days90_guanggao; }
    public static void setDays90_guanggao(int v) { days90_guanggao = v; }
    public static int getDays15_guanggao() { return days15_guanggao; }
    public static void setDays15_guanggao(int v) { days15_guanggao = v; }
    public static int getAqi_guanggao() { return aqi_guanggao; }
    public static void setAqi_guanggao(int v) { aqi_guanggao = v; }
    public static Activity getSettingsActivity() { return settingsActivity; }
    public static void setSettingsActivity(Activity v) { settingsActivity = v; }
    public static Activity getAccountAndSecurityActivity() { return accountAndSecurityActivity; }
    public static void setAccountAndSecurityActivity(Activity v) { accountAndSecurityActivity = v; }
}
