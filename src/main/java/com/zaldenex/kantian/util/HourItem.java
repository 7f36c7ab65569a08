/*
 * Plain holder for one hourly entry's display values and the Rect and PointF positions used when
 * drawing it.
 */
package com.zaldenex.kantian.util;

import android.graphics.PointF;
import android.graphics.Rect;

public class HourItem {
    public String time;
    public Rect rain;
    public Rect wher;
    public Rect windyBoxRect;
    public int res = -1;
    public int temperature;
    public PointF tempPoint;
    public String windy_x;
    public int windy;
}
