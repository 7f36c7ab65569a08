/*
 * Presents each PrivilegeType as a tab with a matching pager page and keeps tab selection and page
 * position in sync in both directions. The selected tab gets larger bold text with wider padding.
 * The bottom button depends on the user: hidden for lifetime VIPs, a login launch for guests, and
 * otherwise a button that closes the page. The user is read in initData and again in every
 * onResume, and setButton reruns there, so the button follows a login made on another screen.
 */
package com.zaldenex.kantian.ui.vip;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.BaseViewAdapter;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.enums.PrivilegeType;
import com.zaldenex.kantian.ui.BaseActivity;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.Constants;

import java.util.ArrayList;
import java.util.List;

public class VipPrivilegeActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * One tab and one page per enum constant, in declaration order.
     */
    private final PrivilegeType[] privileges = PrivilegeType.values();

    @BindView(R.id.tv_buy_vip)
    TextView tvBuyVip;


    @BindView(R.id.relat_buy_vip)
    RelativeLayout relatBuyVip;

    private UserBean userBean;

    @Override
    protected int getLayoutRes() {
        Constants.fullScreen(this);
        return R.layout.activity_vip_privilege;
    }

    @Override
    public void initData() {
        super.initData();
        userBean = getUser_2();
    }

    @Override
    protected void initView() {
        setTitleLayout(R.id.titleLayout);
        setButton();
        initViewPager();
    }

    private void initViewPager() {
        List<View> list = new ArrayList<>();
        int length = privileges.length;
        // Tab i and page i come from the same constant, so tab positions and page indexes match.
        for (int i = 0; i < privileges.length; i++) {
            createTab(privileges[i].title, i, length);
            list.add(createPager(privileges[i]));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab animates the pager to the same index and applies the selected
                // style: 17 dip bold text with 26dp side padding.
                viewPager.setCurrentItem(tab.getPosition(), true);
                changeTabStyle(tab, 17, Typeface.BOLD, dp2px(26));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The unselected style is 14 dip normal text with 18dp side padding.
                changeTabStyle(tab, 14, Typeface.NORMAL, dp2px(18));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                changeTabStyle(tab, 17, Typeface.BOLD, dp2px(26));
            }
        });
        viewPager.setAdapter(new BaseViewAdapter(list, null).setPageWidthScale(1f));
        // With a limit of 3 the pager keeps up to three pages on each side of the current one
        // attached.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMarginDrawable(R.color.transparent);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected, which asks the pager for the page it
                // already shows and restyles the tab.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
        // The listener was added after the tabs, so the first tab, which TabLayout selects on its
        // first addTab, was never styled. Selecting it again fires onTabReselected and applies the
        // bold style.
        tabLayout.selectTab(tabLayout.getTabAt(0));
    }

    private void createTab(String title, int position, int count) {
        TextView tabView = (TextView) View.inflate(this, R.layout.item_vip_privilege_tab, null);
        tabView.setText(title);
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(tabView);
        tabLayout.addTab(tab);
    }

    private View createPager(PrivilegeType privilege) {
        View pagerView = View.inflate(this, R.layout.item_vip_privilege_pager, null);
        TextView tvTitle = pagerView.findViewById(R.id.tv_title);
        TextView tv_desc = pagerView.findViewById(R.id.tv_desc);
        ImageView iv_img = pagerView.findViewById(R.id.iv_img);
        tv_desc.setText(privilege.desc);
        tvTitle.setText(privilege.title);
        iv_img.setImageResource(privilege.img);
        return pagerView;
    }

    private void changeTabStyle(TabLayout.Tab tab, int size, int style, int padding) {
        // Only tabs built by createTab have a TextView custom view; any other tab is left alone.
        if (tab.getCustomView() == null) {
            return;
        }
        TextView tv = (TextView) tab.getCustomView();
        Typeface typeface = Typeface.defaultFromStyle(style);
        tv.setTypeface(typeface);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        // Only horizontal padding changes; top and bottom keep the values from the tab layout.
        tv.setPadding(padding, tv.getPaddingTop(), padding, tv.getPaddingBottom());
        tv.invalidate();
    }

    private void setButton() {
        relatBuyVip.setVisibility(View.VISIBLE);
        // Guests see the open button, which starts login with request code 100.
        if (userBean == null) {
            tvBuyVip.setText("立即开通");
            tvBuyVip.setOnClickListener(v -> LoginActivity.enter(this, 100));
        } else {
            // Lifetime VIPs have nothing to buy, so the whole bar is hidden.
            if (userBean.isLifeVIP()) {
                relatBuyVip.setVisibility(View.GONE);
            } else {
                if(userBean.isVIP()){
                    tvBuyVip.setText("立即续费");
                }else {
                    tvBuyVip.setText("立即开通");
                }
                // For logged-in users the button just closes this page.
                tvBuyVip.setOnClickListener(v -> {
                    finish();
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the login launch in setButton; a successful login closes this
        // page.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgentUtil.onResume(this,"ev_pri_page_duration","page_privilege_introduction");
        // Rereads the user so the button reflects any login or purchase made while this page was
        // in the background.
        userBean = getUser_2();
        setButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.onPause(this,"ev_pri_page_duration","page_privilege_introduction");
    }
}
