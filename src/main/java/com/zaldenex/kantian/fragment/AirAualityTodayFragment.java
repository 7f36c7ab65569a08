/*
 * Shows today's air quality for one city. Pollutant readings arrive as JSON inside a broadcast
 * with action "AirQualityActivity" and are parsed into airQualityFactsBean, which fills six number
 * and colour-bar pairs plus two read-only seek bars. Each broadcast also starts a Retrofit request
 * for the city's ranking; the response fills rank, city total and beat rate and is later passed as
 * JSON to the ranking screen. onCreateView binds views, reads an optional "location" argument and
 * calls intview, which registers the receiver, sets the ad banner and fetches it; onDestroy
 * unregisters the receiver. Tapping a pollutant row opens a dialog that marks that pollutant's
 * grade.
 */
package com.zaldenex.kantian.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AdvertisingSpaceBean;
import com.zaldenex.kantian.bean.AirQualityFactsBean;
import com.zaldenex.kantian.bean.AirQualityRankingBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.AirQualityRankingActivity;
import com.zaldenex.kantian.ui.WebActivity;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.TextThumbSeekBar;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AirAualityTodayFragment extends Fragment {

    @BindView(R.id.go_right_image)
    ImageView go_right_image;
    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.all_city_number)
    TextView all_city_number;
    @BindView(R.id.defeats_number)
    TextView defeats_number;
    @BindView(R.id.time_aqi)
    ImageView time_aqi;
    @BindView(R.id.pm25_number)
    TextView pm25_number;
    @BindView(R.id.pm10_number)
    TextView pm10_number;
    @BindView(R.id.no2_number)
    TextView no2_number;
    @BindView(R.id.so2_number)
    TextView so2_number;
    @BindView(R.id.co_number)
    TextView co_number;
    @BindView(R.id.o3_number)
    TextView o3_number;
    /**
     * Each *_tiao view carries no text of its own here; only its background changes, to a drawable
     * picked by WeatherInfoManagerUtil from the matching pollutant value.
     */
    @BindView(R.id.pm25_tiao)
    TextView pm25_tiao;
    @BindView(R.id.pm10_tiao)
    TextView pm10_tiao;
    @BindView(R.id.no2_tiao)
    TextView no2_tiao;
    @BindView(R.id.so2_tiao)
    TextView so2_tiao;
    @BindView(R.id.co_tiao)
    TextView co_tiao;
    @BindView(R.id.o3_tiao)
    TextView o3_tiao;

    @BindView(R.id.text_m3)
    TextView text_m3;

    /**
     * Display-only: intview disables it, its progress is the PM2.5 integer, and its thumb drawable
     * changes once that value reaches 75.
     */
    @BindView(R.id.seekbar1)
    TextThumbSeekBar seekbar1;

    /**
     * Progress mirrors plHours from the facts result, or 0 when plHours holds the value 999999.
     */
    @BindView(R.id.seekbar2)
    SeekBar seekbar2;

    @BindView(R.id.text_xiaoshi_number)
    TextView text_xiaoshi_number;

    /**
     * Ad container whose visibility is first set from the MyApplication flag in intview and then
     * reset by the ad response.
     */
    @BindView(R.id.as_image_relativeLayout)
    RelativeLayout as_image_relativeLayout;

    @BindView(R.id.as_image)
    ImageView as_image;

    @BindView(R.id.pm2_linearLayout)
    LinearLayout pm2_linearLayout;
    @BindView(R.id.pm10_linearLayout)
    LinearLayout pm10_linearLayout;
    @BindView(R.id.no2_linearLayout)
    LinearLayout no2_linearLayout;
    @BindView(R.id.so2_linearLayout)
    LinearLayout so2_linearLayout;
    @BindView(R.id.co_linearLayout)
    LinearLayout co_linearLayout;
    @BindView(R.id.o3_linearLayout)
    LinearLayout o3_linearLayout;
    @BindView(R.id.as_close_button)
    ImageView as_close_button;
    /**
     * Holds the most recent pollutant dialog so its close button can dismiss it; each new dialog
     * overwrites the reference.
     */
    private AlertDialog alertDialog_quan;

    Gson gson = new Gson();
    /**
     * Stays null until the first broadcast parses, which is why the pollutant click cases return
     * early on null.
     */
    private AirQualityFactsBean airQualityFactsBean;
    /**
     * Set from the ranking response body, so it is null before the first response or when the body
     * is null; the ranking click serialises it as it is.
     */
    private AirQualityRankingBean airQualityRankingBean;
    private AdvertisingSpaceBean advertisingSpaceBean;
    private AlertDialog alertDialog_pm25;
    private Drawable drawable;

    /**
     * Comes from the "location" fragment argument; when null, the ranking request uses
     * MyApplication's current coordinates instead.
     */
    private String cityBeanLocation = null;
    /**
     * Both the receiver's action check and its IntentFilter use this string, so any sender must
     * broadcast exactly this action.
     */
    private String ACTION_NAME = "AirQualityActivity";

    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_NAME)) {
                try {

                    // The ranking request is sent before the JSON is parsed, so it goes out even
                    // when parsing below fails, and every broadcast starts a new request.
                    getAirQualityRankingBean();
                    String msg = intent.getStringExtra("msg");
                    // A missing or malformed "msg" throws here or at the first getResult call,
                    // which jumps to the catch and skips every update below.
                    airQualityFactsBean = gson.fromJson(msg, AirQualityFactsBean.class);

                    // Five pollutants show integer text; CO goes through getDoubleNumber and then
                    // filterNumber, which drops a trailing ".0".
                    pm25_number.setText(WeatherInfoManagerUtil.getIntNumber(airQualityFactsBean.getResult().getPm25()));
                    pm10_number.setText(WeatherInfoManagerUtil.getIntNumber(airQualityFactsBean.getResult().getPm10()));
                    no2_number.setText(WeatherInfoManagerUtil.getIntNumber(airQualityFactsBean.getResult().getNo2()));
                    so2_number.setText(WeatherInfoManagerUtil.getIntNumber(airQualityFactsBean.getResult().getSo2()));
                    co_number.setText(filterNumber(WeatherInfoManagerUtil.getDoubleNumber(airQualityFactsBean.getResult().getCo())));
                    o3_number.setText(WeatherInfoManagerUtil.getIntNumber(airQualityFactsBean.getResult().getO3()));

                    // Each colour is chosen from the formatted text parsed back to a double, so
                    // bar colour and displayed number come from the same rounded value; text that
                    // does not parse aborts the remaining updates.
                    pm25_tiao.setBackground(getResources().getDrawable(WeatherInfoManagerUtil.airType_pm25_color(Double.parseDouble(WeatherInfoManagerUtil.getIntNumber(airQualityFactsBean.getResult().getPm25())))));
                    pm10_tiao.setBackground(getResources().getDrawable(WeatherInfoManagerUtil.airType_pm10_color(Double.parseDouble(WeatherInfoManagerUtil.getIntNumber(airQualityFactsBean.getResult().getPm10())))));
                    no2_tiao.setBackground(getResources().getDrawable(WeatherInfoManagerUtil.airType_no2_color(Double.parseDouble(WeatherInfoManagerUtil.getIntNumber(airQualityFactsBean.getResult().getNo2())))));
                    so2_tiao.setBackground(getResources().getDrawable(WeatherInfoManagerUtil.airType_so2_color(Double.parseDouble(WeatherInfoManagerUtil.getIntNumber(airQualityFactsBean.getResult().getSo2())))));
                    co_tiao.setBackground(getResources().getDrawable(WeatherInfoManagerUtil.airType_co_color(Double.parseDouble(WeatherInfoManagerUtil.getDoubleNumber(airQualityFactsBean.getResult().getCo())))));
                    o3_tiao.setBackground(getResources().getDrawable(WeatherInfoManagerUtil.airType_o3_color(Double.parseDouble(WeatherInfoManagerUtil.getIntNumber(airQualityFactsBean.getResult().getO3())))));

                    // text_m3 carries the PM2.5 integer, and its text then feeds both the thumb
                    // choice and the progress through Integer.parseInt.
                    text_m3.setText(WeatherInfoManagerUtil.getIntNumber(airQualityFactsBean.getResult().getPm25()));


                    // For example, 74 selects air_thumb_image and 75 selects air_thumb_image2.
                    if (Integer.parseInt(text_m3.getText().toString()) < 75) {
                        drawable = getResources().getDrawable(R.drawable.air_thumb_image);
                    } else {
                        drawable = getResources().getDrawable(R.drawable.air_thumb_image2);
                    }
                    seekbar1.setThumb(drawable);

                    // ProgressBar clamps progress to its range, so a PM2.5 value above the bar's
                    // max shows the thumb at the end.
                    seekbar1.setProgress(Integer.parseInt(text_m3.getText().toString()));

                    // A plHours equal to 999999 is shown as 0 on both the bar and the hour text;
                    // any other value is shown directly.
                    if (airQualityFactsBean.getResult().getPlHours() != 999999) {
                        seekbar2.setProgress(airQualityFactsBean.getResult().getPlHours());
                        text_xiaoshi_number.setText(airQualityFactsBean.getResult().getPlHours() + "");
                    } else {
                        seekbar2.setProgress(0);
                        text_xiaoshi_number.setText(0 + "");
                    }

                } catch (Exception e) {
                    // Because updates run in sequence, a failure partway leaves earlier views
                    // refreshed and later ones showing old values.
                    Log.e("TAG", "mBroadcastReceiver===" + e.toString());
                }
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_air_auality_today, container, false);

        // Binding must come before intview, which reads the banner layout and both seek bars.
        ButterKnife.bind(this, view);

        // Without arguments cityBeanLocation stays null and the ranking request falls back to
        // current coordinates.
        if (getArguments() != null) {
            cityBeanLocation = getArguments().getString("location");
        }

        intview();

        return view;
    }

    /**
     * Each call registers the receiver, resets banner visibility and fetches the ad again; search
     * reaches it a second time.
     */
    private void intview() {
        registerBoradcastReceiver();

        // A flag value of 0 shows the banner; the close button sets it to 1, so later setups start
        // with the banner hidden until the ad response sets it again.
        if (MyApplication.getAqi_guanggao() == 0) {
            as_image_relativeLayout.setVisibility(View.VISIBLE);
        } else {
            as_image_relativeLayout.setVisibility(View.GONE);
        }

        getAdvertisingSpaceBean();
        // Disabled so the bars only display values and ignore touches.
        seekbar1.setEnabled(false);
        seekbar2.setEnabled(false);

    }

    public void search() {
        intview();
    }

    /**
     * ButterKnife routes clicks from all eleven listed views to this single handler, which
     * switches on the view id.
     */
    @OnClick({R.id.as_close_button,
            R.id.as_image_relativeLayout,
            R.id.go_right_image,
            R.id.time_aqi,
            R.id.defeats_number,
            R.id.pm2_linearLayout,
            R.id.pm10_linearLayout,
            R.id.no2_linearLayout,
            R.id.so2_linearLayout,
            R.id.co_linearLayout,
            R.id.o3_linearLayout
    })
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.as_close_button:
                // Besides hiding the banner now, the flag is stored in MyApplication so intview
                // starts it hidden next time.
                as_image_relativeLayout.setVisibility(View.GONE);
                MyApplication.setAqi_guanggao(1);
                break;
            case R.id.as_image_relativeLayout:
                MobclickAgentUtil.Event(getActivity(),"ev_adaq_button_click","btn_advertisement_airquality");
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // The "url" extra is added only when the ad bean and its result exist; "title" is
                // always sent as empty text.
                if (advertisingSpaceBean != null) {
                    if (advertisingSpaceBean.getResult() != null) {
                        intent.putExtra("url", advertisingSpaceBean.getResult().getUrl());
                    }
                }
                intent.putExtra("title", "");
                startActivity(intent);
                break;

            case R.id.go_right_image:
            case R.id.defeats_number:

                MobclickAgentUtil.Event(getActivity(),"ev_nar1_button_click","page_national_ranking1");
                // The ranking bean is passed to AirQualityRankingActivity as a JSON string under
                // the "json" extra.
                String json = gson.toJson(airQualityRankingBean);
                Intent intent1 = new Intent(getActivity(), AirQualityRankingActivity.class);
                intent1.putExtra("json", json);
                startActivity(intent1);


                break;

            // Opens the fixed PM2.5 explanation dialog, which shows no reading and needs no data.
            case R.id.time_aqi://弹出提示
                Dialog_show_pm25();
                break;

            case R.id.pm2_linearLayout:
                // Each pollutant value is turned into text here, and setquality later parses it
                // back with Double.valueOf to find its grade.
                if (airQualityFactsBean == null) return;
                Dialog_showPM("1", airQualityFactsBean.getResult().getPm25() + "");
                break;
            case R.id.pm10_linearLayout:
                if (airQualityFactsBean == null) return;
                Dialog_showPM("2", airQualityFactsBean.getResult().getPm10() + "");
                break;
            case R.id.no2_linearLayout:
                if (airQualityFactsBean == null) return;
                Dialog_showPM("3", airQualityFactsBean.getResult().getNo2() + "");
                break;
            case R.id.so2_linearLayout:
                if (airQualityFactsBean == null) return;
                Dialog_showPM("4", airQualityFactsBean.getResult().getSo2() + "");
                break;
            case R.id.co_linearLayout:
                if (airQualityFactsBean == null) return;
                Dialog_showPM("5", airQualityFactsBean.getResult().getCo() + "");
                break;
            case R.id.o3_linearLayout:
                if (airQualityFactsBean == null) return;
                Dialog_showPM("6", airQualityFactsBean.getResult().getO3() + "");
                break;

        }
    }


    /**
     * 广告位
     */
    private void getAdvertisingSpaceBean() {
        // The ad request sends three fixed strings plus the city code of DataObserver's current
        // city.
        Mlog.defaultApi()
                .getAdvertisingSpaceBean("ANDROID", "AQI", "AD", DataObserver.getCurrentCity().getCityCode())
                .enqueue(new Callback<AdvertisingSpaceBean>() {
                    @Override
                    public void onResponse(Call<AdvertisingSpaceBean> call, Response<AdvertisingSpaceBean> response) {

                        // A non-2xx response gives a null body, so getMsg throws and the catch
                        // hides the banner.
                        advertisingSpaceBean = response.body();

                        try {
                            if (advertisingSpaceBean.getMsg().getImages().size() > 0) {

                                // Only the first image of the list is loaded into as_image.
                                Glide.with(getActivity())
                                        .load(advertisingSpaceBean.getMsg().getImages().get(0))
                                        .into(as_image);

                                as_image_relativeLayout.setVisibility(View.VISIBLE);
                            } else {
                                as_image_relativeLayout.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            as_image_relativeLayout.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onFailure(Call<AdvertisingSpaceBean> call, Throwable t) {
                        as_image_relativeLayout.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * 显示污染物等级弹出框
     */
    private void Dialog_showPM(String type, String value_number) {

        // Builds a new pollutant dialog on every tap from the show_pm_dialog layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.show_pm_dialog, null);
        ImageView close_image = view.findViewById(R.id.close_image);

        //等级
        TextView excellent_text = view.findViewById(R.id.excellent_text);//优
        TextView good_text = view.findViewById(R.id.good_text);//良
        TextView light_text = view.findViewById(R.id.light_text);//轻
        TextView moderate_text = view.findViewById(R.id.moderate_text);//中度
        TextView severe_text = view.findViewById(R.id.severe_text);//重
        TextView serious_text = view.findViewById(R.id.serious_text);//严重


        TextView name = view.findViewById(R.id.name);
        TextView number = view.findViewById(R.id.number);
        TextView text = view.findViewById(R.id.text);
        LinearLayout long_image = view.findViewById(R.id.long_image);

        // All six grade labels start hidden so that at most the one matching the returned grade
        // becomes visible; an unmatched grade leaves all hidden.
        excellent_text.setVisibility(View.INVISIBLE);
        good_text.setVisibility(View.INVISIBLE);
        light_text.setVisibility(View.INVISIBLE);
        moderate_text.setVisibility(View.INVISIBLE);
        severe_text.setVisibility(View.INVISIBLE);
        serious_text.setVisibility(View.INVISIBLE);
        // name holds the formula letters and number holds the trailing digit shown beside them,
        // empty for PM2.5, PM10 and CO; each type also sets its own scale image.
        switch (type) {

            /**
             * 1 pm2.5
             * 2 pm10
             * 3 no2
             * 4 so2
             * 5 co
             * 6 o3
             */
            case "1":
                name.setText("PM2.5");
                number.setText("");
                text.setText("入肺颗粒物");
                long_image.setBackgroundResource(R.mipmap.pm25_line_image);
                break;
            case "2":
                name.setText("PM10");
                number.setText("");
                text.setText("可吸入颗粒物");
                long_image.setBackgroundResource(R.mipmap.pm10_line_image);
                break;
            case "3":
                name.setText("NO");
                number.setText("2");
                text.setText("二氧化氮");
                long_image.setBackgroundResource(R.mipmap.no2_line_image);
                break;
            case "4":
                name.setText("SO");
                number.setText("2");
                text.setText("二氧化硫");
                long_image.setBackgroundResource(R.mipmap.so2_line_image);
                break;
            case "5":
                name.setText("CO");
                number.setText("");
                text.setText("一氧化碳");
                long_image.setBackgroundResource(R.mipmap.co_line_image);
                break;
            case "6":
                name.setText("O");
                number.setText("3");
                text.setText("臭氧");
                long_image.setBackgroundResource(R.mipmap.o3_line_image);
                break;
        }


        // type selects the WeatherInfoManagerUtil grading method, and the returned label is
        // matched against the six cases below.
        String numbe_pm = setquality(type, value_number);

        switch (numbe_pm) {
            case "优":
                excellent_text.setVisibility(View.VISIBLE);
                break;
            case "良":
                good_text.setVisibility(View.VISIBLE);
                break;
            case "中度":
                moderate_text.setVisibility(View.VISIBLE);
                break;
            case "严重":
                serious_text.setVisibility(View.VISIBLE);
                break;
            case "轻度":
                light_text.setVisibility(View.VISIBLE);
                break;
            case "重度":
                severe_text.setVisibility(View.VISIBLE);
                break;

        }
        // Dismisses through the field, which at that moment points to the dialog built in this
        // same call.
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog_quan.dismiss();
            }
        });


        builder.setView(view);//设置显示View
        alertDialog_quan = builder.create();
        // A transparent window background lets the layout's own background show; with cancelling
        // turned off, only close_image can dismiss it.
        alertDialog_quan.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog_quan.setCancelable(false);
        alertDialog_quan.setCanceledOnTouchOutside(false);
        alertDialog_quan.show();

    }


    /**
     * 显示PM2.5说明弹出框
     */
    private void Dialog_show_pm25() {

        // Same pattern as the pollutant dialog, but only the "know" text view dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.show_pm24_dialog, null);
        TextView know = view.findViewById(R.id.know);

        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog_pm25.dismiss();
            }
        });


        builder.setView(view);//设置显示View
        alertDialog_pm25 = builder.create();
        alertDialog_pm25.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog_pm25.setCancelable(false);
        alertDialog_pm25.setCanceledOnTouchOutside(false);
        alertDialog_pm25.show();

    }

    /**
     * A value that Double.valueOf cannot parse throws NumberFormatException, which nothing here
     * catches; an unknown type returns an empty label.
     */
    private String setquality(String type, String s) {
        Double number = Double.valueOf(s);
        String air_quality_text = "";
        switch (type) {

            case "1":
                air_quality_text = WeatherInfoManagerUtil.AirType_pm25(number);
                break;
            case "2":
                air_quality_text = WeatherInfoManagerUtil.AirType_pm10(number);
                break;
            case "3":
                air_quality_text = WeatherInfoManagerUtil.AirType_no2(number);
                break;
            case "4":
                air_quality_text = WeatherInfoManagerUtil.AirType_so2(number);
                break;
            case "5":
                air_quality_text = WeatherInfoManagerUtil.AirType_co(number);
                break;
            case "6":
                air_quality_text = WeatherInfoManagerUtil.AirType_o3(number);
                break;

        }

        // Concatenating with the empty string turns a null label into the text "null".
        return "" + air_quality_text;
    }


    /**
     * 注册广播
     */
    public void registerBoradcastReceiver() {
        // The receiver is registered on the host activity's context, so it receives only intents
        // whose action equals ACTION_NAME.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ACTION_NAME);
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }


    /**
     * Rounds to one decimal and drops it when it is zero: "1.04" becomes "1.0" and then "1", "0.8"
     * stays "0.8", and "10.0" becomes "10".
     */
    private String filterNumber(String plHours) {
        DecimalFormat df = new DecimalFormat("0.0");//设置保留位数
        String s = df.format(Double.valueOf(plHours));
        if (s.endsWith("0")) {
            String[] split = s.split("\\.");
            return split[0];
        } else {
            return s;
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering throws when the receiver is not registered or the activity is gone; the
        // exception is ignored so super.onDestroy still runs.
        try {
            //注销广播
            getActivity().unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * The area code comes from LocationManager, using the argument location when given and
     * otherwise MyApplication's current coordinates.
     */
    public void getAirQualityRankingBean() {
        Mlog.defaultApi()
                .getAirQualityRankingBean(LocationManager.INSTANCE.getAreaCode(cityBeanLocation == null ? MyApplication.getNow_lon_lat() : cityBeanLocation))
                .enqueue(new Callback<AirQualityRankingBean>() {
                    @Override
                    public void onResponse(Call<AirQualityRankingBean> call, Response<AirQualityRankingBean> response) {

                        // The body is stored even when null; the NullPointerException that follows
                        // is swallowed and the ranking views keep their old text.
                        airQualityRankingBean = response.body();
                        try {
                            ranking.setText(WeatherInfoManagerUtil.getIntNumber(airQualityRankingBean.getResult().getCityRank()) + "");
                            all_city_number.setText(airQualityRankingBean.getResult().getCitySum() + "");
                            double beatRate = airQualityRankingBean.getResult().getBeatRate();

                            // For example, a beatRate of 87.46 is shown as "87.5%".
                            DecimalFormat df = new DecimalFormat("0.0");//设置保留位数


                            defeats_number.setText(df.format(beatRate) + "%");//含义是打过了超过多少城市

                        } catch (Exception e) {

                        }
                    }

                    // A failed request changes nothing, so the ranking views and the stored bean
                    // keep their previous values.
                    @Override
                    public void onFailure(Call<AirQualityRankingBean> call, Throwable t) {

                    }
                });
    }
}
