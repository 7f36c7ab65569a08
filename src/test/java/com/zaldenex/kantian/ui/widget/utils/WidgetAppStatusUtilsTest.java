package com.zaldenex.kantian.ui.widget.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The widgets reload when the app goes to the background and when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class WidgetAppStatusUtilsTest {

    /** A widget that starts listening while the app is open still hears the app leave and come back. */
    @Test
    public void listenerAddedWhileTheAppIsOpenHearsItLeaveAndComeBack() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<Activity> open = Robolectric.buildActivity(Activity.class).setup();
        List<String> heard = new ArrayList<>();
        WidgetAppStatusUtils.addListener(app, new WidgetAppStatusUtils.Listener() {
            @Override
            public void onForeground(Activity activity) {
                heard.add("foreground");
            }

            @Override
            public void onBackground(Activity activity) {
                heard.add("background");
            }
        });
        open.pause().stop();
        open.start().resume();
        assertEquals(Arrays.asList("background", "foreground"), heard);
    }
}
