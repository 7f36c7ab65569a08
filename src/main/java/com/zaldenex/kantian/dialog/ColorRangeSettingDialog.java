/*
 * Bottom sheet that lets the user pick the color range shown by a ColorRangeProgressBar for the
 * currently selected weather layer, offering a custom range and up to two preset ranges. The layer
 * is read from the WeatherLayerModel singleton when onCreate runs. The layer entity and the
 * progress bar are kept in fields that the three click handlers share. Each handler changes the
 * bar's range, gives its own button the selected style, returns the other two buttons to the plain
 * style and records a click event through MobclickAgentUtil.
 */
package com.zaldenex.kantian.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.SuperLayerDataBean;
import com.zaldenex.kantian.model.WeatherLayerModel;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.ColorRangeProgressBar;

public class ColorRangeSettingDialog extends BottomSheetDialog {
    /**
     * Both fields stay null until onCreate runs, which happens the first time the sheet is shown,
     * and the click handlers rely on them being filled.
     */
    ColorRangeProgressBar colorRangeProgressBar = null;
    SuperLayerDataBean.LayerEntity layerEntity =null;
    public ColorRangeSettingDialog(@NonNull Context context) {
        super(context, R.style.FullWidthBottomSheetDialog);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_color_range_setting);
        setDialogStyle();
        TextView tvCustomize=findViewById(R.id.tv_customize);
        TextView tvHighRange=findViewById(R.id.tv_high_range);
        TextView tvLowRange=findViewById(R.id.tv_low_range);
        colorRangeProgressBar=findViewById(R.id.colorRangeProgressBar);
        // The selected layer is read only once, so a later change of selection in
        // WeatherLayerModel does not reach this dialog. getSuperSelectedItem must not return null
        // here.
        layerEntity=WeatherLayerModel.getInstance().getSuperSelectedItem();
        if(layerEntity.highButtonName!=null) {
            tvHighRange.setText(layerEntity.highButtonName);
        }
        if(layerEntity.lowButtonName!=null) {
            tvLowRange.setText(layerEntity.lowButtonName);
        }
        // A null name leaves the layout's own text in place, but a null or empty name also hides
        // the button, so only presets with a non-empty name are offered.
        if(layerEntity.lowButtonName==null||layerEntity.lowButtonName.isEmpty()){
            tvLowRange.setVisibility(View.GONE);
        }
        if(layerEntity.highButtonName==null||layerEntity.highButtonName.isEmpty()){
            tvHighRange.setVisibility(View.GONE);
        }
        tvCustomize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorRangeProgressBar.setValueRangeByMySelf();
                tvCustomize.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke_0080ff_corner_4);
                tvCustomize.setTextColor(Color.parseColor("#0080FF"));
                tvHighRange.setBackgroundResource(R.drawable.bg_f4f4f4_4);
                tvHighRange.setTextColor(Color.parseColor("#111111"));
                tvLowRange.setBackgroundResource(R.drawable.bg_f4f4f4_4);
                tvLowRange.setTextColor(Color.parseColor("#111111"));
                MobclickAgentUtil.Event(getContext(),"legend_customize_button_click","legend_customize_button_click");
            }
        });
        tvHighRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorRangeProgressBar.setHighRange();
                tvHighRange.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke_0080ff_corner_4);
                tvHighRange.setTextColor(Color.parseColor("#0080FF"));
                tvCustomize.setBackgroundResource(R.drawable.bg_f4f4f4_4);
                tvCustomize.setTextColor(Color.parseColor("#111111"));
                tvLowRange.setBackgroundResource(R.drawable.bg_f4f4f4_4);
                tvLowRange.setTextColor(Color.parseColor("#111111"));
                // The layer's first tab name becomes the event label, so tabs must hold at least
                // one entry.
                String tabName=layerEntity.tabs.get(0);
                MobclickAgentUtil.Event(getContext(),"legend_shortcut_button_click",tabName);
            }
        });
        tvLowRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When lowValue equals 999999 and highValue2 does not, the bar takes its low range
                // from setLowRange2. Every other combination uses setLowRange.
                if(layerEntity.lowValue==999999&&layerEntity.highValue2!=999999){
                    colorRangeProgressBar.setLowRange2();
                }else{
                    colorRangeProgressBar.setLowRange();
                }
                tvLowRange.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke_0080ff_corner_4);
                tvLowRange.setTextColor(Color.parseColor("#0080FF"));
                tvCustomize.setBackgroundResource(R.drawable.bg_f4f4f4_4);
                tvCustomize.setTextColor(Color.parseColor("#111111"));
                tvHighRange.setBackgroundResource(R.drawable.bg_f4f4f4_4);
                tvHighRange.setTextColor(Color.parseColor("#111111"));
                String tabName=layerEntity.tabs.get(0);
                MobclickAgentUtil.Event(getContext(),"legend_shortcut_button_click",tabName);
            }
        });
    }
    /**
     * Makes the sheet fill the window without dimming what lies behind it. The window and the
     * decor view get transparent backgrounds, the decor padding is cleared, and the dim amount is
     * set to zero both through setDimAmount and in the layout parameters.
     */
    private void setDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0f);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0f;
            window.setAttributes(lp);
            getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
