/*
 * Kotlin extension functions for common view chores. They cover click throttling, ViewPager2 setup
 * and its links to a RadioGroup or TabLayout, tab text styling, compound drawable placement and
 * scaling, delayed and animated visibility changes, margins and sizes, data binding dialogs,
 * RemoteViews setters and Glide image loading. Many helpers take a nullable receiver and do
 * nothing when it is null. Some helpers share state through view tags. Drawable width and height
 * are stored under two tag ids that setDrawable reads back when it scales. A pending visibility
 * runnable is kept under one tag per target visibility so a later delayed call can cancel it.
 * Every dialog builder inflates through binding, wraps the root in createDialog, and then wires
 * its close button to dismiss.
 */
package com.zaldenex.kantian.ext

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.annotation.AnimRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.stx.xmarqueeview.XMarqueeView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.databinding.DialogCommonTextBinding
import com.zaldenex.kantian.databinding.DialogCommonTextNewBinding
import com.zaldenex.kantian.databinding.DialogYearbookCountryBinding
import com.zaldenex.kantian.databinding.DialogYearbookLocalBinding
import com.zaldenex.kantian.databinding.FifteenWeatherDialogBinding
import com.zaldenex.kantian.databinding.RealtimeTimeWeatherMessageDialogBinding
import com.zaldenex.kantian.databinding.RewardVideoLoadFailDialogBinding
import com.zaldenex.kantian.databinding.RewardVideoLoadFailSendBinding
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DimenUtils
import com.zaldenex.kantian.view.NoScrollLinearLayoutManager

import org.jetbrains.anko.dimen
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * A null receiver registers nothing. Anko's coroutine onClick handler drops the click when
 * ClickUtils.isFastClick() returns true. Otherwise it hands callback the receiver view itself, not
 * the listener's argument.
 */
fun View?.onClicked(callback: (View) -> Unit) {
    if (this == null) {
        return
    }
    onClick {
        if (ClickUtils.isFastClick()) {
            return@onClick
        }
        callback(this@onClicked)
    }
}

/**
 * Pages become fragments of the activity's supportFragmentManager and follow the activity
 * lifecycle.
 */
fun ViewPager2.init(activity: FragmentActivity,
                    fragments: List<Fragment>,
                    onPageChange: (position: Int) -> Unit = {}) {
    init(activity.supportFragmentManager, activity.lifecycle, fragments, onPageChange)
}

/**
 * Pages are nested under the host fragment through its childFragmentManager and follow that
 * fragment's lifecycle.
 */
fun ViewPager2.init(fragment: Fragment,
                    fragments: List<Fragment>,
                    onPageChange: (position: Int) -> Unit = {}) {
    init(fragment.childFragmentManager, fragment.lifecycle, fragments, onPageChange)
}

/**
 * The adapter keeps a reference to the given list and returns those same Fragment instances, so
 * the list must not hold one instance twice.
 */
fun ViewPager2.init(fm: FragmentManager,
                    lifecycle: Lifecycle,
                    fragments: List<Fragment>,
                    onPageChange: (position: Int) -> Unit = {}) {
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]


        // FragmentStateAdapter uses item ids to match saved fragments, so ids come from the
        // fragment's hashCode and containsItem must use the same mapping. An out-of-range position
        // gives a null item, and Kotlin's hashCode on null yields id 0.
        override fun getItemId(position: Int): Long {
            // 使Fragment的ID是可预测的
            // 这里我们简单地使用Fragment的hashcode
            return getItem(position).hashCode().toLong()
        }

        fun getItem(index: Int): Fragment? {
            return fragments.getOrNull(index)
        }

        // This is a linear scan over the list, so checking an id costs one pass over all
        // fragments.
        override fun containsItem(itemId: Long): Boolean {
            // 验证该ID是否存在于数据源中
            for (fragment in fragments) {
                if (fragment.hashCode().toLong() == itemId) return true
            }
            return false
        }
    }
    // This keeps all pages attached; with 4 fragments the limit becomes 4. An empty list is
    // skipped because ViewPager2 rejects a limit below 1 other than its default.
    if (fragments.size > 0) {
        offscreenPageLimit = fragments.size
    }
    // Each call registers one more callback, so calling init twice on the same pager reports every
    // page change twice.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onPageChange(position)
        }
    })
}

/**
 * This keeps the pager and the group in two-way sync, pairing the n-th RadioButton child with page
 * n.
 */
fun ViewPager2.bind(
    radioGroup: RadioGroup,
    pageChangeCallBack: (position: Int) -> Unit = {}
) {
    radioGroup.setOnCheckedChangeListener { group, checkedId ->
        val index = group.childIds().indexOf(checkedId)
        // The inequality checks stop a loop. Setting currentItem fires onPageSelected, which calls
        // check only when the button differs, and that check does not move the pager again.
        if (index != -1 && currentItem != index) {
            currentItem = index
        }
    }
    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // A page with no matching button, such as page 3 with only three buttons, checks
            // nothing, but pageChangeCallBack still runs.
            radioGroup.childIds().getOrNull(position)?.let { id ->
                if (radioGroup.checkedRadioButtonId != id) {
                    radioGroup.check(id)
                }
            }
            pageChangeCallBack(position)
        }
    })
}

fun ViewPager2.bind(
    activity: FragmentActivity,
    tabLayout: TabLayout,
    fragments: List<Fragment>,
    titles: List<String>,
    pageChangeCallBack: (position: Int) -> Unit = {}
) {
    init(activity, fragments, pageChangeCallBack)
    // This runs after init so the adapter exists when the mediator attaches, because attach fails
    // on a pager without an adapter. titles needs one entry for every fragment position, or
    // building a tab throws.
    orientation = ViewPager2.ORIENTATION_HORIZONTAL
    //关联TabLayout和ViewPager2
    TabLayoutMediator(tabLayout, this) { tab, position ->
        tab.text = titles[position]
    }.attach()
}

