/*
 * Draws a list of text labels in a single row or column, taking the labels, colours, size,
 * orientation, gravity and a highlighted index from styled attributes. onMeasure measures every
 * label and stores the widest and summed widths in fields that the draw paths read later, so
 * drawing depends on a prior measure pass. draw picks the row or column path by orientation. Each
 * path either spreads labels so the first and last reach the ends (alignBoth) or splits the
 * content into equal cells. changeColor recolours the one shared paint before each label.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zaldenex.kantian.R

class LabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Both width fields are written only by onMeasure and read by the draw methods.
     */
    private var maxTextWidth = 0f
    private var totalTextWidth = 0f
    private var textSize = 14f
    private var textColor = Color.BLACK
    private var textColorSelected = Color.BLUE
    private var textList: MutableList<CharSequence> = ArrayList()
    private var selectedPosition = -1
    private var gravity = Gravity.START
    private var alignBoth = true
    private var orientation = 0
    private val textPaint: Paint

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LabelView)
        // Attributes are read by index into R.styleable.LabelView, so these positions must match
        // the declared attribute order.
        alignBoth = array.getBoolean(2, alignBoth)
        textSize = array.getDimension(8, textSize)
        textColor = array.getColor(6, textColor)
        textColorSelected = array.getColor(7, textColorSelected)
        selectedPosition = array.getInt(3, selectedPosition)
        orientation = array.getInt(1, 0)
        gravity = array.getInt(0, gravity)
        val textArray = array.getTextArray(5)
        val label = array.getString(4)
        array.recycle()
        textList.clear()
        // A text array takes priority over the string label. The label is split on ASCII commas
        // after full-width commas are converted, so "A，B, C" gives ["A","B","C"]; "A,,B" keeps an
        // empty middle entry.
        if (textArray != null && textArray.isNotEmpty()) {
            textList.addAll(textArray)
        } else {
            if (!label.isNullOrEmpty()) {
                val label2 = label.replace("，", ",")
                if (label2.contains(",")) {
                    for (text in label2.split(",")) {
                        textList.add(text.trim())
                    }
                } else {
                    textList.add(label2.trim())
                }
            }
        }
        textPaint = Paint()
        textPaint.color = textColor
        textPaint.textSize = textSize
        // With centre alignment, every x passed to drawText is the horizontal centre of the text.
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var totalTextWidth = 0f
        var maxTextWidth = 0f
        // For example, widths 30, 50 and 20 give total 100 and max 50.
        for (text in textList) {
            val textWidth = textPaint.measureText(text.toString())
            maxTextWidth = maxTextWidth.coerceAtLeast(textWidth)
            totalTextWidth += textWidth
        }
        this.totalTextWidth = totalTextWidth
        this.maxTextWidth = maxTextWidth
        val baseLine = getTextHeight(textPaint).toInt()
        // A row's width is replaced only under AT_MOST, but its height is always one text line
        // plus vertical padding, whatever the spec says.
        if (orientation == LinearLayout.HORIZONTAL) {
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = this.totalTextWidth.toInt() + paddingStart + paddingEnd
            }
            heightSize = Math.min(baseLine.coerceAtLeast(0), baseLine) + paddingTop + paddingBottom
        } else {
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = this.maxTextWidth.toInt() + paddingStart + paddingEnd
            }
            if (heightMode == MeasureSpec.AT_MOST) {
                // For example, 3 labels with a 20px line and 5px top and bottom padding give 70.
                heightSize = textList.size * baseLine + paddingTop + paddingBottom
            }
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (orientation == LinearLayout.HORIZONTAL) {
            drawLabelHorizontal(canvas)
        } else {
            drawLabelVertical(canvas)
        }
    }

    private fun drawLabelHorizontal(canvas: Canvas) {
        val size = textList.size
        if (size == 0) return
        val baseY = paddingTop + getBaseLine(textPaint)
        val contentWidth = measuredWidth - paddingStart - paddingEnd
        if (alignBoth) {
            // The leftover width is shared among the gaps: contentWidth 200, total 100 and 3
            // labels give span 50. With one label, index 0 matches the first branch, so span is
            // never used for placement.
            val span = (contentWidth - totalTextWidth) / (size - 1)
            var left = paddingStart.toFloat()
            textList.forEachIndexed { i, text ->
                val textWidth = textPaint.measureText(text.toString())
                val x: Float
                when (i) {
                    0 -> {
                        x = left + textWidth / 2
                    }
                    size - 1 -> {
                        // The last label is anchored so its right edge sits at measuredWidth.
                        x = measuredWidth - textWidth / 2
                    }
                    else -> {
                        x = left + textWidth / 2
                    }
                }
                changeColor(i)
                canvas.drawText(text.toString(), x, baseY, textPaint)
                // The next label starts after this label's right edge plus the gap.
                left = x + textWidth / 2 + span
            }
        } else {
            // 分割出width的宽度
            val span = (contentWidth / size).toFloat()
            // The cell width comes from integer division (200/3 gives 66), and each label is
            // centred in its cell.
            var left = paddingStart.toFloat()
            textList.forEachIndexed { i, text ->
                val x = left + span / 2f
                changeColor(i)
                canvas.drawText(text.toString(), x, baseY, textPaint)
                left += span
            }
        }
    }

    private fun drawLabelVertical(canvas: Canvas) {
        val size = textList.size
        if (size == 0) return
        // Gravity is compared by exact value, so combined flags such as START|TOP fall to the
        // default branch. START, LEFT and the default align the widest label's centre to the
        // padded start. RIGHT and END mirror that. Both centre cases use the view centre without
        // padding.
        val atX: Float = when (gravity) {
            Gravity.CENTER_HORIZONTAL -> {
                measuredWidth / 2f
            }
            Gravity.RIGHT -> {
                measuredWidth - paddingEnd - maxTextWidth / 2f
            }
            Gravity.START -> {
                paddingStart + maxTextWidth / 2f
            }
            Gravity.END -> {
                measuredWidth - paddingEnd - maxTextWidth / 2f
            }
            Gravity.LEFT -> {
                paddingStart + maxTextWidth / 2f
            }
            Gravity.CENTER -> {
                measuredWidth / 2f
            }
            else -> {
                paddingStart + maxTextWidth / 2f
            }
        }
        val baseLine = getBaseLine(textPaint)
        val textHeight = getTextHeight(textPaint) // 文字高度
        val height = measuredHeight - paddingTop - paddingBottom
        if (alignBoth) {
            // atY tracks the top of each line, so line i sits at paddingTop + i*(textHeight+span)
            // and the last line is pinned to the bottom. For example, height 100 with 3 lines of
            // 20 gives span 20 and tops 0, 40 and 80.
            val span = (height - size * textHeight) / (size - 1)
            var atY = paddingTop.toFloat()
            textList.forEachIndexed { i, text ->
                when (i) {
                    0 -> {
                    }
                    size - 1 -> {
                        atY = measuredHeight - paddingBottom - textHeight.toFloat()
                    }
                    else -> {
                        atY += textHeight
                    }
                }
                changeColor(i)
                canvas.drawText(text.toString(), atX, atY + baseLine, textPaint)
                atY += span
            }
        } else {
            // 分割出height的高度
            val span = (height / size).toFloat()
            // The first baseline centres the text in the first of size equal cells, and each later
            // label moves down one cell.
            var atY = paddingTop + span / 2f - textHeight / 2f + baseLine
            textList.forEachIndexed { i, text ->
                changeColor(i)
                canvas.drawText(text.toString(), atX, atY, textPaint)
                atY += span
            }
        }
    }

    /**
     * The paint is shared, so this must run before every drawText. A negative selectedPosition
     * leaves all labels in textColor.
     */
    private fun changeColor(index: Int) {
        if (selectedPosition < 0 || selectedPosition != index) {
            if (textPaint.color != textColor) textPaint.color = textColor
        } else {
            if (textPaint.color != textColorSelected) textPaint.color = textColorSelected
        }
    }

    /**
     * Passing -1 clears the highlight. The new colour reaches the paint only at the next draw
     * through changeColor.
     */
    fun setSelected(position: Int) {
        if (selectedPosition == position) return
        else {
            selectedPosition = position
            invalidate()
        }
    }

    fun setTextColor(color: Int) {
        if (textColor == color) return
        else {
            textColor = color
            invalidate()
        }
    }

    fun setTextColorSelected(color: Int) {
        if (textColorSelected == color) return
        else {
            textColorSelected = color
            invalidate()
        }
    }

    /**
     * Gives the baseline offset from the line top. fontMetrics.top is negative, so top -20, bottom
     * 6 and descent 5 give 26 - 5 = 21.
     */
    private fun getBaseLine(paint: Paint): Float {// 计算baseline
        return paint.fontMetrics.bottom - paint.fontMetrics.top - paint.fontMetrics.descent
    }

    private fun getTextHeight(paint: Paint): Float {
        // Gives the full line height, for example 6 - (-20) = 26.
        return paint.fontMetrics.bottom - paint.fontMetrics.top
    }

}
