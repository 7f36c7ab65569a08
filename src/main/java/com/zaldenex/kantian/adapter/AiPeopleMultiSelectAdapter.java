/*
 * Tracks a multi-choice of family members by id and marks chosen rows with bold relation text and
 * a visible marker view. The selection is kept in a set apart from the data, so it survives data
 * replacement, and every change redraws all rows.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.FamilyMember;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 城市关联家庭成员的多选，最多 4 个
 */
public class AiPeopleMultiSelectAdapter extends BaseQuickAdapter<FamilyMember, BaseViewHolder> {
    private static final int MAX = 4;
    /**
     * Keeps insertion order; ids with no matching member in the current data stay in the set but
     * are never shown or returned.
     */
    private final Set<String> selectedIds = new LinkedHashSet<>();

    public AiPeopleMultiSelectAdapter() {
        super(R.layout.item_people_da);
    }

    public boolean isSelected(String id) {
        return selectedIds.contains(id);
    }

    public boolean isSelectFull() {
        return selectedIds.size() >= MAX;
    }

    public void toggleSelect(String id) {
        // remove returns false when the id was absent, so one call flips the state. MAX is not
        // consulted here, so the count stays at four or fewer only if the caller checks
        // isSelectFull before adding.
        if (!selectedIds.remove(id)) selectedIds.add(id);
        notifyDataSetChanged();
    }

    public void clearSelected() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void setSelectedIds(List<String> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
        notifyDataSetChanged();
    }

    public List<FamilyMember> getSelectedMembers() {
        List<FamilyMember> list = new ArrayList<>();
        // Walks the data, so the result follows list order rather than the order in which members
        // were picked.
        for (FamilyMember member : getData()) {
            if (selectedIds.contains(member.getId())) list.add(member);
        }
        return list;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FamilyMember item) {
        boolean selected = selectedIds.contains(item.getId());
        holder.setText(R.id.tv_relation, item.getRelation());
        holder.<TextView>getView(R.id.tv_relation).setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.setVisible(R.id.view_wc, selected);
    }
}
