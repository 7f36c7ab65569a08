/*
 * Lets the user search for a place and hand it back to the caller, while also managing tracked
 * places and a stored search history. Each keyword change first filters the local city list into
 * searchCityList, then sends an AMap input-tips request; onGetInputtips merges the two, with city
 * matches placed first. Choosing a result returns "name" and "lonlat" through setResult, unless
 * the screen was opened as a first search, in which case it only records history. The track icon
 * on each row adds or removes tracks through the view model and the shared DataObserver lists, and
 * the observers refresh the disaster warning icon.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.blankj.utilcode.util.KeyboardUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.HotspotLocationAdapter
import com.zaldenex.kantian.adapter.SearchLocationAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityCommonBean
import com.zaldenex.kantian.databinding.ActivitySearchLocationBinding
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.setSelectionEnd
import com.zaldenex.kantian.ext.toLonLatString
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.SearchLocationVM
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.util.CityDataHelper
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.TrackUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.Constants
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 选择地址
 */
class SearchLocationActivity : BaseMvvmActivity<SearchLocationVM, ActivitySearchLocationBinding>(),
    SearchView.OnQueryTextListener, Inputtips.InputtipsListener {

    companion object {
        /**
         * Starts the screen for a result; a null requestCode falls back to 0.
         */
        fun enter(activity: Activity, isFirstSearch: Boolean? = false, requestCode: Int? = 0) {
            val intent = Intent(activity, SearchLocationActivity::class.java)
            intent.putExtra("isFirstSearch", isFirstSearch)
            activity.startActivityForResult(intent, requestCode ?: 0)
        }
    }

    /**
     * Remembers which empty layout the adapter currently holds, so setEmptyView runs only when the
     * layout actually changes.
     */
    private var curEmptyLayoutId = 0

    /**
     * Read from the intent in initView. When true, the result list stays visible at all times,
     * tapping a result does not return it, and dialog callbacks finish the screen instead of
     * opening CatcherActivity.
     */
    var isFirstSearch = false

    /**
     * While true, tapping a history label does not fill the keyword field; a long press on a label
     * toggles this mode.
     */
    private var labelEditMode = false

    /**
     * The same mutable list is cleared, refilled and handed to searchLocationAdapter, so the
     * adapter always shows the latest merged results.
     */
    private val currentTipList = mutableListOf<Tip>()

    internal val searchLocationAdapter by lazy { SearchLocationAdapter() }
    private val hotspotLocationAdapter by lazy { HotspotLocationAdapter() }

    private val trackDialogHelper by lazy { TrackDialogHelper(this) }

    private val labelList = ArrayList<String>()

    /**
     * Taken lazily from DataObserver.commonCityList on the first non-empty text change; it is the
     * source that CityDataHelper filters.
     */
    private val cityJsonList by lazy { DataObserver.commonCityList.copy() }
    /**
     * Filled by CityDataHelper on each non-empty text change and read later in onGetInputtips to
     * build the city rows.
     */
    private val searchCityList = mutableListOf<CityCommonBean>()

    override fun initView() {
        setTitleLayout(mDatabind.titleLayout)
        setFullScreen()
        // isFirstSearch must be read before setSearchResultVisible below, otherwise first-search
        // mode would start with the list hidden.
        isFirstSearch = intent.getBooleanExtra("isFirstSearch", isFirstSearch)
        updateSearchRecord()

        mDatabind.rvHotspot.layoutManager = LinearLayoutManager(this)
        mDatabind.rvHotspot.adapter = hotspotLocationAdapter
        mDatabind.clHotspot.isVisible = false

        mDatabind.rvSearchList.layoutManager = LinearLayoutManager(this)
        mDatabind.rvSearchList.adapter = searchLocationAdapter
        // With no keyword yet, the adapter starts with the no-input empty view.
        setEmptyLayout(true)

        setSearchResultVisible(isFirstSearch)
    }

    override fun initData() {
    }

    override fun setObserver() {
        //监听轨迹列表
        DataObserver.trackListLiveData.observe(this) {
            // A new track list redraws every row so each track icon matches it, then asks for the
            // disasters that belong to these tracks.
            searchLocationAdapter.notifyAllItemChanged()
            mViewModel.getDisasterList(it)
        }
        //监听灾害列表，来确定预警图标的显示
        DataObserver.disasterListLiveData.observe(this) {
            // The warning icon appears only if some handled disaster exists. The red variant is
            // used when one of them matches the located city by lonlat or name.
            val disasterList = TrackUtils.handleDisasterList(DataObserver.trackList, it)
            mDatabind.ivDisasterWarn.isVisible = disasterList.isNotEmpty()

            val locationCity = DataObserver.locationCity
            val lonlat = locationCity?.lonlat.orEmpty()
            val cityName = locationCity?.cityName.orEmpty()
            if (TrackUtils.findTrackBy(disasterList, lonlat, cityName) != null) {
                mDatabind.ivDisasterWarn.setImageResource(R.drawable.search_disaster_warn2)
            } else {
                mDatabind.ivDisasterWarn.setImageResource(R.drawable.search_disaster_warn)
            }
        }

        mViewModel.apply {
            trackAddSuccess.observe(this@SearchLocationActivity) {
                //添加轨迹成功
                mViewModel.getTrackList(UserCache.userId)
                trackDialogHelper.showTrackSuccessDialog {
                    if (isFirstSearch) {
                        finish()
                    } else {
                        openActivity(CatcherActivity::class.java)
                    }
                }
            }

            hotspotLiveData.observe(this@SearchLocationActivity) {
                // The hotspot block is shown only when the hotspot list is not empty.
                hotspotLocationAdapter.setList(it.locations)
                mDatabind.clHotspot.isVisible = it.locations.isNotEmpty()
            }
        }
    }

    override fun setListener() {
        searchLocationAdapter.addChildClickViewIds(R.id.iv_track)
        searchLocationAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_track) {
                val tip = searchLocationAdapter.data[position] as Tip
                // The icon's selected state decides the action: a selected icon deletes the
                // existing track, an unselected one starts adding a new one.
                if (view.isSelected) {
                    deleteTrack(tip, position)
                } else {
                    currentTipList.forEach {
                        log("${it.name} | ${it.address} | ${it.point} ")
                    }
                    addTrack(tip)
                }
            }
        }
        searchLocationAdapter.setOnItemClickListener { adapter, view, position ->
            setEditMode(false)
            // The keyword is saved to history even in first-search mode, where the tap does
            // nothing else.
            addLabel(mDatabind.etKeyword.text.toString())
            if (!isFirstSearch) {
                val tip = searchLocationAdapter.data[position] as Tip
                val data = Intent()
                data.putExtra("name", tip.name)
                // The result holds the display name and the tip's point formatted by
                // toLonLatString.
                data.putExtra("lonlat", tip.point.toLonLatString())
                setResult(RESULT_OK, data)
                finish()
            }
        }
        // Hotspot picks always return a result, including in first-search mode, because their
        // lonlat is already a string.
        hotspotLocationAdapter.setOnItemClickListener { adapter, view, position ->
            val tip = hotspotLocationAdapter.data[position]
            val data = Intent()
            data.putExtra("name", tip.name)
            data.putExtra("lonlat", tip.lonlat)
            setResult(RESULT_OK, data)
            finish()
        }

        mDatabind.tvTrackLocation.onClick {
            openActivity(CatcherActivity::class.java)
        }

        mDatabind.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    // onTextChanged runs before afterTextChanged, so searchCityList is already up
                    // to date when the tips request is sent below.
                    CityDataHelper.searchCityList(s.toString(), cityJsonList, searchCityList)
                }
            }

            // An input of only spaces is not empty but is blank. It shows the clear icon, the list
            // and the no-data empty view, sends no request, and clears the results.
            override fun afterTextChanged(s: Editable) {
                mDatabind.ivClear.isVisible = s.isNotEmpty()
                setSearchResultVisible(s.isNotEmpty())
                setEmptyLayout(s.isEmpty())
                if (s.isNotBlank()) {
                    val inputQuery = InputtipsQuery(s.toString(), Constants.DEFAULT_CITY)
                    val inputTips = Inputtips(applicationContext, inputQuery)
                    // The keyword is captured here so the callback can compare it with the field
                    // text when the answer comes back.
                    val keyword = s.toString()
                    inputTips.setInputtipsListener { tipList, code ->
                        // Results for a keyword that is no longer in the field are ignored.
                        if (mDatabind.etKeyword.text.toString() == keyword) {
                            onGetInputtips(tipList, code)
                        }
                    }
                    inputTips.requestInputtipsAsyn()
                } else {
                    currentTipList.clear()
                    searchLocationAdapter.setList(currentTipList)
                    searchLocationAdapter.setShowFlag(isFirstSearch)
                }
            }
        })

        mDatabind.etKeyword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                labelEditMode = false
                setEditMode(false)
            }
        }

        mDatabind.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            setEditMode(false)
            if (mDatabind.etKeyword.text.isNotBlank()) addLabel(mDatabind.etKeyword.text.toString())
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mDatabind.etKeyword)
            }
            // Returning false lets the IME and EditText go on with their default handling of the
            // action.
            return@setOnEditorActionListener false
        }

        mDatabind.ivClear.onClick {
            mDatabind.etKeyword.text.clear()
        }

        mDatabind.ivDelRecord.onClick {
            clearLabel()
        }

        mDatabind.ivDisasterWarn.onClick {
            openActivity(CatcherActivity::class.java)
        }
    }

    /**
     * Example: the first typed character switches the empty view from the no-input layout to the
     * no-data layout, and later characters cause no further setEmptyView calls.
     */
    private fun setEmptyLayout(isEmptyKeyword: Boolean) {
        if (isEmptyKeyword) {
            if (curEmptyLayoutId != R.layout.empty_search_no_input) {
                curEmptyLayoutId = R.layout.empty_search_no_input
                searchLocationAdapter.setEmptyView(R.layout.empty_search_no_input)
            }
        } else {
            if (curEmptyLayoutId != R.layout.empty_search_no_data) {
                curEmptyLayoutId = R.layout.empty_search_no_data
                searchLocationAdapter.setEmptyView(R.layout.empty_search_no_data)
            }
        }
    }

    private fun setSearchResultVisible(visible: Boolean) {
        if (isFirstSearch) {
            mDatabind.rvSearchList.isVisible = true
        } else {
            mDatabind.rvSearchList.isVisible = visible
        }
    }

    /**
     * A hidden list means the keyword was cleared outside first-search mode, so the late answer is
     * dropped. On failure a toast is shown and the previous results stay in place.
     */
    override fun onGetInputtips(tipList: MutableList<Tip>, code: Int) {
        if (mDatabind.rvSearchList.isGone) return
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            currentTipList.clear()
            // Tips without a point are removed, and distinctBy keeps only the first tip of each
            // name.
            val data = tipList.filter {
                return@filter it.point != null
            }
            val resultData = data.distinctBy {
                return@distinctBy it.name
            }
            currentTipList.addAll(resultData)
            val searchProvinceList = mutableListOf<Tip>()
            val deleteTipList = mutableListOf<Tip>()
            // Each city match becomes a synthetic Tip with ID "999" followed by its index and a
            // name of the form "name,parent1,parent2". Its areacode is prefixed with WTX_CH unless
            // it already contains that text, so "123" becomes "WTX_CH123"; an empty areacode
            // leaves typeCode unset.
            searchCityList.forEachIndexed { index, cityBean ->
                val searchResult = Tip().apply {
                    val areacode = if (cityBean.areacode.isNullOrEmpty()) {
                        ""
                    } else {
                        if (cityBean.areacode.contains("WTX_CH")) {
                            cityBean.areacode
                        } else {
                            "WTX_CH${cityBean.areacode}"
                        }
                    }
                    setID("999${index}")
                    name = "${cityBean.name},${cityBean.parent1},${cityBean.parent2}"
                    district = cityBean.name
                    adcode = cityBean.code
                    if (areacode.isNotEmpty()) {
                        typeCode = areacode
                    }
                    setPostion(LatLonPoint(cityBean.lat, cityBean.lon))
                }
                searchProvinceList.add(searchResult)

                // An AMap tip whose name equals the bare city name is queued for removal, so the
                // city row replaces it.
                val tip = currentTipList.find {
                    it.name == cityBean.name
                }
                tip?.let {
                    deleteTipList.add(it)
                }
            }
            currentTipList.removeAll(deleteTipList)
            // City rows go in at index 0 and keep the order of searchCityList.
            currentTipList.addAll(0, searchProvinceList)
            searchLocationAdapter.setList(currentTipList)
            searchLocationAdapter.setShowFlag(isFirstSearch)
            setSearchResultVisible(true)
        } else {
            showToast("搜索不到该地址信息")
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves the query to SearchView's default handling; the search here is
        // driven by the TextWatcher instead.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }

    /**
     * Rebuilds both labelList and the label views from AppCache, discarding any earlier views.
     */
    private fun updateSearchRecord() {
        labelList.clear()
        AppCache.trackSearchRecord?.let {
            labelList.addAll(it)
        }
        mDatabind.labelLayout.clearLabelViews()
        // addLabelView detaches the menu, so it would stay only on an empty history, where the list has no height
        if (labelList.isNotEmpty()) mDatabind.labelLayout.setMoreMenu(R.layout.search_record_more_button)
        labelList.forEach { name ->
            mDatabind.labelLayout.addLabelView(name, createLabelView(name))
        }
        mDatabind.tvEmptyRecord.isVisible = labelList.isEmpty()
    }

    private fun createLabelView(name: String): View {
        val view = layoutInflater.inflate(R.layout.item_search_label, null)
        // The tag carries the keyword that identifies this view in labelLayout.
        view.tag = name
        view.findViewById<TextView>(R.id.tv_name).text = name
        val ivDel = view.findViewById<View>(R.id.iv_del)
        ivDel.onClick {
            deleteLabel(name)
        }
        view.onClick {
            if (labelEditMode.not()) {
                // Setting the text fires the TextWatcher, which runs a new search, and addLabel
                // moves this name to the end of the history.
                mDatabind.etKeyword.setText(name)
                mDatabind.etKeyword.setSelectionEnd()
                addLabel(name)
            }
        }
        view.setOnLongClickListener {
            // A long press toggles edit mode for every label, not just this one, and consumes the
            // event.
            setEditMode(!labelEditMode)
            return@setOnLongClickListener true
        }
        return view
    }

    private fun setEditMode(editMode: Boolean) {
        labelEditMode = editMode
        mDatabind.labelLayout.setDeleteMenuVisible(labelEditMode)
    }

    /**
     * A duplicate is first removed from both the list and the layout, so it moves to the end
     * instead of appearing twice. At 20 entries the oldest, at index 0, is dropped; for example,
     * adding a new keyword to 20 stored entries still leaves 20.
     */
    private fun addLabel(keyword: String) {
        if (labelList.remove(keyword)) {
            deleteLabel(keyword)
        }
        if (labelList.size >= 20) {
            deleteLabel(labelList[0])
        }
        labelList.add(keyword)
        // The full list is written back to AppCache after every change, so the history survives
        // across screens.
        AppCache.trackSearchRecord = labelList
        mDatabind.labelLayout.addLabelView(keyword, createLabelView(keyword))
        mDatabind.tvEmptyRecord.isVisible = labelList.isEmpty()
    }

    private fun deleteLabel(keyword: String) {
        // Removing a keyword that is not in the list still removes its view and saves the list.
        labelList.remove(keyword)
        AppCache.trackSearchRecord = labelList
        mDatabind.labelLayout.deleteLabelView(keyword)
        mDatabind.tvEmptyRecord.isVisible = labelList.isEmpty()
    }

    private fun clearLabel() {
        labelList.clear()
        AppCache.trackSearchRecord = labelList
        mDatabind.labelLayout.clearLabelViews()
        mDatabind.tvEmptyRecord.isVisible = labelList.isEmpty()
    }

    /**
     * 添加轨迹
     */
    private fun addTrack(tip: Tip) {
        // addTrackCheck decides which block runs: login required (LoginActivity with request code
        // 100), no membership, expired membership, track limit reached, or success. Only
        // resultBlock creates a track.
        mViewModel.addTrackCheck(
            noLoginBlock = {
                LoginActivity.enter(this, 100)
            },
            notVipBlock = {
                //未开通过会员，显示弹窗
                MobclickAgentUtil.Event(getActivity(), "vip_page_show", "hands_window_page")
                trackDialogHelper.showNotVipDialog()
            },
            endVipBlock = {
                //会员到期
                trackDialogHelper.showOverdueVipDialog("search_window_page")
            },
            limitBlock = {
                //超过轨迹数量
                trackDialogHelper.showCountLimitDialog {
                    if (isFirstSearch) {
                        finish()
                    } else {
                        openActivity(CatcherActivity::class.java)
                    }
                }
            },
            resultBlock = {
                //创建轨迹
                var lonlat = tip.point.toLonLatString()
                if (lonlat.isEmpty()) {
                    //没有坐标时根据地址信息查找经纬度
                    lonlat = TrackUtils.findLonLat(tip)
                }
                if (lonlat.isEmpty()) {
                    showToast("该地点经纬度为空")
                    // Without coordinates from the tip or from TrackUtils.findLonLat, no track is
                    // created.
                    return@addTrackCheck
                }
                mViewModel.addTrack(it, lonlat, tip.name)
            }
        )
    }

    private fun deleteTrack(tip: Tip, position: Int) {
        // If no track matches the tip, or no user id is available, the method does nothing and
        // shows no dialog.
        val bean = TrackUtils.findTrackBy(DataObserver.trackList, tip) ?: return
        val userId = getUserIdCheck() ?: return
        trackDialogHelper.showCancelTrackDialog(bean) {
            mViewModel.deleteTrack(userId, bean.trackId) {
                // After the server confirms, the track is removed from the shared list and only
                // that row is redrawn, which unselects its icon.
                DataObserver.trackList.remove(bean)
                searchLocationAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from login or CatcherActivity refreshes the hotspots
        // and track state.
        mViewModel.getHotspotList()
        if (UserCache.isLogin()) {
            // When logged in, the disaster list is requested later by the track-list observer, so
            // it is not requested here.
            mViewModel.getTrackList(UserCache.userId)
        } else {
            //如果未登录，获取灾害列表后显示预警按钮
            mViewModel.getDisasterList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the helper release its dialogs along with the activity.
        trackDialogHelper.onDestroy()
    }
}
