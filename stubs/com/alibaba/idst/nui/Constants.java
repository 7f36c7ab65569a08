// Stand-in for Aliyun NUI speech SDK constants.
package com.alibaba.idst.nui;

public class Constants {
    /**
     * Only six events here, while the Aliyun NUI SDK also has sentence and transcriber events.
     */
    public enum NuiEvent {
        EVENT_VAD_START, EVENT_VAD_END, EVENT_ASR_PARTIAL_RESULT, EVENT_ASR_RESULT, EVENT_ASR_ERROR, EVENT_MIC_ERROR
    }

    public enum AudioState { STATE_OPEN, STATE_PAUSE, STATE_CLOSE }

    public enum NuiVprEvent { VPR_EVENT_NONE }

    public enum VadMode { TYPE_P2T, TYPE_VAD }

    public enum ModeType { MODE_DIALOG, MODE_STREAM_INPUT_TTS }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE;

        public static int toInt(LogLevel level) {
            return level.ordinal();
        }
    }
}
