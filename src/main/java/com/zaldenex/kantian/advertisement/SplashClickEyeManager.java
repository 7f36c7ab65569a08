/*
 * Shrinks a full-screen splash ad view into a small floating window in a screen corner and then
 * places it in a new container. The caller first passes the ad, its view and the decor view to
 * setCSJSplashInfo. That call records the view and a fallback decor size, and computes the window
 * size from the ad or from the screen. startSplashClickEyeAnimationInTwoActivity then animates the
 * stored view inside a given decor view. One lazily created instance holds this state between
 * calls, and clearCSJSplashStaticData drops the ad and view references afterwards.
 */
package com.zaldenex.kantian.advertisement;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.zaldenex.kantian.MyApplication;

import java.lang.ref.SoftReference;

/**
 * <pre>
 *     desc   : SplashClickEyeManager
 * </pre>
 */
public class SplashClickEyeManager {

    private static volatile SplashClickEyeManager mInstance;

    private static final String TAG = "SplashClickEyeManager";
    /**
     * 当前开屏广告View展示在LEFT or RIGHT
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    private int mClickEyeViewMargin;//悬浮View距离父view左右边缘的距离
    private int mClickEyeViewMarginBottom;//悬浮View距离父view底部边缘的距离
    private int mClickEyeViewWidth;//悬浮View的 宽度
    private int mClickEyeViewHeight;//悬浮View的 高度
    /**
     * Only LEFT puts the window at the left margin; any other value, including the RIGHT set in
     * the constructor, places it against the right edge.
     */
    private int mClickEyeViewPos;//悬浮View的 位置 LEFT or RIGHT
    /**
     * Used as the animator duration in milliseconds and reported unchanged to
     * AnimationCallBack.animationStart.
     */
    private int mClickEyeViewAnimationTime;//过渡动画大约时间

    /**
     * 穿山甲开屏SDK
     */
    private SoftReference<CSJSplashAd> mCSJSplashAdRef;
    private View mSplashShowView;
    private int[] mOriginSplashPos = new int[2];
    /**
     * Decor size captured in setCSJSplashInfo; startSplashClickEyeAnimation falls back to it only
     * when the decor view it is given still measures 0, for example before layout.
     */
    private int mDecorViewWidth;
    private int mDecorViewHeight;
    /**
     * Only stored and returned; nothing in this class reads it before animating.
     */
    private boolean mIsSupportSplashClickEye = false;

    /**
     * Margins are fixed here by passing 16 and 100 through UIUtils.dp2px with the application
     * context. The window width and height stay 0 until setCSJSplashInfo runs.
     */
    private SplashClickEyeManager() {
        Context appContext = MyApplication.getContext();
        mClickEyeViewMargin = UIUtils.dp2px(appContext, 16);
        mClickEyeViewMarginBottom = UIUtils.dp2px(appContext, 100);
        mClickEyeViewPos = RIGHT;
        mClickEyeViewAnimationTime = 300;
    }

