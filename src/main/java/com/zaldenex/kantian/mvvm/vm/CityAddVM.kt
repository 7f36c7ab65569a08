/*
 * Reuses CityManagerVM's behaviour unchanged as a separate ViewModel type.
 */
package com.zaldenex.kantian.mvvm.vm

class CityAddVM : CityManagerVM()
