/*
 * Shows a seven-day severe-weather outlook for one city, comparing EC and GFS forecast anomalies
 * across five weather types. initView picks the city from the intent extras or the current city,
 * then calls getNetData. The two view-model requests in getNetData answer through the LiveData
 * observers registered in setObserver. The list observer sorts the results into orderSort order
 * and picks the first anomalous type and day. It then builds the seven-column anomaly grid and the
 * circle summary, and draws the selected type's chart through selectWeatherByIndex. Tab and chart
 * taps only change the shared fields selectType and selectDateIndex and then redraw, while
 * changeCity swaps the location and refetches.
 */
package com.zaldenex.kantian.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.DisasterRespone;
import com.zaldenex.kantian.bean.PushSettingsBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.databinding.ActivityWeatherSentinelBinding;
import com.zaldenex.kantian.dialog.DialogSentinelDesc;
import com.zaldenex.kantian.dialog.DialogSuperMapDesc;
import com.zaldenex.kantian.dialog.VipBuyDialog;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.mvvm.vm.DisasterVM;
import com.zaldenex.kantian.ui.mine.PushSettingsActivity;
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivityV2;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.ShowIrritabilityDetailLocationDialog;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.GradientBarChartView;
import com.zaldenex.kantian.view.SelectOnClickListener;
import com.zaldenex.kantian.view.StatusBarUtil;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Activity bound to DisasterVM and the sentinel layout binding; mViewModel and mDatabind used
 * throughout come from the base class.
 */
public class WeatherSentinelActivity extends BaseMvvmActivity<DisasterVM, ActivityWeatherSentinelBinding> {

    private CityBean currentity = null; // 当前城市数据
    private String locationSelect = "";//选择的code
    /**
     * Longitude/latitude string forwarded to the supercomputer map screen; replaced whenever the
     * city changes.
     */
    private String lonlat = "";
    private String address = "";//选择的地址

    /**
     * Latest list from the view model, sorted in place by the list observer; null until the first
     * result and read by every drawing method.
     */
    List<DisasterRespone> disasterResponess = null;
    /**
     * These five strings are compared with each response's meteType, so a response whose meteType
     * equals none of them is never shown as a tab or grid row.
     */
    private final String TMP_MAX = "tmp_max";
    private final String TMP_CHANGE = "tmp_change";
    private final String WIND_SPD_10 = "wind_spd_10";
    private final String SNOW_FALL_1DAY = "snow_fall_1day";
    private final String PRECIP_1DAY = "precip_1day";

    /**
     * Currently shown weather type; starts at daily maximum temperature and is replaced by the
     * first anomalous type on each list result, or by a tab tap.
     */
    private String selectType = TMP_MAX;
    /**
     * Day column (0 = today) selected in the chart and read by the status methods; it is kept when
     * the type changes.
     */
    private int selectDateIndex = 0;
    /**
     * Held in a field so onResume and onDestroy can forward lifecycle calls to the last dialog
     * shown.
     */
    VipBuyDialog buyDialog = null;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setFullScreen();
        // Either extra alone is enough to try the push-settings lookup below.
        lonlat = getIntent().getStringExtra("lonlat");//获取外部数据
        locationSelect = getIntent().getStringExtra("location");//获取外部数据
        if ((locationSelect != null && !locationSelect.isEmpty()) ||
                (lonlat != null && !lonlat.isEmpty())
        ) {
            //优先使用外部数据
            PushSettingsBean settingsBean = AppCache.INSTANCE.getPushSettings();
            // Each collected city is passed to pushCity; the last non-null result wins, so with
            // several matches the later city in the collection is used.
            for (CityBean cityBean : DataObserver.INSTANCE.getCollectCity()) {
                CityBean cityBeanTmp = settingsBean.pushCity(cityBean);
                if (cityBeanTmp != null) {
                    currentity = cityBeanTmp;
                }
            }
        }
        // Falls back to the current city when no extra was given or no collected city matched; the
        // extras are then overwritten so requests and the map entry use that city's codes.
        if (currentity == null) {
            currentity = DataObserver.getCurrentCity(); // 获取当前城市数据
            lonlat = currentity.getLonlat();
            locationSelect = currentity.getLocation();
            isLocation = currentity.isLocation();
        }

