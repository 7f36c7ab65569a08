/*
 * Draws a row of raindrop icons, one per period, with the count set by systemType minus one. Each
 * icon is chosen from four images by two facts: whether rainList marks that period with 1, and
 * whether the row is the selected one. Tapping a row records it as selected and reports its
 * one-based position to the registered listener.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;

import java.util.List;

public class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ViewHolder> {

    private Context context;
    private SubClickListener subClickListener;
    private TextView tvName;

    /**
     * Index of the selected row, starting at the first row.
     */
    private int oldposition = 100;
    private int posn_num = 0;

    private List<Integer> rainList;
    private int systemType;

    private PopupMenu myPopupWindow;

    public interface SubClickListener {
        void OntopicClickListener(View v, int adapterPosition);
    }

    public ForecastAdapter(Context context, List<Integer> rainList, int systemType) {
        this.context = context;
        this.rainList = rainList;
        this.systemType = systemType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.forecast_services_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Selected and unselected rows, each with or without rain, map to four distinct drop
        // images.
        if(posn_num==position){
            if(rainList.get(position)==1){
                holder.imageView.setImageResource(R.mipmap.shuidi_lan_lan);
            }else{
                holder.imageView.setImageResource(R.mipmap.shuidi_hui_lan);
            }
        }else{
            if(rainList.get(position)==1){
                holder.imageView.setImageResource(R.mipmap.shuidi_lan_hui);
            }else{
                holder.imageView.setImageResource(R.mipmap.shuidi_hui_hui);
            }
        }

        holder.rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection only moves when a listener is registered; with no notify call
                // here, the new highlight shows when rows are next bound.
                if (subClickListener != null) {
                    posn_num = position;
                    // The listener receives position + 1, so the first row is reported as 1.
                    subClickListener.OntopicClickListener(v, position + 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, a systemType of 5 gives 4 rows, and rainList needs at least that many
        // entries.
        return systemType-1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private LinearLayout rl_container;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ImageView);
            rl_container = itemView.findViewById(R.id.rl_container);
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
}
