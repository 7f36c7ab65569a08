// Stand-in for GroMore's shown-ad price report.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    /**
     * Empty values here; GroMore reports the shown ad's price, network and ids.
     */
    public String getEcpm() { return ""; }
    public String getSlotId() { return ""; }
    public String getSdkName() { return ""; }
    public String getChannel() { return ""; }
    public String getCustomSdkName() { return ""; }
    public String getReqBiddingType() { return ""; }
    public String getErrorMsg() { return ""; }
    public String getRequestId() { return ""; }
    public String getRitType() { return ""; }
    public String getAbTestId() { return ""; }
    public String getScenarioId() { return ""; }
    public String getSegmentId() { return ""; }
    public String getSubChannel() { return ""; }
    public java.util.Map<String, String> getCustomData() { return new java.util.HashMap<>(); }
}
