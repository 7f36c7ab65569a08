/*
 * Map view that keeps parent scroll containers from intercepting while a finger is on the map:
 * each dispatched event asks the parent to hold off, and ACTION_UP or ACTION_CANCEL lifts the
 * request. Hooking dispatchTouchEvent makes this run for every event the map receives.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.MapView;

/**
 * 放在滚动页面里的高德地图：手指在地图上时父容器不拦截触摸
 */
public class MyMapView extends MapView {

    public MyMapView(Context context) {
        super(context);
    }

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        return super.dispatchTouchEvent(ev);
    }
}
