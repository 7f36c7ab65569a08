/*
 * Fills the live-weather screen from a JSON string passed in the fragment arguments and shows an
 * advertising banner fetched over HTTP. onCreateView binds the layout's views, then intview parses
 * the JSON into a RealtimeWeanowBean and writes temperature, wind, humidity, sun and moon times,
 * moon phase and the sun and moon arcs into those views. The banner starts shown or hidden from an
 * app-wide flag, and its image arrives later in a Retrofit callback. The callbacks check for a
 * cleared layout field because onDestroyView unbinds the views and sets them to null.
 */
package com.zaldenex.kantian.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AdvertisingSpaceBean;
import com.zaldenex.kantian.bean.RealtimeWeanowBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.WebActivity;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.SunupView;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*实况*/


public class ActualSituationFragment extends Fragment {

    @BindView(R.id.sv_sunrise)
    SunupView svSunrise;
    @BindView(R.id.sv_moonrise)
    SunupView svMoonrise;

    @BindView(R.id.weather_image)
    ImageView weather_image;//天气图片
    @BindView(R.id.temperature_text)
    TextView temperature_text;//气温
    @BindView(R.id.weather_text)
    TextView weather_text;//天气
    @BindView(R.id.somatosensory_text)
    TextView somatosensory_text;//体感温度
    @BindView(R.id.prompt_language)
    TextView prompt_language;//提示语
    @BindView(R.id.wind_direction_text)
    TextView wind_direction_text;//风向级数
    @BindView(R.id.relative_humidity_text)
    TextView relative_humidity_text;//相对湿度
    @BindView(R.id.air_quality_text)
    TextView air_quality_text;//空气质量
    @BindView(R.id.ultraviolet_rays_text)
    TextView ultraviolet_rays_text;//紫外线
    @BindView(R.id.realtime_airpressure_text)
    TextView realtime_airpressure_text;//实时气压
    @BindView(R.id.visibility_text)
    TextView visibility_text;//能见度
    @BindView(R.id.dewpoint_temperature_text)
    TextView dewpoint_temperature_text;//露点温度
    @BindView(R.id.cloudiness_text)
    TextView cloudiness_text;//云量
    @BindView(R.id.moonrise_text)
    TextView moonrise_text;//月出
    @BindView(R.id.moonset_text)
    TextView moonset_text;//月落
    @BindView(R.id.phaseLayout)
    RelativeLayout phaseLayout;
    @BindView(R.id.phaseImage)
    ImageView phaseImage;
    @BindView(R.id.sun_image)
    ImageView sun_image;

    @BindView(R.id.phaseText)
    TextView phaseText;
    @BindView(R.id.update_time)
    TextView update_time;//更新时间
    @BindView(R.id.sunRise_text)
    TextView sunrise_text;//日出
    @BindView(R.id.sunSet_text)
    TextView sunset_text;//日落
    @BindView(R.id.sunRise_time)
    TextView sunRise_time;//日出时间
    @BindView(R.id.sunSet_time)
    TextView sunSet_time;//日落时间
    @BindView(R.id.moonrise_time)
    TextView moonrise_time;//月出时间
    @BindView(R.id.moonset_time)
    TextView moonset_time;//月落时间

    @BindView(R.id.as_image_relativeLayout)
    RelativeLayout as_image_relativeLayout;//广告图片
    @BindView(R.id.as_image)
    ImageView as_image;//图片
    @BindView(R.id.as_close_button)
    ImageView as_close_button;//关闭


    /**
     * Captured when the fragment object is built, so the hour and minute read from it are those of
     * construction, not of each later call.
     */
    private Calendar calendar = Calendar.getInstance();

    private Unbinder unbinder;
    /**
     * Shared parser for the arguments JSON; the banner response is converted by the Retrofit call
     * instead.
     */
    private Gson gson = new Gson();
    private String json;
    /**
     * Set by intview; if parsing fails it stays null and the rest of the screen keeps its layout
     * defaults.
     */
    private RealtimeWeanowBean realtimeWeanowBean;
    private String mCurrentTime;//当前时间
    private String mCurrentTime1;//当前时间
    /**
     * Written by the banner callback and read on banner click; it stays null until a response
     * arrives, which the click handler allows for.
     */
    private AdvertisingSpaceBean advertisingSpaceBean;

