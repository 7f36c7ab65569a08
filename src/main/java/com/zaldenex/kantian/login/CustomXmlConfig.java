/*
 * Sets up the gateway SDK's one-tap phone-number login page for the host activity. configAuthPage
 * measures the screen and installs a listener that maps SDK event codes to quitting the page,
 * finishing the activity, sending analytics events or tracking the checkbox. It then clears
 * earlier registrations and registers an XML layout with its own back button. After calling
 * updateScreenSize, it builds an AuthUIConfig with privacy links, offsets taken from the screen
 * height in dp, checkbox images and a privacy confirmation dialog, and applies it last.
 */
package com.zaldenex.kantian.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.MobclickAgentUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomXmlConfig extends BaseUIConfig {

    /**
     * Static, so every instance shares the last measured size. Each configAuthPage call overwrites
     * it, and here it is only logged.
     */
    private static int widthPixels;
    private static int heightPixels;
    /**
     * Follows the SDK checkbox state as reported by event 700003.
     */
    boolean isChecked;

    private Context context;
    /**
     * Kept as a field after configAuthPage fills it in; its create() result is what the helper
     * receives.
     */
    AuthUIConfig.Builder uiConfigBuilder;

    private final String TAG = "one_key_login";

    /**
     * The activity is kept as the context for resources, system services and analytics in
     * configAuthPage.
     */
    public CustomXmlConfig(Activity context, PhoneNumberAuthHelper authHelper) {
        super(context, authHelper);
        this.context = context;
    }

    @Override
    public void configAuthPage() {
        // Measures the real display in pixels before any layout values are worked out.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        widthPixels = outMetrics.widthPixels;
        heightPixels = outMetrics.heightPixels;
        Log.e(TAG, "width=======> 宽   " + widthPixels);
        Log.e(TAG, "height=======> 高   " + heightPixels);

        Drawable checked_image = context.getResources().getDrawable(R.mipmap.login_checked_image);
        Drawable unchecked_image = context.getResources().getDrawable(R.mipmap.login_unchecked_image);
        Drawable login_enable = context.getResources().getDrawable(R.drawable.dialog_upgrade_service_button_enable);
        Drawable login_unable = context.getResources().getDrawable(R.drawable.dialog_upgrade_service_button_not_enable);
        Drawable nav_return_image = context.getResources().getDrawable(R.mipmap.dianji_lift);
        // The lambda's context parameter hides the field of the same name, so the 700001 branch
        // writes this.context to reach the activity.
        mAuthHelper.setUIClickListener((code, context, jsonObj) -> {
            // An empty payload leaves jsonObject null, while malformed JSON falls back to an empty
            // object, whose opt calls return defaults.
            JSONObject jsonObject = null;
            try {
                if (!TextUtils.isEmpty(jsonObj)) {
                    jsonObject = new JSONObject(jsonObj);
                }
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }
            switch (code) {
                case "700000":
                    //点击授权页默认返回按钮事件
                    Log.e(TAG, "点击了授权页默认返回按钮");
                    // Closes the SDK page and also finishes the host activity, so the default back
                    // button leaves this screen entirely.
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;
                case "700001":
                    //点击切换其他登录方式事件
                    Log.e(TAG, "点击了授权页默认切换其他登录方式");
                    MobclickAgentUtil.Event(this.context,"login_other_button_click","android");
                    break;
                case "700002":
                    MobclickAgentUtil.Event(mActivity,"login_number_button_click","android");
                    break;
                case "700003":
                    //checkbox状态更变事件
                    Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                    // optBoolean returns false when the key is missing, so an absent flag counts
                    // as unchecked.
                    if (jsonObject.optBoolean("isChecked")) {
                        isChecked = true;
                    } else {
                        isChecked = false;
                    }
                    break;
                case "700004":
                    //点击隐私协议事件
                    Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                    break;

                // Events 700010 and 700011 only quit the SDK page and leave the host activity
                // open, unlike 700000.
                case "700010":
                    Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                    //点击左上角按钮，触发关闭授权页事件
                    mAuthHelper.quitLoginPage();
                    break;
                case "700011":
                    Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                    mAuthHelper.quitLoginPage();
                    break;
                default:
                    break;
            }
        });
        // Clears every kind of view and XML config registered earlier on the helper, so only the
        // layout added below stays registered.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();
        /*
         * xml注册布局
         * */
        int screenOrientation;
        // API level 26 alone gets SCREEN_ORIENTATION_BEHIND; every other level is locked to sensor
        // portrait. The same value is passed to updateScreenSize and to the UI config.
        if(Build.VERSION.SDK_INT == 26){
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        else{
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // Called with the chosen orientation before the screen size fields are read below.
        updateScreenSize(screenOrientation);

        // Splits the screen height, minus 50 dp, into ten units that serve as vertical offsets. At
        // 690 dp, (690 - 50) / 10 = 64, so the number sits at 403, the login button at 448 and the
        // switch link at 512. Integer division gives the same unit for 695 dp.
        int abcUnitHeight = (mScreenHeightDp - 50) / 10;

        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_one_key_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The back image in the registered layout only quits the SDK page; unlike
                        // event 700000, it does not finish the activity.
                        findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                            }
                        });
                    }
                }).build());
        // Sizes the privacy dialog at half the screen height and three quarters of the width in
        // dp: an 800 by 400 dp screen gives a 400 by 300 dialog.
        int mDialogHeightDp = (int) (mScreenHeightDp / 2f);
        int mDialogWidthDp = (int) (mScreenWidthDp * 3 / 4f);

        // The multiples 6.3, 7 and 8 of abcUnitHeight place the number, the login button and the
        // switch link in that order down the page. The privacy checkbox starts unchecked, which is
        // the state that event 700003 then tracks.
        uiConfigBuilder = new AuthUIConfig.Builder()
                .setAppPrivacyOne("《看天用户协议》", "https://server.weather-app.example/agreement/yhxy.html")//设置协议一的名称与url
                .setAppPrivacyTwo("《隐私政策》", "https://server.weather-app.example/agreement/yszc.html")//设置协议二的名称与url
                .setPrivacyTextSize(13)//隐私栏文字大小单位dp
                .setAppPrivacyColor(Color.parseColor("#292929"), Color.parseColor("#355BE0"))//设置隐私文案的未选中的颜色与选中的颜色

                // 关闭导航栏
                .setNavHidden(true)
                // logo
                .setLogoHidden(true)
                .setSloganHidden(true)

                .setLogBtnBackgroundDrawable(login_enable)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnLayoutGravity(Gravity.BOTTOM)
                .setLogBtnOffsetY(abcUnitHeight*7)

                .setPrivacyConectTexts(new String[]{"和", "和"})//设置连接描述文字
                .setNumFieldOffsetY((int) (abcUnitHeight * 6.3))

                //Toast框的设置
                .setLogBtnToastHidden(false)

                //切换其他登录方式
                .setSwitchAccHidden(false)
                .setSwitchAccText("其他登陆方式")
                .setSwitchOffsetY(abcUnitHeight*8)

                //勾选框默认不勾选，显示勾选框
                .setPrivacyState(false)
                .setCheckboxHidden(false)

                //设置黑色字体
                .setLightColor(true)
                //设置状态栏背景颜色
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.TRANSPARENT)
                //设置隐私页导航文字大小
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(20)
                .setNumberColor(Color.BLACK)

                //授权页进入动画
                .setAuthPageActIn("in_activity", "out_activity")
                //设置授权页退出动画
                .setAuthPageActOut("in_activity", "out_activity")

                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                // 背景
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setScreenOrientation(screenOrientation)
                .setCheckedImgDrawable(checked_image)
                .setUncheckedImgDrawable(unchecked_image)
                .setCheckBoxWidth(20)
                .setCheckBoxHeight(20)
                // 切换其他登陆方式文字样式
                .setSwitchAccTextColor(Color.parseColor("#9DA2AC"))
                .setSwitchAccTextSizeDp(15)
                .setWebNavColor(context.getResources().getColor(R.color.white))
                .setWebNavTextColor(context.getResources().getColor(R.color.black))
                // 使用自定义返回图标
                .setNavReturnImgDrawable(nav_return_image)
                .setStatusBarHidden(false)
                // 隐私协议二次确认弹窗
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                //设置弹框是否蒙层
                .setPrivacyAlertMaskIsNeedShow(true)
                //设置对话框对齐方式
                .setPrivacyAlertAlignment(Gravity.CENTER)
                //设置对话框背景颜色
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                //控制隐私协议分段颜色，运营商协议
                .setPrivacyAlertOneColor(Color.BLUE)
                //控制隐私协议分段颜色，文字
                .setPrivacyAlertTwoColor(Color.BLACK)
                //控制隐私协议分段颜色，自定义协议一、二
                .setPrivacyAlertThreeColor(Color.GRAY)
                //控制隐私协议分段颜色，运营商
                .setPrivacyAlertOperatorColor(Color.RED)
                //设置对话框宽度
                .setPrivacyAlertWidth(mDialogWidthDp)
                //设置对话框高度
                .setPrivacyAlertHeight(mDialogHeightDp)
                //设置对话框圆角
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                //隐私弹框里的标题大小
                .setPrivacyAlertTitleTextSize(15)
                //隐私弹框里的标题颜色
                .setPrivacyAlertTitleColor(Color.BLACK)
                //隐私弹框里的内容大小
                .setPrivacyAlertContentTextSize(12)
                //隐私弹框内容里的运营商协议颜色
                .setPrivacyAlertContentColor(Color.GREEN)
                //隐私弹框里的内容颜色
                .setPrivacyAlertContentBaseColor(Color.GRAY)
                //隐私弹框里的内容文本水平边距
                .setPrivacyAlertContentHorizontalMargin(40)
                //隐私弹框内容文本对齐方式
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                //隐私弹框内容文本垂直边距
                .setPrivacyAlertContentVerticalMargin(30)
                //登录按钮文字颜色
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
                .setPrivacyAlertEntryAnimation("in_activity");

        // The built config reaches the helper only here, after the click listener and the XML
        // layout are registered.
        mAuthHelper.setAuthUIConfig(uiConfigBuilder.create());

    }

}
