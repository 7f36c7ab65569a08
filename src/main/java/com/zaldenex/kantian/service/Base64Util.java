/*
 * Thin wrappers over Android's Base64 with NO_WRAP, so encoded output contains no line breaks and
 * decoding uses the same flag.
 */
package com.zaldenex.kantian.service;

import android.util.Base64;

public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