    @BindView(R.id.moonRiseSubOne_text)
    TextView moonRiseSubOne_text;//-1
    @BindView(R.id.moonSetPlusOne_text)
    TextView moonSetPlusOne_text;//+1

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_actual_situation, container, false);
        // Binding must come before intview, which writes straight into the annotated view fields.
        unbinder = ButterKnife.bind(this, rootView);
        intview();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null, which is why the asynchronous banner callbacks test
        // a view field before touching the layout.
        unbinder.unbind();
    }

    private void intview() {



        // A flag of 0 shows the banner; closing it sets the flag to 1, so fragments created
        // afterwards start with the banner hidden.
        if (MyApplication.getLive_guanggao() == 0) {
            as_image_relativeLayout.setVisibility(View.VISIBLE);
        } else {
            as_image_relativeLayout.setVisibility(View.GONE);
        }

        // Asynchronous; the result lands in onResponse or onFailure after intview has returned.
        getAdvertisingSpaceBean();//HTTP 广告

        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments or no "json" key, json stays null, parsing yields nothing and the
            // first field access throws into the catch below.
            json = bundle.getString("json");
        }


        // One catch covers all the filling below, so a failure at any step stops the remaining
        // steps while views already set keep their new text.
        try {
            realtimeWeanowBean = gson.fromJson(json, RealtimeWeanowBean.class);//结果

            //天气图标
            if (WeatherInfoManagerUtil.getCurrentTime_sun(MyApplication.getSunrise_num_m(), MyApplication.getSunset_num_m())) {
                {
                    // When the sun-time check returns true the night icon set is used, otherwise
                    // the day set; both map the weather code through weatherText first.
                    weather_image.setImageResource(WeatherInfoManagerUtil.setWeatherNightImage(WeatherInfoManagerUtil.weatherText(realtimeWeanowBean.getResult().getWeaCode())));
                }
            } else {
                {
                    weather_image.setImageResource(WeatherInfoManagerUtil.setWeatherDayImage(WeatherInfoManagerUtil.weatherText(realtimeWeanowBean.getResult().getWeaCode())));
                }
            }




            temperature_text.setText(WeatherInfoManagerUtil.getIntNumber(realtimeWeanowBean.getResult().getTemp()));
            weather_text.setText(WeatherInfoManagerUtil.weatherText(realtimeWeanowBean.getResult().getWeaCode()));
            somatosensory_text.setText("体感" + WeatherInfoManagerUtil.getIntNumber(realtimeWeanowBean.getResult().getBodyTemp()) + "℃");
            prompt_language.setText(realtimeWeanowBean.getResult().getRtSummary());
            wind_direction_text.setText(WeatherInfoManagerUtil.windDirectText(realtimeWeanowBean.getResult().getWindDir()) + realtimeWeanowBean.getResult().getWindClass() + "级");

            relative_humidity_text.setText(realtimeWeanowBean.getResult().getRh() + "%");
            air_quality_text.setText(WeatherInfoManagerUtil.setAqiContaminated(realtimeWeanowBean.getResult().getAqi()));
            ultraviolet_rays_text.setText(WeatherInfoManagerUtil.setUltraviolet(realtimeWeanowBean.getResult().getUv()));
            realtime_airpressure_text.setText(WeatherInfoManagerUtil.getIntNumber(realtimeWeanowBean.getResult().getPressure()) + "hPa");
            // The number string is parsed and divided by 1000 with integer division, so a
            // visibility of 8500 shows as 8km and anything under 1000 shows 0km.
            visibility_text.setText((Integer.valueOf(WeatherInfoManagerUtil.getIntNumber(realtimeWeanowBean.getResult().getVis())).intValue()) / 1000 + "km");
            dewpoint_temperature_text.setText(WeatherInfoManagerUtil.getIntNumber(realtimeWeanowBean.getResult().getDew()) + "℃");
            cloudiness_text.setText(WeatherInfoManagerUtil.getIntNumber(realtimeWeanowBean.getResult().getCloud()) + "%");
            // Takes characters 8–9 and 10–11 of the update stamp and joins them with a colon, so a
            // stamp whose characters 8 to 11 are 1430 shows 14:30.
            update_time.setText(realtimeWeanowBean.getUpdate().substring(8, 10) + ":" + realtimeWeanowBean.getUpdate().substring(10, 12));
            mCurrentTime = calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);


            final String sunrise = realtimeWeanowBean.getResult().getSunrise();
            final String sunset = realtimeWeanowBean.getResult().getSunset();


            String dateString = TimeUtils.date2String(new Date(), "yyyyMMdd");
            // The sun times arrive as HH:mm; removing the colon and prefixing today's yyyyMMdd
            // gives yyyyMMddHHmm, e.g. today plus "0612", the same shape as date2String below.
            String sunRiseDate = dateString + realtimeWeanowBean.getResult().getSunrise().replace(":", "");
            String sunSetDate = dateString + realtimeWeanowBean.getResult().getSunset().replace(":", "");
            String date2String = TimeUtils.date2String(new Date(), "yyyyMMddHHmm");

            // The sun arc is always placed on today's date, unlike the moon arc further down.
            svSunrise.setTimes(sunRiseDate, sunSetDate, date2String, true); //实时太阳位置


            // moonrise/moonset come as yyyyMMddHHmmss; shown as HH:mm
            String moonriseTime;
            if (TextUtils.isEmpty(realtimeWeanowBean.getResult().getMoonrise()) || realtimeWeanowBean.getResult().getMoonrise().length() != 14) {
                moonriseTime = "";
            } else {
                // Only a 14-character value reaches here, so characters 8–11 are the hour and
                // minute.
                moonriseTime = realtimeWeanowBean.getResult().getMoonrise().substring(8, 10) + ":" + realtimeWeanowBean.getResult().getMoonrise().substring(10, 12);
            }


            String moonsetTime;
            if (TextUtils.isEmpty(realtimeWeanowBean.getResult().getMoonset()) || realtimeWeanowBean.getResult().getMoonset().length() != 14) {
                moonsetTime = "";
            } else {
                moonsetTime = realtimeWeanowBean.getResult().getMoonset().substring(8, 10) + ":" + realtimeWeanowBean.getResult().getMoonset().substring(10, 12);
            }

            sunRise_time.setText("" + sunrise);//日出
            sunSet_time.setText("" + sunset);//日落
            moonrise_time.setText("" + moonriseTime);
            moonset_time.setText("" + moonsetTime);

            String phase = realtimeWeanowBean.getResult().getPhase();
            // The name comes from the phase text and the picture from the separate phase code;
            // with no phase text the block is hidden but INVISIBLE keeps its space in the layout.
            if (phase != null) {
                phaseImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), WeatherInfoManagerUtil.getPhaseImage(realtimeWeanowBean.getResult().getPhaseCode())));
                phaseText.setText(WeatherInfoManagerUtil.getPhaseName(phase));
            } else {
                phaseLayout.setVisibility(View.INVISIBLE);
            }


            Date currrentTime = new Date();

            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

            String currrentTimeString = formatter.format(currrentTime);


            // These read the first 8 characters of values that passed the length check above. A
            // missing moonrise or moonset counts as today, so its badge stays hidden.
            String moonriseDate = moonriseTime.isEmpty() ? currrentTimeString : realtimeWeanowBean.getResult().getMoonrise().substring(0, 8);
            String moonsetDate = moonsetTime.isEmpty() ? currrentTimeString : realtimeWeanowBean.getResult().getMoonset().substring(0, 8);
            // Both sides are yyyyMMdd read as int; eight digits stay below the int limit, so the
            // numeric order matches the calendar order and an earlier moonrise day shows the "-1"
            // badge.
            if (Integer.parseInt(moonriseDate) < Integer.parseInt(currrentTimeString)) {
                moonRiseSubOne_text.setVisibility(View.VISIBLE);
                moonRiseSubOne_text.setText("-1");
                DateUtils.format(realtimeWeanowBean.getResult().getMoonset(), "yyyyMMddHHmmss", "HH:mm");

            } else {
                moonRiseSubOne_text.setVisibility(View.GONE);
            }
            // A moonset on a later day than today shows "+1"; otherwise the badge is INVISIBLE,
            // keeping its space, while the moonrise badge above uses GONE.
            if (Integer.parseInt(moonsetDate) > Integer.parseInt(currrentTimeString)) {
                moonSetPlusOne_text.setVisibility(View.VISIBLE);
                moonSetPlusOne_text.setText("+1");
                DateUtils.format(realtimeWeanowBean.getResult().getMoonset(), "yyyyMMddHHmmss", "HH:mm");

            } else {
                moonSetPlusOne_text.setVisibility(View.INVISIBLE);
            }


            // Cut to yyyyMMddHHmm to match currentTime. Unlike the sun, the moon keeps its own
            // dates, so an arc that crosses midnight spans two days.
            // When either value is missing, the moon arc is left unset.
            if (!moonriseTime.isEmpty() && !moonsetTime.isEmpty()) {
                String moonrise = realtimeWeanowBean.getResult().getMoonrise().substring(0, 12);
                String moonset = realtimeWeanowBean.getResult().getMoonset().substring(0, 12);
                String currentTime = TimeUtils.date2String(new Date(), "yyyyMMddHHmm");

                svMoonrise.setTimes(moonrise, moonset, currentTime, true); //实时月亮位置
            }


        } catch (Exception e) {

            // Only logs; the screen is left partly filled and nothing is retried.
            Log.e("Exception  ", "Integer.parseInt(sunRiseDate)==" + e.toString());

        }
    }


    /**
     * Both the close icon and the banner layout route here through the click listeners set up in
     * the view binding.
     */
    @OnClick({R.id.as_close_button, R.id.as_image_relativeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.as_close_button:
                as_image_relativeLayout.setVisibility(View.GONE);
                // Only hides this banner and changes the app-wide flag; the open fragment is not
                // asked to reload.
                MyApplication.setLive_guanggao(1);
                break;
            case R.id.as_image_relativeLayout:
                MobclickAgentUtil.Event(getActivity(), "ev_adl_button_click", "btn_advertisement_live");
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // Without a banner response the web page opens with no "url" extra.
                if (advertisingSpaceBean != null && advertisingSpaceBean.getResult() != null) {
                    intent.putExtra("url", advertisingSpaceBean.getResult().getUrl());
                }
                intent.putExtra("title", "");
                startActivity(intent);
                break;
        }
    }


    private void getAdvertisingSpaceBean() {
        // The city code is read once, when the request is built; a city change afterwards does not
        // affect this request.
        Call<AdvertisingSpaceBean> advertisingSpaceBeanCall = Mlog.defaultApi().getAdvertisingSpaceBean("ANDROID", "RT", "AD", DataObserver.getCurrentCity().getCityCode());
        advertisingSpaceBeanCall.enqueue(new Callback<AdvertisingSpaceBean>() {
            @Override
            public void onResponse(Call<AdvertisingSpaceBean> call, Response<AdvertisingSpaceBean> response) {

                // Stored before the view check so a click can still use the URL if the views come
                // back.
                advertisingSpaceBean = response.body();
                // The fragment's views may already be unbound when the response arrives; the field
                // is null then and the callback stops.
                if (as_image_relativeLayout == null) return;
                try {

                    // A null body, message or image list throws into the catch, which hides the
                    // banner; loading an image never makes a hidden banner visible again, so a
                    // closed banner stays closed.
                    if (advertisingSpaceBean.getMsg().getImages().size() > 0) {
                        Glide.with(getActivity()).load(advertisingSpaceBean.getMsg().getImages().get(0)).into(as_image);
                    } else {
                        as_image_relativeLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    as_image_relativeLayout.setVisibility(View.GONE);

                }


            }

            @Override
            public void onFailure(Call<AdvertisingSpaceBean> call, Throwable t) {
                // Same unbound-view check as onResponse; any network failure hides the banner.
                if (as_image_relativeLayout == null) return;
                as_image_relativeLayout.setVisibility(View.GONE);
            }
        });
    }
}
