/*
 * Binds each row to layout_vip_function_v4; convert fetches the img_function view but changes
 * nothing on it, so every row shows the layout as inflated whatever the item string.
 */
package com.zaldenex.kantian.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;

import org.jetbrains.annotations.NotNull;

public class VipfunctionAdapterV2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public VipfunctionAdapterV2() {
        super(R.layout.layout_vip_function_v4);
    }

    @Override
    protected void convert( @NotNull BaseViewHolder helper, String o) {
        ImageView imgFunction = (ImageView) helper.getView(R.id.img_function);

    }
}
