/*
 * Accepts exactly 11 digits starting with 1 then 3–9, so "12812345678" fails; null returns false.
 */
package com.zaldenex.kantian.util;

public class PhoneUtils {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
