/*
 * Shows a month grid calendar with daily forecast icons and a summary of the selected day's
 * weather, built from a NintyForecastBean. initData rebuilds the 42 cells for the month held in
 * mCalendar, and the nested DateAdapter draws them. Each cell is matched by date against
 * dateTimeList, which setHistoricalData fills, to pick a forecast index into the bean's series.
 * The arrow buttons and cell clicks change shared fields (mCalendar, month, position1, setdata,
 * pos_num) and then post MSG_SHOW, so the grid is rebound about 100 ms later. setHistoricalData
 * must run before cells are bound with forecast data, because the adapter is created there and
 * convert reads nintyForecastBean.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.CommonAdapter;
import com.zaldenex.kantian.bean.NintyForecastBean;
import com.zaldenex.kantian.callback.OnItemClickListener;
import com.zaldenex.kantian.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：自定义日历View
 */
public class ClendarSView extends FrameLayout implements View.OnClickListener, OnItemClickListener {

    /**
     * The only message code mHandler handles; every delayed refresh in this view posts it.
     */
    private static final int MSG_SHOW = 1;
    /**
     * Shared instance; each set call replaces the date whose lunar month and day are then read for
     * the summary line.
     */
    private LunarCalendar lunarCalendar;
    private Context mContext;

    /**
     * title
     */
    private TextView tvDateTitle;

    /**
     * 向右点击按钮
     */

    private ImageView btnPre;
    /**
     *  日期display
     */
    private RecyclerView recyclerView;

    /**
     * These summary views show the selected forecast day, by default index 1 of the series.
     */
    private TextView date_time;
    private TextView high_low_temp;
    private TextView weather_text;
    private TextView aqi_number;
    private TextView aqi_text;
    private View aqi_line;

    /**
     * 向左点击按钮
     */
    private ImageView btnNext;

    /**
     * The month on screen; starts at the current date and is moved one month per arrow click.
     */
    private Calendar mCalendar = Calendar.getInstance();

    /**
     * Adapter
     */
    private DateAdapter adapter;

    /**
     * 本月数（当前月数）
     */
    private int month;

    /**
     * 返回当前的月数
     *
     * @return
     */
    public static int getMonth(){
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; callers subtract 1 again to
        // compare with zero-based months.
        return Calendar.getInstance().get(Calendar.MONTH)+1;
    }
    /**
     * 当前月的日历表
     */
    private List<ClendarInfo> dateList = new ArrayList<>();
    /**
     * Forecast dates in series order, so index i here lines up with index i of every series in
     * nintyForecastBean.
     */
    private List<String> dateTimeList = new ArrayList<>();

    /**
     * <String yyyy-mm-dd, String id>
     */
    private Map<String, String> dataMap = new HashMap<>();

    /**
     * 上一个月日子数
     */
    private int preDays;

    /**
     * All constructors end up inflating the layout into this view and running initView.
     */
    public ClendarSView(Context context) {
        this(context, null);
    }

