/*
 * Shows a daily almanac page for one day. It reads a JSON list of string maps and an optional
 * yyyyMMdd date from the launching intent. It then requests that day's almanac record over
 * Retrofit and fills the text views from the response. The day can change in two ways: a tap in
 * the month grid, which calls back with a yyyyMMdd string, or the picker dialog. Both paths update
 * the shared `date` field and start a new request, so each request must not depend on views the
 * previous one set. ButterKnife must bind the views before `intview` touches them.
 */
package com.zaldenex.kantian.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.PerpetualCalendarBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.JsonUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.view.CalendarUtil;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;
import com.zaldenex.kantian.view.YellowClendarView;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarInterfaceActivity extends AppCompatActivity {

    @BindView(R.id.yello_linearlayout)
    LinearLayout yello_linearlayout;
    @BindView(R.id.clendarView)
    YellowClendarView clendarView;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.lunar_calendar)
    TextView lunar_calendar;
    @BindView(R.id.lunaYear)
    TextView lunaYear;
    @BindView(R.id.yiji_linearlayout)
    LinearLayout yiji_linearlayout;
    @BindView(R.id.fitting)
    TextView fitting;
    @BindView(R.id.taboo)
    TextView taboo;
    @BindView(R.id.zodiac_head_image)
    ImageView zodiac_head_image;
    @BindView(R.id.abnormal_network_connection)
    LinearLayout abnormal_network_connection;
    @BindView(R.id.share_pictures)
    ImageView share_pictures;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.click_retry)
    Button click_retry;
    @BindView(R.id.days_text)
    TextView days_text;
    @BindView(R.id.year_mounth_text)
    TextView year_mounth_text;
    @BindView(R.id.week_text)
    TextView week_text;
    @BindView(R.id.lunar_calendar1)
    TextView lunar_calendar1;
    @BindView(R.id.festival_text)
    TextView festival_text;
    @BindView(R.id.time_dile)
    ImageView time_dile;
    @BindView(R.id.back_image)
    ImageView back_image;
    @BindView(R.id.back_image_no)
    ImageView back_image_no;


    /**
     * Stays null until the picker dialog is first built; the grid callback checks it before
     * syncing the picker to a tapped day.
     */
    private DatePicker dp;
    private AlertDialog dateTimePickerDialog;
    /**
     * Used both to format and to parse the compact yyyyMMdd strings that the API, the grid and the
     * picker exchange.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
    private String date_time = "";
    private String json;
    /**
     * The day currently shown; the intent extra, grid taps and the picker's OK button all write
     * it.
     */
    private Date date = new Date();

    private PerpetualCalendarBean perpetualCalendarBean;

    /**
     * Parsed from the "json" extra and passed back to the grid on every month redraw.
     */
    private ArrayList<Map<String, String>> redEnvelope = new ArrayList<>();
    /**
     * Accumulators rebuilt on each response from the comma-separated fitting and taboo lists.
     */
    private String fitting_text = "";
    private String taboo_text = "";
    private Calendar mCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_interface);
        // Must run before `intview`, because every annotated view field is null until bound.
        ButterKnife.bind(this);
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        intview();
    }


    /**
     * Sets up the page from the intent. It is also re-run by the retry button, which re-reads the
     * extras, re-requests data and re-registers the grid callback.
     */
    private void intview()
    {
        if (NetWorkUtils.isNetworkConnected(this))
        {
            abnormal_network_connection.setVisibility(View.GONE);
        } else
        {
            abnormal_network_connection.setVisibility(View.VISIBLE);
        }
        // The extras are read again on every call, so a retry returns to the launch date rather
        // than to the last picked one.
        json = getIntent().getStringExtra("json");
        String extraDate = getIntent().getStringExtra("date");
        if (!TextUtils.isEmpty(extraDate))
        {
            // Only a non-empty extra replaces `date`; otherwise the field keeps its
            // construction-time value of now.
            date = TimeUtils.string2Date(extraDate, "yyyyMMdd");
        }
        // The anonymous TypeToken subclass keeps the generic type ArrayList<Map<String,String>> at
        // runtime so the JSON helper can build the right structure.
        Type type = new TypeToken<ArrayList<Map<String, String>>>()
        {
        }.getType();
        redEnvelope = JsonUtils.Companion.fromJson(json, type);

        // The raw extra is sent as is, so when no date came in, the request carries whatever the
        // extra held rather than today's string.
        getPerpetualCalendarBean(extraDate);
        clendarView.setCallBackListener(new YellowClendarView.CallBackListener()
        {
            /**
             * 回传点击日期
             */
            @Override
            public void callBack(Object flag, String date, String choose_type) {

                // The grid supplies the tapped day as yyyyMMdd, so the same pattern parses it back
                // into a Date.
                Date tappedDate= TimeUtils.string2Date(date, "yyyyMMdd");
                      CalendarInterfaceActivity.this.date = tappedDate;
                      if(dp != null)
                      {
                          // Date.getYear() counts from 1900 and getMonth() is zero-based like
                          // DatePicker's month. For example, 12 Mar 2025 gives 125+1900, 2, 12.
                          dp.updateDate(tappedDate.getYear()+1900, tappedDate.getMonth(), tappedDate.getDate());
                      }
                      getPerpetualCalendarBean(date);
                      MobclickAgentUtil.Event(CalendarInterfaceActivity.this,"ev_alm2_month_click","page_almanac2");

            }
        });


        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Formatting to yyyyMMdd and parsing back drops the time of day. For example, 14:30 on 3
        // May 2024 becomes "20240503" and then midnight of that day.
        date_time = df.format(calendar.getTime());
        try
        {
            date = df.parse(date_time);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        //得到calendar对象
        Calendar mycalendar = Calendar.getInstance();
        mycalendar.setTime(date);
        int year = mycalendar.get(Calendar.YEAR);//获取年份
        int month = mycalendar.get(Calendar.MONTH) + 1;//获取月份
        int day = mycalendar.get(Calendar.DAY_OF_MONTH);//获取日
        String dayText;
        if (month < 10)
        {
            dayText = year + "0" + month + "0" + day;
        } else
        {
            dayText = year + "" + month + "0" + day;
        }


        // The month is padded to two digits; for example, year 2024 and month 5 give "2024年05月".
        title_text.setText("" + year + "年" + (month < 10 ? "0" + month : month + "") + "月");
        // Redraws the month grid for the month of `date`, marking the intent's date string and
        // passing the JSON map list along.
        clendarView.setHistoricalData(DateUtils.getDaysOfMonth(date), extraDate, redEnvelope);

    }




    /**
     * 阳历节日
     */
    private void setFestival(String date_time) {
        // Shows the badge only when the lookup returns a non-empty name; the lookup runs a second
        // time to fetch the text.
        if(CalendarUtil.getFestival(date_time).equals("")) {
            festival_text.setVisibility(View.GONE);
        } else {
            festival_text.setVisibility(View.VISIBLE);
            festival_text.setText(CalendarUtil.getFestival(date_time));
        }
    }

    @OnClick({R.id.back_image, R.id.share_pictures, R.id.click_retry, R.id.time_dile, R.id.title_text, R.id.yello_linearlayout, R.id.back_image_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_pictures:
                //分享图片背景
                Constants.showDialogScrollView(CalendarInterfaceActivity.this, linearLayout);
                break;
            case R.id.click_retry:
                // The retry succeeds only if the device reports a connection; it then rebuilds the
                // page, otherwise it keeps the banner and shows a toast.
                if (NetWorkUtils.isNetworkConnected(CalendarInterfaceActivity.this)) {
                    intview();
                    abnormal_network_connection.setVisibility(View.GONE);
                } else {
                    abnormal_network_connection.setVisibility(View.VISIBLE);
                    ToastUtil.showCus(CalendarInterfaceActivity.this, "网络连接异常，请检查网络设置");
                }
                break;
            case R.id.back_image:
            case R.id.back_image_no:
                finish();
                break;
            case R.id.title_text:
            case R.id.time_dile:
                //时间盒子
                DateTimePickerDialog();
                break;
            case R.id.yello_linearlayout:
                Intent intent = new Intent(this, CalendarDetailsActivity.class);
                // The details page gets a date only when a successful response has been stored;
                // otherwise it starts with no extra.
                if (perpetualCalendarBean != null && perpetualCalendarBean.getResult() != null)
                {
                    intent.putExtra("date_time", perpetualCalendarBean.getResult().getDate());
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * 根据日期获取黄历数据
     */
    public void getPerpetualCalendarBean(String date) {
        // Asynchronous: the result arrives later in the callback, and Retrofit on Android delivers
        // it on the main thread, which is why views are set directly there.
        Call<PerpetualCalendarBean> books = Mlog.defaultApi().getPerpetualCalendarBean(date);
        books.enqueue(new Callback<PerpetualCalendarBean>() {
            @Override
            public void onResponse(Call<PerpetualCalendarBean> call, Response<PerpetualCalendarBean> response) {

                // The body is null for a non-success HTTP reply; the following getStatus call then
                // throws, the catch below ignores it, and the views keep their old contents.
                perpetualCalendarBean = response.body();
                // Cleared on every response because the fields outlive one request; without this,
                // the previous day's items would be prepended.
                fitting_text = "";
                taboo_text = "";

                try {
                    // Only status 0 fills the views; any other status leaves the page unchanged.
                    if (perpetualCalendarBean.getStatus() == 0) {
                        Date nowUtilDate = new Date();
                        lunar_calendar.setText(perpetualCalendarBean.getResult().getGanzhiYear() + " " + perpetualCalendarBean.getResult().getLunar());
                        lunaYear.setText(perpetualCalendarBean.getResult().getLunarYear());
                        days_text.setText(DateUtils.getDays(perpetualCalendarBean.getResult().getDate()));
                        year_mounth_text.setText(DateUtils.getYear(perpetualCalendarBean.getResult().getDate()) + "." +
                                DateUtils.getMounth(perpetualCalendarBean.getResult().getDate()));
                        week_text.setText(DateUtils.getWeek(perpetualCalendarBean.getResult().getWeek()));
                        // The "today" marker appears only when the result's date string equals
                        // today formatted as yyyyMMdd, so the result date is expected in that same
                        // form.
                        if (perpetualCalendarBean.getResult().getDate().equals(df.format(nowUtilDate.getTime()))) {
                            lunar_calendar1.setText("第" + DateUtils.getWeekOfYear(perpetualCalendarBean.getResult().getDate()) + "周 " + "周" + DateUtils.getWeek(perpetualCalendarBean.getResult().getWeek()) + " 今天 " + perpetualCalendarBean.getResult().getGanzhiMonth() + " " + perpetualCalendarBean.getResult().getGanzhiDay());

                        } else {
                            lunar_calendar1.setText("第" + DateUtils.getWeekOfYear(perpetualCalendarBean.getResult().getDate()) + "周 " + "周" + DateUtils.getWeek(perpetualCalendarBean.getResult().getWeek()) + " " + perpetualCalendarBean.getResult().getGanzhiMonth() + " " + perpetualCalendarBean.getResult().getGanzhiDay());
                        }

                        zodiac_head_image.setImageResource(WeatherInfoManagerUtil.getZodiacImage(perpetualCalendarBean.getResult().getZodiac()));
                        // Joins the comma-separated items with spaces; for example, "a,b,c"
                        // becomes "a b c". An empty source splits to one empty item, so the text
                        // stays "" and shows "无".
                        String[] split = perpetualCalendarBean.getResult().getFitting().split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (fitting_text.equals("")) {
                                fitting_text = split[i];
                            } else {
                                fitting_text = fitting_text + " " + split[i];
                            }
                        }
                        String[] split_taboo_text = perpetualCalendarBean.getResult().getTaboo().split(",");
                        for (int i = 0; i < split_taboo_text.length; i++) {
                            if (taboo_text.equals("")) {
                                taboo_text = split_taboo_text[i];
                            } else {
                                taboo_text = taboo_text + " " + split_taboo_text[i];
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
                        List<String> festivals = perpetualCalendarBean.getResult().getFestivals();
                        if (festivals.size() > 0) {
                            // Only the first festival is considered, and it is shown only if it
                            // has 1 to 3 characters; longer names hide the badge.
                            if (festivals.get(0).length() <= 3 && !festivals.get(0).isEmpty()) {
                                festival_text.setVisibility(View.VISIBLE);
                                festival_text.setBackground(getResources().getDrawable(R.mipmap.jieri_back_image));
                                festival_text.setText(festivals.get(0));
                            } else {
                                festival_text.setVisibility(View.GONE);
                            }

                        } else {
                            festival_text.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<PerpetualCalendarBean> call, Throwable t) {
                // Any transport failure shows the network error banner; it is hidden again only by
                // a successful retry or a fresh `intview`.
                abnormal_network_connection.setVisibility(View.VISIBLE);
            }
        });
    }

    //日期选择弹窗
    private void DateTimePickerDialog() {
        // The dialog is built once and reused, so `dp` and its listeners survive between openings.
        if (dateTimePickerDialog != null) {
            dateTimePickerDialog.show();
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.time_layout, null);
        TextView tv_ok = dialogView.findViewById(R.id.tv_ok);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TimePicker tp = dialogView.findViewById(R.id.tp);
        dp = dialogView.findViewById(R.id.dp);
        // Starts the picker on the day currently shown, using the same year and month offsets as
        // the grid callback.
        dp.updateDate(date.getYear()+1900, date.getMonth(), date.getDate());
        // 设置日期 颜色
        set_date_picker_text_colour((DatePicker) dp, 60, false);
        // Limits selection to the range from 1 May 2024 to 31 Dec 2030, both parsed from fixed
        // strings.
        dp.setMinDate(DateUtils.date2TimeStamp("2024-05-01 00:00:00", "yyyy-MM-dd HH:mm:ss"));
        dp.setMaxDate(DateUtils.date2TimeStamp("2030-12-31 00:00:00", "yyyy-MM-dd HH:mm:ss"));
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time_y = "" + dp.getYear();
                // Zero-pads month and day to build yyyyMMdd; for example, year 2025, month index 2
                // and day 7 give "03", "07" and then "20250307".
                String time_m = (dp.getMonth() + 1 < 10) ? ("0" + (dp.getMonth() + 1)) : "" + (dp.getMonth() + 1);
                String time_d = (dp.getDayOfMonth()) < 10 ? ("0" + dp.getDayOfMonth()) : ("" + dp.getDayOfMonth());
                title_text.setText(time_y + "年" + time_m + "月");
                String date = time_y + time_m + time_d;
                getPerpetualCalendarBean(date);
                try {
                    // Kept in step with the request so later grid redraws and picker openings
                    // start from the picked day.
                    CalendarInterfaceActivity.this.date = df.parse(time_y + time_m + time_d);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Unlike `intview`, the grid's second argument here is the picked day, not the
                // intent extra.
                clendarView.setHistoricalData(DateUtils.getDaysOfMonth(CalendarInterfaceActivity.this.date), time_y + time_m + time_d, redEnvelope);
                dateTimePickerDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTimePickerDialog.dismiss();
            }
        });
        builder.setView(dialogView);
        dateTimePickerDialog = builder.create();
        dateTimePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With cancel and outside-touch dismissal both off, only the OK and Cancel buttons close
        // the dialog.
        dateTimePickerDialog.setCancelable(false);
        dateTimePickerDialog.setCanceledOnTouchOutside(false);
        dateTimePickerDialog.show();
    }


    //修改线条颜色
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // Divider changing:

        // 获取 mSpinners
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        // 获取 NumberPicker
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        // Assumes the picker's first child holds a row whose children are all NumberPickers; the
        // cast fails if the layout differs.
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                // Only the field with this exact name is changed; the loop stops after the first
                // match.
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        // 设置分割线的颜色值
                        pf.set(picker, new ColorDrawable(Color.parseColor("#cccccc")));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Looks up the platform's spinner ids by name. All three spinners get the same styling, so
     * which variable holds which spinner does not change the result.
     */
    private void set_date_picker_text_colour(DatePicker datePicker, int width_dp, boolean margin) {
        Resources systemResources = Resources.getSystem();

        int monthId = systemResources.getIdentifier("year", "id", "android");
        int yearId = systemResources.getIdentifier("month", "id", "android");
        int dayId = systemResources.getIdentifier("day", "id", "android");
        int divier = systemResources.getIdentifier("divider", "id", "android");
        NumberPicker monthPicker = datePicker.findViewById(monthId);
        NumberPicker yearPicker = datePicker.findViewById(yearId);
        NumberPicker dayPicker = datePicker.findViewById(dayId);
        TextView tv = datePicker.findViewById(divier);

        set_numberpicker_text_colour((NumberPicker) monthPicker, width_dp, margin);
        set_numberpicker_text_colour(yearPicker, width_dp, margin);
        set_numberpicker_text_colour(dayPicker, width_dp, margin);

    }

    /**
     * Reflection reaches the wheel paint and divider fields so that the drawn wheel numbers and
     * divider change along with the editable child.
     */
    private void set_numberpicker_text_colour(NumberPicker numberPicker, int width_dp, boolean larger_margin) {
        final int count = numberPicker.getChildCount();
        //设置字体颜色
        int text_color = getResources().getColor(R.color.black);
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            try {
                // getDeclaredField searches only the picker's own runtime class, so a subclass or
                // a different platform layout raises NoSuchFieldException, which is logged and
                // skipped.
                Field selectorWheelPaintField = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint"); // 此段程序设置字体的颜色
                Field selectionDivider = numberPicker.getClass().getDeclaredField("mSelectionDivider");//此段程序设置阴影线的颜色
                selectorWheelPaintField.setAccessible(true);
                selectionDivider.setAccessible(true);
                selectionDivider.set(numberPicker, new ColorDrawable(Color.parseColor("#E2E3EB")));//设置颜色
                ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(text_color);
                // Only the EditText child gets a direct text colour; the other children are
                // affected only through the shared paint.
                if (child instanceof EditText) ((EditText) child).setTextColor(text_color);
                numberPicker.invalidate();
                if (larger_margin) {
                    // The width is converted from dp, but the margin numbers are passed through
                    // and applied as raw pixels.
                    setPickerSize(numberPicker, width_dp, 0, 0, 30, 0);//宽高大小,以及间距不一样


                } else {
                    setPickerSize(numberPicker, width_dp, 0, 0, 0, 0);//宽高大小,以及间距不一样
                }
            } catch (NoSuchFieldException exception) {
                Log.w("setColor", exception);
            } catch (IllegalAccessException exception) {
                Log.w("setColor", exception);
            } catch (IllegalArgumentException exception) {
                Log.w("setColor", exception);
            }
        }
    }

    //设置picker大小，以及间距等属性
    private void setPickerSize(NumberPicker picker, int width_dp, int marginStart_dp, int marginTop_dp, int marginEnd_dp, int marginBottom_dp) {

        // For example, 60 dp at density 3.0 gives 180 px; the cast truncates any fraction.
        int width = dp2px(this, width_dp);

        int marginStart = marginStart_dp;
        int marginTop = marginTop_dp;
        int marginEnd = marginEnd_dp;
        int marginBom = marginBottom_dp;

        // Replaces the picker's layout params, so the width is fixed while the height still wraps
        // content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginStart, marginTop, marginEnd, marginBom);
        picker.setLayoutParams(layoutParams);
    }

    //单位转换
    public static int dp2px(Context context, float dpValue) {
        // Converts using the display metrics of the given context's resources.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());

    }

    //判断格式，是否需要添加 “0”
    public String formatUtils(int num) {
        String number = num + "";
        // Pads only single-character results; for example, 5 gives "05", 12 stays "12", and -3
        // stays "-3" because it is already two characters long.
        if (number.length() == 1) {
            number = "0" + number;
        }
        return number;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press finishes the page; auto-repeat events fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the end call in onPause so each visible period is counted once under the
        // same page name.
        MobclickAgentUtil.PageStart(this, "page_almanac1");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.PageEnd(this, "page_almanac1");
    }

}
