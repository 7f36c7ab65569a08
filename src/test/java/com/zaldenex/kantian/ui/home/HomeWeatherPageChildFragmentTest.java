/*
 * Checks the per-city home pages inside MainActivity. Each saved city gets a page with its own
 * data. Every screen of a page is readable while it scrolls. The tomorrow row opens the
 * fifteen-day detail, and the sun and moon card's notes and share dialogs open and close under a
 * finger. pages walks the fragment managers recursively, keeping only page fragments that have a
 * view. CardSortActivityTest reuses pages. line pulls the first regex match out of a page's joined
 * text and fails the test when there is none.
 */
package com.zaldenex.kantian.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.FifteenDayWeatherDetailActivity;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.util.SunMoonNameUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Each saved city gets its own home page, its cards filled from the server for that city. */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherPageChildFragmentTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void twoSavedCitiesShowTheirOwnCards() {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        MainActivity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waits until both pages exist and each shows the 海拔 (elevation) text, taken here as the
        // sign that its cards are filled.
        assertTrue(AppRun.idleUntil(() -> pages(main).size() == 2
                && pages(main).stream().allMatch(p -> AppRun.texts(p.getView()).contains("海拔"))));
        String beijing = AppRun.texts(pages(main).get(0).getView());
        String guangzhou = AppRun.texts(pages(main).get(1).getView());
        assertTrue(beijing.contains("北京市") && !beijing.contains("广州市"));
        assertTrue(guangzhou.contains("广州市") && !guangzhou.contains("北京市"));
        // The tomorrow temperature line and the elevation line must differ between the two pages,
        // so each page used its own city's data rather than a shared one.
        assertNotEquals(line(beijing, "明天.*℃"), line(guangzhou, "明天.*℃"));
        assertNotEquals(line(beijing, "海拔\\d+m"), line(guangzhou, "海拔\\d+m"));
        main.findViewById(R.id.btn_jump_guide).performClick();
        for (HomeWeatherPageChildFragment page : pages(main)) {
            readThrough(main, page);
        }
    }

    /** Swipes to the city's page and scrolls it down a screen at a time to its last card, each screen readable. */
    static void readThrough(MainActivity main, HomeWeatherPageChildFragment page) {
        ((ViewPager) page.getView().getParent()).setCurrentItem(page.getArguments().getInt("index"), false);
        NestedScrollView scroll = page.getView().findViewById(R.id.scrollView);
        // end is the deepest scroll offset: content height minus viewport. For example, content
        // 2500 and viewport 1000 give end 1500, and y steps 0, 1000, 1500.
        int end = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        // Math.min clamps the last step to end, so the loop lands exactly on end and the y == end
        // check stops it even when the content is not a whole number of screens.
        for (int y = 0; ; y = Math.min(y + scroll.getHeight(), end)) {
            scroll.scrollTo(0, y);
            // Idling the main looper lets the layout work that the scroll triggers run before the
            // screen is checked.
            shadowOf(Looper.getMainLooper()).idle();
            AppRun.readable(main);
            if (y == end) {
                break;
            }
        }
        Rect shown = new Rect();
        int[] at = new int[2];
        View last = page.getView().findViewById(R.id.card_sun_moon_parent);
        last.getLocationInWindow(at);
        // Once scrolled to the end, the last card must be wholly visible: the bottom of its
        // visible rect equals its top in the window plus its height.
        assertTrue(last.getGlobalVisibleRect(shown) && shown.bottom == at[1] + last.getHeight());
    }

    @Test
    public void tomorrowOpensTheFifteenDayDetailOnTomorrow() {
        HomeWeatherPageChildFragment page = onlyPage();
        page.getMDatabind().cardDay2.rlTomorrow.performClick();
        assertTrue(AppRun.idleUntil(() -> shadowOf(page.requireActivity()).peekNextStartedActivity() != null));
        Intent fifteen = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(FifteenDayWeatherDetailActivity.class.getName(), fifteen.getComponent().getClassName());
        // selectDate carries tomorrow in the eight-digit yyyyMMdd form of BASIC_ISO_DATE.
        assertEquals(LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE), fifteen.getStringExtra("selectDate"));
    }

    @Test
    public void sunMoonNotesAndShareTakeAFingersTap() {
        HomeWeatherPageChildFragment page = onlyPage();
        Dialog notes = AppRun.opens(page.getMDatabind().cardSunMoonParent.messageIconIv, androidx.appcompat.app.AlertDialog.class);
        AppRun.readable(notes.getWindow().getDecorView());
        AppRun.finger(notes.findViewById(R.id.title_parent_one)); // opens its section
        assertEquals(View.VISIBLE, notes.findViewById(R.id.content_one_tv).getVisibility());
        AppRun.finger(notes.findViewById(R.id.sun_moon_close_iv));
        assertFalse(notes.isShowing());
        Dialog share = AppRun.opens(page.getMDatabind().ivShare, com.zaldenex.kantian.view.ShareDialog.class);
        AppRun.readable(share.getWindow().getDecorView());
        // The shared image must include tomorrow's row from the page.
        assertTrue(AppRun.texts(share.findViewById(R.id.relat_share)).contains("明天")); // the card that is shared
        AppRun.finger(share.findViewById(R.id.view_share_circle));
        assertFalse(share.isShowing());
    }

    /** The sun and moon card names a bearing just west of north as north. */
    @Test
    public void aBearingJustWestOfNorthIsNorth() {
        // A bearing of 350 degrees, ten degrees west of north, must be named north.
        assertEquals("北方", SunMoonNameUtil.getOrientationName(350));
    }

    /** The home with one saved city, once its page shows the weather. */
    private static HomeWeatherPageChildFragment onlyPage() {
        AppRun.saved(AppRun.city(1));
        MainActivity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Same readiness test as above, the 海拔 text, for a single page.
        assertTrue(AppRun.idleUntil(() -> pages(main).size() == 1 && AppRun.texts(pages(main).get(0).getView()).contains("海拔")));
        return pages(main).get(0);
    }

    static String line(String texts, String regex) {
        Matcher m = Pattern.compile(regex).matcher(texts);
        // The regex and the whole text go into the failure message, so a missing match shows what
        // the page actually held.
        assertTrue(regex + " in " + texts, m.find());
        return m.group();
    }

    /** The city pages the home holds, in the order of the saved cities. */
    public static List<HomeWeatherPageChildFragment> pages(MainActivity main) {
        List<HomeWeatherPageChildFragment> out = new ArrayList<>();
        collect(main.getSupportFragmentManager(), out);
        // The pages are ordered by their "index" argument rather than by the order the fragment
        // managers return them.
        out.sort(Comparator.comparingInt(f -> f.getArguments().getInt("index")));
        return out;
    }

    private static void collect(FragmentManager fm, List<HomeWeatherPageChildFragment> out) {
        for (Fragment f : fm.getFragments()) {
            // Fragments without a view, such as pages the pager has not built, are skipped.
            if (f instanceof HomeWeatherPageChildFragment && f.getView() != null) {
                out.add((HomeWeatherPageChildFragment) f);
            }
            // Only added fragments are descended into, since getChildFragmentManager throws on a
            // fragment that is not attached.
            if (f.isAdded()) {
                collect(f.getChildFragmentManager(), out);
            }
        }
    }
}
