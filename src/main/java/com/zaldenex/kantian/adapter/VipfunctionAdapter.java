/*
 * Lists feature strings, each split on "&" into a title and an optional description. Rows
 * alternate background colors and show a check or a cross icon, both chosen by the item's index in
 * the adapter's list.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;

import org.jetbrains.annotations.NotNull;

public class VipfunctionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VipfunctionAdapter() {
        super(R.layout.layout_function_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        // The index comes from looking up the item in the adapter's list rather than from the
        // holder.
        int position = getItemPosition(item);
        LinearLayout linBg = helper.getView(R.id.lin_bg);
        // Row 0 is white, row 1 is #FAFAFA, and the pattern repeats.
        if (position % 2 == 0) {
            linBg.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            linBg.setBackgroundColor(Color.parseColor("#FAFAFA"));
        }
        ImageView imgHas = (ImageView) helper.getView(R.id.img_has);
        // Rows 0 to 2 get icon_v_v1; row 3 and every row after it get icon_x_v3.
        if (position > 2) {
            imgHas.setBackgroundResource(R.mipmap.icon_x_v3);
        } else {
            imgHas.setBackgroundResource(R.mipmap.icon_v_v1);
        }
        TextView textView = (TextView) helper.getView(R.id.tv_vip_title);
        TextView tvVipDesc = (TextView) helper.getView(R.id.tv_vip_desc);
        // "Title&Desc" shows both parts, and a string with no "&" hides the description. Because
        // split drops trailing empty strings, "Title&" also hides it.
        String[] strings = item.split("&");
        textView.setText(strings[0]);

        if (strings.length > 1) {
            tvVipDesc.setText(strings[1]);
            tvVipDesc.setVisibility(View.VISIBLE);
        } else {
            tvVipDesc.setVisibility(View.GONE);
        }

    }
}
