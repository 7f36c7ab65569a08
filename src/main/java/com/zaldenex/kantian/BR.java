package com.zaldenex.kantian;

/** Data-binding ids, as the data-binding compiler would generate them (DataBinderMapperImpl names them). */
public class BR {
  public static final int _all = 0;
  public static final int res = 1;
  public static final int rootBg = 2;
  public static final int skin = 3;
}
