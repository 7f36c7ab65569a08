// Stand-in for MPAndroidChart's bar data-set contract.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    /** Top and bottom colour of each bar, or null for the plain colours. */
    int[] getGradientColor();
}
