/*
 * Adds nothing to BaseVM; it declares no state or methods of its own.
 */
package com.zaldenex.kantian.mvvm.vm

class MainVM : BaseVM()
