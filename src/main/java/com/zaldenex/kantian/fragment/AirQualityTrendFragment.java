/*
 * Shows a card with the mix of air-quality levels over recent months or years. It draws a stacked,
 * filled line chart and six pairs of day-count and percentage labels. fetchHistrend requests the
 * data for the current city's area code, stores each period's series key, day counts and rates in
 * the month or year fields, and then calls updateChart. updateChart turns each period's six rates
 * into running sums, so the six filled curves stack up to the total. The type button switches
 * between month and year loads, and its selected state is what selectEntryAtIndex and the chart
 * listener read to choose which stored lists to use. Tapping the chart fills the labels for that
 * period and adds six one-point marker sets, which clearSeletion removes before the next tap.
 */
package com.zaldenex.kantian.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AirHistrendResponseBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.LocationManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 空气质量变化趋势卡片
 */

public class AirQualityTrendFragment extends Fragment {
    /**
     * Header label for the period whose numbers are shown below; selectEntryAtIndex sets it.
     */
    @BindView(R.id.tv_histrend_time)
    TextView mHistrendTimeTV;
    /**
     * Six day-count labels, one per level, filled in order from the period's levelDetail row with
     * a 天 suffix.
     */
    @BindView(R.id.trend_detail_1)
    TextView mTrendDetail1TV;
    @BindView(R.id.trend_detail_2)
    TextView mTrendDetail2TV;
    @BindView(R.id.trend_detail_3)
    TextView mTrendDetail3TV;
    @BindView(R.id.trend_detail_4)
    TextView mTrendDetail4TV;
    @BindView(R.id.trend_detail_5)
    TextView mTrendDetail5TV;
    @BindView(R.id.trend_detail_6)
    TextView mTrendDetail6TV;
    /**
     * Six percentage labels paired with the day-count labels, filled from the period's levelRate
     * row with a % suffix.
     */
    @BindView(R.id.trend_rate_1)
    TextView mRrendRate1TV;
    @BindView(R.id.trend_rate_2)
    TextView mRrendRate2TV;
    @BindView(R.id.trend_rate_3)
    TextView mRrendRate3TV;
    @BindView(R.id.trend_rate_4)
    TextView mRrendRate4TV;
    @BindView(R.id.trend_rate_5)
    TextView mRrendRate5TV;
    @BindView(R.id.trend_rate_6)
    TextView mRrendRate6TV;
    /**
     * Range toggle: selected means yearly data and unselected means monthly. The selection code
     * reads this state as its mode flag.
     */
    @BindView(R.id.btn_air_histrend_type)
    Button mTypeButton;

    /**
     * Card container, hidden when a response has an empty series, day-count or rate list.
     */
    @BindView(R.id.air_quality_trend)
    FrameLayout rootView;

    @BindView(R.id.line_chart)
    LineChart mChartView;

    /**
     * Period keys from the last month response, as year-and-month digit strings. Entry i matches
     * row i of monthLevelDetail and monthLevelRate and is drawn at x = i.
     */
    private ArrayList<String> monthSeries;
    /**
     * Year keys from the last year response. Unlike months, each key is parsed as an integer and
     * used directly as its x value.
     */
    private ArrayList<String> yearSeries;

    /**
     * Per year, six day counts, one per level, in the same order as yearSeries.
     */
    private ArrayList<ArrayList<Number>> yearLevelDetail;
    /**
     * Per year, six level percentages; updateChart adds them up cumulatively to stack the curves.
     */
    private ArrayList<ArrayList<Number>> yearLevelRate;

    /**
     * Monthly counterparts of the two year lists above, indexed like monthSeries.
     */
    private ArrayList<ArrayList<Number>> monthLevelDetail;
    private ArrayList<ArrayList<Number>> monthLevelRate;

