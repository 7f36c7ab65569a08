/*
 * Shows a detail screen of current weather conditions for one city. onCreate takes the city and a
 * required WeatherFactsBean from the intent, then intview sets up the title bar and
 * pull-to-refresh and requests realtime data. Each response passes through
 * WeatherShortImminentTransform. When its status is 0, the bean is stored as JSON and a delayed
 * handler message fills six fragment containers: five at once, and the air-quality-trend one only
 * after a second request succeeds. The share menu stacks a city-name strip, a capture of the
 * scroll view and a banner image into one bitmap and sends it through the WeChat SDK.
 */
package com.zaldenex.kantian.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AirHistrendResponseBean;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.RealtimeWeanowBean;
import com.zaldenex.kantian.bean.WeatherFactsBean;
import com.zaldenex.kantian.fragment.ActualSituationFragment;
import com.zaldenex.kantian.fragment.AirQualityFragment;
import com.zaldenex.kantian.fragment.AirQualityTrendFragment;
import com.zaldenex.kantian.fragment.HistoryTodayFragmentNew;
import com.zaldenex.kantian.fragment.IntelligenceCloudinessFragment;
import com.zaldenex.kantian.fragment.LiveHourlyForecastFragment;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.shortimminent.WeatherShortImminentTransform;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.Constants;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.util.ScreenUtils;
import com.zaldenex.kantian.util.StorageAlertHelper;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.view.MyDialog;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import retrofit2.Call;
import retrofit2.Response;


