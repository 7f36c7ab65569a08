// Stand-in for EasyWindow: a floating view added to the activity's window, optionally draggable.
package com.hjq.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class EasyWindow {
    private final Activity activity;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View contentView;
    private boolean draggable;
    private boolean showing;

    private EasyWindow(Activity activity) {
        this.activity = activity;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    public static EasyWindow with(Activity activity) {
        return new EasyWindow(activity);
    }

    public EasyWindow setContentView(View view) { contentView = view; return this; }

    public EasyWindow setDraggable() { draggable = true; return this; }

    public EasyWindow setAnimStyle(int style) { params.windowAnimations = style; return this; }

    public EasyWindow setOutsideTouchable(boolean touchable) {
        if (touchable) params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        else params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        return this;
    }

    public EasyWindow setWidth(int width) { params.width = width; return this; }

    public EasyWindow setHeight(int height) { params.height = height; return this; }

    public EasyWindow setGravity(int gravity) { params.gravity = gravity; return this; }

    public EasyWindow setXOffset(int x) { params.x = x; return this; }

    public EasyWindow setYOffset(int y) { params.y = y; return this; }

    @SuppressLint("ClickableViewAccessibility")
    public EasyWindow show() {
        if (showing || contentView == null) return this;
        if (draggable) {
            contentView.setOnTouchListener(new View.OnTouchListener() {
                float lastX, lastY;

                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    if (e.getAction() == MotionEvent.ACTION_MOVE) {
                        params.x -= (int) (e.getRawX() - lastX) * ((params.gravity & Gravity.END) == Gravity.END ? 1 : -1);
                        params.y += (int) (e.getRawY() - lastY);
                        activity.getWindowManager().updateViewLayout(contentView, params);
                    }
                    lastX = e.getRawX();
                    lastY = e.getRawY();
                    return false;
                }
            });
        }
        // The view stays in the window manager until cancel is called. EasyWindow itself also
        // removes its window on its own when the activity is destroyed.
        activity.getWindowManager().addView(contentView, params);
        showing = true;
        return this;
    }

    public void cancel() {
        if (!showing) return;
        activity.getWindowManager().removeView(contentView);
        showing = false;
    }

    public boolean isShowing() { return showing; }
}
