/*
 * Declares an empty view model that adds nothing to BaseVM.
 */
package com.zaldenex.kantian.mvvm.vm

class WeatherStytleVM : BaseVM(){}
