/*
 * Shows a PDF full screen from a File or a URL passed in the launching Intent, with a back button
 * that finishes the activity. When both are present the file is used. initView shows a loading
 * indicator and hides it on a timer after the load starts. A URL is opened on a worker thread,
 * because Android forbids network access on the main thread, and the viewer then reads the stream
 * on the UI thread.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zaldenex.kantian.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SpecialSubjectPDFActivity extends BaseActivity {


    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.img_back)
    ImageView imgBack;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_special_pdf;
    }

    @Override
    protected void initView() {
        setFullScreen(this);
        String url = getIntent().getStringExtra("url");
        // The file arrives as a serializable extra and is null when the caller passed only a URL.
        File file = (File) getIntent().getSerializableExtra("file");
        showLoading();
        if (file != null) {
            //显示本地文件中的PDF
            pdfView.fromFile(file).enableSwipe(true).load();
            // The indicator is hidden 500 ms after loading starts, whether or not rendering has
            // finished.
            pdfView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            }, 500);
        } else {
            //显示链接中的PDF
            if (url != null && !url.isEmpty()) {
                // Only opening the stream runs off the main thread; the viewer is touched inside
                // runOnUiThread.
                new Thread(() -> {
                    try {
                        InputStream urlStream = new URL(url).openStream();
                        runOnUiThread(() -> {
                            // The indicator is hidden 3000 ms after the stream load is started.
                            pdfView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            }, 3000);
                            pdfView.fromStream(urlStream).enableSwipe(true).load();
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(() -> {
                            Toast.makeText(SpecialSubjectPDFActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        });
                    }
                }).start();
            } else {
                //既没有文件也没有链接
                Toast.makeText(this, "没有可加载的PDF", Toast.LENGTH_SHORT).show();
            }
        }
        // The back button is wired on every path, including when no PDF could be loaded.
        OnClickListener();

    }

    private void OnClickListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
