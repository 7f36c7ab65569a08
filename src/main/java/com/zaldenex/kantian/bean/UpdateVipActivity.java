package com.zaldenex.kantian.bean;

/**
 * 功能描述：会员页的更新状态
 */
public class UpdateVipActivity {
}
