/*
 * Base RecyclerView adapter for one item layout: it inflates ViewHolders, wires click and
 * long-click once per holder, and leaves binding to the subclass's convert. It keeps the caller's
 * own list reference, so changes to that list show only after the usual notify calls.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.callback.OnItemClickListener;

import java.util.List;

/**
 * 单一布局的通用 RecyclerView 适配器，子类在 convert 里绑定数据
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private OnItemClickListener<T> mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are set once per holder, not on every bind, and read the adapter position at
        // click time, so a recycled holder reports the item it currently shows.
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, mLayoutId);
        holder.getConvertView().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION occurs while an item is being removed or before layout settles, and such
            // clicks are dropped.
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(parent, v, mDatas.get(position), position);
            }
        });
        holder.getConvertView().setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Without a listener the long press returns false, so it is not consumed and can reach
            // other handlers.
            return mOnItemClickListener != null && position != RecyclerView.NO_POSITION
                    && mOnItemClickListener.onItemLongClick(parent, v, mDatas.get(position), position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind ever reads from it.
        return mDatas == null ? 0 : mDatas.size();
    }
}
