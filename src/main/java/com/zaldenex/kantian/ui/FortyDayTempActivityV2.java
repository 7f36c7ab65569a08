/*
 * Shows a 90-day forecast detail screen for one city. It builds a forecast-versus-history
 * comparison card, a temperature trend chart, a sunrise and sunset chart worked out on the device,
 * and a four-page calendar grid. initView reads the city from DataObserver and the intent, fills
 * 90 days of sunrise and sunset minutes, and requests the daily forecast. That response triggers
 * the curve request and the calendar build, and for each newly chosen city it sends a broadcast
 * that this activity's own receiver turns into the calendar header. VIP state in mIsVip gates the
 * charts and locks calendar days after the fifteenth, and picking another city reruns every
 * request.
 */
package com.zaldenex.kantian.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.planit.ephemeris.LatLng;
import com.planit.ephemeris.SolarUtils;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.MyVpFragmentAdapter;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.bean.Calendar90WeatherDayBean;
import com.zaldenex.kantian.bean.CalendarNietyEvent;
import com.zaldenex.kantian.bean.CalendarVipOpenEvent;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew;
import com.zaldenex.kantian.bean.NintyForecastBean;
import com.zaldenex.kantian.bean.NintyForecastBeanV3;
import com.zaldenex.kantian.bean.ShowSendVipSuccess;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.VipBuyFailEvent;
import com.zaldenex.kantian.common.StringUtilV2;
import com.zaldenex.kantian.databinding.ActivityFortyDayTempV2Binding;
import com.zaldenex.kantian.fragment.VpFortyFragmentV2;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.mvvm.vm.FortyDayTempVM;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.DisplayUtils;
import com.zaldenex.kantian.util.GlideUtils;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.RealtimeWeatherDetailLocationDialog;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.DayAndNigh90ChartView;
import com.zaldenex.kantian.view.Dialog90DayDesc;
import com.zaldenex.kantian.view.LunarCalendar;
import com.zaldenex.kantian.view.SendVipSuccessDialog;
import com.zaldenex.kantian.view.Temperature90DayChartView;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FortyDayTempActivityV2 extends BaseMvvmActivity<FortyDayTempVM, ActivityFortyDayTempV2Binding> {


    /**
     * Display name after WidgetHelper.handleCityName; shown in the title views and passed on to
     * the history and landscape chart screens.
     */
    private String mCurrentLocationName;
    /**
     * Location code taken from the "Now_lon_lat" extra and replaced by the city picker; both
     * network requests turn it into an area code with LocationManager.getAreaCode.
     */
    private String mCurrentSelectCityLocationCode;
    /**
     * City code of the DataObserver current city, handed to the location dialog so it can show the
     * starting city.
     */
    private String mCityCodeFromHome;
    /**
     * Set from the picked CityBean and used to decide whether the location icons are shown.
     */
    private boolean isLocation;

    /**
     * Calendar page currently shown, 0 to 3; restored when the pager is rebuilt and used to mark
     * the enabled indicator dot.
     */
    public int calendarPage = 0;
    /**
     * Grid position of the selected calendar cell; CalendarNietyEvent updates it, and while it is
     * 0 the pager build defaults it to today's padded position.
     */
    public int selectCalendarItem = 0;
    /**
     * Page of the selected calendar cell, updated by CalendarNietyEvent and passed to every
     * calendar fragment so the selection survives a rebuild.
     */
    public int selectCalendarPage = 0;
    SolarUtils solarUtils = new SolarUtils();
    /**
     * Coordinates for the sunrise and sunset calculations; the picker parses them from a "lon,lat"
     * string, so it must be set before getRiseAndSetDate runs.
     */
    private LatLng mLatLng;
    ArrayList<Fragment> listFragment = new ArrayList<>();
    /**
     * Sunrise as minutes after local midnight for today plus the next 89 days, where position i is
     * day offset i; 06:45 is stored as 6 * 60 + 45 = 405.
     */
    List<Integer> listMinuteRise = new ArrayList<>();
    /**
     * Sunset in the same minutes form and day order as listMinuteRise, so position i of both lists
     * describes the same date.
     */
    List<Integer> listMinuteSet = new ArrayList<>();
    /**
     * Comparison data, first from the launching intent and later from the view model LiveData;
     * cardView reads it directly, so the intent has to carry it.
     */
    FortyOrNinetyDayWeatherNew fortyOrNinetyDayWeatherBean = null;
    /**
     * Set to the moment initView runs and used as "now" for the day or night choice and for the
     * header date.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Daily highs from the curve response; the next four fields come from the same response and
     * stay null until it arrives.
     */
    List<Double> highSeries = null;
    List<Double> lowSeries = null;
    List<Double> historyHighSeries = null;
    List<Double> historyLowSeries = null;
    List<Integer> rainFlag = null;
    /**
     * Last daily forecast response; the calendar build returns early while it is null.
     */
    private NintyForecastBean nintyForecastBean;

    //天气信息
    List<String> weaDaySeries = null;
    /**
     * Night weather codes from the forecast, read like weaDaySeries with day offset i at position
     * i + 1, so index 0 of the trend chart uses position 1.
     */
    List<String> weaNightSeries = null;
    /**
     * Curve result; the landscape chart button does nothing until it is set.
     */
    private NintyForecastBeanV3.ResultBean resultBean;

    /**
     * Action used both for the header broadcast this activity sends and for the filter of its
     * receiver.
     */
    private String ACTION_NAME = "CalendarDateData";

    /**
     * Whether the user counts as VIP, recomputed by vipViewChange and pushed into both charts and
     * the calendar lock flags.
     */
    private boolean mIsVip = false;

    /**
     * Last vertical scroll offset, written by the scroll listener.
     */
    int moveScroll = 0;

    /**
     * True until the first forecast for the current city has arrived; the header broadcast is sent
     * only while it is true, and the city picker sets it back to true.
     */
    private boolean firstGetWeather = true;

    /**
     * Launches the landscape chart and receives its selected day and purchase request.
     */
    private ActivityResultLauncher<Intent> someActivityResultLauncher;


    /**
     * Calendar grid cells: leading days back to Sunday, the 90 forecast days, then trailing days
     * up to 112 cells.
     */
    List<Calendar90WeatherDayBean> calendar90WeatherDayBeans = null;
    /**
     * Date in yyyyMMdd form from the latest header broadcast, or today; passed to the calendar
     * screen.
     */
    private String selectDateYyyymmdd = "";


    @Override
    protected void onStart() {
        super.onStart();
        // Registered once and paired with the unregister in onDestroy, so sticky UserBean and
        // ShowSendVipSuccess events are delivered only on the first start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The steps run in a fixed order: mLatLng must exist before getRiseAndSetDate, the comparison
     * bean before cardView, and the location code before getNintyForecastBean. The receiver is
     * registered before the forecast request, whose response sends the broadcast it listens for.
     */
    @Override
    public void initView() {
        setFullScreen();

        // The current city's latitude and longitude arrive as strings; parseDouble throws on text
        // that is not a number.
        mLatLng = new LatLng(Double.parseDouble(DataObserver.getCurrentCity().getLat()), Double.parseDouble(DataObserver.getCurrentCity().getLon()));

        mCityCodeFromHome = DataObserver.getCurrentCity().getCityCode();
        String cityNameFromHome = DataObserver.getCurrentCity().getCityName();
        mCurrentLocationName = WidgetHelper.INSTANCE.handleCityName(cityNameFromHome);

        fortyOrNinetyDayWeatherBean = (FortyOrNinetyDayWeatherNew) getIntent().getSerializableExtra("fortyOrNinetyDayWeatherBean");

        mCurrentSelectCityLocationCode = getIntent().getStringExtra("Now_lon_lat");
        // Fixes "now" for this screen; later day or night checks compare against this instant, not
        // the clock at the time of the check.
        calendar.setTime(new Date());

        initTitleView(DataObserver.getCurrentCity().isLocation());
        vipViewChange();
        scrollViewChange();
        cardView();
        getRiseAndSetDate();
        getNintyForecastBean();


        registerBoradcastReceiver();

        // The result from the landscape chart moves the trend chart to the returned changeDay, and
        // an isBugVip flag of true opens the purchase dialog with the trend button's analytics
        // label.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        int changeDay = data.getIntExtra("changeDay", 0);
                        ((ActivityFortyDayTempV2Binding) mDatabind).includeChatLine.tempChart.setChangeDayValue(changeDay);

                        boolean isBugVip = data.getBooleanExtra("isBugVip", false);
                        if (isBugVip) {
                            openBuyVipV2(true);
                            MobclickAgentUtil.Event(this, "member_window_show", "90days_details_trendbutton");
                        }

                    }
                });

    }

    /**
     * Places the lock overlay over the part of the day and night chart starting at point 15 of 90
     * points, which matches the calendar locking days after index 14. The step is (width - 9dp) /
     * 89, and integer division runs before the multiply: width 989 px at 3x density gives (989 -
     * 27) / 89 = 10, then 10 * 15 + 12 = 162 px. The height is 209dp - 45dp = 164dp.
     */
    private void intMengceng2() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDatabind.include90DayAndNight.imgMengceng1.getLayoutParams();
        layoutParams.leftMargin = (mDatabind.include90DayAndNight.dayAndNightChart.getWidth() - DisplayUtils.dp2px(getActivity(), 9)) / 89 * 15 + DisplayUtils.dp2px(getActivity(), 4);
        layoutParams.height = DisplayUtils.dp2px(getActivity(), 209) - DisplayUtils.dp2px(getActivity(), 45);
        mDatabind.include90DayAndNight.imgMengceng1.setLayoutParams(layoutParams);
    }

    /**
     * The chart width is known only after layout, so the overlay is repositioned on every focus
     * change rather than in initView.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        intMengceng2();

    }

    /**
     * Both name views get the city name. For a located city the first icon shows and the second
     * stays INVISIBLE, keeping its space; for other cities both icons are GONE.
     */
    private void initTitleView(boolean isLocationCity) {
        mDatabind.addressTv.setText(mCurrentLocationName);
        mDatabind.addressTv2.setText(mCurrentLocationName);
        if (isLocationCity) {
            mDatabind.locationIv.setVisibility(View.VISIBLE);
            mDatabind.locationIv2.setVisibility(View.INVISIBLE);
        } else {
            mDatabind.locationIv.setVisibility(View.GONE);
            mDatabind.locationIv2.setVisibility(View.GONE);
        }
    }

    /**
     * Below 41 px of scroll the title bar is transparent so the page shows through; further down
     * it becomes solid blue and stays readable over the content.
     */
    private void scrollViewChange() {
        mDatabind.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                moveScroll = scrollY;
                if (scrollY > 40) {
                    mDatabind.relatTitle.setBackgroundColor(Color.parseColor("#0080ff"));
                } else {
                    mDatabind.relatTitle.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app's own header
     * broadcasts reach mBroadcastReceiver.
     */
    public void registerBoradcastReceiver() { //注册
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ACTION_NAME);
        //注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Rebuilds the three comparison rows from fortyOrNinetyDayWeatherBean. It clears the container
     * first, so another LiveData update replaces the rows instead of adding more. Row 0 covers
     * average highs, row 1 average lows and row 2 precipitation days, with the day-count row using
     * getContentByCodeV2 for its verdict text.
     */
    private void cardView() {
        mDatabind.linCard.removeAllViews();
        for (int i = 0; i < 3; i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_90_weather_compare, null);
            TextView tvLowTem = inflate.findViewById(R.id.tv_low_tem);
            TextView tvHistoryTemp = inflate.findViewById(R.id.tv_history_temp);
            TextView tvCompareResult = inflate.findViewById(R.id.tv_compare_result);
            TextView tvTempDesc = inflate.findViewById(R.id.tv_temp_desc);

            if (i == 0) {
                tvTempDesc.setText("平均最高温");
                tvLowTem.setText(fortyOrNinetyDayWeatherBean.getForecastAvgHighTemperature() + "°");
                tvHistoryTemp.setText(fortyOrNinetyDayWeatherBean.getHistoryAvgHighTemperature() + "°");
                tvCompareResult.setText(StringUtilV2.getContentByCode(fortyOrNinetyDayWeatherBean.getCompareHighTemperature()));
                historyCompareBgView(tvCompareResult, fortyOrNinetyDayWeatherBean.getCompareHighTemperature());
            } else if (i == 1) {
                tvTempDesc.setText("平均最低温");
                tvLowTem.setText(fortyOrNinetyDayWeatherBean.getForecastAvgLowTemperature() + "°");
                tvHistoryTemp.setText(fortyOrNinetyDayWeatherBean.getHistoryAvgLowTemperature() + "°");
                tvCompareResult.setText(StringUtilV2.getContentByCode(fortyOrNinetyDayWeatherBean.getCompareLowTemperature()));
                historyCompareBgView(tvCompareResult, fortyOrNinetyDayWeatherBean.getCompareLowTemperature());
            } else {
                tvTempDesc.setText("降水天数");
                tvLowTem.setText(fortyOrNinetyDayWeatherBean.getForecastPrecipitationDays() + "天");
                tvHistoryTemp.setText(fortyOrNinetyDayWeatherBean.getHistoryPrecipitationDays() + "天");
                tvCompareResult.setText(StringUtilV2.getContentByCodeV2(fortyOrNinetyDayWeatherBean.getComparePrecipitationDays()));
                historyCompareBgView(tvCompareResult, fortyOrNinetyDayWeatherBean.getComparePrecipitationDays());
            }

            mDatabind.linCard.addView(inflate);
        }
    }

    /**
     * Fills the two minute lists for 90 consecutive days starting today at mLatLng, then refreshes
     * the day and night text for the chart's current changeDay. It clears the lists first, so a
     * city change replaces the old values instead of appending to them.
     */
    private void getRiseAndSetDate() {
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date());

        listMinuteRise.clear();
        listMinuteSet.clear();

        for (int i = 0; i < 90; i++) {
            Calendar sunrise = solarUtils.sunrise(mLatLng, ca);
            Calendar sunset = solarUtils.sunset(mLatLng, ca);

            int mRiseHour = sunrise.get(Calendar.HOUR_OF_DAY);
            int mRiseMinute = sunrise.get(Calendar.MINUTE);
            int mSetHour = sunset.get(Calendar.HOUR_OF_DAY);
            int mSetMinute = sunset.get(Calendar.MINUTE);
            listMinuteRise.add(mRiseHour * 60 + mRiseMinute);
            listMinuteSet.add(mSetHour * 60 + mSetMinute);
            ca.add(Calendar.DAY_OF_MONTH, 1);
        }



        // The loop has moved ca forward 90 days, so it is reset to today before the selected day
        // offset is added.
        ca.setTime(new Date());

        ca.add(Calendar.DAY_OF_MONTH, mDatabind.include90DayAndNight.dayAndNightChart.changeDay);
        setDayAndNightView(mDatabind.include90DayAndNight.dayAndNightChart.changeDay, ca);

    }

    /**
     * Comparison codes 0, 1 and 2 each get their own colored badge; any other code leaves the
     * layout's default background.
     */
    private void historyCompareBgView(TextView tvCompareResult, int code) {
        if (code == 0) {
            tvCompareResult.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2);
        } else if (code == 1) {
            tvCompareResult.setBackgroundResource(R.drawable.bg_40ce70_round_corner_2);
        } else if (code == 2) {
            tvCompareResult.setBackgroundResource(R.drawable.bg_e86060_round_corner_2);
        }
    }

    /**
     * Shows the date, high/low and weather text for chart day index, where index 0 is today.
     * Nothing is shown past index 89 or past either series, and the weather text needs position
     * index + 1 in both code series. Equal day and night codes give one text, otherwise a merged
     * one. The series are null before the curve response, and the exception that causes is caught
     * and printed.
     */
    private void chatLayoutView(Calendar calendar1, int index) {
        try {
            if (!highSeries.isEmpty() && !lowSeries.isEmpty()){
                if (index >= 90 || index > (highSeries.size() - 1) || index > (lowSeries.size() - 1)) {
                    return;
                }
                mDatabind.includeChatLine.tvTodayDate.setText(DateUtils.calendarToyyyyMMddWeek(calendar1));//日期
                mDatabind.includeChatLine.tvTodayTem.setText(String.format("%s°/%s°", highSeries.get(index).intValue(), lowSeries.get(index).intValue()));//温度

                if (weaDaySeries == null || weaDaySeries.isEmpty()) {
                    return;
                }
                if (index + 1 > weaDaySeries.size() - 1) {
                    return;
                }
                if (index + 1 > weaNightSeries.size() - 1) {
                    return;
                }
                String weaDayCode = weaDaySeries.get(index + 1);
                String weaNightCode = weaNightSeries.get(index + 1);
                if (weaDayCode.equals(weaNightCode)) {
                    mDatabind.includeChatLine.tvWearDay.setText(WeatherInfoManagerUtil.weatherText(weaDayCode));
                } else {
                    mDatabind.includeChatLine.tvWearDay.setText(WeatherInfoManagerUtil.mergeDayAndNightWeather(weaDayCode, weaNightCode));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The comparison LiveData replaces the bean and redraws the card. Login and purchase changes
     * both recompute mIsVip first, then rebuild the calendar so its lock flags match, and finally
     * pass the new value to both charts.
     */
    @Override
    public void setObserver() {
        mViewModel.getFortyOrNinetyDayWeatherNew().observe(this, new Observer<FortyOrNinetyDayWeatherNew>() {
            @Override
            public void onChanged(FortyOrNinetyDayWeatherNew fortyOrNinetyDayWeatherBean) {
                FortyDayTempActivityV2.this.fortyOrNinetyDayWeatherBean = fortyOrNinetyDayWeatherBean;
                cardView();
            }
        });
        DataObserver.INSTANCE.getLoginLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                vipViewChange();
                initNintyDayViewPager();
                mDatabind.includeChatLine.tempChart.setVipValue(mIsVip);
                mDatabind.include90DayAndNight.dayAndNightChart.setVipValue(mIsVip);

            }
        });

        DataObserver.INSTANCE.getBugVipData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                vipViewChange();
                initNintyDayViewPager();
                mDatabind.includeChatLine.tempChart.setVipValue(mIsVip);
                mDatabind.include90DayAndNight.dayAndNightChart.setVipValue(mIsVip);

            }
        });

    }

    /**
     * Three purchase buttons open the same dialog and differ only in their analytics label.
     */
    @Override
    public void setListener() {
        mDatabind.relatBack.setOnClickListener(v -> {
            FortyDayTempActivityV2.this.onBackPressed();
        });
        mDatabind.includeChatLine.tvOpenVip.setOnClickListener(v -> {

            openBuyVipV2(true);
            MobclickAgentUtil.Event(this, "member_window_show", "90days_details_trendbutton");
        });
        mDatabind.include90DayAndNight.tvOpenVip.setOnClickListener(v -> {

            openBuyVipV2(true);
            MobclickAgentUtil.Event(this, "member_window_show", "90days_details_nightbutton");
        });

        mDatabind.tvOpenVip.setOnClickListener(v -> {
            openBuyVipV2(true);
            MobclickAgentUtil.Event(this, "member_window_show", "90days_details_vipbutton");
        });

        //点击进入 横屏图表
        mDatabind.includeChatLine.imgFullScreen.setOnClickListener(v -> {
            MobclickAgentUtil.Event(this, "landscape_button_click", "landscape_button_click");

            if (resultBean == null) {
                return;
            }
            int changeDay = mDatabind.includeChatLine.tempChart.changeDay;
            Intent intent = new Intent(FortyDayTempActivityV2.this, FortyDayHChatActivity.class);
            intent.putExtra("resultBean", resultBean);
            intent.putExtra("location", mCurrentSelectCityLocationCode);
            intent.putExtra("cityName", mCurrentLocationName);
            intent.putExtra("changeDay", changeDay);
            // The casts need the forecast lists to be ArrayList instances, which the intent extra
            // API requires.
            intent.putStringArrayListExtra("weaDaySeries", (ArrayList<String>) weaDaySeries);
            intent.putStringArrayListExtra("weaNightSeries", (ArrayList<String>) weaNightSeries);
            intent.putExtra("fortyOrNinetyDayWeatherBean", fortyOrNinetyDayWeatherBean);


            someActivityResultLauncher.launch(intent);
        });

        mDatabind.relatHistoryWeather.setOnClickListener(v -> {
            MobclickAgentUtil.Event(this, "climate_button_click", "climate_button_click");
            HistoryWeatherActivity.enter(FortyDayTempActivityV2.this.getActivity(), mCurrentSelectCityLocationCode, mCurrentLocationName);

        });
        // VIP users open history at the trend chart's selected day; everyone else always starts at
        // day 0.
        mDatabind.includeChatLine.linHistoryToday.setOnClickListener(v -> {
            MobclickAgentUtil.Event(this, "history_button_click", "history_button_click");

            if (mIsVip) {
                HistoryTodayActivity.enter(FortyDayTempActivityV2.this.getActivity(), mCurrentSelectCityLocationCode, mCurrentLocationName, mDatabind.includeChatLine.tempChart.changeDay);
            } else {
                HistoryTodayActivity.enter(FortyDayTempActivityV2.this.getActivity(), mCurrentSelectCityLocationCode, mCurrentLocationName, 0);
            }
        });

        mDatabind.includeChatLine.tv90DayDesc.setOnClickListener(v -> {
            Dialog90DayDesc dialog90DayDesc = new Dialog90DayDesc(getActivity(), R.style.TransparentDialog);
            dialog90DayDesc.show();
        });
        // Chart index i means today plus i days; the date is built from the current clock, not
        // from the calendar field.
        mDatabind.includeChatLine.tempChart.setxSelectDayIndex(new Temperature90DayChartView.SelectTimeListener() {
            @Override
            public void onSelectTime(int index) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(new Date());
                calendar1.add(Calendar.DAY_OF_MONTH, index);
                LogUtil.INSTANCE.d("onSelectTime-->==" + index);
                FortyDayTempActivityV2.this.chatLayoutView(calendar1, index);
            }
        });

        mDatabind.include90Calendar.imgEnterCalander.setOnClickListener(v -> {
            MobclickAgentUtil.Event(this, "calendar_button_click", "calendar_button_click");
            // The calendar screen gets an empty JSON list plus the last selected date in yyyyMMdd
            // form.
            String s = GsonUtils.toJson(new ArrayList<>());
            Intent intent = new Intent(this, CalendarInterfaceActivity.class);
            intent.putExtra("json", s);
            intent.putExtra("date",selectDateYyyymmdd);
            startActivity(intent);
        });


        // Same date rule as the trend chart; index has to be within 0 to 89 because
        // setDayAndNightView reads the 90-entry minute lists.
        mDatabind.include90DayAndNight.dayAndNightChart.setxSelectDayIndex(new DayAndNigh90ChartView.SelectTimeListener() {
            @Override
            public void onSelectTime(int index) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(new Date());
                calendar1.add(Calendar.DAY_OF_MONTH, index);
                setDayAndNightView(index, calendar1);
            }
        });

        // isFastClick filters repeated taps so the dialog does not open twice.
        mDatabind.changeAddressIv.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                RealtimeWeatherDetailLocationDialog.INSTANCE.showDialog(mCityCodeFromHome, mCurrentSelectCityLocationCode,
                        this, DataObserver.INSTANCE.getCollectCity(), new Function3<String, String, CityBean, Unit>() {
                            @Override
                            public Unit invoke(String code, String cityName, CityBean cityBean) {
                                RealtimeWeatherDetailLocationDialog.INSTANCE.hideDialog();
                                isLocation = cityBean.isLocation();
                                // The picked city's coordinates are "lon,lat", so position 1 is
                                // latitude and position 0 is longitude.
                                String[] split = cityBean.getLonlat().split(",");
                                // The order matters: coordinates first so getRiseAndSetDate uses
                                // the new city, and firstGetWeather reset before the forecast
                                // request so the header broadcast is sent again. The comparison
                                // card refreshes through the view model observer.
                                mLatLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                                mCurrentLocationName = WidgetHelper.INSTANCE.handleCityName(cityName);
                                mCurrentSelectCityLocationCode = code;
                                initTitleView(isLocation);
                                getRiseAndSetDate();
                                firstGetWeather = true;

                                getNintyForecastBean();
                                mViewModel.getHomeFortyNinetyWeatherDataNew(mCurrentSelectCityLocationCode);
                                return null;
                            }
                        });


            }
        });

        // The share title view is made visible and captured 200 ms later to give it time to lay
        // out. It is merged onto the page capture with an offset of -60, and hidden again when the
        // share dialog is dismissed.
        mDatabind.ivShare.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                MobclickAgentUtil.Event(this, "share_button_click", "90days_details_page");

                mDatabind.relatTitle2.setVisibility(View.VISIBLE);
                mDatabind.relatTitle2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap titleBitmap = BitmapUtils.viewToBitmapV2(mDatabind.relatTitle2);
                        Bitmap pageBitmap = BitmapUtils.viewToBitmap(mDatabind.nestedScrollView);
                        pageBitmap = BitmapUtils.mergeBitmapV2(pageBitmap, titleBitmap, -60);

                        shareImageV2(pageBitmap, true, 0).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                mDatabind.relatTitle2.setVisibility(View.GONE);
                            }
                        });
                    }
                }, 200);

            }
        });
    }

    /**
     * Hands the sunrise and sunset minute lists filled by getRiseAndSetDate to the day and night
     * chart together with the current VIP flag.
     */
    @Override
    public void initData() {

        mDatabind.include90DayAndNight.dayAndNightChart.setDate(listMinuteRise, listMinuteSet, mIsVip);
    }

    /**
     * Shows the date, sunrise, sunset and daylight length for day offset index, which must be 0 to
     * 89. Daylight is sunset minus sunrise in minutes, split by DateUtils into hours and minutes:
     * rise 405 and set 1110 give 705 minutes.
     */
    private void setDayAndNightView(int index, Calendar calendar1) {
        mDatabind.include90DayAndNight.tvDayAndNightDate.setText(DateUtils.calendarToyyyyMMddWeek(calendar1));
        mDatabind.include90DayAndNight.tvSunRise.setText(DateUtils.minuteToHourse(listMinuteRise.get(index)));
        mDatabind.include90DayAndNight.tvSunSet.setText(DateUtils.minuteToHourse(listMinuteSet.get(index)));
        mDatabind.include90DayAndNight.tvHour.setText(String.format("%d", DateUtils.getHours(listMinuteSet.get(index) - listMinuteRise.get(index))));
        mDatabind.include90DayAndNight.tvMinute.setText(String.format("%d", DateUtils.getMinute(listMinuteSet.get(index) - listMinuteRise.get(index))));
    }


    /**
     * Builds the 112-cell calendar as four pages of 28 cells, four weeks of seven days each. The
     * dots are rebuilt first, and the method returns before touching the pager if no forecast has
     * arrived. Forecast day i reads position i + 1 of every series, so each series needs at least
     * 91 entries.
     */
    private void initNintyDayViewPager() {

        initIndexViewPager();
        Calendar calendar1 = Calendar.getInstance();

        calendar90WeatherDayBeans = new ArrayList<>();
        for (int i = 0; i < 90; i++) {
            if (nintyForecastBean == null) {
                return;
            }
            calendar1.setTime(new Date());
            calendar1.add(Calendar.DAY_OF_MONTH, i);

            int day = calendar1.get(Calendar.DAY_OF_MONTH);
            int year1 = calendar1.get(Calendar.YEAR);
            int month = calendar1.get(Calendar.MONTH) + 1;
            int week = calendar1.get(Calendar.DAY_OF_WEEK);
            //week=1,就是星期天
            int dayWeatherCode = i + 1;
            String weaDaySeries = nintyForecastBean.getResult().getWeaDaySeries().get(dayWeatherCode);
            String weaNightSeries = nintyForecastBean.getResult().getWeaNightSeries().get(dayWeatherCode);
            String weabeanCode = nintyForecastBean.getResult().getWeatherSeries().get(dayWeatherCode);
            Calendar90WeatherDayBean bean = new Calendar90WeatherDayBean();


            bean.setDayWeatherCode(weaDaySeries);
            bean.setNightWeatherCode(weaNightSeries);
            bean.setWeatherCode(weabeanCode);
            bean.setShowWeather(true);
            bean.setDay(day);
            bean.setYear(year1);
            bean.setMonth(month);
            bean.setWeek(week);
            bean.setDateTime(year1 + "年" + month + "月" + day + "日");
            String weatherText = String.valueOf(nintyForecastBean.getResult().getHighSeries().get(dayWeatherCode)) + "°";
            weatherText = weatherText + "/" + nintyForecastBean.getResult().getLowSeries().get(dayWeatherCode) + "°";
            bean.setTempText(weatherText);
            if (!weaDaySeries.equals(weaNightSeries)) {
                bean.setWeaterText(WeatherInfoManagerUtil.mergeDayAndNightWeather(weaDaySeries, weaNightSeries));
            } else {
                bean.setWeaterText(WeatherInfoManagerUtil.weatherText(weaDaySeries));

            }

            // Without VIP only days 0 to 14 show weather; day 15 and later get a lock, and tapping
            // a lock posts the event that opens purchase.
            if (!mIsVip && i > 14) {
                bean.setShowWeather(false);
                bean.setShowLock(true);

            } else {
                bean.setShowWeather(true);
                bean.setShowLock(false);

            }
            //处理默认 第一个元素的显示样式
            if (i == 0) {
                bean.setSelectCalendar(true);
                bean.setToday(true);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(new Date());
                Calendar sunrise = solarUtils.sunrise(mLatLng, calendar2);
                Calendar sunset = solarUtils.sunset(mLatLng, calendar2);
                // Today is drawn as night unless the screen's start time lies strictly between
                // today's sunrise and sunset.
                if (calendar.getTimeInMillis() > sunrise.getTimeInMillis() && calendar.getTimeInMillis() < sunset.getTimeInMillis()) {
                    bean.setNight(false);
                } else {
                    bean.setNight(true);
                }
            }
            calendar90WeatherDayBeans.add(bean);
        }
        // DAY_OF_WEEK is 1 for Sunday, so firstWeekDay - 1 earlier days are put in front to make each
        // grid row start on Sunday. For a Wednesday (4), days -1, -2 and -3 are each inserted at
        // 0, which gives Sun, Mon, Tue, then today at index 3.
        int firstWeekDay = calendar90WeatherDayBeans.get(0).getWeek();
        // With a Sunday start, firstWeekDay is 1, so no padding is added and today stays at cell
        // 0.
        if (firstWeekDay > 1) {
            if (selectCalendarItem == 0) {
                selectCalendarItem = firstWeekDay - 1;
            }
            for (int i = 1; i < firstWeekDay; i++) {
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(new Date());
                calendar2.add(Calendar.DAY_OF_MONTH, -i);
                int day = calendar2.get(Calendar.DAY_OF_MONTH);
                int year1 = calendar2.get(Calendar.YEAR);
                int month = calendar2.get(Calendar.MONTH) + 1;
                int week = calendar2.get(Calendar.DAY_OF_WEEK);
                //week=1,就是星期天
                Calendar90WeatherDayBean bean = new Calendar90WeatherDayBean();
                bean.setDay(day);
                bean.setDateTime(year1 + "年" + month + "月" + day + "日");
                bean.setYear(year1);
                bean.setMonth(month);
                bean.setWeek(week);
                calendar90WeatherDayBeans.add(0, bean);
            }
        }
        // Trailing cells follow the last date, parsed back from its dateTime text. Since padding
        // adds at most six days to 90, the list always ends at exactly 112: a Wednesday start
        // gives 3 + 90 = 93 cells plus 19 trailing ones.
        if (calendar90WeatherDayBeans.size() < 112) {
            int missingDays = 112 - calendar90WeatherDayBeans.size();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(DateUtils.getDateByString(calendar90WeatherDayBeans.get(calendar90WeatherDayBeans.size() - 1).getDateTime()));
            for (int n = 1; n <= missingDays; n++) {
                calendar2.add(Calendar.DAY_OF_MONTH, 1);
                int day = calendar2.get(Calendar.DAY_OF_MONTH);
                int year1 = calendar2.get(Calendar.YEAR);
                int month = calendar2.get(Calendar.MONTH) + 1;
                int week = calendar2.get(Calendar.DAY_OF_WEEK);
                Calendar90WeatherDayBean bean = new Calendar90WeatherDayBean();
                bean.setDay(day);
                bean.setYear(year1);
                bean.setMonth(month);
                bean.setWeek(week);
                bean.setDateTime(year1 + "年" + month + "月" + day + "日");
                calendar90WeatherDayBeans.add(bean);
            }
        }

        // Each page gets 28 cells: 0 to 27, 28 to 55, 56 to 83, and 84 to 111. The inner loop
        // splits all four ranges for every fragment, but only the range for page i is stored.
        listFragment.clear();
        for (int i = 0; i < 4; i++) {
            VpFortyFragmentV2 fragment = new VpFortyFragmentV2();
            Bundle bundle = new Bundle();
            List<Calendar90WeatherDayBean> list1 = new ArrayList<>();
            List<Calendar90WeatherDayBean> list2 = new ArrayList<>();
            List<Calendar90WeatherDayBean> list3 = new ArrayList<>();
            List<Calendar90WeatherDayBean> list4 = new ArrayList<>();
            for (int j = 0; j < calendar90WeatherDayBeans.size(); j++) {

                if (j < 28) {
                    list1.add(calendar90WeatherDayBeans.get(j));
                }
                if (j >= 28 && j < 56) {
                    list2.add(calendar90WeatherDayBeans.get(j));
                }
                if (j >= 56 && j < 84) {
                    list3.add(calendar90WeatherDayBeans.get(j));
                }
                if (j >= 84) {
                    list4.add(calendar90WeatherDayBeans.get(j));
                }
            }
            if (i == 0) {
                bundle.putSerializable("calendar90_weather_day", (Serializable) list1);
            } else if (i == 1) {
                bundle.putSerializable("calendar90_weather_day", (Serializable) list2);
            } else if (i == 2) {
                bundle.putSerializable("calendar90_weather_day", (Serializable) list3);
            } else {
                bundle.putSerializable("calendar90_weather_day", (Serializable) list4);
            }
            bundle.putInt("page", i);
            bundle.putInt("select_page", selectCalendarPage);
            bundle.putInt("select_page_item", selectCalendarItem);


            fragment.setArguments(bundle);
            listFragment.add(fragment);
        }

        // A new adapter replaces the old fragments on each rebuild, and the shown page is restored
        // from calendarPage; an offscreen limit of 4 keeps every page alive.
        ViewPager autoforthViewpager = mDatabind.include90Calendar.autoforthViewpager;
        autoforthViewpager.removeAllViews();
        autoforthViewpager.setAdapter(new MyVpFragmentAdapter(getSupportFragmentManager(), listFragment));
        autoforthViewpager.setCurrentItem(calendarPage);
        autoforthViewpager.setOffscreenPageLimit(4);
        autoforthViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                autoforthViewpager.setCurrentItem(position);
                mDatabind.include90Calendar.mainLinear.getChildAt(calendarPage).setEnabled(false);
                mDatabind.include90Calendar.mainLinear.getChildAt(position).setEnabled(true);
                calendarPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    /**
     * Requests the curve data for the current area code, stores the series, feeds the trend chart
     * and refreshes the day text for the chart's current changeDay. A failed request is ignored,
     * leaving the previous series in place.
     */
    public void getCurveInfos() {
        Mlog.defaultApi().curveInfos(LocationManager.INSTANCE.getAreaCode(mCurrentSelectCityLocationCode),1).enqueue(new Callback<NintyForecastBeanV3>() {
            @Override
            public void onResponse(Call<NintyForecastBeanV3> call, Response<NintyForecastBeanV3> response) {
                NintyForecastBeanV3 body = response.body();
                if (body != null) {
                    resultBean = body.getResult();
                    if (resultBean == null) {
                        return;
                    }
                    highSeries = body.getResult().getHighSeries();
                    lowSeries = body.getResult().getLowSeries();
                    historyHighSeries = body.getResult().getHistoryHighList();
                    historyLowSeries = body.getResult().getHistoryLowList();
                    rainFlag = body.getResult().getRainSeries();

                    mDatabind.includeChatLine.tempChart.setData(highSeries, lowSeries, historyHighSeries, historyLowSeries, rainFlag,mIsVip);
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(new Date());
                    calendar2.add(Calendar.DAY_OF_MONTH, mDatabind.includeChatLine.tempChart.changeDay);
                    chatLayoutView(calendar2, mDatabind.includeChatLine.tempChart.changeDay);
                }
            }

            @Override
            public void onFailure(Call<NintyForecastBeanV3> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the daily forecast. On success it stores the code series, starts the curve request
     * and rebuilds the calendar; the series are stored first so the curve response can show
     * weather text. On the first result for a city it also broadcasts today's header data. A
     * failed request or an empty body changes nothing.
     */
    public void getNintyForecastBean() {
        Mlog.defaultApi().getNintyForecastBean(LocationManager.INSTANCE.getAreaCode(mCurrentSelectCityLocationCode)).enqueue(new Callback<NintyForecastBean>() {
            @Override
            public void onResponse(Call<NintyForecastBean> call, Response<NintyForecastBean> response) {
                nintyForecastBean = response.body();
                if (nintyForecastBean == null || nintyForecastBean.getResult() == null) {
                    return;
                }
                weaDaySeries = nintyForecastBean.getResult().getWeaDaySeries();
                weaNightSeries = nintyForecastBean.getResult().getWeaNightSeries();
                mDatabind.includeChatLine.tvWearDay.setText(WeatherInfoManagerUtil.weatherText(weaDaySeries.get(0)));//第一个天气
                getCurveInfos();
                initNintyDayViewPager();

                // The header broadcast is sent only for the first forecast of each selected city.
                if (firstGetWeather) {
                    firstGetWeather = false;
                    LunarCalendar lunarCalendar = LunarCalendar.getInstance();
                    lunarCalendar.set(DateUtils.TodayDataV2());
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(new Date());
                    String weaNightCode = "";
                    int changeDay = 1;
                    // The display texts are compared rather than the codes; equal texts give the
                    // night text alone, different texts give the merged day and night text.
                    if (WeatherInfoManagerUtil.weatherText(weaNightSeries.get(changeDay)).equals(WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(changeDay)))) {
                        weaNightCode = nintyForecastBean.getResult().getWeaNightSeries().get(changeDay);
                        weaNightCode = WeatherInfoManagerUtil.weatherText(weaNightCode);
                    } else {
                        weaNightCode = WeatherInfoManagerUtil.mergeDayAndNightWeather(nintyForecastBean.getResult().getWeaDaySeries().get(changeDay), nintyForecastBean.getResult().getWeaNightSeries().get(changeDay));
                    }


                    // Position 1 is today under the i + 1 convention, so the header shows today's
                    // high and low, for example "31°/24°".
                    String tempWeaText = String.valueOf(nintyForecastBean.getResult().getHighSeries().get(changeDay)) + "°";
                    tempWeaText = tempWeaText + "/" + nintyForecastBean.getResult().getLowSeries().get(changeDay) + "°";

                    Intent intent = new Intent();
                    intent.setAction(ACTION_NAME);
                    intent.putExtra("high_low_temp", tempWeaText);
                    intent.putExtra("weather_text", weaNightCode);

                    Calendar sunrise = solarUtils.sunrise(mLatLng, ca);
                    Calendar sunset = solarUtils.sunset(mLatLng, ca);
                    // Daytime means strictly between today's sunrise and sunset; the receiver uses
                    // isNight to choose the day or night icon.
                    if (calendar.getTimeInMillis() > sunrise.getTimeInMillis() && calendar.getTimeInMillis() < sunset.getTimeInMillis()) {
                        intent.putExtra("weather_code", nintyForecastBean.getResult().getWeaDaySeries().get(changeDay));//日
                        intent.putExtra("isNight", false);
                    } else {
                        intent.putExtra("weather_code", nintyForecastBean.getResult().getWeaNightSeries().get(changeDay));//夜
                        intent.putExtra("isNight", true);
                    }

                    intent.putExtra("date_v2", DateUtils.calendarToyyyyMMddWeek(calendar));
                    // Four comma-separated fields in this order: month, day, year, then the second
                    // year form. The receiver splits on commas and expects this order.
                    String chineseDate = lunarCalendar.getChineseMonth() + "," + lunarCalendar.getLunarDate() + "," + lunarCalendar.getLunarYear() + "," + lunarCalendar.getChineseYearV(lunarCalendar.lyear);
                    LogUtil.INSTANCE.d("FortyDayTempActivityV2======" + chineseDate);
                    intent.putExtra("chinese_date", chineseDate);
                    sendBroadcast(intent);
                }
            }

            @Override
            public void onFailure(Call<NintyForecastBean> call, Throwable t) {

            }
        });
    }

    //点击了锁，打开会员购买
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(CalendarVipOpenEvent event) {
        // Sent when a locked calendar cell is tapped; MAIN thread mode lets the purchase dialog
        // open directly.
        openBuyVipV2(true);
        MobclickAgentUtil.Event(this, "member_window_show", "90days_details_calendar_lock");

    }

    /**
     * Calls finish directly, so the sticky cleanup in finish always runs on back.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    //更新选中日期
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(CalendarNietyEvent event) {
        // The stored page and cell take effect the next time the calendar pager is rebuilt.
        selectCalendarPage = event.page;
        selectCalendarItem = event.pageItem;
    }

    /**
     * Adds one 5dp dot per calendar page, 20 px apart, with only the dot for calendarPage enabled.
     */
    private void initIndexViewPager() {
        mDatabind.include90Calendar.mainLinear.removeAllViews();
        mDatabind.include90Calendar.mainLinear.setVisibility(View.VISIBLE);
        //4个页面对应4个小圆点
        for (int i = 0; i < 4; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.background1);
            if (i == this.calendarPage) {
                //当前页的小圆点为选中状态
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dimen_5dp), (int) getResources().getDimension(R.dimen.dimen_5dp));
            params.leftMargin = 20;
            mDatabind.include90Calendar.mainLinear.addView(view, params);
        }
    }

    /**
     * A logged-out user is never VIP; a logged-in user is VIP only if the cached user info exists
     * and reports VIP. The result then shows either the VIP flag or the purchase prompts and chart
     * overlay.
     */
    private void vipViewChange() {
        if (!UserCache.INSTANCE.isLogin()) {
            mIsVip = false;
        } else {
            UserBean userInfo = UserCache.INSTANCE.getUserInfo();
            mIsVip = userInfo != null && userInfo.isVIP();
        }
        if (mIsVip) {
            mDatabind.imgVipFlag.setVisibility(View.VISIBLE);
            mDatabind.tvNoVipDesc.setVisibility(View.GONE);
            mDatabind.relatVipOpen.setVisibility(View.GONE);
            mDatabind.includeChatLine.tvOpenVip.setVisibility(View.GONE);
            mDatabind.include90DayAndNight.imgMengceng1.setVisibility(View.GONE);
            mDatabind.include90DayAndNight.tvOpenVip.setVisibility(View.GONE);
        } else {
            mDatabind.tvNoVipDesc.setVisibility(View.VISIBLE);
            mDatabind.relatVipOpen.setVisibility(View.VISIBLE);
            mDatabind.imgVipFlag.setVisibility(View.GONE);
            mDatabind.includeChatLine.tvOpenVip.setVisibility(View.VISIBLE);
            mDatabind.include90DayAndNight.imgMengceng1.setVisibility(View.VISIBLE);
            mDatabind.include90DayAndNight.tvOpenVip.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Releases the receiver registered in initView and the EventBus registration from onStart.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        unregisterReceiver(mBroadcastReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the analytics click, then starts the screen with the two extras initView reads back;
     * the "Now_lon_lat" extra carries the location code.
     */
    public static void enter(
            Context context,
            String mCurrentSelectCityLocationCode,
            FortyOrNinetyDayWeatherNew fortyOrNinetyDayWeatherBean
    ) {

        MobclickAgentUtil.Event(context, "90days_details_module_click", "90days_details_module_click");

        Intent intent = new Intent(context, FortyDayTempActivityV2.class);
        intent.putExtra("Now_lon_lat", mCurrentSelectCityLocationCode);
        intent.putExtra("fortyOrNinetyDayWeatherBean", fortyOrNinetyDayWeatherBean);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgentUtil.Event(this, "90days_details_page_show", "90days_details_page_show");

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports how long the page was visible, sent as text.
        MobclickAgentUtil.Event(this, "90days_details_duration", "" + getPageduration());

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


    /**
     * A failed purchase offers the reward video dialog instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipBuyFailEvent event) {
        showRewardVideoDialog();

    }


    /**
     * Sticky, so an event posted before this screen registered is still delivered. Only a user
     * with getIsVip() of 1 triggers a refresh, and vipViewChange reads the state from UserCache,
     * not from this event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserBean userBean) {
        if (userBean != null) {
            if (userBean.getIsVip() == 1) {
                vipViewChange();
                initNintyDayViewPager();
                mDatabind.includeChatLine.tempChart.setVipValue(mIsVip);
                mDatabind.include90DayAndNight.dayAndNightChart.setVipValue(mIsVip);
            }
        }
    }


    //------------------------购买VIP成功后---显示广告动画---------------------------------
    private SendVipSuccessDialog mSendVipSuccessDialog;
    /**
     * Makes sure the reward video follows only the first dismissal of the success dialog while
     * this activity lives.
     */
    private boolean mIsShowedSendVipSuccess = false;

    /**
     * Reuses one dialog instance and does not show it again while it is already visible.
     */
    private void showSendVipSuccessDialog() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = new SendVipSuccessDialog(this);
        }
        if (!mSendVipSuccessDialog.isShowing()) {
            mSendVipSuccessDialog.show();
            mSendVipSuccessDialog.setOnDismissListener(dialog -> {
                if (!mIsShowedSendVipSuccess) {
                    showRewardVideoDialog();
                    mIsShowedSendVipSuccess = true;
                }
            });
        }
    }

    /**
     * Sticky delivery shows the success dialog even if the event was posted before this screen
     * registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowSendVipSuccess showSendVipSuccess) {
        showSendVipSuccessDialog();
    }

    /**
     * Removes the sticky success event so a later opening of this screen does not show the dialog
     * again.
     */
    @Override
    public void finish() {
        super.finish();
        ShowSendVipSuccess stickyEvent = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }


    /**
     * Fills the calendar header from the broadcast: icon, date, temperatures and weather text,
     * then four lunar-date images. The broadcast sent in getNintyForecastBean has no
     * select_date_yyyymmdd extra, so for it the date falls back to today.
     */
    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (ACTION_NAME.equals(intent.getAction())) {
                String weatherText = intent.getStringExtra("weather_text");
                String weatherCode = intent.getStringExtra("weather_code");
                boolean isNIght = intent.getBooleanExtra("isNight", false);
                String highLowTemp = intent.getStringExtra("high_low_temp");
                String dateV2 = intent.getStringExtra("date_v2");
                String chinesDateStr = intent.getStringExtra("chinese_date");
                selectDateYyyymmdd = intent.getStringExtra("select_date_yyyymmdd");
                if (selectDateYyyymmdd == null||selectDateYyyymmdd.isEmpty()) {
                    selectDateYyyymmdd = TimeUtils.date2String(new Date(),"yyyyMMdd");
                }


                WeatherInfoManagerUtil.setWeatherIconByCode(weatherCode, mDatabind.include90Calendar.imgWeather, !isNIght);
                mDatabind.include90Calendar.tvSelectDate.setText(dateV2);
                mDatabind.include90Calendar.tvWeather.setText(String.format("%s    %s", highLowTemp, weatherText));

                // Without a lunar string, or with fewer than four fields, only the text part of
                // the header is updated.
                if (chinesDateStr == null) {
                    return;
                }
                String[] splits = chinesDateStr.split(",");
                if (splits.length < 4) {
                    return;
                }
                String chineseDay=splits[1];
                // The day token 廿十 is replaced with 二十 before it is used to name an image file.
                if (chineseDay.equals("廿十")){
                    chineseDay="二十";
                }
                // Each lunar field names a PNG under the same base path, and GlideUtils loads the
                // four images into the header.
                String chineseMonthUrl = "https://cdn.weather.example/getfile/35/kantian/static/view/ninety/" + splits[0] + ".png";
                String chineseDayUrl = "https://cdn.weather.example/getfile/35/kantian/static/view/ninety/" + chineseDay + ".png";
                String chineseYear = "https://cdn.weather.example/getfile/35/kantian/static/view/ninety/" + splits[2] + ".png";
                String chineseYearV2 = "https://cdn.weather.example/getfile/35/kantian/static/view/ninety/" + splits[3] + ".png";

                GlideUtils.load(mDatabind.include90Calendar.imgMonth, chineseMonthUrl);
                GlideUtils.load(mDatabind.include90Calendar.imgDay, chineseDayUrl);
                GlideUtils.load(mDatabind.include90Calendar.imgChineseYearV1, chineseYear);
                GlideUtils.load(mDatabind.include90Calendar.imgChineseYearV2, chineseYearV2);


            }
        }
    };


}
