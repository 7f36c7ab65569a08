/*
 * Shows, for one city code passed through the intent, a tab per WeatherType value with a day count
 * and a pager page listing that type's details. initView builds tabs, pages and configs in enum
 * order, so a type's ordinal is its tab, page and config index. onResume fetches the day counts
 * until they have been loaded once and refetches details for the current type on every resume. The
 * tab and page listeners keep the two selections in step and track the current type. Both requests
 * need a logged-in VIP user, and detail replies are written only into the page of the type still
 * current.
 */
package com.zaldenex.kantian.ui.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.BaseViewAdapter;
import com.zaldenex.kantian.adapter.VipWeatherAdapter;
import com.zaldenex.kantian.bean.ExceptionWeatherBean;
import com.zaldenex.kantian.bean.ExceptionWeatherDetailsBean;
import com.zaldenex.kantian.bean.Result;
import com.zaldenex.kantian.bean.UncheckedResult;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.enums.WeatherType;
import com.zaldenex.kantian.ext.ViewExtKt;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.BaseCallback;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.BaseActivity;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.List;

public class VipWeatherActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * configs is sized from the enum values, so configs[weatherType.ordinal()] always has a slot.
     */
    private final WeatherType[] weatherTypes = WeatherType.values();
    private final ViewConfig[] configs = new ViewConfig[weatherTypes.length];
    private final List<TextView> tabTextViewList = new ArrayList<>();
    private UserBean userBean;
    /**
     * Starts on the first type, matching the pager's item 0 and the first tab added.
     */
    private WeatherType weatherType = weatherTypes[0];
    private ExceptionWeatherDetailsBean weatherResultBean;
    private ExceptionWeatherBean disasterDaysBean;
    private String cityName = "";
    private String cityCode = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vip_weather;
    }

    @Override
    public void initData() {
        super.initData();
        userBean = getUser_2();
    }

    @Override
    protected void initView() {
        // Both extras are set by enter; cityCode is the key sent with every request, while the
        // title shows the current city from DataObserver rather than the cityName extra.
        cityName = getIntent().getStringExtra("cityName");
        cityCode = getIntent().getStringExtra("cityCode");
        setTitleLayout(R.id.titleLayout)
                .setTitle(WidgetHelper.INSTANCE.handleCityName(DataObserver.getCurrentCity().getCityName()));
        setImmersionStatusBar();
        initViewPager();
        viewPager.setCurrentItem(0);
    }

    private void initViewPager() {
        List<View> viewList = new ArrayList<>();
        int count = weatherTypes.length;
        // Tab i and page i are both built from weatherTypes[i], so tab positions, page positions
        // and ordinals line up.
        for (int i = 0; i < count; i++) {
            WeatherType weatherType = weatherTypes[i];
            createTab(weatherType, i, count);

            configs[i] = createPagerConfig(weatherType);
            viewList.add(configs[i].rootView);
        }

        // Swiping calls the page listener, which selects the tab, which runs onTabSelected;
        // setCurrentItem there targets the page already shown. Selecting a tab that is already
        // selected goes to onTabReselected, so the two listeners do not loop.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewPager.setCurrentItem(position, true);
                weatherType = weatherTypes[position];
                // Each tab switch refetches details for that type. A reply for a type that is no
                // longer current when it arrives is discarded.
                VipWeatherActivity.this.getSelectedType(weatherType.type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setAdapter(new BaseViewAdapter(viewList, null));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
    }

    /**
     * Adds a custom tab whose TextView shows the type's icon above its text; the text is filled in
     * later by updateTabData.
     */
    private void createTab(WeatherType weatherType, int i, int count) {
        TextView tab = (TextView) View.inflate(this, R.layout.item_vip_weather_tab, null);
        Drawable drawable = ContextCompat.getDrawable(this, weatherType.img);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tab.setCompoundDrawables(null, drawable, null, null);
        }

        TabLayout.Tab customTab = tabLayout.newTab();
        customTab.setCustomView(tab);
        tabLayout.addTab(customTab);
        // tabTextViewList is filled in enum order, which updateTabData relies on when it writes
        // counts by fixed index.
        tabTextViewList.add(tab);

        // After addTab the TextView has a parent that wraps it. Its padding is cleared, and the
        // cast assumes that wrapper carries LinearLayout params. The first tab gets a 15dp left
        // margin and the last a 15dp right margin. With a single type only the left margin is set,
        // because the i == 0 branch is tested first.
        ViewGroup viewParent = (ViewGroup) tab.getParent();
        viewParent.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewParent.getLayoutParams();
        if (params != null) {
            if (i == 0) {
                params.leftMargin = dp2px(15);
            } else if (i == count - 1) {
                params.rightMargin = dp2px(15);
            }
        }
    }

    /**
     * Builds one pager page: a divided list, a three-column header whose labels depend on the
     * type, and an empty view naming the type. weatherResultBean is normally still null here
     * because it is set only in the details callback; rows arrive later through setData.
     */
    private ViewConfig createPagerConfig(WeatherType weatherType) {
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(0xFFD8D8D8));

        ViewConfig config = new ViewConfig();
        config.rootView = View.inflate(this, R.layout.public_recycler_view, null);
        config.headerView = config.rootView.findViewById(R.id.ll_header);
        config.recyclerView = config.rootView.findViewById(R.id.recyclerView);
        config.recyclerView.addItemDecoration(decoration);
        config.adapter = new VipWeatherAdapter(weatherResultBean, weatherType);
        config.emptyView = (TextView) View.inflate(this, R.layout.empty_vip_weather, null);


        TextView tvLeft = config.rootView.findViewById(R.id.tv_left);
        TextView tvCenter = config.rootView.findViewById(R.id.tv_center);
        TextView tvRight = config.rootView.findViewById(R.id.tv_right);

        tvLeft.getPaint().setTypeface(Typeface.DEFAULT_BOLD);//设置粗体
        tvCenter.getPaint().setTypeface(Typeface.DEFAULT_BOLD);//设置粗体
        tvRight.getPaint().setTypeface(Typeface.DEFAULT_BOLD);//设置粗体

        // Header columns: GALE shows all three (date, max wind speed, wind level). HAIL hides left
        // and right and shows only a centred date in the middle. Every other type shows a date on
        // the left and its title on the right, with the middle column hidden.
        tvLeft.setText("日期");
        if (weatherType == WeatherType.GALE){
            tvCenter.setText("极大风速");
            tvRight.setText("风级");
        }else if(weatherType == WeatherType.HAIL){
            tvCenter.setText("日期");
        }else {
            tvRight.setText(weatherType.title);
        }
        tvCenter.setGravity(weatherType == WeatherType.HAIL ? Gravity.CENTER : Gravity.START);
        ViewExtKt.setVisible(tvLeft, weatherType != WeatherType.HAIL);
        ViewExtKt.setVisible(tvCenter, weatherType == WeatherType.HAIL || weatherType == WeatherType.GALE);
        ViewExtKt.setVisible(tvRight, weatherType != WeatherType.HAIL);
        config.recyclerView.setAdapter(config.adapter);
        config.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        config.emptyView.setText(String.format("今年以来，该地暂无%s", weatherType.desc));
        // The adapter shows the empty view when it has no rows, with text built from the type's
        // desc.
        config.adapter.setEmptyView(config.emptyView);

        return config;
    }

    /**
     * Writes six counts into tabs 0–5 by fixed position. This requires at least six tabs, and the
     * WeatherType order must put each type at the index of its count. Nothing changes until the
     * day counts have loaded.
     */
    private void updateTabData() {
        if (disasterDaysBean != null) {
            tabTextViewList.get(0).setText(String.format("%s天", disasterDaysBean.getPrecDays()));
            tabTextViewList.get(1).setText(String.format("%s天", disasterDaysBean.getGaleDays()));
            tabTextViewList.get(2).setText(String.format("%s天", disasterDaysBean.getHeatDays()));
            tabTextViewList.get(3).setText(String.format("%s天", disasterDaysBean.getFogDays()));
            tabTextViewList.get(4).setText(String.format("%s天", disasterDaysBean.getFrostDays()));
            tabTextViewList.get(5).setText(String.format("%s天", disasterDaysBean.getHailDays()));
        }
    }

    /**
     * The shared result always belongs to weatherType, so only the current type's page is
     * refreshed and other pages keep their earlier rows. The header is made INVISIBLE rather than
     * GONE when there are no rows, so it still takes up its space.
     */
    private void updateViewPagerData() {

        if (weatherResultBean != null) {
            int index = weatherType.ordinal();
            ViewConfig config = configs[index];
            config.adapter.setData(weatherResultBean,config.emptyView);
            if (config.adapter.getData().isEmpty()) {
                config.headerView.setVisibility(View.INVISIBLE);
            } else {
                config.headerView.setVisibility(View.VISIBLE);
            }
        }
    }


    protected void onResume() {
        super.onResume();
        MobclickAgentUtil.onResume(this,"ev_dwd_duration","page_disaster_weather_details");
        // The user is read again if initData found none, before either request checks it.
        if (userBean == null) {
            userBean = getUser_2();
        }
        // Day counts are requested until one succeeds. Details for the selected type are refetched
        // on every resume.
        if (disasterDaysBean == null) {
            getDisasterWeatherDays();
        }
        getSelectedType(weatherType.type);
    }
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.onPause(this,"ev_dwd_duration","page_disaster_weather_details");
    }

    /**
     * Needs a user who is VIP and has a non-null VIP start; otherwise a toast is shown and no
     * request is sent. cityCode fills both city parameters. A null result is ignored, status 0
     * stores the counts and relabels the tabs, and any other status toasts the server message.
     */
    private void getDisasterWeatherDays() {
        if (userBean == null) {
            showToast("请先登录");
            return;
        }
        if (!userBean.isVIP() || userBean.getVipStart() == null) {
            showToast("当前账号未开通VIP会员");
            return;
        }
        loge("getDisasterWeatherDays  cityCode=" + cityCode);
        Mlog.defaultApi().getDisasterWeatherList2(cityCode,cityCode).enqueue(new BaseCallback<Result<ExceptionWeatherBean>>() {
            @Override
            public void onResponse(Result<ExceptionWeatherBean> result) {
                if (result != null) {
                    if (result.getStatus() == 0) {
                        disasterDaysBean = result.getResult();
                        updateTabData();
                    } else {
                        showToast(result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Unlike the day-count request, a missing user returns silently, and only isVIP is checked,
     * not the VIP start.
     */
    public void getSelectedType(String selectedType) {
        if (userBean == null) {
            return;
        }
        if (!userBean.isVIP()) {
            showToast("当前账号未开通VIP会员");
            return;
        }

        loge("getSelectedType  cityCode=" + cityCode + "  selectedType=" + selectedType);
        Mlog.defaultApi().getDisasterWeatherDetails(cityCode,cityCode, selectedType).enqueue(new BaseCallback<UncheckedResult<ExceptionWeatherDetailsBean>>() {
            @Override
            public void onResponse(UncheckedResult<ExceptionWeatherDetailsBean> result) {
                if (result != null) {
                    if (result.getStatus() == 0) {
                        // The staleness check runs only on success, so an error reply for a type
                        // no longer selected still shows its toast.
                        if (!TextUtils.equals(selectedType, weatherType.type)) {
                            return;
                        }
                        // weatherResultBean holds just the latest accepted details and is
                        // overwritten on each accepted reply.
                        weatherResultBean = result.getResult();
                        updateViewPagerData();//VIP气象
                    } else {
                        showToast(result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Starts this screen with the extras that initView reads; cityCode is the key every request
     * sends.
     */
    public static void enter(Activity activity, String cityName,String cityCode) {
        Intent intent = new Intent(activity, VipWeatherActivity.class);
        intent.putExtra("cityName", cityName);
        intent.putExtra("cityCode", cityCode);
        activity.startActivity(intent);
    }

    /**
     * Holds the views and adapter of one pager page, stored in configs by WeatherType ordinal.
     */
    private static class ViewConfig {
        public View rootView;
        public View headerView;
        public WeatherType weatherType;
        public RecyclerView recyclerView;
        public VipWeatherAdapter adapter;
        public List<String> data;
        public TextView emptyView;
    }

}
