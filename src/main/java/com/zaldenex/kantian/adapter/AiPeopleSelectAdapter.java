/*
 * Single-choice list of family members that remembers the choice by member id rather than by row.
 * The choice follows the member if the list is reordered and reads as nothing chosen if that
 * member is gone. The position, relation and name of the choice are all derived on demand by
 * scanning the data.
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
 * 建档成员单选，按成员 id 记住选中项
 */
public class AiPeopleSelectAdapter extends BaseQuickAdapter<FamilyMember, BaseViewHolder> {
    /**
     * setSelsectIndex maps null to the empty string, so the equals calls below never run on null.
     */
    private String selectId = "";

    public AiPeopleSelectAdapter() {
        super(R.layout.item_people_da);
    }

    public void setSelsectIndex(String id) {
        selectId = id == null ? "" : id;
        notifyDataSetChanged();
    }

    public String getSelectID() {
        return selectId;
    }

    public int getSelectPosition() {
        for (int i = 0; i < getData().size(); i++) {
            // Linear scan that returns -1 when no member carries the stored id.
            if (selectId.equals(getData().get(i).getId())) return i;
        }
        return -1;
    }

    public void setSelectPosition(int position) {
        // An out-of-range position such as -1 clears the choice instead of throwing.
        setSelsectIndex(position >= 0 && position < getData().size() ? getData().get(position).getId() : "");
    }

    /** 选中成员的称呼（关系），未选中时为空串 */
    public String getName() {
        int p = getSelectPosition();
        // Goes through getSelectPosition, so a stale id yields an empty string rather than an
        // index error.
        return p < 0 ? "" : getData().get(p).getRelation();
    }

    /** 选中成员的姓名，未选中时为空串 */
    public String getName2() {
        int p = getSelectPosition();
        return p < 0 ? "" : getData().get(p).getName();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FamilyMember item) {
        boolean selected = selectId.equals(item.getId());
        holder.setText(R.id.tv_relation, item.getRelation());
        holder.<TextView>getView(R.id.tv_relation).setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.setVisible(R.id.view_wc, selected);
    }
}
