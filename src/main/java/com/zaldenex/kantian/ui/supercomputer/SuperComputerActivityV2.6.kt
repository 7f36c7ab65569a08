package com.zaldenex.kantian.ui.supercomputer

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.dialog.TaifengHistoryDialog
import com.zaldenex.kantian.ext.get
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.view.MapModeView
import java.util.Calendar

class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {
    private var taifengHistoryDialog: TaifengHistoryDialog? = null

    private var isIconClear = false
    private var isScreen = false
    private var timeAxisType = 0
    private var loadMapStartDate: String? = null
    private var loadMapEndDate: String = ""
    private val mapLoadDay = HashMap<String, String>()
    private var loadMapDate: String? = null
    private var mapLoadingInfo: MapLoadingInfo? = null
    private var taiFeiType = 0

    private fun getHistoryDialog() {
        taifengHistoryDialog = TaifengHistoryDialog(
            context,
            yearsListFrom,
            object : TaifengHistoryDialog.ClickYearListener {
                override fun clickYear(year: String) {
                    getHistoryTaifeng(year)
                }

                override fun clickSearch(ids: ArrayList<String>) {
                    // Ids are compared as strings, so this is descending text order, not numeric:
                    // "10" and "9" come out as "9", "10".
                    val sortedList = ids.sorted().reversed()
                    // The backend receives the ids as one comma-separated string, e.g. "b,a" for
                    // ids a and b.
                    val listStr = sortedList.joinToString(separator = ",")
                    LogUtil.d("sortedList==$listStr")
                    mViewModel.getTaifengdeTailsHistoryList(listStr)
                }

            })
        // Loads the current year's list right away, so the dialog has data before any year is
        // clicked.
        val year = Calendar.getInstance()[Calendar.YEAR].toString()
        getHistoryTaifeng(year)
    }

    /**
     * Years between the current year and startYear inclusive, newest first. If the device clock is
     * before startYear, the range runs from the current year up to startYear, still in descending
     * order.
     */
    private val yearsListFrom: List<Int>
        get() {
            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            val startYear = 2024
            return if (currentYear >= startYear) {
                (startYear..currentYear).toList().reversed()
            } else {
                (currentYear..startYear).toList().reversed()
            }
        }

    /**
     * 获取最新的一个时间轴
     */
    private val nowTime1: Long
        get() {
            var mNowTime = System.currentTimeMillis()
            val size = if (mViewModel.timeAxisData.value?.timeSeries != null) mViewModel.timeAxisData.value?.timeSeries?.size!! else 0
            // The entry at index 11 is used only when the list reports at least 11 entries. A
            // missing or empty entry keeps the current time.
            if (size >= 11) {
                val mData = mViewModel.timeAxisData.value
                val data = mData?.timeSeries?.get(11, null)
                // Entries are parsed as yyyyMMddHHmm, so they carry minutes but no seconds.
                if (data != null && data.isNotEmpty()) mNowTime = TimeUtils.string2Millis(data, "yyyyMMddHHmm")
            }
            return mNowTime
        }

    /**
     * 取时间轴2下标10的时间，无数据时用当前时间
     */
    private val nowTime2: Long
        get() {
            var mNowTime = System.currentTimeMillis()
            val size =  if (mViewModel.timeAxisData2.value?.timeSeries != null) mViewModel.timeAxisData2.value?.timeSeries?.size!! else 0
            // Same rule as nowTime1, but for the second axis and index 10.
            if (size >= 10) {
                val mData = mViewModel.timeAxisData2.value
                val data = mData?.timeSeries?.get(10, null)
                if (data != null && data.isNotEmpty()) mNowTime = TimeUtils.string2Millis(data, "yyyyMMddHHmm")
            }
            return mNowTime
        }

    private fun hideIcon() {
        mDatabind.includeFunction.relatTaifeng.visibility = View.GONE
        mDatabind.includeFunction.linHistoryTaifeng.visibility = View.GONE
        mDatabind.includeFunction.relatColor.visibility = View.GONE
        mDatabind.includeFunction.relatClearScreen.visibility = View.VISIBLE
        mDatabind.includeFunction.relatFunctionalComponents.setVisible(false)
        mDatabind.rlSuperMapPop.setVisible(false)
        mDatabind.rlDetailMapPop.visibility = View.GONE
        mDatabind.includeFunction.relatSelectType.setVisible(false)
        mDatabind.includeFunction.linTfColorSample.visibility = View.GONE
        mDatabind.imgSuperMapOut.visibility = View.GONE
        mDatabind.includeFunction.relatMoreMode.visibility = View.GONE
        mDatabind.mapView.dismissLocationMark()
        // showIcon clears this flag, so it tracks whether the clear-screen state is active.
        isIconClear = true
    }

