/*
 * Lists video tutorials in a two-column staggered grid and opens VideoPlayerActivity for a tapped
 * item. Every onResume and every pull-to-refresh asks VideoTutorialVM for the list with no
 * filters. videoListLiveData replaces the adapter's items, and both it and finishLiveData end the
 * refresh animation, so the header stops spinning whichever one fires.
 */
package com.zaldenex.kantian.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.VideoTutorialAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityVideoTutorialBinding
import com.zaldenex.kantian.ext.dp
import com.zaldenex.kantian.mvvm.vm.VideoTutorialVM
import com.zaldenex.kantian.view.Constants
import com.zaldenex.kantian.view.SmartItemDecoration
import com.zaldenex.kantian.view.StatusBarUtil
import org.jetbrains.anko.dimen

class VideoTutorialActivity :
    BaseMvvmActivity<VideoTutorialVM, ActivityVideoTutorialBinding>(){
    override fun initData() {
    }

    companion object {
        fun enter(context: Context) {
            context.startActivity(Intent(context, VideoTutorialActivity::class.java))
        }
    }
    private val adapter by lazy { VideoTutorialAdapter() }
    override fun initView() {
        Constants.fullScreen(this)
        Constants.addStatusViewWithColor(this, Color.TRANSPARENT)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setTitleLayout(mDatabind.titleLayout)
        initRecyclerView()
        initRefreshLayout()
    }

    private fun initRecyclerView() {
        mDatabind.recyclerView.adapter = adapter
        // Shown in place of the items whenever the adapter's list is empty.
        adapter.setEmptyView(R.layout.empty_video_layout)
        mDatabind.recyclerView.addItemDecoration(SmartItemDecoration(20.dp, 10.dp, 2, true))
        mDatabind.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The clicked position indexes the adapter's current list, so the bean passed on is the
        // one on screen.
        adapter.setOnItemClickListener { _, _, position ->
            val videoBean = adapter.getItem(position)
            VideoPlayerActivity.enter(getContext(), videoBean)
        }
    }

    override fun setObserver() {
        mViewModel.finishLiveData.observe(this) {
            mDatabind.refreshLayout.finishRefresh(true)
        }
        // setList swaps in the whole new list rather than appending, which matches the isRefresh =
        // true requests this screen makes.
        mViewModel.videoListLiveData.observe(this) {
            mDatabind.refreshLayout.finishRefresh(true)
            adapter.setList(it)
        }
    }

    override fun setListener() {
        mDatabind.refreshLayout.setOnRefreshListener {
            getVideoList(true)
        }
    }

    /**
     * Reloads on each return to the screen, including coming back from the player, so the list is
     * fetched again every time.
     */
    override fun onResume() {
        super.onResume()
        getVideoList(true)
    }

    /**
     * The filter parameters default to null, and every call in this class passes only isRefresh.
     */
    private fun getVideoList(
        isRefresh: Boolean,
        videoTitle: String? = null,
        startDate: String? = null,
        endDate: String? = null
    ) {
        mViewModel.getVideoList(isRefresh, videoTitle, startDate, endDate)
    }

    private fun initRefreshLayout() {
        val srl = mDatabind.refreshLayout
        srl.setEnableRefresh(true)//是否启用下拉刷新功能
        srl.setEnableOverScrollDrag(false)//是否启用越界拖动（仿苹果效果）
        srl.setEnableOverScrollBounce(false)//是否启用越界回弹
        srl.setEnableHeaderTranslationContent(true)
        srl.setPrimaryColorsId(R.color.home_refresh_header, R.color.home_refresh_text)
        // The header may be pulled to twice its height, and releasing past 60% of its height
        // starts a refresh. With a 50dp header, that is 100dp of drag and a 30dp trigger.
        srl.setHeaderMaxDragRate(2f)
        srl.setHeaderTriggerRate(0.6f)

        // 设置header属性
        val header = srl.findViewById<TextView>(R.id.srl_classics_title)
        header.setTextSize(TypedValue.COMPLEX_UNIT_PX, srl.dimen(R.dimen.dimen_15dp).toFloat())
        val headerCenter = srl.findViewById<View>(R.id.srl_classics_center)
        // 调整头部布局top padding
        headerCenter?.apply {
            setPadding(paddingStart, srl.dimen(R.dimen.dimen_15dp), paddingEnd, paddingBottom)
            // Changing the params and then assigning them back makes the view lay itself out again
            // with the 50dp height.
            layoutParams.let {
                it.height = srl.dimen(R.dimen.dimen_50dp)
                layoutParams = it
            }
        }
    }
}
