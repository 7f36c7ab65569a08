// Stand-in for SolarEngine's ad-impression event.
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public class SEAdImpEventModel {
    public final String adNetworkPlatform, mediationPlatform, adNetworkAppID, adNetworkPlacementID, currency;
    public final int adType;
    public final double ecpm;
    public final boolean rendered;
    public final JSONObject customProperties;

    public SEAdImpEventModel(String adNetworkPlatform, String mediationPlatform, int adType, String adNetworkAppID,
                             String adNetworkPlacementID, double ecpm, String currency, boolean rendered, JSONObject customProperties) {
        this.adNetworkPlatform = adNetworkPlatform;
        this.mediationPlatform = mediationPlatform;
        this.adType = adType;
        this.adNetworkAppID = adNetworkAppID;
        this.adNetworkPlacementID = adNetworkPlacementID;
        this.ecpm = ecpm;
        this.currency = currency;
        this.rendered = rendered;
        this.customProperties = customProperties;
    }
}
