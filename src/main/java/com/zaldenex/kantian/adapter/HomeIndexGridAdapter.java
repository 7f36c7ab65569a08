/*
 * Backs one page of a paged GridView of living indexes. From the full list it copies the slice for
 * page number position, at most APP_PAGE_SIZE (8) items, and shows each with an icon, a name and a
 * value text. The adapter is also the grid's item-click listener and passes the clicked item's
 * code to a registered IIndexCallBack. refreshData rebuilds the slice for a new list or page and
 * notifies the grid, so the same adapter can be reused when data changes.
 */
package com.zaldenex.kantian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.LivingItemBean;

import java.util.ArrayList;
import java.util.List;

public class HomeIndexGridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    public static final int APP_PAGE_SIZE = 8;
    private final Context mContext;
    private List<LivingItemBean> mIndexListData;
    IIndexCallBack mTagCallListener;



    /**
     * Page p covers indexes 8p through 8p+7. For example, with 10 items page 1 gets indexes 8 and
     * 9, and page 2 gets nothing. Indexes at or past endNum are skipped, not copied.
     */
    public HomeIndexGridAdapter(Context context, List<LivingItemBean> listData, int position) {
        mContext = context;
        mIndexListData = new ArrayList<>();
        //截取从n到n+ APP_PAGE_SIZE 的条目数放到GridView中展示
        int startNum = 0 + position * APP_PAGE_SIZE;
        int endNum = APP_PAGE_SIZE + position * APP_PAGE_SIZE;
        for (int i = startNum; i < listData.size(); i++) {
            if (i < endNum) {
                mIndexListData.add(listData.get(i));
            }
        }
    }

    /**
     * A new list replaces the old slice, so the grid never sees a half-filled one, and the notify
     * makes it redraw.
     */
    public void refreshData(List<LivingItemBean> listData, int position) {
        mIndexListData = new ArrayList<>();
        int startNum = 0 + position * APP_PAGE_SIZE;
        int endNum = APP_PAGE_SIZE + position * APP_PAGE_SIZE;
        for (int i = startNum; i < listData.size(); i++) {
            if (i < endNum) {
                mIndexListData.add(listData.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mIndexListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mIndexListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //缓存holder的使用
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view stores its holder as its tag. A recycled view takes the holder from its
        // tag, so the view lookups happen once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridview_item_index, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convertView.setTag(holder);
        holder.setData(mIndexListData.get(position));
        return convertView;
    }


    static class ViewHolder {
        ImageView indexIcon;
        TextView indexName;
        TextView indexValue;

        public ViewHolder(View convertView) {
            indexIcon = (ImageView) convertView.findViewById(R.id.index_icon);
            indexName = (TextView) convertView.findViewById(R.id.index_name);
            indexValue = (TextView) convertView.findViewById(R.id.index_value);
        }

        public void setData(LivingItemBean livingItemBean) {
            indexName.setText(livingItemBean.getName());
            indexIcon.setImageResource(livingItemBean.getDrawableResourceId());
            // Only the item whose code is "xx" gets its one-letter values translated: W shows that
            // there is no restriction today, D shows even numbers and S shows odd numbers. Any
            // other value, and every other item, shows the raw value.
            if ("xx".equals(livingItemBean.getCode())){
                if ("W".contentEquals(livingItemBean.getValue())){
                    indexValue.setText("今日不限行");
                }else if ("D".contentEquals(livingItemBean.getValue())){
                    indexValue.setText("双号");
                }else if ("S".contentEquals(livingItemBean.getValue())){
                    indexValue.setText("单号");
                }else{
                    indexValue.setText(livingItemBean.getValue());
                }
            }else{
                indexValue.setText(livingItemBean.getValue());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes this page's slice, not the full list, and the code rather than the
        // name is passed on. Nothing happens until a callback has been set.
        if (mTagCallListener!=null){
            mTagCallListener.indexClick(mIndexListData.get(position).getCode());
        }
    }

    public void setIndexClickCallListener(IIndexCallBack callBack){
        mTagCallListener = callBack;
    }

    public interface IIndexCallBack {
        void indexClick(String Code);
    }
}
