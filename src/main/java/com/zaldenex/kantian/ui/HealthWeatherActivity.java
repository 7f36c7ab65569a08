/*
 * Shows health-weather pages for one city, one page each for stroke, coronary heart disease and
 * asthma. The city comes from the launch intent or from DataObserver. Scrolling fades in the title
 * bar and moves the tab strip between the content and a pinned container at the top. A side drawer
 * picks a family member; the chosen id is kept in memberId and pushed to the attached page
 * fragments, which then reload. Picking a new city posts a HealthEventBean over EventBus, carrying
 * the county code and the lon/lat found in the view model's province list. EventBus is registered
 * from onStart to onStop to handle VIP and reward-video events.
 */
package com.zaldenex.kantian.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.google.android.material.tabs.TabLayout;
import com.reyun.solar.engine.utils.store.SPUtils;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.AiPeopleSelectAdapter;
import com.zaldenex.kantian.ai.bean.FamilyMember;
import com.zaldenex.kantian.ai.bean.Members;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.HealthCityLsitBean;
import com.zaldenex.kantian.bean.HealthTypeBean;
import com.zaldenex.kantian.bean.ProvinceCitysAreaBean;
import com.zaldenex.kantian.bean.ProvinceCitysBean;
import com.zaldenex.kantian.bean.ProvinceListBean;
import com.zaldenex.kantian.bean.ShowSendVipSuccess;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.VipBuyFailEvent;
import com.zaldenex.kantian.databinding.ActivityHealthWeatherBinding;
import com.zaldenex.kantian.fragment.HealthWeatherFragment;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.mvvm.vm.HealthWeatherVM;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.JsonUtils;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.HealthCityPicker;
import com.zaldenex.kantian.view.SendVipSuccessDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type arguments bind this screen to the HealthWeatherVM view model and the
 * ActivityHealthWeatherBinding layout, used below as mViewModel and mDatabind.
 */
public class HealthWeatherActivity extends BaseMvvmActivity<HealthWeatherVM, ActivityHealthWeatherBinding> {
    /**
     * Set once in initView, from the intent extra or the current city. Later code reads it without
     * null checks, so it must be set before initTitleLayout and initViewPager run. Picking a
     * county does not replace it.
     */
    private CityBean currentity = null;
    /**
     * True while the tab strip sits in llTabTopView, false while it sits in linTabview. Written
     * only by the scroll listener.
     */
    private boolean isTabTop = false;
    /**
     * Index of the selected tab, kept by the listener in tabLayoutInit. The scroll listener uses
     * it to restore the 18sp/16sp sizes after it moves the strip.
     */
    private int selectTabPosition = 0;
    /**
     * Parallel to fragmentList: the fragment at index i shows the type at index i, and tab
     * positions index straight into this list.
     */
    List<HealthTypeBean> healthTypeBeans = new ArrayList<>();
    List<HealthWeatherFragment> fragmentList = new ArrayList<>();
    /**
     * Null until the view model delivers the city list. While it is null, the picker callback
     * skips the lookup and sends a null lonlat.
     */
    List<ProvinceListBean> provinceList = null;

    /**
     * An empty string means no archive is linked. It is never null after initView, so equals
     * checks on it are safe to call.
     */
    private String memberId = "";
    /**
     * Stays empty until a logged-in user is found; the member label's click handler reads it to
     * decide between the login prompt and the drawer.
     */
    private String userId = "";
    private AiPeopleSelectAdapter aiPeopleSelectAdapter = null;
    /**
     * Main-looper handler for the delayed steps of the share flow.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Three-second timer that hides the city-change bubble. It is cancelled in onDestroy so it
     * cannot touch views afterwards.
     */
    private CountDownTimer noticeTimer;
    /**
     * Created lazily on the first city change and reused after that.
     */
    HealthCityPicker healthCityPicker = null;

