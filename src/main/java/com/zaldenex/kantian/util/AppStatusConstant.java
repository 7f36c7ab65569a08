/*
 * Integer status codes: force-killed is -1, normal is 1.
 */
package com.zaldenex.kantian.util;

public class AppStatusConstant {
    public final static int STATUS_FORCE_KILLED = -1;
    public final static int STATUS_NORMAL = 1;
}
