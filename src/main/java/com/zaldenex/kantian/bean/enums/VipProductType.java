/*
 * Integer codes 1 to 5 for VIP product kinds, implicitly static final.
 */
package com.zaldenex.kantian.bean.enums;

public interface VipProductType {
    int TRY = 1;
    int MONTH = 2;
    int QUARTER = 3;
    int YEAR = 4;
    int LIFE = 5;
}
