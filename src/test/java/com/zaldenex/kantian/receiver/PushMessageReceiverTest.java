/*
 * Follows a tapped push through the app's launch chain. onNotifyMessageOpened starts the start
 * page. The push extras are then handed on to the flash page and the main screen, which opens the
 * air-quality screen for the pushed location. The second case presets the day's open record, so
 * the start page treats the launch as a repeat open for the day and must still pass the extras to
 * the flash page.
 */
package com.zaldenex.kantian.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.AirQualityActivity;
import com.zaldenex.kantian.ui.FlashPageActivity;
import com.zaldenex.kantian.ui.StartPageActivity;
import com.zaldenex.kantian.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import cn.jpush.android.api.NotificationMessage;

/** A tapped JPush notification opens the start screen with its extras, which lead on to the screen the push names. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void tappedAqiPushGoesThroughTheStartToTheAirQualityOfItsPlace() {
        AppRun.saved(AppRun.city(0), AppRun.city(1));
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"push_type\":\"aqi\",\"location\":\"WTX_CH310000\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(StartPageActivity.class.getName(), opened.getComponent().getClassName());
        // The start and flash pages start their successors only after work on the looper. Each hop
        // therefore idles until the next intent is queued, then launches it.
        Activity start = AppRun.start(opened);
        AppRun.idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        Activity flash = AppRun.next(start);
        AppRun.idleUntil(() -> shadowOf(flash).peekNextStartedActivity() != null);
        Activity main = AppRun.next(flash);
        Intent aqi = shadowOf(main).getNextStartedActivity();
        assertEquals(AirQualityActivity.class.getName(), aqi.getComponent().getClassName());
        Activity air = AppRun.start(aqi);
        // The title is set when the screen opens. The index number is filled only when the
        // air-quality answer arrives, so the test waits for it before the readability check.
        assertEquals("上海市", ((TextView) air.findViewById(R.id.title_tv)).getText().toString());
        AppRun.idleUntil(() -> ((TextView) air.findViewById(R.id.aqi_number)).getText().length() > 0);
        AppRun.readable(air);
    }

    @Test
    public void theDaysThirdLaunchStillHandsThePushOnThroughTheSplash() {
        AppRun.saved(AppRun.city(0));
        // Storing today's date together with a recorded count makes this launch a repeat open for
        // the same day. That is the path under test.
        MMKV.defaultMMKV().putString("open_app_day", DateUtils.dateToString(new Date(), "yyyy-MM-dd"));
        MMKV.defaultMMKV().putInt("open_app_count_day", 1);
        Activity start = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), StartPageActivity.class).putExtra("push_type", "alert").putExtra("alertid", "A7"));
        AppRun.idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent flash = shadowOf(start).getNextStartedActivity();
        assertEquals(FlashPageActivity.class.getName(), flash.getComponent().getClassName());
        // The alertid extra must arrive unchanged on the intent that starts the flash page.
        assertEquals("A7", flash.getStringExtra("alertid"));
    }
}
