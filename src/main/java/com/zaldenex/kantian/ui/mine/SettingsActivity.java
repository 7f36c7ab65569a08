/*
 * Builds the general settings screen. onCreate wires each row to its destination: the account
 * screen or login, push and personalization screens, the system app details page, footprint cities
 * and agreement pages. It also starts a size lookup for the image cache and a silent update check.
 * Update results come back through updateListener, which stores versionInfo and switches the
 * version label and update button. onResume uses that stored state to decide whether to check
 * again. clearCache shows an animated dialog, empties the Glide disk cache on a worker thread and
 * closes the dialog on timers run by clearHandler, which onDestroy cancels.
 */
package com.zaldenex.kantian.ui.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.VersionInfo;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.WebActivity;
import com.zaldenex.kantian.update.SimpleUpdateListener;
import com.zaldenex.kantian.update.UpdateManager;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetworkMgsUtils;
import com.zaldenex.kantian.util.StatusBarUtils;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;

import java.io.File;

// 通用设置页
public class SettingsActivity extends AppCompatActivity {
    /**
     * Kept as a field so onDestroy can dismiss a dialog still open when the activity ends.
     */
    private AlertDialog clearCacheDialog;
    /**
     * Bound to the main looper, so the delayed callbacks in clearCache may touch views.
     */
    private final Handler clearHandler = new Handler(Looper.getMainLooper());
    // 版本号
    @BindView(R.id.version_number)
    LinearLayout mVersionNumberLL;
    // 清除缓存
    @BindView(R.id.clear_cache)
    LinearLayout mClearCacheLL;
    //足迹城市
    @BindView(R.id.foot_print_city)
    LinearLayout mFootPrintCityLL;
    //权限管理
    @BindView(R.id.auth_management)
    LinearLayout mAuthManagementLL;
    //账户与安全
    @BindView(R.id.account_and_security)
    LinearLayout mAccountAndSecurityLL;
    //返回按钮
    @BindView(R.id.back_image)
    ImageView mBackIV;
    //Footstatus
    @BindView(R.id.tv_foot_status)
    TextView tvFootStatus;
    //版本号
    @BindView(R.id.tv_version)
    TextView mVersionTV;
    //tv_cache_desc
    @BindView(R.id.tv_cache_desc)
    TextView mCacheDesc;
    //tv_update
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    //ll_push 推送设置
    @BindView(R.id.ll_push)
    LinearLayout llPush;
    //ll_individuation 个性化
    @BindView(R.id.ll_individuation)
    LinearLayout llIndividuation;
    //ll_widget 桌面小插件
    @BindView(R.id.ll_widget)
    LinearLayout llWidget;
    @BindView(R.id.ll_third_data)
    LinearLayout llThirdData;
    @BindView(R.id.ll_young_protection_protocol)
    LinearLayout llYoungProtectionProtocol;
    @BindView(R.id.ll_private_brief)
    LinearLayout llPrivateBrief;
    /**
     * Last update-check result, null until onCheckSuccess. While it is null, onResume checks again
     * and the update button asks for a fresh check.
     */
    private VersionInfo versionInfo;

    private UpdateManager updateManager = new UpdateManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must follow setContentView, because the lookup searches the content just set; every
        // @BindView field is null before this.
        ButterKnife.bind(this);

        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        mBackIV.setOnClickListener(v -> finish());
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        // 账户与安全
        mAccountAndSecurityLL.setOnClickListener(v -> {
            MobclickAgentUtil.Event(this,"ev_acs_button_click","btn_account_security");
            // When not logged in, the login screen opens directly on Wi-Fi; on other networks the
            // choice is left to Constants.loginMethod.
            if (!UserBean.isLoggedIn(this)) {
                if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Constants.loginMethod(this);
                }
            } else {
                startActivity(new Intent(this, AccountAndSecurityActivity.class));
                MyApplication.setSettingsActivity(this);
            }
        });
        llIndividuation.setOnClickListener(view -> IndividuationActivity.enter(SettingsActivity.this));
        // 推送设置
        llPush.setOnClickListener(view -> {
            MobclickAgentUtil.Event(this,"set_push_button_click","set_push_button_click");
            startActivity(new Intent(this,PushSettingsActivity.class));
        });
        // 权限管理
        mAuthManagementLL.setOnClickListener(v -> {
            Intent localIntent = new Intent();
            // A standard system action that opens this app's details page in system settings; the
            // package URI selects the app.
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(localIntent);
        });

        // 足迹城市
        mFootPrintCityLL.setOnClickListener(v -> {
            startActivity(new Intent(this, FootprintCityActivity.class));
        });

        mClearCacheLL.setOnClickListener(v -> clearCache());
