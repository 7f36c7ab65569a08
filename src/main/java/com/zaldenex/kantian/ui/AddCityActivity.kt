/*
 * Lets the user add a city to the collected city list, either from a hot-city grid whose first
 * cell starts device location, or from a search box that merges local city matches with AMap input
 * tips. Each edit of the search text fills searchCityList from local data at once, then asks AMap
 * for tips; replies for outdated text are dropped, and onGetInputtips puts the local matches at
 * the top. Every chosen city goes through addCity, which places it after any location entry, may
 * update the push city, and calls saveAndFinish to publish collectCity to DataObserver. Location
 * results arrive through locationCallback, which is registered by startLocation and removed in
 * onFinish and onDestroy.
 */
package com.zaldenex.kantian.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.blankj.utilcode.util.KeyboardUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.CitySearchAdapter
import com.zaldenex.kantian.adapter.CityTopicAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CityCommonBean
import com.zaldenex.kantian.bean.PopularCitiesBean
import com.zaldenex.kantian.databinding.ActivityAddCityBinding
import com.zaldenex.kantian.databinding.OpenPermissionDelogBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.createDialog
import com.zaldenex.kantian.ext.openSettingLocationSource
import com.zaldenex.kantian.ext.openSettingsApplicationDetails
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.CityAddVM
import com.zaldenex.kantian.util.CityDataHelper
import com.zaldenex.kantian.util.LocationAlertHelper
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.CommonDialog
import com.zaldenex.kantian.view.Constants
import org.jetbrains.anko.sdk27.coroutines.onClick

class AddCityActivity : BaseMvvmActivity<CityAddVM, ActivityAddCityBinding>(), SearchView.OnQueryTextListener, Inputtips.InputtipsListener {

    companion object {

        /**
         * Passes isEmptyCity as an extra; when true, saving a city opens MainActivity instead of
         * only finishing.
         */
        @JvmStatic
        fun enter(context: Context, isEmptyCity:Boolean) {
            context.startActivity(Intent(context, AddCityActivity::class.java).apply {
                putExtra("isEmptyCity", isEmptyCity)
            })
        }
    }
    private var isEmptyCity: Boolean = false
    private var tempDialog: CommonDialog? = null
    private var searchTip: Tip? = null
    private var agreementDialog: AlertDialog? = null
    /**
     * These three lists come lazily from DataObserver through copy(); only collectCity is written
     * back, in saveAndFinish.
     */
    private val popularCityList by lazy { DataObserver.popular_cities_list.copy() }
    private val cityJsonList by lazy { DataObserver.commonCityList.copy()}
    private val collectCity by lazy { DataObserver.collectCity.copy() }
    /**
     * Local city matches for the current text, refilled in onTextChanged before afterTextChanged
     * sends the tip request, so onGetInputtips sees the matching set.
     */
    private val searchCityList = mutableListOf<CityCommonBean>()
    /**
     * Backs citySearchAdapter; click positions index into this list, so it must stay in step with
     * what the adapter shows.
     */
    private val currentTipList = mutableListOf<Tip>()
    private val cityTopicAdapter by lazy { CityTopicAdapter() }
    private val citySearchAdapter by lazy { CitySearchAdapter() }
    /**
     * Used for delayed keyboard and finish actions; all pending posts are removed in onDestroy.
     */
    private val handler: Handler = Handler()
    private val locationAlertHelper by lazy { LocationAlertHelper(this) }
    private val locationCallback = object : LocationHelper.Callback {
        override fun onResult(result: CityBean) {
            searchTip?.let {
                // A pending search tip with the same name as the located city supplies its own
                // coordinates and an empty areacode instead of the located values.
                if (it.point != null && it.name == result.cityName) {
                    result.lon = it.point.longitude.toString()
                    result.lat = it.point.latitude.toString()
                    result.areacode = ""
                }
                // Cleared after one result, so a tip affects only the next location result.
                searchTip = null
            }
            addCity(result)
        }

        override fun onFinish(status: Int) {
            setLoading(false)
            // Unregisters itself once location ends, so a later location run cannot deliver into
            // this screen twice.
            LocationHelper.removeCallback(this)
            if (status == -4) {
                showToast("定位失败")
            }
        }

    }

