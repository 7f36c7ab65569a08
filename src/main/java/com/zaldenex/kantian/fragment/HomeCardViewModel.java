/*
 * ViewModel with no fields or methods beyond those it inherits.
 */
package com.zaldenex.kantian.fragment;

import androidx.lifecycle.ViewModel;

public class HomeCardViewModel extends ViewModel {
}
