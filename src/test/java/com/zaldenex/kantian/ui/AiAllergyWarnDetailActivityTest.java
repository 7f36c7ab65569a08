/*
 * Opens AiAllergyWarnDetailActivity from the health-risk notice on a home page. It compares what
 * the screen shows with the server's health-alert answer for that page's city. The NOTICE function
 * supplies the click for a page, or null while the notice is absent. One case checks each city's
 * name and risk text and the folding of the first risk. The other follows the allergy entry to
 * AllergyNewActivity for the same city.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.home.HomeWeatherPageChildFragment;
import com.zaldenex.kantian.ui.home.HomeWeatherPageChildFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

/** A home health-risk notice opens the risk detail of that page's city; its allergy entry leads on to the forecast. */
@RunWith(RobolectricTestRunner.class)
public class AiAllergyWarnDetailActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    /**
     * Returns null when the page has not yet inflated the notice, so a caller can tell the notice
     * is missing.
     */
    static final Function<HomeWeatherPageChildFragment, Runnable> NOTICE = p -> {
        View v = p.getView().findViewById(R.id.relat_health_risk);
        return v == null ? null : v::performClick;
    };

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 before reading its texts, so rows
     * exist even if the activity has not drawn yet. Only rows that fit that height are read.
     */
    static String rows(AiAllergyWarnDetailActivity a) {
        RecyclerView rv = a.findViewById(R.id.recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return AppRun.texts(rv);
    }

    /**
     * Reads one item's description from the server's health-alert answer for a city index. The
     * detail rows should contain this text.
     */
    static String risk(int city, int item) throws Exception {
        return AllergyNewActivityTest.server("weather/health/alert?location=" + AllergyNewActivityTest.area(city))
                .getAsJsonArray("items").get(item).getAsJsonObject().get("description").getAsString();
    }

    @Test
    public void healthRiskNoticeShowsEachCitysRisks() throws Exception {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        MainActivity main = AllergyNewActivityTest.home();
        HomeWeatherPageChildFragment first = HomeWeatherPageChildFragmentTest.pages(main).get(0);
        assertTrue(AppRun.idleUntil(() -> first.getView().findViewById(R.id.relat_health_risk) != null));
        // The marquee must show the first item's notice field, which differs from the description
        // the detail rows use.
        assertEquals(AllergyNewActivityTest.server("weather/health/alert?location=" + AllergyNewActivityTest.area(0)).getAsJsonArray("items").get(0).getAsJsonObject().get("notice").getAsString(),
                ((TextView) first.getView().findViewById(R.id.relat_health_risk).findViewById(R.id.marquee_text)).getText().toString());
        AiAllergyWarnDetailActivity beijing = AllergyNewActivityTest.tap(main, 0, NOTICE);
        assertEquals("北京市", ((TextView) beijing.findViewById(R.id.tv_address)).getText().toString());
        AppRun.readable(beijing);
        assertTrue(rows(beijing).contains(risk(0, 0)));
        RecyclerView list = beijing.findViewById(R.id.recycler); // 收起 folds the first risk's details, 展开 brings them back
        java.util.function.Supplier<View> row = () -> list.findViewHolderForAdapterPosition(0).itemView;
        // The first row starts expanded, with its content laid out. After each tap on tv_expand,
        // the test waits for the list's animation to end before checking the content.
        assertTrue(row.get().findViewById(R.id.lin_allergy_content).isShown() && row.get().findViewById(R.id.lin_allergy_content).getHeight() > 0);
        AppRun.finger(row.get().findViewById(R.id.tv_expand));
        assertTrue(AppRun.idleUntil(() -> !list.isAnimating() && row.get().findViewById(R.id.lin_allergy_content).getVisibility() == View.GONE));
        assertEquals("展开", ((TextView) row.get().findViewById(R.id.tv_expand)).getText().toString());
        AppRun.readable(beijing);
        AppRun.finger(row.get().findViewById(R.id.tv_expand));
        assertTrue(AppRun.idleUntil(() -> !list.isAnimating() && row.get().findViewById(R.id.lin_allergy_content).isShown()));
        // Pages follow the saved order, so page one is city index two and its detail must show
        // that city's name and risks.
        AiAllergyWarnDetailActivity guangzhou = AllergyNewActivityTest.tap(main, 1, NOTICE);
        assertEquals("广州市", ((TextView) guangzhou.findViewById(R.id.tv_address)).getText().toString());
        AppRun.readable(guangzhou);
        assertTrue(rows(guangzhou).contains(risk(2, 0)));
    }

    @Test
    public void allergyEntryOpensTheForecastOfTheSameCity() throws Exception {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        AiAllergyWarnDetailActivity detail = AllergyNewActivityTest.tap(AllergyNewActivityTest.home(), 1, NOTICE);
        // The allergy entry is the fragment container, which must be visible before it is tapped.
        // The forecast it opens must list the same days the server gives for city index two.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fragment_container).getVisibility());
        AppRun.finger(detail.findViewById(R.id.fragment_container));
        AllergyNewActivity allergy = (AllergyNewActivity) AppRun.next(detail);
        assertEquals("广州市", ((TextView) allergy.findViewById(R.id.address_tv)).getText().toString());
        assertEquals(AllergyNewActivityTest.days("city", 2), AllergyNewActivityTest.days(allergy));
    }
}
