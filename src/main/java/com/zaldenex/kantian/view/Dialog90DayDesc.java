/*
 * Dialog that shows a fixed description layout through view binding. The window background is made
 * transparent so only the layout draws, and tapping the close image or outside the dialog
 * dismisses it. The theme id is passed straight to Dialog.
 */
package com.zaldenex.kantian.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.zaldenex.kantian.databinding.Dialog90DayDescBinding;

/**
 * 90 天预报说明弹窗
 */
public class Dialog90DayDesc extends Dialog {

    public Dialog90DayDesc(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog90DayDescBinding binding = Dialog90DayDescBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // Without this, the theme's window background is drawn behind the layout.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.imgClose.setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
    }
}
