/*
 * Shows the detail of one forecast index for the current city, with a horizontal strip of day
 * chips and a horizontal strip of weather elements. initView reads the index code and date from
 * the launching intent and the city from DataObserver. initData then asks IndexVM for the detail,
 * the index type list and the traffic-control data, and the observers in setObserver draw each
 * result. Each detail arrival starts two independent requests, the ninety-day forecast and
 * sunrise/sunset, and each sets its own success flag; whichever finishes while the other flag is
 * already set fetches fifteen-day air quality and publishes an element list into
 * mIndexElementListDataLD. mDayIndex is state shared by the day callback, the element builder, the
 * air-quality lookup and the traffic lookup, and the last three read positions offset by one from
 * it.
 */
package com.zaldenex.kantian.ui

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.IndexDetailDateAdapter
import com.zaldenex.kantian.adapter.IndexDetailElementAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.AirQualityFifteenForecastBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.IndexDetailBean
import com.zaldenex.kantian.bean.IndexDetailDateBean
import com.zaldenex.kantian.bean.IndexTypeListBean
import com.zaldenex.kantian.bean.IndexViewStateBgBean
import com.zaldenex.kantian.bean.IndexWeatherElement
import com.zaldenex.kantian.bean.NintyForecastBean
import com.zaldenex.kantian.bean.UncheckedResult
import com.zaldenex.kantian.bean.SunRiseSetBean
import com.zaldenex.kantian.bean.TravelRestrictionsBean
import com.zaldenex.kantian.databinding.ActivityIndexDetailBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.IndexVM
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.IndexViewStateManager
import com.zaldenex.kantian.util.IndexWeatherElementDataManager
import com.zaldenex.kantian.util.IndexWeatherElementUtil
import com.zaldenex.kantian.util.JsonUtils
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.ShowIndexLocationDialogBottom
import com.zaldenex.kantian.util.ShowIndexTypeDialogBottom
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.WeatherInfoManagerUtil

import org.jetbrains.anko.sdk27.coroutines.onClick

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * initView has to run before initData or any listener, because it sets the lateinit city fields
 * that every request reads.
 */
class IndexDetailActivity : BaseMvvmActivity<IndexVM, ActivityIndexDetailBinding>() {

    /**
     * Index code being shown, taken from the intent extra and replaced when another code is picked
     * in the type dialog; if the extra is absent it stays null and initData requests no detail.
     */
    private var mCurrentIndexCode: String? = null

    /**
     * Date extra from the intent, used only as the "date" extra for the calendar screen.
     */
    private var mCurrentDate: String? = null

    private lateinit var mIndexDetailDateAdapter: IndexDetailDateAdapter

    private lateinit var mIndexDetailElementAdapter: IndexDetailElementAdapter

    private lateinit var mLinearLayoutManagerDate: LinearLayoutManager

    private lateinit var mLinearLayoutManagerElement: LinearLayoutManager

    /**
     * Latest detail whose indexes list was non-empty, since an empty response leaves the previous
     * one here; it is read by transformWeatherElementData and passed to the element builder.
     */
    private var mIndexDetailData: IndexDetailBean? = null

    /**
     * Type list that backs the title dialog; until it arrives, taps on the title do nothing.
     */
    private var mListIndexTypeData: IndexTypeListBean? = null

    /**
     * Position of the selected day in the detail's indexes list, 0 being the first entry. It is
     * not reset when a new detail loads, so the same day stays selected across index or city
     * changes. The builder receives mDayIndex + 1, and the air-quality and traffic series are read
     * at mDayIndex + 1, so day 0 reads element 1 of those series.
     */
    private var mDayIndex = 0

    /**
     * Restriction flag for the selected day as computed by setTravelControlData; it is passed to
     * the type dialog.
     */
    private var mIsTrafficControl: Boolean = false

    /**
     * JSON of the latest TravelRestrictionsBean, sent as the "json" extra when the traffic screen
     * is opened from the dialog.
     */
    private var mTrafficControlData: String? = null

    /**
     * Result of the last sunrise/sunset response, kept even when its series are empty, and read by
     * the element builder.
     */
    private var mSunRiseSetBean: SunRiseSetBean.ResultBean? = null

