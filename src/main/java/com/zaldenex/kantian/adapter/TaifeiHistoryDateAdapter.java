/*
 * Shows a column of years, one per row, with one selected row drawn white with dark text and the
 * rest drawn on a light grey fill with grey text. Row 0 uses drawables with a rounded top-left
 * corner instead of flat colours. setSelectPostion moves the selection and rebinds all rows.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;

import java.util.List;

public class TaifeiHistoryDateAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
   /**
    * Index of the selected year; 0 by default, so the first year starts selected.
    */
   int selectPositon = 0;

    public TaifeiHistoryDateAdapter( List<Integer> data) {
        super(R.layout.item_taifeng_history_date, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        RelativeLayout relatBg=  holder.getView(R.id.relat_bg);
        TextView tvYear= holder.getView(R.id.tv_taifeng_date);
        tvYear.setText(String.format("%d",item));
        if(selectPositon==getItemPosition(item)){//被选中的年份
            // The selected row is the first row only when selectPositon is 0, so this check picks
            // the rounded white drawable for the top row.
            if(selectPositon == 0){
                relatBg.setBackgroundResource(R.drawable.bg_white_topleft_round_corner_24);
            }else{
                relatBg.setBackgroundResource(R.color.color_FFFFFF);
            }
            tvYear.setTextColor(Color.parseColor("#111111"));
        }else{
            tvYear.setTextColor(Color.parseColor("#666666"));
            // Unselected rows check their own index, so the top row keeps its rounded corner in
            // grey as well.
            if(getItemPosition(item) == 0){
                relatBg.setBackgroundResource(R.drawable.bg_f5f7fa_topleft_round_corner_24);
            }else{
                relatBg.setBackgroundResource(R.color.color_F5F7FA);
            }
        }
    }



    /**
     * Rebinding everything lets the previously selected row revert to grey in the same pass.
     */
    public void setSelectPostion(int position){
        selectPositon = position;
        notifyDataSetChanged();
    }
}
