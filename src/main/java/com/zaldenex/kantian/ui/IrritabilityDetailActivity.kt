/*
 * Shows an allergy forecast for one city: a row of days, an hourly list, the day's allergy
 * sources, and a map with trend and distribution tabs. initView picks the city and sets up the
 * lists and the map. initData asks IndexVM for day, hour and map data, and the LiveData observers
 * fill the adapters and draw the markers. mDayIndex and mSelectedDate link the day row and the
 * hour list both ways: tapping a day scrolls the hours, and scrolling the hours selects a day. VIP
 * state comes from UserCache, is refreshed by login, logout and EventBus events, and decides
 * whether the hour list and map show or sit under an upgrade cover.
 */
package com.zaldenex.kantian.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.IrritabilityDetailDateAdapter
import com.zaldenex.kantian.adapter.IrritabilityHourListAdapter
import com.zaldenex.kantian.adapter.IrritabilitySourceListAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.IrritabilityDateDataBean
import com.zaldenex.kantian.bean.IrritabilityDayDataBean
import com.zaldenex.kantian.bean.IrritabilityHourDataBean
import com.zaldenex.kantian.bean.IrritabilityMapDataBean
import com.zaldenex.kantian.bean.IrritabilitySourceData
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.databinding.ActivityIrritabilityDetailBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.IndexVM
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.GlideUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ShowIrritabilityDetailLocationDialog
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.MyMapView
import com.zaldenex.kantian.view.SendVipSuccessDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

const val NUMBER = 3

/**
 * Acts as the map's marker-click listener and info-window adapter; initMap registers both on the
 * AMap instance.
 */