    /**
     * Body of the last ninety-day response, null when the body was null, and read by the element
     * builder.
     */
    private var mNinetyForecastBean: NintyForecastBean? = null

    private lateinit var mCurrentCityBean: CityBean

    private lateinit var mCurrentSelectCityLocationCode: String

    /**
     * Changed only when allergyFlag is 0 or 1; any other value keeps the previous setting. Passed
     * to the type dialog.
     */
    private var mIsShowIrritabilityIcon: Boolean = false

    /**
     * Ninety-day success flag; reset to false only when a new location is picked.
     */
    private var mIsGetNinetyWeatherSuccess: Boolean = false

    /**
     * Sunrise/sunset success flag; it pairs with the ninety-day flag to decide which callback
     * builds the element list.
     */
    private var mIsGetSunRiseSetSuccess: Boolean = false

    /**
     * Day chips rebuilt on every non-empty detail arrival.
     */
    private lateinit var mListDateData: ArrayList<IndexDetailDateBean>

    /**
     * Knowledge texts that bindIndexViewData picks by fixed positions for each index code.
     */
    private var mIndexKnowledgeList: Array<String>? = null

    private lateinit var mCurrentLocationName: String

    /**
     * City code taken in initView and never updated, so the location dialog always gets the home
     * city code even after another city is picked.
     */
    private lateinit var mCityCodeFromHome: String

