// Stand-in for JetpackMvvm's view helper.
package me.hgj.jetpackmvvm.ext.view

import android.widget.TextView

fun TextView.textString(): String = text.toString()

fun android.view.View.gone() {
    visibility = android.view.View.GONE
}
