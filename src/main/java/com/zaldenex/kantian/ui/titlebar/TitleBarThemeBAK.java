/*
 * Defines four fixed title-bar schemes. Each is built once as a TitleTheme when the enum loads and
 * is reached through the config field. The WHITE variants use white text and icons. The BLACK
 * variants use black text and icons and set the dark status-bar flag. Each _TRANSPARENT variant
 * matches its base except for a background with alpha 0x00.
 */
package com.zaldenex.kantian.ui.titlebar;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleTheme;

public enum TitleBarThemeBAK {
    /**
     * Colours are ARGB ints, so 0xFF000000 is opaque black and 0x00000000 is fully transparent.
     */
    WHITE(new TitleTheme()
            .setStatusBarDark(false)
            .setTextColor(0xFFFFFFFF)
            .setDividerColor(0xFFEFEFEF)
            .setBackgroundColor(0xFF000000)
            .setBackIcon(R.drawable.title_back_white)
            .setMenuIcon(R.drawable.title_share_white)),
    WHITE_TRANSPARENT(new TitleTheme()
            .setStatusBarDark(false)
            .setTextColor(0xFFFFFFFF)
            .setDividerColor(0xFFEFEFEF)
            .setBackgroundColor(0x00000000)
            .setBackIcon(R.drawable.title_back_white)
            .setMenuIcon(R.drawable.title_share_white)),
    BLACK(new TitleTheme()
            .setStatusBarDark(true)
            .setTextColor(0xFF000000)
            .setDividerColor(0xFFEFEFEF)
            .setBackgroundColor(0xFFFFFFFF)
            .setBackIcon(R.drawable.title_back_black)
            .setMenuIcon(R.drawable.title_share_black)),
    BLACK_TRANSPARENT(new TitleTheme()
            .setStatusBarDark(true)
            .setTextColor(0xFF000000)
            .setDividerColor(0xFFEFEFEF)
            .setBackgroundColor(0x00000000)
            .setBackIcon(R.drawable.title_back_black)
            .setMenuIcon(R.drawable.title_share_black));


    TitleBarThemeBAK(TitleTheme config) {
        this.config = config;
    }

    /**
     * Public and not final, so reassigning it changes the theme for every user of that constant.
     */
    public TitleTheme config;
}
