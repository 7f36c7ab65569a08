package com.zaldenex.kantian.adapter

/**
 * 桌面小组件添加引导页，同 AppGuideAdapter
 */
class WidgetGuideAdapter : AppGuideAdapter()
