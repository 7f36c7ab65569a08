/*
 * Binds a grid of city names for a search page, where position 0 is a location slot and every
 * later position shows one hot city name. A later city is highlighted when its name exactly
 * matches a CityBean name in listFiles. Row 0 looks at the first CityBean and at whether it is
 * flagged as a location. Clicking a row logs an analytics event and then passes the view and the
 * row position to the SubClickListener. That listener must be set through setsubClickListener
 * before the first click. Row count and text come from cityNames, so setItem changes what is shown
 * once the caller notifies the adapter.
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

import com.amap.api.services.geocoder.GeocodeSearch;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.util.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面的 热门城市 定位
 */
@Deprecated
public class PopularCitiesAdapter extends RecyclerView.Adapter<PopularCitiesAdapter.ViewHolder> {
    TextView tvName;
    private Context context;
    private List<String> cityNames;
    ViewHolder viewHolder1;

    private boolean selected = false;
    /**
     * The empty list is only a starting value, because the constructor replaces it with the
     * caller's list, and bind calls size() on it.
     */
    ArrayList<CityBean> listFiles = new ArrayList<>();//城市集合
    private SubClickListener subClickListener;
    private GeocodeSearch geocodeSearch;



    public PopularCitiesAdapter(Context context, List<String> cityNames,ArrayList<CityBean> listFiles) {
        this.context = context;
        this.cityNames = cityNames;
        this.listFiles = listFiles;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout rl_container;
        private ImageView popular_image;
        private TextView popular_text;


        public ViewHolder(View view) {
            super(view);
            rl_container = (LinearLayout) view.findViewById(R.id.rl_container);
            popular_image = (ImageView) view.findViewById(R.id.popular_image);
            popular_text = (TextView) view.findViewById(R.id.popular_text);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.popular_cities_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PopularCitiesAdapter.ViewHolder holder, final int position) {
        // selected is a field reused as a per-row flag, so it must be reset on every bind or a
        // highlight would carry over from the previously bound row.
        selected = false;

            // 第一个条目为定位条目
            if (position == 0) {
                // Row 0 has three cases. If the first saved city is not a location, it shows the
                // icon and the text "定位". If it is a location, it shows the city name and the
                // highlighted background. If no cities are saved, it falls to the else branch.
                if (listFiles.size() > 0) {
                   if (!listFiles.get(0).isLocation()){
                       holder.popular_image.setVisibility(View.VISIBLE);
                       holder.popular_text.setText("定位");
                   }else {
                       holder.popular_image.setVisibility(View.VISIBLE);
                       // Only the part of the name before the first space is shown, so a name like
                       // "杭州 西湖" displays as "杭州", and a name without a space is shown whole.
                       String[] ss = listFiles.get(0).getCityName().split(" ");
                       if (ss.length>1){
                           holder.popular_text.setText(ss[0]);
                       }else {
                           holder.popular_text.setText(listFiles.get(0).getCityName());
                       }
                       holder.rl_container.setBackground(context.getResources().getDrawable(R.drawable.popular_back));
                   }
                }else {
                        // With no saved cities, "定位" is set first and then replaced on the next
                        // line by cityNames' first entry, shown on the unselected background.
                        holder.popular_image.setVisibility(View.VISIBLE);
                        holder.popular_text.setText("定位");
                    holder.popular_text.setText(cityNames.get(position));
                    holder.rl_container.setBackground(context.getResources().getDrawable(R.drawable.serch_back_city));
                }
            } else {
                holder.popular_image.setVisibility(View.GONE);
                holder.popular_text.setText(cityNames.get(position));
                // The scan checks every saved city without stopping at a match. Any exact,
                // case-sensitive name match marks the row as selected.
                for (int i = 0; i < listFiles.size(); i++) {
                    if (cityNames.get(position).equals(listFiles.get(i).getCityName())) {
                        selected = true;
                    }
                }
                if (selected) {
                    holder.rl_container.setBackground(context.getResources().getDrawable(R.drawable.popular_back));
                } else {
                    holder.rl_container.setBackground(context.getResources().getDrawable(R.drawable.serch_back_city));
                }
            }

        // position is captured when the row is bound, so a click reports the index the row had at
        // that bind.
        holder.rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgentUtil.Event(context,"ev_hotcity_click","city_search_page2");
                subClickListener.OntopicClickListener(view, position);
            }
        });

    }



    @Override
    public int getItemCount() {
        // Only cityNames drives the number of rows. listFiles only decides highlighting and how
        // row 0 looks.
        return cityNames.size();
    }

    /**
     * This swaps the list reference without calling notifyDataSetChanged, so the caller must
     * notify the adapter before the grid changes.
     */
    public void setItem(List<String> cityNames){
        this.cityNames=cityNames;
    }

    /**
     * Returns the same list object the adapter binds from, not a copy.
     */
    public List<String> getItem() {
        return this.cityNames;
    }



    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    /**
     * recyclerView的点击事件接口
     */
    public interface SubClickListener {
        public void OntopicClickListener(View view, int pos);
    }
}
