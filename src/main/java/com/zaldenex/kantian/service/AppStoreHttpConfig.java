/*
 * Builds and caches one Retrofit service per app store vendor, all implementing the same
 * AppStoreServiceApi but each aimed at its own base URL from AppStoreHttpConstant. Each public
 * getter reads a volatile service field and, only while it is still null, enters a synchronized
 * init that checks again, gets the OkHttp client, then creates the Retrofit proxy. All
 * synchronized methods are static and share the class lock, so one vendor's init briefly blocks
 * the others, and the nested client-getter call re-enters the same lock. Every client uses
 * 20-second read, write and connect timeouts and body-level network logging.
 */
package com.zaldenex.kantian.service;

import com.zaldenex.kantian.util.httplog.HttpLogInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static state and static methods, so it is used without creating instances.
 */
public class AppStoreHttpConfig {


    /**
     * oppo上报
     */
    private static volatile AppStoreServiceApi mOppoAppStoreServiceApi;
    /**
     * Read and written only inside synchronized methods, so it needs no volatile; the service
     * field above does, because the getter reads it without the lock.
     */
    private static OkHttpClient mOppoOkClient;

    /**
     * 获取application层service
     */
    public static AppStoreServiceApi getOppoService() {
        // After the first successful init, calls return the cached proxy here without taking the
        // lock.
        if (mOppoAppStoreServiceApi == null) {
            initOppoRetrofit();
        }
        return mOppoAppStoreServiceApi;
    }

    private synchronized static void initOppoRetrofit() {
        // Re-check under the lock: two threads can both see null in the getter, and this stops the
        // second one from building another proxy.
        if (mOppoAppStoreServiceApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(getOppoOkHttpClient())
                    .baseUrl(AppStoreHttpConstant.BASE_URL_OPPO)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // Assigned last, once the Retrofit instance is complete, so a thread reading the
            // volatile field sees a fully built proxy.
            mOppoAppStoreServiceApi = retrofit.create(AppStoreServiceApi.class);
        }
    }

    private synchronized static OkHttpClient getOppoOkHttpClient() {
        if (mOppoOkClient == null) {
            HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor();
            loggingInterceptor.setLevel(HttpLogInterceptor.Level.BODY);
            // The vendor header interceptor is an application interceptor and logging a network
            // interceptor, so the log shows the request after the header interceptor has run.
            mOppoOkClient = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new OppoServiceHeaderInterceptor())
                    .addNetworkInterceptor(loggingInterceptor)
                    .build();
        }

