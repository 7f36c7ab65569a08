/*
 * An empty ViewModel subclass with no state or methods of its own.
 */
package com.zaldenex.kantian.fragment;

import androidx.lifecycle.ViewModel;

public class TwodayForecastViewModel extends ViewModel {
}
