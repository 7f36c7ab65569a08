/*
 * Shows allergy risk for one location and one allergy category: a level image with suggestions, a
 * scrolling row of main allergens, up to five daily bars, an hourly line chart for some
 * categories, and a province map coloured for the chosen date tab. initView reads the category,
 * city and member from the intent, builds the map, label rows and member drawer, then loads either
 * the family list (logged in) or the data directly (logged out). setObserver connects each
 * view-model LiveData to shared renderers: addAllergySuggest, updateMainAllergy, updateDayView and
 * the toggle methods. getAllergyNetData picks the requests from allergyType and runs again
 * whenever the member, city or label changes. The renderers share suggestList, allergySource,
 * listHour and selectAllergyView, and a Handler loop auto-scrolls the allergen row.
 */
package com.zaldenex.kantian.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.google.android.flexbox.FlexboxLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.AiPeopleSelectAdapter;
import com.zaldenex.kantian.adapter.AllergySouceAdapterV2;
import com.zaldenex.kantian.ai.bean.FamilyMember;
import com.zaldenex.kantian.ai.bean.Members;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.bean.AllergyForecastResponse;
import com.zaldenex.kantian.bean.AllergyLiveResponse;
import com.zaldenex.kantian.bean.AllergyMapResponse;
import com.zaldenex.kantian.bean.AllergyNameKey;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.FungiData;
import com.zaldenex.kantian.bean.FungiInfo;
import com.zaldenex.kantian.bean.FungiResponse;
import com.zaldenex.kantian.bean.FungiResponseV2;
import com.zaldenex.kantian.bean.HealthCityLsitBean;
import com.zaldenex.kantian.bean.MiteData;
import com.zaldenex.kantian.bean.MiteInfo;
import com.zaldenex.kantian.bean.MiteResponse;
import com.zaldenex.kantian.bean.PlantInfo;
import com.zaldenex.kantian.bean.PollenData;
import com.zaldenex.kantian.bean.PollenResponse;
import com.zaldenex.kantian.bean.PollenResponseV2;
import com.zaldenex.kantian.bean.ProvinceCitysAreaBean;
import com.zaldenex.kantian.bean.ProvinceCitysBean;
import com.zaldenex.kantian.bean.ProvinceListBean;
import com.zaldenex.kantian.bean.PushSettingsBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.common.StringUtilV2;
import com.zaldenex.kantian.databinding.ActivityAllergyNewBinding;
import com.zaldenex.kantian.dialog.AllergyLevelDescDailog;
import com.zaldenex.kantian.dialog.AllergySelectAddressNoVipDialog;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.mvvm.vm.AllergyV2VM;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.GeoJsonParser;
import com.zaldenex.kantian.util.JsonResolutionUtils;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.AllergyCityPicker;
import com.zaldenex.kantian.view.AllergyLineChartView;
import com.zaldenex.kantian.view.MyMapView;
import com.zaldenex.kantian.view.StatusBarUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 过敏页
 */
public class AllergyNewActivity extends BaseMvvmActivity<AllergyV2VM, ActivityAllergyNewBinding> {

    /**
     * City whose data is shown, resolved once in initView; initTitleLayout reads isLocation() from
     * it, so it must be non-null by the time initView reaches the title setup.
     */
    private CityBean currentity = null;
    /**
     * Location string passed through LocationManager.getAreaCode for every data request; starts as
     * currentity's location and is replaced by the wtxCode of a county picked in the city picker.
     */
    private String locationSelect = "";

    /**
     * Category key that drives both the request switch in getAllergyNetData and which label is
     * highlighted; it defaults to "city", and the picker and a second tap on a first-row label set
     * it back to "city".
     */
    private String allergyType = null;

    /**
     * Date tab sent only with getAllergyMapData, so switching tabs recolours the map but leaves
     * the suggestion, day and hour sections as they are.
     */
    private int dateType = 1;//live=1,today=2,torrow=3


    /**
     * Read by addAllergySuggest to decide between the clamped four-line height and the full
     * measured height; tvExpand flips it and re-renders.
     */
    private boolean isExpand = false;//默认收起
    /**
     * Suggestion texts for the current category; every live or first-day observer clears and
     * refills it before addAllergySuggest turns it into views.
     */
    private List<String> suggestList = new ArrayList<>();
    //地图连接的模块--------------------------
    private MyMapView mapView = null;
    /**
     * Obtained from mapView in initMap; besides drawing, it supplies the map screenshot that VIP
     * sharing puts into the page image.
     */
    private AMap aMap = null;
    /**
     * Together with northeast this pair forms the pan limit set in initMap; the initial camera
     * uses latitude 15.0 instead of 0 for its south edge.
     */
    LatLng southwest = new LatLng(0, 72);//西南
    LatLng northeast = new LatLng(55, 136);//东北
    /**
     * Draws province levels onto aMap from the GeoJSON that initData loads into jsonObject; the
     * map observer draws only when both are present.
     */
    GeoJsonParser geoJsonParser = null;
    JSONObject jsonObject = null;
    //---------------------------

    //主要过敏源布局----------------------
    private final List<String> allergySource = new ArrayList<>();
    /**
     * Rebuilt on every updateMainAllergy call rather than updated in place.
     */
    private AllergySouceAdapterV2 allergySouceAdapter = null;
    //------------------------------


    //图表中的数据
    List<Integer> listHour = new ArrayList<>();


    /**
     * Created on the first city change and reused; setPickerData re-registers its listeners on
     * every open.
     */
    AllergyCityPicker healthCityPicker = null;
    /**
     * Filled by the getCityTree("allergy") response and used to turn picked names into a wtxCode;
     * while it is null a pick updates the title but keeps the old locationSelect.
     */
    List<ProvinceListBean> provinceList = null;


    /**
     * Created on the first non-VIP tap of the address icon and reused afterwards.
     */
    AllergySelectAddressNoVipDialog allergySelectDialog = null;

    //我的建档信息
    private String memberId = "";
    /**
     * Empty until a logged-in user is read; while empty, tapping tvGldn asks for login instead of
     * opening the member drawer.
     */
    String userId = "";
    AiPeopleSelectAdapter aiPeopleSelectAdapter = null;//建档人员的adapter

    /**
     * Reused across taps; setAllergyType keeps it in step with the current category.
     */
    AllergyLevelDescDailog allergyLevelDescDailog = null;

    //建议列表的展开收起
    int heightSug = 0;
    /**
     * tvSuggest holds the last suggestion view inflated and supplies the line height; heightSug
     * stores the measured full height, and listView keeps every suggestion view so their line
     * counts can be summed.
     */
    TextView tvSuggest = null;
    int lineHeight = 0;
    List<TextView> listView = new ArrayList<>();


