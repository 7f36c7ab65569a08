/*
 * OkHttp interceptor that hands every call to OkHttp's HttpLoggingInterceptor, which prints
 * through HttpLogger. Its own Level enum is mapped onto the library's.
 */
package com.zaldenex.kantian.util.httplog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 按日志级别输出请求和响应，日志经 HttpLogger 打印（凭证请求头被遮盖）。
 */
public class HttpLogInterceptor implements Interceptor {

    public enum Level {NONE, BASIC, HEADERS, BODY}

    private final okhttp3.logging.HttpLoggingInterceptor logger =
            new okhttp3.logging.HttpLoggingInterceptor(new HttpLogger());

    public HttpLogInterceptor setLevel(Level level) {
        // The mapping is by constant name, so each Level here needs a constant of the same name in
        // the library enum, or valueOf throws.
        logger.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return logger.intercept(chain);
    }
}
