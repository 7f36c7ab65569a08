/*
 * Binds each FungiData item to one allergy_day_item row, showing its weekday, month/day, level and
 * a colored level description. BaseQuickAdapter calls convert once per bound row. The two private
 * lookups turn allergy_level 1–5 into a description and a hex color, and any other value falls
 * back to the level-1 entries.
 */
package com.zaldenex.kantian.ai;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.FungiData;
import com.zaldenex.kantian.util.DateUtils;

import java.text.MessageFormat;
import java.util.List;

public class AllergyDayV3Adapter extends BaseQuickAdapter<FungiData, BaseViewHolder> {
    public AllergyDayV3Adapter(List<FungiData> data) {
        super(R.layout.allergy_day_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FungiData data) {
        TextView tvWeek = (TextView) holder.getView(R.id.tv_week);
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        TextView tvLevel = (TextView) holder.getView(R.id.tv_level);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_allergy_desc);

        // fc_time is passed whole to DateUtils to get the weekday label.
        tvWeek.setText(DateUtils.getWeekOfDate(data.getFc_time()));
        // Assumes fc_time is at least 8 characters with the month at index 4–5 and the day at 6–7,
        // e.g. "12345678" gives "56/78"; a shorter string makes substring throw.
        tvDate.setText(data.getFc_time().substring(4,6)+"/"+data.getFc_time().substring(6,8));
        // A level of 3 renders as "3级".
        tvLevel.setText(MessageFormat.format("{0}级",data.getAllergy_level()));
        tvDesc.setText(getLevelDesc(data.getAllergy_level()));
        // Color.parseColor accepts the "#RRGGBB" strings returned below.
        tvDesc.setTextColor(Color.parseColor(getTextColor(data.getAllergy_level())));

    }

    /**
     * Levels outside 1–5, including 0 or negatives, reuse the level-1 color.
     */
    private String getTextColor(int level) {
        if (level == 1) {
            return "#06900C";
        }else if (level == 2) {
            return "#75B300";
        } else if (level == 3) {
            return "#B08B00";
        } else if (level == 4) {
            return "#DE6A00";
        } else if (level == 5) {
            return "#EC3700";
        }
        return "#06900C";
    }

    /**
     * Kept in step with getTextColor so text and color describe the same level; unknown levels
     * read as level 1.
     */
    private String getLevelDesc(int level) {
        if (level == 1) {
            return "不易诱发";
        } else if (level == 2) {
            return "可诱发";
        } else if (level == 3) {
            return "易诱发";
        } else if (level == 4) {
            return "极易诱发";
        } else if (level == 5) {
            return "高危";
        }
        return "不易诱发";
    }
}
