// Stand-in for GroMore's mediation options of a request.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    private final Map<String, Object> extras;

    private MediationAdSlot(Map<String, Object> extras) {
        this.extras = extras;
    }

    public Map<String, Object> getExtraObject() { return extras; }

    public static class Builder {
        private final Map<String, Object> extras = new HashMap<>();

        /**
         * Setters other than setExtraObject drop their values here, while GroMore's slot keeps
         * them for the request.
         */
        public Builder setMuted(boolean muted) { return this; }
        public Builder setVolume(float volume) { return this; }
        public Builder setBidNotify(boolean notify) { return this; }
        public Builder setSplashPreLoad(boolean preload) { return this; }
        public Builder setUseSurfaceView(boolean use) { return this; }
        public Builder setRewardName(String name) { return this; }
        public Builder setRewardAmount(int amount) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) { return this; }
        public Builder setExtraObject(String key, Object value) { extras.put(key, value); return this; }

        public MediationAdSlot build() { return new MediationAdSlot(new HashMap<>(extras)); }
    }
}
