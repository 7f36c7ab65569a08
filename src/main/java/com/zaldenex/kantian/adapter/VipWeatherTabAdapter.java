/*
 * Shows six fixed summary tiles, one per disaster type, each with an icon and a day count taken
 * from the summary bean given at construction. The position alone picks the type, and the count is
 * shown with the suffix 天. The bean has no setter here, so the tiles reflect whatever values it
 * holds when each row is bound.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.DisasterSummaryResultBean;

import java.text.DecimalFormat;

public class VipWeatherTabAdapter extends RecyclerView.Adapter<VipWeatherTabAdapter.ViewHolder> {
    private Context context;
    private DisasterSummaryResultBean disasterSummary;
    /**
     * The 0.00 pattern always prints two decimals, turning 3.14159 into 3.14 and 2 into 2.00.
     */
    private DecimalFormat myformat = new DecimalFormat("0.00");

    public VipWeatherTabAdapter(Context context, DisasterSummaryResultBean disasterSummary) {
        this.context = context;
        this.disasterSummary = disasterSummary;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_disaster_summary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Order is 0 precipitation, 1 frost, 2 hail, 3 fog, 4 heat and 5 gale; a fog count of 4
        // shows as "4天".
        if (position == 0) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_prec_days);
            holder.mDaysTV.setText(disasterSummary.getPrecDays() + "天");
        } else if (position == 1) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_frost_days);
            holder.mDaysTV.setText(disasterSummary.getFrostDays() + "天");
        } else if (position == 2) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_hail_days);
            holder.mDaysTV.setText(disasterSummary.getHailDays() + "天");
        } else if (position == 3) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_fog_days);
            holder.mDaysTV.setText(disasterSummary.getFogDays() + "天");
        } else if (position == 4) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_heat_days);
            holder.mDaysTV.setText(disasterSummary.getHeatDays() + "天");
        } else if (position == 5) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_gale_days);
            holder.mDaysTV.setText(disasterSummary.getGaleDays() + "天");
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at six to match the branches, so disasterSummary must be non-null
        // before the first bind.
        return 6;
    }

    /**
     * Being a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mDisasterPost;
        private TextView mDaysTV;

        public ViewHolder(View view) {
            super(view);
            mDisasterPost = view.findViewById(R.id.iv_disaster_post);
            mDaysTV = view.findViewById(R.id.tv_days);
        }
    }
}
