/*
 * Sets up MPAndroidChart line and bar charts as small, non-interactive weather displays and fills
 * them from a numeric series. Call init or initBar first: they hide axes, labels, the legend and
 * touch handling, and fix the left axis at 0–4. A set…Data method then turns each series item into
 * an entry whose x is its index. On the first call it builds a styled data set; if the chart
 * already holds one, it only swaps the entries of data set 0, so the first call on a chart decides
 * its styling.
 */
package com.zaldenex.kantian.util

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.WeatherFactsBean

object ShortChartHelper {
    fun init(shortChart: LineChart) {
        // Zero offsets let the plotted area fill the whole view with no margin; this matches the
        // axis labels being turned off below.
        shortChart.setViewPortOffsets(0f, 0f, 0f, 0f)
        // disable description of the chart
        shortChart.description.isEnabled = false

        // disable touch gesture
        shortChart.setTouchEnabled(false)
        // disable dragging
        shortChart.isDragEnabled = false
        // disable scaling and zooming
        shortChart.setScaleEnabled(false)
        // disable pinch zooming
        shortChart.setPinchZoom(false)

        // do not draw grid background
        shortChart.setDrawGridBackground(false)

        shortChart.setMaxHighlightDistance(450f)
        shortChart.xAxis.apply {
            isEnabled = false
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
        }

        shortChart.axisLeft.apply {
            setLabelCount(4, false)


            setZeroLineColor(Color.TRANSPARENT)
            setTextColor(Color.WHITE)
            position = YAxis.YAxisLabelPosition.INSIDE_CHART
            setDrawGridLines(true)
            setAxisLineColor(Color.TRANSPARENT)
            // Fixed bounds keep the y scale the same across refreshes instead of fitting it to the
            // data, so values from the WeatherHelper converters are always drawn against 0–4.
            axisMinimum = 0f
            axisMaximum = 4f
            gridLineWidth = 0.5f
            gridColor = "#50DBDEEB".toColorInt()
            setDrawLabels(false)
            setDrawZeroLine(false)

        }
        // With empty no-data text, the chart draws nothing before data arrives, so the colour set
        // next only matters if some text is set later.
        shortChart.setNoDataText("")
        shortChart.setNoDataTextColor(Color.parseColor("#BF1A1A1A"))
        shortChart.axisRight.isEnabled = false
        shortChart.legend.isEnabled = false

    }

    /**
     * Plots the nowcast nc_series of a home page result. Items below 1 become BarEntry points via
     * covertShortChartBarValue, and the rest become plain Entry points via covertShortChartValue.
     * Both kinds sit on the same line, since BarEntry extends Entry. For a series 0.4, 1.2, the
     * point at x 0 comes from the bar converter and the point at x 1 from the line converter.
     */
    fun setLineData(
        shortChart: LineChart,
        homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean,
        useAnim: Boolean? = false
    ){
        val values = ArrayList<Entry>()
        for ((index, it) in homePageWeatherInfoBeanResult.nowcast.nc_series.withIndex()) {
            if(it < 1){
                values.add(BarEntry(index.toFloat(), WeatherHelper.covertShortChartBarValue(it)))
            }else{
                values.add(Entry(index.toFloat(), WeatherHelper.covertShortChartValue(it)))
            }
        }

        // A chart that already has data is refreshed in place. Data set 0 is cast to LineDataSet,
        // which is what these methods create, and the cast throws for anything else.
        // notifyDataChanged recomputes the data's bounds before the chart recalculates. With an
        // animation of 0 ms the chart redraws at once, unless useAnim is true.
        if ((shortChart.data?.dataSetCount ?: 0) > 0) {
            val set1 = shortChart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            shortChart.data.notifyDataChanged()
            shortChart.notifyDataSetChanged()
            shortChart.animateY(if (useAnim == true) 500 else 0)
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values, "DataSet 1").apply {
                setDrawHorizontalHighlightIndicator(false)
                setDrawCircles(false)
                mode = LineDataSet.Mode.CUBIC_BEZIER
                color = "#B5F4F4".toColorInt()
                lineWidth = 0.5f
                cubicIntensity = 0.2f
                isDrawFilled = true
                fillAlpha = 255
                // The drawable replaces the plain fill only when the resource resolves; otherwise
                // the area keeps the data set's default fill colour.
                ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.short_weather_fill)?.let {
                    fillDrawable = it
                }

            }
            // create a data object with the data sets
            val data = LineData(set1)

