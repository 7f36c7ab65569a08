package com.zaldenex.kantian.ui

import android.app.AlertDialog
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.amap.api.maps.AMap
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.BlueSkyFlameCloudHourBean
import com.zaldenex.kantian.bean.BlueSkyFlameCloudImgBean
import com.zaldenex.kantian.databinding.ActivityMorningEveningGlowBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.BlueSkyFlameCloudVM
import com.zaldenex.kantian.util.DensityUtil

class MorningEveningGlowActivity :
    BaseMvvmActivity<BlueSkyFlameCloudVM, ActivityMorningEveningGlowBinding>(),
    AMap.InfoWindowAdapter, AMap.OnMarkerClickListener {

    private enum class SelectedDateType {
        ONE_DAY, TWO_DAY, THREE_DAY
    }

    private var mSelectedDateType: SelectedDateType? = null
    private var mMorningEveningGlowPicLayerPicData: BlueSkyFlameCloudImgBean? = null
    private var totalDescDialog: AlertDialog? = null
    private var mBlueSkyFlameCloudHourBean: BlueSkyFlameCloudHourBean? = null
    private var mBlueSkyLayerPicData: BlueSkyFlameCloudImgBean? = null
    /**
     * Login, logout and VIP purchase all re-read VIP info.
     */
    override fun setObserver() {
        DataObserver.bugVipData.observe(this) {
            getVipInfo()
        }

        getMViewModel().blueSkyFlameCloudHourBean.observe(this) {
            mBlueSkyFlameCloudHourBean = it
            moveMapLocation()
            setPerDayData()
        }

        getMViewModel().morningEveningGlowLayerPicData.observe(this) {
            mMorningEveningGlowPicLayerPicData = it
            setMapLayerData()
            moveMapLocation()
        }

        getMViewModel().blueSkyLayerPicData.observe(this) {
            mBlueSkyLayerPicData = it
            setMapLayerData()
            moveMapLocation()
        }

        DataObserver.loginLiveData.observe(this) {
            getVipInfo()

        }

        DataObserver.logoutLiveData.observe(this) {
            getVipInfo()
        }
    }

    /**
     * 返回第几天
     */
    private fun getSelectDay(): Int {
        // Maps the selected tab to a 1-based day number. Null, before any day is chosen, falls
        // back to day 1.
        return if (mSelectedDateType == SelectedDateType.ONE_DAY) {
            return 1
        } else if (mSelectedDateType == SelectedDateType.TWO_DAY) {
            return 2
        } else if (mSelectedDateType == SelectedDateType.THREE_DAY) {
            return 3
        } else {
            1
        }
    }

    /**
     * Sums the three day cards, each followed by a 9dp gap, plus the day title row, the map tab
     * bar and fixed offsets. View heights are 0 until the first layout pass, so before that only
     * the dimension-based parts count.
     */
    private fun getMapTop(): Int {
        val mapInclude = mDatabind.mapInclude.mapTabParentRl.height
        val mapIncludePadding =
            DensityUtil.dpToPx(this, resources.getDimensionPixelOffset(R.dimen.dimen_10dp))


        val allDayHeight = mDatabind.dayOneCard.height + DensityUtil.dpToPx(
            this, resources.getDimensionPixelOffset(R.dimen.dimen_9dp)
        ) + mDatabind.dayTwoCard.height + DensityUtil.dpToPx(
            this, resources.getDimensionPixelOffset(R.dimen.dimen_9dp)
        ) + mDatabind.dayThreeCard.height + DensityUtil.dpToPx(
            this, resources.getDimensionPixelOffset(R.dimen.dimen_9dp)
        )

        val dayTitleHeight =
            mDatabind.dayTitleParentLl.height + DensityUtil.dpToPx(this, resources.getDimensionPixelOffset(R.dimen.dimen_15dp))


        val statusHeight =
            resources.getDimensionPixelOffset(R.dimen.dimen_146dp)

        return allDayHeight + mapInclude + mapIncludePadding + statusHeight + dayTitleHeight
    }

    /**
     * Adds each view's top and top margin, walking up to but not including the scroll view. If the
     * scroll view is not an ancestor, the walk stops at the root, whose parent is not a View, so
     * the result is then measured from the window root.
     */
    private fun getScrollViewTopOffset(view: View?, scrollView: NestedScrollView): Int {
        var offset = 0
        var currentView = view

        while (currentView != null && currentView != scrollView) {
            offset += currentView.top
            val marginLayoutParams = currentView.layoutParams as? ViewGroup.MarginLayoutParams
            offset += marginLayoutParams?.topMargin ?: 0
            currentView = currentView.parent as? View
            if (currentView !is View) break
        }

        return offset
    }

    /**
     * 显示dialog
     *
     * @param message
     */
    private fun showTotalDescDialog(title: String?, message: String?) {
        val view: View = View.inflate(this, R.layout.dialog_common_text_new, null)
        // Each call builds a new dialog and replaces the stored reference, which the close button
        // dismisses.
        totalDescDialog = AlertDialog.Builder(this).setView(view).create()
        totalDescDialog?.setCanceledOnTouchOutside(true)
        // The window background is made transparent so only the inflated layout's own background
        // shows.
        totalDescDialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        totalDescDialog?.window?.setWindowAnimations(R.style.dialog_window_animation_one)
        val dialogTitle = view.findViewById<View>(R.id.dialog_title) as TextView
        val dialogMsg = view.findViewById<View>(R.id.dialog_message) as TextView

        // A null or empty title hides the title row. The message is set either way.
        if (TextUtils.isEmpty(title)) {
            dialogTitle.visibility = View.GONE
            dialogTitle.text = title
            dialogMsg.text = message
        } else {
            dialogTitle.visibility = View.VISIBLE
            dialogTitle.text = title
            dialogMsg.text = message
        }


        view.findViewById<View>(R.id.dialog_close).setOnClickListener {
            totalDescDialog?.dismiss()
        }
        totalDescDialog?.show()
    }

}
