/*
 * Builds a six-row, seven-column month grid for the RecyclerView, starting on the Sunday on or
 * before the first day of the calendar's month. Each cell gets a date and, when setDataMap
 * supplied one, a text found under its "yyyy-MM-dd" key. DateAdapter draws each cell's day number,
 * secondary text, colors and markers. Cell clicks update selectedPos and setdata, which the next
 * binds read, and pass a position to the registered CallBackListener. setDataMap refills the same
 * dateList and rebinds through the existing adapter.
 */
package com.zaldenex.kantian.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.CommonAdapter;
import com.zaldenex.kantian.callback.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClendarYeSView extends FrameLayout implements View.OnClickListener, OnItemClickListener {
    private RecyclerView recyclerView;
    private Calendar mCalendar;
    /**
     * The same list instance is handed to DateAdapter and refilled in place by initData, so a
     * notifyDataSetChanged call is enough to show new contents.
     */
    private List<ClendarInfo> dateList;
    private DateAdapter adapter;
    private int month;
    private Map<String, String> dataMap;
    private CallBackListener callBackListener;
    /**
     * Stays true until the first click; while true, binding marks today's cell with the underline
     * view.
     */
    private boolean setdata = true;
    private LunarCalendar lunarCalendar;
    private Context mContext;
    /**
     * Number of cells before the month's first day, from 1 to 7; it is also the index of day 1 in
     * dateList.
     */
    private int preDays;
    /**
     * Offset subtracted from the adapter position before it is passed to the callback; it stays 0
     * until onItemClick sets it.
     */
    private int position1 = 0;
    /**
     * Adapter position of the highlighted cell; -1 means no cell is highlighted.
     */
    private int selectedPos = -1;

    RecyclerView.ViewHolder lastBoundHolder;
    private int pos_num = 0;
    private boolean sice = true;

    public ClendarYeSView(Context context) {
        this(context, null);
    }

    public ClendarYeSView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true adds the layout as this FrameLayout's child, so initView
     * can find the RecyclerView inside it.
     */
    public ClendarYeSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCalendar = Calendar.getInstance();//获取日历
        dateList = new ArrayList<>();
        dataMap = new HashMap<>();
        mContext = context;
        View v = LayoutInflater.from(context).inflate(getLayout(), this, true);
        initView(context, v, attrs);
    }

    public ClendarYeSView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mCalendar = Calendar.getInstance();//获取日历
        dateList = new ArrayList<>();
        dataMap = new HashMap<>();
        mContext = context;
        View v = LayoutInflater.from(context).inflate(getLayout(), this, true);
        initView(context, v, attrs);
    }

    private void initView(Context context, View v, AttributeSet attrs) {
        recyclerView = v.findViewById(R.id.recy_calendar);
        lunarCalendar = LunarCalendar.getInstance();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Calendar.MONTH is zero-based like Date.getMonth(), so this is the current month in the
        // form the adapter compares against.
        month = getMonth() - 1;
        initData(context);
    }


    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }


    private void initData(Context context) {
        dateList.clear();
        String tempDate = new SimpleDateFormat("yyyy年MM月").format(mCalendar.getTime());//时间转换成年月
        Calendar firstCalendar = (Calendar) mCalendar.clone();

        firstCalendar.set(Calendar.DAY_OF_MONTH, 1);//设为当前第一天
        int DAY_OF_WEEK = firstCalendar.get(Calendar.DAY_OF_WEEK);//这个是一个星期的第几天
        int DAY_OF_MONTH = firstCalendar.get(Calendar.DAY_OF_MONTH);//这是这个月的第几天，比如28号，DAY_OF_MONTH就是28；
        int DAY_OF_YEAR = firstCalendar.get(Calendar.DAY_OF_YEAR);//是今年第几天。
        Log.e("TAG", "DAY_OF_WEEK=" + DAY_OF_WEEK);
        Log.e("TAG", "DAY_OF_MONTH=" + DAY_OF_MONTH);
        Log.e("TAG", "DAY_OF_YEAR=" + DAY_OF_YEAR);
        Log.e("TAG", "时间是=" + new SimpleDateFormat("yyyy-MM-dd").format(firstCalendar.getTime()));

        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. For example, a month starting on Wednesday
        // (4) gives 3 leading days, so the grid opens on the Sunday before. A month starting on
        // Sunday gives 0, which becomes 7, so a full week of the previous month is shown.
        preDays = DAY_OF_WEEK - 1;//如果是周日，返回1，换成7，如果是周一，换成1
        if (preDays == 0) {
            preDays = 7;
        }
        firstCalendar.add(Calendar.DAY_OF_MONTH, -preDays);

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");
        // Checking once lets the loop skip the map lookups when no data has been set.
        boolean hasData = dataMap.size() > 0;

        // 42 cells make six weeks, enough for any month: at most 7 leading days plus 31 days is 38
        // cells.
        for (int i = 0; i < 42; i++) {//这42个格子放年月日

            Date date = firstCalendar.getTime();
            ClendarInfo gradeInfo = new ClendarInfo();
            String current = sfd.format(date);
            if (hasData && dataMap.containsKey(current)) {//存放数据
                String doThing = dataMap.get(current);
                // Empty or null texts are not stored, so those cells keep no doThing and the
                // adapter hides their text view.
                if (!TextUtils.isEmpty(doThing)) {
                    gradeInfo.setDoThing(doThing);
                }
            }
            gradeInfo.setDate(date);
            dateList.add(gradeInfo);
            firstCalendar.add(Calendar.DAY_OF_MONTH, +1);
        }
        // The adapter is created on the first call only; later calls (from setDataMap) just rebind
        // the refilled list.
        if (adapter == null) {
            adapter = new DateAdapter(context, R.layout.item_calendar_yellow_layout, dateList);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        if (callBackListener != null) {
            callBackListener.callBack(item, position);
        }
        setdata = false;
        // Example: with preDays 3 and a click at position 5, position1 becomes 3.
        position1 = position - (preDays - 1);
        mHandler.sendEmptyMessageDelayed(MSG_SHOW, 100);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
        return false;
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Entries are copied into the view's own map, so the caller's map is not kept. The grid is
     * then rebuilt so the new texts appear.
     */
    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap.clear();
        this.dataMap.putAll(dataMap);
        initData(mContext);
    }


    class DateAdapter extends CommonAdapter<ClendarInfo> {
        public DateAdapter(Context context, int layoutId, List<ClendarInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(com.zaldenex.kantian.adapter.ViewHolder holder, ClendarInfo clendarInfo, int position) {
            // Holds the holder bound most recently, which is the last cell drawn in the latest
            // bind pass.
            lastBoundHolder = holder;
            Date date = clendarInfo.getDate();
            Date date1 = new Date();
            // Set on every bind so a recycled holder does not keep a highlight that belongs to
            // another position.
            holder.setVisible(R.id.tv_item_calendar_time_back, position == selectedPos);
            holder.setOnClickListener(R.id.linearLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setdata = false;
                    // Clicks on leading or trailing days of other months select nothing, but
                    // setdata is still cleared and the message still posted.
                    if (date.getMonth() == month) {
                        // The loop matches only when this holder's current position is a valid
                        // index, so a holder with no position selects nothing.
                        int positionaaa = holder.getAdapterPosition();
                        for (int i = 0; i < dateList.size(); i++) {
                            if (i == positionaaa) {
                                if (callBackListener != null) {
                                    callBackListener.callBack(view, position - position1);
                                }
                                selectedPos = positionaaa;
                                // Rebinding every cell lets the earlier selection lose its
                                // background through the visibility check made during binding.
                                notifyDataSetChanged();
                                holder.setVisible(R.id.tv_item_calendar_time_back, true);
                            }
                        }
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW, 100);
                }
            });


            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int calMonth = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            lunarCalendar.set(year + "年" + calMonth + "1月" + day + "日");
            holder.setText(R.id.tv_item_calendar_time, String.valueOf(date.getDate()));
            holder.setText(R.id.tv_item_calendar_yin, lunarCalendar.getLunarDate());
            LunarCalendar.getInstance();
            CalendarUtil.getCurrentDay(calendar);
            // The text set here replaces the lunar date written just above. It shows the last two
            // characters of CalendarUtil.getCurrentDay.
            String CurrentYear = CalendarUtil.getCurrentDay(calendar);
            String day1 = CurrentYear.substring(CurrentYear.length() - 2);//显示日期
            holder.setText(R.id.tv_item_calendar_yin, day1);

            String doThing = clendarInfo.getDoThing();
            // Visibility is set on every bind so recycled holders hide the view for cells without
            // text.
            holder.setVisible(R.id.tv_item_calendar_thing, !TextUtils.isEmpty(doThing));
            if (!TextUtils.isEmpty(doThing)) {
                holder.setText(R.id.tv_item_calendar_thing, doThing);
            }
            if (date.getMonth() == month) {
                holder.setTextColor(R.id.tv_item_calendar_time, Color.BLACK);
                holder.setVisible(R.id.updown, true);
                if (date.getMonth() == (getMonth() - 1)) {//当月
                    // The cell must be in the current month with a day of month not earlier than
                    // today's; pos_num grows by one for each such bind.
                    if (date1.getDate() <= date.getDate()) {
                        pos_num = pos_num + 1;
                        holder.setVisible(R.id.updown, true);//雷达
                    }
                }


                // Checks day of month and year only, since this branch already holds cells of the
                // displayed month.
                if (setdata && date1.getDate() == date.getDate() && date.getYear() == date1.getYear()) {//初始化显示当天
                    holder.setVisible(R.id.tv_item_calendar_time_back_line, true);
                }

                // Date.getDay() gives 0 for Sunday and 6 for Saturday, so weekend days get the
                // yellow_hot color.
                if (date.getDay() == 6 || date.getDay() == 0) {
                    holder.setTextColor(R.id.tv_item_calendar_time, getResources().getColor(R.color.yellow_hot));
                } else {
                    holder.setTextColor(R.id.tv_item_calendar_time, getResources().getColor(R.color.text_black));
                }
            } else {
                // Days outside the displayed month are grayed and their updown view is hidden.
                holder.setTextColor(R.id.tv_item_calendar_time, Color.GRAY);
                holder.setVisible(R.id.updown, false);
            }
        }
    }

    private static final int MSG_SHOW = 1;
    /**
     * Posts from both click paths arrive here after 100 ms on the Handler's thread.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            int what = msg.what;
            switch (what) {
                case MSG_SHOW:
                    break;
            }
        }
    };

    /**
     * Receives either the clicked item or the clicked View, together with a position, depending on
     * which click path fires.
     */
    public interface CallBackListener {
        void callBack(Object o, int position);
    }

    private int getLayout() {
        return R.layout.calendarview_layout2;
    }
}
