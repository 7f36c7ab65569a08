/*
 * Adds up the on-disk size of the given files or directories on a background thread and writes the
 * total in megabytes to the given TextView. doInBackground walks each argument recursively through
 * getDirSize, and onPostExecute formats the byte total on the UI thread.
 */
package com.zaldenex.kantian.ui.mine;

import android.os.AsyncTask;
import android.widget.TextView;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 后台统计目录大小，以 M 为单位显示在 TextView 上
 */
public class GetSizeTask extends AsyncTask<File, Void, Long> {
    private final TextView resultView;

    public GetSizeTask(TextView resultView) {
        this.resultView = resultView;
    }

    @Override
    protected Long doInBackground(File... dirs) {
        long total = 0;
        for (File dir : dirs) {
            total += getDirSize(dir);
        }
        return total;
    }

    @Override
    protected void onPostExecute(Long size) {
        // Bytes are divided by 1024 twice and shown with at most two decimals; for example,
        // 5,767,168 bytes shows as "5.5M" and zero shows as "0M".
        resultView.setText(new DecimalFormat("#.##").format(size / 1024f / 1024f) + "M");
    }

    private static long getDirSize(File file) {
        // A null or missing path counts as zero, and a plain file counts its own length.
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a directory that cannot be listed, and such a directory adds
        // nothing.
        if (children != null) {
            for (File child : children) size += getDirSize(child);
        }
        return size;
    }
}
