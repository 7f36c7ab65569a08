/*
 * Three distinct integer request-code constants: 100, 110 and 999.
 */
package com.zaldenex.kantian.common;

public interface RequestCode {
    int LOGIN = 100;
    int REQUEST_LOCATION = 110;

    int PERMISSION = 999;


}
