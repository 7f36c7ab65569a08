/*
 * Shows a no-network screen with two exits. The back image always closes it. The retry button
 * closes it only when NetWorkUtils reports a connection; otherwise it shows a network-error toast
 * and the screen stays open.
 */
package com.zaldenex.kantian.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

/**
 * 无网络页：重试时网络恢复则关闭本页，返回上一页
 */
public class NoFindActivity extends AppCompatActivity {

    @BindView(R.id.click_retry)
    Button click_retry;
    @BindView(R.id.back_image)
    ImageView back_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_find);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the layout that was just set.
        ButterKnife.bind(this);
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
    }

    @OnClick({R.id.click_retry, R.id.back_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.click_retry:
                // Closing this screen returns to the previous one, which then handles the restored
                // connection.
                if (NetWorkUtils.isNetworkConnected(this)) {
                    finish();
                } else {
                    ToastUtil.showCus(this, "网络连接异常，请检查网络设置");
                }
                break;
            case R.id.back_image:
                finish();
                break;
        }
    }
}
