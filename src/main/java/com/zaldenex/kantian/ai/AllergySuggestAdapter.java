/*
 * Fills each item_suggest row with one suggestion string from the list, with no other formatting
 * or logic.
 */
package com.zaldenex.kantian.ai;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;

import java.util.List;

public class AllergySuggestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AllergySuggestAdapter(List<String> data) {
        super(R.layout.item_suggest, data);
    }

    /**
     * Sets the row's text directly from the list element.
     */
    @Override
    protected void convert(BaseViewHolder holder, String s) {
        ((TextView)holder.getView(R.id.tv_suggest)).setText(s);
    }


}
