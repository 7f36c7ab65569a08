/*
 * Lets the user choose which push notifications to receive and at what morning and evening times,
 * and sends every change to the server. intview loads the cached PushSettingsBean into the
 * switches and time labels, then connects each switch and both time pickers to savePushSettings.
 * UpdatePushSettings builds one JSON body from the current city and the state of every view, and
 * settingRequest posts it asynchronously. Only a response with status 0 copies the view states
 * back into AppCache, so the cache lags behind the screen until the server accepts a change.
 */
package com.zaldenex.kantian.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.PushSetting;
import com.zaldenex.kantian.bean.PushSettingsBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.mine.widgets.PushTimePicker;
import com.zaldenex.kantian.util.StatusBarUtils;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.Utils;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnLinkagePickedListener so that both time pickers deliver the chosen hour and minute
 * to onLinkagePicked.
 */
public class PushSettingsActivity extends AppCompatActivity implements OnLinkagePickedListener {

    @BindView(R.id.back_image)
    ImageView mBackIV;
    @BindView(R.id.ll_more_settings)
    LinearLayout mMoreSettings;
    @BindView(R.id.ll_push_settings)
    LinearLayout mPushSettingsLL;
    @BindView(R.id.tv_push_settings)
    TextView mPushSettingsTV;
    @BindView(R.id.ll_push_settings_items)
    LinearLayout mPushSettingsItemLL;
    @BindView(R.id.switch_morning_evening)
    SwitchCompat mMorningEveningSwitch;
    @BindView(R.id.switch_alert)
    SwitchCompat mAlertSwitch;
    @BindView(R.id.switch_aqi)
    SwitchCompat mAQISwitch;
    @BindView(R.id.switch_disturb)
    SwitchCompat mDisturbSwitch;
    @BindView(R.id.switch_rtMsg)
    SwitchCompat switch_rtMsg;
    @BindView(R.id.switch_shaobing)
    SwitchCompat switchShaobing;

    @BindView(R.id.switch_allergy)
    SwitchCompat switchAllergy;
    @BindView(R.id.switch_sunglow)
    SwitchCompat switchSunglow;
    @BindView(R.id.switch_bluesky)
    SwitchCompat switchBluesky;
    @BindView(R.id.switch_taifeng)
    SwitchCompat switchTaifeng;

    @BindView(R.id.ll_morning_evening)
    LinearLayout mMorningEveningLL;
    @BindView(R.id.ll_morning)
    LinearLayout mMorningLL;
    @BindView(R.id.tv_morning)
    TextView mMorningTV;
    @BindView(R.id.ll_evening)
    LinearLayout mEveningLL;
    @BindView(R.id.tv_evening)
    TextView mEveningTV;

    private static final int MSG_SHOW_FRAGMENT = 1;

