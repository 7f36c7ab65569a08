/*
 * Turns a warning type code, sometimes paired with a color name or a Roman-numeral level, into
 * display data: a Chinese type label with or without a 预警 suffix, a big or small drawable id, a
 * weather-element label, an integer layer id and a detail-image URL. Every method is a lookup
 * built from string when branches over its arguments. No fields are read or written, so calls can
 * come in any order. The element label from getWarningName links the rest:
 * getWarningDetailsImageUrl and isBuyVip both start from it, and getLayerIDByWarningName groups
 * codes the same way. getWarnUrl and isBuyVip agree on which labels are free, so a label whose
 * image depends on the VIP flag is exactly one for which isBuyVip can return true.
 */
package com.zaldenex.kantian.view

import com.zaldenex.kantian.R

/**
 * Holds no fields, so its single instance carries nothing between calls. All matching is exact,
 * case-sensitive string equality, and a code with no branch falls to each method's else or default
 * path.
 */
object WarnIconUtils {

    /*
   * 获取预警类型文本 */
    fun getWarningText(coding: String?): String {
        // Maps a type code to its bare Chinese label by returning from the first equal branch. For
        // example, "11B03" returns 暴雨. A null or unlisted code reaches else and returns 其他. The
        // codes "11B37", "11D00" and "11D10" share one label.
        when (coding) {
            "11A01" -> return "洪水"
            "11A07" -> return "洪涝"
            "11A02" -> return "内涝"
            "11D08" -> return "地质灾害气象风险"
            "11A09" -> return "中小河流洪水和山洪气象风险"
            "12Q02" -> return "空气污染"
            "11A11" -> return "中小河流洪水气象风险"
            "11A56" -> return "山洪灾害气象风险"
            "11B01" -> return "台风"
            "11B03" -> return "暴雨"
            "11B19" -> return "霾"
            "11B04" -> return "暴雪"
            "11B11" -> return "干热风"
            "11B14" -> return "雷电"
            "11B16" -> return "霜冻"
            "11B15" -> return "冰雹"
            "11B05" -> return "寒潮"
            "11B06" -> return "大风"
            "11B23" -> return "海上大风"
            "11B24" -> return "高温中暑"
            "11B26" -> return "草原火险"
            "11B31" -> return "强对流"
            "11B17" -> return "大雾"
            "11B22" -> return "干旱"
            "11B25" -> return "森林火险"
            "11b39" -> return "强降温"
            "11B20" -> return "雷雨大风"
            "11B29" -> return "重污染"
            "11B21" -> return "道路结冰"
            "11B34" -> return "寒冷"
            "11B41" -> return "森林（草原）火险"
            "11B43" -> return "雷暴"
            "11B48" -> return "降温"
            "11B50" -> return "严寒"
            "11B51" -> return "沙尘"
            "11B56" -> return "低温"
            "11B57" -> return "道路冰雪"
            "11B09" -> return "高温"
            "11B07" -> return "沙尘暴"
            "11B58" -> return "雷暴大风"
            "11A14" -> return "城市内涝风险"
            "11B59" -> return "持续低温"
            "11B75" -> return "城市内涝气象风险"
            "11B76" -> return "洪水灾害气象风险"
            "11B73" -> return "洪涝灾害气象风险"
            "11D11" -> return "地质灾害风险"
            "11D01" -> return "滑坡"
            "11D02" -> return "泥石流"
            "11D03" -> return "山体崩塌"
            "11D09" -> return "地质灾害气象"
            "12Q17" -> return "空气重污染"
            "11B37", "11D00", "11D10" -> return "地质灾害"
            "11B67" -> return "重污染天气"
            "11B82" -> return "脑卒中"
            else -> return "其他"
        }
    }

    /**
     * 定义预警文本
     * */

