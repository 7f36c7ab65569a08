/*
 * Lottie view used as a tab background. Its only added behavior is calling cancelAnimation before
 * the superclass detach, so a looping animation does not keep running after the view leaves the
 * window.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 首页底部 Tab 背景动画，离开窗口时停止播放
 */
public class CustomLottieAnimationView extends LottieAnimationView {
    public CustomLottieAnimationView(Context context) {
        super(context);
    }

    public CustomLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }
}
