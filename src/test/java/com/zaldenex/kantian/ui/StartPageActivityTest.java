/*
 * Drives the launcher along its two start paths. With no saved city, it waits for the consent
 * dialog, clicks its consent text, checks that AppCache recorded the acceptance, and expects
 * WelcomeActivity next. With a saved city, it expects FlashPageActivity and then MainActivity from
 * the splash. Each step polls the main looper with AppRun.idleUntil until the current activity has
 * queued a start, then takes that activity with AppRun.next.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.mmkv.AppCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher asks for the agreement on a first run, then leads on to the guide, the city choice or the main shell. */
@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void firstRunAgreesThenOpensTheGuide() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // The dialog appears only after queued main-looper work runs, so reading getLatestDialog
        // right after setup could return null.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AppRun.readable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().findViewById(R.id.consent_text).performClick();
        // Acceptance is checked at once after the click, before any navigation, so a failure here
        // points at the consent handling rather than at the guide.
        assertTrue(AppCache.INSTANCE.isAcceptedAgreement());
        AppRun.idleUntil(() -> org.robolectric.Shadows.shadowOf(start).peekNextStartedActivity() != null);
        Activity next = AppRun.next(start);
        assertEquals(WelcomeActivity.class, next.getClass());
        AppRun.readable(next);
    }

    @Test
    public void savedCityShowsTheOperatorSplashThenTheMainShell() {
        // The city is saved before the launcher is built, so the launcher's first decision already
        // sees it and takes the splash path instead of the consent dialog.
        AppRun.saved(AppRun.city(0));
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        AppRun.idleUntil(() -> org.robolectric.Shadows.shadowOf(start).peekNextStartedActivity() != null);
        Activity flash = AppRun.next(start);
        assertEquals(FlashPageActivity.class, flash.getClass());
        AppRun.readable(flash);
        // The splash queues the main shell itself, so this second wait polls the splash activity's
        // shadow, not the launcher's.
        AppRun.idleUntil(() -> org.robolectric.Shadows.shadowOf(flash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class, AppRun.next(flash).getClass());
    }
}
