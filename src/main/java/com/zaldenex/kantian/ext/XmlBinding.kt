/*
 * Data Binding adapters let layout XML set compound drawable sizes on TextViews, an Int image
 * resource, a LinearLayout divider, a checkbox listener, visibility and password masking. Each Dp
 * variant runs its Int values through toDimenValue and delegates to the matching Float adapter,
 * which calls setDrawableSize for its side. Every adapter is @JvmStatic, so generated binding code
 * can call it on the object directly.
 */
package com.zaldenex.kantian.ext

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import me.hgj.jetpackmvvm.ext.view.textString

/**
 * DataBinding 自定义属性适配器
 */
object XmlBinding {
    /**
     * With requireAll = false, this adapter runs when only one attribute is set, and the missing
     * one arrives as its type default. For example, drawableWidth="24" alone gives a width of 24f
     * and a height of 0f.
     */
    @BindingAdapter(requireAll = false, value = ["drawableWidth", "drawableHeight"])
    @JvmStatic
    fun drawableSize(view: TextView, width: Float, height: Float) {
        // The four sides are set in a fixed order: START, TOP, END, BOTTOM.
        view.setDrawableSize(Gravity.START, width, height)
        view.setDrawableSize(Gravity.TOP, width, height)
        view.setDrawableSize(Gravity.END, width, height)
        view.setDrawableSize(Gravity.BOTTOM, width, height)
    }

    @BindingAdapter(requireAll = false, value = ["drawableWidthDp", "drawableHeightDp"])
    @JvmStatic
    fun drawableSizeDp(view: TextView, width: Int, height: Int) {
        // An absent Dp attribute enters as 0 and is converted as 0.
        drawableSize(view, view.toDimenValue(width), view.toDimenValue(height))
    }

    @BindingAdapter(requireAll = false, value = ["drawableStartWidth", "drawableStartHeight"])
    @JvmStatic
    fun drawableStartSize(view: TextView, width: Float, height: Float) {
        // Changes only the START side, unlike drawableSize, which sets all four.
        view.setDrawableSize(Gravity.START, width, height)
    }

    @BindingAdapter(requireAll = false, value = ["drawableStartWidthDp", "drawableStartHeightDp"])
    @JvmStatic
    fun drawableStartSizeDp(view: TextView, width: Int, height: Int) {
        drawableStartSize(view, view.toDimenValue(width), view.toDimenValue(height))
    }

    @BindingAdapter(requireAll = false, value = ["drawableTopWidth", "drawableTopHeight"])
    @JvmStatic
    fun drawableTopSize(view: TextView, width: Float, height: Float) {
        view.setDrawableSize(Gravity.TOP, width, height)
    }

    @BindingAdapter(requireAll = false, value = ["drawableTopWidthDp", "drawableTopHeightDp"])
    @JvmStatic
    fun drawableTopSizeDp(view: TextView, width: Int, height: Int) {
        drawableTopSize(view, view.toDimenValue(width), view.toDimenValue(height))
    }

    @BindingAdapter(requireAll = false, value = ["drawableEndWidth", "drawableEndHeight"])
    @JvmStatic
    fun drawableEndSize(view: TextView, width: Float, height: Float) {
        view.setDrawableSize(Gravity.END, width, height)
    }

    @BindingAdapter(requireAll = false, value = ["drawableEndWidthDp", "drawableEndHeightDp"])
    @JvmStatic
    fun drawableEndSizeDp(view: TextView, width: Int, height: Int) {
        drawableEndSize(view, view.toDimenValue(width), view.toDimenValue(height))
    }

    @BindingAdapter(requireAll = false, value = ["drawableBottomWidth", "drawableBottomHeight"])
    @JvmStatic
    fun drawableBottomSize(view: TextView, width: Float, height: Float) {
        view.setDrawableSize(Gravity.BOTTOM, width, height)
    }

    @BindingAdapter(requireAll = false, value = ["drawableBottomWidthDp", "drawableBottomHeightDp"])
    @JvmStatic
    fun drawableBottomSizeDp(view: TextView, width: Int, height: Int) {
        drawableBottomSize(view, view.toDimenValue(width), view.toDimenValue(height))
    }

    /**
     * Handles android:src when the bound expression is an Int, so a resource id is loaded with
     * setImageResource.
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun setSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @BindingAdapter("dividerWidth")
    @JvmStatic
    fun dividerWidth(group: LinearLayout, width: Int) {
        // The bitmap is a width-by-width square, and a new ARGB_8888 bitmap starts fully
        // transparent, so the divider is an invisible spacer. createBitmap throws
        // IllegalArgumentException when width is 0 or negative.
        val bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
        group.dividerDrawable = BitmapDrawable(group.resources, bitmap)
        group.requestLayout()
    }

    @BindingAdapter("checkChange")
    @JvmStatic
    fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener) {
        // Replaces any earlier listener, because a CompoundButton holds only one
        // OnCheckedChangeListener.
        checkbox.setOnCheckedChangeListener(listener)
    }

    @BindingAdapter("isVisible")
    @JvmStatic
    fun isVisible(view: View, visible: Boolean) {
        // A false value gives INVISIBLE, which keeps the view's layout space, unlike visibleGone.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter("isGone")
    @JvmStatic
    fun isGone(view: View, gone: Boolean) {
        // This is the reverse of visibleGone: true hides the view with GONE.
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @BindingAdapter("visibleGone")
    @JvmStatic
    fun showHide(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("showPassword")
    @JvmStatic
    fun showPassword(view: EditText, checked: Boolean) {
        // A true value shows the text in plain form, and false masks it.
        view.transformationMethod =
            if (checked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Moves the cursor after the last character once the transformation has been swapped.
        view.setSelection(view.textString().length)
    }
}
