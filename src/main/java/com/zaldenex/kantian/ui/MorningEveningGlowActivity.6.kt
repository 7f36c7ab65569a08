package com.zaldenex.kantian.ui

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.BlueSkyFlameCloudHourBean
import com.zaldenex.kantian.bean.BlueSkyFlameCloudImgBean
import com.zaldenex.kantian.databinding.ActivityMorningEveningGlowBinding
import com.zaldenex.kantian.dialog.DialogSuperMapDesc
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.BlueSkyFlameCloudVM
import com.zaldenex.kantian.util.AMapUtil
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ShowIrritabilityDetailLocationDialog
import com.zaldenex.kantian.util.mmkv.UserCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Screen for the morning and evening glow forecast and the blue sky forecast, with a switchable
 * map layer, three day tabs, astronomy time popups and image sharing.
 */
class MorningEveningGlowActivity : BaseMvvmActivity<BlueSkyFlameCloudVM, ActivityMorningEveningGlowBinding>(), AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    private var mCurrentSelectCityLocationCode: String? = null
    private var mCurrentMapType: MapType? = null
    private var mSelectLatitude: String? = null
    private var mSelectLongitude: String? = null
    private var mLocationLatitude: String? = null
    private var mLocationLongitude: String? = null
    /**
     * Messages for the eleven astronomy time cells, indexed from 0 to 10 in display order.
     */
    private var mAstronomyMessageList: Array<String>? = null
    private var mMorningEveningGlowPicLayerPicData: BlueSkyFlameCloudImgBean? = null
    private var mBlueSkyLayerPicData: BlueSkyFlameCloudImgBean? = null
    private var mBlueSkyFlameCloudHourBean: BlueSkyFlameCloudHourBean? = null
    /**
     * Chooses which map layer is shown and which mode number is passed to
     * BlueSkyFlameCloudActivity.
     */
    enum class MapType {
        MORNING_EVENING_GLOW,
        BLUE_SKY
    }

    private var mSelectedDateType: SelectedDateType? = null

    /**
     * Which of the three day tabs is highlighted. It stays null until a tab is chosen.
     */
    private enum class SelectedDateType {
        ONE_DAY,
        TWO_DAY,
        THREE_DAY
    }

    enum class TitleType {
        WHITE,
        BLACK
    }


    private var mAMap: AMap? = null

    override fun setListener() {
        mDatabind.morningTitleParentLl.setOnClickListener {
            showTitleInfoDialog("看天朝霞、晚霞预报为确定性预报，简单说，我们不做概率预报，直接告诉您有无以及在有的基础上，朝霞晚霞可以烧到什么程度，主要等级分为微微烧、小烧、小到中烧、中到大烧、大烧。", "")
        }
        mDatabind.blueSkyTitleParentLl.setOnClickListener {
            showTitleInfoDialog("看天蓝天预报为确定性预报，简单说，我们不做概率预报，直接告诉您有无以及在有的基础上，天空蓝到什么程度，主要等级分为顶级蓝天、高级蓝天、普通蓝天、蓝天、无蓝天。", "")
        }
        mDatabind.eveningTitleParentLl.setOnClickListener {

        }
        mDatabind.backIv.setOnClickListener {
            finish()
        }
        mDatabind.locationParentLl.setOnClickListener {
            val collectCity = DataObserver.getCollectCity()
            if (!ClickUtils.isFastClick()) {
                // The location dialog opens only once a location code has been set.
                mCurrentSelectCityLocationCode?.let {
                    ShowIrritabilityDetailLocationDialog.showDialog(it, this@MorningEveningGlowActivity, collectCity) { area, _, _ ->
                        hideSharedView()
                        mDatabind.tvCity.text = area?.city
                        getBlueSkyFlameCloudDetail(areaInfo = area, age = 7)
                    }
                }
            }
        }
        mDatabind.irritabilityShareIv.onClick {
            if (!ClickUtils.isFastClick()) {
                // Sharing stops when getUserIdCheck returns null.
                if (getUserIdCheck() == null) {
                    return@onClick
                }
                hideSharedView()
                // Give the layout time to hide the shared views before capturing it
                mDatabind.scrollRoot.postDelayed({
                    // The map tab bar is hidden first so it does not appear in the captured image.
                    mDatabind.mapInclude.mapTabParentRl.visibility = View.GONE
                    // The title is captured on a transparent background so it can sit over the
                    // combined image, while the body gets white so empty areas are not
                    // transparent.
                    val tileBitmap = BitmapUtils.viewToBitmap(mDatabind.tileParentRl, Color.TRANSPARENT)
                    val bodyBitmap = BitmapUtils.viewToBitmap(mDatabind.scrollRoot, Color.WHITE)
                    // With no map instance nothing is captured or shared.
                    mAMap?.let { map ->
                        AMapUtil.getScreenCapture(map) { bitmap ->
                            CoroutineScope(Dispatchers.IO).launch {
                                // A null screenshot from the map capture throws here, so no share
                                // happens.
                                val combinedBitmap = combineBitmaps(bitmap!!, bodyBitmap, tileBitmap)
                                val contentView = createShareContentView(combinedBitmap, "").apply {
                                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                                }
                                myShare(contentView,this@MorningEveningGlowActivity, shareTitleWXUrl = "分享实况地图")
                            }
                        }
                    }

                }, 100)

            }
        }
        mDatabind.mapInclude.blueSkyTv.setOnClickListener {
            // Re-tapping the active map type is ignored, so the layer is not rebuilt.
            if (mCurrentMapType == MapType.BLUE_SKY) {
                return@setOnClickListener
            }
            // The layer images are requested only when none are held yet, so switching tabs back
            // and forth reuses earlier data.
            if (mBlueSkyLayerPicData == null) {
                getBlueSkyMapLayerPic()
            }
            selectBlueSkyType()
            setMapLayerData()
        }
        mDatabind.mapInclude.morningEveningGlowTab.setOnClickListener {
            if (mCurrentMapType == MapType.MORNING_EVENING_GLOW) {
                return@setOnClickListener
            }
            if (mMorningEveningGlowPicLayerPicData == null) {
                getMorningEveningGlowMapLayerPic()
            }
            selectMorningEveningGlowType()
            setMapLayerData()
        }
        mDatabind.mapInclude.notVipIv.setOnClickListener {
            // Both branches open the same purchase page. Only logged-in users also log an
            // analytics event, labelled by map type; a null map type logs nothing.
            if (UserCache.isLogin()) {
                when (mCurrentMapType) {
                    MapType.MORNING_EVENING_GLOW -> {
                        MobclickAgentUtil.Event(activity, "member_window_show", "bluesky_sunset_details_sunmap_vipbutton")
                    }

                    MapType.BLUE_SKY -> {
                        MobclickAgentUtil.Event(activity, "member_window_show", "bluesky_sunset_details_blumap_vipbutton")
                    }

                    else -> {

                    }
                }
                openBuyVipV2(true)

            } else {
                openBuyVipV2(true)
            }
        }
        mDatabind.scrollRoot.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > getCurrentViewTop(mDatabind.banner) + 20) {
                mDatabind.tileParentRl.background = ResourcesCompat.getDrawable(resources, R.drawable.white_bg, null)
                changeTitleView(TitleType.BLACK)
            } else {
                mDatabind.tileParentRl.background = null
                changeTitleView(TitleType.WHITE)
            }
        })
        mDatabind.dayOneParentLl.setOnClickListener {
            // Tapping the already selected day does nothing. Because mSelectedDateType starts
            // null, the first tap on any day always goes through.
            if (mSelectedDateType == SelectedDateType.ONE_DAY) {
                return@setOnClickListener
            }
            mSelectedDateType = SelectedDateType.ONE_DAY
            // initDayBg must run before the selected card is styled, or it would overwrite the
            // highlight just applied.
            initDayBg()
            mDatabind.dayOneCard.setBackgroundResource(R.drawable.glow_day_bg_no_stroke)
            // getDimensionPixelOffset truncates the dimension to whole pixels before it becomes
            // the float elevation and radius.
            mDatabind.dayOneCard.cardElevation = resources.getDimensionPixelOffset(R.dimen.dimen_5dp).toFloat()
            mDatabind.dayOneCard.radius = resources.getDimensionPixelOffset(R.dimen.dimen_8dp).toFloat()
            mDatabind.dayOneParentLl.setBackgroundResource(R.drawable.glow_day_bg_no_stroke)

            setMapLayerData()
            setAstronomyTimeView()
        }
        mDatabind.dayTwoParentLl.setOnClickListener {
            if (mSelectedDateType == SelectedDateType.TWO_DAY) {
                return@setOnClickListener
            }
            mSelectedDateType = SelectedDateType.TWO_DAY
            initDayBg()
            mDatabind.dayTwoCard.setBackgroundResource(R.drawable.glow_day_bg_no_stroke)
            mDatabind.dayTwoCard.cardElevation = resources.getDimensionPixelOffset(R.dimen.dimen_5dp).toFloat()
            mDatabind.dayTwoCard.radius = resources.getDimensionPixelOffset(R.dimen.dimen_8dp).toFloat()
            mDatabind.dayTwoParentLl.setBackgroundResource(R.drawable.glow_day_bg_no_stroke)
            setMapLayerData()
            initAstronomyView()
        }
        mDatabind.dayThreeParentLl.setOnClickListener {
            if (mSelectedDateType == SelectedDateType.THREE_DAY) {
                return@setOnClickListener
            }
            mSelectedDateType = SelectedDateType.THREE_DAY
            initDayBg()
            mDatabind.dayThreeCard.setBackgroundResource(R.drawable.glow_day_bg_no_stroke)
            mDatabind.dayThreeCard.cardElevation = resources.getDimensionPixelOffset(R.dimen.dimen_5dp).toFloat()
            mDatabind.dayThreeCard.radius = resources.getDimensionPixelOffset(R.dimen.dimen_8dp).toFloat()
            mDatabind.dayThreeParentLl.setBackgroundResource(R.drawable.glow_day_bg_no_stroke)
            setMapLayerData()
            initAstronomyView()
        }
        mDatabind.glowAstronomy.oneDayParentRl.setOnClickListener {
            // Each astronomy cell reads its own index of mAstronomyMessageList, 0 through 10 in
            // on-screen order. A null list shows an empty message, but a non-null array needs at
            // least eleven entries or Array.get throws.
            showPopWindow(mDatabind.glowAstronomy.oneDayParentRl, mAstronomyMessageList?.get(0) ?: "", "第一束光")
        }
        mDatabind.glowAstronomy.twoDayParentRl.setOnClickListener {
            showPopWindow(mDatabind.glowAstronomy.twoDayParentRl, mAstronomyMessageList?.get(1) ?: "", "航海晨光始")
        }
        mDatabind.glowAstronomy.threeDayParentRl.setOnClickListener {
            showPopWindow(mDatabind.glowAstronomy.threeDayParentRl, mAstronomyMessageList?.get(2) ?: "", "民用晨光始")
        }
        mDatabind.glowAstronomy.fourDayParentRl.setOnClickListener {
            showPopWindow(mDatabind.glowAstronomy.fourDayParentRl, mAstronomyMessageList?.get(3) ?: "", "蓝调时刻")
        }
        mDatabind.glowAstronomy.fiveDayParentRl.setOnClickListener {
            showPopWindow(mDatabind.glowAstronomy.fiveDayParentRl, mAstronomyMessageList?.get(4) ?: "", "黄金时刻")
        }
        mDatabind.glowAstronomy.sixDayParentRl.setOnClickListener {
            showPopWindow(mDatabind.glowAstronomy.sixDayParentRl, mAstronomyMessageList?.get(5) ?: "", "白天")
        }
        mDatabind.glowAstronomy.sevenDayParentRl.setOnClickListener {
            showPopWindow(mDatabind.glowAstronomy.sevenDayParentRl, mAstronomyMessageList?.get(6) ?: "", "黄金时刻")
        }
        mDatabind.glowAstronomy.eightDayParentRl.setOnClickListener {
            showPopWindow(mDatabind.glowAstronomy.eightDayParentRl, mAstronomyMessageList?.get(7) ?: "", "蓝调时刻")
        }
        mDatabind.glowAstronomy.nineDayParentRl.setOnClickListener {
            showPopWindow(mDatabind.glowAstronomy.nineDayParentRl, mAstronomyMessageList?.get(8) ?: "", "民用昏影终")
        }
        mDatabind.glowAstronomy.tenDayParentRl.setOnClickListener {
            showPopWindow(mDatabind.glowAstronomy.tenDayParentRl, mAstronomyMessageList?.get(9) ?: "", "航海昏影终")
        }
        mDatabind.glowAstronomy.elevenDayParentRl.setOnClickListener {
            showPopWindow(mDatabind.glowAstronomy.elevenDayParentRl, mAstronomyMessageList?.get(10) ?: "", "最后一束光")
        }

        // The current map type picks the mode passed on: 0 for blue sky and 1 for morning and
        // evening glow. Nothing opens until a selected position exists. The device location is
        // passed only when both its coordinates are known, otherwise null.
        mDatabind.mapInclude.imgLocation.setOnClickListener {
            when (mCurrentMapType) {
                MapType.BLUE_SKY -> {
                    if (mSelectLatitude != null && mSelectLongitude != null) {
                        if (mLocationLongitude != null && mLocationLatitude != null) {
                            if (mLocationLongitude != null && mLocationLatitude != null) {
                                BlueSkyFlameCloudActivity.enter(
                                    this, 0, LatLng(
                                        mSelectLatitude!!.toDouble(),
                                        mSelectLongitude!!.toDouble()
                                    ), LatLng(
                                        mLocationLatitude!!.toDouble(),
                                        mLocationLongitude!!.toDouble()
                                    )
                                    , mBlueSkyFlameCloudHourBean, mMorningEveningGlowPicLayerPicData, mBlueSkyLayerPicData, getSelectDay()
                                )
                            }
                        } else {
                            BlueSkyFlameCloudActivity.enter(
                                this, 0, LatLng(
                                    mSelectLatitude!!.toDouble(),
                                    mSelectLongitude!!.toDouble()
                                ), null
                                , mBlueSkyFlameCloudHourBean, mMorningEveningGlowPicLayerPicData, mBlueSkyLayerPicData, getSelectDay()
                            )
                        }
                    }

                }

                MapType.MORNING_EVENING_GLOW -> {
                    if (mSelectLatitude != null && mSelectLongitude != null) {
                        if (mLocationLongitude != null && mLocationLatitude != null) {
                            if (mLocationLongitude != null && mLocationLatitude != null) {
                                BlueSkyFlameCloudActivity.enter(
                                    this, 1, LatLng(
                                        mSelectLatitude!!.toDouble(),
                                        mSelectLongitude!!.toDouble()
                                    ), LatLng(
                                        mLocationLatitude!!.toDouble(),
                                        mLocationLongitude!!.toDouble()
                                    )
                                    , mBlueSkyFlameCloudHourBean, mMorningEveningGlowPicLayerPicData, mBlueSkyLayerPicData, getSelectDay()
                                )
                            }
                        } else {
                            BlueSkyFlameCloudActivity.enter(
                                this, 1, LatLng(
                                    mSelectLatitude!!.toDouble(),
                                    mSelectLongitude!!.toDouble()
                                ), null
                                , mBlueSkyFlameCloudHourBean, mMorningEveningGlowPicLayerPicData, mBlueSkyLayerPicData, getSelectDay()
                            )
                        }
                    }

                }

                else -> {

                }
            }
        }
    }

    private fun showTitleInfoDialog(message: String, title: String) {
        DialogSuperMapDesc(context, R.style.TransparentDialog).apply {
            show()
            // setTvDesc takes the title first, which is the reverse of this method's parameter
            // order.
            setTvDesc(title, message)
        }
    }
}
