/*
 * Turns the ecpm info of an ad into ad-impression events and custom events for the SolarEngine
 * analytics SDK. The public send methods walk from the ad to its mediation manager and then to its
 * show ecpm, returning silently at the first null. getECPMInfo logs every ecpm field, and
 * sendAdEvent maps the AdType to a position id and format id, divides ecpm by 100 and calls
 * trackAdImpression. sendSolarEvent stands apart: it collects device and app properties plus the
 * caller's fields and tracks them as a custom event.
 */
package com.zaldenex.kantian.advertisement;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAdImpEventModel;
import com.reyun.solar.engine.infos.SECustomEventModel;
import com.zaldenex.kantian.util.APKVersionInfoUtils;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.mmkv.AppCache;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class SolarEngineEventManagerAd {

    public static void sendRewardAdEvent(TTRewardVideoAd ad, boolean isSuccess) {
        if (ad == null) {
            return;
        }
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager == null) {
            return;
        }
        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
        if (showEcpm == null) {
            return;
        }
        getECPMInfo(showEcpm, isSuccess, AdType.REWARD);
    }

    public static void sendSplashAdEvent(CSJSplashAd ad, boolean isSuccess) {
        if (ad == null) {
            return;
        }
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager == null) {
            return;
        }
        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
        if (showEcpm == null) {
            return;
        }
        getECPMInfo(showEcpm, isSuccess, AdType.SPLASH);
    }

    /**
     * Used by callers that already hold a mediation manager and pick the ad type themselves;
     * RewardVideoHelper calls it with AdType.REWARD when an ad shows.
     */
    public static void sendSplashAdEvent(MediationBaseManager mediationManager, boolean isSuccess, AdType adType) {
        if (mediationManager == null) {
            return;
        }
        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
        if (showEcpm == null) {
            return;
        }
        getECPMInfo(showEcpm, isSuccess, adType);
    }

    /**
     * Logs all ecpm fields under the add_tag tag before sending, so the log shows the exact input
     * of the impression event.
     */
    private static void getECPMInfo(MediationAdEcpmInfo adEcpmInfo, boolean isSuccess, AdType adType) {
        LogUtil.INSTANCE.e("add_tag", "EcpmInfo: "
                + "\nSdkName: " + adEcpmInfo.getSdkName()
                + ",\nCustomSdkName: " + adEcpmInfo.getCustomSdkName()
                + ",\nSlotId: " + adEcpmInfo.getSlotId()
                + ",\nEcpm: " + adEcpmInfo.getEcpm()
                + ",\nReqBiddingType: " + adEcpmInfo.getReqBiddingType()
                + ",\nErrorMsg: " + adEcpmInfo.getErrorMsg()
                + ",\nRequestId: " + adEcpmInfo.getRequestId()
                + ",\nRitType: " + adEcpmInfo.getRitType()
                + ",\nAbTestId: " + adEcpmInfo.getAbTestId()
                + ",\nScenarioId: " + adEcpmInfo.getScenarioId()
                + ",\nSegmentId: " + adEcpmInfo.getSegmentId()
                + ",\nChannel: " + adEcpmInfo.getChannel()
                + ",\nSubChannel: " + adEcpmInfo.getSubChannel()
                + ",\ncustomData: " + adEcpmInfo.getCustomData());

        sendAdEvent(adEcpmInfo, isSuccess, adType);
    }

    private static void sendAdEvent(MediationAdEcpmInfo adEcpmInfo, boolean isSuccess, AdType adType) {
        String adapterName = adEcpmInfo.getSdkName();
        int ad_format_type_id = 1;
        String gromore_position_id = "";
        String ecpm = "";
        // Each type fixes the position id and format id sent with the impression. A null adType
        // throws NullPointerException at this switch.
        switch (adType) {
            case SPLASH:
                gromore_position_id = "103173854";
                ad_format_type_id = 2;
                break;
            case REWARD:
                gromore_position_id = "103174139";
                ad_format_type_id = 1;
                break;
            case FEED:
                gromore_position_id = "103405835";
                ad_format_type_id = 6;
                break;
            case TTFULLSCREEN:
                gromore_position_id = "103405834";
                ad_format_type_id = 3;
                break;
            default:
                gromore_position_id = "";
                ad_format_type_id = 0;
                break;
        }

        // Worked example: getEcpm() "2500" becomes 2500/100 = 25.0, formatted as "25.00", so
        // ad_revenue is 25.0. An empty or null ecpm skips both steps and revenue stays 0.0. A
        // non-numeric string makes Float.parseFloat throw NumberFormatException, which nothing
        // here catches.
        if (!TextUtils.isEmpty(adEcpmInfo.getEcpm())) {
            ecpm = adEcpmInfo.getEcpm();
        }
        // 分转元，保留两位小数
        if (!TextUtils.isEmpty(adEcpmInfo.getEcpm())) {
            DecimalFormat format = new DecimalFormat("0.00");
            ecpm = format.format(Float.parseFloat(ecpm) / 100);
        }

        JSONObject custom_field = new JSONObject();
        try {
            custom_field.put("key1", "value1");
            custom_field.put("key2", "value2");
        } catch (JSONException e) {

        }

        double ad_revenue = 0.0;
        // Parses the formatted string back, so the revenue carries at most two decimals.
        if (!StringUtils.isEmpty(ecpm)) {
            ad_revenue = Double.parseDouble(ecpm);
        }
        // The currency is fixed to "CNY" and the mediation name to "gromore"; isSuccess passes
        // through unchanged from the caller.
        SEAdImpEventModel seAdImpEventModel = new SEAdImpEventModel(adapterName, "gromore", ad_format_type_id, "YOUR_AD_APP_ID", gromore_position_id, ad_revenue, "CNY", isSuccess, custom_field);
        SolarEngineManager.getInstance().trackAdImpression(seAdImpEventModel);
    }

    /**
     * Builds a custom event whose properties hold oaid, device model, OS release and app version
     * when each is non-empty, then each non-empty caller field. Null or empty arguments are left
     * out instead of sent blank.
     */
    public static void sendSolarEvent(Context context, String eventType, String source, String part, String adid, String reason, String ecpm) {
        JSONObject properties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(AppCache.INSTANCE.getOaid())) {
                properties.put("oaid", AppCache.INSTANCE.getOaid());
            }
            if (!TextUtils.isEmpty(Build.MODEL)) {
                properties.put("device", Build.MODEL);
            }
            if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
                properties.put("system", Build.VERSION.RELEASE);
            }

            if (!TextUtils.isEmpty(APKVersionInfoUtils.getVersionName(context))) {
                properties.put("app_version", APKVersionInfoUtils.getVersionName(context));
            }
            if (!TextUtils.isEmpty(source)) {
                properties.put("source", source);
            }
            if (!TextUtils.isEmpty(part)) {
                properties.put("part", part);
            }
            if (!TextUtils.isEmpty(adid)) {
                properties.put("adid", adid);
            }
            if (!TextUtils.isEmpty(reason)) {
                properties.put("reason", reason);
            }

            // Uses the same divide-by-100 and two-decimal format as sendAdEvent, so "150" is sent
            // as "1.50". A non-numeric value throws NumberFormatException, which the JSONException
            // catch does not cover.
            if (!TextUtils.isEmpty(ecpm)) {
                DecimalFormat format = new DecimalFormat("0.00");
                ecpm = format.format(Float.parseFloat(ecpm) / 100);
                properties.put("ecpm", ecpm);
            }

        } catch (JSONException e) {

        }
        // Sent empty; all the data travels in properties.
        JSONObject eventProperties = new JSONObject();

        SECustomEventModel customEventModel = new SECustomEventModel(eventType, eventProperties, properties);
        SolarEngineManager.getInstance().track(customEventModel);
    }


    /**
     * Selects the position id and format id in sendAdEvent.
     */
    public enum AdType {
        SPLASH,
        REWARD,
        FEED,
        TTFULLSCREEN,
    }
}
