/*
 * Binds PollenData items to the same allergy_day_item row that AllergyDayAdapter uses, with the
 * same level-to-text and level-to-color tables; only the item type differs. Each row shows the
 * weekday and month/day taken from fc_time, the numeric level, and a description tinted by level.
 */
package com.zaldenex.kantian.ai;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.PollenData;
import com.zaldenex.kantian.util.DateUtils;

import java.text.MessageFormat;
import java.util.List;

public class AllergyDayV2Adapter extends BaseQuickAdapter<PollenData, BaseViewHolder>{
    public AllergyDayV2Adapter(List<PollenData> data) {
        super(R.layout.allergy_day_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PollenData item) {
        // 获取子项控件
        TextView info = helper.getView(R.id.tv_week);
        TextView day = helper.getView(R.id.tv_date);
        TextView level = helper.getView(R.id.tv_level);
        TextView textDesc = helper.getView(R.id.tv_allergy_desc);

        // 设置子项控件

        info.setText(DateUtils.getWeekOfDate(item.getFc_time()));
        // Month and day are cut from fc_time at characters 4–5 and 6–7, so "yyyyMMdd" becomes
        // "MM/dd". A value shorter than 8 characters throws StringIndexOutOfBoundsException.
        day.setText(item.getFc_time().substring(4, 6) + "/" + item.getFc_time().substring(6, 8));
        level.setText(MessageFormat.format("{0}级", item.getAllergy_level()));
        textDesc.setText(getLevelDesc(item.getAllergy_level()));
        textDesc.setTextColor(Color.parseColor(getTextColor(item.getAllergy_level())));
    }
    /**
     * Each of levels 1 to 5 maps to its own hex color for Color.parseColor. Any other level falls
     * back to the level 1 color.
     */
    private String getTextColor(int level){
        if(level == 1){
            return "#06900C";
        }else if(level == 2){
            return "#75B300";
        }else if(level == 3){
            return "#B08B00";
        }else if(level == 4){
            return "#DE6A00";
        }else if(level == 5){
            return "#EC3700";
        }
        return "#06900C";
    }
    /**
     * Levels outside 1–5 reuse the level 1 text, the same fallback getTextColor uses, so the
     * description and its tint stay consistent.
     */
    private String getLevelDesc(int level){
        if(level == 1){
            return "不易诱发";
        }else if(level == 2){
            return "可诱发";
        }else if(level == 3){
            return "易诱发";
        }else if(level == 4){
            return "极易诱发";
        }else if(level == 5){
            return "高危";
        }
        return "不易诱发";
    }
}