/**
 * This turns off pager swiping for gestures that start above a raw screen y returned by block.
 * Both the inner RecyclerView and the pager itself get listeners that share interceptTouch. For
 * example, if block returns 300, a finger down at rawY 120 disables swiping until UP or CANCEL,
 * while a down at rawY 500 leaves it on.
 */
fun ViewPager2.handleTouchEvent(block: () -> Int) {
    // The cast relies on ViewPager2 holding its internal RecyclerView as child 0.
    val recyclerView = getChildAt(0) as RecyclerView
    var interceptTouch = false
    recyclerView.setOnTouchListener { v, ev ->
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (ev.rawY < block()) {
                    interceptTouch = true
                    isUserInputEnabled = false

                    // On a down inside the blocked zone, the RecyclerView lets its ancestors
                    // intercept the gesture.
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (interceptTouch) {
                    isUserInputEnabled = false
                    return@setOnTouchListener false
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isUserInputEnabled = true
                // When the gesture ends, the RecyclerView asks its ancestors not to intercept, so
                // the next drag outside the zone stays with the pager.
                v.parent.requestDisallowInterceptTouchEvent(true)
                interceptTouch = false
            }
        }
        // Returning false leaves the event to the RecyclerView's own onTouchEvent.
        false
    }
    // For events not returned early, the pager-level listener returns true. That consumes them
    // before the pager's own onTouchEvent.
    setOnTouchListener { _, ev ->
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (ev.rawY < block()) {
                    interceptTouch = true
                    isUserInputEnabled = false
                    return@setOnTouchListener false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (interceptTouch) {
                    isUserInputEnabled = false
                    return@setOnTouchListener false
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isUserInputEnabled = true
                interceptTouch = false
            }
        }
        true
    }
}

/**
 * This adds a listener and does not replace earlier ones. Any callback left null is skipped for
 * that event.
 */
fun TabLayout?.onTabSelected(onTabSelected: ((TabLayout.Tab) -> Unit)? = null,
                             onTabUnselected: ((TabLayout.Tab) -> Unit)? = null,
                             onTabReselected: ((TabLayout.Tab) -> Unit)? = null) {
    this?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected?.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            onTabUnselected?.invoke(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            onTabReselected?.invoke(tab)
        }
    })
}

/**
 * This uses the tab_text_normal and tab_text_selected styles and makes the selected text bold.
 */
fun TabLayout?.setTextSelectedBold(selectedCallback: ((tab: TabLayout.Tab?) -> Unit)?) {
    setTabTextStyle(R.style.tab_text_normal, R.style.tab_text_selected, selectedCallback)
}

/**
 * Only selection events after registration restyle a tab. A tab already selected when this is
 * called keeps its old style until it is selected again.
 */
fun TabLayout?.setTabTextStyle(normalStyle: Int, selectedStyle: Int, selectedCallback: ((tab: TabLayout.Tab?) -> Unit)?) {
    this?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            setTextStyle(tab, true)
            selectedCallback?.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            setTextStyle(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            setTextStyle(tab, true)
        }

        private fun setTextStyle(tab: TabLayout.Tab?, selected: Boolean) {
            try {
                val view = tab?.view
                // Only child 1 of the tab view is touched, and only when it is a TextView. Any
                // other layout leaves the tab unchanged.
                val child = view?.getChildAt(1)
                if (child is TextView) {
                    // The appearance goes first because a text appearance can carry its own
                    // typeface. The paint typeface written next then decides bold or regular.
                    TextViewCompat.setTextAppearance(child, if (selected) selectedStyle else normalStyle)
                    // The paint's typeface is then set, not the TextView's typeface property.
                    child.paint.typeface = if (selected) {
                        Typeface.DEFAULT_BOLD
                    } else {
                        Typeface.DEFAULT
                    }
                }
            } catch (e: Exception) {
                // Failures are only printed, so a styling error never stops tab selection.
                e.printStackTrace()
            }
        }
    })
}

/**
 * This replaces the left and right padding on each tab that exists now and keeps the vertical
 * padding. Tabs added later are not affected. The result is null only for a null receiver.
 */
fun TabLayout?.setTabPaddingHorizontal(padding: Int): Unit? = this?.let { tabLayout ->
    val tabCount = tabLayout.tabCount
    for (i in 0 until tabCount) {
        tabLayout.getTabAt(i)?.view?.apply {
            setPadding(padding, paddingTop, padding, paddingBottom)
        }
    }
}

fun TabLayout?.setFirstTextPaddingStart(paddingStart: Int): Unit? = this?.let { tabLayout ->
    if (tabLayout.tabCount > 0) {
        tabLayout.getTabAt(0)?.view?.apply {
            // setPadding is absolute, so this writes the left padding even in right-to-left
            // layouts.
            setPadding(paddingStart, paddingTop, paddingRight, paddingBottom)
        }
    }
    // The let block yields Unit whether or not a tab exists, so callers see null only for a null
    // receiver.
    Unit
}

/**
 * 设置是否可长按
 */
fun BaseViewHolder.setLongClickable(viewId: Int, longClickable: Boolean): BaseViewHolder {
    // Each of these holder helpers returns the holder so calls can be chained.
    getView<View>(viewId).isLongClickable = longClickable
    return this
}

/**
 * 设置是否可点击
 */
fun BaseViewHolder.setClickable(viewId: Int, clickable: Boolean): BaseViewHolder {
    getView<View>(viewId).isClickable = clickable
    return this
}

/**
 * 设置选中状态
 */
fun BaseViewHolder.setChecked(viewId: Int, checked: Boolean): BaseViewHolder {
    (getView<View>(viewId) as CompoundButton).isChecked = checked
    // The view fetched just above must be a CompoundButton, or the cast throws before this return.
    return this
}

/**
 * 设置选中状态
 */
