/*
 * Notice dialog about style settings that reports a tap on its button through SettingListener.
 * Closing it with the close icon also stores a settingStyle flag in the default MMKV store.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.zaldenex.kantian.R;

/**
 * Description：样式Dialog
 */
public class DialogWeatherStyleNotice extends Dialog {
    /**
     * Set only by the two-argument constructor. The theme constructor leaves it null.
     */
    SettingListener settingListene = null;
    public DialogWeatherStyleNotice(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogWeatherStyleNotice(@NonNull Context context, SettingListener settingListener) {
        super(context);
        this.settingListene = settingListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weather_style_notice);
        if(getWindow()!=null){
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View viewBtn=findViewById(R.id.view_btn);
        ImageView imgClose=findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Only the close path writes the flag as true. The button path calls the listener
                // and dismisses without writing it.
                MMKV.defaultMMKV().putBoolean("settingStyle",true);
            }
        });
        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified before dismiss runs.
                settingListene.setStyle();
                dismiss();
            }
        });
    }
    public interface SettingListener{
        void setStyle();
    }
}
