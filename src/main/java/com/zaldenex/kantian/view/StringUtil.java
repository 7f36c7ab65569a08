/*
 * Null-safe string checks and a null-to-empty conversion.
 */
package com.zaldenex.kantian.view;

class StringUtil {
    public static boolean isNullOrEmpty(String text) {
        // Whitespace counts as empty, so "  " returns true.
        return text == null || text.trim().length() == 0;
    }

    public static boolean equals(String text1, String text2) {
        return text1 == text2 || text1 != null && text1.equals(text2);
    }

    public static boolean equalsIgnoreCase(String text1, String text2) {
        // Unlike equals, two nulls give false here.
        return text1 != null && text1.equalsIgnoreCase(text2);
    }

    public static boolean contains(String text1, String text2) {
        return text1 != null && text1.contains(text2);
    }

    public static String getString(String text) {
        return text == null ? "" : text;
    }
}
