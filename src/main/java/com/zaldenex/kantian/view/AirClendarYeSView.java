/*
 * Shows a month-style grid of daily air quality as a seven-column RecyclerView. The first week_num
 * cells stay blank, and each later cell shows the day plus the AQI label and color for the same
 * index in the date and AQI series. Nothing shows until setHistoricalData runs; it computes the
 * blank offset from the first date, clears the selection, attaches or refreshes the adapter and
 * sizes the list to a whole number of rows. Tapping a day cell marks it selected, redraws the grid
 * and reports the series index to the CallBackListener.
 */
package com.zaldenex.kantian.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AirHistoricalDataBean;
import com.zaldenex.kantian.util.DateUtils;

/**
 * 空气质量历史日历控件
 */
public class AirClendarYeSView extends FrameLayout {

    private RecyclerView recyclerView;
    private DateAdapter1 adapter;
    private CallBackListener callBackListener;
    private final Context mContext;
    private AirHistoricalDataBean airHistoricalDataBean;
    /**
     * Adapter position of the selected cell, or -1 for none; it includes the blank leading cells,
     * so it is not a series index.
     */
    private int selectedPosition = -1;  //选中位置
    /**
     * Number of blank cells before the first date; it keeps its old value when a new date series
     * is empty.
     */
    private int week_num = 0;   //第一天在一周中的起始位置
    public AirClendarYeSView(Context context) {
        this(context, null);
    }

