// Stand-in for Bugly's apk download task.
package com.tencent.bugly.beta.download;

public class DownloadTask {
    public static final int INIT = 0;
    public static final int COMPLETE = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSED = 3;
    public static final int FAILED = 4;
    public static final int DELETED = 5;

    /**
     * Never updated here, unlike Bugly's task, which tracks its download.
     */
    private int status = INIT;
    private long savedLength, totalLength;

    public int getStatus() { return status; }
    public long getSavedLength() { return savedLength; }
    public long getTotalLength() { return totalLength; }
}
