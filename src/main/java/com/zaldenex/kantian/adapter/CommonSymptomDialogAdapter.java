/*
 * Binds each CommonSymptomBean to a common_symptom_dialog_item row that shows both the symptom
 * type and its detail text, using the same bean type as CommonSymptomAdapter with a different row
 * layout.
 */
package com.zaldenex.kantian.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CommonSymptomBean;

import java.util.List;

public class CommonSymptomDialogAdapter extends BaseQuickAdapter<CommonSymptomBean, BaseViewHolder> {

    public CommonSymptomDialogAdapter(List<CommonSymptomBean> data) {
        super(R.layout.common_symptom_dialog_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSymptomBean item) {
        helper.setText(R.id.tv_symptom,item.getSymptomType())
                .setText(R.id.tv_symptom_detail,item.getSymptomdetail());
    }
}
