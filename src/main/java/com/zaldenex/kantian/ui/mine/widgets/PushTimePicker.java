/*
 * Shows a bottom-sheet wheel picker for choosing a push time as an hour and a half-hour minute.
 * The hour range comes from PushTimeLikeProvider, chosen by the isMorning flag. onInit saves the
 * global DialogConfig style and switches it off, and onDismiss restores it, so the pair must run
 * together. initData sets the header text and colours and the wheel look.
 */
package com.zaldenex.kantian.ui.mine.widgets;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.LinkagePicker;
import com.zaldenex.kantian.R;

public class PushTimePicker extends LinkagePicker {

    /**
     * Holds the global DialogConfig style seen when the picker opened, so onDismiss can put it
     * back.
     */
    private int lastDialogStyle;
    private Boolean isMorning = false;


    public PushTimePicker(final Activity activity, Boolean isMorning) {
        super(activity, R.style.DialogTheme_Sheet);
        this.isMorning = isMorning;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // 记录系统主题
        lastDialogStyle = DialogConfig.getDialogStyle();
        // 设置不使用系统主题
        DialogConfig.setDialogStyle(0);
        // A full display width with bottom gravity makes the dialog a full-width bottom sheet.
        setWidth(activity.getResources().getDisplayMetrics().widthPixels);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // 恢复系统主题
        DialogConfig.setDialogStyle(lastDialogStyle);
    }

    @Override
    protected void initData() {
        super.initData();
        this.setBackgroundColor(0xFFFFFFFF);
        // Header样式
        cancelView.setText("取消");
        cancelView.setTextSize(16);
        cancelView.setTextColor(0xFF0081FF);
        okView.setTextColor(0xFF0081FF);
        okView.setText("确定");
        okView.setTextSize(16);
        titleView.setTextColor(0xFF333333);
        titleView.setText("选择时间");
        titleView.setTextSize(16);
        // Morning gives hours 6 to 12, otherwise 17 to 22, each with minutes 00 or 30; the third
        // wheel stays hidden.
        wheelLayout.setData(new PushTimeLikeProvider(isMorning));
        // 大气效果
        wheelLayout.setAtmosphericEnabled(true);
        // 设置可见条目数
        wheelLayout.setVisibleItemCount(7);
        wheelLayout.setCyclicEnabled(false);
        // 分割线
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFFDDDDDD);
        // Converts 1 dp to pixels, truncated by the int cast; for example density 2.75 gives an
        // indicator 2 px thick.
        wheelLayout.setIndicatorSize((int) (contentView.getResources().getDisplayMetrics().density * 1));
        wheelLayout.setTextColor(0xFF999999);
        wheelLayout.setSelectedTextColor(0xFF333333);
        // 是否开启幕布效果
        wheelLayout.setCurtainEnabled(false);
        // 是否开启弯曲效果
        wheelLayout.setCurvedEnabled(false);
    }
}