    //图表中的数据
    private LineDataSet dataset1;
    private LineDataSet dataset2;
    private LineDataSet dataset3;
    private LineDataSet dataset4;
    private LineDataSet dataset5;
    private LineDataSet dataset6;

    //选中点的数据
    private LineDataSet selectedData1;
    private LineDataSet selectedData2;
    private LineDataSet selectedData3;
    private LineDataSet selectedData4;
    private LineDataSet selectedData5;
    private LineDataSet selectedData6;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_air_quality_trend,container,false);
        // Binding has to run before intview, which uses the bound button and chart.
        ButterKnife.bind(this,view);
        intview();
        return view;
    }

    /**
     * Wires the toggle, configures the chart once and starts the first load in month mode.
     */
    private void intview() {
        mTypeButton.setOnClickListener(v -> {
            // The flipped state chooses the next request type, so clicks alternate between month
            // and year loads.
            mTypeButton.setSelected(!mTypeButton.isSelected());
            fetchHistrend(mTypeButton.isSelected()? "year": "month");
        });

        // setupCharts runs before the first fetch, so the axes, formatters and selection listener
        // are in place when updateChart later sets data.
        setupCharts();
        fetchHistrend("month");
    }

    /**
     * Rebuilds the chart from the stored lists of the given type. It makes six cumulative series,
     * colors and fills them, and replaces the chart data. It then sets the labels, label count and
     * zoom limits for that mode.
     */
    private void updateChart(String type)
    {
        // Drops the current highlight before the data is replaced.
        mChartView.highlightValue(null);
        final ArrayList<Entry> data1 = new ArrayList<Entry>();
        final ArrayList<Entry> data2 = new ArrayList<Entry>();
        final ArrayList<Entry> data3 = new ArrayList<Entry>();
        final ArrayList<Entry> data4 = new ArrayList<Entry>();
        final ArrayList<Entry> data5 = new ArrayList<Entry>();
        final ArrayList<Entry> data6 = new ArrayList<Entry>();

        // dataList.get(j) collects the points for level j, so the six lists map one-to-one to
        // dataset1 through dataset6.
        final ArrayList<ArrayList<Entry>> dataList = new ArrayList<>();
        dataList.add(data1);
        dataList.add(data2);
        dataList.add(data3);
        dataList.add(data4);
        dataList.add(data5);
        dataList.add(data6);


        if (type.equals("month")){
            // Month x values are the indexes 0 to n-1, and the month formatter receives the series
            // for labelling them.
            mChartView.getXAxis().setValueFormatter(new HistrendMonthXAxisFormatter(monthSeries));
            for (int i=0; i< monthSeries.size(); i++)
            {

                for (int j=0; j<6 ; j++)
                {
                    // 各等级占比累加，形成堆叠曲线
                    ArrayList<Number> levelRate = monthLevelRate.get(i);
                    // Point j is the sum of rates 0 to j, added only when the row has more than j
                    // entries; otherwise it stays 0. With rates 40, 30, 20, 5, 3, 2 the six points
                    // are 40, 70, 90, 95, 98 and 100.
                    float rateValue = 0.0F;
                    for (int z=0; z<=j ;z++)
                    {
                        if (j< levelRate.size())rateValue+= levelRate.get(z).floatValue();
                    }

                    dataList.get(j).add(new Entry( (float) i, rateValue));

                }
            }
        }else {
            // Year x values are the years themselves.
            mChartView.getXAxis().setValueFormatter(new HistrendYearXAxisFormatter());

            for (int i=0; i< yearSeries.size(); i++)
            {
                String yearString = yearSeries.get(i);

                for (int j= 0; j<6; j++)
                {

                    ArrayList<Number> levelRate = yearLevelRate.get(i);
                    float rateValue = 0.0F;
                    for (int z =0; z<=j;z++)
                    {
                        if (j< levelRate.size())rateValue+= levelRate.get(z).floatValue();
                    }

                    // Integer.valueOf needs yearString to be a plain integer string; any other
                    // text throws NumberFormatException.
                    dataList.get(j).add(new Entry( (float) Integer.valueOf(yearString), rateValue));
                }
            }
        }


        // The legend is turned off in setupCharts, so these labels are not displayed.
        dataset1 = new LineDataSet(data1, "DataSet1");
        dataset2 = new LineDataSet(data2, "DataSet2");
        dataset3 = new LineDataSet(data3, "DataSet3");
        dataset4 = new LineDataSet(data4, "DataSet4");
        dataset5 = new LineDataSet(data5, "DataSet5");
        dataset6 = new LineDataSet(data6, "DataSet6");


        // configDataSet applies the same line, fill and highlight style to all six curves.
        configDataSet(dataset1);
        configDataSet(dataset2);
        configDataSet(dataset3);
        configDataSet(dataset4);
        configDataSet(dataset5);
        configDataSet(dataset6);


        // Added from the highest cumulative curve to the lowest. Every set fills down to the axis
        // minimum, so drawing level 6 first and level 1 last lets each smaller area paint over the
        // larger one, leaving a visible band per level.
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(dataset6);
        dataSets.add(dataset5);
        dataSets.add(dataset4);
        dataSets.add(dataset3);
        dataSets.add(dataset2);
        dataSets.add(dataset1);

        // Line and fill share one color per level, so each band reads as one solid area.
        dataset1.setColors(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color1));
        dataset2.setColors(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color2));
        dataset3.setColors(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color3));
        dataset4.setColors(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color4));
        dataset5.setColors(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color5));
        dataset6.setColors(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color6));

        dataset1.setFillColor(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color1));
        dataset2.setFillColor(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color2));
        dataset3.setFillColor(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color3));
        dataset4.setFillColor(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color4));
        dataset5.setFillColor(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color5));
        dataset6.setFillColor(ContextCompat.getColor(MyApplication.getContext(), R.color.histrend_chart_color6));

        LineData lineData = new LineData(dataSets);
        lineData.setValueTextColor(R.color.white);
        lineData.setValueTextSize(9f);

        // setData replaces the whole LineData, which also discards any marker sets the selection
        // listener had added.
        mChartView.setData(lineData);

        if (type.equals("month")){
            // Shows the labels for the latest period. This only sets text; no marker points are
            // added here.
            selectEntryAtIndex(monthSeries.size()-1);
            mChartView.getXAxis().setLabelCount(6, true);
            // Zoom is limited to about six months across the width. For example, 24 months give a
            // limit of 4, while anything under 12 months gives 1 through integer division and
            // Math.max, which means no zoom.
            mChartView.getViewPortHandler().setMaximumScaleX(Math.max(1, monthSeries.size()/6));
            // fitScreen resets any zoom left from the previous mode, so the new limit starts from
            // a full view.
            mChartView.fitScreen();
            mChartView.setScaleXEnabled(true);
        }else {
            selectEntryAtIndex(yearSeries.size()-1);
            // One forced label per year, so each year tick lines up with its data point.
            mChartView.getXAxis().setLabelCount(yearSeries.size(), true);
            mChartView.getViewPortHandler().setMaximumScaleX(1);
            mChartView.fitScreen();
            mChartView.setScaleXEnabled(false);
        }
    }
    /**
     * Writes the time header and the six day-count and percentage labels for one period. It picks
     * the year or month lists by the button state rather than by a parameter, so the index has to
     * belong to the series of the current mode. An index past the end returns without changing
     * anything.
     */
    private void selectEntryAtIndex(int index)
    {
        if (mTypeButton.isSelected()){
            if (index> yearSeries.size()-1)return;

            String yearString = yearSeries.get(index);
            mHistrendTimeTV.setText(yearString +"年");

            // 依次填充六个等级的天数和占比
            for (int j =0; j<6; )
            {
                // Both rows need at least six entries. j is incremented before the branch, so j ==
                // 1 fills the first pair of labels with element 0 and the final else takes element
                // 5.
                Number levelDetail = yearLevelDetail.get(index).get(j);
                Number levelRate = yearLevelRate.get(index).get(j);

                j++;
                if (j==1){
                    mTrendDetail1TV.setText(levelDetail.intValue()+"天");
                    // The rate is appended through the Number's own toString, so a Double shows as
                    // 40.0% and an Integer as 40%.
                    mRrendRate1TV.setText(levelRate+"%");
                }else if (j==2){
                    mTrendDetail2TV.setText(levelDetail.intValue()+"天");
                    mRrendRate2TV.setText(levelRate+"%");
                }else if (j==3){
                    mTrendDetail3TV.setText(levelDetail.intValue()+"天");
                    mRrendRate3TV.setText(levelRate+"%");
                }else if (j==4){
                    mTrendDetail4TV.setText(levelDetail.intValue()+"天");
                    mRrendRate4TV.setText(levelRate+"%");
                }else if (j==5){
                    mTrendDetail5TV.setText(levelDetail.intValue()+"天");
                    mRrendRate5TV.setText(levelRate+"%");
                }else {
                    mTrendDetail6TV.setText(levelDetail.intValue()+"天");
                    mRrendRate6TV.setText(levelRate+"%");
                }
            }
        }else {
            if(index> monthSeries.size()-1)return;

            String monthString = monthSeries.get(index);

            // The key is parsed as year digits followed by month digits and rewritten with the 年
            // and 月 markers, so a yyyyMM key becomes yyyy年MM月.
            SimpleDateFormat formatSource = new SimpleDateFormat("yyyyMM");
            SimpleDateFormat formatResult = new SimpleDateFormat("yyyy年MM月");
            try {
                Date date = formatSource.parse(monthString);
                mHistrendTimeTV.setText(formatResult.format(date));
            } catch (ParseException e) {
                // If the key does not parse, the header keeps its previous text, and the level
                // labels below are still updated.
                e.printStackTrace();
            }


            for (int j =0; j<6; )
            {
                Number levelDetail = monthLevelDetail.get(index).get(j);
                Number levelRate = monthLevelRate.get(index).get(j);

                j++;
                if (j==1){
                    mTrendDetail1TV.setText(levelDetail.intValue()+"天");
                    mRrendRate1TV.setText(levelRate+"%");
                }else if (j==2){
                    mTrendDetail2TV.setText(levelDetail.intValue()+"天");
                    mRrendRate2TV.setText(levelRate+"%");
                }else if (j==3){
                    mTrendDetail3TV.setText(levelDetail.intValue()+"天");
                    mRrendRate3TV.setText(levelRate+"%");
                }else if (j==4){
                    mTrendDetail4TV.setText(levelDetail.intValue()+"天");
                    mRrendRate4TV.setText(levelRate+"%");
                }else if (j==5){
                    mTrendDetail5TV.setText(levelDetail.intValue()+"天");
                    mRrendRate5TV.setText(levelRate+"%");
                }else {
                    mTrendDetail6TV.setText(levelDetail.intValue()+"天");
                    mRrendRate6TV.setText(levelRate+"%");
                }
            }
        }

    }
    /**
     * One-time chart setup: no description, legend or right axis, horizontal zoom only, axis
     * formatters, and the listener that draws the selection markers.
     */
    private void setupCharts()
    {
        mChartView.setBackgroundColor(Color.WHITE);
        mChartView.getDescription().setEnabled(false);
        mChartView.setDrawGridBackground(false);

        mChartView.getLegend().setEnabled(false);


        mChartView.getAxisRight().setEnabled(false);

        mChartView.setDrawGridBackground(false);


        mChartView.setScaleXEnabled(true);
        mChartView.setScaleYEnabled(false);
        // Limits value-text drawing by entry count, although each data set here also turns value
        // text off itself.
        mChartView.setMaxVisibleValueCount(6);

        YAxis yAxis = mChartView.getAxisLeft();
        yAxis.setValueFormatter(new HistrendYAxisFormatter());

        mChartView.setExtraRightOffset(15);
        mChartView.setExtraBottomOffset(10);

        // On a tap, fills the labels for that period and overlays six points on the tops of the
        // stacked curves at the tapped x.
        mChartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Removes the previous tap's marker sets first, so markers do not pile up across
                // taps.
                clearSeletion();

                final ArrayList<Entry> data1 = new ArrayList<Entry>();
                final ArrayList<Entry> data2 = new ArrayList<Entry>();
                final ArrayList<Entry> data3 = new ArrayList<Entry>();
                final ArrayList<Entry> data4 = new ArrayList<Entry>();
                final ArrayList<Entry> data5 = new ArrayList<Entry>();
                final ArrayList<Entry> data6 = new ArrayList<Entry>();

                final ArrayList<ArrayList<Entry>> dataList = new ArrayList<>();
                dataList.add(data1);
                dataList.add(data2);
                dataList.add(data3);
                dataList.add(data4);
                dataList.add(data5);
                dataList.add(data6);

                if (mTypeButton.isSelected()){
                    // In year mode the entry's x is the year. It is turned back into a string to
                    // find its row, and a year missing from the list stops here before any label
                    // changes.
                    int selectIndex = (int)e.getX();
                    int index = yearSeries == null ? -1 : yearSeries.indexOf(""+selectIndex);
                    if (index < 0) return;

                    selectEntryAtIndex(index);
                    String yearString = yearSeries.get(index);

                    for (int i=0; i< 6; i++)
                    {
                        ArrayList<Number> levelRate = yearLevelRate.get(index);
                        float rateValue = 0.0F;
                        for (int j=0; j<= i;j++)
                        {
                            // Same running sum as in updateChart, so every marker sits exactly on
                            // its curve's top edge.
                            if (i< levelRate.size())rateValue += levelRate.get(j).floatValue();
                        }
                        dataList.get(i).add(new Entry( (float) Integer.parseInt(yearString), rateValue));
                    }
                }else {
                    // In month mode x is already the row index.
                    int index = (int) e.getX();
                    selectEntryAtIndex(index);
                    for (int i=0; i < 6 ; i++)
                    {
                        ArrayList<Number> levelRate = monthLevelRate.get(index);
                        float rateValue = 0.0F;
                        for (int j=0; j<= i ;j++)
                        {
                            if (i< levelRate.size())rateValue+= levelRate.get(j).floatValue();
                        }
                        dataList.get(i).add(new Entry( (float) index, rateValue));

                    }

                }

                selectedData1 = new LineDataSet(data1, "Data Set1");
                selectedData2 = new LineDataSet(data2, "Data Set2");
                selectedData3 = new LineDataSet(data3, "Data Set3");
                selectedData4 = new LineDataSet(data4, "Data Set4");
                selectedData5 = new LineDataSet(data5, "Data Set5");
                selectedData6 = new LineDataSet(data6, "Data Set6");


                // Marker sets are decoration only: highlight is off, there is no value text, and
                // each point is a white ring around a hole in the level's color. A radius of 5
                // with a hole radius of 4 leaves a ring 1 unit wide.
                selectedData1.setHighlightEnabled(false);
                selectedData2.setHighlightEnabled(false);
                selectedData3.setHighlightEnabled(false);
                selectedData4.setHighlightEnabled(false);
                selectedData5.setHighlightEnabled(false);
                selectedData6.setHighlightEnabled(false);

                selectedData1.setDrawCircleHole(true);
                selectedData2.setDrawCircleHole(true);
                selectedData3.setDrawCircleHole(true);
                selectedData4.setDrawCircleHole(true);
                selectedData5.setDrawCircleHole(true);
                selectedData6.setDrawCircleHole(true);

                selectedData1.setDrawValues(false);
                selectedData2.setDrawValues(false);
                selectedData3.setDrawValues(false);
                selectedData4.setDrawValues(false);
                selectedData5.setDrawValues(false);
                selectedData6.setDrawValues(false);

                selectedData1.setDrawHorizontalHighlightIndicator(false);
                selectedData2.setDrawHorizontalHighlightIndicator(false);
                selectedData3.setDrawHorizontalHighlightIndicator(false);
                selectedData4.setDrawHorizontalHighlightIndicator(false);
                selectedData5.setDrawHorizontalHighlightIndicator(false);
                selectedData6.setDrawHorizontalHighlightIndicator(false);

                selectedData1.setCircleRadius(5);
                selectedData2.setCircleRadius(5);
                selectedData3.setCircleRadius(5);
                selectedData4.setCircleRadius(5);
                selectedData5.setCircleRadius(5);
                selectedData6.setCircleRadius(5);

                selectedData1.setCircleHoleRadius(4);
                selectedData2.setCircleHoleRadius(4);
                selectedData3.setCircleHoleRadius(4);
                selectedData4.setCircleHoleRadius(4);
                selectedData5.setCircleHoleRadius(4);
                selectedData6.setCircleHoleRadius(4);


                selectedData1.setCircleHoleColor(ContextCompat.getColor(getContext(), R.color.histrend_chart_color1));
                selectedData2.setCircleHoleColor(ContextCompat.getColor(getContext(), R.color.histrend_chart_color2));
                selectedData3.setCircleHoleColor(ContextCompat.getColor(getContext(), R.color.histrend_chart_color3));
                selectedData4.setCircleHoleColor(ContextCompat.getColor(getContext(), R.color.histrend_chart_color4));
                selectedData5.setCircleHoleColor(ContextCompat.getColor(getContext(), R.color.histrend_chart_color5));
                selectedData6.setCircleHoleColor(ContextCompat.getColor(getContext(), R.color.histrend_chart_color6));

                selectedData1.setCircleColors(Color.WHITE);
                selectedData2.setCircleColors(Color.WHITE);
                selectedData3.setCircleColors(Color.WHITE);
                selectedData4.setCircleColors(Color.WHITE);
                selectedData5.setCircleColors(Color.WHITE);
                selectedData6.setCircleColors(Color.WHITE);

                // Appended after the six curves in the chart's current LineData, so the markers
                // draw on top of them.
                mChartView.getLineData().addDataSet(selectedData1);
                mChartView.getLineData().addDataSet(selectedData2);
                mChartView.getLineData().addDataSet(selectedData3);
                mChartView.getLineData().addDataSet(selectedData4);
                mChartView.getLineData().addDataSet(selectedData5);
                mChartView.getLineData().addDataSet(selectedData6);
            }

            // Clearing the selection does nothing, so the labels and markers from the last tap
            // stay.
            @Override
            public void onNothingSelected() {

            }
        });

        //X轴
        XAxis xAxis = mChartView.getXAxis();
        // Granularity 1 keeps x labels on whole indexes or whole years.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(10.0f);
        xAxis.setAvoidFirstLastClipping(true);

        //左侧Y轴
        YAxis lYAxis = mChartView.getAxisLeft();
        lYAxis.setDrawGridLines(false);
        // The range 0 to 100 fits the stacked curves, whose top value is the sum of all six rates.
        lYAxis.setAxisMinimum(0.0f);
        lYAxis.setAxisMaximum(100.0f);
    }
    /**
     * Shared style for the six curves: smooth cubic lines with no points or value text, a fully
     * opaque fill, and only a white vertical highlight line.
     */
    private void configDataSet(LineDataSet dataset)
    {
        dataset.setLineWidth(1f);
        dataset.setFillAlpha(255);
        dataset.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataset.setDrawCircles(false);
        dataset.setDrawValues(false);
        dataset.setHighLightColor(Color.WHITE);
        dataset.setHighlightLineWidth(1.5f);
        dataset.setDrawHorizontalHighlightIndicator(false);
        dataset.setHighlightEnabled(true);
        dataset.setDrawFilled(true);

        // Fills each curve down to the left axis minimum, which setupCharts fixes at 0. The areas
        // therefore overlap from the bottom, and draw order makes them look stacked.
        dataset.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return mChartView.getAxisLeft().getAxisMinimum();
            }
        });


    }
    /**
     * Requests the history of the given type, "month" or "year", and on a usable response stores
     * it in the matching fields and redraws the chart.
     */
    private void fetchHistrend(String type)
    {

        MyApplication.getNow_lon_lat();


        // The area code comes from the current city's location, so DataObserver.getCurrentCity()
        // has to return a city here.
        Call<AirHistrendResponseBean> call = Mlog.defaultApi().fetchAirHistrend(LocationManager.INSTANCE.getAreaCode(DataObserver.getCurrentCity().getLocation()),type);
        call.enqueue(new Callback<AirHistrendResponseBean>() {
            @Override
            public void onResponse(@NonNull  Call<AirHistrendResponseBean> call, @NonNull Response<AirHistrendResponseBean> response) {
                // A missing body or any status other than "0" leaves the chart and labels as they
                // were.
                if (response.body() == null || !response.body().getStatus().equals("0")){
                    return;
                }

                AirHistrendResponseBean resultBody = response.body();
                // Chooses the fields by the type captured with this request, not by the button's
                // current state.
                if (type.equals("month")){
                    // Unchecked casts from the result map: each value has to be an ArrayList, and
                    // for the level keys a list of six-number lists.
                    monthLevelRate = (ArrayList)resultBody.getResult().get("levelRate");
                    monthLevelDetail = (ArrayList)resultBody.getResult().get("levelDetail");
                    monthSeries = (ArrayList)resultBody.getResult().get("monthSeries");

                    // If any list is empty, the whole card is hidden and no drawing happens; each
                    // key has to be present in the result.
                    if (monthLevelRate.isEmpty() || monthLevelDetail.isEmpty()|| monthSeries.isEmpty()){
                        rootView.setVisibility(View.GONE);
                        return;
                    }
                    updateChart(type);

                }else {
                    yearLevelRate = (ArrayList)resultBody.getResult().get("levelRate");
                    yearLevelDetail = (ArrayList)resultBody.getResult().get("levelDetail");
                    yearSeries = (ArrayList)resultBody.getResult().get("yearSeries");

                    if (yearLevelRate.isEmpty() || yearLevelDetail.isEmpty()|| yearSeries.isEmpty()){
                        rootView.setVisibility(View.GONE);
                        return;
                    }
                    updateChart(type);
                }

            }

            // On a network failure nothing is changed, and the previously shown data stays on
            // screen.
            @Override
            public void onFailure(@NonNull Call<AirHistrendResponseBean> call, @NonNull Throwable t) {

            }
        });
    }
    /**
     * Takes the last tap's marker sets out of the current chart data. The null checks cover the
     * time before the first tap, when no markers exist yet.
     */
    private void clearSeletion()
    {
        if (selectedData1!= null){
            mChartView.getLineData().removeDataSet(selectedData1);
        }

        if ( selectedData2!= null){
            mChartView.getLineData().removeDataSet(selectedData2);
        }

        if ( selectedData3!= null){
            mChartView.getLineData().removeDataSet(selectedData3);
        }

        if ( selectedData4!= null){
            mChartView.getLineData().removeDataSet(selectedData4);
        }
        if ( selectedData5!= null){
            mChartView.getLineData().removeDataSet(selectedData5);
        }

        if ( selectedData6!= null){
            mChartView.getLineData().removeDataSet(selectedData6);
        }
    }
}
