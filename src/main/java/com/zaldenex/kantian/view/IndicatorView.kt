/*
 * A page indicator that draws a row of circles or squares, one per page, with the current page in
 * the selected colour. Sizes come from dimension resources first, then from XML attributes, and
 * setters can change them later. Setters that change geometry call requestLayout, while colour and
 * selection setters only invalidate. onMeasure sizes the view from the count, spacing and shape,
 * and draw picks the circle or rect painter. setViewPager keeps currentItem in step with the
 * pager's selected page.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewpager.widget.ViewPager
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ext.dp

/**
 * Page indicator:
 * setViewPager : follows the pages of a viewpager
 * setIndicatorType : circle or rectangle
 * setCount : number of indicators
 * setColorNormal / setColorSelected : colours
 */

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Maps the indicatorType attribute integer to a shape; format treats 0 as Circle and any other
     * value as Rect.
     */
    enum class IndicatorType(var value: Int) {
        Circle(0),
        Rect(1);

        companion object {
            fun format(value: Int): IndicatorType {
                return if (value == 0) Circle else Rect
            }
        }
    }

    private var colorNormal = Color.parseColor("#E3E3E3")
    private var colorSelected = Color.parseColor("#365BE0")
    /**
     * Only ever set as the paint's stroke width; with the FILL style used here it does not change
     * the circles or squares drawn.
     */
    private var lineSize = 1.dp

    // Circle
    private var spaceWidth: Float = 4.dp
    private var circleRadius: Float = 2.dp // radius
    // Rect
    private var rectWidth: Float = 4.dp
    private var rectHeight: Float = 4.dp

    private var indicatorType: IndicatorType = IndicatorType.Circle
    private var indicatorCount = 0
    private var currentItem = 0


    private val paint: Paint = Paint() // draw by canvas

    init {
        // Resource dimensions replace the dp defaults above, and XML attributes then override
        // those in turn.
        lineSize = resources.getDimension(R.dimen.dimen_1dp)
        spaceWidth = resources.getDimension(R.dimen.dimen_4dp)
        circleRadius = resources.getDimension(R.dimen.dimen_2dp)
        rectWidth = resources.getDimension(R.dimen.dimen_4dp)
        // Squares by default: the height follows the width unless rectHeight is given in XML.
        rectHeight = rectWidth

        val array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView)
        colorNormal = array.getColor(R.styleable.IndicatorView_colorNormal, colorNormal)
        colorSelected = array.getColor(R.styleable.IndicatorView_colorSelect, colorSelected)
        lineSize = array.getDimension(R.styleable.IndicatorView_lineSize, lineSize)
        circleRadius = array.getDimension(R.styleable.IndicatorView_circleRadius, circleRadius)
        spaceWidth = array.getDimension(R.styleable.IndicatorView_spaceWidth, spaceWidth)
        rectWidth = array.getDimension(R.styleable.IndicatorView_rectWidth, rectWidth)
        rectHeight = array.getDimension(R.styleable.IndicatorView_rectHeight, rectHeight)
        indicatorCount = array.getInt(R.styleable.IndicatorView_indicatorCount, indicatorCount)
        currentItem = array.getInt(R.styleable.IndicatorView_currentItem, currentItem)
        val indicatorTypeResult = array.getInt(R.styleable.IndicatorView_indicatorType, 0)
        indicatorType = IndicatorType.format(indicatorTypeResult)
        array.recycle()

        paint.style = Paint.Style.FILL
        paint.color = colorNormal
        paint.strokeWidth = lineSize
        paint.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Padding plus one gap-and-shape slot per indicator; the parent's measure specs are
        // ignored. E.g. three circles of radius 2 with spacing 4 give 3 * (4 + 4) = 24 px of
        // width.
        var myWidth: Float = (paddingLeft + paddingRight).toFloat()
        var myHeight: Float = (paddingTop + paddingBottom).toFloat()
        if (indicatorType == IndicatorType.Circle) {
            myWidth += (spaceWidth + circleRadius * 2) * indicatorCount
            // Three radii tall, e.g. 6 px for radius 2, so one radius of space is left below the
            // circles.
            myHeight += circleRadius + circleRadius * 2
        } else if (indicatorType == IndicatorType.Rect) {
            myWidth += (spaceWidth + rectWidth) * indicatorCount
            myHeight += rectHeight
        }

        setMeasuredDimension(myWidth.toInt(), myHeight.toInt())
    }

    /**
     * Overrides draw rather than onDraw, so the indicators are painted over the background and
     * anything the base class draws.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (indicatorType == IndicatorType.Circle) {
            drawCircle(canvas)
        } else {
            drawRect(canvas)
        }
    }


    /**
     * The first centre is one radius in from the start and top padding, so the first circle
     * touches the padding edge.
     */
    private fun drawCircle(canvas: Canvas) {
        val startX = paddingStart
        val startY = paddingTop

        var cx = startX + circleRadius
        val cy = startY + circleRadius

        // Only the index equal to currentItem gets colorSelected; a currentItem outside 0 until
        // indicatorCount leaves every indicator in the normal colour.
        repeat(indicatorCount) { i ->
            if (currentItem == i) {
                paint.color = colorSelected
                canvas.drawCircle(cx, cy, circleRadius, paint)
            } else {
                paint.color = colorNormal
                canvas.drawCircle(cx, cy, circleRadius, paint)
            }
            // Centres are diameter + spaceWidth apart, e.g. 4 + 4 = 8.
            cx += circleRadius * 2 + spaceWidth
        }
    }


    private fun drawRect(canvas: Canvas) {
        super.draw(canvas)

        val startX = paddingStart
        val startY = paddingTop

        // Here the running position is each square's top-left corner rather than a centre.
        var cx = startX.toFloat()
        val cy = startY.toFloat()

        repeat(indicatorCount) { i ->
            if (currentItem == i) {
                paint.color = colorSelected
                canvas.drawRect(cx, cy, cx + rectWidth, cy + rectHeight, paint)
            } else {
                paint.color = colorNormal
                canvas.drawRect(cx, cy, cx + rectWidth, cy + rectHeight, paint)
            }
            // Advances by one square plus the gap, e.g. 4 + 4 = 8 px.
            cx += rectWidth + spaceWidth
        }
    }


    /**
     * item position
     */
    fun setCurrentItem(currentItem: Int) {
        // Skips the redraw when the page is unchanged.
        if (this.currentItem == currentItem) return
        this.currentItem = currentItem
        invalidate()
    }


    /**
     * circle rect
     */
    fun setIndicatorType(indicatorType: IndicatorType) {
        // The shape changes the measured size, so a new layout pass is requested rather than just
        // a redraw.
        this.indicatorType = indicatorType
        requestLayout()
    }


    fun setCount(indicatorCount: Int) {
        // The count drives the measured width; with 0 the view measures to its padding and draws
        // nothing.
        this.indicatorCount = indicatorCount
        requestLayout()
    }


    fun setColorNormal(@ColorInt colorNormal: Int) {
        // Only a repaint is needed, since draw assigns the paint colour for every indicator on
        // each pass.
        this.colorNormal = colorNormal
        invalidate()
    }


    fun setColorSelected(@ColorInt colorSelected: Int) {
        this.colorSelected = colorSelected
        invalidate()
    }


    fun setLineSize(lineSize: Float) {
        this.lineSize = lineSize
        requestLayout()
    }


    fun setCircleRadius(circleRadius: Float) {
        // The radius affects both the measured width and the measured height.
        this.circleRadius = circleRadius
        requestLayout()
    }


    fun setSpaceWidth(spaceWidth: Float) {
        this.spaceWidth = spaceWidth
        requestLayout()
    }

    ///////////////////////////////////////////////////////////////////////////
    // IndicatorType.Rect
    ///////////////////////////////////////////////////////////////////////////


    fun setRectWidth(rectWidth: Float) {
        this.rectWidth = rectWidth
        requestLayout()
    }


    fun setRectHeight(rectHeight: Float) {
        this.rectHeight = rectHeight
        requestLayout()
    }


    fun setViewPager(viewPager: ViewPager) {
        // Only onPageSelected acts, so the indicator switches when a page becomes selected rather
        // than following the drag. Each call adds another listener to the pager.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
