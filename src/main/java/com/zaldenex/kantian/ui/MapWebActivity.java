/*
 * Hosts a web map page that animates radar or satellite-cloud frames, and drives it from native
 * controls by loading javascript: URLs that call window.emitEvent. The launch intent supplies the
 * page URL and a title that also sets the mode: "云图" selects the cloud view, which uses sateBean
 * and seekbar_yun, and any other value selects the radar view, which uses radarBean and
 * seekbar_lei. initView sets up the WebView, fetches both time series through Retrofit, and posts
 * MSG_SHOW_JAVASCRIPT to mHandler. That message hides the loader and polls the page until
 * window.layerStatus is true, then sends the location and loadData events. Playback is a
 * MSG_SHOW_IMAGE loop that reschedules itself while play_no is true and steps sice_yun or sice_lei
 * through the timestamps; the seek bars, tab clicks and play buttons read and write those same
 * fields. Sharing stacks a screenshot above a banner and sends the result to WeChat.
 */
package com.zaldenex.kantian.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.RadarBean;
import com.zaldenex.kantian.bean.SateBean;
import com.zaldenex.kantian.receiver.NetWorkStateReceiver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.Constants;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.util.ScreenUtils;
import com.zaldenex.kantian.view.MyDialog;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.TextMapSeekBar;
import com.zaldenex.kantian.view.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapWebActivity extends BaseActivity {

    /**
     * Page URL from the launch intent. Only the first load in initView uses it; tab switches load
     * url_html instead.
     */
    private String url;
    private String type_num;
    @BindView(R.id.webview)
    WebView mWebview;

    private RadarBean radarBean;//雷达RadarBean
    private SateBean sateBean;//卫星云图

    /**
     * Base URL for tab switches. onClick replaces it with the radar or cloud constant and appends
     * &lon= and &lat= before loading.
     */
    private String url_html = Constants.radar_details;
    private String title;
    /**
     * Mode value checked throughout this class: equal to "云图" means cloud mode, and any other
     * value means radar mode. initView overwrites this default with the title extra, and the tab
     * clicks set it to "云图" or "雷达".
     */
    private String url_html_title = "云图";
    @BindView(R.id.tuli_relativeLayout)
    LinearLayout tuli_relativeLayout;
    @BindView(R.id.seekbar2)
    TextMapSeekBar seekbar_lei;//雷达拖动条

    @BindView(R.id.back_image_no)
    ImageView back_image_no;


    @BindView(R.id.LinearLayout_all)
    LinearLayout LinearLayout_all;

    @BindView(R.id.abnormal_network_connection)
    LinearLayout abnormal_network_connection;
    @BindView(R.id.click_retry)
    Button click_retry;

    @BindView(R.id.search_linearLayout)
    LinearLayout search_linearLayout;

    @BindView(R.id.tishi_image)
    ImageView tishi_image;

    /**
     * Whether the next click on yuntu_relativeLayout or set_location1 opens the tips panel. Each
     * toggle flips it, and both tab switches reset it to true because they also hide the panel.
     */
    private boolean show = true;
    /*底部控件*/
    @BindView(R.id.home_radar_picture)
    ImageView home_radar_picture;


    @BindView(R.id.home_radar_text)
    TextView home_radar_text;

    @BindView(R.id.home_cloud_picture)
    ImageView home_cloud_picture;

    @BindView(R.id.home_cloud_text)
    TextView home_cloud_text;

    @BindView(R.id.play_yuntu)
    ImageView play_yuntu;

    @BindView(R.id.play_leida)
    ImageView play_leida;

    @BindView(R.id.share_pictures)
    ImageView share_pictures;

    @BindView(R.id.set_location)
    ImageView set_location;//定位

    @BindView(R.id.yuntu_relativeLayout)
    RelativeLayout yuntu_relativeLayout;

    @BindView(R.id.seekbar1)
    TextMapSeekBar seekbar_yun;//云图拖动条


    @BindView(R.id.yuntu_seekbar_relativeLayout)
    RelativeLayout yuntu_seekbar_relativeLayout;
    @BindView(R.id.yuntu_seekbar_relativeLayout2)
    RelativeLayout yuntu_seekbar_relativeLayout2;

    @BindView(R.id.top_title_city)
    RelativeLayout top_title_city;

    Unbinder unbinder;

    /**
     * Holds the last result of evaluateJavascript as the JSON-encoded string WebView returns, so a
     * JavaScript true arrives as the text "true". It is reset to "false" before each fresh page
     * load so that the polling in mHandler starts over.
     */
    private String playStatus = "false";
    /**
     * Scratch holder for the javascript: URL being built. Each use overwrites it just before
     * loadUrl, so it carries no state between calls.
     */
    private String javascript;
    /**
     * Playback flag. While it is true, each MSG_SHOW_IMAGE tick shows a frame and schedules the
     * next one. Setting it to false ends the loop at the next tick, because nothing reschedules
     * it.
     */
    private boolean play_no = false;

    private int num_image_yun = 0;
    private int num_image_lei = 0;
    @BindView(R.id.start_time)
    TextView start_time;

    @BindView(R.id.zhong_time)
    TextView zhong_time;

    @BindView(R.id.end_time)
    TextView end_time;


    @BindView(R.id.search_image)
    ImageView search_image;


    /**
     * Looping frame animation on search_image. initView starts it and MSG_SHOW_SEARCH stops it, so
     * that message relies on initView having assigned this field.
     */
    private AnimationDrawable animaition;

    private int sice_lei = 0;//雷达当前播放位置
    private int sice_yun = 0;//云图当前播放位置
    /**
     * HH:mm labels, one per frame, built from the timestamps in getSateBean and getRadarBean and
     * handed to the seek bars through setList.
     */
    private List<String> TimeList_yun = new ArrayList<>();
    private List<String> TimeList_lei = new ArrayList<>();


    @BindView(R.id.set_location1)
    ImageView set_location1;

    @BindView(R.id.title_notwork)
    LinearLayout title_notwork;

    /**
     * Runs on the main thread's looper, so every branch may touch views and the WebView. All
     * timing in this screen is done by posting delayed messages here, and
     * removeCallbacksAndMessages(null) cancels all of them at once.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_RIVERS) {
                // evaluateJavascript answers asynchronously, so the check below sees the value
                // stored by an earlier poll, not this one. Polling every 100 ms until some
                // callback has stored "true" covers that lag.
                mWebview.evaluateJavascript("javascript:window.layerStatus", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        playStatus = value;
                    }
                });
                if (!playStatus.equals("true")) {
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 100);
                } else {
                    // getNow_lon_lat is inserted raw, so a "lon,lat" string becomes two separate
                    // numeric arguments after the event name. The quoted city name follows them.
                    javascript = "javascript:window.emitEvent(\"location\"," + MyApplication.getNow_lon_lat() + ",\"" + MyApplication.getNow_city_name() + "\")";
                    mWebview.loadUrl(javascript);
                    // loadData is sent only after location, and only once the page has reported
                    // its layers ready.
                    javascript = "javascript:window.emitEvent(\"loadData\")";
                    mWebview.loadUrl(javascript);
                }
            } else if (msg.what == MSG_SHOW_IMAGE) {
                // One animation tick. While frames remain, it shows frame sice_yun or sice_lei,
                // moves the matching seek bar there, advances the index and reschedules itself in
                // 300 ms.
                if (play_no) {
                    if (url_html_title.equals("云图")) {
                        // With no data yet, the loop ends here without rescheduling; pressing play
                        // again restarts it.
                        if (sateBean == null || sateBean.getResult() == null) {
                            return;
                        }
                        // Example with 3 timestamps: ticks show indexes 0, 1 and 2. The fourth
                        // tick finds index 3, resets to 0 without showing a frame, and the fifth
                        // tick shows index 0 again.
                        if (sice_yun < sateBean.getResult().getTimeSeries().size()) {
                            javascript = "javascript:window.emitEvent(\"changeTimestamp\",\"" + sateBean.getResult().getTimeSeries().get(sice_yun) + "\")";
                            mWebview.loadUrl(javascript);
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 300);
                            // setProgress fires onProgressChanged, which writes the same index
                            // back into sice_yun before the increment below.
                            seekbar_yun.setProgress(sice_yun);
                            sice_yun++;
                        } else {
                            sice_yun = 0;
                            seekbar_yun.setProgress(sice_yun);
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 300);
                        }
                    } else {
                        if (radarBean == null || radarBean.getResult() == null) {
                            return;
                        }
                        if (sice_lei < radarBean.getResult().getTimeSeries().size()) {
                            javascript = "javascript:window.emitEvent(\"changeTimestamp\",\"" + radarBean.getResult().getTimeSeries().get(sice_lei) + "\")";
                            mWebview.loadUrl(javascript);
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 300);
                            seekbar_lei.setProgress(sice_lei);
                            sice_lei++;
                        } else {
                            sice_lei = 0;
                            seekbar_lei.setProgress(sice_lei);
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 300);
                        }
                    }
                }
            } else if (msg.what == MSG_SHOW_SEARCH) {
                // Stops the looping search_image animation started at the end of initView before
                // its container is hidden.
                animaition.stop();
                search_linearLayout.setVisibility(View.GONE);
            } else if (msg.what == MSG_SHOW_JAVASCRIPT) {
                // Start-up sequence posted by initView: hide the loader after 100 ms, post a
                // playback tick after 100 ms and start the layer-ready poll after 300 ms. Only
                // radar mode sets play_no here, so in cloud mode the tick finds play_no false and
                // ends at once.
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_SEARCH, 100);
                if (url_html_title.equals("云图")) {
                    seekbar_yun.setList(TimeList_yun);
                } else {
                    seekbar_lei.setList(TimeList_lei);
                    play_no = true;
                }
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 100);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 300);
                play_leida.setImageResource(R.mipmap.suspend);
            } else if (msg.what == MSG_SHOW_PLAYSTATUS) {
                // Polls window.playStatus the same way the layerStatus poll above works, and stops
                // once a callback has stored "true".
                mWebview.evaluateJavascript("javascript:window.playStatus", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        playStatus = value;
                    }
                });
                if (!playStatus.equals("true")) {
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_PLAYSTATUS, 100);
                }
            }
        }
    };
    /**
     * Object that initView exposes to page scripts under the name playStatus through
     * addJavascriptInterface.
     */
    public class JsInteration {
        public void onSumResult(int result) {
        }

        public void onMultResult(int result) {
        }

        public void toastMessage(String message) {
        }
    }

    /**
     * Message codes for mHandler. Each code only has to be different from the others.
     */
    private static final int MSG_SHOW_RIVERS = 1;
    private static final int MSG_SHOW_IMAGE = 2;//加载图片数据
    private static final int MSG_SHOW_SEARCH = 3;//影藏加载进度
    private static final int MSG_SHOW_JAVASCRIPT = 4;//调用js方法
    private static final int MSG_SHOW_PLAYSTATUS = 6;


    @Override
    protected void initView() {
        fullScreen(MapWebActivity.this);
        addStatusViewWithColor(MapWebActivity.this, getResources().getColor(R.color.transparent));//添加状态栏
        StatusBarUtil.setStatusBarMode(MapWebActivity.this, false, R.color.transparent);
        url = getIntent().getStringExtra("url");
        // The title extra sets the mode; enter() supplies both this extra and the url extra.
        url_html_title = getIntent().getStringExtra("title");
        try {
            WebSettings mWebSettings = mWebview.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setGeolocationEnabled(true);
            mWebSettings.setLoadWithOverviewMode(true);
            mWebSettings.setAllowFileAccess(true);
            mWebSettings.setDatabaseEnabled(true);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setSupportZoom(true);
            mWebSettings.setBuiltInZoomControls(true);
            mWebSettings.setDisplayZoomControls(false);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWebview.addJavascriptInterface(new JsInteration(), "playStatus");
            mWebview.setWebChromeClient(new WebChromeClient() {
            });
            // Keeps every link navigation inside this WebView: the URL is loaded here, and
            // returning true tells WebView not to hand it to another app.
            mWebview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
                    try {
                        mWebview.loadUrl(s);
                    } catch (Exception e) {
                    }
                    return true;
                }

                // cancel() stops the load, so a page whose certificate check fails is not shown.
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();//证书错误时不加载页面
                }

                @SuppressWarnings("deprecation")
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Each finished page load evaluates window.playStatus through a javascript:
                    // URL; the result is not read back.
                    callMethod(mWebview);
                }
            });
            mWebview.getSettings().setJavaScriptEnabled(true);
            // Requires the stored position in "lon,lat" form. s[0] becomes the lon query parameter
            // and s[1] the lat parameter.
            String[] s = MyApplication.getNow_lon_lat().split(",");
            mWebview.loadUrl(url + "&lon=" + s[0] + "&lat=" + s[1]);
            // Sets the tab highlight, legend, seek-bar row and tips image for the starting mode.
            // play_no stays false in both modes; MSG_SHOW_JAVASCRIPT later turns it on for radar.
            if (url_html_title.equals("云图")) {
                setHomeTop();
                home_cloud_picture.setImageResource(R.mipmap.home_cloud_picture_select);
                home_cloud_text.setTextColor(getResources().getColor(R.color.text_color_lan));
                tuli_relativeLayout.setVisibility(View.GONE);
                yuntu_seekbar_relativeLayout.setVisibility(View.VISIBLE);
                yuntu_seekbar_relativeLayout2.setVisibility(View.GONE);
                play_no = false;
                tishi_image.setImageResource(R.mipmap.yuntu_tishi);
            } else {
                setHomeTop();
                home_radar_picture.setImageResource(R.mipmap.home_radar_picture_select);
                home_radar_text.setTextColor(getResources().getColor(R.color.text_color_lan));
                tuli_relativeLayout.setVisibility(View.VISIBLE);
                yuntu_seekbar_relativeLayout.setVisibility(View.GONE);
                yuntu_seekbar_relativeLayout2.setVisibility(View.VISIBLE);
                play_no = false;
                tishi_image.setImageResource(R.mipmap.leida_tishi);
            }


            // Both series are fetched whatever the mode, so a later tab switch needs no new
            // request.
            getSateBean();
            getRadarBean();

            // Shows the retry overlay when offline; the page load above has still been attempted.
            if (NetWorkUtils.isNetworkConnected(this)) {
                abnormal_network_connection.setVisibility(View.GONE);
            } else {
                abnormal_network_connection.setVisibility(View.VISIBLE);
            }


            //获取分辨率
            WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            BitmapDrawable bitmapDrawable;
            // Picks the seek-bar thumb size from the screen width in pixels: a width of exactly
            // 720 gets 4dp by 28dp, and every other width gets 6dp by 38dp. getDimension returns
            // pixels for the current density, and the int cast truncates them.
            if (width == 720) {
                bitmapDrawable = getNewDrawable(MapWebActivity.this, R.mipmap.map_seek_thumb, (int) getResources().getDimension(R.dimen.dimen_4dp), (int) getResources().getDimension(R.dimen.dimen_28dp));
            } else if (width == 1080) {
                bitmapDrawable = getNewDrawable(MapWebActivity.this, R.mipmap.map_seek_thumb, (int) getResources().getDimension(R.dimen.dimen_6dp), (int) getResources().getDimension(R.dimen.dimen_38dp));
            } else {
                bitmapDrawable = getNewDrawable(MapWebActivity.this, R.mipmap.map_seek_thumb, (int) getResources().getDimension(R.dimen.dimen_6dp), (int) getResources().getDimension(R.dimen.dimen_38dp));
            }
            seekbar_lei.setThumb(bitmapDrawable);
            // Keeps sice_lei equal to the bar's progress, whether the user moved the bar or the
            // playback loop called setProgress.
            seekbar_lei.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    sice_lei = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Releasing the thumb pauses playback, then shows the frame after the one
                    // released on, wrapping to the first. Example with 10 timestamps: releasing at
                    // 4 shows index 5, and releasing at 9 shows index 0.
                    play_no = false;
                    play_leida.setImageResource(R.mipmap.play_image);
                    if (radarBean == null) {
                        return;
                    }
                    if (sice_lei < radarBean.getResult().getTimeSeries().size() - 1) {
                        sice_lei++;
                    } else {
                        sice_lei = 0;
                    }
                    javascript = "javascript:window.emitEvent(\"changeTimestamp\",\"" + radarBean.getResult().getTimeSeries().get(sice_lei) + "\")";
                    mWebview.loadUrl(javascript);
                }
            });


            // Same behaviour as the radar listener above, applied to the cloud bar, sice_yun and
            // sateBean.
            seekbar_yun.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    sice_yun = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    play_no = false;
                    play_yuntu.setImageResource(R.mipmap.play_image);
                    if (sateBean == null) {
                        return;
                    }
                    if (sice_yun < sateBean.getResult().getTimeSeries().size() - 1) {
                        sice_yun++;
                    } else {
                        sice_yun = 0;
                    }
                    javascript = "javascript:window.emitEvent(\"changeTimestamp\",\"" + sateBean.getResult().getTimeSeries().get(sice_yun) + "\")";
                    mWebview.loadUrl(javascript);
                }
            });
            // Starts the start-up sequence run by mHandler; see the MSG_SHOW_JAVASCRIPT branch.
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_JAVASCRIPT, 100);
            search_image.setBackgroundResource(R.drawable.search_image_animation_down);//动画效果
            // getBackground returns the AnimationDrawable built from the resource just set. It
            // loops until MSG_SHOW_SEARCH stops it.
            animaition = (AnimationDrawable) search_image.getBackground();
            animaition.setOneShot(false);
            animaition.start();
        } catch (Exception e) {
        }

    }

    /**
     * Lets the content lay out under the status bar and makes the bar itself transparent.
     * addStatusViewWithColor then reserves the bar's height above the title.
     */
    private void fullScreen(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//Activity全屏显示，但状态栏不会被隐藏覆盖，状态栏依然可见，Activity顶端布局部分会被状态遮住。
        );
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Adds a view of status-bar height in the given color to the content root. It also gives
     * top_title_city a top margin of the same height, so the title sits just below the status bar.
     */
    private void addStatusViewWithColor(Activity activity, int color) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        statusBarView.setBackgroundColor(color);
        contentView.addView(statusBarView, lp);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(top_title_city.getLayoutParams());
        params.setMargins(0, getStatusBarHeight(activity), 0, 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params);
        top_title_city.setLayoutParams(layoutParams);
    }

    /**
     * Reads the platform status_bar_height dimension in pixels, and returns 0 when the resource id
     * is not found.
     */
    private int getStatusBarHeight(Activity activity) {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Single handler for every bound click. The position is split up front, but only the two tab
     * cases read s[0] and s[1].
     */
    @OnClick({R.id.back_image_no, R.id.back_image_no1, R.id.back_image, R.id.cloud_chart,
            R.id.home_cloud_linearLayout, R.id.home_radar_linearLayout,
            R.id.click_retry, R.id.play_leida, R.id.set_location, R.id.play_yuntu,
            R.id.yuntu_relativeLayout, R.id.set_location1, R.id.share_pictures})
    public void onClick(View view) {
        String[] s = MyApplication.getNow_lon_lat().split(",");
        boolean isNetWordOpen = NetWorkUtils.isNetworkConnected(this);
        switch (view.getId()) {
            case R.id.back_image:
            case R.id.back_image_no:

                finish();
                break;

            // Retry clears pending messages and resets playStatus, so the layer-ready poll starts
            // again for the reloaded page, then reruns initView. Offline, it only keeps the
            // overlay visible and shows a toast.
            case R.id.click_retry:
                if (isNetWordOpen) {
                    abnormal_network_connection.setVisibility(View.GONE);
                    mHandler.removeCallbacksAndMessages(null);
                    playStatus = "false";
                    initView();
                } else {
                    abnormal_network_connection.setVisibility(View.VISIBLE);
                    ToastUtil.showCus(this, "最多添加9个城市，删除已添加的城市后可继续添加");
                }
                break;
            case R.id.cloud_chart:
                CloudChartActivity.enter(MapWebActivity.this);
                break;

            case R.id.home_radar_linearLayout://雷达
                // Radar tab. Every pending tick and poll is cancelled first, so the old mode's
                // loop cannot step the new page.
                mHandler.removeCallbacksAndMessages(null);
                playStatus = "false";
                setHomeTop();
                home_radar_picture.setImageResource(R.mipmap.home_radar_picture_select);
                home_radar_text.setTextColor(getResources().getColor(R.color.text_color_lan));
                url_html = Constants.radar_details;
                url_html_title = "雷达";
                // Offline, the page is not reloaded, yet the layer poll and playback still start.
                // The poll then repeats every 100 ms until a page reports ready.
                if (isNetWordOpen) {
                    mWebview.loadUrl(url_html + "&lon=" + s[0] + "&lat=" + s[1]);
                }
                // The 2000 ms delay gives the new page time to start before window.layerStatus is
                // polled.
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 2000);
                tuli_relativeLayout.setVisibility(View.VISIBLE);
                yuntu_seekbar_relativeLayout.setVisibility(View.GONE);
                yuntu_seekbar_relativeLayout2.setVisibility(View.VISIBLE);
                // Radar starts playing as soon as its tab is chosen, unlike the cloud tab below.
                play_no = true;
                play_leida.setImageResource(R.mipmap.suspend);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 100);
                tishi_image.setImageResource(R.mipmap.leida_tishi);
                yuntu_relativeLayout.setVisibility(View.GONE);
                show = true;
                break;

            case R.id.home_cloud_linearLayout://云图
                mHandler.removeCallbacksAndMessages(null);
                playStatus = "false";
                setHomeTop();
                home_cloud_picture.setImageResource(R.mipmap.home_cloud_picture_select);
                home_cloud_text.setTextColor(getResources().getColor(R.color.text_color_lan));
                url_html = Constants.cloud_details;
                url_html_title = "云图";
                if (isNetWordOpen) {
                    mWebview.loadUrl(url_html + "&lon=" + s[0] + "&lat=" + s[1]);
                }
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 2000);
                tuli_relativeLayout.setVisibility(View.GONE);
                yuntu_seekbar_relativeLayout.setVisibility(View.VISIBLE);
                yuntu_seekbar_relativeLayout2.setVisibility(View.GONE);
                // Cloud mode starts paused on frame index 11, the same frame getSateBean shows
                // first. get(11) needs at least 12 timestamps.
                play_no = false;
                play_yuntu.setImageResource(R.mipmap.play_image);
                if (sateBean != null && sateBean.getResult() != null) {
                    javascript = "javascript:window.emitEvent(\"changeTimestamp\",\"" + sateBean.getResult().getTimeSeries().get(11) + "\")";
                    mWebview.loadUrl(javascript);
                }

                tishi_image.setImageResource(R.mipmap.yuntu_tishi);
                yuntu_relativeLayout.setVisibility(View.GONE);
                show = true;
                break;

            // Play and pause shared by both modes. Both buttons' icons change together, so
            // whichever one is visible shows the right state. Resuming passes the frame labels to
            // the seek bar again and posts one tick, which keeps rescheduling itself while play_no
            // stays true.
            case R.id.play_yuntu:
            case R.id.play_leida:
                if (!play_no) {
                    if (url_html_title.equals("云图")) {
                        seekbar_yun.setList(TimeList_yun);
                    } else {
                        seekbar_lei.setList(TimeList_lei);
                    }
                    play_no = true;
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_IMAGE, 100);
                    play_leida.setImageResource(R.mipmap.suspend);
                    play_yuntu.setImageResource(R.mipmap.suspend);
                } else {
                    play_no = false;
                    play_leida.setImageResource(R.mipmap.play_image);
                    play_yuntu.setImageResource(R.mipmap.play_image);
                }
                break;
            case R.id.set_location:
                // Recenters the map on the stored position. Unlike the start-up location event,
                // this one passes no city name.
                javascript = "javascript:window.emitEvent(\"location\"," + MyApplication.getNow_lon_lat() + ")";
                mWebview.loadUrl(javascript);
                break;
            case R.id.yuntu_relativeLayout:
            case R.id.set_location1:
                // Toggles the tips panel, with slide-in and slide-out animations on tishi_image.
                if (show) {
                    yuntu_relativeLayout.setVisibility(View.VISIBLE);
                    Animation rotateAnimation = AnimationUtils.makeInAnimation(this, false);
                    tishi_image.setAnimation(rotateAnimation);
                    show = false;
                } else {
                    show = true;
                    yuntu_relativeLayout.setVisibility(View.GONE);
                    Animation rotateAnimation = AnimationUtils.makeOutAnimation(this, true);
                    tishi_image.setAnimation(rotateAnimation);
                }
                break;
            case R.id.share_pictures:
                MyDialog myDialog = new MyDialog(MapWebActivity.this);
                myDialog.setOnClickBottomListener(new MyDialog.OnClickBottomListener() {
                    @Override
                    public void onWeChatFriendsClick() {
                        // Builds the image to share: a capture of LinearLayout_all with the app
                        // banner stacked below it, the banner scaled to the capture's width and
                        // 80dp tall. Example: a 1080x1920 capture with a 240-px banner (80dp at 3x
                        // density) gives a 1080x2160 ARGB_8888 bitmap.
                        Bitmap screenshotBitmap = ScreenUtils.getBitmapByView(LinearLayout_all);
                        Bitmap bannerBitmap = Bitmap.createScaledBitmap(MyApplication.getShare_pictures_Bitmap(), screenshotBitmap.getWidth(), (int) getResources().getDimension(R.dimen.dimen_80dp), true);
                        Bitmap bitmap = Bitmap.createBitmap(screenshotBitmap.getWidth(), screenshotBitmap.getHeight() + bannerBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawBitmap(screenshotBitmap, new Matrix(), null);
                        canvas.drawBitmap(bannerBitmap, 0, screenshotBitmap.getHeight(), null);
                        // Scene 1 sends the image to a single chat; scene 2 posts it to the
                        // timeline.
                        wxShare(bitmap, 1);
                        myDialog.dismiss();
                    }

                    @Override
                    public void onCircleOfFriendsClick() {
                        // Same composition as onWeChatFriendsClick, sent with scene 2.
                        Bitmap screenshotBitmap = ScreenUtils.getBitmapByView(LinearLayout_all);
                        Bitmap bannerBitmap = Bitmap.createScaledBitmap(MyApplication.getShare_pictures_Bitmap(), screenshotBitmap.getWidth(), (int) getResources().getDimension(R.dimen.dimen_80dp), true);
                        Bitmap bitmap = Bitmap.createBitmap(screenshotBitmap.getWidth(), screenshotBitmap.getHeight() + bannerBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawBitmap(screenshotBitmap, new Matrix(), null);
                        canvas.drawBitmap(bannerBitmap, 0, screenshotBitmap.getHeight(), null);
                        wxShare(bitmap, 2);
                        myDialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        myDialog.dismiss();
                    }
                }).show();
                // These attributes are set after show(), so the dialog spans the full width and
                // sits at the bottom edge with no decor padding.
                Window window = myDialog.getWindow();
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
                break;
            default:
                break;
        }
    }

    /**
     * Resets both tab icons and labels to the unselected state; callers then highlight one tab.
     */
    private void setHomeTop() {
        home_radar_picture.setImageResource(R.mipmap.home_radar_picture_unchecked);
        home_radar_text.setTextColor(getResources().getColor(R.color.black));
        home_cloud_picture.setImageResource(R.mipmap.home_cloud_picture_unchecked);
        home_cloud_text.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * 发送图片到微信
     */
    private void wxShare(Bitmap bitmap, int num) {//1微信好友，2微信朋友圈
        // Wraps the bitmap in a WeChat image message whose thumbnail is 120 px wide and 80dp tall,
        // encoded as PNG bytes. The full bitmap is recycled right after the thumbnail is scaled
        // from it, so callers must not draw it afterwards. Any num other than 1 selects the
        // timeline.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, (int) getResources().getDimension(R.dimen.dimen_80dp), true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // buildTransaction gives this request an id made of "img" followed by the current
        // millisecond count.
        req.transaction = buildTransaction("img");
        req.message = msg;
        if (num == 1)
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        Constants.wx_api.sendReq(req);
    }

    /**
     * 构造一个用于请求的唯一标识
     *
     * @param type 分享的内容类型
     * @return 唯一字符串
     */
    private String buildTransaction(final String type) {
        // A null type yields just the millisecond count, and two calls in the same millisecond get
        // the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Bitmap --> byte[]
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // Compresses to PNG, which is lossless, so the quality value 100 has no effect. The bitmap
        // is recycled only after compress has read its pixels, and closing a ByteArrayOutputStream
        // has no effect.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 销毁时调用，释放系统资源
    @Override
    protected void onDestroy() {
        // Cancels pending ticks and polls, so no delayed message reaches the WebView after
        // destroy. It then unregisters the receiver that onResume registered.
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(netWorkStateReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Registers for CONNECTIVITY_ACTION while the screen is visible, so the receiver below can
        // toggle the no-network banner.
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(netWorkStateReceiver, filter);
        super.onResume();
    }

    /**
     * Shows title_notwork when there is no active connected network, and hides it once the active
     * network is connected. The retry overlay abnormal_network_connection is separate; only
     * initView and the retry button change it.
     */
    public BroadcastReceiver netWorkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return;
            }
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {//如果连上网络就隐藏掉提示栏
                    title_notwork.setVisibility(View.GONE);
                }
            } else {
                title_notwork.setVisibility(View.VISIBLE);
            }
        }
    };

    private boolean reRequest = false;//getSateBean() 只重新请求一次

    private void getSateBean() {
        Call<SateBean> sateBean_call = Mlog.defaultApi()
                .getSateBean("webp");
        sateBean_call.enqueue(new Callback<SateBean>() {
            @Override
            public void onResponse(Call<SateBean> call, Response<SateBean> response) {
                sateBean = response.body();

                if (sateBean == null || sateBean.getResult() == null) {
                    // reRequest is never reset. Over the activity's life only the first empty
                    // response triggers a second request, even after retry reruns initView.
                    if (!reRequest) {
                        reRequest = true;
                        getSateBean();
                    }
                    return;
                }

                // Progress runs from 0 to size-1, so each step of the bar is one frame.
                seekbar_yun.setMax(sateBean.getResult().getTimeSeries().size() - 1);
                // Shows frame index 11 first and moves the bar there; this needs at least 12
                // timestamps.
                javascript = "javascript:window.emitEvent(\"changeTimestamp\",\"" + sateBean.getResult().getTimeSeries().get(11) + "\")";
                mWebview.loadUrl(javascript);
                seekbar_yun.setProgress(11);
                TimeList_yun.clear();
                for (int i = 0; i < sateBean.getResult().getTimeSeries().size(); i++) {
                    // Characters 8 and 9 of each timestamp are read as the hour and characters 10
                    // and 11 as the minute. For example, a 12-character stamp ending in 1230
                    // becomes "12:30". A stamp shorter than 12 characters makes substring throw.
                    String s_hh = sateBean.getResult().getTimeSeries().get(i).substring(8, 10);
                    String s_mm = sateBean.getResult().getTimeSeries().get(i).substring(10, 12);
                    TimeList_yun.add(s_hh + ":" + s_mm);
                    if (i == 0) {
                        start_time.setText(s_hh + ":" + s_mm);
                    }
                    // The three labels under the bar show the first, sixth and last frame times.
                    if (i == 5) {
                        zhong_time.setText(s_hh + ":" + s_mm);
                    }
                    if (i == sateBean.getResult().getTimeSeries().size() - 1) {
                        end_time.setText(s_hh + ":" + s_mm);
                    }
                }
                seekbar_yun.setList(TimeList_yun);

            }

            @Override
            public void onFailure(Call<SateBean> call, Throwable t) {

            }
        });
    }

    private void getRadarBean() {
        Call<RadarBean> radarBean_call = Mlog.defaultApi()
                .getRadarBean("webp");
        radarBean_call.enqueue(new Callback<RadarBean>() {
            @Override
            public void onResponse(Call<RadarBean> call, Response<RadarBean> response) {
                radarBean = response.body();

                // Unlike getSateBean, an empty radar response is not requested again.
                if (radarBean == null || radarBean.getResult() == null) {
                    return;
                }
                seekbar_lei.setMax(radarBean.getResult().getTimeSeries().size() - 1);
                // Radar starts on frame index 6, which needs at least 7 timestamps.
                javascript = "javascript:window.emitEvent(\"changeTimestamp\",\"" + radarBean.getResult().getTimeSeries().get(6) + "\")";
                mWebview.loadUrl(javascript);
                seekbar_lei.setProgress(6);
                TimeList_lei.clear();
                // Same hour and minute extraction as the cloud series, without the start, middle
                // and end labels.
                for (int i = 0; i < radarBean.getResult().getTimeSeries().size(); i++) {
                    String s_hh = radarBean.getResult().getTimeSeries().get(i).substring(8, 10);
                    String s_mm = radarBean.getResult().getTimeSeries().get(i).substring(10, 12);
                    TimeList_lei.add(s_hh + ":" + s_mm);
                }
                seekbar_lei.setList(TimeList_lei);

            }

            @Override
            public void onFailure(Call<RadarBean> call, Throwable t) {

            }
        });
    }

    /**
     * Evaluates window.playStatus through a javascript: URL; loadUrl gives no result back.
     */
    private void callMethod(WebView mWebview) {
        mWebview.loadUrl("javascript:window.playStatus");
    }

    private void callEvaluateJavascript(WebView mWebview) {
        mWebview.evaluateJavascript("mult2(3,3)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Toast.makeText(MapWebActivity.this, "onReceiveValue value=" + value, Toast.LENGTH_LONG).show();
            }
        });//有返回值
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back-key press closes the screen directly rather than stepping back through
        // the WebView history. Auto-repeat events fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Decodes the resource and scales it to exactly w by h pixels. It then wraps the result in a
     * drawable, whose target density is set from the display when the bitmap carries no density.
     */
    public BitmapDrawable getNewDrawable(Activity context, int drawableId, int w, int h) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                drawableId);//drawableId为要转换的ID
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);//w和h是你要改变的大小
        BitmapDrawable drawble = new BitmapDrawable(newBitmap);
        if (drawble.getBitmap().getDensity() == Bitmap.DENSITY_NONE) {
            drawble.setTargetDensity(context.getResources().getDisplayMetrics());
        }
        return drawble;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_map_web;
    }

    /**
     * Launch helper: url is the first page to load, and title is the mode value that initView
     * compares with "云图".
     */
    public static void enter(FragmentActivity mActivity, String url, String title) {
        Intent intent = new Intent(mActivity, MapWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mActivity.startActivity(intent);
    }
}
