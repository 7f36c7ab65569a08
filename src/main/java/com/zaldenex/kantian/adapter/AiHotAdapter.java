/*
 * Shows each recommendation's advice text in one row; it starts with no data, so rows appear only
 * once a caller sets or adds items through the base adapter.
 */
package com.zaldenex.kantian.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.AiRecommendBean;

/**
 * AI 健康助手的热门问题
 */
public class AiHotAdapter extends BaseQuickAdapter<AiRecommendBean, BaseViewHolder> {

    public AiHotAdapter() {
        super(R.layout.item_ai_hot_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AiRecommendBean item) {
        holder.setText(R.id.tv_hot_desc, item.getAdvice());
    }
}
