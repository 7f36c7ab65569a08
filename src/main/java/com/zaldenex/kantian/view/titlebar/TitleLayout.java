/*
 * Builds a title bar in code from a back icon, a centered single-line title and a right-hand row
 * of settings and menu icons, styled from a TitleTheme. bind() attaches it to an activity: the
 * back icon finishes the activity, the activity title fills an empty title, and each ScrollView or
 * NestedScrollView found under the content view reports its scroll position. Once scrollY passes
 * half of maxScrollY, the bar switches from normalTheme to scrollTheme, updates the status bar
 * text and notifies the listener; scrolling back below the threshold switches it back. The color
 * and icon setters also write into normalTheme, so their values return after a switch back.
 */
package com.zaldenex.kantian.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.StatusBarUtils;

/**
 * 通用标题栏：返回、标题、设置与菜单按钮。页面滚动超过 maxScrollY 的一半时由 normalTheme 切换到 scrollTheme。
 */
public class TitleLayout extends FrameLayout {

    public interface OnThemeChangedListener {
        void onThemeChanged(TitleLayout titleLayout, TitleTheme theme, boolean isStatusBarDark);
    }

    private final ImageView backView;
    private final TextView titleView;
    private final ImageView settingView;
    private final ImageView menuView;
    /**
     * Starts from the TitleTheme defaults; the constructor replaces its background with the
     * layout's color background when there is one.
     */
    private final TitleTheme normalTheme = new TitleTheme();
    /**
     * The look after scrolling: white background, black text, dark status bar text and a dark back
     * icon. Callers can change it through getScrollTheme().
     */
    private final TitleTheme scrollTheme = new TitleTheme().setBackgroundColor(Color.WHITE).setTextColor(Color.BLACK)
            .setStatusBarDark(true).setBackIcon(R.drawable.title_back_black);
    private Activity activity;
    /**
     * Zero disables theme switching until setMaxScrollY receives a positive value.
     */
    private int maxScrollY = 0;
    /**
     * Records which theme is applied. A change is acted on only when the scroll position crosses
     * the threshold, so repeated scroll events on the same side do not reapply the theme.
     */
    private boolean scrolled = false;
    private OnThemeChangedListener onThemeChangedListener;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 44dp is both the bar's minimum height and the side of each icon's square cell.
        int size = dp(44);
        backView = new ImageView(context);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        addView(backView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size, Gravity.CENTER);
        // Side margins of two icon widths (88dp) keep the title clear of the icons; with both
        // right icons shown, the right row is exactly 88dp wide.
        titleLp.leftMargin = titleLp.rightMargin = size * 2;
        addView(titleView, titleLp);
        LinearLayout right = new LinearLayout(context);
        settingView = new ImageView(context);
        menuView = new ImageView(context);
        for (ImageView v : new ImageView[]{settingView, menuView}) {
            v.setScaleType(ImageView.ScaleType.CENTER);
            // The right icons stay hidden until a setter supplies an icon or a listener.
            v.setVisibility(GONE);
            right.addView(v, new LinearLayout.LayoutParams(size, size));
        }
        addView(right, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size, Gravity.END | Gravity.CENTER_VERTICAL));
        if (attrs != null) {
            // Reads android:text from the raw attributes. A value starting with "@" is a resource
            // reference that this raw read does not resolve, so it is skipped.
            CharSequence title = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            if (title != null && !title.toString().startsWith("@")) titleView.setText(title);
        }
        setMinimumHeight(size);
        // 布局里写的背景色即常态背景
        if (getBackground() instanceof ColorDrawable) normalTheme.setBackgroundColor(((ColorDrawable) getBackground()).getColor());
        // Applied before any bind, so the bar shows the normal theme even if it is never bound.
        applyTheme(normalTheme);
    }

    private int dp(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 44dp at density 2.75
        // gives 121.5, which truncates to 121.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public TitleLayout bind(Activity activity) {
        this.activity = activity;
        // Replaces any back listener set earlier, so to override it, call setBackListener after
        // bind.
        backView.setOnClickListener(v -> activity.finish());
        CharSequence title = activity.getTitle();
        // A title from the layout or from setTitle takes precedence over the activity title.
        if (titleView.getText().length() == 0 && title != null) titleView.setText(title);
        // Only scroll containers present at bind time are found; views added later are not
        // watched.
        watchScroll(activity.findViewById(android.R.id.content));
        return this;
    }

    /** immersion 为 true 时标题栏延伸到状态栏下 */
    public TitleLayout bind(Activity activity, boolean immersion) {
        bind(activity);
        if (immersion) {
            // Uses normalTheme's current background and status bar darkness, so set those before
            // this call.
            StatusBarUtils.setImmersionStatusBar(activity, this, normalTheme.getBackgroundColor(), normalTheme.isStatusBarDark());
        }
        return this;
    }

    // 找到页面里的滚动容器，按滚动距离切换主题
    private void watchScroll(View view) {
        if (view instanceof ScrollView || view instanceof NestedScrollView) {
            // Replaces any scroll listener already on that view. Recursion stops here, so scroll
            // views nested inside this one are not watched.
            view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onScroll(y));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) watchScroll(group.getChildAt(i));
        }
    }

    private void onScroll(int scrollY) {
        // A scroll before maxScrollY is set leaves scrolled unchanged.
        if (maxScrollY <= 0) return;
        // The test is strictly greater than half. With maxScrollY 300 (half 150), scrollY 150
        // keeps the normal theme and 151 switches.
        boolean nowScrolled = scrollY > maxScrollY / 2;
        if (nowScrolled != scrolled) {
            scrolled = nowScrolled;
            TitleTheme theme = scrolled ? scrollTheme : normalTheme;
            applyTheme(theme);
            // Status bar text follows the applied theme only when the bar is bound to an activity.
            if (activity != null) StatusBarUtils.setStatusBarDarkText(activity, theme.isStatusBarDark());
            if (onThemeChangedListener != null) {
                onThemeChangedListener.onThemeChanged(this, theme, theme.isStatusBarDark());
            }
        }
    }

    private void applyTheme(TitleTheme theme) {
        // Only the background, text color, back icon and menu icon are applied. A menu icon of 0
        // leaves the current image in place; e.g. scrollTheme has none, so switching to it keeps
        // the normal menu icon.
        setBackgroundColor(theme.getBackgroundColor());
        titleView.setTextColor(theme.getTextColor());
        backView.setImageResource(theme.getBackIcon());
        if (theme.getMenuIcon() != 0) {
            menuView.setImageResource(theme.getMenuIcon());
        }
    }

    public TitleTheme getNormalTheme() {
        return normalTheme;
    }

    public TitleTheme getScrollTheme() {
        return scrollTheme;
    }

    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = maxScrollY;
    }

    public void setOnThemeChangedListener(OnThemeChangedListener listener) {
        this.onThemeChangedListener = listener;
    }

    public void setStatusBarDarkText(boolean dark) {
        // Stored in normalTheme so that immersion setup and switching back from the scroll theme
        // use it. It is applied right away through the bound activity, or, if unbound, through the
        // context when that is an activity.
        normalTheme.setStatusBarDark(dark);
        if (activity != null) StatusBarUtils.setStatusBarDarkText(activity, dark);
        else if (getContext() instanceof Activity) StatusBarUtils.setStatusBarDarkText((Activity) getContext(), dark);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    /**
     * Applies to the view at once, even while scrollTheme is showing, and is restored on each
     * switch back to the normal theme.
     */
    public void setTitleColor(int color) {
        normalTheme.setTextColor(color);
        titleView.setTextColor(color);
    }

    public void setBackIcon(int resId) {
        normalTheme.setBackIcon(resId);
        backView.setImageResource(resId);
    }

    public void setBackIcon(int resId, OnClickListener listener) {
        setBackIcon(resId);
        setBackListener(listener);
    }

    public void setBackListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * Stored in normalTheme. Because scrollTheme has no menu icon, the icon stays shown after
     * scrolling.
     */
    public void setMenuIcon(int resId) {
        normalTheme.setMenuIcon(resId);
        menuView.setImageResource(resId);
        menuView.setVisibility(VISIBLE);
    }

    public void setMenuIcon(int resId, OnClickListener listener) {
        setMenuIcon(resId);
        setMenuListener(listener);
    }

    public void setMenuListener(OnClickListener listener) {
        // Supplies a default share icon when none is set, so the listener never sits on an empty
        // view.
        if (menuView.getDrawable() == null) setMenuIcon(R.drawable.title_share_white);
        menuView.setVisibility(VISIBLE);
        menuView.setOnClickListener(listener);
    }

    public void setSettingListener(OnClickListener listener) {
        // The settings icon has no entry in TitleTheme, so theme switches never change it.
        if (settingView.getDrawable() == null) settingView.setImageResource(R.mipmap.mine_settings_icon);
        settingView.setVisibility(VISIBLE);
        settingView.setOnClickListener(listener);
    }
}
