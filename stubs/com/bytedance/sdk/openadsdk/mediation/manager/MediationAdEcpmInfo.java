// Stand-in for GroMore's shown-ad price report.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    public String getEcpm() { return ""; }
    public String getSlotId() { return ""; }
    public String getSdkName() { return ""; }
    public String getChannel() { return ""; }
}
