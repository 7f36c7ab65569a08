/*
 * Runs screen capture and screen recording through the MediaProjection consent flow and a
 * foreground service, and plays back or publishes the resulting files. A public start call either
 * reuses a stored consent result or launches the system consent screen. The host activity must
 * forward its onActivityResult here, which stores the grant and passes it, with a freshly created
 * target file, to ScreenRecordService as intent extras. A recording ends when the service is
 * stopped. A capture ends when the service broadcasts the image path back to the inner receiver,
 * which decodes it, invokes the capture callback and stops the service. The host calls onDestroy
 * to release the player and the receiver.
 */
package com.zaldenex.kantian.util

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.MediaController
import android.widget.VideoView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.util.Util
import com.zaldenex.kantian.service.ScreenRecordService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScreenRecordHelper(val context: Activity) {

    /**
     * Lazy, so the system service is looked up only when the first consent intent is built.
     */
    private val mediaManager: MediaProjectionManager by lazy {
        context.applicationContext.getSystemService(
            Context.MEDIA_PROJECTION_SERVICE
        ) as MediaProjectionManager
    }

    /**
     * Kept after a recording stops, so stopRecordScreen's callback and getVideoFile can still
     * report the last target file.
     */
    private var videoFile: File? = null
    private var videoFileName: String? = null
    private var imageFile: File? = null

    /**
     * Last consent result for either request code. Only the capture path reuses resultData;
     * startRecordScreen always asks for consent again.
     */
    private var requestCode = 0
    private var resultCode = 0
    private var resultData: Intent? = null

    private var onStartRecordCallback: ((file: File) -> Unit)? = null
    private var onStopRecordCallback: ((file: File?) -> Unit)? = null
    private var onCaptureCallback: ((bitmap: Bitmap) -> Unit)? = null
    private var captureBroadcastReceiver: CaptureBroadcastReceiver? = null

    private var exoPlayer: ExoPlayer? = null

    /**
     * True only after a successful saveLocal, and reset each time a recording starts.
     */
    var saved: Boolean = false

    /**
     * 开始截屏
     */
    fun startCaptureScreen(callback: ((bitmap: Bitmap) -> Unit)?) {
        // The callback is stored before branching, so both the immediate path and the later
        // onActivityResult path deliver to it.
        onCaptureCallback = callback
        val data = resultData
        // The first call has no data and launches consent with CODE_CAPTURE. Once the user grants
        // it, onActivityResult stores the data, and later calls go straight to the service.
        if (data != null) {
            startCaptureScreen(resultCode, data)
            return
        }
        context.startActivityForResult(
            mediaManager.createScreenCaptureIntent(),
            CODE_CAPTURE
        )
    }

    /**
     * 开始截屏
     */
    private fun startCaptureScreen(resultCode: Int, data: Intent) {
        // The receiver is registered before the service starts, so the finished-capture broadcast
        // cannot arrive before anything is listening.
        registerCaptureBroadcastReceiver()
        // The name is IMG_ plus a yyyyMMdd_HHmmss stamp. Two captures in the same second get the
        // same name, and createFile deletes the earlier file.
        imageFile = createFile("IMG_${dateFormat.format(Date())}.PNG")
        Intent(context, ScreenRecordService::class.java).run {
            action = "ScreenRecordService"
            // Apart from the file path, the type extra is the only difference from the recording
            // request, which sends 2.
            putExtra("type", 1)
            putExtra("code", resultCode)
            putExtra("data", data)
            putExtra("filePath", imageFile?.absolutePath)
            // From API 26 a background-started service has to be launched with
            // startForegroundService, and it must then promptly call startForeground itself.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(this)
            } else {
                context.startService(this)
            }
        }
    }

    private fun registerCaptureBroadcastReceiver() {
        // Keeps one receiver for the helper's lifetime. Repeated captures reuse it, and only
        // onDestroy unregisters it.
        if (captureBroadcastReceiver != null) return
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zaldenex.kantian.BroadcastCaptureScreen")
        captureBroadcastReceiver = CaptureBroadcastReceiver()
        // Only this app's service sends the capture broadcast. From Android 13 the receiver is closed
        // to other apps.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(captureBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(captureBroadcastReceiver, intentFilter)
        }
    }

    /**
     * 开始录屏
     */
    fun startRecordScreen(fileName: String? = null) {
        // Stored because the consent result arrives later through onActivityResult. Null means a
        // timestamp name is used.
        videoFileName = fileName
        context.startActivityForResult(mediaManager.createScreenCaptureIntent(), CODE_RECORD)
    }

    /**
     * 开始录屏
     */
    private fun startRecordScreen(resultCode: Int, data: Intent) {
        // startRecordScreen("clip") gives clip.MP4. Without a name, the file is VID_ plus the
        // timestamp and .MP4.
        val fileName = videoFileName ?: "VID_${dateFormat.format(Date())}"
        videoFile = createFile("$fileName.MP4")
        // This marks a new recording as not yet saved. saveLocal sets it true on success.
        saved = false
        // Runs before the service starts, while the target file is still empty.
        onStartRecordCallback?.invoke(videoFile!!)

        val intent = Intent(context, ScreenRecordService::class.java)
        intent.action = "ScreenRecordService"
        intent.putExtra("type", 2)
        intent.putExtra("code", resultCode)
        intent.putExtra("data", data)
        intent.putExtra("filePath", videoFile?.absolutePath)
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    /**
     * 停止录屏
     */
    fun stopRecordScreen() {
        // stopService clears videoFileName but not videoFile, so the callback gets the file just
        // recorded, or null if no recording ever started.
        stopService()
        onStopRecordCallback?.invoke(videoFile)
    }

    /**
     * Stops the service, then deletes the target file. videoFile still holds the deleted path
     * afterwards.
     */
    fun cancelRecordScreen() {
        stopService()
        try {
            videoFile?.apply { deleteFile(this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the service by class, so it ends whichever job is running, a recording or a capture.
     */
    private fun stopService() {
        val intent = Intent(context, ScreenRecordService::class.java)
        context.stopService(intent)

        //清理资源
        videoFileName = null
    }

    /**
     * 开始播放
     */
    fun startPlay(
        videoView: PlayerView,
        file: File,
        loop: Boolean? = false
    ): SimpleExoPlayer {
        // Each call builds a new player. Only the most recently stored one is released by
        // onDestroy.
        val exoPlayer = ExoPlayerFactory.newSimpleInstance(
            context,
            DefaultRenderersFactory(context),
            DefaultTrackSelector(),
            DefaultLoadControl()
        )
        videoView.player = exoPlayer
        exoPlayer.playWhenReady = true
        if (loop == true) exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        // When the file cannot be opened the source is null. The player is then returned
        // unprepared and is not stored, so only the caller holds it.
        buildMediaSource(file)?.apply {
            // The two flags are resetPosition (true) and resetState (false).
            exoPlayer.prepare(this, true, false)
            this@ScreenRecordHelper.exoPlayer = exoPlayer
        }
        return exoPlayer
    }

    /**
     * 开始播放
     */
    fun startPlay(
        videoView: PlayerView,
        videoUrl: String,
        loop: Boolean? = false
    ): SimpleExoPlayer {
        val exoPlayer = ExoPlayerFactory.newSimpleInstance(
            context,
            DefaultRenderersFactory(context),
            DefaultTrackSelector(),
            DefaultLoadControl()
        )
        videoView.player = exoPlayer
        exoPlayer.playWhenReady = true
        if (loop == true) exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        // The URL overload builds its source without a null case, so this player is always stored
        // for onDestroy.
        exoPlayer.prepare(buildMediaSource(videoUrl), true, false)
        this.exoPlayer = exoPlayer

        return exoPlayer
    }

    /**
     * 开始播放
     */
    fun startPlay(videoView: VideoView, filePath: String, loop: Boolean? = false) {
        // This overload keeps no reference to the view or its player. Looping is set in the
        // prepared listener because the MediaPlayer exists only then.
        val mediaController = MediaController(context)
        videoView.setVideoPath(filePath)
        videoView.setMediaController(mediaController)
        videoView.setOnPreparedListener { mp -> mp.isLooping = loop == true }
        videoView.setOnCompletionListener { mp -> }
        videoView.start()
    }


    /**
     * 保存到本地相册
     */
    fun saveLocal(file: File): Boolean {
        // This is set from the attempt, so it stays false when saving fails.
        saved = try {
            // saved takes the album-save result, and a thrown exception counts as false.
            BitmapUtils.saveVideoToAlbum(context, file.path);
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        return saved
    }

    fun isHuaweiDevice(): Boolean {
        return Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
    }

    fun saveLocalNew(file: File): Boolean {
        return true
    }

    fun getVideoFile(): File? {
        return videoFile
    }

    /**
     * 删除文件
     */
    fun deleteFile(file: File): Boolean {
        // False when the file does not exist or cannot be removed.
        return file.delete()
    }

    companion object {
        /**
         * Tell the two consent results apart in onActivityResult.
         */
        private const val CODE_RECORD = 200
        private const val CODE_CAPTURE = 300

        /**
         * The pattern is all digits, so the locale does not change the output.
         */
        private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
        /**
         * All captures and recordings go into a Camera folder inside the public Downloads
         * directory.
         */
        private val fileDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ), "Camera"
        )

    }


    /**
     * A file with the same name is deleted and recreated empty. Errors are only logged, and the
     * File is still returned, so callers may receive a path that does not exist.
     */
    private fun createFile(fileName: String): File {
        val file = File(fileDir, fileName)
        try {
            if (file.parentFile?.exists() == false) {
                file.parentFile?.mkdirs()
            }
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * 存入媒体数据库
     */
    fun insertToDB(context: Context, path: String) {
        val contentValues = ContentValues()
        val contentResolver = context.contentResolver
        contentValues.put(MediaStore.Images.ImageColumns.DATA, path)
        // The title is the text after the last '/': "/a/b/IMG_1.PNG" gives "IMG_1.PNG".
        val fileName = path.substring(path.lastIndexOf("/") + 1)
        contentValues.put(MediaStore.Images.ImageColumns.TITLE, fileName)

        // DATE_TAKEN is set only on Android Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(
                MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis()
            )
        }
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")

        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }

    private fun buildMediaSource(file: File): MediaSource? {
        try {
            // The local-file source reads through the FileDataSource below, not through a
            // network-capable factory.
            val uri = Uri.fromFile(file)
            val dataSpec = DataSpec(uri)
            val fileDataSource = FileDataSource()
            // Opening it here sets its uri for the line below. A missing file throws, and the
            // method returns null. The factory hands out this same instance, closed again below.
            fileDataSource.open(dataSpec)

            val factory = DataSource.Factory { fileDataSource }
            val videoSource: MediaSource = ExtractorMediaSource(
                fileDataSource.uri!!,
                factory,
                DefaultExtractorsFactory(),
                null,
                null
            )
            fileDataSource.close()
            return videoSource
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun buildMediaSource(videoUrl: String): MediaSource {
        // Any URI scheme DefaultDataSourceFactory supports works here, for example http or a local
        // file.
        val uri = Uri.parse(videoUrl)
        return buildMediaSource(uri)
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent =
            Util.getUserAgent(this.context, "看天")
        return ExtractorMediaSource.Factory(
            DefaultDataSourceFactory(this.context, userAgent)
        )
            .createMediaSource(uri)
    }

    private fun checkFreeSpace(file: File?): Boolean {
        val useSpace = (file?.length() ?: 0L) + 1024 * 1024 * 1024
        return useSpace >= context.filesDir.freeSpace
    }

    private fun showToast(text: String) {
        ToastUtils.showToast(context, text)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent? = null) {
        // Results for other request codes are ignored. A denial stores null data, so the next
        // capture asks for consent again.
        if (requestCode == CODE_RECORD || requestCode == CODE_CAPTURE) {
            this.requestCode = requestCode
            this.resultCode = resultCode
            this.resultData = data
        }
        if (requestCode == CODE_RECORD) {//录屏
            if (resultCode == RESULT_OK && data != null) {
                startRecordScreen(resultCode, data)
            } else {
                // A denied recording shows a toast, while a denied capture returns silently.
                showToast("已取消录屏")
            }
        } else if (requestCode == CODE_CAPTURE) {//截屏
            if (resultCode == RESULT_OK && data != null) {
                startCaptureScreen(resultCode, data)
            }
        }
    }

    fun onDestroy() {
        // Releases only the last player stored by startPlay.
        exoPlayer?.apply {
            release()
        }
        captureBroadcastReceiver?.apply {
            context.unregisterReceiver(this)
        }
    }

    /**
     * These setters replace any earlier callback. startCaptureScreen also overwrites the capture
     * callback.
     */
    fun onStartRecordCallback(callback: (file: File) -> Unit) {
        onStartRecordCallback = callback
    }

    fun onStopRecordCallback(callback: (file: File?) -> Unit) {
        onStopRecordCallback = callback
    }

    fun onCaptureCallback(callback: (bitmap: Bitmap) -> Unit) {
        onCaptureCallback = callback
    }

    inner class CaptureBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.zaldenex.kantian.BroadcastCaptureScreen") {
                // The image path comes in the "data" extra, and a broadcast without it is ignored.
                // After the callback runs, the service is stopped.
                val filePath = intent.getStringExtra("data") ?: return
                val bitmap = BitmapUtils.fileToBitmap(filePath)
                onCaptureCallback?.invoke(bitmap)
                stopService()
            }
        }
    }

}