    fun getWarningText2(coding: String?): String {
        // Works like getWarningText, but most labels end in 预警. Not all do: "11B23", "11B20" and a
        // few others return the same text as getWarningText. "11B37" is split from
        // "11D00"/"11D10", which get the suffixed form. A code with no branch here returns 其他预警,
        // including "11B82", which getWarningText does list.
        when (coding) {
            "11A01" -> return "洪水预警"
            "11A07" -> return "洪涝预警"
            "11A02" -> return "内涝预警"
            "11D08" -> return "地质灾害气象风险预警"
            "11A09" -> return "中小河流洪水和山洪气象风险预警"
            "12Q02" -> return "空气污染预警"
            "11A11" -> return "中小河流洪水气象风险预警"
            "11A56" -> return "山洪灾害气象风险预警"
            "11B01" -> return "台风预警"
            "11B03" -> return "暴雨预警"
            "11B19" -> return "霾预警"
            "11B04" -> return "暴雪预警"
            "11B11" -> return "干热风预警"
            "11B14" -> return "雷电预警"
            "11B16" -> return "霜冻预警"
            "11B15" -> return "冰雹预警"
            "11B05" -> return "寒潮预警"
            "11B06" -> return "大风预警"
            "11B23" -> return "海上大风"
            "11B24" -> return "高温中暑"
            "11B26" -> return "草原火险预警"
            "11B31" -> return "强对流预警"
            "11B17" -> return "大雾预警"
            "11B22" -> return "干旱预警"
            "11B25" -> return "森林火险"
            "11b39" -> return "强降温预警"
            "11B20" -> return "雷雨大风"
            "11B29" -> return "重污染预警"
            "11B21" -> return "道路结冰"
            "11B34" -> return "寒冷预警"
            "11B41" -> return "森林（草原）火险预警"
            "11B43" -> return "雷暴预警"
            "11B48" -> return "降温预警"
            "11B50" -> return "严寒预警"
            "11B51" -> return "沙尘预警"
            "11B56" -> return "低温预警"
            "11B57" -> return "道路冰雪"
            "11B09" -> return "高温预警"
            "11B07" -> return "沙尘暴预警"
            "11B58" -> return "雷暴大风"
            "11A14" -> return "城市内涝风险预警"
            "11B59" -> return "持续低温预警"
            "11B75" -> return "城市内涝气象风险预警"
            "11B76" -> return "洪水灾害气象风险预警"
            "11B73" -> return "洪涝灾害气象风险预警"
            "11D11" -> return "地质灾害风险预警"
            "11D01" -> return "滑坡预警"
            "11D02" -> return "泥石流预警"
            "11D03" -> return "山体崩塌预警"
            "11D09" -> return "地质灾害气象预警"
            "12Q17" -> return "空气重污染预警"
            "11B37" -> return "地质灾害"
            "11D00", "11D10" -> return "地质灾害预警"
            "11B67" -> return "重污染预警"
            else -> return "其他预警"
        }
    }

