/*
 * Empty ViewModel that adds no state or methods of its own.
 */
package com.zaldenex.kantian.fragment;

import androidx.lifecycle.ViewModel;

public class FortyDaysViewModel extends ViewModel {
}
