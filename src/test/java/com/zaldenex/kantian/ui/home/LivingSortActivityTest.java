/*
 * Starts LivingSortActivity directly with the isHaveTrafficLimit extra set either way. It reads
 * the item names from its LivingAdapter to check that the traffic-limit entry appears only when
 * the extra is true. Two saved cities are set before the test.
 */
package com.zaldenex.kantian.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.LivingAdapter;
import com.zaldenex.kantian.bean.LivingItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page's life index sort screen lists the indexes, with the traffic limit only where a city has one. */
@RunWith(RobolectricTestRunner.class)
public class LivingSortActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    private LivingSortActivity open(boolean limit) {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LivingSortActivity.class).putExtra("isHaveTrafficLimit", limit));
    }

    /**
     * Joins every adapter item's name, one per line, so an entry counts even when its row is
     * scrolled out of view.
     */
    private static String names(LivingSortActivity a) {
        StringBuilder out = new StringBuilder();
        for (LivingItemBean item : ((LivingAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            out.append(item.getName()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void listsTheIndexesAndTheLimitOnlyWhereThereIsOne() {
        LivingSortActivity with = open(true);
        AppRun.idleUntil(() -> true);
        assertTrue(names(with).contains("尾号限行"));
        AppRun.readable(with);
        LivingSortActivity without = open(false);
        AppRun.idleUntil(() -> true);
        // Checking for 穿衣 first proves the list has loaded; otherwise an empty list would pass the
        // assertFalse below.
        assertTrue(names(without).contains("穿衣"));
        AppRun.readable(without);
        assertFalse(names(without).contains("尾号限行"));
    }
}
