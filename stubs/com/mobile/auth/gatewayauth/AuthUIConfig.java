// Stand-in for Aliyun number-auth's auth-page look: the settings given, by name.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    public final Map<String, Object[]> settings;

    private AuthUIConfig(Map<String, Object[]> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object[]> settings = new HashMap<>();

        /**
         * Only records the arguments under the setter's name for later inspection; nothing is
         * checked, and a repeated setter replaces its earlier values.
         */
        private Builder put(String name, Object... values) {
            settings.put(name, values);
            return this;
        }

        public Builder setAppPrivacyOne(String a, String b) { return put("setAppPrivacyOne", a, b); }
        public Builder setAppPrivacyTwo(String a, String b) { return put("setAppPrivacyTwo", a, b); }
        public Builder setAppPrivacyColor(int a, int b) { return put("setAppPrivacyColor", a, b); }
        public Builder setPrivacyTextSize(int a) { return put("setPrivacyTextSize", a); }
        public Builder setNavHidden(boolean a) { return put("setNavHidden", a); }
        public Builder setLogoHidden(boolean a) { return put("setLogoHidden", a); }
        public Builder setSloganHidden(boolean a) { return put("setSloganHidden", a); }
        public Builder setLogBtnBackgroundDrawable(Drawable a) { return put("setLogBtnBackgroundDrawable", a); }
        public Builder setLogBtnText(String a) { return put("setLogBtnText", a); }
        public Builder setLogBtnLayoutGravity(int a) { return put("setLogBtnLayoutGravity", a); }
        public Builder setLogBtnOffsetY(int a) { return put("setLogBtnOffsetY", a); }
        public Builder setPrivacyConectTexts(String[] a) { return put("setPrivacyConectTexts", a); }
        public Builder setNumFieldOffsetY(int a) { return put("setNumFieldOffsetY", a); }
        public Builder setLogBtnToastHidden(boolean a) { return put("setLogBtnToastHidden", a); }
        public Builder setSwitchAccHidden(boolean a) { return put("setSwitchAccHidden", a); }
        public Builder setSwitchAccText(String a) { return put("setSwitchAccText", a); }
        public Builder setSwitchOffsetY(int a) { return put("setSwitchOffsetY", a); }
        public Builder setPrivacyState(boolean a) { return put("setPrivacyState", a); }
        public Builder setCheckboxHidden(boolean a) { return put("setCheckboxHidden", a); }
        public Builder setLightColor(boolean a) { return put("setLightColor", a); }
        public Builder setWebViewStatusBarColor(int a) { return put("setWebViewStatusBarColor", a); }
        public Builder setStatusBarColor(int a) { return put("setStatusBarColor", a); }
        public Builder setWebNavTextSizeDp(int a) { return put("setWebNavTextSizeDp", a); }
        public Builder setNumberSizeDp(int a) { return put("setNumberSizeDp", a); }
        public Builder setNumberColor(int a) { return put("setNumberColor", a); }
        public Builder setAuthPageActIn(String a, String b) { return put("setAuthPageActIn", a, b); }
        public Builder setAuthPageActOut(String a, String b) { return put("setAuthPageActOut", a, b); }
        public Builder setVendorPrivacyPrefix(String a) { return put("setVendorPrivacyPrefix", a); }
        public Builder setVendorPrivacySuffix(String a) { return put("setVendorPrivacySuffix", a); }
        public Builder setPageBackgroundPath(String a) { return put("setPageBackgroundPath", a); }
        public Builder setLogoImgPath(String a) { return put("setLogoImgPath", a); }
        public Builder setScreenOrientation(int a) { return put("setScreenOrientation", a); }
        public Builder setCheckedImgDrawable(Drawable a) { return put("setCheckedImgDrawable", a); }
        public Builder setUncheckedImgDrawable(Drawable a) { return put("setUncheckedImgDrawable", a); }
        public Builder setCheckBoxWidth(int a) { return put("setCheckBoxWidth", a); }
        public Builder setCheckBoxHeight(int a) { return put("setCheckBoxHeight", a); }
        public Builder setSwitchAccTextColor(int a) { return put("setSwitchAccTextColor", a); }
        public Builder setSwitchAccTextSizeDp(int a) { return put("setSwitchAccTextSizeDp", a); }
        public Builder setWebNavColor(int a) { return put("setWebNavColor", a); }
        public Builder setWebNavTextColor(int a) { return put("setWebNavTextColor", a); }
        public Builder setNavReturnImgDrawable(Drawable a) { return put("setNavReturnImgDrawable", a); }
        public Builder setStatusBarHidden(boolean a) { return put("setStatusBarHidden", a); }
        public Builder setPrivacyAlertIsNeedShow(boolean a) { return put("setPrivacyAlertIsNeedShow", a); }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean a) { return put("setPrivacyAlertIsNeedAutoLogin", a); }
        public Builder setPrivacyAlertMaskIsNeedShow(boolean a) { return put("setPrivacyAlertMaskIsNeedShow", a); }
        public Builder setPrivacyAlertAlignment(int a) { return put("setPrivacyAlertAlignment", a); }
        public Builder setPrivacyAlertBackgroundColor(int a) { return put("setPrivacyAlertBackgroundColor", a); }
        public Builder setPrivacyAlertOneColor(int a) { return put("setPrivacyAlertOneColor", a); }
        public Builder setPrivacyAlertTwoColor(int a) { return put("setPrivacyAlertTwoColor", a); }
        public Builder setPrivacyAlertThreeColor(int a) { return put("setPrivacyAlertThreeColor", a); }
        public Builder setPrivacyAlertOperatorColor(int a) { return put("setPrivacyAlertOperatorColor", a); }
        public Builder setPrivacyAlertWidth(int a) { return put("setPrivacyAlertWidth", a); }
        public Builder setPrivacyAlertHeight(int a) { return put("setPrivacyAlertHeight", a); }
        public Builder setPrivacyAlertCornerRadiusArray(int[] a) { return put("setPrivacyAlertCornerRadiusArray", a); }
        public Builder setPrivacyAlertTitleTextSize(int a) { return put("setPrivacyAlertTitleTextSize", a); }
        public Builder setPrivacyAlertTitleColor(int a) { return put("setPrivacyAlertTitleColor", a); }
        public Builder setPrivacyAlertContentTextSize(int a) { return put("setPrivacyAlertContentTextSize", a); }
        public Builder setPrivacyAlertContentColor(int a) { return put("setPrivacyAlertContentColor", a); }
        public Builder setPrivacyAlertContentBaseColor(int a) { return put("setPrivacyAlertContentBaseColor", a); }
        public Builder setPrivacyAlertContentHorizontalMargin(int a) { return put("setPrivacyAlertContentHorizontalMargin", a); }
        public Builder setPrivacyAlertContentAlignment(int a) { return put("setPrivacyAlertContentAlignment", a); }
        public Builder setPrivacyAlertContentVerticalMargin(int a) { return put("setPrivacyAlertContentVerticalMargin", a); }
        public Builder setPrivacyAlertBtnTextColor(int a) { return put("setPrivacyAlertBtnTextColor", a); }
        public Builder setPrivacyAlertBtnTextColorPath(String a) { return put("setPrivacyAlertBtnTextColorPath", a); }
        public Builder setPrivacyAlertEntryAnimation(String a) { return put("setPrivacyAlertEntryAnimation", a); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(settings));
        }
    }
}
