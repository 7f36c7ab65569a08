/*
 * Subclass of BaseVM that adds no state or behaviour of its own.
 */
package com.zaldenex.kantian.mvvm.vm

class IrritabilityVm : BaseVM()
