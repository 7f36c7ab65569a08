// Stand-in for GroMore's fallback splash request.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    private final String adnName, adnSlotId, appId, appKey;

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
        this.adnName = adnName;
        this.adnSlotId = adnSlotId;
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAdnName() { return adnName; }
    public String getAdnSlotId() { return adnSlotId; }
}
