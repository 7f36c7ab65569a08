/*
 * Shows the current AQI card: it reads a JSON string from the fragment arguments, parses it with
 * Gson into a RealtimeWeanowBean and fills in the number, the level text, the advice text and a
 * background image picked by AQI band. Tapping "more" records a click event and opens
 * AirQualityActivity. Views are bound in onCreateView, and the Unbinder is released in
 * onDestroyView.
 */
package com.zaldenex.kantian.fragment;

import android.content.Intent;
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
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.RealtimeWeanowBean;
import com.zaldenex.kantian.ui.AirQualityActivity;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

//空气质量，
public class AirQualityFragment extends Fragment {
    @BindView(R.id.air_more)
    TextView air_more;
    @BindView(R.id.iv_wave)
    ImageView iv_wave;
    @BindView(R.id.air_qualityDigit)
    TextView digitText;
    @BindView(R.id.prompt_language)
    TextView text;
    @BindView(R.id.air_qualityLevel)
    TextView level;
    private Gson gson = new Gson();
    private String json;
    private boolean _threadFlag = false;
    private RealtimeWeanowBean bean;
    /**
     * Kept so onDestroyView can clear the bound views; null when no views are bound.
     */
    private Unbinder unbinder;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_air_quality, container, false);
        unbinder = ButterKnife.bind(this, view);
        intview();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws, so the reference is cleared after the first call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Only air_more is wired to this handler; the switch has one case.
     */
    @OnClick({R.id.air_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.air_more:    //友盟计次统计
                MobclickAgentUtil.Event(getActivity(), "ev_nam_button_click", "btn_now_airquality_more");
                // The event is recorded before the detail screen opens.
                startActivity(new Intent(getActivity(), AirQualityActivity.class));
                break;
        }
    }

    /**
     * Requires the arguments to carry a "json" string that parses into a bean with a result; the
     * view fields must already be bound.
     */
    private void intview() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            json = arguments.getString("json");
        }
        bean = gson.fromJson(json, RealtimeWeanowBean.class);
        int aqi = bean.getResult().getAqi();
        digitText.setText(String.valueOf(aqi));
        level.setText(WeatherInfoManagerUtil.setAqitext(aqi));
        text.setText(WeatherInfoManagerUtil.getAirQualityText(aqi));
        setColorBackground(aqi);

    }

    /**
     * Bands are (0,50], (50,100], (100,150], (150,200], (200,300] and above 300, e.g. 120 picks
     * the qing image; 0 or below matches none and keeps the layout's background.
     */
    private void setColorBackground(int num) {
        if (50 >= num && num > 0) {
            iv_wave.setBackgroundResource(R.mipmap.aqi_more_you_image);
        } else if (100 >= num && num > 50) {
            iv_wave.setBackgroundResource(R.mipmap.aqi_more_liang_image);
        } else if (150 >= num && num > 100) {
            iv_wave.setBackgroundResource(R.mipmap.aqi_more_qing_image);
        } else if (200 >= num && num > 150) {
            iv_wave.setBackgroundResource(R.mipmap.aqi_more_zhong_image);
        } else if (300 >= num && num > 200) {
            iv_wave.setBackgroundResource(R.mipmap.aqi_more_yanzhong_image);
        } else if (num > 300) {
            iv_wave.setBackgroundResource(R.mipmap.aqi_more_zhongdu_image);
        }
    }

}
