// Part of the AMap stand-in: the context of the last map view made, for loading marker images from resources.
package com.amap.api.maps;

import android.content.Context;

public final class MapsContext {
    public static Context context;
}
