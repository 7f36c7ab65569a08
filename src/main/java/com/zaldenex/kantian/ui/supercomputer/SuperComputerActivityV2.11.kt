package com.zaldenex.kantian.ui.supercomputer

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.SuperLayerDataBean
import com.zaldenex.kantian.bean.TaifengMode
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.ValueRangeBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.dialog.SuperComputerMapDialog
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.ShortChartHelper
import com.zaldenex.kantian.util.TaifengModeInstance
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.SendVipSuccessDialog
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {
    private var isShowVipNotice = false
    private var loadRadarData = false
    private var mTabIndex = 0
    private var mIsShowedSendVipSuccess = false //是否有显示过vip成功弹窗
    private var timeAxisType = 0
    private var taiFeiType = 0
    private var selectTaiFengIds: String? = null  // 台风ID
    private var meteType : String ?= null

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance of this activity. It
         * starts empty until a location is assigned.
         */
        private var lonLat = ""
    }

    /**
     * 设置自定义底栏tab样式
     */
    private fun setBottom4Tabs() {
        // An index outside 0..3 leaves all four tabs with their current styling.
        if (mTabIndex == 0) {
            mDatabind.includeFunction.tvTab1?.setBackgroundResource(R.drawable.background_f6d7a6_corner4)
            mDatabind.includeFunction.tvTab1?.setTextColor(Color.parseColor("#9F5503"))

            mDatabind.includeFunction.tvTab2?.background = null
            mDatabind.includeFunction.tvTab2?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab3?.background = null
            mDatabind.includeFunction.tvTab3?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab4?.background = null
            mDatabind.includeFunction.tvTab4?.setTextColor(Color.parseColor("#ffffff"))
        } else if (mTabIndex == 1) {
            mDatabind.includeFunction.tvTab2?.setBackgroundResource(R.drawable.background_f6d7a6_corner4)
            mDatabind.includeFunction.tvTab2?.setTextColor(Color.parseColor("#9F5503"))

            mDatabind.includeFunction.tvTab1?.background = null
            mDatabind.includeFunction.tvTab1?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab3?.background = null
            mDatabind.includeFunction.tvTab3?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab4?.background = null
            mDatabind.includeFunction.tvTab4?.setTextColor(Color.parseColor("#ffffff"))
        } else if (mTabIndex == 2) {
            mDatabind.includeFunction.tvTab3?.setBackgroundResource(R.drawable.background_f6d7a6_corner4)
            mDatabind.includeFunction.tvTab3?.setTextColor(Color.parseColor("#9F5503"))

            mDatabind.includeFunction.tvTab1?.background = null
            mDatabind.includeFunction.tvTab1?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab2?.background = null
            mDatabind.includeFunction.tvTab2?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab4?.background = null
            mDatabind.includeFunction.tvTab4?.setTextColor(Color.parseColor("#ffffff"))
        } else if (mTabIndex == 3) {
            mDatabind.includeFunction.tvTab4?.setBackgroundResource(R.drawable.background_f6d7a6_corner4)
            mDatabind.includeFunction.tvTab4?.setTextColor(Color.parseColor("#9F5503"))

            mDatabind.includeFunction.tvTab1?.background = null
            mDatabind.includeFunction.tvTab1?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab2?.background = null
            mDatabind.includeFunction.tvTab2?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab3.background = null
            mDatabind.includeFunction.tvTab3?.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * 加载天气图层
     */
    fun loadWeatherMap(mapItem: SuperLayerDataBean.LayerEntity, time: Long) {
        // This overload always uses axis type 1. Use the overload below to pass a different one.
        mDatabind.mapView.loadWeather(1, mapItem, time,mTabIndex)
    }

    /**
     * 加载气压图层
     */
    private fun loadWeatherMapPressure(mapItem: SuperLayerDataBean.LayerEntity, time: Long) {
        mDatabind.mapView.loadWeatherPressure(1, mapItem, time,mTabIndex)
    }

    fun loadWeatherMap(mapItem: SuperLayerDataBean.LayerEntity, time: Long, axisType: Int) {
        mDatabind.mapView.loadWeather(axisType, mapItem, time,mTabIndex)
    }

    private fun loadWeatherMapPressure(mapItem: SuperLayerDataBean.LayerEntity, time: Long, axisType: Int) {
        mDatabind.mapView.loadWeatherPressure(axisType, mapItem, time,mTabIndex)
    }

    /**
     * 切换台风图层与其他图层时的界面显示
     */
    private fun isTaifengLayoutChange(id: Int) {
        // Reset before any branch runs, so radar data from the previous layer is never reused.
        loadRadarData = false
        initPopViewArg()
        // Layer 35 takes the typhoon branch. Every other id restores the regular legends and hides
        // the typhoon views.
        if (id == 35) {
            meteType = "vis"

            mDatabind.includeFunction.relatCloudColor.visibility = View.GONE
            mDatabind.mapView.setMapForecastChecked(false)

            // The VIP notice is shown at most once per activity instance, even if the typhoon
            // layer is selected again.
            if (!isShowVipNotice && !isVipUser()) {
                // 非会员,显示会员提示
                mDatabind.includeFunction.imgVipCanTf.visibility = View.VISIBLE
                isShowVipNotice = true

            }
            startCountdown()

            // With type 1 the 2D/3D switch is dimmed and the map is forced back to 2D.
            if (taiFeiType == 1) {
                mDatabind.includeFunction.tvModeDesc.alpha = 0.3F
                mDatabind.includeFunction.mvMapMode.changeAlph(0.3F)

                // 获取当前地图状态并将其设置为2D（如果是3D状态）
                val currentMode = mDatabind.includeFunction.mvMapMode.getCurrentMode()
                if (currentMode == com.zaldenex.kantian.view.MapModeView.MapMode.MAP_3D) {
                    mDatabind.includeFunction.mvMapMode.changeMode(com.zaldenex.kantian.view.MapModeView.MapMode.MAP_2D)
                    // Must follow changeMode, otherwise the switch shows 2D while the map keeps
                    // its 3D projection.
                    mDatabind.mapView.projMapModeChange()// 同步更新地图模式
                }
            } else {
                mDatabind.includeFunction.tvModeDesc.alpha = 1.0F
                mDatabind.includeFunction.mvMapMode.changeAlph(1.0F)
            }

            mDatabind.rlSuperMapPop.closePopWindow()

            initShortChart()
            // The current-weather request waits until the imminent-forecast config call calls
            // back.
            ViewModelProvider(this)[HomeVM::class.java].getWeatherShortImminentConfigCall {
                mViewModel.getNowWeatherData(
                    lonLat,
                    "100000"
                )
            }

            mDatabind.includeFunction.relatColor.visibility = View.GONE
            mDatabind.includeFunction.linTfColorSample.visibility = View.VISIBLE
            mDatabind.includeFunction.relatMoreMode.visibility = View.VISIBLE
            taiFengSelectType()

            // Types 0 and 1 use the T time axis. Any other type uses Tv3, and exactly one of the
            // two stays visible.
            if (taiFeiType == 0 || taiFeiType == 1) {
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.VISIBLE
                mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.GONE
            } else {
                mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.VISIBLE
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.GONE
            }

            mDatabind.includeFunction.superComputerBottomTimeView.visibility = View.GONE
            mDatabind.includeFunction.relatTaifeng.visibility = View.VISIBLE
            mDatabind.includeFunction.linHistoryTaifeng.visibility = View.VISIBLE
            mDatabind.includeFunction.linTab4.visibility = View.GONE

        } else {
            // Leaving the typhoon layer restores the forecast toggle from the cache. Layer 28 then
            // turns it off again below.
            mDatabind.mapView.setMapForecastChecked(AppCache.isMapForecastChecked())

            mDatabind.includeFunction.imgVipCanTf.visibility = View.GONE
            mDatabind.mapView.showLocationMark(lonLat)
            mDatabind.rlSuperMapPop.setClosed(false)

            mDatabind.includeFunction.relatMoreMode.visibility = View.GONE

            // Layer 28 swaps the value legend for the cloud legend and shows the T time axis
            // instead of the bottom time view.
            if (id == 28) {

                meteType = "lw"
                mDatabind.includeFunction.radioButton2.isChecked = true

                mDatabind.mapView.setMapForecastChecked(false)

                mDatabind.includeFunction.superComputerBottomTimeView.visibility = View.GONE
                mDatabind.includeFunction.relatColor.visibility = View.GONE
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.VISIBLE
                mDatabind.includeFunction.linTab4.visibility = View.GONE
                mDatabind.includeFunction.relatCloudColor.visibility = View.VISIBLE

            } else {
                mDatabind.includeFunction.tvModeDesc.alpha = 1.0F
                mDatabind.includeFunction.mvMapMode.changeAlph(1.0F)

                mDatabind.includeFunction.relatColor.visibility = View.VISIBLE
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.GONE
                mDatabind.includeFunction.relatCloudColor.visibility = View.GONE
            }

            mDatabind.rlDetailMapPop.visibility = View.GONE
            mDatabind.includeFunction.linTfColorSample.visibility = View.GONE
            mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.GONE
            mDatabind.includeFunction.linHistoryTaifeng.visibility = View.GONE
            mDatabind.includeFunction.relatTaifeng.visibility = View.GONE
        }
    }

    /**
     * VIP购买失败时显示激励视频弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent) {
        showRewardVideoDialog()
    }

    /**
     * Sticky subscription, so the last posted UserBean is delivered again when this activity
     * registers. A null bean or a non-VIP user leaves the layer order untouched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBean: UserBean?) {
        if (userBean != null) {
            if (userBean.isVip == 1) {
                updateLayerSort()
            }
        }
    }

    /**
     * Sticky as well, so a success event that was posted earlier still opens the dialog when the
     * screen is entered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess) {
        showSendVipSuccessDialog()
        if (superMapDialog != null) {
            superMapDialog?.buyVipSuccessUpdate(true)
        }
        // Unlocks the bottom time view for VIP while keeping the current axis type.
        mDatabind.includeFunction.superComputerBottomTimeView.setVipAndAxisType(true, timeAxisType)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(valueRangeBean: ValueRangeBean) {
        val superSelectedItem = WeatherLayerModel.getInstance().superSelectedItem
        // Only a bound at or beyond the layer's own edge is replaced, and only when the matching
        // pro value is not 999999.0. For example, with minValue 0 and minValuePro -10, a lowValue
        // of 0 becomes -10, while a lowValue of 5 stays as it is.
        if (valueRangeBean.lowValue <= superSelectedItem.minValue && superSelectedItem.minValuePro != 999999.0) {
            valueRangeBean.lowValue = superSelectedItem.minValuePro
        }
        // Same rule for the upper bound. When maxValuePro is 999999.0, highValue is passed on
        // unchanged even if it reaches maxValue.
        if (valueRangeBean.highValue >= superSelectedItem.maxValue && superSelectedItem.maxValuePro != 999999.0) {
            valueRangeBean.highValue = superSelectedItem.maxValuePro
        }

        mDatabind.mapView.setCoverColorFiltrat(valueRangeBean.lowValue, valueRangeBean.highValue)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(typhoonForecastAgencies: ArrayList<TaifengMode>) {
        // The posted list is not read. The current selection comes from TaifengModeInstance
        // together with the stored typhoon ids.
        updataTaifengAgency(selectTaiFengIds)
    }

    /**
     * 台风机构选择
     */
    private fun updataTaifengAgency(ids: String?) {
        // Every agency is pushed to the map on each call, whether its selection changed or not.
        // The ids are passed on as given, including null.
        for (mode in TaifengModeInstance.getData()) {
            LogUtil.d("toggleTyphoonVisibility---->ids=="+selectTaiFengIds+"---->"+mode.typhoonForecastAgency + "==" + mode.isSelect)
            mDatabind.mapView.toggleTyphoonVisibility(
                ids,
                mode.typhoonForecastAgency,
                mode.isSelect
            )
        }
    }

    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    private var superMapDialog: SuperComputerMapDialog? = null

    /**
     * 显示赠送VIP成功弹窗,首次关闭后显示激励视频弹窗
     */
    private fun showSendVipSuccessDialog() {
        if (mSendVipSuccessDialog == null) {
            // Created once and reused, so repeated events never stack several dialogs.
            mSendVipSuccessDialog = SendVipSuccessDialog(activity as Context)
        }

        mSendVipSuccessDialog?.let { dialog ->
            if (!dialog.isShowing) {
                dialog.show()
            }
            // The listener is set again on every call. The flag below keeps the reward video to
            // the first dismissal for this activity instance.
            dialog.setOnDismissListener {
                if (!mIsShowedSendVipSuccess) {
                    (activity as BaseMvvmActivity<*, *>)
                        .showRewardVideoDialog()
                    mIsShowedSendVipSuccess = true
                }
            }
        }
    }

    private fun initShortChart() {
        ShortChartHelper.init(mDatabind.cardShort.shortChart)
    }

}
