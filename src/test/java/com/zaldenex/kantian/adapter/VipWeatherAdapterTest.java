/*
 * Checks under Robolectric that VipWeatherAdapter shrinks its RecyclerView rows when it is given
 * details with fewer dates. The helper builds a bean whose per-day lists all match the date count.
 * The main looper is idled after each data change, so a layout pass runs before the child count is
 * read.
 */
package com.zaldenex.kantian.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.bean.ExceptionWeatherDetailsBean;
import com.zaldenex.kantian.bean.enums.WeatherType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The VIP disaster-weather page's list: one row per date of the type's details. */
@RunWith(RobolectricTestRunner.class)
public class VipWeatherAdapterTest {

    /**
     * Every list gets one entry per date, so all of them have the length of the dates. The values
     * are constant because only the row count is checked.
     */
    private static ExceptionWeatherDetailsBean rain(String... dates) {
        List<Double> mm = Collections.nCopies(dates.length, 12.5);
        List<String> snow = Collections.nCopies(dates.length, "0");
        return new ExceptionWeatherDetailsBean(Arrays.asList(dates), mm, snow, mm, snow, mm, mm, Collections.nCopies(dates.length, 800));
    }

    /** Details with fewer dates than those shown replace the rows, as the page refetches them on each return. */
    @Test
    public void fewerDatesReplaceTheRows() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        VipWeatherAdapter adapter = new VipWeatherAdapter(null, WeatherType.PREC);
        list.setAdapter(adapter);
        adapter.setEmptyView(new TextView(screen));
        // A fixed 1080 by 2000 size gives the list room for every row, so the child count matches
        // the rows bound and is not cut by the screen height.
        screen.setContentView(list, new ViewGroup.LayoutParams(1080, 2000));
        adapter.setData(rain("20240601", "20240612", "20240703"), null);
        // Idling here lays out the three-date rows first, so the second call has existing rows to
        // replace.
        shadowOf(Looper.getMainLooper()).idle();
        adapter.setData(rain("20240601", "20240612"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
    }
}
