/*
 * Shows a non-cancelable payment dialog for one ProductBean and runs its purchase through WeChat
 * Pay or Alipay, reporting the outcome to an OnPayListener. The confirm button asks the server
 * over Retrofit for an order (or, for some product ids, Alipay signing info) and hands the result
 * to the matching SDK. Alipay runs on a worker thread and posts its result map back to a
 * main-looper Handler. WeChat is checked when onResume is called, which starts polling the server
 * for the order status every two seconds for up to ten seconds. The pending messages, the WeChat
 * order number and the wait start time are shared state that clearData resets whenever a flow ends
 * or the dialog is dismissed. setProduct needs build() to have run first, and setIsNewUser only
 * affects later setProduct calls.
 */
package com.zaldenex.kantian.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.reyun.solar.engine.SolarEngineManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AliOrderInfoBean;
import com.zaldenex.kantian.bean.AliPayResultBean;
import com.zaldenex.kantian.bean.ProductBean;
import com.zaldenex.kantian.bean.DataResult;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.VipBuyFailEvent;
import com.zaldenex.kantian.bean.WXOrderInfoBean;
import com.zaldenex.kantian.bean.WXOrderStatusBean;
import com.zaldenex.kantian.bean.enums.PayChannel;
import com.zaldenex.kantian.pay.alipay.AuthResult;
import com.zaldenex.kantian.pay.alipay.PayResult;
import com.zaldenex.kantian.service.BaseCallback;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.Constants;
import com.zaldenex.kantian.util.JsonUtils;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.MoneyUtils;
import com.zaldenex.kantian.util.ToastUtils;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@SuppressLint("InflateParams")
public class PayDialog extends AlertDialog {

    /**
     * Message codes for mHandler: the two Alipay codes carry an SDK result map in msg.obj, and the
     * WeChat code carries nothing and only triggers the next status poll.
     */
    private static final int REQUEST_ALIPAY_PAY = 11;
    private static final int REQUEST_ALIPAY_AUTH = 12;
    private static final int REQUEST_WAIT_WX_RESULT = 23;

    private static final int WAIT_MAX_TIME = 1000 * 10;//微信等待支付结果的最大时长，防止回调没有结果时无限轮询

    private final static int DELAY_QUERY_SPACE_TIME = 2000; // 轮询查询结果的时间间隔

    /**
     * Minimum gap in milliseconds between two accepted confirm clicks, checked by fastClickCheck.
     */
    private final static int INTERVAL_TIME = 300;

    //是否显示微信支付
    private static boolean mIsShowWXPay = false;


    /**
     * Static, so the click throttle is shared by every PayDialog instance, not reset per dialog.
     */
    private static long lastClickTime;
    private View rootView;
    private TextView tvAmount;
    private Activity activity;
    private ProductBean selectedProduct;

    private RadioGroup rgPayType;
    private OnPayListener onPayListener;


    private RadioButton radioButtonWX;
    private RadioButton radioButtonAliPay;
    private boolean wxPaying = false;//是否请求微信支付的状态
    private String wxOrderNo;//微信订单回调的编号
    private long startWaitTime;//开始等待微信支付的时间
    private AlertDialog cancelPayDialog;

    /**
     * When true, the close button asks for confirmation through showCancelPayDialog instead of
     * closing at once, except for product id 9.
     */
    private boolean confirmWhenCancelPlay = true;

    private String payType;//支付宝：alipay，微信：weixin
    /**
     * Order number passed to the listener on success; set from the WeChat order or from the parsed
     * Alipay response.
     */
    private String orderNum;
    /**
     * Only read by setProduct, so it must be set before setProduct is called to take effect.
     */
    private boolean mIsNewUser;


