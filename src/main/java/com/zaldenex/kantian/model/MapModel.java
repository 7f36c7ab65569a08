/*
 * Keeps one map view active at a time across the HOME, SUPER_COMPUTER and FORECAST screens, and
 * hands it over when another screen registers. register either takes a view over at once or first
 * releases the current one. The release polls every 200 ms until the old view has stopped
 * animating, finished loading and is not mid-destroy. It then destroys the old view and, after a
 * further delay, re-runs register for the new view, which now finds no current view and takes
 * over. mCurrentMapView and mIsLoading are the shared state, and listeners hear readiness and
 * destruction through a single MapCallBack.
 */
package com.zaldenex.kantian.model;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.view.map.MyMapView;

import java.lang.ref.WeakReference;

/**
 * 管理当前地图视图的注册与释放：
 * 在上一个地图未加载完成或正在销毁时，延迟释放后再让新的地图视图接管。
 */
public class MapModel {

    /**
     * Created on the first getInstance call and set back to null by releaseAll, so the next
     * getInstance builds a fresh model and handler.
     */
    public static MapModel mInstance = null;
    /**
     * MapArgument.getDetail tests for 1 to pick the cloud settings; any other type gets the radar
     * settings.
     */
    public static final int MAP_TYPE_CLOUD = 1;
    public static final int MAP_TYPE_COLOUR = 2;

    private final static String TAG = "MapModel";

    public enum ViewType {
        HOME,
        SUPER_COMPUTER,
        FORECAST
    }

    private MyMapView mCurrentMapView;

    /**
     * Only one listener is held; register and addCallBack each replace it.
     */
    private MapCallBack mCallBack;
    /**
     * True from postReleaseMapView until a view takes over in onMapReady or a handoff finishes in
     * onReleaseMapViewTimeOut. While it is true, register does not take over directly.
     */
    private boolean mIsLoading = false;

    private WHandler mHandler;

    public interface MapCallBack {
        void onMapReady(ViewType type);

        void onMapDestroy(ViewType type);

        /**
         * Default no-op. The callback reaches the view through addGLSurfaceView, and this method
         * is not invoked in this class.
         */
        default void onMapDownloadEnd(ViewType type, int weatherMapDrawType) {
        }
    }

    public static MapModel getInstance() {
        if (mInstance == null) {
            mInstance = new MapModel();
        }
        return mInstance;
    }

