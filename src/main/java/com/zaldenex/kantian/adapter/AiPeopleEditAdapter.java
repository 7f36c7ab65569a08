/*
 * Renders relation labels as a single-choice list in which selectPosition holds the chosen row and
 * -1 means none; setSelectPosition redraws every row, so the old choice is cleared and the new one
 * marked.
 */
package com.zaldenex.kantian.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;

import java.util.List;

/**
 * 编辑成员时选择与本人的关系（单选），-1 为未选
 */
public class AiPeopleEditAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectPosition = -1;

    public AiPeopleEditAdapter(List<String> list) {
        super(R.layout.item_ai_people_edit_1, list);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_people_type, item);
        // Compares the raw layout position, which equals the data index only while the adapter has
        // no header views.
        boolean selected = holder.getLayoutPosition() == selectPosition;
        holder.itemView.setSelected(selected);
        holder.getView(R.id.tv_people_type).setSelected(selected);
    }
}
