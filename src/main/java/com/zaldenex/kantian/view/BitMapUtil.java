package com.zaldenex.kantian.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitMapUtil  {
	
	public Bitmap bitmap;

	/**
	 * 加载远程图片，传入图片网址
	 */
	public Bitmap returnBitMap(final String url) {
	    new Thread(new Runnable() {
	        @Override
	        public void run() {
	            URL pictureUrl = null;
	            try {
	                // If parsing fails, pictureUrl stays null, and openConnection throws into the
	                // second catch.
	                pictureUrl = new URL(url);
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
	            try {
	                HttpURLConnection connection = (HttpURLConnection) pictureUrl.openConnection();

	                connection.setDoInput(true);
	                connection.connect();

	                InputStream pictureInput = connection.getInputStream();
	                // The field is written on the background thread when decoding finishes.
	                bitmap = BitmapFactory.decodeStream(pictureInput);
	                pictureInput.close();
	            } catch (Exception e) {
	                e.printStackTrace();
	            }

	        }
	    }).start();
	    // This reads the field as it is when the method returns, while the thread is still
	    // running.
	    return bitmap;
	}
}
