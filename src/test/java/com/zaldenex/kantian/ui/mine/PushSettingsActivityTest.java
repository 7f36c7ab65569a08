package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CompoundButton;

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

/** J35: a push toggle is kept once the server accepts it, and the page shows it again. */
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
        boolean was = AppCache.INSTANCE.getPushSettings().getAlertEnabled();

        alert.performClick();
        AppRun.idleUntil(() -> "设置成功".equals(AppRun.toast()));
        assertEquals(!was, AppCache.INSTANCE.getPushSettings().getAlertEnabled());
        settings.findViewById(R.id.ll_push).performClick();
        PushSettingsActivity again = (PushSettingsActivity) AppRun.next(settings);
        assertEquals(!was, ((CompoundButton) again.findViewById(R.id.switch_alert)).isChecked());
    }
}
