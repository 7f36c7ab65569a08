/*
 * Left-hand type list of the dialog: each SuperLayerDialogBean shows its type name, and the row at
 * selectPositon gets the marker bar, a rounded white background and blue text. setSelectPostion
 * stores the new index and rebinds the whole list, because both the old row and the new row need
 * restyling. An unselected "地图显示" row uses its own dark-blue text.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.SuperLayerDialogBean;

import java.util.List;

public class SuperComputerMapTypeAdapter extends BaseQuickAdapter<SuperLayerDialogBean, BaseViewHolder> {
    int selectPositon = 0;
    public SuperComputerMapTypeAdapter(List<SuperLayerDialogBean> data) {
        super(R.layout.item_super_computer_map_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperLayerDialogBean superLayerType) {
        RelativeLayout relat_bg = holder.getView(R.id.relat_bg);
        TextView tv_map_type = holder.getView(R.id.tv_map_type);
        View view_flag = holder.getView(R.id.view_flag);

        tv_map_type.setText(superLayerType.getLayerTypeName());
        // Selection is by index, compared with the bean's current position. It starts at 0, so the
        // first row is highlighted before any call to setSelectPostion.
        if (selectPositon==getItemPosition(superLayerType)){
            view_flag.setVisibility(View.VISIBLE);
            relat_bg.setBackgroundResource(R.drawable.bg_white_ltop_lbottom_corner_8);
            tv_map_type.setTextColor(Color.parseColor("#0080FF"));
        }else {
            view_flag.setVisibility(View.GONE);
            relat_bg.setBackground(null);
            if (superLayerType.getLayerTypeName().equals("地图显示")){
                tv_map_type.setTextColor(Color.parseColor("#1F5C99"));
            }else {
                tv_map_type.setTextColor(Color.parseColor("#111111"));
            }
        }
    }

    public void setSelectPostion(int position) {
        selectPositon = position;
        notifyDataSetChanged();
    }
}
