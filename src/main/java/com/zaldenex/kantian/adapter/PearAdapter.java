/*
 * Shows a list of strings as RecyclerView rows built from the pear_item layout, one row per
 * string, with each string written into the row's city_name text view. The adapter keeps the list
 * reference given to its constructor and reads it on every bind, so edits to that list reach the
 * screen only after the caller notifies the adapter.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;

import java.util.List;

public class PearAdapter extends RecyclerView.Adapter<PearAdapter.ViewHolder>{
   private Context context;
   private List<String> list;
    private int posn_num=0;
    TextView tvName;
    ViewHolder viewHolder1;

    private SubClickListener subClickListener;
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView city_name;

        public ViewHolder(View view) {
            super(view);
            city_name = (TextView) view.findViewById(R.id.city_name);

        }
    }

    public PearAdapter(Context context, List<String> list){
        this.context = context;
        this.list = list;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pear_item, parent,false);
        return new ViewHolder(view);
    }

    /**
     * 数据的绑定
     */
    @Override
    public void onBindViewHolder(final PearAdapter.ViewHolder holder, final int position) {
        // The position indexes straight into the caller's list, so the list must still hold at
        // least getItemCount() entries when RecyclerView binds.
        holder.city_name.setText(list.get(position)); }





    @Override
    public int getItemCount() {
        // The row count is read from the shared list each time, so items added or removed by the
        // caller change the count here too.
        return list.size();
    }

    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    /**
     * recyclerView的点击事件接口
     */
    public interface SubClickListener {
        public void OntopicClickListener(View view, int pos);
    }
}
