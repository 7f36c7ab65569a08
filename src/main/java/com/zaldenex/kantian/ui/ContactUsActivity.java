/*
 * Shows the contact screen. Its copy button puts the EMAIL constant on the system clipboard under
 * the label "email" and confirms with a toast; the back image closes the screen.
 */
package com.zaldenex.kantian.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.databinding.ActivityContactusBinding;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

/**
 * 联系我们：显示客服邮箱，点"复制"放入剪贴板
 */
public class ContactUsActivity extends AppCompatActivity {

    private static final String EMAIL = "service@weather-app.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContactusBinding binding = ActivityContactusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.titleText.setText("联系我们");
        binding.backImage.setOnClickListener(v -> finish());
        binding.duplicates.setOnClickListener(v -> {
            // setPrimaryClip replaces whatever clip was there before; it does not add to it.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("email", EMAIL));
            // The toast confirms the copy on every tap, with the same text each time.
            ToastUtil.showCus(this, "已复制");
        });
    }
}
