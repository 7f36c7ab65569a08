/*
 * A Glide target for the page background. It logs when a load starts and when it fails. On success
 * it puts the drawable into the background image, shows the scroll view and marks the error layout
 * with a loaded result.
 */
package com.zaldenex.kantian.ui.home

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.view.AutoDimensionImageView

/**
 * Same steps as HomeWeatherPageChildFragmentRefreshBgPicTarget, except no picture version is recorded on success.
 */
class HomeWeatherPageChildFragmentLoadBgPicTarget(
    view: AutoDimensionImageView,
    private val fragment: HomeWeatherPageChildFragment
) : ImageViewTarget<Drawable>(view) {


    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        LogUtil.d("背景图", "图片开始加载")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        LogUtil.d("背景图", "图片加载失败")
    }


    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        // This cast throws ClassCastException if the fragment's binding is not the binding for
        // this page layout.
        val binding = (fragment.mDatabind as FragmentHomeWeatherPagerChildBinding)
        binding.ivBackground.setImageDrawable(resource)
        binding.scrollView.setVisible(true)
        binding.errorLayout.setLoadResult(true)
        LogUtil.d("背景图", "图片加载完成")
    }

    /**
     * This override only logs, so when the base class sets the resource nothing reaches the view
     * that way; onResourceReady sets the image through the binding instead.
     */
    override fun setResource(resource: Drawable?) {
        LogUtil.d("背景图", "设置资源")
    }
}
