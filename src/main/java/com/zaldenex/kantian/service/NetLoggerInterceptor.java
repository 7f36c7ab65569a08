/*
 * OkHttp interceptor that logs each request and its response at info level under a tag of the form
 * TAG_id. The id is a random four-digit number drawn on each intercept call and kept in a
 * ThreadLocal, so the request and response lines of one call share it. Text bodies, judged by
 * media type, are printed in full; other bodies are only noted. Errors while logging are caught
 * and printed, and a response body that was read is rebuilt so the caller still gets it.
 */
package com.zaldenex.kantian.service;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Random;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 网络请求日志拦截器
 */
public class NetLoggerInterceptor implements Interceptor {

    public String TAG = "NetLoggerInterceptor"; // 打印的标识
    private String requestID; // 本次请求的随机标识，四位数字
    /**
     * Holds the id for the thread running intercept; printLog reads it, so logging from a thread
     * that never ran intercept gets the suffix null.
     */
    private final ThreadLocal<String> threadRequestID = new ThreadLocal<>();

    public NetLoggerInterceptor() {
        this(null);
    }

    /**
     * 构造方法
     * @param tag 日志标识，为空时使用 OkHttp3
     */
    public NetLoggerInterceptor(String tag) {
        if (TextUtils.isEmpty(tag)) {
            TAG = "OkHttp3";
        } else {
            TAG = tag;
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        // getRandom(1000, 9999) yields four digits, giving a tag such as OkHttp3_4821; ids are
        // random, so two calls can share one.
        String id = String.valueOf(getRandom(1000,9999));
        requestID = id;
        threadRequestID.set(id);
        Request request = chain.request();
        logForRequest(request);
        Response response = chain.proceed(request);
        return logForResponse(response);
    }

    private void logForRequest(Request request) {
        try {
            String url = request.url().toString();
            Headers headers = request.headers();
            printLog(request.method() + "："+ url +"  headers："+headers.toString());

            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    if (isText(mediaType)) {
                        printLog("params："+bodyToString(request));

                    } else {
                        printLog("params：" + " maybe [file part] , too large too print , ignored!");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Response logForResponse(Response response) {
        try {
            Response.Builder builder = response.newBuilder();
            // build() makes a second Response that shares the same body object, so reading clone's
            // body consumes the original's as well.
            Response clone = builder.build();
            printLog(clone.request().method() + " " + clone.request().url());
            ResponseBody body = clone.body();
            if (body != null) {
                MediaType mediaType = body.contentType();
                if (mediaType != null) {

                    // 只打印文本类响应（text、json、xml、html），其他类型可能是文件，不打印
                    if (isText(mediaType)) {
                        // string() reads the whole body into memory and closes it, so a fresh body
                        // is made from the text and put into a new Response for the caller.
                        String resp = body.string();
                        printLog("response："+resp);
                        body = ResponseBody.create(mediaType, resp);
                        return response.newBuilder().body(body).build();
                    } else {
                        printLog("response：" + " maybe [file part] , too large too print , ignored!");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached for a null, typeless or non-text body, and after a caught exception.
        return response;
    }


    private void printLog(String srt){
        Log.i(TAG+"_"+threadRequestID.get(),srt);
    }

    /**
     * A top-level type of text matches any subtype; otherwise the subtype decides,
     * case-insensitively, e.g. application/json is text and image/png is not.
     */
    private boolean isText(MediaType mediaType) {
        if ("text".equals(mediaType.type())) {
            return true;
        }
        String subtype = mediaType.subtype();
        return subtype.equalsIgnoreCase("json")
                || subtype.equalsIgnoreCase("xml")
                || subtype.equalsIgnoreCase("html")
                || subtype.equalsIgnoreCase("webviewhtml");
    }

    private String bodyToString(final Request request) {
        try {
            // The copy shares the same RequestBody; writeTo serialises it into an in-memory
            // buffer, which is decoded as UTF-8.
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

    /**
     * 生成指定范围的随机数
     * @param min 最小值（含）
     * @param max 最大值（含）
     * @return min 到 max 之间的随机整数
     */
    public static int getRandom(int min,int max){
        Random random = new Random();
        // nextInt(bound) returns 0 to bound-1, so for 1000 and 9999 the bound is 9000 and adding
        // min gives 1000 to 9999.
        return random.nextInt(max-min+1)+min;
    }
}
