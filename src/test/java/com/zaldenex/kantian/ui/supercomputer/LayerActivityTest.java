/*
 * A single Robolectric test checks that the layer order can be changed by dragging. It logs in,
 * starts SuperComputerActivity from the application and waits for the layer title. Then it opens
 * the SuperLayerDialog sheet and goes to the sort page. There it drags the first row's handle
 * below the second with MotionEvents built by touch(). After the drag it checks the new order in
 * three places: the adapter, AppCache's list waiting to be posted, and the server's stored layers
 * for the user.
 */
package com.zaldenex.kantian.ui.supercomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.LayerAdapter;
import com.zaldenex.kantian.ui.vip.VipLogin;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.SuperLayerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/** The older map's layers sheet opens the layer sort page, where a layer dragged by its handle keeps its new place. */
@RunWith(RobolectricTestRunner.class)
public class LayerActivityTest {

    @Test
    public void aLayerDraggedByItsHandleKeepsItsNewPlace() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
        VipLogin.as("13800005720");
        Application app = RuntimeEnvironment.getApplication();
        SuperComputerActivity.Companion.enter(app, "116.4,39.9", "北京市", null);
        // SuperComputerActivity is started from the intent the application recorded.
        Activity map = AppRun.start(shadowOf(app).getNextStartedActivity());
        TextView layer = map.findViewById(R.id.tv_super_layer_tile);
        assertTrue(AppRun.idleUntil(() -> layer.getText().length() > 0));
        SuperLayerDialog sheet = AppRun.opens(map.findViewById(R.id.iv_select_type), SuperLayerDialog.class);
        AppRun.finger(sheet.findViewById(R.id.tv_layer_icon_sort));
        Activity sort = AppRun.next(map);
        RecyclerView list = sort.findViewById(R.id.rv_layer);
        // Waits for at least three rows, since the server check expects "[2,1,3".
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() > 2));
        AppRun.readable(sort);
        View first = list.getChildAt(0), second = list.getChildAt(1), handle = first.findViewById(R.id.iv_drag);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        // x and y are the handle's centre in window coordinates. past is the gap between the two
        // rows' bottoms plus 10 px, e.g. 70 px for 60 px rows, so the finger ends just below the
        // second row.
        float x = at[0] + handle.getWidth() / 2f, y = at[1] + handle.getHeight() / 2f, past = second.getBottom() - first.getBottom() + 10;
        long down = touch(handle, MotionEvent.ACTION_DOWN, x, y, 0); // a finger held on the handle lifts the row
        // One second of looper time with no movement is the hold before the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 1; i <= 8; i++) touch(handle, MotionEvent.ACTION_MOVE, x, y + past * i / 8, down); // down past the second row
        touch(handle, MotionEvent.ACTION_UP, x, y + past, down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first two layers have swapped to 2, 1 in the adapter and in AppCache's list waiting
        // to be posted.
        assertEquals(Arrays.asList(2, 1), ((LayerAdapter) list.getAdapter()).getData().subList(0, 2));
        assertEquals(Arrays.asList(2, 1), AppCache.INSTANCE.getWaitPostLayerList().subList(0, 2));
        // The server's stored order must eventually begin with 2, 1, 3.
        assertTrue(AppRun.idleUntil(() -> CatcherActivityTest.server("user/layer/query?userId=" + UserCache.INSTANCE.getUserId()).contains("[2,1,3")));
    }

    /** A touch at this spot of the view's window; hands back the gesture's down time. */
    private static long touch(View v, int action, float x, float y, long down) {
        long now = SystemClock.uptimeMillis();
        // A down time of 0 marks a new gesture, which then uses the current time; later events
        // pass that value back so the whole gesture shares one down time.
        MotionEvent e = MotionEvent.obtain(down == 0 ? now : down, now, action, x, y, 0);
        // The coordinates are window-relative, so the event goes to the root view and reaches the
        // handle through normal dispatch.
        v.getRootView().dispatchTouchEvent(e);
        e.recycle();
        return down == 0 ? now : down;
    }
}
