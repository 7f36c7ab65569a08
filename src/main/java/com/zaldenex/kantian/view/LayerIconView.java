/*
 * A square-ish badge that stacks two centred images in a frame and shows only one at a time. By
 * default the plain image shows. showDesc swaps in the second image, pulses its scale from 0.7 to
 * 0.9 about its centre, and swaps back when the animation ends. cancelDesc ends the pulse early
 * and restores the same state.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaldenex.kantian.R;

public class LayerIconView extends FrameLayout {
    private ImageView mIvDesc, mIvDefault;
    private Context mContext;
    private static final int ANIM_DURATION = 1000;
    public LayerIconView(Context context) {
        this(context,null);
    }

    public LayerIconView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LayerIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        addView();
    }

    private void addView() {
        mIvDefault = new ImageView(mContext);
        mIvDefault.setImageResource(R.mipmap.super_layer_btn_bg);
        mIvDefault.setVisibility(VISIBLE);
        // The child is added before its params are read because a fresh ImageView has no layout
        // params until the frame assigns its defaults; those defaults are then copied with centre
        // gravity.
        addView(mIvDefault);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mIvDefault.getLayoutParams());
        params.gravity = Gravity.CENTER;
        mIvDefault.setLayoutParams(params);

        mIvDesc = new ImageView(mContext);
        mIvDesc.setImageResource(R.mipmap.super_layer_btn_more);
        mIvDesc.setVisibility(GONE);
        addView(mIvDesc);
        FrameLayout.LayoutParams descParams = new FrameLayout.LayoutParams(mIvDesc.getLayoutParams());
        descParams.gravity = Gravity.CENTER;
        mIvDesc.setLayoutParams(descParams);
    }

    public void showDesc() {
        mIvDefault.setVisibility(GONE);
        mIvDesc.setVisibility(VISIBLE);

        // Each pass lasts ANIM_DURATION ms, and REVERSE with repeat count 3 gives four passes
        // (grow, shrink, grow, shrink), about 4000 ms before onAnimationEnd restores the default
        // image.
        ScaleAnimation animation = new ScaleAnimation(0.7f, 0.9f, 0.7f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(ANIM_DURATION);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(3);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIvDesc.setVisibility(GONE);
                mIvDefault.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mIvDesc.setAnimation(animation);
    }

    public void cancelDesc(){
        // A GONE second image means no pulse is showing, so a call then changes nothing.
        if (mIvDesc.getVisibility() != GONE){
            mIvDesc.clearAnimation();
            mIvDesc.setVisibility(GONE);
            mIvDefault.setVisibility(VISIBLE);
        }
    }
}
