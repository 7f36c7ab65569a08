/*
 * Labels chart x values as integers truncated toward zero, so 2019.8 shows as "2019".
 */
package com.zaldenex.kantian.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

class HistrendYearXAxisFormatter extends ValueFormatter {



    HistrendYearXAxisFormatter() {

    }

    @Override
    public String getFormattedValue(float value) {

        return "" + ((int) value);
    }
}
