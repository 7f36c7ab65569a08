/*
 * Binds each recommendation's advice text to the name field of one row, with the list passed at
 * construction as the initial data; convert runs on every bind, so a recycled row always shows its
 * current item.
 */
package com.zaldenex.kantian.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.AiRecommendBean;

import java.util.List;

/**
 * AI 健康助手的推荐功能
 */
public class AiFuntionAdapter extends BaseQuickAdapter<AiRecommendBean, BaseViewHolder> {

    public AiFuntionAdapter(List<AiRecommendBean> list) {
        super(R.layout.ai_function_item, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AiRecommendBean item) {
        holder.setText(R.id.tv_name, item.getAdvice());
    }
}
