/*
 * A splash screen that asks the server for an advertisement for the current city, shows its first
 * image with a skip countdown, and then opens the next screen. onCreate sets up full-screen views
 * and starts the request, and the Retrofit callback starts a hidden fallback timer on
 * mHandlerTimer alongside a Glide load. When the image arrives, onResourceReady sets mIsLoadOver,
 * hides the mask and starts the visible countdown on mHandler. The countdown ending, a tap on the
 * skip label, the fallback timer running out, or a bad response all end in goNextPage, which
 * finishes this activity.
 */
package com.zaldenex.kantian.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AdvertisingSpaceBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.util.AppStatusManager;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.StatusBarUtils;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.view.AutoDimensionImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlashPageActivity extends AppCompatActivity {

    /**
     * Message codes for the two handlers: MSG_SHOW_TIME drives the visible skip countdown and
     * MSG_SHOW_TIME_DOWN drives the image-load fallback timer.
     */
    private final static int MSG_SHOW_TIME = 0x02;
    private final static int MSG_SHOW_TIME_DOWN = 0x03;
    private AutoDimensionImageView bgImageView;
    private TextView text_time;

    /**
     * Seconds shown on the skip label; a successful response replaces the default of 5 with the
     * parsed showTime.
     */
    private int time=5;
    /**
     * Seconds the fallback timer allows the image to load before it gives up and moves on.
     */
    private int timeDown=5;
    private ImageView maskIv;
    private AdvertisingSpaceBean advertisingSpaceBean;
    /**
     * True while the user has an ad detail page open; a countdown reaching zero then leaves
     * navigation to onActivityResult.
     */
    private boolean isGoToDetailPage;
    /**
     * Set once Glide delivers the image; the fallback timer checks it on each tick and stops
     * rescheduling once it is true.
     */
    private boolean mIsLoadOver;
    private RequestOptions options=new RequestOptions()
            //设置图片缓存方式
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * Returning false from both callbacks lets Glide carry on with its own handling; on a failed
     * load nothing here navigates, so the fallback timer opens the next page.
     */
    private RequestListener<Drawable> glideRequestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            mIsLoadOver=true;
            maskIv.setVisibility(View.GONE);
            intview();
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a present, non-null but empty "images" array skips straight ahead, before any
        // layout is inflated; a missing or null extra falls through to the normal splash.
        if(getIntent().hasExtra("images")){
            String[] images = getIntent().getStringArrayExtra("images");
            if (images!=null){
                if (images.length==0){
                    goNextPage();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_first_page);
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(0);
        AppStatusManager.setAppStatus(1);
        StatusBarUtils.setFullScreen(this);
        text_time = (TextView) findViewById(R.id.text_time);
        bgImageView = findViewById(R.id.as_image);
        maskIv = findViewById(R.id.mask_view);
        // A fromType of "advertise" hides the mask at once instead of waiting for the image to
        // load.
        if(getIntent().hasExtra("fromType")){
            String fromType=getIntent().getStringExtra("fromType");
            if(!TextUtils.isEmpty(fromType)&&"advertise".equals(fromType)){
                maskIv.setVisibility(View.GONE);
            }
        }
        text_time.setOnClickListener(v -> {
            goNextPage();
        });

        // The skip label stays hidden until intview runs after the image has loaded.
        text_time.setVisibility(View.GONE);

        getAdvertisingSpaceBean();

    }

    /**
     * Shows the label with the current value of time and schedules the first tick of mHandler one
     * second later.
     */
    private void intview() {
        text_time.setVisibility(View.VISIBLE);
        text_time.setText("跳过"+" "+time);
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_TIME, 1000);
    }

    private void timerDown(){
        mHandlerTimer.sendEmptyMessageDelayed(MSG_SHOW_TIME_DOWN,0);
    }

    /**
     * Each tick lowers time and updates the label. From 3 the label reads 3, then 2 and 1 a second
     * apart, and on 0 the next message is sent without delay, so navigation follows at once. If a
     * detail page is open when time reaches zero, the handler returns without rescheduling and
     * onActivityResult takes over.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_TIME:
                    if (time <= 0) { // 时间用完了就开始跳转
                        if (!isGoToDetailPage){
                            goNextPage();
                        }
                        return;
                    }
                    time--;
                    text_time.setText("跳过"+" "+time);
                    if (time == 0) {
                        mHandler.sendEmptyMessage(MSG_SHOW_TIME);
                    } else {
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_TIME, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    Handler mHandlerTimer = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_TIME_DOWN:
                    // This counts only while the image has not loaded. Once onResourceReady sets
                    // mIsLoadOver, the next message does nothing and is not rescheduled. From 5,
                    // the first message fires at once and logs 4, then 3, 2, 1 and 0 one second
                    // apart. One second after 0 is logged, the next message opens the next page.
                    if (timeDown <= 0&&!mIsLoadOver) { // 时间用完了就开始跳转
                        goNextPage();
                        return;
                    }else {
                        if (!mIsLoadOver) {
                            timeDown--;
                            LogUtil.INSTANCE.e("TIMER", "倒计时==" + timeDown);
                            if (timeDown >= 0) {
                                mHandlerTimer.sendEmptyMessageDelayed(MSG_SHOW_TIME_DOWN, 1000);
                            }
                        }

                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Requests the ad with the fixed arguments "ANDROID" and "SS" and the current city code. The
     * response selects one of three paths: an empty or missing response moves on, a response
     * without showTime moves on, and otherwise the fallback timer and the image load are started
     * and a tap handler is set.
     */
    private void getAdvertisingSpaceBean(){
        Mlog.defaultApi().getAdvertisingSpaceBean1("ANDROID","SS",DataObserver.getCurrentCity().getCityCode()).enqueue(new Callback<AdvertisingSpaceBean>() {
            @Override
            public void onResponse(Call<AdvertisingSpaceBean> call, Response<AdvertisingSpaceBean> response) {
                advertisingSpaceBean=response.body();
                try {
                    if(response.body() == null ||
                            response.body().getMsg().getImages()==null ||
                            response.body().getMsg().getImages().isEmpty()){
                        goNextPage();
                    } else {
                        String showUrl=advertisingSpaceBean.getMsg().getImages().get(0).getUrl();
                        String webUrl=advertisingSpaceBean.getMsg().getUrl();
                        String name=advertisingSpaceBean.getMsg().getName();

                        // The fallback timer starts before the image load so that a stalled load
                        // still leads to the next page after timeDown seconds.
                        timerDown();
                        loadBgPic(showUrl);

                        if (advertisingSpaceBean.getMsg().getShowTime()!=null){
                            // Integer.parseInt throws on a non-numeric showTime, which the catch
                            // below turns into goNextPage.
                            time= Integer.parseInt(advertisingSpaceBean.getMsg().getShowTime());
                            bgImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!ClickUtils.isFastClick(2000)){
                                        isGoToDetailPage=true;
                                        // A value beginning with "http" opens WebActivity with
                                        // request code 100, which onActivityResult checks; any
                                        // other non-empty value opens the VIP screen.
                                        if (!TextUtils.isEmpty(webUrl) && (webUrl.startsWith("http") || webUrl.startsWith("https"))){

                                            Intent intent=new Intent(FlashPageActivity.this,WebActivity.class);
                                            intent.putExtra("url",webUrl);
                                            intent.putExtra("title",name);
                                            startActivityForResult(intent,100);
                                        } else if (!TextUtils.isEmpty(webUrl)){
                                            VipActivity.enterForResult(FlashPageActivity.this,"activite_openscreen");
                                        }
                                    }
                                }
                            });
                        } else {
                            goNextPage();
                        }
                    }


                } catch (Exception e){
                    goNextPage();
                }

            }

            @Override
            public void onFailure(Call<AdvertisingSpaceBean> call, Throwable t) {
                goNextPage();
            }
        });
    }

    private void loadBgPic(String url) {
        Glide
                .with(this)
                .load(url)
                .apply(options)
                .listener(glideRequestListener)
                .into(bgImageView);
    }

    /**
     * The order of checks decides the destination: on first run the welcome screen, then the
     * add-city screen when no city is saved, otherwise the main screen after logging an exposure
     * event. Each path finishes this activity with the transition animation turned off.
     */
    private void goNextPage() {
        if (AppCache.INSTANCE.isFirstRun()) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        if (AppCache.INSTANCE.getCollectCity().isEmpty()){
            AddCityActivity.enter(FlashPageActivity.this,true);
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        MobclickAgentUtil.Event(this, "ev_hoe_page_home", "age_home_exposure1");

        startActivity(getActivityIntent());
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Passes the launch extras location, lonlat, push_type and alertid on to MainActivity; any
     * that are absent are forwarded as null.
     */
    private Intent getActivityIntent(){
        Intent intent=new Intent(FlashPageActivity.this,MainActivity.class);
        intent.putExtra("location",getIntent().getStringExtra("location"));
        intent.putExtra("lonlat",getIntent().getStringExtra("lonlat"));

        intent.putExtra("push_type",getIntent().getStringExtra("push_type"));
        intent.putExtra("alertid",getIntent().getStringExtra("alertid"));

        return intent;
    }

    /**
     * Clears both handlers so that a pending countdown or fallback tick cannot call goNextPage
     * again after this activity has started finishing.
     */
    @Override
    public void finish() {
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mHandlerTimer!=null){
            mHandlerTimer.removeCallbacksAndMessages(null);
        }
        super.finish();
    }

    /**
     * When the web page returns as cancelled and the visible countdown has already stopped at
     * zero, navigation happens here; if time is still above zero, mHandler is still ticking and
     * finishes the countdown itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        isGoToDetailPage=false;

        if(requestCode==100&resultCode==RESULT_CANCELED){
            if(time<=0){
                goNextPage();
            }
        }

    }
}
