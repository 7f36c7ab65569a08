/*
 * Shows six fixed rows, each pairing a disaster icon with that disaster's day count from one
 * DisasterSummaryResultBean, followed by "天". The row order is hard-coded in onBindViewHolder and
 * the count is hard-coded in getItemCount, so the two must change together.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.DisasterSummaryResultBean;

import java.text.DecimalFormat;

public class DisasterSummaryAdapter  extends RecyclerView.Adapter<DisasterSummaryAdapter.ViewHolder>{
    private Context context;
    private DecimalFormat myformat = new DecimalFormat("0.00");

    /**
     * Read again on every bind, so changes to this bean appear once the adapter is notified.
     */
    private DisasterSummaryResultBean disasterSummary;

    public DisasterSummaryAdapter(Context context, DisasterSummaryResultBean disasterSummary) {
        this.context = context;
        this.disasterSummary = disasterSummary;

    }
    /**
     * Holds the icon and day-count views found once per inflated row, so binding does not look
     * them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mDisasterPost;
        private TextView mDaysTV;

        public ViewHolder(View view) {
            super(view);
            mDisasterPost = (ImageView) view.findViewById(R.id.iv_disaster_post);
            mDaysTV = (TextView) view.findViewById(R.id.tv_days);

        }
    }

    @Override
    public DisasterSummaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_disaster_summary, parent,false);
        DisasterSummaryAdapter.ViewHolder viewHolder = new DisasterSummaryAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DisasterSummaryAdapter.ViewHolder holder,  int position) {
        // Positions map to prec, frost, hail, fog, heat and gale days in that order. For example,
        // position 3 shows the fog icon with getFogDays. This order differs from the two detail
        // adapters.
        if (position==0) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_prec_days);
            holder.mDaysTV.setText(disasterSummary.getPrecDays() + "天");
        }
        else if(position==1) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_frost_days);
            holder.mDaysTV.setText(disasterSummary.getFrostDays() + "天");
        }
        else if(position==2) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_hail_days);
            holder.mDaysTV.setText(disasterSummary.getHailDays() + "天");
        } else if (position==3) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_fog_days);
            holder.mDaysTV.setText(disasterSummary.getFogDays() + "天");
        } else if (position==4) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_heat_days);
            holder.mDaysTV.setText(disasterSummary.getHeatDays() + "天");
        } else if (position==5) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_gale_days);
            holder.mDaysTV.setText(disasterSummary.getGaleDays() + "天");
        }


    }

    @Override
    public int getItemCount() {
        // Matches the six position branches above; a row beyond them would have no branch to bind
        // it.
        return 6;
    }

}
