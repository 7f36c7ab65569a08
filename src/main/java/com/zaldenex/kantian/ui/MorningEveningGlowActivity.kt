/*
 * Runs a screen for one selected city that shows a three-day forecast of morning glow, evening
 * glow and blue sky, a map layer that switches between glow and blue-sky images, and eleven rows
 * of twilight times. initView picks the city from intent extras or shared city data, builds the
 * map and the tab strip, and draws the first astronomy rows; the view model's LiveData (hourly
 * bean plus two image series) then reach setObserver, which stores each answer in a field and
 * redraws through setPerDayData and setMapLayerData. Nearly every method reads the same state: the
 * selected city and its coordinate strings, mCurrentMapType and mSelectedDateType. Each tab or day
 * tap changes one of these fields and calls the redraw methods again, which read cached data
 * rather than fetching. VIP state, recomputed after login, logout, purchase and EventBus events,
 * decides whether the map or a locked preview is shown, and the map view's lifecycle is forwarded
 * by hand from onResume, onPause and onDestroy.
 */
package com.zaldenex.kantian.ui

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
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
import com.zaldenex.kantian.bean.FlameCloudBean
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.dialog.DialogSuperMapDesc
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.AMapUtil
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.ConstantInformation
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.MorningEveningGlowAstronomyUtil
import com.zaldenex.kantian.util.MorningEveningGlowUtil
import com.zaldenex.kantian.util.ShowIrritabilityDetailLocationDialog
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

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
            // The enum travels as a Serializable extra. initView reads it back with
            // getSerializableExtra and matches it by identity against each constant, which works
            // because deserialising an enum yields the existing constant. If an Intent arrives
            // without this extra, neither branch in initView runs and mCurrentMapType keeps its
            // glow default.
            val it = Intent(context, MorningEveningGlowActivity::class.java)
            it.putExtra("mapType", mapType)
            // Callers pass an Activity context here, because the intent carries no
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(it)
        }

    }


    private var mSelectLongitude: String? = null


    /**
     * 朝晕暮晕日期
     */
    private var mDataStartDate: String? = null
    /**
     * mDataStartDate and this field hold the request window from
     * MorningEveningGlowUtil.getStartEndDate. Both layer fetches overwrite the pair before they
     * send a request, so it always holds the window of the latest fetch.
     */
    private var mDataEndDate: String? = null
    /**
     * 当前选中的城市
     */
    private var mCurrentSelectCityBean: CityBean? = null
    /**
     * Location code of the selected city, copied from CityBean.location in setSelectCityData.
     * initData requests the hourly forecast only when this is non-null, and the city picker opens
     * only when it is non-null.
     */
    private var mCurrentSelectCityLocationCode: String? = null
    /**
     * Longitude and latitude of the device-located city. initLocationCityInfo fills them once from
     * a collected city whose isLocation flag is set. They stay null when no collected city is
     * located, and the map-detail tap then passes null instead of a second LatLng.
     */
    private var mLocationLongitude: String? = null
    private var mLocationLatitude: String? = null
    /**
     * Bean and handled display name of the located city. The name is also used as the snippet of
     * the map marker, and getInfoWindow compares marker snippets against it.
     */
    private var mLocationCityBean: CityBean? = null
    private var mLocationCityName: String? = null
    private var mSelectLatitude: String? = null
    /**
     * Banner page index. The page-change listener in initView is the only writer.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Selected city's name after WidgetHelper.handleCityName. setSelectCityData writes it into the
     * title bar.
     */
    private var mCurrentSelectName: String? = null
    /**
     * Latest hourly forecast from the view model. setPerDayData reads glowData and blueSkyDayData
     * from it, and the map-detail tap passes it as-is to BlueSkyFlameCloudActivity.
     */
    private var mBlueSkyFlameCloudHourBean: BlueSkyFlameCloudHourBean? = null
    /**
     * Set by setMapLayerData to the timeSeries entry at the same index as the chosen glow image,
     * so image and time always come from one slot.
     */
    private var mGlowMapTime: String? = null
    /**
     * 所有0.3f的时间view
     */
    private val mAstronomyViewAlphaValue = 0.3f

    // 天文行初始化时使用的透明度
    private val mAstronomyViewInitAlphaValue = 1.0f
    /**
     * Pop-up texts for the eleven astronomy rows, loaded from a string array at the end of
     * initView. A row tap reads index 0 to 10 and uses an empty message while the list is null.
     */
    private var mAstronomyMessageList: Array<String>? = null
    /**
     * Read by setMapViewShowType and changeNotVipViewBg. getVipInfo recomputes it from the user
     * cache in both directions, while the sticky UserBean handler can only set it to true.
     */
    private var mIsVip = false



    /**
     * Limits the reward-video offer after the send-VIP dialog to the first dismissal in this
     * activity instance.
     */
    private var mIsShowedSendVipSuccess = false

    /**
     * Which half of the glow pair the map shows. setMapLayerData writes it next to each image
     * choice.
     */
    private enum class GlowMapShowType {
        MORNING, EVENING
    }

    /**
     * 地图类型，是朝晕暮晕还是晴朗天空
     */
    enum class MapType { //晨昏、蓝天
        /**
         * MORNING_EVENING_GLOW draws the glow image series and BLUE_SKY draws the blue-sky series.
         * The value also selects the locked preview image, the badge shown to non-VIP users, and
         * the mode number (1 or 0) passed to BlueSkyFlameCloudActivity.
         */
        MORNING_EVENING_GLOW,
        BLUE_SKY
    }

    /**
     * Selected forecast card. The three values map to day offsets 0, 1 and 2 in
     * setAstronomyShowTime, to glow image indices 0/1, 2 and 4 in setMapLayerData, and to day
     * numbers 1, 2 and 3 in getSelectDay.
     */
    private enum class SelectedDateType {
        ONE_DAY, TWO_DAY, THREE_DAY
    }

    /**
     * Created on the first send-VIP success event and reused for later ones.
     */
    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    /**
     * The order matters. The selected city and its coordinate strings must exist
     * (setSelectCityData) before the map, the astronomy rows and the time labels are built,
     * because those steps read them. initLocationCityInfo must run before any marker is drawn,
     * since the marker snippet is the located city's name. Steps that need measured widths are
     * posted to run after layout.
     */
    override fun initView() {
        setFullScreen()
        // The banner gets a fixed two-item adapter, fade and zoom-out page transformers, a circle
        // indicator, and an observer tied to this activity's lifecycle.
        mDatabind.banner
                .addBannerLifecycleObserver(this)
                .addPageTransformer(AlphaPageTransformer())
                .addPageTransformer(ZoomOutPageTransformer())
                .setAdapter(MorningEveningGlowAdapter(listOf("one", "two")))
                .setIndicator(CircleIndicator(getContext()))
        // Indicator dots are 8 dp wide in both the unselected and selected state, so the selected
        // dot differs only by colour.
        val padding = DensityUtil.dpToPx(MyApplication.getContext(), 8)
        mDatabind.banner
                .setIndicatorWidth(padding, DensityUtil.dpToPx(MyApplication.getContext(), 8))
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColorRes(R.color.color_66FFFFFF)
                .setBannerRound(0f)
        // Only the selected page index is kept. The scroll callbacks do nothing.
        mDatabind.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }


        })
        // These two extras only decide whether the city is looked up through the push settings;
        // their values are not read further. For each collected city whose pushCity result is
        // non-null, that result replaces the selection, so the last match wins.
        val mLocationAdCode = intent.extras?.getString("location")
        val mLocationLonLat = intent.extras?.getString("lonlat")
        if (!mLocationAdCode.isNullOrEmpty() || !mLocationLonLat.isNullOrEmpty()) {
            val pushSettings = AppCache.pushSettings
            for (mCityBean in DataObserver.collectCity) {
                pushSettings.pushCity(mCityBean)?.let { mCurrentSelectCityBean = it }
            }
        }
        // Used when there are no extras or no collected city matched: the app-wide current city
        // becomes the selection.
        if (mCurrentSelectCityBean == null) {
            mCurrentSelectCityBean = DataObserver.currentCity
        }
        setSelectCityData()
        getVipInfo()
        //当前定位城市地理经纬度信息
        initLocationCityInfo()
        initMap()
        // Posted so the strip has been laid out. Its left margin is set to minus the width of the
        // left piece, which is the glow tab's resting spot that moveLeftAni also animates back to.
        // For example, a left piece 120 px wide gives leftMargin -120.
        mDatabind.mapInclude.bgParentLl.post {
            val mMorningEveringMapViewWidth = mDatabind.mapInclude.left.width
            val mMorningEveningGlowTabLayoutParams =
                mDatabind.mapInclude.bgParentLl.layoutParams as RelativeLayout.LayoutParams
            mMorningEveningGlowTabLayoutParams.leftMargin = -mMorningEveringMapViewWidth
            mDatabind.mapInclude.bgParentLl.layoutParams = mMorningEveningGlowTabLayoutParams

        }
        // Posted so the scale animation starts after the tab has a size. The glow tab begins bold
        // and enlarged to match the initial glow layer.
        mDatabind.mapInclude.morningEveningGlowTab.post {
            aniTextBig(mDatabind.mapInclude.morningEveningGlowTab)
        }
        // The rows and cards are first drawn for ONE_DAY, the default mSelectedDateType. The first
        // card is then highlighted by hand with the same background, elevation and radius the
        // day-one tap applies.
        setAstronomyTimeView()
        initDayBg()
        mDatabind.dayOneCard.background = resources.getDrawable(R.drawable.glow_day_bg_no_stroke)
        mDatabind.dayOneCard.cardElevation = resources.getDimensionPixelOffset(R.dimen.dimen_5dp).toFloat()
        mDatabind.dayOneCard.radius = resources.getDimensionPixelOffset(R.dimen.dimen_8dp).toFloat()
        mDatabind.dayOneParentLl.setBackgroundResource(R.drawable.glow_day_bg_no_stroke)
        // The extra is compared by identity with each constant. For the glow type,
        // selectMorningEveningGlowType only sets the bottom image, because mCurrentMapType already
        // starts as glow and no strip animation is needed.
        val mMapType = intent.getSerializableExtra("mapType")
        if (mMapType === MapType.MORNING_EVENING_GLOW) {
            mDatabind.mapInclude.bgParentLl.post { selectMorningEveningGlowType() }
        } else if (mMapType === MapType.BLUE_SKY) {
            // The layer answers may have come first: the strip is rewritten, as a tab tap does.
            mDatabind.mapInclude.bgParentLl.post { selectBlueSkyType(); setMapLayerData() }
        }
        // Loaded last. Row taps read the list when they fire, so a missing list only leaves the
        // pop-up text empty.
        mAstronomyMessageList = resources.getStringArray(R.array.morning_evening_glow_astronomy)

    }

    /**
     * Shared by moveRightAni and moveLeftAni. Each method assigns a fresh animator before
     * configuring and starting it, so the lateinit is set before any use.
     */
    private lateinit var valueAnimator: ValueAnimator


    /**
     * Current map layer. selectMorningEveningGlowType and selectBlueSkyType are its only writers,
     * and each changes it only when it differs, which stops the strip animation from replaying on
     * a repeated selection.
     */
    private var mCurrentMapType = MapType.MORNING_EVENING_GLOW

    /**
     * Map from mMapView, null until initMap runs. Every map call in this class goes through a
     * null-safe access.
     */
    private var mAMap: AMap? = null
    /**
     * 高德地图
     */
    private var mMapView: MyMapView? = null
    /**
     * Glide target of the overlay load that is pending or last finished. setMarkAndShade clears it
     * before each redraw, so a late image cannot be added to a map that was just cleared.
     */
    private var mOverLayTarget: MorningEveningGlowAddOverLayTarget? = null
    /**
     * Glow image series with parallel imgSeries and timeSeries lists. setMapLayerData reads
     * indices 0 to 5, a morning and evening pair per day.
     */
    private var mMorningEveningGlowPicLayerPicData: BlueSkyFlameCloudImgBean? = null
    /**
     * Blue-sky image series. ONE_DAY picks an entry by the current hour, TWO_DAY uses index 10 and
     * THREE_DAY uses index 20.
     */
    private var mBlueSkyLayerPicData: BlueSkyFlameCloudImgBean? = null
    /**
     * Info-window view. getInfoWindow inflates it once and reuses it for every marker.
     */
    private lateinit var mMapPopupWindow: View
    private var mSelectedDateType = SelectedDateType.ONE_DAY
    private var mGlowMapType = GlowMapShowType.MORNING
    /**
     * Holds the dialog last built by showTotalDescDialog. Each call builds a new dialog and stores
     * it here.
     */
    private var totalDescDialog: AlertDialog? = null

    /**
     * Dims the astronomy rows whose time has passed and fills all eleven time labels. Only ONE_DAY
     * dims by time; TWO_DAY and THREE_DAY restore every row to full opacity. Rows keep the alpha
     * from the previous call: codes -1 and 0 restore all rows, while codes -2 and 1 to 10 only
     * lower the alpha of the rows they name and leave the others as they were.
     */
    private fun setAstronomyTimeView() {
        when (mSelectedDateType) {
            SelectedDateType.ONE_DAY -> {
                // Needs a selected city. Without one, no row alpha changes here, and the label
                // step below also does nothing.
                mCurrentSelectCityBean?.let { cityBean ->
                    // lonlat is "lon,lat"; LatLng takes latitude first
                    val latLng = com.planit.ephemeris.LatLng(
                        cityBean.lonlat.split(",")[1].toDouble(),
                        cityBean.lonlat.split(",")[0].toDouble()
                    )
                    // The util returns a code for the current moment at this place. -2 dims all
                    // eleven rows, -1 and 0 restore all rows, and 1 to 10 dim the leading rows as
                    // the comment below explains. Any other value matches no branch and leaves
                    // every row's alpha unchanged.
                    val astronomyTimePositionToday =
                        MorningEveningGlowAstronomyUtil.getAstronomyTimePositionToday(latLng, cityBean)
                    LogUtil.d("morning_evening_glow_tag", "当前时刻对应的天文位置$astronomyTimePositionToday")
                    when (astronomyTimePositionToday) {
                        -2 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl,
                                mDatabind.glowAstronomy.sevenDayParentRl,
                                mDatabind.glowAstronomy.eightDayParentRl,
                                mDatabind.glowAstronomy.nineDayParentRl,
                                mDatabind.glowAstronomy.tenDayParentRl,
                                mDatabind.glowAstronomy.elevenDayParentRl
                            )

                        -1 -> {
                            initAstronomyView()
                        }

                        0 ->
                            initAstronomyView()

                        // For n from 2 to 10, the first n day rows go to changeAstronomyAlpha at
                        // 0.3. Value 1 (sun rising between -12 and -6 degrees) passes two rows too,
                        // as the -12 degree time of row two has already gone by.
                        1 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl
                            )

                        2 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl
                            )

                        3 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl
                            )

                        4 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl
                            )

                        5 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl
                            )

                        6 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl
                            )

                        7 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl,
                                mDatabind.glowAstronomy.sevenDayParentRl
                            )

                        8 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl,
                                mDatabind.glowAstronomy.sevenDayParentRl,
                                mDatabind.glowAstronomy.eightDayParentRl
                            )

                        9 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl,
                                mDatabind.glowAstronomy.sevenDayParentRl,
                                mDatabind.glowAstronomy.eightDayParentRl,
                                mDatabind.glowAstronomy.nineDayParentRl
                            )

                        10 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl,
                                mDatabind.glowAstronomy.sevenDayParentRl,
                                mDatabind.glowAstronomy.eightDayParentRl,
                                mDatabind.glowAstronomy.nineDayParentRl,
                                mDatabind.glowAstronomy.tenDayParentRl
                            )
                    }
                }
            }
            SelectedDateType.TWO_DAY ->
                initAstronomyView()

            SelectedDateType.THREE_DAY ->
                initAstronomyView()
        }
        // Labels are filled for positions 0 to 10 on every call, whichever alpha branch ran.
        // Position 5 may also dim row six again (see setAstronomyShowTime).
        setAstronomyShowTime(0, mDatabind.glowAstronomy.timeOne)
        setAstronomyShowTime(1, mDatabind.glowAstronomy.timeTwo)
        setAstronomyShowTime(2, mDatabind.glowAstronomy.timeThree)
        setAstronomyShowTime(3, mDatabind.glowAstronomy.timeFour)
        setAstronomyShowTime(4, mDatabind.glowAstronomy.timeFive)
        setAstronomyShowTime(5, mDatabind.glowAstronomy.timeSix)
        setAstronomyShowTime(6, mDatabind.glowAstronomy.timeSeven)
        setAstronomyShowTime(7, mDatabind.glowAstronomy.timeEight)
        setAstronomyShowTime(8, mDatabind.glowAstronomy.timeNine)
        setAstronomyShowTime(9, mDatabind.glowAstronomy.timeTen)
        setAstronomyShowTime(10, mDatabind.glowAstronomy.timeEleven)
    }

    // 设置天文选项的文字，位置，以及时间显示
    private fun setAstronomyShowTime(position:Int ,textView: TextView) {
        // 设置天文的时间
        mCurrentSelectCityBean?.let { cityBean ->
            val lat = cityBean.lat.toDouble()
            val lon = cityBean.lon.toDouble()
            // The date passed on is today shifted by 0, 1 or 2 days through
            // DateUtils.getNextDayDate, following the selected day card. It is then wrapped in a
            // Calendar for the util.
            val date = when(mSelectedDateType){
                SelectedDateType.ONE_DAY -> {
                    DateUtils.getNextDayDate(Date(),0)
                }
                SelectedDateType.TWO_DAY -> {
                    DateUtils.getNextDayDate(Date(),1)
                }
                SelectedDateType.THREE_DAY -> {
                    DateUtils.getNextDayDate(Date(),2)
                }
            }

            val nowDateC = Calendar.getInstance()
            nowDateC.time = date
            // The util returns a list of time strings for the given row. The shape expected
            // depends on the position: a two-item range for some rows and a single time for the
            // rest.
            val shinningTimeList = MorningEveningGlowAstronomyUtil.getAstronomyShowTime(lat, lon, nowDateC, position)

            when(position){
                // Rows 3, 4, 6 and 7 show a range. With exactly two entries, for example 18:02 and
                // 18:31, the label reads 18:02~18:31. Any other list size leaves the label as it
                // was.
                3, 4,6,7  -> {
                    if (shinningTimeList.size == 2){
                        val text = String.format("%s~%s", shinningTimeList[0], shinningTimeList[1])
                        textView.text = text
                    }
                }
                // Row 5 shows one time and also dims row six once the clock has passed it. Both
                // times become minutes since midnight: 17:45 gives 17·60+45 = 1065, and at 18:10
                // (1090) the test 1090 > 1065 drops row six to 0.3. An equal minute does not dim.
                // The entry must be in H:mm form, because split(":") needs two parts.
                5->{
                    shinningTimeList[0]?.let {
                        val splitTime = it.split(":")
                        val setTime = splitTime[0].toInt() * 60 + splitTime[1].toInt()
                        val nowTime = DateUtils.dateToString(Date(),"HH:mm")
                        val nowTimeList = nowTime.split(":")
                        val nowTimeIntValue = nowTimeList[0].toInt() * 60 + nowTimeList[1].toInt()
                        if(nowTimeIntValue > setTime){
                            changeAstronomyAlpha(mAstronomyViewAlphaValue, mDatabind.glowAstronomy.sixDayParentRl)
                        }
                        val text = String.format("%s", shinningTimeList[0])
                        textView.text = text
                    }

                }
                else -> {
                    // Every other row shows only the first entry.
                    val text = String.format("%s", shinningTimeList[0])
                    textView.text = text
                }
            }

        }
    }


    // 初始化天文功能的视图
    private fun initAstronomyView() {
        // Restores every row and its direct children to full opacity, which undoes any earlier
        // dimming, including the single row-six dim from setAstronomyShowTime.
        val unSelectAlphaValue = mAstronomyViewInitAlphaValue
        changeAstronomyAlpha(
            unSelectAlphaValue,
            mDatabind.glowAstronomy.oneDayParentRl,
            mDatabind.glowAstronomy.twoDayParentRl,
            mDatabind.glowAstronomy.threeDayParentRl,
            mDatabind.glowAstronomy.fourDayParentRl,
            mDatabind.glowAstronomy.fiveDayParentRl,
            mDatabind.glowAstronomy.sixDayParentRl,
            mDatabind.glowAstronomy.sevenDayParentRl,
            mDatabind.glowAstronomy.eightDayParentRl,
            mDatabind.glowAstronomy.nineDayParentRl,
            mDatabind.glowAstronomy.tenDayParentRl,
            mDatabind.glowAstronomy.elevenDayParentRl
        )
    }




    enum class MorningEveningGlowType
    {
        // Tells MorningEveningGlowUtil and setPerDayGlowShowTime whether to test the sunrise side
        // (MORNING_TYPE) or the sunset side (EVENING_TYPE).
        MORNING_TYPE, // 早上的晨曦
        EVENING_TYPE // 晚上的晚霞
    }

    //设置更新时间/不同地区的晨昏显示
    private fun setMapLayerData() {
        // Redraws the map for the active layer and day from cached series only. It can run before
        // any data arrives: glow image lookups then yield null and only the marker is drawn, while
        // the blue-sky ONE_DAY path draws nothing. The observers call it again once data lands,
        // and each drawing path ends in setMarkAndShade, which clears the map first.
        when (mCurrentMapType) {
            MapType.MORNING_EVENING_GLOW -> when (mSelectedDateType) {
                SelectedDateType.ONE_DAY -> {
                    //查看当前城市的晨昏信息
                    //[0] 日出 [1] 日落
                    val dateArray =
                        WeatherInfoManagerUtil.getSunriseAndSunsetDateWithCity(Date(), mCurrentSelectCityBean)

                    // Three checks follow, each ending in setMarkAndShade. Because that call
                    // clears the map, the last check that fires decides the picture. Inside the
                    // morning window the morning image (index 0) is drawn; inside the evening
                    // window the evening image (index 1) replaces it; outside both, the evening
                    // image is drawn. Only a moment inside the morning window and outside the
                    // evening one keeps the morning image.
                    if (MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                            dateArray[0],
                            MorningEveningGlowType.MORNING_TYPE
                        )
                    ) {
                        mGlowMapType = GlowMapShowType.MORNING
                        val url = mMorningEveningGlowPicLayerPicData?.imgSeries?.get(0)
                        mGlowMapTime = mMorningEveningGlowPicLayerPicData?.timeSeries?.get(0)
                        setMarkAndShade(url)
                    }

                    if (MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                            dateArray[1],
                            MorningEveningGlowType.EVENING_TYPE
                        )
                    ) {
                        mGlowMapType = GlowMapShowType.EVENING
                        val url = mMorningEveningGlowPicLayerPicData?.imgSeries?.get(1)
                        mGlowMapTime = mMorningEveningGlowPicLayerPicData?.timeSeries?.get(1)
                        setMarkAndShade(url)
                    }

                    if (!MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                            dateArray[0],
                            MorningEveningGlowType.MORNING_TYPE
                        )
                    ) {
                        if (!MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                                dateArray[1],
                                MorningEveningGlowType.EVENING_TYPE
                            )
                        ) {
                            mGlowMapType = GlowMapShowType.EVENING
                            val url = mMorningEveningGlowPicLayerPicData?.imgSeries?.get(1)
                            mGlowMapTime = mMorningEveningGlowPicLayerPicData?.timeSeries?.get(1)
                            setMarkAndShade(url)
                        }
                    }

                    //设置更新时间
                    mMorningEveningGlowPicLayerPicData?.let {
                        // The label takes the two characters at positions 8 to 10 of each time
                        // entry. The morning value loses a leading zero and the evening value does
                        // not, so "06" and "18" print as 6 and 18. Entries shorter than ten
                        // characters would throw here.
                        var eveningTime = it.timeSeries[1].substring(8, 10)
                        var morningTime: CharSequence = it.timeSeries[0].substring(8, 10)
                        if (morningTime.startsWith("0")) morningTime = morningTime.subSequence(1, 2)
                        mDatabind.mapInclude.mapBottomTv.text =
                            String.format("朝霞更新：%s点 晚霞更新：%s点", morningTime, eveningTime)
                        mDatabind.mapInclude.mapBottomTv.textColor = Color.parseColor("#853106")
                    }

                }
                // Day two always shows the morning image at index 2, with no time-window check.
                // Its label reads the pair 2 and 3.
                SelectedDateType.TWO_DAY -> {
                    mGlowMapType = GlowMapShowType.MORNING
                    val url = mMorningEveningGlowPicLayerPicData?.imgSeries?.get(2)
                    mGlowMapTime = mMorningEveningGlowPicLayerPicData?.timeSeries?.get(2)
                    setMarkAndShade(url)

                    mMorningEveningGlowPicLayerPicData?.let {
                        val eveningTime: String = it.timeSeries[3].substring(8, 10)
                        var morningTime: CharSequence = it.timeSeries[2].substring(8, 10)
                        if (morningTime.startsWith("0")) morningTime = morningTime.subSequence(1, 2)
                        mDatabind.mapInclude.mapBottomTv.text =
                            String.format("朝霞更新：%s点 晚霞更新：%s点", morningTime, eveningTime)
                        mDatabind.mapInclude.mapBottomTv.textColor = Color.parseColor("#853106")
                    }
                }
                // Day three works like day two with indices 4 and 5, so the glow series needs at
                // least six entries for all three days.
                SelectedDateType.THREE_DAY -> {
                    mGlowMapType = GlowMapShowType.MORNING
                    val url = mMorningEveningGlowPicLayerPicData?.imgSeries?.get(4)
                    mGlowMapTime = mMorningEveningGlowPicLayerPicData?.timeSeries?.get(4)
                    setMarkAndShade(url)

                    mMorningEveningGlowPicLayerPicData?.let {
                        val eveningTime: String = it.timeSeries[5].substring(8, 10)
                        var morningTime: CharSequence = it.timeSeries[4].substring(8, 10)
                        if (morningTime.startsWith("0")) morningTime = morningTime.subSequence(1, 2)
                        mDatabind.mapInclude.mapBottomTv.text =
                            String.format("朝霞更新：%s点 晚霞更新：%s点", morningTime, eveningTime)
                        mDatabind.mapInclude.mapBottomTv.textColor = Color.parseColor("#853106")
                    }
                }
            }
            MapType.BLUE_SKY -> {
                // Default label text. It is kept only when the ONE_DAY path cannot read a
                // ten-character hour string; in every other case with data, a branch below
                // overwrites it.
                var blueSkyLabel = "8"
                when (mSelectedDateType) {
                    SelectedDateType.ONE_DAY -> {
                        mBlueSkyLayerPicData?.let {
                            // Now formatted as yyyyMMddHH, so characters 8 to 10 are the hour. The
                            // same full string is compared with timeSeries entries further down.
                            val nowDateStr = DateUtils.dateToString(Date(), "yyyyMMddHH")
                            if (!TextUtils.isEmpty(nowDateStr) && nowDateStr.length == 10) {
                                val timeHrStr = nowDateStr.substring(8, 10)
                                // The current hour is clamped to the series, comparing hours only.
                                // Before the first entry's hour the first image is used, and after
                                // the last entry's hour the last one. For example, entries for
                                // hours 06 to 20 with the clock at 05 give image 0 labelled 06; at
                                // 22 they give the last image labelled 20.
                                val minTime = it.timeSeries[0].subSequence(8, 10).toString().toInt()
                                val maxTime =
                                    it.timeSeries[it.timeSeries.size - 1].subSequence(8, 10).toString().toInt()
                                val url: String
                                if (timeHrStr.toInt() < minTime) {
                                    url = it.imgSeries[0]
                                    blueSkyLabel = it.timeSeries[0].subSequence(8, 10).toString()
                                } else if (timeHrStr.toInt() > maxTime) {
                                    url = it.imgSeries[it.timeSeries.size - 1]
                                    blueSkyLabel = it.timeSeries[it.timeSeries.size - 1].subSequence(8, 10).toString()
                                } else {
                                    // Inside the range, the entry equal to now in full is picked.
                                    // If several match, the last one wins, and if none matches,
                                    // index stays 0 and the first image and its hour are shown.
                                    var index = 0
                                    for ((position, dataStr) in it.timeSeries.withIndex()) {
                                        //与当前时间相同的时间点
                                        if (nowDateStr == dataStr) index = position
                                    }
                                    url = it.imgSeries[index]
                                    blueSkyLabel = it.timeSeries[index].subSequence(8, 10).toString()
                                }
                                setMarkAndShade(url)
                            }
                        }
                    }
                    // TWO_DAY and THREE_DAY use fixed indices 10 and 20, so the blue-sky series
                    // needs at least 21 entries. setMarkAndShade runs even without data, so the
                    // map is cleared and the marker redrawn.
                    SelectedDateType.TWO_DAY -> {
                        var url = ""
                        mBlueSkyLayerPicData?.let {
                            url = it.imgSeries[10]
                            blueSkyLabel = it.timeSeries[10].subSequence(8, 10).toString()
                        }
                        setMarkAndShade(url)
                    }
                    SelectedDateType.THREE_DAY -> {
                        var url = ""
                        mBlueSkyLayerPicData?.let {
                            url = it.imgSeries[20]
                            blueSkyLabel = it.timeSeries[20].subSequence(8, 10).toString()
                        }
                        setMarkAndShade(url)
                    }
                }

                //设置更新时间
                mBlueSkyLayerPicData?.let {
                    mDatabind.mapInclude.mapBottomTv.text = String.format("蓝天更新：%s点", blueSkyLabel)
                    mDatabind.mapInclude.mapBottomTv.textColor = Color.parseColor("#064585")
                }
            }
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle. Each data observer stores its answer
     * in a field before redrawing, because the redraw methods read the fields, not the argument.
     * The three answers may come in any order, and each one redraws its own part independently.
     */
    override fun setObserver() {
        // Purchase, login and logout all lead to getVipInfo, which recomputes mIsVip and switches
        // between map and locked preview.
        DataObserver.bugVipData.observe(this) {
            getVipInfo()
        }

        // After a new forecast arrives, the camera recentres on the selected city and the three
        // day cards are refilled.
        mViewModel.blueSkyFlameCloudHourBean.observe(this) {
            mBlueSkyFlameCloudHourBean = it
            moveMapLocation()
            setPerDayData()
        }

        // setMapLayerData draws whichever layer is active. A glow answer that arrives while the
        // blue-sky tab is shown therefore redraws the blue-sky layer from its own cache.
        mViewModel.morningEveningGlowLayerPicData.observe(this) {
            mMorningEveningGlowPicLayerPicData = it
            setMapLayerData()
            moveMapLocation()
        }

        mViewModel.blueSkyLayerPicData.observe(this) {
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
        // Maps the selected card to day 1, 2 or 3 for BlueSkyFlameCloudActivity. Each enum value
        // has its own branch, and the trailing else value 1 is a fallback.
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
     * Sums the height of the map tab bar, the three day cards plus a spacing after each, the day
     * title row plus a spacing, and a fixed 146 dp dimension. The spacings come from dimension
     * resources passed through DensityUtil.dpToPx.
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
     * Walks up from view, adding each view's top and top margin, until it reaches scrollView or
     * the parent is no longer a View. A null view gives 0, and a view outside the scroll view sums
     * all the way to the root.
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
        // A new view and dialog are built on every call. The transparent decor background lets the
        // inflated layout's own background show.
        val view: View = View.inflate(this, R.layout.dialog_common_text_new, null)
        totalDescDialog = AlertDialog.Builder(this).setView(view).create()
        // Taps outside the dialog dismiss it, and so does the close button wired below.
        totalDescDialog?.setCanceledOnTouchOutside(true)
        totalDescDialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        totalDescDialog?.window?.setWindowAnimations(R.style.dialog_window_animation_one)
        val dialogTitle = view.findViewById<View>(R.id.dialog_title) as TextView
        val dialogMsg = view.findViewById<View>(R.id.dialog_message) as TextView

        // A null or empty title hides the title view. The message is set in both branches.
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

    //白，黑两种类型
    enum class TitleType {
        WHITE,
        BLACK
    }


    /**
     * Wires every tap and scroll handler. Most handlers only change a state field and then call
     * the shared redraw methods, so they work from whatever data is cached at that moment.
     */
    override fun setListener() {
        // Both title rows open the same description dialog with a fixed message and an empty
        // title.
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
        // Guarded by ClickUtils.isFastClick and by a known location code. The chosen city replaces
        // the selection, setSelectCityData recomputes the coordinate strings and title, and
        // initData refetches all three data sets. The map and cards redraw when their observers
        // fire.
        mDatabind.locationParentLl.setOnClickListener {
            val collectCity = DataObserver.collectCity
            if (!ClickUtils.isFastClick()) {
                mCurrentSelectCityLocationCode?.let {
                    ShowIrritabilityDetailLocationDialog.showDialog(it, this@MorningEveningGlowActivity, collectCity.toMutableList()) { _, _, cityBean ->
                        mCurrentSelectCityBean = cityBean
                        setSelectCityData()
                        initData()
                    }
                }
            }
        }
        // Needs a logged-in user: a null result from getUserIdCheck ends the tap. The page hides
        // the map block and the title icons, waits 100 ms, captures the title bar and the scroll
        // content, then shows everything again. It then asks AMap for a screenshot of the map, and
        // the three bitmaps are merged in its callback.
        mDatabind.irritabilityShareIv.onClick {
            if (!ClickUtils.isFastClick()) {
                if (getUserIdCheck() == null) {
                    return@onClick
                }
                hideSharedView()
                // Give the layout time to hide the shared views before capturing it
                mDatabind.scrollRoot.postDelayed({
                    mDatabind.mapInclude.mapTabParentRl.visibility = View.GONE
                    val tileBitmap = BitmapUtils.viewToBitmap(mDatabind.tileParentRl, Color.TRANSPARENT)
                    val bodyBitmap = BitmapUtils.viewToBitmap(mDatabind.scrollRoot, Color.WHITE)
                    // The capture is taken: the page shows again what it hid for it.
                    mDatabind.mapInclude.mapTabParentRl.visibility = View.VISIBLE
                    showSharedView()
                    mAMap?.let { map ->
                        AMapUtil.getScreenCapture(map) { bitmap ->
                            CoroutineScope(Dispatchers.IO).launch {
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
        // A tap on the tab that is already active does nothing. A missing series is requested, and
        // setMapLayerData draws at once from whatever is cached; the observer redraws when the
        // answer comes.
        mDatabind.mapInclude.blueSkyTv.setOnClickListener {
            if (mCurrentMapType == MapType.BLUE_SKY) {
                return@setOnClickListener
            }
            if (mBlueSkyLayerPicData == null) {
                getBlueSkyMapLayerPic()
            }
            selectBlueSkyType()
            setMapLayerData()
        }
        // Same steps as the blue-sky tab, mirrored for the glow layer.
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
        // Analytics events are sent only for logged-in users, tagged by the active layer. Both
        // paths open the purchase page with the same argument.
        mDatabind.mapInclude.notVipIv.setOnClickListener {
            if (UserCache.isLogin()) {
                when (mCurrentMapType) {
                    MapType.MORNING_EVENING_GLOW -> {
                        MobclickAgentUtil.Event(getActivity(), "member_window_show", "bluesky_sunset_details_sunmap_vipbutton")
                    }

                    MapType.BLUE_SKY -> {
                        MobclickAgentUtil.Event(getActivity(), "member_window_show", "bluesky_sunset_details_blumap_vipbutton")
                    }

                    else -> {

                    }
                }
                openBuyVipV2(true)

            } else {
                openBuyVipV2(true)
            }
        }
        // Past 20 px beyond the banner's top, as getCurrentViewTop measures it, the title bar gets
        // a white background and dark icons; otherwise it is transparent with white icons. For
        // example, a banner top of 0 switches the bar at scrollY 21.
        mDatabind.scrollRoot.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > getCurrentViewTop(mDatabind.banner) + 20) {
                mDatabind.tileParentRl.background = ResourcesCompat.getDrawable(resources, R.drawable.white_bg, null)
                changeTitleView(TitleType.BLACK)
            } else {
                mDatabind.tileParentRl.background = null
                changeTitleView(TitleType.WHITE)
            }
        })
        // A tap on the active card is ignored. Otherwise initDayBg resets all three cards, this
        // card is highlighted, and the map and astronomy rows redraw for the new day. initDayBg
        // has to run first, or the old highlight would stay.
        mDatabind.dayOneParentLl.setOnClickListener {
            if (mSelectedDateType == SelectedDateType.ONE_DAY) {
                return@setOnClickListener
            }
            mSelectedDateType = SelectedDateType.ONE_DAY
            initDayBg()
            mDatabind.dayOneCard.setBackgroundResource(R.drawable.glow_day_bg_no_stroke)
            mDatabind.dayOneCard.cardElevation = resources.getDimensionPixelOffset(R.dimen.dimen_5dp).toFloat()
            mDatabind.dayOneCard.radius = resources.getDimensionPixelOffset(R.dimen.dimen_8dp).toFloat()
            mDatabind.dayOneParentLl.setBackgroundResource(R.drawable.glow_day_bg_no_stroke)

            setMapLayerData()
            setAstronomyTimeView()
        }
        // Day two follows the same steps as day one.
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
            setAstronomyTimeView()
        }
        // Day three follows the same steps as day one.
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
            setAstronomyTimeView()
        }
        // Each of the eleven rows opens the description dialog with its fixed title and the
        // string-array entry of the same index, 0 to 10 in row order.
        mDatabind.glowAstronomy.oneDayParentRl.setOnClickListener {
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

        // Opens BlueSkyFlameCloudActivity with mode 0 on the blue-sky layer and 1 on the glow
        // layer. It passes the selected point, the located point when both its coordinates are
        // known (null otherwise), all three cached data sets and the selected day number. Nothing
        // happens until the selected coordinates are set.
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
        // A fresh description dialog with the transparent style is built on every tap. Its text is
        // set after show().
        DialogSuperMapDesc(getContext(), R.style.TransparentDialog).apply {
            show()
            setTvDesc(title, message)
        }
    }
    /**
     * Fills the three day cards from the hourly bean. glowData holds morning and evening entries
     * in pairs, at indices 2d and 2d+1 for day d counted from 0, and blueSkyDayData holds one
     * entry per day. A card is filled only when glowData has more than 1, 3 or 5 entries. A name
     * equal to a fixed no-glow literal gets normal weight; any other name is bold.
     */
    private fun setPerDayData()
    {
        mBlueSkyFlameCloudHourBean?.let { blueSkyFlameCloudHourBean ->
            if (blueSkyFlameCloudHourBean.glowData.size > 1)
            {
                //晨曦数据提醒
                mDatabind.dayOneMorningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[0] as FlameCloudBean).name

                //晚霞数据提醒
                mDatabind.dayOneEveningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[1] as FlameCloudBean).name

                if ((blueSkyFlameCloudHourBean.glowData[0] as FlameCloudBean).name == "无朝霞")
                    mDatabind.dayOneMorningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayOneMorningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                if ((blueSkyFlameCloudHourBean.glowData[1] as FlameCloudBean).name == "无晚霞")
                    mDatabind.dayOneEveningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayOneEveningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                //蓝天数据提醒
                mDatabind.dayOneBlueSkyTv.text =
                        (blueSkyFlameCloudHourBean.blueSkyDayData[0] as FlameCloudBean).name

                // The level drives the card's look through changeDayBg and changeDayTextColor:
                // level 0 is grey with no time shown, and every other level is orange with a time.
                val morningLeve = (blueSkyFlameCloudHourBean.glowData[0] as FlameCloudBean).level
                //晨曦背景颜色
                changeDayBg(morningLeve, mDatabind.dayOneMorningGlowParent)

                // setPerDayGlowShowTime must run after changeDayTextColor. That call makes the
                // time view visible for any nonzero level, and this one then fills it for levels 1
                // to 5 or hides it again for any other level.
                val eveningLeve = (blueSkyFlameCloudHourBean.glowData[1] as FlameCloudBean).level

                //晚霞背景颜色
                changeDayBg(eveningLeve, mDatabind.dayOneEveningGlowParent)

                //晨曦显示字体颜色
                changeDayTextColor(
                        morningLeve,
                        mDatabind.dayOneMorningGlowTv,
                        mDatabind.dayOneMorningTimeTv
                )
                //晚霞显示字体颜色
                changeDayTextColor(
                        eveningLeve,
                        mDatabind.dayOneEveningGlowTv,
                        mDatabind.dayOneEveningTimeTv
                )

                //晨曦出现时间显示
                setPerDayGlowShowTime(
                        Date(),
                        MorningEveningGlowType.MORNING_TYPE,
                        morningLeve,
                        mDatabind.dayOneMorningTimeTv
                )

                //晚霞出现时间显示
                setPerDayGlowShowTime(
                        Date(),
                        MorningEveningGlowType.EVENING_TYPE,
                        eveningLeve,
                        mDatabind.dayOneEveningTimeTv
                )

                //今天的日出日落时间
                var sunriseTime =
                        WeatherInfoManagerUtil.getSunriseAndSunsetDateWithCity(Date(), mCurrentSelectCityBean)

                //等级1到5时，不在出现时间内则半透明显示
                when (morningLeve)
                {
                    // Day one only: levels 1 to 5 are dimmed to 0.3 when the current time lies
                    // outside the window MorningEveningGlowUtil reports for today's sunrise. Level
                    // 0 and any level outside 1 to 5 stay fully opaque.
                    0 ->
                        mDatabind.dayOneMorningGlowParent.alpha = 1.0f

                    1, 2, 3, 4, 5 ->
                        if (MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                                        sunriseTime[0],
                                        MorningEveningGlowType.MORNING_TYPE
                                ))
                            mDatabind.dayOneMorningGlowParent.alpha = 1.0f
                        else
                            mDatabind.dayOneMorningGlowParent.alpha = 0.3f

                    else -> mDatabind.dayOneMorningGlowParent.alpha = 1.0f
                }

                // Same rule for the evening half, tested against today's sunset.
                when (eveningLeve)
                {
                    0 ->
                        mDatabind.dayOneEveningGlowParent.alpha = 1.0f

                    1, 2, 3, 4, 5 ->
                        if (MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                                        sunriseTime[1],
                                        MorningEveningGlowType.EVENING_TYPE
                                ))
                            mDatabind.dayOneEveningGlowParent.alpha = 1.0f
                        else
                            mDatabind.dayOneEveningGlowParent.alpha = 0.3f

                    else -> mDatabind.dayOneEveningGlowParent.alpha = 1.0f
                }
                //判断今天是否已过最后天光
                mCurrentSelectCityBean?.let {
                    //经纬度
                    val lonlat: List<String> = it.lonlat.split(",")
                    val sourcePo = com.planit.ephemeris.LatLng(lonlat[1].toDouble(), lonlat[0].toDouble())

                    MorningEveningGlowAstronomyUtil.getIsOverLastLightToday(sourcePo,it)
                }

            }

            // Days two and three use the same steps with the date shifted by one or two days. They
            // have no time-window dimming.
            if (blueSkyFlameCloudHourBean.glowData.size > 3)
            {
                //晨曦数据提醒
                mDatabind.dayTwoMorningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[2] as FlameCloudBean).name

                //晚霞数据提醒
                mDatabind.dayTwoEveningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[3] as FlameCloudBean).name

                if ((blueSkyFlameCloudHourBean.glowData[2] as FlameCloudBean).name == "无朝霞")
                    mDatabind.dayTwoMorningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayTwoMorningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                if ((blueSkyFlameCloudHourBean.glowData[3] as FlameCloudBean).name == "无晚霞")
                    mDatabind.dayTwoEveningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayTwoEveningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                //蓝天数据提醒
                mDatabind.dayTwoBlueSkyTv.text =
                        (blueSkyFlameCloudHourBean.blueSkyDayData[1] as FlameCloudBean).name

                val morningLeve = (blueSkyFlameCloudHourBean.glowData[2] as FlameCloudBean).level
                //晨曦背景颜色
                changeDayBg(morningLeve, mDatabind.dayTwoMorningGlowParent)

                val eveningLeve = (blueSkyFlameCloudHourBean.glowData[3] as FlameCloudBean).level

                //晚霞背景颜色
                changeDayBg(eveningLeve, mDatabind.dayTwoEveningGlowParent)

                //晨曦显示字体颜色
                changeDayTextColor(
                        morningLeve,
                        mDatabind.dayTwoMorningGlowTv,
                        mDatabind.dayTwoMorningTimeTv
                )
                //晚霞显示字体颜色
                changeDayTextColor(
                        eveningLeve,
                        mDatabind.dayTwoEveningGlowTv,
                        mDatabind.dayTwoEveningTimeTv
                )

                //晨曦出现时间显示
                setPerDayGlowShowTime(
                        DateUtils.getNextDayDate(Date(), 1),
                        MorningEveningGlowType.MORNING_TYPE,
                        morningLeve,
                        mDatabind.dayTwoMorningTimeTv
                )

                //晚霞出现时间显示
                setPerDayGlowShowTime(
                        DateUtils.getNextDayDate(Date(), 1),
                        MorningEveningGlowType.EVENING_TYPE,
                        eveningLeve,
                        mDatabind.dayTwoEveningTimeTv
                )
            }

            if (blueSkyFlameCloudHourBean.glowData.size > 5)
            {
                //晨曦数据提醒
                mDatabind.dayThreeMorningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[4] as FlameCloudBean).name

                //晚霞数据提醒
                mDatabind.dayThreeEveningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[5] as FlameCloudBean).name

                if ((blueSkyFlameCloudHourBean.glowData[4] as FlameCloudBean).name == "无朝霞")
                    mDatabind.dayThreeMorningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayThreeMorningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                if ((blueSkyFlameCloudHourBean.glowData[5] as FlameCloudBean).name == "无晚霞")
                    mDatabind.dayThreeEveningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayThreeEveningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                //蓝天数据提醒
                mDatabind.dayThreeBlueSkyTv.text =
                        (blueSkyFlameCloudHourBean.blueSkyDayData[2] as FlameCloudBean).name

                val morningLeve = (blueSkyFlameCloudHourBean.glowData[4] as FlameCloudBean).level
                //晨曦背景颜色
                changeDayBg(morningLeve, mDatabind.dayThreeMorningGlowParent)

                val eveningLeve = (blueSkyFlameCloudHourBean.glowData[5] as FlameCloudBean).level

                //晚霞背景颜色
                changeDayBg(eveningLeve, mDatabind.dayThreeEveningGlowParent)

                //晨曦显示字体颜色
                changeDayTextColor(
                        morningLeve,
                        mDatabind.dayThreeMorningGlowTv,
                        mDatabind.dayThreeMorningTimeTv
                )
                //晚霞显示字体颜色
                changeDayTextColor(
                        eveningLeve,
                        mDatabind.dayThreeEveningGlowTv,
                        mDatabind.dayThreeEveningTimeTv
                )

                //晨曦出现时间显示
                setPerDayGlowShowTime(
                        DateUtils.getNextDayDate(Date(), 2),
                        MorningEveningGlowType.MORNING_TYPE,
                        morningLeve,
                        mDatabind.dayThreeMorningTimeTv
                )

                //晚霞出现时间显示
                setPerDayGlowShowTime(
                        DateUtils.getNextDayDate(Date(), 2),
                        MorningEveningGlowType.EVENING_TYPE,
                        eveningLeve,
                        mDatabind.dayThreeEveningTimeTv
                )
            }

            //日期的显示
            mDatabind.dayTwoDate.text = String.format(
                    "%s日",
                    (blueSkyFlameCloudHourBean.glowData[2] as FlameCloudBean).dateTime.substring(
                            6,
                            8
                    )
            )

            //日期的显示
            mDatabind.dayThreeDate.text = String.format(
                    "%s日",
                    (blueSkyFlameCloudHourBean.glowData[4] as FlameCloudBean).dateTime.substring(
                            6,
                            8
                    )
            )

            // All three blue-sky cells are restyled together, and only when glowData has more than
            // five entries. The names come from blueSkyDayData indices 0 to 2.
            if (blueSkyFlameCloudHourBean.glowData.size > 5)
            {
                setDayView(
                        mDatabind.dayOneBlueSkyParentRl,
                        mDatabind.dayOneBlueSkyTv,
                        (blueSkyFlameCloudHourBean.blueSkyDayData[0] as FlameCloudBean).name
                )
                setDayView(
                        mDatabind.dayTwoBlueSkyParentRl,
                        mDatabind.dayTwoBlueSkyTv,
                        (blueSkyFlameCloudHourBean.blueSkyDayData[1] as FlameCloudBean).name
                )
                setDayView(
                        mDatabind.dayThreeBlueSkyParentRl,
                        mDatabind.dayThreeBlueSkyTv,
                        (blueSkyFlameCloudHourBean.blueSkyDayData[2] as FlameCloudBean).name
                )
            }
        }
    }

    //设置晨昏流彩，背景和颜色
    private fun setDayView(parentView: RelativeLayout, contentView: TextView, name: String) {
        // There are only two styles. A name equal to the fixed no-blue-sky literal gets the grey
        // background, grey text and normal weight; any other name gets the blue background and
        // blue bold text.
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
        // Level 0 gets the no-glow background, levels 4 and 5 the big round background, and levels
        // 1 to 3 and any unexpected value the small one.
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
        // Level 0 greys the name and hides the time. Every other level, including values above 5,
        // uses the same orange name and dark time and makes the time visible.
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
        // Clears all three card backgrounds and resets their inner rows to the normal drawable.
        // Callers then apply the highlight to one card, so this has to run before the highlight.
        mDatabind.dayOneCard.setBackground(null)
        mDatabind.dayTwoCard.setBackground(null)
        mDatabind.dayThreeCard.setBackground(null)

        mDatabind.dayOneParentLl.setBackgroundResource(R.drawable.glow_day_bg_normal)
        mDatabind.dayTwoParentLl.setBackgroundResource(R.drawable.glow_day_bg_normal)
        mDatabind.dayThreeParentLl.setBackgroundResource(R.drawable.glow_day_bg_normal)
    }

    //设置晨昏流彩 时间显示的地点
    private fun setPerDayGlowShowTime(date: Date, glowType: MorningEveningGlowType, glowLevel: Int, timeTv: TextView) {
        // Takes sunrise (index 0) for morning and sunset (index 1) for evening from the util's
        // array for the given date. With fewer than two entries, nothing changes. Levels 1 to 5
        // hand the time and view to MorningEveningGlowUtil; any other level hides the view.
        val sunriseAndSunset = WeatherInfoManagerUtil.getSunriseAndSunsetDateWithCity(date, mCurrentSelectCityBean)
        when (glowType) {
            MorningEveningGlowType.MORNING_TYPE -> {
                if (sunriseAndSunset.size > 1) {
                    val time = sunriseAndSunset[0]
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
        // The view's top within its parent, minus its own content scroll.
        return childView.top - childView.scrollY
    }

    //切换title的样式
    private fun changeTitleView(titleType: TitleType) {
        // Swaps the title icons and city text between a white set, for the transparent bar over
        // the banner, and a black set, for the white bar.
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

    /**
     * The hourly forecast needs the selected location code and is skipped without it. Both image
     * series are fetched every time; their requests carry only the date window, not the city.
     */
    override fun initData() {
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
        // The date window from MorningEveningGlowUtil is stored in the shared fields. The request
        // goes out only when both ends are non-null.
        val dateArray = MorningEveningGlowUtil.getStartEndDate()
        mDataStartDate = dateArray[0]
        mDataEndDate = dateArray[1]
        if (mDataStartDate != null && mDataEndDate != null) {
            mViewModel.getMorningEveningGlowLayerPic("mfv", "Astronomical_ph", "fc_idx", mDataStartDate!!, mDataEndDate!!)
        }
    }

    //获取蓝天红图
    private fun getBlueSkyMapLayerPic() {
        // Same window and null guard as the glow request, with the blue-sky parameters.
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
        // Binds the map view, forwards onCreate with the saved state, and configures AMap: no zoom
        // buttons, no rotation, zoom floor 1, this activity as marker-click and info-window
        // handler, and a start zoom of 8.
        mMapView = mDatabind.mapInclude.mapIrritability
        // The map view needs onCreate before use. onResume, onPause and onDestroy below forward
        // the rest of its lifecycle.
        mMapView?.onCreate(savedInstanceState)
        mAMap = mMapView?.map
        //隐藏地图右下角的缩放按钮
        mAMap?.uiSettings?.isZoomControlsEnabled = false
        //禁止地图旋转
        mAMap?.uiSettings?.isRotateGesturesEnabled = false
        //锁定地图缩放为完整

        mAMap?.let {
            it.setMinZoomLevel(1.0f)
            it.setOnMarkerClickListener(this)
            it.setInfoWindowAdapter(this)
            //设置地图初始缩放级别
            it.moveCamera(CameraUpdateFactory.zoomTo(8f))
            // The camera listener's callbacks are empty, so camera moves trigger nothing.
            it.setOnCameraChangeListener(MorningEveningGlowInitMapListener())
        }
    }

    /**
     * 添加marker和覆盖图
     */
    private fun setMarkAndShade(url: String? = null) {
        // clear removes every marker and ground overlay, including the previous image. The pending
        // Glide load is then cancelled so its image cannot arrive after the clear.
        mAMap?.clear()
        mOverLayTarget?.let { Glide.with(this).clear(it) }
        if (mSelectLatitude != null && mSelectLongitude != null) {
            // The marker sits at the selected city but carries the located city's name as its
            // snippet. That snippet is what getInfoWindow compares against.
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

        // The overlay is added only when a URL is given. A null URL leaves just the marker.
        url?.let {
            addOverLayToMap(it)
        }
    }

    /**
     * 在地图上展示图片覆盖物
     */
    private fun addOverLayToMap(url: String) {
        mAMap?.let {
            // The new target is stored before the load finishes, so the next setMarkAndShade can
            // cancel it.
            Glide.with(this).asBitmap().load(url).into(MorningEveningGlowAddOverLayTarget(it).also { t -> mOverLayTarget = t })
        }
    }

    /**
     * 移动地图指定位置
     */
    private fun moveMapLocation() {
        // Recentres without changing zoom. It does nothing until both coordinate strings are set.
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
        // Shows the info window. Returning true tells AMap the click is handled.
        marker?.showInfoWindow()
        return true
    }

    override fun getInfoWindow(marker: Marker?): View? {
        // A marker whose snippet equals the located city's name gets null, which hands the window
        // to AMap's default path; the marker from setMarkAndShade carries that name, so it takes
        // this path. Every other marker shares one inflated view, filled with its own snippet.
        if (marker != null && marker.snippet == mLocationCityName) {
            return null
        }
        if (!::mMapPopupWindow.isInitialized) {
            mMapPopupWindow = LayoutInflater.from(this).inflate(R.layout.irritability_popupwindow, null)
        }
        setMapPopupWindowData(marker, mMapPopupWindow)
        return mMapPopupWindow
    }

    override fun getInfoContents(marker: Marker?): View? {
        // Null lets AMap fall back to its default content.
        return null
    }

    /**
     * 根据data设置弹窗显示的数据
     */
    private fun setMapPopupWindowData(marker: Marker?, popupWindow: View?) {
        if (marker != null && popupWindow != null) {
            // Fills only the city name, from the marker's snippet. A null marker or view changes
            // nothing.
            popupWindow.findViewById<TextView>(R.id.city_name).text = marker.snippet
        }
    }

    /** Map shot on top, page body below it, the title drawn over the top. */
    private fun combineBitmaps(map: Bitmap, body: Bitmap, tile: Bitmap): Bitmap =
        BitmapUtils.overBitmap(BitmapUtils.mergeBitmap(map, body), tile, Color.WHITE, 0)

    /**
     * Wraps the bitmap in a vertical LinearLayout. The caption row is added only for non-empty
     * text, and the share tap passes no caption, so only the image is shown.
     */
    private fun createShareContentView(bitmap: Bitmap, text: String): View =
        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply { adjustViewBounds = true; setImageBitmap(bitmap) })
            if (text.isNotEmpty()) addView(TextView(context).apply { this.text = text })
        }

    /** Shares the view as an image on the main thread; WeChat image shares carry no title. */
    private fun myShare(view: View, activity: MorningEveningGlowActivity, shareTitleWXUrl: String) {
        // The view is turned into a bitmap inside the UI-thread block and shared as an image.
        // shareTitleWXUrl is not read.
        activity.runOnUiThread { activity.shareImage(BitmapUtils.viewToBitmapV2(view)) }
    }

    /**
     * 隐藏不用来分享的view
     */
    private fun hideSharedView() {
        // Hides the map block and the back, change-address and share icons before the capture.
        // showSharedView restores these same four views.
        mDatabind.mapInclude.mapRoot.visibility = View.GONE
        mDatabind.backIv.visibility = View.GONE
        mDatabind.titleChangeAddress.visibility = View.GONE
        mDatabind.irritabilityShareIv.visibility = View.GONE
    }

    /**
     * 显示被隐藏的view
     */
    internal fun showSharedView() {
        // The share tap calls this right after capturing, inside the delayed block.
        mDatabind.mapInclude.mapRoot.visibility = View.VISIBLE
        mDatabind.backIv.visibility = View.VISIBLE
        mDatabind.titleChangeAddress.visibility = View.VISIBLE
        mDatabind.irritabilityShareIv.visibility = View.VISIBLE
    }

    /**
     * 获取vip信息，并且显示
     */
    private fun getVipInfo() {
        // Logged-out users count as non-VIP. A logged-in user also needs cached user info that
        // reports VIP. The map/preview switch is redrawn after every recompute.
        mIsVip = if (!UserCache.isLogin()) {
            //未登录的放在非vip显示
            false
        } else {
            val userInfo = UserCache.userInfo
            userInfo != null && userInfo.isVIP()
        }

        setMapViewShowType()
    }

    /**
     * 显示高德地图,如果有vip则显示地图布局；非vip则显示非vip布局
     */
    private fun setMapViewShowType() {
        // VIP users get both lock badges hidden and the map shown. Non-VIP users get the preview
        // over the map with rounded corners, plus the trend badge on the glow layer or the
        // distribution badge on the blue-sky layer. The non-VIP branch leaves mapParentRl's
        // visibility unchanged.
        if (mIsVip) {
            mDatabind.mapInclude.trendVipIv.visibility = View.GONE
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

    /**
     * Camera listener whose callbacks are both empty.
     */
    private inner class MorningEveningGlowInitMapListener : AMap.OnCameraChangeListener {
        override fun onCameraChange(position: CameraPosition?) {
        }

        override fun onCameraChangeFinish(position: CameraPosition?) {
        }
    }

    /**
     * Receives the overlay bitmap and places it as a ground overlay centred on the selected city.
     * The box spans MORNING_EVENING_GLOW_LONGITUDE_BOUNDARY degrees of longitude, and its latitude
     * span is the image's height-to-width ratio times MORNING_EVENING_GLOW_LATITUDE_BOUNDARY, so
     * the image keeps its proportions in degree terms.
     */
    private inner class MorningEveningGlowAddOverLayTarget(private val aMap: AMap) :
        CustomTarget<Bitmap>() {
        // This is called when the image is ready
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Half the latitude span. For example, an image 1000 wide and 500 high gives 0.5 × LAT
            // / 2 = 0.25 × LAT, so the box runs from lat − 0.25·LAT to lat + 0.25·LAT, and from
            // lon − LON/2 to lon + LON/2.
            val rate =
                resource.height.toDouble() / resource.width.toDouble() * ConstantInformation.MORNING_EVENING_GLOW_LATITUDE_BOUNDARY / 2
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
            // The overlay goes onto the map captured at construction. The next setMarkAndShade
            // clears it along with everything else.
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

    /**
     * Derives every per-city field from mCurrentSelectCityBean: the location icon (visible only
     * for the located city), the location code, the display name, and the lon and lat strings
     * split from "lon,lat". With a null bean, the coordinate fields keep their old values and the
     * title shows the old name. A lonlat without a comma would fail at list[1].
     */
    internal fun setSelectCityData() {
        mCurrentSelectCityBean?.let {
            if (it.isLocation) {
                mDatabind.indexDetailLocationIv.visibility = View.VISIBLE
            } else {
                mDatabind.indexDetailLocationIv.visibility = View.GONE
            }
            mCurrentSelectCityLocationCode = it.location
            mCurrentSelectName = WidgetHelper.handleCityName(it.cityName)
        }
        val list = mCurrentSelectCityBean?.lonlat?.split(",")
        if (list != null) {
            mSelectLongitude = list[0]
            mSelectLatitude = list[1]
        }

        mDatabind.irritabilityCurrentLocationTv.text = mCurrentSelectName
    }

    private fun initLocationCityInfo() {
        // Scans all collected cities. Each one with isLocation set overwrites the fields, so the
        // last located city wins and no match leaves them null.
        val cityBean = DataObserver.collectCity
        cityBean.forEach {
            if (it.isLocation) {
                mLocationCityBean = it
                mLocationCityName = WidgetHelper.handleCityName(it.cityName)
                val list = mLocationCityBean?.lonlat?.split(",")
                if (list != null) {
                    mLocationLongitude = list[0]
                    mLocationLatitude = list[1]
                }
            }
        }
    }

    /**
     * Switches to the glow layer only when coming from blue sky, so the strip animation and
     * preview change run once per switch. The bottom image is set every time, which lets initView
     * call this for the initial glow state.
     */
    private fun selectMorningEveningGlowType() {
        if (mCurrentMapType == MapType.BLUE_SKY) {
            mCurrentMapType = MapType.MORNING_EVENING_GLOW
            moveLeftAni()
            changeNotVipViewBg()
        }
        mDatabind.mapInclude.mapBottomBg.setImageResource(R.drawable.morning_evening_glow_map_bottom)
    }

    /**
     * Mirror of selectMorningEveningGlowType for the blue-sky layer.
     */
    private fun selectBlueSkyType() {
        if (mCurrentMapType == MapType.MORNING_EVENING_GLOW) {
            mCurrentMapType = MapType.BLUE_SKY
            moveRightAni()
            changeNotVipViewBg()
        }
        mDatabind.mapInclude.mapBottomBg.setImageResource(R.drawable.blue_sky_map_bottom)
    }

    /**
     * Non-VIP users get the locked preview image and badge of the now active layer; VIP users get
     * both badges hidden. It reads mCurrentMapType, so it has to run after the field is switched.
     */
    private fun changeNotVipViewBg(){
        if (!mIsVip) {
            when (mCurrentMapType) {
                MapType.MORNING_EVENING_GLOW -> {
                    mDatabind.mapInclude.notVipIv.setImageResource(R.drawable.morning_evening_glow_not_vip)
                    mDatabind.mapInclude.trendVipIv.visibility = View.VISIBLE
                    mDatabind.mapInclude.distributionVipIv.visibility = View.INVISIBLE
                }
                MapType.BLUE_SKY -> {
                    mDatabind.mapInclude.notVipIv.setImageResource(R.drawable.blue_sky_not_vip)
                    mDatabind.mapInclude.trendVipIv.visibility = View.GONE
                    mDatabind.mapInclude.distributionVipIv.visibility = View.VISIBLE
                }
                else -> {}
            }
        } else {
            mDatabind.mapInclude.trendVipIv.visibility = View.GONE
            mDatabind.mapInclude.distributionVipIv.visibility = View.INVISIBLE
        }
    }

    /**
     * Animates the strip's left margin over 500 ms, from its current left edge to tab width −
     * strip width + right piece width. For example, a tab bar of 360, a strip of 480 and a right
     * piece of 150 give 30.
     */
    private fun moveRightAni() {
        valueAnimator =
            ValueAnimator.ofInt(
                mDatabind.mapInclude.bgParentLl.left, mDatabind.mapInclude.mapTabParentRl.width
                        - mDatabind.mapInclude.bgParentLl.width + mDatabind.mapInclude.right.width
            )
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener { animation ->
            val x = animation.animatedValue as Int
            // Each frame writes leftMargin and reassigns the layout params, which requests a new
            // layout pass.
            val layoutParams =
                mDatabind.mapInclude.bgParentLl.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = x
            mDatabind.mapInclude.bgParentLl.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The middle piece goes square while moving. At the end, two of its radii (second
                // and fourth) become 12 dp. The labels swap size at the start so they scale
                // alongside the slide.
                mDatabind.mapInclude.middle.setCornerRadius(
                    0f,
                    0f,
                    0f,
                    0f
                )
                aniTextBig(mDatabind.mapInclude.blueSkyTv)
                aniTextSmall(mDatabind.mapInclude.morningEveningGlowTab)
            }
            override fun onAnimationEnd(animation: Animator) {
                mDatabind.mapInclude.middle.setCornerRadius(
                    0f,
                    DensityUtil.dpToPx(this@MorningEveningGlowActivity,12f),
                    0f,
                    DensityUtil.dpToPx(this@MorningEveningGlowActivity,12f)
                    )
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    /**
     * Animates the margin back to −(left piece width), the resting spot set in initView. At the
     * end it sets the first and third radii instead.
     */
    private fun moveLeftAni() {
        valueAnimator =
            ValueAnimator.ofInt(
                mDatabind.mapInclude.bgParentLl.left,  - mDatabind.mapInclude.left.width
            )
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener { animation ->
            val x = animation.animatedValue as Int
            val layoutParams =
                mDatabind.mapInclude.bgParentLl.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = x
            mDatabind.mapInclude.bgParentLl.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mDatabind.mapInclude.middle.setCornerRadius(
                    0f,
                    0f,
                    0f,
                    0f
                )
                aniTextBig(mDatabind.mapInclude.morningEveningGlowTab)
                aniTextSmall(mDatabind.mapInclude.blueSkyTv)
            }
            override fun onAnimationEnd(animation: Animator) {
                mDatabind.mapInclude.middle.setCornerRadius(
                    DensityUtil.dpToPx(this@MorningEveningGlowActivity,12f),
                    0f,
                    DensityUtil.dpToPx(this@MorningEveningGlowActivity,12f),
                    0f
                    )
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    private fun aniTextBig(tx: TextView) {
        // Bold text plus a 500 ms scale from 1.0 to 1.1 about the centre. fillAfter keeps the
        // enlarged frame once the animation ends. aniTextSmall runs the reverse from 1.1, so the
        // two are meant to alternate on the two labels.
        tx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        val scaleAnimation = ScaleAnimation(
            1.0f, 1.1f, 1.0f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 500
        scaleAnimation.fillAfter = true
        tx.startAnimation(scaleAnimation)
    }

    private fun aniTextSmall(tx: TextView) {
        // Normal weight plus a scale back from 1.1 to 1.0, held at the end by fillAfter.
        tx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        val scaleAnimation = ScaleAnimation(
            1.1f, 1.0f, 1.1f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 500
        scaleAnimation.fillAfter = true
        tx.startAnimation(scaleAnimation)
    }

    private fun setNotVipViewCorner() {
        // Posted so the view has been measured. The outline is a 12 dp rounded rectangle over the
        // full view, and clipToOutline makes the image follow it.
        mDatabind.mapInclude.notVipIv.post {
            mDatabind.mapInclude.notVipIv.outlineProvider =
                object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // Rounded clip for the non-VIP preview image
                        outline.setRoundRect(
                            0, 0, view.width, view.height,
                            DensityUtil.dpToPx(this@MorningEveningGlowActivity, 12f)
                        )
                    }
                }
            mDatabind.mapInclude.notVipIv.clipToOutline = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view follows the activity's resume.
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The map view follows the activity's pause.
        mMapView?.onPause()
    }

    override fun onDestroy() {
        // The map view is destroyed before super.onDestroy.
        mMapView?.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started. A sticky event posted in the meantime is delivered on the
        // next registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // The sticky send-VIP event is removed before unregistering, so the next onStart does not
        // replay it.
        removeShowSuccessDialog()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A failed purchase offers the reward video dialog from the base class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent) {
        showRewardVideoDialog()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBean: UserBean?) {
        // Only turns mIsVip on, when isVip is 1. It never turns the flag off and does not redraw
        // the map views itself.
        if (null != userBean && userBean.isVip == 1) {
            mIsVip = true
        }
    }

    private fun showSendVipSuccessDialog() {
        // The dialog is shown only when it is not already showing. The dismiss listener is set
        // again on each show.
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(getActivity())
        }
        mSendVipSuccessDialog?.let { dialog ->
            if (!dialog.isShowing) {
                dialog.show()
                dialog.setOnDismissListener {
                    // Offer the reward video only after the first dismissal
                    if (!mIsShowedSendVipSuccess) {
                        (getActivity() as BaseMvvmActivity<*, *>).showRewardVideoDialog()
                        mIsShowedSendVipSuccess = true
                    }
                }
            }
        }
    }

    /**
     * Sticky, so it is also delivered when this screen registers in onStart while the event is
     * still held. After the dialog, VIP state is recomputed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess) {
        showSendVipSuccessDialog()
        getVipInfo()
    }

    /**
     * The anchor view is not used. The row's title and text go into the shared description dialog.
     */
    private fun showPopWindow(v: View, content:String, title: String) {
        showTotalDescDialog(title,content)
    }

    override fun finish() {
        super.finish()
        // After finishing, the sticky send-VIP event is dropped so it is not delivered again.
        removeShowSuccessDialog()
    }

    private fun removeShowSuccessDialog() {
        // Removes the sticky ShowSendVipSuccess currently held, if there is one.
        var s = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        if (s != null) EventBus.getDefault().removeStickyEvent(s)
    }

    /**
     * Sets the alpha on each given row and on its direct children. Deeper descendants keep their
     * own alpha and change only through their parent.
     */
    private fun changeAstronomyAlpha(alpha: Float, vararg parent: RelativeLayout) {
        for (item in parent) {
            item.alpha = alpha
            for (i in 0..< item.childCount) {
                val view = item.getChildAt(i)
                view.alpha = alpha
            }
        }
    }

}