class IrritabilityDetailActivity : BaseMvvmActivity<IndexVM, ActivityIrritabilityDetailBinding>(), AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    private lateinit var mIrritabilityDetailDateAdapter: IrritabilityDetailDateAdapter
    private lateinit var mLinearLayoutManagerDate: LinearLayoutManager
    private var mIrritabilityDayDataBean: IrritabilityDayDataBean? = null
    private var mIrritabilityHourDataBean: IrritabilityHourDataBean? = null
    private var mIrritabilityMapDataBean: IrritabilityMapDataBean? = null
    private lateinit var mIrritabilityHourAdapter: IrritabilityHourListAdapter
    private lateinit var mIrritabilitySourceAdapter: IrritabilitySourceListAdapter
    private lateinit var mListDateData: ArrayList<IrritabilityDateDataBean>
    /**
     * Index into the day data's allergyData for the selected day. setIrritabilityDayData reads it;
     * date taps and hour-list scrolling write it. It survives reloads: new day data keeps this
     * index selected while it is still in range.
     */
    var mDayIndex = 0
    /**
     * dataTime of the selected day; moveHourDataToPosition looks for the first hour whose dataTime
     * contains it.
     */
    private var mSelectedDate: String? = null

    /**
     * Position of the first hour item of the selected day, or -1 when moveHourDataToPosition found
     * none.
     */
    private var mSelectDayHourFirstIndex = 0

    private lateinit var mLMIrritabilityHour: LinearLayoutManager
    private lateinit var mLMIrritabilitySource: LinearLayoutManager

    /**
     * Location code sent with the day and hour requests; setSelectCityData and the city dialog set
     * it.
     */
    var mCurrentSelectCityLocationCode: String? = null

    private var mCurrentSelectName: String? = null

    var mCurrentSelectCityBean: CityBean? = null

    /**
     * Coordinates of the selected city as text, taken from its lonlat with longitude first. The
     * camera moves only when both are set.
     */
    private var mSelectLongitude: String? = null
    private var mSelectLatitude: String? = null

    private var mIsVip = false

    private var mMapView: MyMapView? = null

    private var mAMap: AMap? = null

    /**
     * Single info-window view, inflated on first use and refilled for every marker.
     */
    private var mMapPopupWindow: View? = null

    /**
     * Zoom at which markers were last redrawn. initMap sets it to 10 while the camera starts at 6,
     * so the first finished camera change at any other zoom redraws the markers.
     */
    private var mCurrentZoom = 0F

    /**
     * Lets the dismiss listener offer the reward video only once per activity instance.
     */
    private var mIsShowedSendVipSuccess = false

    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    companion object {

        /**
         * Starts the screen without extras, so initView skips the push-settings lookup and uses
         * the current city.
         */
        fun enter(context: Context) {
            val intent = Intent(context, IrritabilityDetailActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Sets up the three horizontal lists, resolves which city to show, then prepares the map and
     * the VIP views. setSelectCityData must run before initMap, because moveMapLocation reads the
     * coordinates it fills in.
     */
    override fun initView() {
        setFullScreen()
        mIrritabilityDetailDateAdapter = IrritabilityDetailDateAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        this.mLinearLayoutManagerDate = linearLayoutManager
        mDatabind.indexDayRv.layoutManager = linearLayoutManager
        mDatabind.indexDayRv.adapter = mIrritabilityDetailDateAdapter

        mIrritabilityHourAdapter = IrritabilityHourListAdapter()
        mLMIrritabilityHour = LinearLayoutManager(this)
        mLMIrritabilityHour.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.irritabilityHourRv.layoutManager = mLMIrritabilityHour
        mDatabind.irritabilityHourRv.adapter = mIrritabilityHourAdapter

        mIrritabilitySourceAdapter = IrritabilitySourceListAdapter()
        mLMIrritabilitySource = LinearLayoutManager(this)
        mLMIrritabilitySource.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.irritabilitySourceRv.layoutManager = mLMIrritabilitySource
        mDatabind.irritabilitySourceRv.adapter = mIrritabilitySourceAdapter


        // The collected cities are checked against the push settings only when the screen was
        // launched with a location or lonlat extra. Each non-null pushCity result overwrites the
        // one before it, so the last match wins.
        val location = intent.extras?.getString("location")
        val lonLat = intent.extras?.getString("lonlat")
        if (!location.isNullOrEmpty() || !lonLat.isNullOrEmpty()) {
            val pushSettings = AppCache.pushSettings
            DataObserver.collectCity.forEach {
                val pushCity = pushSettings.pushCity(it)
                if (pushCity != null) {
                    mCurrentSelectCityBean = pushCity
                }
            }
        }
        // Falls back to the current city when no extra was given or no push city matched.
        if (mCurrentSelectCityBean == null){
            mCurrentSelectCityBean = DataObserver.currentCity
        }
        setSelectCityData()
        initLocationCityInfo()

        initMap()

        getVipInfo()
        // Runs after layout so the left piece has a measured width. A negative left margin of that
        // width puts the sliding background under the trend tab, the same place moveLeftAni ends.
        mDatabind.irritabilityInclude.bgParentLl.post {
            val width = mDatabind.irritabilityInclude.left.width
            val layoutParams = mDatabind.irritabilityInclude.bgParentLl.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = -width
            mDatabind.irritabilityInclude.bgParentLl.layoutParams = layoutParams
        }

        // Trend is the default tab, so its label starts bold and enlarged.
        mDatabind.irritabilityInclude.trendTv.post {
            aniTextBig(mDatabind.irritabilityInclude.trendTv)
        }
    }

    /**
     * Day and hour requests need the location code that initView set; without one, only map data
     * is requested.
     */
    override fun initData() {
        mCurrentSelectCityLocationCode?.let { mViewModel.getIrritabilityDayData(it) }
        mCurrentSelectCityLocationCode?.let { mViewModel.getIrritabilityHourData(it) }
        mViewModel.getIrritabilityMapData()
    }

    /**
     * Each VIP-related signal re-reads VIP state through getVipInfo, which also redraws the gated
     * views.
     */
    override fun setObserver() {
        mViewModel.apply {
            DataObserver.bugVipData.observe(this@IrritabilityDetailActivity, Observer {
                getVipInfo()
            })

            // An empty allergyData leaves the previous day data, date row and header untouched.
            mIrritabilityDayDataLD.observe(this@IrritabilityDetailActivity) {
                if (it.allergyData.isNotEmpty()) {
                    mIrritabilityDetailDateAdapter.setSelectedColor(
                        ContextCompat.getColor(this@IrritabilityDetailActivity, R.color.common_1A1A1A))
                    mIrritabilityDayDataBean = it
                    GlideUtils.load(mDatabind.irritabilityInclude.trendIv, mIrritabilityDayDataBean?.img)
                    mSelectedDate = it.allergyData[0].dataTime
                    val allergyData = it.allergyData
                    // The date row is rebuilt from scratch on every delivery. Each day gets its
                    // week label, the first two parts from DateUtils.getDayAndMonth joined by a
                    // slash, and its level.
                    mListDateData = ArrayList()
                    allergyData.forEachIndexed { index, irritabilityDayData ->
                        val dateStringList = DateUtils.getDayAndMonth(irritabilityDayData.dataTime)
                        val week = DateUtils.getWeekOfDate(irritabilityDayData.dataTime)
                        val data = "${dateStringList[0]}/${dateStringList[1]}"
                        val irritabilityDateDataBean = IrritabilityDateDataBean(week, data, false, irritabilityDayData.levels)
                        // Selection keeps the previous day when it can. With mDayIndex 2 and seven
                        // days, only the third entry is selected; when mDayIndex is past the end,
                        // the first entry is selected instead.
                        if (mDayIndex < allergyData.size) {
                            if (index == mDayIndex) {
                                irritabilityDateDataBean.isSelected = true
                            }
                        } else {
                            irritabilityDateDataBean.isSelected = index == 0
                        }
                        // The first two entries show fixed labels in place of a weekday.
                        if (index == 0) {
                            irritabilityDateDataBean.week = "今天"
                        }
                        if (index == 1) {
                            irritabilityDateDataBean.week = "明天"
                        }
                        mListDateData.add(irritabilityDateDataBean)
                    }
                    // The header and sources for mDayIndex are drawn before the date adapter gets
                    // its list.
                    setIrritabilityDayData()
                    // Tapping a date selects that day, redraws the header and scrolls the hour
                    // list to that day's first hour.
                    mIrritabilityDetailDateAdapter.setDateListData(mListDateData) { pos ->
                        mDayIndex = pos
                        setIrritabilityDayData()
                        mSelectedDate = it.allergyData[pos].dataTime
                        moveHourDataToPosition()
                    }
                }
            }

            // The hour bean is kept for the day-to-hour and hour-to-day lookups.
            mIrritabilityHourDataLD.observe(this@IrritabilityDetailActivity) {
                this@IrritabilityDetailActivity.mIrritabilityHourDataBean = it
                this@IrritabilityDetailActivity.mIrritabilityHourAdapter.setHourListIrritabilityData(it.allergyData)
            }

            // New map data redraws every marker. When the selected city's coordinates are known,
            // the camera also centres on that city at zoom 6.
            mIrritabilityMapDataLD.observe(this@IrritabilityDetailActivity) {
                mIrritabilityMapDataBean = it
                setMarkOnMap()
                if (mSelectLatitude != null && mSelectLongitude != null) {
                    mAMap?.moveCamera(
                        CameraUpdateFactory.changeLatLng(
                            LatLng(mSelectLatitude!!.toDouble(), mSelectLongitude!!.toDouble())
                        )
                    )
                    mAMap?.moveCamera(CameraUpdateFactory.zoomTo(6f))
                }

            }

            DataObserver.loginLiveData.observe(this@IrritabilityDetailActivity) {
                getVipInfo()
            }

            DataObserver.logoutLiveData.observe(this@IrritabilityDetailActivity) {
                getVipInfo()
            }

        }
    }

    override fun setListener() {
        mDatabind.backIv.setOnClickListener {
            finish()
        }

        // Opens the city picker only when a location code is set, and ignores taps inside the
        // fast-click window.
        mDatabind.locationParentLl.setOnClickListener {
            val collectCity = DataObserver.collectCity
            if (!ClickUtils.isFastClick()) {
                mCurrentSelectCityLocationCode?.let { locationCode ->
                    ShowIrritabilityDetailLocationDialog.showDialog(
                        locationCode,
                        this@IrritabilityDetailActivity,
                        collectCity
                    ) { _, _, cityBean ->
                        mCurrentSelectCityLocationCode = cityBean?.location
                        mCurrentSelectCityBean = cityBean
                        // A null cityBean clears the location code, so nothing is reloaded and the
                        // title keeps the old city.
                        mCurrentSelectCityLocationCode?.let {
                            // All three datasets are reloaded for the new city; the observers then
                            // redraw the lists and the markers.
                            mViewModel.getIrritabilityDayData(it)
                            mViewModel.getIrritabilityHourData(it)
                            mViewModel.getIrritabilityMapData()
                        }
                        cityBean?.let {
                            // Refreshes the name, location icon and coordinates from the picked
                            // city.
                            setSelectCityData()
                        }
                    }
                }
            }
        }

        // Builds a shareable image of the screen. The header buttons are hidden, the trend tab is
        // forced, and the title and scrolling content are captured after a short delay.
        mDatabind.irritabilityShareIv.onClick {
            if (ClickUtils.isFastClick()) return@onClick
            // Stops here when getUserIdCheck returns null.
            if (getUserIdCheck() == null) return@onClick
            hideSharedView()
            // When the distribution tab is showing, the trend tab is restored at once by setting
            // the margin directly, not through moveLeftAni.
            if (mCurrentMapType == MapType.DISTRIBUTION) {
                mDatabind.irritabilityInclude.trendParentRl.visibility = View.VISIBLE
                mDatabind.irritabilityInclude.distributionParentRl.visibility = View.INVISIBLE
                val width = mDatabind.irritabilityInclude.left.width
                val layoutParams = mDatabind.irritabilityInclude.bgParentLl.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin = -width
                mDatabind.irritabilityInclude.bgParentLl.layoutParams = layoutParams
                mCurrentMapType = MapType.TREND
                changeNotVipViewBg()
                aniTextBig(mDatabind.irritabilityInclude.trendTv)
                aniTextSmall(mDatabind.irritabilityInclude.distributionTv)
            }
            // The 100 ms delay lets the hidden buttons and the switched tab be laid out before the
            // views are drawn to bitmaps. The title bitmap is merged with the content bitmap on
            // white and shared, and then the buttons come back.
            mDatabind.scrollRoot.postDelayed({
                var bitmap = BitmapUtils.viewToBitmap(mDatabind.titleParentRl, Color.WHITE)
                bitmap = BitmapUtils.mergeBitmap(bitmap, BitmapUtils.viewToBitmap(mDatabind.scrollRoot, Color.WHITE))
                shareImage(bitmap, true)
                showSharedView()
            }, 100)
        }

        /////////////// 地图 ///////////////

        mDatabind.irritabilityInclude.imgLocation.setOnClickListener {
            // Recentres on the selected city at zoom 6 and shows that city's message under the
            // map.
            if (mSelectLatitude != null && mSelectLongitude != null) {
                mAMap?.moveCamera(
                    CameraUpdateFactory.changeLatLng(
                        LatLng(mSelectLatitude!!.toDouble(), mSelectLongitude!!.toDouble())
                    )
                )
                mAMap?.moveCamera(CameraUpdateFactory.zoomTo(6f))
                setIrritabilityMessageByCityName(mCurrentSelectName)
                setIconLayout()
            }
        }

        mDatabind.irritabilityInclude.distributionRootRl.setOnClickListener {
            // For VIP users the map hint shows on the first distribution tap only, because
            // mIsToastShow is never cleared. countDownTimer hides the hint after four seconds.
            if (mIsVip && !mIsToastShow) {
                mDatabind.irritabilityInclude.mapToastIv.visibility = View.VISIBLE
                mIsToastShow = true
                countDownTimer.start()
            }
            clickDistributionType()
        }

        // Tapping the hint hides it before the timer does.
        mDatabind.irritabilityInclude.mapToastIv.setOnClickListener {
            mDatabind.irritabilityInclude.mapToastIv.visibility = View.GONE
        }


        mDatabind.irritabilityInclude.trendRootRl.setOnClickListener {
            clickTrendType()
        }

        mDatabind.irritabilityInclude.notVipIv.setOnClickListener {
            // Logs which button opened the purchase window, then opens it.
            MobclickAgentUtil.Event(getActivity(), "member_window_show", "allergy_details_map_vipbutton")
            openBuyVipV2(true)
        }

        mDatabind.hourOpenVip.setOnClickListener {
            MobclickAgentUtil.Event(getActivity(), "member_window_show", "allergy_details_hour_vipbutton")
            openBuyVipV2(true)
        }

        // Keeps the date row in step when the user scrolls the hours. moveHourDataToPosition
        // clears mIsHourListNeedScrollListener before its own smooth scroll, so onScrolled does
        // not reselect a day during that scroll. The flag comes back once scrolling goes idle.
        mDatabind.irritabilityHourRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    mIsHourListNeedScrollListener = true
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mIsHourListNeedScrollListener){
                    changeDatePositionByHour()
                }
            }
        })
    }

    /**
     * Maps the first fully visible hour back to a day by checking whether the hour's dataTime
     * contains a day's dataTime. For example, an hour whose dataTime is "D2 13:00" selects the day
     * whose dataTime is "D2".
     */
    private fun changeDatePositionByHour() {
        // NO_POSITION comes back when no hour item is fully visible.
        mFirstVisibleHourPosition = mLMIrritabilityHour.findFirstCompletelyVisibleItemPosition()
        if (mIrritabilityHourDataBean != null && mFirstVisibleHourPosition != RecyclerView.NO_POSITION){
            mFirstVisibleHourPositionDate = mIrritabilityHourDataBean!!.allergyData[mFirstVisibleHourPosition].dataTime
        }

        // When no item is fully visible or no day matches, the values stored by the previous call
        // are used again.
        if (mIrritabilityDayDataBean != null && mFirstVisibleHourPositionDate != null){
            val indexOf = mIrritabilityDayDataBean!!.allergyData.indexOfFirst { mFirstVisibleHourPositionDate!!.contains(it.dataTime) }
            if (indexOf != -1) {
                mFirstVisibleHourInDatePosition = indexOf
            }
        }
        // Stays -1 until the first match, so no day is selected before then.
        if (mFirstVisibleHourInDatePosition != -1){
            mDayIndex = mFirstVisibleHourInDatePosition
            // The adapter callback updates mSelectedDate and the header for the new index.
            mIrritabilityDetailDateAdapter.setSelectPosition(mDayIndex){
                mIrritabilityDayDataBean?.let { bean ->
                    mSelectedDate = bean.allergyData[mDayIndex].dataTime
                    setIrritabilityDayData()
                }
            }
        }

    }

    private var mFirstVisibleHourPosition = 0
    private var mFirstVisibleHourPositionDate: String? = null

    private var mIsHourListNeedScrollListener = true

    /**
     * Scrolls the hour list to the first hour whose dataTime contains mSelectedDate and shows the
     * hour section. The section is hidden when there is no hour data, no selected date or no
     * match.
     */
    fun moveHourDataToPosition() {
        mSelectDayHourFirstIndex = -1
        mIrritabilityHourDataBean?.let {
            mSelectedDate?.let { selectedDate ->
                it.allergyData.forEachIndexed { index, irritabilityHourData ->
                    if (irritabilityHourData.dataTime.contains(selectedDate)) {
                        mSelectDayHourFirstIndex = index
                        if (mDatabind.hourParentLl.visibility != View.VISIBLE) {
                            mDatabind.hourParentLl.visibility = View.VISIBLE
                        }
                        // Pauses the hour-to-day sync so this programmatic scroll does not feed
                        // back into the date row.
                        mIsHourListNeedScrollListener = false
                        smoothMoveToPosition(mSelectDayHourFirstIndex)
                        // Leaves the whole method at the first match, skipping the hide step
                        // below.
                        return
                    }
                }
            }
        }
        if (mSelectDayHourFirstIndex == -1 && mDatabind.hourParentLl.visibility == View.VISIBLE) {
            mDatabind.hourParentLl.visibility = View.GONE
        }

    }

    /**
     * Scroll speed: each inch takes 100 ms, so each pixel takes 100 / densityDpi ms, about 0.21 ms
     * at 480 dpi.
     */
    val milliSecondsPerInch: Float = 100f

    // Scrolls the hour list so the target item snaps to the start, at a fixed speed
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(this) {
            override fun getHorizontalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                milliSecondsPerInch / displayMetrics.densityDpi
        }
    }
    /**
     * Reuses one scroller and retargets it on each call.
     */
    private fun smoothMoveToPosition(position: Int) {
        smoothScroller.targetPosition = position
        mLMIrritabilityHour.startSmoothScroll(smoothScroller)
    }

    private var mFirstVisibleHourInDatePosition = -1
    /**
     * Distribution markers added by setMarkOnMap. The location marker is not kept here, so
     * filterMarker never touches it.
     */
    var allMarkers: MutableList<Marker> = mutableListOf()
    /**
     * Replaced on each tab switch, since moveRightAni and moveLeftAni each create a fresh
     * animator.
     */
    private lateinit var valueAnimator: ValueAnimator

    /**
     * Hides the header buttons while the share image is captured; showSharedView restores them.
     */
    private fun hideSharedView() {
        mDatabind.backIv.visibility = View.GONE
        mDatabind.titleChangeAddress.visibility = View.GONE
        mDatabind.irritabilityShareIv.visibility = View.GONE
    }

    private fun showSharedView() {
        mDatabind.backIv.visibility = View.VISIBLE
        mDatabind.titleChangeAddress.visibility = View.VISIBLE
        mDatabind.irritabilityShareIv.visibility = View.VISIBLE
    }

    /**
     * Draws the header background, message and sources for the day at mDayIndex; does nothing
     * until day data has arrived.
     */
    fun setIrritabilityDayData() {


        mIrritabilityDayDataBean?.let {
            // Levels "1" to "4" have their own background. Any other level gets the level-one
            // background, as the hour list's icon does, and its own message.
            when (it.allergyData[mDayIndex].levels) {
                "1" -> {
                    mDatabind.dayIrritabilityTopBg.setImageResource(R.drawable.irritability_message_top_bg_one)
                    mDatabind.dayIrritabilityMessage.text = it.allergyData[mDayIndex].allergyMessage
                }

                "2" -> {
                    mDatabind.dayIrritabilityTopBg.setImageResource(R.drawable.irritability_message_top_bg_two)
                    mDatabind.dayIrritabilityMessage.text = it.allergyData[mDayIndex].allergyMessage
                }

                "3" -> {
                    mDatabind.dayIrritabilityTopBg.setImageResource(R.drawable.irritability_message_top_bg_three)
                    mDatabind.dayIrritabilityMessage.text = it.allergyData[mDayIndex].allergyMessage
                }

                "4" -> {
                    mDatabind.dayIrritabilityTopBg.setImageResource(R.drawable.irritability_message_top_bg_four)
                    mDatabind.dayIrritabilityMessage.text = it.allergyData[mDayIndex].allergyMessage
                }

                else -> {
                    mDatabind.dayIrritabilityTopBg.setImageResource(R.drawable.irritability_message_top_bg_one)
                    mDatabind.dayIrritabilityMessage.text = it.allergyData[mDayIndex].allergyMessage
                }
            }
            // Clips the header to 12dp rounded corners.
            setViewCorner(mDatabind.dayIrritabilityTopBg)

            // The sources section is hidden only when there are neither URLs nor source text. It
            // is filled only when both are present.
            if (it.allergyData[mDayIndex].allergyUrls == null && TextUtils.isEmpty(
                    it.allergyData[mDayIndex].allergySource
                )
            ) {
                mDatabind.sourceParentLl.visibility = View.GONE
            } else {
                it.allergyData[mDayIndex].allergyUrls?.let { urls ->
                    it.allergyData[mDayIndex].allergySource?.let { source ->
                        mDatabind.sourceParentLl.visibility = View.VISIBLE
                        val mutableListOf = mutableListOf<IrritabilitySourceData>()
                        // Source names are split on the 、 separator and paired with the URLs by
                        // index. For example, URLs [u1, u2] with "A、B" give (u1, A) and (u2, B).
                        val split = source.split("、")
                        urls.forEachIndexed { index, s ->
                            mutableListOf.add(
                                IrritabilitySourceData(
                                    s,
                                    split[index]
                                )
                            )
                        }
                        mIrritabilitySourceAdapter.setIrritabilitySourceData(mutableListOf) { }
                    }
                }
            }

        }
    }

    /**
     * Non-VIP users see a cover image and an open-VIP button in place of the hour list.
     */
    private fun setHourListShowType() {
        if (mIsVip) {
            mDatabind.hourNotVipLayerIv.visibility = View.GONE
            mDatabind.irritabilityHourRv.visibility = View.VISIBLE
            mDatabind.hourOpenVip.visibility = View.GONE
            mDatabind.hourVipIcon.visibility = View.GONE
        } else {
            mDatabind.hourNotVipLayerIv.visibility = View.VISIBLE
            mDatabind.irritabilityHourRv.visibility = View.GONE
            mDatabind.hourOpenVip.visibility = View.VISIBLE
            mDatabind.hourVipIcon.visibility = View.VISIBLE
        }
    }

    /**
     * VIP users see the panel for the current tab with no cover. Others get the rounded cover and
     * a VIP badge on the current tab, and panel visibility is left to the tab clicks.
     */
    private fun setMapViewShowType() {
        if (mIsVip) {
            mDatabind.irritabilityInclude.trendVipIv.visibility = View.GONE
            mDatabind.irritabilityInclude.distributionVipIv.visibility = View.INVISIBLE
            when (mCurrentMapType) {
                MapType.TREND -> {
                    mDatabind.irritabilityInclude.notVipParentRl.visibility = View.GONE
                    mDatabind.irritabilityInclude.trendParentRl.visibility = View.VISIBLE
                    mDatabind.irritabilityInclude.distributionParentRl.visibility = View.GONE
                }

                MapType.DISTRIBUTION -> {
                    mDatabind.irritabilityInclude.notVipParentRl.visibility = View.GONE
                    mDatabind.irritabilityInclude.trendParentRl.visibility = View.GONE
                    mDatabind.irritabilityInclude.distributionParentRl.visibility = View.VISIBLE

                }
            }
        } else {
            mDatabind.irritabilityInclude.notVipParentRl.visibility = View.VISIBLE
            setNotVipViewCorner()
            when (mCurrentMapType) {
                MapType.TREND -> {
                    mDatabind.irritabilityInclude.trendVipIv.visibility = View.VISIBLE
                    mDatabind.irritabilityInclude.distributionVipIv.visibility = View.INVISIBLE
                }

                MapType.DISTRIBUTION -> {
                    mDatabind.irritabilityInclude.trendVipIv.visibility = View.GONE
                    mDatabind.irritabilityInclude.distributionVipIv.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Copies the selected city's location flag, code and trimmed name into the screen state. It
     * then splits lonlat so the first part becomes longitude and the second latitude. The title
     * text is set even when no city is selected.
     */
    fun setSelectCityData() {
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
        list?.let {
            mSelectLongitude = it[0]
            mSelectLatitude = it[1]
        }
        mDatabind.irritabilityCurrentLocationTv.text = mCurrentSelectName
    }

    /**
     * The last collected city flagged isLocation supplies the name and coordinates for the
     * location marker that setMarkOnMap draws and getInfoWindow matches.
     */
    private fun initLocationCityInfo() {
        DataObserver.collectCity.forEach {
            if (it.isLocation) {
                mLocationCityBean = it
                mLocationCityName = WidgetHelper.handleCityName(it.cityName)
                val list = mLocationCityBean?.lonlat?.split(",")
                list?.let {
                    mLocationLongitude = it[0]
                    mLocationLatitude = it[1]
                }
            }
        }
    }

    /**
     * Creates the map view from the saved state, turns off the zoom buttons and rotation, and
     * limits zoom-out to level 4. The camera starts at zoom 6, centred on the selected city, and
     * markers are redrawn whenever a camera move ends at a new zoom.
     */
    private fun initMap() {
        mMapView = mDatabind.irritabilityInclude.mapIrritability
        mMapView?.onCreate(savedInstanceState)
        mAMap = mMapView?.map
        mAMap?.uiSettings?.isZoomControlsEnabled = false
        mAMap?.uiSettings?.isRotateGesturesEnabled = false
        mAMap?.let { map ->
            map.setMinZoomLevel(4f)
            map.setOnMarkerClickListener(this)
            map.setInfoWindowAdapter(this)
        }
        mAMap?.moveCamera(CameraUpdateFactory.zoomTo(6f))
        mLocationClient = AMapLocationClient(applicationContext)

        moveMapLocation()
        mCurrentZoom = 10f
        mAMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                LogUtil.e("地图", "onCameraChange=====cameraPosition====${cameraPosition.toString()}")
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                LogUtil.e("地图", "onCameraChangeFinish=====cameraPosition====${cameraPosition.toString()}")
                // Redrawing clears the map, so a zoom change resets an open info window and a
                // highlighted marker.
                if (cameraPosition.zoom != mCurrentZoom) {
                    setMarkOnMap()
                    mCurrentZoom = cameraPosition.zoom
                }
            }
        })

    }

    /**
     * Centres on the selected city without changing the zoom; does nothing until both coordinates
     * are known.
     */
    fun moveMapLocation() {
        if (mSelectLatitude != null && mSelectLongitude != null) {
            mAMap?.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(mSelectLatitude!!.toDouble(), mSelectLongitude!!.toDouble())
                )
            )
        }
    }

    private var mLocationCityBean: CityBean? = null
    /**
     * Current map tab, shared by the tab clicks, the share action and the VIP views.
     */
    private var mCurrentMapType: MapType = MapType.TREND
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationLongitude: String? = null
    private var mLocationLatitude: String? = null
    private var mLocationCityName: String? = null

    /**
     * Clears every overlay and the marker list, then adds one point per allergy source plus the
     * location city marker. Each lonlat is "longitude,latitude", so LatLng gets the second part
     * first. The city name goes in the snippet, which onMarkerClick and getInfoWindow read back.
     */
    private fun setMarkOnMap() {
        mAMap?.clear()
        allMarkers.clear()
        mIrritabilityMapDataBean?.let {
            it.allergySources?.forEach {
                val lons = it.lonlat.split(",")
                val lon = lons[0].toDouble()
                val lat = lons[1].toDouble()
                val markerCityName = it.cityName
                val cityMarker: Marker? = mAMap?.addMarker(
                    MarkerOptions().position(LatLng(lat, lon))
                        .snippet(markerCityName)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.distribution_map_point
                                )
                            )
                        )
                        .draggable(false)
                )
                cityMarker?.let { marker -> allMarkers.add(marker) }
            }

            //定位城市
            if (mLocationLatitude != null && mLocationLongitude != null) {
                // The location marker is drawn only when map data exists, because it sits inside
                // the same let block.
                mAMap?.addMarker(
                    MarkerOptions().position(LatLng(mLocationLatitude!!.toDouble(), mLocationLongitude!!.toDouble()))
                        .snippet(mLocationCityName)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.irritability_location_icon
                                )
                            )
                        )
                        .draggable(false)
                )
            }
        }
    }

    private fun setIconLayout() {
    }

    /**
     * Animates and swaps the cover image only on an actual tab change; the panel visibility is set
     * on every tap.
     */
    private fun clickTrendType() {
        if (mCurrentMapType == MapType.DISTRIBUTION) {
            mCurrentMapType = MapType.TREND
            moveLeftAni()
            changeNotVipViewBg()
        }
        mDatabind.irritabilityInclude.trendParentRl.visibility = View.VISIBLE
        mDatabind.irritabilityInclude.distributionParentRl.visibility = View.INVISIBLE
    }

    /**
     * Mirror of clickTrendType for the distribution tab.
     */
    private fun clickDistributionType() {
        if (mCurrentMapType == MapType.TREND) {
            mCurrentMapType = MapType.DISTRIBUTION
            moveRightAni()
            changeNotVipViewBg()
        }
        mDatabind.irritabilityInclude.trendParentRl.visibility = View.INVISIBLE
        mDatabind.irritabilityInclude.distributionParentRl.visibility = View.VISIBLE
    }

    /**
     * Matches the non-VIP cover image and badge to the current tab; VIP users just lose both
     * badges.
     */
    private fun changeNotVipViewBg() {
        if (!mIsVip) {
            when (mCurrentMapType) {
                MapType.TREND -> {
                    mDatabind.irritabilityInclude.notVipIv.setImageResource(R.drawable.irritability_map_not_vip_trend)
                    mDatabind.irritabilityInclude.trendVipIv.visibility = View.VISIBLE
                    mDatabind.irritabilityInclude.distributionVipIv.visibility = View.INVISIBLE
                }

                MapType.DISTRIBUTION -> {
                    mDatabind.irritabilityInclude.notVipIv.setImageResource(R.drawable.irritability_map_not_vip_distribution)
                    mDatabind.irritabilityInclude.trendVipIv.visibility = View.GONE
                    mDatabind.irritabilityInclude.distributionVipIv.visibility = View.VISIBLE
                }
            }
        } else {
            mDatabind.irritabilityInclude.trendVipIv.visibility = View.GONE
            mDatabind.irritabilityInclude.distributionVipIv.visibility = View.INVISIBLE
        }
    }

    /**
     * Logged-out users are never VIP; otherwise the cached user info decides. Both gated views are
     * refreshed either way.
     */
    private fun getVipInfo() {
        if (!UserCache.isLogin()) {
            mIsVip = false
        } else {
            mIsVip = UserCache.userInfo?.isVIP == true
        }
        setMapViewShowType()
        setHourListShowType()
    }

    enum class MapType {
        TREND, DISTRIBUTION
    }


    /**
     * Shows the message of the allergy source whose city name equals or contains cityName. The
     * loop does not stop at a match, so when several match, the last one's message stays.
     */
    private fun setIrritabilityMessageByCityName(cityName: String?) {
        if (cityName == null) return
        mIrritabilityMapDataBean?.let {
            it.allergySources.forEach {
                if (it.cityName == cityName || it.cityName.contains(cityName)) {
                    mDatabind.irritabilityInclude.irritabilityMessageBottomTv.text = it.msg
                }
            }
        }
    }


    /**
     * Shows the info window and the city's message, and resets any markers highlighted earlier. It
     * then highlights this marker and tags its title "click" so filterMarker finds it next time.
     * Returning true tells the map the click was handled.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        marker?.showInfoWindow()
        setIrritabilityMessageByCityName(marker?.snippet)
        mDatabind.irritabilityInclude.distributionParentBottomRl.visibility = View.VISIBLE
        mDatabind.irritabilityInclude.distributionParentBottomIcon.visibility = View.VISIBLE
        setIconLayout()
        filterMarker()
        marker?.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.distribution_map_location_point
                )
            )
        )
        marker?.title = "click"
        return true
    }

    /**
     * Restores the normal point icon on every marker tagged as clicked.
     */
    private fun filterMarker() {
        if (mAMap != null) {
            allMarkers.forEach {
                if (it.title == "click") {
                    it.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.distribution_map_point
                            )
                        )
                    )
                }
            }
        }
    }

    private fun getIrritabilityLatLonByCityName(cityName: String?): Array<Double?> {
        val latAndLot = arrayOfNulls<Double>(2)
        if (cityName == null) return latAndLot
        mIrritabilityMapDataBean?.let {
            it.allergySources.forEach { allergySourcesItem ->
                if (allergySourcesItem.cityName == cityName || allergySourcesItem.cityName.contains(cityName)) {
                    latAndLot[0] = allergySourcesItem.lonlat.split(",")[0].toDouble()
                    latAndLot[1] = allergySourcesItem.lonlat.split(",")[1].toDouble()
                }
            }
        }
        return latAndLot
    }

    private fun setMarkOnePoint(lat: Double, lot: Double, cityName: String?) {
        if (mAMap != null) {
            mAMap?.addMarker(
                MarkerOptions().position(LatLng(lat, lot))
                    .snippet(cityName)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.distribution_map_location_point
                            )
                        )
                    )
                    .draggable(false)
            )
        }
    }


    /**
     * All info-window content comes from getInfoWindow.
     */
    override fun getInfoContents(p0: Marker?): View? {
        return null
    }

    /**
     * Markers whose snippet equals the location city name get no custom window. Every other marker
     * shares the one cached popup view, refilled with its snippet.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        if (marker != null && marker.snippet == mLocationCityName) {
            return null
        }
        if (mMapPopupWindow == null) {
            mMapPopupWindow = LayoutInflater.from(this).inflate(R.layout.irritability_popupwindow, null)
        }
        setMapPopupWindowData(marker, mMapPopupWindow)
        return mMapPopupWindow
    }

    /**
     * Writes the marker's snippet, the city name, into the popup's city_name text.
     */
    private fun setMapPopupWindowData(marker: Marker?, view: View?) {
        if (marker != null) {
            if (view != null) {
                (view.findViewById<View>(R.id.city_name) as TextView).text =
                    marker.snippet
            }
        }
    }

    /**
     * Slides the tab background to the distribution side over 500 ms by animating its left margin.
     * The margin goes from its current left to the mapTabParentRl width minus its own width plus
     * the right piece's width, for example 600 - 700 + 150 = 50 px. The middle piece loses its
     * rounding while moving and gets 12dp on two corners at the end.
     */
    private fun moveRightAni() {
        valueAnimator = ValueAnimator.ofInt(
            mDatabind.irritabilityInclude.bgParentLl.left,
            mDatabind.irritabilityInclude.mapTabParentRl.width - mDatabind.irritabilityInclude.bgParentLl.width + mDatabind.irritabilityInclude.right.width
        )
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener {
            val leftMargin = it.animatedValue as Int
            val layoutParams = mDatabind.irritabilityInclude.bgParentLl.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = leftMargin
            mDatabind.irritabilityInclude.bgParentLl.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                mDatabind.irritabilityInclude.middle.setCornerRadius(0f, 0f, 0f, 0f)
                aniTextBig(mDatabind.irritabilityInclude.distributionTv)
                aniTextSmall(mDatabind.irritabilityInclude.trendTv)
            }

            override fun onAnimationEnd(p0: Animator) {
                mDatabind.irritabilityInclude.middle.setCornerRadius(
                    0f,
                    DensityUtil.dpToPx(this@IrritabilityDetailActivity, 12f),
                    0f,
                    DensityUtil.dpToPx(this@IrritabilityDetailActivity, 12f)
                )
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        valueAnimator.start()
    }

    /**
     * Slides the background back to -left.width, the position initView sets, and rounds the other
     * pair of middle corners at the end.
     */
    private fun moveLeftAni() {
        valueAnimator = ValueAnimator.ofInt(mDatabind.irritabilityInclude.bgParentLl.left, -mDatabind.irritabilityInclude.left.width)
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener {
            val leftMargin = it.animatedValue as Int
            val layoutParams = mDatabind.irritabilityInclude.bgParentLl.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = leftMargin
            mDatabind.irritabilityInclude.bgParentLl.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                mDatabind.irritabilityInclude.middle.setCornerRadius(0f, 0f, 0f, 0f)
                aniTextBig(mDatabind.irritabilityInclude.trendTv)
                aniTextSmall(mDatabind.irritabilityInclude.distributionTv)
            }

            override fun onAnimationEnd(p0: Animator) {
                mDatabind.irritabilityInclude.middle.setCornerRadius(
                    DensityUtil.dpToPx(this@IrritabilityDetailActivity, 12f),
                    0f,
                    DensityUtil.dpToPx(this@IrritabilityDetailActivity, 12f),
                    0f
                )
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        valueAnimator.start()
    }

    /**
     * Bolds the label and scales it to 110% about its centre; fillAfter keeps it enlarged once
     * done.
     */
    private fun aniTextBig(view: TextView) {
        view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val scaleAnimation = ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.run {
            duration = 500
            fillAfter = true
        }
        view.startAnimation(scaleAnimation)
    }

    /**
     * Reverses aniTextBig: normal weight, scaled from 110% back to full size.
     */
    private fun aniTextSmall(view: TextView) {
        view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        val scaleAnimation = ScaleAnimation(1.1f, 1f, 1.1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.run {
            duration = 500
            fillAfter = true
        }
        view.startAnimation(scaleAnimation)
    }

    /**
     * Four-second timer whose ticks do nothing; it hides the map hint when it ends, and
     * onBackPressed cancels it.
     */
    private val countDownTimer = object : CountDownTimer(4000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            mDatabind.irritabilityInclude.mapToastIv.visibility = View.GONE
        }

    }

    /**
     * Set the first time the hint shows and never cleared in this class.
     */
    private var mIsToastShow = false

    /**
     * Clips the view to a 12dp rounded rectangle of its own size, applied after it is laid out.
     */
    private fun setViewCorner(view: View) {
        view.post {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, DensityUtil.dpToPx(this@IrritabilityDetailActivity, 12f))
                }
            }
            view.clipToOutline = true
        }
    }

    private fun setNotVipViewCorner() {
        mDatabind.irritabilityInclude.notVipIv.post {
            mDatabind.irritabilityInclude.notVipIv.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, DensityUtil.dpToPx(this@IrritabilityDetailActivity, 12f))
                }
            }
            mDatabind.irritabilityInclude.notVipIv.clipToOutline = true
        }
    }

    /**
     * The map view must receive the activity's resume, pause and destroy calls.
     */
    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    /**
     * The location client and the map are torn down before the base class.
     */
    override fun onDestroy() {
        mLocationClient?.onDestroy()
        mMapView?.onDestroy()
        super.onDestroy()
    }

    /**
     * Registering in onStart redelivers the latest sticky UserBean and ShowSendVipSuccess events
     * each time the screen comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Dropping the sticky ShowSendVipSuccess before unregistering keeps the success dialog
        // from reappearing on the next start.
        removeShowSuccessDialog()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent) {
        showRewardVideoDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun onMessageEvent(bean: UserBean?) {
        // Only a VIP user bean acts. getVipInfo then recomputes mIsVip from UserCache and
        // refreshes both gated views.
        if (bean != null && bean.isVip == 1){
            mIsVip = true
            getVipInfo()
        }
    }


    /**
     * Creates the dialog once and shows it if it is not already showing. Its dismiss listener
     * offers the reward video only on the first dismissal.
     */
    private fun showSendVipSuccessDialog(){
        if (mSendVipSuccessDialog == null){
            mSendVipSuccessDialog = SendVipSuccessDialog(getActivity())
        }
        mSendVipSuccessDialog?.run {
            if (!isShowing){
                show()
                setOnDismissListener {
                    if (!mIsShowedSendVipSuccess){
                        (getActivity() as BaseMvvmActivity<*, *>).showRewardVideoDialog()
                        mIsShowedSendVipSuccess = true
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun onMessageEvent(event: ShowSendVipSuccess) {
        showSendVipSuccessDialog()
    }

    override fun finish() {
        super.finish()
        // Leaving the screen also removes the sticky success event.
        removeShowSuccessDialog()
    }

    private fun removeShowSuccessDialog(){
        val stickyEvent = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        stickyEvent?.run {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Stops the hint timer when leaving with back.
        countDownTimer.cancel()
    }

}
