package com.zaldenex.kantian.ui.supercomputer

import android.view.View
import com.tencent.mmkv.MMKV
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.HistoryTaifengSelectSingleton
import com.zaldenex.kantian.bean.SuperLayerDataBean
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.ext.toLonLatString
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.TaifengModeInstance
import com.zaldenex.kantian.util.TrackUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.SuperComputerTimeAxis
import com.zaldenex.kantian.view.SuperComputerTimeAxisV2
import com.zaldenex.kantian.view.SuperComputerTimeAxisV3
import com.zaldenex.kantian.view.SuperLayerLimitDialog

class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {

    /**
     * These values live in the companion object, so they outlive this activity instance and carry
     * over to the next launch in the same process.
     */
    companion object {
        private var wainId = 0

        private var mapId = 0

        //当前点无极经纬度
        private var lonLat = ""

        //当前点无极所属城市
        private var address = ""
    }

    private lateinit var tempElementValue: String

    //底图类型
    private var taiFeiType = 0
    private lateinit var meteType: String

    private var timeAxisType = 0
    private var mCurrentLayerId: Int? = null
    private var loadMapDate = ""
    private var loadRadarData = false//台风底图是否需要加载底图
    private var loadRadarRainAndPruStatus = false//台风底图是否加载降水气压降水已做
    private var isWaitRecord = false // 播放到底了吗
    private var mLimitDialog: SuperLayerLimitDialog? = null
    private var updateMapTime: Long = 0
    private lateinit var computerType: String
    private lateinit var tempElementText: String
    private lateinit var tempElementUnit: String

