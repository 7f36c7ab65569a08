/*
 * Configures an MPAndroidChart LineChart with a single filled blue line, a marker view, a legend,
 * a bottom X axis and no right Y axis, then animates it in. showChart builds the LineData through
 * setLineData, attaches it, then styles the chart; when a label list is given, X axis labels are
 * looked up by entry index.
 */
package com.zaldenex.kantian.util;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zaldenex.kantian.R;

import java.util.ArrayList;
import java.util.List;

public class ChartUtil {
    public static void showChart(Context context,
                                 LineChart chart,
                                 List<String> xLineNameList,
                                 List<Entry> yValueList,
                                 String chartName,
                                 String lineName,
                                 String markerText) {

        // The data is attached before styling and animateX, which animates the data already set.
        LineData lineData = setLineData(context, xLineNameList, yValueList, lineName);
        chart.setData(lineData);



        // 设置自定义的 MarkerView
        CustomMarkerView markerView = new CustomMarkerView(context, R.layout.chart_marker_view, markerText);
        // markerText is passed to the marker view, which appears when a point is highlighted by
        // touch.
        chart.setMarkerView(markerView);

        //是否显示边界
        chart.setDrawBorders(true);
        //是否绘制网格背景
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        //是否可以触摸
        chart.setTouchEnabled(true);
        //是否可以拖动
        chart.setDragEnabled(true);
        //是否可以缩放
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);

        //设置比例图标示，就是那个一组y的value的
        Legend legend = chart.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(8f);
        // Colours are read through the application context's resources, so the legend and the line
        // share the same bg_blue value.
        legend.setTextColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue));

        //图例文字大小
        legend.setTextSize(12f);
        //是否显示图例
        legend.setEnabled(true);
        //不显示右侧Y轴
        YAxis yAxis = chart.getAxisRight();
        yAxis.setEnabled(false);
        //X轴设置显示位置在底部
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Without a label list the X axis shows raw x values. With one, IndexAxisValueFormatter
        // turns each x into a list index, so entries should use x = 0, 1, 2 and so on; for
        // example, an entry at x = 2 is labelled xLineNameList.get(2).
        if (xLineNameList != null) {
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xLineNameList));
        }

        // The X-axis reveal animation lasts 2500 ms.
        chart.animateX(2500); //立即执行的动画,x轴


    }

    /**
     * Wraps the entries in one LineDataSet tied to the left Y axis and returns it inside a
     * LineData; xValueList is not read here.
     */
    private static LineData setLineData(Context context, List<String> xValueList, List<Entry> yValueList, String lineName) {
        //一个LineDataSet就是一条线

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();

        // lineName becomes the legend label for this line.
        LineDataSet lineDataSet = new LineDataSet(yValueList, lineName);
        lineDataSet.setDrawValues(false);
        // 是否在拐点处画圆点
        lineDataSet.setDrawCircles(true);
        // 高亮这个数据点时，是否带上十字交叉的指示线（是否显示突出显示此处数据的指示线）
        lineDataSet.setHighlightEnabled(true);

        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleSize(4f);
        lineDataSet.setColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue));
        lineDataSet.setCircleColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue));
        lineDataSet.setHighLightColor(context.getApplicationContext().getResources().getColor(R.color.text_yellow));
        lineDataSet.setFillColor(context.getApplicationContext().getResources().getColor(R.color.bg_blue));
        lineDataSet.setDrawCircleHole(false);

        //折线填充
        lineDataSet.setFillAlpha(65);
        // The area under the line is filled with bg_blue at alpha 65 out of 255.
        lineDataSet.setDrawFilled(true);

        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        lineDataSet.setValueTextSize(14f);
        lineDataSet.setCubicIntensity(0.2f);



        boolean showCircles = true;
        lineDataSet.setDrawCircles(showCircles);

        sets.add(lineDataSet);

        // The cast lets the list of data sets be passed to the LineData constructor that accepts a
        // List.
        LineData mData = new LineData((List<ILineDataSet>) sets);

        return mData;
    }


}
