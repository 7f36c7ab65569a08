// Stand-in for the com.zg map engine's renderer (its native globe library isn't loaded on the JVM): clears each frame,
// and on a screenshot request hands back the frame's pixels as a bitmap.
package com.zg.map.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLRenderer implements GLSurfaceView.Renderer {
    public interface OnListener {
        void initFinishedCallBack();

        void snapShotCallBack(Bitmap bitmap);

        void getSingleLoadingState(int state);

        void getLoadingState(int state);

        void position(float[] coords);

        void onTyphoonAnimationCompleted(String typhoonId);
    }

    public volatile boolean isCompletedCallback = true;
    public volatile boolean isSingleCompletedCallback = true;
    public volatile boolean isTyphoonAnimationCompleted = true;
    public volatile boolean isScreenShot;
    OnListener listener;
    private int width, height;

    public GLRenderer(Context context) {
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
        gl.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        if (isScreenShot && width > 0 && height > 0) {
            isScreenShot = false;
            ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
            gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixels);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(pixels);
            if (listener != null) listener.snapShotCallBack(bitmap);
        }
    }
}
