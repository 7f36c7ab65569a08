/*
 * Lists one day per row from the daily series of a HomePageDaysForecastBean. Position 0 is
 * yesterday, 1 is today and each later position is one more day ahead. The constructor fixes today
 * as a yyyyMMdd string. Each bind derives the row's date from that string and reads the same index
 * from every daily series for icons, temperatures, wind and air quality. A tap logs analytics and
 * opens FifteenDayDetailsActivity for that position, and setItem swaps the bean in place.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HomePageDaysForecastBean;
import com.zaldenex.kantian.ui.FifteenDayDetailsActivity;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FifteenAdapter extends RecyclerView.Adapter<FifteenAdapter.ViewHolder> {

    private SubClickListener subClickListener;
    /**
     * Index of the row drawn with the highlighted background; 1 is the today row, and nothing in
     * this class changes it.
     */
    private int posn_num = 1;

    private SimpleDateFormat df;//设置日期格式
    private Date nowDate;//当前时间
    private String new_date_time = "";
    TextView tvName;

    private HomePageDaysForecastBean redEnvelope;
    public interface SubClickListener {
        void OntopicClickListener(View v, int adapterPosition);
    }

    private Context context;

    public FifteenAdapter(Context context, HomePageDaysForecastBean redEnvelope) {
        this.context = context;
        this.redEnvelope = redEnvelope;
        df = new SimpleDateFormat("yyyyMMdd");
        nowDate = new Date();
        // Today's date is captured once here, so an adapter kept past midnight keeps labelling
        // rows from the day it was built.
        new_date_time=df.format(nowDate.getTime());

    }

    @Override
    public FifteenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fifteen_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FifteenAdapter.ViewHolder holder, final int position) {

        // The background is set in both branches so that a recycled view does not keep the
        // highlight from another position.
        if (position == posn_num) {
            holder.rl_container.setBackgroundResource(R.mipmap.fifteen_item_back);
        } else {
            holder.rl_container.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }

        //文字颜色
        holder.day_weather_text.setTextColor(context.getResources().getColor(R.color.black));
        holder.night_weather_text.setTextColor(context.getResources().getColor(R.color.black));

        // The row date is today shifted by (position - 1) days, given in hours; position 0 gives
        // -24 hours (yesterday), and position 4 gives +72 hours, three days after today.
        String day_num=DateUtils.addDate(new_date_time,(position-1)*24);
        //设置时间
        if (position == 0) {
            holder.day_weather_text.setTextColor(context.getResources().getColor(R.color.ninty_top_week_text_color));
            holder.night_weather_text.setTextColor(context.getResources().getColor(R.color.ninty_top_week_text_color));
            holder.weeks.setText("昨天");
        } else if (position == 1) {
            holder.weeks.setText("今天");
        } else if (position == 2) {
            holder.weeks.setText("明天");
        }else{
            holder.weeks.setText(DateUtils.getNintyWeekOfDate(day_num));
        }

        //天气图标
      if(holder.weeks.getText().toString().equals("今天")){
          holder.day_weather_image.setImageResource(WeatherInfoManagerUtil.setWeatherDayImage(WeatherInfoManagerUtil.weatherText(
                  redEnvelope.getResult().getDaily().getWeaDaySeries().get(position+0))));
          holder.night_weather_image.setImageResource(WeatherInfoManagerUtil.setWeatherNightImage(WeatherInfoManagerUtil.weatherText(
                  redEnvelope.getResult().getDaily().getWeaNightSeries().get(position+0))));
      }else{
          holder.day_weather_image.setImageResource(WeatherInfoManagerUtil.setWeatherDayImage(WeatherInfoManagerUtil.weatherText(
                  redEnvelope.getResult().getDaily().getWeaDaySeries().get(position+0))));
          holder.night_weather_image.setImageResource(WeatherInfoManagerUtil.setWeatherNightImage(WeatherInfoManagerUtil.weatherText(
                  redEnvelope.getResult().getDaily().getWeaNightSeries().get(position+0))));
      }

        //天温度
        holder.day_temp_num.setText(redEnvelope.getResult().getDaily().getHighSeries().get(position)+"°");
        holder.night_temp_num.setText(redEnvelope.getResult().getDaily().getLowSeries().get(position)+"°");
        //时间
        holder.data_text.setText((DateUtils.getMounth(day_num))+"/"+(DateUtils.getDays(day_num)));
        //天气
        holder.day_weather_text.setText(WeatherInfoManagerUtil.weatherText15days(WeatherInfoManagerUtil.weatherText(
                redEnvelope.getResult().getDaily().getWeaDaySeries().get(position))));
        holder.night_weather_text.setText(WeatherInfoManagerUtil.weatherText15days(WeatherInfoManagerUtil.weatherText(
                redEnvelope.getResult().getDaily().getWeaNightSeries().get(position))));
        //风向
        holder.wdSeries_text.setText(WeatherInfoManagerUtil.windDirectText(redEnvelope.getResult().getDaily().getWdDaySeries().get(position)));
        //级别
        holder.wcSeries_text.setText(WeatherInfoManagerUtil.windSeepNinty(redEnvelope.getResult().getDaily().getWcDaySeries().get(position))+"级");

        //设置aqi颜色
        holder.aqi_text.setBackgroundResource(WeatherInfoManagerUtil.airType_pm25_color(redEnvelope.getResult().getDaily().getAqiDaySeries().get(position)));
        //aqi数值
        holder.aqi_text.setText(WeatherInfoManagerUtil.AirType_pm25(redEnvelope.getResult().getDaily().getAqiDaySeries().get(position)));


        // A click records analytics events and opens the detail screen with an Intent that carries
        // the row position.
        holder.rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The application-wide flag makes the details page-view event fire only on the
                // first tap until the flag is reset elsewhere; the single-day click event fires on
                // every tap.
                if(MyApplication.getUpload_15days()==0){
                    MobclickAgentUtil.Event(context,"ev_det_page_view","page_details15day");
                    MyApplication.setUpload_15days(1);
                }

                MobclickAgentUtil.Event(context,"ev_singleday_click","15day_forecast1");
                Intent intent = new Intent(context, FifteenDayDetailsActivity.class);
                // The position is passed as an int extra under "item", as FifteenDayDetailsActivity
                // reads it with getIntExtra.
                intent.putExtra("item", position);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the air-quality series, not of the weather or temperature
        // series.
        return redEnvelope.getResult().getDaily().getAqiDaySeries().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {



        private TextView weeks,data_text,day_weather_text,night_weather_text;
        private ImageView day_weather_image,night_weather_image;
        private TextView day_temp_num,night_temp_num;

        private LinearLayout rl_container;
        private TextView wdSeries_text,wcSeries_text,aqi_text;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_container = itemView.findViewById(R.id.rl_container);
            weeks = itemView.findViewById(R.id.weeks);
            data_text = itemView.findViewById(R.id.data_text);

            day_weather_text = itemView.findViewById(R.id.day_weather_text);
            day_weather_image = itemView.findViewById(R.id.day_weather_image);
            night_weather_text = itemView.findViewById(R.id.night_weather_text);
            night_weather_image = itemView.findViewById(R.id.night_weather_image);

            wdSeries_text = itemView.findViewById(R.id.wdSeries_text);
            wcSeries_text = itemView.findViewById(R.id.wcSeries_text);
            aqi_text = itemView.findViewById(R.id.aqi_text);

            day_temp_num = itemView.findViewById(R.id.day_temp_num);
            night_temp_num = itemView.findViewById(R.id.night_temp_num);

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
     * Only replaces the bean; the rows show the new data after the caller notifies the adapter of
     * a change.
     */
    public void setItem(HomePageDaysForecastBean redEnvelope){
        this.redEnvelope=redEnvelope;
    }

}
