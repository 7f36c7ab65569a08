/*
 * Bottom-anchored dialog with a close icon and an open-VIP button that is hidden for VIP users.
 * Tapping that button dismisses the dialog and posts an EventOpenVip on the default EventBus,
 * which leaves the reaction to the subscribers of that event.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.EventOpenVip;

import org.greenrobot.eventbus.EventBus;

public class TaifengModeDialog extends Dialog {
    ImageView iconClose=null;
    private boolean isVip=false;
    public TaifengModeDialog(@NonNull Context context,boolean isVip) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_taifei_mode);
        this.isVip=isVip;
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        iconClose=findViewById(R.id.icon_close);

        TextView tvOpenVip=findViewById(R.id.tv_open_vip);
        // Visibility is set in both branches from the constructor argument, so the button shows
        // exactly when isVip is false.
        if(isVip){
            tvOpenVip.setVisibility(View.GONE);
        }else{
            tvOpenVip.setVisibility(View.VISIBLE);
        }
        tvOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the event is posted.
                dismiss();
                EventBus.getDefault().post(new EventOpenVip());
            }
        });
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
