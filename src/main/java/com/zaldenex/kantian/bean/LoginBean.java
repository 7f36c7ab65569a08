/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.zaldenex.kantian.bean;

public class LoginBean {
}
