/*
 * Wraps the native NUI speech SDK for recognition fed from the device microphone, and reports
 * events through SpeechRecognizerCallback. init registers the SDK callback and creates a worker
 * HandlerThread. startRecognition, stopRecognition and cancelRecognition post their SDK calls to
 * that thread, so they run in the order they were called. The SDK pulls 16 kHz mono PCM from a
 * shared AudioRecord through onNuiNeedAudioData, and its audio-state events start, stop or free
 * that recorder. The flags isRecognizing and mCancelling are shared by the public methods, the
 * worker tasks and the SDK callbacks; the expected order is setters, init, then start with stop or
 * cancel, and finally release.
 */
package com.zaldenex.kantian.ai;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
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
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.blankj.utilcode.util.DeviceUtils;

public class AliyunSpeechRecognizer {

    private static final String TAG = "SpeechRecognizer";

    // 默认配置
    private static final String DEFAULT_APPKEY = "YOUR_APPKEY";
    public static String DEFAULT_TOKEN = "";

    /**
     * 20 ms of 16-bit mono audio at 16000 Hz is 20 × 2 bytes × 1 channel × 16000 / 1000 = 640
     * bytes. startRecognition sizes the recorder buffer at four such frames, which is 2560 bytes.
     */
    private static final int WAVE_FRAME_SIZE = 20 * 2 * 1 * 16000 / 1000; // = 640bytes
    /**
     * The same constant feeds both the AudioRecord and the sample_rate in genParams, so the
     * captured audio and the SDK configuration always agree.
     */
    private static final int SAMPLE_RATE = 16000;

    // 状态管理
    private boolean mStopping = false;
    /**
     * The cancel task raises this flag, and it stays raised until the next startRecognition or
     * release. Until then, late SDK events from a cancelled session are dropped instead of
     * reaching the callback.
     */
    private boolean mCancelling = false;
    private boolean isInitialized = false;
    /**
     * Set on the caller's thread before the start task is queued. It is cleared by the stop or
     * cancel task, or by the start task when startDialog fails. It rejects a second start and
     * makes stop and cancel return early when nothing is running.
     */
    private boolean isRecognizing = false;

    // 核心组件
    private String appkey;
    private String token;
    private String accessKey;
    private String secretKey;
    private String stsToken;
    private String serverUrl;
    private NativeNui nuiInstance;
    /**
     * Created lazily by startRecognition and set to null whenever it is released (SDK close state,
     * cancel or release), so the next start builds a fresh one.
     */
    private AudioRecord mAudioRecorder;
    private HandlerThread mHandlerThread;
    /**
     * Bound to mHandlerThread's looper; every SDK start and stop call from the public methods runs
     * through it.
     */
    private Handler mHandler;

    // 回调接口
    private SpeechRecognizerCallback callback;

    /**
     * Each call site checks that a callback was passed to init. Final and partial results are
     * delivered only when their text is non-empty.
     */
    public interface SpeechRecognizerCallback {
        void onRecognitionStart();
        void onRecognitionEnd();
        void onRecognitionResult(String text);
        void onPartialResult(String partialText);
        void onRecognitionError(int errorCode, String errorMsg);
        void onVolumeChanged(float volume);
        void onVadStart();
        void onVadEnd();
        void onMicError();
        void onRecognitionCancelled();
    }

    /**
     * Only stores the credentials, the default server URL and a new SDK instance; nothing talks to
     * the SDK until init.
     */
    public AliyunSpeechRecognizer(String appkey, String token) {
        this.appkey = appkey;
        this.token = token;
        this.serverUrl = "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1";
        this.nuiInstance = new NativeNui();
    }

    // 使用默认配置构造参数
    public AliyunSpeechRecognizer() {
        this(DEFAULT_APPKEY, DEFAULT_TOKEN);
    }

