package com.zaldenex.kantian.ai;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Presents the one supplied header view as a list with exactly one item.
 */
public class ChatHeaderAdapter extends RecyclerView.Adapter<ChatHeaderAdapter.HeaderVH> {
    /**
     * Every position reports this one type.
     */
    private static final int VT_HEADER = 0xA1B2C3;
    private final View headerView;

    public ChatHeaderAdapter(View headerView) {
        this.headerView = headerView;
    }

    @NonNull @Override
    public HeaderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The single header view may still be attached from an earlier holder
        ViewGroup p = (ViewGroup) headerView.getParent();
        // RecyclerView throws IllegalStateException when it adds a child that already has a
        // parent, so the shared view is detached first.
        if (p != null) {
            Log.w("ChatHeaderAdapter", "header view re-created while still attached to " + p);
            p.removeView(headerView);
        }
        // The holder stays recyclable: RecyclerView keeps a not-recyclable holder that leaves in an
        // animated layout as a hidden child where it last stood, over the messages. The header
        // comes back through its cache or pool, so the one view keeps one holder.
        return new HeaderVH(headerView);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderVH holder, int position) { }

    @Override public int getItemCount() { return 1; }
    @Override public int getItemViewType(int position) { return VT_HEADER; }

    static class HeaderVH extends RecyclerView.ViewHolder {
        HeaderVH(@NonNull View itemView) { super(itemView); }
    }
}
