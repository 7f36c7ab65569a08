/*
 * Shows historical climate statistics for one location. On every resume it requests a
 * HistoricalClimateBean for the location's area code and stores the result in resultBean. From
 * that result it fills a current-month summary, a stacked banner of six yearly-extreme cards, four
 * trend pages in a ViewPager (temperature, rain, wind, humidity) and a trend list adapter. The
 * location comes from the intent extras, or from the current city when the "location" extra is
 * empty. initView must inflate the trend pages before it wires their listeners. The tab RadioGroup
 * and the ViewPager keep each other in sync, a checkbox switches the trend area between chart and
 * list, and vertical scrolling restyles the title bar.
 */
package com.zaldenex.kantian.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.BaseViewAdapter;
import com.zaldenex.kantian.adapter.CardStackBannerAdapter;
import com.zaldenex.kantian.adapter.HistoryWeatherTrendAdapter;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.HistoricalClimateBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.WeatherHelper;
import com.zaldenex.kantian.view.CardStackBannerView;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.ListenerScrollView;
import com.zaldenex.kantian.view.ProgressChartView;
import com.zaldenex.kantian.view.WeatherChartView;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryWeatherActivity extends BaseActivity {

    @BindView(R.id.bannerViewPager)
    CardStackBannerView cardStackBannerView;

    @BindView(R.id.scrollView)
    ListenerScrollView scrollView;

    @BindView(R.id.top_img)
    ImageView topImg;

    @BindView(R.id.rv_trend_list)
    RecyclerView trendRecyclerView;

    @BindView(R.id.tv_month_text)
    TextView tvMonthText;

    @BindView(R.id.tv_month_desc)
    TextView tvMonthDesc;

    @BindView(R.id.tv_month_avg_temp)
    TextView tvMonthAvgTemp;

    @BindView(R.id.tv_month_avg_temp_min)
    TextView tvMonthAvgTempMin;

    @BindView(R.id.tv_month_avg_temp_max)
    TextView tvMonthAvgTempMax;

    @BindView(R.id.tv_month_avg_rain)
    TextView tvMonthAvgRain;

    @BindView(R.id.pv_month_avg_rain)
    ProgressChartView pvMonthAvgRain;

    @BindView(R.id.tv_month_avg_rain_days)
    TextView tvMonthAvgRainDays;

    @BindView(R.id.pv_month_avg_rain_days)
    ProgressChartView pvMonthAvgRainDays;

    @BindView(R.id.tv_month_avg_wind)
    TextView tvMonthAvgWind;

    @BindView(R.id.pv_month_avg_wind)
    ProgressChartView pvMonthAvgWind;

    @BindView(R.id.tv_month_avg_damp)
    TextView tvMonthAvgDamp;

    @BindView(R.id.pv_month_avg_damp)
    ProgressChartView pvMonthAvgDamp;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.rg_trend_tab)
    RadioGroup rgTrendTab;

    @BindView(R.id.trend_view_pager)
    ViewPager trendViewPager;

    @BindView(R.id.cb_trend_type)
    CheckBox cbTrendSwitch;

    @BindView(R.id.ll_trend_chart)
    View llTrendChart;

    @BindView(R.id.ll_trend_list)
    View llTrendList;

    /**
     * These views live inside the four trend pages inflated by initTrendViewPager rather than in
     * the activity layout, so they stay null until that method has run.
     */
    private RadioGroup rgTempTypeSwitch;
    private TextView tvTempKey0;
    private TextView tvTempKey1;
    private TextView tvTempKey2;
    private TextView tvTempText0;
    private TextView tvTempText1;
    private TextView tvTempText2;
    private TextView tvTempMonth;
    private WeatherChartView cvTempChart;
    private TextView tvMonthValue;
    private TextView tvRainValue;
    private TextView tvDaysValue;
    private WeatherChartView cvRainChart;
    private TextView tvWindText0;
    private TextView tvWindText1;
    private WeatherChartView cvWindChart;
    private TextView tvDampText0;
    private TextView tvDampText1;
    private WeatherChartView cvDampChart;

    private CardStackBannerAdapter cardStackBannerAdapter;
    /**
     * Captured once in initView; getDateParams reads its month and day.
     */
    private Calendar calendar;
    /**
     * Used as a zero-based index into every result series and shown to the user as currentMonth +
     * 1, so 0 is displayed as "1月".
     */
    private int currentMonth = 0;
    /**
     * Selects which temperature series the temperature trend page shows: 0 uses the extreme low
     * and high series, 1 uses the average low and high series.
     */
    private int tempType = 0;
    /**
     * Records which title-bar style is applied: 1 for the white style used while scrolled down, 0
     * for the transparent style at the top. The scroll listener checks it so the style is rebuilt
     * only on a transition, not on every scroll event.
     */
    int flag = 0;

    /**
     * Stays null until the first response that carries a non-null result. Each setter below either
     * checks it for null or relies on its own catch block.
     */
    private HistoricalClimateBean.ResultBean resultBean;

    /**
     * Passed to LocationManager to get the area code for the request; set once in initView.
     */
    private String location;

    /**
     * Gives one banner card per entry. Index i selects case i in createItemView and is paired with
     * cardKeys[i], so both arrays must keep the same order and length.
     */
    final String[] cardLabels = {"最冷月", "最热月", "降水最多月", "雨日最多月", "湿度最小月", "温差最大月"};
    final String[] cardKeys = {"平均最低气温", "平均最高气温", "平均降水量", "平均降水日数", "平均相对湿度", "平均温差"};

    /**
     * Starts the screen without extras, so initView falls back to DataObserver's current city.
     */
    public static void enter(Context context) {
        Intent intent = new Intent(context, HistoryWeatherActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the screen for an explicit location. initView uses these extras only when "location"
     * is non-empty.
     */
    public static void enter(Context context, String location, String cityName) {
        Intent intent = new Intent(context, HistoryWeatherActivity.class);
        intent.putExtra("location", location);
        intent.putExtra("cityName", cityName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_history_weather;
    }

    @Override
    protected void initView() {
        setTitleLayout(R.id.titleLayout);
        titleLayout.setMenuIcon(R.drawable.title_share_white);
        Constants.fullScreenV2(this);
        // At the top (scrollY of 0 or less) the title is transparent with white icons; once
        // scrolled it becomes white with dark icons. Both branches re-attach the back and share
        // click handlers, because the icon setters take the listener along with the icon.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    // Skips restyling while the bar is already white; flag is still set to 1
                    // below.
                    if (flag==0){
                        titleLayout.setBackgroundResource(R.color.white);
                        titleLayout.setTitleColor(Color.parseColor("#333333"));
                        titleLayout.setBackIcon(R.drawable.title_back_black, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        titleLayout.setMenuIcon(R.drawable.title_share_black, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickShare();
                            }
                        });
                    }

                    flag = 1;
                } else {
                    // Restores the transparent style only when coming back from the white style.
                    if (flag==1){
                        titleLayout.setBackgroundResource(R.color.transparent);
                        titleLayout.setTitleColor(Color.parseColor("#F1F6F5"));
                        titleLayout.setBackIcon(R.drawable.title_back_white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        titleLayout.setMenuIcon(R.drawable.title_share_white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickShare();
                            }
                        });
                    }
                    flag = 0;
                }
            }
        });

        // A non-empty "location" extra wins, and cityName is then read from the extras as well.
        // Otherwise both values come from the current city, so the two always describe the same
        // place.
        String cityName;
        if (!TextUtils.isEmpty(getIntent().getStringExtra("location"))) {
            location = getIntent().getStringExtra("location");
            cityName = getIntent().getStringExtra("cityName");
        } else {
            CityBean cityBean = DataObserver.getCurrentCity();
            location = cityBean.getLocation();
            cityName = cityBean.getCityName();
        }

        calendar = Calendar.getInstance();
        // The month is shown before any data arrives, and it later indexes the series in the
        // set*Data methods.
        currentMonth = WeatherHelper.getMonth(calendar);

        tvLocation.setText(cityName);
        tvMonthText.setText(String.format("%s月", currentMonth + 1));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        trendRecyclerView.setLayoutManager(manager);
        llTrendChartScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        llTrendChartScrollView.setHorizontalScrollBarEnabled(false);
        // Starts the list with placeholder zero data, which is replaced by trendAdapter.setData
        // once a response succeeds.
        trendAdapter = new HistoryWeatherTrendAdapter(this, null);
        trendRecyclerView.setAdapter(trendAdapter);
        trendAdapter.useZeroData();

        // The shadow is visible only while the horizontal chart is scrolled away from its left
        // edge.
        llTrendChartScrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            llTrendChartShadow.setVisibility(scrollX > 0 ? View.VISIBLE : View.GONE);
        });

        // The listener is registered before setChecked so that a state change made by that call
        // also updates the switch text and swaps the chart and list containers.
        cbTrendSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setTrendView(isChecked);
        });
        cbTrendSwitch.setChecked(false);

        // Must run before setTrendSelectedPosition and the rgTempTypeSwitch and chart listeners
        // below, because it assigns those page views.
        initTrendViewPager();
        setTrendSelectedPosition(0);
        // Maps the checked tab to a page index; any id other than the rain, wind or humidity tab
        // falls through to 0, the temperature page.
        rgTrendTab.setOnCheckedChangeListener((group, checkedId) -> {
            int position = 0;
            switch (checkedId) {
                case R.id.rb_trend_rain:
                    position = 1;
                    break;
                case R.id.rb_trend_wind:
                    position = 2;
                    break;
                case R.id.rb_trend_damp:
                    position = 3;
                    break;
                default:
                    break;
            }
            setTrendSelectedPosition(position);
            setEvent("ev_temp_tab_click", "tab_temprewindhum");
        });

        // With no data yet, this only sets the key labels and month text, because resultBean is
        // still null.
        setTrendTempData();
        rgTempTypeSwitch.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than rg_temp_type_0 selects the average series (type 1). The
            // page is then redrawn for currentMonth, not for the month last tapped on the chart.
            tempType = checkedId == R.id.rg_temp_type_0 ? 0 : 1;
            setTrendTempData();
            setEvent("ev_mct_tab_click", "tab_monthly_climate_trend");
        });
        // Tapping a chart point redraws that page's text for the tapped month index, while the
        // other pages stay on their own month.
        cvTempChart.setOnItemClickListener((parent, view, position, id) -> setTrendTempData(position));
        cvRainChart.setOnItemClickListener((parent, view, position, id) -> setTrendRainData(position));
        cvWindChart.setOnItemClickListener((parent, view, position, id) -> setTrendWindData(position));
        cvDampChart.setOnItemClickListener((parent, view, position, id) -> setTrendDampData(position));
    }

    /**
     * Ignores rapid repeated taps, and returns without sharing when getUserIdCheck gives an empty
     * id. The two events are recorded before the screenshot of the scroll content is shared.
     */
    private void clickShare() {
        if (ClickUtils.isFastClick() || TextUtils.isEmpty(getUserIdCheck()))
            return;
        setEvent("ev_shc_button_click", " btn_share_historical_climate");
        setEvent("share_button_click", "history_weather");
        shareScreenImage(scrollView);
    }

    /**
     * Inflates the four trend pages by hand so their inner views can be looked up and kept in
     * fields. These views are not in the activity layout, so they cannot be bound there.
     */
    private void initTrendViewPager() {
        View tempView = View.inflate(getBaseContext(), R.layout.item_trend_temp_layout, null);
        rgTempTypeSwitch = (RadioGroup) tempView.findViewById(R.id.rg_temp_type);
        tvTempKey0 = (TextView) tempView.findViewById(R.id.tv_temp_key0);
        tvTempKey1 = (TextView) tempView.findViewById(R.id.tv_temp_key1);
        tvTempKey2 = (TextView) tempView.findViewById(R.id.tv_temp_key2);
        tvTempText0 = (TextView) tempView.findViewById(R.id.tv_temp_text0);
        tvTempText1 = (TextView) tempView.findViewById(R.id.tv_temp_text1);
        tvTempText2 = (TextView) tempView.findViewById(R.id.tv_temp_text2);
        tvTempMonth = (TextView) tempView.findViewById(R.id.tv_temp_month);
        cvTempChart = (WeatherChartView) tempView.findViewById(R.id.cv_temp_chart);


        View rainView = View.inflate(getBaseContext(), R.layout.item_trend_rain_layout, null);
        tvMonthValue = (TextView) rainView.findViewById(R.id.tv_rain_text0);
        tvRainValue = (TextView) rainView.findViewById(R.id.tv_rain_text1);
        tvDaysValue = (TextView) rainView.findViewById(R.id.tv_rain_text2);
        cvRainChart = (WeatherChartView) rainView.findViewById(R.id.cv_rain_chart);

        View windView = View.inflate(getBaseContext(), R.layout.item_trend_wind_layout, null);
        tvWindText0 = (TextView) windView.findViewById(R.id.tv_wind_text0);
        tvWindText1 = (TextView) windView.findViewById(R.id.tv_wind_text1);
        cvWindChart = (WeatherChartView) windView.findViewById(R.id.cv_wind_chart);

        View dampView = View.inflate(getBaseContext(), R.layout.item_trend_damp_layout, null);
        tvDampText0 = (TextView) dampView.findViewById(R.id.tv_damp_text0);
        tvDampText1 = (TextView) dampView.findViewById(R.id.tv_damp_text1);
        cvDampChart = (WeatherChartView) dampView.findViewById(R.id.cv_damp_chart);

        // Page order fixes the positions: 0 temperature, 1 rain, 2 wind, 3 humidity.
        // setTrendSelectedPosition and the tab-to-position switch in initView rely on the same
        // order.
        final List<View> mViews = Arrays.asList(
                tempView,
                rainView,
                windView,
                dampView
        );
        BaseViewAdapter adapter = new BaseViewAdapter(mViews, null);
        trendViewPager.setAdapter(adapter);
        // A swipe checks the tab at the same index, which fires the rgTrendTab listener and calls
        // setTrendSelectedPosition for the page already shown. This assumes rgTrendTab's children
        // are RadioButtons in page order.
        trendViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) rgTrendTab.getChildAt(position)).setChecked(true);
            }
        });
    }

    /**
     * The chart and list containers are exclusive: one is made visible and the other GONE, so the
     * hidden one takes no layout space.
     */
    private void setTrendView(boolean isChart) {
        if (isChart) {
            cbTrendSwitch.setText("折线");
            setVisible(llTrendChart);
            setGone(llTrendList);
        } else {
            cbTrendSwitch.setText("列表");
            setVisible(llTrendList);
            setGone(llTrendChart);
        }
    }

    /**
     * Hides all four page headers with INVISIBLE, which keeps their space, and then shows the
     * header that matches the page. A position outside 0–3 leaves all four hidden.
     */
    private void setTrendSelectedPosition(int position) {
        trendViewPager.setCurrentItem(position);
        setInvisible(llTrendTemp);
        setInvisible(llTrendRain);
        setInvisible(llTrendWind);
        setInvisible(llTrendDamp);
        switch (position) {
            case 0:
                setVisible(llTrendTemp);
                break;
            case 1:
                setVisible(llTrendRain);
                break;
            case 2:
                setVisible(llTrendWind);
                break;
            case 3:
                setVisible(llTrendDamp);
                break;
        }
    }

    /**
     * Does nothing before data arrives. Each call builds six fresh card views and hands the whole
     * array to the banner.
     */
    public void setYearlyMostData() {
        if (resultBean == null)
            return;
        // The size 6 matches cardLabels.length, so every slot is filled by the loop.
        View[] viewArr = new View[6];
        for (int i = 0; i < cardLabels.length; i++) {
            viewArr[i] = createItemView(i, cardLabels[i], resultBean);
        }
        if (cardStackBannerView != null) {
            cardStackBannerView.setViews(viewArr);
        }
    }

    /**
     * Fills one card. Each getter such as getColdest is treated as a one-based month: it is shown
     * as is and reduced by 1 to index the series. For example, getColdest of 1 reads
     * getAvgLowSeries().get(0) and shows "1月". Any exception, such as an out-of-range month, is
     * caught and printed, and the card is returned with whatever text was set before the failure.
     */
    private View createItemView(int index, String cardLabel, HistoricalClimateBean.ResultBean resultBean) {
        View view = View.inflate(getBaseContext(), R.layout.item_history_weather_card, null);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        TextView tvMonth = (TextView) view.findViewById(R.id.tv_month);
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
        TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
        TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
        TextView tvUnit = (TextView) view.findViewById(R.id.tv_unit);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);

        // A view inflated with a null parent normally has no layout params, so fresh params are
        // created here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        try {
            tvLabel.setText(cardLabel);
            tvKey.setText(cardKeys[index]);
            switch (index) {
                case 0:
                    int index0 = resultBean.getColdest();
                    double value0 = resultBean.getAvgLowSeries().get(index0 - 1);
                    ivIcon.setBackgroundResource(R.drawable.most_month_coldest);
                    tvLabel.setBackgroundResource(R.drawable.history_weather_card_label_bg0);
                    tvMonth.setText(String.format("%s月", index0));
                    tvValue.setText(WeatherHelper.formatTemp(value0));
                    tvUnit.setText("℃");
                    tvDesc.setText(WeatherHelper.getAvgLowSeriesDesc(value0));
                    break;
                case 1:
                    int index1 = resultBean.getHottest();
                    double value1 = resultBean.getAvgHighSeries().get(index1 - 1);
                    ivIcon.setBackgroundResource(R.drawable.most_month_hottest);
                    tvLabel.setBackgroundResource(R.drawable.history_weather_card_label_bg1);
                    tvMonth.setText(String.format("%s月", index1));
                    tvValue.setText(WeatherHelper.formatTemp(value1));
                    tvUnit.setText("℃");
                    tvDesc.setText(WeatherHelper.getAvgHighSeriesDesc(value1));
                    break;
                case 2:
                    int index2 = resultBean.getMaxPrec();
                    double value2 = resultBean.getAvgPrecSeries().get(index2 - 1);
                    ivIcon.setBackgroundResource(R.drawable.most_month_rain_max);
                    tvLabel.setBackgroundResource(R.drawable.history_weather_card_label_bg2);
                    tvMonth.setText(String.format("%s月", index2));
                    tvValue.setText(WeatherHelper.formatTemp(value2));
                    tvUnit.setText("mm");
                    // Unlike the temperature and humidity cards, the rain description helpers take
                    // the zero-based month and the whole result rather than the value.
                    tvDesc.setText(WeatherHelper.getAvgPrecSeriesDesc(index2 - 1, resultBean));
                    break;
                case 3:
                    int index3 = resultBean.getMaxRainDay();
                    double value3 = resultBean.getPrecDaySeries().get(index3 - 1);
                    ivIcon.setBackgroundResource(R.drawable.most_month_rainday_max);
                    tvLabel.setBackgroundResource(R.drawable.history_weather_card_label_bg3);
                    tvMonth.setText(String.format("%s月", index3));
                    tvValue.setText(WeatherHelper.formatTemp(value3));
                    tvUnit.setText("天");
                    tvDesc.setText(WeatherHelper.getPrecDaySeriesDesc(index3 - 1, resultBean));
                    break;
                case 4:
                    int index4 = resultBean.getDriest();
                    double value4 = resultBean.getAvgRhSeries().get(index4 - 1);
                    ivIcon.setBackgroundResource(R.drawable.most_month_damp_min);
                    tvLabel.setBackgroundResource(R.drawable.history_weather_card_label_bg4);
                    tvMonth.setText(String.format("%s月", index4));
                    tvValue.setText(WeatherHelper.formatTemp(value4));
                    tvUnit.setText("%");
                    tvDesc.setText(WeatherHelper.getAvgRhSeriesDesc(value4));
                    break;
                case 5:
                    // The temperature-difference month indexes both the high and the low series.
                    // For example, a high of 28.5 and a low of 20.25 give 8.25, which HALF_DOWN at
                    // scale 1 rounds to 8.2, since an exact tie rounds toward zero.
                    int index5 = resultBean.getMaxTempDif();
                    double maxHigh = resultBean.getAvgHighSeries().get(index5 - 1);
                    double maxLow = resultBean.getAvgLowSeries().get(index5 - 1);
                    // A series value equal to 999999 is treated as 0 before the subtraction.
                    maxHigh = maxHigh == 999999 ? 0 : maxHigh;
                    maxLow = maxLow == 999999 ? 0 : maxLow;
                    // BigDecimal.valueOf uses the double's shortest decimal text, so the rounding
                    // step works on a value like 8.25 rather than on the raw binary expansion.
                    BigDecimal value5 = BigDecimal.valueOf(maxHigh - maxLow);
                    value5 = value5.setScale(1, RoundingMode.HALF_DOWN);
                    ivIcon.setBackgroundResource(R.drawable.most_month_temp_diff);
                    tvLabel.setBackgroundResource(R.drawable.history_weather_card_label_bg5);
                    tvMonth.setText(String.format("%s月", index5));
                    tvValue.setText(value5.toString());
                    tvUnit.setText("℃");
                    tvDesc.setText(WeatherHelper.getMaxTempDifDesc(value5.floatValue()));
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Called only after resultBean has been set. All summary texts and the four progress bars come
     * from the currentMonth entry of each series, and any exception is caught, leaving the rest of
     * the summary unfilled.
     */
    private void setCurrMontyData() {
        try {
            double avgPrec = resultBean.getAvgPrecSeries().get(currentMonth);
            double precDays = resultBean.getPrecDaySeries().get(currentMonth);
            double avgWinnd = resultBean.getAvgWindSeries().get(currentMonth);
            double avgRh = resultBean.getAvgRhSeries().get(currentMonth);
            tvMonthText.setText(String.format("%s月", currentMonth + 1));
            tvMonthDesc.setText(resultBean.getDescSeries().get(currentMonth));
            tvMonthAvgTemp.setText(String.valueOf(resultBean.getAvgTempSeries().get(currentMonth)));
            tvMonthAvgTempMin.setText(String.valueOf(resultBean.getAvgLowSeries().get(currentMonth)));
            tvMonthAvgTempMax.setText(String.valueOf(resultBean.getAvgHighSeries().get(currentMonth)));
            tvMonthAvgRain.setText(String.valueOf(avgPrec));
            tvMonthAvgRainDays.setText(String.valueOf(precDays));
            tvMonthAvgWind.setText(String.valueOf(avgWinnd));
            // Humidity is shown truncated to a whole number, so 67.8 appears as 67.
            tvMonthAvgDamp.setText(String.valueOf((int) avgRh));

            // The rain bar's full scale grows with the amount so the bar never fills. Below 25 mm
            // the scale is 50, below 50 mm it is 80, and below 100 mm it is 120. At 100 mm or more
            // the scale is the amount plus 120, so 150 mm is drawn as 150 of 270.
            float total0 = 0;
            float surplus0 = (float) avgPrec;
            if (avgPrec < 25) {
                total0 = 50;
            } else if (avgPrec < 50) {
                total0 = 80;
            } else if (avgPrec < 100) {
                total0 = 120;
            } else if (avgPrec >= 100) {
                total0 = (float) (avgPrec + 120);
            }

            pvMonthAvgRain.setData(total0, surplus0);
            // Rain days are drawn out of 30, wind is capped at 9 on a scale of 10 so the bar never
            // reaches full, and humidity is drawn out of 100.
            pvMonthAvgRainDays.setData(30, (float) precDays);
            pvMonthAvgWind.setData(10, Math.min((float) avgWinnd, 9));
            pvMonthAvgDamp.setData(100, (float) avgRh);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the temperature page for the month the screen opened on.
     */
    private void setTrendTempData() {
        setTrendTempData(currentMonth);
    }

    /**
     * The key labels and month text are set even without data. Values and the chart update only
     * when resultBean exists. The chart receives the high, average and low series in that order,
     * with month marking the selected point.
     */
    private void setTrendTempData(int month) {
        switch (tempType) {
            case 0:
                tvTempKey0.setText("极端最低温");
                tvTempKey1.setText("平均气温");
                tvTempKey2.setText("极端最高温");
                break;
            case 1:
                tvTempKey0.setText("平均最低温");
                tvTempKey1.setText("平均气温");
                tvTempKey2.setText("平均最高温");
                break;
        }
        tvTempMonth.setText(String.format("%s月", month + 1));
        try {
            if (resultBean != null) {
                switch (tempType) {
                    case 0:
                        tvTempText0.setText(String.valueOf(resultBean.getExtmLowSeries().get(month)));
                        tvTempText1.setText(String.valueOf(resultBean.getAvgTempSeries().get(month)));
                        tvTempText2.setText(String.valueOf(resultBean.getExtmHighSeries().get(month)));
                        cvTempChart.setData(month, resultBean.getExtmHighSeries(), resultBean.getAvgTempSeries(), resultBean.getExtmLowSeries());
                        break;
                    case 1:
                        tvTempText0.setText(String.valueOf(resultBean.getAvgLowSeries().get(month)));
                        tvTempText1.setText(String.valueOf(resultBean.getAvgTempSeries().get(month)));
                        tvTempText2.setText(String.valueOf(resultBean.getAvgHighSeries().get(month)));
                        cvTempChart.setData(month, resultBean.getAvgHighSeries(), resultBean.getAvgTempSeries(), resultBean.getAvgLowSeries());
                        break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the rain page for the month the screen opened on.
     */
    private void setTrendRainData() {
        setTrendRainData(currentMonth);
    }

    /**
     * There is no null check here: when resultBean is null, the exception is caught after the
     * month text has already been set.
     */
    private void setTrendRainData(int month) {
        try {
            tvMonthValue.setText(String.valueOf(month + 1));
            tvRainValue.setText(WeatherInfoManagerUtil.getDoubleNumber(resultBean.getAvgPrecSeries().get(month)));
            tvDaysValue.setText(WeatherInfoManagerUtil.getDoubleNumber(resultBean.getPrecDaySeries().get(month)));

            // This chart call takes lists of series, so each single series is wrapped: rain days
            // first, then precipitation.
            cvRainChart.setData(month,
                    Collections.singletonList(resultBean.getPrecDaySeries()),
                    Collections.singletonList(resultBean.getAvgPrecSeries()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the wind page for the month the screen opened on.
     */
    private void setTrendWindData() {
        setTrendWindData(currentMonth);
    }

    /**
     * Shows the one-based month and that month's average wind, then redraws the single-series
     * chart with month selected. A null resultBean is handled by the catch.
     */
    private void setTrendWindData(int month) {
        try {
            tvWindText0.setText(String.valueOf(month + 1));
            tvWindText1.setText(String.valueOf(resultBean.getAvgWindSeries().get(month)));
            cvWindChart.setData(month,
                    resultBean.getAvgWindSeries());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the humidity page for the month the screen opened on.
     */
    private void setTrendDampData() {
        setTrendDampData(currentMonth);
    }

    /**
     * Same pattern as the wind page, using the average relative humidity series.
     */
    private void setTrendDampData(int month) {
        try {
            tvDampText0.setText(String.valueOf(month + 1));
            tvDampText1.setText(String.valueOf(resultBean.getAvgRhSeries().get(month)));
            cvDampChart.setData(month,
                    resultBean.getAvgRhSeries());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs from onResume, so returning to this screen always fetches the data again.
     */
    @Override
    public void loadData() {
        getHistoricalClimateBean();
    }

    /**
     * Retrofit on Android delivers this callback on the main thread, which is why the views can be
     * updated directly inside it.
     */
    public void getHistoricalClimateBean() {
        Mlog.defaultApi().getHistoricalClimateBean(LocationManager.INSTANCE.getAreaCode(location))
                .enqueue(new Callback<HistoricalClimateBean>() {
                    @Override
                    public void onResponse(Call<HistoricalClimateBean> call, Response<HistoricalClimateBean> response) {

                        // A missing body or result leaves the previous data and views untouched.
                        if (response.body() != null) {
                            HistoricalClimateBean.ResultBean resultBean = response.body().getResult();
                            if (resultBean != null) {
                                // The field is assigned first because every setter below reads
                                // HistoryWeatherActivity.this.resultBean, not the local variable.
                                HistoryWeatherActivity.this.resultBean = resultBean;
                                setCurrMontyData();
                                setYearlyMostData();
                                setTrendTempData();
                                setTrendRainData();
                                setTrendWindData();
                                setTrendDampData();

                                trendAdapter.setData(HistoryWeatherActivity.this.resultBean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HistoricalClimateBean> call, Throwable throwable) {
                        // A failed request is only logged; the screen keeps its placeholders or
                        // the last loaded data.
                        Log.e(TAG, "response.body().toString()==" + call.request() + "  Throwable== " + throwable.toString());
                    }
                });
    }

    /**
     * Calendar.MONTH is zero-based, hence the + 1. For example, March 5 gives "0305".
     */
    private String getDateParams() {
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        return fixDoubleStr(m + 1) + fixDoubleStr(d);
    }

    /**
     * Pads one-digit values to two characters: 7 becomes "07", while 12 stays "12".
     */
    private String fixDoubleStr(int num) {
        if (num < 10) {
            return "0" + num;
        }
        return "" + num;
    }

    /**
     * Created lazily on the first tap and reused afterwards.
     */
    private AlertDialog totalDescDialog;

    /**
     * Only tv_total_desc is bound here, and rapid repeated taps are ignored.
     */
    @OnClick(R.id.tv_total_desc)
    public void onClick(View view) {
        if (ClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.tv_total_desc:
                showTotalDescDialog();
                break;
        }
    }

    /**
     * The first call builds the dialog with its text and close button, and later calls reuse it.
     * If it is already showing, it is dismissed before show() so the same instance is shown again.
     * The decor view's background is set to color 0 (transparent) so only the inflated layout's
     * own background is visible.
     */
    private void showTotalDescDialog() {
        if (totalDescDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_common_text_new, null);
            totalDescDialog = new AlertDialog.Builder(this).setView(dialogView).create();
            totalDescDialog.setCanceledOnTouchOutside(true);
            totalDescDialog.getWindow().getDecorView().setBackgroundColor(0);

            TextView dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
            TextView dialogMessage = (TextView) dialogView.findViewById(R.id.dialog_message);


            dialogTitle.setText("统计说明");
            dialogMessage.setText(R.string.history_weather_total_desc);
            dialogView.findViewById(R.id.dialog_close).setOnClickListener(view -> totalDescDialog.dismiss());
        } else if (totalDescDialog.isShowing()) {
            totalDescDialog.dismiss();
        }
        totalDescDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Starts page-duration tracking and reloads the data each time the screen returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgentUtil.onResume(this, "ev_hicl_page_duration", "page_historical_climate");
        loadData();
    }

    /**
     * Ends the page-duration tracking started in onResume, using the same event names.
     */
    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgentUtil.onPause(this, "ev_hicl_page_duration", "page_historical_climate");
    }

    /**
     * Each of these visibility helpers changes visibility only when it differs, so calling them
     * repeatedly does not reset a view that is already in the wanted state.
     */
    private void setInvisible(View view) {
        if (view.getVisibility() != View.INVISIBLE)
            view.setVisibility(View.INVISIBLE);
    }

    private void setVisible(View view) {
        if (view.getVisibility() != View.VISIBLE)
            view.setVisibility(View.VISIBLE);
    }

    private void setGone(View view) {
        if (view.getVisibility() != View.GONE)
            view.setVisibility(View.GONE);
    }

    /**
     * Shown by the horizontal scroll listener in initView whenever the chart is scrolled away from
     * its left edge.
     */
    @BindView(R.id.ll_trend_chart_shadow)
    View llTrendChartShadow;

    @BindView(R.id.llTrendChartScrollView)
    HorizontalScrollView llTrendChartScrollView;

    /**
     * The four page headers switched by setTrendSelectedPosition, one per trend page in ViewPager
     * order.
     */
    @BindView(R.id.ll_trend_temp)
    View llTrendTemp;

    @BindView(R.id.ll_trend_rain)
    View llTrendRain;

    @BindView(R.id.ll_trend_wind)
    View llTrendWind;

    @BindView(R.id.ll_trend_damp)
    View llTrendDamp;

    /**
     * Created in initView with zero data and filled in onResponse.
     */
    private HistoryWeatherTrendAdapter trendAdapter;

}