    /**
     * The only SDK callback object, handed to initialize in init. The event, audio-data and
     * audio-state handlers return early while mCancelling is set.
     */
    private INativeNuiCallback iNativeNuiCallback = new INativeNuiCallback() {
        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, int resultCode,
                                       int arg2, KwsResult kwsResult, AsrResult asrResult) {
            Log.i(TAG, "event=" + event + " resultCode=" + resultCode);

            // 如果正在取消中，忽略所有回调
            if (mCancelling) {
                Log.i(TAG, "Cancelling, ignoring event: " + event);
                return;
            }

            switch (event) {
                case EVENT_ASR_PARTIAL_RESULT:
                    // Partial and final results both carry a JSON string whose payload.result
                    // holds the text. A parse failure, including a missing payload object, is
                    // logged and the event is dropped.
                    if (!mCancelling && asrResult != null && asrResult.asrResult != null) {
                        try {
                            String resultText = JSON.parseObject(asrResult.asrResult)
                                    .getJSONObject("payload").getString("result");
                            if (callback != null && !TextUtils.isEmpty(resultText)) {
                                callback.onPartialResult(resultText);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Parse partial result error", e);
                        }
                    }
                    break;
                case EVENT_ASR_RESULT:
                    // A final result ends the stopping phase even when its text cannot be
                    // delivered.
                    mStopping = false;
                    if (!mCancelling && asrResult != null && asrResult.asrResult != null) {
                        try {
                            String resultText = JSON.parseObject(asrResult.asrResult)
                                    .getJSONObject("payload").getString("result");
                            if (callback != null && !TextUtils.isEmpty(resultText)) {
                                callback.onRecognitionResult(resultText);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Parse result error", e);
                        }
                    }
                    break;
                case EVENT_ASR_ERROR:
                    mStopping = false;
                    // Passes on the SDK's raw result string, if present, as the error message,
                    // together with its result code.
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

        // The SDK asks for len bytes and receives the count that AudioRecord.read returns, or -1
        // while cancelling or when no initialised recorder exists. The field is copied to a local
        // so that the null check and the read use the same object, even if a cancel sets the field
        // to null in between.
        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // 如果正在取消中，不再读取音频数据
            if (mCancelling) {
                return -1;
            }

            AudioRecord recorder = mAudioRecorder;
            if (recorder == null) {
                return -1;
            }

            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "Audio recorder not initialized");
                return -1;
            }

            return recorder.read(buffer, 0, len);
        }

        // Ties the recorder to the SDK's audio lifecycle. Open starts capture. Pause stops it but
        // keeps the object. Close stops it, releases it and sets it to null, so startRecognition
        // creates a new one next time.
        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            Log.i(TAG, "Audio state changed: " + state);

            // 如果正在取消中，忽略状态变化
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

        // Volume is forwarded only while a session is marked running and not being cancelled.
        @Override
        public void onNuiAudioRMSChanged(float val) {
            // 只在正常录音时回调音量变化
            if (callback != null && isRecognizing && !mCancelling) {
                callback.onVolumeChanged(val);
            }
        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
            Log.i(TAG, "VPR event: " + event);
        }

        @Override
        public void onNuiLogTrackCallback(Constants.LogLevel level, String log) {
            Log.i(TAG, "Log: " + level + " - " + log);
        }
    };

