/*
 * Deprecated, empty activity that adds nothing to AppCompatActivity.
 */
package com.zaldenex.kantian.ui;

import androidx.appcompat.app.AppCompatActivity;

@Deprecated
public class AddCityActivityBak extends AppCompatActivity{
}
