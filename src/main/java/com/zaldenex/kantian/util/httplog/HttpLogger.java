/*
 * Receives each line from OkHttp's HttpLoggingInterceptor, masks the value on credential header
 * lines, and writes the result to Logcat at error level in pieces of at most 3072 characters.
 */
package com.zaldenex.kantian.util.httplog;

import android.util.Log;

/**
 * 分段打印过长的日志内容
 */
public class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    private static final String[] CREDENTIAL_HEADERS = {"Authorization", "Proxy-Authorization", "Cookie", "Set-Cookie"};

    @Override
    public void log(String message) {
        e("日志拦截器",maskCredentialHeader(message));
    }

    /**
     * Compares the header name plus a colon with the start of the line, ignoring case, so "cookie:
     * a=b" becomes "Cookie: ██"; a header name appearing later in a line is left as is.
     */
    private static String maskCredentialHeader(String message) {
        if (message == null) {
            return null;
        }
        for (String header : CREDENTIAL_HEADERS) {
            int prefixLength = header.length() + 1;
            if (message.length() >= prefixLength
                    && message.regionMatches(true, 0, header + ":", 0, prefixLength)) {
                return header + ": ██";
            }
        }
        return message;
    }

    /**
     * A null or empty tag or message logs nothing. Longer messages are cut from the front, e.g.
     * 7000 characters log as 3072, 3072, then the remaining 856.
     */
    public static void e(String TAG,String message){
        if (TAG == null || TAG.length() == 0
                || message == null || message.length() == 0){
            return;
        }
        int segmentSize = 3 * 1024;
        long length = message.length();
        if (length <= segmentSize){
            Log.e(TAG,message);
        }else {
            while (message.length() > segmentSize){
                String logContent = message.substring(0,segmentSize);
                message = message.substring(segmentSize);
                Log.e(TAG,logContent);
            }
            Log.e(TAG,message);
        }
    }
}
