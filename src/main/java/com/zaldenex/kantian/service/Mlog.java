/*
 * Application subclass that, once the system calls onCreate, holds process-wide statics: the
 * application context, a LeakCanary RefWatcher, a fixed worker thread pool wrapped as an Rx
 * Scheduler, and an RxBus. Five Retrofit service instances, each with its own base URL and a Gson
 * converter, are created lazily on first request, and all share one OkHttpClient built by
 * getOkHttpClient. Rx chains use workerThreadChange to subscribe on the worker pool and observe on
 * the main thread, which needs onCreate to have run first.
 */
package com.zaldenex.kantian.service;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.zaldenex.kantian.util.RxBus;
import com.zaldenex.kantian.util.httplog.HttpLogInterceptor;
import com.zaldenex.kantian.util.httplog.UserServicePathChangeInterceptor;

import java.io.InputStream;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Mlog extends Application {
    /**
     * Set in onCreate; null until the system has created the application.
     */
    private static Context appContext;
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";
    public static Mlog instance = null;
    private static OkHttpClient okClient;
    private static MlogService mApiService;
    private static MlogService mApiServiceV2;
    private static MlogService mApiServiceOneKeyLogin;
    private static MlogService mApiServicePicChange;
    private static MlogService mApiServiceCaiYun;
    private static MlogService mApiServiceXJ;
    /**
     * Created when the class loads, so unlike the other statics it can be used before onCreate.
     */
    private static RxBus rxBus = new RxBus();

    private static RefWatcher refWatcher;

    private static Scheduler workerScheduler;

    @Override
    public void onCreate() {

        super.onCreate();
        appContext = this;
        instance = this;
        refWatcher = LeakCanary.install(this);

        // Pool size is the core count plus two, e.g. 8 cores give 10 threads; nothing in this
        // class shuts the pool down.
        workerScheduler =
                Schedulers.from(Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 2));
    }

    public synchronized static Mlog getInstance() {
        if (instance == null) {
            instance = new Mlog();
        }
        return instance;
    }

    /**
     * Lazily builds the single client that every Retrofit service below uses; synchronized so
     * concurrent first calls cannot build two clients.
     */
    public synchronized static OkHttpClient getOkHttpClient() {
        if (okClient == null) {
            HttpLogInterceptor interceptor = new HttpLogInterceptor();
            interceptor.setLevel(HttpLogInterceptor.Level.BODY);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(20, TimeUnit.SECONDS);
            builder.writeTimeout(20, TimeUnit.SECONDS);
            builder.connectTimeout(20, TimeUnit.SECONDS);
            // Application interceptors run in the order added, so HeaderInterceptor sees the
            // request before UserServicePathChangeInterceptor does.
            builder.addInterceptor(new HeaderInterceptor());
            // NO_PROXY makes connections go direct, ignoring any system proxy settings.
            builder.proxy(Proxy.NO_PROXY);
            builder.addInterceptor(new UserServicePathChangeInterceptor());

            okClient = builder.build();
        }
        return okClient;
    }

    /**
     * Each init method rechecks its field under the class lock, so callers that raced past the
     * unlocked null check in the public accessor still build only one instance.
     */
    private synchronized static void initRetrofit() {
        if (mApiService == null) {
            // Retrofit rejects a base URL that does not end in '/'; relative endpoint paths
            // declared in MlogService resolve against it.
            mApiService = new Retrofit.Builder()
                    .client(getOkHttpClient())
                    .baseUrl("https://api.weather.example/v1/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(MlogService.class);
        }
    }

    private synchronized static void initRetrofitV2() {
        if (mApiServiceV2 == null) {
            mApiServiceV2 = new Retrofit.Builder()
                    .client(getOkHttpClient())
                    .baseUrl("https://api.weather.example/v2/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(MlogService.class);
        }
    }

    private synchronized static void initRetrofitPicChange() {
        if (mApiServicePicChange == null) {
            mApiServicePicChange = new Retrofit.Builder()
                    .client(getOkHttpClient())
                    .baseUrl("https://io-qos.geovisearth.com/getfile/35/kantian/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(MlogService.class);
        }
    }

    private synchronized static void initRetrofitOneKeyLogin() {
        if (mApiServiceOneKeyLogin == null) {
            mApiServiceOneKeyLogin = new Retrofit.Builder()
                    .client(getOkHttpClient())
                    .baseUrl("https://api.geovisearth.com/passport/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(MlogService.class);
        }
    }

    private synchronized static void initRetrofitCaiYun() {
        if (mApiServiceCaiYun == null) {
            mApiServiceCaiYun = new Retrofit.Builder()
                    .client(getOkHttpClient())
                    .baseUrl("https://api.caiyunapp.com/v2.6/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(MlogService.class);
        }
    }


    private OkHttpClient.Builder setSslFactory(OkHttpClient.Builder builder) {
        try {
            AssetManager assetManager = this.getAssets();
            InputStream is = assetManager.open("prod_mlog.cer");
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate et = cf.generateCertificate(is);

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);

            keyStore.load(null);
            keyStore.setCertificateEntry("ca", et);

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, tmf.getTrustManagers(), new SecureRandom());

            builder.sslSocketFactory(ssl.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0]);

            return builder;

        } catch (Exception e) {
            Log.e("Mlog", e.toString());
        }

        return builder;
    }


    /**
     * Returns null if called before onCreate.
     */
    public static Context appContext() {
        return appContext;
    }

    /**
     * Hashes the input with MD5.md5, then passes that result through Sha1Util.encryptToSHA.
     */
    public String jmSha1Key(String paramString) {
        return Sha1Util.encryptToSHA(MD5.md5(paramString));
    }

    /**
     * manual singleton
     */
    public static MlogService defaultApi() {
        // The null check here takes no lock, so once the service exists the common path is
        // lock-free; each accessor below follows the same pattern.
        if (mApiService == null) {
            initRetrofit();
        }
        return mApiService;
    }

    public static MlogService defaultApiV2() {
        if (mApiServiceV2 == null) {
            initRetrofitV2();
        }
        return mApiServiceV2;
    }

    public static MlogService getChangePicListService() {
        if (mApiServicePicChange == null) {
            initRetrofitPicChange();
        }
        return mApiServicePicChange;
    }

    public static MlogService getOneKeyLoginApi() {
        if (mApiServiceOneKeyLogin == null) {
            initRetrofitOneKeyLogin();
        }
        return mApiServiceOneKeyLogin;
    }

    public static MlogService getCaiYunServiceApi() {
        if (mApiServiceCaiYun == null) {
            initRetrofitCaiYun();
        }
        return mApiServiceCaiYun;
    }

    public static RxBus eBus() {
        return rxBus;
    }

    /**
     * Null until onCreate has built the pool.
     */
    public static Scheduler workerScheduler() {
        return workerScheduler;
    }

    /**
     * Upstream work and unsubscription run on the worker pool while results arrive on the Android
     * main thread; apply with compose(Mlog.workerThreadChange()). The scheduler is read when the
     * transformer is applied to an observable, so that must happen after onCreate.
     */
    public static <T> Observable.Transformer<T, T> workerThreadChange() {
        return observable -> observable.subscribeOn(Mlog.workerScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Mlog.workerScheduler());
    }

    /**
     * Null until onCreate; holds whatever LeakCanary.install returned.
     */
    public static RefWatcher refWatcher() {
        return refWatcher;
    }

}