    override fun initView() {
        WeatherLayerModel.getInstance().init(getContext())
        mViewModel.getWeatherLayerList()
        setFullScreen()
        HistoryTaifengSelectSingleton.clearAllList()


        //初始化台风轨迹模式
        TaifengModeInstance.initData()
        // The default "1,2,3,4" is written only when the key is missing or empty, so an existing
        // value is never overwritten.
        val historyValue = MMKV.defaultMMKV().getString("KEY_HISTORY", "")
        if (historyValue.isNullOrEmpty()) {
            MMKV.defaultMMKV().putString("KEY_HISTORY", "1,2,3,4").apply()
        }

        val item: SuperLayerDataBean.LayerEntity
        // The current location is filled in only once per process. Later launches reuse the stored
        // point and city.
        if (lonLat.isEmpty()) {
            lonLat = TrackUtils.getLatLonPoint(MyApplication.getNow_lon_lat()).toLonLatString()
            address = MyApplication.getNow_city_name()
        }
        // If neither id is positive, the first map is used. If both are set, wainId wins over
        // mapId. The !! throws if the model finds no layer.
        if (wainId <= 0 && mapId <= 0) {
            item = WeatherLayerModel.getInstance().getFirstMap(this.isVipUser)!!
        } else {
            item = if (wainId > 0) {
                WeatherLayerModel.getInstance().getFirstMapV2(this.isVipUser, wainId)!!
            } else {
                WeatherLayerModel.getInstance().getFirstMapV2(this.isVipUser, mapId)!!
            }
        }
        // Type 2 is the default when "taifengMapId" has never been stored.
        taiFeiType = MMKV.defaultMMKV().getInt("taifengMapId", 2)
        WeatherLayerModel.getInstance().superSelectedItem = item
        tempElementValue = item.tabs[0]
        tempElementText = item.title
        tempElementUnit = item.unit
        // An empty dataMode falls back to the cached type. A non-empty one replaces the cached
        // type.
        computerType = if ("" == item.dataMode) {
            AppCache.superComputerType
        } else {
            computerType = item.dataMode
            AppCache.superComputerType = computerType
            computerType
        }
        // getIdentifier returns 0 when no mipmap has this name, and setBackgroundResource(0)
        // clears the background.
        val luzhouImg = getContext().resources
            .getIdentifier(item.img, "mipmap", getContext().packageName)

        mCurrentLayerId = item.id
        LogUtil.d("地图=============初始化mapId=" + mCurrentLayerId)
        // The VIP badge is shown only on layer 35, and only for non-VIP users.
        if (mCurrentLayerId != null && mCurrentLayerId == 35 && !this.isVipUser) {
            mDatabind.includeFunction.imgVipCanTf.visibility = View.VISIBLE
        } else {
            mDatabind.includeFunction.imgVipCanTf.visibility = View.GONE
        }
        isTaifengLayoutChange(mCurrentLayerId!!)

        mDatabind.includeFunction.layerIconIv.setBackgroundResource(luzhouImg)
        mDatabind.includeFunction.tvMapType.text = item.title
        MyApplication.setActivity(this)
        mDatabind.rlSuperMapPop.dismiss()
        setMapParticleTempStatus(false)
        LogUtil.d("地图=============registerMapView")
        registerMapView()
        getWeatherLayerTime()
        mDatabind.mapView.resume()
        if (UserCache.isLogin) {
            mViewModel.getTrackList(UserCache.getUserId())
        } else {
            mViewModel.getDisasterList()
        }


        setupBottomSheetBehavior()
        // The !! throws if the map reports a null favourites list.
        mDatabind.mapView.taiFengLoadSuccess { allFavourite ->
            LogUtil.d("taiFengLoadSuccess--->" + allFavourite)
            this.updataTaifengAgency(allFavourite!!)
        }
        // The dialog is refreshed only when it is already showing.
        if(mLimitDialog != null && mLimitDialog?.isShowing == true){
            mLimitDialog?.notifyUserDataChange(UserCache.getUserInfo())
        }
        LogUtil.d("地图=============init完成")
        mDatabind.includeFunction.superComputerTimeAxisTv3.setTimeAxisListener(object :
            SuperComputerTimeAxisV3.TimeAxisClickListener {
            override fun startDownMap(date: String?) {
                // The !! throws if the axis passes a null date.
                loadMapDate = date!!
                mDatabind.includeFunction.superComputerTimeAxisTv3.showLoading()
                // The type-to-layer mapping is not the identity: 2 loads layer 2, 3 loads layer 4,
                // and 4 loads layer 3. Any other type downloads nothing. moveUpdateMap and
                // stopPlay use the same mapping.
                when (getTaiFeiType()) {
                    2 -> {
                        downloadDataByID(2)
                    }

                    3 -> {
                        downloadDataByID(4)
                    }

                    4 -> {
                        downloadDataByID(3)
                    }
                }
            }

            // Particles and isobars are hidden during playback. stopPlay restores them from
            // AppCache.
            override fun playingUpdateMap(time: Long) {
                setMapParticleTempStatusV2(false)
                mDatabind.mapView.setIsobarOnChecked(false)
                mDatabind.mapView.setElementWithTime(time)
            }

            override fun moveUpdateMap(time: Long) {
                // Until rain and pressure data have loaded, dragging reloads the whole layer for
                // that time. After that, it only switches the time slice.
                if (!loadRadarRainAndPruStatus) {
                    when (getTaiFeiType()) {
                        2 -> {
                            val layerEntity =
                                WeatherLayerModel.getInstance().getLayerEntityById(2)
                            loadWeatherMap(layerEntity, time, 1)
                        }

                        3 -> {
                            val layerEntity =
                                WeatherLayerModel.getInstance().getLayerEntityById(4)
                            loadWeatherMap(layerEntity, time, 1)
                        }

                        4 -> {
                            val layerEntity =
                                WeatherLayerModel.getInstance().getLayerEntityById(3)
                            loadWeatherMap(layerEntity, time, 1)
                        }
                    }
                } else {
                    //切换时间片
                    mDatabind.mapView.setElementWithTime(time)
                }

            }

            override fun moveUpdateMapV2(time: Long) {
                // While dragging, nothing happens until the rain and pressure data are loaded.
                if (loadRadarRainAndPruStatus) {
                    //切换时间片
                    mDatabind.mapView.setElementWithTime(time)
                }
            }

            override fun stopPlay() {
                // Layer 2 is the fallback when the type is outside 2..4.
                var layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(2)
                when (getTaiFeiType()) {
                    2 -> {
                        layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(2)
                    }

                    3 -> {
                        layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(4)
                    }

                    4 -> {
                        layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(3)
                    }
                }
                loadWeatherMapPressure(
                    layerEntity,
                    mDatabind.includeFunction.superComputerTimeAxisTv3.selectTime,
                    1
                )
                mDatabind.mapView.setIsobarOnChecked(
                    AppCache.isIsobarChecked
                )
                setMapParticleTempStatusV2(AppCache.isMapParticleChecked)
            }

            override fun openVip() {
            }

        })
        mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisListener(object :
            SuperComputerTimeAxisV2.TimeAxisClickListener {
            override fun startDownMap(date: String?) {
                mDatabind.includeFunction.superComputerTimeAxisT.showLoading()
                downloadDataTaifeng()
            }

            override fun playingUpdateMap(time: Long) {
                LogUtil.d("播放时粒子特性关闭")
                setMapParticleTempStatusV2(false)
                mDatabind.mapView.setIsobarOnChecked(false)
                //切换时间片
                mDatabind.mapView.setElementWithTime(time)
            }

            override fun moveUpdateMap(time: Long) {
                if (!loadRadarData) {
                    // Layer 28 shows only the cloud-band layer. Otherwise type 0 loads radar, type
                    // 1 loads cloud, and other types load no base layer.
                    if (mCurrentLayerId == 28) {
                        //仅加载波段云图
                        mDatabind.mapView.loadCloudLayer(
                            meteType, time
                        )
                    } else {
                        //加底图
                        if (getTaiFeiType() == 0) {
                            mDatabind.mapView.loadRadarLayerV2(time)
                        } else if (getTaiFeiType() == 1) {
                            mDatabind.mapView.loadCloudLayer(meteType, time)
                        }
                    }
                } else {
                    //切换时间片
                    mDatabind.mapView.setElementWithTime(time)
                    //加底图
                    mDatabind.mapView.loadRadarLayerV2Pressure(
                        mDatabind.includeFunction.superComputerTimeAxisT.selectTime
                    )
                    mDatabind.mapView.setIsobarOnChecked(
                        AppCache.isIsobarChecked
                    )
                    setMapParticleTempStatusV2(AppCache.isMapParticleChecked)
                }
            }

            override fun moveUpdateMapV2(time: Long) {
                // While dragging, nothing happens until loadRadarData is set.
                if (loadRadarData) {
                    //切换时间片
                    mDatabind.mapView.setElementWithTime(time)
                }
            }

            override fun stopPlay() {
                //加底图
                mDatabind.mapView.loadRadarLayerV2Pressure(
                    mDatabind.includeFunction.superComputerTimeAxisT.selectTime
                )
                mDatabind.mapView.setIsobarOnChecked(
                    AppCache.isIsobarChecked
                )
                setMapParticleTempStatusV2(AppCache.isMapParticleChecked)
            }

        })


        mDatabind.includeFunction.superComputerBottomTimeView.setClickListener(object :
            SuperComputerTimeAxis.TimeAxisClickListener {

            override fun openVip() {
                enterVip("earth_time")
                setEvent(
                    "earth_time_vip_button_click",
                    "earth_time_vip_button_click"
                )
            }

            override fun moveUpdateMap(time: Long) {
                LogUtil.d("==============================================moveUpdateMap")
                downloadData2()
            }

            override fun moveUpdateMapV2(time: Long) {
                LogUtil.d("==============================================moveUpdateMapV2")
                mDatabind.mapView.setElementWithTime(time)
            }

            override fun playingUpdateMap(time: Long) {

                updateMapTime = time
                // yyyyMMddHH gives a fixed-width 10-digit number, so comparing these values as Int
                // follows time order. It fits in Int only while the year is at most 2147.
                val beginTime: String = DateUtils.format(time, "yyyyMMddHH")
                var endDate: String? = getMapLoadDay()["loadMapEndDate"]

                // A missing or empty end date becomes "0", so every frame counts as past the
                // loaded range and playback stops.
                if (endDate.isNullOrEmpty()) {
                    endDate = "0"
                }
                LogUtil.d("++++++++++======" + beginTime.toInt() + "==" + endDate.toInt())
                if (beginTime.toInt() <= endDate.toInt()) {
                    LogUtil.d(beginTime + "wwwwwwwwww_切图层=" + endDate)
                    mDatabind.mapView.setElementWithTime(updateMapTime)
                    val item = WeatherLayerModel.getInstance().superSelectedItem
                    // Layers 3, 14, 25 and 32 keep their particle effect during playback; every
                    // other layer turns it off.
                    if (item.id != 3 && item.id != 14 && item.id != 25 && item.id != 32) {
                        setMapParticleTempStatusV2(false)
                    }
                    mDatabind.mapView.setIsobarOnChecked(false)
                } else {
                    // Playback always stops here. The loading indicator appears only if the frame
                    // is still inside the axis range, meaning its data is not loaded yet.
                    if (beginTime.toInt() <= mDatabind.includeFunction.superComputerBottomTimeView.endDate().toInt()) {
                        mDatabind.includeFunction.superComputerBottomTimeView.showLoading()
                    }
                    mDatabind.includeFunction.superComputerBottomTimeView.stopPlay()
                    LogUtil.d("==============================================stopPlay")
                   isWaitRecord = false
                }
            }

            override fun stopPlay() {
                LogUtil.d("==============================================stopPlay")
                // isWaitRecord is true only after playback has been stopped by the user. Starting
                // a download or reaching the end of loaded data clears it.
                isWaitRecord = true
                showDengyaxian()
                setMapParticleTempStatusV2(true)
            }


            override fun startDownMap(date: String) {
                setEvent(
                    "earth_play_button_click",
                    "earth_play_button_click"
                )
                loadMapDate = date
                isWaitRecord = false
                LogUtil.d("wwwwwwwwww_开始下载=")
                downloadData()
            }


        })
    }

    private fun showDengyaxian() {
        val item = WeatherLayerModel.getInstance().superSelectedItem
        // Layers 10 and 34 draw pressure at the axis's 08 time instead of the selected time.
        if (item.id == 10 || item.id == 34) {
            loadWeatherMapPressure(
                item, mDatabind.includeFunction.superComputerBottomTimeView.get08Time()
            )
        } else {
            loadWeatherMapPressure(
                item, mDatabind.includeFunction.superComputerBottomTimeView.selectTime,
                if (timeAxisType != 2) {
                    1
                } else {
                    2
                }
            )
        }
        mDatabind.mapView.setIsobarOnChecked(
            AppCache.isIsobarChecked
        )
    }
}
