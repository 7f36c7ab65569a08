/*
 * Draws one row per entry of the average-high series; each row shows a month label and four
 * progress bars for extreme high, average high, extreme low and average low temperatures at that
 * index. The row at posn_num gets a highlighted background, and taps go to the registered
 * SubClickListener with the row position. setItem replaces the data and the highlighted index
 * together.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HistoricalClimateBean;

public class ChairAdapter extends RecyclerView.Adapter<ChairAdapter.ViewHolder> {
    ViewHolder viewHolder1;
    TextView tvName;

    private Context context;
    private HistoricalClimateBean redEnvelope;
    private SubClickListener mSubClickListener;
    /**
     * Index of the highlighted row, 0 by default.
     */
    private int posn_num = 0;

    public interface SubClickListener {
        void OntopicClickListener(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView month;
        private ProgressBar max_temp;
        private ProgressBar avg_max_temp;
        private ProgressBar min_temp;
        private ProgressBar avg_min_temp;
        private LinearLayout rl_container;


        public ViewHolder(View itemView) {
            super(itemView);
            rl_container = itemView.findViewById(R.id.rl_container);
            month = itemView.findViewById(R.id.month);
            max_temp = itemView.findViewById(R.id.max_temp);
            avg_max_temp = itemView.findViewById(R.id.avg_max_temp);
            min_temp = itemView.findViewById(R.id.min_temp);
            avg_min_temp = itemView.findViewById(R.id.avg_min_temp);
        }
    }


    public ChairAdapter(Context con, HistoricalClimateBean da) {
        this.context = con;
        this.redEnvelope = da;
    }

    @Override
    public ChairAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chair_item, parent, false);
        return new ChairAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Months are numbered from the position, so position 0 is labelled "1月" and position 11
        // "12月".
        int month = position + 1;

        // Both branches set a background so a recycled row never keeps the highlight.
        if (position == posn_num) {
            holder.rl_container.setBackgroundResource(R.mipmap.days_item_back);
        } else {
            holder.rl_container.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }


        holder.month.setText(month + "月");
        // temperatures are shifted by 40 so that negative values fit the progress range
        holder.max_temp.setProgress((int) ((redEnvelope.getResult().getExtmHighSeries().get(position)) + 40));

        // The same shift applies to every bar; e.g. an average high of -5.6 becomes 34.4 and is
        // cast to 34.
        holder.avg_max_temp.setProgress((int) ((redEnvelope.getResult().getAvgHighSeries().get(position)) + 40));


        holder.min_temp.setProgress((int) ((redEnvelope.getResult().getExtmLowSeries().get(position)) + 40));
        holder.avg_min_temp.setProgress((int) ((redEnvelope.getResult().getAvgLowSeries().get(position)) + 40));

        holder.rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setsubClickListener must have been called before a tap, since the listener is
                // invoked without a check.
                mSubClickListener.OntopicClickListener(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count comes from the average-high series; the other three series are read at the
        // same positions and must be at least as long.
        return redEnvelope.getResult().getAvgHighSeries().size();
    }

    public void setsubClickListener(ChairAdapter.SubClickListener m) {
        this.mSubClickListener = m;
    }

    /**
     * Does not notify the adapter; callers must trigger a redraw for the new data and highlight to
     * appear.
     */
    public void setItem(HistoricalClimateBean redEnvelope, int posn_num) {
        this.redEnvelope = redEnvelope;
        this.posn_num = posn_num;
    }

}
