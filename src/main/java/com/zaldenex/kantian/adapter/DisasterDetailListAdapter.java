/*
 * Lists one row per date for a single disaster type, pairing a formatted date with that day's
 * value. "dateSeries" in the bean's result map gives the dates and the row count. A parallel list,
 * picked by the type string, gives the value at the same index. The type string also chooses the
 * unit and rounding.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.DisasterTypeDetailResponseBean;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DisasterDetailListAdapter extends RecyclerView.Adapter<DisasterDetailListAdapter.ViewHolder> {
    private Context context;
    private DecimalFormat myformat = new DecimalFormat("0.00");
    private DisasterTypeDetailResponseBean detailBean;
    private String type;
    private final List<String> types = Arrays.asList("prec", "heat", "gale", "frost", "fog", "hail");
    private int selectedPosition = 0;
    private ItemClickListener mListener;

    public DisasterDetailListAdapter(Context context, DisasterTypeDetailResponseBean detailBean, String type) {
        this.context = context;
        this.detailBean = detailBean;
        this.type = type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mDateTV;
        private TextView mValueTV;
        public ViewHolder(View view) {
            super(view);
            mDateTV = (TextView) view.findViewById(R.id.tv_date);
            mValueTV = (TextView) view.findViewById(R.id.tv_value);

        }
    }

    @Override
    public DisasterDetailListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_disaster_detail_list, parent,false);
        DisasterDetailListAdapter.ViewHolder viewHolder = new DisasterDetailListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DisasterDetailListAdapter.ViewHolder holder, int position) {
        // Each row reads index position of every series, so each value series must be at least as
        // long as "dateSeries". The date entries must be strings in yyyyMMdd form.
        String date = (String) ((List) detailBean.getResult().get("dateSeries")).get(position);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy年MM月dd日");
        // A yyyyMMdd entry is rewritten as yyyy年MM月dd日. If parsing fails, the trace is printed and
        // the date text is not set for this bind.
        try {
            Date date_1 = simpleDateFormat.parse(date);
            String date_2 = simpleDateFormat1.format(date_1);
            holder.mDateTV.setText(date_2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // wind values are stored under "windSeries" for the "gale" type
        Double value;
        if (type.equals("gale")) {
            value = (Double) ((List) detailBean.getResult().get("windSeries")).get(position);
        } else {
            // For the other types the key is the type plus "Series", for example "prec" reads
            // "precSeries". The values must be Double objects for the cast.
            value = (Double) ((List) detailBean.getResult().get(type + "Series")).get(position);
        }

        // Locale.US fixes '.' as the decimal separator, so the formatted text can be read back by
        // Double.parseDouble, which also drops the trailing space the pattern adds.
        NumberFormat nf = new DecimalFormat("0.0 ", new DecimalFormatSymbols(Locale.US));
        if (type.equals("prec")) {
            // One decimal place is kept: 12.34 formats as "12.3 " and shows as "12.3mm", while a
            // whole 5 shows as "5.0mm".
            holder.mValueTV.setText(Double.parseDouble(nf.format(value))+"mm");
        } else if (type.equals("heat")) {
            // Math.floor rounds down, so 35.8 shows as 35°C, and a frost value of -2.3 shows as
            // -3°C.
            holder.mValueTV.setText((int)Math.floor(value)+"°C");
        } else if (type.equals("gale")) {
            holder.mValueTV.setText(Double.parseDouble(nf.format(value))+"m/s");
        } else if (type.equals("frost")) {
            holder.mValueTV.setText((int)Math.floor(value)+"°C");
        } else if (type.equals("fog")) {
            holder.mValueTV.setText((int)Math.floor(value)+"米");
        } else if (type.equals("hail")) {
            // Hail values get no unit. A type matching no branch leaves the value text unchanged.
            holder.mValueTV.setText((int)Math.floor(value)+"");
        }
    }

    @Override
    public int getItemCount() {
        // Only the length of "dateSeries" sets the row count.
        return ((List) detailBean.getResult().get("dateSeries")).size();
    }


    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }


    public interface ItemClickListener {
        void onItemSelected(String type);
    }
}
