package com.zaldenex.kantian.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.databinding.ActivityMorningEveningGlowBinding
import com.zaldenex.kantian.mvvm.vm.BlueSkyFlameCloudVM
import com.zaldenex.kantian.util.ConstantInformation
import com.zaldenex.kantian.util.MorningEveningGlowUtil
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.MyMapView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date

class MorningEveningGlowActivity : BaseMvvmActivity<BlueSkyFlameCloudVM, ActivityMorningEveningGlowBinding>(),
    AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    private var mLocationCityName: String? = null
    private var mSelectLatitude: String? = null
    private var mSelectLongitude: String? = null
    private var mCurrentSelectCityLocationCode: String? = null
    private var mDataStartDate: String? = null
    private var mDataEndDate: String? = null
    private var mIsVip: Boolean = false
    private var mCurrentMapType: MapType? = null
    private lateinit var mMapPopupWindow: View
    internal var mCurrentSelectCityBean: CityBean? = null

    /**
     * 高德地图
     */
    private var mMapView: MyMapView? = null
    private var mAMap: AMap? = null

    enum class MapType {
        //晨昏流彩
        MORNING_EVENING_GLOW,
        BLUE_SKY,
    }

    //白，黑两种类型
    enum class TitleType {
        WHITE,
        BLACK,
    }

    enum class MorningEveningGlowType {
        MORNING_TYPE,
        EVENING_TYPE,
    }

    //设置晨昏流彩，背景和颜色
    private fun setDayView(parentView: RelativeLayout, contentView: TextView, name: String) {
        // This is an exact string match. Any other text, including an empty one, gets the blue
        // bold style.
        if (name == "无蓝天") {
            parentView.setBackgroundResource(R.drawable.glow_no)
            contentView.setTextColor(Color.parseColor("#AAAAAA"))
            contentView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            parentView.setBackgroundResource(R.drawable.glow_blue_bg)
            contentView.setTextColor(Color.parseColor("#009ED8"))
            contentView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    //设置3天的背景
    private fun changeDayBg(level: Int, dayParent: View) {
        // Level 0 gets the grey background, 1 to 3 the small round one, and 4 to 5 the big one.
        // Negative values or values above 5 fall back to the small one.
        when (level) {
            0 -> {
                dayParent.setBackgroundResource(R.drawable.glow_no)
            }

            1, 2, 3 -> {
                dayParent.setBackgroundResource(R.drawable.glow_small_round_bg)
            }

            4, 5 -> {
                dayParent.setBackgroundResource(R.drawable.glow_big_round_bg)
            }

            else -> {
                dayParent.setBackgroundResource(R.drawable.glow_small_round_bg)
            }
        }
    }

    //根据等级变化，改变文字颜色
    private fun changeDayTextColor(level: Int, type: TextView, time: TextView) {
        // The time label is hidden only at level 0. Every other level, including out-of-range
        // ones, shows it with the same colours.
        when (level) {
            0 -> {
                type.setTextColor(Color.parseColor("#AAAAAA"))
                time.visibility = View.GONE
            }

            1, 2, 3 -> {
                type.setTextColor(Color.parseColor("#EE5A00"))
                time.setTextColor(Color.parseColor("#1A1A1A"))
                time.visibility = View.VISIBLE
            }

            4, 5 -> {
                type.setTextColor(Color.parseColor("#EE5A00"))
                time.setTextColor(Color.parseColor("#1A1A1A"))
                time.visibility = View.VISIBLE
            }

            else -> {
                type.setTextColor(Color.parseColor("#EE5A00"))
                time.setTextColor(Color.parseColor("#1A1A1A"))
                time.visibility = View.VISIBLE
            }
        }
    }

    //初始化晨昏流彩 显示及其背景
    private fun initDayBg() {
        mDatabind.dayOneCard.setBackground(null)
        mDatabind.dayTwoCard.setBackground(null)
        mDatabind.dayThreeCard.setBackground(null)

        mDatabind.dayOneParentLl.setBackgroundResource(R.drawable.glow_day_bg_normal)
        mDatabind.dayTwoParentLl.setBackgroundResource(R.drawable.glow_day_bg_normal)
        mDatabind.dayThreeParentLl.setBackgroundResource(R.drawable.glow_day_bg_normal)
    }

    //设置晨昏流彩 时间显示的地点
    private fun setPerDayGlowShowTime(date: Date, glowType: MorningEveningGlowType, glowLevel: Int, timeTv: TextView) {
        val sunriseAndSunset = WeatherInfoManagerUtil.getSunriseAndSunsetDateWithCity(date, mCurrentSelectCityBean)
        when (glowType) {
            MorningEveningGlowType.MORNING_TYPE -> {
                // Index 0 is taken as sunrise and index 1 as sunset. With fewer than two entries
                // the time view is left untouched.
                if (sunriseAndSunset.size > 1) {
                    val time = sunriseAndSunset[0]
                    when (glowLevel) {
                        0 -> {
                            timeTv.visibility = View.GONE
                        }

                        // Only levels 1 to 5 show a time. Level 0 and any out-of-range value hide
                        // it.
                        1, 2, 3, 4, 5 -> {
                            MorningEveningGlowUtil.setMorningEveningGlowShowTime(time, timeTv)
                        }

                        else -> {
                            timeTv.visibility = View.GONE
                        }
                    }
                }
            }

            MorningEveningGlowType.EVENING_TYPE -> {
                if (sunriseAndSunset.size > 1) {
                    val time = sunriseAndSunset[1]
                    when (glowLevel) {
                        0 -> {
                            timeTv.visibility = View.GONE
                        }

                        1, 2, 3, 4, 5 -> {
                            MorningEveningGlowUtil.setMorningEveningGlowShowTime(time, timeTv)
                        }

                        else -> {
                            timeTv.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun getCurrentViewTop(childView: View): Int {
        // This gives the view's top edge offset by its own scroll.
        return childView.top - childView.scrollY
    }

    //切换title的样式
    private fun changeTitleView(titleType: TitleType) {
        when (titleType) {
            TitleType.WHITE -> {
                mDatabind.backIv.setImageResource(R.drawable.title_back_white)
                mDatabind.indexDetailLocationIv.setImageResource(R.drawable.location_white)
                mDatabind.titleChangeAddress.setImageResource(R.drawable.change_white)
                mDatabind.irritabilityCurrentLocationTv.setTextColor(Color.WHITE)
                mDatabind.irritabilityShareIv.setImageResource(R.drawable.share_white)
            }

            TitleType.BLACK -> {
                mDatabind.backIv.setImageResource(R.drawable.title_back_black)
                mDatabind.indexDetailLocationIv.setImageResource(R.drawable.location_black)
                mDatabind.titleChangeAddress.setImageResource(R.drawable.change_black)
                mDatabind.irritabilityCurrentLocationTv.setTextColor(Color.BLACK)
                mDatabind.irritabilityShareIv.setImageResource(R.drawable.share_black)
            }
        }
    }

    override fun initData() {
        // The hourly data needs a location code, so it is skipped while none is selected. Both
        // layer pictures are requested regardless.
        mCurrentSelectCityLocationCode?.let {
            mViewModel.getBlueSkyFlameCloudHour(it)
        }
        //获取晨昏流彩图片
        getMorningEveningGlowMapLayerPic()

        //获取蓝天红图
        getBlueSkyMapLayerPic()
    }

    //获取晨昏流彩蓝图
    private fun getMorningEveningGlowMapLayerPic() {
        val dateArray = MorningEveningGlowUtil.getStartEndDate()
        mDataStartDate = dateArray[0]
        mDataEndDate = dateArray[1]
        // Both dates must be non-null before the request is sent. Both layer requests recompute
        // and overwrite the same two fields.
        if (mDataStartDate != null && mDataEndDate != null) {
            mViewModel.getMorningEveningGlowLayerPic("mfv", "Astronomical_ph", "fc_idx", mDataStartDate!!, mDataEndDate!!)
        }
    }

    //获取蓝天红图
    private fun getBlueSkyMapLayerPic() {
        val dateArray = MorningEveningGlowUtil.getStartEndDate()
        mDataStartDate = dateArray[0]
        mDataEndDate = dateArray[1]
        if (mDataStartDate != null && mDataEndDate != null) {
            mViewModel.getBlueSkyLayerPic("mfv", "bluesky", "bluesky", mDataStartDate!!, mDataEndDate!!)
        }
    }

    /**
     * 初始化高德地图
     */
    private fun initMap() {
        mMapView = mDatabind.mapInclude.mapIrritability
        // The map view needs onCreate with the saved state before its map object is used.
        mMapView?.onCreate(savedInstanceState)
        mAMap = mMapView?.map
        //隐藏地图右下角的缩放按钮
        mAMap?.uiSettings?.isZoomControlsEnabled = false
        //禁止地图旋转
        mAMap?.uiSettings?.isRotateGesturesEnabled = false
        //锁定地图缩放为完整

        mAMap?.let {
            // This caps zooming out at level 1.
            it.setMinZoomLevel(1.0f)
            it.setOnMarkerClickListener(this)
            it.setInfoWindowAdapter(this)
            //设置地图初始缩放级别
            it.moveCamera(CameraUpdateFactory.zoomTo(8f))
            // Both callbacks of this listener are empty, so camera moves trigger nothing.
            it.setOnCameraChangeListener(MorningEveningGlowInitMapListener())
        }
    }

    /**
     * 添加marker和覆盖图
     */
    private fun setMarkAndShade(url: String? = null) {
        // Clearing first removes the previous marker and ground overlays, so repeated calls
        // replace them instead of stacking.
        mAMap?.clear()
        if (mSelectLatitude != null && mSelectLongitude != null) {
            mAMap?.addMarker(
                MarkerOptions()
                    .position(LatLng(mSelectLatitude!!.toDouble(), mSelectLongitude!!.toDouble()))
                    .snippet(mLocationCityName)
                    .icon(
                        BitmapDescriptorFactory
                            .fromBitmap(
                                BitmapFactory.decodeResource(
                                    this.resources,
                                    R.mipmap.circle_disk_1
                                )
                            )
                    )
                    .draggable(false)
            )
        }

        // The overlay is requested only after the clear, so the asynchronously added picture is
        // not wiped by this same call.
        url?.let {
            addOverLayToMap(it)
        }
    }

    /**
     * 在地图上展示图片覆盖物
     */
    private fun addOverLayToMap(url: String) {
        mAMap?.let {
            // Glide.with(this) ties the request to this activity's lifecycle.
            Glide.with(this).asBitmap().load(url).into(MorningEveningGlowAddOverLayTarget(it))
        }
    }

    /**
     * 移动地图指定位置
     */
    private fun moveMapLocation() {
        if (mSelectLatitude != null && mSelectLongitude != null) {
            mAMap?.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        mSelectLatitude!!.toDouble(),
                        mSelectLongitude!!.toDouble()
                    )
                )
            )
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        marker?.showInfoWindow()
        // Returning true marks the click as consumed, so the map's default marker-click handling
        // is skipped.
        return true
    }

    override fun getInfoWindow(marker: Marker?): View? {
        // The marker added in setMarkAndShade carries mLocationCityName as its snippet. Returning
        // null here falls back to getInfoContents, so that marker never gets the inflated popup.
        if (marker != null && marker.snippet == mLocationCityName) {
            return null
        }
        // The popup view is inflated once and reused for every later marker.
        if (!::mMapPopupWindow.isInitialized) {
            mMapPopupWindow = LayoutInflater.from(this).inflate(R.layout.irritability_popupwindow, null)
        }
        setMapPopupWindowData(marker, mMapPopupWindow)
        return mMapPopupWindow
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    /**
     * 根据data设置弹窗显示的数据
     */
    private fun setMapPopupWindowData(marker: Marker?, popupWindow: View?) {
        if (marker != null && popupWindow != null) {
            popupWindow.findViewById<TextView>(R.id.city_name).text = marker.snippet
        }
    }

    /**
     * 隐藏不用来分享的view
     */
    private fun hideSharedView() {
        // These views are hidden so they are left out of the shared capture. showSharedView
        // restores the same set.
        mDatabind.mapInclude.mapRoot.visibility = View.GONE
        mDatabind.backIv.visibility = View.GONE
        mDatabind.titleChangeAddress.visibility = View.GONE
        mDatabind.irritabilityShareIv.visibility = View.GONE
    }

    /**
     * 显示被隐藏的view
     */
    internal fun showSharedView() {
        mDatabind.mapInclude.mapRoot.visibility = View.VISIBLE
        mDatabind.backIv.visibility = View.VISIBLE
        mDatabind.titleChangeAddress.visibility = View.VISIBLE
        mDatabind.irritabilityShareIv.visibility = View.VISIBLE
    }

    /**
     * 获取vip信息，并且显示
     */
    private fun getVipInfo() {
        // A user who is not logged in is always treated as non-VIP.
        mIsVip = if (!UserCache.isLogin()) {
            //未登录的放在非vip显示
            false
        } else {
            val userInfo = UserCache.getUserInfo()
            // A missing user info record also counts as non-VIP.
            userInfo != null && userInfo.isVIP()
        }

        // The layout depends on mCurrentMapType as well. While it is null, only the VIP icons and
        // the non-VIP container change.
        setMapViewShowType()
    }

    /**
     * 显示高德地图,如果有vip则显示地图布局；非vip则显示非vip布局
     */
    private fun setMapViewShowType() {
        if (mIsVip) {
            mDatabind.mapInclude.trendVipIv.visibility = View.GONE
            // INVISIBLE instead of GONE keeps this icon's layout space.
            mDatabind.mapInclude.distributionVipIv.visibility = View.INVISIBLE

            when (mCurrentMapType) {
                MapType.MORNING_EVENING_GLOW -> {
                    mDatabind.mapInclude.notVipParentRl.visibility = View.GONE
                    mDatabind.mapInclude.mapParentRl.visibility = View.VISIBLE

                }

                MapType.BLUE_SKY -> {
                    mDatabind.mapInclude.notVipParentRl.visibility = View.GONE
                    mDatabind.mapInclude.mapParentRl.visibility = View.VISIBLE
                }

                else -> {}
            }
        } else {
            // The non-VIP container is shown before its corners are set.
            mDatabind.mapInclude.notVipParentRl.visibility = View.VISIBLE
            //非vip设置圆角
            setNotVipViewCorner()

            when (mCurrentMapType) {
                MapType.MORNING_EVENING_GLOW -> {
                    mDatabind.mapInclude.trendVipIv.visibility = View.VISIBLE
                    mDatabind.mapInclude.distributionVipIv.visibility = View.INVISIBLE
                }

                MapType.BLUE_SKY -> {
                    mDatabind.mapInclude.trendVipIv.visibility = View.GONE
                    mDatabind.mapInclude.distributionVipIv.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    private inner class MorningEveningGlowInitMapListener : AMap.OnCameraChangeListener {
        override fun onCameraChange(position: CameraPosition?) {
        }

        override fun onCameraChangeFinish(position: CameraPosition?) {
        }
    }

    /**
     * The no-argument CustomTarget asks Glide for the original size, so the aspect ratio used in
     * the bounds is that of the downloaded image. The selected latitude and longitude must be set
     * by the time the image arrives, because they are read with !!.
     */
    private inner class MorningEveningGlowAddOverLayTarget(private val aMap: AMap) :
        CustomTarget<Bitmap>() {
        // This is called when the image is ready
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The overlay is centred on the selected point. Its half-width in longitude is always
            // half of MORNING_EVENING_GLOW_LONGITUDE_BOUNDARY. Its half-height in latitude is half
            // of MORNING_EVENING_GLOW_LATITUDE_BOUNDARY scaled by the bitmap's height/width ratio.
            // For example, a 1000×500 bitmap gives 0.5 × boundary / 2, a quarter of the latitude
            // boundary above and below the point.
            val rate =
                resource.height.toDouble() / resource.width.toDouble() * ConstantInformation.MORNING_EVENING_GLOW_LATITUDE_BOUNDARY / 2
            // The two corners are north-east and south-west of the centre, so the builder spans
            // the whole rectangle between them.
            val latLngBounds = LatLngBounds.Builder().include(
                LatLng(
                    mSelectLatitude!!.toDouble() + rate,
                    mSelectLongitude!!.toDouble() + ConstantInformation.MORNING_EVENING_GLOW_LONGITUDE_BOUNDARY / 2
                )
            )
                .include(
                    LatLng(
                        mSelectLatitude!!.toDouble() - rate,
                        mSelectLongitude!!.toDouble() - ConstantInformation.MORNING_EVENING_GLOW_LONGITUDE_BOUNDARY / 2
                    )
                ).build()
            aMap.addGroundOverlay(
                GroundOverlayOptions()
                    .zIndex(0f)
                    .image(BitmapDescriptorFactory.fromBitmap(resource))
                    .positionFromBounds(latLngBounds)
            )
        }

        // This is called when Glide is done cleaning up
        override fun onLoadCleared(placeholder: Drawable?) {
            //可做资源释放动作
        }
    }

}
