/*
 * Draws twelve rows, one per month, each with a precipitation bar taken from the average
 * precipitation series at that index. The row at posn_num is highlighted, and taps go to the
 * registered SubClickListener with the row position. setItem swaps the data and the highlighted
 * index together.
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

public class ChairOneAdapter extends RecyclerView.Adapter<ChairOneAdapter.ViewHolder> {
    ViewHolder viewHolder1;
    TextView tvName;

    private Context context;
    private HistoricalClimateBean redEnvelope;
    private SubClickListener mSubClickListener;
    /**
     * Highlighted row index; as an int field it defaults to 0.
     */
    private int posn_num;

    public interface SubClickListener {
        void OntopicClickListener(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView month;
        private ProgressBar rain_bar;
        private LinearLayout rl_container;


        public ViewHolder(View itemView) {
            super(itemView);
            rl_container = itemView.findViewById(R.id.rl_container);
            month = itemView.findViewById(R.id.month);
            rain_bar = itemView.findViewById(R.id.rain_bar);
        }
    }


    public ChairOneAdapter(Context con, HistoricalClimateBean da) {
        this.context = con;
        this.redEnvelope = da;
    }

    @Override
    public ChairOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chair_one_item, parent, false);
        return new ChairOneAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChairOneAdapter.ViewHolder holder, int position) {

        // Both branches set a background so a recycled row never keeps the highlight.
        if (position == posn_num) {
            holder.rl_container.setBackgroundResource(R.mipmap.days_item_back);
        } else {
            holder.rl_container.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }

        // Average precipitation is truncated toward zero, so 12.7 gives progress 12 and 0.4 gives
        // 0.
        holder.rain_bar.setProgress(new Double(redEnvelope.getResult().getAvgPrecSeries().get(position)).intValue());

        holder.rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setsubClickListener must have been called before a tap, since the listener is
                // invoked without a check.
                mSubClickListener.OntopicClickListener(v, position);
            }
        });
    }


    public void setsubClickListener(SubClickListener m) {
        this.mSubClickListener = m;
    }

    /**
     * Does not notify the adapter; the new bars and highlight appear only after a redraw is
     * triggered.
     */
    public void setItem(HistoricalClimateBean redEnvelope, int posn_num) {
        this.redEnvelope = redEnvelope;
        this.posn_num = posn_num;
    }

    @Override
    public int getItemCount() {
        // Fixed at 12 whatever the data holds, so the average precipitation series must have at
        // least 12 entries.
        return 12;
    }

}
