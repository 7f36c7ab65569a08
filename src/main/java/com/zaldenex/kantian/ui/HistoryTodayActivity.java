/*
 * Shows one city's weather history for a single calendar day. It compares the realtime temperature
 * with that day's historical extremes and averages on a temperature axis, and shows record
 * rainfall and the share of rainy days. The shown day lives in `calendar`: `initView` picks the
 * location, shifts `calendar` by `changeDay` and sets today mode. `onResume` then calls
 * `loadData`, whose two async requests each end in `setData`, which draws whatever data has
 * arrived so far. A VIP-gated date picker changes `calendar` and fetches again. EventBus is
 * registered only between `onStart` and `onStop`, and the sticky `ShowSendVipSuccess` event is
 * cleared on stop and finish.
 */
package com.zaldenex.kantian.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.HistoryTodayBean;
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean;
import com.zaldenex.kantian.bean.ShowSendVipSuccess;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.VipBuyFailEvent;
import com.zaldenex.kantian.dialog.VipBuyDialog;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.WeatherHelper;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.ListenerScrollView;
import com.zaldenex.kantian.view.ProgressWaveView;
import com.zaldenex.kantian.view.RainProgressBar;
import com.zaldenex.kantian.view.SendVipSuccessDialog;
import com.zaldenex.kantian.view.TempAxisView;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryTodayActivity extends BaseActivity {

    /**
     * 进入“历史今日”页面
     *
     * @param context
     * @param realTemp 实时温度
     */
    public static void enter(Context context, double realTemp) {
        // Passes only the temperature, so `initView` finds no location extra and falls back to the
        // current city. The value shows until a realtime response with a result replaces it.
        Intent intent = new Intent(context, HistoryTodayActivity.class);
        intent.putExtra("temp", realTemp);
        context.startActivity(intent);
    }

    /**
     * 进入“历史今日”页面
     *
     * @param context
     * @param location   地址
     * @param cityName   城市名称
     * @param changeDays 切换日期
     */
    public static void enter(Context context, String location, String cityName, int changeDays) {
        // A non-empty `location` makes `initView` use these extras instead of the current city.
        // `changeDays` is added to today's date, so -1 opens yesterday.
        Intent intent = new Intent(context, HistoryTodayActivity.class);
        intent.putExtra("location", location);
        intent.putExtra("cityName", cityName);
        intent.putExtra("changeDay", changeDays);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_history_today;
    }

    @BindView(R.id.top_img)
    View topImg;
    @BindView(R.id.current_date)
    TextView tvCurrentDate;
    @BindView(R.id.current_city)
    TextView tvCurrentCity;
    @BindView(R.id.temp_axis_view)
    TempAxisView mTempAxisView;
    @BindView(R.id.realtime_temp)
    TextView tvRealtimeTemp;
    @BindView(R.id.tv_temp_low)
    TextView tvTempLow;
    @BindView(R.id.tv_temp_high)
    TextView tvTempHigh;
    @BindView(R.id.cl_temp_low)
    ConstraintLayout clTempLow;
    @BindView(R.id.cl_temp_high)
    ConstraintLayout clTempHigh;
    @BindView(R.id.rl_temp_tips)
    RelativeLayout rlTempTips;
    @BindView(R.id.rl_temp_layout)
    RelativeLayout rlTempLayout;
    @BindView(R.id.iv_temp_low)
    ImageView ivTempLow;
    @BindView(R.id.iv_temp_high)
    ImageView ivTempHigh;
    @BindView(R.id.extreme_temp_title)
    TextView tvExtremeTempTitle;
    @BindView(R.id.extreme_temp_desc)
    TextView tvExtremeTempDesc;
    @BindView(R.id.extreme_high_temp_1991)
    TextView tvExtremeTempHigh;
    @BindView(R.id.extreme_low_temp_1991)
    TextView tvExtremeTempLow;
    @BindView(R.id.extreme_high_temp_date)
    TextView tvExtremeTempHighDate;
    @BindView(R.id.extreme_low_temp_date)
    TextView tvExtremeTempLowDate;
    @BindView(R.id.extreme_rain_vol)
    TextView tvExtremeRainVol;
    @BindView(R.id.extreme_rain_vol_date)
    TextView tvExtremeRainVolDate;
    @BindView(R.id.extreme_rain_vol_desc)
    TextView tvExtremeRainVolDesc;
    @BindView(R.id.extreme_rain_vol_anim)
    ProgressWaveView wvExtremeRainVolAnim;
    @BindView(R.id.extreme_drip_anim)
    ImageView ivExtremeDripAnim;
    @BindView(R.id.extreme_rain_anim)
    ImageView ivExtremeRainAnim;
    @BindView(R.id.extreme_rain_days)
    TextView tvExtremeRainDays;
    @BindView(R.id.extreme_rain_days_desc)
    TextView tvExtremeRainDaysDesc;
    @BindView(R.id.extreme_rain_days_l)
    TextView tvExtremeRainDaysL;
    @BindView(R.id.extreme_rain_days_r)
    TextView tvExtremeRainDaysR;
    @BindView(R.id.extreme_rain_progress)
    RainProgressBar pbExtremeRainProgress;
    @BindView(R.id.scrollView)
    ListenerScrollView scrollView;
    @BindView(R.id.history_today_total_desc)
    View totalDesc;
    /**
     * Built lazily once by `showBuyVipDialog`, and dismissed in `onDestroy`.
     */
    private Dialog buyVipDialog;
    /**
     * A new instance is made on every `openBuyVipV2` call. The latest one receives the `onResume`
     * and `onDestroy` forwards.
     */
    VipBuyDialog buyDialog;


    /**
     * Raw location value; both requests convert it with `LocationManager.getAreaCode` before
     * sending.
     */
    private String location; // 代码
    private CityBean currentCity; // 当前城市

    /**
     * Null until a history response arrives, or when the response body is null. `setData` then
     * stops after drawing the realtime temperature.
     */
    private HistoryTodayBean historyTodayBean;
    private HomePageWeatherInfoBean realtimeWeanowBean;

    //系统当前时间（天）
    private Calendar calendar, startDate, endDate;

    /**
     * Day offset from today read from the intent. It defaults to 0 when the extra is absent.
     */
    private int changeDay;

    /**
     * Starts as the "temp" extra (0.0 if absent). It is overwritten by the realtime response's
     * temperature when that response has a result.
     */
    private double realTemp = 0.0;
    private AnimationDrawable dripAnim;
    private AnimationDrawable rainAnim;
    private AlertDialog selectDateDialog, totalDescDialog;
    private UserBean userBean;
    /**
     * `datePickerDialogMy` is built once in `showCustomTimePicker` and reused; later calls only
     * reset its date.
     */
    private TimePickerView datePickerDialog, datePickerDialogMy;

    // 日期选择回调：更新页面日期并重新请求历史数据
    private final OnTimeSelectListener dateListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View view) {
            // `java.util.Date` counts years from 1900 and months from 0. For 5 March 2024 this
            // gives year 2024, month 2, day 5, and the request parameter becomes "0305".
            int year = date.getYear() + 1900;
            int month = date.getMonth();
            int day = date.getDate();
            // Only the month and day are replaced; the year stays that of `calendar`, since the
            // picker's range was set to that year when it was built.
            calendar.set(calendar.get(Calendar.YEAR), month, day);
            String dateStr = DateUtils.format(date, "M月d日");
            tvCurrentDate.setText(dateStr);
            loge("您选择了：" + dateStr);
            Date now = new Date();
            // Today mode is on only when the chosen date equals the device's current date.
            boolean today = now.getYear() + 1900 == year && now.getMonth() == month && now.getDate() == day;
            setToday(today);
            // Same MMdd format as `getDateParams`, with the 0-based month shifted by one.
            String dateParams = fixDoubleStr(month + 1) + fixDoubleStr(day);
            getHistoryToday(dateParams);
        }
    };


    /**
     * Title style state: 0 means transparent bar with white icons, 1 means white bar with black
     * icons. Restyling happens only when this changes, so scrolling within a state does not
     * rebuild the listeners.
     */
    int flag = 0;

    @Override
    public void initData() {
        // Re-read in `changeDate` and after a login result, so this first value only matters until
        // then.
        userBean = UserBean.currentUserInfo(this);
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        calendar = Calendar.getInstance();
        // A missing "temp" extra leaves 0.0.
        realTemp = getIntent().getDoubleExtra("temp", 0.0);
    }

    @Override
    protected void initView() {

        setTitleLayout(R.id.titleLayout);
        titleLayout.setMenuIcon(R.drawable.title_share_white);
        Constants.fullScreenV2(this);

        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Any offset from the top gives the solid white bar; returning to exactly 0 restores
            // the transparent one.
            if (scrollY > 0) {
                if (flag == 0) {
                    titleLayout.setBackgroundResource(R.color.white);
                    titleLayout.setTitleColor(Color.parseColor("#333333"));
                    //返回键返回点击事件
                    titleLayout.setBackIcon(R.drawable.title_back_black, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    //分享点击事件
                    titleLayout.setMenuIcon(R.drawable.title_share_black, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickShare();
                        }
                    });
                }
                flag = 1;
            } else {
                if (flag == 1) {
                    titleLayout.setBackgroundResource(R.color.transparent);
                    titleLayout.setTitleColor(Color.parseColor("#F1F6F5"));
                    //返回键返回点击事件
                    titleLayout.setBackIcon(R.drawable.title_back_white, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    //分享点击事件
                    titleLayout.setMenuIcon(R.drawable.title_share_white, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickShare();
                        }
                    });
                }
                flag = 0;
            }
        });


        // Used as the fallback location, and always for the city code in `getRealtimeWeather`,
        // even when the location came from the intent.
        currentCity = DataObserver.getCurrentCity();
        String cityName = null;

        // An empty or missing "location" extra falls back to the current city; `changeDay` then
        // keeps its default of 0.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("location"))) {
            location = getIntent().getStringExtra("location");
            cityName = getIntent().getStringExtra("cityName");
            changeDay = getIntent().getIntExtra("changeDay", 0);
        } else {
            location = currentCity.getLocation();
            cityName = currentCity.getCityName();
        }

        // Moves the shown date by changeDay days. Today mode applies only when the offset is 0; a
        // picker selection sets it from the real comparison later.
        calendar.add(Calendar.DATE, changeDay);
        setToday(changeDay == 0);
        // `calendar` is already shifted here, so the header shows the offset day, not necessarily
        // today.
        String todayDate = WeatherHelper.getMd(calendar);
        tvCurrentDate.setText(todayDate);
        tvCurrentCity.setText(cityName);

        // Bottom padding for the marker text: 8dp in today mode, 10dp otherwise.
        int closerTop = dp2px(8);
        int closerTop2 = dp2px(10);
        // The axis reports where a label belongs. START shows only the high-marker box, END shows
        // only the low-marker box, and any other gravity hides both. Today mode swaps in the
        // "_new" icons.
        mTempAxisView.setSyncPositionView(rlTempLayout, (view, position, tempStr, today, gravity) -> {
            if (gravity == Gravity.START) {
                clTempLow.setVisibility(View.INVISIBLE);
                clTempHigh.setVisibility(View.VISIBLE);
                tvTempHigh.setText(tempStr);
                tvTempHigh.setPadding(tvTempHigh.getPaddingLeft(), tvTempHigh.getPaddingTop(), tvTempHigh.getPaddingRight(), today ? closerTop : closerTop2);
                ivTempHigh.setImageResource(today ? R.mipmap.history_ext_high_new : R.mipmap.history_ext_high);
            } else if (gravity == Gravity.END) {
                clTempHigh.setVisibility(View.INVISIBLE);
                clTempLow.setVisibility(View.VISIBLE);
                tvTempLow.setText(tempStr);
                tvTempLow.setPadding(tvTempLow.getPaddingLeft(), tvTempLow.getPaddingTop(), tvTempLow.getPaddingRight(), today ? closerTop : closerTop2);
                ivTempLow.setImageResource(today ? R.mipmap.history_ext_low_new : R.mipmap.history_ext_low);
            } else {
                clTempLow.setVisibility(View.INVISIBLE);
                clTempHigh.setVisibility(View.INVISIBLE);
            }
        });

        DataObserver.INSTANCE.getBugVipData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean boo) {
            }
        });
    }

    @Override
    public void loadData() {
        // The two requests are independent and may finish in any order. Each calls `setData`, so
        // the page draws after the first response and redraws fully after the second.
        getHistoryToday(getDateParams());
        getRealtimeWeather();
    }

    private void clickShare() {
        // Repeated taps within the fast-click window are ignored. An empty user id also ends the
        // share silently.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(getUserIdCheck())) {
            return;
        }
        setEvent("ev_sht_button_click", " btn_share_history_today");
        setEvent("share_button_click", "history_today");
        // The captured view is the scroll content, so the shared image is the page body rather
        // than the title bar.
        shareScreenImage(scrollView);
    }

    public void getHistoryToday(String date) {
        // `date` is an MMdd string such as "0305"; the year is not sent.
        Mlog.defaultApi().getHistoryTodayBean(LocationManager.INSTANCE.getAreaCode(location), date)
                .enqueue(new Callback<HistoryTodayBean>() {
                    @Override
                    public void onResponse(Call<HistoryTodayBean> call, Response<HistoryTodayBean> response) {
                        // The body is null on an unsuccessful HTTP response. `setData` then clears
                        // nothing and only refreshes the realtime temperature.
                        historyTodayBean = response.body();
                        setData();
                    }

                    @Override
                    public void onFailure(Call<HistoryTodayBean> call, Throwable t) {
                        // On failure the previous `historyTodayBean` and the views stay as they
                        // were.
                        loge("onFailure==" + call.request() + "  Throwable== " + t.toString());
                    }
                });
    }

    public void getRealtimeWeather() {
        Mlog.defaultApi()
                .getHomePageWeatherInfo(LocationManager.INSTANCE.getAreaCode(location), currentCity.getCityCode())
                .enqueue(new Callback<HomePageWeatherInfoBean>() {
                    @Override
                    public void onResponse(Call<HomePageWeatherInfoBean> call, Response<HomePageWeatherInfoBean> response) {
                        realtimeWeanowBean = response.body();
                        // With no usable result, `realTemp` keeps its earlier value (the intent
                        // extra or a prior response).
                        if (realtimeWeanowBean != null && realtimeWeanowBean.getResult() != null) {
                            realTemp = realtimeWeanowBean.getResult().getTem();
                        }
                        setData();
                    }

                    @Override
                    public void onFailure(Call<HomePageWeatherInfoBean> call, Throwable t) {
                        loge("onFailure()==" + call.request() + "  Throwable== " + t.toString());
                    }
                });
    }

    private void setData() {
        // Any exception while filling the views is printed. Views not yet reached keep their
        // previous contents.
        try {

            // Set before the null checks so a realtime-only response still updates the number.
            tvRealtimeTemp.setText(String.valueOf(realTemp));

            if (historyTodayBean == null) {
                return;
            }
            HistoryTodayBean.ResultBean result = historyTodayBean.getResult();
            if (result == null) {
                return;
            }
            // Argument order matters: realtime, extreme low, extreme high, average low, average
            // high.
            mTempAxisView.setTemp(realTemp, result.getExtmLow(), result.getExtmHigh(), result.getAvgLow(), result.getAvgHigh());
            // The title combines `calendar` with the header text, which the picker and `initView`
            // keep in step.
            tvExtremeTempTitle.setText(WeatherHelper.getExtremeTempTitle(calendar, tvCurrentDate.getText().toString()));
            tvExtremeTempDesc.setText(WeatherHelper.getExtremeTempDesc(result.getExtmLow(), result.getExtmHigh()));
            tvExtremeTempLow.setText(WeatherInfoManagerUtil.getDoubleNumber(Double.valueOf(result.getExtmLow())));
            tvExtremeTempHigh.setText(WeatherInfoManagerUtil.getDoubleNumber(Double.valueOf(result.getExtmHigh())));
            tvExtremeTempLowDate.setText(WeatherInfoManagerUtil.getDateConversion(result.getLowDate()));
            tvExtremeTempHighDate.setText(WeatherInfoManagerUtil.getDateConversion(result.getHighDate()));
            tvExtremeRainVol.setText(WeatherInfoManagerUtil.getDoubleNumber(Double.valueOf(result.getExtmPrec())));
            tvExtremeRainVolDate.setText(WeatherHelper.getExtremeRainDate(result.getPrecDays(), result.getExtmPrecDate()));
            wvExtremeRainVolAnim.setProgress(WeatherHelper.getRainAnimLevel(result.getExtmPrec()));
            wvExtremeRainVolAnim.startAnim();
            tvExtremeRainVolDesc.setText(result.getExtmPrecDesc());
            // The rainy-day bar is `precDays / diffDays`: 12 rainy days over 30 gives 0.4. A
            // `diffDays` of 0 or less gives 0 instead of dividing.
            int diffDays = WeatherHelper.getDiffDays(calendar);
            float progress = diffDays <= 0 ? 0 : (float) result.getPrecDays() / (float) diffDays;
            tvExtremeRainDays.setText(WeatherInfoManagerUtil.getIntNumber(result.getPrecDays()));
            // The scale labels run from 0 to `diffDays`, matching the denominator of the progress
            // ratio.
            tvExtremeRainDaysL.setText("0");
            tvExtremeRainDaysR.setText(String.valueOf(diffDays));
            tvExtremeRainDaysDesc.setText(WeatherHelper.getExtremeRainDesc(calendar, historyTodayBean));
            pbExtremeRainProgress.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getDateParams() {
        // `Calendar.MONTH` is 0-based: 9 December gives month 11, and the result is "12" + "09" =
        // "1209".
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return fixDoubleStr(month + 1) + fixDoubleStr(day);
    }

    @OnClick({R.id.history_today_total_desc, R.id.current_city, R.id.current_date})
    public void onClick(View view) {
        // One fast-click guard covers all three bound views.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.history_today_total_desc:
                showTotalDescDialog();
                break;
            case R.id.current_date:
                changeDate();
                break;
        }
    }

    private void showTotalDescDialog() {
        // The dialog is built once. A later call while it is showing dismisses it and shows it
        // again.
        if (totalDescDialog == null) {
            @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_common_text_new, null);
            totalDescDialog = new AlertDialog.Builder(this).setView(view).create();
            totalDescDialog.setCanceledOnTouchOutside(true);
            // A transparent window background lets the inflated layout's own background and shape
            // show.
            totalDescDialog.getWindow().getDecorView().setBackgroundColor(0);

            TextView dialogTitle = view.findViewById(R.id.dialog_title);
            TextView dialogMessage = view.findViewById(R.id.dialog_message);
            dialogTitle.setText("统计说明");
            dialogMessage.setText(R.string.history_today_total_desc);
            view.findViewById(R.id.dialog_close).setOnClickListener(v -> totalDescDialog.dismiss());
        } else if (totalDescDialog.isShowing()) {
            totalDescDialog.dismiss();
        }
        totalDescDialog.show();
    }

    private void openBuyVipV2() {
        // A user who is not logged in goes to login with request code 100; `onActivityResult` then
        // re-reads the user.
        if (!UserCache.INSTANCE.isLogin()) {
            LoginActivity.enter(this, 100);
            return;
        }
        buyDialog = new VipBuyDialog(this);
        buyDialog.show();
    }

    private void changeDate() {
        // User info is re-read on every tap, so a login or purchase finished elsewhere takes
        // effect immediately.
        userBean = UserBean.currentUserInfo(this);
        if (userBean == null) {
            openActivity(LoginActivity.class, 100);
            return;
        }
        // Non-VIP users get the purchase dialog plus an analytics event instead of the picker.
        if (!userBean.isVIP()) {
            openBuyVipV2();
            MobclickAgentUtil.Event(this, "member_window_show", "his_today_page");
            return;
        }
        showCustomTimePicker();
    }

    // 日期选择弹窗，可选范围为当前年份内
    private void showCustomTimePicker() {
        // The range is fixed at first build to 1 January through 31 December of `calendar`'s year
        // at that moment.
        if (datePickerDialogMy == null) {
            int year = calendar.get(Calendar.YEAR);
            startDate.set(year, 0, 1);
            endDate.set(year, 11, 31);
            // Only year, month and day columns are shown, following the boolean flags passed to
            // `setType`.
            datePickerDialogMy = new TimePickerBuilder(this, dateListener)
                    .setDate(calendar)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.dialog_select_date, v -> {
                        // `returnData` fires `dateListener` with the selected date before the
                        // dialog closes; cancel closes without a callback.
                        v.findViewById(R.id.tv_finish).setOnClickListener(v1 -> {
                            datePickerDialogMy.returnData();
                            datePickerDialogMy.dismiss();
                        });
                        v.findViewById(R.id.iv_cancel).setOnClickListener(v1 -> datePickerDialogMy.dismiss());
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .setDividerColor(Color.TRANSPARENT)
                    .setGravity(Gravity.CENTER)
                    .setBgColor(Color.TRANSPARENT)
                    .setTextColorCenter(0xFF1A1A1A)
                    .setOutSideCancelable(false)
                    .setOutSideColor(Color.TRANSPARENT)
                    .setContentTextSize(20)
                    .setLineSpacingMultiplier(2.4F)
                    .isDialog(true)
                    .build();
        }
        // Resetting the date on each show opens the picker on the currently shown day, not the
        // last scrolled position.
        datePickerDialogMy.setDate(calendar);
        datePickerDialogMy.show();
        // Window attributes are changed after `show()` so the picker dialog's window is filled
        // edge to edge at full width.
        Window window = datePickerDialogMy.getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void setToday(boolean today) {
        // The tips row is visible only in today mode; the axis is told the same flag for its own
        // drawing.
        rlTempTips.setVisibility(today ? View.VISIBLE : View.GONE);
        mTempAxisView.setToday(today);
    }

    private String fixDoubleStr(int num) {
        // Pads to two digits: 3 becomes "03" and 12 stays "12". Callers pass months 1–12 and days
        // 1–31.
        if (num < 10) {
            return "0" + num;
        }
        return "" + num;
    }


    private void showBuyVipDialog() {
        // Built once. Its VIP button closes it, calls `openBuyVip` and logs an event; cancel only
        // closes it.
        if (buyVipDialog == null) {
            @SuppressLint("InflateParams")
            View view = View.inflate(this, R.layout.dialog_buy_vip, null);
            buyVipDialog = new AlertDialog.Builder(this).setView(view).create();
            buyVipDialog.setCanceledOnTouchOutside(true);
            buyVipDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            view.findViewById(R.id.dialog_vip).setOnClickListener(v -> {
                buyVipDialog.dismiss();
                openBuyVip();
                MobclickAgentUtil.Event(HistoryTodayActivity.this, "vip_page_show", "his_today_page");
            });
            view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> buyVipDialog.dismiss());
        } else if (buyVipDialog.isShowing()) {
            buyVipDialog.dismiss();
        }
        buyVipDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; request code 100 is the login started from this
        // page.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            userBean = UserBean.currentUserInfo(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Animations restart and both requests are sent again every time the page returns to the
        // foreground.
        MobclickAgentUtil.onResume(this, "ev_hitd_page_duration", "page_history_today_details");
        startAnim();
        loadData();
        // The latest purchase dialog is told about resume so it can refresh its own state.
        if(buyDialog!=null) buyDialog.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.onPause(this, "ev_hitd_page_duration", "page_history_today_details");
        // Stopping here keeps the frame animations from running while the page is hidden.
        stopAnim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        if (buyVipDialog != null) {
            buyVipDialog.dismiss();
        }


        if(buyDialog!=null) buyDialog.onDestroy();

        // Logs the page-duration event once more as the page is destroyed.
        setEvent("ev_hitd_page_duration", "page_history_today_details");
    }

    private void startAnim() {
        // Drawables are fetched once and cached; if an image has no drawable, its animation stays
        // null and is skipped below.
        if (dripAnim == null) {
            dripAnim = (AnimationDrawable) ivExtremeDripAnim.getDrawable();
        }
        if (rainAnim == null) {
            rainAnim = (AnimationDrawable) ivExtremeRainAnim.getDrawable();
            // The rain image is made visible the first time its animation is fetched.
            ivExtremeRainAnim.setVisibility(View.VISIBLE);

        }
        if (dripAnim != null) {
            dripAnim.start();
        }
        if (rainAnim != null) {
            rainAnim.start();
        }
        if (wvExtremeRainVolAnim != null) {
            wvExtremeRainVolAnim.startAnim();
        }
    }

    private void stopAnim() {
        // The null checks cover a pause before `startAnim` ever ran.
        if (dripAnim != null) {
            dripAnim.stop();
        }
        if (rainAnim != null) {
            rainAnim.stop();
        }
        if (wvExtremeRainVolAnim != null) {
            wvExtremeRainVolAnim.stopAnim();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here also delivers any sticky `UserBean` or `ShowSendVipSuccess` posted
        // while the page was not registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The sticky success event is cleared before unregistering so the next `onStart` does not
        // show the dialog again.
        removeShowSuccessDialog();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipBuyFailEvent vipBuyFailEvent) {
        // Runs on the main thread because the handler may show UI.
        showRewardVideoDialog();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserBean userBean) {
        // Only VIP updates replace the cached user; null or non-VIP events are ignored.
        if (userBean != null && userBean.getIsVip() == 1) {
            this.userBean = userBean;
        }
    }


    private SendVipSuccessDialog mSendVipSuccessDialog;
    /**
     * Ensures the reward-video dialog follows only the first dismissal of the success dialog in
     * this activity's life.
     */
    private boolean mIsShowedSendVipSuccess = false;

    private void showSendVipSuccessDialog() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = new SendVipSuccessDialog(this);
        }
        // A second event while the dialog is open is ignored instead of stacking another show.
        if (mSendVipSuccessDialog.isShowing()) {
            return;
        }

        mSendVipSuccessDialog.show();
        mSendVipSuccessDialog.setOnDismissListener(dialog -> {
            if (!mIsShowedSendVipSuccess) {
                showRewardVideoDialog();
                mIsShowedSendVipSuccess = true;
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowSendVipSuccess showSendVipSuccess) {
        // Being sticky, this also fires on `onStart` registration for an event posted before the
        // page was visible.
        showSendVipSuccessDialog();
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the sticky event here too, since finishing may happen before `onStop` runs.
        removeShowSuccessDialog();
    }

    private void removeShowSuccessDialog() {
        // Only an existing sticky instance is removed; with none stored this does nothing.
        ShowSendVipSuccess showSendVipSuccess = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess.class);
        if (showSendVipSuccess != null) {
            EventBus.getDefault().removeStickyEvent(showSendVipSuccess);
        }
    }
}