    public AirClendarYeSView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirClendarYeSView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayout(), this, true);
        initView(context, view);
    }

    /**
     * 初始化控件
     *
     * @param context
     * @param view
     */
    private void initView(final Context context, View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recy_calendar);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 设置数据
     *
     * @param airHistoricalDataBean
     */
    public void setHistoricalData(AirHistoricalDataBean airHistoricalDataBean) {
        // Runs before the adapter is created or refreshed because both counting and binding read
        // week_num.
        setStartWeekDay(airHistoricalDataBean);
        selectedPosition = -1;
        // Stored before the adapter is created or notified, because the adapter reads this field
        // for every count and bind.
        this.airHistoricalDataBean = airHistoricalDataBean;
        if (adapter == null) {
            adapter = new DateAdapter1(mContext);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        //改变高度
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();

        // Rows come from integer division: with 30 dates and week_num 3, (30 + 3 - 1) / 7 = 4,
        // plus 1 gives 5 rows of 60dp, which holds the 33 cells.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.dimen_60dp) *
                (int) Math.ceil((this.airHistoricalDataBean.getResult().getDateSeries().size() + week_num - 1) / 7 + 1));
        recyclerView.setLayoutParams(layoutParams);

    }

    /**
     * 查询开始日期是星期几
     *
     * @param airHistoricalDataBean
     */
    private void setStartWeekDay(AirHistoricalDataBean airHistoricalDataBean) {

        if (!airHistoricalDataBean.getResult().getDateSeries().isEmpty()) {
            String weekDay = airHistoricalDataBean.getResult().getDateSeries().get(0);
            week_num = DateUtils.dateToWeek(weekDay);
        }


    }

    /**
     * 设置回调接口
     *
     * @param callBackListener
     */
    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }



    private int getLayout() {
        return R.layout.calendarview_layout1;
    }

    class DateAdapter1 extends RecyclerView.Adapter<DateAdapter1.ViewHolder> {

        private final Context context;

        public DateAdapter1(Context context) {
            this.context = context;

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_calendar_air, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("NewApi")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {



            // The position is captured when the cell is bound; a tap on a leading blank cell is
            // ignored.
            holder.all_linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position < week_num) {
                        return;
                    }
                    // A match is found only when position is below the AQI count plus week_num, so
                    // taps past the end of the AQI series do nothing.
                    for (int i = 0;i < airHistoricalDataBean.getResult().getAqiSeries().size()+week_num; i++){
                        if (i == position){
                            selectedPosition = i;
                            // Reports the tapped view and the series index (position minus the
                            // blank offset); setCallBackListener must have been called before any
                            // day cell is tapped.
                            callBackListener.callBack(v,position-week_num);
                            // Full refresh so the previously selected cell loses its highlight and
                            // the new one gains it.
                            notifyDataSetChanged();
                            return;
                        }
                    }


                }
            });

            // Resets text, style and colors first because holders are recycled; blank cells keep
            // these defaults.
            holder.tv_item_calendar_time.setText("");
            holder.tv_item_calendar_air_text.setText("");
            holder.tv_item_calendar_time.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            holder.tv_item_calendar_air_text.setTextColor(getResources().getColor(R.color.black));
            holder.tv_item_calendar_time.setTextColor(getResources().getColor(R.color.black));
            holder.all_linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
            if (position >= week_num) {
                String item_calendar = airHistoricalDataBean.getResult().getDateSeries().get(position - week_num);
                String tv_item_calendar_time = "";
                // Reads characters 6 and 7 of a yyyyMMdd string as the day: a day of 05 shows "5",
                // 15 shows "15", and 01 shows the month from DateUtils.getMonth plus 月 in bold.
                if (item_calendar.charAt(6) == '0'){
                    if (Integer.parseInt(item_calendar.substring(7,8)) == 1){
                        tv_item_calendar_time = DateUtils.getMonth(item_calendar) + "月";
                        holder.tv_item_calendar_time.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        tv_item_calendar_time = item_calendar.substring(7,8);
                    }
                } else {
                    tv_item_calendar_time =item_calendar.substring(6, 8);
                }
                holder.tv_item_calendar_time.setText(tv_item_calendar_time);
                // Label, color and background all come from the AQI value at the date's index, so
                // the AQI series must be at least as long as the date series.
                holder.tv_item_calendar_air_text.setText(WeatherInfoManagerUtil.setAqitext(airHistoricalDataBean.getResult().getAqiSeries().get(position - week_num)));

                holder.tv_item_calendar_air_text.setTextColor(getResources().getColor(WeatherInfoManagerUtil.setAqiColor(airHistoricalDataBean.getResult().getAqiSeries().get(position - week_num))));
                holder.tv_item_calendar_time.setTextColor(getResources().getColor(R.color.text_black));
                holder.all_linearLayout.setBackground(getResources().getDrawable(WeatherInfoManagerUtil.AirType_back_qian(airHistoricalDataBean.getResult().getAqiSeries().get(position - week_num))));
                // The selected cell switches to the AirType_back background with white text.
                if (selectedPosition == position){
                    holder.all_linearLayout.setBackground(getResources().getDrawable(WeatherInfoManagerUtil.AirType_back(airHistoricalDataBean.getResult().getAqiSeries().get(position - week_num))));
                    holder.tv_item_calendar_time.setTextColor(getResources().getColor(R.color.white));
                    holder.tv_item_calendar_air_text.setTextColor(getResources().getColor(R.color.white));
                }
            }

        }

        @Override
        public int getItemCount() {
            // One cell per date plus the leading blanks.
            return airHistoricalDataBean.getResult().getDateSeries().size()+ week_num;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            private final LinearLayout all_linearLayout;
            private final TextView tv_item_calendar_time;
            private final TextView tv_item_calendar_air_text;

            public ViewHolder(View itemView) {
                super(itemView);
                all_linearLayout = (LinearLayout) itemView.findViewById(R.id.all_linearLayout);
                tv_item_calendar_time = (TextView) itemView.findViewById(R.id.tv_item_calendar_time);
                tv_item_calendar_air_text = (TextView) itemView.findViewById(R.id.tv_item_calendar_air_text);
            }
        }
    }

    /**
     * 定义接口
     */
    public interface CallBackListener {
        /**
         * tag is the tapped cell view and position is the index into the date and AQI series.
         */
        void callBack(Object tag, int position);
    }

}
