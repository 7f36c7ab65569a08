/*
 * Arranges child views left to right in rows that wrap when the next child would cross the right
 * padding, like a tag cloud. onMeasure counts rows through handleLines and sets the height from a
 * label height times the row count, plus lineSpace between rows. onLayout repeats the same
 * wrapping with margins and mirrors positions for right-to-left. An optional more menu, set by
 * setMoreMenu, toggles isMore on click: while collapsed, handleLines moves it to where the last
 * allowed row overflows, and when expanded moveMoreMenuToLast puts it back at the end. Labels are
 * added, replaced and deleted by matching their tag against a text.
 */
package com.zaldenex.kantian.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat

import com.zaldenex.kantian.R
import com.zaldenex.kantian.ext.dpInt

import org.jetbrains.anko.sdk27.coroutines.onClick

open class LabelLayout : LinearLayout {
    //行间距
    var lineSpace: Int = 0
        set(value) {
            // Each layout setter stores the value and then requests layout, so the new value
            // reaches onMeasure and onLayout.
            field = value
            requestLayout()
        }

    //左右方向上相邻控件间的水平间隙
    var itemSpace: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    //是否单行显示
    var isSingleLine: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    //最大个数
    var maxSize: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    //最大显示行数
    private var maxLines: Int = 3

    //是否显示"更多"菜单
    private var showMore: Boolean = false

    //是否显示全部
    private var isMore: Boolean = false

    //"更多"菜单
    private var moreMenu: View? = null

    //更多菜单宽度
    private var menuWidth: Int = 31.dpInt

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors for Java callers and
     * XML inflation, and all of them read the styled attributes.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : super(context, attrs, defStyle) {
        loadFromAttributes(context, attrs)
    }

    /**
     * The four-argument super constructor exists only from API 21, hence the TargetApi marker; it
     * reads the same attributes.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(ctx, attrs, defStyleAttr, defStyleRes) {
        loadFromAttributes(ctx, attrs)
    }

    override fun setOrientation(orientation: Int) {
        // The given orientation is ignored and HORIZONTAL is always passed up.
        super.setOrientation(HORIZONTAL)
    }

    private fun loadFromAttributes(ctx: Context, attrs: AttributeSet?) {
        // Each attribute falls back to the field's current value when absent, and the TypedArray
        // is recycled once read. Assigning the public properties here also runs their
        // requestLayout setters.
        ctx.theme.obtainStyledAttributes(attrs, R.styleable.LabelLayout, 0, 0).apply {
            lineSpace = getDimensionPixelSize(R.styleable.LabelLayout_math_labelViewLineSpace, lineSpace)
            itemSpace = getDimensionPixelSize(R.styleable.LabelLayout_math_labelViewItemSpace, itemSpace)
            isSingleLine = getBoolean(R.styleable.LabelLayout_singleLine, isSingleLine)
            maxSize = getInteger(R.styleable.LabelLayout_maxSize, maxSize)
            maxLines = getInteger(R.styleable.LabelLayout_maxLines, maxLines)
            showMore = getBoolean(R.styleable.LabelLayout_showMore, showMore)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // With EXACTLY or AT_MOST this is widthSize, since taking the min against
        // Integer.MAX_VALUE leaves the size unchanged; with UNSPECIFIED it is Integer.MAX_VALUE,
        // so no row ever wraps.
        var suggestedWidth = getMeasuredDimension(widthSize, widthMode, Integer.MAX_VALUE)

        val childInfo = handleLines(widthMeasureSpec, heightMeasureSpec, suggestedWidth)

        // Example: label height 40, 3 lines, lineSpace 8 and padding 10 on top and bottom give
        // 40*3 + 8*2 + 20 = 156. The height is that of the last non-menu child handleLines
        // measured.
        val newHeight = childInfo.height * childInfo.lines + lineSpace * (childInfo.lines - 1) + paddingTop + paddingBottom

        // Width is the spec size in every mode; only the height depends on the children.
        setMeasuredDimension(widthSize, newHeight)
    }

    private fun handleLines(widthMeasureSpec: Int, heightMeasureSpec: Int, maxWidth: Int): ChildInfo {
        // When expanded, the menu goes back to the end first, so the loop reaches it after every
        // label.
        moveMoreMenuToLast()

        var x = paddingLeft
        val y = paddingTop

        val selfWidth = maxWidth - paddingRight
        val moreIndex = indexOfChild(moreMenu)

        var width: Int = 0
        var height: Int = 0
        // Measured up front so the overflow check below knows the menu width before the loop
        // reaches the menu.
        var moreMenuWidth: Int = moreMenu?.let { measureChild(it, widthMeasureSpec, heightMeasureSpec); it.measuredWidth } ?: 0
        var lines = 1
        var limited = false

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            if (child == moreMenu) {
                moreMenuWidth = child.measuredWidth
            } else {
                // When the current child is the menu, width and height keep the previous label's
                // size.
                width = child.measuredWidth
                height = child.measuredHeight
            }

            /*
            达到最大显示行数且当前项放不下时,
            把 更多 菜单插到当前项的位置,
            菜单本身也放不下时插到前一项的位置
             */
            if (showMore && !isMore) {
                if (maxSize > 0) {
                    val count = i + 1
                }
                // Only on the last allowed row: if the current label would pass the edge, the menu
                // takes a place and counting stops with lines at maxLines. Example with selfWidth
                // 300, itemSpace 10 and menu width 31: at x 250, 250+10+31 = 291 fits, so the menu
                // goes to index i; at x 270 it would reach 311, so it goes to i - 1.
                if (maxLines > 0 && lines == maxLines && x + width > selfWidth) {
                    val posLast = if (x + itemSpace + moreMenuWidth > selfWidth) i - 1 else i
                    // Removing before re-adding keeps a single menu child; inserting at posLast
                    // shifts the label at that index and all later ones right.
                    removeView(moreMenu)
                    addView(moreMenu, posLast)
                    limited = true
                    break
                }
            }

