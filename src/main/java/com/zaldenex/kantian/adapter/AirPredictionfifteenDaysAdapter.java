/*
 * Fills a list of daily air-quality cells from one forecast bean whose date, AQI and pollutant
 * series are read by the same position index. The row label depends on position alone: 0 is
 * yesterday (greyed), 1 today, 2 tomorrow, and later rows a weekday name parsed from the date. One
 * position, 1 by default, gets a highlight background and can be moved with setItem(int). Taps
 * pass the view and position to SubClickListener, and neither setter refreshes the list, so the
 * caller must notify.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AirQualityFifteenForecastBean;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AirPredictionfifteenDaysAdapter extends RecyclerView.Adapter<AirPredictionfifteenDaysAdapter.ViewHolder>{

    private Context context;
    /**
     * The item count comes from the date series, so the AQI series must be at least as long; the
     * pollutant series may be shorter.
     */
    private AirQualityFifteenForecastBean redEnvelope;
    private final ExecutorService threadPool;

    private SubClickListener subClickListener;

    /**
     * Position drawn with the highlight background; the default of 1 is the "today" row.
     */
    private int posn_num=1;

    private int position_num;

    public AirPredictionfifteenDaysAdapter(Context context, AirQualityFifteenForecastBean redEnvelope) {
        this.context = context;
        this.redEnvelope = redEnvelope;
        threadPool = Executors.newSingleThreadExecutor();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.air_fifteen_days_item, parent, false);
        return new ViewHolder(view);
    }
    TextView tvName;
    ViewHolder viewHolder1;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches are needed because recycled holders keep the background from their last
        // position.
        if(position==posn_num){
            holder.rl_container.setBackgroundResource(R.drawable.air_days);
        }else {
            holder.rl_container.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        String DateSeries = redEnvelope.getResult().getDateSeries().get(position);
        // Colors are reset to black on every bind, so a holder reused from position 0 does not
        // keep its grey text.
        holder.hours_time.setTextColor(context.getResources().getColor(R.color.black));
        holder.air_number.setTextColor(context.getResources().getColor(R.color.black));
        holder.primary_pollutant1.setTextColor(context.getResources().getColor(R.color.black));
        holder.date_text.setTextColor(context.getResources().getColor(R.color.black));
        holder.primary_pollutant.setTextColor(context.getResources().getColor(R.color.black));

        // Position 0 is labelled yesterday and drawn in the muted color.
        if(position==0){
            holder.hours_time.setText("昨天");
            holder.hours_time.setTextColor(context.getResources().getColor(R.color.ninty_top_week_text_color));
            holder.air_number.setTextColor(context.getResources().getColor(R.color.black));
            holder.date_text.setTextColor(context.getResources().getColor(R.color.ninty_top_week_text_color));
            holder.primary_pollutant.setTextColor(context.getResources().getColor(R.color.ninty_top_week_text_color));
            holder.primary_pollutant1.setTextColor(context.getResources().getColor(R.color.ninty_top_week_text_color));
        }else if(position == 1){
            holder.hours_time.setText("今天");

        }
        else if(position==2){
            holder.hours_time.setText("明天");
        }
        else {
            // Rows after tomorrow show the weekday derived from the date string.
            holder.hours_time.setText(changeWeekday(DateSeries));
        }

        // The date is expected as yyyyMMdd: characters 4–5 (month) and 6–7 (day) are shown as
        // MM/dd. Shorter or empty strings leave the previous text in place.
        if(!TextUtils.isEmpty(DateSeries)&&DateSeries.length()>=8){
            holder.date_text.setText(DateSeries.substring(4,6)+"/"+DateSeries.substring(6,8));

        }

        // The AQI is cast to int for the number and the quality label, while the background helper
        // takes the raw value.
        holder.air_number.setText(WeatherInfoManagerUtil.getIntNumber((int)redEnvelope.getResult().getAqiSeries().get(position)));
        holder.air_quality.setText(WeatherInfoManagerUtil.setAqitext((int)redEnvelope.getResult().getAqiSeries().get(position)));
        holder.air_quality.setBackgroundResource(WeatherInfoManagerUtil.setAqiColorBack(redEnvelope.getResult().getAqiSeries().get(position)));

        // The subscript view is hidden by default and shown only for O3, NO2 and SO2.
        holder.primary_pollutant1.setVisibility(View.GONE);
        String Pollutant=null;
        // A missing series or a position past its end leaves Pollutant null, which shows as "无".
        if(redEnvelope.getResult()!=null&&redEnvelope.getResult().getPollutantSeries()!=null) {
            try {
                Pollutant = redEnvelope.getResult().getPollutantSeries().get(position);
            }catch (IndexOutOfBoundsException e){

            }
        }
        if(Pollutant==null){
            holder.primary_pollutant.setText("无");
        }else {
            // Formulas are split into main text and subscript, for example "NO2" becomes "NO" plus
            // a subscript "2"; unknown codes show "无".
            switch (Pollutant) {
                case "O3":
                    holder.primary_pollutant1.setVisibility(View.VISIBLE);
                    holder.primary_pollutant.setText("O");
                    holder.primary_pollutant1.setText("3");
                    break;
                case "NO2":
                    holder.primary_pollutant1.setVisibility(View.VISIBLE);
                    holder.primary_pollutant.setText("NO");
                    holder.primary_pollutant1.setText("2");
                    break;
                case "CO":
                    holder.primary_pollutant.setText("CO");
                    break;
                case "SO2":
                    holder.primary_pollutant1.setVisibility(View.VISIBLE);
                    holder.primary_pollutant.setText("SO");
                    holder.primary_pollutant1.setText("2");
                    break;
                case "PM25":
                    holder.primary_pollutant.setText("PM2.5");
                    break;
                case "PM10":
                    holder.primary_pollutant.setText("PM10");
                    break;
                default:
                    holder.primary_pollutant.setText("无");
                    break;
            }
        }
        // The position captured at bind time is what the listener receives.
        holder.rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //传递事件
                subClickListener.OntopicClickListener(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A missing bean, result or date series gives an empty list.
        if (redEnvelope == null || redEnvelope.getResult() == null ||redEnvelope.getResult().getDateSeries() == null) {
            return 0;
        }
        return redEnvelope.getResult().getDateSeries().size();
    }

    /**
     * Parses a yyyyMMdd string and formats it with pattern "E", the short weekday name in the
     * device's default locale.
     */
    public static String changeWeekday(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("E");
        Date d = null;
        try {
            d = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat2.format(d);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rl_container;
        private TextView hours_time;
        private TextView date_text;
        private TextView air_number;
        private TextView air_quality;
        private TextView primary_pollutant;
        private TextView primary_pollutant1;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_container = (LinearLayout) itemView.findViewById(R.id.rl_container);
            hours_time = (TextView) itemView.findViewById(R.id.hours_time);
            date_text = (TextView) itemView.findViewById(R.id.date_text);
            air_number = (TextView) itemView.findViewById(R.id.air_number);
            air_quality = (TextView) itemView.findViewById(R.id.air_quality);
            primary_pollutant = (TextView) itemView.findViewById(R.id.primary_pollutant);
            primary_pollutant1 = (TextView) itemView.findViewById(R.id.primary_pollutant1);
        }
    }

    public interface SubClickListener {
         void OntopicClickListener(View v, int pos);
    }
    public void setsubClickListener(SubClickListener subClickListener){
        this.subClickListener = subClickListener;
    }
    /**
     * Replaces the data without notifying the list.
     */
    public void setItem (AirQualityFifteenForecastBean redEnvelope){
        this.redEnvelope = redEnvelope;
    }

/**
 * Moves the highlight without notifying the list.
 */
public void setItem(int position){
    this.posn_num = position;
}

}
