/*
 * Shows a health-weather page for one of three conditions picked by the "type" argument, combining
 * a three-day risk forecast, the selected day's weather, precaution text, common symptoms,
 * warnings and a risk distribution map. initData asks the view model for the forecast query and
 * for map points. The query observer stores forecastLevels and then requests air quality, and the
 * air-quality observer writes AQI into those entries and renders the grid for selectDay. Day and
 * map/trend clicks are posted over EventBus and handled by the subscriber methods on the main
 * thread, which update selectDay, diskLevel and the map request. The fragment registers with
 * EventBus in initView and unregisters in onDestroy, and forwards lifecycle calls to the map view.
 */
package com.zaldenex.kantian.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.CommonSymptomAdapter;
import com.zaldenex.kantian.adapter.HealthWeatherAdapter;
import com.zaldenex.kantian.base.BaseFragment;
import com.zaldenex.kantian.bean.CommonSymptomBean;
import com.zaldenex.kantian.bean.FifteenDayWeatherAqiBean;
import com.zaldenex.kantian.bean.HealthEventMapClick;
import com.zaldenex.kantian.bean.HealthScienceBean;
import com.zaldenex.kantian.bean.HealthScienceViewBean;
import com.zaldenex.kantian.bean.HealthWeatherBean;
import com.zaldenex.kantian.common.HealthWeatherDataUtil;
import com.zaldenex.kantian.databinding.FragmentHealthWeatherBinding;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.mvvm.vm.HealthWeatherVM;
import com.zaldenex.kantian.ui.HealthEventBean;
import com.zaldenex.kantian.ui.HealthEventClick;
import com.zaldenex.kantian.ui.HealthWeatherActivity;
import com.zaldenex.kantian.ui.WarningDetailsActivityV2;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.GlideUtils;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.HealthRiskLevelDialog;
import com.zaldenex.kantian.view.HealthSymptomDialog;
import com.zaldenex.kantian.view.MyMapView;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthWeatherFragment extends BaseFragment<HealthWeatherVM, FragmentHealthWeatherBinding> {
    /**
     * Risk level of the selected day, where 1 is the highest risk and 5 the lowest. It starts at 1
     * until a forecast arrives, and getSuggestionDesc reads it to pick the precaution text.
     */
    private int diskLevel = 1;
    /**
     * Sent with every query and map request. setMemberId turns null into "", so requests never
     * carry null.
     */
    private String memberId = "";
    /**
     * Area sent to the forecast and air-quality requests. It comes from the arguments first and is
     * replaced by a type 0 HealthEventBean.
     */
    private String location = "";
    /**
     * Selected forecast day: 0 today, 1 tomorrow, 2 the day after. It indexes forecastLevels and
     * is the day argument of every map request.
     */
    private int selectDay = 0;
    /**
     * The precaution tab that is highlighted now. changeHealthPrepare restores its normal look
     * before another tab takes its place.
     */
    private TextView selectTV = null;
    /**
     * Indicator image paired with selectTV. Both are always assigned together, so it is non-null
     * whenever selectTV is.
     */
    private ImageView selectImg = null;
    /**
     * Index 0..5 of the highlighted precaution tab. getWeatherInfo reuses it so that a day change
     * refreshes the text of the same tab.
     */
    private int selectPostion;
    /**
     * Created on the first symptom click and reused afterwards, so its content is fixed by the
     * type at that moment.
     */
    HealthSymptomDialog healthSymptomDialog = null;
    /**
     * Condition code from the arguments: 1, 2 or 3 select the request methods, and any other value
     * gets only the third layout.
     */
    private int type;
    private MyMapView mapView = null;
    private AMap aMap = null;
    /**
     * Last zoom recorded when a camera move finished. It is sent as the level of map requests and
     * decides the marker style in makeMarker.
     */
    private float currentZoom = 0;
    /**
     * Makes the camera re-center on the user's coordinates only on the first map-data response, so
     * later responses keep the user's panning.
     */
    private boolean hasLocatedToSetPos = false;
    /**
     * Band of the last map request. Crossing from band 0 to band 1, or back, triggers a new
     * request because the data depend on the zoom level.
     */
    private int lastZoomBand = -1;  // -1=未初始化, 0=圆点带, 1=大图标带
    private boolean isLargeMarkerMode = true; // true=大图标(>8级), false=小圆点(<=8级)
    /**
     * Keyed by drawable resource id, so each icon is decoded once and then shared by every redraw.
     */
    private final SparseArray<BitmapDescriptor> markerIconCache = new SparseArray<>(); // Marker图标缓存，避免重复创建

    @Override
    protected void setListener() {
    }

    @Override
    protected void initView() {
        // Must happen before any click can post, because the click handlers only post events and
        // rely on this fragment's own subscribers to act on them.
        EventBus.getDefault().register(this);
        if (null != getArguments()) {
            // Bundle.getInt returns 0 when the key is missing, which lands in the last branch
            // below.
            type = (getArguments().getInt("type"));
            location = (getArguments().getString("location"));
            lonlatLon = (getArguments().getString("lon"));
            lonlatLat = (getArguments().getString("lat"));

        }
        // The three branches set the map caption, the high-risk-people image and the title. Every
        // type other than 1 or 2 falls into the last one.
        String titleDesc = "";
        //影响分类： 1：脑卒中    2：冠心病    3：哮喘
        if (type == 1) {
            //脑卒中
            getMDatabind().includeDistribution.tvDistributionDesc.setText("脑卒中分布图");
            getMDatabind().includeHighRiskPeople.imgHighRiskPeople.setBackgroundResource(R.mipmap.img_high_risk_people);
            titleDesc = "脑卒中气象条件指数";

        } else if (type == 2) {
            //冠心病
            getMDatabind().includeDistribution.tvDistributionDesc.setText("冠心病分布图");
            getMDatabind().includeHighRiskPeople.imgHighRiskPeople.setBackgroundResource(R.mipmap.img_high_risk_people_gxb);

            titleDesc = "冠心病气象条件指数";
        } else {
            //哮喘
            getMDatabind().includeDistribution.tvDistributionDesc.setText("哮喘分布图");
            getMDatabind().includeHighRiskPeople.imgHighRiskPeople.setBackgroundResource(R.mipmap.img_high_risk_people_xc);
            titleDesc = "哮喘气象条件指数";
        }

        // Runs after type is read, because the first precaution text is built from type, the
        // default diskLevel of 1 and tab 0.
        initPrepaerView();
        // Must follow the argument reading, since initMap centers the camera on lonlatLat and
        // lonlatLon.
        initMap();
        getMDatabind().tvHealthType.setText(titleDesc);
        // Two columns, with vertical scrolling switched off so the grid never scrolls by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        getMDatabind().recycle.setLayoutManager(gridLayoutManager);
        // The adapter keeps this list instance. getWeatherInfo clears and refills the same list
        // and then notifies, so the field must never be reassigned.
        healthWeatherAdapter = new HealthWeatherAdapter(healthWeatherBeans);
        getMDatabind().recycle.setAdapter(healthWeatherAdapter);

        GridLayoutManager gridLayoutManagerSymptom = new GridLayoutManager(getBaseActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        getMDatabind().includeCommonSymptom.recycleSymptom.setLayoutManager(gridLayoutManagerSymptom);
        // The grid shows the short tab list, while the dialog below gets the full symptom list for
        // the same type.
        List<CommonSymptomBean> commonSymptomBeans = getCommonSymptomBeanTab(type);
        CommonSymptomAdapter commonSymptomAdapter = new CommonSymptomAdapter(commonSymptomBeans);
        getMDatabind().includeCommonSymptom.recycleSymptom.setAdapter(commonSymptomAdapter);
        // Every item opens the same dialog, and the clicked position is not used.
        commonSymptomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (healthSymptomDialog == null) {
                    healthSymptomDialog = new HealthSymptomDialog(mActivity, type, getCommonSymptomBean(type));
                }
                healthSymptomDialog.show();
            }
        });
        clickViewListener();
    }

    private void initMap() {
        mapView = getMDatabind().includeDistribution.mapHealth;
        // 创建地图
        mapView.onCreate(getSavedInstanceState());
        //获取地图对象
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);//设置地图缩放控件的状态
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.setMinZoomLevel(4);
        // The camera starts at zoom 10. It is centered only when both coordinate strings are
        // non-empty, and parseDouble throws on text that is not a number.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10f));
        if (lonlatLat != null && !lonlatLat.isEmpty() && lonlatLon != null && !lonlatLon.isEmpty()) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lonlatLat), Double.parseDouble(lonlatLon))));
        }
        // 设置 cameraChangeListener
        currentZoom = 1;
        lastZoomBand = getZoomBand(currentZoom);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // 移动过程中只记录日志，缩放判定在移动结束后进行
                LogUtil.INSTANCE.d("onCameraChange============" + cameraPosition.zoom);
            }

            // Example: a move from 7.5 to 9 changes the band from 0 to 1, so data are re-requested
            // and the markers are redrawn when they arrive. A move from 9 to 12 keeps band 1 and
            // the mode, so nothing happens. A first finish at zoom 5 keeps band 0, but the mode
            // starts as large, so only makeMarker runs to switch to dots.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LogUtil.INSTANCE.d("onCameraChangeFinish============" + cameraPosition.zoom);
                currentZoom = cameraPosition.zoom;
                int zoomBand = getZoomBand(currentZoom);
                boolean isDeepZoom = currentZoom > 8;
                LogUtil.INSTANCE.d("----------------->currentLevel=" + currentZoom);
                if (zoomBand != lastZoomBand) {
                    lastZoomBand = zoomBand;
                    isLargeMarkerMode = isDeepZoom;
                    LogUtil.INSTANCE.d("----------------->currentLevel_net_data=" + currentZoom);
                    getScienceViewData(selectDay, currentZoom);
                } else if (isDeepZoom != isLargeMarkerMode) {
                    isLargeMarkerMode = isDeepZoom;
                    makeMarker(currentZoom);
                }
            }
        });
    }


    /**
     * Non-members see the cover view and the open-membership entry instead of the risk legend. It
     * runs on every resume and on every membership change, so the view follows the current
     * membership state.
     */
    public void initDistributionMap() {
        if (isVipUser()) {
            getMDatabind().includeDistribution.viewDistraibution.setVisibility(View.GONE);
            getMDatabind().includeDistribution.linOpenVip.setVisibility(View.GONE);
            getMDatabind().includeDistribution.linMapRisk.setVisibility(View.VISIBLE);
        } else {
            getMDatabind().includeDistribution.viewDistraibution.setVisibility(View.VISIBLE);
            getMDatabind().includeDistribution.linOpenVip.setVisibility(View.VISIBLE);
            getMDatabind().includeDistribution.linMapRisk.setVisibility(View.GONE);
        }
    }

    /**
     * This only stores the id. Requests already sent are not repeated, so it must be called before
     * initData to take effect.
     */
    public void setMemberId(String memberId) {
        if (null == memberId) {
            memberId = "";
        }
        this.memberId = memberId;
    }

    @Override
    protected void setObserver() {
        //监听是否是会员
        DataObserver.INSTANCE.getBugVipData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                initDistributionMap();
            }
        });
        // Any non-null value, whatever the number, hides every content section and shows the
        // second empty view.
        mViewModel.getHelthStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer aBoolean) {
                if (aBoolean != null) {
                    getMDatabind().linNoData.setVisibility(View.GONE);
                    getMDatabind().linNoDataV2.setVisibility(View.VISIBLE);
                    getMDatabind().relatHealth.setVisibility(View.GONE);
                    getMDatabind().relatHealthPrepareAll.setVisibility(View.GONE);
                    getMDatabind().includeDistribution.getRoot().setVisibility(View.GONE);
                }
            }
        });
        //数据变化监听
        mViewModel.getHealthScienceBean().observe(this, new Observer<HealthScienceBean>() {
            @Override
            public void onChanged(HealthScienceBean healthScienceBean) {

                // A null result leaves the screen as it was.
                if (healthScienceBean == null) {
                    return;
                }
                getMDatabind().linNoDataV2.setVisibility(View.GONE);
                getMDatabind().relatHealth.setVisibility(View.VISIBLE);
                getMDatabind().includeDistribution.getRoot().setVisibility(View.VISIBLE);
                // Without a health profile the date row, the rating and the precautions are
                // hidden, but the map section stays visible.
                if (!healthScienceBean.isHasHealth()) {
                    getMDatabind().linNoData.setVisibility(View.VISIBLE);
                    getMDatabind().linDate.setVisibility(View.GONE);
                    getMDatabind().relatHealthPrepareAll.setVisibility(View.GONE);
                    // 没有健康画像
                    getMDatabind().relatRiskRating.setVisibility(View.GONE);
                } else {
                    getMDatabind().linNoData.setVisibility(View.GONE);
                    getMDatabind().linDate.setVisibility(View.VISIBLE);
                    getMDatabind().relatRiskRating.setVisibility(View.VISIBLE);
                    getMDatabind().relatHealthPrepareAll.setVisibility(View.VISIBLE);

                }
                forecastLevels = healthScienceBean.getWeathers();


                // At least three entries are needed because three day cards are filled from
                // indexes 0, 1 and 2. With fewer, the no-data view is shown.
                if (forecastLevels != null && forecastLevels.size() >= 3) {


                    //今天
                    String todayDate = forecastLevels.get(0).getFc_time();
                    int level_today = forecastLevels.get(0).getLevel();
                    getMDatabind().tvTodayDate.setText(DateUtils.format(todayDate, "MM月dd日"));
                    getMDatabind().tvToday.setText("今天");
                    getMDatabind().tvTodayRisk.setText(getRiskDesc(level_today));
                    getMDatabind().tvTodayRisk.setTextColor(Color.parseColor(getRiskLevelColor(level_today)));


                    //明天
                    String tommorwData = forecastLevels.get(1).getFc_time();
                    int level_tommorw = forecastLevels.get(1).getLevel();
                    getMDatabind().tvTommorwDate.setText(DateUtils.format(tommorwData, "MM月dd日"));
                    getMDatabind().tvTommorw.setText(DateUtils.getNintyWeekOfDate(tommorwData));
                    getMDatabind().tvTommorwRisk.setText(getRiskDesc(level_tommorw));
                    getMDatabind().tvTommorwRisk.setTextColor(Color.parseColor(getRiskLevelColor(level_tommorw)));
                    getMDatabind().includeDistribution.tvTorrowDayDate.setText(DateUtils.getNintyWeekOfDate(tommorwData));


                    //后天
                    String afterData = forecastLevels.get(2).getFc_time();
                    int level_after = forecastLevels.get(2).getLevel();
                    getMDatabind().tvAfterDate.setText(DateUtils.format(afterData, "MM月dd日"));
                    getMDatabind().tvAfter.setText(DateUtils.getNintyWeekOfDate(afterData));
                    getMDatabind().tvTvAfterRisk.setText(getRiskDesc(level_after));
                    getMDatabind().tvTvAfterRisk.setTextColor(Color.parseColor(getRiskLevelColor(level_after)));
                    getMDatabind().includeDistribution.tvAfterDayDate.setText(DateUtils.getNintyWeekOfDate(afterData));


                    //默认展示定位  展示哪个日期同步防备措施
                    if (selectDay == 0) {
                        getMDatabind().relatToday.setBackgroundResource(R.drawable.bg_19d0ba_round_corner_8);
                        setRiskView(level_today);
                        diskLevel = level_today;
                    } else if (selectDay == 1) {
                        getMDatabind().relatTommorw.setBackgroundResource(R.drawable.bg_19d0ba_round_corner_8);
                        setRiskView(level_tommorw);
                        diskLevel = level_tommorw;
                    } else {
                        getMDatabind().realtAfter.setBackgroundResource(R.drawable.bg_19d0ba_round_corner_8);
                        setRiskView(level_after);
                        diskLevel = level_after;
                    }

                    // Applied after setRiskView because setRiskView may make the rating visible.
                    // This keeps it hidden when there is no health profile.
                    if (healthScienceBean.isHasHealth()) {
                        getMDatabind().relatRiskRating.setVisibility(View.VISIBLE);
                    } else {
                        getMDatabind().relatRiskRating.setVisibility(View.GONE);
                    }

                    // Requested only after forecastLevels is stored, because the air-quality
                    // observer writes AQI into those entries and then renders the selected
                    // day's weather.
                    mViewModel.getFifteenDayQirQuality(location);
                    //预警信息
                    alerts = healthScienceBean.getAlerts();
                    // Only the first alert is shown, and the warning click sends that same alert's
                    // level.
                    if (alerts != null && !alerts.isEmpty()) {
                        updateWarningView(alerts.get(0));
                    }
                } else {
                    getMDatabind().linNoData.setVisibility(View.VISIBLE);
                    getMDatabind().linDate.setVisibility(View.GONE);
                    getMDatabind().relatHealthPrepareAll.setVisibility(View.GONE);
                    getMDatabind().relatRiskRating.setVisibility(View.GONE);
                    // Loading is closed here because the air-quality request, whose observer would
                    // close it, is never made on this path.
                    dismissLoading();
                }
            }
        });

        //空气质量信息变化
        mViewModel.getFifteenDayAirQualityData().observe(this, new Observer<FifteenDayWeatherAqiBean>() {
            @Override
            public void onChanged(FifteenDayWeatherAqiBean healthWeatherBean_s) {
                // Called before the guard, so loading ends even when no forecast is stored.
                dismissLoading();
                if (forecastLevels == null || forecastLevels.size() < 3) {
                    return;
                }
                HealthScienceBean.HealthWeather weather_1 = forecastLevels.get(0);
                HealthScienceBean.HealthWeather weather_2 = forecastLevels.get(1);
                HealthScienceBean.HealthWeather weather_3 = forecastLevels.get(2);
                // AQI series index 0 is skipped: index 1 goes to today, 2 to tomorrow and 3 to the
                // day after. For example, a series of [40, 55, 60, 72] gives today 55. With fewer
                // than four values, the AQI already in the forecast entries is kept.
                if (healthWeatherBean_s != null && healthWeatherBean_s.getAqiSeries() != null && healthWeatherBean_s.getAqiSeries().size() >= 4) {
                    int aqi_1 = healthWeatherBean_s.getAqiSeries().get(1);
                    int aqi_2 = healthWeatherBean_s.getAqiSeries().get(2);
                    int aqi_3 = healthWeatherBean_s.getAqiSeries().get(3);
                    weather_1.setAqi(aqi_1);
                    weather_2.setAqi(aqi_2);
                    weather_3.setAqi(aqi_3);
                }
                //展示选中日期的
                getWeatherInfo(forecastLevels.get(selectDay));
            }
        });

        mViewModel.getHealthScienceViewBean().observe(this, new Observer<HealthScienceViewBean>() {
            @Override
            public void onChanged(HealthScienceViewBean healthScienceViewBean) {
                // Kept so that makeMarker can redraw from it when the marker mode changes without
                // a new request.
                healthScienceViewBean_s = healthScienceViewBean;
                GlideUtils.loadOriginal(getMDatabind().includeDistribution.imgTrend, healthScienceViewBean_s.getImageUrl());
                LogUtil.INSTANCE.d("-------------------------->getImageUrl=" + healthScienceViewBean_s.getImageUrl());
                makeMarker(currentZoom);
                // 首次收到数据时设置摄像机位置
                if (!hasLocatedToSetPos) {
                    hasLocatedToSetPos = true;
                    if (lonlatLat != null && !lonlatLat.isEmpty() && lonlatLon != null && !lonlatLon.isEmpty()) {
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lonlatLat), Double.parseDouble(lonlatLon))));
                    }
                }
                // Re-applies the recorded zoom so the camera stays at the level the data were
                // requested for.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(currentZoom));
            }
        });
    }
    /**
     * Only levels 1 to 5 have a rating image. For example, 0 or 6 shows the no-rating view
     * instead.
     */
    public void setRiskView(int level) {
        if (level <= 0 || level >= 6) {
            getMDatabind().relatRiskRating.setVisibility(View.GONE);
            getMDatabind().relatRiskRatingNo.setVisibility(View.VISIBLE);
        } else {
            getMDatabind().relatRiskRating.setVisibility(View.VISIBLE);
            getMDatabind().relatRiskRatingNo.setVisibility(View.GONE);
            getMDatabind().imgRiskRating.setBackgroundResource(getRiskImg(level));
        }
    }

    /**
     * Rebuilds the shared list in place. Type 1 gets four rows (temperature, humidity, wind, AQI),
     * and any other type gets six, adding the weather text and pressure.
     */
    private void getWeatherInfo(HealthScienceBean.HealthWeather healthWeatherBean) {
        healthWeatherBeans.clear();
        if (type == 1) {
            //脑卒中气象条
            healthWeatherBeans.add(new HealthWeatherBean("气温", healthWeatherBean.getHigh() + "℃~" + healthWeatherBean.getLow() + "℃"));
            healthWeatherBeans.add(new HealthWeatherBean("相对湿度", healthWeatherBean.getRhMin() + "%~" + healthWeatherBean.getRhMax() + "%"));
            // For the two listed non-directional values, a matching wind-speed value is replaced
            // by a fixed level-1 text. Every other case shows direction and speed joined by a
            // space.
            if ("微风".equals(healthWeatherBean.getWdDay()) || "无持续风向".equals(healthWeatherBean.getWdDay())) {

                if ("微风".equals(healthWeatherBean.getWsDay())) {
                    healthWeatherBeans.add(new HealthWeatherBean("风况", "微风 1级"));
                } else {
                    healthWeatherBeans.add(new HealthWeatherBean("风况", healthWeatherBean.getWdDay() + " " + healthWeatherBean.getWsDay()));
                }
            } else {
                healthWeatherBeans.add(new HealthWeatherBean("风况", healthWeatherBean.getWdDay() + " " + healthWeatherBean.getWsDay()));
            }
            healthWeatherBeans.add(new HealthWeatherBean("空气质量", WeatherInfoManagerUtil.setAqitext(healthWeatherBean.getAqi()) + " " + healthWeatherBean.getAqi()));
        } else {
            //冠心病 哮喘气象条
            healthWeatherBeans.add(new HealthWeatherBean("天气现象", WeatherInfoManagerUtil.weatherText(healthWeatherBean.getWpDay())));
            healthWeatherBeans.add(new HealthWeatherBean("气温", healthWeatherBean.getHigh() + "℃~" + healthWeatherBean.getLow() + "℃"));
            if ("微风".equals(healthWeatherBean.getWdDay()) || "无持续风向".equals(healthWeatherBean.getWdDay())) {
                if ("微风".equals(healthWeatherBean.getWsDay())) {
                    healthWeatherBeans.add(new HealthWeatherBean("风况", "微风 1级"));
                } else {
                    healthWeatherBeans.add(new HealthWeatherBean("风况", healthWeatherBean.getWdDay() + " " + healthWeatherBean.getWsDay()));
                }
            } else {
                healthWeatherBeans.add(new HealthWeatherBean("风况", healthWeatherBean.getWdDay() + " " + healthWeatherBean.getWsDay()));
            }
            healthWeatherBeans.add(new HealthWeatherBean("相对湿度", healthWeatherBean.getRhMin() + "%~" + healthWeatherBean.getRhMax() + "%"));
            healthWeatherBeans.add(new HealthWeatherBean("地面气压", healthWeatherBean.getPrs() + "hPa"));
            healthWeatherBeans.add(new HealthWeatherBean("空气质量", WeatherInfoManagerUtil.setAqitext(healthWeatherBean.getAqi()) + " " + healthWeatherBean.getAqi()));
        }
        healthWeatherAdapter.notifyDataSetChanged();
        // 防备措施说明
        getMDatabind().tvLinHealthPrepareMeasures.setText(HealthWeatherDataUtil.getSuggestionDesc(type, diskLevel, selectPostion));
    }

    private void clickViewListener() {
        getMDatabind().imgAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HealthRiskLevelDialog(mActivity).show();
            }
        });
        getMDatabind().relatWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the host is HealthWeatherActivity. Any other host makes this cast throw.
                HealthWeatherActivity activity = (HealthWeatherActivity) getActivity();
                MobclickAgentUtil.Event(getActivity(), "health_page_warntip_click", "health_page_warntip_click");
                Intent intent = new Intent(activity, WarningDetailsActivityV2.class);
                intent.putExtra("adress", activity.getAdress());
                if (alerts != null && !alerts.isEmpty()) {
                    intent.putExtra("level", alerts.get(0).getLevel());
                }
                startActivity(intent);
            }
        });
        // The map and trend tabs only post an event. onDateMapEvent does the switch, so any other
        // subscriber sees the same choice.
        getMDatabind().includeDistribution.tvDistributionMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //疾病分布图
                EventBus.getDefault().post(new HealthEventMapClick(0));
            }
        });

        getMDatabind().includeDistribution.tvTrendChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //趋势图
                EventBus.getDefault().post(new HealthEventMapClick(1));

            }
        });
        // Day cards and the map's date labels post the day index with the map type held in
        // healthEventClick, so the chosen map or trend tab is kept across day changes.
        getMDatabind().relatToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new HealthEventClick(0, healthEventClick.getMapType()));
            }
        });
        getMDatabind().relatTommorw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new HealthEventClick(1, healthEventClick.getMapType()));
            }
        });
        getMDatabind().realtAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new HealthEventClick(2, healthEventClick.getMapType()));
            }
        });
        getMDatabind().includeDistribution.tvTodyaDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new HealthEventClick(0, healthEventClick.getMapType()));
            }
        });
        getMDatabind().includeDistribution.tvTorrowDayDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new HealthEventClick(1, healthEventClick.getMapType()));
            }
        });
        getMDatabind().includeDistribution.tvAfterDayDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new HealthEventClick(2, healthEventClick.getMapType()));
            }
        });
        getMDatabind().includeDistribution.linOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgentUtil.Event(getActivity(), "membership_button_click", "membership_button_click");
                MobclickAgentUtil.Event(getActivity(), "member_window_show", "health_page");
                openBuyVipV2(true, "");
            }
        });
        // Re-centers on the user and resets the zoom to 10. Without coordinates it does nothing.
        getMDatabind().includeDistribution.imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lonlatLat != null && !lonlatLat.isEmpty() && lonlatLon != null && !lonlatLon.isEmpty()) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lonlatLat), Double.parseDouble(lonlatLon))));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(10.f));
                }
            }
        });
        getMDatabind().tvOtherAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HealthWeatherActivity activity = (HealthWeatherActivity) getActivity();
                activity.changeCity();
            }
        });
    }

    /**
     * Besides swapping the tab styles and panels, this also makes the risk legend visible.
     * initDistributionMap sets the legend again on resume and when membership changes.
     */
    private void clickTrendChart() {
        //地图变成未选中
        getMDatabind().includeDistribution.tvDistributionMap.setBackgroundResource(R.drawable.solid_19d0ba_right_corner_8);
        getMDatabind().includeDistribution.tvDistributionMap.setTextColor(Color.parseColor("#19D0BA"));
        //当前为趋势图
        getMDatabind().includeDistribution.tvTrendChart.setBackgroundResource(R.drawable.bg_19d0ba_right_corner_8);
        getMDatabind().includeDistribution.tvTrendChart.setTextColor(Color.parseColor("#ffffff"));
        getMDatabind().includeDistribution.relatTrendChart.setVisibility(View.VISIBLE);
        getMDatabind().includeDistribution.linDistribution.setVisibility(View.INVISIBLE);
        getMDatabind().includeDistribution.linMapRisk.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike clickTrendChart, this leaves the risk legend's visibility unchanged.
     */
    private void clickDistribution() {
        //当前为地图
        getMDatabind().includeDistribution.tvDistributionMap.setBackgroundResource(R.drawable.bg_19d0ba_left_corner_8);
        getMDatabind().includeDistribution.tvDistributionMap.setTextColor(Color.parseColor("#ffffff"));
        //变成未选中
        getMDatabind().includeDistribution.tvTrendChart.setBackgroundResource(R.drawable.solid_19d0ba_left_corner_8);
        getMDatabind().includeDistribution.tvTrendChart.setTextColor(Color.parseColor("#19D0BA"));
        getMDatabind().includeDistribution.relatTrendChart.setVisibility(View.INVISIBLE);
        getMDatabind().includeDistribution.linDistribution.setVisibility(View.VISIBLE);
    }

    /**
     * 更新预警信息
     */
    private void updateWarningView(HealthScienceBean.HealthWarning warning) {
        // The section is shown for any level, but only "Yellow", "Orange" and "Red" set the icon,
        // colors and text. Other values keep whatever those views showed before.
        getMDatabind().relatWarning.setVisibility(View.VISIBLE);
        getMDatabind().tvTjWarning.setText("天津市气象局发布");
        if ("Yellow".equals(warning.getLevel())) {
            getMDatabind().imgEarlyWarning.setBackgroundResource(R.mipmap.icon_warning_3);
            getMDatabind().tvTjWarning.setTextColor(Color.parseColor("#E4BE00"));
            getMDatabind().tvTypeWarning.setTextColor(Color.parseColor("#E4BE00"));
            getMDatabind().tvTypeWarning.setText("脑卒中黄色预警");
        } else if ("Orange".equals(warning.getLevel())) {
            getMDatabind().imgEarlyWarning.setBackgroundResource(R.mipmap.icon_warning_2);
            getMDatabind().tvTjWarning.setTextColor(Color.parseColor("#FF7D05"));
            getMDatabind().tvTypeWarning.setTextColor(Color.parseColor("#FF7D05"));
            getMDatabind().tvTypeWarning.setText("脑卒中橙色预警");
        } else if ("Red".equals(warning.getLevel())) {
            getMDatabind().imgEarlyWarning.setBackgroundResource(R.mipmap.icon_warning_1);
            getMDatabind().tvTjWarning.setTextColor(Color.parseColor("#F65353"));
            getMDatabind().tvTypeWarning.setTextColor(Color.parseColor("#F65353"));
            getMDatabind().tvTypeWarning.setText("脑卒中红色预警");
        }
    }

    /**
     * 防备措施
     */
    private void initPrepaerView() {
        // Tab 0 starts as the selection, so the first click on another tab has a previous tab to
        // restore.
        selectTV = getMDatabind().tvJujia;
        selectImg = getMDatabind().imgJujia;
        selectPostion = 0;
        getMDatabind().tvLinHealthPrepareMeasures.setText(HealthWeatherDataUtil.getSuggestionDesc(type, diskLevel, 0));
        // Each of the six tabs follows the same order: restore the old tab, style the new one,
        // then record it. The index it passes (0 to 5) must match the one getSuggestionDesc
        // expects.
        getMDatabind().tvJujia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMDatabind().tvLinHealthPrepareMeasures.setText(HealthWeatherDataUtil.getSuggestionDesc(type, diskLevel, 0));
                // Must run before selectTV is reassigned, or the old tab would stay highlighted.
                changeHealthPrepare();
                getMDatabind().tvJujia.setTextColor(Color.parseColor("#ffffff"));
                getMDatabind().tvJujia.setBackgroundResource(R.drawable.bg_4d6780_corner_8);
                getMDatabind().imgJujia.setVisibility(View.VISIBLE);
                selectTV = getMDatabind().tvJujia;
                selectImg = getMDatabind().imgJujia;
                selectPostion = 0;
            }
        });
        getMDatabind().tvOutHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMDatabind().tvLinHealthPrepareMeasures.setText(HealthWeatherDataUtil.getSuggestionDesc(type, diskLevel, 1));
                changeHealthPrepare();
                getMDatabind().tvOutHouse.setTextColor(Color.parseColor("#ffffff"));
                getMDatabind().tvOutHouse.setBackgroundResource(R.drawable.bg_7abfa5_corner_8);
                getMDatabind().imgOutHouse.setVisibility(View.VISIBLE);
                selectTV = getMDatabind().tvOutHouse;
                selectImg = getMDatabind().imgOutHouse;
                selectPostion = 1;
            }
        });
        getMDatabind().tvPutClothes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMDatabind().tvLinHealthPrepareMeasures.setText(HealthWeatherDataUtil.getSuggestionDesc(type, diskLevel, 2));
                changeHealthPrepare();
                getMDatabind().tvPutClothes.setTextColor(Color.parseColor("#ffffff"));
                getMDatabind().tvPutClothes.setBackgroundResource(R.drawable.bg_c6aba2_corner_8);
                getMDatabind().imgPutClothes.setVisibility(View.VISIBLE);
                selectTV = getMDatabind().tvPutClothes;
                selectImg = getMDatabind().imgPutClothes;
                selectPostion = 2;
            }
        });
        getMDatabind().tvFoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMDatabind().tvLinHealthPrepareMeasures.setText(HealthWeatherDataUtil.getSuggestionDesc(type, diskLevel, 3));
                changeHealthPrepare();
                getMDatabind().tvFoods.setTextColor(Color.parseColor("#ffffff"));
                getMDatabind().tvFoods.setBackgroundResource(R.drawable.bg_efc27b_corner_8);
                getMDatabind().imgFoods.setVisibility(View.VISIBLE);
                selectTV = getMDatabind().tvFoods;
                selectImg = getMDatabind().imgFoods;
                selectPostion = 3;
            }
        });
        getMDatabind().tvSport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMDatabind().tvLinHealthPrepareMeasures.setText(HealthWeatherDataUtil.getSuggestionDesc(type, diskLevel, 4));
                changeHealthPrepare();
                getMDatabind().tvSport.setTextColor(Color.parseColor("#ffffff"));
                getMDatabind().tvSport.setBackgroundResource(R.drawable.bg_ababe5_corner_8);
                getMDatabind().imgSport.setVisibility(View.VISIBLE);
                selectTV = getMDatabind().tvSport;
                selectImg = getMDatabind().imgSport;
                selectPostion = 4;
            }
        });
        getMDatabind().tvOtherPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeHealthPrepare();
                getMDatabind().tvOtherPeople.setTextColor(Color.parseColor("#ffffff"));
                getMDatabind().tvOtherPeople.setBackgroundResource(R.drawable.bg_f5c0b5_corner_8);
                getMDatabind().imgOtherPeople.setVisibility(View.VISIBLE);
                selectTV = getMDatabind().tvOtherPeople;
                selectImg = getMDatabind().imgOtherPeople;
                selectPostion = 5;
                // This handler sets the text last, which gives the same result as setting it first
                // as the others do.
                getMDatabind().tvLinHealthPrepareMeasures.setText(HealthWeatherDataUtil.getSuggestionDesc(type, diskLevel, 5));
            }
        });
    }

    /**
     * Needs at least one forecast entry. diskLevel is set before getWeatherInfo reads it, and
     * selectDay is set before the map request uses it.
     */
    private void todayClick() {
        if (forecastLevels != null && !forecastLevels.isEmpty()) {
            HealthScienceBean.HealthWeather healthWeatherBean = forecastLevels.get(0);
            diskLevel = healthWeatherBean.getLevel();
            selectDay = 0;
            getMDatabind().relatToday.setBackgroundResource(R.drawable.bg_19d0ba_round_corner_8);
            getMDatabind().relatTommorw.setBackgroundResource(R.drawable.bg_white_round_corner_shadow_8);
            getMDatabind().realtAfter.setBackgroundResource(R.drawable.bg_white_round_corner_shadow_8);
            setRiskView(diskLevel);
            getWeatherInfo(healthWeatherBean);
            //查询地图数据
            getScienceViewData(selectDay, currentZoom);
            getMDatabind().includeDistribution.tvAfterDayDate.setBackground(null);
            getMDatabind().includeDistribution.tvTorrowDayDate.setBackground(null);
            getMDatabind().includeDistribution.tvTodyaDate.setBackgroundResource(R.drawable.bg_white_round_corner_12);

        }

    }

    /**
     * Needs at least two entries, since it reads index 1.
     */
    private void torrowClick() {
        if (forecastLevels != null && forecastLevels.size() >= 2) {
            HealthScienceBean.HealthWeather healthWeatherBean = forecastLevels.get(1);
            diskLevel = healthWeatherBean.getLevel();
            selectDay = 1;
            getMDatabind().relatToday.setBackgroundResource(R.drawable.bg_white_round_corner_shadow_8);
            getMDatabind().relatTommorw.setBackgroundResource(R.drawable.bg_19d0ba_round_corner_8);
            getMDatabind().realtAfter.setBackgroundResource(R.drawable.bg_white_round_corner_shadow_8);
            setRiskView(diskLevel);
            getWeatherInfo(healthWeatherBean);
            //查询地图数据
            getScienceViewData(selectDay, currentZoom);
            getMDatabind().includeDistribution.tvAfterDayDate.setBackground(null);
            getMDatabind().includeDistribution.tvTorrowDayDate.setBackgroundResource(R.drawable.bg_white_round_corner_12);
            getMDatabind().includeDistribution.tvTodyaDate.setBackground(null);

        }
    }

    /**
     * Needs at least three entries, since it reads index 2.
     */
    private void afterDayClick() {
        if (forecastLevels != null && forecastLevels.size() >= 3) {
            HealthScienceBean.HealthWeather healthWeatherBean = forecastLevels.get(2);
            selectDay = 2;
            diskLevel = healthWeatherBean.getLevel();
            getMDatabind().relatToday.setBackgroundResource(R.drawable.bg_white_round_corner_shadow_8);
            getMDatabind().relatTommorw.setBackgroundResource(R.drawable.bg_white_round_corner_shadow_8);
            getMDatabind().realtAfter.setBackgroundResource(R.drawable.bg_19d0ba_round_corner_8);
            setRiskView(diskLevel);
            getWeatherInfo(healthWeatherBean);
            getMDatabind().includeDistribution.tvAfterDayDate.setBackgroundResource(R.drawable.bg_white_round_corner_12);
            //查询地图数据
            getScienceViewData(selectDay, currentZoom);
            getMDatabind().includeDistribution.tvTorrowDayDate.setBackground(null);
            getMDatabind().includeDistribution.tvTodyaDate.setBackground(null);
        }
    }

    /**
     * Compares views by identity to find the tab's normal color and background, then hides its
     * indicator. With no selection it does nothing.
     */
    private void changeHealthPrepare() {
        if (selectTV == null) {
            return;
        }
        if (selectTV == getMDatabind().tvJujia) {
            selectTV.setTextColor(Color.parseColor("#4D6780"));
            selectTV.setBackgroundResource(R.mipmap.img_prepare_1);
        }
        if (selectTV == getMDatabind().tvOutHouse) {
            selectTV.setTextColor(Color.parseColor("#59786C"));
            selectTV.setBackgroundResource(R.mipmap.img_prepare_2);
        }
        if (selectTV == getMDatabind().tvPutClothes) {
            selectTV.setTextColor(Color.parseColor("#6D6968"));
            selectTV.setBackgroundResource(R.mipmap.img_prepare_3);
        }
        if (selectTV == getMDatabind().tvFoods) {
            selectTV.setTextColor(Color.parseColor("#956C39"));
            selectTV.setBackgroundResource(R.mipmap.img_prepare_4);
        }
        if (selectTV == getMDatabind().tvSport) {
            selectTV.setTextColor(Color.parseColor("#726AAE"));
            selectTV.setBackgroundResource(R.mipmap.img_prepare_5);
        }
        if (selectTV == getMDatabind().tvOtherPeople) {
            selectTV.setTextColor(Color.parseColor("#AD6363"));
            selectTV.setBackgroundResource(R.mipmap.img_prepare_6);
        }
        selectImg.setVisibility(View.INVISIBLE);

    }

    /**
     * Types other than 1, 2 or 3 make no request.
     */
    private void getScienceViewData(int day, float currentLevel) {
        if (type == 1) {
            mViewModel.scienceStrokeView(day, currentLevel, memberId);
        } else if (type == 2) {
            mViewModel.scienceChdView(day, currentLevel, memberId);
        } else if (type == 3) {
            mViewModel.scienceAsthmaView(day, currentLevel, memberId);
        }
    }

    /**
     * Level 1 is the highest risk and 5 the lowest. For example, 3 gives the middle label, and 0
     * or any value above 5 gives the no-data label.
     */
    private String getRiskDesc(int riskLevel) {
        if (riskLevel == 1) {
            return "高风险";
        } else if (riskLevel == 2) {
            return "较高风险";
        } else if (riskLevel == 3) {
            return "中风险";
        } else if (riskLevel == 4) {
            return "较低风险";
        } else if (riskLevel == 5) {
            return "低风险";
        } else {
            return "暂无数据";
        }
    }

    /* 风险等级：高风险红色#F65353，较高风险橙色#FFA060，中风险黄色#FFB403，较低风险
     绿色#95DB31，低风险蓝色#3AC1E3*/
    private String getRiskLevelColor(int riskLevel) {
        if (riskLevel == 1) {
            return "#F65353";
        } else if (riskLevel == 2) {
            return "#FFA060";
        } else if (riskLevel == 3) {
            return "#FFB403";
        } else if (riskLevel == 4) {
            return "#95DB31";
        } else if (riskLevel == 5) {
            return "#3AC1E3";
        } else {
            return "#222222";
        }
    }

    HealthWeatherAdapter healthWeatherAdapter = null;

    /**
     * Shared by the query observer, the air-quality observer and the day handlers. It stays null
     * until the first query result arrives.
     */
    List<HealthScienceBean.HealthWeather> forecastLevels = null;
    List<HealthWeatherBean> healthWeatherBeans = new ArrayList<>();
    HealthScienceViewBean healthScienceViewBean_s = null;
    /**
     * Set from each query result with three or more days. The warning click reads it for the level
     * extra.
     */
    List<HealthScienceBean.HealthWarning> alerts = null;

    @Override
    public void initData() {
        // Loading is closed by the air-quality observer, or by the short-forecast branch of the
        // query observer.
        showLoading("");
        if (type == 1) {
            // The map request uses the current selectDay and currentZoom. On the first call that
            // zoom is 1, which is below 8, so small-dot data are requested.
            mViewModel.scienceStrokeQuery(location, memberId);
            mViewModel.scienceStrokeView(selectDay, currentZoom, memberId);
        } else if (type == 2) {
            mViewModel.scienceChdQuery(location, memberId);
            mViewModel.scienceChdView(selectDay, currentZoom, memberId);
        } else if (type == 3) {
            mViewModel.scienceAsthmaQuery(location, memberId);
            mViewModel.scienceAsthmaView(selectDay, currentZoom, memberId);
        }
    }

    /**
     * Clears every overlay on the map first, so each call draws a full, fresh set of markers.
     */
    private void makeMarker(float currentLevel) {
        if (healthScienceViewBean_s == null || healthScienceViewBean_s.getPoints() == null) {
            return;
        }
        aMap.clear();
        ArrayList<HealthScienceViewBean.MapPoint> mapPoints = healthScienceViewBean_s.getPoints();
        LogUtil.INSTANCE.d("----------------->currentLevel_point=" + mapPoints.size() + " zoom=" + currentZoom);
        for (int i = 0; i < mapPoints.size(); i++) {
            // 取出地图点
            HealthScienceViewBean.MapPoint point = mapPoints.get(i);
            // Coordinates are stored longitude first and latitude second, so index 1 becomes the
            // latitude. Points with fewer than two values are skipped.
            ArrayList<Double> lonlat = point.getLonlat();
            if (null == lonlat || lonlat.size() < 2) {
                continue;
            }
            // 添加一个点
            aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lonlat.get(1), lonlat.get(0)))
                    .icon(getCachedMarkerIcon(currentLevel > 8 ? getMarkImg(type, point.getLevel()) : getMapCircleRiskMarkerImg(point.getLevel())))
                    .draggable(false));
        }
        // The user's position marker is added after the risk points, whenever both coordinate
        // strings are non-empty.
        if (lonlatLat != null && !lonlatLat.isEmpty() && lonlatLon != null && !lonlatLon.isEmpty()) {
            aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(lonlatLat), Double.parseDouble(lonlatLon)))
                    .icon(getCachedMarkerIcon(R.mipmap.icon_health_location_point))
                    .draggable(false));
        }
    }

    /**
     * Decodes a resource only on its first use. aMap.clear removes markers, but the cached
     * descriptors stay in use across redraws.
     */
    private BitmapDescriptor getCachedMarkerIcon(int resId) {
        BitmapDescriptor descriptor = markerIconCache.get(resId);
        if (descriptor == null) {
            descriptor = BitmapDescriptorFactory.fromResource(resId);
            markerIconCache.put(resId, descriptor);
        }
        return descriptor;
    }

    /**
     * Holds the last day event. Its map type is updated by onDateMapEvent and copied into every
     * new day event.
     */
    HealthEventClick healthEventClick = new HealthEventClick(0, 0);

    public List<CommonSymptomBean> getCommonSymptomBean(int type) {
        return HealthWeatherDataUtil.getHealthSymptom(type);
    }

    public List<CommonSymptomBean> getCommonSymptomBeanTab(int type) {
        return HealthWeatherDataUtil.getHealthSymptomTab(type);
    }

    /**
     * The annotation does not set sticky, so only events posted while the fragment is registered
     * arrive. Type 0 replaces the location and coordinates and reloads, type 1 shows the trend
     * chart, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(HealthEventBean healthEventBean) {
        if (healthEventBean == null) {
            return;
        }
        if (healthEventBean.getType() == 0) {
            location = healthEventBean.getLocation();
            Double[] lonlatArray = healthEventBean.getLonlat();
            // Coordinates arrive as [longitude, latitude]. They are kept as strings, so the map
            // centering, the location marker and the recenter button all read the same values.
            if (null != lonlatArray && lonlatArray.length == 2) {
                if (null != lonlatArray[0] && null != lonlatArray[1]) {
                    lonlatLon = lonlatArray[0] + "";
                    lonlatLat = lonlatArray[1] + "";
                    if (!lonlatLat.isEmpty() && !lonlatLon.isEmpty()) {
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lonlatLat), Double.parseDouble(lonlatLon))));
                    }
                }
            }
            // Reloads for the new location but keeps the current selectDay and zoom.
            initData();
        } else if (healthEventBean.getType() == 1) {
            clickTrendChart();
        }
    }

    //根据点击不同时间请求不同的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateEvent(HealthEventClick healthEventClick_s) {
        // Stored before dispatching, so later clicks reuse this event's map type. A position
        // outside 0 to 2 is stored but changes nothing.
        healthEventClick = healthEventClick_s;
        if (healthEventClick_s.getPosition() == 0) {
            todayClick();
        } else if (healthEventClick_s.getPosition() == 1) {
            torrowClick();
        } else if (healthEventClick_s.getPosition() == 2) {
            afterDayClick();
        }
    }

    //地图和趋势的点击
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateMapEvent(HealthEventMapClick healthEventMapClick) {
        healthEventClick.setMapType(healthEventMapClick.getMapType());
        // 0 selects the distribution map, and any other value selects the trend chart.
        if (healthEventMapClick.getMapType() == 0) {
            clickDistribution();
        } else {
            clickTrendChart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded to the membership purchase dialog only when the base class created one.
        if (getBuyDialog() != null) {
            getBuyDialog().onResume();
        }
        mapView.onResume();
        //根据会员状态刷新分布图
        initDistributionMap();
        // Starts the duration timer for this page. onPause ends it, so each visible period is
        // timed once.
        MobclickAgentUtil.onPauseStart("health_page_duration");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtil.onPauseEnd("health_page_duration");
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getBuyDialog() != null) {
            getBuyDialog().onDestroy();
        }
        mapView.onDestroy();
        // Pairs with the register call in initView, so no handler runs on a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    // 小图标 zoom<=8的情况，
    private int getMapCircleRiskMarkerImg(int riskLevel) {
        if (riskLevel == 1) {
            return R.mipmap.circle_disk_1;
        } else if (riskLevel == 2) {
            return R.mipmap.circle_disk_2;
        } else if (riskLevel == 3) {
            return R.mipmap.circle_disk_3;
        } else if (riskLevel == 4) {
            return R.mipmap.circle_disk_4;
        } else {
            return R.mipmap.circle_disk_5;
        }
    }

    /**
     * Type 1 reuses the warning icons. Any type or level not matched below falls back to the fifth
     * risk image.
     */
    private int getMarkImg(int type, int riskLevel) {
        if (riskLevel == 1) {
            if (type == 1) {
                return R.mipmap.icon_warning_1;
            } else if (type == 2) {
                return R.mipmap.icon_chd_1;
            } else if (type == 3) {
                return R.mipmap.icon_asthma_1;
            }
        } else if (riskLevel == 2) {
            if (type == 1) {
                return R.mipmap.icon_warning_2;
            } else if (type == 2) {
                return R.mipmap.icon_chd_2;
            } else if (type == 3) {
                return R.mipmap.icon_asthma_2;
            }
        } else if (riskLevel == 3) {
            if (type == 1) {
                return R.mipmap.icon_warning_3;
            } else if (type == 2) {
                return R.mipmap.icon_chd_3;
            } else if (type == 3) {
                return R.mipmap.icon_asthma_3;
            }
        } else if (riskLevel == 4) {
            if (type == 1) {
                return R.mipmap.icon_warning_4;
            } else if (type == 2) {
                return R.mipmap.icon_chd_4;
            } else if (type == 3) {
                return R.mipmap.icon_asthma_4;
            }
        } else if (riskLevel == 5) {
            if (type == 1) {
                return R.mipmap.icon_warning_5;
            } else if (type == 2) {
                return R.mipmap.icon_chd_5;
            } else if (type == 3) {
                return R.mipmap.icon_asthma_5;
            }
        }
        return R.mipmap.img_health_risk_5;
    }

    /**
     * Any level except 1 to 4 maps to the fifth image. setRiskView only calls this for levels 1 to
     * 5.
     */
    private int getRiskImg(int riskLevel) {
        if (riskLevel == 1) {
            return R.mipmap.img_health_risk_1;
        } else if (riskLevel == 2) {
            return R.mipmap.img_health_risk_2;
        } else if (riskLevel == 3) {
            return R.mipmap.img_health_risk_3;
        } else if (riskLevel == 4) {
            return R.mipmap.img_health_risk_4;
        } else {
            return R.mipmap.img_health_risk_5;
        }
    }

    /**
     * Empty strings mean no known position, and every use checks both strings before parsing them.
     */
    private String lonlatLon = "";
    private String lonlatLat = "";

    /**
     * The threshold is the same as the marker style's, so band 0 means dots and band 1 means
     * icons. For example, 8.0 gives 0 and 8.01 gives 1.
     */
    private int getZoomBand(float zoom) {
        return zoom <= 8 ? 0 : 1;
    }

}
