package com.zaldenex.kantian.view.axis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldenex.kantian.bean.TimeAxisDataBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/** The home radar card's time bar: a mark above the track at each hour of the radar times. */
@RunWith(RobolectricTestRunner.class)
public class HomeAxisControllerTest {

    @After
    public void drop() {
        HomeAxisController.getInstance().destroy();
    }

    /** Two hours of six-minute radar times show a mark at one hour and another at two hours. */
    @Test
    public void everyHourGetsAMark() {
        HomeAxisView bar = twoHoursOfRadar();
        Canvas canvas = new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888));
        bar.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        int marks = 0;
        for (int i = 0; i < drawn.getLinePaintHistoryCount(); i++) {
            ShadowCanvas.LinePaintHistoryEvent line = drawn.getDrawnLine(i);
            if (line.startY != line.stopY) marks++; // the track runs across, the marks stand up
        }
        assertEquals(2, marks);
    }

    /** Placing the bar at a full radar time selects that time, and the bar's label reads its hours and minutes. */
    @Test
    public void aPlacedTimeIsSelectedAndLabelledInHoursAndMinutes() {
        HomeAxisView bar = twoHoursOfRadar();
        HomeAxisController.getInstance().setPosition("202401011030");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeAxisController.date2Long("202401011030", HomeAxisController.PATTERN_YMDHM), HomeAxisController.getInstance().getTime());
        assertEquals("10:30", ((TextView) bar.getChildAt(1)).getText().toString());
    }

    /** A bar laid out on a screen, on six-minute radar times from 10:00 to 12:00. */
    private static HomeAxisView twoHoursOfRadar() {
        TimeAxisDataBean.ResultEntity radar = new TimeAxisDataBean.ResultEntity();
        radar.timeSeries = new ArrayList<>();
        LocalDateTime start = LocalDateTime.of(2024, 1, 1, 10, 0);
        for (int minute = 0; minute <= 120; minute += 6) {
            radar.timeSeries.add(start.plusMinutes(minute).format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")));
        }
        HomeAxisController.getInstance().setRadarAxisData(6, radar);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        HomeAxisView bar = new HomeAxisView(screen);
        screen.setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        shadowOf(Looper.getMainLooper()).idle();
        return bar;
    }
}
