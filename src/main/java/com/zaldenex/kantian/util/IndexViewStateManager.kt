/*
 * Picks a color theme for an index detail screen from a pair of string codes, then repaints that
 * screen's views to match. A caller fills an IndexViewStateBgBean with the index type code, the
 * index value and the views to paint, then calls manageIndexViewBackground. That method finds the
 * matching type and value and hands the bean's views, the adapter and one IndexViewColorType to
 * setIndexViewBackground, which sets drawables on the header, circle, tips and title views and
 * gives the IndexDetailDateAdapter a resolved color. The only state kept between calls is the
 * Context used to resolve colors, and a pair that matches nothing leaves every view as it was.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.IndexDetailDateAdapter
import com.zaldenex.kantian.bean.IndexViewStateBgBean
import com.zaldenex.kantian.view.AutoDimensionImageView

/**
 * 建议类型对应的状态显示
 */
class IndexViewStateManager {

    /**
     * Resolved once, when the manager is constructed, from MyApplication; it is read only by
     * setIndexViewBackground to turn color resource ids into color ints for the adapter.
     */
    private val mContext: Context = MyApplication.getContext()

    /**
     * Compares the type code against fourteen separate if blocks, and inside the matching block
     * compares the value against that block's own ifs. A hit calls setIndexViewBackground once
     * with the bean's six views, the adapter and a color. Both codes are matched as exact strings,
     * so "01", " 1" or a code in another letter case matches nothing. Without a hit the method
     * returns without touching any view, so a reused screen keeps the previous theme. Example:
     * type "uv" with value "4" reaches the uv block, fails "1"/"2" and "3", matches "4"/"5" and
     * paints RED.
     */
    fun manageIndexViewBackground(indexViewStateBgBean: IndexViewStateBgBean, indexDetailDateAdapter: IndexDetailDateAdapter) {
        // The ct type uses values "1" to "7" in three bands: the lowest values are red, the middle
        // ones yellow and the highest blue. Any other value, null included, changes nothing.
        if (indexViewStateBgBean.indexTypeCode == "ct") {
            // "1" and "2" share the red theme; each must be listed because the value is compared
            // as text, not parsed as a number.
            if ("1" == indexViewStateBgBean.indexValue || "2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" and "4" take the yellow theme.
            if ("3" == indexViewStateBgBean.indexValue || "4" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // The top band of this type: "5", "6" and "7" all go blue, and "8" or above is not
            // handled.
            if ("5" == indexViewStateBgBean.indexValue || "6" == indexViewStateBgBean.indexValue || "7" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.BLUE,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The ac type runs the other way from ct: its lowest values are yellow, then "3" is green
        // and "4" is blue, and "5" or above matches nothing.
        if (indexViewStateBgBean.indexTypeCode == "ac") {
            // "1" and "2" give YELLOW.
            if ("1" == indexViewStateBgBean.indexValue || "2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" alone gives GREEN.
            if ("3" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.GREEN,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "4" gives BLUE, the highest value this type handles.
            if ("4" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.BLUE,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The pj type has four single-value steps running green, light blue, yellow, red, so its
        // low end is the opposite of ct's; this block holds the only use of BLUE_LIGHT.
        if (indexViewStateBgBean.indexTypeCode == "pj") {
            // "1" gives GREEN.
            if ("1" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.GREEN,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "2" is the one type and value pair in the whole method that selects BLUE_LIGHT.
            if ("2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.BLUE_LIGHT,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" gives YELLOW.
            if ("3" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "4" gives RED; a pj value of "5" changes nothing.
            if ("4" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The uv type runs blue, yellow, red as the value rises from "1" to "5".
        if (indexViewStateBgBean.indexTypeCode == "uv") {
            // "1" and "2" give BLUE.
            if ("1" == indexViewStateBgBean.indexValue || "2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.BLUE,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" alone gives YELLOW.
            if ("3" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "4" and "5" give RED; anything above "5" is not handled.
            if ("4" == indexViewStateBgBean.indexValue || "5" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The fs type runs red, yellow, blue from "1" to "5", with two separate single-value
        // blocks both leading to yellow.
        if (indexViewStateBgBean.indexTypeCode == "fs") {
            // "1" and "2" give RED.
            if ("1" == indexViewStateBgBean.indexValue || "2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" gives YELLOW.
            if ("3" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "4" also gives YELLOW, through its own block, so changing the color of "3" does not
            // change "4".
            if ("4" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "5" gives BLUE, the top of this type.
            if ("5" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.BLUE,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The tr type runs green, yellow, red from "1" to "4".
        if (indexViewStateBgBean.indexTypeCode == "tr") {
            // "1" and "2" give GREEN.
            if ("1" == indexViewStateBgBean.indexValue || "2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.GREEN,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" gives YELLOW.
            if ("3" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "4" gives RED; "5" or above changes nothing.
            if ("4" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The lk type runs red, yellow, green from "1" to "5", the reverse of tr.
        if (indexViewStateBgBean.indexTypeCode == "lk") {
            // "1" and "2" give RED.
            if ("1" == indexViewStateBgBean.indexValue || "2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" and "4" give YELLOW.
            if ("3" == indexViewStateBgBean.indexValue || "4" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "5" alone gives GREEN.
            if ("5" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.GREEN,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The jt type has the same bands as uv and tr in spirit, green through red, over values
        // "1" to "5".
        if (indexViewStateBgBean.indexTypeCode == "jt") {
            // "1" and "2" give GREEN.
            if ("1" == indexViewStateBgBean.indexValue || "2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.GREEN,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" gives YELLOW.
            if ("3" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "4" and "5" give RED.
            if ("4" == indexViewStateBgBean.indexValue || "5" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The ys type has just two values, red for "1" and blue for "2".
        if (indexViewStateBgBean.indexTypeCode == "ys") {
            // "1" gives RED.
            if ("1" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "2" gives BLUE; "3" or above changes nothing.
            if ("2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.BLUE,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The xc type steps through four single values: blue, green, yellow, red.
        if (indexViewStateBgBean.indexTypeCode == "xc") {
            // "1" gives BLUE.
            if ("1" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.BLUE,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "2" gives GREEN.
            if ("2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.GREEN,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" gives YELLOW.
            if ("3" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "4" gives RED.
            if ("4" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The pp type covers the widest range, "1" to "8", in three bands: blue, yellow, red.
        if (indexViewStateBgBean.indexTypeCode == "pp") {
            // "1", "2" and "3" give BLUE.
            if ("1" == indexViewStateBgBean.indexValue || "2" == indexViewStateBgBean.indexValue || "3" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.BLUE,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "4", "5" and "6" give YELLOW.
            if ("4" == indexViewStateBgBean.indexValue || "5" == indexViewStateBgBean.indexValue || "6" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "7" and "8" give RED; "9" or above is not handled.
            if ("7" == indexViewStateBgBean.indexValue || "8" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The yd type has three single values: blue, green, red.
        if (indexViewStateBgBean.indexTypeCode == "yd") {
            // "1" gives BLUE.
            if ("1" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.BLUE,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "2" gives GREEN.
            if ("2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.GREEN,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" gives RED.
            if ("3" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The mf type has three single values: blue, green, yellow, with no red step.
        if (indexViewStateBgBean.indexTypeCode == "mf") {
            // "1" gives BLUE.
            if ("1" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.BLUE,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "2" gives GREEN.
            if ("2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.GREEN,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" gives YELLOW.
            if ("3" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }

        // The gm type runs red, orange, yellow, green from "1" to "4"; this block holds the only
        // use of ORANGE.
        if (indexViewStateBgBean.indexTypeCode == "gm") {
            // "1" gives RED.
            if ("1" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.RED,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "2" is the one type and value pair in the whole method that selects ORANGE.
            if ("2" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.ORANGE,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "3" gives YELLOW.
            if ("3" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.YELLOW,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
            // "4" gives GREEN; a gm value of "5" changes nothing.
            if ("4" == indexViewStateBgBean.indexValue) {
                setIndexViewBackground(
                    indexViewStateBgBean.topBg,
                    indexViewStateBgBean.topBgBottom,
                    indexViewStateBgBean.circle,
                    indexViewStateBgBean.tipsBg,
                    indexViewStateBgBean.tipsTitleBg,
                    IndexViewColorType.GREEN,
                    indexDetailDateAdapter,indexViewStateBgBean.titleBg
                )
            }
        }
    }


    /**
     * 不同状态背景颜色
     */
    private fun setIndexViewBackground(
        topBg: View, topBgBottom: View, circle: View, tipsBg: RelativeLayout, tipsTitleBg: TextView,
        indexViewColorType: IndexViewColorType,indexDetailDateAdapter:IndexDetailDateAdapter,titleBg:RelativeLayout
    ) {
        // Each branch sets the same eight targets in the same order: backgrounds of topBg,
        // topBgBottom, tipsTitleBg and circle, the adapter's selected color, two corner images
        // inside tipsBg, and the titleBg background. The tipsBg background itself is not set; only
        // its two children, found by id, change. A new IndexViewColorType value needs its own
        // branch here with a full set of drawables.
        when (indexViewColorType) {
            // Green theme: every drawable used here has a green suffix, and the adapter gets
            // R.color.color_33C5A1.
            IndexViewColorType.GREEN -> {
                topBg.setBackgroundResource(R.drawable.bg_rectangle_green_gradient)
                topBgBottom.setBackgroundResource(R.drawable.index_top_bg_bottom_green)
                tipsTitleBg.setBackgroundResource(R.drawable.index_tips_title_bg_green)
                circle.setBackgroundResource(R.drawable.bg_circle_green_gradient)
                // The adapter receives a color int, not a resource id; ContextCompat.getColor
                // resolves it through mContext before the call.
                indexDetailDateAdapter.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_33C5A1))
                // findViewById searches the subtree under tipsBg. If that layout lacks this id,
                // the lookup gives null and the chained setImageResource throws, so the tipsBg
                // passed in must contain both corner image views.
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_left_top)
                    .setImageResource(R.drawable.index_tips_bg_left_top_green)
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_right_bottom)
                    .setImageResource(R.drawable.index_tips_bg_right_bottom_green)
                // titleBg uses a plain rectangle drawable, where topBg and circle use gradient
                // drawables.
                titleBg.setBackgroundResource(R.drawable.bg_rectangle_green)
            }
            // Yellow theme. The adapter gets R.color.color_FFA942, the same resource the ORANGE
            // branch uses.
            IndexViewColorType.YELLOW -> {
                topBg.setBackgroundResource(R.drawable.bg_rectangle_yellow_gradient)
                topBgBottom.setBackgroundResource(R.drawable.index_top_bg_bottom_yellow)
                tipsTitleBg.setBackgroundResource(R.drawable.index_tips_title_bg_yellow)
                circle.setBackgroundResource(R.drawable.bg_circle_yellow_gradient)
                indexDetailDateAdapter.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_FFA942))
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_left_top)
                    .setImageResource(R.drawable.index_tips_bg_left_top_yellow)
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_right_bottom)
                    .setImageResource(R.drawable.index_tips_bg_right_bottom_yellow)
                titleBg.setBackgroundResource(R.drawable.bg_rectangle_yellow)
            }
            // Blue theme, with blue-suffixed drawables and R.color.color_4DA1FF for the adapter.
            IndexViewColorType.BLUE -> {
                topBg.setBackgroundResource(R.drawable.bg_rectangle_blue_gradient)
                topBgBottom.setBackgroundResource(R.drawable.index_top_bg_bottom_blue)
                tipsTitleBg.setBackgroundResource(R.drawable.index_tips_title_bg_blue)
                circle.setBackgroundResource(R.drawable.bg_circle_blue_gradient)
                indexDetailDateAdapter.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_4DA1FF))
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_left_top)
                    .setImageResource(R.drawable.index_tips_bg_left_top_blue)
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_right_bottom)
                    .setImageResource(R.drawable.index_tips_bg_right_bottom_blue)
                titleBg.setBackgroundResource(R.drawable.bg_rectangle_blue)
            }
            // Red theme. Its two corner images are also used by the ORANGE branch, so replacing
            // them changes both themes.
            IndexViewColorType.RED ->{
                topBg.setBackgroundResource(R.drawable.bg_rectangle_red_gradient)
                topBgBottom.setBackgroundResource(R.drawable.index_top_bg_bottom_red)
                tipsTitleBg.setBackgroundResource(R.drawable.index_tips_title_bg_red)
                circle.setBackgroundResource(R.drawable.bg_circle_red_gradient)
                indexDetailDateAdapter.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_FF7777))
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_left_top)
                    .setImageResource(R.drawable.index_tips_bg_left_top_red)
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_right_bottom)
                    .setImageResource(R.drawable.index_tips_bg_right_bottom_red)
                titleBg.setBackgroundResource(R.drawable.bg_rectangle_red)
            }
            // Orange theme. It has its own gradient, bottom, title, circle and rectangle
            // drawables, but reuses color_FFA942 from YELLOW and the red corner images, so editing
            // those shared resources changes more than one theme.
            IndexViewColorType.ORANGE->{
                topBg.setBackgroundResource(R.drawable.bg_rectangle_orange_gradient)
                topBgBottom.setBackgroundResource(R.drawable.index_top_bg_bottom_orange)
                tipsTitleBg.setBackgroundResource(R.drawable.index_tips_title_bg_orange)
                circle.setBackgroundResource(R.drawable.bg_circle_orange_gradient)
                indexDetailDateAdapter.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_FFA942))
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_left_top)
                    .setImageResource(R.drawable.index_tips_bg_left_top_red)
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_right_bottom)
                    .setImageResource(R.drawable.index_tips_bg_right_bottom_red)
                titleBg.setBackgroundResource(R.drawable.bg_rectangle_orange)
            }
            // Light blue theme, reached only from type "pj" with value "2"; every drawable has a
            // blue_light suffix.
            IndexViewColorType.BLUE_LIGHT ->{
                topBg.setBackgroundResource(R.drawable.bg_rectangle_blue_light_gradient)
                topBgBottom.setBackgroundResource(R.drawable.index_top_bg_bottom_blue_light)
                tipsTitleBg.setBackgroundResource(R.drawable.index_tips_title_bg_blue_light)
                circle.setBackgroundResource(R.drawable.bg_circle_blue_light_gradient)
                // The adapter gets R.color.color_50C4FF, a resource no other branch uses.
                indexDetailDateAdapter.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_50C4FF))
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_left_top)
                    .setImageResource(R.drawable.index_tips_bg_left_top_blue_light)
                tipsBg.findViewById<AutoDimensionImageView>(R.id.index_tips_bg_right_bottom)
                    .setImageResource(R.drawable.index_tips_bg_right_bottom_blue_light)
                titleBg.setBackgroundResource(R.drawable.bg_rectangle_blue_light)
            }
        }
    }

    /**
     * Six themes, and each has a branch in setIndexViewBackground. manageIndexViewBackground uses
     * all six; BLUE_LIGHT and ORANGE are each chosen by a single type and value pair, "pj" with
     * "2" and "gm" with "2".
     */
    enum class IndexViewColorType {
        BLUE, BLUE_LIGHT, GREEN, YELLOW, RED,ORANGE
    }
}
