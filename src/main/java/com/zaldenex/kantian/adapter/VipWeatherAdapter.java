/*
 * Renders one row per entry of a weather-detail bean's date series in the item_disaster_weather
 * layout, and the weather type fixed at construction decides what the three text views show.
 * setData stores the bean and copies its date list into the adapter, or installs the empty view
 * when there are no dates. convert then reads the bean's other series at the row's layout
 * position, so those series must line up index for index with the dates. getValue turns one entry
 * into text with a unit for the type.
 */
package com.zaldenex.kantian.adapter;

import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.ExceptionWeatherDetailsBean;
import com.zaldenex.kantian.bean.enums.WeatherType;
import com.zaldenex.kantian.ext.ViewExtKt;
import com.zaldenex.kantian.util.DateUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class VipWeatherAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read at bind time by convert and getValue, so a bean passed to setData applies to every row
     * bound afterwards; when null, only the date column is filled.
     */
    private ExceptionWeatherDetailsBean data;
    private final WeatherType type;

    public VipWeatherAdapter(ExceptionWeatherDetailsBean data, WeatherType type) {
        super(R.layout.item_disaster_weather);
        this.data = data;
        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {
        // The layout position indexes every parallel series, so row 3 shows the fourth date next
        // to the fourth value of each series.
        int position = holder.getLayoutPosition();
        holder.setText(R.id.tv_left, DateUtils.format(item, "yyyy年MM月dd日"));
        if (type == WeatherType.GALE) {
            holder.setText(R.id.tv_center, getValue(position));
            if (data != null && !data.getWsLevelSeries().isEmpty()) {
                holder.setText(R.id.tv_right, data.getWsLevelSeries().get(position));
            }
        } else if (type == WeatherType.HAIL) {
            holder.setText(R.id.tv_center, DateUtils.format(item, "yyyy年MM月dd日"));
        } else {
            holder.setText(R.id.tv_center, "");
            holder.setText(R.id.tv_right, getValue(position));
        }
        // Only a precipitation row whose snow flag is exactly the string "1" gets the snow icon;
        // every other row clears the icon, which matters because row views are recycled.
        if (type == WeatherType.PREC && data != null && "1".equals(data.getSnowSeries().get(position))) {
            ViewExtKt.setDrawableStart(holder, R.id.tv_right, R.drawable.yearbook_exception_snow_icon);
        } else {
            ViewExtKt.setDrawableStart(holder, R.id.tv_right, null);
        }

        TextView tvCenter = holder.getView(R.id.tv_center);
        tvCenter.setGravity(type == WeatherType.HAIL ? Gravity.CENTER : Gravity.START);
        // Net layout: HAIL shows only the centered date, GALE shows all three columns, and every
        // other type shows the date and the value.
        holder.setGone(R.id.tv_left, type == WeatherType.HAIL);
        holder.setGone(R.id.tv_center, type != WeatherType.HAIL && type != WeatherType.GALE);
        holder.setGone(R.id.tv_right, type == WeatherType.HAIL);
    }


    /**
     * A null bean or an empty date series leaves the current rows in place and only sets the empty
     * view, and only if one is passed.
     */
    public void setData(ExceptionWeatherDetailsBean data, TextView emptyView) {
        this.data = data;
        if (data == null || data.getDateSeries().size() == 0) {
            if (emptyView != null) {
                setEmptyView(emptyView);
            }
        } else {
            getData().clear();
            getData().addAll(toList(data.getDateSeries()));
            notifyDataSetChanged();
        }
    }


    /**
     * For example, PREC with entry "12.5" gives "12.5mm". A null bean, a type with no case such as
     * HAIL, or any exception (for instance an index past a series' end) yields null.
     */
    private String getValue(int position) {
        try {
            if (data != null) {
                switch (type) {
                    case PREC:
                        return data.getPrecSeries().get(position) + "mm";
                    case FROST:
                        return data.getFrostSeries().get(position) + "°C";
                    case FOG:
                        return data.getFogSeries().get(position) + "米";
                    case HEAT:
                        return data.getHeatSeries().get(position) + "°C";
                    case GALE:
                        return data.getWindSeries().get(position) + "m/s";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the same list object, not a copy, and replaces null with a new empty list.
     */
    private static List<String> toList(List<String> series) {
        return series == null ? new ArrayList<>() : series;
    }
}
