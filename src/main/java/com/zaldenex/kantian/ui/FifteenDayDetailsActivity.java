/*
 * Runs a day-by-day forecast screen for one city. It has a row of day tabs with panels for
 * temperature, air quality, wind, sunrise and sunset, the hourly curve, port tide, traffic
 * restriction, almanac and an ad. onCreate reads the city and starting tab from the intent, builds
 * a 91-entry date list, and hands off to checkNetwork, which runs loadData once a connection
 * exists. loadData fires independent Retrofit requests; each callback stores its bean in a field
 * and updates its own views. Selecting a tab sets selectedPosition and runs onTabChanged, which
 * repaints the daily panels and refetches the date-specific data. A Handler delays some steps and
 * retries the network check while offline.
 */
package com.zaldenex.kantian.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AdvertisingSpaceBean;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.HolidaysBean;
import com.zaldenex.kantian.bean.NintyForecastBean;
import com.zaldenex.kantian.bean.PerpetualCalendarBean;
import com.zaldenex.kantian.bean.PortTideBean;
import com.zaldenex.kantian.bean.RealtimeWeanowBean;
import com.zaldenex.kantian.bean.UncheckedResult;
import com.zaldenex.kantian.bean.SevenDayHourlyForecastBean;
import com.zaldenex.kantian.bean.SunRiseSetBean;
import com.zaldenex.kantian.bean.TravelRestrictionsBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.WeatherFactsBean;
import com.zaldenex.kantian.ext.NumberExtKt;
import com.zaldenex.kantian.fragment.FortyDaysHistoricalFragment2;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.BaseCallback;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetworkMgsUtils;
import com.zaldenex.kantian.util.StorageAlertHelper;
import com.zaldenex.kantian.util.ViewUtils;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.HourlyForecast174HourView;
import com.zaldenex.kantian.view.HourlyForecastPortDownHourView;
import com.zaldenex.kantian.view.HourlyForecastPortHourView;
import com.zaldenex.kantian.view.IndexHorizontal174ScrollView;
import com.zaldenex.kantian.view.IndexHorizontalPortDownScrollView;
import com.zaldenex.kantian.view.IndexHorizontalPortScrollView;
import com.zaldenex.kantian.view.SunupView;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FifteenDayDetailsActivity extends AppCompatActivity {
    @BindView(R.id.scrollView)ScrollView scrollView;
    @BindView(R.id.tabLayout)TabLayout tabLayout;//选择天数
    @BindView(R.id.temp_high_down)TextView temp_high_down;//温度范围：18~31°
    @BindView(R.id.weather_phenomenon)TextView weather_phenomenon;//天气现象
    @BindView(R.id.hourlyForecast174HourView)HourlyForecast174HourView hourlyForecast174HourView;//24小时曲线图
    @BindView(R.id.hourlyForecastPortHourView)HourlyForecastPortHourView hourlyForecastPortHourView;//港口24小时曲线图
    @BindView(R.id.aqi_num)TextView aqi_num;//aqi指数
    @BindView(R.id.aqi_text)TextView aqi_text;//空气质量
    @BindView(R.id.wind_direction_text)TextView wind_direction_text;//风向and风级
    @BindView(R.id.temp_qushi1)TextView temp_qushi1;//湿度
    @BindView(R.id.ultraviolet_rays_text)TextView ultraviolet_rays_text;//紫外线指数
    @BindView(R.id.air_pressure_text)TextView air_pressure_text;//气压
    @BindView(R.id.indexHorizontal174ScrollView)IndexHorizontal174ScrollView indexHorizontal174ScrollView;//24小时自定义滚动条
    @BindView(R.id.indexHorizontalPortScrollView)IndexHorizontalPortScrollView indexHorizontalPortScrollView;//港口24小时自定义滚动条
    @BindView(R.id.chart1) LineChart chart;//潮汐曲线
    @BindView(R.id.days_text)TextView days_text;//农历日期
    @BindView(R.id.year_text)TextView year_text;//农历年月
    @BindView(R.id.fitting)TextView fitting;//宜
    @BindView(R.id.taboo)TextView taboo;//忌
    @BindView(R.id.lunar_calendar)TextView lunar_calendar;//天干地支年
    @BindView(R.id.lunaYear)TextView lunaYear;//农历超过日
    @BindView(R.id.week_text)TextView week_text;//星期一
    @BindView(R.id.textView)TextView textView;//立春
    @BindView(R.id.day_number_text)TextView dayText;//几天后立春
    @BindView(R.id.zodiac_head_image)ImageView zodiac_head_image;//生肖头像
    @BindView(R.id.yellow_text)TextView yellow_text;//查看更多
    @BindView(R.id.yellow_linearLayout) LinearLayout yellow_linearLayout;//跳转查看更多链接
    @BindView(R.id.chaoxi_LinearLayout_down)RelativeLayout chaoxi_LinearLayout_down;//港口潮汐详情布局
    @BindView(R.id.tidal_map_relativeLayout)LinearLayout tidal_map_relativeLayout;//潮汐点击
    @BindView(R.id.tidal_map_image)ImageView tidal_map_image;//潮汐点击按钮
    @BindView(R.id.add_frind_image)TextView add_frind_image;//添加朋友图标
    @BindView(R.id.iv_back_now)ImageView ivBackNow;//回到现在
    @BindView(R.id.traffic_restriction)LinearLayout traffic_restriction;
    @BindView(R.id.linearLayout_ultraviolet)LinearLayout linearLayout_ultraviolet;//紫外线布局隐藏
    @BindView(R.id.number_text)TextView number_text;//车尾限行号
    @BindView(R.id.number_text1)TextView number_text1;//车尾限行号
    @BindView(R.id.number_text_he)TextView number_text_he;//车尾限行号
    @BindView(R.id.traffic_restriction_image)ImageView traffic_restriction_image;//单双号
    @BindView(R.id.travel_restrictions_relativelayout)RelativeLayout travel_restrictions_relativelayout;//车尾限行点击
    @BindView(R.id.as_image_relativeLayout)RelativeLayout as_image_relativeLayout;
    @BindView(R.id.as_image)ImageView as_image;
    @BindView(R.id.iv_error_network)ImageView iv_error_network;//无网络连接
    @BindView(R.id.rlHourView)RelativeLayout rlHourView;
    @BindView(R.id.hourlyForecastPortDownHourView)HourlyForecastPortDownHourView hourlyForecastPortDownHourView;//港口24小时曲线图
    @BindView(R.id.indexHorizontalPortDownScrollView)IndexHorizontalPortDownScrollView indexHorizontalPortDownScrollView;//港口24小时自定义滚动条
    @BindView(R.id.chaoxi_LinearLayout)LinearLayout chaoxi_LinearLayout;//港口信息布局
    @BindView(R.id.fifteen_vip_linearLayout)LinearLayout fifteen_vip_linearLayout;
    @BindView(R.id.as_close_button)ImageView as_close_button;
    @BindView(R.id.line_aqi)View line_aqi;
    @BindView(R.id.sv_sunup)SunupView svSunup;
    @BindView(R.id.sunrise_text)TextView sunrise_text;
    @BindView(R.id.sunset_text)TextView sunset_text;
    @BindView(R.id.min_temp)TextView min_temp;
    @BindView(R.id.max_temp)TextView max_temp;
    @BindView(R.id.iv_sunup_icon)ImageView ivSunupIcon;
    @BindView(R.id.rl_sunup)RelativeLayout rlSunup;
    @BindView(R.id.tv_top_key)TextView tvTopKey;
    @BindView(R.id.tv_bottom_key)TextView tvBottomKey;
    @BindView(R.id.tv_aqi_key)TextView tv_aqi_key;
    @BindView(R.id.tv_wind_key)TextView tv_wind_key;
    @BindView(R.id.tv_wind_level_key)TextView tv_wind_level_key;
    @BindView(R.id.LinearLayout_174ScrollView)LinearLayout LinearLayout_174ScrollView;
    @BindView(R.id.sun_lat)LinearLayout sun_lat;
    /**
     * Looked up by fragment id in onCreate; it stays null when the layout does not hold that
     * fragment, so every use is guarded.
     */
    private FortyDaysHistoricalFragment2 historyWeatherFragment;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    /**
     * Serialises the holiday list and the restriction bean into JSON intent extras for the
     * calendar and restriction screens.
     */
    private Gson gson = new Gson();
    /**
     * Taken from the "cityBean" extra or, without it, from DataObserver; its location keys most of
     * the requests below.
     */
    private CityBean currentCity;
    private NintyForecastBean nintyForecastBean;//15天天气预报
    private RealtimeWeanowBean realtimeWeanowBean;//实况天气
    private SevenDayHourlyForecastBean sevenDayHourlyForecastBean;//7天24小时预测，全天最高最低温
    private PortTideBean portTideBean;//港口24小时天气+潮汐
    private HolidaysBean holidaysBean;//假日
    private List<Map<String, String>> data_time_yell = new ArrayList<>();//黄历数据
    /**
     * maxTemp and minTemp hold the extremes over the whole 7-day hourly temperature series, not
     * over the selected day.
     */
    private int maxTemp = 0;
    /**
     * Highest tide value of the latest port response; setData uses it to size the chart's y axis.
     */
    private int maxTempSeries = 0;
    private int minTemp = 0;
    /**
     * Expanded-tide toggle: 1 while the lower tide panel is collapsed, 0 while it is open; flipped
     * only by tidal_map_image clicks.
     */
    private int teyp = 1;
    private PerpetualCalendarBean perpetualCalendarBean;
    /**
     * yyyyMMdd string of the selected tab, read from data_time. It drives the almanac request and
     * is passed on to the calendar and restriction screens.
     */
    private String pickedDate;
    String sunrise = "";
    String sunset = "";
    /**
     * "HH:mm" of the current clock time moved to the selected day. It stays null until
     * onTabChanged first runs.
     */
    private String currentTime;
    /**
     * Hours between the hourly forecast's start hour and now; it points at the slot that live
     * readings overwrite.
     */
    private int nowOffsetIndex = 0;
    private WeatherFactsBean.ResultBean weatherFactsBean;
    /**
     * Tab index shared by all panels: 0 is yesterday and 1 is today. The "item" extra may override
     * it, but it must stay within 0..90 because data_time has 91 entries.
     */
    private int selectedPosition = 1;
    /**
     * 999999 marks "no live temperature yet"; updateMaxMinTemp does nothing until the realtime
     * response replaces it.
     */
    private int nowTemp = 999999;
    /**
     * Filled by initDate with 91 yyyyMMdd strings indexed the same way as the tabs.
     */
    private List<String> data_time = new ArrayList<>();
    private String new_date_time = "";
    private String day;
    /**
     * The date is captured once when the activity object is created; initDate formats it with df.
     */
    private Date nowDate = new Date();
    private SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
    private String fitting_text = "";
    private String taboo_text = "";
    private String year;
    private String month;
    /**
     * Set from the "fromWidget" extra; finish uses it to relaunch the home screen.
     */
    private boolean fromWidget;

    /**
     * Reacts only to user or programmatic tab changes made after initTabLayout has attached it.
     * The chart's own tap handler detaches it around its select call, so those selections skip
     * this path.
     */
    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Logs an analytics event on every selection, including the select() calls in
            // initTabLayout once the listener is attached.
            MobclickAgentUtil.Event(FifteenDayDetailsActivity.this,"ev_war_button_click", "btn_warning15day");
            selectedPosition = tab.getPosition();
            Log.i("FifteenDayDetailsActivity", "onTabSelected.selectedPosition=" + selectedPosition);
            onTabChanged();
            // Skipping the scroll while the hourly strip is being touched stops a drag-driven
            // selection from yanking the strip away from the user's finger.
            if(!indexHorizontal174ScrollView.isTouching()){
                indexHorizontal174ScrollView.scrollToPosition(selectedPosition);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            Log.i("FifteenDayDetailsActivity", "onTabReselected.selectedPosition=" + tab.getPosition());
        }
    };

    /**
     * Day distance from today to pickedDate, set by changeTrafficRestriction: -1 for a past day, 0
     * for today, N for N days ahead, and -2 when more than 14 days ahead across a month boundary.
     * It is added to the restriction series index and passed to TravelRestrictionActivity as
     * "posn".
     */
    private int subtractedResult=0;
    @BindView(R.id.sun_image)
    ImageView sun_image;
    /**
     * currentDate is formatted once when the activity object is built and is not refreshed
     * afterwards.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    Date date = new Date();
    String currentDate = simpleDateFormat.format(date);
    private SunRiseSetBean.ResultBean sunRiseSetBean;
    /**
     * Created in onCreate and dismissed in onDestroy.
     */
    private StorageAlertHelper powerAlertHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifteen_day_details);
        ButterKnife.bind(this);
        MyApplication.setActivity(this);
        powerAlertHelper = new StorageAlertHelper(this);
        //把第一个页面传过来的值拿出来
        CityBean extra = (CityBean) getIntent().getSerializableExtra("cityBean");
        // An explicit city from the caller wins; without it the app-wide current city is used.
        currentCity = (extra != null) ? extra : DataObserver.getCurrentCity();
        // Without an "item" extra the screen opens on index 1, which is today.
        selectedPosition = getIntent().getIntExtra("item", selectedPosition);
        fromWidget = getIntent().getBooleanExtra("fromWidget",false);
        Log.i("FifteenDayDetailsActivity","onCreate....selectedPosition="+selectedPosition);

        // The true flag and the menu listener are given to TitleLayout; the menu tap captures and
        // shares the screen.
        titleLayout.bind(this, true);
        titleLayout.setTitle(WidgetHelper.INSTANCE.handleCityName(DataObserver.getCurrentCity().getCityName()));
        titleLayout.setMenuListener(v -> shareScreen(v));
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getColor(android.R.color.transparent)));//水波纹效果消失

        // initDate must run before checkNetwork, because loadData reads pickedDate for the almanac
        // request.
        initDate();
        initView();
        setListener();
        checkNetwork();
        // The fragment comes from the layout, not from a transaction, so it exists once
        // setContentView has run.
        historyWeatherFragment = ((FortyDaysHistoricalFragment2) getSupportFragmentManager().findFragmentById(R.id.fortydays_historical));
        if (historyWeatherFragment != null)
            historyWeatherFragment.setCity(currentCity);
    }

    private void initDate(){
        // The date is formatted as yyyyMMdd, which is the form DateUtils.addDate receives here.
        new_date_time = df.format(Long.valueOf(nowDate.getTime()));
        for (int i = 0; i <= 90; i++) {
            // The offset is (i-1)*24. Index 0 gets -24, index 1 gets 0 and index 2 gets 24, so
            // data_time indexes line up with the 昨天/今天/明天 tabs that createTab builds.
            data_time.add(DateUtils.addDate(new_date_time, (i-1)*24));
        }
        // An "item" extra outside 0..90 makes this get throw during onCreate.
        pickedDate = data_time.get(selectedPosition);

        //再拿第一个页面把实时天气拿出来
        Serializable weatherFactsExtra = getIntent().getSerializableExtra("weatherFactsBean");
        // The live observation is optional. Without it, getSevenDayHourlyForecastBean leaves the
        // hourly series as the server sent it.
        if (weatherFactsExtra != null) {
            weatherFactsBean = (WeatherFactsBean.ResultBean) weatherFactsExtra;
        }
    }

    /**
     * All requests are enqueued together and may finish in any order. The almanac uses the
     * pickedDate set by initDate, and the restriction request sees subtractedResult still at 0,
     * because changeTrafficRestriction has not run yet.
     */
    private void loadData(){
        if(historyWeatherFragment!=null){
            historyWeatherFragment.getHistoricalClimateBean();
        }
        getSunRiseSet();
        getRealtimeWeanowBean();
        getSevenDayHourlyForecastBean();
        getNintyForecastBean();
        getPortTideBean();
        getTravelRestrictionsBean();
        getHolidayBean();
        getPerpetualCalendarBean(pickedDate);
        getAdvertisingSpaceBean(); //获取广告
    }

    private void initView() {
        // The VIP upsell panel is hidden only for a logged-in user whose stored info says VIP. A
        // missing user record or a logged-out state shows it.
        if(UserBean.isLoggedIn(this)){
            UserBean userBean = UserBean.currentUserInfo(this);
            if(userBean != null){
                if (userBean.isVIP()){
                    fifteen_vip_linearLayout.setVisibility(View.GONE);
                }else {
                    fifteen_vip_linearLayout.setVisibility(View.VISIBLE);
                }
            }else{
                fifteen_vip_linearLayout.setVisibility(View.VISIBLE);
            }
        }else{
            fifteen_vip_linearLayout.setVisibility(View.VISIBLE);
        }

        // The ad stays visible only while the application flag is 0; the close button sets it to
        // 1, so later openings of this screen start with the ad hidden.
        if(MyApplication.getDays15_guanggao()==0){
            as_image_relativeLayout.setVisibility(View.VISIBLE);
        }else{
            as_image_relativeLayout.setVisibility(View.GONE);
        }
        // Zero offsets let the tide curve fill the whole view with no margins for axis labels.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f);

        // no description text
        chart.getDescription().setEnabled(false);


        // enable touch gestures
        chart.setTouchEnabled(true);
        // Touch stays on so values can be highlighted, but dragging and scaling are off, so the
        // tide curve cannot be moved or zoomed.
        chart.setDragEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);
        chart.setMaxHighlightDistance(350);

