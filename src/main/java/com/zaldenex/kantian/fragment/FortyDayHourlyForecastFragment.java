/*
 * Requests the hourly forecast for the current coordinates from MyApplication.getNow_lon_lat
 * through the Mlog Retrofit API, asynchronously via enqueue. On a response, the bean feeds the
 * hourly chart view, and the chart plus the scroll view's current width go to the scroll view. One
 * pass over the temperature series then finds the highest and lowest values, which are shown as
 * text. Failures are ignored and leave the views as laid out.
 */
package com.zaldenex.kantian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.SevenDayHourlyForecastBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.view.HourlyForecast174HourView;
import com.zaldenex.kantian.view.IndexHorizontal174ScrollView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FortyDayHourlyForecastFragment extends Fragment {


    @BindView(R.id.indexHorizontal174ScrollView)
    IndexHorizontal174ScrollView indexHorizontal174ScrollView;
    @BindView(R.id.hourlyForecast174HourView)
    HourlyForecast174HourView hourlyForecast174HourView;
    @BindView(R.id.max_temp)
    TextView max_temp;
    @BindView(R.id.min_temp)
    TextView min_temp;
    /**
     * Holds the last response body; stays null until a response with a body arrives.
     */
    private SevenDayHourlyForecastBean sevenDayHourlyForecastBean;
    /**
     * These start at 0 but are overwritten with the series' first element before the scan.
     */
    private int maxTemp = 0;
    private int minTemp = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forty_day_hourly_forecast, container,false);
        ButterKnife.bind(this,view);
        intview();
        return view;
    }

    private void intview() {
        // The request is sent again each time the view is created.
        getSevenDayHourlyForecastBean();
    }

    private void getSevenDayHourlyForecastBean() {
        Mlog.defaultApi().getSevenDayHourlyForecastBean(MyApplication.getNow_lon_lat())
                .enqueue(new Callback<SevenDayHourlyForecastBean>() {
                    @Override
                    public void onResponse(Call<SevenDayHourlyForecastBean> call, Response<SevenDayHourlyForecastBean> response) {
                        // Retrofit gives a null body for unsuccessful responses, so nothing on
                        // screen changes in that case.
                        if (response.body() == null) {
                            return;
                        }
                        sevenDayHourlyForecastBean = response.body();
                        hourlyForecast174HourView.init(sevenDayHourlyForecastBean, 20, 8);
                        hourlyForecast174HourView.invalidate();
                        hourlyForecast174HourView.requestLayout();
                        // The width is read when the response arrives; a view that has not been
                        // laid out yet reports 0.
                        int width = indexHorizontal174ScrollView.getWidth();
                        indexHorizontal174ScrollView.sethourlyForecast174HourView(hourlyForecast174HourView, width);
                        // Seeding both extremes with element 0 keeps an all-negative or
                        // all-positive series correct: for [3, -2, 7] the scan gives max 7 and min
                        // -2. An empty series throws here, inside the callback.
                        maxTemp = sevenDayHourlyForecastBean.getResult().getTempSeries().get(0);
                        minTemp = sevenDayHourlyForecastBean.getResult().getTempSeries().get(0);
                        // A single loop updates both extremes; a value can update only one per
                        // step, because it can't be both above max and below min.
                        for (int i = 0; i < sevenDayHourlyForecastBean.getResult().getTempSeries().size(); i++) {
                            if (sevenDayHourlyForecastBean.getResult().getTempSeries().get(i) > maxTemp) {
                                maxTemp = sevenDayHourlyForecastBean.getResult().getTempSeries().get(i);
                            }
                            if (sevenDayHourlyForecastBean.getResult().getTempSeries().get(i) < minTemp) {
                                minTemp = sevenDayHourlyForecastBean.getResult().getTempSeries().get(i);
                            }
                        }
                        // Results display with a degree sign, so a max of 7 shows as "7°".
                        max_temp.setText(maxTemp + "°");
                        min_temp.setText(minTemp + "°");
                    }

                    // Failures leave the chart and both temperature texts unchanged.
                    @Override
                    public void onFailure(Call<SevenDayHourlyForecastBean> call, Throwable t) {

                    }
                });
    }
}
