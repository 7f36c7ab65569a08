/*
 * Reads a text asset as UTF-8 and returns its lines joined with no separators, so line breaks are
 * dropped.
 */
package com.zaldenex.kantian.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class JsonResolutionUtils {

    /** 读取 assets 下的 json 文本 */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) sb.append(line);
        } catch (Exception e) {
            // On a missing asset or read error the stack trace is printed and whatever was read so
            // far is returned, often an empty string.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