//        line chart
        XAxis x=  chart.getXAxis();
        x.setEnabled(false);
        x.setDrawGridLines(true);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis y = chart.getAxisLeft();
        y.setLabelCount(4, false);
        y.setTextColor(Color.WHITE);
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setDrawGridLines(true);
        y.setAxisLineColor(Color.WHITE);
        // This 0..450 range only applies until the first tide response; setData replaces the
        // maximum with the real peak plus 50.
        y.setAxisMinimum(0f);
        y.setAxisMaximum(450f);
        y.setDrawLabels(false);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        // The animation runs on an empty chart at this point; setData later fills it.
        chart.animateXY(1000, 1000);

        // don't forget to refresh the drawing
        chart.invalidate();
    }

    /**
     * Builds one tab per forecast day, then selects the starting tab before attaching the
     * listener, so the initial selection does not trigger onTabChanged. The full refresh for that
     * tab comes from the delayed MSG_SHOW_RIVERS_DATA message instead.
     */
    private void initTabLayout(NintyForecastBean forecastBean) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            createTab(forecastBean, i, count);
        }
        // getTabAt returns null when selectedPosition is beyond the tab count, for example an
        // "item" of 60 with only 41 tabs; then no tab is selected here.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(selectedPosition);
        if (selectedTab != null) {
            selectedTab.select();
        }
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Returns 41 unless the user is VIP and the forecast is loaded, in which case it returns the
     * length of the high-temperature series. Every series createTab and setDownAll read must be at
     * least that long.
     */
    private int getItemCount(){
        UserBean userBean = DataObserver.INSTANCE.getUserInfo();
        if(userBean != null){
            if(userBean.isVIP()){
                // The forecast field is read here, so initTabLayout must be called after
                // nintyForecastBean is assigned.
                if(nintyForecastBean !=null){
                    try{
                        return nintyForecastBean.getResult().getHighSeries().size();
                    }catch (Exception e){
                        e.printStackTrace();
                        // A forecast with a missing result falls back to the non-VIP count rather
                        // than failing tab creation.
                        return 41;
                    }
                }
            }
        }
        return 41;
    }
    /**
     * Inflates a fixed-size tab view with a weekday label, a date and a weather icon for day
     * index. It tags the tab with that day's yyyyMMdd so the hourly chart can map a tapped hour
     * back to a tab.
     */
    private void createTab(NintyForecastBean forecastBean, int index,int count) {
        LinearLayout view = (LinearLayout) View.inflate(this, R.layout.forty_days_item, null);
        TextView day_time = view.findViewById(R.id.hours_time);//星期
        TextView wendu = view.findViewById(R.id.wendu);//日期
        TextView day_after = view.findViewById(R.id.day_after);//几天后
        ImageView weather_image = view.findViewById(R.id.weather_image);//气象图标
        day_time.setTextColor(getResources().getColor(R.color.black));
        // The tab date is recomputed from the present moment with the same (index-1)*24 offset
        // initDate uses, so tab index and data_time index agree.
        new_date_time = df.format(new Date());
        String addDate = DateUtils.addDate(new_date_time, (index-1) *24);
        // The first three tabs get fixed labels (yesterday, today, tomorrow) and never show the
        // "days later" hint.
        if (index == 0){
            day_time.setTextColor(getResources().getColor(R.color.ninty_top_week_text_color));
            day_time.setText("昨天");
            day_after.setVisibility(View.INVISIBLE);
        }else if (index == 1){
            day_time.setText("今天");
            day_after.setVisibility(View.INVISIBLE);
        }else if (index == 2){
            day_time.setText("明天");
            day_after.setVisibility(View.INVISIBLE);
        }else {
            // The hint appears only on the tab that is selected while this one is being created;
            // index 5 would read "4天后" because today is index 1.
            if (index==tabLayout.getSelectedTabPosition()){
                day_after.setText(""+(index - 1)+"天后");
                day_after.setVisibility(View.VISIBLE);
            }else {
                day_after.setVisibility(View.INVISIBLE);
            }
            day_time.setText(DateUtils.getNintyWeekOfDate(addDate));
        }
        // On January 1st the tab shows the year with 年 instead of MM/DD, marking the year boundary
        // in the row.
        if(DateUtils.getMounth(addDate).equals("01")&&DateUtils.getDays(addDate).equals("01")){
            wendu.setText(DateUtils.getYear(addDate)+"年");
        }else{
            wendu.setText(DateUtils.getMounth(addDate)+"/"+DateUtils.getDays(addDate));
        }
        if(day_time.getText().toString().equals("今天")){
            // Only the tab labelled 今天 passes WeatherInfoManagerUtil.getCurrentTime() as the
            // second argument; every other tab passes false.
            weather_image.setImageResource(WeatherInfoManagerUtil.getWeatherImage(WeatherInfoManagerUtil.weatherText(forecastBean.getResult().getWeaDaySeries().get(index)),WeatherInfoManagerUtil.getCurrentTime()));
        }else{
            weather_image.setImageResource(WeatherInfoManagerUtil.getWeatherImage(WeatherInfoManagerUtil.weatherText(forecastBean.getResult().getWeaDaySeries().get(index)),false));
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
        if(layoutParams==null){
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // Each tab is forced to 62dp by 109dp, whatever layout params the inflated view came with.
        int day_number = getResources().getDimensionPixelSize(R.dimen.dimen_62dp);
        layoutParams.width = day_number;
        int hight = getResources().getDimensionPixelSize(R.dimen.dimen_109dp);
        layoutParams.height = hight;
        view.setLayoutParams(layoutParams);
        // The tab is added first and tagged after; the padding reset below depends on addTab
        // having given the custom view a parent.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(view);
        tabLayout.addTab(tab);
        // The hourly chart's tap handler compares reported times against this tag with startsWith,
        // so the tag must stay a prefix of those time strings.
        tab.setTag(addDate);
        ((ViewGroup)view.getParent()).setPadding(0,0,0,0);
    }

    private void setListener() {
        indexHorizontal174ScrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY)->{
            // The back-to-now button appears once the strip is scrolled past the x position that
            // the hourly view reports for the current hour.
            if(scrollX>hourlyForecast174HourView.getNowX()){
                ivBackNow.setVisibility(View.VISIBLE);
            }else{
                ivBackNow.setVisibility(View.INVISIBLE);
            }
        });

        // This runs on every layout pass and keeps rlHourView as tall as the hourly view; -1 is
        // passed for the width.
        hourlyForecast174HourView.getViewTreeObserver().addOnGlobalLayoutListener(()->{
            ViewUtils.setViewWidthHeight(rlHourView,-1,hourlyForecast174HourView.getHeight());
        });
    }

    /**
     * Captures the title bar, the tab row and the scroll content as bitmaps, merges them with the
     * shared ad picture, and shows the share dialog.
     */
    private void shareScreen(View view){
        MobclickAgentUtil.Event(this,"share_button_click", "15forecast");
        // The button is disabled while the bitmaps are built, which stops repeated taps during the
        // capture.
        view.setEnabled(false);
        Bitmap header = BitmapUtils.viewToBitmap(titleLayout);
        Bitmap body = BitmapUtils.viewToBitmap(tabLayout);
        Bitmap bottom = BitmapUtils.viewToBitmap(scrollView);
        Bitmap adBitmap = MyApplication.getShare_pictures_Bitmap();
        // The dialog appears only when all four bitmaps exist; if the app-level ad picture has not
        // been loaded, the tap does nothing visible.
        if (header != null && body != null && bottom != null && adBitmap != null) {
            Constants.showShareImageDialog(this, BitmapUtils.mergeBitmap(header, body, bottom, adBitmap));
        }
        view.setEnabled(true);
    }

    /**
     * Sends plain text to WeChat; type 0 targets a chat, 1 the moments timeline and 2 favourites.
     */
    public static void shareText(int type,String content) {
        //初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = content;
        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id comes from the imported view Constants, while the API object below
        // comes from the util package's Constants class of the same simple name.
        req.transaction = Constants.buildTransaction("textshare");
        req.message = msg;
        //调用api接口发送数据到微信
        switch (type){
            // Any type other than 0, 1 or 2 leaves req.scene as the Req object was constructed.
            case 0://分享到会话
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 1://分享到朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 2://分享到收藏
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }
        com.zaldenex.kantian.util.Constants.wx_api.sendReq(req);
    }

    /**
     * One handler for every clickable view bound here; each case is keyed by view id.
     */
    @OnClick({R.id.add_frind_image, R.id.yellow_text, R.id.tidal_map_image ,R.id.yellow_linearLayout, R.id.travel_restrictions_relativelayout, R.id.iv_back_now,R.id.as_image_relativeLayout,R.id.as_close_button})
    public void onClick(View view) {
        switch (view.getId()) {
            // A logged-in VIP does nothing here. A logged-in non-VIP goes to the VIP page. A
            // logged-out user goes to LoginActivity on Wi-Fi, or to Constants.loginMethod
            // otherwise.
            case R.id.add_frind_image:
                UserBean userBean = UserBean.currentUserInfo(this);
                if(UserBean.isLoggedIn(this)){
                    if (userBean != null && userBean.isVIP()) {
                    }else{
                        VipActivity.enter(this);
                        MobclickAgentUtil.Event(this,"vip_page_show", "fifteen_page");
                    }
                }else{
                    if(NetworkMgsUtils.isWifiByType(this.getApplicationContext())){
                        startActivity(new Intent(this,LoginActivity.class));
                    }else{
                        Constants.loginMethod(this);
                    }
                }
                break;
            case R.id.yellow_linearLayout:
            case R.id.yellow_text:
                MobclickAgentUtil.Event(this,"ev_cam_button_click", "btn_ calendar_more");
                // Sends whatever holidays have arrived so far; before getHolidayBean's response
                // the list serialises as an empty JSON array.
                String jsonData_yellow = gson.toJson(data_time_yell);
                Intent intent = new Intent(this, CalendarInterfaceActivity.class);
                intent.putExtra("json", jsonData_yellow);
                intent.putExtra("date", pickedDate);
                startActivity(intent);
                break;
            case R.id.tidal_map_image:
                // When collapsed, it opens the lower tide panel and refetches the tide for the
                // selected day; the refetch also schedules the delayed draw of the lower chart.
                if (teyp == 1) {
                    teyp = 0;

                    tidal_map_image.setImageResource(R.mipmap.tidal_map_image_up);
                    chaoxi_LinearLayout_down.setVisibility(View.VISIBLE);
                    getPortTideBean();
                    MobclickAgentUtil.Event(this,"ev_tip_button_click", "btn_tidal_prediction");
                } else {
                    teyp = 1;
                    tidal_map_image.setImageResource(R.mipmap.tidal_map_image_down);
                    chaoxi_LinearLayout_down.setVisibility(View.GONE);
                }
                break;
            case R.id.travel_restrictions_relativelayout:
                MobclickAgentUtil.Event(this,"ev_trr_button_click", "btn_traffic_restriction");
                // If no restriction response has arrived yet, Gson turns the null field into the
                // string "null".
                String jsonData_travel_restrictions = gson.toJson(travelRestrictionsBean);
                Intent intent_travel_restrictions = new Intent(this, TravelRestrictionActivity.class);
                intent_travel_restrictions.putExtra("json", jsonData_travel_restrictions);
                // The day distance is passed as text, so -1 and -2 reach the next screen as "-1"
                // and "-2".
                intent_travel_restrictions.putExtra("posn",subtractedResult+"");
                intent_travel_restrictions.putExtra("date",pickedDate);
                startActivity(intent_travel_restrictions);
                break;
            case R.id.iv_back_now:
                ivBackNow.setVisibility(View.INVISIBLE);
                // Position 1 is today, matching the tab and data_time indexing.
                indexHorizontal174ScrollView.scrollToPosition(1);
                break;
            case R.id.as_image_relativeLayout:
                MobclickAgentUtil.Event(this,"ev_ad15d_button_click", "btn_advertisement_15daydetails");
                Intent adIntent = new Intent(this, WebActivity.class);
                // Without a loaded ad response, WebActivity is started with only an empty title
                // and no "url" extra.
                if(advertisingSpaceBean != null){
                    if(advertisingSpaceBean.getResult() != null){
                        adIntent.putExtra("url",advertisingSpaceBean.getResult().getUrl());
                    };
                };
                adIntent.putExtra("title","");
                startActivity(adIntent);
                break;
            case R.id.as_close_button:
                as_image_relativeLayout.setVisibility(View.GONE);
                // The flag is held by MyApplication, so the ad stays hidden for later openings of
                // this screen while that value lasts.
                MyApplication.setDays15_guanggao(1);
                break;
        }
    }
    /**
     * Either loads everything once a connection exists, or shows the offline image and checks
     * again in two seconds through MSG_NETWORK, repeating until connected or destroyed.
     */
    private void checkNetwork() {
        if(NetworkUtils.isConnected()){
            iv_error_network.setVisibility(View.GONE);
            // Clears any retry still queued, so a connection found early does not run loadData a
            // second time.
            mHandler.removeMessages(MSG_NETWORK);
            loadData();
        }else {
            iv_error_network.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(MSG_NETWORK,2000);
        }
    }

    /**
     * 获取实况数据
     */
    public void getRealtimeWeanowBean() {
        // Fetches the live observation; only its temperature is used, to widen today's range in
        // the daily series.
        Mlog.defaultApi().getRealtimeWeanowBean(currentCity.getLocation()).enqueue(new Callback<RealtimeWeanowBean>() {
            @Override
            public void onResponse(Call<RealtimeWeanowBean> call, Response<RealtimeWeanowBean> response) {
                realtimeWeanowBean = response.body();
                try {
                    // Non-zero status, null body and network failure all leave nowTemp at its
                    // sentinel, and the daily range stays as forecast.
                    if (realtimeWeanowBean != null && realtimeWeanowBean.getStatus() == 0 && realtimeWeanowBean.getResult() != null) {
                        nowTemp = realtimeWeanowBean.getResult().getTemp();
                        updateMaxMinTemp();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<RealtimeWeanowBean> call, Throwable t) {
            }
        });
    }

    /**
     *获取日出日落
     */
    public void getSunRiseSet() {
        // The request is keyed by the area code derived from the city location, plus the literal
        // "long".
        Call<UncheckedResult<SunRiseSetBean.ResultBean>> sunRiseSet = Mlog.defaultApi().getSunRiseSet(LocationManager.INSTANCE.getAreaCode(currentCity.getLocation()), "long");
        sunRiseSet.enqueue(new BaseCallback<UncheckedResult<SunRiseSetBean.ResultBean>>() {
            @Override
            public void onResponse(UncheckedResult<SunRiseSetBean.ResultBean> data) {
                try {
                    // Storing the bean first lets later tab changes reuse it; updateSunMoonStatus
                    // then fills the sunrise and sunset rows for the current selection.
                    sunRiseSetBean = data.getResult();
                    updateSunMoonStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取15天天气预报
     */
    public void getNintyForecastBean() {
        // Loads the daily forecast that backs the tabs and the daily detail panel.
        Mlog.defaultApi().getNintyForecastBean(currentCity.getLocation()).enqueue(new Callback<NintyForecastBean>() {
            @Override
            public void onResponse(Call<NintyForecastBean> call, Response<NintyForecastBean> response) {
                nintyForecastBean = response.body();
                try {
                    // Call order matters. updateMaxMinTemp adjusts today's entry before setDownAll
                    // displays it, and initTabLayout reads the same series.
                    if (nintyForecastBean != null && nintyForecastBean.getStatus() == 0) {
                        updateMaxMinTemp();
                        setDownAll(selectedPosition);
                        //加载下面tabLayout
                        initTabLayout(nintyForecastBean);
                        // After half a second onTabChanged runs for the starting tab. This fills
                        // the sun, almanac, restriction and tide sections that the listener-free
                        // initial selection skipped.
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS_DATA,500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NintyForecastBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Repaints everything that depends on the selected day and re-requests the day-specific data.
     * It reads selectedPosition once so all steps use the same index.
     */
    private void onTabChanged() {
        final int pos = selectedPosition;
        // (pos-1)*24*60*60 is computed in int and then multiplied by 1000L as long. Even pos 90
        // gives 7,689,600 seconds, which fits an int, so nothing overflows.
        currentTime = TimeUtils.millis2String(System.currentTimeMillis() + (pos - 1) * 24 * 60 * 60 * 1000L, "HH:mm");
        setDownAll(pos);
        // This must follow the currentTime assignment, because updateSunMoonStatus decides the
        // sunrise/sunset order from it.
        updateSunMoonStatus();
        String currentDay = TimeUtils.date2String(new Date(), "yyyyMMdd");
        // Joins today's date with the selected day's sunrise clock time. "06:12" becomes today's
        // yyyyMMdd followed by "0612", so the arc is always drawn on today's calendar date.
        String sunriseTime = currentDay + sunrise.replace(":", "");
        String sunsetTime = currentDay + sunset.replace(":", "");
        String currentTimeNew = TimeUtils.date2String(new Date(), "yyyyMMddHHmm");
        // The final flag is true only for today, the one day where the current time marks a point
        // on the arc.
        svSunup.setTimes(sunriseTime, sunsetTime, currentTimeNew, pos == 1);
        pickedDate = data_time.get(pos);
        getPerpetualCalendarBean(pickedDate);
        // subtractedResult must be recomputed before the restriction request goes out, because its
        // callback adds it to the series index when the response arrives.
        changeTrafficRestriction();
        getTravelRestrictionsBean();
        // The restriction block is shown only for yesterday through index 3; the response callback
        // applies the same limit again.
        if (pos > 3) {
            travel_restrictions_relativelayout.setVisibility(View.GONE);
        } else {
            travel_restrictions_relativelayout.setVisibility(View.VISIBLE);
        }

        // The hourly strip covers only indexes 1 to 7, that is today and the next six days.
        if(7 >= pos && pos >= 1){
            LinearLayout_174ScrollView.setVisibility(View.VISIBLE);
        }else{
            LinearLayout_174ScrollView.setVisibility(View.GONE);
        }

//        航海預報
        if(UserBean.isLoggedIn(this)){
            // VIPs get the tide for any selected day; other users get it only for indexes 1 to 3,
            // and for other days the whole port section is hidden.
            UserBean userBean = UserBean.currentUserInfo(this);
            if (userBean != null && userBean.isVIP()){
                getPortTideBean();
            }else {
                if (3 >= pos && pos >= 1) {
                    getPortTideBean();
                } else {
                    chaoxi_LinearLayout.setVisibility(View.GONE);
                }
            }
        }else{
            if (3 >= pos && pos >= 1) {
                getPortTideBean();
            } else {
                chaoxi_LinearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Widens today's daily range to include the live temperature. With high 25, low 18 and a live
     * reading of 27, the high becomes 27 and the low stays 18. Both the realtime and forecast
     * callbacks call this, so it takes effect whichever response arrives second.
     */
    private void updateMaxMinTemp() {
        try {
            if(nowTemp != 999999 && nintyForecastBean != null) {
                List<Integer> highSeries = nintyForecastBean.getResult().getHighSeries();
                List<Integer> lowSeries = nintyForecastBean.getResult().getLowSeries();

                // Index 1 is today; the size checks stop a list of one or fewer entries from
                // throwing.
                if(highSeries.size() > 1){
                    highSeries.set(1, Math.max(highSeries.get(1), nowTemp));
                }

                if(lowSeries.size() > 1){
                    lowSeries.set(1, Math.min(lowSeries.get(1), nowTemp));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Picks the selected day's sunrise and sunset strings and their hour numbers, then sets the
     * icon, labels and order of the sun row.
     */
    private void updateSunMoonStatus(){
        if(sunRiseSetBean != null) {
            if (selectedPosition < sunRiseSetBean.getSunriseSeries().size()) {
                sunrise = sunRiseSetBean.getSunriseSeries().get(selectedPosition);
            }
            if (selectedPosition < sunRiseSetBean.getSunsetSeries().size()) {
                sunset = sunRiseSetBean.getSunsetSeries().get(selectedPosition);
            }

            // Only the hour part is kept: "06:12" gives 6 and "18:45" gives 18. These hours feed
            // the hourly chart's day and night shading.
            this.sunrise_num = Integer.parseInt(sunrise.split(":")[0]);
            this.sunset_num = Integer.parseInt(sunset.split(":")[0]);
        }
        // For today in the afternoon, the row leads with sunset and shows sunrise second, swapping
        // both the labels and the texts.
        if(selectedPosition == 1 && !isAM(currentTime)){
            ivSunupIcon.setImageResource(R.drawable.sunset_1);
            tvTopKey.setText("日落");
            tvBottomKey.setText("日出");
            sunrise_text.setText(sunset);
            sunset_text.setText(sunrise);
        }else{
            ivSunupIcon.setImageResource(R.drawable.sunup_1);
            tvTopKey.setText("日出");
            tvBottomKey.setText("日落");
            sunrise_text.setText(sunrise);
            sunset_text.setText(sunset);
        }
    }

    /**
     * Treats any hour up to 12 as morning: "12:30" is AM and "13:05" is not. A null or unparsable
     * time keeps the default true, which is the case before onTabChanged first sets currentTime.
     */
    private boolean isAM(String currentTime){
        boolean isAM = true;
        try{
            int hour = Integer.parseInt(currentTime.substring(0,2));
            isAM = hour > 12 ? false : true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return isAM;
    }

    /**
     * 车尾限行
     */
    private void changeTrafficRestriction(){
        // Sets subtractedResult from the calendar distance between currentDate and pickedDate.
        Log.e("qiuyuan", currentDate);
        year = currentDate.substring(0, 4);
        month = currentDate.substring(4, 6);
        day = currentDate.substring(6, 8);

        // Integer.parseInt accepts leading zeros, so "02" and "2" give the same number.
        int year1 = Integer.parseInt(cutZero(year));
        int year2 = Integer.parseInt(cutZero(pickedDate.substring(0, 4)));
        int mon1 = Integer.parseInt(cutZero(month));
        int mon2 = Integer.parseInt(cutZero(pickedDate.substring(4, 6)));
        int inday1 = Integer.parseInt(cutZero(day));
        int inday2 = Integer.parseInt(cutZero(pickedDate.substring(6, 8)));
        // maxday is the length of today's month; it is the only month length used, so distances
        // span at most one month boundary correctly.
        int maxday = getDay(year1, mon1);
        // Any picked date earlier than today gives -1, whatever the distance.
        if (year2 < year1 || (year1 == year2 && mon2 < mon1) || (year2 == year1 && mon2 == mon1 && inday2 < inday1)) {
            //不能点击
            subtractedResult = -1;
        } else if (year2 == year1 && mon2 == mon1 && inday2 == inday1) {
            subtractedResult = 0;
        } else if (year1 == year2 && mon1 == mon2) {
            //  判断范围
            subtractedResult = inday2 - inday1;
        } else if ((year1 == year2 && mon1 < mon2) || (year1 < year2)) {
            // Crossing into the next month adds the rest of this month to the picked day. From the
            // 30th of a 31-day month to the 2nd of the next month, 31-30+2 gives 3; more than 14
            // gives -2.
            int i = maxday - inday1 + inday2;
            if (i<=14){
                subtractedResult = i;
            } else {
                //超过14天
                subtractedResult = -2;
            }
        }

    }
    private String cutZero(String zhiMu) {
        return zhiMu.substring(0, 1) == "0" ? zhiMu.substring(1, 2) : zhiMu;
    }
    /**
     * 返回月份天数
     */
    private int getDay(int year, int month) {
        // Returns the number of days in the month using the Gregorian leap rule. February is 29 in
        // years like 2024 and 2000, and 28 in 1900 and 2023.
        int dayNum = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayNum = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                dayNum = 30;
                break;
            case 2:
                if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
                    dayNum = 29;
                } else {
                    dayNum = 28;
                }
                break;
            // A month outside 1..12 throws here, and that propagates out of
            // changeTrafficRestriction into onTabChanged.
            default:
                throw new IllegalStateException("Unexpected value: ");
        }
        return dayNum;
    }
    /**
     * 港口天气
     */
    private void getPortTideBean() {
        // The date is read from selectedPosition when the request is sent, so a response always
        // reflects the tab selected at that moment.
        Mlog.defaultApi().getPortTideBean(currentCity.getLocation(), data_time.get(selectedPosition)).enqueue(new Callback<PortTideBean>() {
            @Override
            public void onResponse(Call<PortTideBean> call, Response<PortTideBean> response) {
                portTideBean = response.body();
                try {
                    // Status 44 hides the port section and status 0 fills it. Any other status
                    // changes nothing, and a null body throws inside the try and is only logged.
                    if (portTideBean.getStatus() == 44) {
                        chaoxi_LinearLayout.setVisibility(View.GONE);
                    } else if (portTideBean.getStatus() == 0) {
                        chaoxi_LinearLayout.setVisibility(View.VISIBLE);
                        hourlyForecastPortHourView.init(portTideBean);
                        hourlyForecastPortHourView.invalidate();
                        hourlyForecastPortHourView.requestLayout();
                        int width1 = indexHorizontalPortScrollView.getWidth();
                        indexHorizontalPortScrollView.setToday24HourView(hourlyForecastPortHourView,width1);
                        setData(portTideBean);
                        // After one second the lower tide chart in the expandable panel is filled
                        // from the same portTideBean by MSG_SHOW_LINES_VIPS.
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_LINES_VIPS,1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PortTideBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * 获取七天预报
     */
    private void getSevenDayHourlyForecastBean() {
        // Loads the hourly forecast that feeds the hourly curve and its scroll strip, after
        // patching the current hour with the live observation passed in by the caller.
        Mlog.defaultApi().getSevenDayHourlyForecastBean(currentCity.getLocation()).enqueue(new Callback<SevenDayHourlyForecastBean>() {
            @Override
            public void onResponse(Call<SevenDayHourlyForecastBean> call, Response<SevenDayHourlyForecastBean> response) {
                sevenDayHourlyForecastBean = response.body();
                try {
                    if (sevenDayHourlyForecastBean != null && sevenDayHourlyForecastBean.getStatus() == 0) {
                        // The first ten characters of the start hour are its yyyyMMddHH part.
                        String startDate = sevenDayHourlyForecastBean.getResult().getStartHour().substring(0, 10);
                        //当前小时相对起始小时的偏移
                        long startHourLong = TimeUtils.string2Millis(startDate, "yyyyMMddHH");
                        long nowTimeLong = TimeUtils.string2Millis(TimeUtils.date2String(new Date(), "yyyyMMddHH"), "yyyyMMddHH");
                        // Whole hours from the series start to the current hour. With a start hour
                        // of 08 today and the time now 11:40, the offset is 3.
                        nowOffsetIndex = (int) ((nowTimeLong - startHourLong) / (1000 * 60 * 60));
                        // The current-hour slots for temperature, AQI, wind class, wind direction
                        // and weather code are overwritten with the observation. A negative offset
                        // makes List.set throw, and the catch then skips the rest of this
                        // callback.
                        if (weatherFactsBean != null) {
                            if (nowOffsetIndex < sevenDayHourlyForecastBean.getResult().getTempSeries().size()) {
                                sevenDayHourlyForecastBean.getResult().getTempSeries().set(nowOffsetIndex, weatherFactsBean.getTemp());
                            }
                            if (nowOffsetIndex < sevenDayHourlyForecastBean.getResult().getAqiSeries().size()) {
                                sevenDayHourlyForecastBean.getResult().getAqiSeries().set(nowOffsetIndex, weatherFactsBean.getAqi());
                            }
                            if (nowOffsetIndex < sevenDayHourlyForecastBean.getResult().getWcSeries().size()) {
                                // The observed wind class is reduced by 2 before being stored as
                                // text. A non-numeric value makes parseInt throw, and the catch
                                // skips the remaining rendering.
                                sevenDayHourlyForecastBean.getResult().getWcSeries().set(nowOffsetIndex, (Integer.parseInt(weatherFactsBean.getWindClass()) - 2) + "");
                            }
                            if (nowOffsetIndex < sevenDayHourlyForecastBean.getResult().getWdSeries().size()) {
                                sevenDayHourlyForecastBean.getResult().getWdSeries().set(nowOffsetIndex, weatherFactsBean.getWindDir());
                            }
                            if (nowOffsetIndex < sevenDayHourlyForecastBean.getResult().getWeaSeries().size()) {
                                sevenDayHourlyForecastBean.getResult().getWeaSeries().set(nowOffsetIndex, weatherFactsBean.getWeaCode());
                            }
                        }

                        // Both extremes start from the first hour and are widened by a linear
                        // scan; an empty series makes get(0) throw here.
                        maxTemp = sevenDayHourlyForecastBean.getResult().getTempSeries().get(0);//最高温
                        minTemp = sevenDayHourlyForecastBean.getResult().getTempSeries().get(0);//最低温
                        //拿到最高气温与最低气温
                        for (int i = 0; i < sevenDayHourlyForecastBean.getResult().getTempSeries().size(); i++) {
                            if (sevenDayHourlyForecastBean.getResult().getTempSeries().get(i) > maxTemp) {
                                maxTemp = sevenDayHourlyForecastBean.getResult().getTempSeries().get(i);
                            }
                            if (sevenDayHourlyForecastBean.getResult().getTempSeries().get(i) < minTemp) {
                                minTemp = sevenDayHourlyForecastBean.getResult().getTempSeries().get(i);
                            }
                        }
                        // These labels show the extremes of the whole hourly series.
                        max_temp.setText(maxTemp+"°");
                        min_temp.setText(minTemp+"°");

                        // The key labels sit at fixed offsets from the top, in dp, to line up with
                        // the curve rows drawn by the hourly view. The back-now button is centred
                        // on 260dp by subtracting half its height.
                        ViewUtils.setViewMarginTop(max_temp,NumberExtKt.getDpInt(39));
                        ViewUtils.setViewMarginTop(min_temp,NumberExtKt.getDpInt(80));
                        ViewUtils.setViewMarginTop(tv_aqi_key,NumberExtKt.getDpInt(172));
                        ViewUtils.setViewMarginTop(tv_wind_key,NumberExtKt.getDpInt(192));
                        ViewUtils.setViewMarginTop(tv_wind_level_key,NumberExtKt.getDpInt(212));
                        ViewUtils.setViewMarginTop(ivBackNow,NumberExtKt.getDpInt(260)-ivBackNow.getHeight()/2);

                        // Tapping a point on the hourly curve selects the tab whose date tag
                        // starts that point's time. The match is found by a scan of every tab and
                        // remembered in lastPosition.
                        hourlyForecast174HourView.setsubClickListener(new HourlyForecast174HourView.SubClickListener(){
                            int lastPosition =-1;
                            @Override
                            public void OntopicClickListener(int date, String time) {
                                int tabCount = tabLayout.getTabCount();
                                for (int i = 0; i < tabCount; i++) {
                                    TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                                    if(tabAt != null) {
                                        Object tag = tabAt.getTag();
                                        if(tag instanceof String){
                                            if(time.startsWith(tag.toString())) {
                                                lastPosition = i;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // The listener is removed around select(), so this selection skips
                                // onTabSelected: no analytics event, no onTabChanged, and
                                // selectedPosition is not changed.
                                tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
                                tabLayout.getTabAt(lastPosition).select();
                                tabLayout.addOnTabSelectedListener(onTabSelectedListener);
                            }
                        });
                        // The strip is sized from the start hour and the number of hourly slots
                        // before the view is attached to it.
                        indexHorizontal174ScrollView.initData(startDate, sevenDayHourlyForecastBean.getResult().getTempSeries().size());

                        // sunrise_num and sunset_num are read now. If the sunrise response has not
                        // arrived yet, the curve is shaded with the defaults 8 and 20.
                        hourlyForecast174HourView.init(sevenDayHourlyForecastBean, sunrise_num, sunset_num);
                        hourlyForecast174HourView.invalidate();
                        hourlyForecast174HourView.requestLayout();
                        int width1 = indexHorizontal174ScrollView.getWidth();
                        indexHorizontal174ScrollView.sethourlyForecast174HourView(hourlyForecast174HourView, width1);
                    }
                // The strip is scrolled to the selected day 300ms later, giving the view time to
                // be laid out at its new width. This message is also sent when the status is not
                // 0.
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_LINES,300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SevenDayHourlyForecastBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * 车尾限行
     */
    private TravelRestrictionsBean travelRestrictionsBean;

    /**
     * Stores the latest restriction response in travelRestrictionsBean, which the click handler
     * also serialises. It then shows the restriction for the selected day, using the day offset
     * from the result's start date plus subtractedResult as the series index.
     */
    public void getTravelRestrictionsBean() {

        Call<TravelRestrictionsBean> travelRestrictionsBeanCall = Mlog.defaultApi().getTravelRestrictionsBean(currentCity.getLocation());
        travelRestrictionsBeanCall.enqueue(new Callback<TravelRestrictionsBean>() {
            @Override
            public void onResponse(Call<TravelRestrictionsBean> call, Response<TravelRestrictionsBean> response) {
                travelRestrictionsBean = response.body();
                try {
                        // A null body, a missing result, a non-zero status or a selected day beyond
                        // position 3 hides the restriction block.
                        if (selectedPosition > 3 || travelRestrictionsBean == null || travelRestrictionsBean.getResult() == null || travelRestrictionsBean.getStatus() != 0) {
                            // The early return also skips the index lookup, so an index outside
                            // the series can only happen for shown days.
                            travel_restrictions_relativelayout.setVisibility(View.GONE);
                            return;
                        }
                        travel_restrictions_relativelayout.setVisibility(View.VISIBLE);
                        int offsetByDays = DateUtils.offsetByDays(travelRestrictionsBean.getResult().getStarDate(), "yyyy-MM-dd");
                        // A code of "W" shows the no-restriction text, "D" shows the even_numbers
                        // image and "S" shows the odd_numbers image.
                        if (travelRestrictionsBean.getResult().getLimitSeries().get(offsetByDays+subtractedResult).equals("W")) {
                            number_text1.setVisibility(View.GONE);
                            number_text.setVisibility(View.GONE);
                            number_text_he.setText("无限行");
                            traffic_restriction.setVisibility(View.VISIBLE);
                            traffic_restriction_image.setVisibility(View.GONE);
                        } else if (travelRestrictionsBean.getResult().getLimitSeries().get(offsetByDays+subtractedResult).equals("D")) {
                            traffic_restriction.setVisibility(View.GONE);
                            traffic_restriction_image.setVisibility(View.VISIBLE);
                            traffic_restriction_image.setImageResource(R.mipmap.even_numbers);

                        } else if (travelRestrictionsBean.getResult().getLimitSeries().get(offsetByDays+subtractedResult).equals("S")) {
                            traffic_restriction.setVisibility(View.GONE);
                            traffic_restriction_image.setVisibility(View.VISIBLE);
                            traffic_restriction_image.setImageResource(R.mipmap.odd_numbers);
                        } else {

                            number_text1.setVisibility(View.VISIBLE);
                            number_text.setVisibility(View.VISIBLE);
                            // Any other code is shown as two separate digits joined by 和, taken
                            // from its first and second characters; a code shorter than two
                            // characters throws and the catch hides the block.
                            number_text.setText(travelRestrictionsBean.getResult().getLimitSeries().get(offsetByDays+subtractedResult).substring(0, 1));
                            number_text1.setText(travelRestrictionsBean.getResult().getLimitSeries().get(offsetByDays+subtractedResult).substring(1, 2));
                            number_text_he.setText("和");
                            traffic_restriction_image.setVisibility(View.GONE);
                            traffic_restriction.setVisibility(View.VISIBLE);
                        }
                } catch (Exception e) {

                    // Any failure while reading the series, such as an index out of range, hides
                    // the whole restriction block instead of leaving stale digits.
                    e.printStackTrace();
                    travel_restrictions_relativelayout.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFailure(Call<TravelRestrictionsBean> call, Throwable t) {
                travel_restrictions_relativelayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Holds the latest ad response; the ad click reads its url.
     */
    private AdvertisingSpaceBean advertisingSpaceBean;
    /**
     * 获取广告
     */
    private void getAdvertisingSpaceBean() {

        // The ad is keyed by DataObserver's current city code rather than by currentCity.
        Call<AdvertisingSpaceBean> advertisingSpaceBeanCall = Mlog.defaultApi().getAdvertisingSpaceBean("ANDROID", "CMA15D", "AD", DataObserver.getCurrentCity().getCityCode());
        advertisingSpaceBeanCall.enqueue(new Callback<AdvertisingSpaceBean>() {
            @Override
            public void onResponse(Call<AdvertisingSpaceBean> call, Response<AdvertisingSpaceBean> response) {
                advertisingSpaceBean = response.body();
              try{
                  // Only the first image is loaded. An empty list, a null body or a missing msg
                  // hides the ad, the last two through the catch.
                  if(advertisingSpaceBean.getMsg().getImages().size()>0){
                      Glide.with(FifteenDayDetailsActivity.this).load(advertisingSpaceBean.getMsg().getImages().get(0)).into(as_image);
                  }else {
                      as_image_relativeLayout.setVisibility(View.GONE);
                  }
              }catch (Exception e){
                  as_image_relativeLayout.setVisibility(View.GONE);
              }
            }

            @Override
            public void onFailure(Call<AdvertisingSpaceBean> call, Throwable t) {
                as_image_relativeLayout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * 黄历
     */
    public void getPerpetualCalendarBean(String searchDate) {


        // Loads the almanac for one yyyyMMdd date; onTabChanged calls it again on every tab change
        // with the new pickedDate.
        Call<PerpetualCalendarBean> REST_Weather_Client = Mlog.defaultApi().getPerpetualCalendarBean(searchDate);
        REST_Weather_Client.enqueue(new Callback<PerpetualCalendarBean>() {
            @Override
            public void onResponse(Call<PerpetualCalendarBean> call, Response<PerpetualCalendarBean> response) {
                perpetualCalendarBean = response.body();
                try {
                    // Any problem, from a null body to a non-zero status or an exception while
                    // filling views, leaves the previous day's almanac on screen.
                    if (perpetualCalendarBean != null && perpetualCalendarBean.getStatus() == 0 && perpetualCalendarBean.getResult() != null) {
                        lunar_calendar.setText(perpetualCalendarBean.getResult().getGanzhiYear() + " " + perpetualCalendarBean.getResult().getLunar());
                        lunaYear.setText(perpetualCalendarBean.getResult().getLunarYear());
                        days_text.setText(DateUtils.getDays(perpetualCalendarBean.getResult().getDate()));
                        year_text.setText(DateUtils.getYear(perpetualCalendarBean.getResult().getDate()) + "." + DateUtils.getMounth(perpetualCalendarBean.getResult().getDate()));
                        String fittingStr = perpetualCalendarBean.getResult().getFitting();

                        // The comma lists are rejoined with spaces: "a,b,c" becomes "a b c". An
                        // empty string splits into one empty part, so the text stays empty and 无
                        // is shown.
                        String[] fittingParts = fittingStr.split(",");

                        fitting_text = "";
                        for (int i = 0; i < fittingParts.length; i++) {
                            if (fitting_text.equals("")) {
                                fitting_text = fittingParts[i];
                            } else {
                                fitting_text = fitting_text + " " + fittingParts[i];
                            }
                        }
                        String tabooStr = perpetualCalendarBean.getResult().getTaboo();
                        String[] tabooParts = tabooStr.split(",");

                        taboo_text = "";
                        for (int i = 0; i < tabooParts.length; i++) {
                            if (taboo_text.equals("")) {
                                taboo_text = tabooParts[i];
                            } else {
                                taboo_text = taboo_text + " " + tabooParts[i];
                            }
                        }
                        if (fitting_text.equals("")) {
                            fitting.setText("无");
                        } else {
                            fitting.setText(fitting_text);
                        }
                        if (taboo_text.equals("")) {
                            taboo.setText("无");
                        } else {
                            taboo.setText(taboo_text);
                        }
                        // The week, next solar term, days until it and zodiac image all come from
                        // the same response.
                        week_text.setText(DateUtils.getWeek(perpetualCalendarBean.getResult().getWeek()));
                        textView.setText(perpetualCalendarBean.getResult().getNextSt());
                        dayText.setText(String.valueOf(perpetualCalendarBean.getResult().getNextstDays()));
                        zodiac_head_image.setImageResource(WeatherInfoManagerUtil.getZodiacImage(perpetualCalendarBean.getResult().getZodiac()));
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onFailure(Call<PerpetualCalendarBean> call, Throwable t) {
            }
        });
    }

    /**
     * 获取假日
     */
    public void getHolidayBean() {

        // The year is the current calendar year; getYear counts from 1900, hence the added 1900.
        Date dt=new Date();

        String currentYear  =String.valueOf(dt.getYear()+1900);

        Call<HolidaysBean> holidayBeanCall = Mlog.defaultApi().getHolidayBean(currentYear);
        holidayBeanCall.enqueue(new Callback<HolidaysBean>() {
            @Override
            public void onResponse(Call<HolidaysBean> call, Response<HolidaysBean> response) {
                holidaysBean = response.body();
                try {
                    // Each holiday becomes its own one-entry map of date to type, appended in
                    // response order. A null body throws and is swallowed, leaving the list as it
                    // was.
                    if (holidaysBean.getStatus() == 0) {
                        for (int i = 0; i < holidaysBean.getResult().getDetails().size(); i++) {
                            Map<String, String> data_map_right = new HashMap<>();
                            data_map_right.put(holidaysBean.getResult().getDetails().get(i).getDate(), holidaysBean.getResult().getDetails().get(i).getType());
                            data_time_yell.add(data_map_right);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HolidaysBean> call, Throwable t) {
            }
        });
    }

    private void setDownAll(int selectedPosition) {
        // Fills the daily panel for one index, so nintyForecastBean and every series it reads must
        // be loaded and cover that index.
        temp_high_down.setText(WeatherInfoManagerUtil.getIntNumber(nintyForecastBean.getResult().getHighSeries().get(selectedPosition))
                + "°" + "/" + WeatherInfoManagerUtil.getIntNumber(nintyForecastBean.getResult().getLowSeries().get(selectedPosition)) + "°");
        //天气现象
        String text = WeatherInfoManagerUtil.weatherText15days(nintyForecastBean.getResult().getWeaDaySeries(), nintyForecastBean.getResult().getWeaNightSeries(), selectedPosition);
        weather_phenomenon.setText(text);
        // AQI, wind, humidity, UV and pressure are shown only for indexes 0 to 15; beyond that the
        // AQI, divider and UV views are hidden. The wind and humidity texts keep their last
        // values.
        if (selectedPosition <= 15) {
            aqi_num.setText(""+String.valueOf(nintyForecastBean.getResult().getAqiSeries().get(selectedPosition)));
            aqi_num.setTextColor(getResources().getColor(WeatherInfoManagerUtil.setAqiColor(nintyForecastBean.getResult().getAqiSeries().get(selectedPosition))));
            aqi_text.setText(WeatherInfoManagerUtil.setAqitext(nintyForecastBean.getResult().getAqiSeries().get(selectedPosition)));
            aqi_text.setTextColor(getResources().getColor(WeatherInfoManagerUtil.setAqiColor(nintyForecastBean.getResult().getAqiSeries().get(selectedPosition))));
            // When WeatherInfoManagerUtil.getCurrentTime() is true, the wind text uses the night
            // series; otherwise it uses the day series.
            if (WeatherInfoManagerUtil.getCurrentTime()) {
                //风向
                wind_direction_text.setText(WeatherInfoManagerUtil.windDirectText(nintyForecastBean.getResult().getWdNightSeries().get(selectedPosition)) +
                        WeatherInfoManagerUtil.windSeepNinty(nintyForecastBean.getResult().getWcNightSeries().get(selectedPosition)) + "级");

            } else {
                //风向
                wind_direction_text.setText(WeatherInfoManagerUtil.windDirectText(nintyForecastBean.getResult().getWdDaySeries().get(selectedPosition)) +
                        WeatherInfoManagerUtil.windSeepNinty(nintyForecastBean.getResult().getWcDaySeries().get(selectedPosition)) + "级");

            }
            //湿度
            temp_qushi1.setText(String.valueOf(nintyForecastBean.getResult().getMinRhSeries().get(selectedPosition))+"%~"+String.valueOf(nintyForecastBean.getResult().getMaxRhSeries().get(selectedPosition))+"%");
            //紫外线指数
            ultraviolet_rays_text.setText(WeatherInfoManagerUtil.setUltraviolet(nintyForecastBean.getResult().getUvSeries().get(selectedPosition)));
            //气压
            air_pressure_text.setText(String.valueOf(nintyForecastBean.getResult().getPressureSeries().get(selectedPosition))+"hPa");
            // Visibility is restored here because an earlier selection beyond index 15 may have
            // hidden these views.
            line_aqi.setVisibility(View.VISIBLE);
            aqi_num.setVisibility(View.VISIBLE);
            aqi_text.setVisibility(View.VISIBLE);
            linearLayout_ultraviolet.setVisibility(View.VISIBLE);
        }else {
            line_aqi.setVisibility(View.GONE);
            aqi_num.setVisibility(View.GONE);
            aqi_text.setVisibility(View.GONE);
            linearLayout_ultraviolet.setVisibility(View.GONE);
        }
    }
    /**
     * One entry list is reused for every tide response and cleared first, because the existing
     * data set is updated in place rather than rebuilt.
     */
    ArrayList<Entry> values = new ArrayList<>();
    /**
     * Plots the tide series as a filled curve, one entry per index, and raises the y-axis ceiling
     * to the highest value plus 50. Tides 120, 340 and 260 give a ceiling of 390.
     */
    private void setData(PortTideBean portTideBean) {
        values.clear();
        float val1;
        // The maximum starts at the first value, so an empty tide series throws here and the
        // caller's catch logs it.
        maxTempSeries = portTideBean.getResult().getTideSeries().get(0);
        for (int i = 0; i < portTideBean.getResult().getTideSeries().size(); i++) {
            val1 = (float) (portTideBean.getResult().getTideSeries().get(i));
            values.add(new Entry(i, val1));
            if (portTideBean.getResult().getTideSeries().get(i) > maxTempSeries) {
                maxTempSeries = portTideBean.getResult().getTideSeries().get(i);
            }
        }

//line chart
        YAxis y = chart.getAxisLeft();
        y.setLabelCount(4, false);
        y.setTextColor(Color.WHITE);
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setDrawGridLines(false);
        y.setAxisLineColor(Color.WHITE);
        y.setAxisMinimum(0f);
        y.setAxisMaximum(maxTempSeries+50);
        y.setDrawLabels(false);
        LineDataSet set1;
        // After the first response the existing data set is refilled and the chart notified. Only
        // the first call builds and styles a new LineDataSet.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");


            // The curve is a smoothed Bezier line with no point markers, filled with the
            // caoxi_image drawable.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1.6f);
            set1.setCircleRadius(0f);
            set1.setCircleColor(Color.BLACK);
            set1.setHighLightColor(Color.parseColor("#005A88ED"));
            set1.setColor(Color.parseColor("#5A88ED"));
            set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.caoxi_image));
            set1.setFillAlpha(10);
            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill reaches down to the axis minimum, which is 0, so the area under the whole
            // curve is shaded.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            // Value labels are turned off, so no numbers are printed on the curve.
            data.setValueTextSize(0f);
            data.setDrawValues(false);

            // set data
            chart.setData(data);
        }
    }

    /**
     * These hours are used as the day/night boundaries of the hourly curve until a sunrise
     * response replaces them.
     */
    private int sunrise_num = 8;
    private int sunset_num = 20;

    /**
     * Message ids for the Handler below: a delayed tab refresh, scrolling the hourly strip,
     * drawing the expanded tide chart, and the network retry.
     */
    private static final int MSG_SHOW_RIVERS_DATA = 2;
    private static final int MSG_SHOW_LINES = 9;
    private static final int MSG_SHOW_LINES_VIPS = 12;
    private static final int MSG_NETWORK = 20;
    /**
     * Created while the activity is constructed on the main thread, so every message is handled on
     * the main thread and may touch views.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Completes the first refresh after initTabLayout selected the starting tab without
            // the listener attached.
            if (msg.what == MSG_SHOW_RIVERS_DATA) {
                onTabChanged();
            }

            else if (msg.what == MSG_SHOW_LINES) {
                // Runs after the hourly view has been given its data, so the strip can scroll to
                // the selected day.
                indexHorizontal174ScrollView.scrollToPosition(selectedPosition);
            }
            else if(msg.what == MSG_SHOW_LINES_VIPS){
                // portTideBean is the response that scheduled this message, unless a newer tide
                // response replaced it in the one-second wait.
                hourlyForecastPortDownHourView.init(portTideBean);
                hourlyForecastPortDownHourView.invalidate();
                hourlyForecastPortDownHourView.requestLayout();
                int width1 = indexHorizontalPortDownScrollView.getWidth();
                indexHorizontalPortDownScrollView.setToday24HourView(hourlyForecastPortDownHourView, width1);
            }

            else if(msg.what == MSG_NETWORK){
                // checkNetwork either loads the data or queues another check two seconds later.
                checkNetwork();
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued refresh, scroll or retry so none runs against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        if (powerAlertHelper != null)
            powerAlertHelper.dismiss();
    }

    @Override
    public void finish() {
        super.finish();
        // When opened from a widget, closing this screen launches the home screen for the same
        // city.
        if(fromWidget)
            WidgetHelper.launchHome(this,currentCity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // The first back press goes through finish, so the widget case above also applies to the
        // back key.
        if((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts this screen at a given tab index with an optional live observation. No "cityBean" or
     * "fromWidget" extra is set, so onCreate falls back to DataObserver's city and treats the
     * launch as not from a widget.
     */
    public static void enter(Context context,int index,int temp,WeatherFactsBean.ResultBean weatherFactsBean){
        Intent intent = new Intent(context,FifteenDayDetailsActivity.class);
        intent.putExtra("item",index);
        intent.putExtra("temp",temp);
        intent.putExtra("weatherFactsBean",weatherFactsBean);
        context.startActivity(intent);
    }
}
