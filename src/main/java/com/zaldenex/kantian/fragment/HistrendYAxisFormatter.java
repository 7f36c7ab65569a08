/*
 * Labels chart y values as whole numbers truncated toward zero, so 12.9 shows as "12", and marks
 * the zero line with a percent sign.
 */
package com.zaldenex.kantian.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

class HistrendYAxisFormatter extends ValueFormatter {


    HistrendYAxisFormatter() {

    }

    @Override
    public String getFormattedValue(float value) {

        if (value == 0f) {
            return "(%)0";
        }
        return "" + ((int) value);
    }
}
