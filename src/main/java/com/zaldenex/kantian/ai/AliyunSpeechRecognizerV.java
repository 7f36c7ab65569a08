/*
 * Wraps two NativeNui engines: one runs speech recognition fed from an AudioRecord, the other runs
 * streaming text-to-speech played through an AudioPlayer and copied to a PCM file. Recognition
 * start, stop and cancel are posted to one handler thread, so they run in the order issued. The
 * engine pulls microphone bytes through onNuiNeedAudioData and reports events through
 * iNativeNuiCallback, which forwards parsed text to SpeechRecognizerCallback. Synthesis splits
 * text into sentences sent from a background thread, while streamCallback feeds returned audio to
 * the player only while mTtsSessionActive is true. init must precede startRecognition, initTTS
 * must precede startTTS, and release tears both down.
 */
package com.zaldenex.kantian.ai;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.INativeStreamInputTtsCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.blankj.utilcode.util.DeviceUtils;
import com.zaldenex.kantian.util.LogUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AliyunSpeechRecognizerV {
    private static final String TAG = "SpeechRecognizer";
    private static final String DEFAULT_APPKEY = "YOUR_APPKEY";
    /**
     * Read only when the one-argument constructor runs, so it must be assigned before that
     * constructor is called for the value to reach this instance.
     */
    public static String DEFAULT_TOKEN = "";
    private static final int SAMPLE_RATE = 16000;
    private static final String TTS_FORMAT = "pcm";
    /**
     * Bytes in one 20 ms frame of 16-bit mono audio: 20 * 2 bytes * 1 channel * 16000 / 1000 =
     * 640. The recorder buffer created in startRecognition is four frames, 2560 bytes or 80 ms.
     */
    private static final int WAVE_FRAME_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000;

    private android.media.AudioRecord mAudioRecorder;
    private NativeNui nuiInstance;
    private AudioPlayer mAudioTrack;
    private NativeNui ttsNuiInstance;
    private boolean mStopping = false;
    /**
     * True from SYNTHESIS_STARTED until completion, failure or cancelTTS; completion clears it
     * when synthesis ends, not when the player finishes.
     */
    public boolean isTtsPlaying = false;
    /**
     * Set by a queued cancel on the handler thread and cleared by the next startRecognition or a
     * queued stop. While true, the NUI callbacks drop events, refuse audio requests with -1 and
     * ignore recorder state changes.
     */
    private boolean mCancelling = false;
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private SpeechRecognizerCallback callback;
    private TTSPlayCallback ttsCallback;
    private Context context = null;
    private boolean isInitialized = false;
    /**
     * True from the moment a start is queued until a queued stop or cancel runs, or until
     * startDialog fails.
     */
    private boolean isRecognizing = false;
    private String appkey;
    private String token;
    private String stsToken;
    private String accessKey;
    private String secretKey;
    private String serverUrl;
    private String ttsFontName = "";
    /**
     * Task id of the last session that reached SYNTHESIS_STARTED; cancelTTS clears it.
     */
    private String curTtsTaskId = "";
    private boolean ttsInited = false;
    /**
     * Opened per session on SYNTHESIS_STARTED and closed on completion, failure or cancel; while
     * null, audio chunks go only to the player.
     */
    private FileOutputStream ttsAudioOutStream;
    private String ttsSaveAudioPath;

    // 流式输入 TTS 会话状态：仅在 mTtsSessionActive=true 期间接收/播放音频
    private volatile boolean mTtsSessionActive = false;
    // 是否已收到至少一块 TTS 音频数据
    private boolean mTtsGotData = false;
    // 流式输入：后台发送线程（用于逐块写入文本）
    private volatile Thread mSendThread = null;

    /**
     * Start, end, cancel and startDialog errors are delivered on the handler thread, init errors
     * on the caller's thread, and the rest on whatever thread the engine calls iNativeNuiCallback
     * from.
     */
    public interface SpeechRecognizerCallback {
        void onRecognitionResult(String text);
        void onPartialResult(String text);
        void onRecognitionError(int errorCode, String errorMsg);
        void onRecognitionStart();
        void onRecognitionEnd();
        void onRecognitionCancelled();
        void onVadStart();
        void onVadEnd();
        void onMicError();
        void onVolumeChanged(float volume);
    }

    /**
     * onTtsPlayComplete comes from the player's playOver, so it marks the end of playback; pause
     * and resume are fired directly by pauseTTS and resumeTTS.
     */
    public interface TTSPlayCallback {
        void onTtsPlayStart();
        void onTtsPlayComplete();
        void onTtsPlayPause();
        void onTtsPlayResume();
        void onTtsError(String ttsId, int errorCode, String errorMsg);
    }

    /**
     * Callback for streaming TTS. Audio is accepted only while mTtsSessionActive is true, so late
     * events and data from a cancelled session are ignored. SYNTHESIS_STARTED is gated as well, so
     * playback starts only for the active session.
     */
    private final INativeStreamInputTtsCallback streamCallback = new INativeStreamInputTtsCallback() {
        // Every state-changing branch first checks mTtsSessionActive, and COMPLETE and FAILED both
        // clear it, so at most one of them takes effect per session and later duplicates return
        // early.
        @Override
        public void onStreamInputTtsEventCallback(
                INativeStreamInputTtsCallback.StreamInputTtsEvent event,
                String taskId, String msg, int code, String errorMsg,
                String audioAddress, String timestampInfo) {

            Log.i(TAG, "StreamInputTTS event:" + event + " taskId:" + taskId + " code:" + code);
            if (event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SYNTHESIS_STARTED) {
                if (!mTtsSessionActive) return;
                curTtsTaskId = taskId;
                isTtsPlaying = true;
                // Opens tts_debug/tts_task_<taskId>.pcm in the external cache; chunks from
                // onStreamInputTtsDataCallback are appended to it as they arrive.
                openTtsAudioFile(taskId);
                // The player is started here, before chunks are handed to it through setAudioData.
                mAudioTrack.play();
                if (ttsCallback != null) {
                    ttsCallback.onTtsPlayStart();
                }
            }
            else if (event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SYNTHESIS_COMPLETE) {
                // 会话已被 cancelTTS 置为非活跃后，忽略晚到的完成事件，避免误触发结束路线
                if (!mTtsSessionActive) return;
                // Cleared first so the data callback stops accepting chunks and a duplicate
                // COMPLETE or FAILED is ignored.
                mTtsSessionActive = false;

                isTtsPlaying = false;
                // Marks the end of input for the player instead of calling stop() as the failure
                // branch does, leaving already queued audio to play; completion is then reported
                // through playOver.
                mAudioTrack.isFinishSend(true);
                // 流式合成结束时，音频数据已写入文件/音轨，可以关闭文件流
                closeTtsAudioFile();
            }
            else if (event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_TASK_FAILED) {
                if (!mTtsSessionActive) return;
                mTtsSessionActive = false;

                isTtsPlaying = false;
                mAudioTrack.stop();
                closeTtsAudioFile();
                if (ttsCallback != null) {
                    // Prefers the engine's message; when it is null or empty, text is built from
                    // the code by Utils.getMsgWithErrorCode.
                    String errorText = (errorMsg == null || errorMsg.isEmpty())
                        ? Utils.getMsgWithErrorCode(code, "stream tts")
                        : errorMsg;
                    ttsCallback.onTtsError(taskId, code, errorText);
                }
            }
            else if (event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SENTENCE_BEGIN
                    || event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SENTENCE_SYNTHESIS
                    || event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SENTENCE_END) {
                // Sentence events carry subtitle timing, enabled in genStreamTtsParameters; they
                // are only logged and change no state.
                LogUtil.INSTANCE.d("----------------->StreamInputTTS " + event + ":" + timestampInfo);
            }
        }

        @Override
        public void onStreamInputTtsDataCallback(byte[] data) {
            // Empty chunks are dropped before the session check, so they never set mTtsGotData.
            if (data == null || data.length == 0) return;
            // 会话已取消/结束后不再接收任何音频数据，确保“立刻停止播放”
            if (!mTtsSessionActive) return;
            mTtsGotData = true;
            // Each chunk goes to the player and, when a file is open, to the PCM file; a write
            // failure is logged and playback continues.
            mAudioTrack.setAudioData(data);
            if (ttsAudioOutStream != null) {
                try {
                    ttsAudioOutStream.write(data);
                } catch (IOException e) {
                    Log.e(TAG, "write tts audio err", e);
                }
            }
        }

        @Override
        public void onStreamInputTtsLogTrackCallback(Constants.LogLevel level, String log) {
            Log.i(TAG, "StreamInputTTS Log:" + log);
        }
    };

    /**
     * Uses DEFAULT_APPKEY and DEFAULT_TOKEN as they stand at construction.
     */
    public AliyunSpeechRecognizerV(TTSPlayCallback callback) {
        this(DEFAULT_APPKEY, DEFAULT_TOKEN, callback);
    }

    /**
     * Creates both engines and the player but initializes neither engine: the recognizer is
     * initialized in init and the synthesizer is started per session by startStreamInputTts.
     * serverUrl is read later by init and startTTS, so setServerUrl must be called before those to
     * take effect.
     */
    public AliyunSpeechRecognizerV(String appkey, String token, TTSPlayCallback callback) {
        this.ttsCallback = callback;
        this.appkey = appkey;
        this.token = token;
        this.serverUrl = "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1";
        nuiInstance = new NativeNui();
        ttsNuiInstance = new NativeNui(Constants.ModeType.MODE_STREAM_INPUT_TTS);
        mAudioTrack = new AudioPlayer(new AudioPlayerCallback() {
            @Override
            public void playStart() {
                Log.i(TAG, "TTS播放器开始播放");
            }

            @Override
            public void playOver() {
                // callback here is the constructor argument, not the field; this fires when the
                // player finishes playing.
                callback.onTtsPlayComplete();
                Log.i(TAG, "TTS播放器播放完成");
            }

            @Override
            public void playInfo(String info) {}

            @Override
            public void playSoundLevel(int level) {}
        });
        // Matches the 16000 Hz PCM requested from synthesis in genStreamTtsParameters.
        mAudioTrack.setSampleRate(SAMPLE_RATE);
    }

    /**
     * The handler thread is created once and reused by later calls, but each call runs initialize
     * again. On a non-zero return it reports onRecognitionError and returns false, leaving
     * isInitialized as it was.
     */
    public boolean init(Context context, SpeechRecognizerCallback callback) {
        this.callback = callback;
        this.context = context;

        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("speech_process_thread");
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper());
        }

        String debugPath = context.getExternalCacheDir() != null
                ? context.getExternalCacheDir().getAbsolutePath() + "/speech_debug"
                : "";
        Utils.createDir(debugPath);

        // genInitParams also pushes the credentials into Auth before initialize uses this config.
        int ret = nuiInstance.initialize(iNativeNuiCallback, genInitParams(debugPath), Constants.LogLevel.LOG_LEVEL_DEBUG, true);

        if (ret == 0) {
            isInitialized = true;
            Log.i(TAG, "ASR initialized successfully");
        } else {
            String errorMsg = Utils.getMsgWithErrorCode(ret, "init");
            Log.e(TAG, "ASR Init failed: " + errorMsg);
            if (callback != null) {
                callback.onRecognitionError(ret, errorMsg);
            }
            return false;
        }

        return true;
    }

    /**
     * Returns false when not initialized, when a start is already queued or running, or without
     * RECORD_AUDIO permission. The cancel and stop flags are reset before the permission check.
     */
    public boolean startRecognition(Context context) {
        if (!isInitialized) {
            Log.e(TAG, "Recognizer not initialized");
            return false;
        }

        if (isRecognizing) {
            Log.w(TAG, "Already recognizing");
            return false;
        }

        mCancelling = false;
        mStopping = false;

        if (!checkRecordPermission(context)) {
            Log.e(TAG, "Record permission not granted");
            return false;
        }

        // The recorder is reused between sessions unless STATE_CLOSE or a cancel released it and
        // nulled the field. It is only created here; recording starts when the engine reports
        // STATE_OPEN.
        if (mAudioRecorder == null) {
            mAudioRecorder = new android.media.AudioRecord(android.media.MediaRecorder.AudioSource.DEFAULT,
                    SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    WAVE_FRAME_SIZE * 4);
        }

        // setParams and startDialog run on the handler thread. isRecognizing turns true when the
        // start is queued, so a stop or cancel issued meanwhile is queued after it and a second
        // call is refused; it is cleared if startDialog fails. A true return from this method
        // means the start was queued, not that recognition began.
        isRecognizing = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Params are applied before each startDialog, so settings from genParams and a
                // token refreshed in genDialogParams take effect on every new dialog.
                String params = genParams();
                nuiInstance.setParams(params);
                String dialogParams = genDialogParams();
                int ret = nuiInstance.startDialog(Constants.VadMode.TYPE_P2T, dialogParams);
                if (ret != 0) {
                    String errorMsg = Utils.getMsgWithErrorCode(ret, "start");
                    Log.e(TAG, "Start recognition failed: " + errorMsg);
                    isRecognizing = false;
                    if (callback != null) {
                        callback.onRecognitionError(ret, errorMsg);
                    }
                } else {
                    isRecognizing = true;
                    if (callback != null) {
                        callback.onRecognitionStart();
                    }
                }
            }
        });

        return true;
    }

    /**
     * The stop runs on the handler thread after any queued start. mCancelling stays false, so a
     * final EVENT_ASR_RESULT the engine reports after stopDialog is still forwarded to
     * onRecognitionResult.
     */
    public void stopRecognition() {
        // A start that is still queued counts as recognizing, so the stop is queued after it.
        if (!isRecognizing) {
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mStopping = true;
                mCancelling = false;
                nuiInstance.stopDialog();
                isRecognizing = false;
                if (callback != null) {
                    callback.onRecognitionEnd();
                }
            }
        });
    }

    /**
     * Unlike stop, it sets mCancelling before stopDialog, so the NUI callbacks drop later events
     * and audio requests. The recorder is released here directly because STATE_CLOSE is ignored
     * while cancelling. Failures in releasing or stopDialog are logged and the cancel still ends
     * with onRecognitionCancelled.
     */
    public void cancelRecognition() {
        if (!isRecognizing) {
            Log.w(TAG, "Cannot cancel: not recognizing");
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCancelling = true;
                mStopping = true;
                if (mAudioRecorder != null) {
                    try {
                        if (mAudioRecorder.getRecordingState() == android.media.AudioRecord.RECORDSTATE_RECORDING) {
                            mAudioRecorder.stop();
                        }
                        mAudioRecorder.release();
                        mAudioRecorder = null;
                    } catch (Exception e) {
                        Log.e(TAG, "AudioRecorder release err on cancel", e);
                    }
                }
                try {
                    nuiInstance.stopDialog();
                } catch (Exception e) {
                    Log.e(TAG, "stopDialog err", e);
                }
                isRecognizing = false;
                if (callback != null) {
                    callback.onRecognitionCancelled();
                }
                Log.i(TAG, "ASR Recognition cancelled");
            }
        });
    }

    /**
     * Only chooses the voice and sets ttsInited; the synthesis engine is set up per session in
     * startTTS.
     */
    public boolean initTTS(Context context, boolean debugEnabled) {
        this.context = context;
        String debugPath = context.getExternalCacheDir() != null
            ? context.getExternalCacheDir().getAbsolutePath() + "/tts_debug"
            : "";
        Utils.createDir(debugPath);

        List<String> tts_list = Utils.getVoiceList("NlsTts");
        if (!tts_list.isEmpty()) {
            String defaultVoice = tts_list.get(0);
            // Keeps the text before the first '-': an entry "abc-def" gives "abc", while "abc"
            // stays "abc". An empty voice list leaves ttsFontName unchanged.
            if (defaultVoice.contains("-")) {
                ttsFontName = defaultVoice.split("-")[0];
            } else {
                ttsFontName = defaultVoice;
            }
        }

        ttsInited = true;
        Log.i(TAG, "StreamInputTTS init success, default voice:" + ttsFontName + " format:" + TTS_FORMAT);
        return true;
    }

    /**
     * Ignored unless initTTS ran and text is non-empty. It cancels any previous session
     * synchronously, refreshes the token through Auth passing 300 (5 * 60), starts the engine,
     * then hands the sentence segments to a background thread and returns without waiting for
     * synthesis.
     */
    public void startTTS(String text) {
        if (!ttsInited || TextUtils.isEmpty(text)) {
            Log.e(TAG, "TTS not init or text empty");
            return;
        }
        // 进行新会话前同步取消旧会话，避免旧会话继续发送数据导致音频叠加
        cancelTTS();
        String debugPath = context.getExternalCacheDir() != null
                ? context.getExternalCacheDir().getAbsolutePath() + "/tts_debug"
                : "";
        Auth.refreshTokenIfNeed(new JSONObject(), 5 * 60);

        // 标记 TTS 会话开启：后续回调均认为是活跃会话
        mTtsSessionActive = true;
        mTtsGotData = false;

        String ticket = genStreamTtsTicket(debugPath);
        String userParmas = "";
        String parameters = genStreamTtsParameters();
        int ret = ttsNuiInstance.startStreamInputTts(streamCallback, ticket, parameters, userParmas,
            Constants.LogLevel.toInt(Constants.LogLevel.LOG_LEVEL_VERBOSE), true);
        if (ret != 0) {
            String errorMsg = Utils.getMsgWithErrorCode(ret, "stream tts start");
            Log.e(TAG, "startStreamInputTts fail code=" + ret + " msg=" + errorMsg);
            // 启动失败，撤销会话标记，避免后续回调误处理
            mTtsSessionActive = false;
            if (ttsCallback != null) {
                // curTtsTaskId was cleared by cancelTTS above, so the error carries the cleared id
                // rather than a task of this session.
                ttsCallback.onTtsError(curTtsTaskId, ret, errorMsg);
            }
            return;
        }

        // 流式发送：按短句切分，在后台线程中逐句发送
        List<String> segments = splitForStream(text);

        // The send thread checks mTtsSessionActive, and that it is still the current send thread,
        // before each segment. Those checks, not the interrupt in cancelTTS, are what stop
        // sending. stopStreamInputTts is skipped if the session was cancelled meanwhile.
        mSendThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (String seg : segments) {
                        if (!mTtsSessionActive || mSendThread != Thread.currentThread()) {
                            break; // 已被取消
                        }
                        if (seg == null || seg.trim().isEmpty()) continue;
                        // A failed send is logged and the remaining segments are still sent.
                        int r = ttsNuiInstance.sendStreamInputTts(seg);
                        if (r != 0) {
                            Log.e(TAG, "sendStreamInputTts failed:" + r);
                        }
                    }
                    // Only the still-current send thread of a live session calls
                    // stopStreamInputTts, which ends the text input for that task.
                    if (mTtsSessionActive && mSendThread == Thread.currentThread()) {
                        ttsNuiInstance.stopStreamInputTts();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "send stream text err", e);
                }
            }
        }, "stream-tts-send");
        mSendThread.start();
    }

    /**
     * Splits on Chinese and ASCII sentence ends, newlines and semicolons, drops the delimiters and
     * blank pieces, and trims the rest. Example: "你好。今天好吗？\n" gives ["你好", "今天好吗"]. When every
     * piece is blank, as for "。。", the trimmed whole text "。。" becomes the single segment; null or
     * empty text gives an empty list.
     */
    private List<String> splitForStream(String text) {
        List<String> out = new ArrayList<>();
        if (text == null || text.isEmpty()) return out;
        String[] arr = text.split("[。！？!?\\n;；]");
        for (String s : arr) {
            if (s != null && !s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        if (out.isEmpty()) out.add(text.trim());
        return out;
    }

    /**
     * Pauses only the player: synthesis and the send thread keep running, and arriving chunks are
     * still passed to setAudioData. isTtsPlaying is not changed.
     */
    public void pauseTTS() {
        if (!ttsInited) return;
        mAudioTrack.pause();
        if (ttsCallback != null) {
            ttsCallback.onTtsPlayPause();
        }
    }

    public void resumeTTS() {
        if (!ttsInited) return;
        mAudioTrack.resume();
        if (ttsCallback != null) {
            ttsCallback.onTtsPlayResume();
        }
    }

    /**
     * Works with no session active, which startTTS relies on before every start. The session flag
     * is cleared first so data and events arriving during cancellation are dropped. mSendThread is
     * then nulled so a running send thread fails its current-thread check and skips
     * stopStreamInputTts; after that the engine task is cancelled and the player stopped.
     */
    public void cancelTTS() {
        if (!ttsInited) return;
        // 立即标记会话结束，丢弃返回的所有音频数据（含切句间隙的残留回包）
        mTtsSessionActive = false;
        isTtsPlaying = false;
        if (mSendThread != null) {
            mSendThread.interrupt();
            mSendThread = null;
        }
        ttsNuiInstance.cancelStreamInputTts();
        mAudioTrack.stop();
        closeTtsAudioFile();
        curTtsTaskId = "";
        Log.i(TAG, "StreamInputTTS cancelled");
    }

    /**
     * After this ttsInited is false, so startTTS, pauseTTS, resumeTTS and cancelTTS return without
     * doing anything.
     */
    private void releaseTTS() {
        cancelTTS();
        mAudioTrack.releaseAudioTrack();
        ttsNuiInstance.release();
        ttsInited = false;
    }

    /**
     * Any open stream is closed first, so one file is open at a time; the file is opened in append
     * mode, so a repeated taskId adds to the existing file.
     */
    private void openTtsAudioFile(String taskId) {
        String debugPath = context.getExternalCacheDir().getAbsolutePath() + "/tts_debug";
        ttsSaveAudioPath = debugPath + "/tts_task_" + taskId + ".pcm";
        try {
            closeTtsAudioFile();
            ttsAudioOutStream = new FileOutputStream(ttsSaveAudioPath, true);
            Log.i(TAG, "保存TTS音频:" + ttsSaveAudioPath);
        } catch (IOException e) {
            Log.e(TAG, "create tts audio file fail", e);
        }
    }

    /**
     * Called on completion, failure, cancel and before opening a new file; does nothing when no
     * file is open.
     */
    private void closeTtsAudioFile() {
        if (ttsAudioOutStream != null) {
            try {
                ttsAudioOutStream.close();
                ttsAudioOutStream = null;
            } catch (IOException e) {
                Log.e(TAG, "close tts audio file err", e);
            }
        }
    }

    /**
     * Result strings are JSON whose payload.result holds the text; a missing payload throws inside
     * the try and is only logged. Partial text goes to onPartialResult and final text to
     * onRecognitionResult, and empty text is not forwarded. Every event is dropped while
     * mCancelling is true.
     */
    private INativeNuiCallback iNativeNuiCallback = new INativeNuiCallback() {
        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, int resultCode,
                                       int arg2, KwsResult kwsResult, AsrResult asrResult) {
            Log.i(TAG, "ASR event=" + event + " resultCode=" + resultCode);

            if (mCancelling) {
                return;
            }

            switch (event) {
                case EVENT_ASR_PARTIAL_RESULT:
                    if (!mCancelling && asrResult != null && asrResult.asrResult != null) {
                        try {
                            JSONObject resultObj = JSON.parseObject(asrResult.asrResult);
                            String taskResult = resultObj.getJSONObject("payload").getString("result");
                            if (callback != null && !TextUtils.isEmpty(taskResult)) {
                                callback.onPartialResult(taskResult);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Parse partial result error", e);
                        }
                    }
                    break;
                case EVENT_ASR_RESULT:
                    mStopping = false;
                    if (!mCancelling && asrResult != null && asrResult.asrResult != null) {
                        try {
                            JSONObject resultObj = JSON.parseObject(asrResult.asrResult);
                            String taskResult = resultObj.getJSONObject("payload").getString("result");
                            if (callback != null && !TextUtils.isEmpty(taskResult)) {
                                callback.onRecognitionResult(taskResult);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Parse result error", e);
                        }
                    }
                    break;
                case EVENT_ASR_ERROR:
                    mStopping = false;
                    // Forwards the raw result string when present, otherwise a fixed message.
                    String errorMsg = asrResult != null ? asrResult.asrResult : "Unknown error";
                    if (callback != null && !mCancelling) {
                        callback.onRecognitionError(resultCode, errorMsg);
                    }
                    break;
                case EVENT_VAD_START:
                    if (callback != null && !mCancelling) {
                        callback.onVadStart();
                    }
                    break;
                case EVENT_VAD_END:
                    if (callback != null && !mCancelling) {
                        callback.onVadEnd();
                    }
                    break;
                case EVENT_MIC_ERROR:
                    if (callback != null && !mCancelling) {
                        callback.onMicError();
                    }
                    mStopping = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            if (mCancelling) {
                return -1;
            }
            AudioRecord recorder = mAudioRecorder;
            if (recorder == null) {
                return -1;
            }
            if (recorder.getState() != android.media.AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "Audio recorder not initialized");
                return -1;
            }
            return recorder.read(buffer, 0, len);
        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            Log.i(TAG, "Audio state changed: " + state);
            if (mCancelling) {
                return;
            }
            if (state == Constants.AudioState.STATE_OPEN) {
                if (mAudioRecorder != null) {
                    mAudioRecorder.startRecording();
                }
            } else if (state == Constants.AudioState.STATE_CLOSE) {
                if (mAudioRecorder != null) {
                    mAudioRecorder.stop();
                    mAudioRecorder.release();
                    mAudioRecorder = null;
                }
            } else if (state == Constants.AudioState.STATE_PAUSE) {
                if (mAudioRecorder != null) {
                    mAudioRecorder.stop();
                }
            }
        }

        @Override
        public void onNuiAudioRMSChanged(float volume) {
            // Volume is forwarded only between a queued start and its stop or cancel.
            if (callback != null && isRecognizing && !mCancelling) {
                callback.onVolumeChanged(volume);
            }
        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
            Log.i(TAG, "VPR event: " + event);
        }

        @Override
        public void onNuiLogTrackCallback(Constants.LogLevel level, String log) {
            Log.i(TAG, "ASR Log: " + level + " - " + log);
        }
    };

    private boolean checkRecordPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Access key, secret and STS token reach Auth only when set through their setters before init.
     * The config fixes service_mode, save_wav and the log level; any exception is only printed and
     * leaves the config unbuilt.
     */
    private String genInitParams(String workpath) {
        String nlsConfig = "";
        try {
            Auth.setAppKey(appkey);
            Auth.setToken(token);

            if (accessKey != null && !accessKey.isEmpty()) {
                Auth.setAccessKey(accessKey);
            }
            if (secretKey != null && !secretKey.isEmpty()) {
                Auth.setAccessKeySecret(secretKey);
            }
            if (stsToken != null && !stsToken.isEmpty()) {
                Auth.setStsToken(stsToken);
            }

            JSONObject dataObj = new JSONObject();
            dataObj.put("token", token);
            dataObj.put("app_key", appkey);
            dataObj.put("device_id", DeviceUtils.getUniqueDeviceId());
            dataObj.put("url", serverUrl);
            dataObj.put("save_wav", "true");
            dataObj.put("debug_path", workpath);
            dataObj.put("log_track_level", String.valueOf(Constants.LogLevel.toInt(Constants.LogLevel.LOG_LEVEL_NONE)));
            dataObj.put("service_mode", "4");
            nlsConfig = dataObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nlsConfig;
    }

    /**
     * Intermediate results on (delivered as EVENT_ASR_PARTIAL_RESULT), punctuation on, 16000 Hz
     * PCM to match the recorder, and voice detection off.
     */
    private String genParams() {
        String params = "";
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);
            nls_config.put("sample_rate", SAMPLE_RATE);
            nls_config.put("format", "pcm");
            nls_config.put("enable_voice_detection", false);

            JSONObject parameters = new JSONObject();
            parameters.put("nls_config", nls_config);
            parameters.put("service_type", 0);
            params = parameters.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Starts from an empty object and lets Auth.refreshTokenIfNeed fill it, passing 300 (5 * 60);
     * the result goes to startDialog.
     */
    private String genDialogParams() {
        String params = "";
        try {
            JSONObject dialog_params = new JSONObject();
            dialog_params = Auth.refreshTokenIfNeed(dialog_params, 5 * 60);
            params = dialog_params.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Pushes appkey and token into Auth on every session and builds the same kind of config as
     * genInitParams, without service_mode or save_wav.
     */
    private String genStreamTtsTicket(String workpath) {
        JSONObject object = new JSONObject();
        try {
            Auth.setAppKey(appkey);
            Auth.setToken(token);
            Auth.setStsToken(token);
            object.put("token", token);
            object.put("app_key", appkey);
            object.put("device_id", DeviceUtils.getUniqueDeviceId());
            object.put("url", serverUrl);
            object.put("debug_path", workpath);
            object.put("log_track_level", String.valueOf(Constants.LogLevel.toInt(Constants.LogLevel.LOG_LEVEL_NONE)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Voice comes from initTTS; raw PCM at 16000 Hz matches the player's rate, and subtitles
     * enable the timing logged on sentence events.
     */
    private String genStreamTtsParameters() {
        JSONObject object = new JSONObject();
        try {
            object.put("voice", ttsFontName);
            object.put("format", TTS_FORMAT);
            object.put("enable_audio_decoder", false);
            object.put("sample_rate", SAMPLE_RATE);
            object.put("volume", 50);
            object.put("speech_rate", 0);
            object.put("pitch_rate", 0);
            object.put("enable_subtitle", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * The handler thread is drained and joined before anything else is released. Recognition
     * resources go first, then synthesis through releaseTTS, and isInitialized and isRecognizing
     * are cleared whatever state they were in.
     */
    public void release() {
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
            // Waits for a queued stop or cancel to finish before the instances below are released.
            try {
                mHandlerThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt status for the caller; the rest of the release still
                // runs.
                Thread.currentThread().interrupt();
            }
            mHandlerThread = null;
        }
        if (mAudioRecorder != null) {
            mAudioRecorder.release();
            mAudioRecorder = null;
        }

        if (nuiInstance != null) {
            nuiInstance.release();
        }
        releaseTTS();
        isInitialized = false;
        isRecognizing = false;
        Log.i(TAG, "All speech resource released");
    }

    /**
     * accessKey, secretKey and stsToken are read only by genInitParams during init, while
     * serverUrl is read by init and by each startTTS, so values set later apply from the next of
     * those calls.
     */
    public void setStsToken(String stsToken) { this.stsToken = stsToken; }
    public void setAccessKey(String accessKey) { this.accessKey = accessKey; }
    public void setSecretKey(String secretKey) { this.secretKey = secretKey; }
    public void setServerUrl(String serverUrl) { this.serverUrl = serverUrl; }
    public boolean isRecognizing() { return isRecognizing; }
    public boolean isInitialized() { return isInitialized; }
    public boolean isCancelling() { return mCancelling; }
    public boolean isTtsInited() { return ttsInited; }
}
