/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;

public class ProductBeanV2 implements Serializable {
}
