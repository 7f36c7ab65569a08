/*
 * Renders a monthly historical-climate table with one row per entry in the result's month series.
 * Each row shows a month label and six climate series values. All six series are read from
 * historicalClimate.getResult() at the row's position, so each series needs at least as many
 * entries as the month series, or bind fails with an index error. setItem swaps the whole bean,
 * and the caller must notify the adapter for the table to redraw.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HistoricalClimateBean;

import java.text.DecimalFormat;

public class RiverAdapter extends RecyclerView.Adapter<RiverAdapter.ViewHolder>{
    private HistoricalClimateBean historicalClimate;
    private Context context;

    ViewHolder viewHolder1;
    private SubClickListener subClickListener;
    TextView tvName;
    private DecimalFormat myformat = new DecimalFormat("0.00");
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView month;
        private TextView avgHighSeries;
        private TextView avgLowSeries;
        private TextView extmHighSeries;
        private TextView extmLowSeries;
        private TextView avgPrecSeries;
        private TextView precDaySeries;
        private LinearLayout rl_container;

        public ViewHolder(View view) {
            super(view);
            rl_container = (LinearLayout) view.findViewById(R.id.rl_container);
            month = (TextView) view.findViewById(R.id.month);
            avgHighSeries = (TextView) view.findViewById(R.id.avgHighSeries);
            avgLowSeries = (TextView) view.findViewById(R.id.avgLowSeries);
            extmHighSeries = (TextView) view.findViewById(R.id.extmHighSeries);
            extmLowSeries = (TextView) view.findViewById(R.id.extmLowSeries);
            avgPrecSeries = (TextView) view.findViewById(R.id.avgPrecSeries);
            precDaySeries = (TextView) view.findViewById(R.id.precDaySeries);
        }
    }

    public RiverAdapter(Context context, HistoricalClimateBean historicalClimate){
        this.context = context;
        this.historicalClimate = historicalClimate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//创建ViewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.river_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RiverAdapter.ViewHolder holder, final int position) {
        // The "0.0" pattern always prints exactly one digit after the decimal point, so a value of
        // 7 shows as "7.0".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
       // position + 1 is added as numbers before "月" is joined on, so position 0 shows "1月" and
       // position 11 shows "12月".
       holder.month.setText(position+1+"月");
       // Multiplying by 100 and dividing by 100.0 gives back a double of about the same value, and
       // the formatter then rounds it to one decimal place. For example, 23.46 becomes 2346.0,
       // then 23.46, and is shown as "23.5". The other five series use the same steps.
       holder.avgHighSeries.setText(decimalFormat.format(historicalClimate.getResult().getAvgHighSeries().get(position)*100/100.0)+"");
       holder.avgLowSeries.setText(decimalFormat.format(historicalClimate.getResult().getAvgLowSeries().get(position)*100/100.0)+"");
       holder.extmHighSeries.setText(decimalFormat.format(historicalClimate.getResult().getExtmHighSeries().get(position)*100/100.0)+"");
       holder.extmLowSeries.setText(decimalFormat.format(historicalClimate.getResult().getExtmLowSeries().get(position)*100/100.0)+"");
       holder.avgPrecSeries.setText(decimalFormat.format(historicalClimate.getResult().getAvgPrecSeries().get(position)*100/100.0)+"");
       holder.precDaySeries.setText(decimalFormat.format(historicalClimate.getResult().getPrecDaySeries().get(position)*100/100.0)+"");

    }

    @Override
    public int getItemCount() {
        // The month series alone sets the row count, so the value series are expected to line up
        // with it month by month.
        return historicalClimate.getResult().getMonthSeries().size();
    }

    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    /**
     * This replaces the bean reference without notifying the adapter, so rows keep their old
     * values until the caller calls a notify method.
     */
    public void setItem(HistoricalClimateBean historicalClimate){
        this.historicalClimate=historicalClimate;
    }

    /**
     * recyclerView的点击事件接口
     */
    public interface SubClickListener {
        public void OntopicClickListener(View view, int pos);
    }
}
