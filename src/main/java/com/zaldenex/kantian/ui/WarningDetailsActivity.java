/*
 * Shows a city's weather warnings as swipeable pages, each with a large image and a heading,
 * alongside the selected warning's explanation, a defence guide list, a warning image that opens
 * the forecast map screen, and an optional ad banner. Alerts come either from a serialized list in
 * the intent, read synchronously in onCreate, or from a network request whose callback fills the
 * same parallel lists later. Both paths choose the start page index mNum by matching the requested
 * type code or alert ID, then call initView, which rebuilds the pager from those lists. initView
 * also reruns whenever VIP or login state changes, and setMap reloads the warning image for the
 * page at mNum.
 */
package com.zaldenex.kantian.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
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
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.DefenceGuideAdapter;
import com.zaldenex.kantian.adapter.MyVpFragmentAdapter;
import com.zaldenex.kantian.bean.AdvertisingSpaceBean;
import com.zaldenex.kantian.bean.AlertDefenseGuideBean;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.WeatherWarningBean;
import com.zaldenex.kantian.dialog.VipBuyDialog;
import com.zaldenex.kantian.fragment.VpFragment;
import com.zaldenex.kantian.model.MapArgument;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivityV2;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.AutofitViewPager;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.IndicatorView;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;
import com.zaldenex.kantian.view.WarnIconUtils;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//预警详情页
public class WarningDetailsActivity extends AppCompatActivity implements  AMap.OnMarkerClickListener, AMap.InfoWindowAdapter
{

    //顶部控件
    @BindView(R.id.title_tv)
    TextView title_tv;


    //预警区控件
    @BindView(R.id.iv_warning_img)
    ImageView ivWarningImg;

    //尾部控件
    @BindView(R.id.abnormal_network_connection)
    LinearLayout abnormal_network_connection;
    /**
     * Retry only re-checks connectivity and toggles the offline banner; it does not resend the
     * warning or ad requests.
     */
    @BindView(R.id.click_retry)
    Button click_retry;

    /**
     * Explanation of the shown warning; its container alert_description is hidden when the text is
     * empty.
     */
    @BindView(R.id.explainationText)
    TextView explainationText;

    @BindView(R.id.alert_description)
    LinearLayout alert_description;

    @BindView(R.id.scrollView)
    ScrollView scrollView;



    /**
     * Ad banner container, hidden unless the ad request returns at least one image and the
     * app-wide close flag reads 0; clicking it opens the ad URL in WebActivity.
     */
    @BindView(R.id.as_image_relativeLayout)
    RelativeLayout as_image_relativeLayout;
    //广告关闭按钮
    @BindView(R.id.as_close_button)
    ImageView as_close_button;
    //广告图片
    @BindView(R.id.as_image)
    ImageView as_image;

    /**
     * Prompt shown when the fetch returns no alerts, or, with refresh texts, when the requested
     * alert ID is missing from the returned alerts.
     */
    @BindView(R.id.lin_no_warn)
    LinearLayout linNoWarn;
    /**
     * Its click dismisses the prompt when the requested alert was missing, and otherwise closes
     * the screen.
     */
    @BindView(R.id.tv_button_next)
    TextView tvButtonNext;
    @BindView(R.id.tv_no_warn_desc)
    TextView tvNoWarnDesc;

    /**
     * Holds one VpFragment per alert; a page's index equals that alert's index in the parallel
     * lists.
     */
    @BindView(R.id.viewPager)
    AutofitViewPager viewPager;
    @BindView(R.id.indicatorView)
    IndicatorView indicatorView;
    /**
     * Public alias set to the same pager in onCreate.
     */
    public AutofitViewPager vps;
    @BindView(R.id.back_image_no)
    ImageView back_image_no;

    /**
     * One row per semicolon-separated piece of the guide text; disabled in onCreate so its rows
     * take no clicks.
     */
    @BindView(R.id.listViewGuide)
    ListView listViewGuide;
    @BindView(R.id.ll_defense_guide)
    View llDefenseGuide;

