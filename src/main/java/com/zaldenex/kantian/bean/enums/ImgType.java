/*
 * Enum with one constant, THUMBNAIL, so values() has length 1 and THUMBNAIL.ordinal() is 0.
 */
package com.zaldenex.kantian.bean.enums;

public enum ImgType {
    THUMBNAIL
}
