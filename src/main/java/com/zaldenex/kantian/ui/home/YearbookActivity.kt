/*
 * Shows the yearbook screen, which has a national-extremes pager, a local-station pager and an
 * exception-weather list with a details table, all inside one scroll view. YearbookVM posts data
 * through LiveData into setChinaData, setLocalData and the two exception setters. loadData
 * requests the yearbook for cityCode and the details for the selected exception type. The city
 * comes from the intent in processIntent or from the address picker, and both paths go through
 * setPagerLocalData, which stores the names and reloads. Scrolling runs updateAdsorb, which moves
 * tabLayout and twoMenu between their in-page holders and topMenuLayout and keeps the China/local
 * tabs in step with the scroll position, coordinated by scrollingCheck and checkScroll.
 */
package com.zaldenex.kantian.ui.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider
import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.zaldenex.kantian.adapter.YearbookExceptionAdapter
import com.zaldenex.kantian.adapter.YearbookExceptionDetailsAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.ExceptionWeatherBean
import com.zaldenex.kantian.bean.ExceptionWeatherDetailsBean
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.bean.YearbookChinaBean
import com.zaldenex.kantian.bean.YearbookLocalBean
import com.zaldenex.kantian.bean.enums.WeatherType
import com.zaldenex.kantian.databinding.ActivityYearbookBinding
import com.zaldenex.kantian.databinding.DialogBuyVipAlertBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.createDescDialogNew
import com.zaldenex.kantian.ext.createDescDialogYearBookLocal
import com.zaldenex.kantian.ext.createDialog
import com.zaldenex.kantian.ext.createTextCommonDialog
import com.zaldenex.kantian.ext.formatTime
import com.zaldenex.kantian.ext.move
import com.zaldenex.kantian.ext.onClicked
import com.zaldenex.kantian.ext.range
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.ext.setInvisible
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.ui.home.vm.YearbookVM
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.view.SendVipSuccessDialog
import com.zaldenex.kantian.view.YearbookCityPicker
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dimen
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick
import com.zaldenex.kantian.R

/**
 * 年鉴页面：全国极值数据、本地数据与异常天气
 */
class YearbookActivity : BaseMvvmActivity<YearbookVM, ActivityYearbookBinding>() {

    /**
     * Each dialog is created on first use and kept here, so later taps reuse it and onDestroy can
     * dismiss whichever ones exist.
     */
    private var functionDescDialog: AlertDialog? = null
    private var chinaDataDescDialog: AlertDialog? = null
    private var localDataDescDialog: AlertDialog? = null
    private var buyVipAlertDialog: AlertDialog? = null

    /**
     * Set only by updateUserStatus, and true only in the last of the four checkUserVip callbacks.
     * While it is false, updateAdsorb never pins twoMenu and clears scrollingCheck instead.
     */
    private var isShowVip = false
    /**
     * Set by updateAdsorb just before it checks a tab itself, so the tab listener skips its
     * scroll-to. The listener clears it once the scroll view is no longer scrolling.
     */
    private var scrollingCheck = false
    /**
     * Set when a tab tap starts a programmatic scroll and cleared 200 ms later. While it is set,
     * updateAdsorb leaves the checked tab alone, so the scroll caused by the tap cannot flip the
     * selection back.
     */
    private var checkScroll = false

    /**
     * selectedPosition on this adapter is the current exception type. loadData,
     * loadExceptionDetail and setExceptionWeatherDetailsData all read it.
     */
    private val exceptionAdapter by lazy { YearbookExceptionAdapter() }
    private val exceptionDetailsAdapter by lazy { YearbookExceptionDetailsAdapter() }
    /**
     * Starts as the current city's code and is replaced by processIntent or by a picked county
     * code. Every loadData call uses the value held at that moment.
     */
    private var cityCode = DataObserver.currentCity.cityCode
    /**
     * Runs delayed UI work on the main looper; onDestroy removes all of its pending callbacks.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Built on the first tap of ivSelect. Because it is lazy, setPickerData reads pickerType only
     * once, and a later change to pickerType does not reload the picker's file.
     */
    private val addressPicker by lazy {
        YearbookCityPicker(this, YearbookAddressPickerListener(this)).apply {
            setPickerData(this)
        }
    }