fun BaseViewHolder.setSelected(viewId: Int, selected: Boolean): BaseViewHolder {
    getView<View>(viewId).isSelected = selected
    return this
}

fun BaseViewHolder.setDrawableStart(viewId: Int, @DrawableRes drawableRes: Int): BaseViewHolder {
    // This goes through TextView.setDrawableStart, so the drawable is scaled to any size stored in
    // the view's tags.
    getView<TextView>(viewId).setDrawableStart(drawableRes)
    return this
}

fun BaseViewHolder.setDrawableEnd(viewId: Int, @DrawableRes drawableRes: Int): BaseViewHolder {
    getView<TextView>(viewId).setDrawableEnd(drawableRes)
    return this
}

fun BaseViewHolder.setDrawableStart(viewId: Int, drawable: Drawable?): BaseViewHolder {
    getView<TextView>(viewId).setDrawableStart(drawable)
    return this
}

fun BaseViewHolder.setDrawableEnd(viewId: Int, drawable: Drawable?): BaseViewHolder {
    getView<TextView>(viewId).setDrawableEnd(drawable)
    return this
}

/**
 * Only RadioButton children count, in child order. For example, children [button a, divider,
 * button b] give [a.id, b.id], so b pairs with page 1 in bind.
 */
fun RadioGroup.childIds(): List<Int> {
    val ids = mutableListOf<Int>()
    if (childCount > 0) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? RadioButton)?.also {
                ids.add(it.id)
            }
        }
    }
    return ids
}

fun EditText.setSelectionEnd(): EditText {
    // Focus is requested first. The cursor is then placed after the last character of the current
    // text.
    requestFocus()
    setSelection(text.toString().length)
    return this
}

fun TextView.setTextIf(condition: Boolean, res1: Int, res2: Int) {
    setText(if (condition) res1 else res2)
}

fun TextView.setTextIf(condition: Boolean, test1: CharSequence, test2: CharSequence) {
    text = if (condition) test1 else test2
}

/**
 * This reads the paint's synthetic fake bold flag, not the typeface, so a bold typeface alone
 * reports false.
 */
fun TextView.isBold(): Boolean = paint.isFakeBoldText

fun TextView.setBold(value:Boolean) {
    paint.isFakeBoldText = value
}

/**
 *文字设置（超出自动换行，长度限制，字体大小）
 *备注：
 *如果文字长度大于lineMaxLength，从中间分为两行，字体大小设置为minSizeId
 *否则为maxSizeId
 */
fun TextView.setTextSizeLimit(lineMaxLength: Int, minSizeId: Int, maxSizeId: Int) {
    // For example, "ABCDEFG" (length 7) with lineMaxLength 5 gets the min size and a newline at 7
    // / 2 = 3, giving "ABC\nDEFG". Sizes are dimension resource ids converted to pixels. Calling
    // it again inserts another newline, because the inserted "\n" counts toward the length.
    if (this.text.length > lineMaxLength) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(minSizeId))
        // Copying into a StringBuffer and back to String drops any spans on the text.
        val strBuffer = StringBuffer(this.text)
        this.text = strBuffer.insert(this.text.length / 2, "\n").toString()

    } else {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(maxSizeId))
    }
}

/**
 * width and height are dimension resource ids and are converted to pixel sizes before delegating.
 */
fun TextView.setImageSpan(width: Int, height: Int, iconRes: Int) {
    setImageSpanPx(
        resources.getDimensionPixelSize(width),
        resources.getDimensionPixelSize(height),
        iconRes
    )
}

/**
 * This appends a space and draws the icon over it, vertically centered. The bounds are shifted by
 * compoundDrawablePadding; padding 6 with width 20 gives left 6 and right 26. Each call adds one
 * more icon. Existing spans are lost through toString.
 */
fun TextView.setImageSpanPx(width: Int, height: Int, iconRes: Int) {
    val drawable = ContextCompat.getDrawable(context, iconRes)
    drawable?.let {
        val padding = this.compoundDrawablePadding
        it.setBounds(padding, 0, width + padding, height)
        val span = SpannableString(text.toString() + " ")
        // The text is cleared so the append below leaves only the spanned copy.
        text = ""
        span.setSpan(
            ImageSpan(it, ImageSpan.ALIGN_CENTER),
            span.length - 1,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        append(span)
    }
}

fun TextView.copyClipboard() {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The current text is copied as plain text under the label "Copied Text".
    val clip = ClipData.newPlainText("Copied Text", this.text)
    clipboard.setPrimaryClip(clip)
}

/**
 * This only acts on ConstraintLayout params. null clears the ratio, and other parent types are
 * left untouched.
 */
fun View?.setDimensionRatio(dimensionRatio: String? = null) {
    val layoutParams = this?.layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.dimensionRatio = dimensionRatio
    }
}

/**
 * 设置Dialog的内边距：横向充满屏幕
 */