    @Override
    public void initView() {
        setFullScreen();
        // A missing extra becomes "" so later equality checks behave the same as for an unlinked
        // archive.
        memberId = getIntent().getStringExtra("memberId");
        if (memberId == null) {
            memberId = "";
        }
        currentity = (CityBean) getIntent().getSerializableExtra("cityBean");
        if (currentity == null) {
            currentity = DataObserver.getCurrentCity();
        }
        // Order matters here: initViewPager fills healthTypeBeans, and tabLayoutInit iterates that
        // list to build the custom tabs, so the pager must be set up first.
        initTitleLayout(WidgetHelper.INSTANCE.handleCityName(currentity.getCityName()));
        initViewPager();
        tabLayoutInit();
        initDrawerMember();
        // The result arrives in the cityLsitBean observer registered in setObserver.
        mViewModel.getHealthCityLsit();
        // The family list is requested only for a logged-in user. Otherwise userId stays "" and
        // tapping the member label asks for login.
        UserBean userBean = UserCache.INSTANCE.getUserInfo();
        if (userBean != null) {
            userId = userBean.getUserId();
            mViewModel.getFamilyList(userId);
        }

        mDatabind.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll distance at which the tab container reaches the bottom of the 53dp title
                // area. Example: container top 800px, 53dp = 159px at density 3, status bar 75px,
                // so top = 566.
                int top = mDatabind.linTabview.getTop() - DensityUtil.INSTANCE.dpToPx(getContext(), 53) - getStatusBarHeight();
                //按滚动距离改变标题栏透明度，范围 0~255
                float value = ((float) scrollY / top) * 255;
                if (value > 255) {
                    value = 255;
                }
                if (value < 0) {
                    value = 0;
                }
                // Same teal as the pinned tab background, so the title bar and the pinned strip
                // match once the alpha reaches 255.
                mDatabind.relatTitle.setBackgroundColor(Color.argb((int) value, 0, 163, 147));
                HealthWeatherActivity.this.getWindow().setStatusBarColor(Color.argb((int) value, 0, 163, 147));
                // scrollY > 0 keeps the strip in place at rest even when top works out to zero or
                // less.
                if (scrollY > 0 && scrollY >= top) {
                    // The parent check makes the move run once per crossing rather than on every
                    // scroll event. The strip is removed before addView because a view that
                    // already has a parent cannot be added again.
                    if (mDatabind.tabLayout.getParent() != mDatabind.llTabTopView) {
                        isTabTop = true;
                        mDatabind.linTabview.removeView(mDatabind.tabLayout);
                        // Text sizes are applied again after the move, 18sp for the selected tab
                        // and 16sp for the others.
                        int tabCount = mDatabind.tabLayout.getTabCount();
                        for (int i = 0; i < tabCount; i++) {
                            TabLayout.Tab tab = mDatabind.tabLayout.getTabAt(i);
                            if (tab != null) {
                                View customView = tab.getCustomView();
                                if (customView != null) {
                                    TextView textView = customView.findViewById(R.id.tab_text);
                                    if (textView != null) {
                                        if (i == selectTabPosition) {
                                            textView.setTextSize(18);
                                        } else {
                                            textView.setTextSize(16);
                                        }
                                    }
                                }
                            }
                        }
                        //添加到新的父布局
                        mDatabind.llTabTopView.addView(mDatabind.tabLayout);
                        // The pinned strip gets an opaque background so scrolled content does not
                        // show through it.
                        mDatabind.llTabTopView.setBackgroundColor(Color.argb(255, 0, 163, 147));
                    }
                } else {
                    // Reverse of the pin: when the scroll drops back above the threshold, the
                    // strip returns to its place in the content.
                    if (mDatabind.tabLayout.getParent() != mDatabind.linTabview) {
                        isTabTop = false;
                        mDatabind.llTabTopView.removeView(mDatabind.tabLayout);
                        int tabCount = mDatabind.tabLayout.getTabCount();
                        for (int i = 0; i < tabCount; i++) {
                            TabLayout.Tab tab = mDatabind.tabLayout.getTabAt(i);
                            if (tab != null) {
                                View customView = tab.getCustomView();
                                if (customView != null) {
                                    TextView textView = customView.findViewById(R.id.tab_text);
                                    if (textView != null) {
                                        if (i == selectTabPosition) {
                                            textView.setTextSize(18);
                                        } else {
                                            textView.setTextSize(16);
                                        }
                                    }
                                }
                            }
                        }

                        mDatabind.linTabview.addView(mDatabind.tabLayout);

                        // Fully transparent, so the empty top container no longer covers the title
                        // once the strip has left.
                        mDatabind.llTabTopView.setBackgroundColor(Color.parseColor("#00ffffff"));
                    }
                }
            }
        });
        MobclickAgentUtil.Event(getActivity(), "health_page_show", "health_page_show");
    }

    /**
     * Also called from the picker with a county name. It writes both the visible title and
     * addressTvS inside the share header locationParentLlS, so shared images show the same place.
     */
    private void initTitleLayout(String add) {
        mDatabind.addressTv.setText(add);
        mDatabind.addressTvS.setText(add);
        // The location icon follows currentity. After a pick, the picker callback hides it again.
        if (currentity.isLocation()) {
            mDatabind.locationIv.setVisibility(View.VISIBLE);
        } else {
            mDatabind.locationIv.setVisibility(View.GONE);
        }
        // A 50dp bar with a top margin equal to the status bar height, because setFullScreen lets
        // the layout draw under the status bar.
        RelativeLayout.LayoutParams relaParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relaParams.height = DensityUtil.INSTANCE.dpToPx(getContext(), 50);
        relaParams.setMargins(0, getStatusBarHeight(), 0, 0);
        mDatabind.relatTitle.setLayoutParams(relaParams);
        mDatabind.locationParentLlS.setLayoutParams(relaParams);
    }

    /**
     * Prepares the member list in the side drawer and hides its add button.
     */
    private void initDrawerMember() {
        mDatabind.layoutDrawer.tvAdd.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mDatabind.layoutDrawer.recyclerPeople.setLayoutManager(linearLayoutManager);
        aiPeopleSelectAdapter = new AiPeopleSelectAdapter();
        mDatabind.layoutDrawer.recyclerPeople.setAdapter(aiPeopleSelectAdapter);


        // A tap only marks the row in the adapter. memberId and the fragments change only when the
        // confirm button is pressed.
        aiPeopleSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FamilyMember familyMember = aiPeopleSelectAdapter.getData().get(position);
                String id = familyMember.getId();
                aiPeopleSelectAdapter.setSelsectIndex(id);
            }
        });
    }

    /**
     * 在未选中前显示"未关联档案"
     * 选中成员后，显示关联的成员名字
     */
    private void setMemberName(List<FamilyMember> members) {
        if (members == null) {
            return;
        }
        if ("".equals(memberId)) {
            mDatabind.tvGldn.setText("未关联档案");
        } else {
            //获取已关联的档案名字
            for (FamilyMember member : members) {
                if (member.getId().equals(memberId)) {
                    mDatabind.tvGldn.setText(String.format("关联%s", member.getRelation()));
                    break;
                }
            }
        }
    }

    /**
     * 将最新选中的成员 id 传递给各 fragment
     * 并触发数据刷新
     */
    private void applyMemberToFragments() {
        // Only fragments already added to the activity get the new id and a reload. initViewPager
        // gives every fragment the memberId current at its creation.
        for (HealthWeatherFragment fragment : fragmentList) {
            if (fragment.isAdded()) {
                fragment.setMemberId(memberId);
                fragment.initData();
            }
        }
    }

    /**
     * Nothing to do here; setup happens in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Inflated with no parent and handed to a Tab, which attaches it. The caller picks the 18sp
     * (selected) or 16sp size.
     */
    private View createCustomTabView(String title, String textColor, int textSize) {
        View customView = LayoutInflater.from(HealthWeatherActivity.this).inflate(R.layout.view_health_weather_tab, null);
        TextView textView = customView.findViewById(R.id.tab_text);
        textView.setText(title);
        textView.setTextColor(Color.parseColor(textColor));
        textView.setTextSize(textSize);

        return customView;
    }

    @Override
    public void setObserver() {
        mViewModel.getCityLsitBean().observe(this, new Observer<HealthCityLsitBean>() {
            @Override
            public void onChanged(HealthCityLsitBean healthCityLsitBean) {
                // Kept only for the lon/lat lookup in the picker callback.
                provinceList = healthCityLsitBean.getProvinceList();
                JsonUtils.Companion.toJson(provinceList, true);
            }
        });

        mViewModel.getFamilyMembers().observe(this, new Observer<Members>() {
            @Override
            public void onChanged(Members members) {
                // Both null checks leave the drawer list and the member label unchanged.
                if (members == null) return;
                if (members.getMembers() == null) return;

                List<FamilyMember> data = members.getMembers();
                aiPeopleSelectAdapter.setList(data);
                // 用最新 memberId 标记选中状态
                aiPeopleSelectAdapter.setSelsectIndex(memberId);
                // 立即更新顶部显示的成员名称
                setMemberName(data);
            }
        });
        // 监听登录状态变化，拉取家庭成员
        DataObserver.INSTANCE.getLoginLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogin) {
                // Every login state change fetches the family list again when user info exists,
                // which lets the drawer fill after a login on this screen.
                UserBean userBean = UserCache.INSTANCE.getUserInfo();
                if (userBean != null) {
                    userId = userBean.getUserId();
                    mViewModel.getFamilyList(userId);
                }
            }
        });
    }

    @Override
    public void setListener() {
        mDatabind.tvGldn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未登录时，只弹出登录框，不打开侧边抽屉
                if ("".equals(userId)) {
                    openNeedLogin(true);
                    return;
                }
                mDatabind.drawerLayout.openDrawer(Gravity.END);
            }
        });


        mDatabind.layoutDrawer.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // memberId must be updated before setMemberName and applyMemberToFragments,
                // because both read the field.
                memberId = aiPeopleSelectAdapter.getSelectID();
                mDatabind.drawerLayout.closeDrawer(Gravity.END);
                // 更新显示名称 + 同步给所有 fragment 并触发刷新
                setMemberName(aiPeopleSelectAdapter.getData());
                applyMemberToFragments();
            }
        });

        mDatabind.layoutDrawer.tvNoMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the adapter selection, then reads the id back. The label shows the
                // unlinked text only when the adapter reports "".
                aiPeopleSelectAdapter.setSelsectIndex("");
                memberId = aiPeopleSelectAdapter.getSelectID();
                mDatabind.drawerLayout.closeDrawer(Gravity.END);
                // 更新显示名称 + 同步给所有 fragment 并触发刷新
                setMemberName(aiPeopleSelectAdapter.getData());
                applyMemberToFragments();
            }
        });

        mDatabind.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a HealthEventBean with code 1 and an empty string to EventBus subscribers
                // before the capture starts.
                EventBus.getDefault().post(new HealthEventBean(1, ""));
                MobclickAgentUtil.Event(getActivity(), "share_button_click", "health_page");
                // Shows the share header, which holds the address copy. The 200ms delay lets it be
                // laid out before the views are drawn to bitmaps.
                mDatabind.locationParentLlS.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The capture is skipped when ClickUtils reports a fast repeat click.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Bitmap titleBitmap = BitmapUtils.viewToBitmap(mDatabind.relatTitle);
                        Bitmap tabBitmap = BitmapUtils.viewToBitmap(mDatabind.llTabTopView);

                        Bitmap contentBitmap = BitmapUtils.viewToBitmap(mDatabind.scrollView);
                        BitmapUtils.mergeBitmap(titleBitmap, tabBitmap);
                        // Only the scroll view bitmap is passed to shareImageV2. The dialog it
                        // returns hides the share header again 500ms after it is dismissed.
                        shareImageV2(contentBitmap, true, 0).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mDatabind.locationParentLlS.setVisibility(View.GONE);
                                    }
                                }, 500);
                            }
                        });
                    }
                }, 200);
            }
        });

        mDatabind.relatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through this class's onBackPressed, which also calls finish.
                onBackPressed();
            }
        });


        mDatabind.changeAddressIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCity();
            }
        });

        mDatabind.imgNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap hides the bubble and records it as shown, so it does not come back.
                imgNoticeSetting();
            }
        });
    }

    /**
     * Reuses one picker, but setPickerData sets its data source and listeners again on every call
     * before showing it.
     */
    public void changeCity() {
        //弹出选择城市控件
        if (healthCityPicker == null) {
            healthCityPicker = new HealthCityPicker(this);
        }

        setPickerData(healthCityPicker);
    }


    private void initViewPager() {
        // Both lists are cleared first so a repeat call does not add duplicate pages or types.
        fragmentList.clear();
        healthTypeBeans.clear();
        healthTypeBeans.add(new HealthTypeBean(1, "脑卒中"));
        healthTypeBeans.add(new HealthTypeBean(2, "冠心病"));
        healthTypeBeans.add(new HealthTypeBean(3, "哮喘"));
        for (HealthTypeBean typeBean : healthTypeBeans) {
            HealthWeatherFragment weatherFragment = new HealthWeatherFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", typeBean.getType());
            // Each page gets its type, an area code mapped by LocationManager, and the city's
            // lat/lon as arguments.
            bundle.putString("location", LocationManager.INSTANCE.getAreaCode(currentity.getLocation()));
            bundle.putString("lat", currentity.getLat());
            bundle.putString("lon", currentity.getLon());
            weatherFragment.setArguments(bundle);
            weatherFragment.setMemberId(memberId);
            fragmentList.add(weatherFragment);
        }
        // With three pages, a limit of two keeps all of them alive once created. That lets
        // applyMemberToFragments and the VIP refresh reach every page.
        mDatabind.viewPager.setOffscreenPageLimit(2);
        mDatabind.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Returns the prebuilt fragment instances instead of creating new ones.
                return fragmentList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        });
        mDatabind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Asks for a new layout pass so the pager inside the scroll view is measured again
                // for the page just selected.
                mDatabind.viewPager.requestLayout();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Ties tab selection to pager pages. tabLayoutInit then replaces the tabs this creates
        // with custom-view tabs, and selecting one still moves the pager.
        mDatabind.tabLayout.setupWithViewPager(mDatabind.viewPager);
        mDatabind.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position -1 means the tab is not in the layout, so it would not index
                // healthTypeBeans.
                if (tab.getPosition() != -1) {
                    tab.setText(healthTypeBeans.get(tab.getPosition()).getName());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void tabLayoutInit() {
        // Removes the tabs that setupWithViewPager built from the adapter before adding the custom
        // ones.
        mDatabind.tabLayout.removeAllTabs();
        for (HealthTypeBean typeBean : healthTypeBeans) {
            TabLayout.Tab tab = mDatabind.tabLayout.newTab();
            // The stroke tab starts selected and enlarged, matching page 0 of the pager.
            if (typeBean.getName().equals("脑卒中")) {
                tab.setCustomView(createCustomTabView(typeBean.getName(), "#ffffff", 18));
                tab.select();
            } else {
                tab.setCustomView(createCustomTabView(typeBean.getName(), "#ffffff", 16));
            }
            mDatabind.tabLayout.addTab(tab);
        }

        mDatabind.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Saved for the scroll listener, which sets text sizes again whenever it moves the
                // strip.
                selectTabPosition = tab.getPosition();
                View customView = tab.getCustomView();
                // Every tab built above has a custom view, so getCustomView is not null here.
                TextView textView = customView.findViewById(R.id.tab_text);
                textView.setTextSize(18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tab_text);
                textView.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Sets the picker's data source and listeners again on each call, then shows it.
     */
    private void setPickerData(HealthCityPicker cityPicker) {

        /*
          解析city_health.json文件得到数据
         */
        AddressJsonParser parse = new AddressJsonParser.Builder()
                .provinceCodeField("")
                .provinceNameField("province")
                .provinceChildField("cityList")
                .cityCodeField("")
                .cityNameField("city")
                .cityChildField("areas")
                .countyCodeField("wtxCode")
                .countyNameField("area")
                .build();
        cityPicker.setAddressMode("city_health.json", 0, parse);

        /*
          setOnAddressPickedListener 回调选择的数据
         */
        cityPicker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(@NonNull ProvinceEntity province, CityEntity city, CountyEntity county) {
                // Only the labels change; currentity keeps the city from launch.
                initTitleLayout(county.getName());
                Double[] lonlat = null;
                // Finds the picked county's lon/lat by matching names level by level. break leaves
                // only the area loop, so the outer loops keep scanning, and a later entry with the
                // same names would replace the value.
                if (provinceList != null) {
                    for (ProvinceListBean provinceList : provinceList) {
                        if (provinceList.getProvince().equals(province.getName())) {
                            for (ProvinceCitysBean cityListBean : provinceList.getCityList()) {
                                if (cityListBean.getCity().equals(city.getName())) {
                                    for (ProvinceCitysAreaBean areaBean : cityListBean.getAreas()) {
                                        if (areaBean.getArea().equals(county.getName())) {
                                            lonlat = areaBean.getLonlat();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ((ActivityHealthWeatherBinding) mDatabind).locationIv.setVisibility(View.GONE);
                // The new city reaches other code only through this event: code 0, the county code
                // and the lon/lat, which may be null.
                EventBus.getDefault().post(new HealthEventBean(0, county.getCode(), lonlat));

            }

        });

        /*
          滚轮联动监听
         */
        cityPicker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                // On each wheel change, the title shows the three selected items joined together.
                cityPicker.getTitleView().setText(String.format("%s%s%s", cityPicker.getFirstWheelView().formatItem(first), cityPicker.getSecondWheelView().formatItem(second), cityPicker.getThirdWheelView().formatItem(third)));
            }
        });

        cityPicker.show();
    }

    /**
     * With no extras, initView falls back to "" for memberId and to DataObserver's current city.
     */
    public static void enter(Context context) {
        context.startActivity(new Intent(context, HealthWeatherActivity.class));
    }

    public static void enter(Context context, CityBean bean, String memberId) {
        Intent intent = new Intent(context, HealthWeatherActivity.class);
        intent.putExtra("cityBean", bean);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish also removes the sticky ShowSendVipSuccess event.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the notice countdown so its onFinish cannot run on a destroyed activity.
        if (noticeTimer != null) {
            noticeTimer.cancel();
            noticeTimer = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page duration on every pause, not only on exit.
        MobclickAgentUtil.Event(getActivity(), "health_page_duration", String.valueOf(getPageduration()));
        // Hiding the bubble here records it as shown, so the bubble stays up at most until the
        // first pause.
        imgNoticeSetting();
    }

    /**
     * 隐藏切换城市的提示气泡，并记录为已显示过
     */
    private void imgNoticeSetting() {
        // INVISIBLE keeps the bubble's space in the layout. The preference flag stops
        // onWindowFocusChanged from showing it again.
        mDatabind.imgNotice.setVisibility(View.INVISIBLE);
        SPUtils.putBoolean("health_notice_new", true);
    }

    /**
     * Returns whatever the title shows now: the launch city name or the last picked county.
     */
    public String getAdress() {
        return mDatabind.addressTv.getText().toString();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus matters, because by then the change-address icon has a measured
        // position on screen.
        if (!hasFocus) {
            return;
        }

        int[] location = new int[2];
        mDatabind.changeAddressIv.getLocationOnScreen(location);
        int imageViewX = location[0];
        // Puts the bubble's left edge three fifths of its width to the left of the icon. Example:
        // icon x = 900, bubble width = 200, so x = 780.
        mDatabind.imgNotice.setX(imageViewX - mDatabind.imgNotice.getWidth() * 3 / 5.0f);
        if (!SPUtils.getBoolean("health_notice_new")) {
            mDatabind.imgNotice.setVisibility(View.VISIBLE);
        }

        if (!SPUtils.getBoolean("health_notice_new")) {
            // Each focus gain while the flag is unset restarts the countdown, so only one timer is
            // pending at a time.
            if (noticeTimer != null) {
                noticeTimer.cancel();
            }
            // The interval equals the total time, so onTick matters little and onFinish hides the
            // bubble after three seconds.
            noticeTimer = new CountDownTimer(3 * 1000, 3 * 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    imgNoticeSetting();
                }
            };
            noticeTimer.start();
        }
    }

    /**
     * Created on first use and reused for later sticky events.
     */
    private SendVipSuccessDialog mSendVipSuccessDialog;

    @Override
    protected void onStart() {
        super.onStart();
        // When it registers, EventBus delivers the last sticky UserBean and ShowSendVipSuccess to
        // the sticky subscribers below, so these run again on every onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The sticky event is removed before unregistering, so the success dialog is not shown
        // again on the next onStart.
        removeShowSuccessDialog();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 打开激励视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipBuyFailEvent event) {
        // A failed VIP purchase leads straight to the reward-video dialog.
        showRewardVideoDialog();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserBean userBean) {
        if (userBean == null) return;
        // Only VIP users (isVip == 1) trigger the refresh. Fragments without a view are skipped
        // because the map redraw needs one.
        if (userBean.getIsVip() == 1) {
            for (HealthWeatherFragment fragment : fragmentList) {
                if (fragment.isAdded() && fragment.getView() != null) {
                    fragment.initDistributionMap();
                }
            }
        }
    }

    /**
     * Makes sure the reward-video dialog is offered only after the first dismissal of the success
     * dialog.
     */
    private boolean mIsShowedSendVipSuccess = false;

    private void showSendVipSuccessDialog() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = new SendVipSuccessDialog(this);
        }

        if (!mSendVipSuccessDialog.isShowing()) {
            mSendVipSuccessDialog.show();
            // Set after show, and replaced each time the dialog is shown again.
            mSendVipSuccessDialog.setOnDismissListener(dialog -> {
                if (!mIsShowedSendVipSuccess) {
                    showRewardVideoDialog();
                    mIsShowedSendVipSuccess = true;
                }
            });
        }
    }

    /**
     * 显示赠送会员成功弹窗
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowSendVipSuccess event) {
        // Sticky, so a success posted before this screen registered is still shown.
        showSendVipSuccessDialog();
    }

    @Override
    public void finish() {
        super.finish();
        // Removing it here as well keeps a closed screen from leaving the event behind for the
        // next subscriber.
        removeShowSuccessDialog();
    }

    /**
     * 移除 ShowSendVipSuccess 的 EventBus 粘性事件
     */
    private void removeShowSuccessDialog() {
        // Removes only the stored instance, and only if one exists; other sticky event types are
        // kept.
        ShowSendVipSuccess stickyEvent = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }
}
