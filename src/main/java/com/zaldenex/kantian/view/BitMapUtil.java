/*
 * Downloads an image over HTTP and decodes it into a Bitmap while blocking the caller. The work
 * runs on a new thread that writes the public field. The caller joins that thread and then returns
 * the field, which holds null on any failure.
 */
package com.zaldenex.kantian.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitMapUtil  {
	
	public Bitmap bitmap;

	/**
	 * 加载远程图片，传入图片网址
	 */
	public Bitmap returnBitMap(final String url) {
	    Thread loader = new Thread(new Runnable() {
	        @Override
	        public void run() {
	            URL pictureUrl = null;
	            // A malformed URL is only printed. pictureUrl stays null, so openConnection below
	            // throws, and the catch sets bitmap to null.
	            try {
	                pictureUrl = new URL(url);
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
	            HttpURLConnection connection = null;
	            InputStream pictureInput = null;
	            try {
	                connection = (HttpURLConnection) pictureUrl.openConnection();

	                connection.setDoInput(true);
	                connection.connect();

	                pictureInput = connection.getInputStream();
	                // decodeStream returns null when the bytes are not a decodable image.
	                bitmap = BitmapFactory.decodeStream(pictureInput);
	            } catch (Exception e) {
	                e.printStackTrace();
	                bitmap = null;
	            } finally {
	                // Each resource is released only if it was opened, the stream before the
	                // connection.
	                if (pictureInput != null) {
	                    try {
	                        pictureInput.close();
	                    } catch (IOException e) {
	                        e.printStackTrace();
	                    }
	                }
	                if (connection != null) {
	                    connection.disconnect();
	                }
	            }

	        }
	    });
	    loader.start();
	    try {
	        // join blocks the caller until the download ends and makes the thread's write to
	        // bitmap visible here.
	        loader.join();
	    } catch (InterruptedException e) {
	        Thread.currentThread().interrupt();
	        // On interrupt the flag is restored and null is returned while the download thread
	        // keeps running.
	        return null;
	    }
	    // This reads the field after the download thread has finished.
	    return bitmap;
	}
}
