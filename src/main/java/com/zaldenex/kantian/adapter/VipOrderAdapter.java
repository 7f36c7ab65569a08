/*
 * Lists VIP orders as rows showing each order's title and pay time, laid out with item_vip_order.
 */
package com.zaldenex.kantian.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.VipOrderBean;

public class VipOrderAdapter extends BaseQuickAdapter<VipOrderBean, BaseViewHolder> {

    public VipOrderAdapter() {
        // Passes null as the initial data, so rows appear only after a list is later given to the
        // base adapter.
        super(R.layout.item_vip_order, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipOrderBean t) {
        holder.setText(R.id.tv_name, t.getTitle());
        holder.setText(R.id.tv_time, t.getPayTime());
    }
}
