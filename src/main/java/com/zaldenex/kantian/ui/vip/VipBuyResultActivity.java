/*
 * Shows the result of a membership purchase from a ProductBean and a flag passed in the launching
 * Intent, choosing which panels and labels to show by product id. Product ids 6 and 7 get the
 * auto-pay panel and a next-charge row, id 9 gets a token-expiry label, and every other id gets
 * the ordinary panel. The expiry text is drawn once from the locally stored user, then redrawn
 * when fetchUserInfo answers, with the server user replacing the field and being written to
 * UserCache. updateTime draws only when both user and product are set.
 */
package com.zaldenex.kantian.ui.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.ProductBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.BaseActivity;
import com.zaldenex.kantian.util.MoneyUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 会员购买成功后的结果页面
 */

public class VipBuyResultActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.next_pay_time_parent_ll)
    LinearLayout nextPayTimeLl;
    @BindView(R.id.next_pay_time_line_view)
    View nextPayTimeLineView;
    @BindView(R.id.product_type_tv)
    TextView productTypeTv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.tv_next_pay_time)
    TextView nextPayTimeTv;
    @BindView(R.id.ordinary_product_ll)
    LinearLayout ordinaryProductLl;
    @BindView(R.id.auto_pay_product_ll)
    LinearLayout autoPayProductLl;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    /**
     * Starts as the locally stored user, then is replaced by the server reply or the cached user.
     * updateTime reads it each time it runs.
     */
    private UserBean user;
    /**
     * Null when the Intent has no "product" extra; then initView leaves the labels as laid out and
     * updateTime draws nothing.
     */
    ProductBean product;
    //是否为新用户赠送的连续包月
    private boolean mIsNewUserContinuousMontyPay;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vip_buy_result;
    }

    @Override
    protected void initView() {
        setTitleLayout(R.id.titleLayout);
        setImmersionStatusBar();

        user = UserBean.currentUserInfo(this);

        TextView tv_product = findViewById(R.id.tv_product);
        TextView tv_price = findViewById(R.id.tv_price);
        TextView tv_name = findViewById(R.id.tv_name);

        product = (ProductBean) getIntent().getSerializableExtra("product");
        // The key must match the one enter writes; when it is absent the default false gives the
        // normal "¥ "-prefixed price.
        mIsNewUserContinuousMontyPay = getIntent().getBooleanExtra("mIsNewUserContinuousMontyPay", false);
        if (product != null) {
            // Formatted once and used only in the non-gift branch below; the gift branch formats
            // the same price without the prefix.
            String text = String.format("¥ %s", MoneyUtils.format(product.getPrice()));
            tv_product.setText(product.getTitle() + "会员");
            tv_name.setText(product.getTitle());
            if (mIsNewUserContinuousMontyPay) { //新用户赠送的价格不带货币符号
                tv_price.setText(MoneyUtils.format(product.getPrice()));
            } else {
                tv_price.setText(text);
            }
            // The same ids 6 and 7 are checked again in updateTime to fill the next-charge row
            // inside this auto-pay panel.
            if (product.getId() == 7 || product.getId() == 6) {
                autoPayProductLl.setVisibility(View.VISIBLE);
                ordinaryProductLl.setVisibility(View.GONE);
                productTypeTv.setText("续费产品");
                productNameTv.setText(product.getTitle() + "会员");
            } else if (product.getId() == 9){
                tvDesc.setText("token到期时间");
                autoPayProductLl.setVisibility(View.GONE);
            } else {
                autoPayProductLl.setVisibility(View.GONE);
                ordinaryProductLl.setVisibility(View.VISIBLE);
                productTypeTv.setText("非续费产品");
                productNameTv.setText(product.getTitle() + "会员");
            }
        }

        // First draw from the user read at startup, so a time shows before the network reply; it
        // draws nothing if no user is stored.
        updateTime();

        findViewById(R.id.tv_vip_privilege).setOnClickListener(v -> finish());

        //下单回传数据统计
        if (product != null) {
            sendAdAction(MoneyUtils.format(product.getPrice()), product.getOrderNum(), product.getPayType());
        }
        // Runs after the first draw so the server copy can overwrite the locally stored expiry.
        getUserInfo();

    }

    private void sendAdAction(String price, String orderNum, String payType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("order_price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getUserInfo() {
        // With no stored user there is nothing to query, so the page keeps whatever the first draw
        // left.
        if (null == user) {
            showToast("未登录，无法更新到期日期");
            return;
        }
        String imid = UserBean.getIMEI(this);
        String uid = user.getUserId();
        String sessionId = UserBean.getSessionId(this);
        Mlog.defaultApi().fetchUserInfo(uid, sessionId, imid).enqueue(new Callback<UserInfoResponseBean>() {
            @Override
            public void onResponse(Call<UserInfoResponseBean> call, Response<UserInfoResponseBean> response) {
                // A reply with a body and a non-null msg becomes the current user and is
                // persisted; otherwise the cached user is used, and if that is null updateTime
                // draws nothing.
                if (null != response.body() && response.body().getMsg() != null) {
                    user = response.body().getMsg();
                    UserCache.INSTANCE.setUserInfo(user);
                } else {
                    user = UserCache.INSTANCE.getUserInfo();
                }
                updateTime();
            }

            @Override
            public void onFailure(Call<UserInfoResponseBean> call, Throwable t) {
                // On failure the current user is kept and the view is redrawn from it.
                showToast("更新用户信息失败");
                updateTime();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updateTime() {
        if (null != user && product != null) {
            // Id 9 shows the token end; other ids show either the lifetime text or the VIP end.
            // Concatenating with "" turns the value into text.
            if (product.getId() == 9) {
                tvTime.setText(""+user.getTokenEnd());
            } else {
                if (user.isLifeVIP()) {
                    tvTime.setText("终身有效");
                }else {
                    tvTime.setText(""+user.getVipEnd());
                }
            }
            // Id 6 reads the monthly next-execute time and id 7 the yearly one; the row is only
            // ever made visible here, never hidden, and stays as laid out when the time is empty.
            if (product.getId() == 7 || product.getId() == 6) {
                if (product.getId() == 6) {
                    if (!TextUtils.isEmpty(user.getLxbyNextExecuteTime())) {
                        nextPayTimeTv.setText(user.getLxbyNextExecuteTime());
                        nextPayTimeLl.setVisibility(View.VISIBLE);
                        nextPayTimeLineView.setVisibility(View.VISIBLE);
                    }
                }
                if (product.getId() == 7) {
                    if (!TextUtils.isEmpty(user.getLxbnNextExecuteTime())) {
                        nextPayTimeTv.setText(user.getLxbnNextExecuteTime());
                        nextPayTimeLl.setVisibility(View.VISIBLE);
                        nextPayTimeLineView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    /**
     * The extra keys here must match those read in initView.
     */
    public static void enter(Context context, ProductBean product, boolean isNewUserContinuousMontyPay) {
        Intent intent = new Intent(context, VipBuyResultActivity.class);
        intent.putExtra("product", product).putExtra("mIsNewUserContinuousMontyPay", isNewUserContinuousMontyPay);
        context.startActivity(intent);
    }
}
