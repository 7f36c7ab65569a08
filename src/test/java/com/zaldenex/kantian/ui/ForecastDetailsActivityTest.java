package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.mine.MineRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the home banner's radar/cloud code opens the older radar screen with the server's time axis for the city. */
@RunWith(RobolectricTestRunner.class)
public class ForecastDetailsActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bannerOpensTheMapWithTheServersTimes() {
        AppRun.saved(AppRun.city(1));
        MainActivity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Banner banner = main.findViewById(R.id.banner);
        assertTrue(AppRun.idleUntil(() -> banner.getRealCount() > 0));
        BannerAdapter items = banner.getAdapter();
        RecyclerView.ViewHolder first = (RecyclerView.ViewHolder) items.onCreateHolder(banner, 0);
        items.onBindView(first, items.getData(0), 0, items.getRealCount());
        AppRun.tap(first.itemView);
        ForecastDetailsActivity map = MineRun.next(main, ForecastDetailsActivity.class);
        TextView msg = map.findViewById(R.id.tv_short_msg);
        assertTrue(AppRun.idleUntil(() -> map.getMViewModel().getTimeAxisData().getValue() != null && msg.isShown() && msg.getHeight() > 0));
        AppRun.readable(map);
        assertTrue("no empty notice box at the top", !map.findViewById(R.id.lay_toast_view).isShown());
        boolean names = ((android.widget.CheckBox) map.findViewById(R.id.iv_mapinfo_switch)).isChecked();
        AppRun.finger(map.findViewById(R.id.iv_mapinfo_switch)); // the place-name switch
        assertEquals(map.getString(names ? R.string.fo_detail_mapinfo_cs : R.string.fo_detail_mapinfo_op), AppRun.toast());
        android.view.ViewGroup axis = map.findViewById(R.id.tav_detail_time_axis);
        assertTrue("the play button lies beside the axis, off its first time label", axis.getChildAt(axis.getChildCount() - 1).getRight() <= axis.getChildAt(0).getLeft());
        assertEquals(View.VISIBLE, map.findViewById(R.id.tv_axis_time_pop).getVisibility());
        assertEquals("上海市", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
    }
}
