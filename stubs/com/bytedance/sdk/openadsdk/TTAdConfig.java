// Stand-in for Pangle's start-up settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() { return appId; }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) { this.appId = appId; return this; }
        /**
         * Dropped here; Pangle's config keeps name, mediation, debug and multi-process flags.
         */
        public Builder appName(String name) { return this; }
        public Builder useMediation(boolean use) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }

        public TTAdConfig build() { return new TTAdConfig(appId); }
    }
}
