/*
 * Robolectric tests cover the place search's history list, stored in AppCache. Each test runs
 * AppRun.serve and saves city 0 first. open() starts SearchLocationActivity with a plain intent,
 * so a second call shows a new page over the same stored history. The tests check that repeated
 * words are kept once, that an empty search adds nothing, that clearing the history works, and
 * where the not-found message sits.
 */
package com.zaldenex.kantian.ui.supercomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.mine.MineRun;
import com.zaldenex.kantian.util.mmkv.AppCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The place search keeps each searched word once, newest last, across visits, until cleared. */
@RunWith(RobolectricTestRunner.class)
public class SearchLocationActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    @Test
    public void historyKeepsEachWordOnceNewestLastUntilCleared() {
        SearchLocationActivity search = open();
        AppRun.readable(search);
        // Searching "广州" a second time moves it behind "上海" instead of adding it twice, giving
        // [上海, 广州].
        for (String word : new String[]{"广州", "上海", "广州"}) {
            EditText keyword = search.findViewById(R.id.et_keyword);
            keyword.setText(word);
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        assertEquals(Arrays.asList("上海", "广州"), AppCache.INSTANCE.getTrackSearchRecord());

        // A new page still has the history, so the empty label stays hidden.
        search = open();
        assertEquals(View.GONE, search.findViewById(R.id.tv_empty_record).getVisibility());
        AppRun.readable(search);
        // The delete icon empties the stored list and brings back the empty label.
        AppRun.finger(search.findViewById(R.id.iv_del_record));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty_record).getVisibility());
        assertEquals(0, AppCache.INSTANCE.getTrackSearchRecord().size());
        AppRun.readable(search);
    }

    @Test
    public void searchingWithAnEmptyFieldAddsNoHistory() {
        // Starting from an empty history means any entry found afterwards comes from this search.
        AppCache.INSTANCE.setTrackSearchRecord(new java.util.ArrayList<>());
        SearchLocationActivity search = open();
        ((EditText) search.findViewById(R.id.et_keyword)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, AppCache.INSTANCE.getTrackSearchRecord().size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty_record).getVisibility());
    }

    @Test
    public void aPlaceNotFoundSaysSoRightUnderTheSearchBar() {
        SearchLocationActivity search = open();
        ((EditText) search.findViewById(R.id.et_keyword)).setText("火星");
        RecyclerView results = search.findViewById(R.id.rv_search_list);
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(results).contains("未搜索到相关地点")));
        // The results list's top must line up exactly with the search bar's bottom, leaving no
        // gap.
        assertEquals(search.findViewById(R.id.search_bar).getBottom(), results.getTop());
        AppRun.readable(search);
    }

    /** The search as the radar screen's address opens it. */
    static SearchLocationActivity open() {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SearchLocationActivity.class));
    }
}
