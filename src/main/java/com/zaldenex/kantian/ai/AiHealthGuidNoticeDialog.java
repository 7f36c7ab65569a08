/*
 * Guide notice shown once: whichever button is tapped writes true under "ai_guid" in the default
 * MMKV store, a flag other code can read to skip the notice next time. Confirming opens member
 * info through the listener and then dismisses; cancelling only dismisses. Views are created in
 * onCreate, so they exist only after the dialog is shown.
 */
package com.zaldenex.kantian.ai;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.zaldenex.kantian.R;

public class AiHealthGuidNoticeDialog extends Dialog {

    SureListener sureListener;
    public AiHealthGuidNoticeDialog(Context context,  SureListener sureListener) {
        super(context);
        this.sureListener = sureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ai_health_guid_notice);
        if (this.getWindow() != null){
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        this.setCanceledOnTouchOutside(false);

        TextView tvSure = findViewById(R.id.tv_sure);

        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The flag is written on the cancel path too, so declining counts as having seen
                // the guide.
                MMKV.defaultMMKV().putBoolean("ai_guid", true);
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the next screen is requested while the
                // dialog is still attached.
                sureListener.goMemberInfo();
                dismiss();
                MMKV.defaultMMKV().putBoolean("ai_guid", true);
            }
        });


    }

    public interface SureListener{
        void goMemberInfo();
    }
}
