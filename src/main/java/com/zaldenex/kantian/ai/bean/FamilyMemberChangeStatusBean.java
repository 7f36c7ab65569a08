package com.zaldenex.kantian.ai.bean;

/**
 * 家庭成员tab切换状态的bean，暂时废弃
 */
public class FamilyMemberChangeStatusBean {
}
