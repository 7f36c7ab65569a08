/*
 * Shows air quality for one city: the current AQI card, several air-quality fragments and two feed
 * ad slots that load as the user scrolls to them. onCreate picks the city from a push location, an
 * intent extra or the stored current city, then calls intview. intview posts MSG_SHOW_FRAGMENT to
 * mHandler, which builds or refreshes the fragments and fetches the monthly trend. The facts
 * request fills the header views, then posts MSG_SHOW_SEND, which broadcasts the facts as JSON.
 * The ad-control request sets isShowAd and noShowTime, which showAd1 and showAd2 read on every
 * scroll event.
 */
package com.zaldenex.kantian.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AdvertisementControlBean;
import com.zaldenex.kantian.bean.AirHistrendResponseBean;
import com.zaldenex.kantian.bean.AirQualityFactsBean;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.CloseAdTimeInstance;
import com.zaldenex.kantian.bean.WeatherFactsBean;
import com.zaldenex.kantian.fragment.AirAualityTodayFragment;
import com.zaldenex.kantian.fragment.AirHistoricalQualityFragment;
import com.zaldenex.kantian.fragment.AirPollutionMapFragment;
import com.zaldenex.kantian.fragment.AirPredictionFragment;
import com.zaldenex.kantian.fragment.AirQualityTrendFragment;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.AdManagerUtil;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.util.StatusBarUtils;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class AirQualityActivity extends AppCompatActivity {
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_title_bg)
    ImageView ivTitleBg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.aqi_head_image)
    ImageView aqi_head_image;
    @BindView(R.id.aqi_number)
    TextView aqi_number;
    @BindView(R.id.aqi_grade)
    TextView aqi_grade;
    @BindView(R.id.primary_pollutant)
    TextView primary_pollutant;
    @BindView(R.id.health_advice)
    TextView health_advice;
    @BindView(R.id.update_time)
    TextView update_time;
    @BindView(R.id.forty_days_relativeLayout)
    View forty_days_relativeLayout;
    @BindView(R.id.yellow_calendar)
    FrameLayout yellowCalendar;
    @BindView(R.id.air_ranking_inage)
    ImageView air_ranking_inage;
    @BindView(R.id.srl_my_refresh)
    SwipeRefreshLayout srl_my_refresh;
    Gson gson = new Gson();
    /**
     * Static handle to this screen's scroll view so other classes can reach it; onDestroy clears
     * it only while it still points at this instance's view, so a newer instance's view stays in
     * place.
     */
    public static ScrollView scrollView1;


    /**
     * Kept as a field so the close button's listener, built before the dialog exists, can dismiss
     * it.
     */
    private AlertDialog alertDialog_quan;
    private WeatherFactsBean weatherFactsBean;
    private AirQualityFactsBean airQualityFactsBean;
    private AirAualityTodayFragment airAualityTodayFragment;
    private AirPredictionFragment airPredictionFragment;
    private AirPollutionMapFragment airPollutionMapFragment;
    private AirHistoricalQualityFragment airHistoricalQualityFragment;
    private AirQualityTrendFragment airQualityTrendFragment;
    /**
     * City every request and fragment on this screen uses; it is set once in onCreate before
     * intview runs, so later code assumes it is non-null.
     */
    private CityBean currentCity;
    /**
     * When true, finish also reopens the home screen for currentCity.
     */
    private boolean fromWidget;

    // 广告
    @BindView(R.id.frame_ad)
    FrameLayout frameAd;
    @BindView(R.id.view_ad1_point)
    View viewAd1Point;
    @BindView(R.id.frame_ad2)
    FrameLayout frameAd2;
    @BindView(R.id.view_ad2_point)
    View viewAd2Point;
    /**
     * Rebuilt on every ad load and shared by both slots, so it only ever holds the most recently
     * created loader.
     */
    private TTAdNative adNativeLoader = null;
    private AdManagerUtil adManagerUtil;
    private AdManagerUtil adManagerUtil2;
    private boolean isVipU = false;// 是否是会员

    /**
     * Time of the last ad load or visible scroll for slot 1; starting at 0 makes the first visible
     * scroll load at once.
     */
    private long ad1ShowTime = 0;
    private long ad2ShowTime = 0;
    /**
     * Minimum gap in milliseconds between visible scroll events before a slot reloads; the
     * ad-control response can replace the 20000 default.
     */
    private long noShowTime = 20000;

    private static final int MSG_SHOW_FRAGMENT = 1;
    private static final int MSG_SHOW_SEND = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.fullScreen(this);
        setContentView(R.layout.activity_air_quality);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, otherwise scrollView is still null here.
        scrollView1 = scrollView;
        MyApplication.setActivity(this);
        if (!NetWorkUtils.isNetworkConnected(this)) {
            startActivity(new Intent(this, NoFindActivity.class));
            finish();
        }
        CityBean cityBean = (CityBean) getIntent().getSerializableExtra("cityBean");
        // A tapped aqi push hands on only its place ("Location"): the saved city of that place.
        String pushed = getIntent().getStringExtra("Location");
        // Every collected city whose area code matches the pushed location replaces cityBean, so
        // with duplicates the last match in the list wins; with no push extra the loop changes
        // nothing.
        for (CityBean city : DataObserver.INSTANCE.getCollectCity()) {
            if (pushed != null && LocationManager.INSTANCE.getAreaCode(city.getLocation()).equals(LocationManager.INSTANCE.getAreaCode(pushed))) {
                cityBean = city;
            }
        }

        fromWidget = getIntent().getBooleanExtra("fromWidget", false);
        // Order of choice: matched push city, then the serialized "cityBean" extra, then the
        // stored current city.
        currentCity = cityBean == null ? DataObserver.getCurrentCity() : cityBean;
        intview();
        // The ad-control request runs after intview, so the scroll listener and views exist when
        // its callback calls showAd1 and showAd2.
        getAdvertisementAreaRequest();
    }

    private void intview() {
        // 监听ScrollView的滚动
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // Each scroll event re-checks both slots; each method decides on its own whether
                // its slot is on screen and due for a load.
                showAd1();
                showAd2();
            }
        });

        // VIP only counts when user info exists and the user is logged in; otherwise isVipU keeps
        // its false default and ads may show.
        if (UserCache.INSTANCE.getUserInfo() != null) {
            isVipU = UserCache.INSTANCE.isLogin() && UserCache.INSTANCE.getUserInfo().isVIP();
        }

        titleTv.setText(WidgetHelper.INSTANCE.handleCityName(currentCity.getCityName()));
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.positioning_icon);
        // Only a located city gets the positioning icon, drawn at the right end of the title.
        if (currentCity.isLocation()) {
            titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        // The 100 ms delay lets the activity finish its first layout before the fragment
        // transactions run.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT, 100);
        srl_my_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            /**
             * 3秒后重新刷新空气质量数据和各组件
             */
            @Override
            public void onRefresh() {
                // The spinner stays up for a fixed 3000 ms. After that, the facts are fetched
                // again, and MSG_SHOW_FRAGMENT makes the fragments that already exist run search()
                // instead of being rebuilt.
                srl_my_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        srl_my_refresh.setRefreshing(false);
                        getAirQualityFactsBean();
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT, 100);
                    }
                }, 3000);
            }
        });
        // First facts load; later loads happen only on pull-to-refresh.
        getAirQualityFactsBean();
    }

    // 滑动至广告位时，显示广告
    private void showAd1() {
        // isShow is false while the slot's last close time has not yet passed the
        // CloseAdTimeInstance cooldown, so a closed ad stays hidden for that span.
        boolean isShow = CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().getAirQualityAdCloseTime1());
        // Any failed condition (VIP user, ads turned off by config, close cooldown still running)
        // hides the slot in the else branch.
        if (!isVipU && isShowAd && isShow) {
            // 广告位可见且未超过刷新间隔时，重置 ad1ShowTime
            if (isShowScreen(viewAd1Point)) {
                // While the anchor view is on screen and scroll events arrive less than noShowTime
                // apart, the timestamp keeps moving forward, so no reload happens. For example,
                // with noShowTime 20000, scrolls at 0 s and 10 s after a load both reset the
                // timer. A visible scroll that comes 25 s after the previous one loads a new ad.
                if (System.currentTimeMillis() - ad1ShowTime < noShowTime) {
                    ad1ShowTime = System.currentTimeMillis();
                }
            }

            if (isShowScreen(viewAd1Point) && (System.currentTimeMillis() - ad1ShowTime) > noShowTime) {
                if (adManagerUtil != null) {
                    // The old ad is released before its manager is replaced so it does not keep
                    // running in the frame.
                    adManagerUtil.onDestroyAd();
                }
                adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
                adManagerUtil = new AdManagerUtil(this, adNativeLoader, DensityUtil.INSTANCE.pxToDp(this, DensityUtil.INSTANCE.getScreenWidth(this)), 0);
                // Set before the async load so scroll events during loading do not start a second
                // load.
                ad1ShowTime = System.currentTimeMillis();
                adManagerUtil.loadCachedOrNewAd(this, frameAd, new AdManagerUtil.DisLikeColseAdListener2() {
                    @Override
                    public void closeAd() {
                        frameAd.setVisibility(View.GONE);
                        // The close time is stored for showAd1's cooldown check, which keeps this
                        // slot hidden until adCloseOver3Min allows it again.
                        CloseAdTimeInstance.getInstance().setAirQualityAdCloseTime1(System.currentTimeMillis());

                    }

                    @Override
                    public void showAd() {
                        frameAd.setVisibility(View.VISIBLE);
                        MobclickAgentUtil.Event(AirQualityActivity.this, "ad_information_flow_show", "api_ad_information1_flow_show");
                    }

                    @Override
                    public void clickAd() {
                        MobclickAgentUtil.Event(AirQualityActivity.this, "ad_information_flow_click", "api_ad_information1_flow_click");
                    }
                });
            }
        } else {
            frameAd.setVisibility(View.GONE);
        }
    }

    private void showAd2() {
        // Same flow as showAd1, with slot 2's own anchor view, timestamp, manager, close time and
        // event labels.
        boolean isShow = CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().getAirQualityAdCloseTime2());
        if (!isVipU && isShowAd && isShow) {
            if (isShowScreen(viewAd2Point)) {
                // Visible scrolls within noShowTime of each other keep pushing ad2ShowTime
                // forward; only a longer gap lets the next check reload.
                if (System.currentTimeMillis() - ad2ShowTime < noShowTime) {
                    ad2ShowTime = System.currentTimeMillis();
                }
            }
            if (isShowScreen(viewAd2Point) && (System.currentTimeMillis() - ad2ShowTime) > noShowTime) {
                if (adManagerUtil2 != null) {
                    adManagerUtil2.onDestroyAd();
                }
                adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
                adManagerUtil2 = new AdManagerUtil(this, adNativeLoader, DensityUtil.INSTANCE.pxToDp(this, DensityUtil.INSTANCE.getScreenWidth(this)), 0);
                ad2ShowTime = System.currentTimeMillis();
                adManagerUtil2.loadCachedOrNewAd(this, frameAd2, new AdManagerUtil.DisLikeColseAdListener2() {
                    @Override
                    public void closeAd() {
                        frameAd2.setVisibility(View.GONE);
                        CloseAdTimeInstance.getInstance().setAirQualityAdCloseTime2(System.currentTimeMillis());

                    }

                    @Override
                    public void showAd() {
                        frameAd2.setVisibility(View.VISIBLE);
                        MobclickAgentUtil.Event(AirQualityActivity.this, "ad_information_flow_show", "api_ad_information2_flow_show");
                    }

                    @Override
                    public void clickAd() {
                        MobclickAgentUtil.Event(AirQualityActivity.this, "ad_information_flow_click", "api_ad_information2_flow_click");
                    }
                });
            }
        } else {
            frameAd2.setVisibility(View.GONE);
        }
    }

    /**
     * Read by both ad methods; it stays false until the ad-control response turns it on.
     */
    private boolean isShowAd = false;

    private void getAdvertisementAreaRequest() {
        String mCityCode = currentCity.getCityCode();
        retrofit2.Call<AdvertisementControlBean> bodyCall;
        // Without a city code, the request goes to the endpoint that takes no location and sends
        // only the platform.
        if (!TextUtils.isEmpty(mCityCode)) {
            bodyCall = Mlog.defaultApi().getAdvertisementControlInfo(mCityCode, "Android");
        } else {
            bodyCall = Mlog.defaultApi().getAdvertisementControlInfoNoLocation("Android");
        }
        bodyCall.enqueue(new retrofit2.Callback<AdvertisementControlBean>() {
            @Override
            public void onResponse(Call<AdvertisementControlBean> call, Response<AdvertisementControlBean> response) {
                // systemType 1 turns ads on, 2 turns them off, and 3 decides from the result list.
                // Any other value leaves isShowAd as it was.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSystemType() == 1) {
                        isShowAd = true;
                    }
                    if (response.body().getSystemType() == 2) {
                        isShowAd = false;
                    }
                    if (response.body().getSystemType() == 3) {
                        // For type 3 with an empty result list, ads stay off.
                        if (response.isSuccessful() && !Objects.requireNonNull(response.body()).getResult().isEmpty()) {
                            if (response.body() != null) {
                                // The whole response is cached in AppCache before the list is
                                // scanned.
                                AppCache.INSTANCE.setAdvertisementControlConfig(response.body());
                                List<AdvertisementControlBean.AdvertisementControlResultBean> resultBeans = response.body().getResult();
                                for (AdvertisementControlBean.AdvertisementControlResultBean resultBean : resultBeans) {
                                    // An entry turns ads on only when advertisingType is 2, state
                                    // and status are both 1, and its pageLocation contains this
                                    // screen's label. Entries that do not match never set isShowAd
                                    // back to false.
                                    if (resultBean.getAdvertisingType() == 2
                                            && resultBean.getState() == 1
                                            && resultBean.getStatus() == 1
                                            && resultBean.getPageLocation().contains("空气质量详情页")) {
                                        isShowAd = true;
                                        if (!resultBean.getRefreshTime().isEmpty()) {
                                            // refreshTime is in seconds: "30" gives noShowTime
                                            // 30000 ms. When several entries match, the last one
                                            // with a non-empty value sets it.
                                            noShowTime = Integer.parseInt(resultBean.getRefreshTime()) * 1000L;
                                        }
                                    }
                                }
                            }
                        } else {
                            isShowAd = false;
                        }
                    }
                } else {
                    isShowAd = false;
                }

                // Checks both slots right after the config arrives, so ads can appear without
                // waiting for a scroll.
                showAd1();
                showAd2();
            }

            @Override
            public void onFailure(Call<AdvertisementControlBean> call, Throwable t) {
                // On failure the slots are not re-checked, so their frames keep whatever
                // visibility they had.
                isShowAd = false;
            }
        });
    }

    /**
     * getGlobalVisibleRect returns whether any part of the view is on screen; the extra width and
     * height checks also reject a clipped rect of zero size.
     */
    private boolean isShowScreen(View view) {
        Rect r = new Rect();
        boolean isVisible = view.getGlobalVisibleRect(r);
        return isVisible && r.width() > 0 && r.height() > 0;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Runs on the main thread and is created with the activity, so fragment transactions and view
     * updates posted here touch the UI directly.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Delayed messages can still arrive while the activity is closing; returning here
            // skips fragment transactions on a finishing activity.
            if (AirQualityActivity.this.isFinishing() || AirQualityActivity.this.isDestroyed()) {
                return;
            }
            if (msg.what == MSG_SHOW_FRAGMENT) {
                // The today and prediction fragments are built once. Later MSG_SHOW_FRAGMENT
                // messages, such as those from refresh, call search() on the existing instances.
                if (airAualityTodayFragment == null) {
                    airAualityTodayFragment = new AirAualityTodayFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("location", currentCity.getLocation());
                    airAualityTodayFragment.setArguments(bundle);
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction beginTransaction =  fm.beginTransaction();
                    beginTransaction.replace(R.id.air_auality_today, airAualityTodayFragment, "");
                    beginTransaction.addToBackStack("");
                    // commitAllowingStateLoss lets the transaction go through even if state has
                    // already been saved, where a plain commit would throw.
                    beginTransaction.commitAllowingStateLoss();
                } else {
                    airAualityTodayFragment.search();
                }
                if (airPredictionFragment == null) {
                    airPredictionFragment = new AirPredictionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("location", currentCity.getLocation());
                    airPredictionFragment.setArguments(bundle);
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction beginTransaction =  fm.beginTransaction();
                    beginTransaction.replace(R.id.air_prediction, airPredictionFragment, "");
                    beginTransaction.addToBackStack("");
                    beginTransaction.commitAllowingStateLoss();
                } else {
                    airPredictionFragment.search();
                }
                // Unlike the others, the pollution map fragment is rebuilt and replaced on every
                // message, and its transaction is wrapped in a try so an exception is only
                // printed.
                airPollutionMapFragment = new AirPollutionMapFragment();
                Bundle bundle = new Bundle();
                bundle.putString("location", currentCity.getLocation());
                airPollutionMapFragment.setArguments(bundle);
                try {
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction beginTransaction =  fm.beginTransaction();
                    beginTransaction.replace(R.id.fortydays_historical, airPollutionMapFragment, "");
                    beginTransaction.addToBackStack("");
                    beginTransaction.commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The historical fragment is built once; after that, each message calls search()
                // on it.
                if (airHistoricalQualityFragment == null) {
                    airHistoricalQualityFragment = new AirHistoricalQualityFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("location", currentCity.getLocation());
                    airHistoricalQualityFragment.setArguments(bundle);
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction beginTransaction =  fm.beginTransaction();
                    beginTransaction.replace(R.id.yellow_calendar, airHistoricalQualityFragment, "");
                    beginTransaction.addToBackStack("");
                    beginTransaction.commitAllowingStateLoss();
                } else {
                    airHistoricalQualityFragment.search();
                }

                String db09 = currentCity.getLocation();

                // The monthly trend is requested on every MSG_SHOW_FRAGMENT. A new trend fragment
                // replaces the old one only when the response status is "0".
                Mlog.defaultApi().fetchAirHistrend(LocationManager.INSTANCE.getAreaCode(db09), "month").enqueue(new retrofit2.Callback<AirHistrendResponseBean>() {
                    @Override
                    public void onResponse(Call<AirHistrendResponseBean> call, Response<AirHistrendResponseBean> response) {
                        if (response.body() == null) return;
                        if (response.body().getStatus().equals("0")) {
                            airQualityTrendFragment = new AirQualityTrendFragment();
                            // The response can arrive after the activity is destroyed; the
                            // transaction is skipped when the fragment manager is already gone.
                            if (!AirQualityActivity.this.getSupportFragmentManager().isDestroyed()) {
                                FragmentManager fm = getSupportFragmentManager();
                                FragmentTransaction beginTransaction =  fm.beginTransaction();
                                beginTransaction.replace(R.id.air_quality_trend, airQualityTrendFragment, "");
                                beginTransaction.addToBackStack("");
                                beginTransaction.commitAllowingStateLoss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AirHistrendResponseBean> call, Throwable t) {

                    }
                });
            } else if (msg.what == MSG_SHOW_SEND) {
                // Nothing is broadcast until a facts response with a body has been stored.
                if(airQualityFactsBean==null)return;
                String json = gson.toJson(airQualityFactsBean);
                // The fragments never receive this JSON directly; it reaches them only through the
                // broadcast sent by send.
                send(json);
            }
        }
    };

    public void getAirQualityFactsBean() {
        String db09 = currentCity.getLocation();
        // The facts endpoint takes the area code from LocationManager, not the raw location
        // string.
        Mlog.defaultApi().getAirQualityFactsBean(LocationManager.INSTANCE.getAreaCode(db09)).enqueue(new retrofit2.Callback<AirQualityFactsBean>() {
            @Override
            public void onResponse(Call<AirQualityFactsBean> call, Response<AirQualityFactsBean> response) {
                // The body is stored before the null checks, so a null response also clears what
                // MSG_SHOW_SEND would send.
                airQualityFactsBean = response.body();
                if (airQualityFactsBean==null || airQualityFactsBean.getResult()==null){
                    return;
                }
                // The icon, number, grade text, health advice and background colors are all
                // derived from the single AQI value through WeatherInfoManagerUtil.
                aqi_head_image.setImageResource(WeatherInfoManagerUtil.setAqitextImage(airQualityFactsBean.getResult().getAqi()));
                aqi_number.setText(airQualityFactsBean.getResult().getAqi() + "");
                aqi_grade.setText(WeatherInfoManagerUtil.setAqitext(airQualityFactsBean.getResult().getAqi()));

                // An empty pollutant string is shown as the fixed text "无" instead of a blank
                // label.
                if (airQualityFactsBean.getResult().getPollutant().equals("")) {
                    primary_pollutant.setText("无");
                } else {
                    primary_pollutant.setText(airQualityFactsBean.getResult().getPollutant());
                }
                health_advice.setText(WeatherInfoManagerUtil.setAqiHealthAdvice(airQualityFactsBean.getResult().getAqi()));
                // The title background and the forty-days block get the same AQI-based color, so
                // both change together.
                ivTitleBg.setBackgroundColor(getResources().getColor(WeatherInfoManagerUtil.air_back_linearLayout(airQualityFactsBean.getResult().getAqi())));
                forty_days_relativeLayout.setBackgroundColor(getResources().getColor(WeatherInfoManagerUtil.air_back_linearLayout(airQualityFactsBean.getResult().getAqi())));
                if (airQualityFactsBean.getResult().getDateTime() != null) {
                    // Shows characters 8–9 and 10–11 of dateTime joined by a colon; if those four
                    // characters are 1430, the label reads 14:30. The string must have at least 12
                    // characters.
                    update_time.setText(airQualityFactsBean.getResult().getDateTime().substring(8, 10) + ":" + airQualityFactsBean.getResult().getDateTime().substring(10, 12));
                }

                // The broadcast is queued only after the header views are filled, so it always
                // carries the facts just shown.
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_SEND,100);
            }

            @Override
            public void onFailure(Call<AirQualityFactsBean> call, Throwable t) {

            }
        });


    }

    @OnClick({R.id.air_ranking_inage, R.id.back_iv})
    public void onClick(View view) {
        // The ranking image logs its click event and then opens the AQI guide dialog; the back
        // icon closes the screen.
        switch (view.getId()) {
            case R.id.air_ranking_inage:
                MobclickAgentUtil.Event(this, "ev_AQI_button_click", "btn_AQI_guidelines");
                deleteDialog_quan();
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void deleteDialog_quan() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The layout is inflated with no parent, and its close image is wired before the dialog is
        // built.
        View view = LayoutInflater.from(this).inflate(R.layout.aqi_agen_dal, null);
        ImageView close_image = view.findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog_quan.dismiss();
            }
        });
        builder.setView(view);
        alertDialog_quan = builder.create();
        alertDialog_quan.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With cancel by back key and by outside touch both off, the close image is the only way
        // to dismiss the dialog.
        alertDialog_quan.setCancelable(false);
        alertDialog_quan.setCanceledOnTouchOutside(false);
        alertDialog_quan.show();
    }



    public void send(String msg) {
        Intent intent = new Intent();
        // Receivers registered for the action "AirQualityActivity" get the facts JSON under the
        // extra "msg".
        intent.setAction("AirQualityActivity");
        intent.putExtra("msg", msg);
        sendBroadcast(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event goes through finish(), so the widget case also relaunches
        // home; repeats fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))// 如果是按下物理返回键，且不是重复按键
        {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end events use the same page name so the analytics can pair them.
        MobclickAgentUtil.PageStart(this, "page_air_quality2");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.PageEnd(this, "page_air_quality2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending delayed messages so no fragment or broadcast work runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (scrollView1 == scrollView) {
            scrollView1 = null;
        }
        // Both ad managers are released here so loaded ads do not outlive the screen.
        if (adManagerUtil != null){
            adManagerUtil.onDestroyAd();
        }
        if (adManagerUtil2 != null){
            adManagerUtil2.onDestroyAd();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // After finish, a screen opened from the widget sends the user to the home screen for the
        // same city rather than just closing.
        if (fromWidget) {
            WidgetHelper.launchHome(this, currentCity);
        }
    }
}
