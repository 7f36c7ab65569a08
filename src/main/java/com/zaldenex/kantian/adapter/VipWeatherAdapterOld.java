/*
 * Lists the dates of a result bean's array series, one row each, showing the date reformatted from
 * yyyyMMdd to a year-month-day text and the value for the weather type given at construction.
 * getItemCount sizes the list from the date array. onBindViewHolder gets the date through
 * getItemDate, parses and reformats it, and only then asks getItemValue for the matching entry of
 * that type's series. setData swaps the bean and redraws every row, and ViewHolder caches the two
 * text views of each inflated row.
 */
package com.zaldenex.kantian.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.helper.Logger;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.VipWeatherResultBean;
import com.zaldenex.kantian.bean.enums.WeatherType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VipWeatherAdapterOld extends RecyclerView.Adapter<VipWeatherAdapterOld.ViewHolder> {

    private VipWeatherResultBean data;
    private WeatherType type;
    private int selectedPosition = 0;
    /**
     * Parses the raw eight-digit dates; format1 then renders them in Chinese year, month and day
     * text.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private final SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    private ItemClickListener listener; //声明自定义的接口

    public VipWeatherAdapterOld(VipWeatherResultBean data, WeatherType type) {
        this.data = data;
        this.type = type;
    }

    /**
     * //创建新View，被LayoutManager所调用
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params without
        // adding it, since RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_disaster_weather, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 数据的绑定显示
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The value is only set after the date parses. An empty date or a ParseException leaves
        // both text views empty.
        viewHolder.mDateTV.setText(null);
        viewHolder.mValueTV.setText(null);
        try {
            // getItemDate returns null for a missing bean, a missing array or an index past its
            // end, and TextUtils.isEmpty treats that null the same as an empty string.
            String dateStr = getItemDate(position);
            // Each bound row logs its raw date through the JPush Logger at error level.
            Logger.e("VipWeatherAdapter", "dateStr = " + dateStr);
            if (!TextUtils.isEmpty(dateStr)) {
                Date dateParse = format.parse(dateStr);
                viewHolder.mDateTV.setText(format1.format(dateParse));
                viewHolder.mValueTV.setText(getItemValue(position));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据条数
     */
    @Override
    public int getItemCount() {
        // A null bean or a null date array gives zero rows, so no bind is attempted.
        if (data == null || data.getDateSeries() == null) {
            return 0;
        } else {
            return data.getDateSeries().length;
        }
    }

    /**
     * For example, FOG with entry 500 gives "500米". A type with no case, such as HAIL, and any
     * exception, such as an index past a shorter series, both return null.
     */
    private String getItemValue(int position) {
        try {
            if (data != null) {
                switch (type) {
                    case PREC:
                        return data.getPrecSeries()[position] + "mm";
                    case FROST:
                        return data.getFrostSeries()[position] + "°C";
                    case FOG:
                        return data.getFogSeries()[position] + "米";
                    case HEAT:
                        return data.getHeatSeries()[position] + "°C";
                    case GALE:
                        return data.getWindSeries()[position] + "m/s";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getItemDate(int position) {
        if (data != null) {
            String[] dates = data.getDateSeries();
            // Guards against a value array shorter than the row count; an out-of-range position
            // falls through to null.
            if (dates != null && position < dates.length) {
                return dates[position];
            }
        }
        return null;
    }

    /**
     * A null bean is accepted, and getItemCount then reports zero rows.
     */
    public void setData(VipWeatherResultBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mDateTV;
        private final TextView mValueTV;

        public ViewHolder(View view) {
            super(view);
            mDateTV = view.findViewById(R.id.tv_date);
            mValueTV = view.findViewById(R.id.tv_value);
        }
    }

    /**
     * Callback taking a date string; setItemClickListener stores one instance in listener.
     */
    public interface ItemClickListener {
        void onItemSelected(String date);
    }
}