// 用户协议
        llThirdData.setOnClickListener(v -> WebActivity.enter(this, "https://server.weather-app.example/agreement/share_data.html", "共享数据"));
        llYoungProtectionProtocol.setOnClickListener(v -> WebActivity.enter(this, "https://server.weather-app.example/agreement/young.html", "青少年信息保护协议"));
        llPrivateBrief.setOnClickListener(v -> WebActivity.enter(this, "https://server.weather-app.example/agreement/yszc_jy.html", "隐私政策"));


        // Glide keeps its disk cache in this folder under the cache dir by default; clearCache
        // empties the same cache and then writes 0M to mCacheDesc.
        new GetSizeTask(mCacheDesc).execute(new File(getCacheDir(), "image_manager_disk_cache"));
        updateManager = new UpdateManager(SettingsActivity.this);
        // The listener is attached before the first check so that check reports to updateListener.
        // Passing false marks the check as not started by the user, so a failure is only logged
        // and shows no toast.
        updateManager.setUpdateListener(updateListener);
        updateManager.checkUpdate(false);
        mVersionTV.setText(String.format("当前v%s是最新版本", "4.1.1"));
        mVersionTV.setOnClickListener(v -> updateManager.checkUpdate(true));
        tvUpdate.setOnClickListener(view -> {
            // A stored result opens the dialog without checking again; otherwise a user-started
            // check runs.
            if (versionInfo != null) {
                updateManager.showUpdateDialog(versionInfo, true);
            } else {
                updateManager.checkUpdate(true);
            }
        });
    }

    private final SimpleUpdateListener updateListener = new SimpleUpdateListener() {
        @Override
        public void onCheckStart(boolean fromUser, Long size) {
            // Disabled while a check runs so the label cannot start another; both success and
            // failure enable it again.
            mVersionTV.setEnabled(false);
        }

        @Override
        public void onCheckSuccess(boolean fromUser, VersionInfo item) {
            mVersionTV.setEnabled(true);
            versionInfo = item;
            // With an update, the label drops the latest-version wording and the update button
            // appears; without one, the button is hidden.
            if (versionInfo.hasUpdate()) {
                Log.d("SettingsActivity", "发现新版本");
                mVersionTV.setText("当前版本4.1.1");
                tvUpdate.setVisibility(View.VISIBLE);
            } else {
                Log.d("SettingsActivity", "已是最新版本");
                mVersionTV.setText(String.format("当前v%s是最新版本", "4.1.1"));
                tvUpdate.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCheckFailed(boolean fromUser, String msg) {
            Log.e("SettingsActivity", "检测更新失败");
            mVersionTV.setEnabled(true);
            if (fromUser) {
                ToastUtils.showToast(SettingsActivity.this, msg);
            }
        }
    };

    private void clearCache() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View clearView = LayoutInflater.from(this).inflate(R.layout.dialog_clear_cache, null);
        ImageView clearIcon = clearView.findViewById(R.id.clear_icon);
        TextView clearText = clearView.findViewById(R.id.clear_text);
        clearText.setText("清理缓存");
        builder.setView(clearView);
        clearCacheDialog = builder.create();
        // Color 0 is fully transparent, so only the inflated layout shows, not the default dialog
        // frame.
        clearCacheDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        clearCacheDialog.setInverseBackgroundForced(false);
        // Neither back nor an outside tap closes the dialog; only the timed dismiss below does.
        clearCacheDialog.setCancelable(false);
        clearCacheDialog.setCanceledOnTouchOutside(false);
        clearCacheDialog.show();
        clearIcon.setBackgroundResource(R.drawable.clear_cache_animation);
        // The cast holds only while clear_cache_animation is an animation-list drawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) clearIcon.getBackground();
        animationDrawable.start(); // 启动动画

        new Thread() {
            @Override
            public void run() {
                // Glide requires clearDiskCache to run off the main thread, hence the worker
                // thread.
                Glide.get(SettingsActivity.this).clearDiskCache();
            }
        }.start();

        // Success is shown 1000 ms after the dialog opens and the dialog closes 600 ms later,
        // about 1.6 s in all.
        clearHandler.postDelayed(() -> {
            clearIcon.setBackgroundResource(R.mipmap.mine_clear_success);
            clearText.setText("清理成功");
            mCacheDesc.setText("0M");
            clearHandler.postDelayed(() -> {
                clearCacheDialog.dismiss();
            }, 600);
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so a change made in FootprintCityActivity shows on return.
        if (AppCache.INSTANCE.getFootprintCityEnable()) {
            tvFootStatus.setText("已开启");
        } else {
            tvFootStatus.setText("已关闭");
        }
        // Runs only while no result is stored: if the manager reports it can install, it resumes;
        // otherwise a silent check runs again.
        if (versionInfo == null && updateManager != null) {
            if(updateManager.canInstall()){
                updateManager.resume();
            }else {
                updateManager.checkUpdate(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending success and dismiss callbacks so they never act on a destroyed activity's
        // views.
        clearHandler.removeCallbacksAndMessages(null);
        if (clearCacheDialog != null && clearCacheDialog.isShowing()) {
            clearCacheDialog.dismiss();
        }
        if (updateManager != null) {
            updateManager.destroy();
        }
    }

}
