/*
 * Turns a chart x index into a month label taken from the given list, splitting the entry after
 * its fourth character, so "202103" becomes "2021-03".
 */
package com.zaldenex.kantian.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

class HistrendMonthXAxisFormatter extends ValueFormatter {
    private ArrayList xDatas;

    HistrendMonthXAxisFormatter(ArrayList xDatas) {
        this.xDatas = xDatas;
    }

    @Override
    public String getFormattedValue(float value) {
        int position = (int) value;
        // An index past the end of the list gets an empty label.
        if (position >= xDatas.size()) {
            return "";
        }
        String date = (String) xDatas.get(position);
        return  date.substring(0,4)+"-"+date.substring(4);
    }
}
