/*
 * Declares no fields or methods, so only its type carries meaning.
 */
package com.zaldenex.kantian.bean;

public class EventOpenVip {
}
