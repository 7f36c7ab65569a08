/*
 * Shows the detail of one pushed weather warning, fetched on a background thread with the alert id
 * and location passed in the launching intent. The response's state picks one of three outcomes:
 * state 0 shows the warning, state 1 shows an "expired" screen whose refresh button builds the
 * page from the first entry of the response's others list, and state 2 shows a "no warning" screen
 * whose button opens the main screen. Several parallel lists, all indexed by warning position,
 * must be filled and arrayCount set before initView runs; initView turns them into one pager
 * fragment per warning plus the explanation and defence guide. The selected page index, mNum,
 * picks the type code used for the warning image and for the super computer screen.
 */
package com.zaldenex.kantian.ui;

import static com.zaldenex.kantian.util.httplog.UserServicePathChangeInterceptorKt.serverUrl;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.DefenceGuideAdapter;
import com.zaldenex.kantian.adapter.MyVpFragmentAdapter;
import com.zaldenex.kantian.bean.AlertDefenseGuideBean;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.PushBean;
import com.zaldenex.kantian.bean.PushExpiredWarningBean;
import com.zaldenex.kantian.bean.PushNoWarningBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.WeatherPushWarningBean;
import com.zaldenex.kantian.fragment.PushVpFragment;
import com.zaldenex.kantian.model.MapArgument;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.HeadBuilder;
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivity;
import com.zaldenex.kantian.util.AutofitViewPager;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.IndicatorView;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;
import com.zaldenex.kantian.view.WarnIconUtils;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PushWarningDetailsActivity extends AppCompatActivity implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.title_layout_err)
    TitleLayout titleLayoutErr;
    @BindView(R.id.title_layout_net)
    TitleLayout titleLayoutNet;
    @BindView(R.id.viewPager)
    AutofitViewPager viewPager;
    @BindView(R.id.indicatorView)
    IndicatorView indicatorView;
    @BindView(R.id.explainationText)
    TextView explainationText;
    @BindView(R.id.listViewGuide)
    ListView listViewGuide;
    @BindView(R.id.ll_defense_guide)
    View llDefenseGuide;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.abnormal_network_connection)
    LinearLayout abnormal_network_connection;
    @BindView(R.id.click_retry)
    Button click_retry;
    @BindView(R.id.iv_warning_img)
    ImageView ivWarningImg;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.normalLayout)
    LinearLayout normalLayout;
    @BindView(R.id.alert_has_expired)
    TextView alert_has_expired;
    @BindView(R.id.alert_has_expired1)
    TextView alert_has_expired1;
    @BindView(R.id.button_text)
    TextView button_text;

    Gson gson = new Gson();

    List<Fragment> list = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    List<String> typeCodeList = new ArrayList<>();
    List<String> levelEngList = new ArrayList<>();
    List<String> levelChList = new ArrayList<>();
    List<String> typeChList = new ArrayList<>();
    List<String> typeLevel = new ArrayList<>();
    List<String> explainList = new ArrayList<>();
    List<String> defenceGuide = new ArrayList<>();
    private List<String> hours;

    private String currentHour;
    private int arrayCount;

    private static final int MSG_SHOW_EXPIRED_WARNING = 1;
    private static final int MSG_SHOW_NO_WARNING = 2;

    private WeatherPushWarningBean weatherWarningBean;
    private PushExpiredWarningBean expiredWarningBean;
    private PushNoWarningBean noWarningBean;
    private WeatherPushWarningBean pushBean0;

    int mNum = 0;

    public AutofitViewPager vps;
    private AMap aMap;
    private String Location = "";
    private String alertid = "";
    private String name = "";
    ArrayList<AlertDefenseGuideBean> list3 = new ArrayList<AlertDefenseGuideBean>();

    private String ss = "{\"status\":0,\"result\":{\"state\":1,\"areaName\":\"北京\",\"others\":[{\"alertId\":\"11000041600000_20220410155941\",\"typeCode\":\"11B06\",\"type\":\"大风事件\",\"level\":\"Blue\",\"title\":\"北京市发布大风蓝色预警\",\"detail\":\"市气象台2022年4月10日16时00分发布大风蓝色预警信号：预计，11日09时至12日12时，本市大部分地区有4级左右偏北风，阵风6、7级，山区可达8级左右，局地有扬沙，请注意防范。（预警信息来源：国家预警信息发布中心）\"}]},\"update\":\"20220411170500\"}";

    /**
     * Created during construction on the main thread, so the no-argument Handler binds to the main
     * looper. That lets the background request switch layouts by sending messages. Both messages
     * hide normalLayout and show errorLayout, and they differ only in their texts.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_EXPIRED_WARNING) {
                normalLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                alert_has_expired.setText(getResources().getString(R.string.alert_has_expired));
                alert_has_expired1.setText(getResources().getString(R.string.alert_has_expired1));
                // onClick compares against this exact literal to tell the two error screens apart.
                button_text.setText("立即刷新");
            } else if (msg.what == MSG_SHOW_NO_WARNING) {
                normalLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                alert_has_expired.setText(getResources().getString(R.string.alert_home_page));
                alert_has_expired1.setText(getResources().getString(R.string.alert_home_page1));
                button_text.setText("去首页");
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any later read of DataObserver, such as getCurrentCity in onClick and
        // getAlertDefenseGuide_List in getExplain and getDefenceGuide.
        DataObserver.INSTANCE.init(this);
        setContentView(R.layout.warning_details_push_all);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        // Must follow setContentView so the @BindView fields resolve, and must precede every use
        // of those fields below.
        ButterKnife.bind(this);
        titleLayout.bind(PushWarningDetailsActivity.this, true);
        titleLayoutErr.bind(PushWarningDetailsActivity.this);
        titleLayoutNet.bind(PushWarningDetailsActivity.this);
        // Disabling the list makes the guide rows display-only, so they take no item clicks.
        listViewGuide.setEnabled(false);

        // These two extras become the alertid and location query values of the detail request.
        Location = getIntent().getStringExtra("Location");
        alertid = getIntent().getStringExtra("alertid");
        // 请求推送详情
        new Thread() {
            @Override
            public void run() {
                try {
                    getWeatherWarningBean();
                } catch (Exception e) {
                }
            }
        }.start();
        vps = viewPager;
        titleLayout.setBackListener(this::openMain);
        titleLayoutErr.setBackListener(this::openMain);
        titleLayoutNet.setBackListener(this::openMain);
        // Only the network-error title bar gets a share action.
        titleLayoutNet.setMenuListener(this::shareImage);
    }

    private void openMain(View e) {
        Intent d = new Intent(PushWarningDetailsActivity.this, MainActivity.class);
        startActivity(d);
    }

    /**
     * The tapped view stays disabled while the screenshot is built, so a second tap cannot start
     * another share. The three bitmaps are passed to mergeBitmap in this order: title bar, scroll
     * content, then the application's share picture.
     */
    private void shareImage(View e) {
        e.setEnabled(false);
        Bitmap[] bitmaps = new Bitmap[]{
                BitmapUtils.viewToBitmap(titleLayout),
                BitmapUtils.viewToBitmap(scrollView),
                MyApplication.getShare_pictures_Bitmap()
        };
        Bitmap  finalImage = BitmapUtils.mergeBitmap(bitmaps);
        Constants.showShareImageDialog(PushWarningDetailsActivity.this, finalImage);
        e.setEnabled(true);
    }

    /**
     * 刷新/去首页、重新加载、进入超算
     */
    @OnClick({R.id.button_text, R.id.click_retry, R.id.iv_warning_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_text:
                // This literal must match the text set for MSG_SHOW_EXPIRED_WARNING in the handler, because
                // the button text is the only record of which error layout is showing. expiredWarningBean
                // is assigned before that message is sent, so it is set whenever this branch runs.
                if (button_text.getText().equals("立即刷新")) {
                    // The background request set arrayCount to the size of others, but only entry
                    // 0 is copied into the lists here. Resetting it to 1 keeps initView's loops
                    // within the list sizes; for example, with three others and no reset, initView
                    // would read index 1 of levelEngList and fail.
                    arrayCount = 1;
                    String detail = expiredWarningBean.getResult().getOthers().get(0).getDetail();
                    String typeCode = expiredWarningBean.getResult().getOthers().get(0).getTypeCode();
                    String level = expiredWarningBean.getResult().getOthers().get(0).getLevel();
                    titles.add(detail);
                    typeCodeList.add(typeCode);
                    levelEngList.add(level);
                    explainList.add(getExplain(typeCode, level));
                    defenceGuide.add(getDefenceGuide(typeCode, level));

                    titleLayoutErr.setTitle(expiredWarningBean.getResult().getAreaName());
                    initView();

                    // Swaps back from the expired screen to the normal layout once initView has
                    // filled it.
                    normalLayout.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                } else {
                    // 回到首页
                    Intent intent = new Intent(PushWarningDetailsActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.click_retry:
                //点击重新加载
                if (NetWorkUtils.isNetworkConnected(PushWarningDetailsActivity.this)) {
                    abnormal_network_connection.setVisibility(View.GONE);
                } else {
                    abnormal_network_connection.setVisibility(View.VISIBLE);
                    ToastUtil.showCus(PushWarningDetailsActivity.this, "网络连接异常，请检查网络设置");
                }
                break;
            case R.id.iv_warning_img:
                // Request code 100 is matched in onActivityResult, which reloads the warning image
                // after a successful login.
                if (!UserCache.INSTANCE.isLogin()) {
                    LoginActivity.enter(this, 100);
                    return;
                }

                // 进入超算
                MapArgument.getSuperComputer().isAnimeScene = false;
                CityBean currentCity = DataObserver.getCurrentCity();
                // With no warnings loaded the type code is null; otherwise it is the code of the
                // page currently shown, tracked by mNum.
                SuperComputerActivity.Companion.enter(this, currentCity.getLonlat(), currentCity.getCityName(), typeCodeList.size() == 0 ? null : typeCodeList.get(mNum));
                break;
        }
    }

    /**
     * Precondition: titles, typeCodeList, levelEngList, explainList and defenceGuide each hold at
     * least arrayCount entries. levelChList, typeChList and typeLevel are appended to, so their
     * index i matches warning i only while they start out empty.
     */
    private void initView() {
        boolean networkConnected = NetWorkUtils.isNetworkConnected(PushWarningDetailsActivity.this);
        initialData();
        if (networkConnected) {
            abnormal_network_connection.setVisibility(View.GONE);
        } else {
            abnormal_network_connection.setVisibility(View.VISIBLE);

        }
        // Holds, for each warning, the large image resource chosen from its level and type code,
        // ready for the fragment bundles below.
        Integer[] integers = new Integer[arrayCount];
        for (int i = 0; i < arrayCount; i++) {
            integers[i] = WeatherInfoManagerUtil.getWarningBigImage(levelEngList.get(i), typeCodeList.get(i));
            levelChList.add(WeatherInfoManagerUtil.getWarningColor(levelEngList.get(i)));
            typeChList.add(WeatherInfoManagerUtil.getWarningText(typeCodeList.get(i)));
            // Builds the page heading as type text, then colour text, then the literal suffix. For
            // example, if getWarningText returned "大风" and getWarningColor returned "蓝色", the
            // heading would be "大风蓝色预警".
            typeLevel.add(typeChList.get(i) + levelChList.get(i) + "预警");
        }

        // mNum is still 0 here, so the image shown matches the first page.
        setMap();
        for (int i = 0; i < arrayCount; i++) {
            Fragment fragment = new PushVpFragment(this);
            Bundle bundle = new Bundle();
            // Each fragment gets its page's image resource, full detail text, heading and its own
            // index.
            bundle.putInt("bigImage", integers[i]);
            bundle.putString("longText", titles.get(i));
            bundle.putString("typeLevel", typeLevel.get(i));
            bundle.putInt("arg", i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }

        //外部类指示器的使用
        int count = list == null ? 0 : list.size();
        // The dots appear only when there are at least two pages.
        indicatorView.setVisibility(count>1?View.VISIBLE:View.GONE);
        indicatorView.setViewPager(viewPager);
        indicatorView.setCount(count);
        indicatorView.setCurrentItem(0);

        // getExplain returns null when no guide entry matches, and TextView shows null as empty
        // text.
        explainationText.setText(explainList.get(0));
        String mStr = defenceGuide.get(0);
        // A null or empty guide string gives a null array. The section is then hidden whenever the
        // adapter reports zero rows.
        String[] guides = TextUtils.isEmpty(mStr) ? null : mStr.split(";");
        DefenceGuideAdapter guideAdapter = new DefenceGuideAdapter(PushWarningDetailsActivity.this, guides);
        // 隐藏/显示防御指南
        listViewGuide.setAdapter(guideAdapter);
        llDefenseGuide.setVisibility(guideAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);// 布局显示

        MyVpFragmentAdapter adapter = new MyVpFragmentAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        //给ViewPager添加切换页面的监听事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面切换监听事件
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            //监听事件选中某个界面
            @Override
            public void onPageSelected(int arg0) {
                indicatorView.setCurrentItem(arg0);
                indicatorView.setVisibility(arg0 >= 0 ? View.VISIBLE : View.GONE);
                explainationText.setText(explainList.get(arg0));
                boolean isShowGuide = false;
                // Guide strings are ";"-separated, so "a;b" becomes two rows. A null string leaves
                // isShowGuide false and hides the section.
                String mStr = defenceGuide.get(arg0);
                if (mStr != null) {
                    String[] guides = mStr.split(";");
                    DefenceGuideAdapter guideAdapter = new DefenceGuideAdapter(PushWarningDetailsActivity.this, guides);
                    listViewGuide.setAdapter(guideAdapter);
                    isShowGuide = guides.length > 0;
                }
                llDefenseGuide.setVisibility(isShowGuide ? View.VISIBLE : View.GONE);
                // mNum is updated before setMap so that the image reloads for the page just
                // selected.
                mNum = arg0;
                setMap();
            }

            //滑动时的监听事件
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private void setMap() {
        // Glide.with throws for an activity that is already destroyed. setMap can run late, after
        // initView posted from the background thread or after a login result, so it returns early
        // in that case.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        UserBean info = UserCache.INSTANCE.getUserInfo();
        // With no cached user info the image is requested as non-VIP. After a login,
        // onActivityResult calls this method again so that VIP status can change the URL.
        boolean isVip = info != null && info.isVIP();
        String warningTypeCode = typeCodeList.size() == 0 ? null : typeCodeList.get(mNum);
        String warningDetailsImageUrl = WarnIconUtils.INSTANCE.getWarningDetailsImageUrl(warningTypeCode, isVip);
        // Rounds the image corners with a 10-pixel radius.
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(this)
                .load(warningDetailsImageUrl)
                .apply(bitmapTransform)
                .into(ivWarningImg);
    }

    // 从当前小时起生成48个小时的时间串，并记录当前小时
    private void initialData() {
        // The minutes field is the literal "00", so every string is truncated to the whole hour.
        SimpleDateFormat simpleDateForRead = new SimpleDateFormat("yyyyMMddHH00");
        hours = new ArrayList<>();
        // 添加当前小时
        Date date = new Date();
        hours.add(simpleDateForRead.format(date));
        // 添加后47小时
        SimpleDateFormat simpleDateForMonth = new SimpleDateFormat("MM/dd HH:00");
        // Index 0 is the current hour and i runs from 1 to 47, so the list always holds 48
        // consecutive hours.
        for (int i = 1; i < 48; i++) {
            Date addedDate = addHoursToJavaUtilDate(date, i);
            hours.add(simpleDateForRead.format(addedDate));
        }
        setCurrentHour(hours.get(0));
    }

    /**
     * Calendar.add carries over day, month and year boundaries, so adding 3 hours to 23:00 gives
     * 02:00 of the next day.
     */
    public Date addHoursToJavaUtilDate(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    // 当前小时
    public void setCurrentHour(String currentHour) {
        // The net effect matches a plain assignment: the field ends equal to the argument whenever
        // the argument is non-null.
        if (this.currentHour == null || !this.currentHour.equals(currentHour)) {
            this.currentHour = currentHour;
        }
    }

    // 网络请求
    private void getWeatherWarningBean() {
        /**
         * OkHttp拦截器，可用于头部信息重定义
         */
        Interceptor interceptor = new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                HeadBuilder headBuilder = HeadBuilder.create();
                Request request = chain.request()
                        .newBuilder()
                        .addHeader("ak", headBuilder.getAk())
                        .addHeader("sn", headBuilder.getSn())
                        .addHeader("timestamp", headBuilder.getTimestamp())
                        .addHeader("sid", headBuilder.getSid())
                        .build();
                return chain.proceed(request);
            }
        };
        OkHttpClient.Builder
                builder = new OkHttpClient.Builder().addInterceptor(interceptor);
        OkHttpClient okHttpClient = builder.build();
        // The alert id goes into the query unchanged, while the location is first converted to an
        // area code by LocationManager.
        String urlPathname = "https://api.alerts.example/v1/weather/warn/push/detail?" + "alertid=" + alertid + "&" +
                "location=" + LocationManager.INSTANCE.getAreaCode(Location);
        HttpURLConnection connection = null;
        try {
            // The URL string passes through serverUrl before the connection is opened.
            URL url = new URL(serverUrl(urlPathname));
            // Sets the same four headers by hand, because this request is made with
            // HttpURLConnection.
            HeadBuilder headBuilder = HeadBuilder.create();
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("ak", headBuilder.getAk());
            connection.setRequestProperty("sn", headBuilder.getSn());
            connection.setRequestProperty("timestamp", headBuilder.getTimestamp());
            connection.setRequestProperty("sid", headBuilder.getSid());
            int responsecode = connection.getResponseCode();
            // Any status other than 200 skips parsing and leaves the layouts as they are.
            if (responsecode == 200) {
                InputStream inputstream = connection.getInputStream();
                inputstream = connection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(inputstream));
                String longStr;
                try {
                    // Only the first line of the body is read, so the JSON must arrive on a single
                    // line. An empty body yields null, Gson returns null for it, and the state
                    // check below then throws into the outer catch, which shows the network
                    // banner.
                    longStr = br.readLine();
                } finally {
                    br.close();
                }
                // The body is parsed once into PushBean just to read the state, then parsed again
                // into the bean type for that state.
                PushBean pushBean = gson.fromJson(longStr, PushBean.class);
                if (pushBean.getResult().getState() == 0) {
                    weatherWarningBean = gson.fromJson(longStr, WeatherPushWarningBean.class);
                    try {
                        // The lists are filled on this background thread before runOnUiThread
                        // posts initView, so the main thread sees them complete.
                        arrayCount = 1;
                        String detail = weatherWarningBean.getResult().getAlert().getDetail();
                        String typeCode = weatherWarningBean.getResult().getAlert().getTypeCode();
                        String level = weatherWarningBean.getResult().getAlert().getLevel();
                        titles.add(detail);
                        typeCodeList.add(typeCode);
                        levelEngList.add(level);
                        explainList.add(getExplain(typeCode, level));
                        defenceGuide.add(getDefenceGuide(typeCode, level));
                        runOnUiThread(() -> {
                            titleLayoutErr.setTitle(weatherWarningBean.getResult().getAreaName());
                            initView();
                        });
                    } catch (Exception e) {
                        //没有数据，处理
                    }
                } else if (pushBean.getResult().getState() == 1) {
                    //推送的预警已失效
                    expiredWarningBean = gson.fromJson(longStr, PushExpiredWarningBean.class);
                    arrayCount = expiredWarningBean.getResult().getOthers().size();
                    // Stores expiredWarningBean before sending the message, so the refresh branch
                    // in onClick finds it set. The 100 ms delay only defers the layout switch.
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_EXPIRED_WARNING, 100);
                } else if (pushBean.getResult().getState() == 2) {
                    noWarningBean = gson.fromJson(longStr, PushNoWarningBean.class);
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_NO_WARNING, 100);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> abnormal_network_connection.setVisibility(View.VISIBLE));
        } finally {
            if (connection != null) {
                // Runs on every path, including a non-200 status and a failure.
                connection.disconnect();
            }
        }

    }

    private void gotoCurrentLocation() {
    }

    /**
     * Linear search for the first guide entry whose type code and level both match, returning its
     * explanation or null when none matches. typeCode and level must be non-null, because equals
     * is called on them.
     */
    public String getExplain(String typeCode, String level) {
        List<AlertDefenseGuideBean> alertDefenseGuide_List = DataObserver.INSTANCE.getAlertDefenseGuide_List();
        for (int j = 0; j < alertDefenseGuide_List.size(); j++) {
            if (typeCode.equals(alertDefenseGuide_List.get(j).getTypeCode()) && level.equals(alertDefenseGuide_List.get(j).getLevel())) {
                return alertDefenseGuide_List.get(j).getExplaination();
            }
        }
        return null;
    }

    /**
     * Same matching rule as getExplain, but returns the ";"-separated defence guide text, or null
     * when nothing matches.
     */
    public String getDefenceGuide(String typeCode, String level) {
        List<AlertDefenseGuideBean> alertDefenseGuide_List = DataObserver.INSTANCE.getAlertDefenseGuide_List();
        for (int j = 0; j < alertDefenseGuide_List.size(); j++) {
            if (typeCode.equals(alertDefenseGuide_List.get(j).getTypeCode()) && level.equals(alertDefenseGuide_List.get(j).getLevel())) {
                return alertDefenseGuide_List.get(j).getDefense_guide();
            }
        }
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker clicks to the map's default handling.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press closes this screen directly. Auto-repeat events from a held key have a
        // repeat count above 0, so they go to the superclass instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code passed to LoginActivity.enter in onClick.
            case 100:
                if (resultCode == RESULT_OK) {
                    setMap();
                }
                break;
            default:
                break;
        }
    }
}
