// Stand-in for Aliyun NUI speech (a native engine that records from the microphone and talks to Aliyun): it cannot
// record or synthesise here, so starting fails with an error code and nothing is ever heard.
package com.alibaba.idst.nui;

public class NativeNui {
    /** Returned by every call that would need the engine: it is not available on this machine. */
    public static final int ERROR_NO_ENGINE = 240005;

    public NativeNui() {
    }

    public NativeNui(Constants.ModeType mode) {
    }

    public int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        return ERROR_NO_ENGINE;
    }

    public int setParams(String params) { return ERROR_NO_ENGINE; }

    public int startDialog(Constants.VadMode vadMode, String dialogParams) { return ERROR_NO_ENGINE; }

    public int stopDialog() { return 0; }

    public int release() { return 0; }

    public int startStreamInputTts(INativeStreamInputTtsCallback callback, String ticket, String parameters,
                                   String sessionId, int logLevel, boolean saveLog) {
        return ERROR_NO_ENGINE;
    }

    public int sendStreamInputTts(String text) { return ERROR_NO_ENGINE; }

    public int stopStreamInputTts() { return 0; }

    public int cancelStreamInputTts() { return 0; }
}
