/*
 * Shows historical air quality for one area, either the "location" argument or, when that is
 * absent, the position from MyApplication. Two Retrofit calls run in parallel, keyed by an area
 * code from LocationManager: one fills the best/worst month and day panel and loads a chart page
 * into the WebView, the other fetches one month of daily series. The daily series feeds the
 * calendar view, and picking a day there fills the PM2.5/AQI panel. mCalendar holds the displayed
 * month. The arrow buttons and a year/month picker dialog move it and re-request that month, with
 * an empty time string meaning the current month.
 */
package com.zaldenex.kantian.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AirExtremeValueBean;
import com.zaldenex.kantian.bean.AirHistoricalDataBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.service.MlogService;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.view.AirClendarYeSView;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.zaldenex.kantian.util.httplog.UserServicePathChangeInterceptorKt.serverUrl;

public class AirHistoricalQualityFragment extends Fragment {
    private AirExtremeValueBean airExtremeValueBean;//近期最好最坏
    /**
     * Replaced by every daily-series response. setPm25ViewDate reads it later from the calendar
     * callback, so it always reflects the most recently received month.
     */
    private AirHistoricalDataBean airHistoricalDataBean;//每日质量

    @BindView(R.id.city_name)
    TextView city_name;
    @BindView(R.id.all_linearLayout)
    LinearLayout all_linearLayout;
    @BindView(R.id.statistical_cycle)
    TextView statistical_cycle;
    @BindView(R.id.best_month_text)
    TextView best_month_text;
    @BindView(R.id.best_month_aqi_text)
    TextView best_month_aqi_text;
    @BindView(R.id.worst_month_text)
    TextView worst_month_text;
    @BindView(R.id.worst_month_aqi_text)
    TextView worst_month_aqi_text;
    @BindView(R.id.best_day_text)
    TextView best_day_text;
    @BindView(R.id.best_day_aqi_text)
    TextView best_day_aqi_text;
    @BindView(R.id.worst_day_text)
    TextView worst_day_text;
    @BindView(R.id.worst_day_aqi_text)
    TextView worst_day_aqi_text;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.clendarView)
    AirClendarYeSView clendarView;
    @BindView(R.id.pm25_text)
    TextView pm25_text;
    @BindView(R.id.aqi_primary_pollutant)
    TextView aqi_primary_pollutant;
    @BindView(R.id.aqi_number)
    TextView aqi_number;
    @BindView(R.id.aqi_grade)
    TextView aqi_grade;
    @BindView(R.id.root_view)
    FrameLayout rootView;
    @BindView(R.id.year_text)
    TextView year_text;
    @BindView(R.id.right_image)
    ImageView right_image;//右箭头
    @BindView(R.id.time_dile)
    ImageView time_dile;//时间选择器
    @BindView(R.id.lift_image)
    ImageView lift_image;//左箭头

    /**
     * The month being displayed. The arrows shift it by one month, the picker sets its year and
     * month, and intview resets it to now.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private Calendar mCalendar1 = Calendar.getInstance();
    /**
     * yyyyMM strings serve both as the query time for the daily series and as the key compared in
     * isLatestYearMonth.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月");
    private String dateTitle = "";
    private String now_dateTitle = "";
    private String mouth = "0";
    private AlertDialog dateTimePickerDialog;
    private Date date = new Date();
    Random rs = new Random();//随机值
    /**
     * Stays null when the fragment has no "location" argument; each request then falls back to
     * MyApplication.getNow_lon_lat().
     */
    private String cityBeanLocation = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_air_historical_quality, container, false);
        // Binding must happen before intview, which immediately writes to the bound views and
        // registers the calendar listener.
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            cityBeanLocation = bundle.getString("location");
        }
        intview();

        return view;
    }


    /**
     * Starts both requests and resets the display to the current month. The right arrow is hidden
     * because there is no later month to move to, and the empty time string asks for the current
     * month.
     */
    private void intview() {
        getAirExtremeValueBean();
        mCalendar = Calendar.getInstance();
        now_dateTitle = sdf.format(mCalendar.getTime());
        year_text.setText(now_dateTitle.substring(0, 4) + "年" + now_dateTitle.substring(4, 6) + "月");
        right_image.setVisibility(View.INVISIBLE);
        getgetAirHistoricalDataBean(cityBeanLocation == null ? MyApplication.getNow_lon_lat() : cityBeanLocation, "");

        clendarView.setCallBackListener(new AirClendarYeSView.CallBackListener() {
            @Override
            public void callBack(Object position, int myselect) {
                // myselect is used as an index into the parallel series of the last received daily
                // data.
                setPm25ViewDate(myselect);
            }
        });
    }

    /**
     * Reads the same index from the PM2.5, pollutant and AQI series, so the index must be valid in
     * all three lists. An empty pollutant string is shown as "无" rather than as a blank.
     */
    private void setPm25ViewDate(int myselect) {
        pm25_text.setText(WeatherInfoManagerUtil.getIntNumber(airHistoricalDataBean.getResult().getPm25Series().get(myselect)) + "ug/m3");
        if (airHistoricalDataBean.getResult().getPollutantSeries().get(myselect).equals("")) {
            aqi_primary_pollutant.setText("无");
        } else {
            aqi_primary_pollutant.setText(airHistoricalDataBean.getResult().getPollutantSeries().get(myselect));
        }
        aqi_grade.setText(WeatherInfoManagerUtil.setAqiContaminated(airHistoricalDataBean.getResult().getAqiSeries().get(myselect)));
        aqi_number.setText("" + WeatherInfoManagerUtil.getIntNumber(airHistoricalDataBean.getResult().getAqiSeries().get(myselect)));
    }

    /**
     * Re-runs the full initialisation: both requests again and a reset to the current month,
     * discarding any month the user navigated to.
     */
    public void search() {
        intview();
    }

    public void getAirExtremeValueBean() {
        Mlog.defaultApi().getAirExtremeValueBean(LocationManager.INSTANCE.getAreaCode(cityBeanLocation == null ? MyApplication.getNow_lon_lat() : cityBeanLocation)).enqueue(new Callback<AirExtremeValueBean>() {
            @Override
            public void onResponse(Call<AirExtremeValueBean> call, Response<AirExtremeValueBean> response) {
                airExtremeValueBean = response.body();
                // A missing body or result hides the whole root view. onFailure does nothing, so
                // on a network error the views keep whatever they showed before.
                if (airExtremeValueBean == null || airExtremeValueBean.getResult() == null) {
                    rootView.setVisibility(View.GONE);
                    return;
                }
                // Any exception while filling the panel, for example a null field inside the
                // result, hides the root view instead of leaving it half filled.
                try {
                    city_name.setText(airExtremeValueBean.getResult().getCityName());
                    statistical_cycle.setText("统计周期：" + WeatherInfoManagerUtil.getDataTime(airExtremeValueBean.getResult().getStartDate()) + "-" + WeatherInfoManagerUtil.getDataTime(airExtremeValueBean.getResult().getEndDate()));
                    best_month_text.setText(WeatherInfoManagerUtil.getDataTime(airExtremeValueBean.getResult().getBestMonth()));
                    best_month_aqi_text.setText("AQI " + WeatherInfoManagerUtil.getIntNumber(airExtremeValueBean.getResult().getBmAqi()));
                    worst_month_text.setText(WeatherInfoManagerUtil.getDataTime(airExtremeValueBean.getResult().getWorstMonth()));
                    worst_month_aqi_text.setText("AQI " + WeatherInfoManagerUtil.getIntNumber(airExtremeValueBean.getResult().getWmAqi()));
                    best_day_text.setText(WeatherInfoManagerUtil.getDataTime(airExtremeValueBean.getResult().getBestDay()));
                    best_day_aqi_text.setText("AQI " + WeatherInfoManagerUtil.getIntNumber(airExtremeValueBean.getResult().getBdAqi()));
                    worst_day_text.setText(WeatherInfoManagerUtil.getDataTime(airExtremeValueBean.getResult().getWorstDay()));
                    worst_day_aqi_text.setText("AQI " + WeatherInfoManagerUtil.getIntNumber(airExtremeValueBean.getResult().getWdAqi()));

                    //加载url
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setSupportZoom(true);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setDisplayZoomControls(false);
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setLoadWithOverviewMode(true);
                    // The URL carries the ak/sk/index values from MyApplication as query text.
                    // serverUrl receives it before loading, and JavaScript and wide viewport were
                    // enabled just above so the page can run and scale to fit.
                    webView.loadUrl(serverUrl("http://203.0.113.10:8088/airindex.html&ak=" + MyApplication.getAk() + "&sk=" + MyApplication.getSk() + "&akIndex=" + MyApplication.getSkIndex() + "&skIndex=" + MyApplication.getSkIndex() + "&identify=0"));

                } catch (Exception e) {
                    rootView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AirExtremeValueBean> call, Throwable t) {
            }
        });
    }


    /**
     * One handler for both arrows and the calendar icon, wired by ButterKnife after bind.
     */
    @OnClick({R.id.lift_image, R.id.right_image, R.id.time_dile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_dile:
                DateTimePickerDialog();
                break;
            case R.id.right_image:
                // Calendar.add rolls the year over, so moving forward from month 12 gives month 01
                // of the next year.
                mCalendar.add(Calendar.MONTH, 1);
                dateTitle = sdf.format(mCalendar.getTime());
                // On reaching the current month the request uses the empty time string, as intview
                // does, and the arrow is hidden so the user cannot step past the present.
                if (isLatestYearMonth(dateTitle)) {
                    getgetAirHistoricalDataBean(MyApplication.getNow_lon_lat(), "");
                    right_image.setVisibility(View.INVISIBLE);
                } else {
                    getgetAirHistoricalDataBean(MyApplication.getNow_lon_lat(), dateTitle);
                }
                year_text.setText(dateTitle.substring(0, 4) + "年" + dateTitle.substring(4, 6) + "月");
                break;
            case R.id.lift_image:
                // Stepping back always leaves an earlier month, so the right arrow is shown again.
                mCalendar.add(Calendar.MONTH, -1);
                mouth = "0";
                dateTitle = sdf.format(mCalendar.getTime());
                getgetAirHistoricalDataBean(MyApplication.getNow_lon_lat(), dateTitle);
                year_text.setText(dateTitle.substring(0, 4) + "年" + dateTitle.substring(4, 6) + "月");
                right_image.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * 判断是否已为最新日期
     */
    private boolean isLatestYearMonth(DatePicker datePicker) {
        // Both sides are converted to strings and compared field by field; the picker month is
        // shifted by one to be 1-based, and the DateUtils month gets the same +1 shift.
        String year = datePicker.getYear() + "";
        String month = (datePicker.getMonth() + 1) + "";
        String currentMonth = (DateUtils.getCurrentMonth() + 1) + "";
        String currentYear = DateUtils.getCurrentYear() + "";
        if (currentMonth.equals(month) && currentYear.equals(year)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Equal only when time matches the current month in the same yyyyMM format, e.g. "202405"
     * against a current "202405".
     */
    private boolean isLatestYearMonth(String time) {
        String dateTitle = sdf.format(Calendar.getInstance().getTime());
        return dateTitle.equals(time);
    }

    /**
     * 时间选择器
     */
    private void DateTimePickerDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View timepickerview = LayoutInflater.from(getActivity()).inflate(R.layout.time_layout1, null);
        final TextView tv_ok = (TextView) timepickerview.findViewById(R.id.tv_ok);
        final TextView tv_cancel = (TextView) timepickerview.findViewById(R.id.tv_cancel);

        final TimePicker timePicker = (TimePicker) timepickerview.findViewById(R.id.tp);
        final DatePicker dp = (DatePicker) timepickerview.findViewById(R.id.dp);
        now_dateTitle = sdf.format(mCalendar.getTime());
        String starttime = now_dateTitle.substring(0, 4) + "年" + now_dateTitle.substring(4, 6) + "月";

        // Only year and month are set, so the minimum keeps today's day and time-of-day within
        // January 2014. The maximum stops the picker at the present moment.
        Calendar min = Calendar.getInstance();
        min.set(Calendar.YEAR, 2014);
        min.set(Calendar.MONTH, 0);
        dp.setMinDate(min.getTimeInMillis());
        dp.setMaxDate(System.currentTimeMillis());

        // Hides the third child in the first row of the picker's inner layout; the OK handler
        // sends only year and month in the query.
        if (dp != null) {
            ViewGroup rootView = (ViewGroup) dp.getChildAt(0);
            ViewGroup llView = (ViewGroup) rootView.getChildAt(0);
            llView.getChildAt(2).setVisibility(View.GONE);
        }
        // Width 60 dp and no extra end margin for the recoloured spinners.
        set_date_picker_text_colour(dp, 60, false);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String year = dp.getYear() + "";
                // getMonth is 0-based, so 2 becomes 3 and is zero-padded to "03", giving yyyyMM
                // strings that sdf can parse.
                String month = (dp.getMonth() + 1 < 10) ? "0" + (dp.getMonth() + 1) + "" : (dp.getMonth() + 1) + "";
                String day = (dp.getDayOfMonth() < 10) ? "0" + dp.getDayOfMonth() + "" : dp.getDayOfMonth() + "";
                mCalendar.set(Calendar.YEAR, dp.getYear());
                mCalendar.set(Calendar.MONTH, dp.getMonth());

                // On the current month the right arrow is hidden with GONE. The arrow handler uses
                // INVISIBLE instead, which keeps its layout space.
                if (isLatestYearMonth(dp)) {
                    right_image.setVisibility(View.GONE);
                } else {
                    right_image.setVisibility(View.VISIBLE);
                }

                year_text.setText(year + "年" + month + "月");
                // year + month forms the yyyyMM time string, e.g. "2021" + "07" gives "202107".
                getgetAirHistoricalDataBean(MyApplication.getNow_lon_lat(), year + month);

                try {
                    // Keeps the chosen month as a Date in the field; a parse failure is only
                    // printed and leaves the previous value.
                    date = sdf.parse(year + month);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // dateTimePickerDialog is assigned before show, so it is always set by the time
                // either button can be tapped.
                dateTimePickerDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTimePickerDialog.dismiss();
            }
        });
        builder.setView(timepickerview);
        dateTimePickerDialog = builder.create();
        // A transparent window background lets the inflated layout supply its own background and
        // shape.
        dateTimePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置属性
        dateTimePickerDialog.setCancelable(false);
        dateTimePickerDialog.setCanceledOnTouchOutside(false);
        dateTimePickerDialog.show();
    }


    /**
     * 获取每日空气质量
     */

    public void getgetAirHistoricalDataBean(String now_lon_lat, String time) {
        // The area code is built from cityBeanLocation or the app's current position, as in
        // getAirExtremeValueBean; time is empty for the current month or yyyyMM otherwise.
        Mlog.defaultApi().getAirHistoricalDataBean(LocationManager.INSTANCE.getAreaCode(cityBeanLocation == null ? MyApplication.getNow_lon_lat() : cityBeanLocation), time).enqueue(new Callback<AirHistoricalDataBean>() {
            @Override
            public void onResponse(Call<AirHistoricalDataBean> call, Response<AirHistoricalDataBean> response) {
                airHistoricalDataBean = response.body();
                try {
                    // The calendar gets the bean before the null checks, so it also receives a
                    // null or empty result.
                    clendarView.setHistoricalData(airHistoricalDataBean);
                    // With no AQI data, the day panel is cleared rather than left showing a
                    // previous month.
                    if (airHistoricalDataBean.getResult() == null || airHistoricalDataBean.getResult().getAqiSeries() == null || airHistoricalDataBean.getResult().getAqiSeries().isEmpty()) {
                        pm25_text.setText("");
                        aqi_primary_pollutant.setText("");
                        aqi_grade.setText("");
                        aqi_number.setText("");
                    } else {
                        // Defaults the panel to the last entry of the series, the newest day
                        // returned.
                        setPm25ViewDate(airHistoricalDataBean.getResult().getAqiSeries().size()-1);
                    }

                } catch (Exception e) {
                    // A null body throws on getResult and lands here, hiding the whole daily
                    // section.
                    all_linearLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<AirHistoricalDataBean> call, Throwable t) {
            }
        });
    }


    /**
     * 自定义DatePicker字体颜色和大小
     */
    private void set_date_picker_text_colour(DatePicker datePicker, int top, boolean isbool) {
        Resources systemResources = Resources.getSystem();
        // Looks up Android's internal ids "year" and "month" and recolours only the NumberPickers
        // found under those two ids.
        int daySpinnerId = systemResources.getIdentifier("year", "id", "android");
        int monthSpinnerId = systemResources.getIdentifier("month", "id", "android");
        int yearSpinnerId = systemResources.getIdentifier("divider", "id", "android");

        NumberPicker daySpinners = (NumberPicker) datePicker.findViewById(daySpinnerId);
        NumberPicker monthSpinners = (NumberPicker) datePicker.findViewById(monthSpinnerId);

        set_numberpicker_text_colour(daySpinners, top, isbool);
        set_numberpicker_text_colour(monthSpinners, top, isbool);
    }

    /**
     * 设置文字颜色和大小
     */
    private void set_numberpicker_text_colour(NumberPicker numberPicker, int top, boolean isbool) {
        // For each child it repeats the same work: it sets NumberPicker's private fields by
        // reflection (the wheel paint colour to black and the selection divider to a translucent
        // grey), colours any EditText child, then resizes the picker.
        final int count = numberPicker.getChildCount();
        final int color = getActivity().getResources().getColor(R.color.black);

        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            try {
                Field wheelpaint_field = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                Field wheelpaintdiver_field = numberPicker.getClass().getDeclaredField("mSelectionDivider");
                wheelpaint_field.setAccessible(true);
                wheelpaintdiver_field.setAccessible(true);
                wheelpaintdiver_field.set(numberPicker, new ColorDrawable(Color.parseColor("#73979797")));
                ((Paint) wheelpaint_field.get(numberPicker)).setColor(color);
                if (child instanceof EditText) {
                    ((EditText) child).setTextColor(color);
                }
                numberPicker.invalidate();
                if (isbool) {
                    setPickerSize(numberPicker, top, 0, 0, 30, 0);
                } else {
                    setPickerSize(numberPicker, top, 0, 0, 0, 0);
                }

            } catch (NoSuchFieldException e) {
                Log.w("setColor", e);
            } catch (IllegalAccessException e) {
                Log.w("setColor", e);
            } catch (IllegalArgumentException e) {
                Log.w("setColor", e);
            }
        }
    }

    private void setPickerSize(NumberPicker mNumberPicker, int widthDp, int marginStartDp, int marginTopDp, int marginEndDp, int marginBottomDp) {
        // The width is converted from dp to pixels; the four margin values are passed to
        // setMargins as given.
        int widthPixels = dp2px(getActivity(), widthDp);
        LinearLayout.LayoutParams params
                = new LinearLayout.LayoutParams(widthPixels, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(marginStartDp, marginTopDp, marginEndDp, marginBottomDp);
        mNumberPicker.setLayoutParams(params);
    }

    public static int dp2px(Context context, float dpValue) {
        // applyDimension multiplies by the display density and the cast truncates, e.g. 60 dp at
        // density 2.75 gives 165 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
