// Stand-in for ByteDance's conversion reporting (an ad-attribution service): reports nothing.
package com.bytedance.ads.convert;

import android.content.Context;

public class BDConvert {
    public static void sendLaunchEvent(Context context) { }
}
