// Stand-in for GsonFactory: one shared Gson.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory {
    private static volatile Gson gson;

    public static Gson getSingletonGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                // Plain Gson, without the library's type adapters that tolerate mismatched JSON.
                if (gson == null) gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
            }
        }
        return gson;
    }
}
