/*
 * A confirmation dialog with two buttons whose clicks are forwarded to a BtnListener given to the
 * constructor. The layout, the transparent window background and the click wiring are all set up
 * in the constructor, so the dialog is ready before show is called.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.zaldenex.kantian.R;

public class CenterTwoBtnDailog extends Dialog {
    private BtnListener btnListener;
    public CenterTwoBtnDailog(Context context, BtnListener btnListener) {
        super(context);
        this.btnListener = btnListener;
        setContentView(R.layout.dialog_notice);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView cancel = findViewById(R.id.tv_left_btn);
        TextView delect = findViewById(R.id.tv_right_btn);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left button dismisses the dialog before it notifies the listener, while the
                // right button notifies first and dismisses afterwards.
                dismiss();
                btnListener.leftBtnClick();
            }
        });
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnListener.rightBtnClick();
                dismiss();
            }
        });
    }

    public interface BtnListener{
        void rightBtnClick();
        void leftBtnClick();
    }
}
