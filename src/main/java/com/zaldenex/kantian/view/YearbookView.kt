/*
 * Card showing one yearbook record: a background, type label, value with unit, description, site,
 * province and date. The constructor inflates its layout into itself and reads everything from XML
 * attributes. It applies fixed styling, then routes the text through setData, which callers can
 * also use later to replace the values. setData shrinks long values and hides empty province,
 * description and date rows. It shows a placeholder on the site line when the site is missing or
 * marked as unavailable.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zaldenex.kantian.R
import com.zaldenex.kantian.databinding.ViewYearbookLayoutBinding
import com.zaldenex.kantian.ext.formatTime
import com.zaldenex.kantian.ext.setTextSizeLimit

class YearbookView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private val mBinding: ViewYearbookLayoutBinding
    /**
     * Base value size; setData always scales from this rather than the current size, so repeated
     * calls do not compound the shrink.
     */
    private var valueTextSize = 0f

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot true makes the inflated layout a child of this view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_yearbook_layout, this, true)
        val defValueTextSize = resources.getDimension(R.dimen.dimen_26dp)
        val defTypeMarginTop = resources.getDimension(R.dimen.dimen_68dp)
        context.obtainStyledAttributes(attrs, R.styleable.YearbookView, defStyle, 0).run {
            // Falls back to 0 when no background is given, and setBackgroundResource(0) leaves no
            // background.
            val resId = getResourceId(R.styleable.YearbookView_bg_src, 0)
            valueTextSize = getDimension(R.styleable.YearbookView_value_text_size, defValueTextSize)
            val typeMarginTop = getDimension(R.styleable.YearbookView_type_margin_top, defTypeMarginTop)
            val value = getString(R.styleable.YearbookView_value)
            val unit = getString(R.styleable.YearbookView_unit)
            val desc = getString(R.styleable.YearbookView_desc)
            val type = getString(R.styleable.YearbookView_type)
            val site = getString(R.styleable.YearbookView_site)
            val prov = getString(R.styleable.YearbookView_prov)
            val time = getString(R.styleable.YearbookView_time)
            // Values already read stay valid after recycling the typed array.
            recycle()
            // The description shrinks to 78% of its layout size unless the type equals that exact
            // label.
            mBinding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                mBinding.tvDesc.textSize * if (type == "最高风速") 1f else 0.78f)
            // setData at the end of the constructor replaces this size with one based on the
            // value's length.
            mBinding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize)
            val typeParams = mBinding.tvType.layoutParams
            // The margin is only applied when the layout params support margins.
            if (typeParams is MarginLayoutParams) {
                typeParams.topMargin = typeMarginTop.toInt()
                mBinding.tvType.layoutParams = typeParams
            }
            mBinding.root.setBackgroundResource(resId)
            mBinding.tvType.text = type
            mBinding.tvUnit.text = unit
            setData(value, desc, site, prov, time)
        }
    }

    fun setData(
        value: String?,
        desc: String?,
        site: String?,
        prov: String?,
        time: String?,
    ) {
        mBinding.run {
            tvValue.text = value
            tvDesc.text = desc
            tvSite.text = site
            tvProv.text = prov
            // Longer values get a smaller text size
            this@YearbookView.valueTextSize.run {
                tvValue.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    when (value?.length) {
                        // Example: a base of 78 px and a four-character value give 58.5 px;
                        // lengths 0 to 2, 6 or more, or null keep the base.
                        3 -> this * 0.95f
                        4 -> this * 0.75f
                        5 -> this * 0.55f
                        else -> this
                    }
                )
            }
            // Empty time leaves the old text in place; the row is hidden below anyway.
            if (!time.isNullOrEmpty()) {
                // Passes MMdd as the input pattern and the second string as the output pattern.
                tvTime.text = formatTime(time, "MMdd", "MM月dd日")
            }
            // The length checks repeat what isNullOrEmpty already covers.
            tvProv.visibility = if (!prov.isNullOrEmpty() && prov.length > 0) VISIBLE else GONE
            tvDesc.visibility = if (!desc.isNullOrEmpty() && desc.length > 0) VISIBLE else GONE
            tvTime.visibility = if (!time.isNullOrEmpty() && time.length > 0) VISIBLE else GONE
            // Both branches below set an explicit site text size afterwards.
            tvSite.setTextSizeLimit(7, R.dimen.dimen_14dp, R.dimen.dimen_18dp)
            // The placeholder path runs when the site contains the marker, or when both site and
            // province are empty.
            if (site?.contains("暂无") == true || (site.isNullOrEmpty() && prov.isNullOrEmpty())) {
                // Strips the listed qualifier words from the type label and wraps what remains, so
                // a type of "累计X" becomes "暂无\nX地区".
                val value = if (site.isNullOrEmpty()) {
                    "暂无\n" + tvType.text.toString()
                        .replace("最强", "")
                        .replace("最高", "")
                        .replace("最低", "")
                        .replace("单日", "")
                        .replace("最多", "")
                        .replace("天数", "")
                        .replace("累计", "") + "地区"
                } else {
                    // A site containing the two-character marker is at least two characters long,
                    // so inserting the line break at index 2 cannot go out of range.
                    site.let { StringBuffer(it).insert(2, "\n").toString() }
                }
                tvSite.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dimen_15dp)
                )
                // Semi-transparent white marks the placeholder.
                tvSite.setTextColor(Color.parseColor("#B3FFFFFF"))
                tvSite.text = value
            } else {
                tvSite.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dimen_17dp)
                )
                // The site text itself was already set near the top of setData.
                tvSite.setTextColor(Color.WHITE)
            }
        }
    }
}