    private fun taiFengSelectType( ) {
        mDatabind.rlDetailMapPop.visibility = View.GONE
        // Type 1 dims the map-mode switch to 0.3 alpha. If the map is in 3D, it forces the map
        // back to 2D. projMapModeChange keeps the map's projection matching the switch.
        if (taiFeiType==1)
        {
            mDatabind.includeFunction.tvModeDesc.alpha = 0.3f
            mDatabind.includeFunction.mvMapMode.changeAlph(0.3f)
            if (mDatabind.includeFunction.mvMapMode.currentMode==MapModeView.MapMode.MAP_3D)
            {
                mDatabind.includeFunction.mvMapMode.changeMode(MapModeView.MapMode.MAP_2D)
                mDatabind.mapView.projMapModeChange()
            }
        }else{
            mDatabind.includeFunction.tvModeDesc.alpha = 1f
            mDatabind.includeFunction.mvMapMode.changeAlph(1f)

        }
        // Each of types 0 to 4 highlights exactly one tab and clears the other four. Type 1 leaves
        // tvTitle unchanged. Any other value changes only the alpha above.
        when (taiFeiType) {
            0 -> {
                mDatabind.includeFunction.tvTitle.text = "雷达"
                mDatabind.includeFunction.colorRangeProgressBarTf.visibility = View.GONE
                mDatabind.includeFunction.realtColorRange.visibility = View.VISIBLE
                mDatabind.mapView.dismissLocationMark()
                mDatabind.rlSuperMapPop.closePopWindow()
                mDatabind.includeFunction.tvRadar.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
                mDatabind.includeFunction.tvCloud.background = null
                mDatabind.includeFunction.tvRain.background = null
                mDatabind.includeFunction.tvPur.background = null
                mDatabind.includeFunction.tvWind.background = null
                // Radar uses time-axis type 3 and cloud uses 12. The other types leave the axis
                // type as it was.
                mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisType(3)
                mDatabind.includeFunction.linTfColorSample.visibility = View.VISIBLE
                mDatabind.includeFunction.relatTfRadar.visibility = View.VISIBLE
                mDatabind.includeFunction.imgTfDesc.visibility = View.GONE
            }
            1 -> {
                mDatabind.mapView.dismissLocationMark()
                mDatabind.rlSuperMapPop.closePopWindow()
                mDatabind.includeFunction.realtColorRange.visibility = View.GONE
                mDatabind.includeFunction.colorRangeProgressBarTf.visibility = View.GONE
                mDatabind.includeFunction.tvRadar.background = null
                mDatabind.includeFunction.tvCloud.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
                mDatabind.includeFunction.tvRain.background = null
                mDatabind.includeFunction.tvPur.background = null
                mDatabind.includeFunction.tvWind.background = null
                mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisType(12)
                mDatabind.includeFunction.relatTfRadar.visibility = View.GONE
                mDatabind.includeFunction.imgTfDesc.visibility = View.VISIBLE
            }
            2 -> {
                mDatabind.includeFunction.tvTitle.text = "降水量"
                mDatabind.includeFunction.colorRangeProgressBarTf.visibility = View.VISIBLE
                mDatabind.includeFunction.realtColorRange.visibility = View.GONE
                mDatabind.includeFunction.relatTfRadar.visibility = View.VISIBLE
                mDatabind.includeFunction.tvRadar.background = null
                mDatabind.includeFunction.tvCloud.background = null
                mDatabind.includeFunction.tvRain.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
                mDatabind.includeFunction.tvPur.background = null
                mDatabind.includeFunction.tvWind.background = null
                mDatabind.includeFunction.imgTfDesc.visibility = View.GONE
            }
            3 -> {
                mDatabind.includeFunction.tvTitle.text = "海平面气压"
                mDatabind.includeFunction.relatTfRadar.visibility = View.VISIBLE
                mDatabind.includeFunction.colorRangeProgressBarTf.visibility = View.VISIBLE
                mDatabind.includeFunction.realtColorRange.visibility = View.GONE
                mDatabind.includeFunction.imgTfDesc.visibility = View.GONE
                mDatabind.includeFunction.tvRadar.background = null
                mDatabind.includeFunction.tvCloud.background = null
                mDatabind.includeFunction.tvRain.background = null
                mDatabind.includeFunction.tvWind.background = null
                mDatabind.includeFunction.tvPur.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
            }
            4 -> {
                mDatabind.includeFunction.tvTitle.text = "风"
                mDatabind.includeFunction.relatTfRadar.visibility = View.VISIBLE
                mDatabind.includeFunction.colorRangeProgressBarTf.visibility = View.VISIBLE
                mDatabind.includeFunction.realtColorRange.visibility = View.GONE
                mDatabind.includeFunction.imgTfDesc.visibility = View.GONE
                mDatabind.includeFunction.tvRadar.background = null
                mDatabind.includeFunction.tvCloud.background = null
                mDatabind.includeFunction.tvRain.background = null
                mDatabind.includeFunction.tvPur.background = null
                mDatabind.includeFunction.tvWind.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
            }
        }
    }