    /**
     * 初始化语音识别器
     */
    public boolean init(Context context, SpeechRecognizerCallback callback) {
        // The callback is stored first so that an init failure below can be reported through it.
        // The worker thread is created only on the first call and reused after that. Returns true
        // only when initialize returns 0; otherwise the code and its message go to
        // onRecognitionError.
        this.callback = callback;

        // 创建工作线程
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("speech_process_thread");
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper());
        }

        // 获取缓存目录
        String debugPath = "";
        // The debug directory sits under the external cache dir and is passed as debug_path, next
        // to save_wav set to true in the init parameters.
        if (context.getExternalCacheDir() != null) {
            debugPath = context.getExternalCacheDir().getAbsolutePath() + "/speech_debug";
        }
        Utils.createDir(debugPath);

        // 初始化SDK
        int ret = nuiInstance.initialize(iNativeNuiCallback,
                genInitParams(debugPath),
                Constants.LogLevel.LOG_LEVEL_DEBUG, true); // 开启debug日志

        if (ret == 0) {
            isInitialized = true;
            Log.i(TAG, "SpeechRecognizer initialized successfully");
            return true;
        } else {
            String error = Utils.getMsgWithErrorCode(ret, "init");
            Log.e(TAG, "Init failed: " + error);
            if (callback != null) {
                callback.onRecognitionError(ret, error);
            }
            return false;
        }
    }

    /**
     * 开始语音识别
     */
    public boolean startRecognition(Context context) {
        // Returns true once the start is queued, not once the SDK has started. Success arrives
        // later as onRecognitionStart, and a refusal from startDialog arrives as
        // onRecognitionError. The init check also ensures mHandler exists before anything is
        // posted to it.
        if (!isInitialized) {
            Log.e(TAG, "Recognizer not initialized");
            return false;
        }

        if (isRecognizing) {
            Log.w(TAG, "Already recognizing");
            return false;
        }

        // 重置状态标志
        mCancelling = false;
        // Clearing mCancelling here re-enables the SDK callbacks that an earlier cancel silenced.
        mStopping = false;

        // 检查录音权限
        if (!checkRecordPermission(context)) {
            // Only the grant is checked; the caller must request the permission, and isRecognizing
            // is still false on this path.
            Log.e(TAG, "Record permission not granted");
            return false;
        }

        // 初始化录音器
        if (mAudioRecorder == null) {
            // Uses the same 16 kHz, 16-bit mono format sent to the SDK. The recorder is not
            // started here; the SDK's open audio state starts it.
            mAudioRecorder = new AudioRecord(
                    MediaRecorder.AudioSource.DEFAULT,
                    SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    WAVE_FRAME_SIZE * 4);
        }
        // Marking the session running before the task is queued makes a second start fail at once.
        // A stop or cancel issued meanwhile is then accepted and queued behind this task.
        isRecognizing = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Parameters are set again on every start, before the dialog opens.
                String params = genParams();
                nuiInstance.setParams(params);

                // Opens the dialog in TYPE_P2T mode with the result of genDialogParams. A non-zero
                // return clears isRecognizing, so a new start is accepted.
                int ret = nuiInstance.startDialog(
                        Constants.VadMode.TYPE_P2T,
                        genDialogParams());
                if(ret != 0) {
                    String errMsg = Utils.getMsgWithErrorCode(ret, "start");
                    Log.e(TAG, "Start recognition failed: " + errMsg);
                    isRecognizing = false;
                    if (callback != null) {
                        callback.onRecognitionError(ret, errMsg);
                    }
                }else{
                    // isRecognizing was set when the start was queued, so a stop or cancel
                    // issued meanwhile is queued after this task; it is cleared if startDialog fails.
                    isRecognizing = true;
                    if(callback != null) {
                        callback.onRecognitionStart();
                    }
                }
            }
        });

        return true;
    }

    /**
     * 停止语音识别
     */
    public void stopRecognition() {
        // Returns quietly when no session is marked running. The task runs after any still-pending
        // start task. onRecognitionEnd fires right after stopDialog returns, and the final text,
        // if any, arrives separately as onRecognitionResult.
        if (!isRecognizing) {
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mStopping = true;
                mCancelling = false; // 确保取消标志为 false
                nuiInstance.stopDialog();
                isRecognizing = false;
                if (callback != null) {
                    callback.onRecognitionEnd();
                }
            }
        });
    }

    /**
     * 取消语音识别
     */
    public void cancelRecognition() {
        // Logs and returns when nothing is running. Unlike stop, the posted task frees the
        // recorder itself, ends with onRecognitionCancelled instead of onRecognitionEnd, and
        // leaves mCancelling set.
        if (!isRecognizing) {
            Log.w(TAG, "Cannot cancel: not recognizing");
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 设置取消标志，防止后续回调
                mCancelling = true;
                mStopping = true;

                // 先停止录音器，防止继续读取音频
                if (mAudioRecorder != null) {
                    try {
                        // stop runs only if the recorder is actually recording, but release always
                        // runs. A failure is logged, so stopDialog and the cancel callback still
                        // run.
                        if (mAudioRecorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                            mAudioRecorder.stop();
                        }
                        mAudioRecorder.release();
                        mAudioRecorder = null;
                    } catch (Exception e) {
                        Log.e(TAG, "Error releasing audio recorder during cancel", e);
                    }
                }

                // 停止识别（不返回结果）
                try {
                    // Errors from stopDialog are only logged, so isRecognizing is cleared and
                    // onRecognitionCancelled fires either way.
                    int ret = nuiInstance.stopDialog();
                    Log.i(TAG, "Cancel recognition, stopDialog returned: " + ret);
                } catch (Exception e) {
                    Log.e(TAG, "Error stopping dialog during cancel", e);
                }

                isRecognizing = false;

                // 通知取消回调
                if (callback != null) {
                    callback.onRecognitionCancelled();
                }

                Log.i(TAG, "Recognition cancelled");
            }
        });
    }

    /**
     * 释放资源
     */
    public void release() {
        // 重置取消标志
        mCancelling = false;

        if (mHandlerThread != null) {
            // Release runs on the caller's thread. quitSafely lets tasks already due on the
            // worker finish, and the join waits for them before the native instance is released.
            mHandlerThread.quitSafely();
            try {
                mHandlerThread.join();
            } catch (InterruptedException e) {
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

        // Once released, the recognizer reports not initialized, so startRecognition refuses until
        // init succeeds again.
        isInitialized = false;
        isRecognizing = false;
        Log.i(TAG, "SpeechRecognizer released");
    }

    // ========== 私有方法 ==========

    private boolean checkRecordPermission(Context context) {
        // Checks the RECORD_AUDIO grant and never prompts the user.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Pushes the credentials into Auth before building the JSON. The access key, secret and STS
     * token are added only when set and non-empty, so their setters must be called before init. On
     * any exception the stack trace is printed and an empty string is returned.
     */
    private String genInitParams(String filePath) {
        String str = "";
        try {
            Auth.setAppKey(appkey);
            Auth.setToken(token);

            // 如果采用AccessKey ID和AccessKey Secret获取Token必须要填，否则不需要填写
            if(accessKey != null && !accessKey.isEmpty()) {
                Auth.setAccessKey(accessKey);
            }
            if(secretKey != null && !secretKey.isEmpty()) {
                Auth.setAccessKeySecret(secretKey);
            }
            if(stsToken != null && !stsToken.isEmpty()) {
                Auth.setStsToken(stsToken);
            }

            JSONObject object = new JSONObject();
            object.put("token", token);
            object.put("app_key", appkey);
            // The device id comes from DeviceUtils, not from the caller.
            object.put("device_id", DeviceUtils.getUniqueDeviceId());
            object.put("url", serverUrl);
            object.put("save_wav", "true");
            object.put("debug_path", filePath);
            object.put("log_track_level",
                    String.valueOf(Constants.LogLevel.toInt(Constants.LogLevel.LOG_LEVEL_NONE)));
            object.put("service_mode", "4");
            str = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Built on the worker thread at each start. enable_intermediate_result is what produces the
     * EVENT_ASR_PARTIAL_RESULT events handled above. Voice detection is turned off, so the session
     * runs until stop or cancel.
     */
    private String genParams() {
        String tmp = "";
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);
            nls_config.put("sample_rate", SAMPLE_RATE);
            nls_config.put("format", "pcm");
            nls_config.put("enable_voice_detection", false);


            JSONObject obj = new JSONObject();
            obj.put("nls_config", nls_config);
            obj.put("service_type", 0);

            tmp = obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmp;
    }

    /**
     * Starts from an empty JSON object and returns what Auth.refreshTokenIfNeed builds from it. An
     * exception yields an empty string.
     */
    private String genDialogParams() {
        String params = "";
        try {
            JSONObject dialog_param = new JSONObject();
            params = Auth.refreshTokenIfNeed(dialog_param, 300).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    // ========== 配置方法 ==========

    public void setStsToken(String stsToken) {
        // Read only by genInitParams, so this value, like the access key and secret, takes effect
        // at the next init.
        this.stsToken = stsToken;
    }


    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }


    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setServerUrl(String serverUrl) {
        // Read only when init builds its parameters; changing it later has no effect on an
        // initialised SDK.
        this.serverUrl = serverUrl;
    }

    public boolean isRecognizing() {
        return isRecognizing;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Stays true after a cancel until the next startRecognition or release.
     */
    public boolean isCancelling() {
        return mCancelling;
    }
}
