/*
 * PhotoView that decides on every touch event whether its parent may intercept the gesture, so a
 * pager can take over single-finger swipes once the image cannot pan further in that direction. A
 * matrix listener keeps mDisplayRect matched to the zoomed image bounds. dispatchTouchEvent stores
 * the down point, then passes the result of shouldConsumeTouch to the parent. Measurement goes
 * through the AutoDimensionImpl helpers.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.luck.picture.lib.photoview.OnMatrixChangedListener;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * 兼容ViewPager2的PhotoView：
 * - 单指且图像在滑动方向上已到边缘时，允许父容器处理手势（用于翻页）；
 * - 否则由 PhotoView 自己处理（缩放/拖拽）。
 */
public class ViewPagerFriendlyPhotoView extends PhotoView implements AutoDimensionImpl{

    private final AutoDimensionImpl.Result result;

    // 记录缩放后的图像矩形（由回调填充）
    private final RectF mDisplayRect = new RectF();

    // 记录ACTION_DOWN坐标，用于判断滑动方向
    private float mDownX, mDownY;

    // 判定阈值：避免浮点误差导致的误判
    private static final float EDGE_EPS = 0.5f;

    public ViewPagerFriendlyPhotoView(Context ctx) { this(ctx, null); }
    public ViewPagerFriendlyPhotoView(Context ctx, AttributeSet attrs) { this(ctx, attrs, 0); }
    public ViewPagerFriendlyPhotoView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        // 初始化自适应尺寸
        result = onCreate(this, attrs, defStyle);
        // 监听缩放产生的矩阵变化，拿到实时的图像边界
        OnMatrixChangedListener l = rect -> mDisplayRect.set(rect);
        // Until the first matrix change mDisplayRect is empty at the origin, so the edge checks
        // find no room to pan and the parent may intercept.
        setOnMatrixChangeListener(l);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        onMeasureDimension(widthMeasureSpec, heightMeasureSpec, result);
    }

    @Override
    public void onMeasureResult(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        // PhotoView handles the event first and the parent is told afterwards. The flag is sent
        // again on every event, including DOWN, where it is cleared.
        boolean handled = super.dispatchTouchEvent(ev);

        // 决定是否拦截（允许父ViewPager接管）
        ViewParent p = getParent();
        if (p != null) {
            boolean disallow = shouldConsumeTouch(ev);
            p.requestDisallowInterceptTouchEvent(disallow);
        }
        return handled;
    }

    /** 是否应由 PhotoView 自己处理（true=禁止ViewPager2拦截，false=允许翻页） */
    private boolean shouldConsumeTouch(MotionEvent ev) {
        // 多指：进入缩放，交给 PhotoView
        if (ev.getPointerCount() > 1) return true;

        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // 初次按下不决定，后续在 MOVE 里判断
            return false;
        }

        // 单指移动阶段：判断滑动主方向；若该方向上无法再“推进”显示区域，则放开给ViewPager
        final float dx = ev.getX() - mDownX;
        final float dy = ev.getY() - mDownY;

        // Ties, including no movement at all, count as vertical.
        if (Math.abs(dy) >= Math.abs(dx)) {
            // 以纵向为主：向上滑(手指往上)=想看底部，向下滑=想看顶部
            final boolean movingUp = dy < 0;
            final boolean canPanToBottom = movingUp && (mDisplayRect.bottom > getHeight() - EDGE_EPS);
            final boolean canPanToTop = !movingUp && (mDisplayRect.top < -EDGE_EPS);
            // 只有在“确实还能往该方向平移”的情况下，我们才自己消费；否则放开
            return canPanToBottom || canPanToTop;
        } else {
            // 以横向为主：向左滑(dx<0)=想看右边缘，向右滑=想看左边缘
            final boolean movingLeft = dx < 0;
            // Example in a 1080px-wide view with the image spanning left -300 to right 780: a
            // right swipe finds left below -0.5 and keeps the gesture, while a left swipe finds
            // right below 1079.5 and releases it to the pager.
            final boolean canPanToRight = movingLeft && (mDisplayRect.right > getWidth() - EDGE_EPS);
            final boolean canPanToLeft = !movingLeft && (mDisplayRect.left < -EDGE_EPS);
            // 只有在不能再往该方向平移时才放开给ViewPager
            return canPanToRight || canPanToLeft;
        }
    }
}
