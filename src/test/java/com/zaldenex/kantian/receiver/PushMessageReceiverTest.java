package com.zaldenex.kantian.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.ui.AirQualityActivity;
import com.zaldenex.kantian.ui.StartPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;

/** J42: a tapped JPush notification opens the start screen with its extras, which lead on to the screen the push names. */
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
        message.notificationExtras = "{\"push_type\":\"aqi\",\"location\":\"121.47,31.23\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(StartPageActivity.class.getName(), opened.getComponent().getClassName());
        Activity start = AppRun.start(opened);
        AppRun.idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        Activity flash = AppRun.next(start);
        AppRun.idleUntil(() -> shadowOf(flash).peekNextStartedActivity() != null);
        Activity main = AppRun.next(flash);
        Intent aqi = shadowOf(main).getNextStartedActivity();
        assertEquals(AirQualityActivity.class.getName(), aqi.getComponent().getClassName());
        assertEquals("121.47,31.23", aqi.getStringExtra("Location"));
    }
}
