/*
 * Runs a foreground service that takes the MediaProjection grant from its start intent and either
 * takes one screenshot or records the screen to an MP4 file. onStartCommand posts the foreground
 * notification first. startTask then reads the real display size and density, obtains the
 * projection and branches on the "type" extra. A screenshot mirrors the display into an
 * ImageReader, saves one frame and broadcasts the path. A recording mirrors the display into a
 * MediaRecorder surface and keeps running until onDestroy calls stopRecordScreen.
 */
package com.zaldenex.kantian.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import android.view.WindowManager

import com.zaldenex.kantian.R
import com.zaldenex.kantian.util.BitmapUtils

import java.io.File

class ScreenRecordService : Service() {

    companion object {
        /**
         * Action of the broadcast sent when a screenshot attempt finishes; receivers must register
         * for this exact string.
         */
        const val BROADCAST_CAPTURE_SCREEN = "com.zaldenex.kantian.BroadcastCaptureScreen"

        // 开启前台显示的通知必须的属性,Android 8.0 以上需要
        private const val CHANNEL_ID = "ScreenRecordServiceChannelId"
        private const val CHANNEL_NAME = "ScreenRecordServiceChannelName"
        private const val CHANNEL_DESC = "ScreenRecordServiceChannelDesc"
        /**
         * Id given to startForeground; posting again with the same id replaces that notification.
         */
        private const val NOTIFICATION_ID = 100
    }

