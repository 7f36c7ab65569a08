package com.zaldenex.kantian.adapter;

/**
 * Description:菜单适配器
 */
public class SwipeMenuTopAdapter {
}
