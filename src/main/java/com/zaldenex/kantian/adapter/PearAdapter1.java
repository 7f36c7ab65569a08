/*
 * An empty class marked deprecated, with no members or behaviour.
 */
package com.zaldenex.kantian.adapter;

@Deprecated
public class PearAdapter1 {
}
