/*
 * Shows a payment sheet for one product, lets the user pick WeChat or Alipay, fetches a
 * server-signed order for that channel and hands it to the channel's SDK. The Alipay result comes
 * back from a worker thread through mHandler onto the main thread. The WeChat result is polled
 * instead: when the fragment resumes after the WeChat app, onPayResultFromWX reschedules itself
 * through mHandler and queries the server's order status until a final status arrives or the wait
 * limit passes. Success, failure and cancel each go through clearData, which resets the WeChat
 * wait state and drops pending handler messages, before the OnPayListener is told.
 */
package com.zaldenex.kantian.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.reyun.solar.engine.SolarEngineManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AliOrderInfoBean;
import com.zaldenex.kantian.bean.ProductBean;
import com.zaldenex.kantian.bean.DataResult;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.WXOrderInfoBean;
import com.zaldenex.kantian.bean.WXOrderStatusBean;
import com.zaldenex.kantian.bean.enums.PayChannel;
import com.zaldenex.kantian.pay.alipay.AuthResult;
import com.zaldenex.kantian.pay.alipay.PayResult;
import com.zaldenex.kantian.service.BaseCallback;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.Constants;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.Map;

public class PayDialogBAK extends BaseFragmentDialog {

    private static final String TAG = "PayDialogBAK";

    private static final String KEY_PRODUCT = "product";

    /**
     * Message codes handled by mHandler; they must stay distinct from each other.
     */
    private static final int REQUEST_ALIPAY_PAY = 11;
    private static final int REQUEST_ALIPAY_AUTH = 12;
    private static final int REQUEST_WAIT_WX_RESULT = 23;

    /**
     * Milliseconds, counted from the first status poll, after which WeChat polling stops and the
     * payment is reported as failed.
     */
    private static final int WAIT_MAX_TIME = 10000;

    /**
     * Milliseconds between two WeChat order-status queries.
     */
    private static final int DELAY_QUERY_SPACE_TIME = 2000;

    private OnPayListener onPayListener;
    private TextView tvAmount;
    private RadioGroup rgPayType;
    private ProductBean selectedProduct;
    private AlertDialog cancelPayDialog;

    /**
     * Zero means no WeChat wait is running; the first poll tick sets it and clearData sets it back
     * to zero.
     */
    private long startWaitTime;
    /**
     * Order number of the pending WeChat payment, needed for the status query; null when none is
     * pending.
     */
    private String wxOrderNo;

    /**
     * Callbacks for the host; onSuccess and onFailed must be implemented, the rest default to
     * no-ops. Cancelling after a failed dismiss is also reported through onFailed.
     */
    public interface OnPayListener {
        void onSuccess(ProductBean product);

        void onFailed(ProductBean product);

        default void onReject(ProductBean product) {
        }

        default void onContinue(ProductBean product) {
        }

        default void onSelected(PayChannel payChannel) {
        }
    }

    /**
     * True from the moment a request is handed to WeChat until the next onResume, so that
     * returning to the app starts status polling only once.
     */
    private boolean wxPaying = false;

    /**
     * Bound to the main looper so that Alipay results posted from the pay thread and the delayed
     * WeChat poll ticks both run on the UI thread. For the Alipay codes msg.obj is the result map
     * from the SDK.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUEST_ALIPAY_PAY:
                    log("支付宝支付结果：" + msg);
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    onPayResultFromAli(payResult);
                    break;
                case REQUEST_ALIPAY_AUTH:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    onAuthResultFromAli(authResult);
                    break;
                case REQUEST_WAIT_WX_RESULT:
                    onPayResultFromWX();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The product travels as a Serializable argument so it survives fragment recreation; initData
     * reads it back.
     */
    public static PayDialogBAK newInstance(ProductBean product) {
        PayDialogBAK dialog = new PayDialogBAK();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PRODUCT, product);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void initData(Bundle args) {
        // Stays null if the argument is missing; both order requests then stop with a toast.
        selectedProduct = (ProductBean) args.getSerializable(KEY_PRODUCT);
    }

