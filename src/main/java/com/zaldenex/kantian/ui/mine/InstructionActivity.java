/*
 * Shows a fixed data-description page whose only control is the back arrow, which finishes the
 * activity. onResume and onPause send start and end analytics events under the same page key, so
 * the two calls must stay paired.
 */
package com.zaldenex.kantian.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;

public class InstructionActivity extends AppCompatActivity {

    /**
     * 返回
     */
    @BindView(R.id.back_image)
    ImageView mBackIV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_instruments);
        // Binding must come after setContentView, because mBackIV is looked up in the layout that
        // call installs.
        ButterKnife.bind(this);
        //实现statusBar透明化
        Constants.fullScreen(this);
        //动态设置statusBar高度
        Constants.addStatusViewWithColor(this, 0);
        // Applies the status bar mode with the transparent color after the two Constants calls
        // have prepared the full-screen window.
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        //返回按钮绑定点击事件
        mBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgentUtil.PageStart(this,"page_data_description");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.PageEnd(this,"page_data_description");
    }
}
