/*
 * Drives one page of the weather home pager. It resolves the page's place from the saved city
 * list, then fires Retrofit requests whose callbacks write into the bound views and into fields
 * that later callbacks, the click handler and onResume reuse. Current conditions are chained so
 * that sunrise and sunset arrive first, then observations, then the daily and hourly forecast. A
 * radar frame loop and a rotating warning pager run as delayed messages on two handlers. A
 * broadcast receiver restarts those messages when the host changes map mode, and the cached user's
 * membership decides which member, trial, invite and share panels and dialogs appear.
 */
package com.zaldenex.kantian.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.DisasterSummaryAdapter;
import com.zaldenex.kantian.adapter.HomeDisasterSummaryDetailAdapter;
import com.zaldenex.kantian.adapter.FifteenAdapter;
import com.zaldenex.kantian.adapter.MyPagerAdapter;
import com.zaldenex.kantian.bean.AdvertisingSpaceBean;
import com.zaldenex.kantian.bean.DisasterSummaryBean;
import com.zaldenex.kantian.bean.DisasterSummaryResultBean;
import com.zaldenex.kantian.bean.HomePageDaysForecastBean;
import com.zaldenex.kantian.bean.InvitedUsersResponseBean;
import com.zaldenex.kantian.bean.MemberResponseBean;
import com.zaldenex.kantian.bean.NinetyDayForecastStatisticsBean;
import com.zaldenex.kantian.bean.RadarBean;
import com.zaldenex.kantian.bean.RealtimeWeanowBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.bean.VislayerCloudBean;
import com.zaldenex.kantian.bean.WeatherFactsBean;
import com.zaldenex.kantian.bean.WeatherWarningBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.AirQualityActivity;
import com.zaldenex.kantian.ui.FifteenDayDetailsActivity;
import com.zaldenex.kantian.ui.FortyDayTempActivity;
import com.zaldenex.kantian.ui.LiveDetailsActivity;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.ui.WarningDetailsActivity;
import com.zaldenex.kantian.ui.WebActivity;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.ui.vip.VipWeatherActivity;
import com.zaldenex.kantian.util.AutofitViewPager;
import com.zaldenex.kantian.util.CommonUtil;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetworkMgsUtils;
import com.zaldenex.kantian.util.VerticalViewPager;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.ControllerPlayStatus;
import com.zaldenex.kantian.view.HourlyForecast24HourView;
import com.zaldenex.kantian.view.IndexHorizontal24ScrollView;
import com.zaldenex.kantian.view.LineChartViewDouble;
import com.zaldenex.kantian.view.TextMapSeekBar;
import com.zaldenex.kantian.view.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SeekBar callbacks implemented here only redraw the rainfall chart. The radar seek bar gets
 * its own anonymous listener in initView.
 */
