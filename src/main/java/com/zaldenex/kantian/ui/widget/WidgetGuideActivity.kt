/*
 * Shows a four-page guide in a ViewPager, with a button that calls Utils.setAppRunInBackground.
 * Each page is inflated from its own layout and added to WidgetGuideAdapter in order. Each page's
 * description is set from a string resource rendered as HTML.
 */
package com.zaldenex.kantian.ui.widget

import android.content.Context
import android.content.Intent
import android.text.Html
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.WidgetGuideAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityWidgetGuideBinding
import com.zaldenex.kantian.databinding.WidgetGuideView0Binding
import com.zaldenex.kantian.databinding.WidgetGuideView1Binding
import com.zaldenex.kantian.databinding.WidgetGuideView2Binding
import com.zaldenex.kantian.databinding.WidgetGuideView3Binding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.util.Utils
import org.jetbrains.anko.sdk27.coroutines.onClick

class WidgetGuideActivity : BaseMvvmActivity<BaseVM, ActivityWidgetGuideBinding>() {
    private val adapter by lazy { WidgetGuideAdapter() }

    override fun initView() {
        setTitleLayout(mDatabind.titleLayout)
        setImmersionStatusBar(mDatabind.titleLayout)
        setStatusBarDarkText(true)
        val binding0 = binding<WidgetGuideView0Binding>(R.layout.widget_guide_view0)
        val binding1 = binding<WidgetGuideView1Binding>(R.layout.widget_guide_view1)
        val binding2 = binding<WidgetGuideView2Binding>(R.layout.widget_guide_view2)
        val binding3 = binding<WidgetGuideView3Binding>(R.layout.widget_guide_view3)
        // List order is page order, so widget_guide_view0 is the first page and widget_guide_view3
        // the last.
        adapter.setData(mutableListOf(binding0.root,
                                      binding1.root,
                                      binding2.root,
                                      binding3.root))
        mDatabind.viewPager.adapter = adapter
        // Html.fromHtml turns the markup in each string resource into styled text, so the
        // descriptions can carry formatting.
        binding0.tvDesc.text = Html.fromHtml(getString(R.string.widget_guide_desc_0))
        binding1.tvDesc.text = Html.fromHtml(getString(R.string.widget_guide_desc_1))
        binding2.tvDesc.text = Html.fromHtml(getString(R.string.widget_guide_desc_2))
        binding3.tvDesc.text = Html.fromHtml(getString(R.string.widget_guide_desc_3))
    }

    override fun setListener() {
        mDatabind.tvButton.onClick {
            Utils.setAppRunInBackground(getContext())
        }
    }

    override fun initData() {

    }

    override  fun setObserver() {}

    companion object {
        fun enter(context: Context) {
            // Unlike WidgetConfigureActivityBAK.enter, no FLAG_ACTIVITY_NEW_TASK is added, so the
            // context passed in should be an Activity.
            context.startActivity(Intent(context, WidgetGuideActivity::class.java))
        }
    }
}
