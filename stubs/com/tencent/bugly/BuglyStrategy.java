// Stand-in for Bugly's settings.
package com.tencent.bugly;

public class BuglyStrategy {
    /**
     * Only the channel is kept here, unlike Bugly's strategy.
     */
    private String appChannel;

    public BuglyStrategy setAppChannel(String channel) {
        appChannel = channel;
        return this;
    }

    public String getAppChannel() {
        return appChannel;
    }
}
