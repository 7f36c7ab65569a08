// Stand-in for the PDF viewer (it renders through native pdfium, which can't load on the JVM): loads the document's
// bytes and counts its pages, but draws no page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");

    private int pageCount;
    private boolean swipeEnabled = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private boolean enableSwipe = true;

        Configurator(Source source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /**
         * Reads the whole stream on the calling thread and counts page objects in the raw bytes,
         * while AndroidPdfViewer decodes through pdfium in the background. Pages stored inside
         * compressed object streams are not counted here.
         */
        public void load() {
            swipeEnabled = enableSwipe;
            try (InputStream in = source.open()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                Matcher m = PAGE.matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
                int count = 0;
                while (m.find()) count++;
                pageCount = count;
            } catch (IOException e) {
                pageCount = 0;
            }
        }
    }
}
