/*
 * Opens the air quality screen for the one saved city, waits for the today tab's defeats text, and
 * follows the arrow to the ranking screen. The rank expected in the header comes from a direct
 * call to the ranking API, so the screen and the test must see the same answer.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.fragment.AirAualityTodayFragment;
import com.zaldenex.kantian.service.Mlog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The air quality today tab opens the national ranking with the current city's rank from the server. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityRankingActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        // Only the third of AppRun's cities is saved, and the ranking request below uses 440100 as
        // its code.
        AppRun.saved(AppRun.city(2));
    }

    @Test
    public void theTodayTabOpensTheRankingWithTheCitysRank() throws Exception {
        AirQualityActivity air = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AirQualityActivity.class));
        // The tab exists and its defeats text is filled, which shows the today data has loaded
        // before the arrow is tapped.
        assertTrue(AppRun.idleUntil(() -> AirQualityMapActivityTest.tab(air, AirAualityTodayFragment.class) != null
                && ((TextView) AirQualityMapActivityTest.tab(air, AirAualityTodayFragment.class).getView().findViewById(R.id.defeats_number)).length() > 0));
        AppRun.finger(AirQualityMapActivityTest.tab(air, AirAualityTodayFragment.class).getView().findViewById(R.id.go_right_image));
        AirQualityRankingActivity ranking = (AirQualityRankingActivity) AppRun.next(air);
        int rank = Mlog.defaultApi().getAirQualityRankingBean("440100").execute().body().getResult().getCityRank();
        AppRun.readable(ranking);
        // The header joins the rank and the city name; for example, rank 5 gives 第5名 广州市.
        assertEquals("第" + rank + "名 广州市", ((TextView) ranking.findViewById(R.id.my_city)).getText().toString());
        androidx.recyclerview.widget.RecyclerView rows = ranking.findViewById(R.id.aqi_ranking_listview);
        assertTrue(rows.getChildCount() > 0);
        // Every laid-out ranking row must carry a city name.
        for (int i = 0; i < rows.getChildCount(); i++) assertTrue(((TextView) rows.getChildAt(i).findViewById(R.id.city)).length() > 0); // the city list's last entry too
    }
}
