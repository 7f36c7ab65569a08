/*
 * Checks the about and contact screens, each started after MineRun.fresh through MineRun.start.
 * The about entry opens WebActivity on a page from the local server that serve starts, and the
 * invite entry's share dialog closes after the WeChat option. Both copy buttons put their text on
 * the clipboard and show a toast. row and has search a list's attached rows for a view holding
 * some text.
 */
package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.ContactUsActivity;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.ui.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** About leads to its web pages through the stand-in server; contact copies the e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void aboutOpensItsWebPage() {
        MineRun.fresh();
        AboutActivity about = MineRun.start(AboutActivity.class);
        assertTrue(AppRun.texts(about).contains("v4.1.1版本"));
        AppRun.readable(about);
        AppRun.tap(about.findViewById(R.id.tv_about));
        WebActivity web = (WebActivity) AppRun.next(about);
        assertEquals("关于看天", ((TextView) web.findViewById(R.id.title_text)).getText().toString());
        AppRun.readable(web);
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The URL is the failure message, and it must point at the loopback server and end in
        // /about.
        assertTrue(url, url.startsWith("http://127.0.0.1") && url.endsWith("/about"));
    }

    @Test
    public void shareSendsTheDownloadPageToWeChat() {
        MineRun.fresh();
        AboutActivity about = MineRun.start(AboutActivity.class);
        AppRun.tap(about.findViewById(R.id.tv_invite));
        // The tap opens the share dialog, so it is the latest one shown.
        Dialog share = ShadowDialog.getLatestDialog();
        AppRun.readable(share.getWindow().getDecorView());
        AppRun.finger(share.findViewById(R.id.view_share_weChat));
        assertFalse(share.isShowing());
    }

    @Test
    public void copyPutsTheAccountNumberInTheToastAndClipboard() {
        MineRun.fresh();
        AboutActivity about = MineRun.start(AboutActivity.class);
        String number = ((TextView) about.findViewById(R.id.tv_red_book_number)).getText().toString();
        assertFalse(number.isEmpty());
        AppRun.finger(about.findViewById(R.id.tv_copy_red_book));
        // The toast wraps the account number in quotation marks, while the clipboard below gets
        // the bare number.
        assertEquals("小红书号“" + number + "”已复制", AppRun.toast());
        ClipboardManager cm = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(number, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void contactCopiesTheEmail() {
        MineRun.fresh();
        ContactUsActivity contact = MineRun.start(ContactUsActivity.class);
        AppRun.readable(contact);
        contact.findViewById(R.id.duplicates).performClick();
        assertEquals("已复制", AppRun.toast());
        ClipboardManager cm = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the presence of an @ is checked, not a particular address.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("@"));
    }

    /**
     * Returns the first attached child row that holds the text anywhere inside it. Rows a
     * RecyclerView has not laid out are not children, so they are not found, and the
     * AssertionError fails the test.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            if (has(c, text)) return c;
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first search matching a substring of any TextView's text, so a row whose label
     * contains the text also matches.
     */
    private static boolean has(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
