// Stand-in for Aliyun Sophix hot-fix (needs its patch server): there is never a patch to load.
package com.taobao.sophix;

import android.os.Process;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() { }

    public void cleanPatches() { }

    public void killProcessSafely() {
        Process.killProcess(Process.myPid());
    }
}
