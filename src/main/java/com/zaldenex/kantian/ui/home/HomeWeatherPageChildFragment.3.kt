package com.zaldenex.kantian.ui.home

import android.content.Context
import android.os.Bundle
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.rd.PageIndicatorView
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.IndexTypeListBean
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.ext.dpInt
import com.zaldenex.kantian.ext.onClicked
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.ui.FifteenDayWeatherDetailActivity
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ShortChartHelper
import com.zaldenex.kantian.util.ToastUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.RuleScaleView

/**
 * 在一级首页 的层叠视图 HomeWeatherPageChildFragment
 */
class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(), RuleScaleView.RuleScaleMoveCallBack {
    private var mIndex = 0
    var mTwentyFourWeatherList = mutableListOf<HomePageWeatherInfoBean.ResultBean.FcHoursBean>()
    private lateinit var mLinearLayoutManagerElement: LinearLayoutManager

    /**
     * 紫外线 实景图右侧滑动尺 手势滑动回调
     */
    override fun ruleScaleRightSlideMove(rightXPosition: Int) {
        // The slider's pixel position is passed as a Double to redraw the UV view.
        mDatabind.ultravioletInnView.refreshInnView(rightXPosition.toDouble())
    }

    private var mHomePageWeatherInfoBean: HomePageWeatherInfoBean? = null
    private var mPageIndicatorView: PageIndicatorView? = null
    fun setPageIndicatorView(pageIndicatorView: PageIndicatorView?) {
        mPageIndicatorView = pageIndicatorView
    }

    /**
     * 生活指数配置（展示和未展示）中是否包含限行（id 为 12）
     * @param data IndexTypeListBean?
     * @return Boolean
     */
    private fun isHaveTrafficLimit(data: IndexTypeListBean?): Boolean {
        // Null data gives false. noDisplayIds is searched only when displayIds has no 12.
        var isHaveTrafficLimit = false
        data?.let {
            for (id in it.displayIds) {
                if (id == 12) {
                    isHaveTrafficLimit = true
                    break
                }
            }
            if (!isHaveTrafficLimit) {
                for (id in it.noDisplayIds) {
                    if (id == 12) {
                        isHaveTrafficLimit = true
                        break
                    }
                }
            }
        }
        return isHaveTrafficLimit
    }

    private var mSelectPage = 0
    private var mIsFromPageChange = false

