/*
 * Base class for configuring the one-tap login authorization page. init picks a subclass by type,
 * and the constructor stores the activity, its application context and the auth helper. Subclasses
 * implement configAuthPage. updateScreenSize fills the two dp fields for subclasses to read.
 */
package com.zaldenex.kantian.login;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页 UI 配置基类
 */
public abstract class BaseUIConfig {
    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;
    public int mScreenWidthDp;
    public int mScreenHeightDp;

    /**
     * type 6：自定义 xml 布局的授权页
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        // Only type 6 is handled, and any other type returns null, so callers must check the
        // result.
        return type == 6 ? new CustomXmlConfig(activity, authHelper) : null;
    }

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    public abstract void configAuthPage();

    /** 按屏幕方向取屏幕宽高（dp） */
    protected void updateScreenSize(int authPageScreenOrientation) {
        android.util.DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Pixel size divided by density gives dp, truncated; for example, 1080 px at density 3.0
        // gives 360 dp.
        int width = (int) (dm.widthPixels / dm.density);
        int height = (int) (dm.heightPixels / dm.density);
        boolean landscape = authPageScreenOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // The requested orientation decides the result, not the device's current rotation:
        // landscape takes the longer side as width. For example, 360 and 780 dp give a width of
        // 780 and a height of 360 in landscape, and the reverse otherwise.
        mScreenWidthDp = landscape ? Math.max(width, height) : Math.min(width, height);
        mScreenHeightDp = landscape ? Math.min(width, height) : Math.max(width, height);
    }
}
