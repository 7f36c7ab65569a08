/*
 * Shows a prompt dialog with close, cancel and open-VIP controls. The first two only dismiss it,
 * while the open-VIP button notifies the OpenVipListener given to the constructor and then
 * dismisses.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldenex.kantian.R;

public class AllergySelectAddressNoVipDialog extends Dialog {
    /**
     * This callback is fired by the open-VIP button while the dialog is still showing, just before
     * it dismisses itself.
     */
    public interface OpenVipListener{
        void openVip();
    }
    private OpenVipListener openVipListener = null;
    public AllergySelectAddressNoVipDialog(@NonNull Context context, OpenVipListener listener) {
        super(context);
        setContentView(R.layout.dialog_allergy_select_address_no_vip);
        this.openVipListener = listener;
        setDialogStyle();

        TextView tvCancel = (TextView)findViewById(R.id.tv_cancle);
        TextView tvOpenVip = (TextView)findViewById(R.id.tv_open_vip);
        ImageView imgClose = (ImageView)findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so the constructor needs a non-null
                // one.
                openVipListener.openVip();
                dismiss();
            }
        });
    }

    private void setDialogStyle() {
        if(getWindow() != null) {
            // The transparent decor background, pixel padding of 100 on each side and 200 at the
            // bottom, and full width together inset the content inside a window that spans the
            // screen.
            getWindow().getDecorView().setBackground(new ColorDrawable(0));
            getWindow().getDecorView().setPadding(100, 0, 100, 200);
            getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
