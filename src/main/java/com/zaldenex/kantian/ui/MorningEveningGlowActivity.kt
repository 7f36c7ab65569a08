package com.zaldenex.kantian.ui

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.MorningEveningGlowAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.BlueSkyFlameCloudHourBean
import com.zaldenex.kantian.bean.BlueSkyFlameCloudImgBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.databinding.ActivityMorningEveningGlowBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.BlueSkyFlameCloudVM
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.MyMapView
import com.zaldenex.kantian.view.SendVipSuccessDialog
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.transformer.ZoomOutPageTransformer

/**
 * 朝晕暮晕 以及 晴朗天空
 */
class MorningEveningGlowActivity : BaseMvvmActivity< BlueSkyFlameCloudVM,ActivityMorningEveningGlowBinding>(),
    AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    companion object {
        /**
         * 朝晕暮晕地图
         *
         * @param context
         * @param mapType
         */
        fun enter(context: Context, mapType: MapType) {
            // The enum travels as a Serializable extra under "mapType"; initView() reads it back
            // with getSerializableExtra, and enum deserialization returns the same constant, so
            // the identity check there holds.
            val it = Intent(context, MorningEveningGlowActivity::class.java)
            it.putExtra("mapType", mapType)
            context.startActivity(it)
        }

    }


    private var mSelectLongitude: String? = null


    /**
     * 朝晕暮晕日期
     */
    private var mDataStartDate: String? = null
    private var mDataEndDate: String? = null
    private var mCurrentSelectCityBean: CityBean? = null
    private var mCurrentSelectCityLocationCode: String? = null
    private var mLocationLongitude: String? = null
    private var mLocationLatitude: String? = null
    private var mLocationCityBean: CityBean? = null
    private var mLocationCityName: String? = null
    private var mSelectLatitude: String? = null
    private var mCurrentPosition: Int = 0
    private var mCurrentSelectName: String? = null
    private var mBlueSkyFlameCloudHourBean: BlueSkyFlameCloudHourBean? = null
    private var mGlowMapTime: String? = null
    private val mAstronomyViewAlphaValue = 1.0f
    private val mAstronomyViewInitAlphaValue = 1.0f
    private var mAstronomyMessageList: Array<String>? = null
    private var mIsVip = false



    private var mIsShowedSendVipSuccess = false

    private enum class GlowMapShowType {
        MORNING, EVENING
    }

    /**
     * 地图类型，是朝晕暮晕还是晴朗天空
     */
    enum class MapType {
        MORNING_EVENING_GLOW, BLUE_SKY
    }

    private enum class SelectedDateType {
        ONE_DAY, TWO_DAY, THREE_DAY
    }

    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    override fun initView() {
        setFullScreen()
        mDatabind.banner
                .addBannerLifecycleObserver(this)
                .addPageTransformer(AlphaPageTransformer())
                .addPageTransformer(ZoomOutPageTransformer())
                .setAdapter(MorningEveningGlowAdapter(listOf("one", "two")))
                .setIndicator(CircleIndicator(context))
        // 8 dp converted to pixels, used for both the normal and the selected indicator width.
        val padding = DensityUtil.dpToPx(MyApplication.getContext(), 8f)
        mDatabind.banner
                .setIndicatorWidth(padding, DensityUtil.dpToPx(MyApplication.getContext(), 8f))
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColorRes(R.color.color_66FFFFFF)
                .setBannerRound(0f)
        mDatabind.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Keeps the index of the selected banner page.
                mCurrentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }


        })
        // A city is resolved from the collected list only when the launching intent carries a
        // non-empty "location" or "lonlat" extra.
        val mLocationAdCode = intent.extras?.getString("location")
        val mLocationLonLat = intent.extras?.getString("lonlat")
        if (!mLocationAdCode.isNullOrEmpty() || !mLocationLonLat.isNullOrEmpty()) {
            val pushSettings = AppCache.pushSettings
            // Every collected city is checked and each non-null pushCity result overwrites the
            // previous one, so the last match in collectCity wins.
            for (mCityBean in DataObserver.collectCity) {
                pushSettings.pushCity(mCityBean)?.let { mCurrentSelectCityBean = it }
            }
        }
        // No extras, or no matching collected city, falls back to the current city.
        if (mCurrentSelectCityBean == null) {
            mCurrentSelectCityBean = DataObserver.getCurrentCity()
        }
        setSelectCityData()
        getVipInfo()
        //当前定位城市地理经纬度信息
        initLocationCityInfo()
        initMap()
        // Posted so it runs after layout; before that, left.width is still 0 and the margin would
        // not move anything.
        mDatabind.mapInclude.bgParentLl.post {
            val mMorningEveringMapViewWidth = mDatabind.mapInclude.left.width
            val mMorningEveningGlowTabLayoutParams =
                mDatabind.mapInclude.bgParentLl.layoutParams as RelativeLayout.LayoutParams
            // The negative margin equals the measured width of left, e.g. 120 px gives leftMargin
            // = -120, pulling that part of bgParentLl off the left edge.
            mMorningEveningGlowTabLayoutParams.leftMargin = -mMorningEveringMapViewWidth
            mDatabind.mapInclude.bgParentLl.layoutParams = mMorningEveningGlowTabLayoutParams

        }
        // Posted so the tab has its measured size before it is animated.
        mDatabind.mapInclude.morningEveningGlowTab.post {
            aniTextBig(mDatabind.mapInclude.morningEveningGlowTab)
        }
        setAstronomyTimeView()
        initDayBg()
        mDatabind.dayOneCard.background = resources.getDrawable(R.drawable.glow_day_bg_no_stroke)
        mDatabind.dayOneCard.cardElevation = resources.getDimensionPixelOffset(R.dimen.dimen_5dp).toFloat()
        mDatabind.dayOneCard.radius = resources.getDimensionPixelOffset(R.dimen.dimen_8dp).toFloat()
        mDatabind.dayOneParentLl.setBackgroundResource(R.drawable.glow_day_bg_no_stroke)
        // If the extra is missing or holds another value, neither branch runs and no map type is
        // selected here.
        val mMapType = intent.getSerializableExtra("mapType")
        if (mMapType === MapType.MORNING_EVENING_GLOW) {
            // Posted so the selection runs after the margin adjustment above, which was queued
            // first on the same view.
            mDatabind.mapInclude.bgParentLl.post { selectMorningEveningGlowType() }
        } else if (mMapType === MapType.BLUE_SKY) {
            mDatabind.mapInclude.bgParentLl.post { selectBlueSkyType() }
        }
        mAstronomyMessageList = resources.getStringArray(R.array.morning_evening_glow_astronomy)

    }

    private var valueAnimator: ValueAnimator? = null


    private var mCurrentMapType = MapType.MORNING_EVENING_GLOW

    private var mAMap: AMap? = null
    private var mMapView: MyMapView? = null
    private var mMorningEveningGlowPicLayerPicData: BlueSkyFlameCloudImgBean? = null
    private var mBlueSkyLayerPicData: BlueSkyFlameCloudImgBean? = null
    private var mMapPopupWindow: View? = null

    /**
     * Defaults until the user picks another day or glow type.
     */
    private var mSelectedDateType = SelectedDateType.ONE_DAY
    private var mGlowMapType = GlowMapShowType.MORNING
    private var totalDescDialog: AlertDialog? = null

}
