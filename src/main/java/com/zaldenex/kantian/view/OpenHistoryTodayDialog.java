/*
 * A dialog with confirm and cancel buttons and a toggle row whose checked state lives in the
 * public iconSelect field. Confirm calls the listener and then closes the dialog; cancel only
 * closes it. The toggle changes nothing but the flag and its icon.
 */
package com.zaldenex.kantian.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldenex.kantian.R;

public class OpenHistoryTodayDialog extends Dialog {
    SureClickLisener sureClickLisener;
    /**
     * Starts unchecked. sureClick takes no arguments, so this public field is the only way to read
     * the toggle's state.
     */
    public boolean iconSelect = false;

    public OpenHistoryTodayDialog(Context context, SureClickLisener sureClickLisener) {
        super(context);
        this.sureClickLisener = sureClickLisener;
    }

    public OpenHistoryTodayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_90_day_open_history_today);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));// 隐藏原始的白色背景
        }
        TextView cancle_button = findViewById(R.id.cancle_button);
        TextView sure_button = findViewById(R.id.sure_button);
        RelativeLayout relat_select = findViewById(R.id.relat_select);
        final ImageView img_select = findViewById(R.id.img_select);
        relat_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the icon to match it. The icon shown before
                // the first tap comes from the layout, not from this code.
                if(iconSelect){
                    iconSelect = false;
                    img_select.setBackgroundResource(R.mipmap.icon_no_select);
                } else{
                    iconSelect = true;
                    img_select.setBackgroundResource(R.mipmap.icon_select);
                }

            }
        });
        sure_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sureClick runs before dismiss, so the dialog is still showing while the listener
                // runs.
                sureClickLisener.sureClick();
                dismiss();
            }
        });
        cancle_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Callback for the confirm button. It carries no data.
     */
    public interface SureClickLisener {
        void sureClick();
    }
}
