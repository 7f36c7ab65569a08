/*
 * Robolectric tests cover the tracked-places page for a VIP, for a non-VIP and for a VIP at the
 * five-place limit. Each test runs AppRun.serve, saves city 0 and logs out in @Before. It then
 * logs in with VipLogin.as and, where needed, sets VIP fields on the local user with vip(). open()
 * starts CatcherActivity and waits until DataObserver's track list holds a value. Checks compare
 * what the page shows with what server() reads straight from StubServer, and text() lets a dialog
 * that has not appeared yet read as an empty string.
 */
package com.zaldenex.kantian.ui.supercomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.CityManagerActivityTest;
import com.zaldenex.kantian.ui.mine.MineRun;
import com.zaldenex.kantian.ui.vip.VipLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** A VIP tracks a place found by search, sees it in the tracked places (read back from the server) and removes it. */
@RunWith(RobolectricTestRunner.class)
public class CatcherActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
        DataObserver.logout(); // the user of the test before leaves, or their tracks count against this one until the list is read again
    }

    @Test
    public void vipTracksASearchedPlaceThenRemovesIt() {
        CatcherActivity catcher = open(vip("13800000241"));
        AppRun.finger(catcher.findViewById(R.id.iv_track_add));
        AppRun.readable(catcher);
        SearchLocationActivity search = MineRun.next(catcher, SearchLocationActivity.class);
        AppRun.readable(search);
        ((EditText) search.findViewById(R.id.et_keyword)).setText("广州");
        RecyclerView rows = search.findViewById(R.id.rv_search_list);
        // A bound first row can still have an empty name while results load, so the wait also
        // needs text in tv_name.
        assertTrue(AppRun.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null && !text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name).isEmpty()));
        String place = ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString();
        AppRun.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_track));
        // text() gives "" while no dialog exists yet, so the wait keeps going instead of failing.
        assertTrue(AppRun.idleUntil(() -> text(ShadowDialog.getLatestDialog(), R.id.dialog_title).equals("追踪成功")));
        CityManagerActivityTest.press(R.id.dialog_cancel); // 查看追踪点
        assertTrue(search.isFinishing());
        // The chosen place must now be in the server's track list for this user.
        assertTrue(server("user/track/query?userId=" + DataObserver.INSTANCE.getUserInfo().getUserId()).contains(place));

        // A second page shows the list as read back from the server, not the one the first page
        // built.
        CatcherActivity catcher2 = open(DataObserver.INSTANCE.getUserInfo());
        RecyclerView tracks = catcher2.findViewById(R.id.rv_track);
        assertTrue(AppRun.idleUntil(() -> tracks.findViewHolderForAdapterPosition(0) != null));
        assertEquals(place, text(tracks.findViewHolderForAdapterPosition(0).itemView, R.id.tv_address));
        AppRun.readable(catcher2);
        // One place tracked and four addable add up to the five-place limit that the last test
        // reaches.
        assertEquals("1", text(catcher2.getWindow().getDecorView(), R.id.tv_tracking));
        assertEquals("4", text(catcher2.getWindow().getDecorView(), R.id.tv_addable));
        AppRun.tap(tracks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cancel));
        CityManagerActivityTest.press(R.id.dialog_confirm); // 取消追踪
        // Confirming the removal empties the adapter, and the server's list no longer names the
        // place.
        assertTrue(AppRun.idleUntil(() -> catcher2.getAdapter().getData().isEmpty()));
        assertFalse(server("user/track/query?userId=" + DataObserver.INSTANCE.getUserInfo().getUserId()).contains(place));
    }

    @Test
    public void nonVipMeetsTheBuyButtonInsteadOfAdd() {
        // Logged in without vip(), so the user has no VIP fields set.
        VipLogin.as("13800000242");
        CatcherActivity catcher = open(DataObserver.INSTANCE.getUserInfo());
        assertEquals(View.GONE, catcher.findViewById(R.id.iv_track_add).getVisibility());
        assertEquals(View.VISIBLE, catcher.findViewById(R.id.iv_vip_buy).getVisibility());
        assertEquals("0", text(catcher.getWindow().getDecorView(), R.id.tv_addable));
        AppRun.readable(catcher);
        AppRun.finger(catcher.findViewById(R.id.iv_vip_buy));
        // The buy button opens a VipBuyDialog, which the wait checks by type.
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.zaldenex.kantian.dialog.VipBuyDialog));
        DataObserver.INSTANCE.getUserInfo().setVipEnd(java.time.LocalDate.now().minusDays(1).toString()); // a VIP whose month ran out meets the keep banner
        AppRun.readable(open(DataObserver.INSTANCE.getUserInfo()));
    }

    @Test
    public void vipWithFiveTracksMeetsTheLimit() {
        UserBean user = vip("13800000243");
        for (int i = 0; i < 5; i++) {
            // The five places are added on the server directly with POST, using cities 0 to 4 and
            // their index as the address.
            server("user/track/add?userId=" + user.getUserId() + "&lonlat=" + AppRun.city(i).getLonlat() + "&address=" + i);
        }
        CatcherActivity catcher = open(user);
        // With 5 tracking, addable is 5 − 5 = 0, and tapping add then shows the limit dialog.
        assertTrue(AppRun.idleUntil(() -> text(catcher.getWindow().getDecorView(), R.id.tv_tracking).equals("5")));
        assertEquals("0", text(catcher.getWindow().getDecorView(), R.id.tv_addable));
        AppRun.tap(catcher.findViewById(R.id.iv_track_add));
        assertEquals("追踪点数量已达上限，移除现有追踪点后可继续添加", text(ShadowDialog.getLatestDialog(), R.id.dialog_content));
    }

    /** A user logged in by SMS whom the test (not the server) makes a VIP for a month. */
    static UserBean vip(String phone) {
        VipLogin.as(phone);
        UserBean user = DataObserver.INSTANCE.getUserInfo();
        user.setIsVip(1);
        // LocalDate.toString gives an ISO yyyy-MM-dd date thirty days ahead.
        user.setVipEnd(java.time.LocalDate.now().plusDays(30).toString());
        return user;
    }

    /** The tracked places as the home's disaster card opens them. */
    static CatcherActivity open(UserBean user) {
        // A plain set-up Activity launches the page, and AppRun.next returns the CatcherActivity
        // it started.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CatcherActivity.Companion.enter(home, 1);
        CatcherActivity catcher = (CatcherActivity) AppRun.next(home);
        // Returning only after the track list has a value means callers see the page with its data
        // loaded.
        AppRun.idleUntil(() -> DataObserver.INSTANCE.getTrackListLiveData().getValue() != null);
        return catcher;
    }

    static String text(Object in, int id) {
        // Takes a Dialog, a View or null; any other type fails the View cast. A missing view or a
        // null container both give "", so conditions built on it stay false until the view
        // appears.
        View v = in instanceof Dialog ? ((Dialog) in).findViewById(id) : in == null ? null : ((View) in).findViewById(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    static String server(String pathAndQuery) {
        try {
            // StubServer.start() supplies the base URL, and the path and query are added after a
            // slash.
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start() + "/" + pathAndQuery).openConnection();
            // Only track additions are sent as POST; every other path uses HttpURLConnection's
            // default GET.
            if (pathAndQuery.startsWith("user/track/add")) c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any network or read failure is rethrown as AssertionError, so the calling test fails
            // without declaring checked exceptions.
            throw new AssertionError(e);
        }
    }
}
