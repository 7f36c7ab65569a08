/*
 * Shows a place's historical climate on a card. It fetches one HistoricalClimateBean for the
 * location from MyApplication.getNow_lon_lat() and fills six labels with the first entry of each
 * series. It then hands the bean to a Handler that builds three horizontal lists and a filled line
 * chart of the precipitation-day series. The bean field is the shared state: the Handler and the
 * list click listeners read it only after the response has stored it. A tap on an entry in either
 * chart list rewrites the six labels for that index and passes the same index to both lists, two
 * toggle buttons switch between the chart and numeric panels, and an info icon opens a dialog.
 */
package com.zaldenex.kantian.fragment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.ChairAdapter;
import com.zaldenex.kantian.adapter.ChairOneAdapter;
import com.zaldenex.kantian.adapter.RiverAdapter;
import com.zaldenex.kantian.bean.HistoricalClimateBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.HistoryWeatherActivity;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.LineChartViewOne;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 历史气候
 */
public class FortyDaysHistoricalFragment extends Fragment {
    @BindView(R.id.chart_view)
    TextView chart_view;
    @BindView(R.id.numerical_view)
    TextView numerical_view;
    @BindView(R.id.numerical_scrollView)
    LinearLayout numerical_scrollView;
    @BindView(R.id.chair_scrollView)
    HorizontalScrollView chair_scrollView;


