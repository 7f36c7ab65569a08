/*
 * Shows a long-range daily forecast page for one location: a swipeable set of VpFortyFragment
 * pages, a horizontal rain strip, the HourlyForecast90HourView, a summary sentence with
 * highlighted numbers, and lists of flagged days. Loading runs as a chain: initView picks the
 * location, the XJ request's callback starts the 90-day request, and that callback sets systemType
 * (the number of days shown), builds the pager through load(), fills the day lists and posts
 * MSG_SHOW_RIVERS so mHandler formats the summary from msg_text. Taps on the rain strip rewrite
 * next_play and post MSG_SHOW_IMAGE to move it over the tapped day. A CalendarDateData broadcast
 * swaps the page dots for one day's details, and the day lists are sent as JSON to
 * TemperatureRainfallDateActivity when their label is tapped.
 */
package com.zaldenex.kantian.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.ForecastAdapter;
import com.zaldenex.kantian.adapter.MyVpFragmentAdapter;
import com.zaldenex.kantian.bean.AdvertisingSpaceBean;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.NintyForecastBean;
import com.zaldenex.kantian.bean.NintyForecastBeanV2;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.fragment.VpFortyFragment;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.AutoforthViewPager;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.util.StatusBarUtils;
import com.zaldenex.kantian.util.StorageAlertHelper;
import com.zaldenex.kantian.view.ClendarInfo;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.HourlyForecast90HourView;
import com.zaldenex.kantian.view.IndexHorizontal90ScrollView;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FortyDayTempActivity extends BaseActivity {
    /**
     * Holds the page indicator dots that getData() creates; the calendar broadcast hides it and
     * shows down_linearLayout_text in its place.
     */
    @BindView(R.id.main_linear)
    LinearLayout mLinearLayout;

    @BindView(R.id.hourlyForecast90HourView)
    HourlyForecast90HourView hourlyForecast90HourView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.indexHorizontal90ScrollView)
    IndexHorizontal90ScrollView mHorviewScrolV;
    /**
     * Pager of VpFortyFragment pages built in load(); its height is fixed there and reset per page
     * when a page is selected.
     */
    @BindView(R.id.vp)
    AutoforthViewPager vp;
    /**
     * data_text1 to data_text7 and data_text14 are date labels under the series;
     * getNintyForecastBean writes them at fixed day indexes that depend on systemType, and the
     * rain-strip click listener rewrites some of them.
     */
    @BindView(R.id.data_text1)
    TextView data_text1;
    @BindView(R.id.data_text2)
    TextView data_text2;
    @BindView(R.id.data_text3)
    TextView data_text3;
    @BindView(R.id.data_text4)
    TextView data_text4;
    @BindView(R.id.data_text5)
    TextView data_text5;
    @BindView(R.id.data_text6)
    TextView data_text6;
    @BindView(R.id.data_text7)
    TextView data_text7;
    @BindView(R.id.data_text14)
    TextView data_text14;
    @BindView(R.id.date_time)
    TextView date_time;
    /**
     * Day-detail block that the calendar broadcast fills and makes visible.
     */
    @BindView(R.id.down_linearLayout_text)
    LinearLayout down_linearLayout_text;
    @BindView(R.id.weather_text)
    TextView weather_text;
    @BindView(R.id.aqi_number)
    TextView aqi_number;
    @BindView(R.id.aqi_text)
    TextView aqi_text;
    @BindView(R.id.aqi_line)
    View aqi_line;
    @BindView(R.id.high_low_temp)
    TextView high_low_temp;

    private List<String> redEnvelope = new ArrayList<>();
    @BindView(R.id.high_temp)
    TextView high_temp;
    @BindView(R.id.rain_days_text)
    TextView rain_days_text;
    @BindView(R.id.down_temp_num_day)
    TextView down_temp_num_day;
    @BindView(R.id.high_temp_num_day)
    TextView high_temp_num_day;
    @BindView(R.id.high_rain_day)
    TextView high_rain_day;
    @BindView(R.id.high_temp_days)
    TextView high_temp_days;
    @BindView(R.id.high_temp_text)
    TextView high_temp_text;
    @BindView(R.id.low_temp_text)
    TextView low_temp_text;
    @BindView(R.id.high_temp_top_text)
    LinearLayout high_temp_top_text;


    /**
     * Days whose heat, chilly or rain flag is 1; each entry maps "date", "temp", "wearther" and
     * "num" (the day index) and the whole list is sent as JSON when its label is tapped.
     */
    private List<Map<String, String>> hightemplist = new ArrayList<>();
    private List<Map<String, String>> lowtemplist = new ArrayList<>();
    private List<Map<String, String>> rainlist = new ArrayList<>();
    /**
     * Days whose riseDown value is 1 (rising) or -1 (falling), with the same four keys as the
     * lists above.
     */
    private List<Map<String, String>> riseDayslist = new ArrayList<>();
    private List<Map<String, String>> downDayslist = new ArrayList<>();

    //显示的天数
    private int systemType = 40;
    /**
     * Number of pager pages and indicator dots, set by load() from systemType: 2 below 50 days,
     * otherwise 4.
     */
    private int systemType_num = 2;
    @BindView(R.id.as_image_relativeLayout)
    RelativeLayout as_image_relativeLayout;
    @BindView(R.id.as_close_button)
    ImageView as_close_button;
    @BindView(R.id.as_image)
    ImageView as_image;
    /**
     * Last ad response body, or null; the banner click checks it and its URL before opening
     * anything.
     */
    private AdvertisingSpaceBean advertisingSpaceBean;

    /**
     * Range shown in max_temp and min_temp; getNintyForecastBean seeds both with the first value
     * of the charted series and getMaxTemAndMinTem widens them.
     */
    private int maxTemp = 0;
    private int minTemp = 0;
    @BindView(R.id.max_temp)
    TextView max_temp;
    @BindView(R.id.min_temp)
    TextView min_temp;
    Gson gson = new Gson();


    private String heatDays = "";

    private String chillyDays = "";

    private String precDays = "";

    /**
     * Location sent to both forecast requests; intview overwrites this initial value from the
     * "Now_lon_lat" extra or from the current city before any request is made.
     */
    String Now_lon_lat = "110,30";

    private StorageAlertHelper powerAlertHelper;

    private CityBean currentCity;

    ArrayList<Fragment> listFragment = new ArrayList<>();
    /**
     * Null until the 90-day response arrives; the broadcast receiver, the pager arguments and the
     * rain-strip click listener all read it.
     */
    private NintyForecastBean nintyForecastBean;

    Gson gosn = new Gson();
    /**
     * Summary sentence from the "msg" extra, split on the full-width comma by MSG_SHOW_RIVERS; it
     * stays empty when the page is opened without that extra, and its "低温" keyword also selects
     * which series is charted.
     */
    private String msg_text = "";
    private int riseDays = 0;

    //降温天数
    private int downDays = 0;

    @BindView(R.id.all_days)
    TextView all_days;
    @BindView(R.id.all_days1)
    TextView all_days1;
    @BindView(R.id.high_num_day)
    TextView high_num_day;
    @BindView(R.id.rain_days)
    TextView rain_days;//降雨统计
    @BindView(R.id.next_play)
    TextView next_play;
    /**
     * Start and end offsets of each digit run that MSG_SHOW_RIVERS finds, one list for the first
     * two summary parts and one for the rest.
     */
    ArrayList<Map<String, String>> redEnvelope1 = new ArrayList<>();
    ArrayList<Map<String, String>> redEnvelope2 = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    //选择的天数
    private int position_num = 0;//首先默认0
    // 日历日期选择的广播
    private String ACTION_NAME = "CalendarDateData";
    /**
     * Receives the calendar's chosen day as string extras and writes them into the detail block;
     * the null checks skip the whole update when the bound views are not there.
     */
    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_NAME)) {
                if (down_linearLayout_text != null && mLinearLayout != null) {
                    down_linearLayout_text.setVisibility(View.VISIBLE);
                    mLinearLayout.setVisibility(View.GONE);

                    String date_time_number = intent.getStringExtra("date_time");
                    String high_low_temp_number = intent.getStringExtra("high_low_temp");
                    String weather_text_number = intent.getStringExtra("weather_text");
                    String aqi_number_number = intent.getStringExtra("aqi_number");
                    String aqi_text_number = intent.getStringExtra("aqi_text");
                    String num = intent.getStringExtra("num");

                    // A missing extra reaches setText as null, which a TextView shows as empty
                    // text.
                    date_time.setText(date_time_number);
                    high_low_temp.setText(high_low_temp_number);
                    weather_text.setText(weather_text_number);

                    try {
                        // The AQI colour needs a numeric "aqi_number" extra; a missing or
                        // non-numeric value throws inside this try and the previous colour stays.
                        int resId = getResources().getColor(WeatherInfoManagerUtil.setAqiColor(Integer.parseInt(aqi_number_number)));
                        aqi_number.setTextColor(resId);
                        aqi_text.setTextColor(resId);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    try {
                        // AQI is shown only when the day index "num" lies inside the AQI series,
                        // which getNintyForecastBean replaces with the XJ fifteen-day series when
                        // the XJ request had a result.
                        // Before that response arrives, nintyForecastBean is null and the AQI row
                        // is hidden. A missing or non-numeric "num" is caught and leaves
                        // visibility as it was.
                        if ((nintyForecastBean != null && Integer.valueOf(num) < nintyForecastBean.getResult().getAqiSeries().size())) {
                            aqi_number.setText(aqi_number_number);
                            aqi_text.setText(aqi_text_number);
                            aqi_number.setVisibility(View.VISIBLE);
                            aqi_text.setVisibility(View.VISIBLE);
                            aqi_line.setVisibility(View.VISIBLE);
                        } else {
                            aqi_number.setVisibility(View.GONE);
                            aqi_text.setVisibility(View.GONE);
                            aqi_line.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }


                }

            }
        }
    };
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ForecastAdapter forecastAdapter;

    /**
     * what codes for mHandler: MSG_SHOW_RIVERS formats the summary text and counters,
     * MSG_SHOW_IMAGE moves the next_play bubble to position_num.
     */
    private static final int MSG_SHOW_RIVERS = 1;
    private static final int MSG_SHOW_IMAGE = 2;

    //全局的handler对象  进行更新UI操作
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        // Both messages are posted with a short delay from getNintyForecastBean or its click
        // listener, so they run only after the current callback has finished setting the fields
        // they read.
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_RIVERS) {

                // Any failure in this block is logged and leaves the summary views as they were;
                // with the default empty msg_text, split returns one element and reading index 1
                // throws here.
                try {
                    String msg_low_text = "";
                    String msg_high_text = "";

                msg_low_text = msg_text.split("，")[0];
                msg_high_text = msg_text.split("，")[1];
                // The first two parts are joined with ASCII commas and a trailing comma; the first
                // 7 characters go to all_days1 and the rest is styled. Example: parts "AB" and
                // "CDEFGH12" give "AB,CDEFGH12,", so all_days1 shows "AB,CDEF" and "GH12," is
                // styled; a joined text shorter than 7 characters throws.
                String msg_a = msg_low_text + "," + msg_high_text + ",";
                String msg_eiqhtdown = msg_a.substring(0, 7);

                all_days1.setText(msg_eiqhtdown);
                
                String msg_eiqhtdown1 = msg_a.substring(7);//从7开始的
                                              
                Pattern p = Pattern.compile("([0-9]+)");

                

                Matcher m = p.matcher(msg_eiqhtdown1);

                System.out.println("Digits in the given string are: ");

                // Each digit run gets a start/end pair taken from indexOf of the matched text; in
                // "GH12," the run "12" gets start 2 and end 4.
                while (m.find()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("start", msg_eiqhtdown1.indexOf(m.group()) + "");
                    map.put("end", (msg_eiqhtdown1.indexOf(m.group()) + m.group().length()) + "");
                    redEnvelope1.add(map);
                }

                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append(msg_eiqhtdown1);
                // Every recorded run is coloured text_color_lan and sized 22dp;
                // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at a run's start take the style but
                // not text inserted at its end.
                for (int i = 0; i < redEnvelope1.size(); i++) {
                    AbsoluteSizeSpan ab = new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.dimen_22dp));
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_lan)),
                            Integer.valueOf(redEnvelope1.get(i).get("start")),
                            Integer.valueOf(redEnvelope1.get(i).get("end")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    style.setSpan(ab,
                            Integer.valueOf(redEnvelope1.get(i).get("start")),
                            Integer.valueOf(redEnvelope1.get(i).get("end")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }



                String msg_rest = "";
                    // Parts from index 2 onward are joined with no separator; with exactly two
                    // parts msg_rest stays empty and high_num_day gets empty text.
                    for (int i = 2; i < msg_text.split("，").length; i++) {
                        msg_rest = msg_rest + msg_text.split("，")[i];
                    }
                    
                Pattern p2 = Pattern.compile("([0-9]+)");

                Matcher m2 = p2.matcher(msg_rest);

                System.out.println("Digits in the given string are: ");

                while (m2.find()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("start", msg_rest.indexOf(m2.group()) + "");
                    map.put("end", (msg_rest.indexOf(m2.group()) + m2.group().length()) + "");
                    redEnvelope2.add(map);
                }

                SpannableStringBuilder style2 = new SpannableStringBuilder();
                style2.append(msg_rest);

                for (int i = 0; i < redEnvelope2.size(); i++) {
                    AbsoluteSizeSpan ab = new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.dimen_22dp));
                    style2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_lan)),
                            Integer.valueOf(redEnvelope2.get(i).get("start")),
                            Integer.valueOf(redEnvelope2.get(i).get("end")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    style2.setSpan(ab,
                            Integer.valueOf(redEnvelope2.get(i).get("start")),
                            Integer.valueOf(redEnvelope2.get(i).get("end")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                high_num_day.setText(style2);

                all_days.setText(style);


                    // The label comes from the first keyword found in the styled text, checked in
                    // the order 降温, 升温, 低温, 高温; onClick later compares high_temp_days against
                    // these exact label texts to choose which list to open.
                    if (msg_eiqhtdown1.indexOf("降温") != -1) {
                        high_temp_days.setVisibility(View.VISIBLE);
                        high_temp_days.setText("降温日期");
                    

                } else if (msg_eiqhtdown1.indexOf("升温") != -1) {
                        high_temp_days.setVisibility(View.VISIBLE);
                        high_temp_days.setText("升温日期");
                    
                } else if (msg_eiqhtdown1.indexOf("低温") != -1) {
                        // The 低温 and 高温 branches also fill the counters from the lists, which
                        // getNintyForecastBean filled before posting this message, and set
                        // high_temp to a fixed text.
                        high_temp_days.setVisibility(View.VISIBLE);
                        high_temp_top_text.setVisibility(View.VISIBLE);
                        high_temp_num_day.setText(hightemplist.size() + "");
                        high_rain_day.setText(rainlist.size() + "");
                        down_temp_num_day.setText(lowtemplist.size() + "");
                        high_temp.setText("0");
                        high_temp_days.setText("低温日期");

                    } else if (msg_eiqhtdown1.indexOf("高温") != -1) {
                        high_temp_top_text.setVisibility(View.VISIBLE);
                        high_temp_num_day.setText(hightemplist.size() + "");
                        high_rain_day.setText(rainlist.size() + "");
                        down_temp_num_day.setText(hightemplist.size() + "");
                        high_temp.setText("35");
                        high_temp_days.setText("高温日期");
                    }
 
                } catch (Exception e) {
                    Log.e("Exception", "Exception==" + e.toString());
                }


            }

            // Places next_play over the tapped day: up to day 20 in the 41-day view (45 otherwise)
            // its left edge sits at position times 10dp, later days put its right edge 7dp past
            // that point. Example with 10dp at 30px, 7dp at 21px and a 300px-wide bubble: position
            // 50 gives a left margin of 1500 - 300 + 21 = 1221px.
            if (msg.what == MSG_SHOW_IMAGE) {
                // 按选中的位置移动提示框
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(next_play.getLayoutParams());

                if (systemType == 41) {
                    if (position_num <= 20) {
                        params.setMargins((int) ((float) position_num * getResources().getDimension(R.dimen.dimen_10dp)), 0, 0, 0);

                        next_play.setBackground(getResources().getDrawable(R.drawable.cart_text_back_lift90));

                    } else {
                        next_play.setBackground(getResources().getDrawable(R.drawable.cart_text_back_right90));
                        // getWidth() returns 0 until next_play has been laid out, so the first
                        // placement on the right side uses width 0.
                        int width = next_play.getWidth();
                        params.setMargins(position_num * (int) getResources().getDimension(R.dimen.dimen_10dp) - width + (int) getResources().getDimension(R.dimen.dimen_7dp), 0, 0, 0);
                    }

                } else {
                    if (position_num <= 45) {
                        //在左边
                        params.setMargins((int) ((float) position_num * getResources().getDimension(R.dimen.dimen_10dp)), 0, 0, 0);

                        next_play.setBackground(getResources().getDrawable(R.drawable.cart_text_back_lift90));

                    } else {//在右边
                        next_play.setBackground(getResources().getDrawable(R.drawable.cart_text_back_right90));
                        int width = next_play.getWidth();
                        params.setMargins(position_num * (int) getResources().getDimension(R.dimen.dimen_10dp) - width + (int) getResources().getDimension(R.dimen.dimen_7dp), 0, 0, 0);
                    }
                }

                // The computed margins are copied into RelativeLayout params before being applied
                // to next_play.
                RelativeLayout.LayoutParams l2 = new RelativeLayout.LayoutParams(params);
                next_play.setLayoutParams(l2);

            }

        }

    };

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_forty_day_temp;
    }

    @Override
    protected void initView() {
        // Status bar handling runs first, before any content is filled.
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#EFF1FF"));
        setImmersionStatusBar();


        powerAlertHelper = new StorageAlertHelper(this);
        MyApplication.setActivity(this);

        // finish() does not end this method: without a network NoFindActivity is started and the
        // rest of initView still runs, including the requests.
        if (!(NetWorkUtils.isNetworkConnected(this))) {
            Intent intent = new Intent(FortyDayTempActivity.this, NoFindActivity.class);
            startActivity(intent);
            finish();
        }
        // currentCity must be set before intview, whose else branch reads its location.
        currentCity = DataObserver.getCurrentCity();
        intview();
        initData();
        registerBoradcastReceiver();
    }

    private void intview() {
        // A non-null "msg" extra is taken as the sign that the location and the rise and fall
        // counts also came with the intent, as enter() supplies them; otherwise the current city's
        // location is used.
        if (getIntent().getStringExtra("msg") != null) {


            if (getIntent().getStringExtra("msg") != null) {
                msg_text = getIntent().getStringExtra("msg");
            }


            String riseDays_number = getIntent().getStringExtra("riseDays");
            String downDays_line = getIntent().getStringExtra("downDays");
            Now_lon_lat = getIntent().getStringExtra("Now_lon_lat");
            // parseInt throws NumberFormatException for a null or non-numeric extra, so any caller
            // that passes "msg" must also pass numeric "riseDays" and "downDays".
            riseDays = Integer.parseInt(riseDays_number);
            downDays = Integer.parseInt(downDays_line);

        } else {
            Now_lon_lat = currentCity.getLocation();
        }

        setTitleLayout(R.id.title_layout);
        setTitle(WidgetHelper.INSTANCE.handleCityName(DataObserver.getCurrentCity().getCityName()));
        // The title bar's menu button shares a screenshot of the page.
        titleLayout.setMenuListener(v -> shareImage(v));
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal layout for the rain strip, one item per day.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        // Only the XJ request starts here. Its callback starts the 90-day request, so an XJ call
        // that gets no response leaves the page without forecast data.
        getNintyForecastBeanFromXj();
        getAdvertisingSpaceBean();

        // The ad banner shows only while MyApplication's getDays90_guanggao() is 0; the close
        // button sets it to 1, so later openings start with the banner hidden.
        if (MyApplication.getDays90_guanggao() == 0) {

            as_image_relativeLayout.setVisibility(View.VISIBLE);
        } else {
            as_image_relativeLayout.setVisibility(View.GONE);
        }
    }

    private void shareImage(View v) {
        // Captures the title bar and the whole scroll view as bitmaps, merges them with the app's
        // share picture and opens the share dialog; the button is disabled while this synchronous
        // work runs.
        MobclickAgentUtil.Event(this, "ev_det90_page_share", "page_details90day3");
        v.setEnabled(false);
        Constants.showShareImageDialog(
                this,
                BitmapUtils.mergeBitmap(new Bitmap[]{
                        BitmapUtils.viewToBitmap(titleLayout),
                        BitmapUtils.viewToBitmap(scrollView),
                        MyApplication.getShare_pictures_Bitmap()}));
        v.setEnabled(true);
    }


    /**
     * 获取XJ的大预报
     */
    public void getNintyForecastBeanFromXj() {
        // The response body can be null, for example on an HTTP error status, and is passed on as
        // is; getNintyForecastBean only uses it when both it and its result are non-null.
        Mlog.defaultApi().getNintyForecastBeanFromXJ(Now_lon_lat
        ).enqueue(new Callback<NintyForecastBeanV2>() {
            @Override
            public void onResponse(Call<NintyForecastBeanV2> call, Response<NintyForecastBeanV2> response) {
                NintyForecastBeanV2 nintyForecastBeanV2 = response.body();
                getNintyForecastBean(nintyForecastBeanV2);

            }

            @Override
            public void onFailure(Call<NintyForecastBeanV2> call, Throwable error) {
                // On failure only a log line is written and the chain stops here.
                Log.e("NintyForecastBean", "response.body().toString()==" + call.request() + "  Throwable== " + error.toString());
            }
        });

    }


    /**
     * 90天预报
     */
    public void getNintyForecastBean(NintyForecastBeanV2 nintyForecastBeanV2_xj) {
        // The 90-day request is keyed by the area code that LocationManager derives from
        // Now_lon_lat.
        Mlog.defaultApi().getNintyForecastBean(LocationManager.INSTANCE.getAreaCode(Now_lon_lat)
        ).enqueue(new Callback<NintyForecastBean>() {
            @Override
            public void onResponse(Call<NintyForecastBean> call, Response<NintyForecastBean> response) {
                nintyForecastBean = response.body();
                // With a null body or result nothing is drawn; nintyForecastBean is still
                // assigned, so it may hold a body whose result is null.
                if (nintyForecastBean == null || nintyForecastBean.getResult() == null) {
                    return;
                }
                // The AQI series from the XJ fifteen-day data, when that request had a result,
                // replaces the one in the 90-day result. The broadcast receiver bounds its AQI
                // display by the size of this list.
                if (nintyForecastBeanV2_xj != null && nintyForecastBeanV2_xj.getResult() != null) {
                    nintyForecastBean.getResult().setAqiSeries(nintyForecastBeanV2_xj.getResult().getFifteen().getAqiSeries());
                }
                //判断显示几天的高温低温数据
                try {
                    // Logged-in VIP users see as many days as the high series holds; everyone else
                    // sees 41 days.
                    UserBean user = UserBean.currentUserInfo(FortyDayTempActivity.this);
                    //判断是否登录且为vip
                    if (UserBean.isLoggedIn(FortyDayTempActivity.this)) {
                        if (user.isVIP()) {
                            systemType = nintyForecastBean.getResult().getHighSeries().size();
                            Log.e("isVIP", "user.isVIP()==" + user.isVIP() + " UserBean.isLoggedIn(FortyDayTempActivity.this)== " + UserBean.isLoggedIn(FortyDayTempActivity.this) + "  " + nintyForecastBean.getResult().getHighSeries().size());
                        } else {
                            systemType = 41;
                        }
                    } else {
                        systemType = 41;
                    }
                    // load() runs once systemType is settled, since the page count and the
                    // fragment arguments come from it.
                    load();
                    Log.e("isVIP", "systemType()33==" + systemType);
                    List<Integer> rainSeries = new ArrayList<Integer>();
                    // The rain strip leaves out day index 0, and the adapter is given systemType -
                    // 1, which is 40 for the 41-day view.
                    for (int i = 0; i < nintyForecastBean.getResult().getRainSeries().size(); i++) {
                        if (i != 0)
                            rainSeries.add(nintyForecastBean.getResult().getRainSeries().get(i));
                    }
                    forecastAdapter = new ForecastAdapter(FortyDayTempActivity.this, rainSeries, systemType - 1);

                    recyclerView.setAdapter(forecastAdapter);


                    hightemplist.clear();
                    lowtemplist.clear();
                    rainlist.clear();

                    // Walks days 0 to systemType - 1; each date is the start date plus 24*i hours
                    // in yyyyMMdd, so characters 0-3, 4-5 and 6-7 are year, month and day. Every
                    // series read here needs at least systemType entries; a shorter one throws and
                    // the empty catch at the end skips the rest of the setup.
                    for (int i = 0; i < systemType; i++) {
                        String dateString = addDate(nintyForecastBean.getResult().getStartDate(), 24 * i);

                        String year = dateString.substring(0, 4);
                        String month = dateString.substring(4, 6);
                        String day = dateString.substring(6, 8);
                        // Labels are written at fixed day indexes: 1, 15, 30, 45, 60, 75 and 89
                        // for the long view, and 1, 15, 30 and 39 (into data_text14) for the
                        // 41-day view, which hides data_text4 to data_text7.
                        if (systemType != 41) {
                            if (i == 1) {
                                data_text1.setText(month + "/" + day);
                            } else if (i == 15) {
                                data_text2.setText(month + "/" + day);

                            } else if (i == 30) {
                                data_text3.setText(month + "/" + day);

                            } else if (i == 45) {
                                data_text4.setText(month + "/" + day);

                            } else if (i == 60) {
                                data_text5.setText(month + "/" + day);

                            } else if (i == 75) {
                                data_text6.setText(month + "/" + day);

                            } else if (i == 89) {
                                data_text7.setText(month + "/" + day);

                            }
                            data_text4.setVisibility(View.VISIBLE);
                            data_text5.setVisibility(View.VISIBLE);
                            data_text6.setVisibility(View.VISIBLE);
                            data_text7.setVisibility(View.VISIBLE);
                            data_text14.setVisibility(View.GONE);
                        } else {
                            if (i == 1) {
                                data_text1.setText(month + "/" + day);
                            } else if (i == 15) {
                                data_text2.setText(month + "/" + day);

                            } else if (i == 30) {
                                data_text3.setText(month + "/" + day);

                            } else if (i == 39) {
                                data_text14.setText(month + "/" + day);

                            }


                            data_text4.setVisibility(View.GONE);
                            data_text5.setVisibility(View.GONE);
                            data_text6.setVisibility(View.GONE);
                            data_text7.setVisibility(View.GONE);

                        }

                        // A day can land in several lists at once; each entry keeps its day index
                        // under "num".
                        if (nintyForecastBean.getResult().getHeatSeries().get(i) == 1) {
                            Map<String, String> map = new HashMap<>();
                            map.put("date", month + "/" + day + "(" + DateUtils.getNintyWeekOfDate(dateString) + ")");
                            map.put("temp", nintyForecastBean.getResult().getHighSeries().get(i) + "°/" + nintyForecastBean.getResult().getLowSeries().get(i) + "°");
                            // The weather text is the day text alone when the day and night codes
                            // are equal, otherwise "day转night".
                            if ((nintyForecastBean.getResult().getWeaDaySeries().get(i)).equals(nintyForecastBean.getResult().getWeaNightSeries().get(i))) {
                                map.put("wearther", WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)));
                            } else
                                map.put("wearther", WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)) + "转" + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(i)));
                            map.put("num", i + "");//存下标
                            hightemplist.add(map);
                        }
                        if (nintyForecastBean.getResult().getChillySeries().get(i) == 1) {
                            Map<String, String> map = new HashMap<>();
                            map.put("date", month + "/" + day + "(" + DateUtils.getNintyWeekOfDate(dateString) + ")");
                            map.put("temp", nintyForecastBean.getResult().getHighSeries().get(i) + "°/" + nintyForecastBean.getResult().getLowSeries().get(i) + "°");
                            if ((nintyForecastBean.getResult().getWeaDaySeries().get(i)).equals(nintyForecastBean.getResult().getWeaNightSeries().get(i))) {
                                map.put("wearther", WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)));
                            } else
                                map.put("wearther", WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)) + "转" + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(i)));
                            map.put("num", i + "");//存下标

                            lowtemplist.add(map);
                        }
                        // A riseDown value of 1 marks a rising day and -1 a falling one; any other
                        // value puts the day in neither list.
                        if (nintyForecastBean.getResult().getRiseDownDays().get(i) == 1) {
                            Map<String, String> map = new HashMap<>();
                            map.put("date", month + "/" + day + "(" + DateUtils.getNintyWeekOfDate(dateString) + ")");
                            map.put("temp", nintyForecastBean.getResult().getHighSeries().get(i) + "°/" + nintyForecastBean.getResult().getLowSeries().get(i) + "°");
                            if ((nintyForecastBean.getResult().getWeaDaySeries().get(i)).equals(nintyForecastBean.getResult().getWeaNightSeries().get(i))) {
                                map.put("wearther", WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)));
                            } else
                                map.put("wearther", WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)) + "转" + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(i)));
                            map.put("num", i + "");//存下标
                            riseDayslist.add(map);
                        }
                        if (nintyForecastBean.getResult().getRiseDownDays().get(i) == -1) {
                            Map<String, String> map = new HashMap<>();
                            map.put("date", month + "/" + day + "(" + DateUtils.getNintyWeekOfDate(dateString) + ")");
                            map.put("temp", nintyForecastBean.getResult().getHighSeries().get(i) + "°/" + nintyForecastBean.getResult().getLowSeries().get(i) + "°");
                            if ((nintyForecastBean.getResult().getWeaDaySeries().get(i)).equals(nintyForecastBean.getResult().getWeaNightSeries().get(i))) {
                                map.put("wearther", WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)));
                            } else
                                map.put("wearther", WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)) + "转" + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(i)));
                            map.put("num", i + "");//存下标

                            downDayslist.add(map);
                        }
                        if (nintyForecastBean.getResult().getRainSeries().get(i) == 1) {
                            Map<String, String> map = new HashMap<>();
                            map.put("date", month + "/" + day + "(" + DateUtils.getNintyWeekOfDate(dateString) + ")");
                            map.put("temp", nintyForecastBean.getResult().getHighSeries().get(i) + "°/" + nintyForecastBean.getResult().getLowSeries().get(i) + "°");
                            if ((nintyForecastBean.getResult().getWeaDaySeries().get(i)).equals(nintyForecastBean.getResult().getWeaNightSeries().get(i))) {
                                map.put("wearther", WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)));
                            } else
                                map.put("wearther", WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)) + "转" + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(i)));
                            map.put("num", i + "");//存下标
                            rainlist.add(map);
                        }
                    }

                        // next_play first describes day index 1, the first day that the rain strip
                        // contains.
                        String dateString = addDate(nintyForecastBean.getResult().getStartDate(), 24);
                        String year = dateString.substring(0, 4);
                        String month = dateString.substring(4, 6);
                        String day = dateString.substring(6, 8);

                    next_play.setVisibility(View.VISIBLE);

                    if ((nintyForecastBean.getResult().getWeaDaySeries().get(1)).equals(nintyForecastBean.getResult().getWeaNightSeries().get(1))) {
                        next_play.setText(month + "月" + day + "日 " + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(1)));
                    } else
                        next_play.setText(month + "月" + day + "日 " + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(1)) + "转" + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(1)));

                    // 初始位置
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(next_play.getLayoutParams());
                    params.setMargins((int) (getResources().getDimension(R.dimen.dimen_10dp) * 0), 0, 0, 0);
                    // The summary is formatted only after the lists above are filled, so the
                    // counters it writes match them.
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 100);

                    // Tapping a day in the strip rewrites next_play for that position, stores it
                    // in position_num and posts MSG_SHOW_IMAGE, so the bubble is moved after its
                    // new text is set. The tapped position is used directly as an index into the
                    // forecast series.
                    forecastAdapter.setsubClickListener(new ForecastAdapter.SubClickListener() {
                        @Override
                        public void OntopicClickListener(View v, int position) {
                            String weekStringNumber = "" + nintyForecastBean.getResult().getHighSeries().get(position);
                           String dateString = addDate(nintyForecastBean.getResult().getStartDate(), 24 * position);
                            String year = dateString.substring(0, 4);
                            String month = dateString.substring(4, 6);
                            String day = dateString.substring(6, 8);
                            if ((nintyForecastBean.getResult().getWeaDaySeries().get(position)).equals(nintyForecastBean.getResult().getWeaNightSeries().get(position))) {
                                next_play.setText(month + "月" + day + "日 " + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(position)));
                            } else
                                next_play.setText(month + "月" + day + "日 " + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(position)) + "转" + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(position)));
                            position_num = position;
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 10);
                            // Tapping position 0, 30, 60 or 89 also rewrites one date label with
                            // that day's date.
                            if (position == 0) {
                                data_text1.setText(month + "/" + day);
                            } else if (position == 30) {
                                data_text2.setText(month + "/" + day);

                            } else if (position == 60) {
                                data_text3.setText(month + "/" + day);

                            } else if (position == 89) {
                                data_text4.setText(month + "/" + day);

                            }
                            next_play.setVisibility(View.VISIBLE);

                            forecastAdapter.notifyDataSetChanged();
                        }
                    });

                    // The scroll view's current width goes to the chart view; it is 0 if the
                    // scroll view has not been laid out yet.
                    int with = mHorviewScrolV.getWidth();

                    // The chart and the max and min labels use the low series when the summary
                    // mentions 低温, otherwise the high series.
                    boolean biss = msg_text.contains("低温");

                    hourlyForecast90HourView.init(nintyForecastBean, systemType - 1, biss);
                    hourlyForecast90HourView.invalidate();
                    hourlyForecast90HourView.requestLayout();
                    mHorviewScrolV.setToday90HourView(hourlyForecast90HourView, with);
                    // Both limits start from the first value of the charted series (low when biss,
                    // else high), and getMaxTemAndMinTem only widens them.
                    maxTemp = (biss ? nintyForecastBean.getResult().getLowSeries() : nintyForecastBean.getResult().getHighSeries()).get(0);
                    minTemp = maxTemp;

                    if (!biss) {
                        getMaxTemAndMinTem(nintyForecastBean.getResult().getHighSeries());
                    } else {
                        getMaxTemAndMinTem(nintyForecastBean.getResult().getLowSeries());
                    }
                    max_temp.setText((maxTemp) + "°");
                    min_temp.setText((minTemp) + "°");

                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<NintyForecastBean> call, Throwable error) {
                Log.e("NintyForecastBean", "response.body().toString()==" + call.request() + "  Throwable== " + error.toString());
            }
        });

    }

    /**
     * 获取每日预报中的最高温和最低温
     *
     * @param result
     */
    private void getMaxTemAndMinTem(List<Integer> result) {
        // Scans the whole list, not only the systemType days shown; a value of 999999 never raises
        // maxTemp, while minTemp has no such check. Example: starting from 20 with [20, 25,
        // 999999, 18], maxTemp becomes 25 and minTemp 18.
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i) > maxTemp && result.get(i) != 999999)
                maxTemp = result.get(i);
            if (result.get(i) < minTemp)
                minTemp = result.get(i);
        }
    }

    /**
     * 增加日期
     */
    public static String addDate(String date, int n) {
        // Parses a yyyyMMdd date, adds n hours in the default time zone and formats the result the
        // same way, so n = 24*i moves i days; adding 48 hours to the last day of a 31-day month
        // gives the second day of the next month. An unparseable date returns "", on which the
        // callers' substring calls throw.
        Date dd = null;
        // 日期格式
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMdd");
        try {
            // 这里的date就是初始的日期,String型，
            dd = simpleDate.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dd == null) return "";
        // 设置指定的日期
        Calendar gc = Calendar.getInstance();
        // 设置需要变动的日期
        gc.setTime(dd);
        // 往后推 n 小时
        gc.add(Calendar.HOUR_OF_DAY, n);
        dd = gc.getTime();
        System.out.println("front:" + dd);

        return simpleDate.format(dd);
    }


    /**
     * 创建点击事件
     */
    @OnClick({R.id.as_image_relativeLayout, R.id.as_close_button, R.id.high_temp_days, R.id.rain_days})
    public void onClick(View view) {
        // One handler for the ad banner, its close button and the two list openers bound by
        // @OnClick.
        switch (view.getId()) {
            case R.id.as_close_button:
                as_image_relativeLayout.setVisibility(View.GONE);
                // Stores the closed state in MyApplication so intview hides the banner on later
                // openings.
                MyApplication.setDays90_guanggao(1);

                break;
            case R.id.as_image_relativeLayout:

                // The web page opens only when the ad response, its result and its URL are all
                // present; otherwise a toast is shown.
                if (advertisingSpaceBean != null && advertisingSpaceBean.getResult() != null && advertisingSpaceBean.getResult().getUrl() != null) {
                    MobclickAgentUtil.Event(this, "ev_ad90d_button_click", "btn_advertisement_90daydetails");

                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("url", advertisingSpaceBean.getResult().getUrl());
                    intent.putExtra("title", "");
                    startActivity(intent);
                } else {
                    ToastUtil.showCus(this, "缺少url");
                }
                break;
            case R.id.high_temp_days://温度日期统计

                MobclickAgentUtil.Event(this, "ev_tem_button_high_click", "item_temperature_trend2");
                // The list to open follows the label MSG_SHOW_RIVERS wrote; if the label holds
                // none of these four texts, nothing opens.
                if (high_temp_days.getText().toString().equals("高温日期")) {
                    // The list goes to TemperatureRainfallDateActivity as JSON under "json", with
                    // its title under the key "titile".
                    String json = gson.toJson(hightemplist);
                    Intent intent = new Intent(this, TemperatureRainfallDateActivity.class);
                    intent.putExtra("json", json);
                    intent.putExtra("titile", "高温日期");
                    startActivity(intent);
                } else if (high_temp_days.getText().toString().equals("低温日期")) {
                    String json = gson.toJson(lowtemplist);
                    Intent intent = new Intent(this, TemperatureRainfallDateActivity.class);
                    intent.putExtra("json", json);
                    intent.putExtra("titile", "低温日期");
                    startActivity(intent);

                } else if (high_temp_days.getText().toString().equals("降温日期")) {
                    String json = gson.toJson(downDayslist);
                    Intent intent = new Intent(this, TemperatureRainfallDateActivity.class);
                    intent.putExtra("json", json);
                    intent.putExtra("titile", "降温日期");
                    startActivity(intent);

                } else if (high_temp_days.getText().toString().equals("升温日期")) {
                    String json = gson.toJson(riseDayslist);
                    Intent intent = new Intent(this, TemperatureRainfallDateActivity.class);
                    intent.putExtra("json", json);
                    intent.putExtra("titile", "升温日期");
                    startActivity(intent);

                }

                break;

            case R.id.rain_days://降雨统计
                MobclickAgentUtil.Event(this, "ev_tem_button_rain_click", "item_temperature_trend3");
                // The rain list opens whatever the label shows, so it is empty until the 90-day
                // data has loaded.
                String json = gson.toJson(rainlist);
                Intent intent = new Intent(this, TemperatureRainfallDateActivity.class);
                intent.putExtra("json", json);
                intent.putExtra("titile", "降雨日期");
                startActivity(intent);
                break;

        }
    }

    private void getAdvertisingSpaceBean() {
        // The ad request is keyed by the current city's code, read again from DataObserver.
        Mlog.defaultApi().getAdvertisingSpaceBean("ANDROID", "CMA90D", "AD",  DataObserver.getCurrentCity().getCityCode()
        ).enqueue(new Callback<AdvertisingSpaceBean>() {
            @Override
            public void onResponse(Call<AdvertisingSpaceBean> call, Response<AdvertisingSpaceBean> response) {
                advertisingSpaceBean = response.body();

                try {
                    // A null body or missing image list throws into the catch, which hides the
                    // banner just as an empty image list does.
                    if (advertisingSpaceBean.getMsg().getImages().size() > 0) {
                        Glide.with(FortyDayTempActivity.this).load(advertisingSpaceBean.getMsg().getImages().get(0)).into(as_image);

                    } else {

                        if (as_image_relativeLayout != null)
                            as_image_relativeLayout.setVisibility(View.GONE);

                    }
                } catch (Exception e) {

                    if (as_image_relativeLayout != null)
                        as_image_relativeLayout.setVisibility(View.GONE);

                }


            }

            @Override
            public void onFailure(Call<AdvertisingSpaceBean> call, Throwable error) {

                // Any failed ad request hides the banner; the null check guards against the view
                // not being bound.
                if (as_image_relativeLayout != null)
                    as_image_relativeLayout.setVisibility(View.GONE);

            }
        });

    }

    /**
     * 全屏布局，状态栏透明
     *
     * @param activity
     */
    private void fullScreen(Activity activity) {
        // Lets the content draw under a transparent status bar; SYSTEM_UI_FLAG_LAYOUT_STABLE keeps
        // the layout insets steady while system bars show or hide.
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        //让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);


    }

    /**
     * 设置带颜色的状态条
     *
     * @param activity
     * @param color
     */
    private void addStatusViewWithColor(Activity activity, int color) {
        // Adds a strip as tall as the status bar, in the given colour, as the last child of
        // android.R.id.content.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setBackgroundColor(color);
        contentView.addView(statusBarView, lp);
    }

    private int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name and returns 0 when the id is
        // not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 创建页面指示点
     */
    private void getData() {

        //小红点数组
        for (int i = 0; i < systemType_num; i++) {
            // One disabled dot per page; load() enables the dot of the current page. The
            // leftMargin of 20 is in raw pixels, not dp.
            View view = new View(this);
            view.setBackgroundResource(R.drawable.background1);
            view.setEnabled(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dimen_8dp), (int) getResources().getDimension(R.dimen.dimen_8dp));
            layoutParams.leftMargin = 20;
            mLinearLayout.addView(view, layoutParams);
        }

    }

    public void load() {
        // The 41-day view gets 2 pages; a VIP whose high series has 90 entries gets 4.
        if (systemType < 50) {
            systemType_num = 2;
        } else {
            systemType_num = 4;
        }
        Log.e("isVIP", "systemType()11==" + systemType);
        // Existing dots are removed first so a repeated load does not stack a second set.
        mLinearLayout.removeAllViews();
        mLinearLayout.setVisibility(View.VISIBLE);
        // getData() must run before the dot at index num is enabled. num is static and may still
        // hold the last page of an earlier instance, so it starts again at the first page, the one
        // the pager shows below.
        getData();
        num = 0;
        //选中当前页的指示点
        mLinearLayout.getChildAt(num).setEnabled(true);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) vp.getLayoutParams();

        // The pager gets a fixed pixel height here; onPageSelected later calls resetHeight for the
        // chosen page.
        linearParams.height = 4003;
        vp.setLayoutParams(linearParams);

        //设置数据
        for (int i = 0; i < systemType_num; i++) {
            // Each page gets the whole forecast as JSON, plus systemType and its own page index
            // under "num".
            Fragment mFragment = new VpFortyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("nintyForecastBean", gson.toJson(nintyForecastBean));
            bundle.putInt("systemType", systemType);
            bundle.putInt("num", i);
            mFragment.setArguments(bundle);

            listFragment.add(mFragment);
        }


        //配置适配器---------------
        MyVpFragmentAdapter adapter = new MyVpFragmentAdapter(getSupportFragmentManager(), listFragment);
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);

        // With an offscreen limit of 4 and at most 4 pages, every page stays created once built.
        vp.setOffscreenPageLimit(4);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int mposition) {

                vp.resetHeight(mposition);
                vp.setCurrentItem(mposition);
                // Moves the enabled state from the dot at num to the selected dot; num must still
                // hold the previous page when this runs.
                mLinearLayout.getChildAt(num).setEnabled(false);
                mLinearLayout.getChildAt(mposition).setEnabled(true);

                num = mposition;//记录下标
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Index of the selected page. It is static, so all instances of this activity share it; load()
     * resets it to 0.
     */
    public static int num = 0;


    /**
     * Calendar cells built by initData, one ClendarInfo per day.
     */
    private List<ClendarInfo> dateList = new ArrayList<ClendarInfo>();
    private Calendar mCalendar = Calendar.getInstance();
    private int preDays;
    /**
     * Per-day notes keyed by yyyy-MM-dd; initData looks them up only when the map has entries.
     */
    private Map<String, String> dataMap = new HashMap<String, String>();
    public void registerBoradcastReceiver() {
        // Registers mBroadcastReceiver for CalendarDateData, so from then on every such broadcast
        // updates this page's detail block.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ACTION_NAME);
        // 注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press finishes the page; auto-repeated key events fall through to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void initData() {
        // Builds 7*16 = 112 consecutive days starting on the Sunday on or before the first of the
        // month held by mCalendar. DAY_OF_WEEK counts Sunday as 1, so a month starting on a
        // Wednesday (4) gives preDays 3 and the list starts three days before the 1st.
        dateList.clear();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        String currentStr = sdf.format(mCalendar.getTime());
        // 1.整理数据
        Calendar calendar = (Calendar) mCalendar.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        preDays = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.DAY_OF_MONTH, -preDays);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // index stays 0 while dataMap is empty, which skips the note lookup for every day.
        int index = dataMap.size() > 0 ? 1 : 0;
        for (int i = 0; i < 7 * 16; i++) {
            Date date = calendar.getTime();
            ClendarInfo dateToDay = new ClendarInfo();
            String dataStr = df.format(new Date(date.getYear(), date.getMonth() + 1, date.getDate()));
            if (index != 0) {
                if (dataMap.containsKey(dataStr)) {
                    String dataToday = dataMap.get(dataStr);
                    if (!TextUtils.isEmpty(dataToday)) {
                        dateToDay.setDoThing(dataToday);
                    }
                }
            }
            dateToDay.setDate(date);
            dateList.add(dateToDay);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        gson.toJson(dateList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // PageStart here and PageEnd in onPause use the same page name and must stay paired.
        MobclickAgentUtil.PageStart(this, "page_details90day2");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.PageEnd(this, "page_details90day2");
    }

    public static void enter(Context context, String Now_lon_lat, String msg, String riseDays, String downDays) {
        // Starts this page with all four values as string extras; intview then reads the location
        // and counts from them instead of the current city, so riseDays and downDays must parse as
        // integers.
        Intent intent = new Intent(context, FortyDayTempActivity.class);
        intent.putExtra("Now_lon_lat", Now_lon_lat);

        intent.putExtra("msg", msg);
        intent.putExtra("riseDays", riseDays);
        intent.putExtra("downDays", downDays);

        context.startActivity(intent);
    }


}
