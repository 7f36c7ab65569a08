/*
 * Shows a bottom dialog when a layer needs membership. Its artwork switches between a renew style
 * for expired users and an open style for everyone else. The button sends logged-out users to
 * login and logged-in users to the VIP page, logging an analytics event. The host calls
 * notifyUserDataChange when user data changes: the dialog closes once the user is VIP and
 * otherwise refreshes its artwork. The back key is forwarded to the hosting activity instead of
 * closing the dialog. The context is expected to be a SuperComputerActivity.
 */
package com.zaldenex.kantian.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivity;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.mmkv.UserCache;

public class SuperLayerLimitDialog extends Dialog {

    private static final String TAG = "SuperLayerLimitDialog";

    private Context mContext;
    private ImageView mIvVipIcon;
    private ImageView mIvVipBtn;
    private View.OnClickListener mMoreListener;

    public SuperLayerLimitDialog(@NonNull Context context) {
        this(context, R.style.SuperBaseDialogStyle);
    }

    /**
     * Touches outside do not cancel the dialog, so it closes only through dismiss() or the
     * activity's own back handling.
     */
    public SuperLayerLimitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setCanceledOnTouchOutside(false);
    }

    /**
     * The width and gravity are applied after super.show(), once the window has been created, so
     * the dialog spans the bottom edge.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_layer_limit_view);
        initView();
    }

    private void initView() {
        mIvVipIcon = findViewById(R.id.iv_super_vip_icon);
        mIvVipBtn = findViewById(R.id.iv_super_vip_btn);
        // A null user or a non-expired user gets the open artwork; only a present, expired user
        // gets the renew artwork.
        UserBean userBean = DataObserver.INSTANCE.getUserInfo();
        Drawable iconDrawable;
        Drawable btnDrawable;
        if(userBean!= null && userBean.isExpired()){
            iconDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.super_vip_renew_icon, null);
            btnDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.super_vip_renew_btn, null);
        } else {
            iconDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.super_vip_open_icon, null);
            btnDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.super_vip_open_btn, null);
        }
        mIvVipIcon.setImageDrawable(iconDrawable);
        mIvVipBtn.setImageDrawable(btnDrawable);

        mIvVipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserCache.INSTANCE.isLogin()) {
                    // The context is cast to SuperComputerActivity so login can be started with
                    // request code 100 and its result can return to that activity. Any other
                    // context type would throw here.
                    LoginActivity.enter((SuperComputerActivity) mContext, 100);
                } else {
                    VipActivity.enter(mContext);
                    // 友盟统计：VIP功能
                    MobclickAgentUtil.Event(mContext, "vip_page_show", "super_layer");
                }
            }
        });

        // The listener is read once here, so setOnMoreClickListener must be called before the
        // first show().
        findViewById(R.id.tv_super_vip_more).setOnClickListener(mMoreListener);
    }
    // 监听 用户信息/状态 变化
    public void notifyUserDataChange(UserBean userBean){
        if(userBean!=null && userBean.isVIP()){
            dismiss();
        } else if(userBean!=null&& userBean.isExpired()){
            Drawable iconDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.super_vip_renew_icon, null);
            Drawable btnDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.super_vip_renew_btn, null);
            mIvVipIcon.setImageDrawable(iconDrawable);
            mIvVipBtn.setImageDrawable(btnDrawable);
        } else {
            Drawable iconDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.super_vip_open_icon, null);
            Drawable btnDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.super_vip_open_btn, null);
            mIvVipIcon.setImageDrawable(iconDrawable);
            mIvVipBtn.setImageDrawable(btnDrawable);
        }
    }

    public void setOnMoreClickListener(View.OnClickListener listener) {
        this.mMoreListener = listener;
    }

    /**
     * super is not called, so back does not close the dialog itself. The activity decides what
     * happens, and any failure, such as a context of another type, is caught and printed.
     */
    @Override
    public void onBackPressed() {
        try {
            ((SuperComputerActivity) mContext).onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
