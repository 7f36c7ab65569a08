/*
 * Shows the invite rules screen: after setting up the title bar and immersive status bar, it fills
 * the tv_content text view with the invite_ruler_text string resource.
 */
package com.zaldenex.kantian.ui;

import android.widget.TextView;

import com.zaldenex.kantian.R;

public class InviteRulerActivity extends BaseActivity {

    @Override
    protected void initView() {

        setTitleLayout(R.id.titleLayout);
        setImmersionStatusBar();

        ((TextView) findViewById(R.id.tv_content)).setText(getText(R.string.invite_ruler_text));

    }

    @Override
    protected int getLayoutRes() {

        return R.layout.activity_invite_ruler;

    }
}
