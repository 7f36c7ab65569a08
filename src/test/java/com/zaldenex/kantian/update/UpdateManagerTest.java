/*
 * Checks that the main screen offers an update only when the server reports a newer version, and
 * that accepting it downloads from the server. A system property sets the version the stub server
 * reports. Restarting the main activity makes it check again, and the dialog's update button
 * queues a DownloadManager request.
 */
package com.zaldenex.kantian.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.ui.MainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main shell asks the server for the latest version and offers the update only when it is newer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void updateIsOfferedOnlyWhenTheServerHoldsANewerVersionAndDownloadsFromIt() {
        AppRun.saved(AppRun.city(0));
        MainActivity main = MainActivityTest.main(MainActivityTest.launch());
        // With a condition that never holds, idleUntil runs the looper until it gives up, so the
        // first version check has finished before the dialog's absence is asserted.
        AppRun.idleUntil(() -> false);
        assertNull(MainActivityTest.shown(R.id.tv_update));
        // From here the stub server reports version 46, which the app must treat as newer than its
        // own.
        System.setProperty("stubserver.latestVersion", "46");
        // A restart of the same activity, not a new launch, triggers the second check.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(main);
        assertTrue(AppRun.idleUntil(() -> MainActivityTest.shown(R.id.tv_update) != null));
        Dialog dialog = MainActivityTest.shown(R.id.tv_update);
        AppRun.readable(dialog.getWindow().getDecorView());
        assertEquals("v46", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("新版本46", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        dialog.findViewById(R.id.tv_update).performClick();
        DownloadManager dm = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertTrue(AppRun.idleUntil(() -> shadowOf(dm).getRequestCount() == 1));
        // The APK address is the app's server base plus a name built from the version, so version
        // 46 gives /stub/apk/kantian_46.apk.
        assertEquals(System.getProperty("kantian.server") + "/stub/apk/kantian_46.apk", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }
}
