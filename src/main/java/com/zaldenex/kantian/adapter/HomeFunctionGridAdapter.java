/*
 * Backs one page of a paged GridView of feature shortcuts. From the full list it copies the slice
 * for page number position, at most APP_PAGE_SIZE (8) items, and renders each with a name, an icon
 * resource and an optional Lottie animation. The adapter also acts as the grid's item-click
 * listener and passes the clicked item's name to a registered IIndexCallBack. refreshData rebuilds
 * the slice for a new list or page and notifies the grid.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CharacteristicFunctionBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFunctionGridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    public static final int APP_PAGE_SIZE = 8;
    private final Context mContext;
    private List<CharacteristicFunctionBean> mIndexListData;
    IIndexCallBack mTagCallListener;



    /**
     * Page p covers indexes 8p through 8p+7. For example, with 19 items page 2 gets indexes 16 to
     * 18, and a page past the end gets an empty slice. The loop scans to the list's end but keeps
     * only indexes below endNum.
     */
    public HomeFunctionGridAdapter(Context context, List<CharacteristicFunctionBean> listData, int position) {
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
     * A new list replaces the old slice, and the notify makes the grid redraw with it.
     */
    public void refreshData(List<CharacteristicFunctionBean> listData, int position) {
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

    //获取页面内元素的个数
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

    //对窗口内元素进行重新赋值
    //缓存holder的使用
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view stores its holder as its tag. A recycled view takes the holder from its
        // tag, so its findViewById lookups are not repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_characteristic_function, parent, false);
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
        LottieAnimationView animationViewFunctionIcon;

        public ViewHolder(View convertView) {
            indexIcon = convertView.findViewById(R.id.characteristic_function_icon_iv);
            indexName = convertView.findViewById(R.id.characteristic_function_icon_tv);
            animationViewFunctionIcon = convertView.findViewById(R.id.animationView_function_icon);

        }

        public void setData(CharacteristicFunctionBean characteristicFunctionBean) {
            indexName.setText(characteristicFunctionBean.getCharacteristicFunctionName());
            indexIcon.setImageResource(characteristicFunctionBean.getCharacteristicFunctionRes());

            // Animated items show and start the Lottie view, and the others hide it with GONE so
            // it takes no space. Visibility is set on every bind because a recycled cell may still
            // carry the previous item's state.
            if (characteristicFunctionBean.isAn()){
                animationViewFunctionIcon.setVisibility(View.VISIBLE);
                animationViewFunctionIcon.playAnimation();
            }else{
                animationViewFunctionIcon.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The position indexes this page's slice, not the full list. Nothing happens until a callback
     * has been set.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mTagCallListener!=null){
            mTagCallListener.indexClick(mIndexListData.get(position).getCharacteristicFunctionName());
        }
    }

    public void setIndexClickCallListener(IIndexCallBack callBack){
        mTagCallListener = callBack;
    }

    public interface IIndexCallBack {
        void indexClick(String name);
    }
}
