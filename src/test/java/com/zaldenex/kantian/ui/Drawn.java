package com.zaldenex.kantian.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What a view draws on its canvas (texts, lines and pictures aren't views, so AppRun can't see them), as Robolectric records it. */
public final class Drawn {
    private Drawn() {
    }

    private static ShadowLegacyCanvas draw(View v) {
        Canvas c = new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888));
        v.draw(c);
        return Shadow.extract(c);
    }

    /**
     * For a time axis: the bottom of the date label it draws at its top and the top of the highest tick it draws, in px
     * from its top; the label is readable when the first is not below the second.
     */
    public static int[] labelAndTicks(View axis) {
        ShadowLegacyCanvas c = draw(axis);
        int label = 0;
        // The canvas's own bitmap opens the description; a bitmap drawn at (0,0) (the label at hour 0) is described without "at".
        String drawn = c.getDescription().substring(c.getDescription().indexOf('\n') + 1);
        Matcher m = Pattern.compile("Bitmap \\((\\d+) x (\\d+)\\)(?: at \\(-?\\d+,0\\))?(?! at)").matcher(drawn);
        while (m.find()) label = Math.max(label, Integer.parseInt(m.group(2)));
        float ticks = axis.getHeight();
        for (int i = 0; i < c.getLinePaintHistoryCount(); i++) {
            ShadowCanvas.LinePaintHistoryEvent l = c.getDrawnLine(i);
            ticks = Math.min(ticks, Math.min(l.startY, l.stopY));
        }
        return new int[]{label, (int) ticks};
    }

    /** The texts the view draws, in order, each with its x and text size. */
    public static List<ShadowCanvas.TextHistoryEvent> texts(View v) {
        ShadowLegacyCanvas c = draw(v);
        List<ShadowCanvas.TextHistoryEvent> out = new ArrayList<>();
        for (int i = 0; i < c.getTextHistoryCount(); i++) out.add(c.getDrawnTextEvent(i));
        return out;
    }
}
