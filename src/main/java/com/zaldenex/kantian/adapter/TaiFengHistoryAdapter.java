/*
 * Binds each typhoon entry to a row holding a nested RecyclerView. Each bind makes the inner list
 * wrap its content height and gives it a vertical LinearLayoutManager that refuses vertical
 * scrolling. As a result, the inner list expands fully and all scrolling is left to the outer
 * list.
 */
package com.zaldenex.kantian.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HistoryTaifengBean;

import java.util.ArrayList;
import java.util.List;

public class TaiFengHistoryAdapter extends BaseQuickAdapter<HistoryTaifengBean.Taifeng, BaseViewHolder> {
    public TaiFengHistoryAdapter( List<HistoryTaifengBean.Taifeng> data) {
        super(R.layout.item_taifeng_history, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryTaifengBean.Taifeng item) {
        RecyclerView recyclerView =  holder.getView(R.id.recycle_item);
        // The cast requires the inner RecyclerView's parent in item_taifeng_history to be a
        // RelativeLayout; any other parent type throws ClassCastException at bind time.
        RelativeLayout.LayoutParams magin= (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        magin.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<String> mDatas=new ArrayList<>();
        mDatas.add("3333  \u53f0\u98ce1");
        mDatas.add("3333  \u53f0\u98ce2");
        mDatas.add("4444  \u53f0\u98ce3");
        mDatas.add("5555  \u53f0\u98ce4");
    }
}