            // set data
            shortChart.data = data
            // The first fill always animates for 500 ms, whatever useAnim says.
            shortChart.animateY(500)
        }
    }

    /**
     * Follows the same flow as setLineData for a WeatherFactsBean result, with a different line
     * colour and a threshold of 0.5 instead of 1. So an item of 0.7 goes through
     * covertShortChartValue here, while setLineData would send it through the bar converter.
     */
    fun setData(
        shortChart: LineChart,
        resultBean: WeatherFactsBean.ResultBean,
        useAnim: Boolean? = false
    ) {
        val values = ArrayList<Entry>()

        for ((index, it) in resultBean.nc_series.withIndex()) {
            if(it < 0.5){
                values.add(BarEntry(index.toFloat(), WeatherHelper.covertShortChartBarValue(it)))
            }else{
                values.add(Entry(index.toFloat(), WeatherHelper.covertShortChartValue(it)))
            }
        }

        if ((shortChart.data?.dataSetCount ?: 0) > 0) {
            val set1 = shortChart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            shortChart.data.notifyDataChanged()
            shortChart.notifyDataSetChanged()
            shortChart.animateY(if (useAnim == true) 500 else 0)
        } else {
            val set1 =  LineDataSet(values, "DataSet 1").apply {
                setDrawHorizontalHighlightIndicator(false)
                setDrawCircles(false)
                mode = LineDataSet.Mode.CUBIC_BEZIER
                color = "#00FFFF".toColorInt()
                lineWidth = 0.5f
                cubicIntensity = 0.2f
                isDrawFilled = true
                fillAlpha = 255
                ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.short_weather_fill)?.let {
                    fillDrawable = it
                }

            }
            // create a data object with the data sets
            val data = LineData(set1)

            // set data
            shortChart.data = data
            shortChart.animateY(500)
        }

    }

    /**
     * Converts every item with covertShortChartValue, with no threshold split, and styles the line
     * with its own colour and the short_weather_fill_v2 drawable.
     */
    fun setForecastData(
        shortChart: LineChart,
        resultBean: WeatherFactsBean.ResultBean,
        useAnim: Boolean? = false
    ) {
        val values = ArrayList<Entry>()

        for ((index, it) in resultBean.nc_series.withIndex()) {
            values.add(Entry(index.toFloat(), WeatherHelper.covertShortChartValue(it)))

        }

        if ((shortChart.data?.dataSetCount ?: 0) > 0) {
            val set1 = shortChart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            shortChart.data.notifyDataChanged()
            shortChart.notifyDataSetChanged()
            shortChart.animateY(if (useAnim == true) 500 else 0)
        } else {
            val set1 =  LineDataSet(values, "DataSet 1").apply {
                setDrawHorizontalHighlightIndicator(false)
                setDrawCircles(false)
                mode = LineDataSet.Mode.CUBIC_BEZIER
                color = "#CBD6FF".toColorInt()
                lineWidth = 0.5f
                cubicIntensity = 0.2f
                isDrawFilled = true
                fillAlpha = 255
                // This colour is only a fallback: when the drawable below is found, MPAndroidChart
                // draws the drawable instead.
                fillColor = "#ff8080".toColorInt()
                ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.short_weather_fill_v2)?.let {
                    fillDrawable = it
                }

            }
            // create a data object with the data sets
            val data = LineData(set1)

            // set data
            shortChart.data = data
            shortChart.animateY(500)
        }

    }

    /**
     * Same setup as init, but for a BarChart and with a different grid colour; call it before
     * setColumnarData.
     */
    fun initBar(shortChart: BarChart) {
        shortChart.setViewPortOffsets(0f, 0f, 0f, 0f)
        // disable description of the chart
        shortChart.description.isEnabled = false

        // disable touch gesture
        shortChart.setTouchEnabled(false)
        // disable dragging
        shortChart.isDragEnabled = false
        // disable scaling and zooming
        shortChart.setScaleEnabled(false)
        // disable pinch zooming
        shortChart.setPinchZoom(false)

        // do not draw grid background
        shortChart.setDrawGridBackground(false)

        shortChart.setMaxHighlightDistance(450f)
        shortChart.xAxis.apply {
            isEnabled = false
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
        }

        shortChart.axisLeft.apply {
            setLabelCount(4, false)


            setZeroLineColor(Color.TRANSPARENT)
            setTextColor(Color.WHITE)
            position = YAxis.YAxisLabelPosition.INSIDE_CHART
            setDrawGridLines(true)
            setAxisLineColor(Color.TRANSPARENT)
            axisMinimum = 0f
            axisMaximum = 4f
            gridLineWidth = 0.5f
            gridColor = "#4DCBD6FF".toColorInt()
            setDrawLabels(false)
            setDrawZeroLine(false)

        }
        shortChart.setNoDataText("")
        shortChart.setNoDataTextColor(Color.parseColor("#BF1A1A1A"))
        shortChart.axisRight.isEnabled = false
        shortChart.legend.isEnabled = false

    }

    /**
     * Takes only the odd indices of the nowcast series and keeps each original index as x. A
     * 6-item series gives bars at x 1, 3 and 5, with gaps between them. Every value goes through
     * covertShortChartBarValue.
     */
    fun setColumnarData(
        shortChart: BarChart,
        homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean,
        useAnim: Boolean? = false
    ) {
        val values = ArrayList<BarEntry>()

        for ((index, it) in homePageWeatherInfoBeanResult.nowcast.nc_series.withIndex()) {
            if(index%2 != 0){
                values.add(BarEntry(index.toFloat(), WeatherHelper.covertShortChartBarValue(it)))
            }
        }

        // On refresh, data set 0 must be a BarDataSet; the renderer and gradient from the first
        // fill are kept.
        if ((shortChart.data?.dataSetCount ?: 0) > 0) {
            val set1 = shortChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = values
            shortChart.data.notifyDataChanged()
            shortChart.notifyDataSetChanged()
            shortChart.animateY(if (useAnim == true) 500 else 0)
        } else {
            val set1  = BarDataSet(values, "DataSet 1").apply {
                //渐变色
                setGradientColor(Color.parseColor("#CCE6FBFF"), Color.parseColor("#00ffffff"))
                setDrawValues(false)
            }
            // create a data object with the data sets
            val data = BarData(set1)
            // Swaps in a custom renderer with a 2 dp corner radius, converted to pixels, only on
            // this first fill. Unlike the line methods, this branch starts no animation.
            CustomBarChartRender(shortChart, shortChart.animator, shortChart.viewPortHandler).run {
                this.radius = DensityUtil.dpToPx(MyApplication.getContext(),2f)
                shortChart.renderer = this
            }

            // set data
            shortChart.data = data
        }
    }
}
