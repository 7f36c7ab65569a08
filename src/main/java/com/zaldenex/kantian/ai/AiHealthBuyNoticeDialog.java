/*
 * Centered notice dialog with a transparent window background that offers a VIP purchase. The
 * layout and click handlers are set up in onCreate, so they exist only once the dialog is shown.
 * Close dismisses and then reports dismssDialog. The buy button calls goVipBuy without dismissing,
 * which leaves closing to the listener.
 */
package com.zaldenex.kantian.ai;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zaldenex.kantian.R;

public class AiHealthBuyNoticeDialog extends Dialog {

    /**
     * Must be non-null before either button is tapped; both handlers call it directly.
     */
    AiVipBuyListener aiVipBuyListene = null;


    public AiHealthBuyNoticeDialog(Context context, AiVipBuyListener aiVipBuyListene) {
        super(context);
        this.aiVipBuyListene = aiVipBuyListene;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ai_health_bug_notice);
        if (this.getWindow() != null) {
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Ignoring outside touches leaves the close icon, the buy button and Back as the ways to
        // leave.
        this.setCanceledOnTouchOutside(false);

        ImageView imgClose = findViewById(R.id.img_close);
        View viewBtn = findViewById(R.id.view_btn);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                aiVipBuyListene.dismssDialog();
            }
        });

        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aiVipBuyListene.goVipBuy();
            }
        });
    }

    public interface AiVipBuyListener {
        void goVipBuy();
        void dismssDialog();
    }
}