        // Later calls return this same instance, so all requests for the vendor share one client
        // and its connection pool.
        return mOppoOkClient;
    }


    /**
     * vivo上报
     */
    private static volatile AppStoreServiceApi mViVoAppStoreServiceApi;
    /**
     * Same locking rule as the OPPO client field.
     */
    private static OkHttpClient mViVoOkClient;

    /**
     * 获取application层service
     */
    public static AppStoreServiceApi getViVoService() {
        if (mViVoAppStoreServiceApi == null) {
            initViVoRetrofit();
        }
        return mViVoAppStoreServiceApi;
    }

    private synchronized static void initViVoRetrofit() {
        if (mViVoAppStoreServiceApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(getViVoOkHttpClient())
                    .baseUrl(AppStoreHttpConstant.BASE_URL_VI_VO)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            mViVoAppStoreServiceApi = retrofit.create(AppStoreServiceApi.class);
        }
    }

    /**
     * Differs from the OPPO client only in its vendor header interceptor and the field it is
     * cached in.
     */
    private synchronized static OkHttpClient getViVoOkHttpClient() {
        if (mViVoOkClient == null) {
            HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor();
            loggingInterceptor.setLevel(HttpLogInterceptor.Level.BODY);
            mViVoOkClient = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new ViVoServiceHeaderInterceptor())
                    .addNetworkInterceptor(loggingInterceptor)
                    .build();
        }

        return mViVoOkClient;
    }

    /**
     * 小米上报
     */
    private static volatile AppStoreServiceApi mXiaomiAppStoreServiceApi;

    /**
     * 获取application层service
     */
    public static AppStoreServiceApi getXiaomiService() {
        if (mXiaomiAppStoreServiceApi == null) {
            initXiaomiRetrofit();
        }
        return mXiaomiAppStoreServiceApi;
    }

    private synchronized static void initXiaomiRetrofit() {
        if (mXiaomiAppStoreServiceApi == null) {
            // Xiaomi has no client field of its own and takes the shared common client, which adds
            // no vendor header interceptor.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(getCommonOkHttpClient())
                    .baseUrl(AppStoreHttpConstant.BASE_URL_XIAOMI)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            mXiaomiAppStoreServiceApi = retrofit.create(AppStoreServiceApi.class);
        }
    }

    /**
     * 华为上报
     */
    private static volatile AppStoreServiceApi mHuaweiAppStoreServiceApi;
    /**
     * Huawei client, built once with its own header interceptor and, like the others, touched only
     * under the class lock.
     */
    private static OkHttpClient mHuaweiOkClient;

    /**
     * 获取application层service
     */
    public static AppStoreServiceApi getHuaweiService() {
        // If building throws, for example on a malformed base URL, the exception leaves init with
        // the field still null, so the next call tries again.
        if (mHuaweiAppStoreServiceApi == null) {
            initHuaweiRetrofit();
        }
        return mHuaweiAppStoreServiceApi;
    }

    private synchronized static void initHuaweiRetrofit() {
        if (mHuaweiAppStoreServiceApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(getHuaweiOkHttpClient())
                    .baseUrl(AppStoreHttpConstant.BASE_URL_HUAWEI)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            mHuaweiAppStoreServiceApi = retrofit.create(AppStoreServiceApi.class);
        }
    }

    private synchronized static OkHttpClient getHuaweiOkHttpClient() {
        if (mHuaweiOkClient == null) {
            HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor();
            loggingInterceptor.setLevel(HttpLogInterceptor.Level.BODY);
            mHuaweiOkClient = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new HuaweiServiceHeaderInterceptor())
                    .addNetworkInterceptor(loggingInterceptor)
                    .build();
        }

        return mHuaweiOkClient;
    }

    /**
     * Shared client with no vendor interceptor; in this class only the Xiaomi service uses it, and
     * it is created on the first Xiaomi init.
     */
    private static OkHttpClient mCommonOkClient;

    private synchronized static OkHttpClient getCommonOkHttpClient() {
        if (mCommonOkClient == null) {
            HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor();
            loggingInterceptor.setLevel(HttpLogInterceptor.Level.BODY);
            mCommonOkClient = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addNetworkInterceptor(loggingInterceptor)
                    .build();
        }

        return mCommonOkClient;
    }
    // 荣耀

    private static volatile AppStoreServiceApi mHonorAppStoreServiceApi;
    /**
     * Honor client; unlike the other vendor clients it adds the plain HeaderInterceptor rather
     * than a vendor-named one.
     */
    private static OkHttpClient mHonorOkClient;

    /**
     * 获取application层service
     */
    public static AppStoreServiceApi getHonorService() {
        if (mHonorAppStoreServiceApi == null) {
            initHonorRetrofit();
        }
        return mHonorAppStoreServiceApi;
    }

    private synchronized static void initHonorRetrofit() {
        if (mHonorAppStoreServiceApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(getHonorOkHttpClient())
                    .baseUrl(AppStoreHttpConstant.BASE_URL_HONOR)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            mHonorAppStoreServiceApi = retrofit.create(AppStoreServiceApi.class);
        }
    }

    private synchronized static OkHttpClient getHonorOkHttpClient() {
        if (mHonorOkClient == null) {
            HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor();
            loggingInterceptor.setLevel(HttpLogInterceptor.Level.BODY);
            mHonorOkClient = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .addNetworkInterceptor(loggingInterceptor)
                    .build();
        }

        return mHonorOkClient;
    }
}
