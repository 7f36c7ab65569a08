/*
 * A text view that resizes its compound drawables to a fixed pixel size taken from the
 * drawableWidth and drawableHeight attributes. The constructor reads that size and then re-applies
 * the drawables that are already set, so they pass through the overridden setter. The setter runs
 * each drawable through scale before handing it to the base class. Scaling happens only when both
 * sizes are non-zero; otherwise drawables are passed on unchanged.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zaldenex.kantian.R

class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var drawableWidth = 0
    private var drawableHeight = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.IconTextView)
        drawableWidth = array.getDimensionPixelSize(R.styleable.IconTextView_drawableWidth, 0)
        drawableHeight = array.getDimensionPixelSize(R.styleable.IconTextView_drawableHeight, 0)
        array.recycle()

        // The base constructor applies XML drawables before these fields are initialised, when
        // both sizes are still 0, so those drawables are re-submitted here to be scaled.
        val drawables = compoundDrawables
        setCompoundDrawablesWithIntrinsicBounds(
            drawables[0],
            drawables[1],
            drawables[2],
            drawables[3]
        )
    }


    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {

        super.setCompoundDrawablesWithIntrinsicBounds(
            scale(left),
            scale(top),
            scale(right),
            scale(bottom)
        )
    }


    private fun scale(drawable: Drawable?): Drawable? {
        if (drawable == null || drawableWidth == 0 || drawableHeight == 0) {
            return drawable
        }
        // The bitmap is stretched to exactly drawableWidth by drawableHeight with filtering,
        // without keeping its aspect ratio.
        val bitmap = (drawable as BitmapDrawable).bitmap
        val result = Bitmap.createScaledBitmap(bitmap, drawableWidth, drawableHeight, true)
        return BitmapDrawable(resources, result)
    }

}
