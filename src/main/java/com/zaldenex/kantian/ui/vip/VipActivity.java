/*
 * Shows a membership purchase screen. It has a header card built from the cached user, product
 * cards filled from a server product list, a collapsible list of member features, and a bottom bar
 * that pays for the selected product. Startup and every refresh go through getUserInfo, which
 * reloads the user and then the question balance, and sets which cards are visible. Except right
 * after a login, it also refetches the product list, whose handler selects the health card and
 * fills prices through setProductData. Card taps funnel into onClickedVipProductType, which keeps
 * selectedProduct, the selected view and the protocol sentence in step. The confirm button then
 * runs setVipDialogConfig's checks before showPayDialog opens the payment sheet, and login results
 * arrive through onActivityResult under request code 100.
 */
package com.zaldenex.kantian.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.EnvUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.VipfunctionAdapter;
import com.zaldenex.kantian.adapter.VipfunctionAdapterV2;
import com.zaldenex.kantian.ai.bean.AiHealthPackInfo;
import com.zaldenex.kantian.ai.bean.AiTokenResopne;
import com.zaldenex.kantian.bean.ExceptionWeatherBean;
import com.zaldenex.kantian.bean.ProductBean;
import com.zaldenex.kantian.bean.ProductListBean;
import com.zaldenex.kantian.bean.Result;
import com.zaldenex.kantian.bean.DataResult;
import com.zaldenex.kantian.bean.UpdateVipActivity;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.bean.enums.PayChannel;
import com.zaldenex.kantian.bean.enums.WeatherType;
import com.zaldenex.kantian.fragment.PayDialog;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.BaseCallback;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.VipFeeManagerActivity;
import com.zaldenex.kantian.ui.WebActivity;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.ExpendTouchAreaUtil;
import com.zaldenex.kantian.util.FontUtils;
import com.zaldenex.kantian.util.GlideUtils;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.MoneyUtils;
import com.zaldenex.kantian.util.ShowContinuePayProtocolDialog;
import com.zaldenex.kantian.util.ShowPayProtocolDialog;
import com.zaldenex.kantian.util.SpannableStringUtil;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP会员页面
 */
public class VipActivity extends AppCompatActivity {