    /**
     * Points the picker at one of two asset JSON files. A pickerType of 0 picks
     * city_yearbook.json, and any other value picks yearbook_station.json. The parser maps code,
     * name and children at province and city level, and code and shortName at county level. The
     * file is read synchronously and its parsed list is handed to onAddressReceived through the
     * loader callback. Two listeners are then attached: linkage changes record the last wheel
     * selection, and a confirmed pick stores the county code and reloads the local pager.
     */
    internal fun setPickerData(picker: YearbookCityPicker) {
        val path = if (mViewModel.pickerType == 0) "city_yearbook.json" else "yearbook_station.json"

        val provinceCodeField = "code"
        val provinceNameField = "name"
        val provinceChildField = "children"

        val cityCodeField = "code"
        val cityNameField = "name"
        val cityChildField = "children"

        val countyCodeField = "code"
        val countyNameField = "shortName"

        // Initial province index, passed to both setAddressMode and the AddressProvider below.
        val provincePosition: Int = 0

        val jsonParser = AddressJsonParser.Builder()
                .provinceCodeField(provinceCodeField)
                .provinceNameField(provinceNameField)
                .provinceChildField(provinceChildField)
                .cityCodeField(cityCodeField)
                .cityNameField(cityNameField)
                .cityChildField(cityChildField)
                .countyCodeField(countyCodeField)
                .countyNameField(countyNameField)
                .build()

        picker.setAddressMode(path, provincePosition, jsonParser)

        log("setPickerData lastProv=${lastProv?.name}  lastCity=${lastCity?.name}")

        // Stays empty when the asset cannot be read, because loadFromAssets returns an empty
        // string on IOException; the parser is then never called.
        var list = listOf<ProvinceEntity>()
        val json = loadFromAssets(path)
        if (json.isNotEmpty()) {
            list = jsonParser.parseData(json)
        }
        // The callback ignores what the loader produces and passes in the list parsed above.
        AssetAddressLoader(this, path).loadJson(
                {
                    picker.onAddressReceived(list)
                }, jsonParser)

        // Wraps whatever the first wheel currently holds; the cast assumes those entries are
        // ProvinceEntity objects.
        picker.wheelLayout.setData(AddressProvider(picker.firstWheelView.data as MutableList<ProvinceEntity>, provincePosition))

        // All three nulls mean the picker opens with no preset selection.
        picker.setDefaultValue(null, null, null)

        // These fire on every wheel change, before the user confirms. The as? casts leave a field
        // null when an item is not of the expected entity type.
        picker.wheelLayout.setOnLinkageSelectedListener { first, second, third ->
            lastProv = first as? ProvinceEntity
            lastCity = second as? CityEntity
            lastDist = third as? CountyEntity
        }
        picker.setOnAddressPickedListener { province, city, county ->
            val dist = DataObserver.popular_cities_list.firstOrNull {
                it.district == county.name
            }
            val shortName = dist?.district ?: county.name
            // Must be stored before setPagerLocalData, because that call decides ivCurr via
            // isLocation(cityCode) and then calls loadData with it.
            cityCode = county.code
            setPagerLocalData(province.name, city.name, shortName)
            log("setOnLinkagePickedListener province=${province.name}  city=${city.name}  county=${county.name}")
        }
    }
    /** 从 assets 目录读取文件 */
    private fun loadFromAssets(path: String): String {
        // Reads the file line by line and appends each line without its line break. The use block
        // closes the reader whether the read finishes or throws.
        try {
            BufferedReader(InputStreamReader(getContext().assets.open(path)))
                    .use { reader ->
                        val builder = StringBuilder()
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            builder.append(line)
                        }
                        // Returns from loadFromAssets directly out of the use block.
                        return builder.toString()
                    }
        } catch (ignore: IOException) {
        }
        // Reached only when opening or reading the asset throws IOException. Callers treat the
        // empty string as no data.
        return ""
    }

    /**
     * Names last shown in the local pager; only setPagerLocalData writes them.
     */
    private var currProv = ""
    private var currCity = ""
    private var currDist = ""
    /**
     * Last wheel selection, updated on each linkage change and logged when setPickerData runs.
     */
    internal var lastProv: ProvinceEntity? = null
    internal var lastCity: CityEntity? = null
    internal var lastDist: CountyEntity? = null

    /**
     * Sets up the title bar so that, once scrolled, it shows white text on a dark background, and
     * otherwise shows transparent text. It labels the local temperature rows with the year name,
     * then sets up the tabs, pull-to-refresh, the exception lists and the VIP-dependent views.
     */
    override fun initView() {
        mDatabind.titleLayout.apply {
            setTitleLayout(this)
            setImmersionStatusBar(this)
            setStatusBarDarkText(true)
            scrollTheme.setBackgroundColor(Color.parseColor("#0A1624"))
            scrollTheme.setTextColor(Color.WHITE)
            normalTheme.setTextColor(Color.TRANSPARENT)
        }

        mDatabind.pagerLocal.apply {
            tvMaxTempKey.text = mViewModel.getYearName() + "最高气温"
            tvMinTempKey.text = mViewModel.getYearName() + "最低气温"
        }

        initTabLayout()
        initRefreshLayout()
        initExceptionWeather()
        updateUserStatus()
    }

    override fun setObserver() {
        // Reloads only on a true value, that is, when the network connection comes back.
        DataObserver.networkConnectLiveData.observe(this) {
            if (it) {
                loadData()
            }
        }

        // Login, VIP purchase and logout all re-run updateUserStatus, so the panels and tab images
        // follow the user's VIP state.
        DataObserver.loginLiveData.observe(this) { updateUserStatus() }

        DataObserver.bugVipData.observe(this) {
            updateUserStatus()
        }
        DataObserver.logoutLiveData.observe(this) {
            updateUserStatus()
        }

        // Ends the pull-to-refresh header using the value the view model posts for the load.
        mViewModel.yearbookResultLiveData.observe(this) {
            mDatabind.refreshLayout.finishRefresh(it)
        }

        // A value of 44 hides both local panels and the exception pager and shows localEmptyData.
        // Any other value shows the panel that matches isVIP, and a missing userInfo counts as
        // non-VIP.
        mViewModel.emptyDataLiveData.observe(this) {
            val isVip = DataObserver.userInfo?.isVIP ?: false
            mDatabind.pagerLocal.apply {
                llLocalVip.setVisible(it != 44 && isVip)
                llLocalNoVip.setVisible(it != 44 && !isVip)
                localEmptyData.setVisible(it == 44 && true)
            }
            mDatabind.pagerException.setVisible(it != 44 && isVip)
        }

        mViewModel.yearbookChinaLiveData.observe(this) {
            setChinaData(it)
        }

        mViewModel.yearbookLocalLiveData.observe(this) {
            setLocalData(it)
        }

        mViewModel.exceptionWeatherLiveData.observe(this) {
            setExceptionWeatherData(it)
        }

        mViewModel.exceptionWeatherDetailsLiveData.observe(this) {
            setExceptionWeatherDetailsData(it)
        }
    }

    override fun setListener() {
        mDatabind.apply {
            // Ignores fast repeat taps and calls for which getUserIdCheck gives null. While
            // pinned, tabLayout and twoMenu sit in topMenuLayout, outside rootChild. A snapshot of
            // each is therefore painted as the background of its empty in-page holder, so the
            // captured bitmap still shows them. The backgrounds are cleared right after the
            // capture.
            titleLayout.setMenuListener {
                if (ClickUtils.isFastClick()) return@setMenuListener
                if (getUserIdCheck() == null) return@setMenuListener

                // An index other than -1 means the view is currently pinned in topMenuLayout,
                // which leaves its in-page holder empty.
                if (topMenuLayout.indexOfChild(tabLayout) != -1) {
                    oneMenuLayout.background = BitmapDrawable(resources, BitmapUtils.viewToBitmap(tabLayout))
                }
                if (topMenuLayout.indexOfChild(twoMenu) != -1) {
                    twoMenuLayout.background = BitmapDrawable(resources, BitmapUtils.viewToBitmap(twoMenu))
                }

                val bitmap = BitmapUtils.viewToBitmap(rootChild)
                oneMenuLayout.background = null
                twoMenuLayout.background = null

                setEvent("share_button_click", "yeardata")
                shareImage(bitmap)
            }
            // Every scroll change re-evaluates both pinned bars and which tab is checked.
            scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                updateAdsorb()
            }
            // Toggles the details list between partial and full. getShowAll is read before the
            // flip, so isShowAll holds the old state. Collapsing pins twoMenu at once and sets the
            // label to 展示更多. Expanding shows 收起 and re-checks pinning through updateAdsorb after
            // 200 ms instead of immediately.
            tvExceptionMore.onClick {
                exceptionDetailsAdapter.apply {
                    val isShowAll = getShowAll()
                    setShowAll(!isShowAll)
                    mDatabind.tvExceptionMore.text = if (isShowAll) "展示更多" else "收起"
                    if (isShowAll) {
                        setAdsorbViewTwo(true)
                    } else {
                        handler.postDelayed({
                            updateAdsorb()
                        }, 200L)
                    }
                }
            }
            // Only a tap on a different position does work: it stores the position, rebuilds the
            // header texts for that WeatherType and requests its details. A tap on the selected
            // item does nothing.
            exceptionAdapter.setOnItemClickListener { _, _, position ->
                if (exceptionAdapter.selectedPosition != position) {
                    exceptionAdapter.selectedPosition = position
                    updateExceptionText(position, WeatherType.withType(position))
                    loadExceptionDetail(position)
                }
            }
            pagerLocal.apply {
                // Swaps the VIP description image to the one the view model returns for the
                // checked radio button.
                rgVipDesc.onCheckedChange { _, checkedId ->
                    pagerLocal.ivVipDesc.setImageResource(mViewModel.getVipDescImg(checkedId))
                }
                // Opens the purchase flow and records the same show event through both analytics
                // calls, with source yearbook_local.
                ivVipOpen.onClick {
                    openBuyVipV2(true)
                    MobclickAgentUtil.Event(getContext(), "member_window_show", "yearbook_local")
                    setEvent("vip_page_show", "yearbook_local")
                }
            }
            tvFunctionDesc.onClick {
                showFunctionDescDialog()
            }
            pagerChina.tvDataDesc.onClick {
                showChinaDataDescDialog()
            }
            pagerChina.ivSelectYear.onClicked {
                showSelectYear()
            }
            pagerLocal.tvDataDesc.onClick {
                showLocalDataDescDialog()
            }
            // The first tap builds the lazy picker, which reads its asset file at that point.
            pagerLocal.ivSelect.onClick {
                addressPicker.show()
            }
        }
    }

    override fun initData() {
        processIntent()
    }

    /**
     * Looks for a collected city whose code equals the intent's cityCode extra and falls back to
     * the current city. It then derives a city line and a district line. When city and dist are
     * equal, it first splits cityName on a space or comma (district first, city second). If they
     * are still equal, it strips any prefix up to 省 and splits after 市. For example, with both
     * equal to 浙江省杭州市西湖区 and no separator, the result is city 杭州市 and district 西湖区.
     */
    private fun processIntent() {
        var searchCity =
                DataObserver.collectCity.firstOrNull { it.cityCode == intent.getStringExtra("cityCode") }
        if (searchCity == null) {
            searchCity = DataObserver.currentCity
        }
        var cityName = searchCity.city
        var shortName = searchCity.dist
        if (cityName == shortName) {
            if (searchCity.cityName.contains(" ")) {
                // The contains check guarantees at least two parts, so list[1] exists. If both a
                // space and a comma are present, the comma split runs second and wins.
                val list = searchCity.cityName.split(" ")
                shortName = list[0]
                cityName = list[1]
            }
            if (searchCity.cityName.contains(",")) {
                val list = searchCity.cityName.split(",")
                shortName = list[0]
                cityName = list[1]
            }
        }

        LogUtil.d("=========city.cityName=${searchCity.cityName} shortName=$shortName cityName=$cityName")

        // Runs only when the separator splits left both names equal.
        if (cityName == shortName) {
            if (cityName.contains("省")) {
                cityName = cityName.substringAfter("省")
            }
            // Everything up to and including 市 becomes the city, and the rest becomes the
            // district, which may be empty. For example, 杭州市 gives city 杭州市 and an empty district,
            // so the two now differ.
            val commaP = cityName.indexOf("市")
            if (commaP != -1) {
                val city = cityName.substring(0, commaP + 1)
                val name = cityName.substring(commaP + 1)
                cityName = city
                shortName = name
            }
        }
        // Leaves the city line blank rather than show the same name on both lines.
        if (cityName == shortName) {
            cityName = ""
        }

        // Set before setPagerLocalData, because that call checks isLocation(cityCode) and loads
        // data.
        cityCode = searchCity.cityCode
        setPagerLocalData(searchCity.prov, cityName, shortName)
    }


    /**
     * Stores and displays the names, shows ivCurr only when cityCode belongs to the located city,
     * and reloads all data for cityCode.
     */
    private fun setPagerLocalData(
        prov: String,
        city: String,
        dist: String
    ) {
        currProv = prov
        currCity = city
        currDist = dist

        mDatabind.pagerLocal.apply {
            tvDist.text = dist
            tvCity.text = city
            ivCurr.setVisible(isLocation(cityCode))
        }

        loadData()
    }

    /**
     * Returns true only when the first collected city is flagged as the location and has this
     * code. An empty list or a first entry that is not the location gives false.
     */
    private fun isLocation(cityCode: String): Boolean {
        val first = DataObserver.collectCity.getOrNull(0)
        if(first?.isLocation == true){
            return first.cityCode == cityCode
        }else return false
    }

    /**
     * Starts on the China tab. A tap that was not caused by updateAdsorb scrolls to that section.
     * China goes to the height of rvTop minus the title bottom, and local goes to the top of
     * pagerLocal minus the tab and title heights, so the section lands just under the pinned bars.
     */
    private fun initTabLayout() {
        mDatabind.tabLayout.check(R.id.tab_china)
        mDatabind.tabLayout.onCheckedChange { group, checkedId ->
            if (!scrollingCheck) {
                checkScroll = true //点击切换的时候不响应滑动切换的结果
                when (checkedId) {
                    // This equals the pin boundary used in updateAdsorb, so the tab bar ends up
                    // pinned after this scroll.
                    R.id.tab_china -> mDatabind.scrollView.scrollTo(0, mDatabind.rvTop.height - mDatabind.titleLayout.bottom)
                    R.id.tab_local -> {
                        val top = mDatabind.tabLayout.height + mDatabind.titleLayout.height
                        val pagerLocalY = mDatabind.pagerLocal.root.top - top
                        mDatabind.scrollView.scrollTo(0, pagerLocalY)
                    }
                }
                // Releases the lock 200 ms later; until then updateAdsorb does not change which
                // tab is checked.
                handler.postDelayed({
                    checkScroll = false
                }, 200L)
            }
            // Clears the flag only when the scroll view is idle; during an ongoing scroll the flag
            // stays set.
            if (!mDatabind.scrollView.isScrolling) {
                scrollingCheck = false
            }
        }
    }

    /**
     * Reused buffer for getLocationInWindow, so no array is allocated per scroll event.
     */
    private val arrTwo = IntArray(2)


    /**
     * Pins tabLayout once scrollY reaches the boundary, which is rvTop's height minus the title
     * bottom. With rvTop at 600 px and the title bottom at 200 px, a scrollY of 399 leaves it in
     * place and 400 pins it. For VIP users, twoMenu is pinned while its holder's window Y is above
     * titleBottom (title bottom plus tab height). Unless a tab tap is still scrolling, the method
     * then checks China while scrollY is below pagerLocal's top minus titleBottom, and checks
     * local otherwise.
     */
    private fun updateAdsorb() {
        mDatabind.twoMenuLayout.getLocationInWindow(arrTwo)

        val scrollTemp = mDatabind.scrollView.scrollY
        val titleHeight = mDatabind.titleLayout.bottom
        val tabHeight = mDatabind.tabLayout.height
        val titleBottom = titleHeight + tabHeight

        val boundary = mDatabind.rvTop.height - titleHeight
        val tabLayoutY = arrTwo[1]
        // A positive value means the holder's top has passed under the title and tab bars. For
        // example, a titleBottom of 300 and a holder Y of 280 give 20.
        val scrollTotal = titleBottom - tabLayoutY
        if (scrollTemp < boundary) {//悬浮中置顶
            setAdsorbViewOne(false)
        } else {//吸顶置顶
            if (scrollTemp.range(boundary, tabLayoutY - tabHeight)) {
                setAdsorbViewOne(true)
            } else {
                setAdsorbViewOne(true)
            }
        }
        if (isShowVip) {
            setAdsorbViewTwo(scrollTotal > 0)
        } else {
            scrollingCheck = false
        }
        if(!checkScroll){
            // Each tab is checked directly and the other is unchecked. scrollingCheck is raised
            // first so the group listener does not scroll in response.
            if(scrollTemp < mDatabind.pagerLocal.root.top - titleBottom){
                if(!mDatabind.tabChina.isChecked){
                    scrollingCheck = true
                    mDatabind.tabChina.isChecked = true
                    mDatabind.tabLocal.isChecked = false
                }
            }else{
                if(!mDatabind.tabLocal.isChecked){
                    scrollingCheck = true
                    mDatabind.tabLocal.isChecked = true
                    mDatabind.tabChina.isChecked = false
                }
            }
        }
    }

    /**
     * Passes four callbacks to checkUserVip. The first three hide the exception pager, the city
     * selector and the VIP panel, and show the non-VIP panel unless emptyDataLiveData is 44. The
     * first two use the open images and the third uses the keep images. The fourth sets isShowVip
     * and shows the selector. Unless the value is 44, it also shows the exception pager and the
     * VIP panel. checkUserVip decides which callback runs.
     */
    private fun updateUserStatus() {
        mDatabind.apply {
            DataObserver.checkUserVip(
                {
                    isShowVip = false
                    pagerException.setVisible(false)
                    pagerLocal.apply {
                        ivSelect.setVisible(false)
                        llLocalVip.setVisible(false)
                        llLocalNoVip.setVisible(mViewModel.emptyDataLiveData.value != 44)
                    }
                    ivTabVip.setImageResource(R.drawable.yearbook_tab_vip_open)
                    pagerLocal.ivLocalTab.setImageResource(R.drawable.yearbook_local_img_vip_open)
                    pagerLocal.ivVipOpen.setImageResource(R.drawable.yearbook_local_btn_vip_open)
                },
                {
                    isShowVip = false
                    pagerException.setVisible(false)
                    pagerLocal.apply {
                        ivSelect.setVisible(false)
                        llLocalVip.setVisible(false)
                        llLocalNoVip.setVisible(mViewModel.emptyDataLiveData.value != 44)
                    }
                    ivTabVip.setImageResource(R.drawable.yearbook_tab_vip_open)
                    pagerLocal.ivLocalTab.setImageResource(R.drawable.yearbook_local_img_vip_open)
                    pagerLocal.ivVipOpen.setImageResource(R.drawable.yearbook_local_btn_vip_open)
                },
                {
                    isShowVip = false
                    pagerException.setVisible(false)
                    pagerLocal.apply {
                        ivSelect.setVisible(false)
                        llLocalVip.setVisible(false)
                        llLocalNoVip.setVisible(mViewModel.emptyDataLiveData.value != 44)
                    }
                    ivTabVip.setImageResource(R.drawable.yearbook_tab_vip_keep)
                    pagerLocal.ivLocalTab.setImageResource(R.drawable.yearbook_local_img_vip_keep)
                    pagerLocal.ivVipOpen.setImageResource(R.drawable.yearbook_local_btn_vip_keep)
                },
                {
                    isShowVip = true
                    pagerException.setVisible(mViewModel.emptyDataLiveData.value != 44)
                    pagerLocal.apply {
                        ivSelect.setVisible(true)
                        llLocalVip.setVisible(mViewModel.emptyDataLiveData.value != 44)
                        llLocalNoVip.setVisible(false)
                    }
                    ivTabVip.setImageResource(R.drawable.yearbook_tab_vip)
                    pagerLocal.ivLocalTab.setImageResource(R.drawable.yearbook_local_img_vip)
                    pagerLocal.ivVipOpen.setImageResource(R.drawable.yearbook_local_btn_vip_keep)
                }
            )
        }
    }

    /**
     * The two states call move with the holder arguments swapped. When pinned, the bar takes the
     * main background color; when back in place, it has no background.
     */
    private fun setAdsorbViewOne(adsorb: Boolean) {
        if (adsorb) {
            mDatabind.tabLayout.move(mDatabind.oneMenuLayout, mDatabind.topMenuLayout)
            mDatabind.tabLayout.setBackgroundResource(R.color.yearbook_main_bg)
        } else {
            mDatabind.tabLayout.move(mDatabind.topMenuLayout, mDatabind.oneMenuLayout)
            mDatabind.tabLayout.setBackgroundResource(0)
        }
    }

    /**
     * Keeps the reward video dialog to the first dismissal of the gift dialog while this activity
     * lives.
     */
    private var mIsShowedSendVipSuccess = false

    /**
     * setInvisible(true) and setInvisible(false) wrap the move when pinning. A pinned twoMenu
     * takes the exception background color, and a returned one becomes transparent.
     */
    private fun setAdsorbViewTwo(adsorb: Boolean) {
        if (adsorb) {
            mDatabind.twoMenu.setInvisible(true)
            mDatabind.twoMenu.move(mDatabind.twoMenuLayout, mDatabind.topMenuLayout)
            mDatabind.twoMenu.setBackgroundResource(R.color.yearbook_exception_bg)
            mDatabind.twoMenu.setInvisible(false)
        } else {
            mDatabind.twoMenu.move(mDatabind.topMenuLayout, mDatabind.twoMenuLayout)
            mDatabind.twoMenu.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Fills seven record views. Frost days, total rain and heat days pass no date, and only wind
     * and one-day rain pass a level value.
     */
    private fun setChinaData(it: YearbookChinaBean) {
        mDatabind.pagerChina.apply {
            tvTotalTitle.text = String.format("数据统计周期为%s~%s", it.start, it.end)
            yvMostWind.setData(it.extmWs.toString(),it.wsLevel,it.wsSta,it.wsProvince,it.wsDate)
            yvHighestTemp.setData(it.extmHigh.toString(),null,it.highSta,it.highProvince,it.highDate)
            yvLowestTemp.setData(it.extmLow.toString(),null,it.lowSta,it.lowProvince,it.lowDate)
            yvOneDayRain.setData(it.extmPrec,it.precLevel,it.precSta,it.precProvince,it.precDate)
            yvMostFrostDays.setData(it.maxFrozen.toString(),null,it.frozenSta,it.frozenProvince, null)
            yvMostTotalRain.setData(it.maxTotalPrec, null, it.maxTpSta, it.maxTpProvince, null)
            yvMostHighTemp.setData(it.maxHeat.toString(), null, it.heatSta, it.heatProvince, null)
        }
    }

    /**
     * Values of 999999 show as "-" through formatNum, and empty dates or dates containing 9999
     * show "-" in the month and day fields. Rows 1 to 3 of llLocalVip are hidden for abnormal data
     * as the inline notes say. Each threshold list container is shown only if at least one of its
     * items is visible after setValue.
     */
    private fun setLocalData(it: YearbookLocalBean) {
        mDatabind.pagerLocal.apply {
            tvTotalTitle2.text = String.format("数据统计周期为%s~%s", it.start, it.end)

            tvTotalRainValue.text = it.totalPrec.formatNum()
            tvMaxRainValue.text = it.maxPrec.formatNum()
            tvMaxRainMonth.text = it.maxPrecDate.formatM()
            tvMaxRainDay.text = it.maxPrecDate.formatD()

            tvFrostDaysValue.text = it.frozenDays.formatNum()
            tvFirstSnowMonth.text = it.firstSnowDate.formatM()
            tvFirstSnowDay.text = it.firstSnowDate.formatD()

            // Relabels on each load, so the labels use the year name that is current when the data
            // arrives.
            tvMaxTempKey.text = mViewModel.getYearName() + "最高气温"
            tvMaxTempValue.text = it.extmHigh.formatNum()
            tvMaxTempMonth.text = it.highDate.formatM()
            tvMaxTempDay.text = it.highDate.formatD()

            tvMinTempKey.text = mViewModel.getYearName() + "最低气温"
            tvMinTempValue.text = it.extmLow.formatNum()
            tvMinTempMonth.text = it.lowDate.formatM()
            tvMinTempDay.text = it.lowDate.formatD()

            // The getChildAt indices depend on the child order of llLocalVip in the layout.
            llLocalVip.getChildAt(1).setVisible(!(it.maxPrecDate.isEmpty() || it.maxPrecDate.contains("9999")))//最大降雨量 日期：9999 为异常数据 不展示
            llLocalVip.getChildAt(2).setVisible(!(it.frozenDays == 0 || it.frozenDays == 999999))//霜冻日 天数：999999为异常数据 不展示
            llLocalVip.getChildAt(3).setVisible(!(it.firstSnowDate.isEmpty() || it.firstSnowDate.contains("9999")))//初雪日期：9999为异常数据，不展示

            itvHighTemp00.setValue(it.high0Date.formatTempTime()) //最高气温达到0℃的日期
            itvHighTemp10.setValue(it.high10Date.formatTempTime()) //最高气温达到10℃的日期
            itvHighTemp20.setValue(it.high20Date.formatTempTime()) //最高气温达到20℃的日期
            itvHighTemp30.setValue(it.high30Date.formatTempTime()) //最高气温达到30℃的日期
            itvHighTemp35.setValue(it.high35Date.formatTempTime()) //最高气温达到35℃的日期
            itvHighTemp40.setValue(it.high40Date.formatTempTime()) //最高气温达到40℃的日期
            rlHighList.setVisible(
                listOf(
                    itvHighTemp00,
                    itvHighTemp10,
                    itvHighTemp20,
                    itvHighTemp30,
                    itvHighTemp35,
                    itvHighTemp40
                ).any { it.isVisible }
            )
            itvLowTemp2.setValue(it.below20Date.formatTempTime()) //最低气温低至-20℃以下的日期
            itvLowTemp1.setValue(it.below10Date.formatTempTime()) //最低气温低至-10℃以下的日期
            itvLowTemp00.setValue(it.low0Date.formatTempTime()) //最低气温达到0℃的日期
            itvLowTemp10.setValue(it.low10Date.formatTempTime()) //最低气温达到-10℃的日期
            itvLowTemp20.setValue(it.low20Date.formatTempTime()) //最低气温达到-20℃的日期
            itvLowTemp30.setValue(it.low30Date.formatTempTime()) //最低气温达到-30℃的日期
            itvLowTemp40.setValue(it.low40Date.formatTempTime()) //最低气温达到-40℃的日期
            rlLowList.setVisible(
                listOf(
                    itvLowTemp1,
                    itvLowTemp2,
                    itvLowTemp00,
                    itvLowTemp10,
                    itvLowTemp20,
                    itvLowTemp30,
                    itvLowTemp40
                ).any { it.isVisible }
            )
        }
    }

    /**
     * Gives null for null, empty or any string containing 9999. Otherwise it passes the value to
     * the two-argument formatTime, with MMdd as the input pattern and the given output pattern.
     */
    private fun String?.formatTime(format: String): String? {
        return if (this == null || this.contains("9999") || isEmpty()) return null
        else {
            formatTime("MMdd", format)
        }
    }

    /**
     * The result goes to setValue and may be null for missing or abnormal dates.
     */
    private fun String?.formatTempTime(): String? {
        return formatTime("MM月dd日")
    }

    /**
     * Both month and day fall back to "-" whenever formatTime gives null.
     */
    private fun String?.formatM(): String {
        return formatTime("MM") ?: "-"
    }

    private fun String?.formatD(): String {
        return formatTime("dd") ?: "-"
    }

    /**
     * 999999 is the abnormal-data marker noted in setLocalData and is shown as "-".
     */
    private fun Int.formatNum(): String {
        return if (this == 999999) "-" else toString()
    }

    /**
     * Compares exactly with 999999.0f, so only that exact float becomes "-".
     */
    private fun Float.formatNum(): String {
        return if (this == 999999.0f) "-" else toString()
    }


    /**
     * The exception types scroll horizontally without item animation, and the details list below
     * them is vertical.
     */
    private fun initExceptionWeather() {
        mDatabind.recyclerView.apply {
            adapter = exceptionAdapter
            exceptionAdapter.animationEnable = false
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        mDatabind.recyclerView2.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = exceptionDetailsAdapter
        }
    }

    /**
     * Start and end are converted from the yyyyMMdd pattern to yyyy.MM.dd for the period line.
     */
    private fun setExceptionWeatherData(it: ExceptionWeatherBean) {
        mDatabind.apply {
            exceptionAdapter.setData(it)
            val start = it.start.formatTime("yyyyMMdd", "yyyy.MM.dd")
            val end = it.end.formatTime("yyyyMMdd", "yyyy.MM.dd")
            tvTime.text = String.format("统计周期为%s~%s", start, end)
        }
    }

    /**
     * The details adapter receives the selected type along with the data. The more toggle appears
     * only with more than five dates, and the empty hint only when there are none.
     */
    private fun setExceptionWeatherDetailsData(it: ExceptionWeatherDetailsBean) {
        exceptionDetailsAdapter.setData(it, exceptionAdapter.selectedPosition)

        mDatabind.apply {
            tvExceptionMore.setVisible(it.dateSeries.size > 5)
            tvEmptyData.setVisible(it.dateSeries.isEmpty())
        }

    }

    /**
     * The empty hint uses the type's desc. Position 1 shows 日期 on the left, the type title in the
     * center and 风级 on the right. Position 5 shows only the center column, titled 日期. Every other
     * position shows 日期 on the left and the type title on the right.
     */
    private fun updateExceptionText(position: Int, type: WeatherType) {
        mDatabind.apply {
            tvEmptyData.text = "今年以来，该地暂无${type.desc}"

            tvHeadLeft.text = "日期" //左边 日期
            when (position) {
                1 -> {//中间
                    tvHeadCenter.text = type.title
                    tvHeadRight.text = "风级"
                }
                5 -> tvHeadCenter.text = "日期"
                else -> {//右边
                    tvHeadRight.text = type.title
                }
            }

            tvHeadLeft.setVisible(position != 5)
            tvHeadCenter.setVisible(position == 1 || position == 5)
            tvHeadRight.setVisible(position != 5)
        }
    }

    /**
     * Allows pull-to-refresh only, with no overscroll drag or bounce. The header may be dragged to
     * twice its trigger distance. The classic header's title size, padding and height are adjusted
     * by view id.
     */
    private fun initRefreshLayout() {
        mDatabind.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableOverScrollDrag(false)
            setEnableOverScrollBounce(false)
            setEnableHeaderTranslationContent(true)
            setPrimaryColorsId(R.color.home_refresh_header, R.color.home_refresh_text)
            setHeaderMaxDragRate(2f)
            setHeaderTriggerRate(0.6f) //触发刷新距离的百分比
            findViewById<TextView>(R.id.srl_classics_title).setTextSize(
                TypedValue.COMPLEX_UNIT_PX, dimen(R.dimen.dimen_15dp).toFloat())
            findViewById<View>(R.id.srl_classics_center)?.apply {
                val py = dimen(R.dimen.dimen_15dp)
                setPadding(paddingStart, py, paddingEnd, paddingBottom)
                layoutParams = layoutParams.apply {
                    height = dimen(R.dimen.dimen_50dp)
                }
            }
            // Each refresh turns off load-more and reloads both requests; yearbookResultLiveData
            // later ends the header animation.
            setOnRefreshListener {
                setEnableLoadMore(false)
                loadData()
            }
        }
    }

    /**
     * An open dialog is dismissed before the same kept instance is shown again; it is created only
     * on the first call.
     */
    private fun showFunctionDescDialog() {
        val desc = getContext().getString(R.string.yearbook_function_desc)
        functionDescDialog?.dismiss()
        functionDescDialog = functionDescDialog ?: createTextCommonDialog("功能介绍", desc)
        functionDescDialog?.show()
    }

    private fun showChinaDataDescDialog() {
        val desc = getContext().getString(R.string.yearbook_china_data_desc)
        chinaDataDescDialog?.dismiss()
        chinaDataDescDialog = chinaDataDescDialog ?: createDescDialogNew("数据说明", desc)
        chinaDataDescDialog?.show()
    }

    /**
     * calendar holds the picked date and gives the picker its initial value; startDate and endDate
     * bound the year wheel.
     */
    private val calendar = Calendar.getInstance()
    private val startDate = Calendar.getInstance()
    private val endDate = Calendar.getInstance()

    private var datePickerDialogMy: TimePickerView? = null

    /**
     * Guests are sent to login with request code 100, and only an explicit isVIP of false opens
     * the buy prompt. The picker is built once, with a year-only wheel running from January 1,
     * 2023 to December 31 of the view model's year. Picking a year stores it in the view model and
     * reloads.
     */
    private fun showSelectYear() {
        if (!mViewModel.isLogin()) {
            LoginActivity.enter(this, 100)
            return
        }
        if (DataObserver.userInfo?.isVIP == false) {
            showBuyVipAlert()
            return
        }

        if (datePickerDialogMy == null) {
            // mViewModel.year must parse as an integer, otherwise toInt throws here.
            val year = mViewModel.year.toInt()
            val startYear = 2023

            // Calendar months are zero-based, so 0 and 11 stand for January and December.
            startDate.set(startYear, 0, 1)
            endDate.set(year, 11, 31)
            datePickerDialogMy = TimePickerBuilder(
                this
            ) { date, v ->
                val year = date.year + 1900
                val month = date.month
                val day = date.date
                calendar.set(date.year, month, day)
                mViewModel.year = year.toString()
                loadData()
            }.setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_select_date2) { v ->
                    v.findViewById<View>(R.id.tv_finish).setOnClickListener {
                        // Finish commits through returnData, which delivers the selection to the
                        // callback above, and then closes the dialog; cancel only closes it.
                        datePickerDialogMy?.returnData()
                        datePickerDialogMy?.dismiss()
                    }
                    v.findViewById<View>(R.id.iv_cancel).setOnClickListener {
                        datePickerDialogMy?.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, false, false, false, false, false))
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .setDividerColor(Color.TRANSPARENT)
                .setGravity(Gravity.CENTER)
                .setBgColor(Color.TRANSPARENT).setTextColorCenter(-0xe5e5e6)
                .setOutSideCancelable(false)
                .setOutSideColor(Color.TRANSPARENT)
                .setContentTextSize(24)
                .setLineSpacingMultiplier(2.4f)
                .isDialog(true)
                .build()
        }
        datePickerDialogMy?.show()

        // After show, the dialog window is made full width, unpadded and centered.
        val window = datePickerDialogMy?.dialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Each call inflates a new binding
     * and dialog after dismissing any old one. The dialog cannot be cancelled by back or an
     * outside touch, so only the close or confirm buttons end it. setHorizontalFill is applied
     * after show.
     */
    private fun showBuyVipAlert() {
        if (isFinishing || isDestroyed) {
            return
        }
        val binding = binding(R.layout.dialog_buy_vip_alert) as DialogBuyVipAlertBinding
        binding.apply {
            ivClose.onClick {
                buyVipAlertDialog?.dismiss()
            }
            tvConfirm.onClick {
                buyVipAlertDialog?.dismiss()
                openBuyVipV2(true)
                MobclickAgentUtil.Event(getContext(), "member_window_show", "year_data_window_btn")
                setEvent("vip_page_show", "year_data_window_btn")
            }
        }
        buyVipAlertDialog?.dismiss()
        buyVipAlertDialog = createDialog(binding).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
            setHorizontalFill(Gravity.CENTER)
        }
    }

    private fun showLocalDataDescDialog() {
        val desc = getContext().getString(R.string.yearbook_local_data_desc)
        localDataDescDialog?.dismiss()
        localDataDescDialog = localDataDescDialog ?: createDescDialogYearBookLocal("数据说明", desc)
        localDataDescDialog?.show()
    }

    /**
     * Dismisses every kept dialog and drops pending handler posts, so no delayed updateAdsorb or
     * flag reset runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        functionDescDialog?.dismiss()
        chinaDataDescDialog?.dismiss()
        localDataDescDialog?.dismiss()
        buyVipAlertDialog?.dismiss()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Always issues both requests: the yearbook for cityCode and the details for the currently
     * selected exception type.
     */
    private fun loadData() {
        mViewModel.loadData(cityCode)
        loadExceptionDetail(exceptionAdapter.selectedPosition)
    }

    private fun loadExceptionDetail(position: Int) {
        // Maps the list position to a WeatherType and sends its type code with the city.
        mViewModel.getExceptionDetailData(cityCode, WeatherType.withType(position).type)
    }

    override fun onStart() {
        super.onStart()
        // Registration follows onStart and onStop, so sticky events posted while the screen was
        // stopped arrive on the next start.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // The sticky gift event is removed before unregistering, so it is not delivered again on
        // the next start.
        removeShowSuccessDialog()
        EventBus.getDefault().unregister(this)
    }

    /**
     * VIP购买失败时弹出激励视频弹框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent) {
        showRewardVideoDialog()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBean: UserBean?) {
        // Acts only on isVip 1. It shows the VIP panel and exception pager unless
        // emptyDataLiveData is 44, in which case localEmptyData is shown. A null event or any
        // other isVip leaves the views unchanged.
        if (userBean != null && userBean.isVip == 1) {
            val hasData = mViewModel.emptyDataLiveData.value != 44
            mDatabind.pagerLocal.llLocalVip.setVisible(hasData)
            mDatabind.pagerLocal.llLocalNoVip.setVisible(false)
            mDatabind.pagerLocal.localEmptyData.setVisible(!hasData)
            mDatabind.pagerException.setVisible(hasData)
        }
    }

    /**
     * A single instance is kept, so repeated events do not stack dialogs. It is shown only when
     * not already showing, and its dismiss listener offers the reward video once.
     */
    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null
    private fun showSendVipSuccessDialog() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(getActivity())
        }
        mSendVipSuccessDialog?.apply {
            if (!isShowing) {
                show()
                setOnDismissListener {
                    if (mIsShowedSendVipSuccess.not()) {
                        (getActivity() as BaseMvvmActivity<*, *>).showRewardVideoDialog()
                        mIsShowedSendVipSuccess = true
                    }
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess) {
        showSendVipSuccessDialog()
    }

    override fun finish() {
        super.finish()
        // Clears the sticky gift event on finish as well as in onStop.
        removeShowSuccessDialog()
    }

    /**
     * 移除粘性的赠送VIP成功事件
     */
    private fun removeShowSuccessDialog() {
        EventBus.getDefault()
                .getStickyEvent(ShowSendVipSuccess::class.java)?.let {
                    EventBus.getDefault().removeStickyEvent(it)
                }
    }

    companion object {
        /**
         * Starts the screen with no cityCode extra, so processIntent compares collected city codes
         * against null and normally falls back to the current city.
         */
        @JvmStatic
        fun enter(context: Context) {
            context.startActivity(Intent(context, YearbookActivity::class.java))
        }
    }
}