    /**
     * The extra keys here are shared by enter and by initView.
     */
    companion object {
        const val INDEX_CODE_KEY = "index_code_key"
        const val TRAFFIC_JSON_KEY = "json"
        const val DATE_KEY = "date"

        /**
         * 首页跳转到此页面到intent
         * @param context Context
         * @param indexCode String
         * @param jsonTraffic String
         * @param date String
         */
        fun enter(context: Context, indexCode: String, jsonTraffic: String, date: String) {
            val intent = Intent(context, IndexDetailActivity::class.java).apply {
                putExtra(INDEX_CODE_KEY, indexCode)
                putExtra(TRAFFIC_JSON_KEY, jsonTraffic)
                putExtra(DATE_KEY, date)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setFullScreen()

        mIndexDetailDateAdapter = IndexDetailDateAdapter()
        mLinearLayoutManagerDate = LinearLayoutManager(this)
        // Both strips use horizontal linear managers, so the day list scrolls sideways and
        // smoothScrollToPosition in the day callback moves along it.
        mLinearLayoutManagerDate.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.indexDayRv.layoutManager = mLinearLayoutManagerDate
        mDatabind.indexDayRv.adapter = mIndexDetailDateAdapter

        mIndexDetailElementAdapter = IndexDetailElementAdapter()
        mLinearLayoutManagerElement = LinearLayoutManager(this)
        mLinearLayoutManagerElement.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.indexElementRl.layoutManager = mLinearLayoutManagerElement
        mDatabind.indexElementRl.adapter = mIndexDetailElementAdapter

        // City state is copied from DataObserver once here; after this it changes only through the
        // location dialog callback.
        mCurrentCityBean = DataObserver.currentCity
        mCurrentLocationName = WidgetHelper.handleCityName(DataObserver.currentCity.cityName)
        mCurrentSelectCityLocationCode = DataObserver.currentCity.location
        mCityCodeFromHome = DataObserver.currentCity.cityCode

        // getStringExtra returns null when the extra is missing, which leaves the code null.
        mCurrentIndexCode = intent.getStringExtra(INDEX_CODE_KEY)
        mCurrentDate = intent.getStringExtra(DATE_KEY)
        mIndexKnowledgeList = resources.getStringArray(R.array.index_knowledge_array)
        // The location icon is shown only when the current city is the located one; the location
        // dialog callback repeats the same rule.
        if (DataObserver.currentCity.isLocation) {
            mDatabind.indexDetailLocationIv.visibility = View.VISIBLE
        } else {
            mDatabind.indexDetailLocationIv.visibility = View.GONE
        }

    }

    /**
     * Each observer is bound to this activity's lifecycle, and results arrive in whatever order
     * the view model delivers them.
     */
    override fun setObserver() {
        // Each non-empty detail triggers the element requests, rebuilds the day chips and redraws
        // the view for mDayIndex.
        mViewModel.mIndexDetailDataLD.observe(this) { indexDetailData: IndexDetailBean ->
            val indexDetailDataList: List<IndexDetailBean.IndexDetailDataBean> = indexDetailData.indexes
            // An empty indexes list is ignored entirely, so the previous detail, chips and view
            // stay as they were.
            if (indexDetailDataList.isNotEmpty()) {
                mIndexDetailData = indexDetailData
                // This when has no else branch, so a null or unexpected allergyFlag leaves
                // mIsShowIrritabilityIcon unchanged.
                when (mIndexDetailData?.allergyFlag) {
                    0 -> {
                        mIsShowIrritabilityIcon = false
                    }

                    1 -> {
                        mIsShowIrritabilityIcon = true
                    }
                }

                //获取九十天预报数据
                getNinetyForecastBean()
                //获取日出日落等指数其他元素的数据
                getSunRiseSunSetTime()

                // Each forecast entry becomes one chip, in list order, so chip position matches
                // the index into indexes.
                val indexDetailDateData: ArrayList<IndexDetailDateBean> = ArrayList()
                indexDetailDataList.forEachIndexed { index: Int, indexData: IndexDetailBean.IndexDetailDataBean ->
                    //默认就今天显示数据
                    val timeSplit: Array<String> = DateUtils.getDayAndMonth(indexData.fc_time)
                    val week: String = DateUtils.getWeekOfDate(indexData.fc_time)
                    // The first two parts of getDayAndMonth are joined with a slash; a split of
                    // ["06","08"] gives "06/08".
                    val date = "${timeSplit[0]}/${timeSplit[1]}"
                    val indexDataBean = IndexDetailDateBean(week, date)

                    // When mDayIndex still fits the new list, that chip is selected; otherwise
                    // chip 0 is marked. For example, mDayIndex 5 with three entries selects chip
                    // 0.
                    if (mDayIndex < indexDetailDataList.size) {
                        if (index == mDayIndex) {
                            indexDataBean.isSelected = true
                        }
                    } else {
                        indexDataBean.isSelected = index == 0
                    }
                    // Positions 0 and 1 always show "今天" and "明天" in place of the weekday,
                    // whatever their fc_time is.
                    if (index == 0) {
                        indexDataBean.week = "今天"
                    }
                    if (index == 1) {
                        indexDataBean.week = "明天"
                    }
                    indexDetailDateData.add(indexDataBean)
                }
                mListDateData = indexDetailDateData
                // The detail view is drawn from the entry at mDayIndex, which is the same position
                // the selection logic above checks.
                val currentSelectIndexData: IndexDetailBean.IndexDetailDataBean =
                    indexDetailDataList[mDayIndex]
                bindIndexViewData(
                    indexDetailData, currentSelectIndexData,
                    mIndexDetailDateAdapter
                )

                // The tap callback is registered again on every detail arrival, and it captures
                // that arrival's data. A tap stores the index, scrolls to the chip, redraws with
                // that entry and refetches the elements, so they match the new day.
                mIndexDetailDateAdapter.setDateListData(mListDateData) { index: Int ->
                    mDayIndex = index
                    mDatabind.indexDayRv.smoothScrollToPosition(index)
                    bindIndexViewData(
                        indexDetailData, indexDetailDataList[index],
                        mIndexDetailDateAdapter
                    )
                    //天数切换后更新对应的指数天气元素
                    getIndexElementData()
                }

            }
        }

        // Only stored here; it is read when the title is tapped.
        mViewModel.mIndexTypeListDataLD.observe(this) { indexTypeList: IndexTypeListBean ->
            mListIndexTypeData = indexTypeList
        }

        // The cast to MutableList is needed because bindIndexWeatherElementData removes items from
        // this same list in place.
        mViewModel.mIndexElementListDataLD.observe(this) { indexElementList ->
            //处理天气元素的数据
            bindIndexWeatherElementData(indexElementList as MutableList<IndexWeatherElement>)
        }

        // The traffic result is turned into JSON and a restriction flag for the selected day.
        mViewModel.mTrafficControlLD.observe(this) { indexTraffic ->
            setTravelControlData(indexTraffic)
        }
    }

    /**
     * 获取指数中的天气元素
     */
    private fun bindIndexWeatherElementData(indexElementList: MutableList<IndexWeatherElement>) {
        // transformWeatherElementData writes descriptions straight into these element objects, so
        // the list shown afterwards carries the selected day's values.
        transformWeatherElementData(indexElementList)
        // Removing the "uv" entries changes the list held by the LiveData itself. An empty list
        // hides the element strip instead.
        if (indexElementList.isNotEmpty()) {
            //过滤紫外线
            indexElementList.removeIf { indexWeatherElement: IndexWeatherElement ->
                indexWeatherElement.elementCode.equals(
                    "uv"
                )
            }
            mIndexDetailElementAdapter.setElementListData(indexElementList)
        } else {
            mDatabind.indexElementRl.visibility = View.GONE
        }
    }

    /**
     * 填充天气数据
     */
    private fun transformWeatherElementData(indexElementList: List<IndexWeatherElement>): List<IndexWeatherElement> {
        val destinationList: List<IndexWeatherElement> = ArrayList()

        // With no detail loaded yet, no element gets filled in.
        val indexDetailData = mIndexDetailData ?: return destinationList

        // Every description comes from the entry at mDayIndex; for example, with mDayIndex 1 the
        // second forecast entry supplies temperature and humidity.
        val detailBean = indexDetailData.indexes[mDayIndex]
        // Only the five codes below are rewritten; any other element keeps the text the builder
        // gave it.
        indexElementList.forEach { indexWeatherElement: IndexWeatherElement ->
            when (indexWeatherElement.elementCode) {
                "wp" -> indexWeatherElement.elementDescribe =
                    IndexWeatherElementUtil.getWp(detailBean)!!
                "wind" -> {
                    // getWindDirection returns at least two strings: position 0 becomes the
                    // element name and position 1 its description.
                    val windDirection = IndexWeatherElementUtil.getWindDirection(detailBean)
                    indexWeatherElement.elementDescribe = windDirection[1]
                    indexWeatherElement.elementName = windDirection[0]
                }
                "temp" -> indexWeatherElement.elementDescribe =
                    IndexWeatherElementUtil.getTemperature(detailBean)!!
                "pressure" -> indexWeatherElement.elementDescribe =
                    IndexWeatherElementUtil.getAirPressure(detailBean)!!
                "humidity" -> indexWeatherElement.elementDescribe =
                    IndexWeatherElementUtil.getHumidity(detailBean)!!
            }

        }
        return destinationList
    }

    /**
     * Draws one day of one index: the background through IndexViewStateManager, then tips, title,
     * brief, update time, image, place name and knowledge text. It is called on each detail
     * arrival and on each day tap.
     */
    private fun bindIndexViewData(
        indexDetailBean: IndexDetailBean,
        currentSelectIndexData: IndexDetailBean.IndexDetailDataBean,
        indexDetailDateAdapter: IndexDetailDateAdapter,
    ) {

        //指数背景布局改变
        val indexViewStateBgBean = IndexViewStateBgBean(
            mDatabind.indexTopBgView,
            mDatabind.indexTopBgBottomView,
            mDatabind.indexTipsParentRl,
            mDatabind.tipsTitleTv,
            mDatabind.indexDetailCircleView,
            indexDetailBean.code,
            currentSelectIndexData.indexCode,
            mDatabind.titleParentRl
        )
        // The background is chosen from the index code and the day's indexCode; the date adapter
        // is passed in so the manager can work with the chip strip as well.
        IndexViewStateManager().manageIndexViewBackground(
            indexViewStateBgBean,
            indexDetailDateAdapter
        )

        //提示
        mDatabind.tipsContentTv.text = currentSelectIndexData.tips
        //标题
        mDatabind.indexDetailTitleNameTv.text = indexDetailBean.name
        //内容
        mDatabind.indexDescribeTv.text = currentSelectIndexData.brief
        //更新时间
        val dateData = DateUtils.getMonthDayHourMinute(indexDetailBean.last_update)
        // The four update-time parts are formatted as part0/part1 part2:part3; for example,
        // ["06","08","09","30"] gives "数据更新: 06/08 09:30".
        val dataTime = "数据更新: ${dateData[0]}/${dateData[1]} ${dateData[2]}:${dateData[3]}"
        mDatabind.indexUpdateTimeTv.text = dataTime
        //图标
        Glide.with(this@IndexDetailActivity)
            .load(indexDetailBean.host + currentSelectIndexData.indexImg)
            .centerCrop()
            .into(mDatabind.indexPicIv)
        //地点
        mDatabind.indexCurrentLocationTv.text = mCurrentLocationName

        // Each known index code shows the knowledge text at a fixed array position, the highest
        // being 13, so the array needs at least 14 entries; a code not listed here leaves the
        // previous text on screen.
        when (indexDetailBean.code) {
            "pj" -> {
                mIndexKnowledgeList?.let { it ->
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[2]
                }
            }
            "gm" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[13]
                }
            }
            "lk" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[6]
                }
            }
            "fs" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[4]
                }
            }
            "yd" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[11]
                }
            }
            "tr" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[5]
                }
            }
            "xc" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[9]
                }
            }
            "ct" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[0]
                }
            }
            "ac" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[1]
                }
            }
            "ys" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[8]
                }
            }

            "jt" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[7]
                }
            }
            "mf" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[12]
                }
            }
            "pp" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[10]
                }
            }
            "uv" -> {
                mIndexKnowledgeList?.let {
                    mDatabind.indexDetailWeatherKnowledgeContentTv.text = it[3]
                }
            }
        }

    }

    /**
     * All click handlers for the page are set up here; the title and location handlers ignore fast
     * repeated clicks.
     */
    override fun setListener() {
        mDatabind.backIv.setOnClickListener {
            finish()
        }

        // The type dialog opens only outside fast clicks and only once the type list has non-empty
        // codes, names and values.
        mDatabind.indexDetailTitleNameTv.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                mListIndexTypeData?.apply {
                    if (this.codes.isNotEmpty() && this.names.isNotEmpty() && this.values.isNotEmpty()) {
                        //打开下拉框
                        ShowIndexTypeDialogBottom.showDialog(
                            mCurrentIndexCode!!,
                            mIsTrafficControl,
                            this@IndexDetailActivity,
                            mListIndexTypeData,
                            mIsShowIrritabilityIcon
                        ) { indexCode: String ->
                            ShowIndexTypeDialogBottom.hideDialog()
                            // Three dialog codes open other screens; any other code is treated as
                            // a new index for the current location.
                            when (indexCode) {
                                "xx" -> {
                                    // The traffic screen gets the JSON cached by the last
                                    // setTravelControlData, which is still null if no traffic
                                    // result has arrived yet.
                                    val intent = Intent(
                                        getContext(),
                                        TravelRestrictionActivity::class.java
                                    )
                                    intent.putExtra("json", mTrafficControlData)
                                    getContext().startActivity(intent)
                                }
                                "wnl" -> {
                                    // The calendar screen receives JSON of an empty list plus the
                                    // date extra from this page's launch.
                                    intent = Intent(
                                        this@IndexDetailActivity,
                                        CalendarInterfaceActivity::class.java
                                    )
                                    val nowData = emptyList<Any>()
                                    val json = Gson().toJson(nowData)
                                    intent.putExtra("json", json)
                                    intent.putExtra("date", mCurrentDate)
                                    startActivity(intent)

                                }
                                "allergy" -> {
                                    val intent = Intent(
                                        getContext(),
                                        AllergyNewActivity::class.java
                                    )
                                    startActivity(intent)
                                }
                                else -> {
                                    // A detail request plus an element refetch; when the new
                                    // detail lands, its observer starts both element requests
                                    // again, so the elements are rebuilt for the new index too.
                                    mCurrentIndexCode = indexCode
                                    mViewModel.getIndexDetailData(
                                        mCurrentSelectCityLocationCode,
                                        indexCode
                                    )
                                    getIndexElementData()
                                }
                            }
                        }
                    }
                }
            }
        }

        // The location dialog gets a mutable copy of the collected cities, the home city code and
        // the code currently selected.
        mDatabind.locationParentLl.setOnClickListener {
            val collectCity = DataObserver.collectCity
            if (!ClickUtils.isFastClick()) {
                ShowIndexLocationDialogBottom.showDialog(
                    mCityCodeFromHome,
                    mCurrentSelectCityLocationCode, this@IndexDetailActivity, collectCity.toMutableList()
                ) { indexLocationCode: String, locationName: String, cityBean: CityBean ->

                    //定位城市显示定位图标
                    if (cityBean.isLocation) {
                        mDatabind.indexDetailLocationIv.visibility = View.VISIBLE
                    } else {
                        mDatabind.indexDetailLocationIv.visibility = View.GONE
                    }

                    // The picked city replaces all current city state, and both success flags are
                    // cleared, so elements are built only after both requests succeed for the new
                    // location.
                    mCurrentCityBean = cityBean
                    mCurrentLocationName = WidgetHelper.handleCityName(locationName)
                    mCurrentSelectCityLocationCode = indexLocationCode
                    mIsGetNinetyWeatherSuccess = false
                    mIsGetSunRiseSetSuccess = false
                    ShowIndexLocationDialogBottom.hideDialog()
                    //更新指数相对应地指标数据
                    mCurrentIndexCode?.run {
                        // indexLocationCode is the same value just stored in
                        // mCurrentSelectCityLocationCode, so the detail and the other requests all
                        // target the new city.
                        mViewModel.getIndexDetailData(indexLocationCode, this)
                    }
                    //更新指数天气元素
                    getIndexElementData()

                    //更新限行数据
                    getTrafficControlData()

                    //更新指数列表数据
                    mViewModel.getIndexListData(
                        mCurrentSelectCityLocationCode,
                        UserCache.userInfo?.userId ?: ""
                    )

                }
            }

        }

        // Share does nothing on a fast click or when getUserIdCheck returns null; otherwise it
        // captures indexDetailRoot as a bitmap, records the share event and shares the image.
        mDatabind.indexDetailShareIv.onClick {
            if (!ClickUtils.isFastClick()) {
                if (getUserIdCheck() == null) {
                    return@onClick
                }
                val bitmap = BitmapUtils.viewToBitmap(mDatabind.indexDetailRoot, 0)
                setEvent(
                    "share_button_click",
                    "indexdata"
                )
                this@IndexDetailActivity.shareImage(bitmap, true)
            }

        }

    }

    /**
     * Initial load: the detail (only when the code is present), the type list (with an empty user
     * id when no user is cached) and the traffic data.
     */
    override fun initData() {
        mCurrentIndexCode?.let { mViewModel.getIndexDetailData(mCurrentSelectCityLocationCode, it) }
        mViewModel.getIndexListData(
            mCurrentSelectCityLocationCode,
            UserCache.userInfo?.userId ?: ""
        )

        getTrafficControlData()
    }

    /**
     * Starts both element requests without clearing the success flags. After a day switch, either
     * response alone can therefore rebuild the elements, using the other request's cached bean
     * from earlier.
     */
    fun getIndexElementData() {
        //获取九十天预报数据
        getNinetyForecastBean()
        //获取日出日落等指数其他元素的数据
        getSunRiseSunSetTime()
    }


    /**
     * 获取精准指数天气相关元素的数据
     */
    private fun getNinetyForecastBean() {
        // The request is keyed by the area code that LocationManager derives from the selected
        // location code.
        Mlog.defaultApi().getNintyForecastBean(
            LocationManager.getAreaCode(mCurrentSelectCityLocationCode)
        ).enqueue(object : Callback<NintyForecastBean> {
            override fun onResponse(
                call: Call<NintyForecastBean>,
                response: Response<NintyForecastBean>,
            ) {
                // A null body or a non-zero status stops here, with nothing published and the flag
                // left unchanged.
                mNinetyForecastBean = response.body()
                mNinetyForecastBean?.let { indexBean ->
                    if (indexBean.status == 0) {
                        // Once set, this flag stays true until the city changes, so later
                        // fetches from either side go on to rebuild elements.
                        mIsGetNinetyWeatherSuccess = true
                        //已经获取到数据
                        if (mIsGetSunRiseSetSuccess) {
                            // This side fetches air quality only when sunrise/sunset has already
                            // succeeded; otherwise the sunrise side builds the list once its own
                            // response arrives.
                            Mlog.defaultApi().getAirQualityFifteenForecastBean(
                                LocationManager.getAreaCode(mCurrentSelectCityLocationCode)
                            ).enqueue(object : Callback<AirQualityFifteenForecastBean> {
                                override fun onResponse(
                                    call: Call<AirQualityFifteenForecastBean>,
                                    response1: Response<AirQualityFifteenForecastBean>,
                                ) {
                                    val airQualityFifteenForecastBean = response1.body()
                                    // The builder receives a day number of mDayIndex + 1, so the
                                    // first chip passes 1.
                                    mViewModel.mIndexElementListDataLD.value =
                                        IndexWeatherElementDataManager.getIndexWeatherElementEveryDay(
                                            mDayIndex + 1,
                                            mCurrentIndexCode,
                                            mSunRiseSetBean,
                                            mNinetyForecastBean,
                                            mIndexDetailData,
                                            mCurrentCityBean
                                        )

                                    // The air-quality series is read at mDayIndex + 1; with
                                    // mDayIndex 2 the fourth value is used.
                                    val pollutionList: List<Int>? =
                                        airQualityFifteenForecastBean?.result?.aqiSeries
                                    // A null body, result or series leaves the value null, and the
                                    // air element keeps the text the builder gave it.
                                    val mCurrentDayHeight: Int? = pollutionList?.get(mDayIndex + 1)

                                    // Setting value has already handed the list to the observer;
                                    // the air description is then written into those same element
                                    // objects.
                                    val indexElementList = mViewModel.mIndexElementListDataLD.value
                                    indexElementList?.forEach { element ->
                                        if (element.elementCode == "air") {
                                            mCurrentDayHeight?.let {
                                                element.elementDescribe =
                                                    WeatherInfoManagerUtil.setAqitext(it).toString()
                                            }
                                        }
                                    }

                                }

                                // When air quality fails, the element list is still published,
                                // only without the air text.
                                override fun onFailure(
                                    call: Call<AirQualityFifteenForecastBean>,
                                    t: Throwable,
                                ) {
                                    t.printStackTrace()
                                    mViewModel.mIndexElementListDataLD.value =
                                        IndexWeatherElementDataManager.getIndexWeatherElementEveryDay(
                                            mDayIndex + 1,
                                            mCurrentIndexCode,
                                            mSunRiseSetBean,
                                            mNinetyForecastBean,
                                            mIndexDetailData,
                                            mCurrentCityBean
                                        )
                                }

                            })
                        }
                    }
                }
            }

            // A failed ninety-day request is only logged; the flag keeps its previous value, so no
            // list is built from this side.
            override fun onFailure(call: Call<NintyForecastBean>, t: Throwable) {
                t.printStackTrace()
            }

        })
    }

    /**
     * 获取日出日落相关自然属性元素的数据
     */
    private fun getSunRiseSunSetTime() {

        var mCurrentCity = mCurrentSelectCityLocationCode
        mCurrentCity = mCurrentCity.replace("WTX_CH", "")

        // The "long" argument is passed through to getSunRiseSet as it is.
        Mlog.defaultApi().getSunRiseSet(
            LocationManager.getAreaCode(mCurrentSelectCityLocationCode), "long"
        ).enqueue(object : BaseCallback<UncheckedResult<SunRiseSetBean.ResultBean>?>() {

            // BaseCallback delivers the parsed body directly, which may be null.
            override fun onResponse(body: UncheckedResult<SunRiseSetBean.ResultBean>?) {
                try {
                    mSunRiseSetBean = body?.result
                    // All three series must be non-empty; otherwise the bean is still cached but
                    // the flag stays unchanged and nothing is built.
                    if (mSunRiseSetBean?.daySeries.isNullOrEmpty() || mSunRiseSetBean?.sunsetSeries.isNullOrEmpty() || mSunRiseSetBean?.sunriseSeries.isNullOrEmpty()) {
                        return
                    } else {
                        mIsGetSunRiseSetSuccess = true
                        // Unlike the ninety-day side, this side always fetches air quality after
                        // it succeeds and builds the list only when the ninety-day flag is set.
                        Mlog.defaultApi().getAirQualityFifteenForecastBean(
                            LocationManager.getAreaCode(mCurrentSelectCityLocationCode)
                        ).enqueue(object : Callback<AirQualityFifteenForecastBean> {
                            override fun onResponse(
                                call: Call<AirQualityFifteenForecastBean>,
                                response1: Response<AirQualityFifteenForecastBean>,
                            ) {
                                val airQualityFifteenForecastBean = response1.body()
                                // When the ninety-day data is not ready yet, no list is built
                                // here, and the air text below goes into whatever list the
                                // LiveData already holds.
                                if (mIsGetNinetyWeatherSuccess) {
                                    mViewModel.mIndexElementListDataLD.value =
                                        IndexWeatherElementDataManager.getIndexWeatherElementEveryDay(
                                            mDayIndex + 1,
                                            mCurrentIndexCode,
                                            mSunRiseSetBean,
                                            mNinetyForecastBean,
                                            mIndexDetailData,
                                            mCurrentCityBean
                                        )
                                }
                                val pollutionList: List<Int>? =
                                    airQualityFifteenForecastBean?.result?.aqiSeries
                                // The same offset as the ninety-day path applies: position
                                // mDayIndex + 1 of aqiSeries.
                                val mCurrentDayHeight: Int? = pollutionList?.get(mDayIndex + 1)
                                val indexElementList = mViewModel.mIndexElementListDataLD.value
                                indexElementList?.forEach { element ->
                                    if (element.elementCode == "air") {
                                        mCurrentDayHeight?.let {
                                            element.elementDescribe =
                                                WeatherInfoManagerUtil.setAqitext(it).toString()
                                        }
                                    }
                                }

                            }

                            // On failure the list is built without air text, but only if the
                            // ninety-day data is already in.
                            override fun onFailure(
                                call: Call<AirQualityFifteenForecastBean>,
                                t: Throwable,
                            ) {
                                t.printStackTrace()
                                if (mIsGetNinetyWeatherSuccess) {
                                    mViewModel.mIndexElementListDataLD.value =
                                        IndexWeatherElementDataManager.getIndexWeatherElementEveryDay(
                                            mDayIndex + 1,
                                            mCurrentIndexCode,
                                            mSunRiseSetBean,
                                            mNinetyForecastBean,
                                            mIndexDetailData,
                                            mCurrentCityBean
                                        )
                                }
                            }

                        })
                    }
                } catch (e: Exception) {
                    // The catch covers only exceptions thrown while this handler runs, not the
                    // nested air-quality callbacks, which run later.
                    e.printStackTrace()
                }
            }

        })

    }

    /**
     *请求限行限号数据
     */
    fun getTrafficControlData() {
        // The result comes back through mTrafficControlLD, which setObserver passes to
        // setTravelControlData.
        mViewModel.getTrafficControlData(
            LocationManager.getAreaCode(mCurrentSelectCityLocationCode)
        )
    }

    /**
     *设置限行限号数据
     */
    private fun setTravelControlData(
        resultBean: TravelRestrictionsBean.ResultBean?,
    ) {

        // The result is wrapped even when it is null, so mTrafficControlData always holds
        // serialized JSON after a response.
        val travelRestrictionsBean = TravelRestrictionsBean().apply {
            result = resultBean
        }
        //转JSON
        mTrafficControlData = JsonUtils.toJson(travelRestrictionsBean)
        //获取是否要展示指数限行
        val trafficControlDaySeries = resultBean?.limitSeries?.getOrNull(mDayIndex + 1)
        // The series is read at mDayIndex + 1 only when traffic data arrives, not on a day tap;
        // getOrNull gives null when the series is too short or missing.
        log("设置限行数据：$trafficControlDaySeries")
        //两位字符、D、S 视为限行，W 及其他视为不限行
        mIsTrafficControl = when {
            // For example, an entry "13" is restricted because it has length 2, "d" and "s" are
            // restricted regardless of case, and "W", any other value or null are not.
            trafficControlDaySeries?.length == 2 -> true
            trafficControlDaySeries.equals("D", true) -> true
            trafficControlDaySeries.equals("S", true) -> true
            trafficControlDaySeries.equals("W", true) -> false
            else -> false
        }
    }

}
