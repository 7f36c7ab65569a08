/*
 * Shows one allergen label per row and loads a matching PNG icon from a remote folder. The label
 * doubles as the icon's file name. The label "其他" is swapped for "默认" only when building the image
 * path.
 */
package com.zaldenex.kantian.ai;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.LogUtil;

import java.util.List;

public class AllergySouceAdapterV3 extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The icon URL is this prefix plus the label plus ".png".
     */
    String urlImg = "https://files.weather-app.example/getfile/35/static/allergen/";
    public AllergySouceAdapterV3(List<String> data ) {
        super(R.layout.allergy_source_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String mdata) {
        ImageView imgItem = (ImageView) holder.getView(R.id.img_allergy);
        TextView tvAllergy = (TextView)holder.getView(R.id.tv_allergy);
        tvAllergy.setText(mdata);
        // The replacement happens after setText, so the row still shows the original label.
        if(mdata.equals("其他")){
            mdata = "默认";
        }
        // A label "X" yields the prefix followed by "X.png".
        String filePath = urlImg+mdata+".png";

        LogUtil.INSTANCE.d("------------------>过敏原="+ filePath);

        // Glide fetches the image asynchronously into the row's ImageView, using the adapter's
        // context.
        Glide.with(getContext()).load((filePath)).into(imgItem);
    }


}
