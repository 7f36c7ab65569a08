/*
 * Turns a TextView's current text into rich text with one or two tappable agreement ranges. Each
 * range opens WebActivity on a fixed page, is optionally bold, and is always coloured with the
 * given colour string. Callers pass character offsets into the existing text, and -1 for either
 * second offset leaves the second range out. The clickable spans suppress default link styling, so
 * the ForegroundColorSpans alone decide the colour.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import com.zaldenex.kantian.ui.WebActivity

/**
 * {
 *   @description: 富文本
 * }
 */
object SpannableStringUtil {

    /**
     * 文字高亮
     * @param highlightColor 高亮颜色
     * @param startOne 会员服务协议起始位置
     * @param endOne 会员服务协议结束位置
     * @param startTwo 自动续费服务协议起始位置，-1 表示不设置
     * @param endTwo 自动续费服务协议结束位置，-1 表示不设置
     * @param isBold 是否加粗
     */
    @JvmStatic
    @JvmOverloads
    fun setPayProtocolSpannable(context: Context,textView: TextView, highlightColor: String, startOne: Int, endOne: Int,
                                startTwo: Int = -1, endTwo: Int = -1, isBold: Boolean = false) {
        val spannableString = SpannableStringBuilder()
        // Offsets refer to this copied text. Each range must satisfy 0 <= start <= end <= length,
        // or setSpan throws IndexOutOfBoundsException.
        spannableString.append(textView.text)
        //设置可点击事件
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                avoidHintColor(widget)
                WebActivity.enter(
                    context, "https://agreements.example/agreement/vip_member.html",
                    "会员服务协议"
                )
            }
        }, startOne, endOne, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both second offsets must be something other than -1: startTwo 10 with endTwo -1 skips
        // the second range entirely.
        if (startTwo != -1 && endTwo != -1) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    avoidHintColor(widget)
                    WebActivity.enter(
                        context, "https://agreements.example/agreement/auto_renew.html"
                        , "自动续费服务协议"
                    )
                }
            }, startTwo, endTwo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Needed for taps to reach the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
        if (isBold){
            val b1 = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(b1, startOne, endOne, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            if (startTwo != -1 && endTwo != -1) {
                val b2 = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(b2, startTwo, endTwo, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannableString
        }
        // Color.parseColor accepts forms such as "#4577F2" and throws IllegalArgumentException for
        // a string it cannot parse. A fresh span is created per range because reusing one span
        // object would move it.
        val c1 = ForegroundColorSpan(Color.parseColor(highlightColor))
        spannableString.setSpan(c1, startOne, endOne, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (startTwo != -1 && endTwo != -1) {
            val c2 = ForegroundColorSpan(Color.parseColor(highlightColor))
            spannableString.setSpan(c2, startTwo, endTwo, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannableString
    }

    /**
     * Makes the highlight transparent so a tapped range shows no selection background.
     */
    private fun avoidHintColor(view: View) {
        if (view is TextView) view.highlightColor = view.resources.getColor(android.R.color.transparent)
    }
}