    private MapModel() {
        // The no-argument Handler binds to the Looper of the constructing thread, so the first
        // getInstance call must come from a thread with a Looper, such as the main thread.
        mHandler = new WHandler(MyApplication.getContext());
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public MyMapView getCurrentMapView() {
        return mCurrentMapView;
    }

    /**
     * Makes mapView current and clears the loading flag. The listener is told only when the view's
     * tag is a ViewType, which register always sets.
     */
    private void onMapReady(MyMapView mapView, ViewType type) {
        mIsLoading = false;
        mCurrentMapView = mapView;
        mCurrentMapView.updateMapState();
        // 没有子视图时添加GLSurfaceView，否则恢复已有的地图
        int childCount = mCurrentMapView.getChildCount();
        Log.d(TAG, "onMapReady , childCount = " + childCount);
        if (childCount < 1) {
            mCurrentMapView.addGLSurfaceView(type, mCallBack);
        } else {
            mCurrentMapView.resume();
        }
        if (mCallBack == null) {
            return;
        }
        Object obj = mCurrentMapView.getTag();
        if (obj instanceof ViewType) {
            mCallBack.onMapReady((ViewType) obj);
        }
    }

    public void addCallBack(MapCallBack callBack) {
        mCallBack = callBack;
    }

    public void register(ViewType type, MyMapView mainMapK, MapCallBack callBack) {
        if (mainMapK == null)
            return;

        mCallBack = callBack;

        // Pending release and retry messages carry an earlier new view; dropping them first stops
        // them from re-registering that view over this one.
        mHandler.removeMessages(WHandler.MAG_RELASE_SCCESS);
        mHandler.removeMessages(WHandler.MAG_GET_ANIM_STATE);
        mainMapK.setTag(type);
        Log.d(TAG, "register , type = " + type + " , mIsLoading = " + mIsLoading);
        // Example: a first screen registering with nothing current takes over at once. The same
        // type registering again with no handoff running also takes over, resuming its existing
        // children or adding a new surface. A different type, or any register during a handoff,
        // releases the old view first.
        if (mCurrentMapView == null && !mIsLoading) {
            onMapReady(mainMapK, type);
        } else if (mCurrentMapView != null && mainMapK.getTag().equals(mCurrentMapView.getTag()) && !mIsLoading) {
            Log.d(TAG, "register , mCurrentMapView = " + mainMapK.getTag() + " isDestroy = " + mCurrentMapView.isDestroy());
            onMapReady(mainMapK, type);
        } else {
            releaseMapViewNotFinish(mainMapK);
        }
    }

    public void postReleaseMapView(MyMapView newMapView) {
        Log.i(TAG, "postReleaseMapView , isMapRunningAnim = " + isMapRunningAnim() + " , isMapAlready = " + isCurrentMapAlready());
        // Set before any check, so a register arriving during the polling goes down the release
        // path instead of taking over.
        mIsLoading = true;
        if (!isMapRunningAnim() && isCurrentMapAlready()) {
            Log.e(TAG, "postReleaseMapView , isCurrentMapDestroy = " + isCurrentMapDestroy());
            if (!isCurrentMapDestroy()) {
                if (isCurrentMapDestroying()) {
                    Message msg = new Message();
                    msg.what = WHandler.MAG_GET_ANIM_STATE;
                    msg.obj = newMapView;
                    // The old view is still destroying; check again in 200 ms with the same new
                    // view.
                    mHandler.sendMessageDelayed(msg, 200);
                    return;
                }
                // destroy(true) is used only for a HOME view giving way to SUPER_COMPUTER after a
                // scene has loaded; every other case passes false.
                boolean saved = MyMapView.isLoadedScene && mCurrentMapView.getTag() == ViewType.HOME && newMapView != null && newMapView.getTag() == ViewType.SUPER_COMPUTER;
                mCurrentMapView.destroy(saved);
                if (mCallBack != null) {
                    mCallBack.onMapDestroy((ViewType) mCurrentMapView.getTag());
                }
            }
            Message msg = new Message();
            msg.what = WHandler.MAG_RELASE_SCCESS;
            msg.obj = newMapView;
            // After 300 ms, onReleaseMapViewTimeOut clears the current view and re-registers
            // newMapView.
            mHandler.sendMessageDelayed(msg, 300);
        } else {
            Message msg = new Message();
            msg.what = WHandler.MAG_GET_ANIM_STATE;
            msg.obj = newMapView;
            mHandler.sendMessageDelayed(msg, 200);
        }
    }


    /**
     * A missing view, or one with no children yet, counts as ready, since there is nothing loading
     * to wait for.
     */
    private boolean isCurrentMapAlready() {
        if (mCurrentMapView == null || mCurrentMapView.getChildCount() < 1) {
            return true;
        }
        return mCurrentMapView.isMapAlready();
    }

    private boolean isCurrentMapDestroying() {
        if (mCurrentMapView == null) {
            return false;
        }
        return mCurrentMapView.isDestroying();
    }

    /**
     * No view counts as already destroyed, so the release paths skip destroy and only clear the
     * reference.
     */
    private boolean isCurrentMapDestroy() {
        Log.d(TAG, "isCurrentMapDestroy , mCurrentMapView = " + mCurrentMapView);
        if (mCurrentMapView == null) {
            return true;
        }
        return mCurrentMapView.isDestroy();
    }

    public boolean isMapRunningAnim() {
        if (mCurrentMapView == null) {
            return false;
        }
        return mCurrentMapView.isMapAnimRunning();
    }

    /**
     * Clears both pieces of state before re-registering, so register sees no current view and no
     * loading and takes its first branch.
     */
    private void onReleaseMapViewTimeOut(Object obj) {
        Log.i(TAG, "onReleaseMapViewTimeOut.........");
        mCurrentMapView = null;
        mIsLoading = false;
        if (obj instanceof MyMapView) {
            MyMapView mapView = (MyMapView) obj;
            Object tag = mapView.getTag();
            if (tag instanceof ViewType) {
                register((ViewType) tag, mapView, mCallBack);
            }
        }
    }

    public void releaseAll() {
        Log.e(TAG, "releaseAll..........mCurrentMapView = " + mCurrentMapView);
        // Drops every queued message and Runnable on this handler before tearing down.
        mHandler.removeCallbacksAndMessages(null);

        if (mCurrentMapView != null) {
            // Passing null destroys the current view with no successor to register.
            releaseMapViewNotFinish(null);
        }
        MyMapView.mapDestroy();
        mCurrentMapView = null;
        mInstance = null;
        System.gc();
    }

    /**
     * Only requests garbage collection; it releases neither the view nor the singleton.
     */
    public void destroy() {
        System.gc();
    }

    /**
     * Destroys the current view unless it is already destroyed, then clears it. After another 200
     * ms, it hands newMapView to onReleaseMapViewTimeOut.
     */
    public void releaseMapViewNotFinish(final MyMapView newMapView) {
        final boolean isMapRunningAnim = isMapRunningAnim();
        final boolean isMapAlready = isCurrentMapAlready();
        final boolean isMapDestroy = isCurrentMapDestroy();
        final boolean isMapDestroying = isCurrentMapDestroying();

        Log.i(TAG, "releaseMapView , isMapAnimRunning = " + isMapRunningAnim + " , isMapAlready = " + isMapAlready + " , isMapDestroy = " + isMapDestroy + " , isMapDestroying = " + isMapDestroying);

        // Groups as anim || !ready || (!destroyed && destroying). With no current view the three
        // parts are false, false and false, so the delay branch is only reached with a non-null
        // view.
        if (isMapRunningAnim || !isMapAlready || !isMapDestroy && isMapDestroying) {
            // This retry is queued on the old view itself, not on mHandler, so register's
            // removeMessages calls do not cancel it.
            mCurrentMapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    releaseMapViewNotFinish(newMapView);
                }
            }, 200);
            return;
        }
        if (!isMapDestroy) {
            // Same saved rule as in postReleaseMapView.
            boolean saved = MyMapView.isLoadedScene && mCurrentMapView.getTag() == ViewType.HOME && newMapView != null && newMapView.getTag() == ViewType.SUPER_COMPUTER;
            mCurrentMapView.destroy(saved);
            Log.i(TAG, "destroy mCallBack = " + mCallBack);
            if (mCallBack != null) {
                mCallBack.onMapDestroy((ViewType) mCurrentMapView.getTag());
            }
        }
        mCurrentMapView = null;
        // A null successor, as from releaseAll, ends here with no current view.
        if (newMapView == null) {
            return;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onReleaseMapViewTimeOut(newMapView);
            }
        }, 200);
    }

    /**
     * Uses the same wait-and-destroy sequence as releaseMapViewNotFinish. It always destroys with
     * false, registers no successor, and then closes the activity.
     */
    public void releaseMapViewThenFinish(final Activity activity) {
        final boolean isMapRunningAnim = isMapRunningAnim();
        final boolean isMapAlready = isCurrentMapAlready();
        final boolean isMapDestroy = isCurrentMapDestroy();
        final boolean isMapDestroying = isCurrentMapDestroying();

        Log.i(TAG, "releaseMapView , isMapAnimRunning = " + isMapRunningAnim + " , isMapAlready = " + isMapAlready + " , isMapDestroy = " + isMapDestroy + " , isMapDestroying = " + isMapDestroying);

        if (isMapRunningAnim || !isMapAlready || !isMapDestroy && isMapDestroying) {
            mCurrentMapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    releaseMapViewThenFinish(activity);
                }
            }, 200);
            return;
        }
        if (!isMapDestroy) {
            mCurrentMapView.destroy(false);
            if (mCallBack != null) {
                mCallBack.onMapDestroy((ViewType) mCurrentMapView.getTag());
            }
        }
        mCurrentMapView = null;
        if (activity != null) {
            // Zero resources turn off the window transition animation for this close.
            activity.overridePendingTransition(0, 0);
            activity.finish();
        }
    }

    private class WHandler extends Handler {

        public static final int MAG_RELASE_SCCESS = 40090;
        public static final int MAG_GET_ANIM_STATE = 40091;

        private final WeakReference<Context> mReference;

        public WHandler(Context context) {
            mReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference holds the application context from MyApplication; if it has been
            // cleared, every queued message is dropped and nothing runs.
            Context context = mReference.get();
            if (context == null) {
                removeCallbacksAndMessages(null);
                return;
            }
            if (msg.what == MAG_RELASE_SCCESS) {
                onReleaseMapViewTimeOut(msg.obj);
            } else if (msg.what == MAG_GET_ANIM_STATE) {
                if (msg.obj instanceof MyMapView) {
                    postReleaseMapView((MyMapView) msg.obj);
                } else if (msg.obj == null) {
                    postReleaseMapView(null);
                }
            }
            super.handleMessage(msg);
        }
    }
}