    private Boolean mMorningEveningEnabled;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_FRAGMENT:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_push);
        ButterKnife.bind(this);
        //实现statusBar透明化
        Constants.fullScreen(this);
        //动态设置statusBar高度
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);

        intview();
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(com.zaldenex.kantian.R.color.white));

    }


    private void intview() {

        // On the first call the switches are set before any listener is attached, so loading the
        // cache does not send a request.
        PushSettingsBean settingsBean = AppCache.INSTANCE.getPushSettings();
        switchShaobing.setChecked(settingsBean.getDisaster());
        mAlertSwitch.setChecked(settingsBean.getAlertEnabled());
        mAQISwitch.setChecked(settingsBean.getAqiEnabled());
        mDisturbSwitch.setChecked(settingsBean.getNoDisturbEnabled());
        switch_rtMsg.setChecked(settingsBean.getRealtimeMsgEnabled());
        mMorningEveningSwitch.setChecked(settingsBean.getSdnnEnabled());

        switchAllergy.setChecked(settingsBean.getAllergy());
        switchBluesky.setChecked(settingsBean.getBluesky());
        switchSunglow.setChecked(settingsBean.getMorningGlow());
        switchTaifeng.setChecked(settingsBean.getTyphoon());

        mMorningTV.setText(settingsBean.getMorningTime());
        mEveningTV.setText(settingsBean.getEveningTime());

        // Syncs the field and the visibility of the time rows with the loaded state, because the
        // switch's own listener is attached only further down.
        setmMorningEveningEnabled(settingsBean.getSdnnEnabled());

        mBackIV.setOnClickListener(view -> finish());

        // The toggles are shown only when the system allows this app's notifications; otherwise a
        // hint text takes their place.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            mPushSettingsItemLL.setVisibility(View.VISIBLE);
            mPushSettingsTV.setVisibility(View.GONE);
        } else {
            mPushSettingsItemLL.setVisibility(View.GONE);
            mPushSettingsTV.setVisibility(View.VISIBLE);
        }
        mPushSettingsLL.setOnClickListener(view -> {
            gotoPushSettings();
        });
        mPushSettingsTV.setOnClickListener(view -> {
            gotoPushSettings();
        });
        // Unlike the other switches, this one also shows or hides the morning and evening time
        // rows before saving.
        mMorningEveningSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setmMorningEveningEnabled(b);
                savePushSettings();
            }
        });
        mAlertSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            savePushSettings();
        });
        mDisturbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            savePushSettings();
        });
        mAQISwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            savePushSettings();
        });
        switch_rtMsg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            savePushSettings();
        });
        switchShaobing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            savePushSettings();
        });

        switchAllergy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            savePushSettings();
        });

        switchBluesky.setOnCheckedChangeListener((buttonView, isChecked) -> {
            savePushSettings();
        });

        switchSunglow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            savePushSettings();
        });

        switchTaifeng.setOnCheckedChangeListener((buttonView, isChecked) -> {
            savePushSettings();
        });

        /**
         * 点击早间推送事件
         */
        mMorningLL.setOnClickListener(view -> {
            // The morning and evening pickers differ only in this flag, and both report back
            // through onLinkagePicked.
            PushTimePicker timePicker = new PushTimePicker(this,true);
            timePicker.setOnLinkagePickedListener(this);
            timePicker.show();
        });
        /**
         * 点击晚间推送事件
         */
        mEveningLL.setOnClickListener(view -> {
            PushTimePicker timePicker = new PushTimePicker(this,false);
            timePicker.setOnLinkagePickedListener(this);
            timePicker.show();
        });
        /**
         * 点击权限设置事件
         */
        mMoreSettings.setOnClickListener(view -> {
            gotoPushSettings();
        });

        DataObserver.INSTANCE.getUserInfo();

    }

    private boolean copyRegistrationId(View view) {
        Utils.copy(this, MyApplication.getRegistrationID());
        return false;
    }

    public Boolean getmMorningEveningEnabled() {
        return mMorningEveningEnabled;
    }

    /**
     * The argument must be non-null, since the if statement below unboxes it.
     */
    public void setmMorningEveningEnabled(Boolean mMorningEveningEnabled) {
        this.mMorningEveningEnabled = mMorningEveningEnabled;

        if (mMorningEveningEnabled)
            mMorningEveningLL.setVisibility(View.VISIBLE);
        else
            mMorningEveningLL.setVisibility(View.GONE);
    }

    @Override
    public void onLinkagePicked(Object value1, Object value2, Object value3) {
        // Joins hour and minute, e.g. values 8 and 30 give "8:30". The label that receives the
        // time depends only on the hour, not on which picker was opened, so 12 goes to the morning
        // label and 13 to the evening label.
        String pushTime = value1.toString() + ":" + value2.toString();

        // 小时不超过12视为早间推送，否则为晚间推送
        if (Integer.parseInt(value1.toString()) <= 12)
            mMorningTV.setText(pushTime);
        else
            mEveningTV.setText(pushTime);


        // A picked time reaches the server and the cache by the same path as a switch change.
        savePushSettings();
    }

    private void savePushSettings() {
        UpdatePushSettings();
    }


    /**
     * Reads the current views, not the cache, into the request. Any exception along the way, such
     * as a null city or a number that fails to parse, is printed and no request is sent.
     */
    public void UpdatePushSettings() {
        try {
            CityBean currentCity = DataObserver.getCurrentCity();
            String lonlat = currentCity.getLonlat();
            String[] latLon = lonlat.split(",");
            String adCode = currentCity.getCityCode();
            // An empty city code is replaced by the fixed default before it is sent as adCode.
            adCode = adCode.isEmpty() ? "100000" : adCode;
            JSONObject json = new JSONObject();
            JSONArray jsonArray = new JSONArray();

            // A value with a comma, such as "116.4,39.9", is sent as the numeric array lonlat
            // [116.4, 39.9]. A value without a comma is parsed as an integer and sent as area
            // instead.
            if (latLon.length > 1) {
                jsonArray.put(Double.parseDouble(latLon[0]));
                jsonArray.put(Double.parseDouble(latLon[1]));
                json.put("lonlat", jsonArray);
            } else {
                json.put("area", Integer.parseInt(latLon[0]));
            }
            // Prefers the registration id held by MyApplication and asks JPush directly only when
            // that one is empty.
            if (TextUtils.isEmpty(MyApplication.getRegistrationID())) {
                json.put("reginid", JPushInterface.getRegistrationID(MyApplication.getContext()));
            }else {
                json.put("reginid", MyApplication.getRegistrationID());
            }
            json.put("sddn", mMorningEveningSwitch.isChecked() ? 1 : 0);
            json.put("alert", mAlertSwitch.isChecked() ? 1 : 0);
            json.put("aqi", mAQISwitch.isChecked() ? 1 : 0);
            json.put("distrub", mDisturbSwitch.isChecked() ? 1 : 0);
            json.put("rtMsg", switch_rtMsg.isChecked() ? 1 : 0);
            json.put("disaster", switchShaobing.isChecked() ? 1 : 0);

            // Times are sent as digits without the colon. A one-digit morning hour is padded, so
            // "7:30" becomes "0730". The evening parts are joined as they are, so "19:00" becomes
            // "1900".
            String morningArr[] = mMorningTV.getText().toString().split(":");
            String eveningArr[] = mEveningTV.getText().toString().split(":");

            if (morningArr[0].length() == 1) {
                String morningNew = "0" + morningArr[0] + morningArr[1];
                json.put("daytime", morningNew);
            } else {
                json.put("daytime", morningArr[0] + morningArr[1]);
            }
            json.put("ngtime", eveningArr[0] + eveningArr[1]);

            // The version code is sent as a string, and it is "0" when the package lookup fails.
            json.put("version", getAppVersionCode(this));
            json.put("adCode", adCode);

            json.put("allergy", switchAllergy.isChecked() ? 1 : 0);
            // The sunglow switch feeds both morningGlow and sunGlow, so the two keys always carry
            // the same value.
            json.put("morningGlow", switchSunglow.isChecked() ? 1 : 0);
            json.put("sunGlow", switchSunglow.isChecked() ? 1 : 0);
            json.put("bluesky", switchBluesky.isChecked() ? 1 : 0);
            json.put("typhoon", switchTaifeng.isChecked() ? 1 : 0);

            String jsonParam = json.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonParam);

            settingRequest(body);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks run after the network round trip, so the cache records the views as they are when
     * the response arrives, not as they were when the request was sent.
     */
    private void settingRequest(RequestBody body) {

        Call<PushSetting> call = Mlog.defaultApi().updatePushSettings(body);
        call.enqueue(new retrofit2.Callback<PushSetting>() {
            @Override
            public void onResponse(Call<PushSetting> call, Response<PushSetting> response) {
                // A missing body and a non-zero status both count as failure. The first shows a
                // generic failure toast, the second shows the server's message, and neither
                // touches the cache.
                if (response.body() == null || response.body().getStatus() != 0) {
                    if (response.body() == null) {
                        ToastUtils.showToast(MyApplication.getContext(), "设置失败");
                    } else {
                        ToastUtils.showToast(MyApplication.getContext(), response.body().getMessage());
                    }
                } else {
                    ToastUtils.showToast(MyApplication.getContext(), "设置成功");

                    // Reads the cached bean, overwrites it from the current views, and writes it
                    // back, so the next intview shows what the server accepted.
                    PushSettingsBean pushSettingsBean = AppCache.INSTANCE.getPushSettings();
                    pushSettingsBean.setSdnnEnabled(mMorningEveningSwitch.isChecked());
                    pushSettingsBean.setAlertEnabled(mAlertSwitch.isChecked());
                    pushSettingsBean.setAqiEnabled(mAQISwitch.isChecked());
                    pushSettingsBean.setNoDisturbEnabled(mDisturbSwitch.isChecked());
                    pushSettingsBean.setRealtimeMsgEnabled(switch_rtMsg.isChecked());
                    pushSettingsBean.setDisaster(switchShaobing.isChecked());
                    pushSettingsBean.setAllergy(switchAllergy.isChecked());
                    pushSettingsBean.setBluesky(switchBluesky.isChecked());
                    pushSettingsBean.setMorningGlow(switchSunglow.isChecked());
                    pushSettingsBean.setSunGlow(switchSunglow.isChecked());
                    pushSettingsBean.setTyphoon(switchTaifeng.isChecked());

                    String morning = mMorningTV.getText().toString();
                    String evvening = mEveningTV.getText().toString();

                    // Four-character times are padded to five, so "7:30" is stored as "07:30"
                    // while "19:00" is stored unchanged.
                    morning = morning.length() == 4 ? ("0" + morning) : morning;
                    evvening = evvening.length() == 4 ? ("0" + evvening) : evvening;

                    pushSettingsBean.setMorningTime(morning);
                    pushSettingsBean.setEveningTime(evvening);

                    CityBean currentCity = DataObserver.getCurrentCity();
                    pushSettingsBean.setCityName(currentCity.getCityName());
                    pushSettingsBean.setLocation(currentCity.getLocation());

                    AppCache.INSTANCE.setPushSettings(pushSettingsBean);
                }
            }

            @Override
            public void onFailure(Call<PushSetting> call, Throwable t) {
                // A network or conversion error shows the same failure toast as an empty body and
                // leaves the cache unchanged.
                ToastUtils.showToast(MyApplication.getContext(), "设置失败");
            }
        });
    }

    /**
     * The hint text, the push settings row and the more-settings row all open this system page for
     * the app's own package.
     */
    private void gotoPushSettings() {

        Intent mIntent = new Intent();
        mIntent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        mIntent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, getPackageName());

        startActivity(mIntent);
    }

    /**
     * Returns the version code as a decimal string. If the lookup throws, it logs the error and
     * returns "0".
     */
    public static String getAppVersionCode(Context context) {
        int VersionCode = 0;
        try {
            //获取软件版本号
            VersionCode =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }

        return "" + VersionCode;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here refreshes the switches and repeats the notification check after the user
        // returns from the system settings page, so the toggles appear once permission is granted.
        intview();


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