fun Dialog?.setPadding(padding: Int, gravity: Int = Gravity.NO_GRAVITY) {
    // The decor is made transparent and padded equally on all sides, and the width is set to
    // MATCH_PARENT. On a 1080 px wide screen with padding 32, the content spans 1016 px.
    // NO_GRAVITY keeps the window's current gravity.
    this?.also { dialog ->
        dialog.window?.also { window ->
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
            window.decorView.setPadding(padding, padding, padding, padding)
            window.attributes.also { lp ->
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = lp.height
                lp.gravity = if (gravity == Gravity.NO_GRAVITY) lp.gravity else gravity
                try {
                    // Failures in applying window attributes are only printed.
                    window.attributes = lp
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/**
 * Zero padding lets the dialog span the full screen width.
 */
fun Dialog?.setHorizontalFill(gravity: Int = Gravity.NO_GRAVITY) {
    setPadding(0, gravity)
}

/**
 * The relative array is ordered start, top, end, bottom. LEFT, RIGHT and any other gravity return
 * null.
 */
fun TextView.getDrawable(gravity: Int): Drawable? {
    val drawables = compoundDrawablesRelative
    return when (gravity) {
        Gravity.TOP -> drawables[1]
        Gravity.BOTTOM -> drawables[3]
        Gravity.START -> drawables[0]
        Gravity.END -> drawables[2]
        else -> null
    }
}

fun TextView.setDrawableStart(drawable: Drawable?): TextView {
    return setDrawable(drawable, Gravity.START)
}

fun TextView.setDrawableStart(@DrawableRes resId: Int): TextView {
    return setDrawable(resId, Gravity.START)
}

fun TextView.setDrawableTop(drawable: Drawable?): TextView {
    return setDrawable(drawable, Gravity.TOP)
}

fun TextView.setDrawableTop(@DrawableRes resId: Int): TextView {
    return setDrawable(resId, Gravity.TOP)
}

fun TextView.setDrawableEnd(drawable: Drawable?): TextView {
    return setDrawable(drawable, Gravity.END)
}

fun TextView.setDrawableEnd(@DrawableRes resId: Int): TextView {
    return setDrawable(resId, Gravity.END)
}
fun TextView.setDrawableBottom(drawable: Drawable?): TextView {
    return setDrawable(drawable, Gravity.BOTTOM)
}

fun TextView.setDrawableBottom(@DrawableRes resId: Int): TextView {
    return setDrawable(resId, Gravity.BOTTOM)
}

fun TextView.setDrawable(@DrawableRes resId: Int, gravity: Int): TextView {
    // Resource id 0 becomes null, which clears that drawable slot.
    return setDrawable(if (resId == 0) null else ContextCompat.getDrawable(context, resId), gravity)
}

/**
 * This reads the absolute slots (left, top, right, bottom), so START writes the left slot and END
 * the right one. Any gravity other than the four handled leaves the drawables unchanged but still
 * returns this.
 */
fun TextView.setDrawable(drawable: Drawable?, gravity: Int): TextView {
    val drawables = compoundDrawables
    // The width and height come from this view's tags. If either tag is unset (read as 0), scale
    // returns the drawable unchanged.
    val temp = drawable.scale(resources, getDrawableWidth(), getDrawableHeight())
    when (gravity) {
        Gravity.START -> {
            setCompoundDrawablesWithIntrinsicBounds(
                temp, drawables[1],
                drawables[2], drawables[3]
            )
        }
        Gravity.END -> {
            setCompoundDrawablesWithIntrinsicBounds(
                drawables[0], drawables[1],
                temp, drawables[3]
            )
        }
        Gravity.TOP -> {
            setCompoundDrawablesWithIntrinsicBounds(
                drawables[0], temp,
                drawables[2], drawables[3]
            )
        }
        Gravity.BOTTOM -> {
            setCompoundDrawablesWithIntrinsicBounds(
                drawables[0], drawables[1],
                drawables[2], temp
            )
        }
    }
    return this
}

/**
 * This stores the size in the view's tags and re-applies the drawable already in that slot, so it
 * gets rescaled. For example, width 24.7f becomes 24. The bitmap rescaled is the one currently
 * shown. An unknown gravity maps to slot -1, getOrNull gives null, and setDrawable ignores that
 * gravity, so nothing changes.
 */
fun TextView?.setDrawableSize(gravity: Int, width: Float, height: Float) {
    this?.setDrawableWidth(width.toInt())
    this?.setDrawableHeight(height.toInt())
    // Read from the same absolute slot (left, top, right, bottom) that setDrawable writes to.
    val slot = when (gravity) {
        Gravity.START -> 0
        Gravity.TOP -> 1
        Gravity.END -> 2
        Gravity.BOTTOM -> 3
        else -> -1
    }
    this?.let { it.setDrawable(it.compoundDrawables.getOrNull(slot), gravity) }
    this?.requestLayout()
}

/**
 * A null drawable, or a width or height of 0, returns the same instance. Otherwise the drawable
 * must be a BitmapDrawable, or the cast throws. The result is a new drawable over a filtered,
 * scaled copy of its bitmap.
 */
fun Drawable?.scale(res: Resources, width: Int, height: Int): Drawable? {
    if (this == null || width == 0 || height == 0) {
        return this
    }
    val bitmap = (this as BitmapDrawable).bitmap
    val bitmapDrawable = Bitmap.createScaledBitmap(bitmap, width, height, true)
    return BitmapDrawable(res, bitmapDrawable)
}

fun TextView.getDrawableWidth(): Int {
    // A missing tag or a non-Int tag reads as 0, which makes scale skip resizing.
    val drawableWidth = getTag(R.id.compoundDrawableWidth)
    if (drawableWidth != null && drawableWidth is Int) {
        return drawableWidth
    }
    return 0
}

fun TextView.setDrawableWidth(value: Int) {
    setTag(R.id.compoundDrawableWidth, value)
}

fun TextView.getDrawableHeight(): Int {
    val drawableHeight = getTag(R.id.compoundDrawableHeight)
    if (drawableHeight != null && drawableHeight is Int) {
        return drawableHeight
    }
    return 0
}

fun TextView.setDrawableHeight(value: Int) {
    setTag(R.id.compoundDrawableHeight, value)
}
/**
 * Each "\n" becomes "\n\r", and the "\r" is replaced by a 1 px wide image whose height adds the
 * extra gap. For example, "ab\ncd" becomes "ab\n\rcd" with indexList [2], and the span covers 3 to
 * 4. Spacing values are in dp.
 */
fun TextView.setParagraphSpacing(paragraphSpacing: Int, lineSpacingExtra: Int) {
    val text = text.toString()
    // Text without line breaks is written back as a plain String, which drops any spans.
    if (!text.contains("\n")) {
        this.text = text
        return
    }
    val temp = text.replace("\n", "\n\r")
    // The first index is recorded before the loop. Because the text contains "\n", temp contains
    // "\n\r" and this index is never -1 here.
    var startIndex = temp.indexOf("\n\r")
    val indexList = mutableListOf<Int>()
    indexList.add(startIndex)
    while (startIndex != -1) {
        // Searching from startIndex + 2 skips past the pair just found.
        startIndex = temp.indexOf("\n\r", startIndex + 2)
        if (startIndex != -1) {
            indexList.add(startIndex)
        }
    }
    val originallyHeight = lineHeight.toFloat() //获取文本单行高度
    val spannableString = SpannableString(temp)
    val density: Float = context.resources.displayMetrics.density
    // With lineHeight 40, lineSpacingExtra 4, paragraphSpacing 10 and density 2, the height is (40
    // - 8) / 1.2 + (10 - 4) * 2 = 38.67, truncated to 38 px. If the drawable is missing, no spans
    // are set and the "\r" characters stay in the text.
    val drawable = ContextCompat.getDrawable(context, R.drawable.paragraph_space)
    drawable?.also { paragraphDrawable ->
        paragraphDrawable.setBounds(
                0,
                0,
                1,
                //增加行间距+段落间距-自身drawable高度
                (((originallyHeight - lineSpacingExtra * density) / 1.2 + (paragraphSpacing - lineSpacingExtra) * density)).toInt()
        )
        indexList.forEach {
            spannableString.setSpan(
                    ImageSpan(paragraphDrawable),//用图片替换\n后面的\r
                    (it + 1),
                    (it + 2),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    setText(spannableString)
}


/**
 * View点击委托给另一个View
 */
fun View.onClickDelegate(rect: Rect, delegateView: View) {
    // This replaces any earlier delegate on this view. Touches inside rect, given in this view's
    // coordinates, are forwarded to delegateView.
    touchDelegate = TouchDelegate(rect, delegateView)
}

/**
 * For example, a measured size of 200x100 with scaleX 0.5, scaleY 0.5, w 40 and h 20 centers at
 * (100, 50) and gives Rect(80, 40, 120, 60).
 */
fun View.onClickDelegate(scaleX: Double, scaleY: Double, w: Float, h: Float, delegateView: View) {
    val applyDelegate = {
        // 以宽高按scaleX、scaleY比例处的点为中心，设置宽w、高h的点击区域
        val width = scaleX * this@onClickDelegate.measuredWidth - w/2
        val height = scaleY * this@onClickDelegate.measuredHeight - h/2
        val rect = Rect(
            width.toInt(),
            height.toInt(),
            (width + w).toInt(),
            (height + h).toInt()
        )
        touchDelegate = TouchDelegate(rect, delegateView)
    }
    // Only the width is checked. The global layout listener is never removed, so the rect is
    // recomputed from the current size on every later layout pass.
    if (this@onClickDelegate.measuredWidth == 0) {
        // layout未完成时，宽高为0，监听
        viewTreeObserver.addOnGlobalLayoutListener {
            applyDelegate.invoke()
        }
    } else {
        //layout完成后，已经测量过宽高，直接调用无需监听
        applyDelegate.invoke()
    }
}

fun View.toDimenValue(dp: Int): Float {
    return DimenUtils.getDimenValue(dp, resources)
}

/**
 * false means GONE, not INVISIBLE. Visibility is written only when it differs, and a null receiver
 * does nothing.
 */
fun View?.setVisible(visible: Boolean) {
    if (visible) {
        if (this?.visibility != View.VISIBLE) {
            this?.visibility = View.VISIBLE
        }
    } else {
        if (this?.visibility != View.GONE) {
            this?.visibility = View.GONE
        }
    }
}

fun View?.setGone(gone: Boolean) {
    if (gone) {
        if (this?.visibility != View.GONE) {
            this?.visibility = View.GONE
        }
    } else {
        if (this?.visibility != View.VISIBLE) {
            this?.visibility = View.VISIBLE
        }
    }
}

fun View?.setInvisible(invisible: Boolean) {
    if (invisible) {
        if (this?.visibility != View.INVISIBLE) {
            this?.visibility = View.INVISIBLE
        }
    } else {
        if (this?.visibility != View.VISIBLE) {
            this?.visibility = View.VISIBLE
        }
    }
}

fun View?.setGoneDelay(delay: Long, @AnimRes anim: Int? = null, block: ((View) -> Unit)? = null) {
    this?.setDelayVisibility(View.GONE, delay, anim, block)
}

fun View?.setVisibleDelay(
    delay: Long,
    @AnimRes anim: Int? = null,
    block: ((View) -> Unit)? = null
) {
    this?.setDelayVisibility(View.VISIBLE, delay, anim, block)
}

fun View?.setInvisibleDelay(
    delay: Long,
    @AnimRes anim: Int? = null,
    block: ((View) -> Unit)? = null
) {
    this?.setDelayVisibility(View.INVISIBLE, delay, anim, block)
}

/**
 * true maps to VISIBLE and false to GONE.
 */
fun View?.setDelayVisibility(
    visible: Boolean,
    delay: Long,
    @AnimRes anim: Int? = null,
    block: ((View) -> Unit)? = null
) {
    this?.setDelayVisibility(if (visible) View.VISIBLE else View.GONE, delay, anim, block)
}

/**
 * This shows the view after delay using inAnim, or home_vip_banner_in by default. Once shown, and
 * only if duration > 0, it hides the view after duration using outAnim, and block runs after
 * hiding. With delay 500 and duration 3000, the view appears 500 ms later plus the in-animation,
 * then hides 3000 ms after that animation ends. A duration of 0 or less keeps the view visible and
 * never calls block. If the view is already visible, the hide is scheduled at once.
 */
fun View?.setVisible(
    delay: Long,
    duration: Long,
    @AnimRes inAnim: Int? = null,
    @AnimRes outAnim: Int? = null,
    block: ((View) -> Unit)? = null
) {
    this?.setDelayVisibility(true, delay, inAnim ?: R.anim.home_vip_banner_in, {
        if (duration > 0) {
            this.setDelayVisibility(
                false,
                duration,
                outAnim ?: R.anim.home_vip_banner_out,
                { view -> block?.invoke(view) }
            )
        }
    })
}

/**
 * Each target visibility has its own tag holding its pending runnable. A VISIBLE call never
 * cancels a pending GONE, and a GONE call never cancels a pending VISIBLE.
 */
fun View?.setDelayVisibility(
        visibility: Int,
        delay: Long,
        @AnimRes anim: Int? = null,
        block: ((View) -> Unit)? = null
) {
    this?.also { view ->
        val tag = when (visibility) {
            View.VISIBLE -> R.id.view_anim_tag_visible
            View.GONE -> R.id.view_anim_tag_gone
            else -> R.id.view_anim_tag_invisible
        }
        try {
            val runnable = view.getTag(tag)
            // An earlier queued runnable for the same target is cancelled only when this call is
            // delayed. A call with delay 0 leaves it queued.
            if (delay > 0 && runnable is Runnable) {
                view.setTag(tag, null)
                view.removeCallbacks(runnable)
            }
            // The state check is made at call time. A view already in the target state gets block
            // at once, with no animation.
            if (view.visibility == visibility) {
                block?.invoke(view)
                return
            }
            val visibleTask = {
                try {
                    when (visibility) {
                        View.VISIBLE -> view.setVisible(true)
                        View.INVISIBLE -> view.setInvisible(true)
                        View.GONE -> view.setGone(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val task = {
                if (anim == null) {
                    visibleTask()
                    block?.invoke(view)
                } else {
                    // When showing, the view is made visible before the animation starts so it can
                    // be seen. When hiding, it stays visible through the animation and changes
                    // only in onAnimationEnd.
                    if (view.visibility != View.VISIBLE && visibility == View.VISIBLE) {
                        view.visibility = View.VISIBLE
                    }
                    AnimationUtils.loadAnimation(view.context, anim).also { animation ->
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                visibleTask()
                                block?.invoke(view)
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }
                        })
                        view.startAnimation(animation)
                    }
                }
            }
            // A delay of 0 runs the task synchronously, on the calling thread.
            if (delay == 0L) {
                task()
            } else {
                Runnable {
                    task()
                }.also { r ->
                    view.setTag(tag, r)
                    // The runnable stays in the tag after it runs. A later delayed call then finds
                    // it, and removeCallbacks has nothing left to remove.
                    view.postDelayed(r, delay)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * This plays the animation without changing visibility. A null receiver does nothing.
 */
fun View?.anim(@AnimRes anim: Int) {
    this?.also { view ->
        AnimationUtils.loadAnimation(view.context, anim).also { animation ->
            view.startAnimation(animation)
        }
    }
}

/**
 * 设置Viewpager的大小为最高的child的大小
 */
fun ViewPager2.setViewPagerHeightByMaxChild() {
    // This reads measuredHeight of the pager's direct children, so a measure pass must have
    // happened first; unmeasured children count as 0. For example, heights 300 and 420 with 10 px
    // padding top and bottom give a layout height of 440. With no children, nothing changes.
    this.childCount.also { childCount ->
        if (childCount > 0) {
            var maxHeight = 0
            for (i in 0 until childCount) {
                this.getChildAt(i)?.also { item ->
                    val itemHeight = item.measuredHeight
                    if (itemHeight > maxHeight) {
                        maxHeight = itemHeight
                    }
                }
            }
            val height = maxHeight + this.paddingTop + this.paddingBottom
            this.layoutParams.also { lp ->
                lp.height = height
                this.layoutParams = lp
            }
        }
    }
}

fun RecyclerView.disableScroll() {
    apply {
        // This replaces the current layout manager with a NoScrollLinearLayoutManager.
        layoutManager = NoScrollLinearLayoutManager(context)
    }
}

/**
 * 第一项时设置开始处左边距
 */
fun RecyclerView.ViewHolder.setFirstMarginStart(position: Int, @DimenRes dimenId: Int) {
    // Holders are recycled, so every position other than 0 resets the start margin to 0. Otherwise
    // a reused first-item holder would keep the extra margin. Anko's dimen returns a pixel size,
    // and the layout params are reassigned only when the margin changes.
    try {
        val lp = itemView.layoutParams
        if (lp != null && lp is ViewGroup.MarginLayoutParams) {
            if (position == 0) {
                val dimen = itemView.context.dimen(dimenId)
                if (lp.marginStart != dimen) {
                    lp.marginStart = dimen
                    itemView.layoutParams = lp
                }
            } else {
                if (lp.marginStart != 0) {
                    lp.marginStart = 0
                    itemView.layoutParams = lp
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun ViewFlipper.setRunning(running: Boolean) {
    if (running) {
        // Flipping starts only with more than one child and when not already flipping. Stopping
        // happens only while flipping.
        if (childCount > 1 && !isFlipping) {
            startFlipping()
        }
    } else {
        if (isFlipping) {
            stopFlipping()
        }
    }
}

fun XMarqueeView.setRunning(running: Boolean) {
    if (running) {
        // This follows the same rule as the ViewFlipper helper: start only with more than one
        // child, and stop only while flipping.
        if (childCount > 1 && !isFlipping) {
            startFlipping()
        }
    } else {
        if (isFlipping) {
            stopFlipping()
        }
    }
}

fun LottieAnimationView.setRunning(running: Boolean) {
    if (running) {
        // Lottie resumes from the current progress instead of restarting, and pauses in place.
        resumeAnimation()
    } else {
        pauseAnimation()
    }
}

fun <T : ViewDataBinding> Activity.binding(@LayoutRes layoutId: Int): T {
    // Inflating with a null parent and no attachment means the root's XML layout parameters are
    // not applied. The caller adds the root itself.
    return DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
}

fun <T : ViewDataBinding> Fragment.binding(@LayoutRes layoutId: Int): T {
    return DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
}

fun Paint.getTextBounds(text: String, rect: Rect) {
    getTextBounds(text, 0, text.length, rect)
}

/**
 * For example, top -30, bottom 8 and descent 7 give (8 + 30) / 2 - 7 = 12.
 */
fun Paint.getBaseline(): Float {
    return (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.descent
}

/**
 * This returns 0 when the params are not MarginLayoutParams. The same holds for the other margin
 * getters.
 */
fun View.getMarginLeft(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin?:0

fun View.setMarginLeft(value: Int) {
    setMargin(value, Gravity.LEFT)
}
fun View.getMarginTop(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?:0

fun View.setMarginTop(value: Int) {
    setMargin(value, Gravity.TOP)
}
fun View.getMarginRight(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin?:0

fun View.setMarginRight(value: Int) {
    setMargin(value, Gravity.RIGHT)
}
fun View.getMarginBottom(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?:0

fun View.setMarginBottom(value: Int) {
    setMargin(value, Gravity.BOTTOM)
}
fun View.getMarginStart(): Int {
    val lp = layoutParams
    // The compat helper returns the relative start margin, so the result depends on layout
    // direction.
    return if (lp is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(lp) else 0
}

fun View.setMarginStart(value: Int) {
    setMargin(value, Gravity.START)
}
fun View.getMarginEnd(): Int {
    val lp = layoutParams
    return if (lp is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(lp) else 0
}

fun View.setMarginEnd(value: Int) {
    setMargin(value, Gravity.END)
}

/**
 * LEFT/RIGHT and START/END write different fields. A gravity outside the six listed changes
 * nothing, but the params are still reassigned, which requests a new layout.
 */
fun View.setMargin(margin: Int, gravity: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.also { lp ->
        when (gravity) {
            Gravity.LEFT -> lp.leftMargin = margin
            Gravity.TOP -> lp.topMargin = margin
            Gravity.RIGHT -> lp.rightMargin = margin
            Gravity.BOTTOM -> lp.bottomMargin = margin
            Gravity.START -> lp.marginStart = margin
            Gravity.END -> lp.marginEnd = margin
        }
        layoutParams = lp
    }
}

/**
 * Only absolute margins are written, and any start or end margins already set are kept.
 */
fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.also { lp ->
        lp.leftMargin = left
        lp.topMargin = top
        lp.rightMargin = right
        lp.bottomMargin = bottom
        layoutParams = lp
    }
}

fun View.setWidth(width: Int) {
    // Null layout params are skipped, and the params are reassigned only when the width actually
    // changes.
    layoutParams?.also { lp ->
        if (lp.width != width) {
            lp.width = width
            layoutParams = lp
        }
    }
}

fun View.setHeight(height: Int) {
    layoutParams?.also { lp ->
        if (lp.height != height) {
            lp.height = height
            layoutParams = lp
        }
    }
}

/**
 * 移动view
 */
fun View.move(from: ViewGroup, to: ViewGroup) {
    // Nothing happens if the view is already in to. If the view is in neither group, removeView
    // does nothing. A view that has some other parent then makes addView throw.
    if (to.indexOfChild(this) == -1) {
        from.removeView(this)
        to.addView(this)
    }
}

fun <T : ViewDataBinding> Context.createDialog(bd: T): AlertDialog {
    // The dialog starts cancellable by back press and outside touch. Callers change this after
    // creation and call show themselves.
    return AlertDialog.Builder(this).setView(bd.root).create().apply {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }
}

/**
 *- 提示对话框
 */
fun Activity.createDescDialog(title: String, content: String): AlertDialog {
    // The binding is inflated without a parent and becomes the dialog view. The dialog reference
    // is captured so the close button can dismiss it.
    val dialogBind = binding<DialogCommonTextBinding>(R.layout.dialog_common_text)
    val dialog = createDialog(dialogBind)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    dialogBind.dialogTitle.text = title
    dialogBind.dialogMessage.text = content
    dialogBind.dialogClose.onClick {
        dialog.dismiss()
    }
    return dialog
}
fun Activity.createDescDialogNew(title: String, content: String): AlertDialog {
    val dialogBind = binding<DialogYearbookCountryBinding>(R.layout.dialog_yearbook_country)
    val dialog = createDialog(dialogBind)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    dialogBind.dialogClose.onClick {
        dialog.dismiss()
    }
    return dialog
}

fun Activity.createFifteenWeatherDialog(title: String, content: String): AlertDialog {
    val dialogBind = binding<FifteenWeatherDialogBinding>(R.layout.fifteen_weather_dialog)
    val dialog = createDialog(dialogBind)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    dialogBind.titleTv.text = title
    dialogBind.contentTv.text = content
    dialogBind.dialogClose.onClick {
        dialog.dismiss()
    }
    return dialog
}

/**
 * Unlike the default from createDialog, this dialog is not cancellable by back press or outside
 * touch, so only the close button dismisses it. The window wraps its content and is centered
 * horizontally.
 */
fun Activity.createRealTimeWeatherMessageDialog(title: String, content: String): AlertDialog {
    val dialogBind = binding<RealtimeTimeWeatherMessageDialogBinding>(R.layout.realtime_time_weather_message_dialog)
    dialogBind.titleTv.text = title
    dialogBind.contentTv.text = content
    val dialog = createDialog(dialogBind)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    //设置dialog的宽和高自适应
    val attributes = dialog.window?.attributes
    attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
    attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
    attributes?.gravity = Gravity.CENTER_HORIZONTAL
    // The edited attributes are assigned back so the window applies them.
    dialog.window?.attributes = attributes
    dialogBind.dialogClose.onClick {
        dialog.dismiss()
    }
    return dialog
}

/**
 * Each button dismisses the dialog first, then calls its callback. The close button only
 * dismisses, with neither callback. Back press and outside touches are disabled.
 */
fun Activity.createRewardVideoLoadFailDialog(rewardVideoDialogCall: IRewardVideoDialogCall): AlertDialog {
    val dialogBind = binding<RewardVideoLoadFailDialogBinding>(R.layout.reward_video_load_fail_dialog)
     val receiveAwardBt = dialogBind.receiveAwardBt
     val exitTv = dialogBind.exitTv
    val dialog = createDialog(dialogBind)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    //设置dialog的宽和高自适应
    val attributes = dialog.window?.attributes
    attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
    attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
    attributes?.gravity = Gravity.CENTER_HORIZONTAL
    dialog.window?.attributes = attributes
    dialogBind.dialogClose.onClick {
        dialog.dismiss()
    }
    receiveAwardBt.onClick {
        dialog.dismiss()
        rewardVideoDialogCall.receiveAward()
    }
    exitTv.onClick {
        dialog.dismiss()
        rewardVideoDialogCall.exit()
    }
    return dialog
}

/**
 * This has the same layout rules as the load-fail dialog, with one action button. Its callback
 * runs after dismissal, and close dismisses without a callback.
 */
fun Activity.createRewardVideoLoadFailSend(rewardVideoDialogSendCall: IRewardVideoDialogSendCall): AlertDialog {
    val dialogBind = binding<RewardVideoLoadFailSendBinding>(R.layout.reward_video_load_fail_send)
    val receiveAwardBt = dialogBind.receiveAwardBt
    val dialog = createDialog(dialogBind)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    //设置dialog的宽和高自适应
    val attributes = dialog.window?.attributes
    attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
    attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
    attributes?.gravity = Gravity.CENTER_HORIZONTAL
    dialog.window?.attributes = attributes
    dialogBind.dialogClose.onClick {
        dialog.dismiss()
    }
    receiveAwardBt.onClick {
        dialog.dismiss()
        rewardVideoDialogSendCall.receiveAward()
    }
    return dialog
}

fun Activity.createDescDialogYearBookLocal(title: String, content: String): AlertDialog {
    val dialogBind = binding<DialogYearbookLocalBinding>(R.layout.dialog_yearbook_local)
    val dialog = createDialog(dialogBind)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    dialogBind.dialogClose.onClick {
        dialog.dismiss()
    }
    return dialog
}

/**
 * The title and message are set on the binding. The close button is the only view wired to
 * dismiss.
 */
fun Activity.createTextCommonDialog(title: String, content:String):AlertDialog{
    val dialogBind = binding<DialogCommonTextNewBinding>(R.layout.dialog_common_text_new)
    val dialog = createDialog(dialogBind)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    dialogBind.dialogTitle.text=title
    dialogBind.dialogMessage.text=content
    dialogBind.dialogClose.onClick {
        dialog.dismiss()
    }
    return dialog
}



fun RemoteViews?.setBackgroundResource(viewId: Int, resId: Int) {
    if (this != null) {
        // RemoteViews calls the named setBackgroundResource method on the target view when the
        // update is applied. A null receiver does nothing.
        setInt(viewId, "setBackgroundResource", resId)
    }
}
fun RemoteViews?.setBackground(viewId: Int, bitmap: Bitmap) {
    if (this != null) {
        // No view method takes a bitmap background, so the view is an ImageView laid behind the
        // content (as the widgets' iv_background) and the bitmap is its image.
        setImageViewBitmap(viewId, bitmap)
    }
}

fun RemoteViews?.setViewVisible(viewId: Int, visible: Boolean) {
    if (this != null) {
        // false maps to GONE, not INVISIBLE.
        setViewVisibility(viewId, if (visible) View.VISIBLE else View.GONE)
    }
}

fun RemoteViews?.setViewInvisible(viewId: Int, invisible: Boolean) {
    if (this != null) {
        // false maps back to VISIBLE.
        setViewVisibility(viewId, if (invisible) View.INVISIBLE else View.VISIBLE)
    }
}

fun BaseViewHolder?.setImageUrl(viewId: Int, url: String?, @DrawableRes placeholder: Int) {
    (this?.itemView?.findViewById<ImageView>(viewId) as ImageView).setImageUrl(url, placeholder)
}

fun ImageView?.setImageUrl(
        url: String?,
        @DrawableRes placeholder: Int,
        scaleType: ImageView.ScaleType? = ImageView.ScaleType.CENTER_INSIDE
) {
    if (this == null) {
        return
    }
    // FIT_CENTER and CENTER_CROP get matching Glide transformations. Every other scale type,
    // including null, falls back to CenterInside. Rounded corners with an 8 px radius are then
    // applied on top. The placeholder shows while the load is pending.
    when (scaleType) {
        ImageView.ScaleType.FIT_CENTER -> FitCenter()
        ImageView.ScaleType.CENTER_CROP -> CenterCrop()
        else -> CenterInside()
    }.also { transformation ->
        Glide.with(this)
                .load(url)
                .transform(transformation, RoundedCorners(8))
                .placeholder(placeholder)
                .into(this)
    }
}

/**
 * On the JVM this top-level wrapper would have the same static signature as the RemoteViews
 * extension above. The distinct JvmName avoids the clash and gives Java callers a separate name.
 */
@JvmName("setViewVisibleOf")
fun setViewVisible(remoteViews: RemoteViews?, viewId: Int, visible: Boolean) = remoteViews.setViewVisible(viewId, visible)

/**
 * This uses the same JvmName arrangement as above, keeping the wrapper apart from the
 * setBackgroundResource extension on the JVM.
 */
@JvmName("setBackgroundResourceOf")
fun setBackgroundResource(remoteViews: RemoteViews?, viewId: Int, resId: Int) = remoteViews.setBackgroundResource(viewId, resId)
