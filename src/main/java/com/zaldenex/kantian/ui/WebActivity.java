/*
 * Hosts a WebView that shows either a remote page or an inline HTML string, depending on which
 * extras the enter overloads put in the intent. The location and member overloads only rewrite the
 * URL with query parameters and then delegate to the plain url/title overload, while the rich-text
 * overload sends HTML instead of a URL. onCreate configures the WebView, links the progress bar
 * and title to the chrome client, and loads the content. The back key walks web history before
 * closing, and onDestroy releases the WebView.
 */
package com.zaldenex.kantian.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.util.httplog.UserServicePathChangeInterceptorKt;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;

/**
 * H5 页面：extras "url"、"title"；富文本时 "isRich" 与 "html"
 */
public class WebActivity extends AppCompatActivity {

    private WebView webView;
    private ProgressBar progressBar;

    public static void enter(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * withLocation 为 true 时带上当前城市的经纬度和名称
     */
    public static void enter(Context context, String url, String title, boolean withLocation) {
        if (withLocation) {
            // Location and city name are read from DataObserver's current city at call time; the
            // Uri builder encodes them and keeps any query already in the URL.
            url = Uri.parse(url).buildUpon()
                    .appendQueryParameter("location", DataObserver.INSTANCE.getCurrentCity().getLocation())
                    .appendQueryParameter("city", DataObserver.INSTANCE.getCurrentCity().getCityName())
                    .build().toString();
        }
        enter(context, url, title);
    }

    //富文本
    public static void enter(Context context, boolean isRich, String name, String html) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("isRich", isRich);
        intent.putExtra("title", name);
        intent.putExtra("html", html);
        context.startActivity(intent);
    }

    //家庭成员健康档案
    public static void enter(Activity activity, String url, String title, String memberId) {
        String userId = UserCache.INSTANCE.getUserId();
        // The separator depends on whether the URL already has a query: "a/b" becomes
        // "a/b?memberId=7&userId=…" and "a/b?x=1" becomes "a/b?x=1&memberId=7&userId=…". A null
        // user id is sent as an empty value, and memberId is appended as given, without encoding.
        enter(activity, url + (url.contains("?") ? "&" : "?") + "memberId=" + memberId
                + "&userId=" + (userId == null ? "" : userId), title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        ImageView back = findViewById(R.id.back_image);
        TextView titleText = findViewById(R.id.title_text);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        back.setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("title");
        titleText.setText(title == null ? "" : title);

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled for loaded pages; wide viewport together with
        // overview mode fits wide pages to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // A default WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // lower progress.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String t) {
                // 没有传标题时用网页自己的标题
                if (TextUtils.isEmpty(title)) {
                    titleText.setText(t);
                }
            }
        });

        if (getIntent().getBooleanExtra("isRich", false)) {
            String html = getIntent().getStringExtra("html");
            // A null html extra loads an empty page instead of failing.
            webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
        } else {
            String url = getIntent().getStringExtra("url");
            // With no URL, nothing is loaded and the progress bar is hidden, so only the header
            // shows.
            if (TextUtils.isEmpty(url)) {
                progressBar.setVisibility(View.GONE);
                return;
            }
            // The URL passes through the interceptor helper's serverUrl before loading; any
            // rewriting is decided there.
            webView.loadUrl(UserServicePathChangeInterceptorKt.serverUrl(url));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the page history while there is any; at the first page it falls
        // through to the default handling, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released together
        // with the activity.
        webView.destroy();
        super.onDestroy();
    }
}
