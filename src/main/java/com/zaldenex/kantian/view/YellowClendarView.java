/*
 * Shows one month as a seven-column grid of day cells in a RecyclerView and reports taps on them.
 * setHistoricalData drives the setup: it stores the day count and the per-date holiday maps, calls
 * getWeek to count the blank cells before the 1st (Sunday-first, so a month starting on Sunday
 * gets none), marks the given day as selected, attaches or refreshes DateAdapter1, sizes the grid
 * to its row count, and then refills dateList through initData. The inner adapter reads dateList,
 * week_num, Days_num, position1 and date_time from the enclosing view, so these must be set before
 * it binds. Tapping a day cell moves the selection and passes that cell's yyyyMMdd date to the
 * CallBackListener.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.callback.OnItemClickListener;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class YellowClendarView extends FrameLayout implements View.OnClickListener, OnItemClickListener {
    /**
     * Days_num is the number of day cells after the leading blanks, as passed to
     * setHistoricalData.
     */
    private int number = 0,Days_num;
    /**
     * Leading blank count that initData copies from week_num while filling the list; onItemClick
     * uses it to map a position back to a selection index.
     */
    private int preDays;
    private Context mContext;
    private Calendar mCalendar;
    /**
     * Shared by reference with DateAdapter1, so clearing and refilling it in initData changes what
     * the adapter shows without handing it a new list.
     */
    private List<ClendarInfo> dateList;
    private int month;
    private LinearLayout all_linearLayout;
    private RecyclerView recyclerView;
    private LunarCalendar lunarCalendar;
    private static final int MSG_SHOW = 1;
    private List<Integer> air_num = new ArrayList<>();
    /**
     * Keys are yyyy-MM-dd strings, and values are the text attached to that day by initData.
     */
    private Map<String, String> dataMap = new HashMap<>();
    private DateAdapter1 adapter;
    private ClendarInfo clendarInfo;
    private boolean setdata = true;
    /**
     * Adapter position of the selected cell; the starting value of -10 matches no position, so no
     * cell is highlighted until a selection is made.
     */
    private int position1 = -10;
    private int pos_num = 0;
    private boolean sice = true;
    /**
     * Count of blank cells before the 1st, set by getWeek: 0 for Sunday through 6 for Saturday.
     */
    private int week_num = 1;
    Date date_new = new Date();
    private String date_type = "";
    /**
     * Each map is keyed by a yyyyMMdd date and holds "1" or "0" for that day's holiday status;
     * onBindViewHolder looks the date up in every map.
     */
    private ArrayList<Map<String, String>> date_time = new ArrayList<>();
    /**
     * Shared yyyyMMdd format that parses the date passed in and formats dates for lookups and for
     * the callback.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so MSG_SHOW
     * refreshes the adapter on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW:
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }

        }
    };
 RecyclerView.ViewHolder holder1;
    /**
     * The one- and two-argument constructors chain down to the three-argument one, which inflates
     * the layout into this frame and wires the grid.
     */
    public YellowClendarView(@NonNull Context context) {
        this(context, null);
    }

    public YellowClendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YellowClendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(getLayout(), this, true);
        initView(context, view, attrs);
    }

    /**
     * Repeats the three-argument setup for callers that also pass a default style resource.
     */
    public YellowClendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(getLayout(), this, true);
        initView(context, view, attrs);
    }

    private void initView(final Context context, View view, AttributeSet attrs) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recy_calendar);
        mCalendar = Calendar.getInstance();
        dateList = new ArrayList<>();
        lunarCalendar = LunarCalendar.getInstance();
        // Seven columns give one cell per weekday, so a cell's index modulo 7 is its column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        recyclerView.setLayoutManager(gridLayoutManager);
        // getMonth is 1-based, so this keeps the current month as a 0-based Calendar value.
        month = getMonth() - 1;
    }

    private int getLayout() {
        return R.layout.calendarview_layout2;
    }

    /**
     * Returns the current month as 1 to 12.
     */
    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }


    //获取日期
    private void initData(Context mContent, String dateText) {
        dateList.clear(); ///////////清楚列表的所有数据
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        mCalendar.add(Calendar.MONTH, -1);
        Calendar c = (Calendar) mCalendar.clone();
        try {
            // If dateText does not parse, date_new keeps its previous value, which at first is the
            // time the view was built.
            date_new = df.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date_new);  /////////将给定的日期设置为c
        c.set(Calendar.DAY_OF_MONTH, 1);
        int weekDayOfMonth = c.get(Calendar.DAY_OF_WEEK);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int count = c.get(Calendar.DAY_OF_YEAR);
        c.add(Calendar.DAY_OF_MONTH, -(preDays = week_num));
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        //格式化时间
        boolean isHaveData = false;
        if (dataMap.size() > 0) {  //如果存在map则判断每一天的内容
            isHaveData = true;
        }
        //循环每天的所有数据
        for (int i = 0; i < 42; i++) {
            Date cDate = c.getTime();
            clendarInfo = new ClendarInfo();
            // Rebuilding the Date from year, month and day drops the time of day, so the
            // yyyy-MM-dd key matches dataMap exactly.
            String date2 = sdf2.format(new Date(cDate.getYear(), cDate.getMonth(), cDate.getDate()));
            // A day gets text only when dataMap holds a non-empty entry for it, so setDataMap must
            // be called before setHistoricalData for text to appear.
            if (isHaveData && dataMap.containsKey(date2)) {
                String doThing = dataMap.get(date2);
                if (!TextUtils.isEmpty(doThing)) {
                    clendarInfo.setDoThing(doThing);
                }
            }
            clendarInfo.setDate(cDate);
            dateList.add(clendarInfo);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object data, int position) {
        // Converts an adapter position to a selection index using the leading blank count, then
        // refreshes the grid after a 100 ms delay through MSG_SHOW.
        position1 = position - (preDays -1);
        mHandler.sendEmptyMessageDelayed(MSG_SHOW, 100L);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Receives the tapped view, the day as yyyyMMdd, and the text of the cell's secondary label.
     */
    public interface CallBackListener {
        void callBack(Object object, String date, String data);
    }

    private CallBackListener callBackListener;

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Copies the entries into this view's own map after clearing it, so later changes to the
     * caller's map are not seen here.
     */
    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap.clear();
        this.dataMap.putAll(dataMap);
    }
    /**
     * Entry point that fills and shows the grid. getWeek must run first, because the selection,
     * the row count and initData all depend on week_num.
     */
    public void setHistoricalData(int week_days_num, String year_and_month_data, ArrayList<Map<String, String>> year_and_month_data1) {
        this.Days_num = week_days_num ;
        this.date_time = year_and_month_data1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        String month = sdf.format(mCalendar.getTime());
        getWeek(year_and_month_data);
//        这里根据现在的星期数做block，也就是空的部分
        try {
            // Characters 7 and 8 of the yyyyMMdd text are the day of month, so the selected
            // position is blanks plus day minus one. Example: March 15, 2024 gives 5 + 15 - 1 =
            // 19.
            position1 = week_num +Integer.parseInt(year_and_month_data.substring(6)) -1 ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter == null) {
            adapter = new DateAdapter1(mContext, R.layout.item_calendar_air, dateList);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Integer division gives rows before the last partial one, so ceil has no effect here.
        // Example: 31 days with 5 blanks gives (31 + 5 - 1) / 7 + 1 = 6 rows of 60dp.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.dimen_60dp) *
                (int) Math.ceil((double) ((week_days_num + week_num -1) / 7 + 1)));
        recyclerView.setLayoutParams(layoutParams);
        initData(mContext, year_and_month_data);
    }

    /**
     * Sets week_num as a side effect, then returns the weekday name of the month's first day in
     * the default locale.
     */
    public String getWeek(String pTime) {
        String Week = "";
        Date date = strToDate(pTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE, 1); // 把日期设置为当月第一天
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the number
        // of blank cells before the 1st.
        week_num = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        Week = sdf.format(calendar.getTime());
        return Week;
    }

    public Date strToDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        ParsePosition pos = new ParsePosition(0);
        // Parsing with a ParsePosition returns null instead of throwing when the text cannot be
        // parsed.
        return formatter.parse(strDate, pos);
    }

    class DateAdapter1 extends RecyclerView.Adapter<DateAdapter1.ViewHolder> {
        private List<ClendarInfo> dates;
        private Context context;
        private int layoutId;
        TextView tvName;

        public DateAdapter1(Context context, int resId, List<ClendarInfo> dates) {
            this.context = context;
            this.dates = dates;
            layoutId = resId;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  final int viewType) {
            // Always inflates item_calendar_air and ignores layoutId.
            final View itemView = LayoutInflater.from(context).inflate(R.layout.item_calendar_air, parent, false);
            final Random random = new Random();
            random.nextInt(400);
            // Each holder created appends one random value from 0 to 399 per date to air_num.
            for (int g = 0; g < dates.size(); g++) {
                 air_num.add(random.nextInt(400));
            }

            return  new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ViewHolder holder2 = holder;
        // Only a position from week_num up to the item count matches the loop, so leading blank
        // cells ignore taps. A matching tap moves the selection to this position, calls the
        // listener set through setCallBackListener, and rebinds every cell so the previous
        // highlight clears.
        holder.all_linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        for (int i = 0 ; i <Days_num + week_num; i++ ) {
                         if (week_num + i == position){
                              position1 = i + week_num;
                            holder2.all_linearLayout.setBackground(getResources().getDrawable(R.drawable.yello_day_back_color));
                            callBackListener.callBack(v, df.format(dates.get(position).getDate().getTime()), holder2.tv_item_calendar_air_text.getText().toString());
                            notifyDataSetChanged();
                            return;
                        }
                    }

                }
            });
            Date date = dates.get(position).getDate();
            Date new_date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) ;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            lunarCalendar.set(year + "年" + (month + 1) + "月" + day + "日");

            // Resets every styled part first, because recycled holders still carry the previous
            // cell's text, colours, badge and today marker.
            holder.tv_item_calendar_time.setText("");
            holder.tv_item_calendar_air_text.setText("");
            holder2.tv_item_calendar_air_text.setTextColor(getResources().getColor(R.color.ninty_top_week_text_color));
            holder.tv_item_calendar_time.setTextColor(getResources().getColor(R.color.black));
            holder2.all_linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
            holder2.hugh_class.setVisibility(GONE);
            // Both strings come from the same call on the same calendar; later only their last two
            // characters are shown.
            String date_today_str = CalendarUtil.getCurrentDay(calendar);
            String date_str = CalendarUtil.getCurrentDay(calendar);
            String data = clendarInfo.getDoThing();
            holder2.all_linearLayout_today.setVisibility(GONE);
            //判断是不是今天
            String nowTime = df.format(dates.get(position).getDate().getTime());
            String todayTime = df.format(new_date.getTime());
            if (nowTime.equals(todayTime)){
                holder2.all_linearLayout_today.setVisibility(VISIBLE);
            }
