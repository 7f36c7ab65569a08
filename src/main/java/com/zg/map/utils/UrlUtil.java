/*
 * Builds per-request header values: buildHeard takes the current millisecond time, signs ak
 * followed by that timestamp with HMAC-SHA1 keyed by sk, and derives sid from timestamp digits.
 * hmac_sha1 returns Base64 text, or an empty string if signing throws.
 */
package com.zg.map.utils;

import android.os.Build;

import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class UrlUtil {

    public static class HeardBean {
        public String ak = "YOUR_ACCESS_KEY";
        public String sk = "YOUR_SECRET_KEY";
        public String sn = "";
        public String sid = "";
        public String timestamp = "";

    }


    public static HeardBean buildHeard() {
        HeardBean heardBean = new HeardBean();
        String timestamp = String.valueOf(System.currentTimeMillis());
        heardBean.timestamp = timestamp;
        heardBean.sn = hmac_sha1(heardBean.sk, heardBean.ak.concat(timestamp));
        // sid is the last timestamp digit, "00", the third-from-last digit, then "0"; for
        // timestamp 12345678 this gives 80060.
        heardBean.sid = timestamp.substring(timestamp.length() - 1) + "00" + timestamp.charAt(timestamp.length() - 3) + "0";
        return heardBean;
    }

    private static String hmac_sha1(String sk, String name) {
        String result = "";

        try {
            byte[] key = sk.getBytes("UTF-8");
            SecretKeySpec keySpec = new SecretKeySpec(key, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(keySpec);
            byte[] bytes = mac.doFinal(name.getBytes("UTF-8"));
            // java.util.Base64 exists only from API 26, so older devices use Android's Base64 with
            // NO_WRAP, which adds no line breaks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result = Base64.getEncoder().encodeToString(bytes);
            } else {
                result = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.replace(" ", "");
    }


}