    @Override
    protected void initView(View root) {
        tvAmount = root.findViewById(R.id.tv_amount);
        rgPayType = root.findViewById(R.id.rg_pay_type);
        // Must run after tvAmount is looked up, because setProduct writes the price into it.
        setProduct(selectedProduct);
        root.findViewById(R.id.iv_close).setOnClickListener(v -> showCancelPayDialog());
        // Dispatches on the checked radio button; with none checked the tap does nothing.
        // onSelected fires before the install check, so the listener hears of a WeChat choice even
        // when WeChat is missing.
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            int id = rgPayType.getCheckedRadioButtonId();
            if (id == R.id.rg_pay_wx) {
                MobclickAgentUtil.Event(getContext(), "ev_wep_button_click", "btn_wechat_payment");
                if (onPayListener != null) {
                    onPayListener.onSelected(PayChannel.WECHAT);
                }
                if (!isWxAppInstalledAndSupported()) {
                    showToast("很抱歉！您没有安装微信客户端，请下载微信客户端完成支付");
                } else {
                    getOrderInfoByWX();
                }
            } else if (id == R.id.rg_pay_ali) {
                if (onPayListener != null) {
                    onPayListener.onSelected(PayChannel.ALIPAY);
                }
                MobclickAgentUtil.Event(getContext(), "ev_alp_button_click", "btn_alipay_payment");
                getOrderInfoByAli();
            }
        });
    }

    /**
     * 设置商品
     *
     * @param product
     */
    public void setProduct(ProductBean product) {
        this.selectedProduct = product;
        // A null product shows a price of zero instead of failing.
        BigDecimal price = product == null ? BigDecimal.ZERO : product.getPrice();
        tvAmount.setText(MoneyUtils.format(price));
    }

    /**
     * First WeChat step: needs a logged-in user and a product, then sends the product id, user id,
     * the SolarEngine distinct id and the system http.agent string. Only a reply with status 0 and
     * non-null data goes on to orderPayByWX; anything else just shows a toast.
     */
    private void getOrderInfoByWX() {
        UserBean userBean = UserBean.currentUserInfo(context);
        if (userBean == null) {
            showToast("请先登录");
            return;
        }
        if (selectedProduct == null) {
            showToast("缺少支付数据");
            return;
        }
        int productId = selectedProduct.getId();
        String user = userBean.getUserId();
        String deviceId = SolarEngineManager.getInstance().getDistinctId();
        String userAgent = System.getProperty("http.agent");
        Mlog.defaultApi().getOrderInfoFromWX(productId, user, deviceId, userAgent)
                .enqueue(new BaseCallback<DataResult<WXOrderInfoBean>>() {
                    @Override
                    public void onResponse(DataResult<WXOrderInfoBean> body) {
                        log("获取微信支付订单信息：body = " + body);
                        if (body == null) {
                            showToast("获取微信支付订单失败");
                            return;
                        }
                        if (body.getStatus() != 0 || body.getData() == null) {
                            showToast(body.getMessage());
                            return;
                        }
                        WXOrderInfoBean orderInfo = body.getData();
                        orderPayByWX(orderInfo);
                    }
                });
    }

    /**
     * An empty sign stops here before wxPaying is set, so onResume will not poll for this order.
     * wxPaying and wxOrderNo are set before sendReq so that they are already in place when the
     * fragment resumes after the WeChat app.
     */
    private void orderPayByWX(WXOrderInfoBean orderInfo) {
        String sign = orderInfo.getSign();
        if (TextUtils.isEmpty(sign)) {
            showToast("订单信息无效，请重试");
            return;
        }
        PayReq request = new PayReq();
        request.appId = "WX_APP_ID_PLACEHOLDER";
        request.partnerId = "WX_PARTNER_ID_PLACEHOLDER";
        request.packageValue = "Sign=WXPay";
        request.prepayId = orderInfo.getPrepay_id();
        request.nonceStr = orderInfo.getNonceStr();
        request.timeStamp = orderInfo.getTimestamp();
        request.sign = orderInfo.getSign();
        wxPaying = true;
        wxOrderNo = orderInfo.getOrderNo();
        Constants.wx_api.sendReq(request);
    }

    /**
     * One poll tick: the first call records the start time, each call schedules the next tick and
     * then queries the status. With ticks every 2000 ms, the tick at or after 10000 ms from the
     * start reports a timeout instead of querying. A final status ends the chain because
     * onPaySuccess and onPayFailed call clearData, which removes the already scheduled tick.
     */
    private void onPayResultFromWX() {
        if (startWaitTime == 0) {
            startWaitTime = System.currentTimeMillis();
        }
        if (System.currentTimeMillis() - startWaitTime >= WAIT_MAX_TIME) {
            this.onPayFailed("等待超时，请稍后在购买记录里查看支付状态");
            return;
        }
        long delay = startWaitTime > 1 ? DELAY_QUERY_SPACE_TIME : 0;
        mHandler.sendEmptyMessageDelayed(REQUEST_WAIT_WX_RESULT, delay);
        getOrderStatusFromWX(wxOrderNo);
    }

    /**
     * Status 1 is success and 0, 2, 3, 4 and 5 are failures with their own message; any other
     * value does nothing, so the next scheduled tick asks again. A null body or nonzero reply
     * status only shows a toast and polling continues.
     */
    @SuppressWarnings("all")
    private void getOrderStatusFromWX(String orderNo) {
        if (TextUtils.isEmpty(orderNo)) {
            showToast("缺少订单编号");
            return;
        }
        Mlog.defaultApi().getOrderStatusFromWX(orderNo).enqueue(new BaseCallback<DataResult<WXOrderStatusBean>>() {
            @Override
            public void onResponse(DataResult<WXOrderStatusBean> body) {
                log("订单状态查询：body = " + body);
                if (body == null) {
                    showToast("订单状态查询失败");
                    return;
                }
                if (body.getStatus() != 0 || body.getData() == null) {
                    showToast(body.getMessage());
                    return;
                }
                int status = body.getData().getOrderStatus();
                switch (status) {
                    case 0:
                        onPayFailed("已取消支付");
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
            }
        });
    }

    /**
     * Same login and product checks and the same request parameters as the WeChat flow; the
     * server's order string goes to aliPayV2.
     */
    private void getOrderInfoByAli() {

        UserBean userBean = UserBean.currentUserInfo(context);
        if (userBean == null) {
            showToast("请先登录");
            return;
        }
        if (selectedProduct == null) {
            showToast("缺少支付数据");
            return;
        }
        int productId = selectedProduct.getId();
        String user = userBean.getUserId();
        String deviceId = SolarEngineManager.getInstance().getDistinctId();
        String userAgent = System.getProperty("http.agent");
        Mlog.defaultApi().getOrderInfoFromAli(productId, user, deviceId, userAgent)
                .enqueue(new BaseCallback<DataResult<AliOrderInfoBean>>() {
                    @Override
                    public void onResponse(DataResult<AliOrderInfoBean> body) {
                        log("获取支付宝支付订单信息：body = " + body);
                        if (body == null) {
                            showToast("获取订单失败");
                            return;
                        }
                        if (body.getStatus() != 0 || body.getData() == null) {
                            showToast(body.getMessage());
                            return;
                        }
                        String orderInfo = body.getData().getOrderStr();
                        aliPayV2(orderInfo);
                    }
                });
    }

    /**
     * payV2 blocks until the Alipay SDK returns, so it runs on its own thread and the result map
     * is posted to mHandler as REQUEST_ALIPAY_PAY. An empty order string stops with a toast and
     * starts no thread.
     */
    private void aliPayV2(String aliOrderInfo) {
        if (TextUtils.isEmpty(aliOrderInfo)) {
            showToast("订单信息无效，请重试");
            return;
        }
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(getActivity());
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(aliOrderInfo, true);
            Message msg = new Message();
            msg.what = REQUEST_ALIPAY_PAY;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Only resultStatus 9000 counts as success; every other status is a failure whose memo is
     * shown as the toast text.
     */
    private void onPayResultFromAli(PayResult payResult) {
        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            onPaySuccess();
        } else {
            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
            onPayFailed(payResult.getMemo());
        }
    }

    /**
     * Reached only through a REQUEST_ALIPAY_AUTH message; it only shows a toast and does not touch
     * the payment state or the listener.
     */
    private void onAuthResultFromAli(AuthResult authResult) {
        String resultStatus = authResult.getResultStatus();
        log("支付宝授权返回信息：" + authResult);
        // 判断resultStatus 为“9000”且result_code
        // 为“200”则代表授权成功
        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
            showToast("授权成功");
        } else {
            // 其他状态值则为授权失败
            showToast("授权失败");
        }
    }

    /**
     * clearData runs before the listener so that no pending poll tick can report a second outcome
     * after success is delivered.
     */
    private void onPaySuccess() {
        clearData();
        if (onPayListener != null) {
            onPayListener.onSuccess(selectedProduct);
        }
    }

    private void onPayFailed(String errorInfo) {
        showToast(errorInfo);
        clearData();
        if (onPayListener != null) {
            onPayListener.onFailed(selectedProduct);
        }
    }


    /**
     * Like onPayFailed but with no toast; the interface has no cancel callback, so onFailed
     * carries it.
     */
    private void onPayCancel() {
        clearData();
        if (onPayListener != null) {
            onPayListener.onFailed(selectedProduct);
        }
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending message of mHandler: queued
     * WeChat poll ticks and any Alipay result not yet delivered.
     */
    private void clearData() {
        wxOrderNo = null;
        wxPaying = false;
        startWaitTime = 0;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * If closing throws, the user sees the exception message and the payment is reported to the
     * listener as failed through onPayCancel.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            showToast("关闭对话框异常：" + e.getMessage());
            e.printStackTrace();
            onPayCancel();
        }
    }

    /**
     * Any exception from the WeChat API counts as not installed; otherwise the app must be
     * installed and report a supported API level of at least the given value.
     */
    private boolean isWxAppInstalledAndSupported() {
        boolean res = false;
        try {
            res = Constants.wx_api.isWXAppInstalled() && Constants.wx_api.getWXAppSupportAPI() >= 570425345;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * A confirm dialog already showing is closed and replaced. Cancel reports onReject and closes
     * both dialogs; continue reports onContinue and keeps the pay dialog open. The final
     * setCanceledOnTouchOutside(false) and setCancelable(false) leave the three buttons as the
     * only way to close it.
     */
    private void showCancelPayDialog() {
        if (cancelPayDialog != null && cancelPayDialog.isShowing()) {
            cancelPayDialog.dismiss();
        }
        View root = View.inflate(getContext(), R.layout.dialog_cancel_buy_alert, null);
        cancelPayDialog = new AlertDialog.Builder(getContext()).setView(root).create();
        cancelPayDialog.setCanceledOnTouchOutside(true);
        root.findViewById(R.id.iv_close).setOnClickListener(v -> cancelPayDialog.dismiss());
        root.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            if (onPayListener != null) {
                onPayListener.onReject(selectedProduct);
            }
            cancelPayDialog.dismiss();
            dismiss();
        });
        root.findViewById(R.id.iv_continue).setOnClickListener(v -> {
            if (onPayListener != null) {
                onPayListener.onContinue(selectedProduct);
            }
            cancelPayDialog.dismiss();
        });
        cancelPayDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        cancelPayDialog.setCanceledOnTouchOutside(false);
        cancelPayDialog.setCancelable(false);
        cancelPayDialog.show();
    }

    public void setOnPayListener(OnPayListener listener) {
        this.onPayListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // wxPaying is cleared before polling starts so a later resume, such as returning from
        // another screen, does not start a second poll chain for the same order.
        if (wxPaying && wxOrderNo != null) {
            log("微信支付返回，检查订单状态");
            wxPaying = false;
            onPayResultFromWX();
        }
    }

    @Override
    public void onDestroy() {
        // clearData drops pending handler messages so no poll tick or Alipay result reaches this
        // fragment after it is destroyed; the confirm dialog is closed as well since it is held
        // separately.
        super.onDestroy();
        clearData();
        dismiss();
        if (cancelPayDialog != null) {
            cancelPayDialog.dismiss();
        }
    }

}
