/*
 * Holds one look for the title bar as chainable setters that return this, so a theme can be built
 * in one expression. The defaults are a transparent background, white text, a light back icon,
 * light status bar text and no menu icon.
 */
package com.zaldenex.kantian.view.titlebar;

import android.graphics.Color;

import com.zaldenex.kantian.R;

/**
 * 标题栏主题：背景、文字、分割线颜色，返回与菜单图标，状态栏文字深浅
 */
public class TitleTheme {
    private boolean statusBarDark = false;
    private int textColor = Color.WHITE;
    private int dividerColor = Color.TRANSPARENT;
    private int backgroundColor = Color.TRANSPARENT;
    private int backIcon = R.drawable.title_back_white;
    /**
     * 0 means no menu icon; TitleLayout then keeps whatever menu image is already showing.
     */
    private int menuIcon = 0;

    public boolean isStatusBarDark() {
        return statusBarDark;
    }

    public TitleTheme setStatusBarDark(boolean statusBarDark) {
        this.statusBarDark = statusBarDark;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public TitleTheme setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public TitleTheme setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public TitleTheme setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public int getBackIcon() {
        return backIcon;
    }

    public TitleTheme setBackIcon(int backIcon) {
        this.backIcon = backIcon;
        return this;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public TitleTheme setMenuIcon(int menuIcon) {
        this.menuIcon = menuIcon;
        return this;
    }
}
