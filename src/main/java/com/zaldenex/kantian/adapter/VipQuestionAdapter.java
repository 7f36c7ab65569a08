/*
 * Lists VIP questions as expandable rows. The answer is visible and the arrow points up only while
 * the item's clicked flag is set.
 */
package com.zaldenex.kantian.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Question;

import java.util.List;

public class VipQuestionAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {

    public VipQuestionAdapter(List<Question> data) {
        super(R.layout.item_vip_question, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Question item) {
        holder.setText(R.id.tv_question, item.getQuestion());
        holder.setText(R.id.tv_answer, item.getAnswer());
        // The row reads the flag only when it binds, so after toggling isClicked the item must be
        // rebound for the answer and arrow to change.
        holder.setGone(R.id.tv_answer, !item.isClicked());
        holder.setImageResource(R.id.iv_arrow, item.isClicked() ? R.drawable.vip_question_arrow_up : R.drawable.vip_question_arrow_down);
    }
}