    @Override
    public void initView() {

        setFullScreen();

        // A missing or empty extra falls back to "city" so the request switch always gets a known
        // key.
        allergyType = getIntent().getStringExtra("allergyType");
        if (allergyType == null || allergyType.isEmpty()) {
            allergyType = "city";
        }

        // The city comes from the intent if present, otherwise from the current city, which push
        // settings may replace.
        currentity = (CityBean) getIntent().getSerializableExtra("cityBean");
        // A null extra becomes "" so the checks against "" in setMemberName and the requests
        // always see a string.
        memberId = getIntent().getStringExtra("memberId") == null ? "" : getIntent().getStringExtra("memberId");
        LogUtil.INSTANCE.d("--------------------->memberId2=" + memberId);

        // With no city in the intent, a location or lonlat extra makes every collected city go
        // through pushSettings.pushCity; the loop has no break, so the last non-null result wins.
        // Example: with collected cities A, B, C where A and C match, C is shown.
        if (currentity == null) {
            currentity = DataObserver.getCurrentCity();
            String location = getIntent().getStringExtra("location");
            String lonlat = getIntent().getStringExtra("lonlat");
            if ((location != null && !location.isEmpty()) || (lonlat != null && !lonlat.isEmpty())) {
                PushSettingsBean settings = AppCache.INSTANCE.getPushSettings();
                for (CityBean city : DataObserver.INSTANCE.getCollectCity()) {
                    CityBean redaction = settings.pushCity(city);
                    if (redaction != null) {
                        currentity = redaction;
                    }
                }
            }
        }

        // Must run before any observer or listener touches aMap or geoJsonParser, and before
        // onResume forwards to mapView.
        initMap();

        mDatabind.layoutDrawer.tvAdd.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mDatabind.layoutDrawer.recyclerPeople.setLayoutManager(linearLayoutManager);
        aiPeopleSelectAdapter = new AiPeopleSelectAdapter();
        mDatabind.layoutDrawer.recyclerPeople.setAdapter(aiPeopleSelectAdapter);
        // A tap only marks the row in the adapter; memberId changes and data reloads only when
        // tvSure is pressed.
        aiPeopleSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String id = aiPeopleSelectAdapter.getData().get(position).getId();
                aiPeopleSelectAdapter.setSelsectIndex(id);
            }
        });


        // currentity must be non-null here; locationSelect has to be set before any call to
        // getAllergyNetData below.
        locationSelect = currentity.getLocation();

        initTitleLayout(WidgetHelper.INSTANCE.handleCityName(currentity.getCityName()));
        // Label rows are built after allergyType is final so that the label matching the intent's
        // category starts highlighted.
        initDistributionMap();
        initFirstRowLabels();
        initSecondRowLabels();

        // When logged in, the first fetch waits for the family list, so the adapter selection and
        // the archive label are set before data arrives; when logged out, data is fetched at once
        // with memberId as given.
        UserBean userBean = UserCache.INSTANCE.getUserInfo();
        if (userBean != null) {
            userId = userBean.getUserId();
            mViewModel.getFamilyList(userId);
        } else {
            getAllergyNetData();
        }

        // The response fills provinceList, which the city picker needs to find wtxCode values.
        mViewModel.getCityTree("allergy");

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mDatabind.recycler.setLayoutManager(llm);

        // Touch pauses the auto-scroll ticks and release or cancel restarts them; returning false
        // leaves the drag itself to the RecyclerView.
        mDatabind.recycler.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: // 触摸开始，停止滚动
                case MotionEvent.ACTION_MOVE:
                    stopAutoScroll();
                    break;
                case MotionEvent.ACTION_UP:   // 触摸结束，重新启动
                case MotionEvent.ACTION_CANCEL: // 触摸取消，重新启动
                    startAutoScroll();
                    break;
            }
            return false; // 不拦截事件，让RecyclerView处理其他触摸
        });


        // The title background fades from transparent to white as the page scrolls: alpha =
        // min(255, scrollY × 2.55), so scrollY 40 gives 102 and any scroll of 100 px or more gives
        // full opacity.
        mDatabind.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int scrollMax = 255;
                int alpha = Math.min(scrollMax, (int) (scrollY * 2.55));
                mDatabind.relatTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            }
        });
    }


    @Override
    public void setObserver() {
        // A null tree keeps the previous provinceList.
        mViewModel.getCityLsitBean().observe(this, new Observer<HealthCityLsitBean>() {

            @Override
            public void onChanged(HealthCityLsitBean healthCityLsitBean) {
                if (healthCityLsitBean == null) {
                    return;
                }

                provinceList = healthCityLsitBean.getProvinceList();

            }
        });


        // Daily forecast for the "city" category: each entry i goes to bar i through
        // updateDayView, which also makes the day layout visible; null or empty data shows the
        // no-data text instead.
        mViewModel.getAllergyForecastDay().observe(this, new Observer<AllergyForecastResponse>() {
            @Override
            public void onChanged(AllergyForecastResponse allergyForecastResponse) {
                List<AllergyForecastResponse.Data> datas = allergyForecastResponse == null ? null : allergyForecastResponse.getDatas();
                if (datas == null || datas.isEmpty()) {
                    toggleDayAllergyLayout(false);
                    return;
                }
                for (int i = 0; i < datas.size(); i++) {
                    AllergyForecastResponse.Data data = datas.get(i);
                    updateDayView(data.getFc_time(), data.getAllergy_level(), i);
                }
            }
        });

        // listHour is cleared first so hours from an earlier category never remain; the chart gets
        // the array even when it is empty, and the toggle then shows the no-hour text.
        mViewModel.getAllergyForecastHour().observe(this, new Observer<AllergyForecastResponse>() {
            @Override
            public void onChanged(AllergyForecastResponse allergyForecastResponse) {
                listHour.clear();
                if (allergyForecastResponse == null || allergyForecastResponse.getDatas() == null || allergyForecastResponse.getDatas().isEmpty()) {
                    toggleHourAllergyLayout(false);
                } else {
                    for (AllergyForecastResponse.Data data : allergyForecastResponse.getDatas()) {
                        listHour.add(data.getAllergy_level());
                    }
                    toggleHourAllergyLayout(true);
                }
                mDatabind.allergyLineChartView.setDataPoints(listHour.toArray(new Integer[0]));
            }
        });


        // Live data for "city": suggestions come from each Suggest's description, a null level
        // becomes -1 so the level image stays unchanged, and allergen_list is split on commas, so
        // "a,b,c" gives three allergen entries.
        mViewModel.getAllergyLiveResponse().observe(this, new Observer<AllergyLiveResponse>() {
            @Override
            public void onChanged(AllergyLiveResponse allergyLiveResponse) {
                if (allergyLiveResponse == null) {
                    return;
                }
                LogUtil.INSTANCE.d("------------------->suggest--respon" + allergyLiveResponse);
                suggestList.clear();
                if (allergyLiveResponse.getSuggest_list() != null) {
                    for (AllergyLiveResponse.Suggest suggest : allergyLiveResponse.getSuggest_list()) {
                        suggestList.add(suggest.getSuggest_desc());
                    }
                }

                LogUtil.INSTANCE.d("------------------->suggest--level" + allergyLiveResponse.getAllergy_level());
                Integer level = allergyLiveResponse.getAllergy_level();
                addAllergySuggest(level == null ? -1 : level);
                String names = allergyLiveResponse.getAllergen_list();
                allergySource.clear();
                if (names != null) {
                    String[] parts = names.split(",");
                    Collections.addAll(allergySource, parts);
                }
                updateMainAllergy();
            }
        });

        // The map is drawn only when the GeoJSON asset loaded and the response carries a province
        // map; otherwise the current colouring stays.
        mViewModel.getAllergyMapResponse().observe(this, new Observer<AllergyMapResponse>() {
            @Override
            public void onChanged(AllergyMapResponse allergyMapResponse) {
                if (allergyMapResponse == null) {
                    return;
                }
                if (jsonObject != null && allergyMapResponse.getProvinceLevelMap() != null) {
                    geoJsonParser.parseAndDraw(jsonObject, allergyMapResponse.getProvinceLevelMap());
                }
            }
        });

        //-------------------花粉过敏=----------------------
        mViewModel.getPollenResponse().observe(this, new Observer<PollenResponse>() {
            @Override
            public void onChanged(PollenResponse pollenResponse) {
                if (pollenResponse == null) {
                    return;
                }
                // Pollen live data: suggestions arrive as plain strings, and the allergen row
                // takes the Chinese plant names from plant_info, in order.
                suggestList.clear();
                if (pollenResponse.getSuggest_list() != null) {
                    suggestList.addAll(pollenResponse.getSuggest_list());
                }
                Integer level = pollenResponse.getAllergy_level();
                addAllergySuggest(level == null ? -1 : level);
                List<PlantInfo> recommendList = pollenResponse.getPlant_info();
                allergySource.clear();
                if (recommendList != null) {
                    for (PlantInfo plantInfo : recommendList) {
                        allergySource.add(plantInfo.getPlant_name_zh());
                    }
                }
                updateMainAllergy();
            }
        });

        // Same day-bar handling as the city forecast, fed from PollenData entries.
        mViewModel.getPollenResponseDay().observe(this, new Observer<PollenResponseV2>() {
            @Override
            public void onChanged(PollenResponseV2 pollenResponseV2) {
                List<PollenData> datas = pollenResponseV2 == null ? null : pollenResponseV2.getDatas();
                if (datas == null || datas.isEmpty()) {
                    toggleDayAllergyLayout(false);
                    return;
                }
                for (int i = 0; i < datas.size(); i++) {
                    PollenData data = datas.get(i);
                    updateDayView(data.getFc_time(), data.getAllergy_level(), i);
                }
            }
        });

        // Same hourly handling as the city forecast; listHour is rebuilt from PollenData levels.
        mViewModel.getPollenResponseHour().observe(this, new Observer<PollenResponseV2>() {
            @Override
            public void onChanged(PollenResponseV2 pollenResponseV2) {
                listHour.clear();
                if (pollenResponseV2 == null || pollenResponseV2.getDatas() == null || pollenResponseV2.getDatas().isEmpty()) {
                    toggleHourAllergyLayout(false);
                } else {
                    for (PollenData data : pollenResponseV2.getDatas()) {
                        listHour.add(data.getAllergy_level());
                    }
                    toggleHourAllergyLayout(true);
                }
                mDatabind.allergyLineChartView.setDataPoints(listHour.toArray(new Integer[0]));
            }
        });


        //-------------------真菌过敏=----------------------
        mViewModel.getFungiResponse().observe(this, new Observer<FungiResponse>() {
            @Override
            public void onChanged(FungiResponse fungiResponse) {
                if (fungiResponse == null) {
                    return;
                }
                // Fungi live data mirrors pollen: string suggestions, and allergen names from the
                // Chinese names in fungi_info.
                suggestList.clear();
                if (fungiResponse.getSuggest_list() != null) {
                    suggestList.addAll(fungiResponse.getSuggest_list());
                }
                Integer level = fungiResponse.getAllergy_level();
                addAllergySuggest(level == null ? -1 : level);
                List<FungiInfo> recommendList = fungiResponse.getFungi_info();
                allergySource.clear();
                if (recommendList != null) {
                    for (FungiInfo fungiInfo : recommendList) {
                        allergySource.add(fungiInfo.getFungi_name_zh());
                    }
                }

                updateMainAllergy();

            }
        });

        // Same day-bar handling, fed from FungiData entries.
        mViewModel.getFungiResponseDay().observe(this, new Observer<FungiResponseV2>() {
            @Override
            public void onChanged(FungiResponseV2 fungiResponseV2) {
                List<FungiData> datas = fungiResponseV2 == null ? null : fungiResponseV2.getDatas();
                if (datas == null || datas.isEmpty()) {
                    toggleDayAllergyLayout(false);
                    return;
                }
                for (int i = 0; i < datas.size(); i++) {
                    FungiData data = datas.get(i);
                    updateDayView(data.getFc_time(), data.getAllergy_level(), i);
                }
            }
        });

        // Same hourly handling, fed from FungiData levels.
        mViewModel.getFungiResponseHour().observe(this, new Observer<FungiResponseV2>() {
            @Override
            public void onChanged(FungiResponseV2 fungiResponseV2) {
                listHour.clear();
                if (fungiResponseV2 == null || fungiResponseV2.getDatas() == null || fungiResponseV2.getDatas().isEmpty()) {
                    toggleHourAllergyLayout(false);
                } else {
                    for (FungiData data : fungiResponseV2.getDatas()) {
                        listHour.add(data.getAllergy_level());
                    }
                    toggleHourAllergyLayout(true);
                }
                mDatabind.allergyLineChartView.setDataPoints(listHour.toArray(new Integer[0]));
            }
        });

        // Day-only categories have no live or hourly call, so updateDayViewV2 takes suggestions
        // and allergens from the first day and fills the bars from all days.
        mViewModel.getAllergyCockroachDay().observe(this, new Observer<AllergyForecastResponse>() {
            @Override
            public void onChanged(AllergyForecastResponse allergyForecastResponse) {
                if (allergyForecastResponse == null) {
                    return;
                }
                updateDayViewV2(allergyForecastResponse);
            }
        });


        // Pet category, rendered through the shared day-only path.
        mViewModel.getAllergyPetDay().observe(this, new Observer<AllergyForecastResponse>() {
            @Override
            public void onChanged(AllergyForecastResponse allergyForecastResponse) {
                if (allergyForecastResponse == null) {
                    return;
                }
                updateDayViewV2(allergyForecastResponse);

            }
        });

        // Mosquito category, rendered through the shared day-only path.
        mViewModel.getAllergyMosquitoDay().observe(this, new Observer<AllergyForecastResponse>() {
            @Override
            public void onChanged(AllergyForecastResponse allergyForecastResponse) {
                if (allergyForecastResponse == null) {
                    return;
                }
                updateDayViewV2(allergyForecastResponse);
            }
        });

        // Mite data has its own type but follows the day-only pattern: the first entry gives
        // suggestions and mite names, and every entry fills a bar.
        mViewModel.getAllergyMiteDay().observe(this, new Observer<MiteResponse>() {
            @Override
            public void onChanged(MiteResponse miteResponse) {
                if (miteResponse == null) {
                    return;
                }

                List<MiteData> datas = miteResponse.getDatas();
                if (datas == null || datas.isEmpty()) {
                    toggleDayAllergyLayout(false);
                    return;
                }

                suggestList.clear();
                // addAllergySuggest runs only when this first day carries a suggest list, so the
                // level image and suggestion views update only in that case.
                MiteData miteInfo = miteResponse.getDatas().get(0);
                if (miteInfo.getSuggest_list() != null) {
                    suggestList.addAll(miteInfo.getSuggest_list());
                    addAllergySuggest(miteInfo.getAllergy_level());
                }

                List<MiteInfo> recommendList = miteInfo.getMite_info();
                allergySource.clear();
                if (recommendList != null) {
                    for (MiteInfo info : recommendList) {
                        allergySource.add(info.getMite_name_zh());
                    }
                }
                updateMainAllergy();

                for (int i = 0; i < datas.size(); i++) {
                    MiteData data = datas.get(i);
                    updateDayView(data.getFc_time(), data.getAllergy_level(), i);
                }
            }
        });

        // Rhinitis category, rendered through the shared day-only path.
        mViewModel.getAllergyRhinitisDay().observe(this, new Observer<AllergyForecastResponse>() {
            @Override
            public void onChanged(AllergyForecastResponse allergyForecastResponse) {
                if (allergyForecastResponse == null) {
                    return;
                }
                updateDayViewV2(allergyForecastResponse);
            }
        });


        // Asthma category, rendered through the shared day-only path.
        mViewModel.getAllergyAsthmaDay().observe(this, new Observer<AllergyForecastResponse>() {
            @Override
            public void onChanged(AllergyForecastResponse allergyForecastResponse) {
                if (allergyForecastResponse == null) {
                    return;
                }
                updateDayViewV2(allergyForecastResponse);

            }
        });

        // Conjunctivitis category, rendered through the shared day-only path.
        mViewModel.getAllergyConjunctivitisDay().observe(this, new Observer<AllergyForecastResponse>() {
            @Override
            public void onChanged(AllergyForecastResponse allergyForecastResponse) {
                if (allergyForecastResponse == null) {
                    return;
                }
                updateDayViewV2(allergyForecastResponse);

            }
        });

        // Cough category, rendered through the shared day-only path.
        mViewModel.getAllergyCoughDay().observe(this, new Observer<AllergyForecastResponse>() {
            @Override
            public void onChanged(AllergyForecastResponse allergyForecastResponse) {
                if (allergyForecastResponse == null) {
                    return;
                }
                updateDayViewV2(allergyForecastResponse);

            }
        });

        // Urticaria category; the response is logged as JSON before the shared day-only rendering.
        mViewModel.getAllergyUrticariaDay().observe(this, new Observer<AllergyForecastResponse>() {
            @Override
            public void onChanged(AllergyForecastResponse allergyForecastResponse) {
                if (allergyForecastResponse == null) {
                    return;
                }
                LogUtil.INSTANCE.d("------------------->json=" + JSON.toJSON(allergyForecastResponse));
                updateDayViewV2(allergyForecastResponse);

            }
        });

        // Dermatitis category, rendered through the shared day-only path.
        mViewModel.getAllergyDermatitisDay().observe(this, new Observer<AllergyForecastResponse>() {
            @Override
            public void onChanged(AllergyForecastResponse allergyForecastResponse) {
                if (allergyForecastResponse == null) {
                    return;
                }
                updateDayViewV2(allergyForecastResponse);

            }
        });


        // After a purchase event the VIP masks and the hourly flag are re-evaluated; the payload
        // itself is not read.
        DataObserver.INSTANCE.getBugVipData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                initDistributionMap();
            }
        });


        // A login event re-evaluates the VIP masks and, for a logged-in user, reloads the family
        // list, whose observer then fetches data again.
        DataObserver.INSTANCE.getLoginLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean logined) {
                initDistributionMap();
                UserBean userBean = UserCache.INSTANCE.getUserInfo();
                if (userBean != null) {
                    userId = userBean.getUserId();
                    mViewModel.getFamilyList(userId);
                }
            }
        });

        // Main data entry point for logged-in users: the member list fills the drawer, the
        // selection is restored from memberId, the archive label is set, then all requests for the
        // current category run.
        mViewModel.getFamilyMembers().observe(this, new Observer<Members>() {
            @Override
            public void onChanged(Members familyMembers) {
                if (familyMembers == null) {
                    return;
                }

                List<FamilyMember> members = familyMembers.getMembers();
                LogUtil.INSTANCE.d("--------------------->memberId=" + memberId);
                aiPeopleSelectAdapter.setList(members);
                aiPeopleSelectAdapter.setSelsectIndex(memberId);

                setMemberName(familyMembers.getMembers());
                getAllergyNetData();
            }
        });


    }

    /**
     * Sets the archive label: "" gives the unlinked text, and a member whose id equals memberId
     * gives "关联" plus that member's relation. With a null list, or no match, the text stays
     * unchanged.
     */
    private void setMemberName(List<FamilyMember> members) {

        if (members == null) {
            return;
        }

        if ("".equals(memberId)) {
            mDatabind.tvGldn.setText("未关联档案");
            return;
        }

        for (FamilyMember familyMember : members) {
            if (familyMember.getId().equals(memberId)) {
                mDatabind.tvGldn.setText(MessageFormat.format("关联{0}", familyMember.getRelation()));
                return;
            }
        }
    }

    //更新建议、主要过敏源和每日过敏等级-----------------
    public void updateDayViewV2(AllergyForecastResponse allergyForecastResponse) {
        // Shared renderer for day-only categories; suggestList is cleared before the empty check,
        // and on empty data only the day section switches to its no-data state.
        suggestList.clear();

        List<AllergyForecastResponse.Data> datas = allergyForecastResponse.getDatas();
        if (datas == null || datas.isEmpty()) {
            toggleDayAllergyLayout(false);
            return;
        }


        // The first entry stands for today and is the only one that supplies suggestions and
        // allergens.
        AllergyForecastResponse.Data data = datas.get(0);
        if (data.getSuggest_list() != null) {
            for (AllergyForecastResponse.Data.Suggest suggest : data.getSuggest_list()) {
                suggestList.add(suggest.getSuggest_desc());
            }
            addAllergySuggest(data.getAllergy_level());
        }

        // Comma-separated names, so "a,b" becomes two allergen entries.
        String names = data.getAllergen_list();
        allergySource.clear();
        if (names != null) {
            String[] parts = names.split(",");
            Collections.addAll(allergySource, parts);
        }
        updateMainAllergy();

        // Every entry fills a bar in order; updateDayView ignores indexes above 4, so a sixth day
        // is dropped.
        for (int i = 0; i < datas.size(); i++) {
            AllergyForecastResponse.Data dayData = datas.get(i);
            updateDayView(dayData.getFc_time(), dayData.getAllergy_level(), i);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both views' space, so the data and no-data views swap
     * without the section changing height.
     */
    private void toggleDayAllergyLayout(boolean hasData) {
        mDatabind.linDayAllergyData.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
        mDatabind.tvDayNoData.setVisibility(hasData ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The hour flag label appears only when there is hourly data and the user is VIP; otherwise it
     * stays hidden even if a level is selected.
     */
    private void toggleHourAllergyLayout(boolean hasData) {
        mDatabind.allergyLineChartView.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
        mDatabind.tvHourNoData.setVisibility(hasData ? View.INVISIBLE : View.VISIBLE);
        mDatabind.tvArrergyFlg.setVisibility(hasData && isVipUser() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Maps positions 0 to 4 onto the five bar views; other indexes are ignored. Every call forces
     * the day layout visible, so any single entry is enough to hide the no-data text.
     */
    public void updateDayView(String day, int level, int index) {
        toggleDayAllergyLayout(true);
        if (index == 0) {
            mDatabind.allergyBarView1.setDateAndLevel(day, level);
        } else if (index == 1) {
            mDatabind.allergyBarView2.setDateAndLevel(day, level);
        } else if (index == 2) {
            mDatabind.allergyBarView3.setDateAndLevel(day, level);
        } else if (index == 3) {
            mDatabind.allergyBarView4.setDateAndLevel(day, level);
        } else if (index == 4) {
            mDatabind.allergyBarView5.setDateAndLevel(day, level);
        }
    }

    //更新主要过敏源列表
    private void updateMainAllergy() {
        // With no allergens the whole row is hidden; auto-scroll is not stopped here, but
        // startAutoScroll refuses three or fewer names.
        if (allergySource.isEmpty()) {
            mDatabind.linMainAllergy.setVisibility(View.GONE);
            return;
        }

        // Stops the running tick loop before the adapter is replaced, so scrolling restarts
        // cleanly on the new content.
        stopAutoScroll();

        mDatabind.linMainAllergy.setVisibility(View.VISIBLE);
        allergySouceAdapter = new AllergySouceAdapterV2(allergySource, getActivity());
        mDatabind.recycler.setAdapter(allergySouceAdapter);

        // Only more than three names scroll. The 500 ms delay gives the new adapter time to lay
        // out, and the handler check skips starting after onDestroy has set the handler to null.
        if (allergySource.size() > 3) {
            // 添加延迟确保布局完成
            mDatabind.recycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        setupSmoothAutoScroll();
                    }
                }
            }, 500);
        }
    }


    /**
     * 设置监听事件
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setListener() {
        //用户
        mDatabind.tvGldn.setOnClickListener(v -> {
            // userId stays "" until a logged-in user is read, so an anonymous tap goes to login
            // instead of the drawer.
            if ("".equals(userId)) {
                openNeedLogin(true);
                return;
            }
            mDatabind.drawerLayout.openDrawer(Gravity.END);
        });

        //点击抽屉中的确定按钮，选择成员信息
        mDatabind.layoutDrawer.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the drawer selection: memberId takes the adapter's selected id, the
                // label updates, and every request is re-sent for that member.
                memberId = aiPeopleSelectAdapter.getSelectID();
                mDatabind.drawerLayout.closeDrawer(Gravity.END);
                setMemberName(aiPeopleSelectAdapter.getData());
                getAllergyNetData();
            }
        });

        mDatabind.layoutDrawer.tvNoMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the adapter selection, then reads memberId back from the adapter, so the
                // label and the requests follow whatever id the adapter now reports.
                aiPeopleSelectAdapter.setSelsectIndex("");
                memberId = aiPeopleSelectAdapter.getSelectID();
                setMemberName(aiPeopleSelectAdapter.getData());
                getAllergyNetData();
                mDatabind.drawerLayout.closeDrawer(Gravity.END);
            }
        });

        //点击查看过敏描述
        mDatabind.linAllergyLevelDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created once with the current category; later taps only update its category
                // before showing it.
                if (allergyLevelDescDailog == null) {
                    allergyLevelDescDailog = new AllergyLevelDescDailog(getContext(), allergyType);
                } else {
                    allergyLevelDescDailog.setAllergyType(allergyType);
                }
                allergyLevelDescDailog.show();
            }
        });

        //开通会员
        mDatabind.imgOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBuyVipV2(true);
            }
        });
        mDatabind.imgOpenVip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBuyVipV2(true);
            }
        });

        //后退
        mDatabind.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The chart reports a position in listHour; levels 1 to 5 set the flag text and matching
        // gradient, and any other value leaves the previous flag unchanged. Example: listHour
        // [1,3,2] with hour 1 shows "3级 易诱发".
        mDatabind.allergyLineChartView.setOnHourSelectedListener(new AllergyLineChartView.OnHourSelectedListener() {
            @Override
            public void onHourSelected(int hour) {
                int level = listHour.get(hour);
                if (level == 1) {
                    mDatabind.tvArrergyFlg.setText(String.format("%d级 不易诱发", level));
                    mDatabind.tvArrergyFlg.setBackgroundResource(R.drawable.bg_allergy_gradident_h_1);
                } else if (level == 2) {
                    mDatabind.tvArrergyFlg.setText(String.format("%d级 可诱发", level));
                    mDatabind.tvArrergyFlg.setBackgroundResource(R.drawable.bg_allergy_gradident_h_2);
                } else if (level == 3) {
                    mDatabind.tvArrergyFlg.setText(String.format("%d级 易诱发", level));
                    mDatabind.tvArrergyFlg.setBackgroundResource(R.drawable.bg_allergy_gradident_h_3);
                } else if (level == 4) {
                    mDatabind.tvArrergyFlg.setText(String.format("%d级 极易诱发", level));
                    mDatabind.tvArrergyFlg.setBackgroundResource(R.drawable.bg_allergy_gradident_h_4);
                } else if (level == 5) {
                    mDatabind.tvArrergyFlg.setText(String.format("%d级 高危过敏", level));
                    mDatabind.tvArrergyFlg.setBackgroundResource(R.drawable.bg_allergy_gradident_h_5);
                }
            }
        });


        mDatabind.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-renders with -1 so the level image is left alone and only the clamp state and
                // the expand arrow change.
                isExpand = !isExpand;

                addAllergySuggest(-1);

            }
        });

        // Each tab stores its dateType and re-requests only the map, then highlights itself and
        // clears the other two tabs.
        mDatabind.tvLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = 1;
                mViewModel.getAllergyMapData(allergyType, dateType);
                mDatabind.tvLive.setTextColor(Color.parseColor("#ffffff"));
                mDatabind.tvToday.setTextColor(Color.parseColor("#4C4C4C"));
                mDatabind.tvTorrow.setTextColor(Color.parseColor("#4C4C4C"));
                mDatabind.tvLive.setBackgroundResource(R.drawable.bg_20b478_corner_12);
                mDatabind.tvToday.setBackground(null);
                mDatabind.tvTorrow.setBackground(null);
            }
        });

        mDatabind.tvToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = 2;
                mViewModel.getAllergyMapData(allergyType, dateType);

                mDatabind.tvLive.setTextColor(Color.parseColor("#4C4C4C"));
                mDatabind.tvToday.setTextColor(Color.parseColor("#ffffff"));
                mDatabind.tvTorrow.setTextColor(Color.parseColor("#4C4C4C"));
                mDatabind.tvLive.setBackground(null);
                mDatabind.tvToday.setBackgroundResource(R.drawable.bg_20b478_corner_12);
                mDatabind.tvTorrow.setBackground(null);
            }
        });

        mDatabind.tvTorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = 3;
                mViewModel.getAllergyMapData(allergyType, dateType);

                mDatabind.tvLive.setTextColor(Color.parseColor("#4C4C4C"));
                mDatabind.tvToday.setTextColor(Color.parseColor("#4C4C4C"));
                mDatabind.tvTorrow.setTextColor(Color.parseColor("#ffffff"));
                mDatabind.tvLive.setBackground(null);
                mDatabind.tvToday.setBackground(null);
                mDatabind.tvTorrow.setBackgroundResource(R.drawable.bg_20b478_corner_12);
            }
        });


        // VIP users get the city picker; others see a dialog whose open-VIP action starts the
        // purchase flow.
        mDatabind.changeAddressIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isVipUser()) {
                    changeCity();
                } else {
                    if (allergySelectDialog == null) {
                        allergySelectDialog = new AllergySelectAddressNoVipDialog(getContext(), new AllergySelectAddressNoVipDialog.OpenVipListener() {
                            @Override
                            public void openVip() {
                                openBuyVipV2(true);
                            }
                        });
                    }
                    allergySelectDialog.show();
                }
            }
        });

        //分享本页
        mDatabind.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the top first and waits 300 ms for the smooth scroll to finish before
                // capturing, so the image starts at the page header.
                mDatabind.scrollView.smoothScrollTo(0, 0);
                mDatabind.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The share button is hidden during capture so it does not appear in the
                        // image, and each dismiss listener shows it again.
                        mDatabind.ivShare.setVisibility(View.INVISIBLE);
                        if (!isVipUser()) {
                            // Non-VIP path: the scroll content is captured on a #F5F7FA background
                            // and merged with the title bitmap; the -85 dp offset matches the 85
                            // dp title height set in initTitleLayout.
                            Bitmap bitmapscrollviewParent = BitmapUtils.viewToBitmapV3(mDatabind.scrollView, Color.parseColor("#F5F7FA"));
                            Bitmap bitmapTitle = BitmapUtils.viewToBitmapV2(mDatabind.relatTitle);
                            Bitmap bitmapAll = BitmapUtils.mergeBitmapV3(bitmapTitle, bitmapscrollviewParent, DensityUtil.INSTANCE.dpToPx(getActivity(), -85));
                            // The three bitmaps stay alive while the share dialog is open and are
                            // recycled only when it is dismissed.
                            shareImageV2(bitmapAll, true, 0).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    mDatabind.ivShare.setVisibility(View.VISIBLE);
                                    bitmapAll.recycle();
                                    bitmapTitle.recycle();
                                    bitmapscrollviewParent.recycle();
                                }
                            });

                        } else {
                            // VIP path: a map screenshot replaces the live map in imgMapview, so
                            // the view capture contains the map; the 200 ms delay lets the image
                            // view lay out before capture.
                            aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                                @Override
                                public void onMapScreenShot(Bitmap bitmap) {
                                    mDatabind.mapview.setVisibility(View.GONE);
                                    mDatabind.imgMapview.setVisibility(View.VISIBLE);
                                    mDatabind.imgMapview.setImageBitmap(bitmap);
                                    mDatabind.imgMapview.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Bitmap bitmapscrollviewParent = BitmapUtils.viewToBitmapV3(mDatabind.scrollView, Color.parseColor("#F5F7FA"));
                                            Bitmap bitmapTitle = BitmapUtils.viewToBitmapV2(mDatabind.relatTitle);
                                            Bitmap bitmapAll = BitmapUtils.mergeBitmapV3(bitmapTitle, bitmapscrollviewParent, DensityUtil.INSTANCE.dpToPx(getActivity(), -85));
                                            shareImageV2(bitmapAll, true, 0).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    // Dismissing the share dialog restores the live map
                                                    // and the share button, then recycles the captures.
                                                    mDatabind.ivShare.setVisibility(View.VISIBLE);
                                                    mDatabind.mapview.setVisibility(View.VISIBLE);
                                                    mDatabind.imgMapview.setVisibility(View.GONE);
                                                    bitmapAll.recycle();
                                                    bitmapscrollviewParent.recycle();
                                                    bitmapTitle.recycle();
                                                }
                                            });
                                        }
                                    }, 200);
                                }

                                // The two-argument callback is empty; only the one-argument
                                // callback drives sharing.
                                @Override
                                public void onMapScreenShot(Bitmap bitmap, int i) {
                                }
                            });
                        }

                    }
                }, 300);
            }
        });
    }

    /**
     * The picker is created once; setPickerData reloads its address data and listeners on every
     * open.
     */
    public void changeCity() {
        if (healthCityPicker == null) {
            healthCityPicker = new AllergyCityPicker(this);
        }
        setPickerData(healthCityPicker);
    }

    private void setPickerData(AllergyCityPicker picker) {
        // The address tree is read from the city_allergy.json asset. Provinces and cities are
        // matched by name only (empty code fields), and counties carry their wtxCode as the code.
        picker.setAddressMode("city_allergy.json", 0, new AddressJsonParser.Builder()
                .provinceCodeField("").provinceNameField("province").provinceChildField("cityList")
                .cityCodeField("").cityNameField("city").cityChildField("areas")
                .countyCodeField("wtxCode").countyNameField("area").build());


        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {

                // The title becomes city name plus county name; currentity is not replaced, so the
                // location icon still reflects the original city.
                initTitleLayout(city.getName() + county.getName());
                // Walks provinceList by exact names to find the county's wtxCode. The break leaves
                // only the innermost loop, and with no match locationSelect keeps its previous
                // value.
                if (provinceList != null) {
                    for (ProvinceListBean pro : provinceList) {
                        if (pro.getProvince().equals(province.getName())) {
                            for (ProvinceCitysBean citysBean : pro.getCityList()) {
                                if (citysBean.getCity().equals(city.getName())) {
                                    for (ProvinceCitysAreaBean areaBean : citysBean.getAreas()) {
                                        if (areaBean.getArea().equals(county.getName())) {
                                            locationSelect = areaBean.getWtxCode();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A new place always starts on the "city" category, so any highlighted label is
                // cleared below.
                allergyType = "city";//针对全市需要进行重置
                getAllergyNetData();

                if (selectAllergyView != null) {
                    selectAllergyView.setBackgroundResource(R.drawable.bg_f2f2f2_str_corner_4);
                    selectAllergyView.setTextColor(Color.parseColor("#333333"));
                    selectAllergyView = null;
                }
            }
        });

        // While the wheels move, the picker title shows the three formatted items joined without
        // separators.
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                picker.getTitleView().setText(String.format("%s%s%s",
                        picker.getFirstWheelView().formatItem(first),
                        picker.getSecondWheelView().formatItem(second),
                        picker.getThirdWheelView().formatItem(third)));
            }
        });
        picker.show();
    }

    @Override
    public void initData() {
        //设置地图中图层的内容

        String jsonData = JsonResolutionUtils.getJson(getActivity(), "geo_json_data.json");
        // The GeoJSON asset must parse; a malformed file ends with an unchecked exception instead
        // of a page without map colouring.
        try {
            jsonObject = new JSONObject(jsonData);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private void addAllergySuggest(int allergy_level) {
        // Levels of 1 or more change the image; -1 (from null levels or the expand toggle) keeps
        // the current image while the suggestions are rebuilt.
        if (allergy_level > 0) {
            mDatabind.imgAllergyLevel.setImageResource(getAllergyLevelImg(allergy_level));
        }

        // Views and listView are cleared together so the line-count pass only sees the views of
        // this render.
        mDatabind.linSuggerstContain.removeAllViews();

        listView.clear();

        if (suggestList == null) {
            LogUtil.INSTANCE.d("------------------->suggest=null");
            return;
        }
        // The height goes back to WRAP_CONTENT before refilling, so the delayed pass measures the
        // full height that expanded mode uses.
        mDatabind.linSuggerstContain.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        for (String text : suggestList) {

            LogUtil.INSTANCE.d("------------------->suggest=" + text);
            View inflatedView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_allergy_suggest_item, null);
            // tvSuggest is not reset between calls, so after one render it is non-null even for an
            // empty list, and its line height keeps serving the clamp.
            tvSuggest = inflatedView.findViewById(R.id.tv_suggest);
            tvSuggest.setText(text);
            listView.add(tvSuggest);
            mDatabind.linSuggerstContain.addView(inflatedView);
        }


        // The 10 ms post runs after the inflated text views have been laid out, so getLineCount
        // and getHeight return real values.
        mDatabind.linSuggerstContain.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Sums the wrapped line counts of all suggestions, not the number of items.
                int countSum = 0;
                for (TextView view : listView) {
                    int count = view.getLineCount();
                    countSum += count;
                }

                if (tvSuggest == null) {
                    mDatabind.tvExpand.setVisibility(View.GONE);
                    mDatabind.viewShade.setVisibility(View.GONE);
                    return;
                }

                lineHeight = tvSuggest.getLineHeight();
                heightSug = mDatabind.linSuggerstContain.getHeight();
                int suggestHeight = heightSug;
                int maxLine = 4;

                // The collapsed height is four lines and the shade covers 80% of it: a 40 px line
                // height gives a 160 px clamp and a 128 px shade.
                int maxSuggestHeight = lineHeight * maxLine;
                mDatabind.viewShade.getLayoutParams().height = (int) (maxSuggestHeight * 0.8);

                LogUtil.INSTANCE.d("getLineCount=" + countSum);

                // More than three total lines makes the list expandable. Example: two suggestions
                // wrapping to two lines each give 4 lines, so the toggle appears and the collapsed
                // view clamps to 4 lines.
                if (countSum > 3) {
                    mDatabind.tvExpand.setVisibility(View.VISIBLE);
                    if (!isExpand) {//未展开的功能

                        mDatabind.tvExpand.setText("查看全部");
                        mDatabind.linSuggerstContain.getLayoutParams().height = maxSuggestHeight;
                        mDatabind.viewShade.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.drawable.sun_moon_arrow_down);
                        mDatabind.tvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                    } else {
                        // Expanded mode uses the height measured at WRAP_CONTENT, which shows
                        // every line.
                        mDatabind.linSuggerstContain.getLayoutParams().height = suggestHeight;
                        mDatabind.viewShade.setVisibility(View.GONE);
                        mDatabind.tvExpand.setText("收起");

                        Drawable drawable = getResources().getDrawable(R.drawable.sun_moon_arrow_up);
                        mDatabind.tvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                } else {
                    // Three lines or fewer fit without clamping, so the toggle and shade are
                    // hidden.
                    mDatabind.tvExpand.setVisibility(View.GONE);
                    mDatabind.viewShade.setVisibility(View.GONE);
                }
            }
        }, 10);
    }


    private void initMap() {
        mapView = mDatabind.mapview;
        // The map view must get each lifecycle call from the activity; the lifecycle overrides
        // below forward resume, pause, destroy and saved state.
        mapView.onCreate(getSavedInstanceState());// 此方法必须重写
        aMap = mapView.getMap();
        geoJsonParser = new GeoJsonParser(aMap);
        // 设置地图加载完成监听器
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {

            }
        });

        // Zoom buttons, rotation and tilt are turned off, so only panning and pinch zoom remain.
        aMap.getUiSettings().setZoomControlsEnabled(false); // 隐藏缩放按钮
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);

        // 初始显示区域的西南角
        LatLng latLng = new LatLng(15.0, 72.0);
        // The first view spans latitude 15 to 55 and longitude 72 to 136, while the pan limits
        // below reach down to latitude 0, so the user can pan south of the first view.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLng);
        builder.include(northeast);//添加东北角
        LatLngBounds latLngBounds = builder.build();


        LatLngBounds.Builder builder2 = new LatLngBounds.Builder();
        builder2.include(southwest);
        builder2.include(northeast);//添加东北角
        LatLngBounds bounds = builder2.build();
        // The pan limit box spans southwest (0, 72) to northeast (55, 136).
        aMap.setMapStatusLimits(bounds);

        // 将地图移动到初始显示区域
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));
    }


    /**
     * The label highlighted at the moment, shared by both rows, so picking in one row clears the
     * highlight in the other; null means the "city" category.
     */
    private TextView selectAllergyView = null;

    /**
     * Builds the first six categories from StringUtilV2.getAllergyList as fixed-width labels. The
     * list needs at least six entries. Width = (screen width − 47 dp) / 6: a 1080 px screen at
     * density 3 gives (1080 − 141) / 6 = 156 px.
     */
    private void initFirstRowLabels() {

        // 计算每个TextView的宽度，确保6个标签在同一行
        int textViewWidth = (DensityUtil.INSTANCE.getScreenWidth(getActivity()) - DensityUtil.INSTANCE.dpToPx(getActivity(), 47)) / 6;

        int textViewHeight = DensityUtil.INSTANCE.dpToPx(getActivity(), 28);
        int maginEndPix = DensityUtil.INSTANCE.dpToPx(getActivity(), 4);

        FlexboxLayout container = mDatabind.labelContainer1;
        container.removeAllViews();

        List<AllergyNameKey> list = StringUtilV2.getAllergyList();
        for (int i = 0; i < 6; i++) {
            String name = list.get(i).getName();
            String key = list.get(i).getKey();
            TextView textView = new TextView(this);
            textView.setText(name);
            textView.setBackgroundResource(R.drawable.bg_f2f2f2_str_corner_4);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(12);
            textView.setWidth(textViewWidth);
            textView.setHeight(textViewHeight);
            textView.setGravity(Gravity.CENTER);

            // 创建LayoutParams
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
            );
            // A 4 dp end margin on each label; together with the six widths it fits the 47 dp
            // taken from the screen width above.
            params.setMargins(0, 0, maginEndPix, 0);
            textView.setLayoutParams(params);

            container.addView(textView);
            // The label whose key equals allergyType starts highlighted and becomes
            // selectAllergyView.
            if (key.equals(allergyType)) {
                textView.setBackgroundResource(R.drawable.bg_20b478_str_concer_4);
                textView.setTextColor(Color.parseColor("#20B478"));
                selectAllergyView = textView;
            } else {
                textView.setBackgroundResource(R.drawable.bg_f2f2f2_str_corner_4);
                textView.setTextColor(Color.parseColor("#333333"));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap on the highlighted first-row label deselects it and returns to
                    // the "city" category.
                    if (selectAllergyView == textView) {
                        allergyType = "city";
                        getAllergyNetData();
                        textView.setBackgroundResource(R.drawable.bg_f2f2f2_str_corner_4);
                        textView.setTextColor(Color.parseColor("#333333"));
                        selectAllergyView = null;
                        return;
                    }

                    // Selecting a new category fetches its data first, then moves the highlight
                    // from the previous label to this one.
                    allergyType = key;
                    getAllergyNetData();

                    if (selectAllergyView != null) {
                        selectAllergyView.setBackgroundResource(R.drawable.bg_f2f2f2_str_corner_4);
                        selectAllergyView.setTextColor(Color.parseColor("#333333"));
                    }
                    textView.setBackgroundResource(R.drawable.bg_20b478_str_concer_4);
                    textView.setTextColor(Color.parseColor("#20B478"));
                    selectAllergyView = textView;
                }
            });
        }


        // Applies the highlight again to whichever label ended up selected after the loop.
        if (selectAllergyView != null) {
            selectAllergyView.setBackgroundResource(R.drawable.bg_20b478_str_concer_4);
            selectAllergyView.setTextColor(Color.parseColor("#20B478"));
        }
    }

    /**
     * Labels from the seventh entry onward wrap across lines with padding-based width; unlike the
     * first row, tapping the highlighted label again keeps it selected and just reloads.
     */
    private void initSecondRowLabels() {

        int paddingLeftRight = DensityUtil.INSTANCE.dpToPx(getActivity(), 9);
        int paddingTopBottom = DensityUtil.INSTANCE.dpToPx(getActivity(), 6);
        int margin = DensityUtil.INSTANCE.dpToPx(getActivity(), 4);
        int marginBottom = DensityUtil.INSTANCE.dpToPx(getActivity(), 8);

        FlexboxLayout container = mDatabind.labelContainer2;

        container.removeAllViews();

        List<AllergyNameKey> list = StringUtilV2.getAllergyList();
        for (int i = 6; i < list.size(); i++) {
            String name = list.get(i).getName();
            String key = list.get(i).getKey();
            TextView textView = new TextView(this);
            textView.setText(name);
            textView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);

            textView.setBackgroundResource(R.drawable.bg_f2f2f2_str_corner_4);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(12);

            // 创建LayoutParams
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
            );
            // The 8 dp bottom margin separates the wrapped lines of labels.
            params.setMargins(0, 0, margin, marginBottom);
            textView.setLayoutParams(params);

            container.addView(textView);

            if (key.equals(allergyType)) {
                textView.setBackgroundResource(R.drawable.bg_20b478_str_concer_4);
                textView.setTextColor(Color.parseColor("#20B478"));
                selectAllergyView = textView;
            } else {
                textView.setBackgroundResource(R.drawable.bg_f2f2f2_str_corner_4);
                textView.setTextColor(Color.parseColor("#333333"));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The category changes and its data is requested before the highlight moves.
                    allergyType = key;
                    getAllergyNetData();
                    if (selectAllergyView != null) {
                        selectAllergyView.setBackgroundResource(R.drawable.bg_f2f2f2_str_corner_4);
                        selectAllergyView.setTextColor(Color.parseColor("#333333"));
                    }


                    textView.setBackgroundResource(R.drawable.bg_20b478_str_concer_4);
                    textView.setTextColor(Color.parseColor("#20B478"));
                    selectAllergyView = textView;
                }
            });
        }

        // Applies the highlight again to whichever label ended up selected after the loop.
        if (selectAllergyView != null) {
            selectAllergyView.setBackgroundResource(R.drawable.bg_20b478_str_concer_4);
            selectAllergyView.setTextColor(Color.parseColor("#20B478"));
        }
    }


    private void initTitleLayout(String cityNaem) {

        mDatabind.addressTv.setText(cityNaem);
        // The location icon shows only for a city marked as the located one.
        if (currentity.isLocation()) {//定位的城市
            mDatabind.locationIv.setVisibility(View.VISIBLE);
        } else {
            mDatabind.locationIv.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // A fixed 85 dp title height, which the share merge offset also uses.
        params.height = DensityUtil.INSTANCE.dpToPx(getContext(), 85);
        params.setMargins(0, 0, 0, 0);
        mDatabind.relatTitle.setLayoutParams(params);
    }


    /**
     * 初始化普通用户和和会员用户的分布图
     */
    public void initDistributionMap() {
        // VIP users see the hour flag and no masks; other users get the mask overlays on the
        // hourly and map sections and a hidden flag.
        if (isVipUser()) {
            getMDatabind().tvArrergyFlg.setVisibility(View.VISIBLE);
            getMDatabind().relatLineMc.setVisibility(View.GONE);
            getMDatabind().relatMc.setVisibility(View.GONE);
        } else {
            getMDatabind().tvArrergyFlg.setVisibility(View.INVISIBLE);
            getMDatabind().relatLineMc.setVisibility(View.VISIBLE);
            getMDatabind().relatMc.setVisibility(View.VISIBLE);
        }
    }

    private void getAllergyNetData() {
        // The allergen row may be replaced by the responses, so scrolling stops before the new
        // requests go out.
        stopAutoScroll();
        switch (allergyType) {
            // Day-only categories request one forecast and hide the hourly section, because they
            // have no hourly observer.
            case "asthma":
                mViewModel.getAllergyAsthmaDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);
                mDatabind.relatAllergyHour.setVisibility(View.GONE);
                break;
            // "city", "pollen" and "fungi" request live, day and hour data and show the hourly
            // section; each live response rebuilds the suggestions and allergens.
            case "city":
                mViewModel.getAllergyCityDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);
                mViewModel.getAllergyCityLive(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);
                mViewModel.getAllergyCityHour(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);

                mDatabind.relatAllergyHour.setVisibility(View.VISIBLE);
                break;
            case "pollen":
                mViewModel.getAllergyPollenLive(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);
                mViewModel.getAllergyPollenDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);
                mViewModel.getAllergyPollenHour(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);

                mDatabind.relatAllergyHour.setVisibility(View.VISIBLE);

                break;
            case "fungi"://真菌
                mViewModel.getAllergyFungiLive(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);
                mViewModel.getAllergyFungiDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);
                mViewModel.getAllergyFungiHour(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);

                mDatabind.relatAllergyHour.setVisibility(View.VISIBLE);
                break;
            case "cough":
                mViewModel.getAllergyCoughDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);

                mDatabind.relatAllergyHour.setVisibility(View.GONE);
                break;
            case "mosquito":
                mViewModel.getAllergyMosquitoDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);

                mDatabind.relatAllergyHour.setVisibility(View.GONE);
                break;
            case "pet"://寵物
                mViewModel.getAllergyPetDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);
                mDatabind.relatAllergyHour.setVisibility(View.GONE);
                break;

            case "mite"://屋尘螨
                mViewModel.getAllergyMiteDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);

                mDatabind.relatAllergyHour.setVisibility(View.GONE);
                break;

            case "urticaria"://荨麻疹
                mViewModel.getAllergyUrticariaDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);

                mDatabind.relatAllergyHour.setVisibility(View.GONE);
                break;

            case "conjunctivitis"://结膜炎
                mViewModel.getAllergyConjunctivitisDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);

                mDatabind.relatAllergyHour.setVisibility(View.GONE);
                break;

            case "rhinitis"://鼻炎
                mViewModel.getAllergyRhinitisDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);

                mDatabind.relatAllergyHour.setVisibility(View.GONE);
                break;

            case "cockroach"://蟑螂
                mViewModel.getAllergyCockroachDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);

                mDatabind.relatAllergyHour.setVisibility(View.GONE);
                break;

            case "dermatitis"://皮炎
                mViewModel.getAllergyDermatitisDay(LocationManager.INSTANCE.getAreaCode(locationSelect), memberId);

                mDatabind.relatAllergyHour.setVisibility(View.GONE);
                break;

        }

        // The map is requested for every key, even one no case matches, using the current date
        // tab.
        mViewModel.getAllergyMapData(allergyType, dateType);
    }


    //-----------------地图操作---------------------
    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle call to the map and resumes the auto-scroll, which starts only
        // with more than three allergens.
        mapView.onResume();
        startAutoScroll();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Forwards to the map and stops the scroll ticks while the page is not visible.
        mapView.onPause();
        stopAutoScroll();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler and task are set to null so the delayed start in updateMainAllergy skips
        // once the page is destroyed.
        mapView.onDestroy();

        updateTask = null;
        handler = null;
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state in the same bundle that initMap later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The light status bar is applied again on every focus change.
        StatusBarUtil.setLightStatusBar(getActivity(), true);
    }

    //scorllerView的参数
    private Handler handler = new Handler();
    /**
     * Pixels moved per tick; at one tick every 10 ms this is about 200 px per second.
     */
    int count = 2;
    /**
     * Read at every tick, so clearing it ends the loop even if a tick is already queued.
     */
    private boolean isScroll = false;


    /**
     * Scrolls by count pixels and re-posts itself every 10 ms for as long as isScroll stays true.
     */
    private Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            if (isScroll) {
                mDatabind.recycler.scrollBy(count, 0); // 水平滚动
                handler.postDelayed(updateTask, 10);
            }
        }
    };

    /**
     * Delegates to startAutoScroll, which applies the more-than-three check.
     */
    private void setupSmoothAutoScroll() {
        startAutoScroll();
    }

    /**
     * Each call posts another updateTask chain, so callers that restart stop first; stopAutoScroll
     * removes every pending post of the task.
     */
    private void startAutoScroll() {
        if (allergySource != null && allergySource.size() > 3) {
            isScroll = true;
            handler.post(updateTask);
        }
    }

    private void stopAutoScroll() {
        isScroll = false;
        handler.removeCallbacks(updateTask);
    }

    /**
     * 根据allergy_level获取对应的图片资源
     *
     * @param allergyLevel 过敏等级
     * @return 对应的图片资源ID
     */
    private int getAllergyLevelImg(int allergyLevel) {
        // Levels 1 to 5 map to their own images; any other value falls back to the level-1 image,
        // although addAllergySuggest calls this only for levels above 0.
        switch (allergyLevel) {
            case 1:
                return R.drawable.img_allergy_level_1;
            case 2:
                return R.drawable.img_allergy_level_2;
            case 3:
                return R.drawable.img_allergy_level_3;
            case 4:
                return R.drawable.img_allergy_level_4;
            case 5:
                return R.drawable.img_allergy_level_5;
            default:
                return R.drawable.img_allergy_level_1; // 默认值
        }
    }
}
