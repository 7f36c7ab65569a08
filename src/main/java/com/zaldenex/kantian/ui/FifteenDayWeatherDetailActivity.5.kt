package com.zaldenex.kantian.ui

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hzn.lib.EasyPullLayout
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.FifteenDayWeatherBean
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.ui.vip.VipActivity
import com.zaldenex.kantian.util.DateUtils

class FifteenDayWeatherDetailActivity : BaseMvvmActivity<FifteenDayWeatherDetailVM,ActivityFifteenDayWeatherDetailBinding>() {

    /**
     * 24小时天气列表是否需要移动到某个位置标识
     */
    var mHoursViewMoveToDirection = HoursViewMoveToDirection.NORMAL

    var mCurrentDate : String? = null

    private lateinit var mFifteenDayWeatherDataBean : FifteenDayWeatherBean
    private var mCurrentDateIndex = 1
    /**
     * -1 means the day count is not known yet.
     */
    private var mTotalDaySize = -1
    private var mIsCanGotoNextDay = true

    private var mLastVisiblePosition = 0
    private var mFirstVisiblePosition = 0

    private var mIsSelectDateToday = false
    private var mIsSelectDateYesterday = false

    enum class HoursViewMoveToDirection {
        LEFT,RIGHT,NORMAL
    }

    private fun initFifteenDayWeatherHoursAdapter() {
        mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout.setOnPullListener { _, _, _ -> }
        mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout.setOnTriggerListener{
            //0：切换到前一天，2：切换到后一天
            when (it) {
                0 -> {
                    changePreDateDataV2(mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout)
                }
                2 -> {
                    // The pull is stopped at once so the layout does not stay stretched when no
                    // later day exists.
                    if (!mIsCanGotoNextDay){
                        mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout.stop()
                        return@setOnTriggerListener
                    }
                    changeNextDateDataV2(mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout)
                }
            }
        }
        val hoursLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.cardFifteenDayWeatherHours.recyclerView.layoutManager = hoursLayoutManager
        mDatabind.cardFifteenDayWeatherHours.recyclerView.adapter = mFifteenDayWeatherHoursAdapter
        mDatabind.cardFifteenDayWeatherHours.hoursNotVipPicIv.setOnClickListener {
            VipActivity.enter(context)
        }
        val currentHourPosition = mFifteenDayWeatherHoursAdapter.mCurrentHourPosition
        //对于今天的数据进行处理
        mDatabind.cardFifteenDayWeatherHours.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val lm = mDatabind.cardFifteenDayWeatherHours.recyclerView.layoutManager
                // The jump-to-now arrows only apply to today's list. For other dates their
                // visibility is left unchanged.
                if (mIsSelectDateToday && lm is LinearLayoutManager){
                    mLastVisiblePosition = lm.findLastVisibleItemPosition()
                    mFirstVisiblePosition = lm.findFirstVisibleItemPosition()
                    if (mFirstVisiblePosition > mFifteenDayWeatherHoursAdapter.mCurrentHourPosition){//当前位置在第一个小时之前
                        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.VISIBLE
                        mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility = View.GONE
                    } else{//当前位置在第一个小时之后
                        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.GONE
                        mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility = View.GONE
                    }
                    // This check decides the final arrow state. The right arrow shows when the
                    // current hour lies past the visible range, the left arrow when it lies before
                    // it, and neither shows when it is visible.
                    if (mLastVisiblePosition < mFifteenDayWeatherHoursAdapter.mCurrentHourPosition){
                        mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility = View.VISIBLE
                        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.GONE
                    } else if (mLastVisiblePosition > mFifteenDayWeatherHoursAdapter.mCurrentHourPosition &&
                        mFirstVisiblePosition > mFifteenDayWeatherHoursAdapter.mCurrentHourPosition){
                        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.VISIBLE
                    } else{
                        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.GONE
                        mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun changePreDateDataV2(epl: EasyPullLayout) {
        // No earlier day is offered once yesterday is selected, so the pull is just released.
        if (mIsSelectDateYesterday){
            epl.stop()
            return
        }
        // The date is captured now so the delayed step moves one day back from the date shown when
        // the pull fired, even if mCurrentDate changes during the delay.
        val currentDate = mCurrentDate
        if (currentDate != null) {
            // The delayed block always ends with epl.stop(), so the pull is released even when the
            // index is already at a bound and no date changes.
            Handler().postDelayed({
                mHoursViewMoveToDirection = HoursViewMoveToDirection.LEFT
                // The index and date move together, so the index never drops below 0 and the date
                // never runs ahead of it.
                if (mCurrentDateIndex > 0) {
                    mCurrentDateIndex--
                    mViewModel.mCurrentDate.value = DateUtils.getPrevDayDate(DateUtils.strToDate(currentDate),"yyyyMMdd")
                }
                epl.stop()
            },500)
        }
    }

    private fun changePreDateData() {
        if (mCurrentDate != null) {
            mHoursViewMoveToDirection = HoursViewMoveToDirection.LEFT
            if (mCurrentDateIndex > 0) {
                mCurrentDateIndex--
                mViewModel.mCurrentDate.value = DateUtils.getPrevDayDate(DateUtils.strToDate(mCurrentDate!!),"yyyyMMdd")
            }
        }
    }

    /**遍历列表，找出fc_time与mCurrentDate相同的那一天的index**/
    private fun setCurrentDateIndex() {
        var index = 0
        // If dayList is null or no fc_time matches, mCurrentDateIndex keeps its previous value. If
        // several entries match, the last one wins.
        mFifteenDayWeatherDataBean.dayList?.forEach {
            if (it.fc_time == this.mCurrentDate){
                this.mCurrentDateIndex = index
            }
            index ++
        }
    }

    private fun changeNextDateData() {
        if (mCurrentDate != null) {
            if (mCurrentDateIndex < mTotalDaySize - 1) {
                mCurrentDateIndex++
                mViewModel.mCurrentDate.value = DateUtils.getNextDayDate(DateUtils.strToDate(mCurrentDate!!), "yyyyMMdd")
            }
        }
    }

    private fun changeNextDateDataV2(epl: EasyPullLayout) {
        val currentDate = mCurrentDate
        if (currentDate != null) {
            Handler().postDelayed({
                // With mTotalDaySize still -1 the bound is -2, so no next-day move happens until
                // the size is set. With 15 days the index stops at 14.
                if (mCurrentDateIndex < mTotalDaySize - 1) {
                    mCurrentDateIndex++
                    mViewModel.mCurrentDate.value = DateUtils.getNextDayDate(DateUtils.strToDate(currentDate), "yyyyMMdd")
                }
                epl.stop()
            },500)
        }
    }

}