public class VpMainFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    private FifteenAdapter fifteenAdapter;
    private AutofitViewPager vp;
    /**
     * These hold the last response bodies. The click handler and onResume reuse them, and a null
     * body overwrites the previous value with null.
     */
    private VislayerCloudBean vislayerCloudBean;
    private RadarBean radarBean;
    /**
     * This gates every broadcast in send(). It also carries the user's last play or pause choice,
     * which initView and the receiver use to restore the play icon and play_no.
     */
    private boolean send_Broadcast = true;
    private RealtimeWeanowBean realtimeWeanowBean;
    private WeatherFactsBean weatherFactsBean;
    private HomePageDaysForecastBean homePageDaysForecastBean;
    private NinetyDayForecastStatisticsBean ninetyDayForecastStatisticsBean;
    private WeatherWarningBean weatherWarningBean;
    private AdvertisingSpaceBean advertisingSpaceBean;
    /**
     * This holds "HH:mm" labels cut from the radar time series, one per frame and in the same
     * order. They are handed to seekbar_lei so each step can show its time.
     */
    private List<String> TimeList_lei = new ArrayList<>();
    /**
     * This is replaced each time Dialog_show_yun builds a dialog, so the "know" button's listener
     * dismisses whichever dialog was shown last.
     */
    private AlertDialog alertDialog_yun;

    /**
     * These are message codes handled by mHandler. The values only need to be distinct from each
     * other, including MSG_SHOW_RIVERS5 declared below.
     */
    private static final int MSG_SHOW_RIVERS = 1;
    private static final int MSG_SHOW_FRAGMENT = 2;
    private static final int MSG_SHOW_IMAGE = 3;
    private static final int MSG_SHOW_TYPIMAGE = 4;
    private static final int MSG_SHOW_LINES = 9;
    /**
     * The cropped cloud strip. A worker thread in getVislayerCloudBean writes it, and mHandler
     * reads it on the main thread, so views are never touched off the main thread.
     */
    private Bitmap bitmap_yun = null;
    /**
     * These are the extremes of the hourly temperature series, recomputed on every forecast redraw
     * and shown in max_temp and min_temp.
     */
    private int maxTemp = 0;
    private int minTemp = 0;
    private AnimationDrawable animaition;
    /**
     * The alert count from the last warning response that parsed. transformWarnging loops to it,
     * so both parallel lists must hold at least this many entries.
     */
    private int arrayCount;
    /**
     * The lists typeCodeList and levelEngList are parallel, so index i in each describes the same
     * alert. MSG_SHOW_RIVERS5 rotates both by one step together to keep the pairs aligned.
     */
    List<String> typeCodeList = new ArrayList<>();
    List<String> levelEngList = new ArrayList<>();
    List<String> levelChList = new ArrayList<>();
    List<String> typeChList = new ArrayList<>();
    List<String> typeLevel = new ArrayList<>();
    /**
     * This holds the saved cities deserialized in getFileList. initLocation reads the "lon", "lat"
     * and "areacode" keys of the entry at index number.
     */
    ArrayList<Map<String, String>> listFiles = new ArrayList<>();
    /**
     * A "lon,lat" string sent with the warning and disaster summary requests. The default stays
     * only when no saved city list exists.
     */
    String Now_lon_lat = "110,30";
    /**
     * The area code sent with most requests. initLocation overwrites it from the saved city, and a
     * missing "areacode" key leaves it null.
     */
    private String location = "101010100";
    private String cityName = "北京市";
    /**
     * While true, each MSG_SHOW_IMAGE tick schedules the next one. Setting it false ends the radar
     * loop at the next tick without removing any message.
     */
    private boolean play_no = true;
    private static final int MSG_SHOW_RIVERS5 = 17;
    /**
     * This is the radar frame index. The seek bar listener copies every progress change into it,
     * and the loop and touch release move it forward.
     */
    private int sice_lei = 0;
    /**
     * The page index read from the "arg" argument. It selects the entry in listFiles and travels
     * with every frame broadcast so receivers can tell pages apart.
     */
    private int number = 0;
    /**
     * The hour fields feed hourlyForecast24HourView. The _m fields hold minutes of the day (hour *
     * 60 + minute) for the day/night image choice; for example, a sunrise of "06:45" gives 405 and
     * hour 6.
     */
    private int sunrise_num = 8;
    private int sunset_num = 20;
    private int sunrise_num_m = 8;
    private int sunset_num_m = 20;
    ArrayList<Fragment> listFragment = new ArrayList<>();
    /**
     * One Intent is reused by send() for every broadcast. Its action and extras are overwritten on
     * each call rather than rebuilt.
     */
    Intent intent = new Intent();
    public ScrollView scrollView;
    @BindView(R.id.yun_image)
    ImageView yun_image;
    @BindView(R.id.hourlyForecast24HourView)
    HourlyForecast24HourView hourlyForecast24HourView;
    @BindView(R.id.indexHorizontal24ScrollView)
    IndexHorizontal24ScrollView indexHorizontal24ScrollView;
    @BindView(R.id.prompt_language)
    TextView prompt_language;
    @BindView(R.id.wind_speed)
    TextView wind_speed;
    @BindView(R.id.precipitation_text)
    TextView precipitation_text;
    @BindView(R.id.humidity_num)
    TextView humidity_num;
    @BindView(R.id.high_temp_text)
    TextView high_temp_text;
    @BindView(R.id.low_temp_text)
    TextView low_temp_text;
    @BindView(R.id.temperature_text)
    TextView temperature_text;
    @BindView(R.id.weather_text)
    TextView weather_text;
    @BindView(R.id.air_quality_text)
    TextView air_quality_text;
    @BindView(R.id.min_temp)
    TextView min_temp;
    @BindView(R.id.max_temp)
    TextView max_temp;
    @BindView(R.id.isvip_days)
    TextView isvip_days;
    @BindView(R.id.somatosensory_temp)
    TextView somatosensory_temp;
    @BindView(R.id.weather_image)
    ImageView weather_image;
    @BindView(R.id.today_temp)
    TextView today_temp;
    @BindView(R.id.today_air_text)
    TextView today_air_text;
    @BindView(R.id.today_weather_text)
    TextView today_weather_text;
    @BindView(R.id.today_weather_image)
    ImageView today_weather_image;
    @BindView(R.id.tm_temp)
    TextView tm_temp;
    @BindView(R.id.tm_air_text)
    TextView tm_air_text;
    @BindView(R.id.tm_weather_text)
    TextView tm_weather_text;
    @BindView(R.id.tm_weather_image)
    ImageView tm_weather_image;
    @BindView(R.id.nc_message_text)
    TextView nc_message_text;
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.seekbar1)
    SeekBar seekbar1;
    @BindView(R.id.seekbar2)
    TextMapSeekBar seekbar_lei;
    @BindView(R.id.refresh_image)
    ImageView refresh_image;
    @BindView(R.id.as_image)
    ImageView as_image;
    @BindView(R.id.LinearLayout_hight)
    LinearLayout LinearLayout_hight;
    @BindView(R.id.warning_linearLayout)
    RelativeLayout warning_linearLayout;
    @BindView(R.id.scrollView_all)
    ScrollView scrollView_all;
    @BindView(R.id.yun_add_vip)
    LinearLayout yun_add_vip;
    @BindView(R.id.cl_member_left_days_info)
    ConstraintLayout cl_member_left_days_info;
    @BindView(R.id.hi_name)
    TextView hi_name;
    @BindView(R.id.tv_left_days)
    TextView tv_left_days;
    @BindView(R.id.as_close_button)
    ImageView as_close_button;
    @BindView(R.id.down_add_vip)
    LinearLayout down_add_vip;
    @BindView(R.id.top_lei_vis)
    LinearLayout top_lei_vis;

    @BindView(R.id.line_char)
    LineChartViewDouble lineChar;
    @BindView(R.id.relativeLayout_line_char)
    RelativeLayout relativeLayout_line_char;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.low_temp_relativeLayout)
    RelativeLayout low_temp_relativeLayout;
    @BindView(R.id.high_temp_relativeLayout)
    RelativeLayout high_temp_relativeLayout;
    @BindView(R.id.as_image_relativeLayout)
    RelativeLayout as_image_relativeLayout;
    @BindView(R.id.historytoday_tishi_image)
    ImageView historytoday_tishi_image;
    @BindView(R.id.more_days_weathers)
    ImageView more_days_weathers;
    @BindView(R.id.viewPager05)
    VerticalViewPager viewPager05;
    @BindView(R.id.somatosensory_linearLayout)
    LinearLayout somatosensory_linearLayout;
    @BindView(R.id.tmow_linearLayout_all)
    LinearLayout tmow_linearLayout_all;
    @BindView(R.id.today_linearLayout_all)
    LinearLayout today_linearLayout_all;
    @BindView(R.id.linearLayout_chart)
    LinearLayout linearLayout_chart;//趋势背景
    @BindView(R.id.more_day)
    TextView more_day;
    @BindView(R.id.more_day_linearLayout)
    LinearLayout more_day_linearLayout;//气温预测折叠
    @BindView(R.id.linearLayout_experience)
    LinearLayout linearLayout_experience;
    @BindView(R.id.tv_invite_user)
    TextView tv_invite_user;
    @BindView(R.id.tv_try)
    TextView tv_try;
    @BindView(R.id.linearLayout_invitation)
    LinearLayout linearLayout_invitation;
    @BindView(R.id.tv_member_invite_code)
    TextView tv_member_invite_code;
    @BindView(R.id.tv_invited_users_count)
    TextView tv_invited_users_count;
    @BindView(R.id.rv_disaster_summary)
    RecyclerView mDisasterSummaryRecyclerView;
    @BindView(R.id.tv_try_yun)
    TextView tv_try_yun;
    @BindView(R.id.play_leida)
    ImageView play_leida;
    @BindView(R.id.play_del_two)
    TextView play_del_two;

    private DisasterSummaryAdapter disasterSummaryAdapter;
    private HomeDisasterSummaryDetailAdapter mSummaryDetailAdapter;
    private InvitedUsersResponseBean invitedUsersResponse;
    private AlertDialog inviteUserDialog;
    private AlertDialog shareDialog;
    private AlertDialog redeemSuccessDialog;
    /**
     * These color resource ids are copied into colorList by initPager05 and handed to
     * MyPagerAdapter both at creation and on every rotation rebuild.
     */
    private Integer[] colors = new Integer[]{R.color.aqi_liang, R.color.aqi_you, R.color.aqi_yanzhong, R.color.aqi_yanzhong,
            R.color.aqi_yanzhong, R.color.aqi_yanzhong, R.color.aqi_yanzhong, R.color.aqi_yanzhong, R.color.aqi_yanzhong,
            R.color.aqi_yanzhong, R.color.aqi_yanzhong, R.color.aqi_yanzhong, R.color.aqi_yanzhong};
    MyPagerAdapter pagerAdapter;
    private List<Integer> colorList;
    /**
     * This handler is separate from mHandler and used only by the auto-scroll loop. Clearing it
     * with removeCallbacksAndMessages(null) stops the loop without dropping radar or cloud
     * messages.
     */
    private Handler handler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

        }
    };
    private String javascript;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * every branch below updates views on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Cloud image display. It is queued several times while a download may still be
            // running; copies that arrive before bitmap_yun exists do nothing.
            if (msg.what == MSG_SHOW_RIVERS) {
                if (bitmap_yun != null) {
                    yun_image.setImageBitmap(bitmap_yun);
                }
            } else if (msg.what == MSG_SHOW_TYPIMAGE) {
                yun_image.setImageBitmap(bitmap_yun);
            } else if (msg.what == MSG_SHOW_FRAGMENT) {
                getWeatherFactsBean();
                getNinetyDayForecastStatisticsBean();
                getWeatherWarningBean();
                getVislayerCloudBean();
                fetchUserInfoIfNoCache();
                fetchInvitedUsers();
            } else if (msg.what == MSG_SHOW_IMAGE) {
                try {
                    if (play_no) {
                        if (sice_lei < radarBean.getResult().getTimeSeries().size()) {
                            send(sice_lei + "");
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 300);
                            seekbar_lei.setProgress(sice_lei);
                            sice_lei++;
                        } else {
                            sice_lei = 0;
                            send(sice_lei + "");
                            seekbar_lei.setProgress(sice_lei);
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 300);
                        }
                    }
                } catch (Exception e) {
                    Log.e("MSG_SHOW_IMAGE", " javascript==" + e.toString());
                }
            } else if (msg.what == MSG_SHOW_LINES) {
                try {
                    indexHorizontal24ScrollView.scrollTo((int) (getResources().getDimension(R.dimen.dimen_15dp) * 6), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == MSG_SHOW_RIVERS5) {
                try {
                    int longTouchPosition = viewPager05.getCurrentItem();
                    levelEngList.add(0, levelEngList.get(levelEngList.size() - 1));
                    levelEngList.remove(levelEngList.size() - 1);

                    typeCodeList.add(0, typeCodeList.get(typeCodeList.size() - 1));
                    typeCodeList.remove(typeCodeList.size() - 1);
                    int size = levelEngList.size();
                    pagerAdapter.setItem(levelEngList, typeCodeList);
                    pagerAdapter.createAllItemView(colorList);
                    viewPager05.setOffscreenPageLimit(20);
                    viewPager05.setPageMargin(15);
                    viewPager05.setAdapter(pagerAdapter);
                    viewPager05.setCurrentItem(1);
                } catch (Exception e) {

                }
            }
        }
    };
    /**
     * The only action the receiver is registered for. The host posts here to switch the radar
     * controls on or off.
     */
    private String ACTION_NAME = "VpMainFragment";


    public VpMainFragment() {
    }

    /**
     * Only fragments created through this constructor have mainActivity set. getWeatherFactsBean
     * and fetchUserInfo dereference it, so with the no-argument constructor those paths stop at
     * that call.
     */
    public VpMainFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    MainActivity mainActivity;
    /**
     * Being static, the value is shared by every page instance. It is reachable only through the
     * oddly named accessor pair below.
     */
    public static int getHeight;

    // 获取宽度值
    public static int getUrl_html_title() {
        return getHeight;
    }

    // 赋值
    public static void setUrl_html_title(int getHeight1) {
        getHeight = getHeight1;
    }

    /**
     * Binding must come before initView, because initView configures the bound views and the
     * request callbacks write into them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_main_vp, container, false);
        ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    /**
     * Order matters here. getFileList must fill listFiles before initLocation picks the city, and
     * initLocation must set location and Now_lon_lat before any request uses them.
     */
    private void initView() {
        registerBoradcastReceiver();
        getFileList();
        getRadarBean();
        // The bar is display-only. member_login sets its progress from the remaining membership
        // days, and disabling it stops the user from dragging it.
        seekbar1.setEnabled(false);
        Bundle bundle = getArguments();
        // The fragment must be created with arguments. With none, getArguments() returns null and
        // this line throws before any view is set up.
        number = bundle.getInt("arg");
        initLocation();
        mHandler.postDelayed(mRunnable, 1000);
        // This starts the chain realtime → facts → daily forecast. getWeatherFactsBean is not
        // called here because it needs the sunrise and sunset values this request stores.
        getRealtimeWeanowBean();
        getNinetyDayForecastStatisticsBean();
        getWeatherWarningBean();
        getVislayerCloudBean();
        getAdvertisingSpaceBean();
        fetchUserInfoIfNoCache();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDisasterSummaryRecyclerView.setLayoutManager(layoutManager);
        // This picks the panels from the cached user for the first draw. fetchUserInfoIfNoCache
        // above may switch them again when the server response arrives.
        if (UserBean.isLoggedIn(getActivity())) {
            UserBean userBean = UserBean.currentUserInfo(getActivity());
            if (userBean.isVIP()) {
                member_login();
            } else {
                Nomember_notlogin();
            }
        } else {
            Nomember_notlogin();
        }
        // Zero offsets let the curve fill the view. The left axis is fixed to -0.1..4 below
        // because setData scales every positive rainfall value into 0..3.
        chart.setViewPortOffsets(0, 0, 0, 0);
        chart.getDescription().setEnabled(false);
        // enable touch gestures
        chart.setTouchEnabled(true);
        // enable scaling and dragging
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setMaxHighlightDistance(450);

        XAxis x = chart.getXAxis();
        x.setEnabled(false);
        x.setDrawGridLines(true);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis y = chart.getAxisLeft();
        y.setLabelCount(4, false);

        y.setZeroLineColor(getResources().getColor(R.color.red_we));
        y.setTextColor(Color.WHITE);
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setDrawGridLines(true);
        y.setAxisLineColor(Color.WHITE);
        // The same minimum is returned by the fill formatter in setData, so the filled area
        // reaches the chart's bottom edge.
        y.setAxisMinimum(-0.1f);
        y.setAxisMaximum(4);
        y.setGridColor(Color.parseColor("#33000000"));
        y.setDrawLabels(false);

        chart.getAxisRight().setEnabled(false);

        chart.getLegend().setEnabled(false);

        chart.animateXY(1000, 1000);

        // don't forget to refresh the drawing
        chart.invalidate();
        // This sizes the radar thumb by screen width in pixels. A width of exactly 720 gets the
        // 4dp × 28dp thumb, and every other width gets 6dp × 38dp.
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        BitmapDrawable bitmapDrawable;
        if (widthPixels == 720) {
            bitmapDrawable = getNewDrawable(getActivity(), R.mipmap.map_seek_thumb, (int) getActivity().getResources().getDimension(R.dimen.dimen_4dp), (int) getActivity().getResources().getDimension(R.dimen.dimen_28dp));
        } else if (widthPixels == 1080) {
            bitmapDrawable = getNewDrawable(getActivity(), R.mipmap.map_seek_thumb, (int) getActivity().getResources().getDimension(R.dimen.dimen_6dp), (int) getActivity().getResources().getDimension(R.dimen.dimen_38dp));
        } else {
            bitmapDrawable = getNewDrawable(getActivity(), R.mipmap.map_seek_thumb, (int) getActivity().getResources().getDimension(R.dimen.dimen_6dp), (int) getActivity().getResources().getDimension(R.dimen.dimen_38dp));
        }
        seekbar_lei.setThumb(bitmapDrawable);

        // Every progress change, from a drag or from setProgress in the loop, is copied into
        // sice_lei. On release the loop is paused and the next frame is broadcast. With 10 frames,
        // releasing at 4 sends 5 and releasing at 9 wraps to 0.
        seekbar_lei.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                sice_lei = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clearing play_no stops the loop at its next tick. The play icon is not changed
                // here.
                play_no = false;
                if (radarBean != null) {
                    if (radarBean.getResult() != null && radarBean.getResult().getTimeSeries() != null
                            && sice_lei < radarBean.getResult().getTimeSeries().size() - 1) {
                        sice_lei++;
                    } else {
                        sice_lei = 0;
                    }
                    send(sice_lei + "");
                }
            }
        });
        // When the stored page title equals this value, the radar controls are hidden and playback
        // is off. Otherwise send_Broadcast decides whether the pause icon and the running state
        // are restored.
        if (MyApplication.getUrl_html_title().equals("云图")) {
            top_lei_vis.setVisibility(View.GONE);
            play_no = false;
            play_leida.setImageResource(R.mipmap.play_image);
        } else {
            top_lei_vis.setVisibility(View.VISIBLE);
            play_no = true;
            if (send_Broadcast) {
                play_leida.setImageResource(R.mipmap.suspend);
                play_no = true;
            } else {
                play_leida.setImageResource(R.mipmap.play_image);
                play_no = false;
            }
        }
        // The remaining-days panel starts hidden whichever membership branch ran above.
        cl_member_left_days_info.setVisibility(View.GONE);
    }

    /**
     * number must be less than listFiles.size(), or get() throws. An underscore in the area code
     * becomes a comma, so "X_Y" is sent as "X,Y". With an empty list both defaults stay.
     */
    private void initLocation() {
        if (listFiles.size() > 0) {
            Now_lon_lat = listFiles.get(number).get("lon") + "," + listFiles.get(number).get("lat");
            String locationStr = listFiles.get(number).get("areacode");
            if (locationStr != null && locationStr.contains("_")) {
                locationStr = locationStr.replace("_", ",");
            }
            location = locationStr;
        }
    }

    /**
     * Switches the page to member panels and fills the greeting, invite code and remaining days.
     * The local date is built without zero padding, so month 3 and day 5 give "year-3-5", which is
     * passed to DateUtils.dateDiff with the pattern "yyyy-MM-dd".
     */
    private void member_login() {
        fetchDisasterSummary();
        yun_add_vip.setVisibility(View.GONE);
        down_add_vip.setVisibility(View.GONE);
        linearLayout_experience.setVisibility(View.VISIBLE);
        UserBean ub = UserBean.currentUserInfo(getActivity());
        tv_member_invite_code.setText(ub.getPtcode());
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        String localTime = year + "-" + month + "-" + day;
        hi_name.setText("Hi, " + ub.getName());
        tv_left_days.setText("剩余" + DateUtils.dateDiff(localTime, ub.getVipEnd(), "yyyy-MM-dd") + "天");
        int days = (int) DateUtils.dateDiff(localTime, ub.getVipEnd(), "yyyy-MM-dd");
        // The bar never shows less than 10. With 3 days left the progress is 10, and with 45 days
        // it is 45.
        if (days >= 10) {
            seekbar1.setProgress(days);
        } else {
            seekbar1.setProgress(10);
        }

        // This refreshes the invited-users count. The invite code is written again afterwards from
        // the same cached user.
        fetchInvitedUsers();
        tv_member_invite_code.setText(ub.getPtcode());
    }

    /**
     * Called on every warning response that has alerts. Clearing handler first keeps repeated
     * calls from stacking several auto-scroll loops.
     */
    private void initPager05() {
        try {
            handler.removeCallbacksAndMessages(null);
            colorList = new ArrayList<>();
            colorList.addAll(Arrays.asList(colors));
            pagerAdapter = new MyPagerAdapter(colorList, getActivity());
            pagerAdapter.setItem(levelEngList, typeCodeList);
            viewPager05.setOffscreenPageLimit(5);
            viewPager05.setPageMargin(15);
            viewPager05.setAdapter(pagerAdapter);
            // The pager starts on the last alert. For example, 3 alerts start at item 2, and the
            // first tick then steps back to item 1.
            viewPager05.setCurrentItem(levelEngList.size() - 1);
            autoScroll();
        } catch (Exception e) {

        }
    }

    private void autoScroll() {

        // This runnable reposts itself every 2 s until initPager05 or onDestroyView clears handler.
        // Each tick steps the pager back one page, and 300 ms later MSG_SHOW_RIVERS5 rotates
        // the lists and returns the pager to item 1. From the second tick on, the pager alternates
        // between items 1 and 0. At item 0, for example with a single warning, nothing moves but
        // the loop keeps running.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int longTouchPosition = viewPager05.getCurrentItem();
                if (longTouchPosition >= 1) {
                    viewPager05.setCurrentItem(longTouchPosition - 1);
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS5, 300);
                }
                handler.postDelayed(this, 2000);
            }
        }, 2000);
    }

    /**
     * Only the auto-scroll loop is cleared here. Messages already queued on mHandler stay queued.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Shows the upgrade prompts and hides the member panel before the try block. When no user is
     * cached, ub is null and the greeting and code lines throw, but the visibility changes have
     * already taken effect.
     */
    private void Nomember_notlogin() {
        UserBean ub = UserBean.currentUserInfo(getActivity());
        yun_add_vip.setVisibility(View.VISIBLE);
        down_add_vip.setVisibility(View.VISIBLE);
        linearLayout_experience.setVisibility(View.GONE);
        try {
            tv_member_invite_code.setText(ub.getPtcode());
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            hi_name.setText("Hi, " + ub.getName());
            tv_member_invite_code.setText(ub.getPtcode());
        } catch (Exception e) {

        }
    }


    /**
     * Maps each rainfall value in nc_series onto a piecewise 0–3 scale, using the index as x.
     * Values in (0, 2.5) map to 0–1, values in [2.5, 8) map to 1–2, and values of 8 or more map to
     * 2 + (v − 8) / 8, capped at 3. For example, 1.25 → 0.5, 5.25 → 1.5, 12 → 2.5 and 20 → 3. Zero
     * and negative values pass through unchanged.
     */
    private void setData(WeatherFactsBean bean) {

        ArrayList<Entry> values = new ArrayList<Entry>();
        Float ff;
        for (int i = 0; i < bean.getResult().getNc_series().size(); i++) {
            ff = (float) bean.getResult().getNc_series().get(i);
            if (ff > 0 && ff < 2.5) {
                ff = (float) (ff / 2.5);
            } else if (ff >= 2.5 && ff < 8) {
                ff = (float) ((ff - 2.5) / 5.5 + 1);
            } else if (ff >= 8) {
                ff = (float) ((ff - 8) / 8 + 2);
                if (ff >= 3)
                    ff = 3f;
            }
            values.add(new Entry(i, ff));
        }

        LineDataSet set1;

        // An existing dataset is updated in place so the chart keeps its styling. Only the first
        // call builds and styles a new cubic, filled, circle-free dataset.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1.6f);
            set1.setCircleRadius(0);
            set1.setCircleColor(Color.BLACK);
            set1.setColor(Color.parseColor("#5A88ED"));
            set1.setFillDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.red_image));
            set1.setFillAlpha(30);
            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill is anchored at the axis minimum (-0.1) rather than at zero, so the area
            // under the curve reaches the bottom of the view.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            LineData data = new LineData(set1);
            // Point values are neither drawn nor given text size, so only the curve and its fill
            // are visible.
            data.setValueTextSize(0f);
            data.setDrawValues(false);

            chart.setData(data);
        }
    }

    /**
     * 创建缩放后的图片
     */
    public BitmapDrawable getNewDrawable(Activity context, int imgRes,
                                         int width, int height) {
        // 先得到原始的img对象
        Bitmap oldbmp = BitmapFactory.decodeResource(context.getResources(),
                imgRes);
        // The bitmap is stretched to exactly width × height pixels with filtering, ignoring the
        // source aspect ratio.
        Bitmap newbmp = Bitmap.createScaledBitmap(oldbmp, width, height, true);
        BitmapDrawable drawable = new BitmapDrawable(newbmp);
        // A density of 0 means the bitmap carries no density. Setting the display metrics as the
        // target then lets the drawable report its size for the current screen.
        if (drawable.getBitmap().getDensity() == 0) {
            drawable.setTargetDensity(context.getResources()
                    .getDisplayMetrics());
        }
        return drawable;
    }

    /**
     * Redraws the chart whenever a seek bar using this listener moves.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        chart.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Rebuilds the parallel warning lists from the alerts in the response. Both lists are cleared
     * before the try block, so a null body leaves them empty without touching the pager or the
     * warning layout.
     */
    private void getWeatherWarningBean() {
        Mlog.defaultApi().getWeatherWarningBean(Now_lon_lat).enqueue(new Callback<WeatherWarningBean>() {
            @Override
            public void onResponse(Call<WeatherWarningBean> call, Response<WeatherWarningBean> response) {
                weatherWarningBean = response.body();
                typeCodeList.clear();
                levelEngList.clear();
                try {
                    // The count is taken before the loop, so transformWarnging iterates over
                    // exactly the entries added here.
                    arrayCount = weatherWarningBean.getResult().getAlerts().size();
                    for (int i = 0; i < arrayCount; i++) {
                        String typeCode = weatherWarningBean.getResult().getAlerts().get(i).getTypeCode();
                        String level = weatherWarningBean.getResult().getAlerts().get(i).getLevel();
                        typeCodeList.add(typeCode);
                        levelEngList.add(level);
                    }
                    transformWarnging();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WeatherWarningBean> call, Throwable t) {

            }
        });
    }

    /**
     * For members only, this requests a disaster summary from the membership start date. The date
     * is converted from yyyy-MM-dd to yyyyMMdd, and if parsing fails the stored string is sent
     * unchanged.
     */
    private void fetchDisasterSummary() {
        UserBean ub = UserBean.currentUserInfo(getActivity());
        if (ub.isVIP()) {
            String vipStart = ub.getVipStart();
            SimpleDateFormat formatDay = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date vipDay = formatDay.parse(ub.getVipStart());
                vipStart = new SimpleDateFormat("yyyyMMdd").format(vipDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Mlog.defaultApi().fetchDisasterSummary(Now_lon_lat, vipStart).enqueue(new Callback<DisasterSummaryBean>() {
                @Override
                public void onResponse(Call<DisasterSummaryBean> call, Response<DisasterSummaryBean> response) {
                    DisasterSummaryBean summaryBean = response.body();
                    if (summaryBean == null) return;
                    DisasterSummaryResultBean summaryResultBean = summaryBean.getResult();

                    if (summaryResultBean != null) {
                        // Each response builds a new adapter, which replaces the whole horizontal
                        // list rather than merging with older results.
                        mSummaryDetailAdapter = new HomeDisasterSummaryDetailAdapter(getActivity(), summaryResultBean);
                        mSummaryDetailAdapter.setItemClickListener(new HomeDisasterSummaryDetailAdapter.ItemClickListener() {
                            @Override
                            public void onItemSelected(String type) {

                            }
                        });
                        mDisasterSummaryRecyclerView.setAdapter(mSummaryDetailAdapter);
                    }
                }

                @Override
                public void onFailure(Call<DisasterSummaryBean> call, Throwable t) {

                }
            });
        }
    }

    /**
     * The dialog is neither cancelable nor closed by touching outside it, so only the close,
     * view-member and invite buttons dismiss it. Their lambdas read redeemSuccessDialog, which is
     * assigned before show() so no click can see it unset.
     */
    private void showRedeemSuccess(String day) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_redeem_success, null);
        dialogView.findViewById(R.id.tv_show_member).setOnClickListener(v -> {
            redeemSuccessDialog.dismiss();
            VipActivity.enter(getContext());
        });
        // 邀请好友
        dialogView.findViewById(R.id.tv_invite_user).setOnClickListener(v -> {
            redeemSuccessDialog.dismiss();
            share();
        });
        TextView tvMemberDesc = dialogView.findViewById(R.id.tv_member_desc);
        tvMemberDesc.setText(day + "天VIP会员");
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> redeemSuccessDialog.dismiss());
        builder.setView(dialogView);
        redeemSuccessDialog = builder.create();
        redeemSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        redeemSuccessDialog.setCancelable(false);
        redeemSuccessDialog.setCanceledOnTouchOutside(false);
        redeemSuccessDialog.show();
    }

    /**
     * The display messages are queued both before the request and after the response, so an older
     * bitmap_yun is shown even if this download is slow or fails. The worker thread queues one
     * more display once its crop is ready.
     */
    private void getVislayerCloudBean() {
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 4000);
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_TYPIMAGE, 4000);
        Mlog.defaultApi().getVislayerCloudBean(location).enqueue(new Callback<VislayerCloudBean>() {
            @Override
            public void onResponse(Call<VislayerCloudBean> call, Response<VislayerCloudBean> response) {
                vislayerCloudBean = response.body();
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 4000);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_TYPIMAGE, 4000);

                // The download blocks, so it runs off the main thread. The result reaches the view
                // only through mHandler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap_s = returnBitMap(vislayerCloudBean.getResult().getHost() + vislayerCloudBean.getResult().getCloudImg());
                            int width = bitmap_s.getWidth();
                            int height = bitmap_s.getHeight();
                            Calendar nowTime = Calendar.getInstance();
                            long timestamp = nowTime.getTimeInMillis();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");

                            // Both values are hour counts, because getSecondsFromDate returns
                            // hours since the epoch. Formatting now as yyyyMMddHH first drops its
                            // minutes.
                            long diffTimeLong = getSecondsFromDate(sdf.format(timestamp)) - getSecondsFromDate(vislayerCloudBean.getResult().getStartHour());
                            int diffTime = (int) diffTimeLong;
                            // The strip is cut into width/121-pixel steps using integer division.
                            // The crop starts (diffTime − 6) steps in and spans 30 steps. For
                            // example, width 1210 gives a step of 10, so diffTime 10 gives x = 40
                            // and a crop width of 300. A crop outside the bitmap throws, and the
                            // exception is swallowed, leaving bitmap_yun unchanged.
                            bitmap_yun = Bitmap.createBitmap(bitmap_s, width / 121 * (diffTime - 6), 0, width / 121 * 30, height);
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 1000);
                        } catch (Exception e) {

                        }
                    }
                }).start();
            }

            @Override
            public void onFailure(Call<VislayerCloudBean> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the first advert image with Glide. An empty list, a null body or a failed request
     * hides the advert container. Showing the container is left to onResume's flag check.
     */
    private void getAdvertisingSpaceBean() {
        String app = "ANDROID";
        Mlog.defaultApi().getAdvertisingSpaceBean(app, "HPD", "AD").enqueue(new Callback<AdvertisingSpaceBean>() {
            @Override
            public void onResponse(Call<AdvertisingSpaceBean> call, Response<AdvertisingSpaceBean> response) {
                advertisingSpaceBean = response.body();
                try {
                    if (advertisingSpaceBean.getResult().getImages().size() > 0) {
                        Glide.with(getActivity()).load(advertisingSpaceBean.getResult().getImages().get(0)).into(as_image);
                    } else {
                        as_image_relativeLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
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
     * Despite the name, this returns whole hours since the epoch: milliseconds / 1000 / 3600,
     * parsed in the default time zone. Two stamps a day apart differ by 24. Null, blank or
     * unparseable input returns 0.
     */
    public static long getSecondsFromDate(String beginTime) {
        long secondes = 0;
        if (beginTime != null && !beginTime.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
            Date date = null;
            try {
                date = sdf.parse(beginTime);
                secondes = date.getTime() / 1000 / 3600;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return secondes;
    }

    /**
     * A blocking download that must not run on the main thread. An IOException or undecodable data
     * returns null. A malformed URL leaves myFileUrl null, so openConnection throws a
     * NullPointerException that escapes this method to the caller's catch.
     */
    public Bitmap returnBitMap(final String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Logged-in members send plays "1" and get the 90-day label. Everyone else sends "0" and gets
     * the 40-day label. ub is only dereferenced after isLoggedIn, so a missing cached user is not
     * a problem here.
     */
    public void getNinetyDayForecastStatisticsBean() {
        UserBean ub = UserBean.currentUserInfo(getActivity());
        String plays = "0";
        if (UserBean.isLoggedIn(getActivity())) {
            if (ub.isVIP()) {
                plays = "1";
                isvip_days.setText("90天预报");
            } else {
                plays = "0";
                isvip_days.setText("40天预报");
            }
        } else {
            isvip_days.setText("40天预报");
        }
        Mlog.defaultApi().getNinetyDayForecastStatisticsBean(location, plays).enqueue(new Callback<NinetyDayForecastStatisticsBean>() {
            @Override
            public void onResponse(Call<NinetyDayForecastStatisticsBean> call, Response<NinetyDayForecastStatisticsBean> response) {
                ninetyDayForecastStatisticsBean = response.body();
                try {
                    String days = ninetyDayForecastStatisticsBean.getResult().getMsg();
                    // The keywords are tested in order: cooling, warming, heat, cold. The first
                    // one found in msg chooses which day count is shown, so a message with both
                    // cooling and heat shows downDays.
                    if (days.indexOf("降温") != -1) {
                        high_temp_text.setText(ninetyDayForecastStatisticsBean.getResult().getDownDays() + "天降温");
                    } else if (days.indexOf("升温") != -1) {
                        high_temp_text.setText(ninetyDayForecastStatisticsBean.getResult().getRiseDays() + "天升温");
                    } else if (days.indexOf("高温") != -1) {
                        high_temp_text.setText(ninetyDayForecastStatisticsBean.getResult().getHeatDays() + "天高温");
                    } else if (days.indexOf("低温") != -1) {
                        high_temp_text.setText(ninetyDayForecastStatisticsBean.getResult().getChillyDays() + "天低温");
                    } else {
                        high_temp_text.setText("气温平稳");
                    }
                    precipitation_text.setText(ninetyDayForecastStatisticsBean.getResult().getPrecDays() + "天降水");
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<NinetyDayForecastStatisticsBean> call, Throwable t) {

            }
        });
    }

    /**
     * Parses "HH:mm" sunrise and sunset into minutes and hours, then continues to
     * getWeatherFactsBean. A parse error, a null body or a failed request also continues the
     * chain. A non-zero status ends it, with the previous sunrise and sunset values kept.
     */
    public void getRealtimeWeanowBean() {
        Mlog.defaultApi().getRealtimeWeanowBean(location).enqueue(new Callback<RealtimeWeanowBean>() {
            @Override
            public void onResponse(Call<RealtimeWeanowBean> call, Response<RealtimeWeanowBean> response) {
                realtimeWeanowBean = response.body();
                try {
                    if (realtimeWeanowBean.getStatus() == 0) {
                        String sunrise = realtimeWeanowBean.getResult().getSunrise();
                        String sunset = realtimeWeanowBean.getResult().getSunset();
                        String[] sunrise_set = sunrise.split(":");
                        String[] sunset_set = sunset.split(":");
                        // For example, "06:45" gives 6 * 60 + 45 = 405 minutes. The same values
                        // are copied into MyApplication for other screens.
                        sunrise_num_m = Integer.parseInt(sunrise_set[0]) * 60 + Integer.parseInt(sunrise_set[1]);
                        sunset_num_m = Integer.parseInt(sunset_set[0]) * 60 + Integer.parseInt(sunset_set[1]);
                        MyApplication.setSunrise_num_m(sunrise_num_m);
                        MyApplication.setSunset_num_m(sunset_num_m);
                        sunrise_num = Integer.parseInt(sunrise_set[0]);
                        sunset_num = Integer.parseInt(sunset_set[0]);
                        getWeatherFactsBean();
                    }
                } catch (Exception e) {
                    getWeatherFactsBean();
                }
            }

            @Override
            public void onFailure(Call<RealtimeWeanowBean> call, Throwable t) {
                getWeatherFactsBean();
            }
        });
    }

    /**
     * Fills the today card from daily index 1 and the tomorrow card from index 2, then the 15-day
     * list, the day/night line chart and the 24-hour strip. Each series must have at least three
     * entries. Any exception ends the redraw where it happened, leaving later views unchanged.
     */
    private void getHomePageDaysForecastBean() {
        Mlog.defaultApi().getHomePageDaysForecastBean(location).enqueue(new Callback<HomePageDaysForecastBean>() {
            @Override
            public void onResponse(Call<HomePageDaysForecastBean> call, Response<HomePageDaysForecastBean> response) {
                homePageDaysForecastBean = response.body();
                try {
                    String today_day_maxt = String.valueOf(homePageDaysForecastBean.getResult().getDaily().getHighSeries().get(1)) + "/";
                    String today_night_maxt = String.valueOf(homePageDaysForecastBean.getResult().getDaily().getLowSeries().get(1)) + "°";
                    today_temp.setText(today_day_maxt + today_night_maxt);
                    today_air_text.setBackgroundResource(ControllerPlayStatus.AirType_back(homePageDaysForecastBean.getResult().getDaily().getAqiDaySeries().get(1)));
                    today_air_text.setText(ControllerPlayStatus.setAqitext(homePageDaysForecastBean.getResult().getDaily().getAqiDaySeries().get(1)));
                    // When getCurrentTime_sun returns true, the night image from the night series
                    // is used. Otherwise the day image from the day series is used, with the
                    // minute values stored by getRealtimeWeanowBean.
                    if (ControllerPlayStatus.getCurrentTime_sun(sunrise_num_m, sunset_num_m)) {
                        today_weather_image.setImageResource(ControllerPlayStatus.setWeatherNightImage(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(1))));

                    } else {
                        today_weather_image.setImageResource(ControllerPlayStatus.setWeatherDayImage(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(1))));

                    }
                    // Identical day and night codes show a single text. Different codes show the
                    // day text and the night text joined by "转". A result longer than 7 characters
                    // drops to size 11.
                    if (homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(1).equals(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(1))) {
                        today_weather_text.setText(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(1)));
                    } else {
                        today_weather_text.setText(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(1)) + "转" + ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(1)));
                    }

                    if (today_weather_text.getText().length() > 7) {
                        today_weather_text.setTextSize(11);
                    } else {
                        today_weather_text.setTextSize(13);
                    }
                    String tm_day_maxt = String.valueOf(homePageDaysForecastBean.getResult().getDaily().getHighSeries().get(2)) + "/";
                    String tm_night_maxt = String.valueOf(homePageDaysForecastBean.getResult().getDaily().getLowSeries().get(2)) + "°";
                    tm_temp.setText(tm_day_maxt + tm_night_maxt);
                    tm_air_text.setBackgroundResource(ControllerPlayStatus.AirType_back(homePageDaysForecastBean.getResult().getDaily().getAqiDaySeries().get(2)));
                    tm_air_text.setText(ControllerPlayStatus.setAqitext(homePageDaysForecastBean.getResult().getDaily().getAqiDaySeries().get(2)));
                    if (ControllerPlayStatus.getCurrentTime_sun(sunrise_num_m, sunset_num_m)) {
                        tm_weather_image.setImageResource(ControllerPlayStatus.setWeatherNightImage(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(2))));
                    } else {
                        tm_weather_image.setImageResource(ControllerPlayStatus.setWeatherDayImage(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(2))));
                    }
                    if (homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(2).equals(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(2))) {
                        tm_weather_text.setText(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(2)));
                    } else {
                        tm_weather_text.setText(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(2)) + "转" + ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(2)));
                    }
                    if (tm_weather_text.getText().length() > 7) {
                        tm_weather_text.setTextSize(11);
                    } else {
                        tm_weather_text.setTextSize(13);
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    fifteenAdapter = new FifteenAdapter(getActivity(), homePageDaysForecastBean);
                    recyclerView.setAdapter(fifteenAdapter);
                    float[] tempDay = new float[homePageDaysForecastBean.getResult().getDaily().getHighSeries().size()];
                    float[] tempNight = new float[homePageDaysForecastBean.getResult().getDaily().getLowSeries().size()];
                    String[] tempDay_s = new String[homePageDaysForecastBean.getResult().getDaily().getHighSeries().size()];
                    String[] tempNight_s = new String[homePageDaysForecastBean.getResult().getDaily().getLowSeries().size()];
                    // The loop is bounded by the high series, so the low series must be at least
                    // as long or the loop throws.
                    for (int i = 0; i < homePageDaysForecastBean.getResult().getDaily().getHighSeries().size(); i++) {
                        tempDay_s[i] = homePageDaysForecastBean.getResult().getDaily().getHighSeries().get(i) + "";
                        tempNight_s[i] = homePageDaysForecastBean.getResult().getDaily().getLowSeries().get(i) + "";
                        tempDay[i] = homePageDaysForecastBean.getResult().getDaily().getHighSeries().get(i);
                        tempNight[i] = homePageDaysForecastBean.getResult().getDaily().getLowSeries().get(i);
                    }
                    int scrollView_all_width = horizontalScrollView.getWidth();
                    int linear_width = relativeLayout_line_char.getWidth();
                    RelativeLayout.LayoutParams linear_two_p = (RelativeLayout.LayoutParams) lineChar.getLayoutParams();
                    // The chart width is fixed at 16 × 65dp regardless of the measured container
                    // widths, and that same width is passed to setTempNight.
                    linear_two_p.width = (int) (getResources().getDimension(R.dimen.dimen_65dp) * 16);
                    lineChar.setLayoutParams(linear_two_p);
                    lineChar.setTempDay(tempDay);
                    lineChar.setTempNight(tempNight);
                    lineChar.setTempDay(tempDay_s);
                    lineChar.setTempNight(tempNight_s, linear_two_p.width);
                    lineChar.invalidate();
                    // Slot 6 of the cached hourly series is overwritten in place with the latest
                    // observation. This is safe here because the method runs only after
                    // getWeatherFactsBean has stored weatherFactsBean.
                    homePageDaysForecastBean.getResult().getHourly().getWeaSeries().set(6, weatherFactsBean.getResult().getWeaCode());
                    homePageDaysForecastBean.getResult().getHourly().getTempSeries().set(6, weatherFactsBean.getResult().getTemp());
                    int width = indexHorizontal24ScrollView.getWidth();
                    hourlyForecast24HourView.init(homePageDaysForecastBean, sunrise_num, sunset_num);
                    hourlyForecast24HourView.invalidate();
                    hourlyForecast24HourView.requestLayout();
                    indexHorizontal24ScrollView.setToday24HourView(hourlyForecast24HourView, width);
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) yun_image.getLayoutParams();
                    // The cast applies before the multiplication. At 2.75× density, 25dp = 68.75
                    // px, which truncates to 68 and gives 68 * 30 = 2040 px.
                    linearParams.width = (int) getResources().getDimension(R.dimen.dimen_25dp) * 30;
                    yun_image.setLayoutParams(linearParams);
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_LINES, 1000);
                    // The extremes are seeded with the first hourly value and then scanned. An
                    // empty series throws here, leaving the previous max and min labels.
                    maxTemp = homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(0);
                    minTemp = homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(0);
                    for (int i = 0; i < homePageDaysForecastBean.getResult().getHourly().getTempSeries().size(); i++) {
                        if (homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i) > maxTemp) {
                            maxTemp = homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i);
                        }
                        if (homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i) < minTemp) {
                            minTemp = homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i);
                        }
                    }
                    max_temp.setText(maxTemp + "°");
                    min_temp.setText(minTemp + "°");
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<HomePageDaysForecastBean> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the current-conditions views and the rainfall chart, registers this page's layout with
     * the host, and then requests the daily forecast. An exception at any step stops before
     * getHomePageDaysForecastBean, so the forecast views keep their old content.
     */
    private void getWeatherFactsBean() {
        Mlog.defaultApi().getWeatherFactsBean(location).enqueue(new Callback<WeatherFactsBean>() {
            @Override
            public void onResponse(Call<WeatherFactsBean> call, Response<WeatherFactsBean> response) {
                weatherFactsBean = response.body();
                try {
                    temperature_text.setText(weatherFactsBean.getResult().getTemp() + "");
                    air_quality_text.setBackgroundResource(ControllerPlayStatus.AirType_back_qian(weatherFactsBean.getResult().getAqi()));
                    air_quality_text.setTextColor(getResources().getColor(ControllerPlayStatus.setAqiColor(weatherFactsBean.getResult().getAqi())));
                    air_quality_text.setText(weatherFactsBean.getResult().getAqi() + " " + ControllerPlayStatus.setAqitext(weatherFactsBean.getResult().getAqi()));
                    weather_text.setText(ControllerPlayStatus.weatherText(weatherFactsBean.getResult().getWeaCode()));
                    if (ControllerPlayStatus.getCurrentTime_sun(sunrise_num_m, sunset_num_m)) {
                        weather_image.setImageResource(ControllerPlayStatus.setWeatherNightImage(ControllerPlayStatus.weatherText(weatherFactsBean.getResult().getWeaCode())));
                    } else {
                        weather_image.setImageResource(ControllerPlayStatus.setWeatherDayImage(ControllerPlayStatus.weatherText(weatherFactsBean.getResult().getWeaCode())));
                    }

                    somatosensory_temp.setText(weatherFactsBean.getResult().getBodyTemp() + "°");
                    wind_speed.setText(ControllerPlayStatus.windDirectText(weatherFactsBean.getResult().getWindDir()) + " " + weatherFactsBean.getResult().getWindClass() + "级");
                    humidity_num.setText(weatherFactsBean.getResult().getRh() + "%");
                    prompt_language.setText(weatherFactsBean.getResult().getFcstTips());
                    nc_message_text.setText(weatherFactsBean.getResult().getNc_message());
                    setData(weatherFactsBean);
                    // The chart container is shown only when there is at least one rainfall value.
                    // setData has already run with an empty series in the other case.
                    if (weatherFactsBean.getResult().getNc_series().size() > 0) {
                        linearLayout_chart.setVisibility(View.VISIBLE);
                    } else {
                        linearLayout_chart.setVisibility(View.GONE);
                    }
                    LinearLayout_hight.setVisibility(View.VISIBLE);
                    // This hands the content layout and this page's index to mainActivity.vps. It
                    // throws if the fragment was created without mainActivity.
                    mainActivity.vps.setObjectForPosition(LinearLayout_hight, number);
                    getHomePageDaysForecastBean();
                } catch (Exception e) {
                    Log.e("getWeatherFactsBean", " getWeatherFactsBean Exception==" + e.toString());
                }
            }

            @Override
            public void onFailure(Call<WeatherFactsBean> call, Throwable t) {

            }
        });
    }

    /**
     * Converts each alert into display lists through ControllerPlayStatus. INVISIBLE rather than
     * GONE keeps the warning area's space when there are no alerts. Only a non-empty result starts
     * the rotating pager.
     */
    private void transformWarnging() {
        Integer[] overLightResources = new Integer[arrayCount];

        levelChList.clear();
        typeChList.clear();
        typeLevel.clear();
        for (int i = 0; i < arrayCount; i++) {
            overLightResources[i] = ControllerPlayStatus.getWarningSmallImage(levelEngList.get(i), typeCodeList.get(i));
            levelChList.add(ControllerPlayStatus.getWarningColor(levelEngList.get(i)));
            typeChList.add(ControllerPlayStatus.getWarningText2(typeCodeList.get(i)));
            typeLevel.add(typeChList.get(i));
        }
        if (arrayCount == 0) {
            warning_linearLayout.setVisibility(View.INVISIBLE);
        } else {
            warning_linearLayout.setVisibility(View.VISIBLE);
            initPager05();
        }
    }


    /**
     * Unregistering first keeps the receiver from being registered twice. The exception thrown
     * when it is not registered is swallowed. Every request is then repeated so a returning page
     * shows fresh data.
     */
    @Override
    public void onResume() {
        try {
            getActivity().unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {

        }
        registerBoradcastReceiver();
        // This flag is set to 1 by the advert close button, so a closed advert stays hidden on
        // later resumes.
        if (MyApplication.getMain_down() == 0) {
            as_image_relativeLayout.setVisibility(View.VISIBLE);
        } else {
            as_image_relativeLayout.setVisibility(View.GONE);
        }
        getFileList();
        initLocation();
        getRealtimeWeanowBean();
        getNinetyDayForecastStatisticsBean();
        getWeatherWarningBean();
        getVislayerCloudBean();
        getAdvertisingSpaceBean();
        fetchUserInfoIfNoCache();
        // Redraws immediately from the previous forecast while the new requests are in flight. It
        // reads the previous weatherFactsBean too, so a missing observation throws here and skips
        // the rest of the redraw.
        if (homePageDaysForecastBean != null) {
            try {
                String today_day_maxt = String.valueOf(homePageDaysForecastBean.getResult().getDaily().getHighSeries().get(1)) + "/";
                String today_night_maxt = String.valueOf(homePageDaysForecastBean.getResult().getDaily().getLowSeries().get(1)) + "°";
                today_temp.setText(today_day_maxt + today_night_maxt);
                today_air_text.setBackgroundResource(ControllerPlayStatus.AirType_back(homePageDaysForecastBean.getResult().getDaily().getAqiDaySeries().get(1)));
                today_air_text.setText(ControllerPlayStatus.setAqitext(homePageDaysForecastBean.getResult().getDaily().getAqiDaySeries().get(1)));
                // Unlike the callback, this branch uses getCurrentTime and setWeatherImage, which
                // do not take the stored sunrise and sunset minutes.
                if (ControllerPlayStatus.getCurrentTime()) {
                    today_weather_image.setImageResource(ControllerPlayStatus.setWeatherImage(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(1))));

                } else {
                    today_weather_image.setImageResource(ControllerPlayStatus.setWeatherImage(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(1))));

                }
                if (homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(1).equals(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(1))) {
                    today_weather_text.setText(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(1)));
                } else {
                    today_weather_text.setText(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(1)) + "转" + ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(1)));
                }

                if (today_weather_text.getText().length() > 7) {
                    today_weather_text.setTextSize(11);
                } else {
                    today_weather_text.setTextSize(13);
                }
                String tm_day_maxt = String.valueOf(homePageDaysForecastBean.getResult().getDaily().getHighSeries().get(2)) + "/";
                String tm_night_maxt = String.valueOf(homePageDaysForecastBean.getResult().getDaily().getLowSeries().get(2)) + "°";
                tm_temp.setText(tm_day_maxt + tm_night_maxt);
                tm_air_text.setBackgroundResource(ControllerPlayStatus.AirType_back(homePageDaysForecastBean.getResult().getDaily().getAqiDaySeries().get(2)));
                tm_air_text.setText(ControllerPlayStatus.setAqitext(homePageDaysForecastBean.getResult().getDaily().getAqiDaySeries().get(2)));
                if (ControllerPlayStatus.getCurrentTime()) {
                    tm_weather_image.setImageResource(ControllerPlayStatus.setWeatherImage(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(2))));
                } else {
                    tm_weather_image.setImageResource(ControllerPlayStatus.setWeatherImage(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(2))));
                }
                if (homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(2).equals(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(2))) {
                    tm_weather_text.setText(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(2)));
                } else {
                    tm_weather_text.setText(ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaDaySeries().get(2)) + "转" + ControllerPlayStatus.weatherText(homePageDaysForecastBean.getResult().getDaily().getWeaNightSeries().get(2)));
                }
                if (tm_weather_text.getText().length() > 7) {
                    tm_weather_text.setTextSize(11);
                } else {
                    tm_weather_text.setTextSize(13);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                fifteenAdapter = new FifteenAdapter(getActivity(), homePageDaysForecastBean);
                recyclerView.setAdapter(fifteenAdapter);
                float[] tempDay = new float[homePageDaysForecastBean.getResult().getDaily().getHighSeries().size()];
                float[] tempNight = new float[homePageDaysForecastBean.getResult().getDaily().getLowSeries().size()];
                String[] tempDay_s = new String[homePageDaysForecastBean.getResult().getDaily().getHighSeries().size()];
                String[] tempNight_s = new String[homePageDaysForecastBean.getResult().getDaily().getLowSeries().size()];
                for (int i = 0; i < homePageDaysForecastBean.getResult().getDaily().getHighSeries().size(); i++) {
                    tempDay_s[i] = homePageDaysForecastBean.getResult().getDaily().getHighSeries().get(i) + "";
                    tempNight_s[i] = homePageDaysForecastBean.getResult().getDaily().getLowSeries().get(i) + "";
                    tempDay[i] = homePageDaysForecastBean.getResult().getDaily().getHighSeries().get(i);
                    tempNight[i] = homePageDaysForecastBean.getResult().getDaily().getLowSeries().get(i);
                }
                int scrollView_all_width = horizontalScrollView.getWidth();
                int linear_width = relativeLayout_line_char.getWidth();
                RelativeLayout.LayoutParams linear_two_p = (RelativeLayout.LayoutParams) lineChar.getLayoutParams();
                linear_two_p.width = (int) (getResources().getDimension(R.dimen.dimen_65dp) * 16);
                lineChar.setLayoutParams(linear_two_p);
                lineChar.setTempDay(tempDay);
                lineChar.setTempNight(tempNight);
                lineChar.setTempDay(tempDay_s);
                lineChar.setTempNight(tempNight_s, linear_two_p.width);
                lineChar.invalidate();
                homePageDaysForecastBean.getResult().getHourly().getWeaSeries().set(6, weatherFactsBean.getResult().getWeaCode());
                homePageDaysForecastBean.getResult().getHourly().getTempSeries().set(6, weatherFactsBean.getResult().getTemp());
                int width = indexHorizontal24ScrollView.getWidth();
                hourlyForecast24HourView.init(homePageDaysForecastBean, sunrise_num, sunset_num);
                hourlyForecast24HourView.invalidate();
                hourlyForecast24HourView.requestLayout();
                indexHorizontal24ScrollView.setToday24HourView(hourlyForecast24HourView, width);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) yun_image.getLayoutParams();
                linearParams.width = (int) getResources().getDimension(R.dimen.dimen_25dp) * 30;
                yun_image.setLayoutParams(linearParams);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_LINES, 1000);
                maxTemp = homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(0);
                minTemp = homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(0);
                for (int i = 0; i < homePageDaysForecastBean.getResult().getHourly().getTempSeries().size(); i++) {
                    if (homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i) > maxTemp) {
                        maxTemp = homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i);
                    }
                    if (homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i) < minTemp) {
                        minTemp = homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i);
                    }
                }
                max_temp.setText(maxTemp + "°");
                min_temp.setText(minTemp + "°");
            } catch (Exception e) {

            }
        }
        super.onResume();
    }

    /**
     * Dispatches every bound click. ub may be null for signed-out users, but each branch that
     * dereferences it first checks isLoggedIn.
     */
    @OnClick({R.id.temperature_text, R.id.historytoday_tishi_image, R.id.tmow_linearLayout_all, R.id.more_days_weathers, R.id.today_linearLayout_all, R.id.somatosensory_linearLayout,
            R.id.more_day, R.id.more_day_linearLayout, R.id.as_close_button, R.id.as_image_relativeLayout, R.id.warning_linearLayout, R.id.refresh_image, R.id.air_quality_text,
            R.id.tv_invite_user, R.id.tv_try,R.id.tv_try_yun,R.id.play_leida,R.id.play_del_two})
    public void onClick(View view) {
        UserBean ub = UserBean.currentUserInfo(getActivity());
        switch (view.getId()) {
            case R.id.warning_linearLayout:
                Intent intent1 = new Intent(getActivity(), WarningDetailsActivity.class);
                // This opens details for the first alert in the list as it currently stands, which
                // MSG_SHOW_RIVERS5 rotates every tick. The layout is invisible when there are no
                // alerts.
                intent1.putExtra("number", typeCodeList.get(0) + "");
                startActivity(intent1);
                break;
            case R.id.temperature_text:
                // The page-view event is logged only while the shared flag is 0. The flag is then
                // set to 1, while the click event is logged on every tap.
                if (MyApplication.getUpload_you() == 0) {
                    MobclickAgentUtil.Event(getActivity(), "ev_now1_page_view", "page_now1");
                    MyApplication.setUpload_you(1);
                }
                MobclickAgentUtil.Event(getActivity(), "ev_lic1_ area_click", "page_live_card1");
                startActivity(new Intent(getActivity(), LiveDetailsActivity.class));
                break;
            case R.id.more_days_weathers:
                startActivity(new Intent(getActivity(), VipWeatherActivity.class));
                break;
            case R.id.today_linearLayout_all:
                if (MyApplication.getUpload_15days() == 0) {
                    MobclickAgentUtil.Event(getActivity(), "ev_det_page_view", "page_details15day");
                    MyApplication.setUpload_15days(1);
                }
                MobclickAgentUtil.Event(getActivity(), "ev_lic4_hottoday_click", "page_live_card4");
                Intent intent = new Intent(getActivity(), FifteenDayDetailsActivity.class);
                intent.putExtra("item", "1");
                startActivity(intent);
                break;

            case R.id.tmow_linearLayout_all:
                if (MyApplication.getUpload_15days() == 0) {
                    MobclickAgentUtil.Event(getActivity(), "ev_det_page_view", "page_details15day");
                    MyApplication.setUpload_15days(1);
                }
                MobclickAgentUtil.Event(getActivity(), "ev_lic5_hottomorrow_click", "page_live_card5");
                Intent intent1_a = new Intent(getActivity(), FifteenDayDetailsActivity.class);
                intent1_a.putExtra("item", "2");
                startActivity(intent1_a);
                break;
            case R.id.somatosensory_linearLayout:
                if (MyApplication.getUpload_you() == 0) {
                    MobclickAgentUtil.Event(getActivity(), "ev_now1_page_view", "page_now1");
                    MyApplication.setUpload_you(1);
                }
                MobclickAgentUtil.Event(getActivity(), "ev_lic1_ area_click", "page_live_card1");
                startActivity(new Intent(getActivity(), LiveDetailsActivity.class));
                break;

            // Members refresh their panels, signed-in non-members go to the membership page, and
            // signed-out users go to login. Login uses LoginActivity on Wi-Fi and
            // Constants.loginMethod on other networks.
            case R.id.tv_try_yun:
                MobclickAgentUtil.Event(getActivity(), "ev_24f1_button_Invitefriends_click", "24hour_forecast1");
                if (UserBean.isLoggedIn(getActivity())) {//会员  /登陆
                    if (ub.isVIP()) {//会员
                        member_login();
                    } else {//登陆
                        VipActivity.enter(getContext());
                    }
                } else {
                    if (NetworkMgsUtils.isWifiByType(getActivity().getApplicationContext())) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        Constants.loginMethod(getActivity());
                    }
                }
                break;
            case R.id.play_del_two:
                VipActivity.enter(getContext());
                break;
            // Resuming removes any pending tick before queuing a new one, so only one frame loop
            // runs. Pausing only clears the flags, and the loop ends at its next tick.
            case R.id.play_leida:
                if (!play_no) {
                    play_no = true;
                    send_Broadcast = true;
                    play_leida.setImageResource(R.mipmap.suspend);
                    mHandler.removeMessages(MSG_SHOW_IMAGE);
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 300);
                } else {
                    play_no = false;
                    send_Broadcast = false;
                    play_leida.setImageResource(R.mipmap.play_image);
                }
                MobclickAgentUtil.Event(getActivity(), "ev_rpp_button_click", "btn_radar_precipitation_play");
                break;
            // Users who have not used the trial (isVipTry 0) get the trial-or-share choice.
            // Everyone else goes straight to the share dialog.
            case R.id.tv_invite_user: // 邀请好友
                if (UserBean.isLoggedIn(getActivity())) {
                    if (UserBean.currentUserInfo(getActivity()).getIsVipTry() == 0) {
                        inviteUser();
                    } else {
                        share();
                    }
                } else {
                    if (NetworkMgsUtils.isWifiByType(getActivity().getApplicationContext())) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        Constants.loginMethod(getActivity());
                    }
                }
                break;
            // 试试手气
            case R.id.tv_try:
                // This uses the same three-way routing as tv_try_yun, without the analytics event.
                if (UserBean.isLoggedIn(getActivity())) {//会员  /登陆
                    if (ub.isVIP()) {//会员
                        member_login();
                    } else {//登陆
                        VipActivity.enter(getContext());
                    }
                } else {
                    if (NetworkMgsUtils.isWifiByType(getActivity().getApplicationContext())) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        Constants.loginMethod(getActivity());
                    }
                }
                break;
            case R.id.air_quality_text:
                MobclickAgentUtil.Event(getActivity(), "ev_aiq1_page_view", "page_air_quality1");
                startActivity(new Intent(getActivity(), AirQualityActivity.class));
                break;
            // The icon spins twice over three seconds and stays at its end angle. The refresh
            // requests run through MSG_SHOW_FRAGMENT 100 ms later.
            case R.id.refresh_image:
                MobclickAgentUtil.Event(getActivity(), "ev_lic3_button_refresh_click", "page_live_card3");
                RotateAnimation ra = new RotateAnimation(0, +720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                ra.setFillAfter(true);
                ra.setDuration(3000);
                ra.setInterpolator(new AccelerateInterpolator());
                ra.setFillAfter(true);
                refresh_image.startAnimation(ra);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT, 100);
                break;
            case R.id.as_image_relativeLayout:
                MobclickAgentUtil.Event(getActivity(), "ev_adh_button_click", "btn_advertisement_home");
                Intent intent_as_image = new Intent(getActivity(), WebActivity.class);
                // This reads the stored advert response, which is set before the advert image is
                // loaded into the view.
                intent_as_image.putExtra("url", advertisingSpaceBean.getResult().getUrl());
                intent_as_image.putExtra("title", "");
                startActivity(intent_as_image);
                break;
            case R.id.as_close_button:
                as_image_relativeLayout.setVisibility(View.GONE);
                // The flag outlives this page, so onResume hides the advert on every later resume.
                MyApplication.setMain_down(1);
                break;
            case R.id.historytoday_tishi_image:
                Dialog_show_yun();
                break;
            case R.id.more_day:
            case R.id.more_day_linearLayout:
                if (MyApplication.getUpload_90days() == 0) {
                    MobclickAgentUtil.Event(getActivity(), "ev_det90_page_view", "page_details90day1");
                    MyApplication.setUpload_90days(1);
                }
                MobclickAgentUtil.Event(getActivity(), "ev_90f_more_click", "90day_forecast");
                // With no statistics yet the click does nothing further, although both analytics
                // events above have already been logged.
                if (ninetyDayForecastStatisticsBean == null || ninetyDayForecastStatisticsBean.getResult() == null) {
                    break;
                }
                Intent i = new Intent(getActivity(), FortyDayTempActivity.class);
                // The extra named Now_lon_lat carries the area code in location, not the
                // coordinate string.
                i.putExtra("Now_lon_lat", location);
                i.putExtra("msg", ninetyDayForecastStatisticsBean.getResult().getMsg());
                i.putExtra("riseDays", ninetyDayForecastStatisticsBean.getResult().getRiseDays() + "");
                i.putExtra("downDays", ninetyDayForecastStatisticsBean.getResult().getDownDays() + "");
                startActivity(i);
                break;
        }
    }

    /**
     * Reads the saved city list as JSON from settings and deserializes it into a list of string
     * maps with a Gson TypeToken. Any failure keeps the previous list.
     */
    private void getFileList() {
        try {
            if (CommonUtil.getSettingNote(getActivity(), "collection_city", "map") != null) {
                String collection_city = CommonUtil.getSettingNote(getActivity(), "collection_city", "map"); //判断SharedPreferences内容是否为空
                if (collection_city != null) {
                    listFiles = CommonUtil.fromToJson(collection_city, new TypeToken<ArrayList<Map<String, String>>>() {
                    }.getType());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * A new dialog is built on every call and is neither cancelable nor closed by touching outside
     * it, so only the "know" button closes it.
     */
    private void Dialog_show_yun() {
        AlertDialog.Builder builder0 = new AlertDialog.Builder(getActivity());
        View alertDialog_view = View.inflate(getActivity(), R.layout.show_yun_dialog, null);
        alertDialog_view.findViewById(R.id.know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog_yun.dismiss();
            }
        });
        builder0.setView(alertDialog_view);
        alertDialog_yun = builder0.create();
        alertDialog_yun.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog_yun.setCancelable(false);
        alertDialog_yun.setCanceledOnTouchOutside(false);
        alertDialog_yun.show();
    }

    /**
     * Needs an attached activity. Registration is undone in onPause and re-done in onResume.
     */
    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ACTION_NAME);
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * Broadcasts the frame index as "msg" and the page index as "number". When send_Broadcast is
     * false nothing is sent, while the loop still moves the thumb.
     */
    public void send(String item) {
        if (send_Broadcast) {
            intent.setAction("map_image_play");
            intent.putExtra("msg", item);
            intent.putExtra("number", number + "");
            getActivity().sendBroadcast(intent);
        }
    }

    /**
     * The sender must include "msg": "0" hides the radar controls and pauses, and any other value
     * shows them with the last play choice. Every pending mHandler message is then dropped and
     * restarted, with the frame loop after 2 s and the cloud and scroll messages after 1 s.
     */
    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_NAME)) {
                String number_message = intent.getStringExtra("msg");
                String number_msg = intent.getStringExtra("play_no");
                if (number_message.equals("0")) {
                    top_lei_vis.setVisibility(View.GONE);
                    play_no = false;
                    play_leida.setImageResource(R.mipmap.play_image);
                } else {
                    top_lei_vis.setVisibility(View.VISIBLE);
                    if (send_Broadcast) {
                        play_leida.setImageResource(R.mipmap.suspend);
                        play_no = true;
                    } else {
                        play_leida.setImageResource(R.mipmap.play_image);
                        play_no = false;
                    }
                }
                // This also drops any pending MSG_SHOW_RIVERS5 or MSG_SHOW_FRAGMENT. The
                // auto-scroll loop on handler keeps running.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 2000);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 1000);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_LINES, 1000);
            }
        }

    };

    /**
     * Sets the seek bar range to frame count − 1 and starts at step 6, which the listener copies
     * into sice_lei. Characters 8–11 of each entry become the label, so an entry whose characters
     * 8–11 are "1430" shows "14:30". Entries shorter than 12 characters throw, and the labels are
     * then never set.
     */
    private void getRadarBean() {
        Mlog.defaultApi().getRadarBean("webp").enqueue(new Callback<RadarBean>() {
            @Override
            public void onResponse(Call<RadarBean> call, Response<RadarBean> response) {
                radarBean = response.body();
                try {
                    seekbar_lei.setMax(radarBean.getResult().getTimeSeries().size() - 1);
                    seekbar_lei.setProgress(6);
                    TimeList_lei.clear();
                    for (int i = 0; i < radarBean.getResult().getTimeSeries().size(); i++) {
                        String hours = radarBean.getResult().getTimeSeries().get(i).substring(8, 10);
                        String minutes = radarBean.getResult().getTimeSeries().get(i).substring(10, 12);
                        TimeList_lei.add(hours + ":" + minutes);
                    }
                    seekbar_lei.setList(TimeList_lei);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<RadarBean> call, Throwable t) {

            }
        });
    }

    /**
     * Unregistering while paused keeps broadcasts from reaching a page that is not visible. The
     * exception for a receiver that is not registered is swallowed.
     */
    @Override
    public void onPause() {
        try {
            getActivity().unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {

        }
        super.onPause();
    }

    private void inviteUser() {
        if (UserBean.isLoggedIn(getActivity())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_invite_user, null);
            // A lambda can only capture effectively final locals, so the radio choice is held in a
            // mutable reference. It defaults to the trial option.
            AtomicReference<Boolean> tryInvitation = new AtomicReference<>(true);
            dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> inviteUserDialog.dismiss());
            dialogView.findViewById(R.id.radio_try).setOnClickListener(v -> {
                tryInvitation.set(true);
            });
            dialogView.findViewById(R.id.radio_share).setOnClickListener(v -> {
                tryInvitation.set(false);
            });
            // The dialog is dismissed before acting, so the trial request or the share dialog
            // starts with this dialog already gone.
            dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                inviteUserDialog.dismiss();
                if (tryInvitation.get()) {
                    tryVIP();
                } else {
                    share();
                }
            });
            builder.setView(dialogView);
            inviteUserDialog = builder.create();
            inviteUserDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            inviteUserDialog.setCancelable(false);
            inviteUserDialog.setCanceledOnTouchOutside(false);
            inviteUserDialog.show();
        } else {
            if (NetworkMgsUtils.isWifiByType(getActivity().getApplicationContext())) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                Constants.loginMethod(getActivity());
            }
        }

    }

    /**
     * Shows the user's invite code in brackets and copies it to the clipboard as soon as the
     * dialog opens. The two buttons send the same text to a WeChat chat through Constants or to
     * the timeline through shareText(1).
     */
    private void share() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_member_share, null);
        UserBean userBean = UserBean.currentUserInfo(getActivity());
        TextView tvInviteCode = dialogView.findViewById(R.id.tv_invite_code);
        tvInviteCode.setText("[" + userBean.getPtcode() + "]");
        setClipboard(getActivity(), userBean.getPtcode());

        String shareText = "填我邀请码[" + userBean.getPtcode() + "]终于发现个靠谱的天气App，好用没广告，能解锁别家看不到的诸多气象功能，名字大气，看天！" +
                "来帮我一把，进去填邀请码，咱两都是会员，打开[看天]：https://a.app.qq.com/o/simple.jsp?pkgname=com.zaldenex.kantian";
        dialogView.findViewById(R.id.ll_wechat).setOnClickListener(v -> Constants.shareWechatFriend(getActivity(),
                shareText));
        dialogView.findViewById(R.id.ll_moment).setOnClickListener(v -> shareText(1, shareText));
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> shareDialog.dismiss());
        builder.setView(dialogView);
        shareDialog = builder.create();
        shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        shareDialog.setCancelable(false);
        shareDialog.setCanceledOnTouchOutside(false);
        shareDialog.show();
    }

    /**
     * Before Honeycomb the legacy text-only clipboard service is used. From Honeycomb on, the text
     * goes in as a plain-text ClipData.
     */
    private void setClipboard(Context context, String text) {
        /*设置剪贴板*/
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * A status of 0 refreshes the user, which also shows the redeem dialog. Any other status shows
     * the server's message. Signed-out users go straight to LoginActivity.
     */
    private void tryVIP() {
        if (UserBean.isLoggedIn(getActivity())) {
            UserBean userBean = UserBean.currentUserInfo(getActivity());
            Mlog.defaultApi().tryVIP(userBean.getUserId(), UserBean.getSessionId(getActivity()), UserBean.getIMEI(getActivity()))
                    .enqueue(new Callback<MemberResponseBean>() {
                        @Override
                        public void onResponse(Call<MemberResponseBean> call, Response<MemberResponseBean> response) {
                            MemberResponseBean memberResponseBean = response.body();
                            if (memberResponseBean.getStatus() == 0) {
                                fetchUserInfo();
                            } else {
                                ToastUtil.showCus(getActivity(), memberResponseBean.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<MemberResponseBean> call, Throwable t) {

                        }
                    });
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Stores the refreshed user and reloads the host. It then shows the redeem dialog with the day
     * count from vipStart to vipEnd, as computed by DateUtils.dateDiff.
     */
    private void fetchUserInfo() {
        UserBean userBean = UserBean.currentUserInfo(getActivity());
        if (userBean == null) return;
        Mlog.defaultApi().fetchUserInfo(userBean.getUserId(), UserBean.getSessionId(getActivity()), UserBean.getIMEI(getActivity()))
                .enqueue(new Callback<UserInfoResponseBean>() {
                    @Override
                    public void onResponse(Call<UserInfoResponseBean> call, Response<UserInfoResponseBean> response) {
                        UserInfoResponseBean userInfoResponseBean = response.body();
                        UserBean userBean = userInfoResponseBean.getMsg();
                        UserBean.saveUserInfo(userBean, getActivity());
                        mainActivity.load();
                        showRedeemSuccess("" + DateUtils.dateDiff(userBean.getVipStart(), userBean.getVipEnd(), "yyyy-MM-dd"));
                    }

                    @Override
                    public void onFailure(Call<UserInfoResponseBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Requests fresh user info whenever a cached user exists, and does nothing otherwise. The
     * response is saved, then member panels or non-member panels plus the invited count are shown.
     */
    private void fetchUserInfoIfNoCache() {
        UserBean userBean = UserBean.currentUserInfo(getActivity());
        if (userBean == null) return;
        Mlog.defaultApi().fetchUserInfo(userBean.getUserId(), UserBean.getSessionId(getActivity()), UserBean.getIMEI(getActivity()))
                .enqueue(new Callback<UserInfoResponseBean>() {
                    @Override
                    public void onResponse(Call<UserInfoResponseBean> call, Response<UserInfoResponseBean> response) {
                        UserInfoResponseBean userInfoResponseBean = response.body();
                        if (userInfoResponseBean == null) return;
                        UserBean userBean = userInfoResponseBean.getMsg();
                        UserBean.saveUserInfo(userBean, getActivity());
                        if (userBean.isVIP()) {
                            member_login();
                        } else {
                            fetchInvitedUsers();
                            Nomember_notlogin();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoResponseBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Type 0 sends to a chat, 1 to the timeline and 2 to favourites. Any other value leaves scene
     * at its default. The request goes through wx_api in the util Constants class, not the view
     * Constants used elsewhere here.
     */
    public static void shareText(int type, String text) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = Constants.buildTransaction("textshare");
        req.message = msg;

        switch (type) {
            case 0:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }
        com.zaldenex.kantian.util.Constants.wx_api.sendReq(req);
    }

    /**
     * An empty code shows a prompt and sends nothing. A successful redeem shows a toast and then
     * refreshes the user, which opens the redeem dialog. Signed-out users are routed to login the
     * same way as the click handler.
     */
    private void redeemVIP(String inviteCode) {
        if (UserBean.isLoggedIn(getActivity())) {
            UserBean userBean = UserBean.currentUserInfo(getActivity());
            if (inviteCode.isEmpty()) {
                ToastUtil.showCus(getActivity(), "请输入邀请码");
                return;
            }
            Mlog.defaultApi().redeemInviteCode(userBean.getUserId(), inviteCode, UserBean.getSessionId(getActivity()),
                    UserBean.getIMEI(getActivity())).enqueue(new Callback<MemberResponseBean>() {
                @Override
                public void onResponse(Call<MemberResponseBean> call, Response<MemberResponseBean> response) {
                    MemberResponseBean memberResponseBean = response.body();
                    if (memberResponseBean.getStatus() == 0) {
                        ToastUtil.showCus(getActivity(), "兑换成功");
                        fetchUserInfo();
                    } else {
                        ToastUtil.showCus(getActivity(), memberResponseBean.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<MemberResponseBean> call, Throwable t) {

                }
            });
        } else {
            if (NetworkMgsUtils.isWifiByType(getActivity().getApplicationContext())) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                Constants.loginMethod(getActivity());
            }
        }
    }

    /**
     * Signed-in users only. The invited count is written only when the body is present and its
     * status is 0, so a failed request leaves the previous count.
     */
    private void fetchInvitedUsers() {
        if (UserBean.isLoggedIn(getActivity())) {
            UserBean userBean = UserBean.currentUserInfo(getActivity());
            Mlog.defaultApi().fetchInvitedUsers(userBean.getUserId(), UserBean.getSessionId(getActivity()),
                    UserBean.getIMEI(getActivity())).enqueue(new Callback<InvitedUsersResponseBean>() {
                @Override
                public void onResponse(Call<InvitedUsersResponseBean> call, Response<InvitedUsersResponseBean> response) {
                    if (response.body() != null && response.body().getStatus() == 0) {
                        InvitedUsersResponseBean invitedUsersResponseBean = response.body();
                        tv_invited_users_count.setText(invitedUsersResponseBean.getMsg().getPullCount() + "");
                    }
                }

                @Override
                public void onFailure(Call<InvitedUsersResponseBean> call, Throwable t) {

                }
            });
        }
    }
}
