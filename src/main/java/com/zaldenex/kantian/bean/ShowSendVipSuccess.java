package com.zaldenex.kantian.bean;

/**
 * 功能描述：赠送vip提示
 */
public class ShowSendVipSuccess {

}
