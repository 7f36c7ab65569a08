/*
 * Description dialog with a title, a body text and a close icon that only dismisses it. Its views
 * are looked up in onCreate, which runs on first show, so setTvDesc may only be called once the
 * dialog has been shown.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldenex.kantian.R;

public class DialogSentinelDesc extends Dialog {
    TextView tvDesc=null;
    TextView tvTitle=null;
    public DialogSentinelDesc(@NonNull Context context) {
        super(context);
    }

    public DialogSentinelDesc(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sentinel_desc);
        if(getWindow()!=null){
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvDesc=findViewById(R.id.tv_desc);
        tvTitle=findViewById(R.id.tv_title);
        ImageView imgClose=findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    /**
     * A null or empty title hides the title view. No branch makes it visible again, so it stays
     * hidden on later calls. Both texts are applied in either case.
     */
    public void setTvDesc(String title,String desc){
        if(TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }
        tvDesc.setText(desc);
        tvTitle.setText(title);
    }
}
