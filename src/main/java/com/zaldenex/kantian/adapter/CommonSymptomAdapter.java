/*
 * Binds each CommonSymptomBean in the list to a common_symptom_item row, showing its symptom type
 * text and giving that row its own background.
 */
package com.zaldenex.kantian.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CommonSymptomBean;

import java.util.List;

public class CommonSymptomAdapter extends BaseQuickAdapter<CommonSymptomBean, BaseViewHolder> {

    public CommonSymptomAdapter(List<CommonSymptomBean> data) {
        super(R.layout.common_symptom_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSymptomBean item) {
        // getSymptomBg must return a drawable resource id, because it goes straight to
        // setBackgroundResource.
        helper.setText(R.id.tv_symptom,item.getSymptomType())
                .setBackgroundResource(R.id.relat_common_sympton_item,item.getSymptomBg());
    }
}
