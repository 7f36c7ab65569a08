/*
 * Declares a package-private interface with one argument-less init() hook.
 */
package com.zaldenex.kantian.view.axis;

interface ControllerIml {

    /**
     * 初始化数据
     */
    void init();
}
