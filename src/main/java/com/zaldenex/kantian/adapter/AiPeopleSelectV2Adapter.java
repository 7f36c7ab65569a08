/*
 * Single-choice member list keyed by position. selectPosition starts at 0, so the first member
 * shows as chosen until setSelectPeople picks another, and the mark stays on that index even if
 * the data changes.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.FamilyMember;

/**
 * 健康档案页的成员单选，按位置记住选中项
 */
public class AiPeopleSelectV2Adapter extends BaseQuickAdapter<FamilyMember, BaseViewHolder> {
    private int selectPosition = 0;

    public AiPeopleSelectV2Adapter() {
        super(R.layout.item_people_da);
    }

    public void setSelectPeople(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FamilyMember item) {
        // Subtracting the header count turns the layout position into a data index, so header
        // views do not shift the mark.
        boolean selected = holder.getLayoutPosition() - getHeaderLayoutCount() == selectPosition;
        holder.setText(R.id.tv_relation, item.getRelation());
        holder.<TextView>getView(R.id.tv_relation).setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.setVisible(R.id.view_wc, selected);
    }
}
