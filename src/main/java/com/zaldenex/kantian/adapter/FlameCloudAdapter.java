/*
 * Shows a horizontal strip of morning and evening glow forecast times, six rows per screen width,
 * with one selected row drawn on a filled background. Each item is a time string whose last two
 * characters pick the label and whose characters 4–7 give the displayed date. setSelectItem
 * changes the selection and redraws everything.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.DensityUtil;

import java.util.List;

public class FlameCloudAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectItem = 0;

    public FlameCloudAdapter(List<String> data) {
        super(R.layout.item_flame_cloud, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvTime = helper.getView(R.id.tv_time);
        // Items ending in "08" are labelled 朝霞 and all others 晚霞.
        if (item.endsWith("08")) {
            tvType.setText("朝霞");
        } else {
            tvType.setText("晚霞");
        }
        // Items must be at least eight characters long; characters 4–5 and 6–7 are shown as
        // "xx/yy".
        tvTime.setText(String.format("%s/%s", item.substring(4, 6), item.substring(6, 8)));
        LinearLayout linAll = helper.getView(R.id.lin_all);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linAll.getLayoutParams();
        // Row width is (screen width − 24dp) / 6; on a 1080px screen at density 3, 24dp is 72px,
        // giving (1080 − 72) / 6 = 168px per row.
        params.width = (DensityUtil.INSTANCE.getScreenWidth(getContext()) - DensityUtil.INSTANCE.dpToPx(getContext(),24))/6;
        linAll.setLayoutParams(params);
        // The selected row is found by looking up this item's position in the data and comparing
        // it with selectItem.
        if (selectItem == getItemPosition(item)) {
            linAll.setBackgroundResource(R.drawable.bg_flame_cloud);
            tvType.setTextColor(Color.parseColor("#ffffff"));
            tvTime.setTextColor(Color.parseColor("#ffffff"));
        } else {
            linAll.setBackground(null);
            tvType.setTextColor(Color.parseColor("#000000"));
            tvTime.setTextColor(Color.parseColor("#000000"));
        }
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }
}