    /*
   * 获取预警类型大图标题
   * */
    fun getWarningBigImage(englishColor: String, coding: String?): Int {
        // Picks a large icon in two steps: the outer when selects the type by code, and the inner
        // when selects the color. The inner whens have no else, so a color not listed for that
        // code leaves the outer when and reaches the -1 at the end. For example, ("Green",
        // "11B03") gives -1, while ("Red", "11B03") gives baoyu_red. A null coding goes to the
        // else branch.
        when (coding) {
            "11B11" -> {
                // Only Red and Orange have their own images for this code; Yellow and Blue both
                // return the generic moren_big.
                when (englishColor) {
                    "Red" -> return R.drawable.ganrefeng_red
                    "Orange" -> return R.drawable.ganrefeng_orange
                    "Yellow" -> return R.drawable.moren_big
                    "Blue" -> return R.drawable.moren_big
                }
            }
            "11B03" -> {
                when (englishColor) {
                    "Red" -> return R.drawable.baoyu_red
                    "Orange" -> return R.drawable.baoyu_orange
                    "Yellow" -> return R.drawable.baoyu_yellow
                    "Blue" -> return R.drawable.baoyu_blue
                }
            }
            "11B04" -> {
                when (englishColor) {
                    "Red" -> return R.drawable.baoxue_red
                    "Orange" -> return R.drawable.baoxue_orange
                    "Yellow" -> return R.drawable.baoxue_yellow
                    "Blue" -> return R.drawable.baoxue_blue
                }
            }
            "11D10", "11D00" -> {
                // These two codes share the dizhizaihai set; the "11B37" branch further down
                // returns the same four drawables.
                when (englishColor) {
                    "Blue" -> return R.drawable.dizhizaihai_blue
                    "Yellow" -> return R.drawable.dizhizaihai_yellow
                    "Orange" -> return R.drawable.dizhizaihai_orange
                    "Red" -> return R.drawable.dizhizaihai_red
                }
            }
            "11B07" -> {
                when (englishColor) {
                    "Red" -> return R.drawable.shachenbao_red
                    "Orange" -> return R.drawable.shachenbao_orange
                    "Yellow" -> return R.drawable.shachenbao_yellow
                    "Blue" -> return R.drawable.shachenbao_blue
                }
            }

            "11B01" -> {
                // This is the only branch that accepts "White". For any other code, "White"
                // returns -1, including in the else branch.
                when (englishColor) {
                    "Yellow" -> return R.drawable.taifeng_yellow
                    "Blue" -> return R.drawable.taifeng_blue
                    "Red" -> return R.drawable.taifeng_red
                    "Orange" -> return R.drawable.taifeng_orange
                    "White" -> return R.drawable.taifeng_white
                }
            }
            "11B06" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.dafeng_blue
                    "Yellow" -> return R.drawable.dafeng_yellow
                    "Orange" -> return R.drawable.dafeng_orange
                    "Red" -> return R.drawable.dafeng_red
                }
            }
            "11B34" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.hanleng_blue
                    "Yellow" -> return R.drawable.hanleng_yellow
                    "Orange" -> return R.drawable.hanleng_orange
                    "Red" -> return R.drawable.hanleng_red
                }
            }
            "11B22" -> {
                // Blue returns the generic moren_big instead of a type-specific image; the "11B19"
                // branch below does the same.
                when (englishColor) {
                    "Blue" -> return R.drawable.moren_big
                    "Yellow" -> return R.drawable.ganhan_yellow
                    "Orange" -> return R.drawable.ganhan_orange
                    "Red" -> return R.drawable.ganhan_red
                }
            }
            "11B57" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.daolubingxue_blue
                    "Yellow" -> return R.drawable.daolubingxue_yellow
                    "Orange" -> return R.drawable.daolubingxue_orange
                    "Red" -> return R.drawable.daolubingxue_red
                }
            }
            "11B20" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.leiyudafeng_blue
                    "Yellow" -> return R.drawable.leiyudafeng_yellow
                    "Orange" -> return R.drawable.leiyudafeng_orange
                    "Red" -> return R.drawable.leiyudafeng_red
                }
            }
            "11B23" -> {
                when (englishColor) {
                    "Yellow" -> return R.drawable.haishangdafeng_yellow
                    "Blue" -> return R.drawable.haishangdafeng_blue
                    "Red" -> return R.drawable.haishangdafeng_red
                    "Orange" -> return R.drawable.haishangdafeng_orange
                }
            }
            "11B14" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.leidian_blue
                    "Yellow" -> return R.drawable.leidian_yellow
                    "Orange" -> return R.drawable.leidian_orange
                    "Red" -> return R.drawable.leidian_red
                }
            }
            "11A01" -> {
                when (englishColor) {
                    "Red" -> return R.drawable.hongshui_red
                    "Orange" -> return R.drawable.hongshui_orange
                    "Yellow" -> return R.drawable.hongshui_yellow
                    "Blue" -> return R.drawable.hongshui_blue
                }
            }
            "11B05" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.hanchao_blue
                    "Yellow" -> return R.drawable.hanchao_yellow
                    "Orange" -> return R.drawable.hanchao_orange
                    "Red" -> return R.drawable.hanchao_red
                }
            }
            "11B19" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.moren_big
                    "Yellow" -> return R.drawable.mai_yellow
                    "Orange" -> return R.drawable.mai_orange
                    "Red" -> return R.drawable.mai_red
                }
            }
            "11B56" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.diwen_blue
                    "Yellow" -> return R.drawable.diwen_yellow
                    "Orange" -> return R.drawable.diwen_orange
                    "Red" -> return R.drawable.diwen_red
                }
            }
            "11B09" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.gaowen_blue
                    "Yellow" -> return R.drawable.gaowen_yellow
                    "Orange" -> return R.drawable.gaowen_orange
                    "Red" -> return R.drawable.gaowen_red
                }
            }
            "11B50" -> {
                // Red returns moren_big here, while the other three colors have their own images;
                // getWarningSmallImage does the same for this code.
                when (englishColor) {
                    "Blue" -> return R.drawable.yanhan_blue
                    "Yellow" -> return R.drawable.yanhan_yellow
                    "Orange" -> return R.drawable.yanhan_orange
                    "Red" -> return R.drawable.moren_big
                }
            }
            "11B25" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.senlinhuozai_blue
                    "Yellow" -> return R.drawable.senlinhuozai_yellow
                    "Orange" -> return R.drawable.senlinhuozai_orange
                    "Red" -> return R.drawable.senlinhuozai_red
                }
            }
            "11B21" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.daolujiebing_blue
                    "Yellow" -> return R.drawable.daolujiebing_yellow
                    "Orange" -> return R.drawable.daolujiebing_orange
                    "Red" -> return R.drawable.daolubingxue_red
                }
            }
            "11B51" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.shachen_blue
                    "Yellow" -> return R.drawable.shachen_yellow
                    "Orange" -> return R.drawable.shachen_orange
                    "Red" -> return R.drawable.shachen_red
                }
            }
            "11B31" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.qiangduiliu_blue
                    "Yellow" -> return R.drawable.qiangduiliu_yellow
                    "Orange" -> return R.drawable.qiangduiliu_orange
                    "Red" -> return R.drawable.qiangduiliu_red
                }
            }
            "11B15" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.bingbao_blue
                    "Yellow" -> return R.drawable.bingbao_yellow
                    "Orange" -> return R.drawable.bingbao_orange
                    "Red" -> return R.drawable.bingbao_red
                }
            }
            "11B16" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.shuangdong_blue
                    "Yellow" -> return R.drawable.shuangdong_yellow
                    "Orange" -> return R.drawable.shuangdong_orange
                    "Red" -> return R.drawable.shuangdong_red
                }
            }
            "11B58" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.leibaodafeng_blue
                    "Yellow" -> return R.drawable.leibaodafeng_yellow
                    "Orange" -> return R.drawable.leibaodafeng_orange
                    "Red" -> return R.drawable.leibaodafeng_red
                }
            }
            "11B59" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.chixudiwen_blue
                    "Yellow" -> return R.drawable.chixudiwen_yellow
                    "Orange" -> return R.drawable.chixudiwen_orange
                    "Red" -> return R.drawable.chixudiwen_red
                }
            }
            "11B17" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.dawu_blue
                    "Yellow" -> return R.drawable.dawu_yellow
                    "Orange" -> return R.drawable.dawu_orange
                    "Red" -> return R.drawable.dawu_red
                }
            }
            "11B37" -> {
                when (englishColor) {
                    "Blue" -> return R.drawable.dizhizaihai_blue
                    "Yellow" -> return R.drawable.dizhizaihai_yellow
                    "Orange" -> return R.drawable.dizhizaihai_orange
                    "Red" -> return R.drawable.dizhizaihai_red
                }
            }
            "11B67" -> {
                // This is the last code with its own image set; every other code, and a null one,
                // goes to the generic else below.
                when (englishColor) {
                    "Blue" -> return R.drawable.zhongwuran_blue
                    "Yellow" -> return R.drawable.zhongwuran_yellow
                    "Orange" -> return R.drawable.zhongwuran_orange
                    "Red" -> return R.drawable.zhongwuran_red
                }
            }
            else -> {
                // Codes without their own images use one generic set, keyed by either a Roman
                // numeral or a color name. "I" and "Red" give the same drawable, as do
                // "II"/"Orange", "III"/"Yellow" and "IV"/"Blue". Numerals are accepted only in
                // this branch, so ("I", "11B03") still returns -1.
                when (englishColor) {
                    "III" -> return R.drawable.qitayujing_big_huang
                    "IV" -> return R.drawable.qitayujing_big_lan
                    "II" -> return R.drawable.qitayujing_big_cheng
                    "I" -> return R.drawable.qitayujing_big_hong
                    "Blue" -> return R.drawable.qitayujing_big_lan
                    "Yellow" -> return R.drawable.qitayujing_big_huang
                    "Orange" -> return R.drawable.qitayujing_big_cheng
                    "Red" -> return R.drawable.qitayujing_big_hong
                }
            }

        }

        // Reached whenever an inner when finds no matching color. -1 is not a drawable id, so a
        // caller needs to check for it before using the result as one.
        return -1

    }
    /*
  * 获取预警类型小图标题
  * */

    fun getWarningSmallImage(englishColor: String?, coding: String): Int {
        // Small-icon counterpart of getWarningBigImage, with the argument nullability reversed:
        // coding must be non-null, while englishColor may be null. Both methods list the same
        // codes. Unlike the big version, this one never returns -1: a null color, an unlisted
        // color and an unmatched inner branch all end at moren_small.
        when (coding) {
            "11B11" -> {
                if (englishColor != null) {
                    // Statement-form when with no else: an unmatched color leaves this block and
                    // falls through to the final return at the end of the method. Branches from
                    // "11B09" down use return when with an else instead, which gives the same
                    // result one step sooner.
                    when (englishColor) {
                        "Blue" -> return R.drawable.moren_small
                        "Red" -> return R.drawable.ganrefeng_red2
                        "Yellow" -> return R.drawable.moren_small
                        "Orange" -> return R.drawable.ganrefeng_orange2
                    }
                }
            }
            "11B03" -> {
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.baoyu_blue2
                        "Red" -> return R.drawable.baoyu_red2
                        "Yellow" -> return R.drawable.baoyu_yellow2
                        "Orange" -> return R.drawable.baoyu_orange2
                    }
                }
            }
            "11B04" -> {
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.baoxue_blue2
                        "Red" -> return R.drawable.baoxue_red2
                        "Yellow" -> return R.drawable.baoxue_yellow2
                        "Orange" -> return R.drawable.baoxue_orange2
                    }
                }
            }
            "11D10", "11D00" -> {
                // As in getWarningBigImage, these two codes share the dizhizaihai set, also used
                // by "11B37".
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.dizhizaihai_blue2
                        "Yellow" -> return R.drawable.dizhizaihai_yellow2
                        "Orange" -> return R.drawable.dizhizaihai_orange2
                        "Red" -> return R.drawable.dizhizaihai_red2
                    }
                }
            }

            "11B07" -> {
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.shachenbao_blue2
                        "Red" -> return R.drawable.shachenbao_red2
                        "Yellow" -> return R.drawable.shachenbao_yellow2
                        "Orange" -> return R.drawable.shachenbao_orange2
                    }
                }
            }

            "11B01" -> {
                if (englishColor != null) {
                    // "White" is accepted only for this code; under any other code it ends at
                    // moren_small.
                    when (englishColor) {
                        "Blue" -> return R.drawable.taifeng_blue2
                        "Yellow" -> return R.drawable.taifeng_yellow2
                        "Red" -> return R.drawable.taifeng_red2
                        "Orange" -> return R.drawable.taifeng_orange2
                        "White" -> return R.drawable.taifeng_white2
                    }
                }
            }
            "11B06" -> {
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.dafeng_blue2
                        "Red" -> return R.drawable.dafeng_red2
                        "Yellow" -> return R.drawable.dafeng_yellow2
                        "Orange" -> return R.drawable.dafeng_orange2
                    }
                }
            }
            "11B34" -> {
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.hanleng_blue2
                        "Red" -> return R.drawable.hanleng_red2
                        "Yellow" -> return R.drawable.hanleng_yellow2
                        "Orange" -> return R.drawable.hanleng_orange2
                    }
                }
            }

            "11B22" -> {
                if (englishColor != null) {
                    // Blue falls back to moren_small here, matching the moren_big choice for the
                    // same code in getWarningBigImage.
                    when (englishColor) {
                        "Blue" -> return R.drawable.moren_small
                        "Red" -> return R.drawable.ganhan_red2
                        "Yellow" -> return R.drawable.ganhan_yellow2
                        "Orange" -> return R.drawable.ganhan_orange2
                    }
                }
            }
            "11B57" -> {
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.daolubingxue_blue2
                        "Red" -> return R.drawable.daolubingxue_red2
                        "Yellow" -> return R.drawable.daolubingxue_yellow2
                        "Orange" -> return R.drawable.daolubingxue_orange2
                    }
                }
            }
            "11B20", "11B58" -> {
                // Both codes share the leibaodafeng small icons, while getWarningBigImage gives
                // "11B20" its own leiyudafeng set.
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.leibaodafeng_blue2
                        "Red" -> return R.drawable.leibaodafeng_red2
                        "Yellow" -> return R.drawable.leibaodafeng_yellow2
                        "Orange" -> return R.drawable.leibaodafeng_orange2
                    }
                }
            }
            "11B23" -> {
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.haishangdafeng_blue2
                        "Red" -> return R.drawable.haishangdafeng_red2
                        "Yellow" -> return R.drawable.haishangdafeng_yellow2
                        "Orange" -> return R.drawable.haishangdafeng_orange2
                    }
                }
            }
            "11B14" -> {
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.leidian_blue2
                        "Red" -> return R.drawable.leidian_red2
                        "Yellow" -> return R.drawable.leidian_yellow2
                        "Orange" -> return R.drawable.leidian_orange2
                    }
                }
            }
            "11B19" -> {
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.moren_small
                        "Red" -> return R.drawable.mai_red2
                        "Yellow" -> return R.drawable.mai_yellow2
                        "Orange" -> return R.drawable.mai_orange2
                    }
                }
            }
            "11B16" -> {
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.shuangdong_blue2
                        "Red" -> return R.drawable.shuangdong_red2
                        "Yellow" -> return R.drawable.shuangdong_yellow2
                        "Orange" -> return R.drawable.shuangdong_orange2
                    }
                }
            }
            "11B15" -> {
                if (englishColor != null) {
                    when (englishColor) {
                        "Blue" -> return R.drawable.bingbao_blue2
                        "Red" -> return R.drawable.bingbao_red2
                        "Yellow" -> return R.drawable.bingbao_yellow2
                        "Orange" -> return R.drawable.bingbao_orange2
                    }
                }
            }
            "11B67" -> {
                if (englishColor != null) {

                    when (englishColor) {
                        "Blue" -> return R.drawable.zhongwuran_blue2
                        "Red" -> return R.drawable.zhongwuran_red2
                        "Yellow" -> return R.drawable.zhongwuran_yellow2
                        "Orange" -> return R.drawable.zhongwuran_orange2
                    }
                }
            }
            "11B09" -> {
                if (englishColor != null)
                    // Expression form: the else returns moren_small directly, so for a non-null
                    // color this branch always returns here. A null color skips the if and reaches
                    // the same fallback at the end.
                    return when (englishColor) {
                    "Blue" -> R.drawable.gaowen_blue2
                    "Red" -> R.drawable.gaowen_red2
                    "Yellow" -> R.drawable.gaowen_yellow2
                    "Orange" -> R.drawable.gaowen_orange2
                    else -> R.drawable.moren_small
                }
            }
            "11B37" -> {
                if (englishColor != null)
                    return when (englishColor) {
                    "Blue" -> R.drawable.dizhizaihai_blue2
                    "Yellow" -> R.drawable.dizhizaihai_yellow2
                    "Red" -> R.drawable.dizhizaihai_red2
                    "Orange" -> R.drawable.dizhizaihai_orange2
                    else -> R.drawable.moren_small
                }
            }
            "11B31" -> {
                if (englishColor != null)
                    return when (englishColor) {
                    "Blue" -> R.drawable.qiangduiliu_blue2
                    "Red" -> R.drawable.qiangduiliu_red2
                    "Yellow" -> R.drawable.qiang_yellow2
                    "Orange" -> R.drawable.qiangduiliu_orange2
                    else -> R.drawable.moren_small
                }
            }
            "11B50" -> {
                if (englishColor != null)
                    // Red returns moren_small, the same choice getWarningBigImage makes with
                    // moren_big for this code.
                    return when (englishColor) {
                    "Blue" -> R.drawable.yanhan_blue2
                    "Red" -> R.drawable.moren_small
                    "Yellow" -> R.drawable.yanhan_yellow2
                    "Orange" -> R.drawable.yanhan_orange2
                    else -> R.drawable.moren_small
                }
            }
            "11B17" -> {
                if (englishColor != null)
                    return when (englishColor) {
                    "Blue" -> R.drawable.dawu_blue2
                    "Red" -> R.drawable.dawu_red2
                    "Yellow" -> R.drawable.dawu_yellow2
                    "Orange" -> R.drawable.dawu_orange2
                    else -> R.drawable.moren_small
                }
            }

            "11B05" -> {
                if (englishColor != null)
                    return when (englishColor) {
                    "Blue" -> R.drawable.hanchao_blue2
                    "Red" -> R.drawable.hanchao_red2
                    "Yellow" -> R.drawable.hanchao_yellow2
                    "Orange" -> R.drawable.hanchao_orange2
                    else -> R.drawable.moren_small
                }
            }
            "11B56" -> {
                if (englishColor != null)
                    return when (englishColor) {
                    "Blue" -> R.drawable.diwen_blue2
                    "Red" -> R.drawable.diwen_red2
                    "Yellow" -> R.drawable.diwen_yellow2
                    "Orange" -> R.drawable.diwen_orange2
                    else -> R.drawable.moren_small
                }
            }

            "11B25" -> {
                if (englishColor != null)
                    return when (englishColor) {
                    "Blue" -> R.drawable.senlinhuoxian_blue2
                    "Red" -> R.drawable.senlinhuoxian_red2
                    "Yellow" -> R.drawable.senlinhuoxian_yellow2
                    "Orange" -> R.drawable.senlinhuoxian_orange2
                    else -> R.drawable.moren_small
                }
            }
            "11B21" -> {
                if (englishColor != null)
                    return when (englishColor) {
                    "Blue" -> R.drawable.daolujiebing_blue2
                    "Red" -> R.drawable.daolubingxue_red2
                    "Yellow" -> R.drawable.daolujiebing_yellow2
                    "Orange" -> R.drawable.daolujiebing_orange2
                    else -> R.drawable.moren_small
                }
            }
            "11B51" -> {
                if (englishColor != null)
                    return when (englishColor) {
                    "Blue" -> R.drawable.shachen_blue2
                    "Red" -> R.drawable.shachen_red2
                    "Yellow" -> R.drawable.shachen_yellow2
                    "Orange" -> R.drawable.shachen_orange2
                    else -> R.drawable.moren_small
                }
            }
            "11A01" -> {
                if (englishColor != null)
                    return when (englishColor) {
                    "Blue" -> R.drawable.hongshui_blue2
                    "Red" -> R.drawable.hongshui_red2
                    "Yellow" -> R.drawable.hongshui_yellow2
                    "Orange" -> R.drawable.hongshui_orange2
                    else -> R.drawable.moren_small
                }
            }
            "11B59" -> {
                if (englishColor != null)
                    return when (englishColor) {
                    "Blue" -> R.drawable.chixudiwen_blue2
                    "Red" -> R.drawable.chixudiwen_red2
                    "Yellow" -> R.drawable.chixudiwen_yellow2
                    "Orange" -> R.drawable.chixudiwen_orange2
                    else -> R.drawable.moren_small
                }
            }
            else -> {
                if (englishColor != null)
                    // Uses the same numeral-or-color keys as the else in getWarningBigImage, but
                    // with the small drawables. An unknown key such as "V" returns moren_small
                    // instead of -1.
                    return when (englishColor) {
                    "III" -> R.drawable.qitayujing_huang
                    "IV" -> R.drawable.qitayujing_lan
                    "II" -> R.drawable.qitayujing_cheng
                    "I" -> R.drawable.qitayujing_hong
                    "Blue" -> R.drawable.qitayujing_lan
                    "Yellow" -> R.drawable.qitayujing_huang
                    "Orange" -> R.drawable.qitayujing_cheng
                    "Red" -> R.drawable.qitayujing_hong
                    else -> R.drawable.moren_small
                }
            }

        }


        // Reached for a null englishColor in any branch, and for unmatched colors in the
        // statement-form branches above.
        return R.drawable.moren_small
    }



    /**
     *  预警气象要素
     * */
     fun getWarningName(code: String?): String{
         // Groups type codes by the weather element each one concerns and returns that element's
         // label. The when is an expression returned as a whole, so the "11B16" group returns its
         // label even without its own return keyword. A null or unlisted code yields 气温. Example:
         // "11D02" falls in the first list and returns 累积雨量.
         return when(code){
            "11A01", "11A02", "11A07", "11A09", "11A11", "11A14", "11A56", "11B22", "11B37",
            "11B73", "11B75", "11B76", "11D00", "11D01", "11D02", "11D03", "11D08", "11D09",
            "11D10", "11D11" -> return "累积雨量"
            "11B04" -> return "降雪"
            "11B16", "11B34", "11B56", "11B59" -> "日最低温"
            "11B07", "11B51", "11B29", "11B67" -> return "能见度"
            "11B17", "11B19" -> return "能见度"
            "11B43", "11B14", "11B58", "11B15", "11B20" -> return "雷雨"
            "11B01", "11B06" -> return "风（10米风）"
            "11B41" -> return "相对湿度"
            "11B26" -> return "相对湿度"
            "11B25" -> return "相对湿度"
            "11B21", "11B57" -> return "积雪深度"
            "12Q02" -> return "能见度"
            "12Q17" -> return "能见度"
            "11B31" -> return "雷雨"
            "11B03" -> return "降水量"
            "11B09", "11B24" -> return "日最高温"
            "11B05", "11B48", "11b39" -> return "升降温"
            "11B23" -> return "海面浪高"
            else -> return "气温"
        }
    }

    /**
     *  气象要素与地图图层的ID匹配
     * */
     fun getLayerIDByWarningName(code:String?): Int{
        // Takes a type code, not a label, but its groups match getWarningName. Every code that
        // gets 累积雨量 there gets 10 here, the 日最低温 codes get 7, and so on. Codes whose label is 能见度
        // or 气温, plus null and unlisted codes, all reach else and get 1. Example: "11B58" is in
        // the 雷雨 group and returns 11, the same as "11B31".
        return when(code){
            "11B24", "11B09" -> 6
            "11B16", "11B34", "11B56", "11B59" -> 7
            "11B21", "11B57" -> 16
            "11B25", "11B26", "11B41" -> 5
            "11B06", "11B01" -> 3
            "11B14", "11B31", "11B15", "11B43", "11B20", "11B58" -> 11
            "11B04" -> 12
            "11B03" -> 2
            "11A01", "11A02", "11A07", "11A09", "11A11", "11A14", "11A56", "11B22", "11B37",
            "11B73", "11B75", "11B76", "11D00", "11D01", "11D02", "11D03", "11D08", "11D09",
            "11D10", "11D11" -> 10
            "11B48", "11B05" -> 8
            "11B23" -> 25
            "11b39" -> 8
            else -> 1
        }
    }



    /**
     * 根据预警类型获取详情中间大图
     * */
   fun getWarningDetailsImageUrl(code: String?, isVip: Boolean): String {
       // Goes through the element label, so every code in one getWarningName group shares one
       // image; a null code gets the 气温 image.
       val warnType = getWarningName(code)
       return getWarnUrl(warnType,isVip)
    }

    /**
     * Resolves an element label to a detail-image URL. For a label that isBuyVip counts as paid,
     * it picks a vip image when tag is true and a lock_vip image otherwise. The four labels that
     * isBuyVip counts as free get a free image, whatever the flag.
     */
    private fun getWarnUrl(name: String, tag: Boolean): String {
        // Left unchanged when no branch matches. Every label getWarningName can return has a
        // branch below, so a call through getWarningDetailsImageUrl always gets one of these URLs.
        var url = ""
        val isVip = tag
        when(name){
            "日最高温" -> {
                // Example: getWarningDetailsImageUrl("11B24", false) maps to 日最高温 and returns the
                // lock_vip tmp_max_vip image; with true it returns the vip tmp_max image.
                url = if(isVip) "https://static.example/getfile/35/kantian/imgs/new_warn/vip/tmp_max.png" else "https://static.example/getfile/35/kantian/imgs/new_warn/lock_vip/tmp_max_vip.png"
            }
            "日最低温" ->  {
                url = if(isVip) "https://static.example/getfile/35/kantian/imgs/new_warn/vip/tmp_min.png" else "https://static.example/getfile/35/kantian/imgs/new_warn/lock_vip/tmp_min_vip.png"
            }
            "降水量" -> {
                // Free label: isVip is not read, so VIP and non-VIP users get the same image.
                url =  "https://static.example/getfile/35/kantian/imgs/new_warn/free/tp.png"
            }
            "降雪" -> {
                url =  if(isVip) "https://static.example/getfile/35/kantian/imgs/new_warn/vip/snow_fall.png" else "https://static.example/getfile/35/kantian/imgs/new_warn/lock_vip/snow_fall_vip.png"
            }
            "雷雨" -> {
                url = if(isVip) "https://static.example/getfile/35/kantian/imgs/new_warn/vip/cp.png" else "https://static.example/getfile/35/kantian/imgs/new_warn/lock_vip/cp_vip.png"
            }
            "气温" -> {
                url =  "https://static.example/getfile/35/kantian/imgs/new_warn/free/tmp.png"
            }
            "能见度" -> {
                url =  "https://static.example/getfile/35/kantian/imgs/new_warn/free/tmp.png"
            }
            "相对湿度" -> {
                url =  if(isVip) "https://static.example/getfile/35/kantian/imgs/new_warn/vip/rh.png" else "https://static.example/getfile/35/kantian/imgs/new_warn/lock_vip/rh_vip.png"
            }
            "风（10米风）" -> {
                // Free label: the wind image does not depend on the flag, matching isBuyVip, which
                // never asks for a purchase for this label.
                url =  "https://static.example/getfile/35/kantian/imgs/new_warn/free/wind_spd_10.png"
            }
            "土壤含水率" -> {
                url =  if(isVip) "https://static.example/getfile/35/kantian/imgs/new_warn/vip/soil_w7.png" else "https://static.example/getfile/35/kantian/imgs/new_warn/lock_vip/lock_soil_w7.png"

            }
            "升降温" -> {
                url = if(isVip) "https://static.example/getfile/35/kantian/imgs/new_warn/vip/tmp_change.png" else "https://static.example/getfile/35/kantian/imgs/new_warn/lock_vip/tmp_change_vip.png"
            }
            "积雪深度" -> {
               url = if(isVip) "https://static.example/getfile/35/kantian/imgs/new_warn/vip/snow_dpt.png" else "https://static.example/getfile/35/kantian/imgs/new_warn/lock_vip/snow_dpt_vip.png"
            }
            "海面浪高" -> {
                url =  if(isVip) "https://static.example/getfile/35/kantian/imgs/new_warn/vip/swh.png" else "https://static.example/getfile/35/kantian/imgs/new_warn/lock_vip/swh_vip.png"
            }
            "累积雨量" -> {
                url = if(isVip) "https://static.example/getfile/35/kantian/imgs/new_warn/vip/precip_3day.png" else "https://static.example/getfile/35/kantian/imgs/new_warn/lock_vip/precip_3day_vip.png"
            }
        }
        // The first matching branch's assignment is what gets returned; each branch assigns once,
        // so no later branch can overwrite it.
        return url
    }

    /*
  * 判断并检验是否需要购买vip
  * */
      fun isBuyVip(code: String, isVip: Boolean): Boolean {
          // Decides whether to prompt a purchase, based on the element label of code. It returns
          // true only when the label is one of the paid ones and isVip is false. Free labels,
          // labels in neither list and VIP users all get false.
          val warnType = getWarningName(code)
          when (warnType) {
              "降水量", "气温", "能见度", "风（10米风）" -> {
                  // Free labels return false whatever isVip is; these are the labels for which
                  // getWarnUrl ignores the VIP flag.
                  return false
              }
              "土壤含水率", "降雪", "雷雨", "升降温", "日最低温", "日最高温",
              "海面浪高", "相对湿度", "积雪深度", "累积雨量" -> {
                  // For a paid label, only the VIP flag decides. If it is true, this returns
                  // false; if it is false, the if is skipped and control leaves the when for the
                  // final return true. Example: "11B04" maps to 降雪, so a non-VIP user gets true.
                  if(isVip){
                      return false
                  }
              }
              else -> {
                  // Any label outside both lists is treated as free and returns false.
                  return false
              }
          }
          // Only reached from the paid-label branch when isVip is false.
          return true
    }
}
