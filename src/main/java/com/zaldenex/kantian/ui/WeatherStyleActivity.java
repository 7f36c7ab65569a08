/*
 * Screen for choosing between two weather display styles, stored as the string "" or "1". The
 * current choice is read from AppCache into appStytle when the activity is created and painted
 * onto two setting buttons in initView. An observer on DataObserver's shared style LiveData
 * repaints them whenever any screen posts a new value. Tapping a setting button saves the choice
 * and posts it, which drives that observer; the second style needs a VIP account. Tapping a
 * preview image opens WeatherStyleInfoActivity for that style.
 */
package com.zaldenex.kantian.ui;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.databinding.ActivityWeatherStytleBinding;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.mvvm.vm.WeatherStytleVM;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.view.StatusBarUtil;

public class WeatherStyleActivity extends BaseMvvmActivity<WeatherStytleVM, ActivityWeatherStytleBinding> {
    /**
     * Read once at construction, then kept current by the observer and both setting-button
     * handlers. Those handlers use it to skip re-selecting the style already in use.
     */
    String appStytle = AppCache.INSTANCE.getAppStytle();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setFullScreen();

        // The outline shadow colour setters exist only from API 28, so older devices skip them and
        // keep the default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mDatabind.cardview1.setOutlineAmbientShadowColor(Color.parseColor("#888888"));
            mDatabind.cardview1.setOutlineSpotShadowColor(Color.parseColor("#888888"));

            mDatabind.cardview2.setOutlineAmbientShadowColor(Color.parseColor("#888888"));
            mDatabind.cardview2.setOutlineSpotShadowColor(Color.parseColor("#888888"));

        }

        // Any value other than "" counts as the second style here. For example, a stored "1" takes
        // the else branch: tvSetting2 shows "使用中" in blue and tvSetting1 shows "使用" in white. The
        // observer repeats this painting, so both copies must change together.
        if ("".equals(appStytle)) {
            mDatabind.tvSetting1.setTextColor(Color.parseColor("#0080ff"));
            mDatabind.tvSetting2.setTextColor(Color.parseColor("#ffffff"));

            mDatabind.tvSetting1.setText("使用中");
            mDatabind.tvSetting2.setText("使用");

            mDatabind.tvSetting1.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke_0080ff_corner_13);
            mDatabind.tvSetting2.setBackgroundResource(R.drawable.bg_solid_0080ff_corner_180);
        } else {
            mDatabind.tvSetting2.setText("使用中");
            mDatabind.tvSetting1.setText("使用");

            mDatabind.tvSetting1.setTextColor(Color.parseColor("#ffffff"));
            mDatabind.tvSetting2.setTextColor(Color.parseColor("#0080ff"));

            mDatabind.tvSetting2.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke_0080ff_corner_13);
            mDatabind.tvSetting1.setBackgroundResource(R.drawable.bg_solid_0080ff_corner_180);

        }
    }

    @Override
    public void setObserver() {
        DataObserver.INSTANCE.getChangeStytle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // keep the selected style in sync when it is changed elsewhere
                appStytle = s;
                // setValue delivers synchronously to active observers on the main thread, so this
                // also runs inside this screen's own button taps. A change posted by
                // WeatherStyleInfoActivity while this screen is stopped arrives here once it
                // starts again.
                if ("".equals(s)) {
                    mDatabind.tvSetting1.setTextColor(Color.parseColor("#0080ff"));
                    mDatabind.tvSetting2.setTextColor(Color.parseColor("#ffffff"));

                    mDatabind.tvSetting1.setText("使用中");
                    mDatabind.tvSetting2.setText("使用");

                    mDatabind.tvSetting1.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke_0080ff_corner_13);
                    mDatabind.tvSetting2.setBackgroundResource(R.drawable.bg_solid_0080ff_corner_180);
                } else {
                    mDatabind.tvSetting2.setText("使用中");
                    mDatabind.tvSetting1.setText("使用");

                    mDatabind.tvSetting1.setTextColor(Color.parseColor("#ffffff"));
                    mDatabind.tvSetting2.setTextColor(Color.parseColor("#0080ff"));

                    mDatabind.tvSetting2.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke_0080ff_corner_13);

                    mDatabind.tvSetting1.setBackgroundResource(R.drawable.bg_solid_0080ff_corner_180);
                }

            }
        });
    }

    @Override
    public void setListener() {
        mDatabind.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDatabind.imgStyle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "style" extra carries the same "" or "1" code that the info screen branches
                // on.
                openActivity(WeatherStyleInfoActivity.class, "style", "");
            }
        });

        mDatabind.imgStyle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(WeatherStyleInfoActivity.class, "style", "1");
            }
        });


        mDatabind.tvSetting1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the button of the style already in use does nothing: no write, post or
                // toast.
                if ("".equals(appStytle)) {

                } else {
                    appStytle = "";
                    AppCache.INSTANCE.setAppStytle(appStytle);
                    // Posting "" triggers the observer above, which repaints both buttons before
                    // the toast shows.
                    DataObserver.INSTANCE.getChangeStytle().setValue("");

                    ToastUtils.showToast(getContext(), "已切换至轻简自然主题");
                }
            }
        });

        mDatabind.tvSetting2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-VIP users are sent to the purchase flow and nothing is saved. The analytics
                // event below is logged only when a switch actually happens.
                if (!isVipUser()) {
                    openBuyVipV2(true);
                } else {
                    if ("1".equals(appStytle)) {

                    } else {
                        appStytle = "1";
                        DataObserver.INSTANCE.getChangeStytle().setValue("1");

                        AppCache.INSTANCE.setAppStytle(appStytle);

                        ToastUtils.showToast(getContext(), "已切换至雅韵国风主题");
                        MobclickAgentUtil.Event(MyApplication.getContext(), "weatherbackground_page",
                                "weatherbackground_page_guofeng_button_click");
                    }

                }
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change, both gaining and losing focus.
        StatusBarUtil.setLightStatusBar(getActivity(), true);
    }

}
