/*
 * Lists one day per row from a long-range NintyForecastBean. Position 0 is yesterday, 1 is today
 * and later positions count forward, and each row shows a weekday label, a date and a weather
 * icon. The row at posn_num is highlighted, and if it lies beyond tomorrow it also shows how many
 * days ahead it is. Logged-out or non-VIP users see only the first 41 rows. A tap logs an event
 * and passes the row position and its yyyyMMdd date to the listener.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.NintyForecastBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FortyDaysAdapter extends RecyclerView.Adapter<FortyDaysAdapter.ViewHolder> {

    private SubClickListener subClickListener;
    private SimpleDateFormat df;//设置日期格式
    private Date nowDate;//当前时间
    private String new_date_time = "";
    /**
     * Highlighted row index; 1 is the today row, and setItem moves it.
     */
    private int posn_num = 1;
    private int position_num;
    private ExecutorService threadPool;
    TextView tvName;
    private NintyForecastBean redEnvelope;
    ViewHolder viewHolder1;

    public interface SubClickListener {
        void OntopicClickListener(View v, int adapterPosition, String day);
    }

    private Context context;

    public FortyDaysAdapter(Context context, NintyForecastBean redEnvelope) {
        this.df = new SimpleDateFormat("yyyyMMdd");
        this.nowDate = new Date();
        this.context = context;
        this.redEnvelope = redEnvelope;
        threadPool = Executors.newSingleThreadExecutor();

        // Today's yyyyMMdd string is computed once and is the base for getDate on every row.
        new_date_time = df.format(nowDate.getTime());
    }

    @Override
    public FortyDaysAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.forty_days_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FortyDaysAdapter.ViewHolder holder, final int position) {
        //每个item

        if (position == posn_num) {
            holder.all_linearLayout.setBackgroundResource(R.mipmap.ninty_item_back);
        } else {
            holder.all_linearLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        holder.hours_time.setTextColor(context.getResources().getColor(R.color.black));

        String posn_day = getDate(position);

        //设置时间
        if (position == 0) {
            holder.hours_time.setTextColor(context.getResources().getColor(R.color.ninty_top_week_text_color));
            holder.hours_time.setText("昨天");
            holder.day_after.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            holder.hours_time.setText("今天");
            holder.day_after.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            holder.hours_time.setText("明天");
            holder.day_after.setVisibility(View.INVISIBLE);
        } else {

            // The "N天后" badge appears only on the highlighted row beyond tomorrow; at position 5
            // it reads 4天后, since position 1 is today.
            if(position==posn_num){
                holder.day_after.setText((position-1) + "天后");
                holder.day_after.setVisibility(View.VISIBLE);
            }else{
                holder.day_after.setVisibility(View.INVISIBLE);
            }

            holder.hours_time.setText(DateUtils.getNintyWeekOfDate(posn_day));
        }
        //设置日期
        if (DateUtils.getMounth(posn_day).equals("01") && DateUtils.getDays(posn_day).equals("01")) {
            holder.wendu.setText(DateUtils.getYear(posn_day)+"年");
        } else {
            holder.wendu.setText((DateUtils.getMounth(posn_day)) + "/" + (DateUtils.getDays(posn_day)));
        }

        //设置天气
        if (holder.hours_time.getText().toString().equals("今天")) {
            holder.weather_image.setImageResource(WeatherInfoManagerUtil.getWeatherImage(WeatherInfoManagerUtil.weatherText(redEnvelope.getResult().getWeaDaySeries().get(position)),
                    WeatherInfoManagerUtil.getCurrentTime()));
        } else {
            holder.weather_image.setImageResource(WeatherInfoManagerUtil.getWeatherImage(WeatherInfoManagerUtil.weatherText(redEnvelope.getResult().getWeaDaySeries().get(position)),
                    false));
        }

        holder.all_linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgentUtil.Event(context,"ev_war_button_click","btn_warning15day");

                // setsubClickListener has to be called before any row is tapped, because the
                // listener is called here directly.
                subClickListener.OntopicClickListener(v, position, posn_day);
            }
        });
    }

    /**
     * Shifts today by (a − 1) × 24 hours; a = 0 gives yesterday and a = 3 gives two days after
     * today.
     */
    public String getDate(int a) {
        return DateUtils.addDate(new_date_time, (a - 1) * 24);
    }

    /**
     * For logged-out or non-VIP users the count is fixed at 41, covering yesterday, today and the
     * 39 days after; VIP users get one row per high-temperature entry.
     */
    @Override
    public int getItemCount() {
        // only logged-in VIP users get the full series
        if (!UserBean.isLoggedIn(context)) {
            return 41;
        }
        if (!UserBean.currentUserInfo(context).isVIP()) {
            return 41;
        }

        return redEnvelope.getResult().getHighSeries().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView hours_time, wendu,day_after;
        private LinearLayout all_linearLayout;
        private ImageView weather_image;


        public ViewHolder(View itemView) {
            super(itemView);
            all_linearLayout = itemView.findViewById(R.id.all_linearLayout);
            hours_time = itemView.findViewById(R.id.hours_time);
            wendu = itemView.findViewById(R.id.wendu);
            weather_image = itemView.findViewById(R.id.weather_image);
            day_after = itemView.findViewById(R.id.day_after);

        }
    }


    /**
     * 设置监听
     *
     * @param subClickListener 回调接口set方法
     */
    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    /**
     * Only stores the highlight index; the rows redraw after the caller notifies the adapter.
     */
    public void setItem(int position_num) {
        this.posn_num = position_num;
    }

}
