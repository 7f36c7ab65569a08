/*
 * Notice dialog that shows a disaster description passed to its constructor and offers a button
 * that returns control to the caller through DisasterInfoListener. The description is kept in a
 * field and is only written to its text view in onCreate, on first show.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldenex.kantian.R;

/**
 * Description：预警Dialog
 */
public class DialogWeatherDisasterNotice extends Dialog {
    /**
     * Only the three-argument constructor sets the listener and the description. The theme
     * constructor leaves both at their defaults.
     */
    DisasterInfoListener settingListene = null;
    String disasterDesc;
    public DialogWeatherDisasterNotice(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogWeatherDisasterNotice(@NonNull Context context, String desc,DisasterInfoListener settingListener) {
        super(context);
        this.settingListene = settingListener;
        this.disasterDesc=desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weather_disaster_notice);
        if(getWindow()!=null){
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View viewBtn=findViewById(R.id.view_btn);
        ImageView imgClose=findViewById(R.id.img_close);
        TextView tvDescView = (TextView) findViewById(R.id.tv_disaster_desc);
        tvDescView.setText(disasterDesc);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it acts while the dialog is still showing.
                // The close icon dismisses without calling the listener.
                settingListene.goInfo();
                dismiss();
            }
        });
    }
    public interface DisasterInfoListener{
        void goInfo();
    }
}