    @BindView(R.id.low_temp)
    TextView low_temp;
    @BindView(R.id.average_low_temp)
    TextView average_low_temp;
    @BindView(R.id.high_temp)
    TextView high_temp;
    @BindView(R.id.average_high_temp)
    TextView average_high_temp;
    @BindView(R.id.rain_number)
    TextView rain_number;
    @BindView(R.id.rain_days)
    TextView rain_days;
    @BindView(R.id.listview)
    RecyclerView recyclerView;
    @BindView(R.id.listview1)
    RecyclerView recyclerView1;
    @BindView(R.id.listview2)
    RecyclerView recyclerView2;
    @BindView(R.id.line_char)
    LineChartViewOne lineChar;
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.historytoday_tishi_image)
    ImageView historytoday_tishi_image;
    @BindView(R.id.historytoday_tishi_text)
    TextView historytoday_tishi_text;

    /**
     * Set by the network callback and read by the Handler messages and the list click listeners;
     * it is null until a response arrives, and stays null if the response has no body.
     */
    private HistoricalClimateBean historicalClimateBean;
    private RiverAdapter riverAdapter;
    private ChairAdapter chairAdapter;
    private ChairOneAdapter chairOneAdapter;
    private List<String> redEnvelope = new ArrayList<String>();
    /**
     * The dialog last built by deleteDialog_historytoday. The dialog's close button dismisses
     * whatever this field holds, so the field must be assigned before the dialog is shown.
     */
    private AlertDialog alertDialog_historytoday;
    private boolean historytoday_tishi_type = false;
    /**
     * Message codes for mHandler; both are posted together for each response that carries a
     * result.
     */
    private final static int MSG_SHOW_NUMERICAL = 1;//显示数值
    private final static int MSG_SHOW_CHART = 2;//显示表格
    /**
     * Filled from the precipitation-day series while MSG_SHOW_CHART is handled, one float per
     * series element, starting at index 0.
     */
    float dayT[] = new float[12];


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_forty_days_historical, container, false);
        // Binding must come before intview, which uses the bound lists and chart.
        ButterKnife.bind(this, inflate);
        intview();
        return inflate;
    }


    /**
     * Sets the layout managers of the two chart lists, starts the fetch, then configures the
     * chart. On Android, Retrofit delivers the callback on the main thread, so the chart is fully
     * configured before the response can reach setData.
     */
    private void intview() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        // recyclerView1 and recyclerView2 need layout managers before MSG_SHOW_CHART gives them
        // adapters; the numeric list gets its manager later, in the Handler.
        recyclerView1.setLayoutManager(linearLayoutManager1);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView2.setLayoutManager(linearLayoutManager2);
        getHistoricalClimateBean();

        // Zero offsets let the plot fill the whole view, with no room kept for labels.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f);
        //不显示描述
        chart.getDescription().setEnabled(false);
        //用户是否可以与图表交互
        chart.setTouchEnabled(true);
        //没有拖拽
        chart.setDragEnabled(false);
        //不启用缩放
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        // Touch still selects values: a tap highlights the nearest entry up to 600 dp away, drawn
        // in the dataset's red highlight colour.
        chart.setMaxHighlightDistance(600f);
        //x轴
        XAxis x = chart.getXAxis();
        x.setEnabled(false);//是否显示
        x.setDrawGridLines(true);//是否显示网格
        x.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴的位置

        //y左轴
        YAxis y = chart.getAxisLeft();
        y.setLabelCount(4, false);
        y.setTextColor(Color.WHITE);
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setDrawGridLines(false);
        y.setAxisLineColor(Color.WHITE);
        // The range is fixed, not fitted to the data. A series value of 30 sits about 5% up the
        // plot ((30 + 0.1) / 600.1). The fill formatter in setData fills down to this -0.1
        // minimum.
        y.setAxisMinimum(-0.1f);
        y.setAxisMaximum(600f);
        y.setDrawLabels(false);
        chart.getAxisRight().setEnabled(false);//没有y右轴

        //没有说明
        chart.getLegend().setEnabled(false);

        // animate calls invalidate()...
        chart.animateXY(1000, 1000);
        chart.invalidate();
    }

    /**
     * Dispatches the four bound click targets by view id.
     */
    @OnClick({R.id.chart_view, R.id.numerical_view, R.id.historytoday_tishi_image,R.id.history_weather_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.history_weather_card:
                // Logs the entrance event before opening the history screen.
                MobclickAgentUtil.Event(getContext(), "ev_hce_card_click", " card_historical_climate_entrance");
                HistoryWeatherActivity.enter(getContext());
                break;
            case R.id.chart_view:
                // Chart mode gives this button a dark background and white text and the other
                // button light ones, and the horizontally scrolling chart panel replaces the
                // numeric panel.
                chart_view.setBackgroundResource(R.drawable.tubiao_back_blue_shen_right);
                chart_view.setTextColor(getResources().getColor(R.color.white));
                numerical_view.setBackgroundResource(R.drawable.tubiao_back_blue_qian_right);
                numerical_view.setTextColor(getResources().getColor(R.color.text_color_lan));
                numerical_scrollView.setVisibility(View.GONE);
                chair_scrollView.setVisibility(View.VISIBLE);
                MobclickAgentUtil.Event(getActivity(), "ev_hic_button_click", "btn_historical_climate");
                break;
            case R.id.numerical_view:
                // Numeric mode mirrors the chart case with the left-side drawables, showing
                // numerical_scrollView and hiding the chart panel.
                chart_view.setBackgroundResource(R.drawable.tubiao_back_blue_qian_lift);
                chart_view.setTextColor(getResources().getColor(R.color.text_color_lan));
                numerical_view.setBackgroundResource(R.drawable.tubiao_back_blue_shen_lift);
                numerical_view.setTextColor(getResources().getColor(R.color.white));
                numerical_scrollView.setVisibility(View.VISIBLE);
                chair_scrollView.setVisibility(View.GONE);
                MobclickAgentUtil.Event(getActivity(), "ev_hic_button_click", "btn_historical_climate");
                break;
            case R.id.historytoday_tishi_image:
                deleteDialog_historytoday();
                break;

        }
    }

    /**
     * Builds a new dialog from dialog_historyweather on each tap and stores it in
     * alertDialog_historytoday.
     */
    private void deleteDialog_historytoday() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dialog_historyweather, null);
        TextView tv_close = dialogView.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at click time. By then it holds the dialog built in this same
                // call, because the field is set before show().
                alertDialog_historytoday.dismiss();
            }
        });
        builder.setView(dialogView);
        alertDialog_historytoday = builder.create();
        // A transparent window background leaves only the inflated layout visible.
        alertDialog_historytoday.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        // Back presses and outside taps are both disabled, so the close text is the only way to
        // dismiss the dialog.
        alertDialog_historytoday.setCancelable(false);
        alertDialog_historytoday.setCanceledOnTouchOutside(false);
        alertDialog_historytoday.show();
    }

    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * constructed the fragment; they arrive 100 ms after the response.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A fragment that has left its screen meanwhile has no activity to build the lists with.
            if (!isAdded()) {
                return;
            }
            // Numeric panel: recyclerView gets its only layout manager here, and RiverAdapter
            // shows the whole bean.
            if (msg.what == MSG_SHOW_NUMERICAL) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                riverAdapter = new RiverAdapter(getActivity(), historicalClimateBean);
                recyclerView.setAdapter(riverAdapter);
            } else if (msg.what == MSG_SHOW_CHART) {
                // Both chart lists are built from the same bean; the listeners set below pass the
                // same selected index to both.
                chairAdapter = new ChairAdapter(getActivity(), historicalClimateBean);
                recyclerView1.setAdapter(chairAdapter);
                chairOneAdapter = new ChairOneAdapter(getActivity(), historicalClimateBean);
                recyclerView2.setAdapter(chairOneAdapter);
                // For example, a series 4, 6, 9 yields dayT[0]=4.0, dayT[1]=6.0 and dayT[2]=9.0.
                // Going through String.valueOf lets Float.valueOf parse whatever number type the
                // series holds.
                for (int index = 0; index < historicalClimateBean.getResult().getPrecDaySeries().size(); index++) {
                    dayT[index] = Float.valueOf(String.valueOf(historicalClimateBean.getResult().getPrecDaySeries().get(index)));
                }
                // Draws the precipitation-day series on the line chart; while the chart has no
                // data yet, setData builds a new dataset.
                setData(historicalClimateBean);


                // A tap on column i shows index i of all six series in the labels; i = 2 shows the
                // third extreme low, average low, extreme high, average high, precipitation and
                // rain-day values. It then passes the bean and i to setItem on both adapters and
                // redraws both lists.
                chairAdapter.setsubClickListener(new ChairAdapter.SubClickListener() {
                    @Override
                    public void OntopicClickListener(View view, int i) {
                        low_temp.setText(String.valueOf(historicalClimateBean.getResult().getExtmLowSeries().get(i)) + "℃");
                        average_low_temp.setText(String.valueOf(historicalClimateBean.getResult().getAvgLowSeries().get(i)) + "℃");
                        high_temp.setText(String.valueOf(historicalClimateBean.getResult().getExtmHighSeries().get(i)) + "℃");
                        average_high_temp.setText(String.valueOf(historicalClimateBean.getResult().getAvgHighSeries().get(i)) + "℃");
                        rain_number.setText(String.valueOf(historicalClimateBean.getResult().getAvgPrecSeries().get(i)) + "mm");
                        rain_days.setText(String.valueOf(historicalClimateBean.getResult().getPrecDaySeries().get(i)) + "天");
                        chairAdapter.setItem(historicalClimateBean, i);
                        chairOneAdapter.setItem(historicalClimateBean, i);
                        chairAdapter.notifyDataSetChanged();
                        chairOneAdapter.notifyDataSetChanged();
                    }
                });

                // Same body as the listener above, so a tap in the second list updates the labels
                // and both lists in the same way.
                chairOneAdapter.setsubClickListener(new ChairOneAdapter.SubClickListener() {
                    @Override
                    public void OntopicClickListener(View view, int i) {
                        low_temp.setText(String.valueOf(historicalClimateBean.getResult().getExtmLowSeries().get(i)) + "℃");
                        average_low_temp.setText(String.valueOf(historicalClimateBean.getResult().getAvgLowSeries().get(i)) + "℃");
                        high_temp.setText(String.valueOf(historicalClimateBean.getResult().getExtmHighSeries().get(i)) + "℃");
                        average_high_temp.setText(String.valueOf(historicalClimateBean.getResult().getAvgHighSeries().get(i)) + "℃");
                        rain_number.setText(String.valueOf(historicalClimateBean.getResult().getAvgPrecSeries().get(i)) + "mm");
                        rain_days.setText(String.valueOf(historicalClimateBean.getResult().getPrecDaySeries().get(i)) + "天");
                        chairAdapter.setItem(historicalClimateBean, i);
                        chairOneAdapter.setItem(historicalClimateBean, i);
                        chairAdapter.notifyDataSetChanged();
                        chairOneAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    };

    /**
     * Requests the climate data for the location from MyApplication.getNow_lon_lat() and handles
     * the result asynchronously.
     */
    public void getHistoricalClimateBean() {
        Mlog.defaultApi().getHistoricalClimateBean(MyApplication.getNow_lon_lat()).enqueue(new Callback<HistoricalClimateBean>() {
            @Override
            public void onResponse(Call<HistoricalClimateBean> call, Response<HistoricalClimateBean> response) {
                // body() is null for an unsuccessful HTTP response; the null check below then
                // returns after the label block.
                historicalClimateBean = response.body();

                try {
                    // The initial labels show element 0 of each series with its unit appended, so
                    // 3.5 becomes "3.5mm". An exception stops the block, leaving the remaining
                    // labels unset.
                    low_temp.setText(String.valueOf(historicalClimateBean.getResult().getExtmLowSeries().get(0)) + "℃");
                    average_low_temp.setText(String.valueOf(historicalClimateBean.getResult().getAvgLowSeries().get(0)) + "℃");
                    high_temp.setText(String.valueOf(historicalClimateBean.getResult().getExtmHighSeries().get(0)) + "℃");
                    average_high_temp.setText(String.valueOf(historicalClimateBean.getResult().getAvgHighSeries().get(0)) + "℃");
                    rain_number.setText(String.valueOf(historicalClimateBean.getResult().getAvgPrecSeries().get(0)) + "mm");
                    rain_days.setText(String.valueOf(historicalClimateBean.getResult().getPrecDaySeries().get(0)) + "天");
                } catch (Exception e) {
                }

                // Without a result there is nothing to chart, and the card stays as it was.
                if (historicalClimateBean == null || historicalClimateBean.getResult() == null) {
                    return;
                }
                // Both messages use the same 100 ms delay. MSG_SHOW_CHART is sent first, so it is
                // handled first. They are sent even when an empty series made the label block above
                // throw.
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_CHART, 100);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_NUMERICAL, 100);
            }

            @Override
            public void onFailure(Call<HistoricalClimateBean> call, Throwable t) {

            }
        });
    }

    /**
     * Turns the precipitation-day series into chart entries with x as the position and y as the
     * value, so [2, 5, 8] becomes (0,2), (1,5), (2,8).
     */
    private void setData(HistoricalClimateBean resent) {

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < resent.getResult().getPrecDaySeries().size(); i++) {

            double val = (double) resent.getResult().getPrecDaySeries().get(i);
            values.add(new Entry(i, (float) val));
        }

        LineDataSet set1;

        // When the chart already holds a dataset, only its values are swapped, and both the data
        // and the chart are told to recompute; the styling from the first call is kept.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            //创建数据集
            set1 = new LineDataSet(values, "DataSet 1");
            //设置数据1的显示
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);  //不绘制圆点
            set1.setLineWidth(1.6f);
            set1.setCircleRadius(0f);
            set1.setCircleColor(Color.BLACK);
            set1.setHighLightColor(Color.RED);
            set1.setColor(Color.parseColor("#5A88ED"));
            //渲染
            set1.setFillDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rain_image));
            //填充上的透明度
            set1.setFillAlpha(30);
            set1.setDrawHorizontalHighlightIndicator(false);
            //设置填充线
            set1.setFillFormatter(new IFillFormatter() {
                // Fills from the line down to the left axis minimum, -0.1 as set in intview.
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            // Point values are neither drawn nor sized, so only the line and the fill show.
            data.setValueTextSize(0f);//文字大小
            data.setDrawValues(false);//数字
            // set data
            chart.setData(data);
        }

    }

}
