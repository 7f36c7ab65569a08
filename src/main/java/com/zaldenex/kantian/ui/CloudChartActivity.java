/*
 * Runs a satellite cloud-image viewer with a row of six satellite tabs, a world-map strip that
 * slides under them, a cloud image that can be stepped with a seek bar or played as a loop, and a
 * layer of falling stars. Choosing a satellite, by tapping a tab or by swiping the image or map,
 * goes through setCurrentSateType. That call centres the tab strip, slides the map to the
 * satellite's centre pixel, and then either shows frames already stored on the enum constant or
 * requests them. Playback is a main-looper Handler that playLoop reschedules every second, and the
 * paused flag set in onResume and onPause decides whether a tick changes the image. Full-screen
 * mode sits behind login and VIP checks and animates the image between the recorded chart height
 * and the chart-plus-drawer height.
 */
package com.zaldenex.kantian.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CloudChartBean;
import com.zaldenex.kantian.bean.Result;
import com.zaldenex.kantian.bean.ShowSendVipSuccess;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.VipBuyFailEvent;
import com.zaldenex.kantian.bean.enums.ImgType;
import com.zaldenex.kantian.bean.enums.SateType;
import com.zaldenex.kantian.dialog.VipBuyDialog;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetworkStatusUtils;
import com.zaldenex.kantian.util.Utils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.ListenerHorizontalScrollView;
import com.zaldenex.kantian.view.SendVipSuccessDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CloudChartActivity extends BaseActivity {
    /**
     * Values for mHandler's msg.what; handleMessage dispatches ENTER_ANIM and PLAYING and ignores
     * any other value.
     */
    private static final int ENTER_ANIM = 0;
    private static final int PLAYING = 1;
    private static final int PAUSED = 2;
    /**
     * Pixel size of the world-map artwork that SateType.centerPixel is measured in; fixX scales by
     * the view height divided by MAP_RAW_HEIGHT.
     */
    private static final float MAP_RAW_WIDTH = 1496f;
    private static final float MAP_RAW_HEIGHT = 178f;
    /**
     * Delays in milliseconds: PLAY_DELAY spaces frames during playback, and REPLAY_WAIT is both
     * the wait before playLoop retries when no next frame exists and the total time
     * runEnterAnimStart spreads its loads over.
     */
    private static final long PLAY_DELAY = 1000;
    private static final long START_RUN_DELAY = 50;
    private static final long REPLAY_WAIT = 2000;
    /**
     * Shared Glide options for every cloud-image load; loadImage and runEnterAnimStart call
     * placeholder on this instance so that the picture already shown fills the view while the next
     * one loads.
     */
    private final RequestOptions options = new RequestOptions().centerInside()
            .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
    /**
     * Enum constants in declaration order; initTabLayout maps index i to tab i, so the enum needs
     * at least six constants. Data set on a constant lives on that single shared instance, not on
     * this activity.
     */
    private final SateType[] sateTypes = SateType.values();
    /**
     * Filled in initTabLayout; an index here is the same index used by currTabPosition and
     * sateTypes.
     */
    private final RadioButton[] tabViews = new RadioButton[6];
    /**
     * Ten views built once by initStarLayout and re-added to rlStarLayout each time startPlayStar
     * runs.
     */
    private final List<ImageView> starViews = new ArrayList<>();
    private UserBean userBean;
    private RequestManager glideManager;
    private Call<Result<CloudChartBean>> httpCall;
    VipBuyDialog buyDialog;
    private Dialog buyVipDialog, infoDialog;
    private ConstraintLayout.LayoutParams ivCloudChartParams;
    private LinearLayout.LayoutParams svCloudChartParams;
    /**
     * isFullScreen turns off swipe handling on the cloud image and selects which start and end
     * heights the size animation uses.
     */
    private boolean isFullScreen = false;
    /**
     * Makes the first-layout work in initTabLayout run once, although the global layout listener
     * fires on every layout pass.
     */
    private boolean initSelectedSate = false;
    /**
     * checking blocks re-entry in the radio-group listener; playing is true while the handler loop
     * is live; paused starts true so ticks change nothing until onResume.
     */
    private boolean checking = false, playing = false, paused = true;
    /**
     * Enter-animation state: enterAnimStart lets runEnterAnim run once, and enterAnimEnd stops
     * runEnterAnimStart from rescheduling itself.
     */
    private boolean enterAnimFirst = true, enterAnimStart = false, enterAnimEnd = false;
    /**
     * Counts thumbnail loads during the enter animation; loading stops at twice the frame count
     * while the reschedule keeps running until enterAnimEnd.
     */
    private int enterAnimLoadCount = 0;
    private int enterAnimPosition = 0;
    private SateType sateType = SateType.FY4A;
    private ImgType imgType = ImgType.THUMBNAIL;
    /**
     * Index into the current satellite's thumbnail and time series; currTabPosition starts at 2,
     * so the third tab is the one centred on the first layout.
     */
    private int currPlayPosition = 0;
    private int currTabPosition = 2;
    /**
     * Heights recorded by listenSizeChange from the first non-zero layout outside full screen,
     * plus the padding correction, which is computed while it is still 0.
     */
    private int chartLayoutHeight = 0, drawerLayoutHeight = 0, reducePadding;
    /**
     * Requests data again whenever the network reconnects; onDestroy removes this listener.
     */
    private NetworkStatusUtils.SimpleNetworkChangedListener listener = new NetworkStatusUtils.SimpleNetworkChangedListener() {
        @Override
        public void onConnected(String networkType, String networkName) {
            loadData();
        }
    };
    /**
     * Turns each animated value from translateX into the map's translationX, so a translation
     * stands in for scrolling.
     */
    final ValueAnimator.AnimatorUpdateListener mapTranslateListener = animation -> this.ivWorldMap.setTranslationX(
            (Float) animation.getAnimatedValue());

    /**
     * Same as the map listener but moves the whole tab strip, which setSelectedTabCenter uses to
     * centre the chosen tab.
     */
    final ValueAnimator.AnimatorUpdateListener tabTranslateListener = animation -> this.radioGroup.setTranslationX(
            (Float) animation.getAnimatedValue());

    /**
     * Bound to the main looper, so both playLoop and runEnterAnimStart run on the UI thread when
     * their delayed messages arrive.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ENTER_ANIM:
                    runEnterAnimStart();
                    break;
                case PLAYING:
                    playLoop();
                    break;
                default:
                    break;
            }
        }
    };

    public static void enter(Activity ma) {
        ma.startActivity(new Intent(ma, CloudChartActivity.class));

    }


    /**
     * Links the enum constants into a prev/next chain, keeps the layout-params objects that the
     * full-screen animation later edits in place, and registers an observer on the VIP data.
     */
    @Override
    public void initData() {
        userBean = UserBean.currentUserInfo(this);
        glideManager = Glide.with(this);
        int length = sateTypes.length;
        // Example with constants A, B, C: A.prev is null and A.next is B, B sits between A and C,
        // and C.next is null. The first branch reads index 1, so at least two constants are
        // needed.
        for (int i = 0; i < length; i++) {
            if (i == 0) {
                sateTypes[i].prev = null;
                sateTypes[i].next = sateTypes[i + 1];
            } else if (i == length - 1) {
                sateTypes[i].prev = sateTypes[i - 1];
                sateTypes[i].next = null;
            } else {
                sateTypes[i].prev = sateTypes[i - 1];
                sateTypes[i].next = sateTypes[i + 1];
            }
        }
        // Kept as fields because the full-screen animation mutates these same objects. They
        // fill the parent when the view had none.
        svCloudChartParams = (LinearLayout.LayoutParams) svCloudChart.getLayoutParams();
        ivCloudChartParams = (ConstraintLayout.LayoutParams) ivCloudChart.getLayoutParams();

        if (svCloudChartParams == null)
            svCloudChartParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (ivCloudChartParams == null)
            ivCloudChartParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ivCloudChart.setLayoutParams(ivCloudChartParams);
        svCloudChart.setLayoutParams(svCloudChartParams);
        DataObserver.INSTANCE.getBugVipData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
    }

    /**
     * Wires the title share button, the touch, seek and scroll listeners, and then the tabs, stars
     * and size tracking; most sizing waits for layout because it reads rootLayout's width.
     */
    @Override
    protected void initView() {
        setTitleLayout(R.id.titleLayout);
        setImmersionStatusBar();
        titleLayout.setMenuListener(v -> {
            if (!ClickUtils.isFastClick()) {
                setEvent("ev_shc_button_click", " btn_share_historical_climate");
                setEvent("share_button_click", "worldweather");
                shareScreenImage(rootLayout);
            }
        });
        NetworkStatusUtils.INSTANCE.addListener(listener);

        // Keeps the image centred inside the horizontal scroll view after each layout. Example:
        // right edge 1200 in a 1000-wide scroll view gives scrollX 100, so the same width is
        // hidden on each side when the left edge is 0.
        ivCloudChart.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            svCloudChart.setScrollX((right - svCloudChart.getWidth()) / 2);
        });
        // Outside full screen, this handler takes the whole gesture and turns it into a tab
        // change. A swipe of more than 50 px to the right picks the previous satellite and more
        // than 50 px to the left picks the next. Example: down at x 300 and up at x 380 moves 80,
        // so showLastSate runs.
        ivCloudChart.setOnTouchListener(new View.OnTouchListener() {
            float cloudChartDownX = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // In full screen it returns false, so the scroll view receives the gesture and the
                // user can pan the larger image.
                if (isFullScreen) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stops the scroll view and its ancestors from intercepting the rest of
                        // this gesture; the flag is released on up or cancel.
                        svCloudChart.requestDisallowInterceptTouchEvent(true);
                        cloudChartDownX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        svCloudChart.requestDisallowInterceptTouchEvent(false);
                        float move = event.getX() - cloudChartDownX;
                        if (move > 50) {
                            showLastSate();
                        } else if (move < -50) {
                            showNextSate();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // touched is true only while the user drags the thumb. A drag during playback stops the
        // player on the first change and drops that change, and later changes apply because
        // playing is then false. setProgress calls made by playback arrive with touched false and
        // playing true, so they are ignored and do not re-enter setCurrentImagePosition.
        sbSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            boolean touched = false;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (touched && playing) {
                    stopPlayer();
                    return;
                }
                if (!playing) {
                    setCurrentImagePosition(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touched = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                touched = false;
            }
        });

        svCloudChart.addOnScrollListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Log.e(TAG, "svCloudChart滚动X " + oldScrollX + " >>> " + scrollX);
        });

        // The same 50 px swipe rule as the cloud image, applied to the map strip in every mode and
        // without blocking parent interception.
        ivWorldMap.setOnTouchListener(new View.OnTouchListener() {
            float mapDownX = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mapDownX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        float move = event.getX() - mapDownX;
                        if (move > 50) {
                            showLastSate();
                        } else if (move < -50) {
                            showNextSate();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Sets windowed mode without animation before any sizes exist, which also stops the
        // player.
        switchFullScreen(false);
        initTabLayout();
        initStarLayout();
        listenSizeChange();
    }

    /**
     * The drawer height is recorded once, the first time it lays out visible with a positive
     * height outside full screen, and it is never updated after that. The chart listener does the
     * same for chartLayoutHeight. switchFullScreen animates between these two stored values.
     */
    private void listenSizeChange() {
        // 监听抽屉布局尺寸变化，记录其高度
        llDrawerLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int drawerWidth = llDrawerLayout.getVisibility() == View.VISIBLE ? bottom - top : 0;
                if (drawerLayoutHeight == 0 && drawerWidth > 0 && !isFullScreen) {
                    drawerLayoutHeight = drawerWidth;
                }
            }
        });
        //监听地图尺寸变化，来计算地图留白是否合适
        ivCloudChart.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int chartWidth = v.getVisibility() == View.VISIBLE ? bottom - top : 0;
                if (chartLayoutHeight == 0 && chartWidth > 0 && !isFullScreen) {
                    chartLayoutHeight = chartWidth;
                }
                if (reducePadding == 0) {
                    // Scales a 56.5-unit side gap from a 375-unit-wide design to the real width
                    // and pads the image by the difference from its current gap. Example: root
                    // 1080 and image 900 give a design gap of 162.72 and a current gap of 90, so
                    // the padding is 72 on every side. A result that truncates to 0 is computed
                    // again on the next layout.
                    float designPadding = (56.5f * rootLayout.getWidth()) / 375f;
                    float currPadding = (rootLayout.getWidth() - ivCloudChart.getWidth()) / 2f;
                    reducePadding = (int) (designPadding - currPadding);
                    Log.e(TAG, "屏幕宽：" + rootLayout.getWidth() + "  换算UI左间距："+designPadding+"  校正后应需要的间距:" + reducePadding);
                    ivCloudChart.setPadding(reducePadding, reducePadding, reducePadding, reducePadding);
                }
            }
        });
    }

    /**
     * The params must be RelativeLayout ones because startPlayStar casts them to
     * RelativeLayout.LayoutParams to set a left margin.
     */
    private void initStarLayout() {
        starViews.clear();
        for (int i = 0; i < 10; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            starViews.add(imageView);
        }
    }

    /**
     * 设置随机星星参数，并开始流星动画
     */
    private boolean startPlayStar() {
        // Returns false before the root has been measured. removeAllViews comes first because
        // adding a view that already has a parent would throw. Left margins fall between 0.6 and
        // 2.3 root widths, so with width 1080 a star starts between x 648 and 2484 and many start
        // past the right edge. Durations and offsets are whole seconds from Utils.getRandom, so
        // the stars fall out of step.
        int size = starViews.size();
        if (rootLayout.getWidth() == 0) {
            return false;
        }
        int minLeft = (int) (rootLayout.getWidth() * 0.6f);
        int maxLeft = (int) (rootLayout.getWidth() * 2.3f);
        rlStarLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            int duration = Utils.getRandom(6, 10) * 1000;
            int startOffset = Utils.getRandom(1, 4) * 1000;
            float alpha = Utils.getRandom(5, 10) / 10f;
            ImageView imageView = starViews.get(i);
            rlStarLayout.addView(imageView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.leftMargin = Utils.getRandom(minLeft, maxLeft);
            imageView.setLayoutParams(layoutParams);
            imageView.setAlpha(alpha);
            imageView.setImageResource(getRandomStart());
            imageView.startAnimation(getMeteorAnim(duration, startOffset));
        }
        return true;
    }

    private void stopStarAnim() {
        if (starViews.size() > 0) {
            for (int i = 0; i < starViews.size(); i++) {
                if (starViews.get(i).getAnimation() != null)
                    starViews.get(i).getAnimation().cancel();
            }
        }
    }


    /**
     * 随机星星坐标移动并在当前页显示，且循环不同速度降落，非同时
     */
    private Animation getMeteorAnim(long duration, long startOffset) {
        // Moves the star left by three of its own widths and down from 0.2 of its own height above
        // its spot to one height below it. The animation repeats without end, and the start offset
        // delays only the first run.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -3f,
                Animation.RELATIVE_TO_SELF, -0.2f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setRepeatMode(TranslateAnimation.INFINITE);
        animation.setRepeatCount(TranslateAnimation.INFINITE);
        animation.setDuration(duration);
        animation.setStartOffset(startOffset);
        return animation;
    }

    /**
     * Picks one of the two star drawables by the parity of a random number.
     */
    private int getRandomStart() {
        int random = Utils.getRandom(1, 100);
        return random % 2 == 0 ? R.drawable.cloud_chart_star1
                : R.drawable.cloud_chart_star2;
    }

    /**
     * Each tab gets its satellite's name and keeps the enum constant as its tag, which the
     * checked-change listener reads back.
     */
    private void initTabLayout() {
        tabViews[0] = tab0;
        tabViews[1] = tab1;
        tabViews[2] = tab2;
        tabViews[3] = tab3;
        tabViews[4] = tab4;
        tabViews[5] = tab5;
        // 初始化为默认数据
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setText(sateTypes[i].name);
            tabViews[i].setTag(sateTypes[i]);
        }
        // Also records the tapped tab's index, so a direct tap keeps currTabPosition in step the
        // same way setCurrentTab does. checking is cleared on every path out of the listener.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checking) {
                return;
            }
            checking = true;
            for (int i = 0; i < tabViews.length; i++) {
                if (tabViews[i].getId() != checkedId) {
                    continue;
                }
                SateType tag = (SateType) tabViews[i].getTag();
                if (tag != null) {
                    currTabPosition = i;
                    setCurrentSateType(tag, true);
                    checking = false;
                }
                break;
            }
            checking = false;
        });
        // Waits for the first layout because tab sizing, tab centring and star placement all read
        // rootLayout's width.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!initSelectedSate) {
                initSelectedSate = true;
                calculateTabSize();
                setCurrentSateType(sateType, true);
                startPlayStar();
            }
        });
    }

    /**
     * Example with a 1080-wide root: each tab is 216 wide, the group is 1296 wide for six tabs,
     * and its height is 216 × 26 / 69 = 81.39, which truncates to 81. Tabs use -1 (MATCH_PARENT)
     * for height. The group is wider than the screen and is placed by translation.
     */
    private void calculateTabSize() {
        // 每个标签宽为根布局的五分之一，高按 26:69 的比例
        int width = rootLayout.getWidth()/5;
        ViewGroup.LayoutParams layoutParams = radioGroup.getLayoutParams();
        layoutParams.width = tabViews.length * width;
        layoutParams.height = (int) (width*26f/69f);
        radioGroup.setLayoutParams(layoutParams);
        for (RadioButton tabView : tabViews) {
            ViewGroup.LayoutParams params = new RadioGroup.LayoutParams(width, -1);
            tabView.setLayoutParams(params);
        }
    }

    /**
     * A null type is ignored. Otherwise the chosen type is stored first, since the tab, map and
     * data steps all read this.sateType.
     */
    private void setCurrentSateType(SateType sateType, boolean updateMap) {
        if (sateType != null) {
            this.sateType = sateType;
            setSelectedTabCenter();
            setCloudChartData(updateMap);
        }
    }

    /**
     * parentCenterX holds the full width and is halved in the formula. Example: width 1080 and tab
     * width 216 with position 2 gives 432 − 540 + 108 = 0, so there is no shift. Position 4 gives
     * 864 − 540 + 108 = 432, so the strip moves to −432 and that tab's centre lands at 540.
     */
    private void setSelectedTabCenter() {
        float parentCenterX = rootLayout.getWidth();
        float tabWidth = rootLayout.getWidth() / 5f;
        float selectedLeft = currTabPosition * tabWidth;
        int targetX = (int) (selectedLeft - parentCenterX / 2f + tabWidth / 2f);
        translateX(radioGroup.getTranslationX(), -targetX, tabTranslateListener);
    }

    /**
     * Frames already stored on the enum constant are shown without a request. When none are
     * stored, a request is made only once initViewSuccess is set.
     */
    private void setCloudChartData(boolean updateMap) {
        if (updateMap) {
            updateMapCenter();
        }
        if (!sateType.getThumbSeries().isEmpty()) {
            setData();
        } else if (initViewSuccess) {
            loadData();
        }
    }

    @Override
    public void loadData() {
        getCloudChart();
    }

    /**
     * The spinner appears only when there is nothing to show yet. requestedType is captured so
     * that a late response is stored on the satellite that was requested, and the screen updates
     * only if that satellite is still selected. httpCall holds the latest call, which onDestroy
     * cancels.
     */
    public void getCloudChart() {
        Log.e(TAG, "正在请求云图数据");
        if (sateType.getThumbSeries().isEmpty()) showLoading();
        final SateType requestedType = sateType;
        httpCall = Mlog.defaultApi().getCloudChart(requestedType.value);
        httpCall.enqueue(new Callback<Result<CloudChartBean>>() {
            @Override
            public void onResponse(Call<Result<CloudChartBean>> call, Response<Result<CloudChartBean>> response) {
                hideLoading();
                Result<CloudChartBean> body = response.body();
                // A missing body or result ends the call silently, after the loading indicator is
                // already hidden.
                if (body == null || body.getResult() == null) {
                    return;
                }
                Log.e(TAG, "请求云图数据成功 " + body.getResult());
                requestedType.setData(body.getResult());
                if (requestedType == sateType) {
                    setData();
                }
            }

            @Override
            public void onFailure(Call<Result<CloudChartBean>> call, Throwable t) {
                loge("onFailure()==" + call.request() + "  Throwable== " + t.toString());
                if (t.getMessage() != null)
                    showToast(t.getMessage());
                hideLoading();
            }
        });
    }

    private void setData() {
        int count = sateType.getThumbSeries().size();
        // Max and progress both equal the last index, so the newest frame is selected.
        // Example: 24 frames gives max 23, progress 23. When the value changes and the player is
        // stopped, the progress callback also moves currPlayPosition there.
        int progress = count == 0 ? 0 : (count - 1);
        if (sbSeekBar != null) {
            sbSeekBar.setMax(progress);
            sbSeekBar.setProgress(progress, true);
        } else {
            return;
        }
        // Returns to windowed size without animation, which also stops playback, before the time
        // labels and the image at currPlayPosition are refreshed.
        switchFullScreen(false);
        setPlayerData();
        loadImageByPosition();
    }
    /**
     * Called by setCloudChartData()
     */
    private void updateMapCenter() {
        // The fixX result is negated, so a centre pixel to the right of screen centre moves the
        // map left.
        int fixedX = fixX(sateType.centerPixel);
        Log.e(TAG, "滚动地图到：" + sateType.centerPixel + " 实际值：" + fixedX);
        translateX(ivWorldMap.getTranslationX(), -fixedX, mapTranslateListener);
    }

    /**
     * 用平移动画模拟横向滚动
     */
    private void translateX(float scrollXSt, float scrollXOffset, ValueAnimator.AnimatorUpdateListener listener) {
        // Animates over 200 ms from the current translation to the target; the second argument is
        // the end value, not an offset.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(scrollXSt, scrollXOffset);
        valueAnimator.addUpdateListener(listener);
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * 数值动画，用于全屏切换时的尺寸变化
     */
    private void startValueAnim(float start, float end, ValueAnimator.AnimatorUpdateListener listener) {
        // Same 200 ms float animator as translateX, used here to drive layout sizes instead of
        // translation.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.addUpdateListener(listener);
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * 修正地图中间坐标
     */
    private int fixX(int centerPixelX) {
        // Example: a map view 89 high scales by 89 / 178 = 0.5, so centre pixel 800 becomes 400.
        // On a 1080-wide root that is 400 − 540 = −140, so updateMapCenter translates by +140 and
        // puts pixel 400 at the screen centre.
        int mapHeight = ivWorldMap.getHeight();
        float scaleWidth = mapHeight / MAP_RAW_HEIGHT;
        float fixX = centerPixelX * scaleWidth;
        return (int) (fixX - rootLayout.getWidth() / 2f);
    }

    /**
     * With no times both labels show 00:00. Otherwise they show the first and last entries through
     * formatHHmm.
     */
    private void setPlayerData() {
        List<String> times = sateType.getTimeSeries();
        int size = times.size();
        if (size > 0) {
            // 设置起止时间
            tvStartTime.setText(formatHHmm(times.get(0)));
            tvEndTime.setText(formatHHmm(times.get(size - 1)));
        } else {
            tvStartTime.setText("00:00");
            tvEndTime.setText("00:00");
        }
    }

    /**
     * Called by onClick()
     */
    public void startPlayer() {
        // Calls playLoop at once, so the first frame advances without waiting and the loop
        // schedules its own next tick.
        try {
            if (!playing) {
                playing = true;
                ivPlay.setImageResource(R.drawable.cloud_chart_stop);
                playLoop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every pending message, including enter-animation ticks, and can be called any number
     * of times.
     */
    public void stopPlayer() {
        try {
            playing = false;
            ivPlay.setImageResource(R.drawable.cloud_chart_play);
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only once and only when thumbnails exist. Its start callback begins the fast thumbnail
     * cycle in runEnterAnimStart. Its end callback sets enterAnimEnd, which makes the next queued
     * ENTER_ANIM message return, and shows the first thumbnail.
     */
    private void runEnterAnim() {
        List<String> thumbSeries = sateType.getThumbSeries();
        if (thumbSeries.size() <= 0 || enterAnimStart) {
            return;
        }
        enterAnimStart = true;
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.anim_zoomin);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                runEnterAnimStart();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                enterAnimEnd = true;
                mHandler.removeCallbacksAndMessages(ENTER_ANIM);
                String firstImg = sateType.getThumbSeries().get(0);
                glideManager.load(firstImg).dontAnimate().apply(options).into(ivCloudChart);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ivCloudChart.postDelayed(() -> ivCloudChart.startAnimation(animation), 40);
    }

    /**
     * Called by runEnterAnim()
     */
    private void runEnterAnimStart() {
        // Spreads up to twice the frame count of loads over REPLAY_WAIT. Example: 24 frames give
        // runCount 48, and 2000 / 48 − 4 = 37.67 truncates to a 37 ms interval. The next tick is
        // scheduled before any load, and the position wraps with modulo.
        if (enterAnimEnd) {
            return;
        }
        int listSize = sateType.getThumbSeries().size();
        // 最多加载总数两倍的次数
        float runCount = listSize * 2f;

        long anim_zoomin = (long) ((REPLAY_WAIT / runCount) - 4);

        mHandler.sendEmptyMessageDelayed(ENTER_ANIM, anim_zoomin);
        enterAnimPosition = (enterAnimPosition + 1) % listSize;
        if (enterAnimLoadCount >= runCount) {
            return;
        }
        String path = sateType.getThumbUrl(enterAnimPosition);
        if (path != null) {
            if (ivCloudChart.getDrawable() != null) {
                options.placeholder(ivCloudChart.getDrawable());
            }
            glideManager.load(path).dontAnimate().apply(options).into(ivCloudChart);
        }
        enterAnimLoadCount++;
    }

    /**
     * The next tick is queued before the paused check, so the loop keeps ticking in the background
     * but changes no views until onResume clears paused. getNextPositionLoop also writes
     * currPlayPosition, so with 24 frames position 23 wraps to 0.
     */
    private void playLoop() {
        List<String> paths = sateType.getThumbSeries();
        if (paths.isEmpty()) {
            stopPlayer();
            showToast("云图数据为空");
            return;
        }
        int nextPosition = getNextPositionLoop(currPlayPosition);
        if (nextPosition < 0) {
            currPlayPosition = 0;
            mHandler.sendEmptyMessageDelayed(PLAYING, REPLAY_WAIT);
            return;
        }
        mHandler.sendEmptyMessageDelayed(PLAYING, PLAY_DELAY);
        if (paused) {
            Log.e(TAG, "暂停中");
            return;
        }
        List<String> times = sateType.getTimeSeries();
        if (!times.isEmpty()) {
            String start = times.get(0);
            String end = times.get(times.size() - 1);
            tvStartTime.setText(formatHHmm(start));
            tvEndTime.setText(formatHHmm(end));
        }
        // While playing, the setProgress inside this call is ignored by the seek-bar listener, so
        // nothing recurses.
        setCurrentImagePosition(nextPosition);
    }

    /**
     * Updates the time label and then loads the URL that getOptimalUrl picks for this index. A
     * null URL clears the image.
     */
    private void loadImageByPosition() {
        int loadPosition = this.currPlayPosition;
        String timeStr = getCloudChartTime(loadPosition);

        tvCurrTime.setText(formatData(timeStr));
        String path = sateType.getOptimalUrl(loadPosition);
        if (path == null) {
            ivCloudChart.setImageDrawable(null);
            return;
        }
        loadImage(path);
    }

    /**
     * Each load uses the shown drawable as its placeholder and reports back through
     * glideRequestListener. A null URL does nothing.
     */
    private void loadImage(String url) {
        if (url == null) {
            return;
        }
        try {
            if (ivCloudChart.getDrawable() != null) {
                options.placeholder(ivCloudChart.getDrawable());
            }
            ivCloudChart.setTag(url);
            glideManager.load(url).apply(options)
                    .listener(glideRequestListener)
                    .into(ivCloudChart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed frame stops playback. A successful one passes its model string to
     * sateType.setCache. Returning false in both cases lets Glide carry on with its normal
     * handling of the target.
     */
    private final RequestListener<Drawable> glideRequestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
            stopPlayer();
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
            sateType.setCache(o.toString());
            return false;
        }
    };

    /**
     * Fast repeat clicks are dropped. The full-screen and VIP buttons share one path, and the play
     * button toggles between start and stop.
     */
    @OnClick({R.id.iv_vip, R.id.iv_play, R.id.iv_full, R.id.iv_info})
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_full:
            case R.id.iv_vip:
                onClickFullScreen();
                break;
            case R.id.iv_play:
                if (!playing) {
                    startPlayer();
                } else {
                    stopPlayer();
                }
                break;
            case R.id.iv_info:
                showInfoDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Leaving full screen is always allowed. Entering re-reads the user, sends a missing user to
     * login with request code 100, animates in for VIP users and opens the purchase dialog for
     * everyone else.
     */
    private void onClickFullScreen() {
        stopPlayer();
        if (isFullScreen) {
            switchFullScreen(false, true);
        } else {
            userBean = UserBean.currentUserInfo(this);
            if (userBean == null) {
                openActivity(LoginActivity.class, 100);
            } else
                if (userBean.isVIP()) {
                switchFullScreen(true, true);
            } else {
                openBuyVipV2();
                MobclickAgentUtil.Event(this, "member_window_show", "clould_page");
            }
        }
    }

    /**
     * Checks login again through UserCache and falls back to the login screen with the same
     * request code.
     */
    private void openBuyVipV2() {
        if (!UserCache.INSTANCE.isLogin()) {
            LoginActivity.enter(this, 100);
        } else {
            buyDialog = new VipBuyDialog(this);
            buyDialog.show();
        }
    }

    private void switchFullScreen(boolean isFullScreen) {
        switchFullScreen(isFullScreen, false);
    }

    /**
     * Entering full screen loads the URL that getOptimalUrl returns with its second argument true.
     * With anim set, the image width and height and the scroll view height grow from the chart
     * height to chart plus drawer height, or shrink back. Example: chart 900 and drawer 300
     * animate 900 to 1200. Setting weight to 0 lets the explicit height take effect inside the
     * LinearLayout. Without anim only the flag changes.
     */
    private void switchFullScreen(boolean isFullScreen, boolean anim) {
        this.isFullScreen = isFullScreen;
        if (this.isFullScreen) {
            String url = sateType.getOptimalUrl(currPlayPosition, true);
            loadImage(url);
        }
        if (anim) {
            float start, end;
            if (this.isFullScreen) {
                start = chartLayoutHeight;
                end = chartLayoutHeight + drawerLayoutHeight;
            } else {
                start = chartLayoutHeight + drawerLayoutHeight;
                end = chartLayoutHeight;
            }
            svCloudChartParams.weight = 0;
            startValueAnim(start, end, animation -> {
                int childHeight = (int) (float) (Float) animation.getAnimatedValue();
                Log.e(TAG, "动画执行 " + start + " -> " + end + " value = " + childHeight);
                ivCloudChartParams.width = childHeight;
                ivCloudChartParams.height = childHeight;
                svCloudChartParams.height = childHeight;
                svCloudChart.setLayoutParams(svCloudChartParams);
                ivCloudChart.setLayoutParams(ivCloudChartParams);
            });
        }
        stopPlayer();
    }

    /**
     * Out-of-range or empty input is ignored. Otherwise the index, the seek bar and the image move
     * together.
     */
    private void setCurrentImagePosition(int position) {
        int count = sateType.getThumbSeries().size();
        if (count == 0) {
            return;
        }
        if (position >= count || position < 0) {
            return;
        }
        this.currPlayPosition = position;
        sbSeekBar.setProgress(position);
        loadImageByPosition();
    }

    /**
     * A rightward swipe goes one tab left, and the bounds check in setCurrentTab ignores a move
     * past either end.
     */
    private void showLastSate() {
        int previousPosition = currTabPosition - 1;
        setCurrentTab(previousPosition);
    }

    private void showNextSate() {
        int nextPosition = currTabPosition + 1;
        setCurrentTab(nextPosition);
    }

    /**
     * setChecked fires the radio-group listener, which loads the new satellite, and the bold
     * marker moves from the old tab to the new one. Indices outside the six tabs are ignored.
     */
    private void setCurrentTab(int nextPosition) {
        if (nextPosition < 0 || nextPosition >= tabViews.length) {
            return;
        }
        tabViews[currTabPosition].getPaint().setFakeBoldText(false);

        tabViews[nextPosition].getPaint().setFakeBoldText(true);
        tabViews[nextPosition].setChecked(true);
        currTabPosition = nextPosition;
    }

    /**
     * Writes currPlayPosition as well as returning it, and returns -1 only when there are no
     * frames.
     */
    private int getNextPositionLoop(int position) {
        int count = sateType.getThumbSeries().size();
        if (count > 0) {
            currPlayPosition = (position + 1) % count;
            return currPlayPosition;
        }
        return -1;
    }

    /**
     * Returns null past the end of the time list, and formatData then returns null for the label.
     */
    private String getCloudChartTime(int position) {
        List<String> times = sateType.getTimeSeries();
        int count = times.size();
        if (count > 0 && count > position) {
            return times.get(position);
        }
        return null;
    }


    /**
     * Request code 100 is the login launched from this screen, so the user is reloaded after a
     * successful sign-in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                userBean = UserBean.currentUserInfo(this);
            }
        }
    }

    /**
     * Clearing paused lets the next playback tick change the image again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (buyDialog != null) {
            buyDialog.onResume();
        }
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Unregisters from EventBus to pair with the register in onStart, and drops the sticky success
     * event so it is not delivered again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        removeShowSuccessDialog();

        paused = true;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Releases everything this screen started: handler messages, the latest request, the info
     * dialog, Glide requests, the network listener, star animations and playback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (buyDialog != null) {
            buyDialog.onDestroy();
        }
        mHandler.removeCallbacksAndMessages(null);

        if (httpCall != null && !httpCall.isCanceled()) {
            httpCall.cancel();
        }

        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }

        if (glideManager != null) {
            try {
                glideManager.onDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        NetworkStatusUtils.INSTANCE.removeListener(listener);
        stopStarAnim();
        stopPlayer();

    }

    /**
     * Builds the dialog on first use and shows the same instance on later calls. The content view
     * is sized to three quarters of the root height, and setLayout then sizes the window to full
     * width and content height at the bottom. Playback stops either way.
     */
    public void showInfoDialog() {
        if (infoDialog == null) {
            infoDialog = new Dialog(this, R.style.dialog_bottom_fill);
            infoDialog.setCanceledOnTouchOutside(true);
            infoDialog.setCancelable(true);
            infoDialog.show();
            View inflate = View.inflate(this, R.layout.dialog_cloud_chart_info, null);
            TextView tvInfoContent = inflate.findViewById(R.id.dialog_message);
            tvInfoContent.setText(getText(R.string.cloud_chart_desc));
            inflate.findViewById(R.id.dialog_cancel).setOnClickListener(v -> {
                if (infoDialog != null) {
                    infoDialog.dismiss();
                }
            });

            Window window = infoDialog.getWindow();
            int height = (rootLayout.getHeight() / 4) * 3;
            int width = rootLayout.getWidth() - 2;
            window.setContentView(inflate, new ViewGroup.LayoutParams(width, height));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_bottom_show_anim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            infoDialog.show();
        }
        stopPlayer();
    }

    /**
     * Rebuilds the dialog on every call after dismissing any one still showing. The VIP button
     * closes it, calls openBuyVip and logs an event.
     */
    private void showBuyVipDialog() {
        if (buyVipDialog != null && buyVipDialog.isShowing()) {
            buyVipDialog.dismiss();
        }
        View inflate = View.inflate(this, R.layout.dialog_buy_vip_cloud_chart, null);
        buyVipDialog = new AlertDialog.Builder(this).setView(inflate).create();
        buyVipDialog.setCanceledOnTouchOutside(true);
        buyVipDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        inflate.findViewById(R.id.dialog_vip).setOnClickListener(v -> {
            buyVipDialog.dismiss();
            openBuyVip();
            MobclickAgentUtil.Event(this, "vip_page_show", "clould_page");
        });
        inflate.findViewById(R.id.dialog_cancel).setOnClickListener(v -> buyVipDialog.dismiss());
        buyVipDialog.show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cloud_chart;
    }

    @BindView(R.id.sb_seekBar)
    SeekBar sbSeekBar;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.tab0)
    RadioButton tab0;
    @BindView(R.id.tab1)
    RadioButton tab1;
    @BindView(R.id.tab2)
    RadioButton tab2;
    @BindView(R.id.tab3)
    RadioButton tab3;
    @BindView(R.id.tab4)
    RadioButton tab4;
    @BindView(R.id.tab5)
    RadioButton tab5;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.tv_curr_time)
    TextView tvCurrTime;


    @BindView(R.id.ll_control_layout)
    View llControlLayout;

    @BindView(R.id.ll_drawer_layout)
    View llDrawerLayout;


    @BindView(R.id.iv_cloud_chart)
    ImageView ivCloudChart;

    @BindView(R.id.iv_world_map)
    ImageView ivWorldMap;

    @BindView(R.id.iv_play)
    ImageView ivPlay;

    @BindView(R.id.content)
    RelativeLayout rootLayout;

    @BindView(R.id.iv_vip)
    ImageView ivVip;

    @BindView(R.id.rl_star_layout)
    RelativeLayout rlStarLayout;

    @BindView(R.id.sv_cloud_chart)
    ListenerHorizontalScrollView svCloudChart;


    /**
     * Reads characters 8–11 as hour and minute. A string whose characters 8–11 are 1230 gives
     * 12:30, and anything shorter than 12 gives null.
     */
    private String formatHHmm(String str) {
        return (str == null || str.length() < 12) ? null : str.substring(8, 10) + ":" + str.substring(10, 12);
    }

    /**
     * Splits the first 12 characters as 4-2-2 and 2:2. Example: 111122334455 becomes 1111-22-33
     * 44:55.
     */
    private String formatData(String str) {
        return (str == null || str.length() < 12) ? null : String.format("%s-%s-%s %s:%s", str.substring(0, 4), str.substring(4, 6), str.substring(6, 8), str.substring(8, 10), str.substring(10, 12));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here delivers any sticky UserBean or ShowSendVipSuccess event at once.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipBuyFailEvent event) {
        showRewardVideoDialog();
    }

    /**
     * Only a VIP user is taken. It replaces the cached user and hides the VIP button, while
     * non-VIP events leave both unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserBean userBean) {
        if (userBean != null && userBean.getIsVip() == 1) {
            this.userBean = userBean;
            ivVip.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the reward dialog follow only the first dismissal of the success dialog.
     */
    private boolean mIsShowedSendVipSuccess = false;

    private SendVipSuccessDialog mSendVipSuccessDialog;

    /**
     * Created on first use and reused. A dialog that is already showing is left alone.
     */
    private void showSendVipSuccessDialog() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = new SendVipSuccessDialog(this);
        }
        if (!mSendVipSuccessDialog.isShowing()) {
            mSendVipSuccessDialog.show();
            mSendVipSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!mIsShowedSendVipSuccess) {
                        showRewardVideoDialog();
                        mIsShowedSendVipSuccess = true;
                    }
                }
            });
        }
    }

    /**
     * Sticky, so a success posted before this screen registered still opens the dialog.
     * removeShowSuccessDialog clears it in onStop and finish.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowSendVipSuccess vipSuccess) {
        showSendVipSuccessDialog();
    }


    @Override
    public void finish() {
        super.finish();
        removeShowSuccessDialog();
    }

    /**
     * Removes the sticky success event if one is held, so a later screen does not show it again.
     */
    private void removeShowSuccessDialog() {
        ShowSendVipSuccess lineView = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess.class);
        if (lineView != null) EventBus.getDefault().removeStickyEvent(lineView);
    }
}
