/*
 * Shows historical climate figures as a RecyclerView list. Row N reads element N of eight parallel
 * numeric series from one result object and formats each through
 * WeatherInfoManagerUtil.getDoubleNumber into its own TextView. The row count follows only the
 * average-temperature series, so the other seven series must be at least as long for every row to
 * fill. When no result is supplied, either at construction or through setData, useZeroData swaps
 * in a result whose eight series are each a twelve-entry list of 999999.0, which gives twelve
 * rows.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HistoricalClimateBean;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.util.Arrays;
import java.util.List;

public class HistoryWeatherTrendAdapter extends RecyclerView.Adapter<HistoryWeatherTrendAdapter.ViewHolder> {

    /**
     * The result being shown. A null argument is replaced by useZeroData's object, so this is
     * non-null once the constructor or setData returns.
     */
    private HistoricalClimateBean.ResultBean mData;

    /**
     * Only the data is kept; the context argument is not stored.
     */
    public HistoryWeatherTrendAdapter(Context context, HistoricalClimateBean.ResultBean data){
        this.mData = data;
        if (data == null){
            useZeroData();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_weather_trend_layout
                        , parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each value is read with get(position) on its series. If a series is null or shorter than
        // the temperature series, the call throws and the catch only logs it. The TextViews from
        // that one onward then keep whatever text the recycled row view last held.
        try {
            ((TextView)holder.itemView.findViewById(R.id.value1)).setText(WeatherInfoManagerUtil.getDoubleNumber(mData.getAvgHighSeries().get(position)));
            ((TextView)holder.itemView.findViewById(R.id.value2)).setText(WeatherInfoManagerUtil.getDoubleNumber(mData.getAvgTempSeries().get(position)));
            ((TextView)holder.itemView.findViewById(R.id.value3)).setText(WeatherInfoManagerUtil.getDoubleNumber(mData.getAvgLowSeries().get(position)));

            ((TextView)holder.itemView.findViewById(R.id.value4)).setText(WeatherInfoManagerUtil.getDoubleNumber(mData.getAvgPrecSeries().get(position)));
            ((TextView)holder.itemView.findViewById(R.id.value5)).setText(WeatherInfoManagerUtil.getDoubleNumber(mData.getAvgWindSeries().get(position)));
            ((TextView)holder.itemView.findViewById(R.id.value6)).setText(WeatherInfoManagerUtil.getDoubleNumber(mData.getAvgRhSeries().get(position)));

            ((TextView)holder.itemView.findViewById(R.id.value7)).setText(WeatherInfoManagerUtil.getDoubleNumber(mData.getExtmHighSeries().get(position)));
            ((TextView)holder.itemView.findViewById(R.id.value8)).setText(WeatherInfoManagerUtil.getDoubleNumber(mData.getExtmLowSeries().get(position)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when there is no data or no temperature series. Otherwise the row count is
        // that series' length, for example 12 for the useZeroData result.
        if (mData == null || mData.getAvgTempSeries() == null) {
            return 0;
        }
        return mData.getAvgTempSeries().size();
    }

    /**
     * A null argument goes through useZeroData, which calls notifyDataSetChanged itself, so the
     * early return avoids a second notify.
     */
    public void setData(HistoricalClimateBean.ResultBean data) {
        this.mData = data;
        if (data ==null){
            useZeroData();
            return;
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView value1;
        private final TextView value2;
        private final TextView value3;
        private final TextView value4;
        private final TextView value5;
        private final TextView value6;
        private final TextView value7;
        private final TextView value8;

        public ViewHolder (View view){
            super(view);
            value1 = view.findViewById(R.id.value1);
            value2 = view.findViewById(R.id.value2);
            value3 = view.findViewById(R.id.value3);
            value4 = view.findViewById(R.id.value4);
            value5 = view.findViewById(R.id.value5);
            value6 = view.findViewById(R.id.value6);
            value7 = view.findViewById(R.id.value7);
            value8 = view.findViewById(R.id.value8);
        }

    }

    /**
     * One list of twelve identical values is built, and the same instance is assigned to all eight
     * series, so getItemCount returns 12. Arrays.asList gives a fixed-size list, so adding to or
     * removing from any series would throw.
     */
    public void useZeroData(){
        List values = Arrays.asList(999999.0,999999.0,999999.0,999999.0,999999.0,999999.0,999999.0,999999.0,999999.0,999999.0,999999.0,999999.0);
        mData = new HistoricalClimateBean.ResultBean();
        mData.setAvgTempSeries(values);
        mData.setAvgHighSeries(values);
        mData.setAvgLowSeries(values);
        mData.setAvgPrecSeries(values);
        mData.setAvgWindSeries(values);
        mData.setAvgRhSeries(values);
        mData.setExtmHighSeries(values);
        mData.setExtmLowSeries(values);
        notifyDataSetChanged();
    }
}