            // A wrapped child starts the new row at the left padding and is counted on that row.
            if (x + child.measuredWidth > selfWidth) {
                x = paddingLeft
                lines++
            }

            x += child.measuredWidth + itemSpace
        }

        return ChildInfo(height, lines, limited)
    }

    /**
     * Debug helper that logs the index, the visibility and either a menu marker or the label text,
     * with a separator before index 0. Non-menu children must be a RelativeLayout whose first
     * child is a TextView, or the casts throw.
     */
    private fun printChildInfo(i: Int, child: View): String {
        val status = if (child.visibility == View.VISIBLE) "显示" else "隐藏"
        if (i == 0) {
            Log.e("LabelLayout", "-------------------------------------------------")
        }
        return if (child == moreMenu) {
            Log.e("LabelLayout", "onLayout $i $status moreMenu")
            "moreMenu"
        } else {
            val item = (child as RelativeLayout).getChildAt(0) as TextView
            val name = item.text
            Log.e("LabelLayout", "onLayout $i $status $name")
            name.toString()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        // Start and end padding swap under right-to-left, so x is always measured from the start
        // edge.
        val isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
        val paddingStart = if (isRtl) paddingRight else paddingLeft
        val paddingEnd = if (isRtl) paddingLeft else paddingRight
        val paddingTop = paddingTop
        val width = r - l - paddingEnd
        val count = childCount

        var x = paddingStart
        var y = paddingTop
        var height = y

        for (i in 0 until count) {
            val child = getChildAt(i)

            var lp = child.layoutParams
            var startMargin = 0
            var endMargin = 0
            if (lp is ViewGroup.MarginLayoutParams) {
                startMargin = MarginLayoutParamsCompat.getMarginStart(lp)
                endMargin = MarginLayoutParamsCompat.getMarginEnd(lp)
            }

            // The wrap test includes the start margin. A new row begins lineSpace below the lowest
            // bottom placed so far.
            if (x + startMargin + child.measuredWidth > width) {
                x = paddingStart
                y = height + lineSpace
            }

            val left = x + startMargin
            val right = left + child.measuredWidth
            val bottom = y + child.measuredHeight

            if (isRtl) {
                // In RTL the box is mirrored against the full width of this view.
                child.layout(r - l - right, y, r - l - left, bottom)
            } else {
                child.layout(left, y, right, bottom)
            }

            // Advances past both margins and the item gap.
            x += startMargin + endMargin + child.measuredWidth + itemSpace
            // The next wrapped line starts below the lowest bottom of the children placed so far.
            height = Math.max(height, bottom)
        }
    }

    private fun moveMoreMenuToLast() {
        // Acts only in the expanded state; while collapsed, the menu stays wherever handleLines
        // last put it.
        if (!showMore || !isMore) return
        if (indexOfChild(moreMenu) != childCount - 1) {
            removeView(moreMenu)
            // After the removal, index childCount appends the menu as the last child.
            addView(moreMenu, childCount)
        }
    }

    private fun getMeasuredDimension(size: Int, mode: Int, childrenEdge: Int): Int {
        // AT_MOST caps childrenEdge at the spec size, EXACTLY uses the size, and UNSPECIFIED keeps
        // childrenEdge.
        return when (mode) {
            MeasureSpec.AT_MOST -> {
                Math.min(childrenEdge, size)
            }
            MeasureSpec.EXACTLY -> {
                size
            }
            else -> {
                childrenEdge
            }
        }
    }

    fun setMoreMenu(layoutId: Int, callback: ((View) -> Unit)? = null) {
        // The layout is inflated without a parent and then added through the view-based overload.
        setMoreMenu(View.inflate(context, layoutId, null), callback)
    }

    //更多菜单, 默认加到最后
    fun setMoreMenu(menu: View?, callback: ((View) -> Unit)? = null) {
        // A null menu only clears the reference; a non-null one is appended as the last child.
        moreMenu = menu
        moreMenu?.let { menuView ->
            addView(menuView)
            // Each click flips between collapsed and expanded, turns the menu upside down when
            // expanded, re-runs layout, then passes the menu to the callback.
            menuView.onClick {
                isMore = !isMore
                menuView.rotation = if (isMore) 180f else 0f
                requestLayout()
                callback?.invoke(menuView)
            }
        }
    }

    /**
     * Result of handleLines: a label height, the row count and whether the menu cut the list
     * short.
     */
    class ChildInfo(var height: Int, var lines: Int, var limit: Boolean)

    fun addLabelView(text: String, labelView: View) {
        /**
         * The menu is detached and not re-added here. Every child already tagged with the same
         * text is removed, so each text appears once.
         */
        removeView(this.moreMenu)
        for (i in this.childCount - 1 downTo 0) {
            val view = this.getChildAt(i)
            val tag = view?.tag?.toString()
            if (tag == text) {
                this.removeViewAt(i)
            }
        }
        labelView.tag = text
        /**
         * Inserted at index 0, so the newest label comes first.
         */
        this.addView(labelView, 0)
    }

    fun deleteLabelView(text: String): Boolean {
        // Also detaches the menu. Scanning from the end, only the highest-index child whose tag
        // matches is removed; the result is false when none matched.
        removeView(this.moreMenu)
        var isDeleted = false
        for (i in this.childCount - 1 downTo 0) {
            val view = this.getChildAt(i)
            val tag = view?.tag?.toString()
            if (tag == text) {
                this.removeViewAt(i)
                isDeleted = true
                break
            }
        }

        return isDeleted
    }

    //是否显示删除按钮
    fun setDeleteMenuVisible(visible: Boolean) {
        // Children without an iv_del view are skipped by the ?. call. GONE also frees the button's
        // space on the next layout.
        for (i in this.childCount - 1 downTo 0) {
            val view = this.getChildAt(i)
            if (view == this.moreMenu) continue
            view.findViewById<View>(R.id.iv_del)?.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun clearLabelViews() {
        // This also removes the menu, while moreMenu still holds a reference to it.
        this.removeAllViews()
    }
}
