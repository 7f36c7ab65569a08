/*
 * Binds each fee entry to a row of item_fee_manager, showing its subject, its per-run amount with
 * a 元 suffix and its next execution time, and forwards taps on the row's button as events.
 */
package com.zaldenex.kantian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.FeeManagerBean;
import com.zaldenex.kantian.util.MoneyUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class FeeManagerAdapter extends BaseQuickAdapter<FeeManagerBean.FeeBean, BaseViewHolder> {

    public FeeManagerAdapter() {
        super(R.layout.item_fee_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeManagerBean.FeeBean item) {
        TextView tvProduct = helper.getView(R.id.tv_product);
        TextView tvFee = helper.getView(R.id.tv_fee);
        TextView tvDate = helper.getView(R.id.tv_date);
        Button btnXu = helper.getView(R.id.btn_stop_xu);

        // The listener is set again on every bind, replacing the one left by the row's previous
        // item, so a tap always posts the bean the row currently shows to the default EventBus for
        // whatever subscriber handles it.
        btnXu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });

        // The amount is wrapped in a BigDecimal and formatted by MoneyUtils before the 元 suffix is
        // added.
        tvFee.setText(String.format("%s元", MoneyUtils.format(new BigDecimal(item.getSingleAmount()))));
        tvDate.setText(item.getNextExecuteTime());
        tvProduct.setText(item.getSubject());

    }
}
