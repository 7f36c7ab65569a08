/*
 * Presents a bottom-sheet VIP purchase panel with an auto-scrolling pager of privilege images, a
 * horizontal list of price plans, a protocol checkbox and a buy button. onCreate picks and orders
 * plans from VipBuyProductInstance and keeps the chosen plan in selectedProduct, refreshing the
 * price text and protocol wording on each pick. The buy button runs setVipDialogConfig, a chain of
 * checks that ends in showPayDialog. showPayDialog closes this sheet and opens a PayDialog whose
 * onPayListener handles the outcome; on success the user is fetched again and the VIP state is
 * published. The host must forward onResume and onDestroy so the pay dialog receives them.
 */
package com.zaldenex.kantian.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.VipDialogPriceMenuAdapter;
import com.zaldenex.kantian.adapter.VipDialogPrivilegeAdapter;
import com.zaldenex.kantian.bean.ProductBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.bean.VipBuyFailEvent;
import com.zaldenex.kantian.bean.enums.PayChannel;
import com.zaldenex.kantian.bean.enums.VipBuyProductInstance;
import com.zaldenex.kantian.fragment.PayDialog;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.BaseCallback;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.ui.vip.VipBuyResultActivity;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.MoneyUtils;
import com.zaldenex.kantian.util.ShowContinuePayProtocolDialog;
import com.zaldenex.kantian.util.ShowPayProtocolDialog;
import com.zaldenex.kantian.util.SpannableStringUtil;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipBuyDialog extends BottomSheetDialog {
    private PayDialog payDialog;
    private Runnable runnable;
    private ProductBean selectedProduct;
    ViewPager2 viewPager;

    private UserBean userBean = null;
    /**
     * Set by tapping the select row or by accepting the protocol dialog; while it is false, the
     * buy flow stops at the protocol prompt.
     */
    private boolean mIsProtocolSelected = false;
    CheckBox checkboxSelect = null;

    TextView tvVipProtocol = null;

    Activity activity = null;
    /**
     * Plans shown in the price list, in display order; item-click positions index into it
     * directly, so it must stay the same list the adapter was built with.
     */
    List<ProductBean> productBeanVNew = null;
    /**
     * True only after a click picks the plan with id 8; it is passed to PayDialog and to the
     * result screen.
     */
    private boolean mIsSelectNewUserVip = false;
    /**
     * Set when the pay dialog opens, so that closing this sheet for payment does not post a
     * failure event.
     */
    private boolean isShowPayDialog = false;

    public VipBuyDialog(Activity activity) {
        super(activity, R.style.FullWidthBottomSheetDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_buy);
        setDialogStyle();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissal stops the pager auto-scroll. Unless the sheet is closing to open the
                // pay dialog, it also posts VipBuyFailEvent(1) on the default EventBus.
                handler.removeCallbacks(runnable);
                if(!isShowPayDialog) {
                    EventBus.getDefault().post(new VipBuyFailEvent(1));
                }
            }
        });

        userBean = UserCache.INSTANCE.getUserInfo();

        viewPager = findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(1);
        // ViewPager2's first child is its internal RecyclerView; 20dp of side padding with
        // clipToPadding off lets neighbouring pages show at the edges.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setPadding(DensityUtil.INSTANCE.dpToPx(getContext(), 20), 0, DensityUtil.INSTANCE.dpToPx(getContext(), 20), 0);
        recyclerView.setClipToPadding(false);
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.vip_privilege_01);
        list.add(R.mipmap.vip_privilege_02);
        list.add(R.mipmap.vip_privilege_03);
        list.add(R.mipmap.vip_privilege_04);
        list.add(R.mipmap.vip_privilege_05);

        VipDialogPrivilegeAdapter adapter = new VipDialogPrivilegeAdapter(list);
        viewPager.setAdapter(adapter);
        // Starts the two-second page advance that the dismiss listener cancels.
        autoScroll();

        RecyclerView recyclePrice = findViewById(R.id.recycle_price);
        recyclePrice.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        List<ProductBean> productBeanList = VipBuyProductInstance.getInstance().getProductBeanV3List();

        productBeanVNew = new ArrayList<>();
        // With no plan list, onCreate returns here, so the price list, buy button, checkbox row
        // and protocol text are never wired.
        if(productBeanList == null) return;

        //按套餐id设定展示顺序
        for (ProductBean productBean : productBeanList) {
            // A product is kept only if its id is picked here, and its sortId sets its place: id 7
            // gets 2, id 8 or 6 gets 3, id 4 gets 4 and id 2 gets 5. Id 8 is used only when a user
            // is cached and getFirstCycleType() is 0; otherwise id 6 is used, and any other id is
            // dropped. For example, ids [2,4,6,7,8] give 7, 8, 4, 2 with firstCycleType 0, and 7,
            // 6, 4, 2 with no cached user.
            if (productBean.getId() == 7) {
                productBean.setSortId(2);
                productBeanVNew.add(productBean);
            }

            if (userBean != null && userBean.getFirstCycleType() == 0) {
                if (productBean.getId() == 8) {
                    productBean.setSortId(3);
                    productBeanVNew.add(productBean);
                }
            } else {
                if (productBean.getId() == 6) {
                    productBean.setSortId(3);
                    productBeanVNew.add(productBean);
                }
            }

            if (productBean.getId() == 4) {
                productBean.setSortId(4);
                productBeanVNew.add(productBean);
            }

            if (productBean.getId() == 2) {
                productBean.setSortId(5);
                productBeanVNew.add(productBean);
            }
        }

        // 使用Collections.sort()进行排序
        Comparator<ProductBean> comparator = new Comparator<ProductBean>() {
            @Override
            public int compare(ProductBean o1, ProductBean o2) {
                // Sorts ascending by sortId; with sortIds from 2 to 5 the subtraction cannot
                // overflow.
                return o1.getSortId() - o2.getSortId();
            }
        };

        Collections.sort(productBeanVNew, comparator);

        // The first plan after sorting starts selected, so the plan with id 7 is the default
        // whenever it is present.
        selectedProduct = productBeanVNew.get(0);
        VipDialogPriceMenuAdapter vipDialogPackageAdapter = new VipDialogPriceMenuAdapter(productBeanVNew);
        vipDialogPackageAdapter.setSelectedProduct(selectedProduct);
        recyclePrice.setAdapter(vipDialogPackageAdapter);

        TextView tvBuyPrice = findViewById(R.id.tv_buy_price);
        TextView tvBugDesc = findViewById(R.id.tv_bug_desc);
        tvBuyPrice.setText(String.format("%s元开通", MoneyUtils.format(selectedProduct.getPrice())));
        tvBugDesc.setText(selectedProduct.getSpurDownBadge());

        vipDialogPackageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A click reads the plan by position and refreshes the price and badge text. It
                // then redraws the whole list to move the highlight and picks the protocol wording
                // again.
                selectedProduct = productBeanVNew.get(position);
                tvBuyPrice.setText(String.format("%s元开通", MoneyUtils.format(selectedProduct.getPrice())));
                tvBugDesc.setText(selectedProduct.getSpurDownBadge());
                mIsSelectNewUserVip = selectedProduct.getId() == 8;
                vipDialogPackageAdapter.setSelectedProduct(selectedProduct);
                vipDialogPackageAdapter.notifyDataSetChanged();
                clickProtocol();

            }
        });

        tvBuyPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached user is read again on each tap, since login may have happened after
                // the sheet opened; without a user id the login screen opens instead.
                userBean = UserCache.INSTANCE.getUserInfo();
                if(userBean == null || userBean.getUserId() == null || userBean.getUserId().isEmpty()){
                    Intent intent = new Intent(getContext() , LoginActivity.class);
                    getContext().startActivity(intent);
                    return;
                }
                // Repeated taps within the ClickUtils threshold only show a toast.
                if (ClickUtils.isFastClick()) {
                    ToastUtils.showToast(getContext(), "操作频繁");
                } else {
                    // The third argument is false for ids 8, 6 and 7 and true for any other plan,
                    // such as 4 or 2.
                    setVipDialogConfig(
                            selectedProduct,
                            mIsSelectNewUserVip,
                            selectedProduct.getId() == 8 || selectedProduct.getId() == 6 || selectedProduct.getId() == 7 ? false : true);
                }
            }
        });
        TextView tvDetailVip = findViewById(R.id.tv_detail_vip);
        tvDetailVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipActivity.enter(getContext());
            }
        });


        checkboxSelect = findViewById(R.id.checkbox_select);
        RelativeLayout relatSelect = findViewById(R.id.relat_select);
        relatSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the whole row toggles the checkbox and the flag together, so the two
                // stay in step.
                if (checkboxSelect.isChecked()) {
                    mIsProtocolSelected = false;
                    checkboxSelect.setChecked(false);
                } else {
                    mIsProtocolSelected = true;
                    checkboxSelect.setChecked(true);
                }
            }
        });

        tvVipProtocol = findViewById(R.id.tv_vip_protocol);
        // This runs once here and again on every plan click, so the text follows selectedProduct.
        clickProtocol();

    }

    private void clickProtocol(){
        // Ids 5, 4 and 2 show only the membership agreement. Every other id, including 6, 7 and 8,
        // also shows the auto-renewal agreement, with a second pair of numbers passed for it.
        if(selectedProduct.getId() == 5 || selectedProduct.getId() == 4 || selectedProduct.getId() == 2){
            tvVipProtocol.setText("同意《会员服务协议》");
            SpannableStringUtil.setPayProtocolSpannable(getContext() , tvVipProtocol , "#663B00" , 2 , 10);
        } else{
            tvVipProtocol.setText("同意《会员服务协议》、《自动续费服务协议》");
            SpannableStringUtil.setPayProtocolSpannable(getContext() , tvVipProtocol , "#663B00" , 2 , 10 , 11 , 21);
        }
    }

    private void setDialogStyle() {
        // A transparent, unpadded decor view and MATCH_PARENT size let the sheet's layout draw
        // edge to edge.
        getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Runs the pre-purchase checks in order, and each one can end the flow. No user opens login,
     * and a lifetime VIP gets a toast. An unaccepted protocol shows the protocol dialog, and a
     * missing plan gets a toast. Buying an auto-renew plan already held (6 with getLxbyStatus 1,
     * or 7 with getLxbnStatus 1) also gets a toast. Buying 6 while holding 7, or 7 while holding
     * 6, first shows a continue dialog that is given the other plan's id. showPayDialog runs only
     * after that dialog, or when no check applies.
     */
    private void setVipDialogConfig(ProductBean product, boolean isNewUser, boolean newUserPay) {
        //判断是否登录
        if(userBean == null){
            Intent intent = new Intent(getContext() , LoginActivity.class);
            getContext().startActivity(intent);
            return;
        }

        if(userBean.isLifeVIP()){
            ToastUtils.showToast(getContext(), "您已是终身会员，无需再次购买！");
            return;
        }

        //判断是否同意协议
        if(!mIsProtocolSelected){
            // Accepting ticks the checkbox, sets the flag and calls this method again with the
            // same arguments, so the remaining checks run with the protocol accepted.
            ShowPayProtocolDialog.INSTANCE.showDialog(selectedProduct.getId() , getContext(), () -> {
                checkboxSelect.setChecked(true);
                mIsProtocolSelected = true;
                setVipDialogConfig(product , isNewUser , newUserPay);
                return null;
            });
            return;
        }

        if (product == null) {
            ToastUtils.showToast(getContext(), "请先选择VIP套餐");
            return;
        }

        //判断是否开通连续包月
        if (selectedProduct.getId() == 6 && userBean.getLxbyStatus() == 1) {
            ToastUtils.showToast(getContext(), "连续包月已经被您承包了，不用再开通啦~");
            return;
        }

        // 判断是否开通了连续包年
        if (selectedProduct.getId() == 7 && userBean.getLxbnStatus() == 1) {
            ToastUtils.showToast(getContext(), "连续包年已经被您承包了，不用再开通啦~");
            return;
        }

        if (selectedProduct.getId() == 6 && userBean.getLxbnStatus() == 1) {
            ShowContinuePayProtocolDialog.INSTANCE.showDialog(getContext(), 7, () -> {
                showPayDialog(product, isNewUser, newUserPay);
                return null;
            });
            return;
        }

        if (selectedProduct.getId() == 7 && userBean.getLxbyStatus() == 1) {
            ShowContinuePayProtocolDialog.INSTANCE.showDialog(getContext(), 6, () -> {
                showPayDialog(product, isNewUser, newUserPay);
                return null;
            });
            return;
        }

        showPayDialog(product, isNewUser, newUserPay);
    }

    /**
     * Closes any earlier pay dialog and this sheet, then builds a new PayDialog for the plan.
     * Dialog delivers the dismiss callback through a posted message, so isShowPayDialog is already
     * true when the listener runs and no failure event is posted.
     */
    private void showPayDialog(ProductBean product , boolean isNewUser , boolean newUserPay){
        if (payDialog != null) {
            payDialog.dismiss();
        }

        dismiss();

        isShowPayDialog = true;
        // 弹出支付的dialog
        payDialog = PayDialog.with(activity, newUserPay);
        payDialog.setConfirmWhenCancelPlay(false);
        payDialog.setIsNewUser(isNewUser);
        payDialog.setProduct(product);
        payDialog.setOnPayListener(onPayListener);
        payDialog.show();
        // The window is sized after show(): full screen width, content height, anchored to the
        // bottom with no background or padding.
        Window window = payDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.width = activity.getResources().getDisplayMetrics().widthPixels;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setBackgroundColor(0);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(lp);
        }
    }

    /**
     * Returns the first product with id 8 in the given list, or null if there is none.
     */
    private ProductBean getNewUserProduct(List<ProductBean> list) {
        for (ProductBean product : list) {
            if (product.getId() == 8) {
                return product;
            }
        }
        return null;
    }

    private final PayDialog.OnPayListener onPayListener = new PayDialog.OnPayListener() {
        @Override
        public void onReject(ProductBean product) {
            // Rejection and failure only dismiss this sheet.
            dismiss();
        }

        @Override
        public void onSuccess(ProductBean data) {

            // On success both dialogs close and the result screen opens. Its flag is true only for
            // a user whose getFirstCycleType() is 0 and who picked plan id 8. The user is then
            // refreshed from the server.
            payDialog.dismiss();
            dismiss();
            VipBuyResultActivity.enter(getContext() , data , userBean.getFirstCycleType() == 0 && mIsSelectNewUserVip);

            getUserInfo();

        }

        @Override
        public void onFailed(ProductBean product) {
            dismiss();
        }

        @Override
        public void onContinue(ProductBean product) {

        }

        @Override
        public void onSelected(PayChannel channel) {

        }
    };

    private void getUserInfo() {

        // Runs only for a cached user; the request sends that user's id, the cached session id and
        // the device's unique id.
        UserBean userInfo = UserCache.INSTANCE.getUserInfo();
        if(userInfo != null) {
            String beanString = DeviceUtils.getUniqueDeviceId();
            String userId = userInfo.getUserId();
            String sessionId = UserCache.INSTANCE.getSessionId();

            Mlog.defaultApi().fetchUserInfo(userId , sessionId ,  beanString)
                    .enqueue(new BaseCallback<UserInfoResponseBean>() {
                        @Override
                        public void onResponse(UserInfoResponseBean response) {
                            // Responses that arrive after the activity is finishing or destroyed
                            // are dropped.
                            if(activity.isFinishing() || activity.isDestroyed()) return;
                            if (response == null || response.getMsg() == null) {
                                ToastUtils.showToast(getContext(), "获取用户信息失败");
                            } else {
                                // The fetched user replaces both this dialog's copy and the cache,
                                // and its VIP state is posted to the shared getBugVipData
                                // LiveData.
                                userBean = response.getMsg();
                                DataObserver.INSTANCE.getBugVipData().postValue(userBean.isVIP());
                                UserCache.INSTANCE.setUserInfo(userBean);
                                //更新当前页面的VIP状态
                                if (userBean != null) {
                                    DataObserver.INSTANCE.getBugVipData().postValue(userBean.isVIP());
                                }

                            }
                        }

                        @Override
                        public void onFailure(String msg, int code) {

                        }
                    });
        }
    }

    /**
     * Called by the host; it does nothing until a pay dialog has been created.
     */
    public void onResume() {
        if (payDialog == null) return;
        payDialog.onResume();
    }

    public void onDestroy() {
        if (payDialog == null) return;
        payDialog.onDestroy();
    }

    private void autoScroll() {

        runnable = new Runnable() {
            @Override
            public void run() {
                // 滚动到下一页，根据页数递增
                int currentItem = viewPager.getCurrentItem();
                viewPager.setCurrentItem(currentItem + 1, true);
                handler.postDelayed(this, 2000);
            }
        };

        handler.postDelayed(runnable, 2000);
    }

    /**
     * Created with the instance, before onCreate, on the constructing thread's looper; it runs the
     * auto-scroll runnable.
     */
    private Handler handler = new Handler();
}
