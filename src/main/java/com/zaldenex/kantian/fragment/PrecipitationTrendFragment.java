/*
 * Shows a precipitation trend screen with a horizontally scrolling list and labels. Tapping the
 * high-temperature label or the rain-days label opens TemperatureRainfallDateActivity.
 * onCreateView inflates the layout and binds views through Butter Knife before intview runs,
 * because intview uses recyclerView. The static helper addDate shifts a yyyyMMdd date string by a
 * number of hours and is independent of the fragment's state.
 */
package com.zaldenex.kantian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.ForecastAdapter;
import com.zaldenex.kantian.bean.NintyForecastBean;
import com.zaldenex.kantian.ui.TemperatureRainfallDateActivity;
import com.zaldenex.kantian.view.Weather24hTempView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PrecipitationTrendFragment extends Fragment{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ForecastAdapter forecastAdapter;
    @BindView(R.id.high_temp_days)
    TextView high_temp_days;
    @BindView(R.id.rain_days)
    TextView rain_days;
    @BindView(R.id.weather_90h_temp_view)
    Weather24hTempView weather_90h_temp_view;
    @BindView(R.id.next_play)
    TextView next_play;
    @BindView(R.id.data_text1)
    TextView data_text1;
    @BindView(R.id.data_text2)
    TextView data_text2;
    @BindView(R.id.data_text3)
    TextView data_text3;
    @BindView(R.id.data_text4)
    TextView data_text4;
    String [] date=new  String [1023];
    private List<Float> SS=new ArrayList<>();
    /**
     * 41 fixed values; intview copies them in order into SS.
     */
    public static float[]score={50f,42f,0f,33f,10f,74f,22f,18f,79f,20f,30f,50f,
            50f,42f,0f,33f,10f,74f,22f,18f,79f,20f,30f,50f,
            50f,42f,0f,33f,10f,74f,22f,18f,79f,20f,30f,50f,
            50f,42f,0f,33f,10f
    };
    private NintyForecastBean nintyForecastBean;
    private  Intent intent;
    private List<String> redEnvelope=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_precipitation_trend,container,false);
        // Must come before intview, which reads recyclerView; without the bind that field is still
        // null.
        ButterKnife.bind(this,view);
        intview();
        return view;
    }

    private void intview() {
        // SS is not cleared first, so each time the view is created another score.length entries
        // are appended to the ones already held by this instance.
        for(int i=0;i<score.length;i++){
            SS.add(score[i]);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }
    /**
     * Parses dateStr as yyyyMMdd, adds the int argument to the hour-of-day field and formats the
     * result back to yyyyMMdd. Parsing starts at midnight, so adding 24 to a day D gives D plus
     * one, while adding 23 still gives D, and a negative value such as minus 1 gives the previous
     * day.
     */
    public static String addDate(String dateStr, int seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unparseable input yields an empty string rather than an exception.
        if (date == null) return "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add carries into the day, month and year, so an hour total past midnight moves
        // the date forward.
        cal.add(Calendar.HOUR_OF_DAY, seconds);
        Date resDate = cal.getTime();
        System.out.println("front:" + resDate);
        // The time of day is discarded by the pattern; only the resulting date survives.
        return format.format(resDate);
    }
    @OnClick({R.id.high_temp_days,R.id.rain_days})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both labels start the same activity with no extras, so the target screen cannot tell
            // which one was tapped.
            case R.id.high_temp_days:
                startActivity(new Intent(getActivity(), TemperatureRainfallDateActivity.class));
                break;
            case R.id.rain_days:
                startActivity(new Intent(getActivity(), TemperatureRainfallDateActivity.class));
                break;
            default:
                break;
        }
    }
}
