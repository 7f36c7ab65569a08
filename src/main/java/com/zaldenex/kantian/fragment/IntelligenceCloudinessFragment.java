/*
 * Shows a cloud map page in a WebView and steers it to the current city. After loading the page,
 * it posts delayed messages to a handler, which inject a JavaScript restorePosition event carrying
 * the city's lon/lat. Each of the three buttons logs an analytics event and opens the forecast
 * details screen for the current city. A satellite data request runs alongside and stores its
 * answer in a field. Pending handler messages are removed when the view is destroyed, so no
 * message reaches the WebView after that.
 */
package com.zaldenex.kantian.fragment;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.SateBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.ForecastDetailsActivity;
import com.zaldenex.kantian.ui.LiveDetailsActivity;
import com.zaldenex.kantian.util.Constants;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.MapContainer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntelligenceCloudinessFragment extends Fragment implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, View.OnClickListener {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.go_all)
    TextView go_all;
    @BindView(R.id.map_text)
    TextView map_text;
    @BindView(R.id.map_container)
    MapContainer map_container;
    View infoWindow = null;
    private Marker clickMaker;
    /**
     * Last satellite answer; it stays null until a response with a body arrives.
     */
    private SateBean sateBean;
    private Intent intent;
    Gson gson = new Gson();
    private String playStatus="false";
    private static final int MSG_SHOW_FRAGMENT = 1;
    private static final int MSG_SHOW_JAVASCRIPT = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intelligence_cloudiness, container, false);
        ButterKnife.bind(this, view);
        intview();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Without this, a message still queued from intview would call loadUrl on the WebView of a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void intview() {
        // The scroll view is read from LiveDetailsActivity's static field at this moment, so that
        // field must already be set when this view is created.
        map_container.setScrollView(LiveDetailsActivity.scrollView1);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The object is exposed to page scripts under the name playStatus.
        webView.addJavascriptInterface(new JsInteration(), "playStatus");

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView; returning true, even when loading
                // throws, keeps the system from passing the link to another app.
                try {
                    webView.loadUrl(url);
                } catch (Exception e) {
                    return true;
                }
                return true;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Refuse pages whose certificate cannot be verified
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each page load and reads window.playStatus in the page; the value is
                // not returned to Java.
                callMethod(webView);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setFocusable(false);
        webView.setEnabled(false);
        webView.loadUrl(Constants.cloud_home);
        // Timing: the second message fires at about 100 ms and queues the first for another 100
        // ms. So restorePosition is sent at about 200 ms and again at about 5000 ms.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT,5000);
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_JAVASCRIPT,100);


        getSateBean();
    }


    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_FRAGMENT) {
                // The lon/lat text is spliced in without quotes, so it must already be valid
                // JavaScript argument text.
                String jsMethod= "javascript:window.emitEvent(\"restorePosition\","+DataObserver.getCurrentCity().getLonlat()+")";
                webView.loadUrl(jsMethod);
            }else if (msg.what == MSG_SHOW_JAVASCRIPT){
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT,100);
            }
        }
    };


    /**
     * All three ids share one branch, which uses the city selected at the time of the tap.
     */
    @OnClick({R.id.go_all, R.id.map_text, R.id.nationwide_cloud_map_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_all:
            case R.id.map_text:
            case R.id.nationwide_cloud_map_btn:
                MobclickAgentUtil.Event(getActivity(), "ev_clo_button_click","btn_cloudiness");
                CityBean selectCity = DataObserver.getCurrentCity();
                ForecastDetailsActivity.Companion.enter(getActivity(),1,selectCity.getLonlat(),selectCity.getCityName());
                break;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's default marker handling in place.
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null from both info window methods leaves the map to draw its default window.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private void getSateBean() {
        // The answer is only stored; a failure is ignored, and sateBean keeps its old value.
        Mlog.defaultApi().getSateBean("webp").enqueue(new Callback<SateBean>() {
            @Override
            public void onResponse(Call<SateBean> call, Response<SateBean> response) {
                sateBean = response.body();


            }

            @Override
            public void onFailure(Call<SateBean> call, Throwable t) {
            }
        });
    }

    private void callMethod(WebView webView) {
        webView.loadUrl("javascript:" + "window.playStatus");
    }

    /**
     * Object handed to the page as playStatus; its methods do nothing.
     */
    public class JsInteration {
        public void onSumResult(int result) {

        }

        public void onMultResult(int result) {

        }

        public void toastMessage(String message) {
        }
    }
}
