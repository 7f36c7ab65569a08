// Stand-in for MPAndroidChart's value formatter: turns values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.Locale;

public abstract class ValueFormatter {
    /**
     * Gives one decimal place, where MPAndroidChart's ValueFormatter returns
     * String.valueOf(value).
     */
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
