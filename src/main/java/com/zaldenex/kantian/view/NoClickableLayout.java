/*
 * A RelativeLayout that takes over any touch sequence ending in a tap, so its children never
 * receive that release and do not register a click. Moves of 10 px or more on either axis are not
 * taken over by this tap check.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class NoClickableLayout extends RelativeLayout {


    public NoClickableLayout(Context context) {
        super(context);
    }

    public NoClickableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoClickableLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoClickableLayout(Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    float mDownX;
    float mDownY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            //按下 记录按下坐标值
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            //抬起
            float upX = ev.getX();
            float upY = ev.getY();
            // The limit is in raw pixels, not dp. Down at (50,50) and up at (55,58) counts as a
            // tap; up at (50,62) does not. Returning true sends the child that got the down a
            // cancel event instead of the release.
            if (Math.abs(mDownX - upX) < 10 && Math.abs(mDownY - upY) < 10) {
                //消耗事件
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
