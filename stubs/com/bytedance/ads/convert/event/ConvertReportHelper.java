// Stand-in for ByteDance's conversion event helper (ad attribution): reports nothing.
package com.bytedance.ads.convert.event;

public class ConvertReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) { }
}