    override fun initView() {
        setFullScreen()
        Constants.fullScreen(this)
        setImmersionStatusBar()
        setNavigationBarColor(Color.WHITE)
        // Defaults to false when the activity is started without the extra.
        isEmptyCity = intent.getBooleanExtra("isEmptyCity", false)
        initRv()

    }

    private fun initRv() {
        // Three columns; cell 0 is the location entry, so hot city n sits at adapter position n +
        // 1.
        mDatabind.rvTopic.layoutManager = GridLayoutManager(this, 3)
        mDatabind.rvTopic.adapter = cityTopicAdapter
        cityTopicAdapter.setList(popularCityList,collectCity)
        mDatabind.rvSearch.layoutManager = LinearLayoutManager(this)
        mDatabind.rvSearch.adapter = citySearchAdapter
    }

    override fun setListener() {
        mDatabind.cancel.onClick {
            // The screen cannot be closed with cancel while no city is collected, so the user must
            // add at least one.
            if (collectCity.isEmpty()) {
                showToast("请手动添加至少一个城市")
            } else {
                finish()
            }
        }
        mDatabind.ivClear.onClick {
            mDatabind.ivClear.visibility = View.GONE
            mDatabind.keyWord.setText("")
        }

        //搜索框
        mDatabind.rvTopic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Clearing focus when the hot-city grid starts a drag hides the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //拖动的时候收键盘
                    mDatabind.keyWord.clearFocus()
                }
            }

        })
        mDatabind.keyWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty text leaves searchCityList unchanged; afterTextChanged clears the shown
                // tips in that case instead.
                if (s.isNotEmpty()) {
                    CityDataHelper.searchCityList(s.toString(), cityJsonList, searchCityList)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Clear icon and result list follow the blank state of the text.
                mDatabind.ivClear.visibility = if (s.isNotBlank()) View.VISIBLE else View.GONE
                mDatabind.rvSearch.visibility = if (s.isBlank()) View.GONE else View.VISIBLE

                // Whitespace-only text counts as empty and clears the tip list rather than
                // querying.
                if (s.trim().isNotEmpty()) {
                    val text = s.toString()
                    val query = InputtipsQuery(text, "中国")
                    val inputTip = Inputtips(getContext(), query)
                    // The listener compares the box's text now with the text captured for this
                    // request; typing "su" then "suz" makes a late reply for "su" get ignored.
                    inputTip.setInputtipsListener { tipList, rCode ->
                        if (mDatabind.keyWord.text.toString() == text) {
                            onGetInputtips(tipList, rCode)
                        }
                    }
                    inputTip.requestInputtipsAsyn()
                } else {
                    currentTipList.clear()
                    citySearchAdapter.setList(currentTipList)
                }

            }

        })
        mDatabind.keyWord.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setEvent("ev_citysearch_click","city_search_page1")
                //先隐藏键盘
                KeyboardUtils.hideSoftInput(this)
            }
            // Returning false lets the editor's default action handling continue after the
            // keyboard is hidden.
            false
        }

        //热门城市：第一项为定位
        cityTopicAdapter.setOnItemClickListener { _, _, position ->

            setEvent("ev_hotcity_click","city_search_page2")
            // Clearing the widget city before every hot-city choice.
            DataObserver.fromWidgetCity = null
            // Position 0 is the location cell; other positions shift down by one, so position 3
            // reads popularCityList[2].
            if (position == 0) {
                startLocation()
            } else {
                val popularCityBean = popularCityList[position - 1]
                setCityFromPopularList(popularCityBean)
            }
        }
        //搜索得到的城市集合
        citySearchAdapter.setOnItemClickListener { _, _, position ->
            onClickSearchResult(position)

        }

    }

    private fun onClickSearchResult(position: Int){
        // Throws if the position is outside currentTipList, so the adapter must be given this same
        // list.
        val tip = currentTipList[position]
        LogUtil.d("======tip->  tip.adcode=" + tip.adcode + "  tip.district=" + tip.district + "  tip.latitude=" + tip.point.latitude + "  tip.longitude=" + tip.point.longitude)
        // Duplicates are detected by exact string match of latitude and longitude against
        // collected cities.
        val cityInCollectList = collectCity.find {
            it.lat == tip.point.latitude.toString() && it.lon == tip.point.longitude.toString()
        }
        cityInCollectList?.let {
            showToast("您已添加过该地点")
            return
        }
        // A tip whose district equals a hot city's name is added through the hot-city path.
        val popularBean = popularCityList.find { tip.district == it.city }
        // setCityFromPopularList returns true for any non-null bean, whether it added the city,
        // found a duplicate, or hit the count limit.
        if (popularBean != null && setCityFromPopularList(popularBean)) {
            return
        }
        if (popularBean != null) {
            val bean = covertCity(popularBean)
            bean.cityName = tip.name
            bean.isSelected = true
            addCity(bean)
        } else if (mViewModel.checkCountLimit(collectCity)) {
            addCity(covertCityByTip(tip))
        }
    }

    /**
     * Keeps only tips whose name equals the submitted query exactly; with none, the list is hidden
     * and the empty view shown.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        val list = currentTipList.filter {
            it.name == query
        }
        if (list.isEmpty()) {
            mDatabind.rvSearch.visibility = View.GONE
        } else {
            citySearchAdapter.setList(list)
        }
        mDatabind.noSearchCityLinearLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        mDatabind.keyWord.clearFocus()
        return false
    }

    override fun onGetInputtips(tipList: MutableList<Tip>, rCode: Int) {
        // Replies with any other result code leave the current list and views unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            currentTipList.clear()
            // Tips without a point are dropped and duplicate names keep their first occurrence.
            val validTipList = tipList.filter { it.point != null }.distinctBy { it.name }
            currentTipList.addAll(validTipList)
            val addTipList = mutableListOf<Tip>()
            val removeTipList = mutableListOf<Tip>()
            for ((i, c) in searchCityList.withIndex()) {
                val tip = Tip()
                // A null areacode is treated as empty.
                var areaCode = c.areacode ?: ""
                // Adds the prefix only when missing: "101" becomes "WTX_CH101", a value already
                // holding it is kept, and an empty one leaves typeCode unset.
                areaCode = if (areaCode.isNotEmpty()) {
                    if (areaCode.contains("WTX_CH")) areaCode else "WTX_CH$areaCode"
                } else {
                    ""
                }

                // IDs are "999" plus the index in searchCityList, so the third local match gets
                // "9992".
                tip.setID("999$i")
                // Display name joins the city with both parent names, separated by commas.
                tip.name = "${c.name},${c.parent1},${c.parent2}"
                tip.district = c.name
                tip.adcode = c.code
                if (areaCode.isNotEmpty()) tip.typeCode = areaCode
                tip.setPostion(LatLonPoint(c.lat, c.lon))
                addTipList.add(tip)

                //将WTX城市提到最上方
                val existsCityTip = currentTipList.find { it.name == c.name }
                // An AMap tip whose name equals a local city's name is removed so only the local
                // entry remains.
                if (existsCityTip != null) {
                    removeTipList.add(existsCityTip)
                }
            }

            currentTipList.removeAll(removeTipList)
            // Local entries go first in searchCityList order; remote [Suzhou, B] with local
            // [Suzhou] becomes [local Suzhou, B].
            currentTipList.addAll(0, addTipList)
            citySearchAdapter.setList(currentTipList)
            // Empty result hides the list and shows the no-result view; otherwise the reverse.
            mDatabind.rvSearch.visibility = if (currentTipList.isEmpty()) View.GONE else View.VISIBLE
            mDatabind.noSearchCityLinearLayout.visibility = if (currentTipList.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onQueryTextChange(newText: String): Boolean {
        //用inputTip，返回一系列城市集合
        val isBlank = newText.trim().isEmpty()
        if (isBlank) {
            currentTipList.clear()
            citySearchAdapter.setList(currentTipList)
        } else {
            val query = InputtipsQuery(newText, Constants.DEFAULT_CITY)
            val inputTip = Inputtips(getContext(), query)
            inputTip.setInputtipsListener(this)
            inputTip.requestInputtipsAsyn()
        }
        mDatabind.noSearchCityLinearLayout.visibility = View.GONE
        mDatabind.rvSearch.visibility = if (isBlank) View.GONE else View.VISIBLE
        return false
    }

    fun startLocation() {
        // -2 asks for permission, -1 shows the location-source dialog, and any other value shows
        // loading until onFinish.
        val result = LocationHelper.startLocation(locationCallback, true)
        when (result) {
            -2 -> requestLocationPermission(true)
            -1 -> showLocationSourceDialog()
            else -> setLoading(true)
        }
    }

    private fun setCityFromPopularList(popularBean: PopularCitiesBean?): Boolean {
        if (popularBean == null) {
            return false
        }
        // When checkCountLimit returns false nothing is added, yet true is still returned so
        // callers stop.
        return if (mViewModel.checkCountLimit(collectCity)) {
            // Compares the hot city name with the part of each collected cityName before the first
            // comma.
            val inCollectList = collectCity.find { popularBean.city == it.cityName.split(",").first() }
            inCollectList?.let {
                showToast("您已添加过该城市")
                return true
            }
            // Marks the new bean selected; addCity sets it again after clearing the others.
            val bean = covertCity(popularBean)
            bean.isSelected = true
            addCity(bean)
            true
        } else {
            true
        }
    }

    private fun addCity(city: CityBean) {
        // A new location city replaces an existing location entry at index 0, so at most one
        // location entry sits at the head.
        if (city.isLocation) {
            val firstCity = collectCity.getOrNull(0)
            if (firstCity != null && firstCity.isLocation) {
                collectCity.remove(firstCity)
            }
            DataObserver.locationCity = city
        }
        // Adding to an empty list clears the first-run flag.
        if (collectCity.isEmpty()) {
            AppCache.isFirstRun = false
        }
        // Insertion stays behind a location entry: [Loc, A] plus C gives [Loc, C, A], while [A]
        // plus C gives [C, A].
        val index = if (collectCity.isEmpty() || collectCity[0].isLocation.not()) {
            0
        } else {
            1
        }
        collectCity.add(index, city)

        val pushSettings = AppCache.pushSettings
        // The head of the list is checked against the push settings.
        val thePushCity = collectCity.getOrNull(0)
        if (thePushCity == null){
            mViewModel.updatePush(city, false)
        }else if (!pushSettings.isManualSetting && !pushSettings.isPushCity(thePushCity)) {
            mViewModel.updatePush(thePushCity, false)
        }

        // Exactly one city, the one just added, ends up selected.
        collectCity.forEach { it.isSelected = false }
        city.isSelected = true
        //保存并关闭
        saveAndFinish()
    }

    private fun saveAndFinish() {
        // Publishes the edited list before the result is set and the screen closes.
        DataObserver.collectCity = collectCity
        setResult(Activity.RESULT_OK)
        // When launched with isEmptyCity, MainActivity is opened before finishing.
        if (isEmptyCity) {
            val run: () -> Unit = {
                openActivity(MainActivity::class.java)
                finish()
            }
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
                // The keyboard is hidden first and the switch delayed 200 ms; onDestroy drops the
                // post if the activity ends sooner.
                handler.postDelayed({ run.invoke() }, 200)
            } else {
                run.invoke()
            }
        } else {
            // Otherwise the caller gets RESULT_OK and reads the new list from DataObserver.
            finish()
        }
    }

    override fun initData() {}

    override fun setObserver() {
    }

    /**
     * Hot-city bean reuses the city name in several fields and the city_geocode twice; the two
     * flags start false and the number at 0f.
     */
    private fun covertCity(popularCity: PopularCitiesBean): CityBean {
        return CityBean(popularCity.province, popularCity.city, popularCity.city, "",
                popularCity.city,popularCity.city_geocode,popularCity.city_geocode, popularCity.areacode, popularCity.lon, popularCity.lat, false, false, 0f)
    }

    /**
     * Only a typeCode containing "WTX_CH" becomes the areacode, so plain AMap tips get an empty
     * areacode; coordinates come from the tip point.
     */
    private fun covertCityByTip(tip: Tip): CityBean {
        return CityBean("", tip.district, tip.district, tip.name,
                tip.name, tip.adcode, tip.adcode, if (tip.typeCode?.contains("WTX_CH") == true) tip.typeCode else "", tip.point.longitude.toString(), tip.point.latitude.toString(), false, false, 0f)
    }

    private fun requestLocationPermission(isLocation: Boolean) {
        // Only fine location is requested.
        val permissions = mutableListOf("android.permission.ACCESS_FINE_LOCATION")
        locationAlertHelper.show(permissions,
                {
                    // The first callback restarts location when isLocation is true; the second
                    // only closes the helper's prompt.
                    if (isLocation) startLocation()
                },
                {
                    locationAlertHelper.dismiss()
                })


    }

    //弹同意协议
    private fun showAgreementDialog() {

        // Once the flag is set this dialog is never shown again.
        if (AppCache.initRequestLocation){
            return
        }
        // Agreeing closes the dialog and starts location; disagreeing only closes it.
        val protoalBinding = binding<OpenPermissionDelogBinding>(R.layout.open_permission_delog)
        protoalBinding.consentText.onClick {
            agreementDialog?.dismiss()
            startLocation()
        }

        protoalBinding.disagreeText.onClick {
            agreementDialog?.dismiss()
        }

        // Closes any earlier instance so only one is shown at a time.
        agreementDialog?.dismiss()
        agreementDialog = createDialog(protoalBinding)
        agreementDialog?.let {
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Any dismissal, agree or disagree, sets the flag that blocks later calls.
            it.setOnDismissListener {
                AppCache.initRequestLocation = true
            }
            // Neither outside touches nor back can close it, so one of its two buttons must be
            // used.
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
            it.show()
        }
    }

    private fun showLocationPermissionDialog() {
        tempDialog?.dismiss()
        // Confirming opens the app details settings; cancel shows a toast and finishes the
        // activity.
        tempDialog = CommonDialog.with(this)
                .setContent("未获取定位权限，是否前往手动授权？")
                .setConfirmText("去授权")
                .dismissOnClick()
                .finishOnCancel()
                .onCancel {
                    showToast("未开启位置信息，无法使用本服务")
                }
                .show {
                    getContext().openSettingsApplicationDetails()
                }
    }

    private fun showLocationSourceDialog() {
        tempDialog?.dismiss()
        // Confirming opens the location source settings; unlike the permission dialog, cancel only
        // shows a toast.
        tempDialog = CommonDialog.with(this)
                .setContent("未开启位置信息，是否前往开启？")
                .setConfirmText("去开启")
                .dismissOnClick()
                .onCancel {
                    showToast("未开启位置信息，无法使用本服务")
                }
                .show {
                    getContext().openSettingLocationSource()
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 110 with RESULT_OK and a non-null intent is handled.
        if (requestCode == 110) {
            if (resultCode == Activity.RESULT_OK &&data != null) {
                val resultType = data.getIntExtra("resultType", 0)
                // resultType 1 reopens the keyboard after 100 ms; 2 restarts location; other
                // values do nothing.
                if (resultType == 1) {
                    handler.postDelayed({
                        KeyboardUtils.showSoftInput(this)
                    }, 100)
                } else if (resultType == 2) {
                    startLocation()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes the container unfocusable before requestFocus is called on it.
        mDatabind.searchLinearLayout.apply {
            isFocusableInTouchMode = false
            isFocusable = false
            requestFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the location callback so a late result cannot call addCity after
        // destruction.
        LocationHelper.removeCallback(locationCallback)
        setLoading(false)
        locationAlertHelper.dismiss()
        tempDialog?.dismiss()
        agreementDialog?.dismiss()
        // Drops pending keyboard and finish posts.
        handler.removeCallbacksAndMessages(null)
    }


}
