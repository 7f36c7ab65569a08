/*
 * Checks the push settings screen against the stored settings in AppCache. The first test opens
 * the screen from settings and flips the alert and disaster switches. After each flip it waits for
 * the server's success toast, then reopens the screen to see both switches come back flipped. The
 * second test turns morning-and-evening push on and checks that its two times show. It opens and
 * cancels the time picker, then turns the switch off and checks that both times hide.
 */
package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.receiver.PushMessageReceiver;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.util.mmkv.AppCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A push toggle is kept once the server accepts it, and the page shows it again; 早晚推送 off hides its two times. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void toggleIsKeptOnceTheServerAccepts() {
        MineRun.fresh();
        Activity settings = MineRun.start(SettingsActivity.class);
        settings.findViewById(R.id.ll_push).performClick();
        PushSettingsActivity push = (PushSettingsActivity) AppRun.next(settings);
        CompoundButton alert = push.findViewById(R.id.switch_alert);
        AppRun.readable(push);
        // The stored flag and the switch state are read first, so the test holds whichever
        // defaults the cache starts with.
        boolean was = AppCache.INSTANCE.getPushSettings().getAlertEnabled();
        CompoundButton disaster = push.findViewById(R.id.switch_shaobing);
        boolean disasterWas = disaster.isChecked();

        alert.performClick();
        AppRun.idleUntil(() -> "设置成功".equals(AppRun.toast()));
        assertEquals(!was, AppCache.INSTANCE.getPushSettings().getAlertEnabled());
        // Both waits look for the same "设置成功" text, so without this reset the first toast would
        // end the second wait at once.
        org.robolectric.shadows.ShadowToast.reset();
        disaster.performClick();
        AppRun.idleUntil(() -> "设置成功".equals(AppRun.toast()));
        // Reopening from settings builds a new screen, which must read both switches back from
        // storage.
        settings.findViewById(R.id.ll_push).performClick();
        PushSettingsActivity again = (PushSettingsActivity) AppRun.next(settings);
        assertEquals(!was, ((CompoundButton) again.findViewById(R.id.switch_alert)).isChecked());
        assertEquals(!disasterWas, ((CompoundButton) again.findViewById(R.id.switch_shaobing)).isChecked());
    }

    @Test
    public void morningAndEveningOffHidesTheirTimes() {
        MineRun.fresh();
        PushSettingsActivity push = MineRun.start(PushSettingsActivity.class);
        CompoundButton both = push.findViewById(R.id.switch_morning_evening);
        // Turns the switch on only when it is off, so the times are shown whatever state the cache
        // held.
        if (!both.isChecked()) AppRun.finger(both);
        assertTrue(push.findViewById(R.id.tv_morning).isShown() && push.findViewById(R.id.tv_evening).isShown());
        AppRun.finger(push.findViewById(R.id.ll_morning));
        ModalDialog picker = (ModalDialog) ShadowDialog.getLatestDialog();
        AppRun.readable(picker.getWindow().getDecorView());
        // Cancelling the time picker must close it.
        AppRun.finger(picker.getCancelView());
        assertFalse(picker.isShowing());
        AppRun.finger(both);
        // Turning the switch off hides both the morning and evening times.
        assertFalse(push.findViewById(R.id.tv_morning).isShown() || push.findViewById(R.id.tv_evening).isShown());
        AppRun.readable(push);
    }
}