    public static SplashClickEyeManager getInstance() {
        if (mInstance == null) {
            //保证多线程安全而效率又高的，双重校验锁创建单例
            synchronized (SplashClickEyeManager.class) {
                if (mInstance == null) {
                    //保证原子代码，不进行指令重排
                    mInstance = new SplashClickEyeManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * 根据穿山甲返回的大小，定制参数
     *
     * @param mContext
     */
    private void initCSJSplashClickEyeViewData(Context mContext) {
        // Screen size feeds only the fallback branch; a size from the ad comes as a [width,
        // height] pair in dp and goes through dp2px instead.
        int mWidth = UIUtils.getScreenWidthInPx(mContext);
        int mHeight = UIUtils.getScreenHeightInPx(mContext);
        int mShortSize = Math.min(mHeight, mWidth);
        //由穿山甲广告返回size转小浮窗大小。
        if (mCSJSplashAdRef != null && mCSJSplashAdRef.get() != null && mCSJSplashAdRef.get().getSplashClickEyeSizeToDp() != null) {
            mClickEyeViewWidth = UIUtils.dp2px(mContext, mCSJSplashAdRef.get().getSplashClickEyeSizeToDp()[0]);
            mClickEyeViewHeight = UIUtils.dp2px(mContext, mCSJSplashAdRef.get().getSplashClickEyeSizeToDp()[1]);
        } else {
            //默认宽度为屏幕短边的0.3倍，宽高比9:16
            mClickEyeViewWidth = Math.round(mShortSize * 0.3f);
            // Fallback example: a short side of 1080 px gives width round(324.0) = 324 and height
            // round(324 * 16 / 9f) = 576.
            mClickEyeViewHeight = Math.round(mClickEyeViewWidth * 16 / 9f);
        }
    }

    /**
     * 外部需要把穿山甲Splash广告对象set进来
     *
     * @param mCSJSplashAd      穿山甲广告对象
     * @param mSplashShowView   mCSJSplashAd中getSplashView方法中获取到的View
     * @param mDecorView        当前Activity的DecorView
     */
    public void setCSJSplashInfo(CSJSplashAd mCSJSplashAd, View mSplashShowView, View mDecorView) {
        // Held softly, so the ad can be reclaimed under memory pressure, after which
        // getCSJSplashAd returns null.
        mCSJSplashAdRef = new SoftReference<>(mCSJSplashAd);
        this.mSplashShowView = mSplashShowView;
        // The view is kept strongly until clearCSJSplashStaticData, and it must be non-null here
        // or this call throws.
        mSplashShowView.getLocationOnScreen(mOriginSplashPos);
        this.mDecorViewWidth = mDecorView.getWidth();
        this.mDecorViewHeight = mDecorView.getHeight();
        // Runs last so the size computation sees the ad reference stored just above.
        initCSJSplashClickEyeViewData(MyApplication.getContext());
    }

    /**
     * Afterwards startSplashClickEyeAnimationInTwoActivity and getCSJSplashAd both return null
     * until setCSJSplashInfo runs again; decor and window sizes are kept.
     */
    public void clearCSJSplashStaticData() {
        mCSJSplashAdRef = null;
        mSplashShowView = null;
    }

    public CSJSplashAd getCSJSplashAd() {
        if (mCSJSplashAdRef != null) {
            return mCSJSplashAdRef.get();
        }
        return null;
    }

    /**
     * @param mDecorView SplashActivity的DecorView
     * @param callBack   动画回调
     * @return 最终的变为小浮窗的View，参数或开屏View为空时返回null
     */
    public ViewGroup startSplashClickEyeAnimationInTwoActivity(ViewGroup mDecorView, AnimationCallBack callBack) {
        if (mDecorView == null) {
            return null;
        }
        // Null here means setCSJSplashInfo was never called or its data was cleared.
        if (mSplashShowView == null) {
            return null;
        }
        return startSplashClickEyeAnimation(mSplashShowView, mDecorView, callBack);
    }


    /**
     * 开始点睛动画，把开屏View缩放平移到小浮窗位置
     *
     * @param mSplashShowView 开屏广告显示View
     * @param mSplashDecorView 开屏广告全屏的Decorview用于计算属性动画的偏移
     * @param callBack           回调
     * @return 终点的View，参数为空时返回null
     */
    public ViewGroup startSplashClickEyeAnimation(final View mSplashShowView, ViewGroup mSplashDecorView, final AnimationCallBack callBack) {
        if (mSplashShowView == null) {
            return null;
        }
        if (mSplashDecorView == null) {
            return null;
        }
        // Screen position is read before the view is moved, because onAnimationEnd adds it back
        // into the final offset.
        int[] originSplashViewPos = new int[2];
        mSplashShowView.getLocationOnScreen(originSplashViewPos);
        final int splashShowWidth = mSplashShowView.getWidth();
        final int splashShowHeight = mSplashShowView.getHeight();
        int splashDecorWidth = mSplashDecorView.getWidth();
        int splashDecorHeight = mSplashDecorView.getHeight();
        if (splashDecorWidth == 0) {
            splashDecorWidth = this.mDecorViewWidth;
        }
        if (splashDecorHeight == 0) {
            splashDecorHeight = this.mDecorViewHeight;
        }
        Context mContext = mSplashDecorView.getContext();
        // Right-side example: a 1080 x 2340 view and decor, a 324 x 576 window and margins of 48
        // and 300 px give a scale of 0.3 both ways, x = 1080 - 48 - 324 = 708 and y = 2340 - 300 -
        // 576 = 1464.
        float scaleX = mClickEyeViewWidth / ((float) splashShowWidth);
        float scaleY = mClickEyeViewHeight / ((float) splashShowHeight);
        final float animatorX = (mClickEyeViewPos == LEFT ? mClickEyeViewMargin : splashDecorWidth - mClickEyeViewMargin - mClickEyeViewWidth);
        final float animatorY = splashDecorHeight - mClickEyeViewMarginBottom - mClickEyeViewHeight;

        // The view is re-parented into the decor view at its current size, so the x and y targets,
        // which are measured from the decor's top-left, apply to it.
        UIUtils.removeFromParent(mSplashShowView);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(splashShowWidth, splashShowHeight);
        mSplashDecorView.addView(mSplashShowView, lp);

        // Returned at once but left empty; the view is moved into it only when the animation ends,
        // so it shows the ad only after animationEnd.
        final FrameLayout splashViewLayout = new FrameLayout(mContext);

        //动画开始，设置scale变为与小框一致，同时位移 //使其与 originPos处一致
        mSplashShowView.setPivotX(0);
        // With the pivot at the top-left, the scaled view's corner lands exactly on the animated x
        // and y.
        mSplashShowView.setPivotY(0);
        // An OvershootInterpolator with tension 0 gives an ease-out curve that never passes the
        // target.
        mSplashShowView.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .x(animatorX)
                .y(animatorY)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(mClickEyeViewAnimationTime)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callBack != null) {
                            callBack.animationStart(mClickEyeViewAnimationTime);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        //把View平滑的安置到另一个容器中
                        UIUtils.removeFromParent(mSplashShowView);
                        // Transforms are reset because the wrapping FrameLayout now carries the
                        // size and position, and the view fills it at match_parent (-1, -1).
                        mSplashShowView.setScaleX(1);
                        mSplashShowView.setScaleY(1);
                        mSplashShowView.setX(0);
                        mSplashShowView.setY(0);

                        //将View换到另一个容器。可以用来在另一个重新展示开屏广告。
                        int[] destinationPos = new int[2];//结束动画位置
                        mSplashDecorView.getLocationOnScreen(destinationPos);
                        // The wrapper's translation is measured from the decor's top-left. With
                        // the decor and the original view both at screen (0, 0), moveX is just
                        // animatorX, for example 708.
                        float moveX = animatorX - destinationPos[0] + originSplashViewPos[0];
                        float moveY = animatorY - destinationPos[1] + originSplashViewPos[1];

                        splashViewLayout.addView(mSplashShowView, -1, -1);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                mClickEyeViewWidth,
                                mClickEyeViewHeight);
                        // The wrapper is sized to the floating window, so the view is laid out at
                        // that smaller size instead of being scaled.
                        mSplashDecorView.addView(splashViewLayout, lp);
                        splashViewLayout.setTranslationX(moveX);
                        splashViewLayout.setTranslationY(moveY);
                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
        return splashViewLayout;
    }

    /**
     * animationStart receives the duration (300 ms from the constructor); animationEnd fires once
     * the view sits in the returned container.
     */
    public interface AnimationCallBack {
        /**
         * 开始
         *
         * @param animationTime 过度动画时长，单位ms
         */
        void animationStart(int animationTime);

        /**
         * 结束
         */
        void animationEnd();
    }

    public boolean isSupportSplashClickEye() {
        return mIsSupportSplashClickEye;
    }

    public void setSupportSplashClickEye(boolean support) {
        mIsSupportSplashClickEye = support;
    }
}
