/*
 * Checks that the pager takes the height of its current page. Five pages of growing minimum height
 * are added, the pager sits in a wrap_content slot of a 1080x2000 parent, and after moving to page
 * 3 the pager's height must equal that page's.
 */
package com.zaldenex.kantian.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pager that takes its current page's height, up to a share of its parent's. */
@RunWith(RobolectricTestRunner.class)
public class FilterViewPagerTest {

    /** On a later page, once the first pages are let go, the pager takes that page's height. */
    @Test
    public void aLaterPageGivesItsHeight() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(screen);
        FilterViewPager pager = new FilterViewPager(screen);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(screen);
                // Pages 0 to 4 get 100, 150, 200, 250 and 300 px, so each page's height is
                // distinct and shows which one was used.
                page.setMinimumHeight(100 + 50 * position);
                // The page must be a child of the pager to be measured with it.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
                // Removing the view here lets pages outside the offscreen limit leave the pager,
                // which is how the first pages are let go after the move.
                container.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
                return view == page;
            }
        });
        // The WRAP_CONTENT height leaves the pager's own measuring to pick its height; the 2000 px
        // parent is well above the expected 250.
        parent.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        screen.setContentView(parent, new ViewGroup.LayoutParams(1080, 2000));
        shadowOf(Looper.getMainLooper()).idle();
        // Without smooth scrolling the page changes at once; page 3 has 100 + 50 * 3 = 250 px.
        pager.setCurrentItem(3, false);
        // A page change alone need not remeasure, so a layout is requested before the looper runs.
        pager.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(250, pager.getHeight());
    }
}
