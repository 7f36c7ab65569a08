// Stand-in for Pangle's ad request description.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private final String codeId;
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        mediationAdSlot = b.mediationAdSlot;
    }

    public String getCodeId() { return codeId; }
    public MediationAdSlot getMediationAdSlot() { return mediationAdSlot; }

    public static class Builder {
        private String codeId;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setMediationAdSlot(MediationAdSlot slot) { mediationAdSlot = slot; return this; }
        /**
         * These setters drop their values in this stub, while Pangle's AdSlot keeps the sizes,
         * count, load type, reward, user data and orientation.
         */
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public Builder setRewardAmount(int amount) { return this; }
        public Builder setRewardName(String name) { return this; }
        public Builder setUserData(String data) { return this; }
        public Builder setOrientation(int orientation) { return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
