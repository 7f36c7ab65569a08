/*
 * Holds string codes that identify index categories. The `JvmName` makes Java callers see these
 * top-level constants as static fields of `IndexViewStateManagerKt`.
 */
@file:JvmName("IndexViewStateManagerKt")

package com.zaldenex.kantian.util

const val INDEX_CODE_PJ = "pj"
const val INDEX_CODE_MF = "mf"
const val INDEX_CODE_YD = "yd"
const val INDEX_CODE_CT = "ct"
const val INDEX_CODE_TR = "tr"
const val INDEX_CODE_XC = "xc"
const val INDEX_CODE_LK = "lk"
const val INDEX_CODE_GM = "gm"
const val INDEX_CODE_JT = "jt"
const val INDEX_CODE_PP = "pp"
const val INDEX_CODE_AC = "ac"
const val INDEX_CODE_XX = "xx"
const val INDEX_CODE_UV = "uv"
const val INDEX_CODE_YS = "ys"
const val INDEX_CODE_FS = "fs"
const val INDEX_CODE_ALLERGY = "allergy"
const val INDEX_CODE_WNL = "wnl"
