// Stand-in for MPAndroidChart's bar chart contract, as seen by renderers.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {
    BarData getBarData();

    float getYChartMin();

    float getYChartMax();
}