    private fun showIcon() {
        val bean = WeatherLayerModel.getInstance().getSuperSelectedItem()
        if (bean.id == 35) {
            mDatabind.includeFunction.relatTaifeng.visibility = View.VISIBLE
            mDatabind.includeFunction.relatMoreMode.visibility = View.VISIBLE
            mDatabind.includeFunction.linTfColorSample.visibility = View.VISIBLE
            mDatabind.includeFunction.linHistoryTaifeng.visibility = View.VISIBLE
        } else {
            // Id 28 hides the colour bar, while every other non-35 layer shows it.
            if (bean.id == 28) mDatabind.includeFunction.relatColor.visibility = View.GONE
            else mDatabind.includeFunction.relatColor.visibility = View.VISIBLE
            mDatabind.includeFunction.relatMoreMode.visibility = View.GONE
        }
        // The detail popup is used only for layer 35 with type 0. Every other case shows the
        // super-map popup instead.
        if (bean.id == 35 && this.taiFeiType == 0) mDatabind.rlDetailMapPop.visibility =
            View.VISIBLE
        else mDatabind.rlSuperMapPop.visibility = View.VISIBLE
        mDatabind.imgSuperMapOut.visibility = View.VISIBLE
        mDatabind.includeFunction.relatClearScreen.visibility = View.GONE
        mDatabind.includeFunction.relatFunctionalComponents.setVisible(true)
        mDatabind.includeFunction.relatSelectType.setVisible(true)
        // This matches taiFengSelectType, which also hides the location mark for type 1.
        if (bean.id == 35 && taiFeiType==1) mDatabind.mapView.dismissLocationMark()
        else mDatabind.mapView.showLocationMark(lonLat)
        isIconClear = false
    }

    private fun startRecordScreen() {
        val loadMapEndDate_end = mapLoadDay["loadMapEndDate"]
        // A stored end date means the animation data is already loaded, so the loading dialog is
        // dismissed and recording starts.
        if (loadMapEndDate_end != null && loadMapEndDate_end.isNotEmpty()) runOnUiThread {
            mapLoadingDialog.dismiss()
        } else {
            // Without a stored end date, this only marks the screen request and starts the
            // download. Recording is not started on this path.
            isScreen = true
            mDatabind.includeFunction.superComputerBottomTimeView.startDownMapAndPlay()
            return
        }
        recordHelper.startRecordScreen("超级计算机-全球气象动画")
    }

    /**
     * 开始加载
     */
    private fun downloadDataByID(id: Int) {
        // Appending "02" turns the yyyyMMdd day into yyyyMMddHH at hour 02. The end time is three
        // days after that start.
        loadMapStartDate = loadMapDate + "02"
        loadMapEndDate = DateUtils.getNext3DayDate(DateUtils.strToDateV(loadMapStartDate), "yyyyMMddHH")

        val mDataSelectBean = WeatherLayerModel.getInstance().getLayerEntityById(id)
        // The data mode is fixed to "ec" here, and only the layer's first tab is requested.
        val type = "ec"
        val curParam = mDataSelectBean.tabs[0]
        mDatabind.mapView.downloadMapData(type, curParam, loadMapStartDate, loadMapEndDate)
    }

    /**
     * 开始加载
     */
    private fun downloadData() {
        mDatabind.includeFunction.superComputerBottomTimeView.showLoading()
        // Axis type 2 starts at hour 08 and spans seven days. Every other type starts at hour 02
        // and spans one day.
        loadMapStartDate = if (timeAxisType == 2) loadMapDate + "08" else loadMapDate + "02"
        loadMapEndDate = if (timeAxisType == 2) DateUtils.getNext7DayDate(
            DateUtils.strToDateV(loadMapStartDate), "yyyyMMddHH"
        )
        else DateUtils.getNextDayDate(DateUtils.strToDateV(loadMapStartDate), "yyyyMMddHH")

        val mDataSelectBean = WeatherLayerModel.getInstance().getSuperSelectedItem()
        val curParam = mDataSelectBean.tabs[0]
        mDatabind.mapView.downloadMapData(mDataSelectBean.dataMode, curParam, loadMapStartDate, loadMapEndDate)
    }

    private fun downloadDataNoLoadingDialog(date: String) {
        // The loading info is flagged with status 1 before the request. No loading view is shown
        // on this path.
        mapLoadingInfo?.status = 1
        loadMapStartDate = if (timeAxisType == 2) date + "08" else date + "02"
        // Unlike downloadData, the end is always one day after the start, even for axis type 2.
        loadMapEndDate = DateUtils.getNextDayDate(DateUtils.strToDateV(loadMapStartDate), "yyyyMMddHH")

        val mDataSelectBean = WeatherLayerModel.getInstance().getSuperSelectedItem()
        val curParam = mDataSelectBean.tabs[0]
        mDatabind.mapView.downloadMapData(mDataSelectBean.dataMode, curParam, loadMapStartDate, loadMapEndDate)
    }

    companion object {
        var lonLat: String = ""
    }
}
