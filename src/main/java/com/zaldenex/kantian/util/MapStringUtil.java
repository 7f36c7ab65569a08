/*
 * Joins map entries as key=value pairs separated by ampersands, and parses such a string back,
 * with no escaping either way.
 */
package com.zaldenex.kantian.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Map 与 "k1=v1&k2=v2" 字符串互转
 */
public class MapStringUtil {

    public static String getMapToString(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            // Appending an Object turns a null value into "null"; pair order follows the map's
            // iteration order.
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    public static Map<String, Object> getStringToMap(String str) {
        Map<String, Object> map = new HashMap<>();
        if (str == null || str.isEmpty()) return map;
        for (String pair : str.split("&")) {
            int i = pair.indexOf('=');
            // Splits each pair at its first '=', so "b=x=y" gives b → "x=y"; pairs with no '=' or
            // an empty key are dropped, and parsed values are always strings.
            if (i > 0) map.put(pair.substring(0, i), pair.substring(i + 1));
        }
        return map;
    }
}
