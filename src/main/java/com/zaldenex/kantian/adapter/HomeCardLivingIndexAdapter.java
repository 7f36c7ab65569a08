/*
 * Pager adapter for living-index cards that works out how many pages are needed, at eight entries
 * per page, from the size of the code list. Each page is bound only with the title "item N".
 * setData stores the limit text, weather type and night flag and recomputes the page count, but it
 * does not call notifyDataSetChanged, so the caller must refresh the pager after it.
 */
package com.zaldenex.kantian.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.IndexTypeListBean;
import com.zaldenex.kantian.bean.enums.HomeWeatherType;

public class HomeCardLivingIndexAdapter extends RecyclerView.Adapter<HomeCardLivingIndexAdapter.ViewPagerViewHolder> {

    //页面数，每页最多8个条目
    private int mPageSize;

    private String limit;

    //当前天气情况
    private HomeWeatherType weatherType = HomeWeatherType.FINE;

    //是否是夜晚
    private boolean isNight = false;

    public void setData(String limit, IndexTypeListBean data,HomeWeatherType type,Boolean isnight){
        this.limit = limit;
        this.weatherType = type;
        this.isNight = isnight;
        mPageSize = getViewPagerSize(data);
    }
    /**
     * Ceiling of the list size over eight, with a minimum of one: 0 to 8 codes give 1 page, 9 or
     * 16 codes give 2, and 17 give 3. Both data and getCodes() must be non-null.
     */
    private int getViewPagerSize(IndexTypeListBean data) {
        int listSize = data.getCodes().size();
        if (listSize <= 8) {
            return 1;
        } else {
            if (listSize%8==0){
                return listSize/8;
            }else {
                return listSize/8+1;
            }
        }
    }


    @Override
    public ViewPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewPagerViewHolder holder = new ViewPagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_card_living_page,parent,false));
        return holder;

    }

    @Override
    public void onBindViewHolder(ViewPagerViewHolder holder, int position) {

        holder.mTvTitle.setText("item "+position);

    }

    @Override
    public int getItemCount() {
        // Zero until setData is first called, because mPageSize starts at 0.
        return mPageSize;
    }

    class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mContainer;
        TextView mTvTitle;
        public ViewPagerViewHolder(@NonNull View view) {
            super(view);
            mContainer = (RelativeLayout)view.findViewById(R.id.container);
            mTvTitle = (TextView)view.findViewById(R.id.tvTitle);
        }
    }
}
