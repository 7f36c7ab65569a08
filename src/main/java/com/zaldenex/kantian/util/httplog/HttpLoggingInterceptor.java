/*
 * Builds an OkHttp logging interceptor at BODY level, so request and response lines, headers and
 * bodies all pass through HttpLogger for masking and split output.
 */
package com.zaldenex.kantian.util.httplog;

public class HttpLoggingInterceptor {

    public static okhttp3.logging.HttpLoggingInterceptor getHttpLoggingInterceptor(){
        okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new HttpLogger());
        // 自定义拦截器log日志标识与限制
        httpLoggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

        return httpLoggingInterceptor;
    }
}
