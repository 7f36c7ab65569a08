/*
 * Supplies a ViewPager with one inflated card view per entry in a climate result's month series.
 * setData builds the views only when the list is missing or empty; later calls just refresh the
 * pager. instantiateItem and destroyItem add and remove the same stored views, so each page keeps
 * its view for the adapter's lifetime.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HistoricalClimateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 卡片资源list 实体为 HistoricalClimateBean.ResultBean
 */
public class CardStackBannerAdapter extends PagerAdapter {
    private Context context;

    public CardStackBannerAdapter(Context context) {
        this(context, null);
    }

    public CardStackBannerAdapter(Context context, List<View> data) {
        this.context = context;
        this.mData = data;
    }

    /**
     * A null bean or an already filled list adds nothing, but notifyDataSetChanged still runs;
     * e.g. a second call with a 12-month series after a first one keeps the original views.
     */
    public void setData(HistoricalClimateBean.ResultBean resultBean) {
        if (resultBean != null) {
            if (mData == null || mData.isEmpty()) {
                if (mData == null) {
                    mData = new ArrayList<>();
                }

                List<Integer> monthList = resultBean.getMonthSeries();
                int month_index = 0;

                for (int i = 0; i < monthList.size(); i++) {
                    View view = createView(context, resultBean, month_index++);
                    mData.add(view);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the page views; it stays null until setData runs when the adapter is built with the
     * single-argument constructor.
     */
    private List<View> mData;

    private View createView(Context context, HistoricalClimateBean.ResultBean model, int monthIndex) {
        View view = View.inflate(context, R.layout.item_history_weather_card, null);

        return view;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by the view itself, which is what instantiateItem returns.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mData.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mData.get(position));
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

}