public class LiveDetailsActivity extends AppCompatActivity {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.search_image)
    ImageView search_image;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.srl_my_refresh)
    SwipeRefreshLayout srl_my_refresh;
    /**
     * Static copy of the bound scroll view, read by the share listener for its capture. onDestroy
     * clears it only while it still points at this instance's view.
     */
    public static ScrollView scrollView1;
    /**
     * One Bundle instance is handed as arguments to three fragments, so they all see the same
     * "json" entry.
     */
    private Bundle bundle = new Bundle();
    private ActualSituationFragment actualSituationFragment;
    private LiveHourlyForecastFragment liveHourlyForecastFragment;
    private HistoryTodayFragmentNew historyTodayFragment;
    private IntelligenceCloudinessFragment intelligenceCloudinessFragment;
    private AirQualityFragment airQualityFragment;
    private AirQualityTrendFragment airQualityTrendFragment;
    private StorageAlertHelper powerAlertHelper;
    Gson gson = new Gson();
    /**
     * Latest realtime bean as JSON, written in the fetch callback before MSG_SHOW_FRAGMENT is sent
     * and read when the fragments are built.
     */
    private String json;
    /**
     * Required intent extra; its weaCode2 feeds the transform and the whole bean goes to the
     * hourly forecast fragment.
     */
    private WeatherFactsBean.ResultBean weatherFactsBean;
    /**
     * Taken from the "cityBean" extra, or from DataObserver's current city when that extra is
     * absent.
     */
    private CityBean currentCity;
    /**
     * Read from the "fromWidget" extra, defaulting to false; finish uses it to decide whether to
     * launch the home screen.
     */
    private boolean fromWidget;
    private RealtimeWeanowBean realtimeWeanowBean;


    /**
     * Kept in a field so the delayed refresh runnable can stop the same animation that onRefresh
     * started.
     */
    private AnimationDrawable animaition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_details);
        ButterKnife.bind(this);
        powerAlertHelper = new StorageAlertHelper(this);
        scrollView1 = scrollView;
        titleLayout.bind(this, true);
        MyApplication.setActivity(this);


        // Without a network connection, the no-network screen is started and this activity is
        // asked to close.
        if (!NetWorkUtils.isNetworkConnected(this)) {
            startActivity(new Intent(this, NoFindActivity.class));
            finish();
        }
        CityBean bean = (CityBean) getIntent().getSerializableExtra("cityBean");
        currentCity = bean == null ? DataObserver.getCurrentCity() : bean;
        fromWidget = getIntent().getBooleanExtra("fromWidget", false);

        weatherFactsBean = (WeatherFactsBean.ResultBean) getIntent().getSerializableExtra("weatherFactsBean");

        // The facts bean is required; without it a toast is shown and the activity is closed.
        if (weatherFactsBean == null) {
            ToastUtils.showToast(this, "缺少实况数据");
            finish();
        }

        intview();

    }

    /**
     * 获取实况详情的javabean
     */
    public void getAirQualityFactsBean() {
        // Requests realtime conditions for currentCity's location. The raw body, which may be
        // null, goes to the transform together with weaCode2, location and adCode. Called once
        // from intview and again after each pull-to-refresh, so every successful response rebuilds
        // all fragments. Failures are ignored and leave the screen as it is.
        Mlog.defaultApi().getRealtimeWeanowBean(currentCity.getLocation()).enqueue(new retrofit2.Callback<RealtimeWeanowBean>() {
            @Override
            public void onResponse(Call<RealtimeWeanowBean> call, Response<RealtimeWeanowBean> response) {
                if (weatherFactsBean == null || currentCity == null)
                    return;

                new WeatherShortImminentTransform().setRealTimeDetailWeatherData(weatherFactsBean.getWeaCode2(), currentCity.getLocation(), currentCity.getAdCode(), response.body(), (RealtimeWeanowBean bean) -> {
                    realtimeWeanowBean = bean;

                    try {
                        // Only status 0 leads to fragments; any exception here, such as getStatus
                        // on a null bean, is swallowed.
                        if (realtimeWeanowBean.getStatus() == 0) {
                            json = gson.toJson(realtimeWeanowBean);
                            // The 100 ms delay posts the fragment work to the main-thread handler
                            // rather than building fragments inside the callback.
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT, 100);
                        }
                    } catch (Exception e) {

                    }
                    return null;
                });
            }

            @Override
            public void onFailure(Call<RealtimeWeanowBean> call, Throwable t) {

            }
        });
    }

    private void intview() {
        // hide the default refresh indicator so only the custom animation is visible
        try {
            // Reflection reads SwipeRefreshLayout's private mCircleView and makes it fully
            // transparent. If the field is absent or inaccessible, the stack trace is printed and
            // the default spinner stays visible.
            Field field = srl_my_refresh.getClass().getDeclaredField("mCircleView");
            field.setAccessible(true);
            ImageView imageView = (ImageView) field.get(srl_my_refresh);
            imageView.setAlpha(0.0f);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }


        titleLayout.setTitle(WidgetHelper.INSTANCE.handleCityName(currentCity.getCityName()));
        // The title bar's menu action opens the share dialog.
        titleLayout.setMenuListener(view -> shareScreen(view));
        srl_my_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The built-in spinner is cleared at once and a looping frame animation in
                // search_image plays instead, since setOneShot(false) repeats it.
                srl_my_refresh.setRefreshing(false);
                search_image.setVisibility(View.VISIBLE);
                search_image.setBackgroundResource(R.drawable.search_image_animation_down);
                animaition = (AnimationDrawable) search_image.getBackground();
                animaition.setOneShot(false);
                animaition.start();


                // After 3000 ms the animation stops, the image is hidden and the fetch starts.
                // Each refresh therefore waits at least three seconds before it requests data.
                srl_my_refresh.postDelayed(new Runnable() {
                    public void run() {
                        animaition.stop();
                        search_image.setVisibility(View.GONE);
                        getAirQualityFactsBean();
                    }
                }, 3000);


            }
        });


        getAirQualityFactsBean();

    }

    /**
     * Created on the activity's thread, so handleMessage runs on the UI thread. Only
     * MSG_SHOW_FRAGMENT is handled.
     */
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_FRAGMENT:
                    //防止在后台生命周期结束后调用此方法出现的异常
                    if (LiveDetailsActivity.this.isDestroyed() || LiveDetailsActivity.this.isFinishing()) {
                        return;
                    }

                    // Each container gets its own transaction using replace, so a repeated message
                    // swaps out the previous instances. commitAllowingStateLoss keeps a commit
                    // after onSaveInstanceState from throwing. The back-stack entries are never
                    // popped by the back key, because onKeyDown finishes the activity first.
                    actualSituationFragment = new ActualSituationFragment();
                    bundle.putString("json", json);
                    actualSituationFragment.setArguments(bundle);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.actual_situation, actualSituationFragment, "");
                    transaction.addToBackStack("");
                    transaction.commitAllowingStateLoss();
                    // The hourly forecast gets the facts bean from the intent, not the realtime
                    // JSON.
                    liveHourlyForecastFragment = LiveHourlyForecastFragment.getInstance(weatherFactsBean);
                    FragmentTransaction liveHourlyForecastFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    liveHourlyForecastFragmentTransaction.replace(R.id.hourly_forecast, liveHourlyForecastFragment, "");
                    liveHourlyForecastFragmentTransaction.addToBackStack("");
                    liveHourlyForecastFragmentTransaction.commitAllowingStateLoss();
                    historyTodayFragment = new HistoryTodayFragmentNew();
                    historyTodayFragment.setArguments(bundle);
                    FragmentTransaction historyTodayFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    historyTodayFragmentTransaction.replace(R.id.history_today, historyTodayFragment, "");
                    historyTodayFragmentTransaction.addToBackStack("");
                    historyTodayFragmentTransaction.commitAllowingStateLoss();
                    // The cloudiness fragment receives no arguments.
                    intelligenceCloudinessFragment = new IntelligenceCloudinessFragment();
                    FragmentTransaction intelligenceCloudinessFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    intelligenceCloudinessFragmentTransaction.replace(R.id.intelligence_cloudiness, intelligenceCloudinessFragment, "");
                    intelligenceCloudinessFragmentTransaction.addToBackStack("");
                    intelligenceCloudinessFragmentTransaction.commitAllowingStateLoss();
                    airQualityFragment = new AirQualityFragment();
                    // Puts the same JSON into the same shared bundle again.
                    bundle.putString("json", json);
                    airQualityFragment.setArguments(bundle);
                    FragmentTransaction airQualityFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    airQualityFragmentTransaction.replace(R.id.air_quality, airQualityFragment, "");
                    airQualityFragmentTransaction.addToBackStack("");
                    airQualityFragmentTransaction.commitAllowingStateLoss();
                    String cityCode = currentCity.getLocation();
                    // The trend fragment is added only if the monthly air history for the area
                    // code derived from the location comes back with status "0". The response
                    // serves only as this gate; the fragment itself gets no arguments.
                    Mlog.defaultApi().fetchAirHistrend(LocationManager.INSTANCE.getAreaCode(cityCode),"month").enqueue(new retrofit2.Callback<AirHistrendResponseBean>() {
                        @Override
                        public void onResponse(Call<AirHistrendResponseBean> call, Response<AirHistrendResponseBean> response) {
                            if (response.body() == null || !response.body().getStatus().equals("0"))
                                return;

                            // The callback can arrive after the activity has started closing. Here
                            // plain commit is used, so a state-loss exception is caught and
                            // printed.
                            if(!LiveDetailsActivity.this.isFinishing() && !LiveDetailsActivity.this.isDestroyed()) {
                                try {
                                    airQualityTrendFragment = new AirQualityTrendFragment();
                                    FragmentTransaction airQualityTrendFragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    airQualityTrendFragmentTransaction.replace(R.id.air_quality_trend, airQualityTrendFragment, "");
                                    airQualityTrendFragmentTransaction.addToBackStack("");
                                    airQualityTrendFragmentTransaction.commit();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<AirHistrendResponseBean> call, Throwable t) {

                        }
                    });
                    break;
            }
        }
    };


    /**
     * Logs an analytics event, then shows MyDialog. After show, the window padding is removed and
     * the window is made full width and anchored to the bottom. Only the friends option builds and
     * sends an image.
     */
    private void shareScreen(View view) {
        MobclickAgentUtil.Event(this, "share_button_click", "tualtime");
        MyDialog dialog = new MyDialog(this);
        dialog.setOnClickBottomListener(new MyDialog.OnClickBottomListener() {
            @Override
            public void onWeChatFriendsClick() {
                //微信好友分享
                Bitmap bytemapByScrollView = ScreenUtils.getBitmapByView(scrollView1);
                // The banner comes from MyApplication's cache. If it is not cached yet,
                // returnBitMap is given the share picture and the cache is read again.
                Bitmap shareBitmap = MyApplication.getShare_pictures_Bitmap();
                if (shareBitmap == null) {
                    MyApplication.getInstance().returnBitMap(MyApplication.getShare_pictures());
                    shareBitmap = MyApplication.getShare_pictures_Bitmap();
                }
                // A second capture attempt is made if the first one returned null.
                if (bytemapByScrollView == null) {
                    bytemapByScrollView = ScreenUtils.getBitmapByView(scrollView1);
                }
                // The banner is scaled to the capture's width and an 80dp height, so all three
                // layers line up.
                Bitmap bannerBitmap = Bitmap.createScaledBitmap(shareBitmap, bytemapByScrollView.getWidth(), (int) getResources().getDimension(R.dimen.dimen_80dp), true);

                // An off-screen label with a white background, centered, single line and
                // ellipsized, whose width is pinned to the capture width by setWidth.
                TextView textView = new TextView(LiveDetailsActivity.this);
                textView.setText(currentCity.getCityName());
                textView.setTextSize(20);
                textView.setGravity(Gravity.CENTER);
                textView.setWidth(bytemapByScrollView.getWidth());
                textView.setLines(1);
                textView.setMaxEms(10);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMinHeight(10);
                textView.setBackgroundColor(0xffffffff);

                textView.setDrawingCacheEnabled(true);//启用DrawingCache并创建位图


                // Without measure and layout the detached view has no size and no drawing cache.
                // UNSPECIFIED lets setWidth and the text decide the size.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                textView.measure(widthSpec, heightSpec);
                textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());

                // A copy is taken so the strip outlives destroyDrawingCache below.
                Bitmap cityNameBitmap = Bitmap.createBitmap(textView.getDrawingCache());

                // Height is strip + capture + banner, e.g. the strip + 2000 + 240 px for an 80dp
                // banner at 3x density.
                Bitmap weChatBitmap = Bitmap.createBitmap(bytemapByScrollView.getWidth(),
                        cityNameBitmap.getHeight() + bytemapByScrollView.getHeight() + bannerBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                textView.destroyDrawingCache();
                // The layers are drawn top to bottom. For example, a 60 px strip and a 2000 px
                // capture put the capture at y=60 and the banner at y=2060.
                Canvas canvas = new Canvas(weChatBitmap);
                canvas.drawBitmap(cityNameBitmap, new Matrix(), null);
                canvas.drawBitmap(bytemapByScrollView, 0, cityNameBitmap.getHeight(), null);
                canvas.drawBitmap(bannerBitmap, 0, cityNameBitmap.getHeight() + bytemapByScrollView.getHeight(), null);
                wxShare(weChatBitmap);
                dialog.dismiss();
            }

            @Override
            public void onCircleOfFriendsClick() {
                //朋友圈分享
            }

            @Override
            public void onNegativeClick() {
                //取消
                dialog.dismiss();
            }
        }).show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }


    /**
     * 分享到微信 好友
     */
    private void wxShare(Bitmap bitmap) {
        // Builds the image message, then a 120 px wide thumbnail 80dp tall. The thumbnail is
        // scaled before the full bitmap is recycled, so the scaling still reads valid pixels.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imageObject;

        //设置缩略图
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 120, (int) getResources().getDimension(R.dimen.dimen_80dp), true);
        bitmap.recycle();
        // The thumbnail becomes PNG bytes and is recycled inside bmpToByteArray.
        wxMediaMessage.thumbData = bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = wxMediaMessage;
        // Scene 0 is the SDK's chat-session scene, matching the friends option.
        req.scene = 0;
        Constants.wx_api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Produces type followed by the current millisecond time, such as "img" plus digits, or
        // the bare time when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect. The bitmap is recycled only
     * after compress has written every byte. Closing a ByteArrayOutputStream has no effect, so the
     * result is already complete.
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press finishes the activity directly, skipping the fragment back stack.
        // Held-key repeats go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with PageEnd in onPause, so analytics time covers only the visible period.
        MobclickAgentUtil.PageStart(this, "page_now2");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.PageEnd(this, "page_now2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending MSG_SHOW_FRAGMENT so no fragments are built after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // Cleared only if it is still this instance's view, since a newer instance may already
        // have replaced the static value.
        if (scrollView1 == scrollView)
            scrollView1 = null;
        if (powerAlertHelper != null)
            powerAlertHelper.dismiss();
    }

    @Override
    public void finish() {
        super.finish();
        // Because finish is overridden, every closing path, including back, no network and missing
        // data, returns to the home screen for the city when the activity was opened from a
        // widget.
        if (fromWidget) {
            WidgetHelper.launchHome(this, currentCity);
        }
    }

    /**
     * Puts only the facts bean, so the city falls back to DataObserver's current city and
     * fromWidget stays false.
     */
    public static void enter(Context context, WeatherFactsBean.ResultBean bean) {
        Intent intent = new Intent(context, LiveDetailsActivity.class);
        intent.putExtra("weatherFactsBean", bean);
        context.startActivity(intent);
    }

    private static final int MSG_SHOW_FRAGMENT = 1;
}
