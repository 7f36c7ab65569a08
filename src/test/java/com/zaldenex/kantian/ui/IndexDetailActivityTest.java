/*
 * Opens the life index detail screen for the city at DataObserver's current position, with type
 * ct, an empty TravelRestrictionsBean as JSON and today's date in yyyyMMdd form. It then checks
 * the tips, the element strip, the day strip, the type and location sheets and the selection of
 * another day, and returns the tips text. Two cities must give different tips.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.TravelRestrictionsBean;
import com.zaldenex.kantian.mvvm.DataObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A tapped life index on the home page opens its detail for the current city from the server. */
@RunWith(RobolectricTestRunner.class)
public class IndexDetailActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    private String shown(int city) {
        DataObserver.setCurrentCityPosition(city);
        Application app = RuntimeEnvironment.getApplication();
        IndexDetailActivity.Companion.enter(app, "ct", com.zaldenex.kantian.util.JsonUtils.Companion.toJson(new TravelRestrictionsBean(), false), new SimpleDateFormat("yyyyMMdd").format(new Date()));
        Activity a = AppRun.start(shadowOf(app).getNextStartedActivity());
        TextView tips = a.findViewById(R.id.tips_content_tv);
        // The tips must start with 穿衣指数 once the ct index has loaded.
        assertTrue(AppRun.idleUntil(() -> tips.getText().toString().startsWith("穿衣指数")));
        androidx.recyclerview.widget.RecyclerView elements = a.findViewById(R.id.index_element_rl);
        // A one-element array lets the lambda store the found text; each pass keeps the last
        // element containing 天气现象.
        String[] wp = {""};
        AppRun.idleUntil(() -> {
            for (int i = 0; i < elements.getChildCount(); i++) {
                String t = AppRun.texts(elements.getChildAt(i));
                if (t.contains("天气现象")) wp[0] = t;
            }
            return !wp[0].isEmpty();
        });
        // No line of the element text may consist of digits alone. On failure, the message carries
        // the element text and all of the screen's text.
        assertTrue(wp[0] + AppRun.texts(a), wp[0].contains("天气现象") && !java.util.regex.Pattern.compile("(?m)^\\d+$").matcher(wp[0]).find());
        // the day strip and the element strip show their items side by side
        androidx.recyclerview.widget.RecyclerView days = a.findViewById(R.id.index_day_rv);
        assertTrue(days.getChildCount() > 1 && elements.getChildCount() > 1);
        AppRun.readable(a);
        for (int id : new int[]{R.id.index_detail_title_name_tv, R.id.location_parent_ll}) { // the type and location sheets read on their ground
            AppRun.finger(a.findViewById(id));
            // Each tap must leave a dialog showing; it is dismissed before the next tap so the
            // next check sees the new one.
            assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            AppRun.readable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            ShadowDialog.getLatestDialog().dismiss();
        }
        // The tips are read before another day is picked, so the returned text belongs to the
        // first day shown.
        String shown = tips.getText().toString();
        // the coloured band lies behind the day strip, whose unselected days are white
        android.view.View band = a.findViewById(R.id.index_top_bg_view);
        assertTrue(band.getTop() <= days.getTop() && band.getBottom() >= days.getBottom() && band.getParent() == days.getParent());
        assertTrue(band.getBackground() != null); // coloured by the day's level
        int other = 0;
        while (((TextView) days.getChildAt(other).findViewById(R.id.date_tv)).getCurrentTextColor() != android.graphics.Color.WHITE) other++;
        AppRun.finger(days.getChildAt(other));
        // Once tapped, that day counts as selected and its date is no longer white.
        assertNotEquals(android.graphics.Color.WHITE, ((TextView) days.getChildAt(other).findViewById(R.id.date_tv)).getCurrentTextColor());
        return shown;
    }

    @Test
    public void showsTheIndexOfTheCurrentCity() {
        assertNotEquals(shown(0), shown(1));
    }
}