    /**
     * Bound to the main looper, so Alipay results posted from the worker thread and the WeChat
     * poll loop all run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUEST_ALIPAY_PAY:
                    // Closing first also runs clearData, which drops any other pending messages
                    // before the result is handled.
                    dismiss();
                    LogUtil.INSTANCE.e("pay_tag", "支付宝支付结果：" + msg);
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    getPayResultFromAli(payResult);
                    break;
                case REQUEST_ALIPAY_AUTH:
                    dismiss();
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    onAuthResultFromAli(authResult);
                    break;
                case REQUEST_WAIT_WX_RESULT:
                    getPayResultFromWX();//轮询查询结果
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Stored Activity is used to inflate the layout and is required by the Alipay PayTask.
     */
    public PayDialog setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Writes the static WeChat flag before build() reads it, so the flag also stays in effect for
     * any later dialog built without with().
     */
    public static PayDialog with(Activity activity, boolean mIsShowWXPay) {
        PayDialog.mIsShowWXPay = mIsShowWXPay;
        PayDialog dialog = new PayDialog(activity);
        dialog.setActivity(activity).build();
        return dialog;
    }

    @SuppressLint("InflateParams")
    public PayDialog build() {
        // Falls back to the dialog's own context when no Activity was set.
        View rootView = View.inflate(activity != null ? activity : getContext(), R.layout.dialog_pay, null);
        super.setView(rootView);
        super.setCanceledOnTouchOutside(false);
        super.setCancelable(false);
        this.rootView = rootView;
        tvAmount = rootView.findViewById(R.id.tv_amount);

        rgPayType = rootView.findViewById(R.id.rg_pay_type);
        radioButtonWX = rootView.findViewById(R.id.rg_pay_wx);
        radioButtonAliPay = rootView.findViewById(R.id.rg_pay_ali);

        // Exactly one channel starts checked: WeChat when it is shown, otherwise Alipay, so the
        // confirm handler always finds a checked button.
        if (mIsShowWXPay) {
            radioButtonWX.setVisibility(View.VISIBLE);
            radioButtonWX.setChecked(true);
        } else {
            radioButtonWX.setVisibility(View.GONE);
            radioButtonWX.setChecked(false);
            radioButtonAliPay.setVisibility(View.VISIBLE);
            radioButtonAliPay.setChecked(true);
        }

        rootView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // Product id 9 and a disabled confirmWhenCancelPlay both skip the confirmation and
            // close straight away with a cancel toast.
            if (confirmWhenCancelPlay && selectedProduct != null && selectedProduct.getId() != 9) {
                showCancelPayDialog();
            } else {
                showToast("您已取消支付");
                dismiss();
            }
        });

        // The listener's onSelected fires before any login, product or install check, so it is
        // reported even when the payment never starts.
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (fastClickCheck()) {
                showToast("操作频繁");
                return;
            }

            int id = rgPayType.getCheckedRadioButtonId();
            if (id == R.id.rg_pay_wx) {
                MobclickAgentUtil.Event(getContext(), "ev_wep_button_click", "btn_wechat_payment");
                if (null != onPayListener) {
                    onPayListener.onSelected(PayChannel.WECHAT);
                }
                if (isWxAppInstalledAndSupported()) {
                    getOrderInfoByWX();
                } else {
                    showToast("很抱歉！您没有安装微信客户端，请下载微信客户端完成支付");
                }
            } else if (id == R.id.rg_pay_ali) {
                if (null != onPayListener) {
                    onPayListener.onSelected(PayChannel.ALIPAY);
                }
                MobclickAgentUtil.Event(getContext(), "ev_alp_button_click", "btn_alipay_payment");
                // Products with id 6, 7 or 8 request signing info instead of a plain order; both
                // paths end in startPayByALI with the returned order string.
                if (selectedProduct != null && (selectedProduct.getId() == 6 || selectedProduct.getId() == 7 || selectedProduct.getId() == 8)) {
                    getAliSignInfo();
                } else {
                    getOrderInfoByAli();
                }
            }
        });

        return this;
    }

    /**
     * Returns true (blocked) when the click comes within INTERVAL_TIME of the last accepted one,
     * and only accepted clicks move lastClickTime. Example: accepted at 1000 ms, a click at 1200
     * is blocked (200 < 300) and leaves 1000 in place; a click at 1350 is accepted (350 ≥ 300).
     */
    private boolean fastClickCheck() {
        long t = System.currentTimeMillis();
        if ((t - lastClickTime) < INTERVAL_TIME) {
            return true;
        }
        lastClickTime = t;
        return false;
    }

    /**
     * Needs a logged-in user and a selected product. It sends the product id, user id, the
     * SolarEngine distinct id and the system http.agent string to the server.
     */
    private void getOrderInfoByWX() {
        UserBean user = UserBean.currentUserInfo(getContext());
        if (null == user) {
            showToast("请先登录");
            return;
        }
        if (selectedProduct == null) {
            showToast("缺少支付数据");
            return;
        }

        int moneyId = selectedProduct.getId();
        String userId = user.getUserId();
        String distinctId = SolarEngineManager.getInstance().getDistinctId();
        String userAgent = System.getProperty("http.agent");
        Call<DataResult<WXOrderInfoBean>> call = Mlog.defaultApi().getOrderInfoFromWX(moneyId, userId, distinctId, userAgent);

        call.enqueue(new BaseCallback<DataResult<WXOrderInfoBean>>() {
            @Override
            public void onResponse(@Nullable DataResult<WXOrderInfoBean> body) {
                LogUtil.INSTANCE.e("pay_tag", "获取微信支付订单信息：body = " + body);
                if (null == body) {
                    showToast("获取微信支付订单失败");
                    return;
                }
                // Status 0 with data is the only success case; anything else shows the server's
                // message and starts no payment.
                if (body.getStatus() == 0 && body.getData() != null) {
                    WXOrderInfoBean bean = body.getData();
                    startPayByWX(bean);
                } else {
                    showToast(body.getMessage());
                }
            }
        });
    }

    /**
     * An empty sign ends the flow before any state is touched, so onResume will not poll for this
     * order.
     */
    private void startPayByWX(WXOrderInfoBean bean) {
        if (TextUtils.isEmpty(bean.getSign())) {
            showToast("订单信息无效，请重试");
            return;
        }
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";// 微信开放平台 AppId
        request.partnerId = "YOUR_WX_PARTNER_ID";// 商户号
        request.packageValue = "Sign=WXPay";// 这里固定写"Sign=WXPay"
        request.prepayId = bean.getPrepay_id();// 预支付id
        request.nonceStr = bean.getNonceStr();// 随机串
        request.timeStamp = bean.getTimestamp();// 时间戳
        request.sign = bean.getSign();// 签名


        // wxPaying and wxOrderNo are set before the request is sent so that onResume, when the
        // user comes back from WeChat, knows there is an order to check.
        wxPaying = true;
        wxOrderNo = bean.getOrderNo();
        Constants.wx_api.sendReq(request);

        // Kept for onPaySuccess, which copies payType and orderNum onto the product given to the
        // listener.
        orderNum = wxOrderNo;
        payType = "weixin";
    }

    /**
     * One step of the polling loop. The first call records the start time, and every call checks
     * the ten-second limit before scheduling the next step. Example: started at t=0, queries go
     * out near 0, 2000, 4000, 6000 and 8000 ms, and the step near 10000 ms reports failure instead
     * of querying.
     */
    private void getPayResultFromWX() {
        if (startWaitTime == 0) {
            startWaitTime = System.currentTimeMillis();
        }

        if (System.currentTimeMillis() - startWaitTime >= WAIT_MAX_TIME) {
            onPayFailed("等待超时，请稍后在购买记录里查看支付状态");
            return;
        }
        long delay = startWaitTime > 1 ? DELAY_QUERY_SPACE_TIME : 0;
        // The next step is queued before the query, so polling goes on even when a response is
        // lost. A response that yields status data calls dismiss(), whose clearData removes the
        // queued step.
        mHandler.sendEmptyMessageDelayed(REQUEST_WAIT_WX_RESULT, delay);//两秒后继续请求接口，直到超时
        getOrderStatusFromWX(wxOrderNo);
    }

    /**
     * Queries the server for the order saved by startPayByWX. A null body or a non-zero status
     * only shows a toast, so the already-queued poll step tries again.
     */
    private void getOrderStatusFromWX(String orderNo) {
        if (TextUtils.isEmpty(orderNo)) {
            showToast("缺少订单编号");
            return;
        }
        Call<DataResult<WXOrderStatusBean>> call = Mlog.defaultApi().getOrderStatusFromWX(orderNo);
        call.enqueue(new BaseCallback<DataResult<WXOrderStatusBean>>() {
            @Override
            public void onResponse(@Nullable DataResult<WXOrderStatusBean> body) {
                LogUtil.INSTANCE.e("pay_tag", "订单状态查询：body = " + body);
                if (null == body) {
                    showToast("订单状态查询失败");
                    return;
                }
                if (body.getStatus() == 0 && body.getData() != null) {
                    WXOrderStatusBean statusBean = body.getData();
                    int orderStatus = statusBean.getOrderStatus();
                    // dismiss() runs for every returned status and clears the handler, so any
                    // answer with data stops the polling, whatever the status value.
                    dismiss();
                    switch (orderStatus) {
                        // Status 0 reports a cancel and posts VipBuyFailEvent(1); statuses 2 to 5
                        // go to onPayFailed with their own messages, and all of these end in the
                        // listener's onFailed.
                        case 0:
                            onPayCancel("已取消支付");
                            EventBus.getDefault().post(new VipBuyFailEvent(1));
                            break;
                        case 1:
                            onPaySuccess();
                            break;
                        case 2:
                            onPayFailed("支付超时，订单已关闭");
                            break;
                        case 3:
                            onPayFailed("支付失败，订单已退款");
                            break;
                        case 4:
                            onPayFailed("支付失败，订单退款中");
                            break;
                        case 5:
                            onPayFailed("支付失败，订单退款异常");
                            break;
                        default:
                            break;
                    }

                } else {
                    showToast(body.getMessage());
                }
            }
        });
    }

    /**
     * Same checks and request parameters as getOrderInfoByAli, but calls the signing-info
     * endpoint. The reply's order string is passed to startPayByALI.
     */
    private void getAliSignInfo() {
        UserBean user = UserBean.currentUserInfo(getContext());
        if (null == user) {
            showToast("请先登录");
            return;
        }
        if (selectedProduct == null) {
            showToast("缺少支付数据");
            return;
        }
        int moneyId = selectedProduct.getId();
        String userId = user.getUserId();
        String distinctId = SolarEngineManager.getInstance().getDistinctId();
        String userAgent = System.getProperty("http.agent");
        Call<DataResult<AliOrderInfoBean>> call = Mlog.defaultApi().getAliSignInfo(moneyId, userId, distinctId, userAgent);
        call.enqueue(new BaseCallback<DataResult<AliOrderInfoBean>>() {
            @Override
            public void onResponse(@Nullable DataResult<AliOrderInfoBean> body) {
                LogUtil.INSTANCE.e("pay_tag", "获取支付宝支签约信息：body = " + body);
                if (null == body) {
                    showToast("获取签约信息失败");
                    return;
                }
                if (body.getStatus() == 0 && body.getData() != null) {
                    String orderStr = body.getData().getOrderStr();
                    startPayByALI(orderStr);
                } else {
                    showToast(body.getMessage());
                }
            }
        });
    }

    /**
     * Asks the server for an Alipay order string for the selected product and passes it to
     * startPayByALI only when status is 0 and data is present.
     */
    private void getOrderInfoByAli() {
        UserBean user = UserBean.currentUserInfo(getContext());
        if (null == user) {
            showToast("请先登录");
            return;
        }
        if (selectedProduct == null) {
            showToast("缺少支付数据");
            return;
        }
        int moneyId = selectedProduct.getId();
        String userId = user.getUserId();
        String distinctId = SolarEngineManager.getInstance().getDistinctId();
        String userAgent = System.getProperty("http.agent");
        Call<DataResult<AliOrderInfoBean>> call = Mlog.defaultApi().getOrderInfoFromAli(moneyId, userId, distinctId, userAgent);
        call.enqueue(new BaseCallback<DataResult<AliOrderInfoBean>>() {
            @Override
            public void onResponse(@Nullable DataResult<AliOrderInfoBean> body) {
                LogUtil.INSTANCE.e("pay_tag", "获取支付宝支付订单信息：body = " + body);
                if (null == body) {
                    showToast("获取订单失败");
                    return;
                }
                if (body.getStatus() == 0 && body.getData() != null) {
                    String orderStr = body.getData().getOrderStr();
                    startPayByALI(orderStr);
                } else {
                    showToast(body.getMessage());
                }
            }
        });
    }

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread. Its result map comes
     * back to the UI thread through mHandler as REQUEST_ALIPAY_PAY.
     */
    private void startPayByALI(String orderStr) {
        if (TextUtils.isEmpty(orderStr)) {
            showToast("订单信息无效，请重试");
            return;
        }
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderStr, true);

            Message msg = new Message();
            msg.what = REQUEST_ALIPAY_PAY;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 在子线程中调起支付宝支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Only status "9000" counts as success. Any other status posts VipBuyFailEvent(1) and reports
     * the SDK memo through onPayFailed.
     */
    private void getPayResultFromAli(PayResult payResult) {
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // The result string is parsed as JSON to read the merchant order number; orderNum is
            // overwritten only when parsing returns a bean.
            AliPayResultBean resultBean = (AliPayResultBean) JsonUtils.Companion.fromJson(resultInfo, AliPayResultBean.class);
            payType = "alipay";
            if (null != resultBean) {
                orderNum = resultBean.alipay_trade_app_pay_response.out_trade_no;
            }
            onPaySuccess();
        } else {
            EventBus.getDefault().post(new VipBuyFailEvent(1));


            // 其它状态值则为支付失败
            onPayFailed(payResult.getMemo());
        }
    }

    /**
     * Clears polling state before notifying. The listener receives the same ProductBean instance,
     * now carrying payType and orderNum.
     */
    private void onPaySuccess() {
        clearData();
        if (onPayListener != null) {
            selectedProduct.setPayType(payType);
            selectedProduct.setOrderNum(orderNum);
            onPayListener.onSuccess(selectedProduct);
        }
    }

    /**
     * Shows the message, resets state and reports onFailed with the current product.
     */
    private void onPayFailed(String msg) {
        showToast(msg);
        clearData();
        if (onPayListener != null) {
            onPayListener.onFailed(selectedProduct);
        }
    }

    /**
     * Same listener callback as onPayFailed; the two differ only in the message the callers pass.
     */
    private void onPayCancel(String msg) {
        showToast(msg);
        clearData();
        if (onPayListener != null) {
            onPayListener.onFailed(selectedProduct);
        }
    }

    /**
     * Resets every piece of WeChat wait state. Removing all handler messages is what stops the
     * polling loop.
     */
    private void clearData() {
        wxOrderNo = null;
        wxPaying = false;
        startWaitTime = 0;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Authorization counts as successful only when the status is "9000" and the result code is
     * "200"; the outcome is shown only as a toast.
     */
    private void onAuthResultFromAli(AuthResult authResult) {
        String resultStatus = authResult.getResultStatus();
        LogUtil.INSTANCE.e("pay_tag", "支付宝授权返回信息：" + authResult);
        // 判断resultStatus 为“9000”且result_code
        // 为“200”则代表授权成功
        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
            showToast("授权成功");
        } else {
            // 其他状态值则为授权失败
            showToast("授权失败");
        }
    }



    @Override
    public void dismiss() {
        // Every dismiss path resets state and closes the confirmation dialog too. If closing
        // throws, the error is shown and onPayCancel still reports onFailed to the listener.
        try {
            clearData();
            if (cancelPayDialog != null && cancelPayDialog.isShowing()) {
                cancelPayDialog.dismiss();
            }
            super.dismiss();
        } catch (Exception e) {
            showToast("关闭异常：" + e.getMessage());
            onPayCancel("");
        }
    }

    /**
     * Any exception from the WeChat API counts as not supported, so the confirm handler shows the
     * install prompt.
     */
    private boolean isWxAppInstalledAndSupported() {
        boolean isPaySupported = false;
        try {
            // 570425345：支持支付的最低微信 SDK 版本
            isPaySupported = Constants.wx_api.isWXAppInstalled()
                    && Constants.wx_api.getWXAppSupportAPI() >= 570425345;
        } catch (Exception ignored) {

        }
        return isPaySupported;
    }

    /**
     * Replaces any confirmation dialog already showing. The final setCancelable(false) and
     * setCanceledOnTouchOutside(false) override the earlier true, so only its three buttons close
     * it.
     */
    private void showCancelPayDialog() {
        if (cancelPayDialog != null && cancelPayDialog.isShowing()) {
            cancelPayDialog.dismiss();
        }

        View cancelView = View.inflate(getContext(), R.layout.dialog_cancel_buy_alert, null);
        cancelPayDialog = new AlertDialog.Builder(getContext()).setView(cancelView).create();
        cancelPayDialog.setCanceledOnTouchOutside(true);

        cancelView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            cancelPayDialog.dismiss();
        });
        // Giving up reports onReject, posts VipBuyFailEvent(1) and closes both dialogs;
        // this.dismiss() already closes the confirmation, so the second dismiss finds it closed.
        cancelView.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            if (onPayListener != null) {
                onPayListener.onReject(selectedProduct);
            }
            EventBus.getDefault().post(new VipBuyFailEvent(1));
            this.dismiss();
            cancelPayDialog.dismiss();

        });
        // Continuing reports onContinue and closes only the confirmation, leaving the payment
        // dialog open for another try.
        cancelView.findViewById(R.id.iv_continue).setOnClickListener(v -> {
            if (onPayListener != null) {
                onPayListener.onContinue(selectedProduct);
            }
            cancelPayDialog.dismiss();

        });

        // Clears the window's decor background so only the inflated layout is visible.
        Objects.requireNonNull(cancelPayDialog.getWindow()).getDecorView().setBackgroundColor(Color.TRANSPARENT);
        cancelPayDialog.setCanceledOnTouchOutside(false);
        cancelPayDialog.setCancelable(false);
        cancelPayDialog.show();
    }


    /**
     * onSuccess and onFailed must be implemented; the selection, continue and reject hooks are
     * optional no-ops. Cancels, failures and timeouts all arrive through onFailed.
     */
    public interface OnPayListener {
        default void onSelected(PayChannel channel) {
        }

        void onSuccess(ProductBean product);

        void onFailed(ProductBean product);

        default void onContinue(ProductBean product) {
        }

        default void onReject(ProductBean product) {
        }
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    private void showToast(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }


    /**
     * Dialog has no resume callback of its own, so this runs only when a caller forwards it.
     * Clearing wxPaying first lets one return from WeChat start only one polling loop.
     */
    public void onResume() {
        if (wxPaying && wxOrderNo != null) {
            LogUtil.INSTANCE.e("pay_tag", "微信支付返回，检查订单状态");
            wxPaying = false;
            getPayResultFromWX();
        }
    }

    /**
     * Stops polling and closes both dialogs.
     */
    public void onDestroy() {
        clearData();
        dismiss();
        if (cancelPayDialog != null) {
            cancelPayDialog.dismiss();
        }
    }

    /**
     * themeResId 0 lets AlertDialog pick its default dialog theme.
     */
    public PayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PayDialog(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * Uses rootView, which is set only by build(), so this and setBackgroundResource need build()
     * to have run.
     */
    public PayDialog setBackground(Drawable drawable) {
        rootView.setBackground(drawable);
        return this;
    }

    public PayDialog setBackgroundResource(int bg) {
        rootView.setBackgroundResource(bg);
        return this;
    }


    /**
     * Turns the close-button confirmation from showCancelPayDialog on or off.
     */
    public PayDialog setConfirmWhenCancelPlay(boolean on) {
        confirmWhenCancelPlay = on;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Needs tvAmount from build(). For a new user a null bean leaves the amount text unchanged;
     * otherwise a null bean shows BigDecimal.ZERO formatted by MoneyUtils.
     */
    public PayDialog setProduct(ProductBean bean) {
        selectedProduct = bean;
        BigDecimal amount = bean == null ? BigDecimal.ZERO : bean.getPrice();
        if (mIsNewUser) {
            if (bean != null) {
                tvAmount.setText(MoneyUtils.format(bean.getPrice()));
            }
        } else {
            tvAmount.setText(MoneyUtils.format(amount));
        }
        return this;
    }

    public void setIsNewUser(boolean isNewUser) {
        this.mIsNewUser = isNewUser;
    }
}
