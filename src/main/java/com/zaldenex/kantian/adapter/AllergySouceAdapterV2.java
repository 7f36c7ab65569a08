/*
 * Binds allergy source names and icons the same way as AllergySouceAdapter, but as a plain
 * RecyclerView adapter that repeats the list many times when it has more than three entries, so
 * the list appears to scroll without end.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldenex.kantian.R;

import java.util.List;

public class AllergySouceAdapterV2 extends RecyclerView.Adapter<AllergySouceAdapterV2.ViewHolder> {
    private List<String> dataList;
    /**
     * Number of times a list of more than three entries is repeated.
     */
    private static final int MULTIPLIER = 1000;
    private Context context;

    String urlImg ="https://files.example/getfile/35/kantian/static/minshu/";
    public AllergySouceAdapterV2(List<String> dataList, Context context) {
        this.dataList = dataList;
        this.context= context;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.allergy_source_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Wraps the position back onto the data; with 5 entries, position 12 shows entry 2.
        int index = position % dataList.size();
        TextView tv_allergy = holder.tv_allergy;
        ImageView img_allergy = holder.img_allergy;
        String s= dataList.get(index);
        tv_allergy.setText(s);
        String s_=s;
        // "其他" loads the "默认" icon while the label keeps the original text.
        if(s.equals("其他")){
            s_="默认";
        }
        String url = urlImg + s_+".png";
        Glide.with(context).load(url).into(img_allergy);

    }

    @Override
    public int getItemCount() {
        // More than three entries gives size × 1000 rows, for example 5 gives 5000; three or fewer
        // are shown once, and an empty list gives 0, so the modulo above never runs on it.
        if (dataList.size() > 3) {
            return dataList.size() * MULTIPLIER;
        } else {
            return dataList.size();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_allergy =null;
        ImageView img_allergy =null;

        public ViewHolder(View view) {
            super(view);
            tv_allergy = view.findViewById(R.id.tv_allergy);
            img_allergy = view.findViewById(R.id.img_allergy);
        }
    }
}