//            日期的回显
            date_type = "";
            // Checks every map; if several contain the date, the last one wins, and a date found
            // in none leaves the empty string, which hides the badge.
            for (int j =0;j<date_time.size();j++) {
                if (date_time.get(j).get(df.format(dates.get(position).getDate().getTime())) != null){
                    date_type = date_time.get(j).get(df.format(dates.get(position).getDate().getTime()));
                }
            }

//            节假日状态 1 上班 0 休息
            if (date_type ==null){
                holder2.hugh_class.setVisibility(GONE);
            } else if (date_type.equals("1")){
                holder2.hugh_class.setText("班");
                holder2.hugh_class.setVisibility(VISIBLE);
                holder2.hugh_class.setTextColor(getResources().getColor(R.color.yellow_calendar_word_yellow));
            }else if (date_type.equals("0")){
                holder2.hugh_class.setText("休");
                holder2.hugh_class.setVisibility(VISIBLE);
                holder2.hugh_class.setTextColor(getResources().getColor(R.color.temp_line_color));
            }else{
                holder2.hugh_class.setVisibility(GONE);
            }




            // Cells before week_num stay blank; the rest show the day number, and the cell whose
            // position equals position1 gets the selected background.
            if (position >= week_num ) {
                holder.tv_item_calendar_time.setText(String.valueOf(dates.get(position).getDate().getDate()));
                String ed = date_today_str;
                String date_str1 = date_str.substring(ed.length()-2);
                holder2.tv_item_calendar_air_text.setText(date_str1);
                int num1 = position -week_num  ;
                int num = position1 -week_num  ;
                if (num == num1){
                    holder2.all_linearLayout.setBackground(getResources().getDrawable(R.drawable.yello_day_back_color));
                    holder.tv_item_calendar_time.setTextColor(getResources().getColor(R.color.white));
                }

            }

            //周六周日特殊颜色
            if (date.getDay() == 6 || date.getDay() == 0) {
                holder.tv_item_calendar_time.setTextColor(getResources().getColor(R.color.yellow_hot));
            } else {
                holder.tv_item_calendar_time.setTextColor(getResources().getColor(R.color.text_black));
            }


        }


        public int getMonth() {
            Calendar calendar = Calendar.getInstance();
            return calendar.get(Calendar.MONTH) + 1;
        }

        @Override
        public int getItemCount() {
            return Days_num + week_num;
        }

        /**
         * Swaps the list reference without notifying the RecyclerView, so a refresh must follow.
         */
        public void setItem(List<ClendarInfo> dates) {
            this.dates = dates;
        }

        /**
         * Caches the cell's views once per holder so binding does not repeat findViewById.
         */
        public class ViewHolder extends  RecyclerView.ViewHolder{
            private TextView tv_item_calendar_time,tv_item_calendar_air_text,hugh_class;
            private LinearLayout all_linearLayout,all_linearLayout_today;

            public ViewHolder(@NonNull View itemView){
               super(itemView);
               all_linearLayout = (LinearLayout) itemView.findViewById(R.id.all_linearLayout);
               all_linearLayout_today = (LinearLayout) itemView.findViewById(R.id.all_linearLayout_today);
               tv_item_calendar_time = (TextView) itemView.findViewById(R.id.tv_item_calendar_time);
               tv_item_calendar_air_text = (TextView) itemView.findViewById(R.id.tv_item_calendar_air_text);
               hugh_class = (TextView) itemView.findViewById(R.id.hugh_class);
            }
        }

          public void setOnItemClickListener(OnItemClickListener onItemClickListener){

        }


   }

 }
