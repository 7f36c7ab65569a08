/*
 * Shows six disaster rows, each an icon with a day count from one DisasterSummaryResultBean, and
 * passes the key of the tapped row's disaster to an ItemClickListener. The row order and the types
 * list both run prec, gale, heat, fog, frost, hail, so types.get(position) names the disaster on
 * screen. Unlike DisasterSummaryDetailAdapter, every row keeps the normal background whichever row
 * is tapped.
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
import com.zaldenex.kantian.bean.DisasterSummaryResultBean;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class HomeDisasterSummaryDetailAdapter extends RecyclerView.Adapter<HomeDisasterSummaryDetailAdapter.ViewHolder> {
    private Context context;
    private DecimalFormat myformat = new DecimalFormat("0.00");

    private DisasterSummaryResultBean disasterSummary;
    /**
     * This order must match the position branches in onBindViewHolder. Frost and hail are swapped
     * compared with DisasterSummaryDetailAdapter's list.
     */
    private final List<String> types = Arrays.asList("prec", "gale", "heat", "fog", "frost", "hail");
    private int selectedPosition = 0;
    private ItemClickListener mListener;

    public HomeDisasterSummaryDetailAdapter(Context context, DisasterSummaryResultBean disasterSummary) {
        this.context = context;
        this.disasterSummary = disasterSummary;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mDisasterPost;
        private TextView mDaysTV;
        private LinearLayout mRootLL;

        public ViewHolder(View view) {
            super(view);
            mDisasterPost = (ImageView) view.findViewById(R.id.iv_disaster_post);
            mDaysTV = (TextView) view.findViewById(R.id.tv_days);
            mRootLL = (LinearLayout) view.findViewById(R.id.ll_root);

        }
    }

    @Override
    public HomeDisasterSummaryDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_disaster_summary_header1, parent, false);
        HomeDisasterSummaryDetailAdapter.ViewHolder viewHolder = new HomeDisasterSummaryDetailAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeDisasterSummaryDetailAdapter.ViewHolder holder, int position) {
        // For example, position 4 binds the frost icon with getFrostDays, and a tap on that row
        // reports types.get(4), which is "frost".
        if (position == 0) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_precdays);
            holder.mDaysTV.setText(disasterSummary.getPrecDays() + "天");
        } else if (position == 4) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_frostdays);
            holder.mDaysTV.setText(disasterSummary.getFrostDays() + "天");
        } else if (position == 5) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_haildays);
            holder.mDaysTV.setText(disasterSummary.getHailDays() + "天");
        } else if (position == 3) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_fogdays);
            holder.mDaysTV.setText(disasterSummary.getFogDays() + "天");
        } else if (position == 2) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_heatdays);
            holder.mDaysTV.setText(disasterSummary.getHeatDays() + "天");
        } else if (position == 1) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_galedays);
            holder.mDaysTV.setText(disasterSummary.getGaleDays() + "天");
        }

        // Every row, tapped or not, gets the normal background, set on each bind so that reused
        // views match.
        holder.mRootLL.setBackgroundResource(R.mipmap.member_disaster_cell_normal_bg);


        // The listener captures this bind's position. A tap records it, reports
        // types.get(position) and rebinds all six rows. mListener must be set before the first
        // tap, since no null check guards the call.
        holder.mRootLL.setOnClickListener(view -> {
            selectedPosition = position;
            mListener.onItemSelected(types.get(position));

            notifyDataSetChanged();
        });


    }

    public void setItemClickListener(HomeDisasterSummaryDetailAdapter.ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // Fixed at six to match both the position branches and the types list.
        return 6;
    }


    public interface ItemClickListener {
        void onItemSelected(String type);
    }

}
