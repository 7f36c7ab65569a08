/*
 * Fills rows of temperature_rainfall_item from a list of string maps, one row per map, showing its
 * date, temperature and weather text. The list is held by reference: getItemCount and
 * onBindViewHolder both read whichever list is current, and setItem swaps it without refreshing.
 * After swapping, the caller has to notify the adapter so that the count and the bound rows match
 * again.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TemperatureRainfallAdapter extends RecyclerView.Adapter<TemperatureRainfallAdapter.ViewHolder> {

    private Context context;
    /**
     * Each map is one row, and only the keys "date", "temp" and "wearther" are read from it. A
     * missing key yields null from Map.get, which is then passed to setText.
     */
    private ArrayList<Map<String, String>> redEnvelope;
    private SubClickListener subClickListener;
    private int position_num;
    private ExecutorService threadPool;

    public TemperatureRainfallAdapter(Context context, ArrayList<Map<String, String>> redEnvelope) {
        this.context = context;
        this.redEnvelope = redEnvelope;
        this.threadPool = Executors.newSingleThreadExecutor();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.temperature_rainfall_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each lookup indexes the current list by position, so the list must not shrink between
        // getItemCount and binding, or get throws IndexOutOfBoundsException.
        holder.data_text.setText(redEnvelope.get(position).get("date"));
        holder.temp_text.setText(redEnvelope.get(position).get("temp"));
        // The weather text is read under the key spelled "wearther", so whatever builds the maps
        // must use that exact spelling or the field stays blank.
        holder.weather_text.setText(redEnvelope.get(position).get("wearther"));


    }



    @Override
    public int getItemCount() {
        // The row count is the current list's size, so a null list from the constructor or setItem
        // makes this throw NullPointerException.
        return redEnvelope.size();
    }

    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;


    }

    TextView tvName;
    ViewHolder viewHolder1;
    /**
     * Looks up the row's views once, when the row is inflated, so that binding only sets text and
     * never searches the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout all_linearLayout;
        private TextView data_text,temp_text,weather_text;
        public ViewHolder(View view) {
            super(view);
            all_linearLayout=(LinearLayout) view.findViewById(R.id.all_linearLayout);
            data_text=(TextView)view.findViewById(R.id.data_text);
            temp_text=(TextView)view.findViewById(R.id.temp_text);
            weather_text=(TextView)view.findViewById(R.id.weather_text);

        }
    }

    /**
     * Only replaces the reference and does not call notifyDataSetChanged, so rows already on
     * screen keep their old text until the caller refreshes the adapter.
     */
    public void setItem(ArrayList<Map<String, String>> research) {
        this.redEnvelope = research;
    }
    public interface SubClickListener {
        void OntopicClickListener(View view, int position);
    }
}
