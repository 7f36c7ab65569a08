/*
 * Bottom-anchored dialog that plays the app's raw video_mode resource in a RoundedVideoView, loops
 * it and stops it when the dialog goes away. Everything happens in the constructor, including the
 * start of playback, so the video begins as soon as the dialog is created rather than when it is
 * shown.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.sdk.base.framework.utils.app.AppUtils;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.RoundedVideoView;

public class Taifeng3DModeIndexDialog extends Dialog {
    public Taifeng3DModeIndexDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_taifei_3d_index);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ImageView imgClose = findViewById(R.id.img_close);
        // Builds an android.resource URI from the package name so that the video is read from the
        // app's raw resources.
        String videoPath="android.resource://"+AppUtils.getPackageName()+"/raw/video_mode";
        RoundedVideoView videoView = (RoundedVideoView) findViewById(R.id.videoView);
        videoView.setVideoPath(videoPath);
        videoView.play();
        // Loop the video by restarting it when playback ends
        videoView.setOnCompletionListener(new RoundedVideoView.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView.play();
            }
        });
        setCanceledOnTouchOutside(true);
        // A dismissal from the close icon, a touch outside the dialog or a cancel all reach this
        // listener, so playback is stopped on each of those paths.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                videoView.stop();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