    /**
     * 指示器 页面 切换监听
     */
    inner class IndexPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            // The indicator is null until setPageIndicatorView is called; the selected page is
            // still recorded.
            mPageIndicatorView?.let {
                it.setSelection(position)
            }
            mSelectPage = position
        }

        override fun onPageScrollStateChanged(arg0: Int) {}
        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
    }

    /**
     * 初始24小时面板
     */
    private fun initTwentyFourHourAdapter() {
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.cardHour24.recyclerView.layoutManager = linearLayoutManager
        mDatabind.cardHour24.recyclerView.adapter = mTwentyFourHourAdapter
    }
    /**
     * 初始化生活指数
     */
    private fun initLivingIndexAdapter() {
        mDatabind.cardLiving.indexViewpager.setOnPageChangeListener(IndexPageChangeListener())
        mDatabind.cardLiving.indexViewpager.adapter = mHomeIndexAdapter
        //编辑按钮
        mDatabind.cardLiving.ivEdit.onClicked {
            // The edit icon and the sort text open the same screen with the same arguments.
            LivingSortActivity.enter(this, 2, isHaveTrafficLimit(mViewModel.livingLiveData.value))
        }
        //排序设置文字
        mDatabind.cardLiving.settingSortTv.onClicked {
            LivingSortActivity.enter(this, 2, isHaveTrafficLimit(mViewModel.livingLiveData.value))
        }
    }

    /**
     * 初始化 短期预报
     */
    private fun initShortChart() {
        ShortChartHelper.init(mDatabind.cardShort.shortChart)
        ShortChartHelper.initBar(mDatabind.cardShort.shortChartBar)
    }

    /**
     * 初始化实时天气要素运动适配器
     */
    private fun initWeatherElementAdapter() {
        mLinearLayoutManagerElement = LinearLayoutManager(context)
        mLinearLayoutManagerElement.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.weatherElementRl.layoutManager = mLinearLayoutManagerElement
        mDatabind.weatherElementRl.adapter = mIndexDetailElementAdapter
    }

    /**
     * 初始化15天预报
     */
    private fun initFifteenDayWeather() {
        var cardDay15 = mDatabind.cardDay15
        //从本地获取 15天预报 展示类型
        if (AppCache.getFifteenDayWeatherType() == 0) {
            mDatabind.cardDay15.svLine.setVisible(true)
            mDatabind.cardDay15.svList.setVisible(false)
            mDatabind.cardDay15.fifteenDayTypeTv.text = "列表"
        }
        if (AppCache.getFifteenDayWeatherType() == 1) {
            mDatabind.cardDay15.svList.setVisible(true)
            mDatabind.cardDay15.svLine.setVisible(false)
            mDatabind.cardDay15.fifteenDayTypeTv.text = "折线"
        }
        //点击切换 展示类型
        mDatabind.cardDay15.fifteenDayTypeTv.setOnClickListener {
            // The label names the mode a click switches to, so "列表" means the line view is
            // showing. Stored type 0 is line and 1 is list; label, cache and visibility must
            // change together, or the next click takes the wrong branch.
            if (mDatabind.cardDay15.fifteenDayTypeTv.text == "列表") {
                mDatabind.cardDay15.fifteenDayTypeTv.text = "折线"
                AppCache.setFifteenDayWeatherType(1)
                mDatabind.cardDay15.svList.setVisible(true)
                mDatabind.cardDay15.svLine.setVisible(false)
                MobclickAgentUtil.Event(activity as Context?, "home_15forecast_list_button_click", "home_15forecast_list_button_click")
            } else if (mDatabind.cardDay15.fifteenDayTypeTv.text == "折线") {
                mDatabind.cardDay15.fifteenDayTypeTv.text = "列表"
                AppCache.setFifteenDayWeatherType(0)
                mDatabind.cardDay15.svList.setVisible(false)
                mDatabind.cardDay15.svLine.setVisible(true)
                MobclickAgentUtil.Event(activity as Context?, "home_15forecast_line_button_click", "home_15forecast_line_button_click")
            }
        }

        //折线图和列表 item点击
        val function: (Int) -> Unit = {
            if (MyApplication.getUpload_15days() == 0) {
                // This event is sent only while the upload flag is 0; setting it to 1 stops later
                // clicks from sending it again.
                MobclickAgentUtil.Event(context, "ev_det_page_view", "page_details15day")
                MyApplication.setUpload_15days(1)
            }
            MobclickAgentUtil.Event(context, "home_15forecast_module_click", "home_15forecast_module_click")
            MobclickAgentUtil.Event(context, "ev_singleday_click", "15day_forecast1")
            activity?.let { actAty ->
                mHomePageWeatherInfoBean?.let { data ->
                    FifteenDayWeatherDetailActivity.enter(actAty as Context, data.result.fcDays[it].fc_time)
                }
            }
        }
        // ---折线图适配----
        cardDay15.rvLine.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        cardDay15.rvLine.adapter = fifteenDayWeatherLineAdapter
        // Both adapters share one click handler, and the position indexes fcDays directly, so each
        // adapter's item order must match fcDays.
        fifteenDayWeatherLineAdapter.setOnItemClickListener { _, _, position -> function.invoke(position) }
        val lineChar = mDatabind.cardDay15.lineChar
        // The chart takes its item width from the line adapter so each point lines up with its
        // column in the RecyclerView.
        lineChar.itemWidth = fifteenDayWeatherLineAdapter.itemWidth
        val dayBean = lineChar.dayConfig
        dayBean.textSize = lineChar.resources.getDimension(R.dimen.dimen_17dp)
        dayBean.textColor = lineChar.resources.getColor(R.color.progress_hui_d4)
        dayBean.lineWidth = DensityUtil.dpToPx(lineChar.context, 2f)
        dayBean.lineColor = lineChar.resources.getColor(R.color.color_FF3E7E)
        val nightBean = lineChar.nightConfig
        nightBean.textSize = lineChar.resources.getDimension(R.dimen.dimen_17dp)
        nightBean.textColor = lineChar.resources.getColor(R.color.progress_hui_d4)
        nightBean.lineWidth = DensityUtil.dpToPx(lineChar.context, 2f)
        nightBean.lineColor = lineChar.resources.getColor(R.color.color_2E6BE6)
        // Requests a new layout so the new widths and text sizes are measured.
        lineChar.requestLayout()
        // ---列表适配----
        cardDay15.rvList.layoutManager = LinearLayoutManager(activity)
        cardDay15.rvList.adapter = fifteenDayWeatherListAdapter
        fifteenDayWeatherListAdapter.setOnItemClickListener { _, _, position -> function.invoke(position) }
        cardDay15.arrowParentRl.setOnClickListener {
            if (fifteenDayWeatherListAdapter.showFull) {
                fifteenDayWeatherListAdapter.showFull = false
                cardDay15.ivMore.text = "展示15天预报"
                cardDay15.arrowIv.setImageResource(R.drawable.two_arrow_down)
                // The expanded state is also kept in DataObserver so fifteenDaySpread can restore
                // it when the card is set up again.
                DataObserver.isFifteenDaySpread().value = false
            } else {
                fifteenDayWeatherListAdapter.showFull = true
                cardDay15.ivMore.text = "点击收回"
                cardDay15.arrowIv.setImageResource(R.drawable.fifteen_day_up_icon)
                DataObserver.isFifteenDaySpread().value = true
            }
            if (!fifteenDayWeatherListAdapter.showFull) {
                // Scrolls only after a collapse, landing 419 × 2.dpInt below the card's top over
                // 2000 ms, since the shorter list would otherwise leave the view past its end.
                mDatabind.scrollView.smoothScrollTo(0, mDatabind.cardDay15.root.top + 2.dpInt * 419, 2000)
            }
        }
        //title 上添加 异常天气提示文案 开关
        if (AppCache.isOpenExceptionTips()) {
            mDatabind.cardDay15.fifteenDaySwitchSw.isChecked = true
            mDatabind.cardDay15.lineChar.isShowTag = true
        } else {
            mDatabind.cardDay15.fifteenDaySwitchSw.isChecked = false
            mDatabind.cardDay15.lineChar.isShowTag = false

        }
        //状态改变
        mDatabind.cardDay15.fifteenDaySwitchSw.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            if (b) {
                // When mIsFromPageChange is set, one toast is skipped and the flag is cleared, so
                // only the next change is silent.
                if (!mIsFromPageChange)
                    ToastUtils.showToast(context, "异常提醒开启")
                else
                    mIsFromPageChange = false
                mDatabind.cardDay15.lineChar.isShowTag = true
                AppCache.setOpenExceptionTips(true)
                // Both adapters are refreshed because either may be on screen and the tag setting
                // was just changed.
                fifteenDayWeatherLineAdapter.notifyDataSetChanged()
                fifteenDayWeatherListAdapter.notifyDataSetChanged()
            } else {
                if (!mIsFromPageChange)
                    ToastUtils.showToast(context, "异常提醒关闭")
                else
                    mIsFromPageChange = false
                mDatabind.cardDay15.lineChar.isShowTag = false
                AppCache.setOpenExceptionTips(false)
                fifteenDayWeatherLineAdapter.notifyDataSetChanged()
                fifteenDayWeatherListAdapter.notifyDataSetChanged()
            }
            MobclickAgentUtil.Event(activity as Context?, "home_15forecast_formal_button_click", if (b) "1" else "0")
        }
        //点击问号 展示说明弹窗
        mDatabind.cardDay15.fifteenDayQuestionIv.setOnClickListener {
            showLocalDataDescDialog()
        }
        //15日预报 展开状态缓存
        if (mHomePageWeatherInfoBean?.result != null) {
            // The cached expanded state is applied only once weather data is present.
            fifteenDaySpread()
        }
    }

    /**
     * 15日预报 展开状态缓存
     */
    private fun fifteenDaySpread() {
        if (DataObserver.isFifteenDaySpread().value == true) {
            fifteenDayWeatherListAdapter.showFull = true
            mDatabind.cardDay15.ivMore.text = "点击收回"
            mDatabind.cardDay15.arrowIv.setImageResource(R.drawable.fifteen_day_up_icon)
        } else {
            fifteenDayWeatherListAdapter.showFull = false
            mDatabind.cardDay15.ivMore.text = "展示15天预报"
            mDatabind.cardDay15.arrowIv.setImageResource(R.drawable.two_arrow_down)
        }
    }

    /**
     * 当前页面索引
     */
    var index: Int = 0
        private set
    private fun showLocalDataDescDialog() {

    }
    companion object {
        /**
         * 创建并传入页面索引
         */
        fun newInstance(index: Int): HomeWeatherPageChildFragment {
            val fragment = HomeWeatherPageChildFragment()
            val bundle = Bundle()
            // The "index" key is the one any reader of these arguments must use.
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }
}
