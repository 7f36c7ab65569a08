package com.zaldenex.kantian.ai.bean;

/**
 * 长按语音  弹出键盘的定时
 */
public class KeybordEventBean {
}
