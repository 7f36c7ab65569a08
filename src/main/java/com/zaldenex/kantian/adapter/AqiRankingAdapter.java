/*
 * Binds an air-quality ranking list into RecyclerView rows, one row per area code in the result
 * bean. Each row reads the rank, AQI value and pollutant at the same index of parallel lists. It
 * then resolves the area code to district and province names by scanning the city list held in
 * DataObserver.INSTANCE. The type field, set through setItem, chooses between reading the lists
 * front to back ("0") and back to front (any other value). The row whose city matches now_city
 * gets the locating icon and a highlighted background.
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
import com.zaldenex.kantian.bean.AirQualityRankingBean;
import com.zaldenex.kantian.bean.CityCodeBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.util.List;

public class AqiRankingAdapter extends RecyclerView.Adapter<AqiRankingAdapter.ViewHolder> {
    TextView tvName;

    private Context context;
    private AirQualityRankingBean redEnvelope;
    /**
     * Display direction: "0" reads the parallel result lists in index order, and any other value
     * reads them from the last index backwards; it is changed only through setItem.
     */
    private String type = "0";
    /**
     * Compared against the matching city-list entry to mark the user's own row; it is dereferenced
     * only when an area code finds a match, so it must be non-null by then.
     */
    private String now_city;

    private SubClickListener mSubClickListener;

    public interface SubClickListener {
        void OntopicClickListener(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView raking_text;
        private TextView city;
        private TextView province;
        private TextView contaminants;
        private ImageView positioning_icon;
        private TextView aqi_text;
        private LinearLayout rl_container;


        public ViewHolder(View itemView) {
            super(itemView);
            rl_container = itemView.findViewById(R.id.rl_container);
            raking_text = itemView.findViewById(R.id.raking_text);
            city = itemView.findViewById(R.id.city);
            province = itemView.findViewById(R.id.province);
            contaminants = itemView.findViewById(R.id.contaminants);
            positioning_icon = itemView.findViewById(R.id.positioning_icon);
            aqi_text = itemView.findViewById(R.id.aqi_text);
        }
    }


    /**
     * Keeps references to the ranking bean and city name rather than copying data out, so every
     * later bind reads whatever the bean holds at that moment.
     */
    public AqiRankingAdapter(Context con, AirQualityRankingBean da, String now_city) {
        this.context = con;
        this.redEnvelope = da;
        this.now_city = now_city;
    }

    @Override
    public AqiRankingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.aqi_ranking_item, parent, false);
        return new AqiRankingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AqiRankingAdapter.ViewHolder holder, int position) {
        if (type.equals("0")) {
            // Order values are zero-based ranks: 0, 1 and 2 get medal images with empty text, and
            // anything else shows order + 1 on a transparent background, so order 7 displays "8".
            int order = redEnvelope.getResult().getOrderList().get(position);
            if (order == 0) {
                holder.raking_text.setText("");
                holder.raking_text.setBackgroundResource(R.mipmap.number_one);
            } else if (order == 1) {
                holder.raking_text.setText("");
                holder.raking_text.setBackgroundResource(R.mipmap.number_two);
            } else if (order == 2) {
                holder.raking_text.setText("");
                holder.raking_text.setBackgroundResource(R.mipmap.number_three);
            } else {
                holder.raking_text.setText((order + 1) + "");
                holder.raking_text.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
            // Name, province, icon and background are reset before the lookup because holders are
            // recycled; without this, an area code with no city-list match would keep the previous
            // row's text and highlight.
            holder.city.setText("");
            holder.province.setText("");
            holder.positioning_icon.setVisibility(View.GONE);
            holder.rl_container.setBackgroundColor(context.getResources().getColor(R.color.white));
            // Linear scan over the whole city list for an entry whose city_code equals this row's
            // area code; it does not stop at the first hit, so if several entries share a code the
            // last one decides the labels and highlight.
            for (int i = 0; i < DataObserver.INSTANCE.getCity_code_list().size(); i++) {
                if (DataObserver.INSTANCE.getCity_code_list().get(i).getCity_code().equals(redEnvelope.getResult().getAreacodeList().get(position))) {
                    holder.city.setText(DataObserver.INSTANCE.getCity_code_list().get(i).getDistrict_county());
                    holder.province.setText(DataObserver.INSTANCE.getCity_code_list().get(i).getProvincial_area());

                    // In this direction the highlight compares now_city with the entry's city
                    // field.
                    if (now_city.equals(DataObserver.INSTANCE.getCity_code_list().get(i).getCity())) {
                        holder.positioning_icon.setVisibility(View.VISIBLE);
                        holder.rl_container.setBackgroundColor(context.getResources().getColor(R.color.rank_item_back));
                    } else {
                        holder.positioning_icon.setVisibility(View.GONE);
                        holder.rl_container.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                }
            }
            // The AQI number and its background drawable come from the same index, and
            // WeatherInfoManagerUtil picks the drawable from the value.
            holder.aqi_text.setText("" + String.valueOf(redEnvelope.getResult().getAqiList().get(position)));
            holder.aqi_text.setBackgroundResource(WeatherInfoManagerUtil.setAqiColorBack(redEnvelope.getResult().getAqiList().get(position)));
            // Pollutant text: an empty string shows "无" (none), a comma-separated list shows only
            // its first item, so "PM2.5,O3" displays "PM2.5", and a single name is shown as is.
            if (redEnvelope.getResult().getPollutantList().get(position).equals("")) {
                holder.contaminants.setText("无");
            } else if (redEnvelope.getResult().getPollutantList().get(position).indexOf(",") >= 0) {
                String[] linearray = redEnvelope.getResult().getPollutantList().get(position).split(",");
                holder.contaminants.setText(linearray[0]);
            } else {
                holder.contaminants.setText(redEnvelope.getResult().getPollutantList().get(position));
            }
        } else {
            // With 5 area codes, position 0 reads index 4 and position 4 reads index 0; every list
            // below is read at set_po, so all of them must be as long as the area-code list.
            int staset = redEnvelope.getResult().getAreacodeList().size();
            List<Integer> order_new = redEnvelope.getResult().getOrderList();
            // reversed order: map the adapter position to the opposite end of the lists
            int set_po = staset - position - 1;
            int order = order_new.get(set_po);

            if (order == 0) {
                holder.raking_text.setText("");
                holder.raking_text.setBackgroundResource(R.mipmap.number_one);
            } else if (order == 1) {
                holder.raking_text.setText("");
                holder.raking_text.setBackgroundResource(R.mipmap.number_two);
            } else if (order == 2) {
                holder.raking_text.setText("");
                holder.raking_text.setBackgroundResource(R.mipmap.number_three);
            } else {
                holder.raking_text.setText(order + 1 + "");
                holder.raking_text.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }

            holder.city.setText("");
            holder.province.setText("");
            holder.positioning_icon.setVisibility(View.GONE);
            holder.rl_container.setBackgroundColor(context.getResources().getColor(R.color.white));
            for (int i = 0; i < DataObserver.INSTANCE.getCity_code_list().size(); i++) {
                if (DataObserver.INSTANCE.getCity_code_list().get(i).getCity_code().equals(redEnvelope.getResult().getAreacodeList().get(set_po))) {
                    holder.city.setText(DataObserver.INSTANCE.getCity_code_list().get(i).getDistrict_county());
                    holder.province.setText(DataObserver.INSTANCE.getCity_code_list().get(i).getProvincial_area());


                    // In this direction the highlight compares now_city with the entry's
                    // district_county rather than its city.
                    if (now_city.equals(DataObserver.INSTANCE.getCity_code_list().get(i).getDistrict_county())) {
                        holder.positioning_icon.setVisibility(View.VISIBLE);
                        holder.rl_container.setBackgroundColor(context.getResources().getColor(R.color.rank_item_back));
                    } else {
                        holder.positioning_icon.setVisibility(View.GONE);
                        holder.rl_container.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }

                }
            }

            holder.aqi_text.setText("" + String.valueOf(redEnvelope.getResult().getAqiList().get(set_po)));
            holder.aqi_text.setBackgroundResource(WeatherInfoManagerUtil.setAqiColorBack(redEnvelope.getResult().getAqiList().get(set_po)));

            if (redEnvelope.getResult().getPollutantList().get(set_po).equals("")) {
                holder.contaminants.setText("无");
            } else if (redEnvelope.getResult().getPollutantList().get(set_po).indexOf(",") >= 0) {
                String[] linearray = redEnvelope.getResult().getPollutantList().get(set_po).split(",");
                holder.contaminants.setText(linearray[0]);
            } else {
                holder.contaminants.setText(redEnvelope.getResult().getPollutantList().get(set_po));
            }

        }

    }

    @Override
    public int getItemCount() {
        // Row count follows the area-code list; the order, AQI and pollutant lists are indexed by
        // the same positions and must be at least this long.
        return redEnvelope.getResult().getAreacodeList().size();
    }


    public void setsubClickListener(AqiRankingAdapter.SubClickListener m) {
        this.mSubClickListener = m;
    }

    /**
     * Only stores the direction; rows already on screen keep their old binding until the adapter
     * is notified and rebinds them.
     */
    public void setItem(String type) {
        this.type = type;
    }

}
