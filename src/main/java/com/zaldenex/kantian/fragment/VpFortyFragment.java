/*
 * Shows one four-week page of a seven-column calendar grid and, for each day covered by a forecast
 * passed in as JSON, draws that day's weather icon, a rain or snow label, and heat, chill and rain
 * dots. initData builds the page's 28 dates, starting from this week's Sunday and offset by num
 * pages. setHistoricalData then fills the forecast date list and binds DateAdapter. The adapter
 * finds each cell's forecast index by matching the cell's date against dateTimeList. Tapping a
 * cell broadcasts that day's details, and mHandler redraws the grid shortly afterwards so the new
 * selection shows. Days 14 to 88 days ahead are locked for users who are not logged-in VIPs.
 */
package com.zaldenex.kantian.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.CommonAdapter;
import com.zaldenex.kantian.adapter.ViewHolder;
import com.zaldenex.kantian.bean.NintyForecastBean;
import com.zaldenex.kantian.ext.ViewExtKt;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.ClendarInfo;
import com.zaldenex.kantian.view.LunarCalendar;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VpFortyFragment extends Fragment {
    /**
     * dateTimeList gets systemType + 1 entries. This value also caps which matched indices show
     * weather in a cell.
     */
    private int systemType = 0;
    /**
     * Page index within the pager. Page num keeps loop days num*28+1 to (num+1)*28, so page 0
     * starts on this week's Sunday.
     */
    private int num = 0;
    @BindView(R.id.recy_calendar)
    RecyclerView recyclerView;

    private LunarCalendar lunarCalendar;

    private int preDays;
    private int month;

    private NintyForecastBean nintyForecastBean;
    /**
     * The 28 dates of this page. Positions in this list are the grid positions that start_posn and
     * selectDate refer to.
     */
    private List<ClendarInfo> dateList = new ArrayList<>();


    /**
     * Every cell date is derived from this instance, so each one carries the time of day at which
     * the fragment was built.
     */
    private Calendar mCalendar = Calendar.getInstance();

    /**
     * Keyed by yyyy-MM-dd strings. A day gets a doThing note only when the map is non-empty and
     * holds that day's key.
     */
    private Map<String, String> dataMap = new HashMap<>();

    /**
     * Index i here lines up with index i of each forecast series in nintyForecastBean.
     */
    private List<String> dateTimeList = new ArrayList<>();

    private SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");

    private int pos_num = 0;
    private int pos_low = 0;

    private int maxDate = 0;

    /**
     * Grid position drawn with the selection background. It starts at today's position on page 0
     * and at 0 on later pages, then follows taps.
     */
    private int selectDate = 0;
    /**
     * Date of the last tapped day that had forecast data. It starts as dateTimeList entry 1.
     */
    private String position1 = "";

    Gson gson = new Gson();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forty_vp, container, false);
        // Binding must happen before initData, because setHistoricalData uses recyclerView.
        ButterKnife.bind(this, view);
        lunarCalendar = LunarCalendar.getInstance();
        initData();
        initView();

        return view;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {

            String forecastType = getArguments().getString("nintyForecastBean");
            nintyForecastBean = gson.fromJson(forecastType, NintyForecastBean.class);
            systemType = getArguments().getInt("systemType");
            num = getArguments().getInt("num");
        }
        month = getMonth() - 1 + num;
        dateList.clear();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        String date = format.format(mCalendar.getTime());
        // Works on a copy so that mCalendar keeps the current date.
        Calendar calendar = (Calendar) mCalendar.clone();
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Stepping back that many days lands on
        // the Saturday before this week's Sunday. Example: on a Wednesday (4) it moves back 4
        // days, so loop index 1 is this week's Sunday.
        preDays = dayOfWeek - 1;
        calendar.add(Calendar.DATE, -dayOfWeek);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        boolean hasData = false;

        if (dataMap.size() > 0) {
            hasData = true;
        }

        // Walks 112 days (16 weeks) but keeps only the 28 that belong to page num; the rest only
        // advance the calendar.
        for (int i = 0; i < 112; i++) {
            Date da = calendar.getTime();
            ClendarInfo calendarInfo = new ClendarInfo();
            String dateStr = dateFormat.format(new Date(da.getYear(), da.getMonth() + 1, da.getDate()));
            if (hasData && dataMap.containsKey(dateStr)) {
                String doThing = dataMap.get(dateStr);
                if (!TextUtils.isEmpty(doThing)) {
                    calendarInfo.setDoThing(doThing);
                }
            }
            calendarInfo.setDate(da);
            if (num == 0) {
                // Keeps i from num*28+1 to (num+1)*28 inclusive. For num 1 that is indices 29 to
                // 56, the fifth to eighth weeks.
                if (i < ((num + 1) * 28 + 1) && i > (num) * 28) {
                    dateList.add(calendarInfo);
                }
            } else {
                if (i < ((num + 1) * 28 + 1) && i > (num) * 28) {
                    dateList.add(calendarInfo);
                }
            }
            calendar.add(Calendar.DATE, 1);
        }
        Gson gson = new Gson();
        String content = gson.toJson(dateList);
        // Requires fragment arguments: without them nintyForecastBean is still null at this point.
        setHistoricalData(nintyForecastBean, systemType);
    }


    /**
     * Rebuilds dateTimeList from the forecast start date, sets today's grid offset and binds a new
     * adapter over dateList. Needs systemType of at least 1, because index 1 of dateTimeList is
     * read straight away.
     */
    public void setHistoricalData(NintyForecastBean nintyForecastBean, int systemType) {
        this.nintyForecastBean = nintyForecastBean;
        String dateTime;
        dateTimeList.clear();
        // Inclusive bound, giving systemType + 1 dates; index 0 comes from the start date with an
        // offset of 0.
        for (int i = 0; i <= systemType; i++) {
            dateTime = DateUtils.addDate(nintyForecastBean.getResult().getStartDate(), i * 24);
            dateTimeList.add(dateTime);
        }
        position1 = dateTimeList.get(1);
        String time = dateTimeList.get(1);
        String year = DateUtils.getYear(time);
        String month = DateUtils.getMounth(time);
        String day = DateUtils.getDays(time);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 7);
        recyclerView.setLayoutManager(manager);

        // 获取当天是星期几
        String weekOfDateStr = DateUtils.getWeekOfDate(new Date());

        // Page 0 starts on this week's Sunday, so today's weekday number is also its grid
        // position. Earlier cells on that page get no forecast and no tap handling. Example: on
        // 星期四 start_posn is 4. Later pages start at 0.
        if (num == 0) {
            switch (weekOfDateStr) {
                case "星期一":
                    start_posn = 1;
                    break;
                case "星期二":
                    start_posn = 2;
                    break;
                case "星期三":
                    start_posn = 3;
                    break;
                case "星期四":
                    start_posn = 4;
                    break;
                case "星期五":
                    start_posn = 5;
                    break;
                case "星期六":
                    start_posn = 6;
                    break;
                case "星期日":
                    start_posn = 0;
                    break;
            }
        } else {
            start_posn = 0;
        }
        selectDate = start_posn;

        // The new adapter replaces any earlier one; selectDate has just been reset to start_posn.
        adapter = new DateAdapter(getActivity(), R.layout.item_calendar_layout1, dateList);
        recyclerView.setAdapter(adapter);

    }


    private DateAdapter adapter;

    /**
     * Binds one grid cell per date in dateList. Visibility, text and colour are reset at the top
     * of convert for the recycled holder, then forecast, selection and lock state are layered on
     * top.
     */
    class DateAdapter extends CommonAdapter<ClendarInfo> {

        public DateAdapter(Context context, int layoutId, List<ClendarInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, ClendarInfo clendarInfo, int position) {
            Date date = clendarInfo.getDate();
            Date currentDate = new Date();
            holder.setText(R.id.tv_item_calendar_time, String.valueOf(date.getDate()));
            holder.setTextColor(R.id.tv_item_calendar_time, Color.GRAY);

            holder.setVisible(R.id.wear_image, false);
            holder.setVisible(R.id.tv_weather_desc, false);

            TextView textView = (TextView) holder.getView(R.id.tv_item_calendar_time);
            ViewExtKt.setBold(textView, false);

            // The first day of a month shows the month instead, e.g. 3月 for March 1.
            if (date.getDate() == 1) {
                holder.setText(R.id.tv_item_calendar_time, (date.getMonth() + 1) + "月");
            }
            holder.setVisible(R.id.high_low_dian, false);
            holder.setVisible(R.id.rain_dian, false);
            holder.setVisible(R.id.tv_item_calendar_time_back, false);//初始化

            // Cells before today on page 0 keep only the plain day number, with no selection,
            // forecast or click handler.
            if (start_posn <= position) {
                if (position == selectDate) {
                    holder.setBackgroundRes(R.id.tv_item_calendar_time_back, mContext.getResources().getDrawable(R.drawable.ninty_select_date_bg));
                    holder.setVisible(R.id.tv_item_calendar_time_back, true);

                } else {
                    holder.setVisible(R.id.tv_item_calendar_time_back, false);
                }
                // Entries must be yyyyMMdd strings to match df. pos_num is a field: when no entry
                // matches, it is -1 and the cell gets no forecast. With several matches, the last
                // one wins.
                pos_num = -1;
                for (int i = 1; i < dateTimeList.size(); i++) {

                    if (dateTimeList.get(i).equals(df.format(dateList.get(position).getDate()))) {
                        pos_num = i;
                    }
                }
                // Replaces whatever listener the recycled holder carried for its previous
                // position.
                holder.setOnClickListener(R.id.linearLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgentUtil.Event(getActivity(), "ev_itc_button_click", "item_calendar");
                        // The selection comes from the holder's current adapter position, while
                        // the date match below uses the position captured when the cell was bound.
                        selectDate = holder.getAdapterPosition();

                        for (int i = 1; i < dateTimeList.size(); i++) {

                            // Only an index that also exists in the low-temperature series
                            // produces a broadcast.
                            if (dateTimeList.get(i).equals(df.format(dateList.get(position).getDate()))
                                    && i < nintyForecastBean.getResult().getLowSeries().size()) {
                                position1 = dateTimeList.get(i);

                                String time = dateTimeList.get(i);
                                String year = DateUtils.getYear(time);
                                String month = DateUtils.getMounth(time);
                                String day = DateUtils.getDays(time);
                                // LunarCalendar is fed a string in the form year年month月day日.
                                lunarCalendar.set(year + "年" + month + "月" + day + "日");
                                String dateTime = month + "月" + day + "日" + " " + DateUtils.getNintyWeekOfDate(time)
                                        + " " + lunarCalendar.getLunarMonthDate() + lunarCalendar.getLunarDate();

                                String dateTime_v2 = year + "年" + month + "月" + day + "日 " + DateUtils.dateToWeekV2(time);
                                String chineseDate = lunarCalendar.getChineseMonth() + "," + lunarCalendar.getLunarDate()
                                        + "," + lunarCalendar.getLunarYear() + "," + lunarCalendar.getChineseYearV();


                                // Example: low 3 and high 12 give 3°/12°.
                                String text = nintyForecastBean.getResult().getLowSeries().get(i) + "°/" + nintyForecastBean.getResult().getHighSeries().get(i) + "°";

                                // If the day and night texts are equal, one text is used;
                                // otherwise the day text and the night text are joined by 转.
                                String weatherText = WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(i)).equals(WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i))) ?
                                        WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(i)) :
                                        WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)) + "转" +
                                                WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(i));

                                String aqiNumber = "";
                                String aqiText = "";
                                // The AQI series can be shorter than the others. Past its end,
                                // both AQI strings stay empty.
                                if (i < nintyForecastBean.getResult().getAqiSeries().size()) {
                                    aqiNumber = aqiNumber + String.valueOf(nintyForecastBean.getResult().getAqiSeries().get(i));
                                    aqiText = WeatherInfoManagerUtil.setAqitext(nintyForecastBean.getResult().getAqiSeries().get(i));
                                }
                                send(dateTime,
                                        text,
                                        weatherText,
                                        aqiNumber,
                                        aqiText,
                                        i + "",
                                        nintyForecastBean.getResult().getWeaDaySeries().get(i),
                                        dateTime_v2,
                                        chineseDate
                                        , dateTimeList.get(i)
                                );

                            } else {
                                // Runs for each index that does not match, hiding this holder's
                                // selection background.
                                holder.setVisible(R.id.tv_item_calendar_time_back, false);
                            }
                        }

                        // The 100 ms delayed redraw lets every cell pick up the new selectDate, so
                        // the old highlight is cleared and the new one drawn.
                        mHandler.sendEmptyMessageDelayed(1, 100);
                    }
                });


                holder.setText(R.id.tv_item_calendar_time, String.valueOf(date.getDate()));
                if (date.getDate() == 1) {
                    holder.setText(R.id.tv_item_calendar_time, (date.getMonth() + 1) + "月");
                    TextView tv_month = (TextView) holder.getView(R.id.tv_item_calendar_time);
                    tv_month.setTypeface(Typeface.DEFAULT_BOLD);
                }
                String thingData = clendarInfo.getDoThing();
                holder.setVisible(R.id.tv_item_calendar_thing, !TextUtils.isEmpty(thingData));
                if (!TextUtils.isEmpty(thingData))
                    holder.setText(R.id.tv_item_calendar_thing, thingData);
                holder.setVisible(R.id.updown, true);
                holder.setVisible(R.id.rain_dian, false);
                holder.setVisible(R.id.high_low_dian, false);

                // Needs a match (pos_num not -1) below systemType, so the last dateTimeList index
                // never shows weather. Example: with systemType 40, indices 1 to 39 qualify.
                if (systemType >= (pos_num + 1) && pos_num >= 0) {
                    holder.setVisible(R.id.wear_image, true);
                    try {
                        getWeatherIcon((ImageView) holder.getView(R.id.wear_image), nintyForecastBean.getResult().getWeaDaySeries().get(pos_num), true);

                        String weatherText = WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(pos_num));
                        // Order matters here. Text containing 雪 gets the 雪 label unless it is
                        // exactly 雨夹雪. Otherwise text containing 雨 gets the 雨 label, and only
                        // exactly 雨夹雪 gets the gradient label.
                        if (weatherText.contains("雪") && !"雨夹雪".equals(weatherText)) {
                            holder.setVisible(R.id.tv_weather_desc, true);
                            holder.setBackgroundRes(R.id.tv_weather_desc, mContext.getDrawable(R.drawable.bg_circle_556cff));
                            holder.setText(R.id.tv_weather_desc, "雪");
                        } else if (weatherText.contains("雨") && !"雨夹雪".equals(weatherText)) {
                            holder.setVisible(R.id.tv_weather_desc, true);
                            holder.setBackgroundRes(R.id.tv_weather_desc, mContext.getDrawable(R.drawable.bg_circle_3cb9ff));
                            holder.setText(R.id.tv_weather_desc, "雨");
                        } else if ("雨夹雪".equals(weatherText)) {
                            holder.setVisible(R.id.tv_weather_desc, true);
                            holder.setBackgroundRes(R.id.tv_weather_desc, mContext.getDrawable(R.drawable.bg_3cb9ff_556cff_gradident));
                            holder.setText(R.id.tv_weather_desc, "雨夹雪");
                        } else {
                            holder.setVisible(R.id.tv_weather_desc, false);
                        }

                    } catch (Exception e) {
                        // Failures while setting the icon or label are only logged; the flag dots
                        // below still run.
                        e.printStackTrace();
                    }
                    // Heat and chill share the high_low_dian view. When both flags are 1, the
                    // chill drawable wins because it is set second.
                    if (nintyForecastBean.getResult().getHeatSeries().get(pos_num) == 1) {
                        holder.setBackgroundRes(R.id.high_low_dian, mContext.getResources().getDrawable(R.drawable.dian_hong));
                        holder.setVisible(R.id.high_low_dian, true);

                    }
                    if (nintyForecastBean.getResult().getChillySeries().get(pos_num) == 1) {
                        holder.setBackgroundRes(R.id.high_low_dian, mContext.getResources().getDrawable(R.drawable.dian_zi));
                        holder.setVisible(R.id.high_low_dian, true);

                    }
                    if (nintyForecastBean.getResult().getRainSeries().get(pos_num) == 1) {
                        holder.setBackgroundRes(R.id.rain_dian, mContext.getResources().getDrawable(R.drawable.dian_lvlan));
                        holder.setVisible(R.id.rain_dian, true);

                    }


                }
                // Date.getMonth is zero-based, hence getMonth() - 1. The cell is today when month,
                // day and year all match.
                if (date.getMonth() == (getMonth() - 1) && currentDate.getDate() == date.getDate() && date.getYear() == currentDate.getYear()) {
                    holder.setText(R.id.tv_item_calendar_time, "今天");

                    TextView textView1 = (TextView) holder.getView(R.id.tv_item_calendar_time);
                    ViewExtKt.setBold(textView1, true);
                    try {
                        // pos_num can be -1 here. The resulting index exception is caught and the
                        // icon is left as drawn above.
                        getWeatherIcon((ImageView) holder.getView(R.id.wear_image), nintyForecastBean.getResult().getWeaDaySeries().get(pos_num), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
            // Applies on every page and at every position, including cells before today.
            if (!isVipUser() && isOver15Day(currentDate, date)) {
                holder.setVisible(R.id.img_lock, true);
                holder.setTextColor(R.id.tv_item_calendar_time, Color.parseColor("#F7B75D"));
                holder.setVisible(R.id.tv_weather_desc, false);
                holder.setVisible(R.id.wear_image, false);
            } else {
                holder.setTextColor(R.id.tv_item_calendar_time, Color.BLACK);
                holder.setVisible(R.id.img_lock, false);
            }

        }
    }

    ViewHolder holder1;
    private int start_posn = 0;
    private static final int MSG_SHOW = 1;
    /**
     * Bound to the looper of the thread that constructs the fragment. Only MSG_SHOW triggers a
     * full redraw.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW) {
                adapter.notifyDataSetChanged();
            }
        }

    };

    private boolean isVipUser() {
        // getUserInfo is only reached once isLogin is true.
        return UserCache.INSTANCE.isLogin() && UserCache.INSTANCE.getUserInfo().isVIP();
    }

    private boolean isOver15Day(Date currentDate, Date date) {
        // Whole days from now to the cell date, rounded toward zero. Values 14 to 88 count as
        // locked; past days and near days do not. Example: a cell 20 days ahead gives 20 and is
        // locked.
        long differentDay = (date.getTime() - currentDate.getTime()) / 86400000L;
        return differentDay > 13 && differentDay < 89;
    }


    private void initView() {
    }

    public void getWeatherIcon(ImageView imageView_icon, String weatherCode, boolean solveRotate) {
        WeatherInfoManagerUtil.setWeatherIconByCode(weatherCode, imageView_icon, solveRotate);
    }

    /**
     * 广播
     */
    public void send(String date, String temperature, String weatherType,
                     String aqiNumber, String aqiText, String num, String weatherCode, String dateV2, String chineseDate
            , String selectDate
    ) {
        // Broadcasts the tapped day under the action CalendarDateData. getActivity() must be
        // non-null, so this needs the fragment to be attached.
        Intent intent = new Intent();
        intent.setAction("CalendarDateData");
        intent.putExtra("date_time", date);
        intent.putExtra("high_low_temp", temperature);
        intent.putExtra("weather_text", weatherType);
        intent.putExtra("weather_code", weatherCode);
        intent.putExtra("aqi_number", aqiNumber);
        intent.putExtra("aqi_text", aqiText);
        intent.putExtra("num", num);
        intent.putExtra("date_v2", dateV2);
        intent.putExtra("chinese_date", chineseDate);
        intent.putExtra("select_date_yyyymmdd", selectDate);
        getActivity().sendBroadcast(intent);
    }

    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so this returns 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

}