        if (currentity == null) {
            finish();
            return;
        }
        // Read again because the push-settings branch does not set it.
        isLocation = currentity.isLocation();
        initTitleLayout(WidgetHelper.INSTANCE.handleCityName(currentity.getCityName()));
        // The loading indicator is dismissed only in the list observer, not in the description
        // observer.
        showLoading("");
        getNetData();
    }

    /**
     * 网络请求
     */
    private void getNetData() {
        // Both requests use the same area code derived from locationSelect; their order does not
        // matter because each result arrives on its own LiveData.
        mViewModel.getDisasterDetailsV2List(LocationManager.INSTANCE.getAreaCode(locationSelect));
        mViewModel.getDisasterDetailDesc(LocationManager.INSTANCE.getAreaCode(locationSelect));
    }

    @Override
    public void setObserver() {
        //详情描述
        mViewModel.getDisasterDetailResponse().observe(this, respone -> {
            // A null response or null content leaves the previous description text in place.
            if (respone != null && respone.getDetailContent() != null) {
                //数据
                mDatabind.tvDisaterDesc.setText(respone.getDetailContent());
            }
        });
        //灾害列表
        mViewModel.getDisasterResponeList().observe(this, new Observer<List<DisasterRespone>>() {
            @Override
            public void onChanged(final List<DisasterRespone> disasterResponess) {
                // Stored before the empty check, so an empty result becomes the data the tabs
                // redraw from (they then do nothing), while the grid keeps its previous views.
                WeatherSentinelActivity.this.disasterResponess = disasterResponess;
                dismissLoading();
                if (WeatherSentinelActivity.this.disasterResponess == null || WeatherSentinelActivity.this.disasterResponess.isEmpty()) {
                    return;
                }
                //排序
                WeatherSentinelActivity.this.disasterResponess.sort(Comparator.comparingInt(d -> orderSort.indexOf(d.getMeteType())));
                //默认选中第一个异常的类型和日期
                outer:
                for (DisasterRespone respone : WeatherSentinelActivity.this.disasterResponess) {
                    if (respone.getCombineAbnormality() != null && !respone.getCombineAbnormality().isEmpty()) {
                        for (int index = 0; index < respone.getCombineAbnormality().size(); index++) {
                            if (respone.getCombineAbnormality().get(index) > 0) {
                                selectDateIndex = index;
                                selectType = respone.getMeteType();
                                break outer;
                            }
                        }
                    }
                }
                // setAbnormalityView accumulates these counters, so they must be reset before each
                // rebuild or a city change would add to the old totals.
                ecDaysErr = 0;
                gfsDaysErr = 0;
                // One slot per grid day, set to 1 when any type has an anomaly that day;
                // initModel1View fills it, so initCircleProgress must run after it to count the
                // days.
                int[] daysArray = new int[]{0, 0, 0, 0, 0, 0, 0};
                initModel1View(daysArray);
                initCircleProgress(daysArray);
                //状态
                selectWeatherByIndex();
                LogUtil.INSTANCE.d("==============" + disasterResponess.size());

            }
        });

    }

    /**
     * Linear search returning the first response whose meteType matches, or null when the list is
     * missing or the type is absent; the grid relies on null to leave a row blank.
     */
    private DisasterRespone getWeatherDate(String meteType) {
        if (WeatherSentinelActivity.this.disasterResponess == null) {
            return null;
        }
        for (DisasterRespone respone : WeatherSentinelActivity.this.disasterResponess) {
            if (meteType.equals(respone.getMeteType())) {
                return respone;
            }
        }
        return null;
    }

    /**
     * Redraws for selectType: finds its response, picks bar or line chart with a threshold, then
     * updates the criteria text, tab highlight and marker image.
     */
    private void selectWeatherByIndex() {
        if (disasterResponess == null || disasterResponess.isEmpty()) {
            return;
        }
        mDatabind.relatModel2.setVisibility(View.VISIBLE);
        // Cleared first so the status methods report no data when the type is absent from the
        // list.
        responessSelect = null;
        for (DisasterRespone respone : disasterResponess) {
            if (selectType.equals(respone.getMeteType())) {
                responessSelect = respone;
                break;
            }
        }
        // Returning here leaves the previous chart, text and tab highlight on screen; only the
        // value panel has been made visible.
        if (responessSelect == null || responessSelect.getEcSeries() == null
                || responessSelect.getGfsSeries() == null) {
            return;
        }
        if (selectType.equals(PRECIP_1DAY) || selectType.equals(SNOW_FALL_1DAY)) {
            // 降水、降雪使用柱状图
            mDatabind.barLineView.setVisibility(View.GONE);
            mDatabind.barChartView.setVisibility(View.VISIBLE);

            // Threshold passed to the chart: 50 for rain and 5 for snow, matching the hit
            // conditions in the texts below.
            float maxData = 0;
            if (selectType.equals(PRECIP_1DAY)) {
                maxData = 50;
            } else if (selectType.equals(SNOW_FALL_1DAY)) {
                maxData = 5;
            }

            if (responessSelect.getEcSeries() == null
                    || responessSelect.getGfsSeries() == null
                    || responessSelect.getEcTimeSeries() == null) {
                return;
            }
            // The boolean is true only for snow; selectDateIndex is the day the chart starts with
            // selected.
            mDatabind.barChartView.setChartData(responessSelect.getEcSeries(), responessSelect.getGfsSeries(), responessSelect.getEcTimeSeries(),
                    maxData, selectType.equals(SNOW_FALL_1DAY), selectDateIndex);
            // Reads values back from the bar chart, so it must run after setChartData.
            setSelectValue();
        } else {
            // 气温、风速使用折线图
            float maxData = 0;
            if (selectType.equals(TMP_MAX)) {
                maxData = 35;
            }
            if (selectType.equals(TMP_CHANGE)) {
                maxData = -10;
            }
            if (selectType.equals(WIND_SPD_10)) {
                maxData = 10.8f;
            }
            if (responessSelect.getEcSeries() == null
                    || responessSelect.getGfsSeries() == null
                    || responessSelect.getEcTimeSeries() == null) {
                return;
            }
            // The boolean is true only for wind; setSelectValueV2 then reads from the line chart
            // once it holds the new data.
            mDatabind.barLineView.setChartData(responessSelect.getEcSeries(), responessSelect.getGfsSeries(), responessSelect.getEcTimeSeries(),
                    maxData, selectType.equals(WIND_SPD_10), selectDateIndex);
            setSelectValueV2();
            mDatabind.barLineView.setVisibility(View.VISIBLE);
            mDatabind.barChartView.setVisibility(View.GONE);
        }
        //文字描述
        if (selectType.equals(TMP_MAX)) {
            // 日最高气温 ≥ 35℃
            mDatabind.tvGoMap.setText("查看日最高温地图");
            // Each branch sets the map-button label and hit condition, colors only the selected
            // tab #0080ff and the other four #666666, and shows only the matching marker among
            // img1 to img5, in orderSort order.
            mDatabind.tvWeatherInfo.setText("命中条件为单日最高气温≥35℃");
            mDatabind.tvHighTemp.setTextColor(Color.parseColor("#0080ff"));
            mDatabind.tvHighLowTemp.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigSnow.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigWind.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigRain.setTextColor(Color.parseColor("#666666"));

            mDatabind.img1.setVisibility(View.VISIBLE);
            mDatabind.img2.setVisibility(View.GONE);
            mDatabind.img3.setVisibility(View.GONE);
            mDatabind.img4.setVisibility(View.GONE);
            mDatabind.img5.setVisibility(View.GONE);
        } else if (selectType.equals(TMP_CHANGE)) {
            // 单日气温下降 ≥ 10℃
            mDatabind.tvGoMap.setText("查看升降温地图");
            mDatabind.tvWeatherInfo.setText("命中条件为单日（对比昨天同一时刻）气温下降≥10℃");
            mDatabind.tvHighTemp.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvHighLowTemp.setTextColor(Color.parseColor("#0080ff"));
            mDatabind.tvBigSnow.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigWind.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigRain.setTextColor(Color.parseColor("#666666"));

            mDatabind.img1.setVisibility(View.GONE);
            mDatabind.img2.setVisibility(View.VISIBLE);
            mDatabind.img3.setVisibility(View.GONE);
            mDatabind.img4.setVisibility(View.GONE);
            mDatabind.img5.setVisibility(View.GONE);
        } else if (selectType.equals(SNOW_FALL_1DAY)) {
            mDatabind.tvGoMap.setText("查看逐日降雪地图");
            // 单日降雪量 ≥ 5mm
            // 5.0≤降雪量 < 10.0mm，大雪
            // 10.0≤降雪量 < 20.0mm，暴雪
            // 20.0≤降雪量 < 30.0mm，大暴雪
            // 降雪量 ≥ 30.0mm，特大暴雪
            mDatabind.tvWeatherInfo.setText("命中条件为单日降雪量≥5mm，其中5.0～9.9mm为大雪，10.0～19.9mm为暴雪，20.0～29.9mm为大暴雪，≥30.0mm为特大暴雪");
            mDatabind.tvHighTemp.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvHighLowTemp.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigSnow.setTextColor(Color.parseColor("#0080ff"));
            mDatabind.tvBigWind.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigRain.setTextColor(Color.parseColor("#666666"));

            mDatabind.img1.setVisibility(View.GONE);
            mDatabind.img2.setVisibility(View.GONE);
            mDatabind.img3.setVisibility(View.VISIBLE);
            mDatabind.img4.setVisibility(View.GONE);
            mDatabind.img5.setVisibility(View.GONE);
        } else if (selectType.equals(WIND_SPD_10)) {
            // 风速 ≥ 10.8m/s
            mDatabind.tvGoMap.setText("查看10m风地图");
            mDatabind.tvWeatherInfo.setText("命中条件为单日出现10.8m/s以上风速，即6级强风");
            mDatabind.tvHighTemp.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvHighLowTemp.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigSnow.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigWind.setTextColor(Color.parseColor("#0080ff"));
            mDatabind.tvBigRain.setTextColor(Color.parseColor("#666666"));

            mDatabind.img1.setVisibility(View.GONE);
            mDatabind.img2.setVisibility(View.GONE);
            mDatabind.img3.setVisibility(View.GONE);
            mDatabind.img4.setVisibility(View.VISIBLE);
            mDatabind.img5.setVisibility(View.GONE);
        } else if (selectType.equals(PRECIP_1DAY)) {
            // 单日降水量 ≥ 50mm
            // 50～100mm，暴雨
            // 100～250mm，大暴雨
            // ≥ 250mm，特大暴雨
            mDatabind.tvGoMap.setText("查看逐日降水地图");
            mDatabind.tvWeatherInfo.setText("命中条件为单日降雨量≥50mm，其中50～100mm为暴雨，100～250mm为大暴雨，≥250mm为特大暴雨");
            mDatabind.tvHighTemp.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvHighLowTemp.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigSnow.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigWind.setTextColor(Color.parseColor("#666666"));
            mDatabind.tvBigRain.setTextColor(Color.parseColor("#0080ff"));

            mDatabind.img1.setVisibility(View.GONE);
            mDatabind.img2.setVisibility(View.GONE);
            mDatabind.img3.setVisibility(View.GONE);
            mDatabind.img4.setVisibility(View.GONE);
            mDatabind.img5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        //了解判断标准
        mDatabind.tvAboutWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the judging-criteria page in the in-app web view with a fixed title.
                WebActivity.enter(WeatherSentinelActivity.this, "https://sentinel.example/test/weather-warning/", "了解判断标准");
            }
        });
        //推送设置
        mDatabind.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(PushSettingsActivity.class);
            }
        });
        mDatabind.changeAddressIv.setOnClickListener(v -> changeCity());
        mDatabind.relatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Fades the title bar to white: alpha grows by 2.55 per pixel of scrollY, is truncated to
        // int and capped at 255, so the bar is fully opaque from about 100 px of scroll.
        mDatabind.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int alpha = (int) (scrollY * 2.55);
                alpha = Math.min(alpha, 255);
                mDatabind.relatTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            }
        });

        // Chart taps only move the selected day and refresh the status and values read from this
        // chart; the type and the grid stay unchanged.
        mDatabind.barChartView.setOnSlectIndexListener(new GradientBarChartView.SelectOnClickListener() {
            @Override
            public void onClickIndex(int index) {
                selectDateIndex = index;
                //选中了
                setSelectValue();
            }
        });
        // Line-chart version of the tap above, with units chosen in setSelectValueV2.
        mDatabind.barLineView.setOnSlectIndexListener(new SelectOnClickListener() {
            @Override
            public void onClickIndex(int index) {
                selectDateIndex = index;
                //选中了
                setSelectValueV2();
            }
        });
        // Each type tab sets selectType and redraws; selectDateIndex is kept, so the same day
        // stays selected across types.
        mDatabind.tvHighTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType = TMP_MAX;
                selectWeatherByIndex();
            }
        });
        mDatabind.tvBigRain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType = PRECIP_1DAY;
                selectWeatherByIndex();
            }
        });
        mDatabind.tvBigWind.setOnClickListener(s -> {
            selectType = WIND_SPD_10;
            selectWeatherByIndex();
        });
        mDatabind.tvBigSnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType = SNOW_FALL_1DAY;
                selectWeatherByIndex();
            }
        });
        mDatabind.tvHighLowTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType = TMP_CHANGE;
                selectWeatherByIndex();
            }
        });
        mDatabind.relatSuperMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any selectType outside the five cases, such as an unknown type picked by the
                // list observer, keeps the default 6. The string case labels compile only because
                // the type fields are final and initialised with literals, which makes them
                // constants.
                int startType = 6;
                switch (selectType) {
                    case TMP_MAX:
                        startType = 6;
                        break;
                    case TMP_CHANGE:
                        startType = 8;
                        break;
                    case SNOW_FALL_1DAY:
                        startType = 33;
                        break;
                    case WIND_SPD_10:
                        startType = 3;
                        break;
                    case PRECIP_1DAY:
                        startType = 9;
                        break;
                }
                UserBean userBean = UserCache.INSTANCE.getUserInfo();
                // 非会员只能查看风速地图
                if (userBean != null && userBean.isVIP() || startType != 8 && startType != 6 && startType != 33 && startType != 9) {
                    SuperComputerActivityV2.Companion.enter(WeatherSentinelActivity.this, locationSelect, lonlat, address, startType);
                } else {
                    //打开弹窗
                    buyDialog = new VipBuyDialog(WeatherSentinelActivity.this);
                    buyDialog.show();
                }
            }
        });
        mDatabind.imgAbout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message states that each forecast day runs from 08:00 to 08:00 the next day.
                showTitleInfoDialog("7天预报中的每日时间分隔为当日08时至次日08时");
            }
        });
        mDatabind.imgAbout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new DialogSentinelDesc(getActivity(), R.style.TransparentDialog).show();
            }
        });
    }

    private void showTitleInfoDialog(String desc) {
        // The description text is set after show(), with an empty first argument to setTvDesc.
        DialogSuperMapDesc descDialog = new DialogSuperMapDesc(getActivity(), R.style.TransparentDialog);
        descDialog.show();
        descDialog.setTvDesc("", desc);
    }

    /**
     * Fills the status badge and value panel for the bar chart (rain or snow): state from
     * responessSelect at selectDateIndex, date and both model values from the chart, all labelled
     * in mm.
     */
    private void setSelectValue() {
        mDatabind.tvBushouState.setText(getStringState());
        mDatabind.tvBushouState.setBackgroundResource(getStringStateBg());
        mDatabind.tvBushouState.setTextColor(getStringStateColor());
        mDatabind.tvSelectDate.setText(getDateByYYYYMMDD(mDatabind.barChartView.getSelectedDate()));
        mDatabind.tvEcValue.setText(String.format("EC：%smm", mDatabind.barChartView.getEcValue()));
        mDatabind.tvGfsValue.setText(String.format("GFS：%smm", mDatabind.barChartView.getGfsValue()));
    }

    /**
     * Line-chart counterpart of setSelectValue; values are labelled m/s for wind and ℃ for both
     * temperature types.
     */
    private void setSelectValueV2() {
        mDatabind.tvBushouState.setText(getStringState());
        mDatabind.tvBushouState.setBackgroundResource(getStringStateBg());
        mDatabind.tvBushouState.setTextColor(getStringStateColor());
        mDatabind.tvSelectDate.setText(getDateByYYYYMMDD(mDatabind.barLineView.getSelectedDate()));
        if (selectType.equals(WIND_SPD_10)) {
            mDatabind.tvEcValue.setText(String.format("EC：%sm/s", mDatabind.barLineView.getEcValue()));
            mDatabind.tvGfsValue.setText(String.format("GFS：%sm/s", mDatabind.barLineView.getGfsValue()));
        } else {
            mDatabind.tvEcValue.setText(String.format("EC：%s℃", mDatabind.barLineView.getEcValue()));
            mDatabind.tvGfsValue.setText(String.format("GFS：%s℃", mDatabind.barLineView.getGfsValue()));
        }
    }

    /**
     * Controls whether the title shows the location icon; set from the chosen city before each
     * initTitleLayout call.
     */
    private boolean isLocation = false;

    /**
     * Guarded by ClickUtils against rapid repeat taps. The picker callback updates title, code and
     * lonlat, then refetches, and the observers redraw everything; currentity is not changed.
     */
    public void changeCity() {

        List<CityBean> collectCity = DataObserver.INSTANCE.getCollectCity();
        if (!ClickUtils.isFastClick()) {
            ShowIrritabilityDetailLocationDialog.INSTANCE.showDialog(locationSelect, this, collectCity, new Function3<String, String, CityBean, Unit>() {
                @Override
                public Unit invoke(String code, String location, CityBean bean) {
                    ShowIrritabilityDetailLocationDialog.INSTANCE.hideDialog();
                    // Must be set before initTitleLayout, which reads it.
                    isLocation = bean.isLocation();
                    initTitleLayout(WidgetHelper.INSTANCE.handleCityName(bean.getCityName()));
                    locationSelect = bean.getLocation();
                    lonlat = bean.getLonlat();
                    getNetData();
                    return null;
                }
            });
        }
    }

    /**
     * total_days counts days with at least one anomaly, while ecDaysErr and gfsDaysErr count
     * type-day hits per model; e.g. EC flagging both rain and wind on day 2 adds 2 to ecDaysErr
     * but only 1 to the total.
     */
    private void initCircleProgress(int[] daysArray) {
        int total_days = IntStream.of(daysArray).sum();
        mDatabind.circleProgressView.setProgress(ecDaysErr, gfsDaysErr, total_days + "", true);
    }
    /**
     * Per-model hit counters, reset by the list observer and incremented by setAbnormalityView.
     */
    private int ecDaysErr = 0;
    private int gfsDaysErr = 0;

    /**
     * Rebuilds the grid: a title view whose five labels get the cell height, then seven day
     * columns, each with one icon per type in the order max temperature, temperature change, snow,
     * wind, precipitation.
     */
    private void initModel1View(int[] daysArray) {
        int columns = 7;
        // Cell size is the screen width minus 100 dp, split over seven columns with integer
        // division; e.g. 1080 px at density 3 gives (1080 − 300) / 7 = 111 px.
        int cell_width_height = (DensityUtil.INSTANCE.getScreenWidth(getActivity()) - DensityUtil.INSTANCE.dpToPx(getActivity(), 100)) / columns;
        // Cleared first because this runs on every non-empty list result; otherwise columns would
        // stack on each refresh.
        mDatabind.linContent.removeAllViews();
        //添加标题栏
        View linTitle = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bushou_mark, null);
        TextView tv_title1 = linTitle.findViewById(R.id.tv_title1);
        TextView tv_title2 = linTitle.findViewById(R.id.tv_title2);
        TextView tv_title3 = linTitle.findViewById(R.id.tv_title3);
        TextView tv_title4 = linTitle.findViewById(R.id.tv_title4);
        TextView tv_title5 = linTitle.findViewById(R.id.tv_title5);

        tv_title1.getLayoutParams().height = cell_width_height;
        tv_title2.getLayoutParams().height = cell_width_height;
        tv_title3.getLayoutParams().height = cell_width_height;
        tv_title4.getLayoutParams().height = cell_width_height;
        tv_title5.getLayoutParams().height = cell_width_height;
        mDatabind.linContent.addView(linTitle);
        //获取时间
        DisasterRespone respone = disasterResponess.get(0);
        DisasterRespone maxTempResponse = getWeatherDate(TMP_MAX);
        DisasterRespone tempChangeResponse = getWeatherDate(TMP_CHANGE);
        DisasterRespone snowFallResponse = getWeatherDate(SNOW_FALL_1DAY);
        DisasterRespone windSpeedResponse = getWeatherDate(WIND_SPD_10);
        DisasterRespone precipResponse = getWeatherDate(PRECIP_1DAY);
        // Always seven columns, whatever the series length; setAbnormalityView skips days beyond a
        // type's data.
        for (int i = 0; i < 7; i++) {
            View childView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bushou_mark_v2, null);
            ImageView img1 = childView.findViewById(R.id.img1);
            ImageView img2 = childView.findViewById(R.id.img2);
            ImageView img3 = childView.findViewById(R.id.img3);
            ImageView img4 = childView.findViewById(R.id.img4);
            ImageView img5 = childView.findViewById(R.id.img5);
            TextView tv_date = childView.findViewById(R.id.tv_date);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) img1.getLayoutParams();
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) img2.getLayoutParams();
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) img3.getLayoutParams();
            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) img4.getLayoutParams();
            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) img5.getLayoutParams();
            LinearLayout.LayoutParams paramsData = (LinearLayout.LayoutParams) tv_date.getLayoutParams();
            params1.height = cell_width_height;
            params1.width = cell_width_height;
            params2.height = cell_width_height;
            params2.width = cell_width_height;
            params3.height = cell_width_height;
            params3.width = cell_width_height;
            params4.height = cell_width_height;
            params4.width = cell_width_height;
            params5.height = cell_width_height;
            params5.width = cell_width_height;
            paramsData.width = cell_width_height;
            paramsData.height = cell_width_height;

            setAbnormalityView(maxTempResponse, img1, i, daysArray);
            setAbnormalityView(tempChangeResponse, img2, i, daysArray);
            setAbnormalityView(snowFallResponse, img3, i, daysArray);
            setAbnormalityView(windSpeedResponse, img4, i, daysArray);
            setAbnormalityView(precipResponse, img5, i, daysArray);
            // Column 0 is labelled today; later columns use the EC time series as MM.dd, and a
            // column beyond the series keeps the layout's default text.
            if (respone.getEcTimeSeries() != null) {
                if (i == 0) {
                    tv_date.setText("今天");
                } else if (i < respone.getEcTimeSeries().size()) {
                    try {
                        tv_date.setText(getDateByYYYYMMDDV2(respone.getEcTimeSeries().get(i)));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            mDatabind.linContent.addView(childView);
        }
    }

    /**
     * Marks one day for one type. Both models equal to 1 gives the red-blue icon and increments
     * both counters; EC alone gives red, GFS alone gives blue. Any other value leaves icon and
     * counters untouched, and a missing response, empty lists or an out-of-range index skip the
     * day.
     */
    private void setAbnormalityView(DisasterRespone response, ImageView dayIcon, int index, int[] daysArray) {
        if (response == null) {
            return;
        }
        List<Integer> ecAbnormality = response.getEcAbnormality();
        List<Integer> gfsAbnormality = response.getGfsAbnormality();
        if (ecAbnormality == null || ecAbnormality.isEmpty() ||
                gfsAbnormality == null || gfsAbnormality.isEmpty()
        ) {
            return;
        }
        if (index < 0 || index >= ecAbnormality.size() || index >= gfsAbnormality.size()) {
            return;
        }
        try {
            if (response.getEcAbnormality().get(index) == 1 && response.getGfsAbnormality().get(index) == 1) {
                dayIcon.setImageResource(R.mipmap.icon_mz_red_blue);
                ecDaysErr++;
                gfsDaysErr++;
                // Any hit sets the day slot to 1, so several types on one day still count once in
                // the circle total.
                daysArray[index] = 1;
            } else if (response.getEcAbnormality().get(index) == 1) {
                ecDaysErr++;
                daysArray[index] = 1;
                dayIcon.setImageResource(R.mipmap.icon_mz_red);
            } else if (response.getGfsAbnormality().get(index) == 1) {
                gfsDaysErr++;
                daysArray[index] = 1;
                dayIcon.setImageResource(R.mipmap.icon_mz_blue);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores the display name as address, which is later passed to the map screen, shows the
     * location icon per isLocation and fixes the title bar at 85 dp with fresh layout params.
     */
    private void initTitleLayout(String str) {
        this.address = str;
        mDatabind.addressTv.setText(str);

        if (isLocation) {
            mDatabind.locationIv.setVisibility(View.VISIBLE);
        } else {
            mDatabind.locationIv.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = DensityUtil.INSTANCE.dpToPx(getContext(), 85);
        params.setMargins(0, 0, 0, 0);
        mDatabind.relatTitle.setLayoutParams(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the purchase dialog, if one was created.
        if (buyDialog != null) {
            buyDialog.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (buyDialog != null) {
            buyDialog.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change, e.g. after a dialog closes.
        StatusBarUtil.setLightStatusBar(this.getActivity(), true);
    }

    /**
     * Sort order of the five types; it matches the fixed icon order in initModel1View and the
     * marker order img1 to img5.
     */
    List<String> orderSort = Arrays.asList(TMP_MAX, TMP_CHANGE, SNOW_FALL_1DAY, WIND_SPD_10, PRECIP_1DAY);

    /**
     * Response of the selected type, set in selectWeatherByIndex and read by the three status
     * methods; null means no data.
     */
    DisasterRespone responessSelect = null;

    /**
     * The test selectDateIndex > size − 1 equals index ≥ size; e.g. with five combined values,
     * index 5 shows no data. State 1 and 2 map to the two warning labels and anything else to the
     * unlikely label; getStringStateBg and getStringStateColor use the same branches and must stay
     * in step.
     */
    private String getStringState() {
        if (responessSelect == null || responessSelect.getCombineAbnormality() == null || selectDateIndex > responessSelect.getCombineAbnormality().size() - 1) {
            return "暂无数据";
        }
        int state = responessSelect.getCombineAbnormality().get(selectDateIndex);
        if (state == 1) {
            return "易发生";
        } else if (state == 2) {
            return "极易发生";
        }
        return "不易发生";
    }

    private int getStringStateBg() {
        if (responessSelect == null || responessSelect.getCombineAbnormality() == null || selectDateIndex > responessSelect.getCombineAbnormality().size() - 1) {
            return R.drawable.bg_f5f5f5_corner_4;
        }
        int state = responessSelect.getCombineAbnormality().get(selectDateIndex);
        if (state == 1) {
            return R.drawable.bg_fffbec_round_corner_4;
        } else if (state == 2) {
            return R.drawable.bg_fcf7f7_round_corner_4;
        }
        return R.drawable.bg_fafafa_corner_4;
    }

    private int getStringStateColor() {
        if (responessSelect == null || responessSelect.getCombineAbnormality() == null || selectDateIndex > responessSelect.getCombineAbnormality().size() - 1) {
            return Color.parseColor("#8D8A8A");
        }
        int state = responessSelect.getCombineAbnormality().get(selectDateIndex);
        if (state == 1) {
            return Color.parseColor("#E29100");
        } else if (state == 2) {
            return Color.parseColor("#C00303");
        }
        return Color.parseColor("#8D8A8A");
    }

    /**
     * 将yyyyMMdd日期转为 MM月dd日
     */
    private String getDateByYYYYMMDD(String yyyyMMdd) {
        // Input must be empty or at least eight characters, with characters 4–5 as month and 6–7
        // as day; a shorter non-empty string throws from substring.
        if ("".equals(yyyyMMdd)) {
            return "";
        }
        return yyyyMMdd.substring(4, 6) + "月" + yyyyMMdd.substring(6, 8) + "日";
    }

    /**
     * 将yyyyMMdd日期转为 MM.dd
     */
    private String getDateByYYYYMMDDV2(String yyyyMMdd) {
        // Same slicing as getDateByYYYYMMDD, joined with a dot for the compact grid labels.
        if ("".equals(yyyyMMdd)) {
            return "";
        }
        return yyyyMMdd.substring(4, 6) + "." + yyyyMMdd.substring(6, 8);
    }

}
