/*
 * Hands MyReceive a notification-opened intent whose extra carries a JSON payload, then reads the
 * next activity the application was asked to start. The action field picks the screen. An aqi
 * action opens the air-quality screen with the payload's location, and an alert action opens the
 * pushed alert details with its alertid. Any other action opens the main screen, and a payload
 * without an action starts nothing.
 */
package com.zaldenex.kantian.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.ui.AirQualityActivity;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.ui.PushWarningDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification receiver routes a tapped notification by its action: aqi, alert, anything else. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiveTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    /**
     * Calls onReceive directly rather than broadcasting. The result is the intent the receiver
     * started, or null when it started none. Robolectric's getNextStartedActivity removes the
     * intent it returns, so each call reads only its own launch.
     */
    static Intent tap(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        Intent tapped = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        tapped.putExtra("cn.jpush.android.ALERT", "通知");
        tapped.putExtra("cn.jpush.android.EXTRA", extra);
        new MyReceive().onReceive(app, tapped);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aqiNotificationOpensTheAirQualityOfItsPlace() {
        AppRun.saved(AppRun.city(0));
        Intent opened = tap("{\"action\":\"aqi\",\"location\":\"113.26,23.13\"}");
        assertEquals(AirQualityActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("113.26,23.13", opened.getStringExtra("Location"));
    }

    @Test
    public void alertOpensThePushedAlertAndOtherActionsTheMainShell() {
        AppRun.saved(AppRun.city(0));
        Intent alert = tap("{\"action\":\"alert\",\"location\":\"113.26,23.13\",\"alertid\":\"A7\"}");
        assertEquals(PushWarningDetailsActivity.class.getName(), alert.getComponent().getClassName());
        assertEquals("A7", alert.getStringExtra("alertid"));
        // A second tap in the same test still returns its own launch, because the alert's intent
        // was already taken from the queue.
        assertEquals(MainActivity.class.getName(), tap("{\"action\":\"rain\"}").getComponent().getClassName());
    }

    @Test
    public void notificationWithoutAnActionOpensNothing() {
        assertNull(tap("{\"location\":\"113.26,23.13\"}"));
    }
}
