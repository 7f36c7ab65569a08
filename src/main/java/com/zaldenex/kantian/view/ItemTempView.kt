/*
 * A row with an icon, a key label and a value label, inflated from a configurable layout into this
 * RelativeLayout. Attributes choose the layout, icon, key and value. The layout must contain views
 * with the ids iv_icon, tv_key and tv_value. A key or value attribute containing %s becomes the
 * format that later setKey and setValue calls fill in.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ext.setGone

class ItemTempView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private lateinit var root: View
    private lateinit var ivIcon: ImageView
    private lateinit var tvKey: TextView
    private lateinit var tvValue: TextView

    /**
     * layout
     */
    private var layout = R.layout.layout_key_value

    /**
     * icon res
     */
    private var icon = R.drawable.yearbook_list_dot_red

    /**
     * key
     */
    private var key = ""

    /**
     * value
     */
    private var value = ""
    private var keyFormat = "%s"
    private var valueFormat = "%s"

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ItemTempView, defStyle, 0)

        layout = typedArray.getResourceId(R.styleable.ItemTempView_item_temp_view_layout, layout)
        icon = typedArray.getResourceId(R.styleable.ItemTempView_item_temp_view_icon, icon)

        val keyStr = typedArray.getString(R.styleable.ItemTempView_item_temp_view_key)
        if (keyStr != null) {
            key = keyStr
        }

        val valueText = typedArray.getString(R.styleable.ItemTempView_item_temp_view_value)
        if (valueText != null) {
            value = valueText
        }
        typedArray.recycle()

        // Inflating with this as the parent attaches the layout's contents, so root is this view
        // itself.
        root = View.inflate(context, layout, this)
        ivIcon = root.findViewById(R.id.iv_icon)
        tvKey = root.findViewById(R.id.tv_key)
        tvValue = root.findViewById(R.id.tv_value)

        // Runs before the formats are taken from the attributes, so the first text goes through
        // the default %s format and a %s in the attribute shows literally until the next setKey or
        // setValue.
        setData(key, value)
        setIcon(icon)

        if (key.contains("%s")) keyFormat = key
        if (value.contains("%s")) valueFormat = value
    }

    /**
     * update key and value
     */
    fun setData(key: String?, value: String?) {
        setKey(key)
        setValue(value)
    }

    fun setKey(key: String?) {
        // E.g. with format "Temp: %s" and key "25" the label shows "Temp: 25"; a null key is
        // rendered as "null".
        tvKey.text = String.format(keyFormat, key)
    }

    fun setValue(value: String?) {
        tvValue.text = String.format(valueFormat, value)
        // setGone is called on this whole view, not on tvValue, with true when the value is null
        // or empty.
        setGone(value.isNullOrEmpty())
    }

    /**
     * icon
     */
    fun setIcon(iconId: Int) {
        // A resource id of 0 clears the image instead of loading a resource.
        if (iconId != 0) ivIcon.setImageResource(iconId)
        else ivIcon.setImageDrawable(null)
    }
}
