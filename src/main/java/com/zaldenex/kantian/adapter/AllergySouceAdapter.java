/*
 * Binds allergy source names to list items, showing each name and loading a matching icon with
 * Glide from a remote folder, named after the item with ".png" appended.
 */
package com.zaldenex.kantian.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;

public class AllergySouceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Base folder that icon file names are appended to.
     */
    String urlImg ="https://files.example/getfile/35/kantian/static/minshu/";
    public AllergySouceAdapter() {
        super(R.layout.allergy_source_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        TextView tv_allergy = holder.getView(R.id.tv_allergy);
        ImageView img_allergy = holder.getView(R.id.img_allergy);
        tv_allergy.setText(s);
        String s_=s;
        // "其他" loads the "默认" icon while the label still shows "其他".
        if(s.equals("其他")){
            s_="默认";
        }
        String url = urlImg + s_+".png";
        Glide.with(getContext()).load(url).into(img_allergy);

    }
}
