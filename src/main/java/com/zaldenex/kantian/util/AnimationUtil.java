/*
 * Starts an endless, constant-speed rotation of a view around its own centre; a null view is
 * ignored.
 */
package com.zaldenex.kantian.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimationUtil {
    /**
     * View 的无限循环旋转动画
     *
     * @param imageView 需要设置动画view
     * @param time 一次动画时长毫秒
     */
    public static void animRotate(View imageView, long time) {

        // A pivot of 0.5 relative to the view itself places the rotation centre at the middle of
        // the view.
        RotateAnimation mRotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f
                    ,Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(time);
        mRotateAnimation.setFillAfter(true);
        // A linear interpolator keeps the speed constant, so each 360-degree turn joins the next
        // without slowing.
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setRepeatMode(Animation.RESTART);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);

        if (imageView != null) {
            imageView.startAnimation(mRotateAnimation);
        }
    }

}
