/*
 * Checks that TravelRestrictionActivity renders the limits passed in its "json" extra. One test
 * fetches the current city's limits from the server with Mlog.defaultApi, serialises them with
 * JsonUtils and expects the same rule texts on screen. The other passes an empty
 * TravelRestrictionsBean and waits for the activity to fetch limits itself for the city
 * DataObserver marks as current. The setup saves two cities so that the current position can be
 * moved.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.TravelRestrictionsBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page's traffic limit opens the server's limits for the current city. */
@RunWith(RobolectricTestRunner.class)
public class TravelRestrictionActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        // Two cities are saved so that position 1 exists when the second test selects it.
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    /**
     * Every start goes through the "json" extra, which the activity reads as the home page's
     * limits.
     */
    private Activity open(String json) {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), TravelRestrictionActivity.class).putExtra("json", json));
    }

    @Test
    public void showsTheLimitsTheHomePageHanded() throws Exception {
        TravelRestrictionsBean bean = Mlog.defaultApi().getTravelRestrictionsBean(DataObserver.getCurrentCity().getLocation()).execute().body();
        Activity a = open(com.zaldenex.kantian.util.JsonUtils.Companion.toJson(bean, false));
        assertEquals("五环路以内道路（不含五环路）", ((TextView) a.findViewById(R.id.city_adds)).getText().toString());
        assertEquals("工作日按尾号限行", ((TextView) a.findViewById(R.id.city_adds_other)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.data_time)).getText().length() > 0);
        StringBuilder today = new StringBuilder();
        // The day's limit is spread over three views, some of them hidden, so only visible text is
        // joined. The regex then accepts either two digits around a joining character or one of
        // three fixed whole-day phrases.
        for (int id : new int[]{R.id.today_textview1, R.id.today_textview2, R.id.today_textview3}) {
            TextView t = a.findViewById(id);
            if (t.getVisibility() == android.view.View.VISIBLE) today.append(t.getText());
        }
        assertTrue(today.toString(), today.toString().matches("\\d和\\d|不限行|单号限行|双号限行"));
        AppRun.readable(a);
    }

    @Test
    public void withoutLimitsItAsksTheServerForTheCurrentCity() {
        // The current city is moved before opening, so the activity's own request is made for the
        // second saved city, not the one used in the other test.
        DataObserver.setCurrentCityPosition(1);
        Activity a = open(com.zaldenex.kantian.util.JsonUtils.Companion.toJson(new TravelRestrictionsBean(), false));
        TextView rule = a.findViewById(R.id.city_adds_other);
        // The empty bean carries no rule text, so the expected text can only come from the
        // activity's request; idleUntil polls until the reply has been bound.
        assertTrue(AppRun.idleUntil(() -> rule.getText().toString().equals("本市不限行")));
        AppRun.readable(a);
    }
}
