/*
 * Callback taking a numeric command plus two string arguments.
 */
package com.zaldenex.kantian.util;

public interface IListener {
    void notifyAllActivity(int cmd, String what, String arg);
}