    /**
     * Last ad response; the click handler reads its result URL, while the banner image comes from
     * its msg images.
     */
    private AdvertisingSpaceBean advertisingSpaceBean; //顶部广告栏对象

    /**
     * Requested type code; when non-empty it alone decides the start page and the alert ID is not
     * used for that.
     */
    private String typeCode;
    /**
     * Requested alert ID, used for the start page only when no type code is given, and after a
     * fetch to detect an alert that is no longer returned.
     */
    private String aleartId;
    /**
     * When true, finish() relaunches the home screen for currentCity.
     */
    private boolean fromWidget;
    private CityBean currentCity;
    /**
     * Number of alerts; initView sizes its arrays and loops by it, so it must not exceed the size
     * of the parallel lists.
     */
    private int arrayCount;
    /**
     * Hour keys rebuilt by initialData on every initView call.
     */
    private List<String> hours;

    // 初始化向量List
    List<Fragment> list = new ArrayList<Fragment>();
    /**
     * titles through defenceGuide are parallel lists: index i in each refers to the i-th alert,
     * all appended together in onCreate or in the fetch callback.
     */
    List<String> titles = new ArrayList<String>();
    /**
     * Type code per alert; used to match typeCode, pick images, and pass to the map screen.
     */
    List<String> typeCodeList = new ArrayList<String>();
    /**
     * Alert ID per alert; onCreate has a local of the same name, so it reaches this field through
     * this.alertList.
     */
    List<String> alertList = new ArrayList<String>();
    /**
     * Raw level per alert, as sent with the alert.
     */
    List<String> levelEngList = new ArrayList<String>();
    /**
     * Rebuilt in initView: the colour text from WeatherInfoManagerUtil.getWarningColor for each
     * alert's level.
     */
    List<String> levelChList = new ArrayList<String>();
    List<String> typeChList = new ArrayList<String>();
    /**
     * Page heading per alert: type text, then colour text, then the fixed suffix 预警.
     */
    List<String> typeLevel = new ArrayList<String>();
    /**
     * Explanation per alert from getExplain; an entry is null when no guide row matches.
     */
    List<String> explainList = new ArrayList<String>();
    /**
     * Defence guide per alert from getDefenceGuide, semicolon-separated; null when no guide row
     * matches.
     */
    List<String> defenceGuide = new ArrayList<String>();



    /**
     * Index of the shown page: set from the requested type code or alert ID, where the last
     * matching index wins, then updated on each page change; setMap and the image click read it.
     */
    int mNum = 0;

