/*
 * Shows the current month's historical average temperature and precipitation for a chosen city,
 * plus a chart of both series. setCity stores the city and starts a fetch, and onCreateView starts
 * one as well; a fetch returns at once while no city is set. The response goes to
 * setHistoryWeatherInfo, which takes the current month's entry from each series.
 */
package com.zaldenex.kantian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.HistoricalClimateBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.HistoryWeatherActivity;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.view.WeatherChartView;

import java.util.Collections;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 历史气候
 */
public class FortyDaysHistoricalFragment2 extends Fragment {
    @BindView(R.id.current_month)
    TextView currentMonth;
    @BindView(R.id.avg_temp)
    TextView avgTemp;
    @BindView(R.id.avg_rain)
    TextView avgRain;
    @BindView(R.id.hwgView)
    WeatherChartView tempChartView;

    private HistoricalClimateBean historicalClimateBean;

    /**
     * Null until setCity is called; getHistoricalClimateBean does nothing while it is null.
     */
    private CityBean currentCity;

    /**
     * If the response arrives before the views are bound, the update throws inside
     * setHistoryWeatherInfo's try and is only printed; the fetch from initView later fills the
     * views.
     */
    public void setCity(CityBean city) {
        this.currentCity = city;
        getHistoricalClimateBean();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forty_days_historical2, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {

        // The card opens the history screen; its click is wired here rather than through
        // ButterKnife.
        view.findViewById(R.id.history_weather_card).setOnClickListener(v -> HistoryWeatherActivity.enter(getContext()));
        getHistoricalClimateBean();
    }

    public void getHistoricalClimateBean() {
        if (currentCity == null) return;
        Mlog.defaultApi().getHistoricalClimateBean(currentCity.getLocation()).enqueue(new Callback<HistoricalClimateBean>() {
            @Override
            public void onResponse(Call<HistoricalClimateBean> call, Response<HistoricalClimateBean> response) {
                historicalClimateBean = response.body();
                setHistoryWeatherInfo(historicalClimateBean);
            }

            @Override
            public void onFailure(Call<HistoricalClimateBean> call, Throwable t) {
                Log.e("NintyForecastBean", "response.body().toString()==" + call.request() + "  Throwable== " + t.toString());
            }
        });
    }

    private void setHistoryWeatherInfo(HistoricalClimateBean climateBean) {
        // Any failure, including a null bean from an unsuccessful response, is printed, and views
        // not yet set stay as they were.
        try {
            HistoricalClimateBean.ResultBean result = climateBean.getResult();
            if (result != null) {
                // Shown as index + 1 and used directly as the series position, so index 6 shows
                // "7月" and reads element 6 of each series.
                int index = DateUtils.getMonth(new Date());
                currentMonth.setText(String.format("%s月", index + 1));
                double avgTempS = 0;
                // A missing or too-short series leaves the value at 0, shown as "0.0".
                if (result.getAvgTempSeries() != null && result.getAvgTempSeries().size() > index)
                    avgTempS = result.getAvgTempSeries().get(index);
                // Formats to one decimal place, so 23.46 becomes "23.5".
                avgTemp.setText(String.format("%.1f", (avgTempS)));

                double avgPrecSeries = 0;
                if (result.getAvgPrecSeries() != null && result.getAvgPrecSeries().size() > index)
                    avgPrecSeries = result.getAvgPrecSeries().get(index);
                avgRain.setText(String.format("%.1f", avgPrecSeries * 10 / 10));

                // The chart gets the month index and each full series wrapped as a one-element
                // list.
                tempChartView.setData(index, Collections.singletonList(result.getAvgTempSeries()), Collections.singletonList(result.getAvgPrecSeries()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
