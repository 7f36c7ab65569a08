/*
 * Maps a typhoon level code to a Chinese level name and to one of two sets of background
 * drawables, one with rounded corners and one round. The five codes TD, TS, STS, TY and STY must
 * match exactly, including case. Any other text that starts with super, in any letter case, counts
 * as the strongest level. The three methods test the codes in the same order, so a new level must
 * be added to all three.
 */
package com.zaldenex.kantian.util;

import com.zaldenex.kantian.R;

public class TaifengUtil {

    /**
     * 获取台风等级名称
     */
    public static String getTfStrongerType(String typhoonLevel) {

        // Null has to be caught here because the later startsWith check calls a method on the
        // string.
        if (typhoonLevel == null) {
            return "";
        }
        if ("TD".equals(typhoonLevel)) {
            return "热带低压";
        }
        if ("STS".equals(typhoonLevel)) {
            return "强热带风暴";
        }
        if ("TS".equals(typhoonLevel)) {
            return "热带风暴";
        }
        if ("TY".equals(typhoonLevel)) {
            return "台风";
        }
        if ("STY".equals(typhoonLevel)) {
            return "强台风";
        }
        // This runs after the exact codes, so STY stays 强台风, while SuperTY or SUPER TY gives 超强台风.
        // Anything else, including lower-case td, falls through to an empty string.
        if (typhoonLevel.toLowerCase().startsWith("super")) {
            return "超强台风";
        }


        return "";
    }


    /**
     * 获取台风等级对应的背景图
     */
    public static int getTfStrongerDrawable(String typhoonLevel) {
        if ("TD".equals(typhoonLevel)) {
            return R.drawable.bg_89ff23_round_corner_2;
        }
        if ("STS".equals(typhoonLevel)) {
            return R.drawable.bg_ffbe00_round_corner_2;
        }
        if ("TS".equals(typhoonLevel)) {
            return R.drawable.bg_ffe100_round_corner_2;
        }
        if ("TY".equals(typhoonLevel)) {
            return R.drawable.bg_ff7424_round_corner_2;
        }
        if ("STY".equals(typhoonLevel)) {
            return R.drawable.bg_ea0000_round_corner_2;
        }
        // The equals calls above accept null, so a null level first reaches this test and gets the
        // TD drawable, as unknown codes do at the end.
        if (typhoonLevel == null) {
            return R.drawable.bg_89ff23_round_corner_2;
        }
        if (typhoonLevel.toLowerCase().startsWith("super")) {
            return R.drawable.bg_cb00af_round_corner_2;
        }

        return R.drawable.bg_89ff23_round_corner_2;
    }


    /**
     * 获取台风等级对应的背景图（圆形）
     */
    public static int getTfStrongerDrawableV2(String typhoonLevel) {
        if ("TD".equals(typhoonLevel)) {
            return R.drawable.bg_89ff23_round_corner_180;
        }
        if ("STS".equals(typhoonLevel)) {
            return R.drawable.bg_ffbe00_round_corner_180;
        }
        if ("TS".equals(typhoonLevel)) {
            return R.drawable.bg_ffe100_round_corner_180;
        }
        if ("TY".equals(typhoonLevel)) {
            return R.drawable.bg_ff7424_round_corner_180;
        }
        if ("STY".equals(typhoonLevel)) {
            return R.drawable.bg_ea0000_round_corner_180;
        }
        // Same fallback as getTfStrongerDrawable: null and unknown codes share the TD drawable.
        if (typhoonLevel == null) {
            return R.drawable.bg_89ff23_round_corner_180;
        }
        if (typhoonLevel.toLowerCase().startsWith("super")) {
            return R.drawable.bg_cb00af_round_corner_180;
        }

        return R.drawable.bg_89ff23_round_corner_180;
    }
}
