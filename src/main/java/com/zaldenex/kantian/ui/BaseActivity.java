/*
 * Base screen that the app's activities extend; it fixes the startup order, owns a shared loading
 * dialog and the title bar, and offers helpers for login state, VIP checks, toasts, analytics
 * events and screenshot sharing. onCreate checks the app state, inflates the subclass layout,
 * binds views, builds the loading dialog, then calls initData, initView and loadData in that
 * order. The share helpers draw the given view and stack a stored share picture under it.
 * onDestroy dismisses every dialog the class holds and unbinds the views.
 */
package com.zaldenex.kantian.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.advertisement.RewardAdvertisementBaseUtil;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.util.AbScreenUtils;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.RestartAppUtil;
import com.zaldenex.kantian.util.ShareUtils;
import com.zaldenex.kantian.util.StatusBarUtils;
import com.zaldenex.kantian.util.StorageAlertHelper;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.MyDialog;
import com.zaldenex.kantian.view.titlebar.TitleLayout;
import com.zaldenex.kantian.view.titlebar.TitleTheme;
import com.yanzhenjie.loading.dialog.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Starts as the base class name and is replaced in onCreate with the concrete subclass name,
     * so log lines show the real screen.
     */
    protected String TAG = BaseActivity.class.getSimpleName();
    /**
     * Becomes true only after initView has returned, so code that runs earlier (for example from
     * initData) can check it before touching views.
     */
    protected boolean initViewSuccess = false;
    protected TitleLayout titleLayout;
    protected LoadingDialog loadingDialog;
    private MyDialog shareScreenDialog;
    private Unbinder unbinder;
    private StorageAlertHelper powerAlertHelper;
    private RewardAdvertisementBaseUtil rewardAdvertisementBaseUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so the app-state check happens before any subclass setup.
        RestartAppUtil.INSTANCE.checkAppStatus(this);
        setContentView(getLayoutRes());
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
        powerAlertHelper = new StorageAlertHelper(this);
        TAG = this.getClass().getSimpleName();

        // One non-cancelable dialog is built here and reused by showLoading and hideLoading;
        // create() builds it ahead of the first show.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setOwnerActivity(this);
        loadingDialog.create();

        initData();
        initView();
        initViewSuccess = true;
        loadData();
        // Created after loadData, so showRewardVideoDialog cannot be used from initData, initView
        // or loadData; the field is still null there.
        rewardAdvertisementBaseUtil = new RewardAdvertisementBaseUtil(this);
    }

    protected Activity getActivity() {
        return this;
    }

    protected Context getContext() {
        return this;
    }

    protected void showLoading() {
        try {
            if (loadingDialog != null) {
                // Dismissing first means repeated showLoading calls leave a single dialog instead
                // of stacking; any exception, such as one from a closing window, is only printed.
                loadingDialog.dismiss();
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void hideLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before setShareScreenShots or getTitleBarConfig, which use titleLayout
     * without a null check; a wrong id makes bind throw here.
     */
    public TitleLayout setTitleLayout(int resId) {
        titleLayout = findViewById(resId);
        return titleLayout.bind(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Keeps the system title and the custom title bar in sync; before setTitleLayout only the
        // system title changes.
        super.setTitle(title);
        if (titleLayout != null) {
            titleLayout.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        if (titleLayout != null) {
            titleLayout.setTitle(titleId);
        }
    }

    protected void setShareScreenShots(View shareView) {
        setShareScreenShots(R.drawable.title_share_white, shareView);
    }

    protected void setShareScreenShots(int resId, View shareView) {
        titleLayout.setMenuIcon(resId, v -> {
            // Fast repeated taps are dropped, so one burst of clicks opens a single share dialog.
            if (!ClickUtils.isFastClick()) {
                shareScreenImage(shareView);
            }
        });
    }

    //设置沉浸式
    public void setImmersionStatusBar() {
        // Does nothing until a title bar with a normal theme is bound; the bar's background color
        // and dark-font flag drive the status bar.
        if (titleLayout != null && titleLayout.getNormalTheme() != null) {
            int color = titleLayout.getNormalTheme().getBackgroundColor();
            boolean darkFont = titleLayout.getNormalTheme().isStatusBarDark();
            StatusBarUtils.setImmersionStatusBar(this, titleLayout, color, darkFont);
        }
    }

    public void setStatusBarDarkText(boolean darkFont) {
        StatusBarUtils.setStatusBarDarkText(this, darkFont);
    }

    public void setFullScreen(Activity activity) {
        StatusBarUtils.setFullScreen(activity);
    }

    protected abstract int getLayoutRes();

    public void initData() {
    }

    protected abstract void initView();

    public void loadData() {
    }

    /**
     * Returns the title bar's normal theme and needs setTitleLayout to have been called.
     */
    protected TitleTheme getTitleBarConfig() {
        return titleLayout.getNormalTheme();
    }

    public boolean isLogin() {
        return UserBean.isLoggedIn(this);
    }

    public void openBuyVip() {
        VipActivity.enter(this);
    }

    public void shareScreenImage(View shareView) {
        if (shareView == null) {
            return;
        }
        shareScreenImageImpl(shareView);
    }

    private void shareScreenImageImpl(View shareView) {
        if (shareView == null) {
            return;
        }
        // A dialog that is still showing is closed before a new one replaces the field, so only
        // one share dialog is open at a time.
        if (shareScreenDialog != null && shareScreenDialog.isShowing()) {
            shareScreenDialog.dismiss();
        }
        shareScreenDialog = new MyDialog(this);
        shareScreenDialog.setOnClickBottomListener(new MyDialog.OnClickBottomListener() {
            @Override
            public void onWeChatFriendsClick() {
                //微信好友
                Bitmap oneBit = BitmapUtils.viewToBitmap(shareView);
                Bitmap twoBit = MyApplication.getShare_pictures_Bitmap();
                // For friends, the stored picture is stretched to the capture's width and a fixed
                // 80dp height, so its aspect ratio is not kept.
                Bitmap compressBit = Bitmap.createScaledBitmap(twoBit, oneBit.getWidth(),
                        (int) getResources().getDimension(R.dimen.dimen_80dp), true);
                // The canvas holds the capture on top and the picture directly under it, starting
                // at the capture's height.
                Bitmap bitmap = Bitmap.createBitmap(oneBit.getWidth(), oneBit.getHeight() +
                        compressBit.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(oneBit, new Matrix(), null);
                canvas.drawBitmap(compressBit, 0, oneBit.getHeight(), null);
                ShareUtils.shareImage(bitmap, 0);
                shareScreenDialog.dismiss();
            }

            @Override
            public void onCircleOfFriendsClick() {
                //朋友圈
                Bitmap oneBit = BitmapUtils.viewToBitmap(shareView);
                Bitmap twoBit = MyApplication.getShare_pictures_Bitmap();
                // For moments the picture keeps its aspect ratio; for example a 1080-wide capture
                // and a 750x200 picture give 1080*200/750 = 288 rows. The multiply comes first, so
                // integer division only truncates the final result.
                int partHeight = oneBit.getWidth() * twoBit.getHeight() / twoBit.getWidth();
                Bitmap compressBit = Bitmap.createScaledBitmap(twoBit, oneBit.getWidth(), partHeight, true);
                Bitmap bitmap = Bitmap.createBitmap(oneBit.getWidth(), oneBit.getHeight() + partHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(oneBit, new Matrix(), null);
                canvas.drawBitmap(compressBit, 0, oneBit.getHeight(), null);
                // The second argument picks the target: 0 in the friends path, 1 here.
                ShareUtils.shareImage(bitmap, 1);
                shareScreenDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                shareScreenDialog.dismiss();
            }
        }).show();
        // The window is adjusted after show(): no padding, full width and pinned to the bottom, so
        // the dialog sits as a bottom sheet.
        Window window = shareScreenDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still on screen when the activity ends are dismissed here, and the views are
        // unbound last.
        if (shareScreenDialog != null) {
            shareScreenDialog.dismiss();
        }
        if(powerAlertHelper!=null){
            powerAlertHelper.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void logd(String msg) {
    }

    public void logi(String msg) {
    }

    public void loge(String msg) {
    }

    public UserBean getUser_2() {
        return UserBean.currentUserInfo(this);
    }

    public boolean isVipUser() {
        // A missing user counts as non-VIP.
        UserBean userBean = UserBean.currentUserInfo(this);
        if (userBean != null) {
            return userBean.isVIP();
        } else {
            return false;
        }
    }

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void openActivity(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    public void showToast(String content) {
        // Null or empty text is ignored; any other text is also written to the error log under
        // TAG.
        if (!TextUtils.isEmpty(content)) {
            Log.e(TAG, content);
            ToastUtils.showToast(this,content);
        }
    }

    public void showToastDebug(String content) {
    }

    public int dp2px(int dpValue) {
        return AbScreenUtils.dp2px(this, dpValue);
    }

    public void setEvent(String id, String attribute) {
        setEvent(this, id, attribute);
    }

    /**
     * Static, so code without a BaseActivity can log an event with any Context.
     */
    public static void setEvent(Context context, String eventId, String attribute) {
        MobclickAgentUtil.Event(context, eventId, attribute);
    }

    /**
     * An empty stored id opens the login screen with request code 100 and returns null, so callers
     * must handle null before using the id.
     */
    String getUserIdCheck() {
        String userId = UserCache.INSTANCE.getUserId();
        if (TextUtils.isEmpty(userId)) {
            LoginActivity.enter(this, 100);
            userId = null;
        }
        return userId;
    }

    /**
     * 显示广告弹窗
     */
    protected void showRewardVideoDialog() {
        rewardAdvertisementBaseUtil.showRewardVideoDialog();
    }
}
