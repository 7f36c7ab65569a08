/*
 * Shows a full-screen, dimmed dialog that previews a supplied bitmap and offers two share buttons
 * and a cancel button. The bitmap and the flag come in through the constructor, and onCreate binds
 * the views and wires the buttons. updateView loads the bitmap into the preview through Glide.
 * Each share button dismisses the dialog, renders the bottom layout to a bitmap, merges it with
 * the supplied bitmap and passes the result to ShareUtils.shareImage. The two buttons differ only
 * in the second argument, 0 or 1.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.ShareUtils;

public class TaifengShareDialog extends Dialog {

    private Bitmap bitmap;
    /**
     * When true, the tv_no_data text is shown; otherwise it is set to GONE and takes no layout
     * space.
     */
    private boolean noHasTaifeng;

    public TaifengShareDialog(@NonNull Context context, Bitmap bitmap, boolean noHasTaifeng) {
        super(context);
        this.bitmap = bitmap;
        this.noHasTaifeng = noHasTaifeng;
    }

    /**
     * These stay null until onCreate binds them, so updateView only works once the dialog has been
     * created.
     */
    RoundedImageView imgShare = null;
    RelativeLayout viewShareWeChat =  null;
    RelativeLayout viewShareCircle =  null;
    TextView shareCancelBtn = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_taifeng);
        Window dialogWindow = getWindow();
        // A transparent background and MATCH_PARENT size let the layout fill the screen itself,
        // while a dim of 0.8 darkens what lies behind it.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setDimAmount(0.8f);

        TextView tvNoData = findViewById(R.id.tv_no_data);
        RelativeLayout relatView = findViewById(R.id.relat_view);
        RelativeLayout relatBottom = findViewById(R.id.relat_bottom);
        imgShare = findViewById(R.id.img_share);
        viewShareWeChat = findViewById(R.id.view_share_weChat);
        viewShareCircle = findViewById(R.id.view_share_circle);
        shareCancelBtn = findViewById(R.id.share_cancel_btn);
        tvNoData.setVisibility(noHasTaifeng ? View.VISIBLE : View.GONE);

        viewShareWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The bottom section becomes a bitmap and is merged with the supplied bitmap using
                // an offset argument of 0; this button shares on channel 0 and the other one on
                // channel 1.
                Bitmap viewToBitmap = BitmapUtils.viewToBitmap(relatBottom);
                ShareUtils.shareImage(BitmapUtils.mergeBitmap(bitmap , viewToBitmap , 0),  0);
            }
        });

        viewShareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Bitmap viewToBitmap = BitmapUtils.viewToBitmap(relatBottom);
                ShareUtils.shareImage(BitmapUtils.mergeBitmap(bitmap , viewToBitmap , 0),  1);
            }
        });

        shareCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only the cancel path drops the dialog's reference to the bitmap.
                bitmap = null;
            }
        });
    }

    public void updateView(){
        Glide.with(getContext()).load(bitmap).into(imgShare);
    }

    public interface OnClickBottomListener {
        void onWeChatFriendsClick();

        void onCircleOfFriendsClick();

        void onNegativeClick();
    }
}
