/*
 * Feeds the home page's scrolling tip text to an XMarqueeView. setBean replaces the message and
 * type lists from a weather result and hands the message list to setData; clear empties both lists
 * and does the same. Each bound row shows one message with an end arrow and opens
 * RealTimeWeatherDetailActivity when tapped, using the context stored by setBean.
 */
package com.zaldenex.kantian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.ext.setDrawableEnd
import com.zaldenex.kantian.ui.RealTimeWeatherDetailActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 这是首页滚动提示字符的实现类
 */
class HomeTipsAdapter : XMarqueeViewAdapter<String>(arrayListOf()) {
    private val rtMsgs: MutableList<String> = mutableListOf()
    private val rtMsgTypes: MutableList<String> = mutableListOf()
    /**
     * Set only by setBean. onBindView reads it only when rtMsgs is non-empty, which first happens
     * inside setBean.
     */
    private lateinit var mContext: Context

    // 设置当前气象的原生信息
    fun setBean(
        context: Context,
        homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean
    ) {
        mContext = context
        rtMsgs.clear()
        rtMsgTypes.clear()
        rtMsgs.addAll(homePageWeatherInfoBeanResult.tipMsgs)
        rtMsgTypes.addAll(homePageWeatherInfoBeanResult.tipMetes)
        this.setData(rtMsgs)
    }

    fun clear() {
        rtMsgs.clear()
        rtMsgTypes.clear()
        this.setData(rtMsgs)
    }

    override fun onCreateView(parent: XMarqueeView): View {
        return  LayoutInflater.from(parent.context).inflate(R.layout.item_home_tips_flipper, null)
    }

    override fun onBindView(parent: View, view: View, position: Int) {
        val tvText = view.findViewById<TextView>(R.id.tv_text)
        if (!rtMsgs.isNullOrEmpty()) {
            // Any exception while binding, such as a position outside rtMsgs, is printed, and the
            // row is left as inflated.
            try {
                tvText.text = rtMsgs[position]
                tvText.setDrawableEnd(R.drawable.home_exception_arrow_icon)

                view.onClick {
                    RealTimeWeatherDetailActivity.enter(mContext)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