    /**
     * View fields are injected by ButterKnife.bind in onCreate and cleared by unbinder.unbind in
     * onDestroy, so code that can run after destruction must not assume they are non-null.
     */
    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.relat_title)
    RelativeLayout relatTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_head_icon)
    CircleImageView ivHeadIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_vip_info)
    TextView tvVipInfo;
    @BindView(R.id.iv_vip_mark)
    ImageView ivVipMark;

    /**
     * Entry to the renewal management screen; setContinuousMonthProductType shows it only while
     * either renewal status on the user equals 1.
     */
    @BindView(R.id.relat_manager_xu)
    RelativeLayout relatManagerXu;
    /**
     * Card that selects product 2 in onClickedVipProductType; setProductData fills its title and
     * prices.
     */
    @BindView(R.id.ll_vip_month)
    View llVipMonth;
    @BindView(R.id.tv_vip_month_title)
    TextView tvVipMonthTitle;
    @BindView(R.id.tv_vip_month_price)
    TextView tvVipMonthPrice;
    @BindView(R.id.tv_vip_month_origin)
    TextView tvVipMonthOrigin;
    @BindView(R.id.tv_month_vip_origin_price_symbol)
    TextView tvMonthPriceSymbol;
    @BindView(R.id.tv_month_xu)
    TextView tvMonthXu;

    /**
     * Card that selects product 6 for users whose first-cycle type is nonzero; when that type is
     * 0, setContinuousMonthProductType hides it and shows the new-user card instead.
     */
    @BindView(R.id.continuous_month_cl)
    ConstraintLayout continuousMonthCl;
    @BindView(R.id.continuous_month_name)
    TextView tvContinuousMonthTitleTv;
    @BindView(R.id.continuous_month_current_price_tv)
    TextView tvContinuousMonthCurrentPriceTv;
    @BindView(R.id.continuous_month_origin_price_tv)
    TextView tvContinuousMonthOriginalPriceTv;
    @BindView(R.id.continuous_month_mark_tv)
    TextView continuousMonthMarkTv;
    @BindView(R.id.continuous_month_origin_price_symbol_tv)
    TextView tvContinuousMonthOriginalPriceSymbolTv;

    /**
     * Card that selects product 4.
     */
    @BindView(R.id.ll_vip_year)
    View llVipYear;
    @BindView(R.id.tv_vip_year_title)
    TextView tvVipYearTitle;
    @BindView(R.id.tv_vip_year_price)
    TextView tvVipYearPrice;
    @BindView(R.id.tv_vip_year_origin)
    TextView tvVipYearOrigin;
    @BindView(R.id.tv_year_vip_origin_price_symbol)
    TextView tvYearPriceSymbol;
    @BindView(R.id.tv_year_xu)
    TextView tvYearXu;
    @BindView(R.id.tv_new_user)
    TextView tvNewUser;

    /**
     * Card that selects product 7.
     */
    @BindView(R.id.continuous_year_cl)
    ConstraintLayout continuousYearBgCl;
    @BindView(R.id.continuous_year_name)
    TextView tvContinuousYearTitleTv;
    @BindView(R.id.continuous_year_current_price_tv)
    TextView tvContinuousYearCurrentPriceTv;
    @BindView(R.id.continuous_year_origin_price_tv)
    TextView tvContinuousYearOriginalPriceTv;
    @BindView(R.id.continuous_year_mark_tv)
    TextView continuousYearMarkTv;
    @BindView(R.id.continuous_year_origin_price_symbol_tv)
    TextView tvContinuousYearOriginalPriceSymbolTv;

    /**
     * Card that selects product 5; getUserInfo hides it for lifetime members.
     */
    @BindView(R.id.cl_vip_life)
    View clVipLife;
    @BindView(R.id.tv_vip_life_title)
    TextView tvVipLifeTitle;
    @BindView(R.id.tv_vip_life_price)
    TextView tvVipLifePrice;
    @BindView(R.id.tv_vip_life_price_origin)
    TextView tvVipLifePriceOrigin;
    @BindView(R.id.tv_vip_life_desc)
    TextView tvVipLifeMessage;

    /**
     * Card that selects product 9. It is the default selection after each product list load, and
     * the one purchase card getUserInfo does not hide for lifetime members.
     */
    @BindView(R.id.cl_vip_health)
    ConstraintLayout clVipHealth;
    @BindView(R.id.tv_vip_health_title)
    TextView tvVipHealthTitle;
    @BindView(R.id.tv_vip_health_price)
    TextView tvVipHealthPrice;
    @BindView(R.id.continuous_health_mark_tv)
    TextView continuousHealthMarkTv;

    @BindView(R.id.vip_price_layout)
    ConstraintLayout vipPriceLayout;

    /**
     * Icon and hint of the pay area; onClickedVipProductType clears the icon and resets both on
     * every selection.
     */
    @BindView(R.id.img_hot)
    ImageView imgHot;
    @BindView(R.id.tv_price_hot_desc)
    TextView tvPriceHotDesc;

    /**
     * New-user offer card: it selects product 6 but also sets mIsSelectNewUserVip, so the payment
     * is made with product 8 instead.
     */
    @BindView(R.id.new_user_exclusive_cl)
    ConstraintLayout newUserContinuousMonthCl;
    @BindView(R.id.new_user_exclusive_current_price_tv)
    TextView newUserExclusiveCurrentPriceTv;
    @BindView(R.id.new_user_exclusive_name)
    TextView newUserExclusiveNameTv;

    @BindView(R.id.cl_privilege)
    ConstraintLayout clPrivilege;
    /**
     * Both feature lists receive the same items from vipFunctions.
     */
    @BindView(R.id.vipFunctionRecycle)
    RecyclerView vipFunctionRecycle;

    @BindView(R.id.vipFunctionRecycleV2)
    RecyclerView vipFunctionRecycleV2;

    /**
     * Overlay that is visible only in the collapsed state.
     */
    @BindView(R.id.view_expand)
    View viewExpand;
    @BindView(R.id.tv_expand)
    TextView tvExpand;

    /**
     * Bottom pay bar; its consent checkbox feeds mIsProtocolSelected through the listener set in
     * initView.
     */
    @BindView(R.id.cl_bottom_floating)
    RelativeLayout clBottomFloating;
    @BindView(R.id.tv_pay_price_key)
    TextView tvPayPriceKey;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.pay_bottom_check_cb)
    CheckBox bottomCheckCb;
    @BindView(R.id.pay_protocol_tv)
    TextView tvPayProtocolTv;
    private Unbinder unbinder;

    /**
     * Disaster-day counts for the current city; null until getVipWeatherDays receives a status 0
     * response.
     */
    private ExceptionWeatherBean disasterDaysBean;
    /**
     * Latest known user, replaced from the cache or the server by several methods; null for
     * guests.
     */
    private UserBean userBean;

    /**
     * Remaining question count shown in the header; it stays 0 until the balance request in
     * getUserInfo answers.
     */
    private int totalRemaining = 0;

    /**
     * Holds at most one payment sheet: showPayDialog dismisses the previous one before creating
     * another, and resume and destroy are forwarded to it.
     */
    private PayDialog payDialog;

    private final WeatherType[] weatherTypes = WeatherType.values();
    /**
     * Products from the last successful list response. The list is cleared and refilled as a
     * whole, and setProductData mutates its objects in place through setMessage.
     */
    private final List<ProductBean> productList = new ArrayList<>();

    /**
     * Product the confirm button will buy, held as an object from productList. setProductData
     * re-resolves it by id after each reload, and it becomes null if the id is absent.
     */
    private ProductBean selectedProduct;

    /**
     * Card currently shown as selected; it is also disabled, so taps on it do nothing until
     * another card is chosen.
     */
    private View lastSelectedVipTypeView;
    private int itemPadding = 0;
    /**
     * Set in onActivityResult after a successful login and cleared at the end of the next
     * getUserInfo response or failure. While set, the product list is not refetched and the
     * new-user card is filled from the existing list.
     */
    private boolean isFromLogin;
    /**
     * Mirrors the consent checkbox. Every card change unchecks the box, so consent must be given
     * again for each selected product.
     */
    private boolean mIsProtocolSelected = false;
    /**
     * True only while the new-user card is the selection. It decides which product the pay dialog
     * receives and the flag passed to the result screen.
     */
    private boolean mIsSelectNewUserVip = false;

    VipfunctionAdapter vipfunctionAdapter = null;
    VipfunctionAdapterV2 vipfunctionAdapterV2 = null;

    /**
     * Feature names for both lists; the collapsed state shows the first nine of these sixteen
     * entries, the expanded state all of them.
     */
    String[] vipFunctions = {
            "基础天气预报",
            "全国雷达地图",
            "AI健康助手&健康问答3次/个性化预警",
            "健康气象",
            "过敏预报",
            "90天预报", "朝晚霞预报",
            "26种专业气象图&气温/云图/风等可视化图层",
            "实况记录仪&过去24小时降水/气温等",
            "台风路径",
            "天气年鉴&全国及本地大数据天气统计",
            "历史上的今天",
            "蓝天预报",
            "国风皮肤",
            "潮汐预报",
            "无广告"
    };

    /**
     * False while collapsed, matching the closeVipStateFun call at the end of onCreate; flipped
     * after each expand or collapse tap.
     */
    private boolean isExpand = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.fullScreen(this);
        this.setContentView(R.layout.activity_vip);
        // Binding must come before initView, which uses bound views.
        unbinder = ButterKnife.bind(this);
        initView();
        // Paired with the unregister in onDestroy; onDateMapEvent receives UpdateVipActivity
        // events on the main thread.
        EventBus.getDefault().register(this);
        itemPadding = (int) getResources().getDimension(R.dimen.dimen_10dp);
        // The cached user is used immediately; getUserInfo replaces it when the server answers.
        userBean = UserCache.INSTANCE.getUserInfo();

        getUserInfo();
        getVipWeatherDays();

        SpannableStringUtil.setPayProtocolSpannable(this, tvPayProtocolTv, "#333333", 9, 17);

        vipfunctionAdapter = new VipfunctionAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        vipFunctionRecycle.setLayoutManager(linearLayoutManager);
        vipFunctionRecycle.setAdapter(vipfunctionAdapter);

        vipfunctionAdapterV2 = new VipfunctionAdapterV2();
        LinearLayoutManager linearLayoutManagerV2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        vipFunctionRecycleV2.setLayoutManager(linearLayoutManagerV2);
        vipFunctionRecycleV2.setAdapter(vipfunctionAdapterV2);

        // Must run after both adapters are created, because it replaces their data; the page
        // starts collapsed.
        closeVipStateFun();
    }

    protected void initView() {
        // Selects the Alipay SDK's online environment rather than its sandbox before any payment
        // can start.
        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        updateVipWeatherData();
        // The checkbox is the single source of mIsProtocolSelected. Programmatic setChecked calls
        // from onClickedVipProductType and the consent dialog callback also pass through this
        // listener.
        bottomCheckCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mIsProtocolSelected = isChecked;
        });
        ExpendTouchAreaUtil.expendTouchArea(bottomCheckCb,10);
        MobclickAgentUtil.Event(this, "vip_page_show", "vip_page_show");

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int maxAlpha = 255;
                // The title bar fades in over the first 100 pixels of scroll. Alpha is scrollY ×
                // 2.55, so scrollY 40 gives 102, and scrollY 100 or more gives the full 255 after
                // clamping.
                int bgAlpha = (int) (scrollY * 2.55);
                if (bgAlpha > maxAlpha) {
                    bgAlpha = maxAlpha;
                }
                relatTitle.setBackgroundColor(Color.argb(bgAlpha, 255, 255, 255));
                // Above alpha 100 (scrollY 40 and beyond) the bar is light enough that the title,
                // back icon and status bar icons switch to dark; below it they stay white.
                if (bgAlpha > 100) {
                    tvTitle.setTextColor(Color.parseColor("#111111"));
                    backIv.setBackgroundResource(R.drawable.back_black_title);
                    StatusBarUtil.setLightStatusBar(VipActivity.this, true);
                } else {
                    tvTitle.setTextColor(Color.parseColor("#ffffff"));
                    backIv.setBackgroundResource(R.drawable.title_back_white);
                    StatusBarUtil.setLightStatusBar(VipActivity.this, false);
                }
            }
        });
    }

    /**
     * One handler for all bound clicks. Several ids share branches, and only the ids listed in
     * this annotation reach the switch.
     */
    @OnClick({R.id.back_iv, R.id.cl_user_layout_inner, R.id.ll_vip_month, R.id.continuous_month_cl, R.id.ll_vip_year, R.id.continuous_year_cl, R.id.cl_vip_life,
            R.id.cl_vip_health, R.id.lin_auto_pay_agreement, R.id.lin_buy_record, R.id.lin_member_service_agreement,
            R.id.tv_privilege_all,R.id.lin_vip_question,R.id.tv_pay_confirm,R.id.tv_expand,
            R.id.relat_manager_xu,R.id.new_user_exclusive_cl})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.cl_user_layout_inner:
                // Opens login only for guests; the result returns to onActivityResult under
                // request code 100.
                if (!isLogin()) {
                    LoginActivity.enter(this, 100);
                }
                break;

            case R.id.ll_vip_month:
            case R.id.ll_vip_year:
            case R.id.cl_vip_life:
            case R.id.cl_vip_health:
            case R.id.continuous_year_cl:
            case R.id.continuous_month_cl:
            case R.id.new_user_exclusive_cl:
                // All purchase cards share one selection routine, keyed on the view id.
                onClickedVipProductType(view);
                break;
            case R.id.lin_auto_pay_agreement: //自动续费服务协议
                WebActivity.enter(this, "https://server.weatherapp.example/agreement/auto_renew.html", "自动续费服务协议");
                break;
            case R.id.lin_vip_question:
                setEvent("ev_cop_button_click","btn_common_problem");
                openActivity(VipQuestionActivity.class);
                break;
            case R.id.relat_manager_xu:
                // The user id is passed only when a user is known; for guests the extra is
                // omitted.
                Intent intent = new Intent(this, VipFeeManagerActivity.class);
                if (userBean != null) {
                    intent.putExtra("userID", userBean.getUserId());
                }
                startActivity(intent);
                break;
            case R.id.lin_buy_record: //购买记录
                setEvent("ev_pur_button_click","btn_purchase_record");
                // Purchase records need a logged-in user; guests are sent to login with the same
                // request code 100.
                if (isLogin()) {
                    openActivity(VipOrderActivity.class);
                } else {
                    LoginActivity.enter(this, 100);
                }
                break;
            case R.id.lin_member_service_agreement: //会员服务协议
                WebActivity.enter(this, "https://server.weatherapp.example/agreement/vip_member.html", "会员服务协议");
                break;

            case R.id.tv_agreement:
                if (!ClickUtils.isFastClick()) {
                    setEvent("ev_msa_button_click","btn_membership_service_agreement");
                    WebActivity.enter(this, "https://server.weatherapp.example/agreement/vip_member.html", "会员服务协议");
                }
                break;

            case R.id.tv_privilege_all:
                setEvent("ev_alp_button_click", "btn_all_privileges");
                openActivity(VipPrivilegeActivity.class);
                break;

            case R.id.tv_pay_confirm:
                MobclickAgentUtil.Event(this, "vip_pay_button_click", "vip_pay_button_click");
                // Rapid repeat taps only show a toast, and a tap with no selected product does
                // nothing.
                if (ClickUtils.isFastClick()) {
                    showToast("操作频繁");
                } else {
                    if (selectedProduct != null) {
                        // The third argument is false for products 6 and 7 and true for every
                        // other product; it is passed through to PayDialog.with unchanged.
                        setVipDialogConfig(selectedProduct, mIsSelectNewUserVip, !(selectedProduct.getId() == 6 || selectedProduct.getId() == 7));
                        setEvent("ev_cop_button_click","btn_confirm_payment");
                    }
                }
                break;

            case R.id.tv_expand:
                // Toggles between the two list states, then flips isExpand so the next tap does
                // the opposite.
                if(isExpand){
                    //收起
                    closeVipStateFun();
                }else{
                    //展开
                    expandVipStateFun();
                }

                isExpand = !isExpand;
                break;

        }
    }

    /**
     * Collapsed state: the overlay stays visible and both adapters get entries 0 through 8 of
     * vipFunctions.
     */
    private void closeVipStateFun(){
        viewExpand.setVisibility(View.VISIBLE);
        tvExpand.setText("展开更多");

        // subList(0,9) is end-exclusive, so nine features are shown; it requires vipFunctions to
        // hold at least nine entries.
        vipfunctionAdapter.replaceData(Arrays.asList(vipFunctions).subList(0,9));
        vipfunctionAdapterV2.replaceData(Arrays.asList(vipFunctions).subList(0,9));
    }

    private void expandVipStateFun(){
        // Expanded state: removes the overlay and gives both adapters all sixteen features.
        viewExpand.setVisibility(View.GONE);
        tvExpand.setText("收起");

        vipfunctionAdapter.replaceData(Arrays.asList(vipFunctions));
        vipfunctionAdapterV2.replaceData(Arrays.asList(vipFunctions));
    }

    /**
     * Makes a product card the current selection. It resolves the card's product from productList,
     * resets consent, and rewrites the pay bar price, hint, icon and protocol sentence. It then
     * moves the selected and disabled state from the previous card to this one.
     */
    private void onClickedVipProductType(View view) {
        //重复点击直接返回
        if (lastSelectedVipTypeView == view) {
            return;
        }
        // Bound views are null after unbind, so a late product-list callback stops here.
        if (bottomCheckCb == null){
            return;
        }
        // Unchecking fires the checkbox listener, so mIsProtocolSelected becomes false and consent
        // is asked again for the new product.
        bottomCheckCb.setChecked(false);
        // Each card maps to one product id; the new-user card uses id 6 like the month-renewal
        // card but sets mIsSelectNewUserVip. If productList lacks the id, selectedProduct becomes
        // null and the pay bar text below is left unchanged.
        switch (view.getId()) {
            case R.id.ll_vip_month:
                mIsSelectNewUserVip = false;
                selectedProduct = findProduct(2);
                initPriceSymbolColor();
                break;
            case R.id.ll_vip_year:
                mIsSelectNewUserVip = false;
                selectedProduct = findProduct(4);
                initPriceSymbolColor();
                break;
            case R.id.cl_vip_life:
                mIsSelectNewUserVip = false;
                selectedProduct = findProduct(5);
                break;

            case R.id.cl_vip_health:
                mIsSelectNewUserVip = false;
                selectedProduct = findProduct(9);
                initPriceSymbolColor();
                break;

            case R.id.continuous_month_cl:
                mIsSelectNewUserVip = false;
                selectedProduct = findProduct(6);
                initPriceSymbolColor();
                break;

            case R.id.continuous_year_cl:
                mIsSelectNewUserVip = false;
                selectedProduct = findProduct(7);
                initPriceSymbolColor();
                break;
            case R.id.new_user_exclusive_cl:
                mIsSelectNewUserVip = true;
                selectedProduct = findProduct(6);
                initPriceSymbolColor();
                break;
        }
        // The hint starts from the product message, which setProductData may have rewritten. The
        // icon is cleared so that only the branches below that set one show it.
        if (selectedProduct != null) {
            tvPayPriceKey.setText(selectedProduct.getTitle());
            tvPriceHotDesc.setText(selectedProduct.getMessage());
            imgHot.setBackground(null);
            if (view.getId() == R.id.new_user_exclusive_cl) {
                imgHot.setBackgroundResource(R.mipmap.icon_vip_sale);
                // The price shown is that of product 8, not the selected product 6, and it is
                // empty when product 8 is absent.
                tvPayPrice.setText(getNewUserPrice(productList));
                String newUserPrice = getNewUserPrice(productList);
                String payProtocol = "新用户" + newUserPrice + "元体验30天会员，到期后自动续费8.8元/月，可随时取消！已阅读并同意《会员服务协议》《自动续费服务协议》";
                tvPayProtocolTv.setText(payProtocol);
                SpannableStringUtil.setPayProtocolSpannable(this, tvPayProtocolTv, "#333333", 42, 49, 49, 60);
            } else if (view.getId() == R.id.continuous_year_cl) {
                // This protocol sentence embeds the formatted price, so the link spans shift by
                // the price's length.
                tvPayPrice.setText(MoneyUtils.format(selectedProduct.getPrice()));
                String priceText = MoneyUtils.format(selectedProduct.getPrice());
                String payProtocol = "到期后按每年" + priceText + "元自动续费，随时可取消! 开通前请阅读并同意《会员服务协议》《自动续费服务协议》";
                tvPayProtocolTv.setText(payProtocol);
                // Offsets are the price length plus fixed counts: 6 characters precede the price
                // and 22 follow it before the first bracket. With a 5-character price such as
                // 88.00, the member agreement spans 33 to 41 and the renewal agreement 41 to 51.
                SpannableStringUtil.setPayProtocolSpannable(this, tvPayProtocolTv, "#333333",
                        28 + priceText.length(),
                        36 + priceText.length(),
                        36 + priceText.length(),
                        46 + priceText.length());
            } else if (view.getId() == R.id.continuous_month_cl) {
                imgHot.setBackgroundResource(R.mipmap.icon_vip_sale);
                tvPayPrice.setText(MoneyUtils.format(selectedProduct.getPrice()));
                String priceText = MoneyUtils.format(selectedProduct.getPrice());
                String payProtocol = "到期后按每月" + priceText + "元自动续费，随时可取消! 开通前请阅读并同意《会员服务协议》《自动续费服务协议》";
                tvPayProtocolTv.setText(payProtocol);
                // Same layout as the yearly sentence: only 每月 differs from 每年 and has the same
                // length, so the same offsets apply.
                SpannableStringUtil.setPayProtocolSpannable(this, tvPayProtocolTv, "#333333",
                        28 + priceText.length(),
                        36 + priceText.length(),
                        36 + priceText.length(),
                        46 + priceText.length());
            } else if (view.getId() == R.id.ll_vip_year) {
                tvPayPrice.setText(MoneyUtils.format(selectedProduct.getPrice()));
                String payProtocol = "开通前请阅读并同意《会员服务协议》";
                tvPayProtocolTv.setText(payProtocol);
                // Worked span: in 开通前请阅读并同意《会员服务协议》 the opening bracket is character 9, and the
                // eight-character bracketed title ends before 17, so 9 to 17 covers exactly the
                // member agreement link.
                SpannableStringUtil.setPayProtocolSpannable(this, tvPayProtocolTv, "#333333", 9, 17);
            } else if (view.getId() == R.id.ll_vip_month) {
                tvPayPrice.setText(MoneyUtils.format(selectedProduct.getPrice()));
                String payProtocol = "开通前请阅读并同意《会员服务协议》";
                tvPayProtocolTv.setText(payProtocol);
                SpannableStringUtil.setPayProtocolSpannable(this, tvPayProtocolTv, "#333333", 9, 17);
            }else if(view.getId()==R.id.cl_vip_life) {
                //终身会员
                imgHot.setBackgroundResource(R.mipmap.img_vip_select_desc);
                tvPayPrice.setText(MoneyUtils.format(selectedProduct.getPrice()));
                String payProtocol = "开通前请阅读并同意《会员服务协议》";
                tvPayProtocolTv.setText(payProtocol);
                SpannableStringUtil.setPayProtocolSpannable(this, tvPayProtocolTv, "#333333", 9, 17);
            }else if(view.getId()==R.id.cl_vip_health) {
                //健康会员
                if(selectedProduct.getAiHealthPack()!=null){
                    AiHealthPackInfo aiHealthPackInfo = selectedProduct.getAiHealthPack();
                    tvPriceHotDesc.setText(aiHealthPackInfo.getPromoText());
                }
                imgHot.setBackgroundResource(R.mipmap.img_vip_select_desc);
                tvPayPrice.setText(MoneyUtils.format(selectedProduct.getPrice()));
                String payProtocol = "开通前请阅读并同意《会员服务协议》";
                tvPayProtocolTv.setText(payProtocol);
                SpannableStringUtil.setPayProtocolSpannable(this, tvPayProtocolTv, "#333333", 9, 17);
            }
        }
        //恢复上次选中状态
        if (null != lastSelectedVipTypeView) {
            // Re-enables the previous card so it can be tapped again.
            lastSelectedVipTypeView.setSelected(false);
            lastSelectedVipTypeView.setEnabled(true);
        }
        //保存这次选中
        lastSelectedVipTypeView = view;
        //设为选中状态
        view.setSelected(true);
        // Disabling the chosen card is what blocks further taps on it until another card takes
        // over.
        view.setEnabled(false);
    }

    /**
     * Gatekeeper before payment, run in a fixed order. It requires a cached user (otherwise it
     * opens login), stops lifetime members from buying anything but product 9, requires consent,
     * then a product, and refuses a renewal the user already holds. When switching between the two
     * renewal products, it shows the continue dialog before paying. The cache is read fresh, so a
     * login or logout elsewhere is honoured.
     */
    private void setVipDialogConfig(ProductBean product, boolean isNewUserVip, boolean isAutoRenew) {
        UserBean userBean = UserCache.INSTANCE.getUserInfo();
        this.userBean = userBean;
        if (userBean == null) {
            LoginActivity.enter(VipActivity.this, 100);
            return;
        }
        if (userBean.isLifeVIP()) {
            if(product.getId()!=9){
                showToast("您已是终身会员，无需再次购买！");
                return;
            }
        }
        // Without consent the protocol dialog is shown. Its confirm callback checks the box, which
        // sets mIsProtocolSelected through the listener, then re-enters this method so every check
        // runs again.
        if (!mIsProtocolSelected){
            ShowPayProtocolDialog.INSTANCE.showDialog(selectedProduct.getId(),this, ()->{
                bottomCheckCb.setChecked(true);
                setVipDialogConfig(product, isNewUserVip, isAutoRenew);
                return null;
            });
            return;
        }
        if (product == null) {
            showToast("请先选择VIP套餐");
            return;
        }
        // A status of 1 on the matching renewal field means that renewal is active, and buying it
        // again is refused with a toast.
        if (selectedProduct.getId() == 6 && this.userBean.getLxbyStatus() == 1) {
            showToast("连续包月已经被您承包了，不用再开通啦~");
            return;
        }
        if (selectedProduct.getId() == 7 && this.userBean.getLxbnStatus() == 1) {
            showToast("连续包年已经被您承包了，不用再开通啦~");
            return;
        }
        // A user holding one renewal who buys the other goes through a confirmation dialog, given
        // the id of the renewal already held, before showPayDialog.
        if (selectedProduct.getId() == 6 && this.userBean.getLxbnStatus() == 1) {
            ShowContinuePayProtocolDialog.INSTANCE.showDialog(this, 7,()->{
                showPayDialog(product, isNewUserVip, isAutoRenew);
                return null;
            });
        } else if (selectedProduct.getId() == 7 && this.userBean.getLxbyStatus() == 1) {
            ShowContinuePayProtocolDialog.INSTANCE.showDialog(this, 6,()->{
                showPayDialog(product, isNewUserVip, isAutoRenew);
                return null;
            });
        } else {
            showPayDialog(product, isNewUserVip, isAutoRenew);
        }
    }

    /**
     * Replaces any open payment sheet with a new one for this product and wires it to
     * onPayListener. It then shows the sheet and sizes its window as a full-width bottom sheet
     * without the default background or padding.
     */
    private void showPayDialog(ProductBean product, boolean isNewUserVip, boolean isAutoRenew) {
        if (this.payDialog != null) {
            this.payDialog.dismiss();
        }
        this.payDialog = PayDialog.with(this, isAutoRenew);
        this.payDialog.setIsNewUser(isNewUserVip);
        // New-user purchases hand the dialog product 8 from productList rather than the product 6
        // the card selected; that value is null if the list has no product 8.
        if (isNewUserVip) {
            payDialog.setProduct(getNewUserProduct(productList));
        } else {
            payDialog.setProduct(product);
        }

        payDialog.setOnPayListener(onPayListener);
        payDialog.show();
        // Window attributes are adjusted after show(); a null window skips only the sizing.
        Window dialogWindow = payDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            //设置为全屏宽度
            params.width = dm.widthPixels;
            //设置Dialog的高度为wrap content
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dialogWindow.setGravity(Gravity.BOTTOM);
            //去除默认的背景和padding
            dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            // Attributes are written back last so the width and height changes take effect.
            dialogWindow.setAttributes(params);
        }
    }

    /**
     * Receives payment outcomes from the dialog. Channel choices and the refuse and continue
     * actions only log analytics events. Success closes the sheet, signals observers and reloads
     * the user and disaster data.
     */
    private final PayDialog.OnPayListener onPayListener = new PayDialog.OnPayListener() {
        @Override
        public void onSelected(PayChannel payChannel) {
            if (payChannel == PayChannel.WECHAT){
                setEvent("ev_wep_button_click", "btn_wechat_payment");
            } else if (payChannel == PayChannel.ALIPAY) {
                setEvent("ev_alp_button_click", "btn_alipay_payment");
            }
        }

        @Override
        public void onSuccess(ProductBean product) {
            payDialog.dismiss();
            // Posts true on DataObserver's token data so other observers can react to the
            // purchase.
            DataObserver.INSTANCE.getBugTokenData().postValue(true);
            // The result screen gets the new-user flag only when the user's first-cycle type is 0
            // and the new-user card was chosen.
            VipBuyResultActivity.enter(VipActivity.this, product, userBean.getFirstCycleType() == 0 && mIsSelectNewUserVip);
            // Refreshes the user and disaster data so the header and cards reflect the new
            // membership.
            getUserInfo();
            getVipWeatherDays();
        }

        @Override
        public void onFailed(ProductBean product) {
            // 购买失败
        }

        @Override
        public void onReject(ProductBean product) {
            setEvent("ev_crr_button_click", "btn_cruel_refusa");
        }

        @Override
        public void onContinue(ProductBean product) {
            setEvent("ev_ctb_button_click", "btn_continue_to_buy");
        }
    };

    /**
     * Redraws the header card from the cached user: avatar first, then name, status line and
     * badge. The status line embeds totalRemaining, so this must run again after that count
     * changes.
     */
    private void updateUserInfo() {
        UserBean userBean = UserCache.INSTANCE.getUserInfo();
        this.userBean = userBean;
        if (userBean != null) {
            // A non-empty avatar URL is loaded through GlideUtils; otherwise a built-in avatar is
            // used, with a white border for non-members and a gold border for members.
            if (userBean.getHeadImgUrl() != null && !userBean.getHeadImgUrl().isEmpty()) {
                GlideUtils.loadHeadImage(this.ivHeadIcon, userBean);
            } else {
                // 判断用户是否为会员
                boolean isLifeVIP = userBean.isLifeVIP();
                boolean isVIP = userBean.isVIP();
                // 如果不是会员则设置白框与默认头像
                if (!isLifeVIP && !isVIP) {
                    this.ivHeadIcon.setBorderColor(Color.parseColor("#FFFFFF"));
                    this.ivHeadIcon.setImageResource(R.drawable.mine_head_logout);
                } else {
                    // 如果是会员则设置金色框与默认头像
                    this.ivHeadIcon.setBorderColor(Color.parseColor("#FFD67F"));
                    this.ivHeadIcon.setImageResource(R.drawable.mine_head_login);
                }
            }
        } else {
            this.ivHeadIcon.setImageResource(R.drawable.mine_head_logout);
        }
        // Checks run in priority order guest, lifetime, member, expired, non-member, so lifetime
        // status wins over isVIP and isVIP over isExpired when several hold.
        if (userBean == null) {
            tvUserName.setText("HI, 请先登录");
            tvVipInfo.setText("开通会员立享38项特权");
            ivVipMark.setImageResource(R.drawable.empty);
            setUserCardViewStyle(false);
        } else if (userBean.isLifeVIP()) {//终身会员
            tvUserName.setTextColor(Color.parseColor("#FFD7B4"));
            tvUserName.setText(userBean.getName());
            // Example: a lifetime member with 3 questions left reads 终身会员，剩余3次问答.
            tvVipInfo.setText(String.format("终身会员，剩余%s次问答", totalRemaining));
            ivVipMark.setImageResource(R.drawable.vip_icon_avail_v2);
            setUserCardViewStyle(true);
        } else if (userBean.isVIP()) {//会员
            tvUserName.setTextColor(Color.parseColor("#FFD7B4"));
            tvUserName.setText(userBean.getName());
            tvVipInfo.setText(String.format("%s会员到期，剩余%s次问答", userBean.getVipEnd(), totalRemaining));
            ivVipMark.setImageResource(R.drawable.vip_icon_avail_v2);
            setUserCardViewStyle(true);
        } else if (userBean.isExpired()) {//会员过期
            tvUserName.setText(userBean.getName());
            // Example: expired 5 days with 0 questions left gives 会员过期5天，剩余0次问答, and FontUtils
            // then recolours the 5 inside that text.
            tvVipInfo.setText(String.format("会员过期%s天，剩余%s次问答", userBean.expiredDays(), totalRemaining));
            FontUtils.setFontColor(tvVipInfo, String.valueOf(userBean.expiredDays()), -1);
            ivVipMark.setImageResource(R.drawable.vip_icon_invalid);
            setUserCardViewStyle(false);
        } else {//非会员
            tvUserName.setText(userBean.getName());
            tvVipInfo.setText(String.format("开会员享特权，剩余%s次问答", totalRemaining));
            ivVipMark.setImageResource(R.drawable.empty);
            setUserCardViewStyle(false);
        }
    }

    /**
     * 获取用户数据
     */
    private void getUserInfo() {
        // The guest path skips the user request and only loads the product list; the logged-in
        // path fetches the user by id, session id and device id.
        UserBean userBean = UserCache.INSTANCE.getUserInfo();
        if (userBean != null) {
            String deviceId = DeviceUtils.getUniqueDeviceId();
            String userId = userBean.getUserId();
            String sessionId = UserCache.INSTANCE.getSessionId();
            Mlog.defaultApi().fetchUserInfo(userId, sessionId, deviceId)
                    .enqueue(new BaseCallback<UserInfoResponseBean>() {
                        @Override
                        public void onResponse(UserInfoResponseBean response) {
                            // Callbacks may arrive after the screen closes; they stop here so
                            // destroyed views are not touched.
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            if (response == null || response.getMsg() == null) {
                                showToast("获取用户信息失败");
                                return;
                            }
                            // The server user replaces both the field and the cache, so later
                            // cache reads see it.
                            VipActivity.this.userBean = response.getMsg();
                            UserCache.INSTANCE.setUserInfo(VipActivity.this.userBean);

                            //获取剩余问答次数
                            Mlog.defaultApi().aiBalanceTokens(userId).enqueue(new BaseCallback<AiTokenResopne>() {
                                @Override
                                public void onResponse(AiTokenResopne aiTokenResopne) {
                                    if (isFinishing() || isDestroyed()) {
                                        return;
                                    }
                                    if(aiTokenResopne!=null&&aiTokenResopne.getResult()!=null){
                                        AiTokenResopne aiToken = aiTokenResopne;
                                        totalRemaining = aiToken.getResult().getTotalRemaining();
                                        updateUserInfo();
                                    }
                                }
                            });

                            updateUserInfo();
                            if (VipActivity.this.userBean != null) {
                                // Publishes the member flag to observers of DataObserver's VIP
                                // data.
                                DataObserver.INSTANCE.getBugVipData().postValue(VipActivity.this.userBean.isVIP());
                                clPrivilege.setBackgroundResource(R.color.color_FFFFFF);

                                // Lifetime members get every purchase card hidden except the
                                // health card; other users get the price area and pay bar shown.
                                if (VipActivity.this.userBean.isLifeVIP()){
                                    clVipLife.setVisibility(View.GONE);
                                    llVipYear.setVisibility(View.GONE);
                                    llVipMonth.setVisibility(View.GONE);
                                    continuousMonthCl.setVisibility(View.GONE);
                                    newUserContinuousMonthCl.setVisibility(View.GONE);
                                    continuousYearBgCl.setVisibility(View.GONE);
                                }else {
                                    vipPriceLayout.setVisibility(View.VISIBLE);
                                    clBottomFloating.setVisibility(View.VISIBLE);
                                }
                            }
                            // Chooses between the new-user and month-renewal cards, using the
                            // userBean just set from the response.
                            setContinuousMonthProductType();
                            // After a login, the product list from the earlier load is reused;
                            // isFromLogin is then cleared so later refreshes reload it.
                            if (!isFromLogin) {//从登录界面跳转过来的不请求套餐接口
                                getProductList();
                            }
                            if (isFromLogin) {
                                isFromLogin = false;
                            }
                        }

                        @Override
                        public void onFailure(String errMessage, int code) {
                            // The flag is cleared on failure too, so a failed post-login refresh
                            // does not make later refreshes skip the product list.
                            if (isFromLogin) {
                                isFromLogin = false;
                            }
                        }

                    });
        }else {
            // Guests never get a user request; the product list is loaded with an empty user id.
            clPrivilege.setBackgroundResource(R.color.color_FFFFFF);
            getProductList();
        }
    }

    /**
     * Shows the renewal manager when either renewal status is 1, and picks which month offer to
     * show. The new-user card appears when getFirstCycleType is 0 (never for lifetime members);
     * otherwise the ordinary month-renewal card appears.
     */
    private void setContinuousMonthProductType() {
        if (userBean != null) {
            if (this.userBean.getLxbnStatus() == 1 || this.userBean.getLxbyStatus() == 1) {
                relatManagerXu.setVisibility(View.VISIBLE);
            } else {
                relatManagerXu.setVisibility(View.GONE);
            }
            if (this.userBean.getFirstCycleType() == 0) { //未开通过连续包月/年 展示新用户专享
               if (userBean == null || !userBean.isLifeVIP()){
                   newUserContinuousMonthCl.setVisibility(View.VISIBLE);
               }
                continuousMonthCl.setVisibility(View.GONE);
                // After a login the new-user card is filled straight from productList.
                // findProduct(6) must succeed and selectedProduct must be set, or requireNonNull
                // or the id check throws.
                if (isFromLogin) {
                    newUserExclusiveNameTv.setText(Objects.requireNonNull(findProduct(6)).getTitle());
                    newUserExclusiveCurrentPriceTv.setText(MoneyUtils.format(Objects.requireNonNull(findProduct(6)).getPrice()));
                    // If product 6 was selected, the selection moves to the new-user card so the
                    // pay bar shows the new-user terms.
                    if (selectedProduct.getId() == 6) {
                        onClickedVipProductType(newUserContinuousMonthCl);
                    }
                }
            } else {//展示连续包月/年
                newUserContinuousMonthCl.setVisibility(View.GONE);
                if (userBean == null || !userBean.isLifeVIP()){
                    continuousMonthCl.setVisibility(View.VISIBLE);
                }
                // A selected product 6 moves to the ordinary month-renewal card, replacing any
                // new-user terms in the pay bar.
                if (selectedProduct!= null && selectedProduct.getId() == 6) {
                    onClickedVipProductType(continuousMonthCl);
                }
                if (isFromLogin) {
                    // Tells a user who just logged in that the new-user offer does not apply to
                    // them.
                    showToast("您已经体验过新用户特权");
                }
            }
        }
    }

    /**
     * 获取支付套餐列表
     */
    private void getProductList() {
        // Requests the product list for the current user, with an empty id for guests. Any failure
        // leaves productList unchanged and shows a toast, including the server message when there
        // is one.
        Mlog.defaultApi().getProductList("4.1.1",userBean == null ? "" : userBean.getUserId())
                .enqueue(new BaseCallback<DataResult<ProductListBean>>() {
                    @Override
                    public void onResponse(DataResult<ProductListBean> response) {
                        if (response == null) {
                            showToast("获取商品信息失败");
                            return;
                        }
                        if (response.getStatus() != 0 || response.getData() == null) {
                            showToast("获取商品信息失败：" + response.getMessage());
                            return;
                        }
                        if (response.getData().getProductList() == null
                                || response.getData().getProductList().isEmpty()) {
                            showToast("获取商品信息失败，请重试");
                            return;
                        }
                        // Replaces the whole list so products from an earlier load never mix with
                        // new ones.
                        productList.clear();
                        // The health card is selected next, before setProductData runs. If it was
                        // already selected the click returns early, and setProductData then
                        // re-resolves selectedProduct by id in the new list.
                        productList.addAll(response.getData().getProductList());
                        //默认选中健康会员套餐
                        onClickedVipProductType(clVipHealth);
                        //更新价格
                        setProductData();
                    }
                });
    }

    /**
     * Copies each known product's title and prices into its card and ignores unknown ids. It also
     * rewrites some product messages, which later appear as the pay bar hint. Finally it
     * re-resolves selectedProduct against the current list and re-applies the protocol link span.
     */
    private void setProductData() {
        // Bound views are null after unbind, so a response arriving after onDestroy stops here.
        if (tvVipMonthTitle == null) {
            return;
        }
        for (ProductBean productBean : productList) {
            switch (productBean.getId()) {
                case 2:
                    tvVipMonthTitle.setText(productBean.getTitle());
                    tvVipMonthPrice.setText(MoneyUtils.format(productBean.getPrice()));
                    tvVipMonthOrigin.setText(MoneyUtils.format(productBean.getOriginPrice()));
                    // Messages set here replace the server text on the product object, so a later
                    // selection shows them through getMessage.
                    productBean.setMessage("30天会员服务，尝鲜体验");
                    break;
                case 4:
                    tvVipYearTitle.setText(productBean.getTitle());
                    tvVipYearPrice.setText(MoneyUtils.format(productBean.getPrice()));
                    tvVipYearOrigin.setText(MoneyUtils.format(productBean.getOriginPrice()));
                    break;
                case 5:
                    tvVipLifeTitle.setText(productBean.getTitle());
                    tvVipLifePrice.setText(MoneyUtils.format(productBean.getPrice()));
                    tvVipLifePriceOrigin.setText(MoneyUtils.format(productBean.getOriginPrice()));
                    tvVipLifeMessage.setText(productBean.getMessage());
                    break;
                case 6:
                    // Product 6 fills the new-user card (priced from product 8) when the user's
                    // first-cycle type is 0, and the month-renewal card otherwise; for guests both
                    // cards are filled.
                    if (userBean != null) {
                        if (userBean.getFirstCycleType() == 0) {
                            newUserExclusiveNameTv.setText(productBean.getTitle());
                            newUserExclusiveCurrentPriceTv.setText(getNewUserPrice(productList));
                            if (!TextUtils.isEmpty(productBean.getIdentify())){
                                continuousMonthMarkTv.setText(productBean.getIdentify());
                            }
                            // Example: if product 8 formats as 1.00, the message starts
                            // 1.00元体验30天会员; with no product 8 the amount is simply missing.
                            productBean.setMessage(String.format("%s元体验30天会员,到期自动续费8.8元/月,可随时取消", getNewUserPrice(productList)));
                            tvNewUser.setText(String.format("%s元体验30天会员\n到期自动续费8.8元/月\n可随时取消", getNewUserPrice(productList)));
                        } else {
                            tvContinuousMonthTitleTv.setText(productBean.getTitle());
                            tvContinuousMonthCurrentPriceTv.setText(MoneyUtils.format(productBean.getPrice()));
                            tvContinuousMonthOriginalPriceTv.setText(MoneyUtils.format(productBean.getOriginPrice()));
                            productBean.setMessage("到期后" + MoneyUtils.format(productBean.getPrice()) + "元/月续费,可随时取消");
                            tvMonthXu.setText("到期后" + MoneyUtils.format(productBean.getPrice()) + "元/月续费\n可随时取消");
                        }
                    } else {
                        tvContinuousMonthTitleTv.setText(productBean.getTitle());
                        tvContinuousMonthCurrentPriceTv.setText(MoneyUtils.format(productBean.getPrice()));
                        tvContinuousMonthOriginalPriceTv.setText(MoneyUtils.format(productBean.getOriginPrice()));
                        newUserExclusiveNameTv.setText(productBean.getTitle());
                        newUserExclusiveCurrentPriceTv.setText(getNewUserPrice(productList));
                        if (!TextUtils.isEmpty(productBean.getIdentify())){
                            continuousMonthMarkTv.setText(productBean.getIdentify());
                        }
                        productBean.setMessage(String.format("%s元体验30天会员,到期自动续费8.8元/月,可随时取消", getNewUserPrice(productList)));
                        tvNewUser.setText(String.format("%s元体验30天会员\n到期自动续费8.8元/月\n可随时取消", getNewUserPrice(productList)));
                    }
                    break;
                case 7:
                    tvContinuousYearTitleTv.setText(productBean.getTitle());
                    tvContinuousYearCurrentPriceTv.setText(MoneyUtils.format(productBean.getPrice()));
                    tvContinuousYearOriginalPriceTv.setText(MoneyUtils.format(productBean.getOriginPrice()));
                    if (!TextUtils.isEmpty(productBean.getIdentify())){
                        continuousYearMarkTv.setText(productBean.getIdentify());
                    }
                    productBean.setMessage(String.format("到期后%s元/年续费,可随时取消", MoneyUtils.format(productBean.getPrice())));
                    tvYearXu.setText(String.format("到期后%s元/年续费\n可随时取消", MoneyUtils.format(productBean.getPrice())));
                    break;
                case 9:

                    tvVipHealthTitle.setText(productBean.getTitle());
                    tvVipHealthPrice.setText(MoneyUtils.format(productBean.getPrice()));
                    // Health pack details are optional. When present, they supply the card's tag
                    // and replace the product message with the promo text.
                    AiHealthPackInfo aiHealthPackInfo = productBean.getAiHealthPack();
                    if(aiHealthPackInfo!=null){
                        String aiHealthPackInfoJson = JSON.toJSONString(aiHealthPackInfo);
                        LogUtil.INSTANCE.d("---------------->aiHealthPackInfo="+aiHealthPackInfoJson);
                        continuousHealthMarkTv.setText(aiHealthPackInfo.getTagText());
                        productBean.setMessage(aiHealthPackInfo.getPromoText());
                    }
                    break;
            }
        }
        // With no selection, lifetime members default to product 9 and others to product 5.
        // Otherwise the selection is looked up again by id so it points into the current list; id
        // 1 is kept as it is.
        if (selectedProduct == null) {
            if (userBean != null && userBean.isLifeVIP()){
                selectedProduct = findProduct(9);
            }else {
                selectedProduct = findProduct(5);
            }
        } else if (selectedProduct.getId() != 1) {
            selectedProduct = findProduct(selectedProduct.getId());
        }
        // Re-applies the 9 to 17 member-agreement span to the protocol sentence currently shown.
        SpannableStringUtil.setPayProtocolSpannable(this, tvPayProtocolTv, "#333333", 9, 17);
    }

    /**
     * Returns the formatted price of product 8, the product used for new-user payments, or an
     * empty string when the list holds none.
     */
    private String getNewUserPrice(List<ProductBean> productBeanList) {
        for (ProductBean productBean : productBeanList) {
            if (productBean.getId() == 8) {
                return MoneyUtils.format(productBean.getPrice());
            }
        }
        return "";
    }

    /**
     * Returns product 8 itself, or null when the list has none.
     */
    private ProductBean getNewUserProduct(List<ProductBean> productBeanList) {
        for (ProductBean productBean : productBeanList) {
            if (productBean.getId() == 8 ) {
                return productBean;
            }
        }
        return null;
    }

    /**
     * 根据商品ID获取商品详情
     */
    private ProductBean findProduct(int productId) {
        // Linear scan that returns the first product with the given id, or null; callers must
        // handle null.
        for (ProductBean productBean : productList) {
            if (productBean.getId() == productId) {
                return productBean;
            }
        }
        return null;
    }

    private void initPriceSymbolColor() {
    }

    private void setUserCardViewStyle(boolean isVip) {
    }

    /**
     * 获取当前城市的灾害天气天数
     */
    private void getVipWeatherDays() {
        UserInfoCheck:
        {
        }
        // Only a cached user with a non-null membership start date triggers the disaster-day
        // request; otherwise the previous value is kept.
        UserBean userInfo = UserCache.INSTANCE.getUserInfo();
        if(userInfo==null){
            return;
        }
        if(userInfo.getVipStart() == null){
            return;
        }
        this.userBean = userInfo;
        // The current city's code is sent as both arguments.
        String currentCityCode = DataObserver.getCurrentCity().getCityCode();
        Mlog.defaultApi().getDisasterWeatherList2(currentCityCode,currentCityCode)
                .enqueue(new BaseCallback<Result<ExceptionWeatherBean>>() {
                    @Override
                    public void onResponse(Result<ExceptionWeatherBean> response) {
                        if (isFinishing() || isDestroyed() || response == null) {
                            return;
                        }
                        // Only status 0 stores the result; any other status keeps the previous
                        // value.
                        if (response.getStatus() == 0) {
                            disasterDaysBean = response.getResult();
                            updateVipWeatherData();
                        }
                    }
                });
    }

    private void updateVipWeatherData() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ExceptionWeatherBean disasterDaysBean = this.disasterDaysBean;
        String rainstormDays = String.format("%s天", disasterDaysBean==null ? 0 : disasterDaysBean.getPrecDays());
        String galeDays = String.format("%s天", disasterDaysBean==null ? 0 :disasterDaysBean.getGaleDays());
        String heatDays = String.format("%s天", disasterDaysBean==null ? 0 :disasterDaysBean.getHeatDays());
        String fogDays = String.format("%s天", disasterDaysBean==null ? 0 :disasterDaysBean.getFogDays());
        String frostDays = String.format("%s天", disasterDaysBean==null ? 0 :disasterDaysBean.getFrostDays());
        String hailDays = String.format("%s天", disasterDaysBean==null ? 0 :disasterDaysBean.getHailDays());
    }

    /**
     * 登录页返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 100 is used by every login launch on this screen; other codes are ignored
        // here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                this.userBean = UserCache.INSTANCE.getUserInfo();
                // The flag makes the next getUserInfo response reuse the loaded products and apply
                // the post-login new-user handling.
                isFromLogin = true;
                getUserInfo();
            } else {
                showToast("已取消登录");
            }
        }
    }

    /**
     * Logs the page-view event, then opens the screen.
     */
    public static void enter(Context context) {
        Intent intent = new Intent(context, VipActivity.class);
        setEvent(context,"ev_Vmd_page_view","page_VIP_member_details1");
        context.startActivity(intent);
    }

    /**
     * Logs the show event with the caller-supplied label.
     */
    public static void enterWithMD(Context context, String MD) {
        Intent intent = new Intent(context, VipActivity.class);
        setEvent(context,"vip_page_show", MD);
        context.startActivity(intent);
    }


    /**
     * Same as enter(Context), but also puts the given value under the extra key type.
     */
    public static void enter(Context context, String type) {
        Intent intent = new Intent(context, VipActivity.class);
        intent.putExtra("type", type);
        setEvent(context,"ev_Vmd_page_view", "page_VIP_member_details1");
        context.startActivity(intent);
    }

    /**
     * Logs both events, then starts the screen for a result under request code 100 from the
     * calling activity.
     */
    public static void enterForResult(Activity activity, String op) {
        Intent intent = new Intent(activity, VipActivity.class);
        setEvent(activity,"ev_Vmd_page_view", "page_VIP_member_details1");
        setEvent(activity,"vip_page_show", op);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every return to the screen, redraws the header from the cache and reloads the
        // disaster days.
        updateUserInfo();
        getVipWeatherDays();
        // Starts page-duration tracking, paired with the same ids in onPause.
        MobclickAgentUtil.onResume(this, "ev_vmd_page_duration", "page_VIP_member_details2");
        // Forwards resume to an open pay dialog.
        if (payDialog != null){
            payDialog.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.onPause(this, "ev_vmd_page_duration", "page_VIP_member_details2");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateMapEvent(UpdateVipActivity activity) {
        // Any UpdateVipActivity event triggers a full user refresh on the main thread.
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        // The pay dialog is torn down before super.onDestroy. The EventBus unregistration and
        // ButterKnife unbind follow, after which bound view fields are null.
        if (payDialog != null){
            payDialog.onDestroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Every focus change sets the light-status-bar flag to false, the same state the scroll
        // listener uses near the top of the page.
        StatusBarUtil.setLightStatusBar(this, false);
    }

    /**
     * Instance shortcut for the static analytics helper, using this activity as context.
     */
    public void setEvent(String eventId, String eventName) {
        setEvent(this, eventId, eventName);
    }

    public static void setEvent(Context context, String eventId, String eventName) {
        MobclickAgentUtil.Event(context, eventId, eventName);
    }

    public void showToast(String msg) {
        // Empty or null messages are dropped without a toast.
        if (!TextUtils.isEmpty(msg)){
            ToastUtils.showToast(this, msg);
        }
    }

    public boolean isLogin() {
        return UserBean.isLoggedIn(this);
    }

    public void openActivity(Class<?> targetActivityClass) {
        startActivity(new Intent(this, targetActivityClass));
    }
}
