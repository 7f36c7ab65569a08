/*
 * Logs each OkHttp request and its response at error level under one tag, with credential header
 * values masked in the log text. intercept reads the request body into memory and decodes it with
 * the body's charset or UTF-8, then logs the method, URL, headers and body. It passes the request
 * on with chain.proceed, buffers the whole response body and decodes a copy of it, so the returned
 * response can still be read in full by the caller.
 */
package com.zaldenex.kantian.util.httplog;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class HttpLogInterceptorNew implements Interceptor {

    private static  final String TAG = "HttpLogInterceptorNew";

    private final  Charset UTF8 = Charset.forName("UTF-8");

    private static final String[] CREDENTIAL_HEADERS = {"Authorization", "Proxy-Authorization", "Cookie", "Set-Cookie"};

    /**
     * Matches case-insensitively against CREDENTIAL_HEADERS, so a header sent as "cookie" still
     * has its value replaced by the mask in the log.
     */
    private static boolean isCredentialHeader(String name) {
        for (String header : CREDENTIAL_HEADERS) {
            if (header.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        String requestBodyStr = null;
        Request request = chain.request();
        RequestBody requestBody = request.body();
        // Requests without a body leave requestBodyStr null, which prints as "null" in both log
        // entries.
        if (requestBody!=null){
            Buffer buffer = new Buffer();
            // Serializes the body into a local buffer so it can be decoded to text for the log.
            requestBody.writeTo(buffer);
            MediaType mediaType = requestBody.contentType();
            Charset charset = StandardCharsets.UTF_8;
            if (mediaType != null){
                charset = mediaType.charset(charset);

            }
            requestBodyStr = buffer.readString(mediaType!=null?mediaType.charset(UTF8):charset);
        }
        Headers headers =request.headers();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            // Only the logged text is masked; the request passed to proceed keeps its real header
            // values.
            String value = isCredentialHeader(name) ? "██" : headers.value(i);
            stringBuilder.append("TAG----------->Name:" + name + "------------>Value:" + value + "\n");
        }
        Log.e(TAG,"发送请求: method："+request.method()+"\nurl："+request.url()+"\n"+
                "请求头："+stringBuilder+
                "\n请求参数: " + requestBodyStr);

        long t1 = System.nanoTime();//请求发起的时间
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();//收到响应的时间

        TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        //1.首先拿到源响应内容的body
        ResponseBody originalResponseBody = response.body();
        //2.使用okio得到内容源
        BufferedSource source = originalResponseBody.source();
        // Asks the source to load the whole body into its buffer; otherwise buffer() could hold
        // only part of a large body.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        //3.获取内容源的缓冲区Buffer
        Buffer buffer = source.buffer();
        Charset charset = UTF8;

        MediaType contentType = originalResponseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        // Reading consumes bytes, so the text is read from a clone; the original buffer stays full
        // for whoever reads the returned response body.
        Buffer clone = buffer.clone();

        String sResponse = clone.readString(charset);
        Log.e(TAG,"收到响应: code:" + response.code() +"\n"+
                "请求url：" + response.request().url() +"\n"+
                "请求body："+requestBodyStr+
                "\nResponse: " +sResponse);
        return response;
    }


}
