/*
 * Drives the app from its start page into the splash screen of a saved city and checks what the
 * splash does with the server's launch picture. Both tests build StartPageActivity, wait until it
 * has asked to start another activity, then take that activity as the splash. The first taps the
 * picture and reads the web intent it starts; the second points the launch picture at a missing
 * file through a system property and checks that the splash still moves on to MainActivity. The
 * property is cleared in a finally block so later tests get the usual picture again.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The operator splash shows the server's launch space for the user's city; a tap opens its page. */
@RunWith(RobolectricTestRunner.class)
public class FlashPageActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void splashOfTheSavedCityOpensItsOperatorPage() {
        // The assertions below expect this city's area code 440100 in the page url and 广州市 at the
        // start of the title.
        AppRun.saved(AppRun.city(2));
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // The start page launches the splash only after some waiting; peek leaves the intent
        // queued so AppRun.next can still take it.
        AppRun.idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        Activity flash = AppRun.next(start);
        assertEquals(FlashPageActivity.class, flash.getClass());
        // A click before the picture has a listener would start nothing, so the test waits for the
        // listener first.
        assertTrue(AppRun.idleUntil(() -> flash.findViewById(R.id.as_image).hasOnClickListeners()));
        AppRun.readable(flash);
        flash.findViewById(R.id.as_image).performClick();
        // getNextStartedActivity takes the intent off the queue, so a second call would not see it
        // again.
        Intent web = shadowOf(flash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/stub/page/440100"));
        assertTrue(web.getStringExtra("title").startsWith("广州市今日"));
    }

    /** The launch picture never loads (the server answers 404 for it): once its wait runs out, the splash still opens the main shell. */
    @Test
    public void splashWhosePictureFailsToLoadStillOpensTheMainShell() {
        AppRun.saved(AppRun.city(2));
        // The splash picture address is read from this property; gone.png on the same server gets
        // a 404, so the picture never loads.
        System.setProperty("stubserver.splashImage", System.getProperty("kantian.server") + "/stub/file/gone.png");
        try {
            StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
            AppRun.idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
            Activity flash = AppRun.next(start);
            assertTrue(AppRun.idleUntil(() -> flash.findViewById(R.id.as_image).hasOnClickListeners()));
            // No tap happens here, so the activity that shows up must be one the splash started on
            // its own once its wait ran out.
            assertTrue(AppRun.idleUntil(() -> shadowOf(flash).peekNextStartedActivity() != null));
            assertEquals(View.GONE, flash.findViewById(R.id.text_time).getVisibility()); // the picture never showed, nor its skip countdown
            assertEquals(MainActivity.class, AppRun.next(flash).getClass());
        } finally {
            // Runs even when an assertion fails, so a failing test does not leave the broken
            // picture to the tests after it.
            System.clearProperty("stubserver.splashImage");
        }
    }
}
