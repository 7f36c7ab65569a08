/*
 * Shows six selectable disaster rows, each an icon with a day count from one
 * DisasterSummaryResultBean, and reports the chosen disaster to an ItemClickListener. The types
 * list, indexed by row position, turns a tap into a key such as "gale", so the bind order must
 * match it. selectedPosition holds the single highlighted row and starts at the first. A tap moves
 * it, calls the listener, then rebinds every row so only that row keeps the selected background.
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

public class DisasterSummaryDetailAdapter extends RecyclerView.Adapter<DisasterSummaryDetailAdapter.ViewHolder> {
    private Context context;
    private DecimalFormat myformat = new DecimalFormat("0.00");

    private DisasterSummaryResultBean disasterSummary;
    /**
     * Index i must name the disaster shown at position i in onBindViewHolder: prec, gale, heat,
     * fog, hail, frost.
     */
    private final List<String> types = Arrays.asList("prec","gale", "heat",  "fog","hail", "frost");
    private int selectedPosition = 0;
    private ItemClickListener mListener;

    public DisasterSummaryDetailAdapter(Context context, DisasterSummaryResultBean disasterSummary) {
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
    public DisasterSummaryDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_disaster_summary_header, parent,false);
        DisasterSummaryDetailAdapter.ViewHolder viewHolder = new DisasterSummaryDetailAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DisasterSummaryDetailAdapter.ViewHolder holder,  int position) {
        // Branches are keyed by position rather than written in order. For example, position 4
        // shows hail days, and types.get(4) is "hail".
        if (position==0) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_precdays);
            holder.mDaysTV.setText(disasterSummary.getPrecDays() + "天");
        }
        else if(position==5) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_frostdays);
            holder.mDaysTV.setText(disasterSummary.getFrostDays() + "天");
        }
        else if(position==4) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_haildays);
            holder.mDaysTV.setText(disasterSummary.getHailDays() + "天");
        } else if (position==3) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_fogdays);
            holder.mDaysTV.setText(disasterSummary.getFogDays() + "天");
        } else if (position==2) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_heatdays);
            holder.mDaysTV.setText(disasterSummary.getHeatDays() + "天");
        } else if (position==1) {
            holder.mDisasterPost.setImageResource(R.mipmap.member_galedays);
            holder.mDaysTV.setText(disasterSummary.getGaleDays() + "天");
        }

        // Both backgrounds are set on every bind because RecyclerView reuses row views, and a
        // reused row may still carry the other background.
        if(selectedPosition == position){
            holder.mRootLL.setBackgroundResource(R.mipmap.member_disaster_cell_selected_bg);

        } else {
            holder.mRootLL.setBackgroundResource(R.mipmap.member_disaster_cell_normal_bg);

        }

        // The lambda keeps the position from this bind. That stays correct because the list always
        // holds the same six rows and every tap rebinds them all.
        holder.mRootLL.setOnClickListener(view -> {
            selectedPosition = position;
            // mListener must be set through setItemClickListener before any tap, since it is
            // called without a null check.
            mListener.onItemSelected(types.get(position));
            notifyDataSetChanged();
        });


    }
    public void setItemClickListener(DisasterSummaryDetailAdapter.ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return 6;
    }


    public interface ItemClickListener {
        void onItemSelected(String type);
    }

}
