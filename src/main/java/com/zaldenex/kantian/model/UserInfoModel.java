/*
 * Empty model class with no fields or methods.
 */
package com.zaldenex.kantian.model;

public class UserInfoModel {
}
