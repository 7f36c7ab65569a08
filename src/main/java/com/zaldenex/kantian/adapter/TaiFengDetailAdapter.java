/*
 * Binds one typhoon track point per row into a detail card: status chip and timeline dot, source
 * label, time, landfall and grade markers, centre position, pressure, wind, movement and
 * wind-circle ranges. The single field selectPositon marks which row gets the highlighted border,
 * and setPosition moves it and rebinds every row. Because BaseQuickAdapter reuses holders, convert
 * sets most views in both their shown and hidden states. The card height is computed from which
 * radius strings are all zeros and whether a landfall text is present.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HistoryTaifengBean;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.TaifengUtil;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class TaiFengDetailAdapter extends BaseQuickAdapter<HistoryTaifengBean.RtPoint, BaseViewHolder> {
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until
     * setPosition is called.
     */
    int selectPositon = 0;

    public TaiFengDetailAdapter(List<HistoryTaifengBean.RtPoint> data) {
        super(R.layout.item_taifeng_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryTaifengBean.RtPoint item) {
        RelativeLayout relatInfo = holder.findView(R.id.relat_info);
        // The row's own index comes from the base adapter's getItemPosition, so the highlight
        // follows list position rather than any field of the point.
        if (selectPositon == getItemPosition(item)) {
            relatInfo.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke_0080ff_corner_8);
        } else {
            relatInfo.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke_eeeeee_corner_8);
        }
        TextView tvFengState = holder.getView(R.id.tv_tf_state);
        View viewPoint = holder.getView(R.id.view_point);
        // getStatus must not be null here. INVISIBLE rather than GONE keeps the chip's space, so
        // rows without a status stay aligned with rows that have one.
        if (item.getStatus().isEmpty()) {
            tvFengState.setVisibility(View.INVISIBLE);
        } else {
            tvFengState.setText(item.getStatus());
            tvFengState.setVisibility(View.VISIBLE);
//        "生成"、"结束"字样：字体#ffffff，背景#333333
//        "最新"、"预测"字样：字体#0080ff，背景#F3F9FF
//        其他字样：字体#666666，背景#F2F2F2
            if ("\u751f\u6210".equals(item.getStatus()) ||
                    "\u7ed3\u675f".equals(item.getStatus())) {
                tvFengState.setTextColor(Color.parseColor("#ffffff"));
                tvFengState.setBackgroundResource(R.drawable.bg_333333_corner_180);
                viewPoint.setBackgroundResource(R.drawable.bg_circle_str_333333_solid_ffffff);
            } else if ("\u6700\u65b0".equals(item.getStatus()) ||
                    "\u9884\u6d4b".equals(item.getStatus())) {
                tvFengState.setTextColor(Color.parseColor("#0080ff"));
                tvFengState.setBackgroundResource(R.drawable.bg_f3f9ff_corner_180);
                viewPoint.setBackgroundResource(R.drawable.bg_circle_str_0080ff_solid_ffffff);
            } else {
                tvFengState.setTextColor(Color.parseColor("#666666"));
                tvFengState.setBackgroundResource(R.drawable.bg_f2f2f2_corner_180);
                viewPoint.setBackgroundResource(R.drawable.bg_circle_str_cccccc_solid_ffffff);
            }
        }
        TextView tvInatl = holder.getView(R.id.tv_yc_state);
        // The label is made visible before the switch; only the four listed codes write text into
        // it.
        if (item.getYcId() != null && !item.getYcId().isEmpty()) {
            tvInatl.setVisibility(View.VISIBLE);
            switch (item.getYcId()) {
                case "RJTD":
                    tvInatl.setText("\u65e5\u672c");
                    break;
                case "BABJ":
                    tvInatl.setText("\u4e2d\u56fd");
                    break;
                case "PGTW":
                    tvInatl.setText("\u7f8e\u56fd");
                    break;
                case "VHHH":
                    tvInatl.setText("\u4e2d\u56fd\u9999\u6e2f");
                    break;
            }
        } else {
            tvInatl.setVisibility(View.GONE);
        }
        TextView tvPointDate = holder.getView(R.id.tv_point_date);
        // DateUtils.format reparses the point time from the first pattern into the second, which
        // keeps only the hour, so minutes and seconds are dropped from the display.
        tvPointDate.setText(DateUtils.format(item.getData_time(),
                "yyyy-MM-dd HH:mm:ss", "yyyy\u5e74MM\u6708dd\u65e5 HH\u65f6"));
        TextView tvMark = holder.getView(R.id.tv_flag);
        TextView tvMarkLand = holder.getView(R.id.tv_land_flag);
        // Only null hides the landfall marker; an empty string still makes it visible with no
        // text.
        if (item.getLandfallNum() != null) {
            tvMarkLand.setVisibility(View.VISIBLE);
            tvMarkLand.setText(item.getLandfallNum());
        } else {
            tvMarkLand.setVisibility(View.GONE);
        }

        // The grade marker is hidden when the grade is 999999 or TaifengUtil gives no type text
        // for it. Otherwise the same lookup supplies the text, and a matching drawable supplies
        // the background.
        if ("999999".equals(item.getGrade()) || TaifengUtil.getTfStrongerType(item.getGrade()).isEmpty()) {
            tvMark.setVisibility(View.GONE);
        } else {
            tvMark.setVisibility(View.VISIBLE);
            tvMark.setText(TaifengUtil.getTfStrongerType(item.getGrade()));
            tvMark.setBackgroundResource(TaifengUtil.getTfStrongerDrawable(item.getGrade()));
        }
        LogUtil.INSTANCE.d("rtPoint.getGrade==" +item.getGrade());

        //中心纬度、经度
        TextView tvCenterLat = holder.getView(R.id.tv_center_lat);
        TextView tvCenterLon = holder.getView(R.id.tv_center_lon);
        // With "#.#", at most one decimal digit is kept and a trailing zero is dropped: 22.54
        // shows as 22.5 and 121.0 as 121.
        DecimalFormat df = new DecimalFormat("#.#");
        tvCenterLat.setText(String.format("%s\u00b0N", df.format(item.getCenterLat())));
        tvCenterLon.setText(String.format("%s\u00b0E", df.format(item.getCenterLon())));
        TextView tvCenterPur = holder.getView(R.id.tv_center_pur);
        // The (int) cast truncates before the 999999 check and before display, so 985.7 shows as
        // "985hPa", while 999999 shows as "--hPa". Wind speed and level below follow the same
        // rule.
        tvCenterPur.setText(String.format("%shPa", (int) item.getCenterPrs() == 999999 ? "--" : (int) item.getCenterPrs()));
        TextView tvSpeed = holder.getView(R.id.tv_wind_speed);
        TextView tvLevel = holder.getView(R.id.tv_wind_level);
        tvSpeed.setText(String.format("%sm/s", (int) item.getWindSpeed() == 999999 ? "--" : (int) item.getWindSpeed()));
        tvLevel.setText(String.format("%s\u7ea7", (int) item.getWindLevel() == 999999 ? "--" : (int) item.getWindLevel()));

        TextView tvMoveSpeed = holder.getView(R.id.tv_move_speed);
        TextView tvMoveDir = holder.getView(R.id.tv_move_dir);
        // Unlike pressure and wind, a missing move speed shows a bare "--" with no unit.
        if ((int) item.getMoveSpeed() != 999999) {
            tvMoveSpeed.setText(String.format("%skm/h", (int) item.getMoveSpeed()));
        } else {
            tvMoveSpeed.setText(String.format("%s", "--"));
        }
        // Move direction is compared as a string; when it equals "999999" the view is hidden, so
        // the "--" set in the else branch is not seen.
        if (!"999999".equals(item.getMoveDir()) ){
            tvMoveDir.setVisibility(View.VISIBLE);
            tvMoveDir.setText(item.getMoveDir());
        } else {
            tvMoveDir.setVisibility(View.GONE);
            tvMoveDir.setText("--");
        }

        //根据登陆描述和风圈数据调节高度
        int itemHight = 0;
        TextView tvLandDesc = (TextView) holder.findView(R.id.tv_land_desc);
        RelativeLayout relationCircle = (RelativeLayout) holder.findView(R.id.relat_wind_circle);
        RelativeLayout relationDetail = (RelativeLayout) holder.findView(R.id.relat_detail_item);
        //风雨圈其他层级item
        LinearLayout liner12 = (LinearLayout) holder.findView(R.id.lin_wind_12);
        LinearLayout liner10 = (LinearLayout) holder.findView(R.id.lin_wind_10);
        LinearLayout liner7 = (LinearLayout) holder.findView(R.id.lin_wind_7);
        //1,最普通的显示，没有登陆描述，有风圈，
        // 2 ，风圈数据都没有，判断是否有登陆点，有显示登陆，没登陆不显示内容，标签
        String[] strCircle7 = item.getRadius_7().split(",");
        String[] strCircle10 = item.getRadius_10().split(",");
        String[] strCircle12 = item.getRadius_12().split(",");

        // Only a non-null, non-empty landfall text shows the description and adds the 50 dp.
        if (item.getLandfall() != null && !item.getLandfall().isEmpty()) {
            tvLandDesc.setVisibility(View.VISIBLE);
            tvLandDesc.setText(item.getLandfall());
            LogUtil.INSTANCE.d("Landfall==" + item.getLandfall());
            itemHight = 50;
        } else {
            tvLandDesc.setVisibility(View.GONE);
        }

        // The circle area is reset to visible on every bind so that a reused holder hidden by the
        // all-zero branch shows again.
        relationCircle.setVisibility(View.VISIBLE);

        // Height cases: all three radii "0,0,0,0" gives 110 dp, only the 12 radius zero gives 145
        // dp, otherwise 165 dp, each plus itemHight. For example, all zeros with a landfall text
        // gives 110 + 60 = 170 dp, and a zero 12 radius with a landfall text gives 145 + 50 = 195
        // dp.
        if ("0,0,0,0".equals(item.getRadius_12()) &&
                "0,0,0,0".equals(item.getRadius_10()) &&
                "0,0,0,0".equals(item.getRadius_7())) {
            //矩阵数组都等于0
            //1,如果没有登陆点显示，则风雨圈区域隐藏，
            //2,如果有登陆点，则风雨圈区域只显示登陆描述，并调节高度
            liner12.setVisibility(View.GONE);
            // With all radii zero, the landfall text is the circle area's only content, so the
            // area stays visible and the extra height is raised from 50 to 60.
            if (item.getLandfall() != null && !item.getLandfall().isEmpty()) {
                relationCircle.setVisibility(View.VISIBLE);
                //有登陆点时额外增加60dp
                itemHight = 60;
            } else {
                relationCircle.setVisibility(View.GONE);
            }
            // The height is written into the existing params object of relat_detail_item, and
            // dpToPx converts the dp total for this context's screen density.
            ViewGroup.LayoutParams rlParams = relationDetail.getLayoutParams();
            rlParams.height = DensityUtil.INSTANCE.dpToPx(getContext(), 110 + itemHight);
        } else if ("0,0,0,0".equals(item.getRadius_12())) {
            //最普通的显示，有风圈 ，除12级其他都显示
            liner12.setVisibility(View.GONE);

            ViewGroup.LayoutParams rlParams = relationDetail.getLayoutParams();
            rlParams.height = DensityUtil.INSTANCE.dpToPx(getContext(), 145 + itemHight);
        } else {
            // The 12 radius is non-zero here, so its row is shown and the card needs the tallest
            // base height of 165 dp.
            liner12.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams rlParams = relationDetail.getLayoutParams();
            rlParams.height = DensityUtil.INSTANCE.dpToPx(getContext(), 165 + itemHight);
        }

        // The 10 and 7 rows are toggled on their own strings, independently of which height branch
        // was taken above.
        if ("0,0,0,0".equals(item.getRadius_10())) {
            liner10.setVisibility(View.GONE);
        } else {
            liner10.setVisibility(View.VISIBLE);
        }

        if ("0,0,0,0".equals(item.getRadius_7())) {
            liner7.setVisibility(View.GONE);
        } else {
            liner7.setVisibility(View.VISIBLE);
        }

        TextView tv7 = holder.getView(R.id.tv_wind_circle_7);
        // The parts are sorted in descending numeric order while the original strings are kept, so
        // the last element is the smallest and the first the largest. For "30,60,45,50" the sort
        // gives [60,50,45,30] and the text reads "30~60" plus the unit suffix.
        tv7.setText(String.format("%s~%s\u516c\u91cc",
                Arrays.asList(strCircle7).stream().sorted(Comparator.<String>comparingDouble(Double::parseDouble).reversed()).collect(Collectors.toList()).get(Arrays.asList(strCircle7).stream().sorted(Comparator.<String>comparingDouble(Double::parseDouble).reversed()).collect(Collectors.toList()).size() - 1),
                Arrays.asList(strCircle7).stream().sorted(Comparator.<String>comparingDouble(Double::parseDouble).reversed()).collect(Collectors.toList()).get(0)
        ));
        TextView tv10 = holder.getView(R.id.tv_wind_circle_10);
        // Same smallest-to-largest range as the 7 radius, built from strCircle10.
        tv10.setText(String.format("%s~%s\u516c\u91cc",
                Arrays.asList(strCircle10).stream().sorted(Comparator.<String>comparingDouble(Double::parseDouble).reversed()).collect(Collectors.toList()).get(Arrays.asList(strCircle10).stream().sorted(Comparator.<String>comparingDouble(Double::parseDouble).reversed()).collect(Collectors.toList()).size() - 1),
                Arrays.asList(strCircle10).stream().sorted(Comparator.<String>comparingDouble(Double::parseDouble).reversed()).collect(Collectors.toList()).get(0)
        ));

        TextView tv12 = holder.getView(R.id.tv_wind_circle_12);
        // Same range for strCircle12; it is computed even when its row is hidden.
        tv12.setText(String.format("%s~%s\u516c\u91cc",
                Arrays.asList(strCircle12).stream().sorted(Comparator.<String>comparingDouble(Double::parseDouble).reversed()).collect(Collectors.toList()).get(Arrays.asList(strCircle12).stream().sorted(Comparator.<String>comparingDouble(Double::parseDouble).reversed()).collect(Collectors.toList()).size() - 1),
                Arrays.asList(strCircle12).stream().sorted(Comparator.<String>comparingDouble(Double::parseDouble).reversed()).collect(Collectors.toList()).get(0)
        ));
    }


    /**
     * notifyDataSetChanged rebinds every row, so both the previously highlighted card and the new
     * one redraw their borders.
     */
    public void setPosition(int position) {
        selectPositon = position;
        notifyDataSetChanged();
    }

}