    private boolean noWarnPush = false; //请求的预警是否已过期


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.fullScreen(this);
        setContentView(R.layout.activity_warning_details);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);
        listViewGuide.setEnabled(false);

        // A null city extra falls back to DataObserver's current city.
        CityBean city = (CityBean) getIntent().getSerializableExtra("cityBean");
        typeCode = getIntent().getStringExtra("typeCode");
        aleartId = getIntent().getStringExtra("alertid");
        fromWidget = getIntent().getBooleanExtra("fromWidget", false);

        if (city == null) {
            //当前城市标题及坐标获取
            currentCity = DataObserver.getCurrentCity();
        } else {
            currentCity = city;
        }
        // Present only when started through the four-argument enter; then every list is filled
        // here before the first initView, otherwise the alerts arrive later from
        // getWeatherWarningBean.
        List<HomePageWeatherInfoBean.ResultBean.AlertsBean> alertList = (List<HomePageWeatherInfoBean.ResultBean.AlertsBean>) getIntent().getSerializableExtra("alertList");
        if (alertList!=null){
            arrayCount = alertList.size();
            for (HomePageWeatherInfoBean.ResultBean.AlertsBean array : alertList){
                titles.add(array.getDetail());
                this.alertList.add(array.getAlertId());
                typeCodeList.add(array.getTypeCode());
                levelEngList.add(array.getLevel());

                explainList.add(getExplain(array.getTypeCode(), array.getLevel()));
                defenceGuide.add(getDefenceGuide(array.getTypeCode(), array.getLevel()));
            }
        }else {
            getWeatherWarningBean();
        }


        // Type code takes priority over alert ID; with neither, or with no match, mNum stays 0. In
        // the fetch path the lists are still empty here, so the callback repeats this matching.
        if (typeCode != null && !typeCode.isEmpty()) {
            for (int i = 0; i < typeCodeList.size(); i++) {
                if (typeCode.equals(typeCodeList.get(i))) {
                    mNum = i;
                }
            }
        } else if (aleartId != null && !aleartId.isEmpty()) {
            for (int i = 0; i < this.alertList.size(); i++) {
                if (aleartId.equals(this.alertList.get(i))) {
                    mNum = i;
                }
            }
        }

        //设置标题
        title_tv.setText(currentCity.getCityName());
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.home_location_icon);
        // Only the user's located city gets the location icon, drawn after the title text.
        if (currentCity.isLocation()) {
            title_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        MobclickAgentUtil.Event(this,"ev_wad_page_view","page_warning_details1");
        // Only sets the offline banner's visibility; the requests below are issued either way.
        if (NetWorkUtils.isNetworkConnected(this)) {
            abnormal_network_connection.setVisibility(View.GONE);
        } else {
            abnormal_network_connection.setVisibility(View.VISIBLE);
        }

        //获取广告图片
        vps = viewPager;

        // The ad request runs in parallel with the warning data and only touches the banner views.
        getAdvertisingSpaceBean();

        // Both observers rebuild the pager so the page images and the VIP-dependent warning image
        // follow purchases and logins; a LiveData that already holds a value also calls its
        // observer once the activity starts.
        DataObserver.INSTANCE.getBugVipData().observe(this, aBoolean -> {
            initView();
        });
        DataObserver.INSTANCE.getLoginLiveData().observe(this, aBoolean -> {
            initView();
        });
        // Runs at once; in the fetch path arrayCount is still 0 here, so this first pass builds an
        // empty pager.
        initView();
    }

    private void getWeatherWarningBean() {
        // Fetches alerts for the area code derived from the current city's location; Retrofit on
        // Android runs these callbacks on the main thread, which lets them change views directly.
        Call<WeatherWarningBean> call = Mlog.defaultApi().getWeatherWarningBean(LocationManager.INSTANCE.getAreaCode(currentCity.getLocation()));
        call.enqueue(new Callback<WeatherWarningBean>() {
            @Override
            public void onResponse(Call<WeatherWarningBean> call, Response<WeatherWarningBean> response) {
                WeatherWarningBean resultBean = response.body();
                // A missing body, result or alert list counts as zero alerts: the no-warning
                // prompt shows and initView is not rerun.
                if (resultBean != null && resultBean.getResult()!=null && resultBean.getResult().getAlerts()!=null) {
                    arrayCount = resultBean.getResult().getAlerts().size();
                } else {
                    arrayCount=0;
                }
                if (arrayCount == 0){ //说明没有预警返回,需要提示用户点击刷新
                    linNoWarn.setVisibility(View.VISIBLE);
                    return;
                }
                for (int i = 0; i < arrayCount; i++) {
                    String detail = resultBean.getResult().getAlerts().get(i).getDetail();
                    String typecode = resultBean.getResult().getAlerts().get(i).getTypeCode();
                    String level = resultBean.getResult().getAlerts().get(i).getLevel();
                    String alertId = resultBean.getResult().getAlerts().get(i).getAlertId();
                    titles.add(detail);
                    alertList.add(alertId);
                    typeCodeList.add(typecode);
                    levelEngList.add(level);

                    explainList.add(getExplain(typecode, level));
                    defenceGuide.add(getDefenceGuide(typecode, level));

                }
                // When the requested alert ID is not among the returned ones, the prompt shows
                // with refresh texts and noWarnPush makes its button only dismiss it, while the
                // returned alerts still load behind it.
                if (!TextUtils.isEmpty(aleartId) && !alertList.contains(aleartId)){
                    linNoWarn.setVisibility(View.VISIBLE);
                    tvButtonNext.setText("立即刷新");
                    tvNoWarnDesc.setText("该预警已经过期，刷新看其它预警吧！");
                    noWarnPush = true;

                }
                // Same start-page matching as in onCreate, now against the filled lists.
                if (typeCode != null && !typeCode.isEmpty()) {
                    for (int i = 0; i < typeCodeList.size(); i++) {
                        if (typeCode.equals(typeCodeList.get(i))) {
                            mNum = i;
                        }
                    }
                } else if (aleartId != null && !aleartId.isEmpty()) {
                    for (int i = 0; i < alertList.size(); i++) {
                        if (aleartId.equals(alertList.get(i))) {
                            mNum = i;
                        }
                    }
                }
                // Rebuilds the pager now that arrayCount and the lists hold the fetched alerts.
                initView();
            }

            @Override
            public void onFailure(Call<WeatherWarningBean> call, Throwable t) {

            }
        });



    }

    /**
     * One handler for all listed views; each branch keys on the clicked view's ID.
     */
    @OnClick({R.id.back_iv, R.id.as_image_relativeLayout, R.id.as_close_button, R.id.click_retry, R.id.iv_warning_img, R.id.tv_button_next,R.id.back_image_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.back_image_no: {
                finish();
                break;
            }
            case R.id.as_image_relativeLayout: {
                MobclickAgentUtil.Event(this, "ev_adew_button_click", "btn_advertisement_earlywarning");//预警页广告点击
                // With no ad response yet, or no result in it, a toast reports an empty URL
                // instead of opening WebActivity.
                if (advertisingSpaceBean != null && advertisingSpaceBean.getResult() != null) {
                    Intent intent = new Intent(WarningDetailsActivity.this, WebActivity.class);
                    intent.putExtra("url", advertisingSpaceBean.getResult().getUrl());
                    intent.putExtra("title", "");
                    startActivity(intent);
                }else {
                    ToastUtils.showToast(this,"URL为空");
                }
                break;
            }
            case R.id.as_close_button: {
                as_image_relativeLayout.setVisibility(View.GONE);
                // Stores 1 in the app-wide flag; ad loads show the banner only while that flag
                // reads 0, so the banner stays closed.
                MyApplication.setWaring_guanggao(1);
                break;
            }
            case R.id.click_retry: {
                if (NetWorkUtils.isNetworkConnected(WarningDetailsActivity.this)) {
                    abnormal_network_connection.setVisibility(View.GONE);
                } else {
                    abnormal_network_connection.setVisibility(View.VISIBLE);
                    ToastUtil.showCus(this, "网络连接异常，请检查网络设置");
                }
                break;
            }
            case R.id.iv_warning_img: {
                // Logged-out users go to login with request code 100; onActivityResult reloads the
                // warning image when that login succeeds.
                if (!UserCache.INSTANCE.isLogin()) {
                    LoginActivity.enter(this, 100);
                    return;
                }
                MobclickAgentUtil.Event(WarningDetailsActivity.this, "ev_pat_button_click", "btn_pattern_thumbnail");
                MapArgument.getSuperComputer().isAnimeScene = false;
                String nowLocation;
                // The user's position falls back to the current city when there is no located
                // city.
                if (DataObserver.getLocationCity() == null) {
                    nowLocation = DataObserver.getCurrentCity().getLonlat();
                } else {
                    nowLocation = DataObserver.getLocationCity().getLonlat();
                }
                boolean isVip = false;
                UserBean userInfo = UserCache.INSTANCE.getUserInfo();
                if (userInfo != null && userInfo.isVIP()) {
                    isVip = true;
                }


                // With no alerts warnCode stays null, and the map screen opens without a type
                // code.
                String warnCode = null;
                if (!typeCodeList.isEmpty()){
                    warnCode = typeCodeList.get(mNum);
                }
                // Opens the map screen unless WarnIconUtils.isBuyVip reports true for this code
                // and VIP state, in which case the purchase dialog shows instead.
                if (warnCode == null ? true :  !WarnIconUtils.INSTANCE.isBuyVip(warnCode, isVip)) {

                    SuperComputerActivityV2.Companion.enter(WarningDetailsActivity.this,
                            nowLocation,
                            DataObserver.getCurrentCity().getLonlat(),
                            WidgetHelper.INSTANCE.handleCityName(DataObserver.getCurrentCity().getCityName()),
                            typeCodeList.isEmpty() ? null : typeCodeList.get(mNum));
                } else {
                    // Kept in a field so onResume and onDestroy can forward lifecycle calls to the
                    // dialog.
                    buyDialog = new VipBuyDialog(WarningDetailsActivity.this);
                    buyDialog.show();

                }
                break;
            }
            case R.id.tv_button_next: {
                //预警已过期时只关闭提示，否则退出页面
                if (noWarnPush){
                    linNoWarn.setVisibility(View.GONE);
                }else {
                    finish();
                }


                break;
            }
        }

    }

    /**
     * 获取顶部图片广告信息
     */

    private void getAdvertisingSpaceBean() {
        // Ad slot request keyed by platform, page, slot type and the city code of DataObserver's
        // current city, which can differ from currentCity when a city extra was passed.
        Call<AdvertisingSpaceBean> callBannerTopRight = Mlog.defaultApi().getAdvertisingSpaceBean("ANDROID","ALERT", "AD", DataObserver.getCurrentCity().getCityCode());
        callBannerTopRight.enqueue(new Callback<AdvertisingSpaceBean>() {
            @Override
            public void onResponse(Call<AdvertisingSpaceBean> call, Response<AdvertisingSpaceBean> response) {
                advertisingSpaceBean = response.body();
                try {
                    // A null msg or a Glide call on a destroyed activity throws inside the try;
                    // the catch hides the banner in both cases.
                    if (advertisingSpaceBean != null && !advertisingSpaceBean.getMsg().getImages().isEmpty() && MyApplication.getWaring_guanggao()==0) {
                        Glide.with(WarningDetailsActivity.this)
                                .load(advertisingSpaceBean.getMsg().getImages().get(0))
                                .into(as_image);
                        as_image_relativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        as_image_relativeLayout.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    as_image_relativeLayout.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFailure(Call<AdvertisingSpaceBean> call, Throwable t) {
                // A failed ad request leaves no banner.
                as_image_relativeLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Can be called repeatedly: it clears the derived lists and the fragment list before refilling
     * them from the parallel lists.
     */
    private void initView() {
        // Sized by arrayCount, so with 0 alerts both loops are skipped and the pager gets no
        // pages.
        Integer[] bigImages = new Integer[arrayCount];
        initialData();
        levelChList.clear();
        typeChList.clear();
        typeLevel.clear();
        for (int i = 0; i < arrayCount; i++) {

            // Drawable resource ID chosen from the alert's level and type code.
            bigImages[i] = WeatherInfoManagerUtil.getWarningBigImage(levelEngList.get(i), typeCodeList.get(i));

            levelChList.add(WeatherInfoManagerUtil.getWarningColor(levelEngList.get(i)));
            typeChList.add(WeatherInfoManagerUtil.getWarningText(typeCodeList.get(i)));
            typeLevel.add(typeChList.get(i) + levelChList.get(i) + "预警");


        }
        setMap(); //设置预警图片

        // Fresh fragments on each call; the adapter below is replaced too.
        list.clear();
        for (int i = 0; i < arrayCount; i++) {
            // Each page receives its image, long text, heading and own index through the bundle.
            VpFragment vpFragment = new VpFragment(this);
            Bundle bundle = new Bundle();
            bundle.putInt("bigImage", bigImages[i]);
            bundle.putString("longText", titles.get(i));
            bundle.putString("typeLevel", typeLevel.get(i));
            bundle.putInt("arg", i);
            vpFragment.setArguments(bundle);
            list.add(vpFragment);
        }
        try {

            int num = list == null ? 0 : list.size();

            // Dots appear only with more than one page.
            indicatorView.setVisibility(num > 1 ? View.VISIBLE : View.GONE);
            indicatorView.setViewPager(viewPager);
            indicatorView.setCount(num);

            // Texts start from page 0; with no alerts explainList.get(0) throws
            // IndexOutOfBoundsException and the catch hides both the description and the guide.
            indicatorView.setCurrentItem(0);
            String explain = explainList.get(0);
            explainationText.setText(explain);
            String text = defenceGuide.get(0);

            //分割防御指南
            String[] split = null;
            // A null or empty guide leaves split null, which the adapter receives as is; the guide
            // section's visibility then follows the adapter's row count.
            if (!TextUtils.isEmpty(text)){
                split = text.split(";");
            }

            DefenceGuideAdapter adapter = new DefenceGuideAdapter(this, split);
            listViewGuide.setAdapter(adapter);

            llDefenseGuide.setVisibility(adapter.getCount() == 0 ? View.GONE : View.VISIBLE);


        } catch (Exception e) {
            alert_description.setVisibility(View.GONE);
            llDefenseGuide.setVisibility(View.GONE);
        }

        MyVpFragmentAdapter mAdapter = new MyVpFragmentAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping does not
        // recreate nearby fragments.
        viewPager.setOffscreenPageLimit(3); //预加载一下

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Syncs the text sections, the indicator and mNum to the newly shown page, then
            // reloads the warning image for it.
            @Override
            public void onPageSelected(int arg0) {
                /**
                 * 赋值处理
                 */
                viewPager.resetHeight(arg0);
                indicatorView.setCurrentItem(arg0);
                String explain = "";
                if (!explainList.isEmpty()){
                    explain = explainList.get(arg0);
                }


                if (explain != null && !explain.isEmpty()) {
                    alert_description.setVisibility(View.VISIBLE);
                    explainationText.setText(explain);
                } else {
                    alert_description.setVisibility(View.GONE);
                }

                // A non-null guide always splits into at least one element, since an empty string
                // gives one empty row, so the section shows whenever the guide is non-null.
                String defence = defenceGuide.get(arg0);
                boolean show = false;

                if (defence != null) {
                    String[] split = defence.split(";");
                    DefenceGuideAdapter adapter = new DefenceGuideAdapter(WarningDetailsActivity.this, split);

                    listViewGuide.setAdapter(adapter);
                    if (split.length > 0){
                        show = true;
                    }
                }


                llDefenseGuide.setVisibility(show ? View.VISIBLE : View.GONE);

                // Selected positions are never negative, so the indicator ends up visible after
                // every page change.
                indicatorView.setVisibility(View.GONE);
                if (arg0 >= 0) {
                    indicatorView.setVisibility(View.VISIBLE);
                }
                // Must be set before setMap, which reads mNum to choose the image.
                mNum = arg0;
                setMap();
            }
        });

        // Moves to the start page chosen in onCreate or in the fetch callback.
        viewPager.setCurrentItem(mNum);

        // Section visibility follows the start page mNum.
        if (!explainList.isEmpty()){
            String explain = explainList.get(mNum);
            alert_description.setVisibility(TextUtils.isEmpty(explain) ? View.GONE : View.VISIBLE);
        }

        if (!defenceGuide.isEmpty()){
            String guide = defenceGuide.get(mNum);
            llDefenseGuide.setVisibility(TextUtils.isEmpty(guide) ? View.GONE : View.VISIBLE);
        }


    }



    VipBuyDialog buyDialog = null;

    /**
     *            初始化警告类型的图片
     */
    private void setMap() {
        // A missing user counts as non-VIP.
        UserBean bean = UserCache.INSTANCE.getUserInfo();
        boolean isVip = false;
        if (bean != null && bean.isVIP()) {
            isVip = true;
        }

        // mNum must index typeCodeList; with an empty list a null type code is passed on to
        // getWarningDetailsImageUrl.
        String typeCode = typeCodeList.isEmpty() ? null : typeCodeList.get(mNum);

        String warningDetailsImageUrl = WarnIconUtils.INSTANCE.getWarningDetailsImageUrl(typeCode, isVip);
        // Rounds the image corners with a 10-pixel radius.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));

        try {

            // Glide.with throws for a destroyed activity; the catch only logs it.
            Glide.with(this)
                    .load(warningDetailsImageUrl)
                    .apply(requestOptions)
                    .into(ivWarningImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Fills hours with 48 keys: the current hour and the next 47. The pattern prints the literal
     * 00 for minutes, so 14:37 becomes the key for 14:00 of that day.
     */
    private void initialData() {
        SimpleDateFormat localDateFormat = new SimpleDateFormat("yyyyMMddHH00");
        hours = new ArrayList<>();
        Date date = new Date();

        hours.add(localDateFormat.format(date));
        for (int i = 1; i < 48; i++) {
            Date hourDate = addHoursToJavaUtilDate(date, i);
            hours.add(localDateFormat.format(hourDate));
        }
    }

    /**
     * Calendar rolls over day, month and year boundaries in the default time zone: adding 3 hours
     * to 23:00 gives 02:00 the next day.
     */
    public Date addHoursToJavaUtilDate(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }


    /**
     * 通过传递过来的标识 查找是否有定义好的预警说明
     */
    public String getExplain(String code, String level) {
        // Linear scan of the shared guide table for the first row whose type code and level both
        // equal the arguments; returns its explanation, or null when none matches. code and level
        // must be non-null, since equals is called on them.
        List<AlertDefenseGuideBean> list = DataObserver.INSTANCE.getAlertDefenseGuide_List();

        for (int i = 0; i < list.size(); i++) {
            if (code.equals(list.get(i).getTypeCode()) && level.equals(list.get(i).getLevel())) {
                return list.get(i).getExplaination();
            }
        }
        return null;
    }

    /**
     * Same matching rule as getExplain, but returns the row's defence guide, which callers split
     * on semicolons.
     */
    public String getDefenceGuide(String code, String level) {
        List<AlertDefenseGuideBean> list = DataObserver.INSTANCE.getAlertDefenseGuide_List();
        for (int i = 0; i < list.size(); i++) {
            if (code.equals(list.get(i).getTypeCode()) && level.equals(list.get(i).getLevel())) {
                return list.get(i).getDefense_guide();
            }
        }
        return null;
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event finishes, so the widget relaunch in finish also runs for
        // the back key; repeats while held go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the login started from the image click; after a successful login the
        // image is reloaded with the user's VIP state.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setMap();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to an open purchase dialog.
        if (buyDialog != null) {
            buyDialog.onResume();
        }
        // Page timing starts here and ends in onPause.
        MobclickAgentUtil.PageStart(this, "page_warning_details2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the purchase dialog release its own resources with the activity.
        if (buyDialog != null) {
            buyDialog.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.PageEnd(this, "page_warning_details2");
    }

    @Override
    public void finish() {
        super.finish();
        // When opened from a widget, the home screen is launched for currentCity; both back
        // buttons and the back key pass through here.
        if (fromWidget) {
            WidgetHelper.launchHome(this, currentCity);
        }
    }

    /**
     * Passing the list makes onCreate use it directly and skip the fetch; the cast throws
     * ClassCastException unless the list implementation is Serializable.
     */
    public static void enter(Context context, CityBean cityBean, String typeCode, List<HomePageWeatherInfoBean.ResultBean.AlertsBean> list) {
        Intent intent = new Intent(context, WarningDetailsActivity.class);
        intent.putExtra("cityBean", cityBean);
        intent.putExtra("typeCode", typeCode);
        intent.putExtra("alertList", (Serializable)list);
        context.startActivity(intent);
    }

    /**
     * Without a list, onCreate fetches the city's alerts; no alert ID or widget flag is passed, so
     * the start page comes from typeCode alone.
     */
    public static void enter(Context context, CityBean cityBean, String typeCode) {
        Intent intent = new Intent(context, WarningDetailsActivity.class);
        intent.putExtra("cityBean", cityBean);
        intent.putExtra("typeCode", typeCode);
        context.startActivity(intent);
    }

    /**
     * Returns false, so the marker click is not reported as consumed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Both info-window callbacks return null, supplying no custom view.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
