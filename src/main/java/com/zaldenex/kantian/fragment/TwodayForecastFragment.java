/*
 * Shows today's and tomorrow's temperature, air text and weather icon and text through eight bound
 * views. Views are bound by Butter Knife right after inflation. The generated binding routes
 * today_temp clicks to onClick.
 */
package com.zaldenex.kantian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldenex.kantian.R;

public class TwodayForecastFragment extends Fragment {

    @BindView(R.id.today_temp)
    TextView today_temp;
    @BindView(R.id.today_air_text)
    TextView today_air_text;
    @BindView(R.id.today_weather_image)
    ImageView today_weather_image;
    @BindView(R.id.today_weather_text)
    TextView today_weather_text;
    @BindView(R.id.tm_air_text)
    TextView tm_air_text;
    @BindView(R.id.tm_temp)
    TextView tm_temp;
    @BindView(R.id.tm_weather_image)
    ImageView tm_weather_image;
    @BindView(R.id.tm_weather_text)
    TextView tm_weather_text;

    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is kept in a field as well as returned.
        mRootView = inflater.inflate(R.layout.twoday_forecast_fragment, container, false);
        // Fills all eight fields and wires the click listener on today_temp.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    /**
     * The switch has a case only for today_temp, which is the only view the binding attaches this
     * handler to.
     */
    @OnClick({R.id.today_temp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.today_temp:
                break;
            default:
                break;
        }
    }
}