    public ClendarSView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClendarSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(getLayout(), this, true);
        initView(context, view, attrs);
    }

    /**
     * Repeats the three-argument constructor's body because it must call a different super
     * constructor.
     */
    public ClendarSView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(getLayout(), this, true);
        initView(context, view, attrs);
    }
    /**
     * Set on every convert call, so it holds whichever holder was bound last.
     */
    com.zaldenex.kantian.adapter.ViewHolder lastBoundHolder;
    /**
     * True until the user picks a day; once false, convert paints the highlight on the cell whose
     * date equals position1.
     */
    private boolean setdata = true;
    /**
     * Selected day as a dateTimeList entry; compared with cells formatted by df (yyyyMMdd).
     */
    private String position1 = "";
    /**
     * Forecast index used while binding a cell; convert both searches for it and advances it per
     * bound cell.
     */
    private int pos_num = 0;
    private int pos_low = 0;

    private int maxDate = 0;
    private boolean sice = true;

    /**
     * Refreshing through a delayed message lets a click handler finish before every cell is
     * rebound.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message message){

            if (message.what == MSG_SHOW && adapter != null){
                // Reset on each refresh before rebinding.
                maxDate = 0;
                adapter.notifyDataSetChanged();
            }
        }
    };
    private NintyForecastBean nintyForecastBean;


    /**
     * Cell dates are formatted with this pattern to match dateTimeList entries and position1.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
    /**
     * 初始化View
     *
     * @param context
     * @param view
     */
    private void initView(Context context, View view, AttributeSet attrs) {
        // The left image is stored in btnNext and the right one in btnPre; the click ids in
        // onClick follow this mapping.
        tvDateTitle = view.findViewById(R.id.year_text);
        btnNext = view.findViewById(R.id.lift_image);
        btnPre = view.findViewById(R.id.right_image);
        recyclerView = view.findViewById(R.id.recy_calendar);
        date_time = view.findViewById(R.id.date_time);
        high_low_temp = view.findViewById(R.id.high_low_temp);
        weather_text = view.findViewById(R.id.weather_text);
        aqi_number = view.findViewById(R.id.aqi_number);
        aqi_text = view.findViewById(R.id.aqi_text);
        aqi_line = view.findViewById(R.id.aqi_line);
        // The left arrow starts hidden, since the view opens on the current month.
        btnNext.setVisibility(INVISIBLE);

        // Seven columns, so the 42 cells from initData form six week rows.
        GridLayoutManager manager = new GridLayoutManager(context, 7);
        recyclerView.setLayoutManager(manager);

        lunarCalendar = LunarCalendar.getInstance();
        /**
         * Listener
         */
        btnPre.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        // Zero-based like Date.getMonth(), which convert compares it with.
        month = getMonth()-1;

        /**
         * 数据显示
         */
        initData(context);
    }
    /**
     * Time of the last accepted arrow click, or 0 when the next click should be accepted without a
     * check.
     */
    private long prelongTim = 0;
    private long curTime = 0;
    /**
     * Only rebuilds dateList; callers must notify the adapter, directly or through MSG_SHOW, for
     * the grid to show it.
     */
    private void initData(Context context) {
        dateList.clear();
        String dateMonth = new SimpleDateFormat("yyyy年MM月").format(mCalendar.getTime());

        tvDateTitle.setText(dateMonth);

        // A clone is stepped through the grid so mCalendar keeps the displayed month.
        Calendar mD = (Calendar) mCalendar.clone();
        mD.set(Calendar.DAY_OF_MONTH, 1);

        // DAY_OF_WEEK is 1 for Sunday, so this counts days back to the Sunday that starts the
        // first row; first on a Wednesday (4) gives 3.
        preDays = mD.get(Calendar.DAY_OF_WEEK) - 1;
        // A month starting on Sunday would give 0; it becomes 7, so the first row is then a whole
        // week of the previous month.
        preDays = preDays == 0 ? 7 : preDays;

        mD.add(Calendar.DAY_OF_MONTH, -preDays);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        boolean gettingInfo = false;
        if (dataMap.size() > 0) {
            gettingInfo = true;
        }

        for (int i = 0; i < 42; i++) {
            Date day = mD.getTime();

            ClendarInfo info = new ClendarInfo();
            // Rebuilding the Date from year, month and day drops the time of day before the
            // yyyy-MM-dd key is made for dataMap.
            String dateStr = simpleDateFormat.format(new Date(day.getYear(), day.getMonth(), day.getDate()));
            // Only non-empty tags from dataMap are set on the cell; other cells keep no tag.
            if (gettingInfo && dataMap.containsKey(dateStr)) {
                String tag = dataMap.get(dateStr);
                if (!TextUtils.isEmpty(tag)) {
                    info.setDoThing(tag);
                }
            }


            info.setDate(day);
            dateList.add(info);

            // Steps one day per cell, crossing month ends, so the grid runs into the next month.
            mD.add(Calendar.DATE, 1);
        }


    }

    /**
     * Needs length of at least 2 and series with an index 1, since index 1 is read unchecked as
     * the default day.
     */
    public void setHistoricalData(NintyForecastBean nintyForecastBean, int length) {
        this.nintyForecastBean = nintyForecastBean;
        int size = length;
        dateTimeList.clear();
        for (int i = 0; i < size; i++) {

            String date = nintyForecastBean.getResult().getStartDate();
            // Date i is the start date moved by i times 24, one entry per forecast day.
            String newtime = DateUtils.addDate(date, i * 24);
            dateTimeList.add(newtime);

        }
        // Index 1 becomes the initial selection and the source of the summary text.
        position1 = dateTimeList.get(1);
        String date_time = dateTimeList.get(1);
        String year = DateUtils.getYear(date_time);
        String mounth = DateUtils.getMounth(date_time);
        String day = DateUtils.getDays(date_time);
        // Parsing the month drops a leading zero, so "03" is passed as 3.
        lunarCalendar.set(year + "年" + Integer.parseInt(mounth) + "月" + day + "日");

        this.date_time.setText(mounth + "月" + day + "日" + " " + DateUtils.getNintyWeekOfDate(date_time) + " " + lunarCalendar.getLunarMonthDate() + lunarCalendar.getLunarDate());
        this.high_low_temp.setText(String.valueOf(nintyForecastBean.getResult().getLowSeries().get(1)) + "°" + "/" + String.valueOf(nintyForecastBean.getResult().getHighSeries().get(1)) + "°");
        // When day and night map to the same text it is shown once; otherwise day and night are
        // joined with 转.
        if (WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(1)).equals(WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(1)))) {
            weather_text.setText(WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(1)));
        } else {
            weather_text.setText(WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(1)) + "转" + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(1)));
        }
        // The adapter is created only on the first call; later calls reuse it and just refresh it.
        if (adapter == null) {
            adapter = new DateAdapter(mContext, R.layout.item_calendar_layout1, dateList);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        /**
         * 数据显示
         */
        initData(mContext);
    }

    /**
     * 监听点击左右
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

        // Both arrows share prelongTim, so the time check applies across left and right clicks.
        int id = v.getId();
        // 向右 ＞
        if (id == R.id.right_image) {
            {
                // The first click after a reset is always accepted and starts timing.
                if (prelongTim == 0){
                    prelongTim = new Date().getTime();
                }else{
                    curTime = new Date().getTime();
                    long betweenTime = curTime - prelongTim;
                    // A click within 1000 ms of the last accepted one is dropped and clears the
                    // timer, so the next click is accepted; e.g. clicks at 0, 500 and 700 ms: the
                    // second is dropped, the third goes through.
                    if (betweenTime < 1000){
                        prelongTim = 0;
                        return;
                    }
                    prelongTim = new Date().getTime();
                }
                // Moves forward one month and keeps month in 0 to 11 by wrapping 11 to 0.
                mCalendar.add(Calendar.MONTH, 1);
                month++;
                if (month>=12){
                    month =0;
                }
                initData(mContext);
                // Going forward always makes going back possible, so the left arrow is shown.
                btnNext.setVisibility(VISIBLE);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW,100);
            }

        // 向左 ＜
        } else if (id == R.id.lift_image) {
            {
                if (prelongTim == 0){
                    prelongTim = new Date().getTime();
                }else{
                    curTime = new Date().getTime();
                    long betweenTime = curTime - prelongTim;
                    if (betweenTime < 1000){
                        prelongTim = 0;
                        return;
                    }
                    prelongTim = new Date().getTime();
                }
                Date date = new Date();
                mCalendar.add(Calendar.MONTH, -1);
                // Hides the left arrow once the grid is back on the current calendar month; only
                // the month numbers are compared.
                if (date.getMonth()==mCalendar.get(Calendar.MONTH)){
                    btnNext.setVisibility(INVISIBLE);
                }
                // Wraps below January back to 11 so month still matches Date.getMonth().
                month--;
                if (month<0){
                    month =11;
                }
                initData(mContext);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW,100);
                // The right arrow may have been hidden by convert when the forecast ran out, and
                // going back shows it again.
                btnPre.setVisibility(VISIBLE);
            }
        }

    }

    /**
     * Forwards the item to the registered callback, if one exists, then marks a selection and
     * rebinds the grid.
     */
    @Override
    public void onItemClick(ViewGroup parent, View view, Object data, int position) {
        if (mCallBackListener != null) {
            mCallBackListener.callBack(data, position);
        }
        setdata = false;
        mHandler.sendEmptyMessageDelayed(MSG_SHOW,100);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
        return false;
    }

    /**
     * Layout inflated into this view by the constructors; initView looks up its child ids in it.
     */
    private int getLayout() {
        return R.layout.ninty_calendarview_layout;
    }


    /**
     * 日历Adapter
     */
    class DateAdapter extends CommonAdapter<ClendarInfo> {

        /**
         * Binds the shared dateList, so initData's rebuilds show up after the next notify.
         */
        public DateAdapter(Context context, int layoutId, List<ClendarInfo> data) {
            super(context, layoutId, data);

        }

        /**
         * Binds one cell: date text, tag, out-of-month greying, forecast icon and dots, and the
         * selection highlight.
         */
        @Override
        public void convert(final com.zaldenex.kantian.adapter.ViewHolder holder, ClendarInfo s, final int position) {
            lastBoundHolder = holder;
            final Date date = s.getDate();
            final Date toDay = new Date();
            // Finds the forecast index whose date equals this cell's date; with no match pos_num
            // keeps its earlier value.
            for (int i = 0; i < dateTimeList.size(); i++) {


                if (dateTimeList.get(i).equals(df.format(dateList.get(position).getDate()))) {
                    pos_num =  i;

                }

            }

            // Only cells of the displayed month respond; taps on leading or trailing days only
            // trigger a refresh.
            holder.setOnClickListener(R.id.linearLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setdata = false;
                    if (date.getMonth() == month) {
                        holder.getAdapterPosition();

                        for (int i = 0; i < dateTimeList.size(); i++) {

                            if (dateTimeList.get(i).equals(df.format(dateList.get(position).getDate()))) {
                                // The matched dateTimeList entry is stored in position1 for the
                                // highlight on later rebinds.
                                pos_num =  1;
                                position1 = dateTimeList.get(i);

                                holder.setBackgroundRes(R.id.tv_item_calendar_time_back,mContext.getResources().getDrawable(R.drawable.ninty_back_image));
                                holder.setVisible(R.id.tv_item_calendar_time_back, true);
                                String date_time = dateTimeList.get(i);
                                String year = DateUtils.getYear(date_time);
                                String mounth = DateUtils.getMounth(date_time);
                                String day = DateUtils.getDays(date_time);
                                // The lunar date uses the displayed month plus 1 with the year and
                                // day of the entry.
                                lunarCalendar.set(year + "年" + (month + 1) + "月" + day + "日");
                                ClendarSView.this.date_time.setText(mounth + "月" + day + "日" + " " + DateUtils.getNintyWeekOfDate(date_time) + " " + lunarCalendar.getLunarMonthDate() + lunarCalendar.getLunarDate());

                                high_low_temp.setText(String.valueOf(nintyForecastBean.getResult().getLowSeries().get(i)) + "°" + "/" + String.valueOf(nintyForecastBean.getResult().getHighSeries().get(i)) + "°");
                                if (WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(i)).equals(WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)))) {
                                    weather_text.setText(WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(i)));
                                } else {
                                    weather_text.setText(WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaDaySeries().get(i)) + "转" + WeatherInfoManagerUtil.weatherText(nintyForecastBean.getResult().getWeaNightSeries().get(i)));
                                }
                                // The AQI series can be shorter than the other series, so AQI
                                // views are hidden when index i has no value.
                                if (i < nintyForecastBean.getResult().getAqiSeries().size()) {
                                    aqi_number.setText("" + String.valueOf(nintyForecastBean.getResult().getAqiSeries().get(i)));
                                    aqi_text.setText(WeatherInfoManagerUtil.setAqitext(nintyForecastBean.getResult().getAqiSeries().get(i)));
                                    aqi_number.setVisibility(VISIBLE);
                                    aqi_text.setVisibility(VISIBLE);
                                    aqi_line.setVisibility(VISIBLE);
                                } else {
                                    aqi_number.setVisibility(GONE);
                                    aqi_text.setVisibility(GONE);
                                    aqi_line.setVisibility(GONE);
                                }


                            } else {
                                holder.setVisible(R.id.tv_item_calendar_time_back, false);
                            }
                        }
                    }
                    // The rebind that follows redraws the highlight from position1, since setdata
                    // is now false.
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW, 100);
                }
            });

            holder.setText(R.id.tv_item_calendar_time, String.valueOf(date.getDate()));
            // Holders are reused, so the highlight is cleared first and set again only where the
            // current state calls for it.
            holder.setVisible(R.id.tv_item_calendar_time_back, false);


            String doThings = s.getDoThing();
            // The tag view is shown only when initData gave this cell a non-empty dataMap tag.
            holder.setVisible(R.id.tv_item_calendar_thing, !TextUtils.isEmpty(doThings));
            if (!TextUtils.isEmpty(doThings)) {
                holder.setText(R.id.tv_item_calendar_thing, doThings);
            }

            // 本月
            if (date.getMonth() == month) {

                //今天
                if (toDay.getDate() == date.getDate() && date.getMonth() == toDay.getMonth() && date.getYear() == toDay.getYear()) {
                    // Replaces the day number with 今天 only when day, month and year all match the
                    // current date.
                    holder.setText(R.id.tv_item_calendar_time, "今天");

                }
                holder.setVisible(R.id.wear_image, true);
                //日期字体颜色
                holder.setTextColor(R.id.tv_item_calendar_time, Color.BLACK);
                holder.setVisible(R.id.updown, true);
                // Both dots start hidden and are shown below only when a series flag equals 1.
                holder.setVisible(R.id.rain_dian, false);

                holder.setVisible(R.id.high_low_dian, false);

                // In the real current month only days from today on get forecast icons and dots.
                if (date.getMonth() == ClendarSView.getMonth() - 1){
                    if (toDay.getDate() <= date.getDate()) {
                        if (pos_num == 1) {
                            holder.setBackgroundRes(R.id.wear_image, mContext.getResources().getDrawable(WeatherInfoManagerUtil.getWeatherImage(WeatherInfoManagerUtil.weatherText("" + nintyForecastBean.getResult().getWeaDaySeries().get(pos_num)), true)));
                        } else {
                            holder.setBackgroundRes(R.id.wear_image, mContext.getResources().getDrawable(WeatherInfoManagerUtil.getWeatherImage(WeatherInfoManagerUtil.weatherText("" + nintyForecastBean.getResult().getWeaDaySeries().get(pos_num)), false)));
                        }
                        // Heat and chilly flags share one dot view; chilly is checked second, so
                        // when both are 1 its drawable is the one shown.
                        if (nintyForecastBean.getResult().getHeatSeries().get(pos_num) == 1) {

                            holder.setBackgroundRes(R.id.high_low_dian, mContext.getResources().getDrawable(R.drawable.dian_hong));
                            holder.setVisible(R.id.high_low_dian, true);
                        } if (nintyForecastBean.getResult().getChillySeries().get(pos_num) == 1) {

                            holder.setBackgroundRes(R.id.high_low_dian, mContext.getResources().getDrawable(R.drawable.dian_zi));
                            holder.setVisible(R.id.high_low_dian, true);
                        }
                        if (nintyForecastBean.getResult().getRainSeries().get(pos_num) == 1) {

                            holder.setBackgroundRes(R.id.rain_dian, mContext.getResources().getDrawable(R.drawable.dian_lvlan));
                            holder.setVisible(R.id.rain_dian, true);
                        }
                    }
                }else {
                    // In other months, forecast data is drawn only while pos_num is still inside
                    // the forecast list.
                    if (pos_num < dateTimeList.size()) {
                        if (pos_num == 1) {
                            holder.setBackgroundRes(R.id.wear_image, mContext.getResources().getDrawable(WeatherInfoManagerUtil.getWeatherImage(WeatherInfoManagerUtil.weatherText("" + nintyForecastBean.getResult().getWeaDaySeries().get(pos_num)), WeatherInfoManagerUtil.getCurrentTime())));
                        } else {
                            holder.setBackgroundRes(R.id.wear_image, mContext.getResources().getDrawable(WeatherInfoManagerUtil.getWeatherImage(WeatherInfoManagerUtil.weatherText("" + nintyForecastBean.getResult().getWeaDaySeries().get(pos_num)), false)));
                        }
                        if (nintyForecastBean.getResult().getHeatSeries().get(pos_num) == 1) {

                            holder.setBackgroundRes(R.id.high_low_dian, mContext.getResources().getDrawable(R.drawable.dian_hong));
                            holder.setVisible(R.id.high_low_dian, true);
                        } if (nintyForecastBean.getResult().getChillySeries().get(pos_num) == 1) {

                            holder.setBackgroundRes(R.id.high_low_dian, mContext.getResources().getDrawable(R.drawable.dian_zi));
                            holder.setVisible(R.id.high_low_dian, true);
                        }
                        if (nintyForecastBean.getResult().getRainSeries().get(pos_num) == 1) {

                            holder.setBackgroundRes(R.id.rain_dian, mContext.getResources().getDrawable(R.drawable.dian_lvlan));
                            holder.setVisible(R.id.rain_dian, true);
                        }
                        // Moves to the next forecast day so the next bound cell reads the
                        // following entries.
                        pos_num++;
                    } else {
                        // When a cell has no forecast left, the right arrow is hidden, stopping
                        // moves into months beyond the data.
                        btnPre.setVisibility(INVISIBLE);
                    }
                }
                if (setdata) {
                    if (toDay.getDate() == date.getDate()) {
                        if (date.getYear() == toDay.getYear()) {

                        }
                    }
                } else {
                    // Highlights the cell whose yyyyMMdd date equals the stored selection.
                    if (position1.equals(df.format(dateList.get(position).getDate())))
                    {

                        holder.setBackgroundRes(R.id.tv_item_calendar_time_back,mContext.getResources().getDrawable(R.drawable.ninty_back_image));
                        holder.setVisible(R.id.tv_item_calendar_time_back, true);
                    }
                }


            } else {
                // Cells outside the displayed month get grey numbers and no up/down view.
                holder.setTextColor(R.id.tv_item_calendar_time, Color.GRAY);
                holder.setVisible(R.id.wear_image, true);
                holder.setVisible(R.id.updown,false);
            }
        }

    }

    /**
     * Optional; onItemClick checks it for null before calling it.
     */
    private CallBackListener mCallBackListener;

    public void setCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    /**
     * Receives the item data and position passed to onItemClick.
     */
    public interface CallBackListener {
        void callBack(Object data, int position);
    }

    /**
     * id 如什么节日
     * key yyyy-MM-dd
     * @param dataMap
     */
    public void setDataMap(Map<String, String> dataMap) {
        // Entries are copied into the view's own map, so later changes to the caller's map are not
        // seen.
        this.dataMap.clear();
        this.dataMap.putAll(dataMap);
        // Rebuilds cells so the new tags are attached, and refreshes only if setHistoricalData has
        // already created the adapter.
        initData(mContext);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
