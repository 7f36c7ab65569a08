/*
 * Shows a scrollable 72-hour forecast for the current location, with highest and lowest
 * temperatures, a layered-cloud image strip and a VIP prompt. intview starts two requests: the
 * realtime one, which always goes on to the 72-hour request, and the cloud one. It also installs
 * the scroll and layout listeners. The 72-hour response overwrites the current hour with the live
 * values passed in as arguments, then fills the hour view and labels and queues a scroll. The
 * cloud image is downloaded and cropped on a worker thread, then handed to mHandler through
 * bitmap_yun. Network callbacks, the worker thread and the handler share these fields.
 */
package com.zaldenex.kantian.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HourlyForecast72Bean;
import com.zaldenex.kantian.bean.RealtimeWeanowBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.VislayerCloudBean;
import com.zaldenex.kantian.bean.WeatherFactsBean;
import com.zaldenex.kantian.ext.NumberExtKt;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetworkMgsUtils;
import com.zaldenex.kantian.util.ViewUtils;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.HourlyForecast72HourView;
import com.zaldenex.kantian.view.IndexHorizontal72ScrollView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveHourlyForecastFragment extends Fragment {


    /**
     * ButterKnife fills these views in onCreateView's bind call, and they stay null until then.
     */
    @BindView(R.id.indexHorizontal72ScrollView)
    IndexHorizontal72ScrollView indexHorizontal72ScrollView;
    @BindView(R.id.hourlyForecast72HourView)
    HourlyForecast72HourView hourlyForecast72HourView;
    @BindView(R.id.max_temp)
    TextView max_temp;
    @BindView(R.id.min_temp)
    TextView min_temp;
    @BindView(R.id.tv_aqi_key)
    TextView tv_aqi_key;
    @BindView(R.id.tv_wind_key)
    TextView tv_wind_key;
    @BindView(R.id.tv_wind_level_key)
    TextView tv_wind_level_key;
    @BindView(R.id.ll_yun_image)
    LinearLayout ll_yun_image;
    @BindView(R.id.tv_cloudy_h)
    TextView tv_cloudy_h;
    @BindView(R.id.tv_cloudy_m)
    TextView tv_cloudy_m;
    @BindView(R.id.tv_cloudy_l)
    TextView tv_cloudy_l;
    @BindView(R.id.yun_image)
    ImageView yun_image;
    @BindView(R.id.yun_add_vip)
    LinearLayout yun_add_vip;
    @BindView(R.id.historytoday_tishi_image)
    ImageView historytoday_tishi_image;
    @BindView(R.id.iv_back_now)
    ImageView ivBackNow;

    private RealtimeWeanowBean realtimeWeanowBean;
    private VislayerCloudBean vislayerCloudBean;
    /**
     * Read from the fragment arguments; when non-null, its live values replace the forecast's
     * current hour.
     */
    private WeatherFactsBean.ResultBean weatherFactsBean;
    private HourlyForecast72Bean hourlyForecast72Bean;
    private  int maxTemp = 0,minTemp = 0;


    /**
     * Hour of day used for sunrise and sunset. Only the part before the first colon of the
     * realtime times is kept, so "06:12" gives 6.
     */
    private  int sunrise_num = 8,sunset_num = 20;

    /**
     * Holds the most recently created dialog, which is the one the know button dismisses.
     */
    private AlertDialog alertDialog_yun;

    /**
     * Kept so the next intview can remove this listener before adding a new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener hourLayoutListener;

    /**
     * Message codes for mHandler: 1 shows the cropped cloud image, 9 scrolls the strip to now.
     */
    private static final int MSG_SHOW_RIVERS = 1,MSG_SHOW_LINES = 9;

    @BindView(R.id.rlHourView)
    RelativeLayout rlHourView;
    //当前时间对应索引
    private int nowOffsetIndex = 0;
    //每个Item宽度
    private final int itemWidth = NumberExtKt.getDpInt(25);
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_hourly_forecast,container,false);
        // Binding must come before intview, which touches the bound views at once.
        ButterKnife.bind(this,view);

        intview();

        return view;
    }

    @Override
    public void onResume() {
        // intview already ran in onCreateView, so the first display issues every request twice.
        // Each call replaces the previous global layout listener.
        intview();
        super.onResume();
    }

    /**
     * Reloads all data and reinstalls the listeners. It runs on every create and resume, so
     * repeated calls must stay harmless.
     */
    private void intview() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("weatherFactsBean");
            if (serializable != null) {
                // The cast relies on getInstance having stored a WeatherFactsBean.ResultBean under
                // this key.
                weatherFactsBean = (WeatherFactsBean.ResultBean) serializable;
            }
        }
        // The realtime request calls the 72-hour request itself, so sunrise and sunset are known
        // before the hour view is drawn. A non-zero status, a failure or an exception still loads
        // the forecast with the default hours.
        getRealtimeWeanowBean();
        // Runs independently of the realtime request, so the image and the hour view can arrive in
        // either order.
        getVislayerCloudBean();
        // The VIP prompt is hidden only for a logged-in user whose info loads and who is a VIP; a
        // null user also sees it.
        if (UserBean.isLoggedIn(getActivity())) {
            //已登陆
            UserBean currentUser = UserBean.currentUserInfo(getActivity());
            if (currentUser != null ) {
                if (currentUser.isVIP()) {
                    //会员
                    yun_add_vip.setVisibility(View.GONE);
                }else {
                    //非会员
                    yun_add_vip.setVisibility(View.VISIBLE);
                }
            }else {
                yun_add_vip.setVisibility(View.VISIBLE);
            }
        }else {
            //未登陆
            yun_add_vip.setVisibility(View.VISIBLE);
        }

        indexHorizontal72ScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back button appears once the strip scrolls past the hour view's now
                // position. If getNowX is 300, a scrollX of 301 shows it and 300 hides it.
                if(scrollX > hourlyForecast72HourView.getNowX()) {
                    ivBackNow.setVisibility(View.VISIBLE);
                } else {
                    ivBackNow.setVisibility(View.INVISIBLE);
                }
            }
        });

        // This runs on every layout pass. It keeps rlHourView as tall as the hour view and sizes
        // the cloud image to its width by 101dp. Each resize asks for another pass, so a size is
        // set only when it changed.
        if (hourLayoutListener != null) {
            // Without this removal, each onResume would stack one more listener on the same
            // observer.
            hourlyForecast72HourView.getViewTreeObserver().removeOnGlobalLayoutListener(hourLayoutListener);
        }
        hourLayoutListener = () ->{
            //外层高度跟随小时视图
            if (rlHourView.getLayoutParams().height != hourlyForecast72HourView.getHeight()) {
                ViewUtils.setViewWidthHeight(rlHourView,-1,hourlyForecast72HourView.getHeight());
            }
            //获取实际宽度
            int viewWidth = hourlyForecast72HourView.getWidth();
            //含上下两端留白后，获取图高度
            int viewHeight = NumberExtKt.getDpInt(34 + 33 + 34);
            if (yun_image.getLayoutParams().width != viewWidth || yun_image.getLayoutParams().height != viewHeight) {
                ViewUtils.setViewWidthHeight(yun_image,viewWidth,viewHeight);
            }
        };
        // The observer belongs to the hour view, so the listener fires on its layout passes,
        // including those from requestLayout in the 72-hour callback.
        hourlyForecast72HourView.getViewTreeObserver().addOnGlobalLayoutListener(hourLayoutListener);
    }

    /**
     * Fetches realtime conditions only to learn the sunrise and sunset hours, then always chains
     * into the 72-hour request.
     */
    public  void getRealtimeWeanowBean() {
        Mlog.defaultApi().getRealtimeWeanowBean(MyApplication.getNow_lon_lat()).enqueue(new Callback<RealtimeWeanowBean>() {
            @Override
            public void onResponse(Call<RealtimeWeanowBean> call, Response<RealtimeWeanowBean> response) {
                // A null body makes getStatus throw; the catch still requests the forecast,
                // keeping the previous hours.
                realtimeWeanowBean = response.body();
                try {
                    if (realtimeWeanowBean.getStatus() ==0) {
                        String sunrise = realtimeWeanowBean.getResult().getSunrise();
                        String sunset = realtimeWeanowBean.getResult().getSunset();
                        String[] strings_rise = sunrise.split(":");
                        String[] strings_set = sunset.split(":");
                        // If sunrise parses but sunset does not, sunrise_num is already updated
                        // and sunset_num keeps its earlier value.
                        sunrise_num = Integer.parseInt(strings_rise[0]);
                        sunset_num = Integer.parseInt(strings_set[0]);
                    }
                    getgetHourlyForecast72Bean();
                } catch (Exception e) {
                    getgetHourlyForecast72Bean();
                }
            }

            @Override
            public void onFailure(Call<RealtimeWeanowBean> call, Throwable t) {
                getgetHourlyForecast72Bean();

            }
        });
    }
    /**
     * Fetches cloud-image metadata. On Android, Retrofit delivers callbacks on the main thread, so
     * the download and crop run on a new thread.
     */
    private void getVislayerCloudBean() {
        Mlog.defaultApi().getVislayerCloudBean(MyApplication.getNow_lon_lat()).enqueue(new Callback<VislayerCloudBean>() {
            @Override
            public void onResponse(Call<VislayerCloudBean> call, Response<VislayerCloudBean> response) {
                vislayerCloudBean = response.body();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null bitmap or a null body throws here, and the empty catch leaves
                            // the image unchanged without telling the user.
                            Bitmap bitmap = returnBitMap(vislayerCloudBean.getResult().getHost()+vislayerCloudBean.getResult().getCloudImg());
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // getSecondsFromDate returns whole hours, so offsetImgNo is the hour
                            // distance from startHour. That distance picks a column of a
                            // 121-column split. The crop starts 6 columns earlier and spans 78: a
                            // width of 1210 with an offset of 10 gives x 40 and width 780. An
                            // offset below 6 gives a negative x, and a large offset runs past the
                            // right edge. Either makes createBitmap throw.
                            Date currentDate = Calendar.getInstance().getTime();
                            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH");
                            String currentDateStr = df.format(currentDate);

                            //当前时间与startHour相差的小时数
                            int offsetImgNo = (int)(getSecondsFromDate(currentDateStr) - getSecondsFromDate(vislayerCloudBean.getResult().getStartHour()));
                            //整图按121格切分，从当前前6格起截取78格
                            bitmap_yun = Bitmap.createBitmap(bitmap, width / 121 * (offsetImgNo - 6), 0, width / 121 * 78, height);
                            // bitmap_yun is written before this message is queued, so the handler
                            // reads the new crop.
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS,1000);
                        } catch (Exception e) {
                        }
                    }
                }).start();


            }

            // A failure is ignored, and any earlier image stays shown.
            @Override
            public void onFailure(Call<VislayerCloudBean> call, Throwable t) {
            }
        });
    }

    /**
     * Loads the 72-hour forecast, patches the current hour, draws the hour view and labels, and
     * queues the scroll to now.
     */
    public void getgetHourlyForecast72Bean() {
        Mlog.defaultApi().getHourlyForecast72Bean(MyApplication.getNow_lon_lat()).enqueue(new Callback<HourlyForecast72Bean>() {
            @Override
            public void onResponse(Call<HourlyForecast72Bean> call, Response<HourlyForecast72Bean> response) {
                hourlyForecast72Bean = response.body();
                try {
                    if(hourlyForecast72Bean != null && hourlyForecast72Bean.getStatus() == 0 &&
                            hourlyForecast72Bean.getResult() != null) {
                        //当前时间与startHour相差的小时数即当前时间的索引
                        long startMillis = TimeUtils.string2Millis(hourlyForecast72Bean.getResult().getStartHour().substring(0, 10), "yyyyMMddHH");
                        // Both times are cut to the hour in the same pattern, so the index counts
                        // whole hours. A start at hour 08 and a now of 11:40 give index 3.
                        long nowMillis = TimeUtils.string2Millis(TimeUtils.date2String(new Date(), "yyyyMMddHH"), "yyyyMMddHH");
                        nowOffsetIndex = (int) ((nowMillis - startMillis) / 3600000);

                        //用实况数据覆盖当前小时的预报数据
                        if(weatherFactsBean != null) {
                            // Each series is patched only when the index is below its size. A
                            // negative index, meaning now is before startHour, passes this check,
                            // so set throws and the catch skips all drawing.
                            if(nowOffsetIndex < hourlyForecast72Bean.getResult().getTempSeries().size()) {
                                hourlyForecast72Bean.getResult().getTempSeries().set(nowOffsetIndex, weatherFactsBean.getTemp());
                            }
                            if(nowOffsetIndex < hourlyForecast72Bean.getResult().getAqiSeries().size()) {
                                hourlyForecast72Bean.getResult().getAqiSeries().set(nowOffsetIndex, weatherFactsBean.getAqi());
                            }
                            // The live wind class must parse as an integer, for example "5"
                            // becomes "3". Anything else throws, and nothing after this point is
                            // drawn.
                            if(nowOffsetIndex < hourlyForecast72Bean.getResult().getWcSeries().size()) {
                                //实况风力等级换算为72小时接口的等级(减2)
                                hourlyForecast72Bean.getResult().getWcSeries().set(nowOffsetIndex, (Integer.parseInt(weatherFactsBean.getWindClass()) - 2) + "");
                            }
                            if(nowOffsetIndex < hourlyForecast72Bean.getResult().getWdSeries().size()) {
                                hourlyForecast72Bean.getResult().getWdSeries().set(nowOffsetIndex, weatherFactsBean.getWindDir());
                            }
                            if(nowOffsetIndex < hourlyForecast72Bean.getResult().getWeaSeries().size()) {
                                hourlyForecast72Bean.getResult().getWeaSeries().set(nowOffsetIndex, weatherFactsBean.getWeaCode());
                            }
                        }
                    }
                    // The width is read when the response arrives, by which time the scroll view
                    // has normally been laid out.
                    int scrollWidth = indexHorizontal72ScrollView.getWidth();
                    indexHorizontal72ScrollView.setToday72HourView(hourlyForecast72HourView,scrollWidth);
                    // The sunrise and sunset hours default to 8 and 20 when the realtime request
                    // failed, answered a non-zero status or its times could not be parsed.
                    hourlyForecast72HourView.init(hourlyForecast72Bean, sunrise_num, sunset_num);

                    // invalidate redraws with the new data, and requestLayout re-measures. The
                    // resulting layout pass runs hourLayoutListener, which resizes rlHourView and
                    // the cloud image to match.
                    hourlyForecast72HourView.invalidate();
                    hourlyForecast72HourView.requestLayout();

                    //最高/最低气温赋值
                    maxTemp = hourlyForecast72Bean.getResult().getTempSeries().get(0);
                    minTemp = hourlyForecast72Bean.getResult().getTempSeries().get(0);
                    // The loop bound is the AQI series size but it reads temperatures, so
                    // tempSeries must be at least that long and non-empty, or get throws and the
                    // labels stay unset. A null or rejected bean also throws here.
                    int length = hourlyForecast72Bean.getResult().getAqiSeries().size();
                    for (int i = 0; i < length; i++) {
                        if (hourlyForecast72Bean.getResult().getTempSeries().get(i) > maxTemp) {
                            maxTemp = hourlyForecast72Bean.getResult().getTempSeries().get(i);
                        }
                        if (hourlyForecast72Bean.getResult().getTempSeries().get(i) < minTemp) {
                            minTemp = hourlyForecast72Bean.getResult().getTempSeries().get(i);
                        }
                    }
                    max_temp.setText(maxTemp + "°");
                    min_temp.setText(minTemp + "°");
                    // Every label row has a fixed top margin in dp.
                    ViewUtils.setViewMarginTop(max_temp, NumberExtKt.getDpInt(39));
                    ViewUtils.setViewMarginTop(min_temp, NumberExtKt.getDpInt(80));

                    ViewUtils.setViewMarginTop(tv_aqi_key, NumberExtKt.getDpInt(172));
                    ViewUtils.setViewMarginTop(tv_wind_key, NumberExtKt.getDpInt(192));
                    ViewUtils.setViewMarginTop(tv_wind_level_key, NumberExtKt.getDpInt(212));
                    ViewUtils.setViewMarginTop(ll_yun_image, NumberExtKt.getDpInt(245));
                    ViewUtils.setViewMarginTop(tv_cloudy_h, NumberExtKt.getDpInt(251));
                    ViewUtils.setViewMarginTop(tv_cloudy_m, NumberExtKt.getDpInt(286));
                    ViewUtils.setViewMarginTop(tv_cloudy_l, NumberExtKt.getDpInt(320));

                    float density = Resources.getSystem().getDisplayMetrics().density;
                    // Subtracting half the button's height centres it on the 358dp line; before
                    // the button is measured that height is 0.
                    ViewUtils.setViewMarginTop(ivBackNow, NumberExtKt.getDpInt(358)-ivBackNow.getHeight() / 2);

                    // Queued rather than called directly, so the scroll happens after this
                    // callback returns and the layout requested above has a chance to run.
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_LINES,0);
                }catch (Exception e) {
                    e.printStackTrace();


                }
            }

            // On failure the hour view and labels keep whatever they showed before.
            @Override
            public void onFailure(Call<HourlyForecast72Bean> call, Throwable t) {

            }
        });
    }


    /**
     * Despite its name, returns whole hours since the epoch (millis / 1000 / 3600), in the default
     * time zone. It returns 0 for null, blank or unparseable input. Trailing text such as minutes
     * is ignored by parse, so only differences between two results are meaningful.
     */
    public static long getSecondsFromDate(String dateStr) {
        if (dateStr != null && !dateStr.trim().equals("")) {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH");
            long second = 0;
            try {
                Date date = df.parse(dateStr);
                second = date.getTime() / 1000 / 3600;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return second;
        } else {
            return 0;
        }
    }

    /**
     * Written by the download thread and read by mHandler when MSG_SHOW_RIVERS arrives.
     */
    private Bitmap bitmap_yun;

    /**
     * Blocking download, so it must run off the main thread. An I/O error or an undecodable stream
     * returns null. A malformed URL leaves myFileUrl null, so openConnection throws a
     * NullPointerException that this method does not catch.
     */
    public Bitmap returnBitMap(String url){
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
     * Created with the no-argument constructor, so it uses the looper of the thread that
     * constructs the fragment, and its messages touch views there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_RIVERS:

                    yun_image.setImageBitmap(bitmap_yun);
                    break;
                case MSG_SHOW_LINES:
                    //自动划到Now
                    indexHorizontal72ScrollView.scrollToPosition(6);
                    break;

            }
        }

    };

    /**
     * ButterKnife routes the four listed ids here.
     */
    @OnClick({R.id.historytoday_tishi_image,R.id.fen_ceng_yun_tv,R.id.tv_try_yun,R.id.iv_back_now})
    public void onClick(View v) {
        UserBean currentUser = UserBean.currentUserInfo(getActivity());
        switch (v.getId()) {
            case  R.id.historytoday_tishi_image:
                Dialog_show_yun();
                break;
            case  R.id.fen_ceng_yun_tv:
                Dialog_show_yun();
                break;
            // A logged-in user goes to the VIP page and an analytics event is logged. Otherwise
            // the login screen opens on Wi-Fi, and Constants.loginMethod is used on other
            // networks.
            case R.id.tv_try_yun:
                //免费试用
                if (UserBean.isLoggedIn(getActivity())) {
                    VipActivity.enter(requireContext());
                    MobclickAgentUtil.Event(getActivity(),"vip_page_show","live_hour");
                }else {
                    if (NetworkMgsUtils.isWifiByType(getActivity().getApplicationContext())) {

                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }else
                        Constants.loginMethod(getActivity());
                }
                break;
            case R.id.iv_back_now:
                // Hidden at once. The scroll listener sets the visibility again as soon as the
                // strip scrolls.
                ivBackNow.setVisibility(View.INVISIBLE);
                indexHorizontal72ScrollView.scrollToPosition(6);
                break;
            default:
                break;
        }

    }

    /**
     * Builds a new dialog on every call and replaces alertDialog_yun. Cancelling is disabled, so
     * only the know button closes it.
     */
    private void Dialog_show_yun() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.show_yun_dialog, null);
        ImageView know = view.findViewById(R.id.know);
        know.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                MobclickAgentUtil.Event(getActivity(),"ev_laa_button_click","btn_layeredcloud_annotation");
                alertDialog_yun.dismiss();
            }
        });
        builder.setView(view);
        alertDialog_yun = builder.create();
        // With the window background cleared, only the inflated layout is visible.
        alertDialog_yun.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog_yun.setCancelable(false);
        alertDialog_yun.setCanceledOnTouchOutside(false);
        alertDialog_yun.show();
    }
    /**
     * Drops queued messages so mHandler does not touch views after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(MSG_SHOW_RIVERS);
        mHandler.removeMessages(MSG_SHOW_LINES);
    }

    /**
     * Stores the live values in the arguments, where intview reads them back on every create and
     * resume.
     */
    public static LiveHourlyForecastFragment getInstance(WeatherFactsBean.ResultBean weatherFactsBean) {
        LiveHourlyForecastFragment fragment = new LiveHourlyForecastFragment();
        Bundle args = new Bundle();
        args.putSerializable("weatherFactsBean",weatherFactsBean);
        fragment.setArguments(args);
        return fragment;
    }
}
