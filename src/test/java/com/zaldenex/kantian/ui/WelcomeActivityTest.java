/*
 * Drives the first-run guide. firstRun accepts the launcher's consent dialog to reach
 * WelcomeActivity. onOfferPage moves its pager to index 3 and waits until the offer button shows
 * the trial text from the server. Tests then close the guide, tap the offer logged out, or tap it
 * logged in with the agreement box ticked. One test cuts the network, and online switches the
 * ConnectivityManager shadow's active network between a connected Wi-Fi NetworkInfo and null. The
 * last test saves a city and sets the first-run flag, which takes the launcher to the guide, where
 * skip leads straight to MainActivity.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.fragment.PayDialog;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.vip.VipLogin;
import com.zaldenex.kantian.util.mmkv.AppCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first-run guide ends on the new-user VIP offer, then leads to adding a city (or the no-network screen). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        DataObserver.logout(); // the user a test before signed in leaves
    }

    static WelcomeActivity firstRun() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // The consent dialog only exists once queued main-looper work has run.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.consent_text).performClick();
        AppRun.idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        return (WelcomeActivity) AppRun.next(start);
    }

    static WelcomeActivity onOfferPage() {
        WelcomeActivity welcome = firstRun();
        ((ViewPager) welcome.findViewById(R.id.viewPager)).setCurrentItem(3);
        AppRun.idleUntil(() -> welcome.findViewById(R.id.button_content_type_tv) != null
                && ((TextView) welcome.findViewById(R.id.button_content_type_tv)).getText().toString().contains("试用"));
        return welcome;
    }

    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device read as offline, and a connected Wi-Fi info makes
        // it read as online.
        shadowOf(cm).setActiveNetworkInfo(on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void guideOffersTheServersTrialPriceThenLeadsToAddingACity() {
        WelcomeActivity welcome = onOfferPage();
        assertEquals("限时0.99元试用30天", ((TextView) welcome.findViewById(R.id.button_content_type_tv)).getText().toString());
        AppRun.readable(welcome);
        assertEquals(View.GONE, welcome.findViewById(R.id.skip_image).getVisibility());
        // After this first-run path the flag reads false. The last test sets it true to reach the
        // guide with skip showing.
        assertTrue(!AppCache.INSTANCE.isFirstRun());
        welcome.findViewById(R.id.iv_close).performClick();
        AppRun.idleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        // With no saved city, closing the guide starts city adding and finishes the guide.
        assertEquals(AddCityActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void theOfferAsksALoggedOutUserToSignInFirst() {
        WelcomeActivity welcome = onOfferPage();
        // The setup logs out, so the offer routes to login.
        welcome.findViewById(R.id.button_content_type_tv).performClick();
        AppRun.idleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserWhoAgreesGetsThePaymentForTheTrial() {
        VipLogin.as("13800000041");
        WelcomeActivity welcome = onOfferPage();
        ((CheckBox) welcome.findViewById(R.id.pay_bottom_check_cb)).setChecked(true);
        welcome.findViewById(R.id.button_content_type_tv).performClick();
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        PayDialog pay = (PayDialog) ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        AppRun.readable(pay.getWindow().getDecorView());
        // The payment dialog shows its rg_pay_ali option.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rg_pay_ali).getVisibility());
    }

    @Test
    public void offlineTheGuideWaitsOnTheNoNetworkScreenUntilTheNetworkIsBack() {
        WelcomeActivity welcome = onOfferPage();
        // The network goes off only after the offer page is reached, so just the close tap sees no
        // network.
        online(false);
        welcome.findViewById(R.id.iv_close).performClick();
        AppRun.idleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Activity noNet = AppRun.next(welcome);
        assertEquals(NoForstNetworkActivity.class, noNet.getClass());
        AppRun.readable(noNet);
        noNet.findViewById(R.id.no_first_network_btn).performClick();
        // Runs the button's posted work so that its toast and any start exist before the
        // assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("网络连接异常，请检查网络设置", AppRun.toast());
        // While offline, the retry stays on this screen and starts nothing.
        assertEquals(null, shadowOf(noNet).peekNextStartedActivity());
        online(true);
        // The same button, once online again, moves on to adding a city.
        noNet.findViewById(R.id.no_first_network_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(AddCityActivity.class.getName(), shadowOf(noNet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skippingWithSavedCitiesGoesStraightToTheMainShell() {
        AppRun.saved(AppRun.city(1));
        // A saved city and a true first-run flag make the launcher start the guide rather than the
        // splash. Skip, hidden in the offer test, is shown here and starts the main shell.
        AppCache.INSTANCE.setFirstRun(true);
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        AppRun.idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        Activity welcome = AppRun.next(start);
        assertEquals(WelcomeActivity.class, welcome.getClass());
        AppRun.readable(welcome);
        welcome.findViewById(R.id.skip_image).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
