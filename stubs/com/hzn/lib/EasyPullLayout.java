// Stand-in for EasyPullLayout: pulling the content sideways past its end reveals the edge and, past a threshold,
// triggers the left (0) or right (2) action; stop() springs the content back.
package com.hzn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class EasyPullLayout extends FrameLayout {
    public static final int TYPE_EDGE_LEFT = 0;
    public static final int TYPE_EDGE_TOP = 1;
    public static final int TYPE_EDGE_RIGHT = 2;
    public static final int TYPE_EDGE_BOTTOM = 3;

    public interface OnPullListener {
        void onPull(int type, float fraction, boolean changed);
    }

    public interface OnTriggerListener {
        void onTrigger(int type);
    }

    private final float trigger;
    private OnPullListener onPullListener;
    private OnTriggerListener onTriggerListener;
    private float downX, offset;
    private boolean pulling, triggered;

    public EasyPullLayout(Context context) {
        this(context, null);
    }

    public EasyPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The trigger distance is fixed at 60 dp and XML attributes are not read, and only
        // sideways pulls happen here, so top and bottom edges never fire, unlike EasyPullLayout,
        // which pulls on all four edges.
        trigger = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnPullListener(OnPullListener listener) { onPullListener = listener; }

    public void setOnTriggerListener(OnTriggerListener listener) { onTriggerListener = listener; }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View content = content();
        if (content == null || triggered) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downX = e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - downX;
            pulling = dx > 0 ? !content.canScrollHorizontally(-1) : dx < 0 && !content.canScrollHorizontally(1);
            return pulling && Math.abs(dx) > 8;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View content = content();
        if (content == null || triggered) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = (e.getX() - downX) / 2;
                content.setTranslationX(offset);
                if (onPullListener != null) {
                    onPullListener.onPull(offset > 0 ? TYPE_EDGE_LEFT : TYPE_EDGE_RIGHT, Math.min(1f, Math.abs(offset) / trigger), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(offset) >= trigger && onTriggerListener != null) {
                    triggered = true;
                    onTriggerListener.onTrigger(offset > 0 ? TYPE_EDGE_LEFT : TYPE_EDGE_RIGHT);
                } else {
                    stop();
                }
                return true;
            default:
                return false;
        }
    }

    /** Ends a pull: the content springs back and the layout can be pulled again. */
    public void stop() {
        triggered = false;
        offset = 0;
        View content = content();
        if (content != null) content.animate().translationX(0).setDuration(200).start();
    }
}
