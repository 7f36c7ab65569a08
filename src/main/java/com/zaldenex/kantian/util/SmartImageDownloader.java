/*
 * Downloads a batch of image URLs on a three-thread pool into a folder under the app's files
 * directory, naming each file after the URL's last path segment. Each task updates per-batch
 * counters and posts progress to the main thread; the task that brings the count to the total also
 * reports completion. The listener field is shared by every batch and read on the main thread at
 * callback time, so release silences callbacks still pending.
 */
package com.zaldenex.kantian.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 批量下载图片到 files/目录名/ 下；已下载过的跳过。回调在主线程。
 */
public class SmartImageDownloader {

    public interface OnDownloadListener {
        void onProgress(int completed, int total, String imageUrl);

        void onComplete(int success, int failed);

        void onError(String error, String url);
    }

    private final Activity activity;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDownloadListener listener;

    public SmartImageDownloader(Activity activity) {
        this.activity = activity;
    }

    /** 链接最后一段作为文件名 */
    public String getFileNameFromUrl(String url) {
        // "a/b/pic.png?x=1" becomes "a/b/pic.png" and then "pic.png"; URLs with the same last
        // segment map to the same file.
        String name = url;
        int q = name.indexOf('?');
        if (q >= 0) name = name.substring(0, q);
        return name.substring(name.lastIndexOf('/') + 1);
    }

    public void downloadImages(List<String> urls, String folder, OnDownloadListener listener) {
        this.listener = listener;
        downloadImages(urls, folder);
    }

    /** 沿用上次设置的监听 */
    public void downloadImages(List<String> urls, String folder) {
        // Copies the input so later changes to the caller's list do not affect this batch.
        List<String> list = new ArrayList<>(urls);
        File dir = new File(activity.getFilesDir(), folder);
        dir.mkdirs();
        int total = list.size();
        AtomicInteger done = new AtomicInteger(), success = new AtomicInteger();
        if (total == 0) {
            // An empty batch still reports completion with 0 successes and 0 failures.
            handler.post(() -> { if (listener != null) listener.onComplete(0, 0); });
            return;
        }
        for (String url : list) {
            executor.execute(() -> {
                boolean ok = download(url, new File(dir, getFileNameFromUrl(url)));
                // success is incremented before done, so when done reaches total every success is
                // already counted.
                if (ok) success.incrementAndGet();
                int completed = done.incrementAndGet();
                handler.post(() -> {
                    if (listener == null) return;
                    listener.onProgress(completed, total, url);
                    if (completed == total) listener.onComplete(success.get(), total - success.get());
                });
            });
        }
    }

    private boolean download(String url, File file) {
        // An existing non-empty file counts as success without a request.
        if (file.exists() && file.length() > 0) return true;
        // Data goes to a .tmp file and is renamed only after a full copy, so a partial download
        // never sits under the final name that the existence check accepts.
        File tmp = new File(file.getPath() + ".tmp");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) throw new Exception("HTTP " + response.code());
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            // A failed rename returns false without an onError callback.
            return tmp.renameTo(file);
        } catch (Exception e) {
            // Any failure, including a non-success HTTP code, deletes the temp file and posts
            // onError with the message, "null" if there is none.
            tmp.delete();
            String msg = String.valueOf(e.getMessage());
            handler.post(() -> { if (listener != null) listener.onError(msg, url); });
            return false;
        }
    }

    public void release() {
        listener = null;
        // After shutdownNow the pool rejects new tasks, so downloadImages cannot run again on this
        // instance; running tasks get an interrupt.
        executor.shutdownNow();
    }
}
