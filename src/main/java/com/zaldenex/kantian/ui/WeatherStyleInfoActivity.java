/*
 * Detail page for one of two weather styles, picked by the "style" intent extra: "" or any other
 * value. initView reads the extra, sets the title and which use button shows, fills a ViewPager2
 * with that style's preview images, and builds a dot indicator kept in step with the pager both
 * ways. The use buttons write the choice to AppCache and post it to DataObserver's shared style
 * LiveData so other screens repaint. Selecting the second style requires VIP.
 */
package com.zaldenex.kantian.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.adapter.StyleImagePagerAdapter;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.databinding.ActivityWeatherStytleInfoBinding;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.mvvm.vm.WeatherStytleVM;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.view.DotIndicatorManager;
import com.zaldenex.kantian.view.ScalePageTransformerV2;
import com.zaldenex.kantian.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WeatherStyleInfoActivity extends BaseMvvmActivity<WeatherStytleVM, ActivityWeatherStytleInfoBinding> {

    /**
     * A single reused list: getImageUrls clears and refills this same instance and returns it, and
     * setupDots reads its size.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Null until setupDots runs at the end of initView, which is why the page callback checks it.
     */
    private DotIndicatorManager dotIndicatorManager = null;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setFullScreen();

        // getStringExtra returns null when the extra is absent, and Objects.equals(null, "") is
        // false, so a missing extra shows the second style. This must run before getImageUrls,
        // which branches on this field.
        style = getIntent().getStringExtra("style");

        if (Objects.equals(style, "")) {
            mDatabind.tvTitle.setText("轻简自然");

            mDatabind.tvUse.setVisibility(View.VISIBLE);
            // Set only when this style is active; otherwise the label keeps its layout text.
            // tvUserVip below works the same way, with any non-empty stored value counting as
            // active.
            if ("".equals(AppCache.INSTANCE.getAppStytle())) {
                mDatabind.tvUse.setText("使用中");
            }

            mDatabind.relatUseVip.setVisibility(View.GONE);
        } else {
            if (!"".equals(AppCache.INSTANCE.getAppStytle())) {
                mDatabind.tvUserVip.setText("使用中");
            }
            mDatabind.tvTitle.setText("雅韵国风");

            mDatabind.tvUse.setVisibility(View.GONE);

            mDatabind.relatUseVip.setVisibility(View.VISIBLE);
        }


        StyleImagePagerAdapter adapter = new StyleImagePagerAdapter(getActivity(), getImageUrls());
        mDatabind.viewPager2.setPageTransformer(new ScalePageTransformerV2(false));
        mDatabind.viewPager2.setAdapter(adapter);


        mDatabind.viewPager2.setOffscreenPageLimit(3);
        mDatabind.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (dotIndicatorManager != null) {
                    dotIndicatorManager.updateDots(position); // 同步小圆点
                }
            }
        });
        // Runs after the adapter is set, so imageUrls already holds 5 or 6 entries, which fixes
        // the dot count. Tapping a dot animates the pager there.
        setupDots();
    }

    String style = "";

    private void setupDots() {
        dotIndicatorManager = new DotIndicatorManager(mDatabind.dotContainer, this);
        dotIndicatorManager.createDots(imageUrls.size(), new DotIndicatorManager.OnDotClickListener() {
            @Override
            public void onDotClick(int position) {
                mDatabind.viewPager2.setCurrentItem(position, true);
            }
        });
    }

    public List<String> getImageUrls() {
        // Clearing first stops repeated calls from appending a second set. For example, style ""
        // gives five "n" names and any other style gives six "g" names.
        imageUrls.clear();
        if (Objects.equals(style, "")) {
            imageUrls.add("n1@3x.png");
            imageUrls.add("n2@3x.png");
            imageUrls.add("n3@3x.png");
            imageUrls.add("n4@3x.png");
            imageUrls.add("n5@3x.png");

        } else {
            imageUrls.add("g1@3x.png");
            imageUrls.add("g2@3x.png");
            imageUrls.add("g3@3x.png");
            imageUrls.add("g4@3x.png");
            imageUrls.add("g5@3x.png");

            imageUrls.add("g6@3x.png");
        }
        return imageUrls;
    }


    @Override
    public void setObserver() {

    }

    @Override
    public void setListener() {

        // 返回
        mDatabind.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDatabind.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads AppCache rather than a field, so it sees a change made on another screen.
                // Posting "" reaches any observer of the shared LiveData.
                if ("".equals(AppCache.INSTANCE.getAppStytle())) {
                    ToastUtils.showToast(WeatherStyleInfoActivity.this, "轻简自然主题正在使用中");
                } else {
                    AppCache.INSTANCE.setAppStytle("");

                    DataObserver.INSTANCE.getChangeStytle().setValue("");

                    mDatabind.tvUse.setText("使用中");
                }
            }
        });

        mDatabind.relatUseVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty stored value means the second style is active, so only a toast
                // shows. Otherwise non-VIP users go to the purchase flow and nothing is saved.
                if (!"".equals(AppCache.INSTANCE.getAppStytle())) {
                    ToastUtils.showToast(WeatherStyleInfoActivity.this, "雅韵国风主题正在使用中");
                } else {
                    if (isVipUser()) {
                        AppCache.INSTANCE.setAppStytle("1");

                        DataObserver.INSTANCE.getChangeStytle().setValue("1");

                        mDatabind.tvUserVip.setText("使用中");
                        MobclickAgentUtil.Event(MyApplication.getContext(), "weatherbackground_page",
                                "weatherbackground_page_guofeng_details_button_click");
                    } else {
                        openBuyVipV2(true);
                    }
                }
            }
        });

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.setLightStatusBar(getActivity(), true);
    }

}
