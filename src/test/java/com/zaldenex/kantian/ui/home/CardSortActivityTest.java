/*
 * Drives the home card order editor from a one-city home page and checks that each edit reaches
 * both the saved order in AppCache and that page's cards. serve saves one city, starts
 * MainActivity and waits for exactly one page. openEditor taps the page's sort icon and takes the
 * activity it queued. clickReset taps reset through the title bar. The saved order is a list of
 * card numbers; the test where reset runs on the untouched default expects it to stay null.
 */
package com.zaldenex.kantian.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The card order editor, opened from the home page, changes which cards the home page shows. */
@RunWith(RobolectricTestRunner.class)
public class CardSortActivityTest {

    private MainActivity main;

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
        main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // pages only lists fragments whose view exists, so a size of one means the single city
        // page has been built.
        AppRun.idleUntil(() -> HomeWeatherPageChildFragmentTest.pages(main).size() == 1);
    }

    private HomeWeatherPageChildFragment page() {
        return HomeWeatherPageChildFragmentTest.pages(main).get(0);
    }

    private CardSortActivity openEditor() {
        page().getMDatabind().ivSort.performClick();
        // The sort click starts the editor through an intent, so this idles until one is queued
        // before AppRun.next takes it.
        AppRun.idleUntil(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        return (CardSortActivity) AppRun.next(main);
    }

    private static void clickReset(CardSortActivity sort) throws Exception {
        // settingView is private in TitleLayout, so it is read by reflection; renaming that field
        // makes getDeclaredField throw NoSuchFieldException and every reset test fails.
        java.lang.reflect.Field f = TitleLayout.class.getDeclaredField("settingView");
        f.setAccessible(true);
        ((View) f.get(sort.getMDatabind().titleLayout)).performClick();
        // The condition holds at once, so only the idling itself matters here, letting the click's
        // work run before the asserts.
        AppRun.idleUntil(() -> true);
    }

    @Test
    public void removingACardHidesItOnTheHomePageAndResetBringsItBack() throws Exception {
        CardSortActivity sort = openEditor();
        AppRun.readable(sort);
        for (int i = 0; i < sort.getMDatabind().rvCard.getChildCount(); i++) {
            // Every attached row must lay out its drag handle with a real height, not a collapsed
            // one.
            assertTrue(sort.getMDatabind().rvCard.getChildAt(i).findViewById(R.id.iv_drag).getHeight() > 0); // the only drag handle
        }
        View firstRow = sort.getMDatabind().rvCard.getChildAt(0);
        firstRow.findViewById(R.id.iv_delete).performClick();
        AppRun.idleUntil(() -> true);
        // Deleting row 0 drops card 0 from the saved order, so the default 0..7 becomes 1..7. Card
        // 0 is the page's cardDay2, which must turn GONE.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7), AppCache.INSTANCE.getHomeCardSort());
        assertEquals(View.GONE, page().getMDatabind().cardDay2.getRoot().getVisibility());
        // rvCard2 lists the removed cards: eight cards minus the seven still kept leaves one.
        assertEquals(8 - 7, sort.getMDatabind().rvCard2.getAdapter().getItemCount());

        clickReset(sort);
        assertEquals("已恢复至默认状态", AppRun.toast());
        // Reset writes the full 0..7 order back, shows cardDay2 again and refills rvCard with all
        // eight cards.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7), AppCache.INSTANCE.getHomeCardSort());
        assertEquals(View.VISIBLE, page().getMDatabind().cardDay2.getRoot().getVisibility());
        assertEquals(8, sort.getMDatabind().rvCard.getAdapter().getItemCount());
    }

    @Test
    public void addingABackCardPutsItLastOnTheHomePage() {
        CardSortActivity sort = openEditor();
        sort.getMDatabind().rvCard.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        AppRun.idleUntil(() -> true);
        sort.getMDatabind().rvCard2.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        AppRun.idleUntil(() -> true);
        // A card re-added from rvCard2 goes to the end: 1..7 then 0. So cardDay2 must now sit
        // after cardSunMoonParent in cardLayout.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 0), AppCache.INSTANCE.getHomeCardSort());
        android.view.ViewGroup cards = page().getMDatabind().cardLayout;
        assertTrue(cards.indexOfChild(page().getMDatabind().cardDay2.getRoot()) > cards.indexOfChild(page().getMDatabind().cardSunMoonParent.getRoot()));
    }

    @Test
    public void resetOnTheDefaultOrderSavesNothing() throws Exception {
        clickReset(openEditor());
        assertEquals("已恢复至默认状态", AppRun.toast());
        // On the default order, reset still shows its toast but leaves the stored order null
        // rather than writing 0..7.
        assertNull(AppCache.INSTANCE.getHomeCardSort());
    }
}
