/*
 * Shows a compact card comparing today's real-time temperature with this calendar day's weather
 * history at the current location. onCreateView binds the views and sets up the card click, which
 * logs an analytics event and opens HistoryTodayActivity with the current temperature. initData
 * parses the real-time JSON from the arguments and requests history data for today's month-day.
 * The response callback passes both beans to setHistoryWeather, which fills the texts and hands
 * the temperatures to the axis view.
 */
package com.zaldenex.kantian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HistoryTodayBean;
import com.zaldenex.kantian.bean.RealtimeWeanowBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.HistoryTodayActivity;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.TempAxisView;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryTodayFragmentNew extends Fragment {


    @BindView(R.id.history_today_text)
    TextView historyTodayText;
    @BindView(R.id.history_temp_text)
    TextView historyTempText;
    @BindView(R.id.realtime_temp_layout)
    LinearLayout realtimeTempLayout;
    @BindView(R.id.history_temp_axis)
    TempAxisView historyTempAxis;
    @BindView(R.id.history_rain_days)
    TextView historyRainDays;
    @BindView(R.id.history_rain_vol)
    TextView historyRainVol;
    private final Calendar calendar = Calendar.getInstance();
    private final Gson gson = new Gson();
    private RealtimeWeanowBean realtimeWeanowBean;
    private HistoryTodayBean historyTodayBean;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_today_new, container, false);
        ButterKnife.bind(this, view);
        // The click reads the temperature from the real-time bean, so it relies on the arguments
        // having supplied JSON with a result.
        view.findViewById(R.id.history_today_layout).setOnClickListener((View clickedView) -> {
            MobclickAgentUtil.Event(getContext(), "ev_toih_card_click", " card_today_in_history");

            HistoryTodayActivity.enter(getActivity(), realtimeWeanowBean.getResult().getTemp());
        });

        initData();
        return view;
    }

    /**
     * With no arguments, realtimeWeanowBean stays null; setHistoryWeather then falls back to a
     * temperature of 0.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String json = bundle.getString("json");
            realtimeWeanowBean = gson.fromJson(json, RealtimeWeanowBean.class);
        }
        getHistoryTodayBean();
    }

    public void getHistoryTodayBean() {
        //获取日期
        String mMdd = DateUtils.getMMdd(calendar);

        // The month-day key comes from the calendar captured at construction, sent together with
        // the current location.
        Call<HistoryTodayBean> call = Mlog.defaultApi().getHistoryTodayBean(MyApplication.getNow_lon_lat(), mMdd);
        call.enqueue(new Callback<HistoryTodayBean>() {
            @Override
            public void onResponse(Call<HistoryTodayBean> call, Response<HistoryTodayBean> response) {
                // The body is null for an unsuccessful response. setHistoryWeather then returns
                // without touching the views.
                historyTodayBean = response.body();
                setHistoryWeather();
            }

            @Override
            public void onFailure(Call<HistoryTodayBean> call, Throwable t) {
                // On failure only an error log is written, and the views keep their layout values.
                Log.e("WGX", "onFailure==" + call.request() + "  Throwable== " + t.toString());
            }
        });
    }

    private void setHistoryWeather() {
        int realtimeTemp;
        // The current temperature is worked out before the history check, and it defaults to 0
        // when no real-time data was passed in.
        if (realtimeWeanowBean == null) {
            realtimeTemp = 0;
        } else {
            realtimeTemp = realtimeWeanowBean.getResult().getTemp();
        }
        // Without a history result nothing is shown, not even the current temperature, so every
        // view keeps its layout value.
        if (historyTodayBean == null || historyTodayBean.getResult() == null) {
            return;
        }
        historyTodayText.setText(DateUtils.format("历史上的M月d日"));
        historyTempText.setText(String.valueOf(realtimeTemp));
        historyRainDays.setText(String.valueOf(historyTodayBean.getResult().getPrecDays()));
        historyRainVol.setText(String.valueOf(historyTodayBean.getResult().getExtmPrec()));
        // The sync view is handed over before setTemp, so it is already set when the temperature
        // values arrive.
        historyTempAxis.setSyncPositionView(realtimeTempLayout);
        // The current temperature is passed first, then the extreme low and high, then the average
        // low and high.
        historyTempAxis.setTemp(realtimeTemp,
                historyTodayBean.getResult().getExtmLow(), historyTodayBean.getResult().getExtmHigh(),
                historyTodayBean.getResult().getAvgLow(), historyTodayBean.getResult().getAvgHigh());
    }
}
