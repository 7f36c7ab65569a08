/*
 * Shows the current weather on a home card. When its view is created, it asks the weather service
 * for the facts at the location held by MyApplication. Once the answer arrives, it writes
 * temperature, air quality, weather text and icon, felt temperature, wind and humidity into the
 * bound views. View references come from ButterKnife binding, which must run before the request so
 * that the callback finds them set. Taps on the temperature or felt-temperature area open the live
 * details screen, and a tap on the warning area opens the warning details screen.
 */
package com.zaldenex.kantian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.WeatherFactsBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.LiveDetailsActivity;
import com.zaldenex.kantian.ui.WarningDetailsActivity;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCardFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.temperature_text)
    TextView temperature_text;
    @BindView(R.id.warning_linearLayout)
    LinearLayout warning_linearLayout;
    @BindView(R.id.somatosensory_linearLayout)
    LinearLayout somatosensory_linearLayout;
    @BindView(R.id.air_quality_text)
    TextView air_quality_text;
    @BindView(R.id.weather_text)
    TextView weather_text;
    @BindView(R.id.weather_image)
    ImageView weather_image;
    @BindView(R.id.early_warning_image)
    ImageView early_warning_image;
    @BindView(R.id.early_warning_text)
    TextView early_warning_text;
    @BindView(R.id.somatosensory_temp)
    TextView somatosensory_temp;
    @BindView(R.id.wind_speed)
    TextView wind_speed;
    @BindView(R.id.humidity_num)
    TextView humidity_num;
    @BindView(R.id.prompt_language)
    TextView prompt_language;
    /**
     * Last facts answer, replaced on each response; it is null when the body was empty.
     */
    private WeatherFactsBean weatherFactsBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_card_fragment, container, false);
        ButterKnife.bind(this, view);
        intview();
        return view;
    }
    private void intview() {
        getWeatherFactsBean();
    }


    /**
     * The request is asynchronous; with Retrofit on Android the callback runs on the main thread,
     * so the views can be set directly.
     */
    private void getWeatherFactsBean() {
        Mlog.defaultApi().getWeatherFactsBean(MyApplication.getNow_lon_lat()).enqueue(new Callback<WeatherFactsBean>() {
            @Override
            public void onResponse(Call<WeatherFactsBean> call, Response<WeatherFactsBean> response) {

                weatherFactsBean = response.body();
                // A missing body, as on an error status, leaves every view with its layout text.
                if (weatherFactsBean == null) {
                    return;
                }
                temperature_text.setText(""+weatherFactsBean.getResult().getTemp());
                air_quality_text.setText(weatherFactsBean.getResult().getAqi()+" "+ WeatherInfoManagerUtil.setAqitext(weatherFactsBean.getResult().getAqi()));
                weather_text.setText(WeatherInfoManagerUtil.weatherText(weatherFactsBean.getResult().getWeaCode()));

                // The icon is picked from the same weather text shown above, together with the
                // current time from the helper.
                weather_image.setImageResource(WeatherInfoManagerUtil.getWeatherImage(WeatherInfoManagerUtil.weatherText(weatherFactsBean.getResult().getWeaCode()),  WeatherInfoManagerUtil.getCurrentTime()));
                somatosensory_temp.setText(weatherFactsBean.getResult().getBodyTemp()+"°");

                wind_speed.setText(WeatherInfoManagerUtil.windDirectText(weatherFactsBean.getResult().getWindDir()) +" "+WeatherInfoManagerUtil.windSeepNinty(weatherFactsBean.getResult().getWindClass()));
                humidity_num.setText(""+ weatherFactsBean.getResult().getRh()+"%");
            }

            // Network failures are ignored, and the card keeps its layout defaults.
            @Override
            public void onFailure(Call<WeatherFactsBean> call, Throwable t) {

            }
        });
    }

    /**
     * Two of the three areas lead to the same screen.
     */
    @OnClick({R.id.temperature_text, R.id.warning_linearLayout, R.id.somatosensory_linearLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.temperature_text:
            case R.id.somatosensory_linearLayout:
                startActivity(new Intent(getActivity(), LiveDetailsActivity.class));
                break;
            case R.id.warning_linearLayout:
                startActivity(new Intent(getActivity(), WarningDetailsActivity.class));
                break;
        }
    }
}