    /**
     * Lazy because getSystemService needs the service's context, which is not attached yet while
     * fields are initialised.
     */
    private val projectionManager: MediaProjectionManager by lazy {
        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }
    /**
     * Kept as fields so stopRecordScreen can release them from onDestroy; only the recording path
     * sets the recorder and display, while startTask sets the projection for both tasks.
     */
    private var mediaRecorder: MediaRecorder? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var mediaProjection: MediaProjection? = null
    /**
     * Filled by startTask before either task runs. For example, 1080 x 2400 at 440 dpi sizes the
     * virtual display, the ImageReader and the video alike.
     */
    private var width = 0
    private var height = 0
    private var dpi = 0
    /**
     * Must be set before getMediaRecorder runs, because setOutputFile reads its path.
     */
    private var videoFile: File? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        sendNotification()// 发送通知提醒，否则无法录屏
        startTask(intent)
        // The system does not restart a killed service, so onStartCommand never receives a
        // replayed intent and the projection grant is not reused.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // The only place a running recording is stopped and its file finalised.
        stopRecordScreen()
    }

    /**
     * 获取截屏或录屏要执行的任务
     * 1.初始化录屏的工具
     * 2.获取权限
     */
    private fun startTask(intent: Intent) {
        try {
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            wm.defaultDisplay.getRealSize(point)
            width = point.x
            height = point.y
            // Falls back to 0 when the metrics are unavailable.
            dpi = resources?.displayMetrics?.densityDpi ?: 0
            // 1 takes a screenshot, 2 records, and any other value, including a missing extra,
            // stops the service.
            val type = intent.getIntExtra("type", 0)
            val code = intent.getIntExtra("code", -1)
            val data = intent.getParcelableExtra<Intent>("data")//调用获取到的权限
                ?: return
            // A missing extra becomes the text "null", not an empty string.
            val filePath = intent.getStringExtra("filePath").toString()
            mediaProjection = projectionManager.getMediaProjection(code, data)
            when (type) {
                1 -> startCaptureScreen(mediaProjection, filePath)
                2 -> startRecordScreen(mediaProjection, filePath)
                else -> stopSelf()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }
    }

    private fun startCaptureScreen(mediaProjection: MediaProjection?, filePath: String) {
        val projection = mediaProjection ?: return

        // RGBA_8888 frames at the real screen size, with room for at most 2 buffered images.
        val imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        val surface = imageReader.surface


        /**创建虚拟的屏幕环境  name Capture 自定义名称*/
        val virtualDisplay = projection.createVirtualDisplay(
            "screenCapture", width, height, dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, surface, null,
            null
        )
        // Gives the mirrored display time to render a frame into the reader; acquireLatestImage
        // returns null if none has arrived. The wait blocks the thread that called onStartCommand.
        SystemClock.sleep(200)
        val image = imageReader.acquireLatestImage()
        val imageToBitmap = BitmapUtils.imageToBitmap(image)
        // The image is closed before its reader, and then the display is released; the projection
        // itself stays in the field until onDestroy.
        image?.close()
        imageReader.close()
        virtualDisplay.release()
        if (filePath.isNotEmpty()) {
            Log.e("ScreenRecordService", "截屏文件路径：$filePath")
            BitmapUtils.bitmapToFile(this, imageToBitmap, File(filePath))
        }
        // Sent to this app only, even when no file was written; receivers read the path from the "data" extra.
        sendBroadcast(Intent(BROADCAST_CAPTURE_SCREEN).putExtra("data", filePath).setPackage(packageName))
    }

    private fun startRecordScreen(mediaProjection: MediaProjection?, filePath: String) {
        val projection = mediaProjection ?: return
        videoFile = File(filePath)
        Log.e("ScreenRecordService", "录屏文件路径：${videoFile?.absolutePath}")
        mediaRecorder = getMediaRecorder()
        // The recorder's surface is usable only after prepare, which getMediaRecorder has already
        // called.
        virtualDisplay = projection.createVirtualDisplay(
            "screenRecord", width, height, dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            mediaRecorder?.surface, null, null
        )
        mediaRecorder?.start()
    }

    /**
     * 结束视频录制、截屏
     */
    private fun stopRecordScreen() {
        // stop can throw, for instance when no frames were recorded. The inner catch lets the
        // display and projection still be released.
        try {
            try {
                /**先停止录制器，再释放虚拟屏幕和媒体投影*/
                mediaRecorder?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            virtualDisplay?.release()
            mediaProjection?.stop()
        } finally {
            // Runs even if releasing the display or projection throws. Nulling the fields
            // afterwards makes a second call do nothing.
            mediaRecorder?.let {
                it.reset()
                it.setOnErrorListener(null)
                it.setOnInfoListener(null)
                it.setPreviewDisplay(null)
                it.release()
            }
            mediaRecorder = null
            virtualDisplay = null
            mediaProjection = null
        }
    }

    /**
     * The setters follow the MediaRecorder state order: source, format, encoder, then size, rate,
     * bitrate and output file, and prepare comes last.
     */
    private fun getMediaRecorder(): MediaRecorder {
        val mediaRecorder = MediaRecorder()
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        mediaRecorder.setVideoSize(width, height)
        mediaRecorder.setVideoFrameRate(24)
        // Three bits per pixel per second, e.g. 1080 x 3 x 2400 = 7,776,000 bps.
        mediaRecorder.setVideoEncodingBitRate(width * 3 * height)
        mediaRecorder.setOutputFile(videoFile?.absolutePath)

        // A failed prepare is only logged, and the recorder is still returned.
        try {
            mediaRecorder.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mediaRecorder
    }

    private fun sendNotification() {
        // The channel and startForeground are only set up on API 26 and above; older versions post
        // no notification here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Tapping the notification opens the app's launch activity, or an empty intent if the
            // app has none.
            val pendingIntent = PendingIntent.getActivity(
                this, 0,
                packageManager.getLaunchIntentForPackage(packageName) ?: Intent(), PendingIntent.FLAG_IMMUTABLE
            )
            //新建Notification，并设置相关属性
            val builder = Notification.Builder(this, CHANNEL_ID)

                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.icon_screen_recording)
                .setContentTitle("看天")
                .setContentText("正在录制屏幕...")
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())

            //获取通知管理器
            val myManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = CHANNEL_DESC
            // Creating a channel whose id already exists only updates its name and description, so
            // repeated starts are harmless.
            myManager.createNotificationChannel(notificationChannel)
            startForeground(NOTIFICATION_ID, builder.build())
        }
    }
}
