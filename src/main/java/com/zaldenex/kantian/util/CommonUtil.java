/*
 * Saves and reads single strings in named SharedPreferences files, and parses JSON with Gson.
 */
package com.zaldenex.kantian.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class CommonUtil {

    /**
     * Always writes under the fixed key "map" and commits synchronously. Any exception is
     * swallowed, so the caller gets no signal of failure.
     */
    public static void saveSettingNote(Context context, String name, String value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(name, 0).edit();
            editor.putString("map", value);
            editor.commit();
        } catch (Exception ex) {

        }
    }

     /**
      * Static state shared by all callers, holding the preferences file last opened by
      * getSettingNote.
      */
     static SharedPreferences read;
    /**
     * Returns null when the key is absent. To read what saveSettingNote stored, pass "map" as
     * name.
     */
    public static String getSettingNote(Context context, String paraName,String name) {
        try {
            read = context.getSharedPreferences(paraName, 0);
            if(read!=null)
                return read.getString(name, null);
            else
                return "";
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Takes a Type so generic targets such as List<Foo> can be parsed. A new Gson is created on
     * each call.
     */
    public static <T> T fromToJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
