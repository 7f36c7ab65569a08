/*
 * Holds a fixed table that maps warning codes to a display name, an image file and an optional
 * second image file whose name carries a lock_ prefix. The data class holds one row, and
 * getWarningTypeList builds the whole table as new instances on each call. Callers can then find a
 * row by matching its no against a code. Many codes share one name and image pair, and one code
 * appears in two rows.
 */
package com.zaldenex.kantian.bean

/**
 * All four properties are var, so a row taken from the list can be changed in place. Because this
 * is a data class, equals and hashCode compare all four properties, lockImg included.
 */
data class WarningType(
    var no: String,
    var name: String,
    var img: String,
    var lockImg: String? = null
) {

    /**
     * Reads none of the receiver's properties, so every instance returns the same rows whatever
     * its own values are. A caller still has to construct one first to reach the table.
     */
    fun getWarningTypeList(): List<WarningType> {
        // A new MutableList is built on every call and returned as a read-only List, so edits one
        // caller makes to its rows do not reach the rows of the next call. The first four rows
        // omit lockImg, which leaves it null. Codes are matched as exact strings: "11B09" is in
        // two rows, so a first-match search returns the "能见度" row, and "11b39", with a lowercase
        // b, would not equal "11B39".
        return mutableListOf(
            WarningType("11B01", "风（10米风）", "wind10.png"),
            WarningType("11B06", "风（10米风）", "wind10.png"),
            WarningType("11B11", "气温", "tmp2m.png"),
            WarningType("11B03", "降水量", "tp.png"),

            WarningType("11B04", "降雪", "snow_fall.png", "lock_snow_fall.png"),
            WarningType("11B05", "升降温", "tmp_change.png", "lock_tmp_change.png"),
            WarningType("11B48", "升降温", "tmp_change.png", "lock_tmp_change.png"),
            WarningType("11b39", "升降温", "tmp_change.png", "lock_tmp_change.png"),
            WarningType("11B09", "能见度", "vis.png", "lock_vis.png"),
            WarningType("11B17", "能见度", "vis.png", "lock_vis.png"),
            WarningType("11B19", "能见度", "vis.png", "lock_vis.png"),
            WarningType("11B29", "能见度", "vis.png", "lock_vis.png"),
            WarningType("11B67", "能见度", "vis.png", "lock_vis.png"),
            WarningType("12Q17", "能见度", "vis.png", "lock_vis.png"),
            WarningType("12Q02", "能见度", "vis.png", "lock_vis.png"),
            WarningType("11B51", "能见度", "vis.png", "lock_vis.png"),

            WarningType("11B09", "日最高温", "tmp_max.png", "lock_tmp_max.png"),
            WarningType("11B24", "日最高温", "tmp_max.png", "lock_tmp_max.png"),

            WarningType("11B22", "土壤含水率", "soil_w7.png", "lock_soil_w7.png"),
            WarningType("11B14", "雷雨", "cp.png", "lock_cp.png"),
            WarningType("11B15", "雷雨", "cp.png", "lock_cp.png"),
            WarningType("11B20", "雷雨", "cp.png", "lock_cp.png"),
            WarningType("11B31", "雷雨", "cp.png", "lock_cp.png"),
            WarningType("11B43", "雷雨", "cp.png", "lock_cp.png"),
            WarningType("11B58", "雷雨", "cp.png", "lock_cp.png"),
            WarningType("11B16", "日最低温", "tmp_min.png", "lock_tmp_min.png"),
            WarningType("11B34", "日最低温", "tmp_min.png", "lock_tmp_min.png"),
            WarningType("11B56", "日最低温", "tmp_min.png", "lock_tmp_min.png"),
            WarningType("11B59", "日最低温", "tmp_min.png", "lock_tmp_min.png"),

            WarningType("11B21", "积雪深度", "snow.png", "lock_snow.png"),
            WarningType("11B57", "积雪深度", "snow.png", "lock_snow.png"),


            WarningType("11B25", "相对湿度", "rh.png", "lock_rh.png"),
            WarningType("11B26", "相对湿度", "rh.png", "lock_rh.png"),
            WarningType("11B41", "相对湿度", "rh.png", "lock_rh.png"),
            WarningType("11B23", "海浪", "swh.png", "lock_swh.png"),

            WarningType("11B73", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11D00", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11D02", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11D03", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11D08", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11D09", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11D10", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11A14", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11A56", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11B37", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11B75", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11B76", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11A01", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11A02", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11A07", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11A09", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11A11", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png"),
            WarningType("11D11", "累积雨量", "prec_accu_3.png", "lock_prec_accu_3.png")
        )
    }
}
