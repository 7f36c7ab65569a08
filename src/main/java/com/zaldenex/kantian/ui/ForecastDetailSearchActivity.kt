/*
 * Picks a place by keyword and returns it to the caller. Each edit of the keyword field runs a
 * local city search, then sends an async map input-tip request, and the returned tips fill the
 * list. When tips arrive, tips without coordinates are dropped, and the local city matches are
 * turned into tips placed at the top, replacing map tips with the same name. Tapping a tip
 * reverse-geocodes its point, puts the result into an Intent with result code 100, and finishes
 * the screen. currentTipList backs both the adapter and the click lookup, and searchCityList is
 * filled by the text watcher and read when tips arrive.
 */
package com.zaldenex.kantian.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.SearchForecastAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CityCommonBean
import com.zaldenex.kantian.databinding.ActivitySearchForcastDetailBinding
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.SearchLocationVM
import com.zaldenex.kantian.util.CityDataHelper
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.view.Constants
import org.jetbrains.anko.sdk27.coroutines.onClick

class ForecastDetailSearchActivity : BaseMvvmActivity<SearchLocationVM, ActivitySearchForcastDetailBinding>(), SearchView.OnQueryTextListener,
    Inputtips.InputtipsListener {

    companion object {
        /**
         * A null requestCode falls back to 0, and the caller gets the picked place in
         * onActivityResult with result code 100 from getClickPoi.
         */
        fun enter(activity: Activity, requestCode: Int? = 0) {
            activity.startActivityForResult(Intent(activity, ForecastDetailSearchActivity::class.java), requestCode ?: 0)
        }
    }

    /**
     * Holds the empty-view layout that is currently set on the adapter; it starts at 0, so the
     * first setEmptyLayout call always sets a layout.
     */
    private var curEmptyLayoutId = 0

    /**
     * The item click reads this list by position, so it has to match the list last passed to the
     * adapter with setList.
     */
    private val currentTipList = mutableListOf<Tip>()

    private val searchLocationAdapter by lazy { SearchForecastAdapter() }

    /**
     * Taken from DataObserver.commonCityList on first use, then searched locally on every
     * non-empty keyword change.
     */
    private val cityJsonList by lazy { DataObserver.commonCityList.copy() }
    /**
     * Local city matches for the current keyword, filled in onTextChanged and turned into tips in
     * onGetInputtips.
     */
    private val searchCityList = mutableListOf<CityCommonBean>()

    override fun initView() {
        setTitleLayout(mDatabind.titleLayout)
        setImmersionStatusBar(mDatabind.llRoot)
        setStatusBarDarkText(true)
        mDatabind.rvSearchList.layoutManager = LinearLayoutManager(this)
        mDatabind.rvSearchList.adapter = searchLocationAdapter
        // The field starts empty, so the no-input empty view is shown first.
        setEmptyLayout(true)
    }

    override fun setListener() {
        searchLocationAdapter.setOnItemChildClickListener { adapter, view, position ->

        }

        searchLocationAdapter.setOnItemClickListener { adapter, view, position ->
            val tip = currentTipList[position]
            // onGetInputtips filters out tips without a point, so point is set for every tip in
            // this list.
            getClickPoi(tip.point.latitude, tip.point.longitude)
        }
        mDatabind.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // onTextChanged runs before afterTextChanged, so the local matches for this text are
            // in place before the tip request for the same text is sent; empty text skips the
            // search.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    CityDataHelper.searchCityList(s.toString(), cityJsonList, searchCityList)
                }
            }

            override fun afterTextChanged(s: Editable) {
                mDatabind.ivClear.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                // Empty text shows the no-input view, and any other text shows the no-data view,
                // even text made only of spaces.
                setEmptyLayout(s.isEmpty())
                if (!s.isBlank()) {
                    // Every non-blank change starts a new async request; a response for a
                    // keyword that is no longer in the field is ignored.
                    val inputquery = InputtipsQuery(s.toString(), Constants.DEFAULT_CITY)
                    val inputTips = Inputtips(applicationContext, inputquery)
                    val keyword = s.toString()
                    inputTips.setInputtipsListener { tipList, code ->
                        if (mDatabind.etKeyword.text.toString() == keyword) {
                            onGetInputtips(tipList, code)
                        }
                    }
                    inputTips.requestInputtipsAsyn()
                } else {
                    // Blank input such as "  " sends no query and empties the list instead.
                    currentTipList.clear()
                    searchLocationAdapter.setList(currentTipList)
                }
            }
        })
        mDatabind.ivClear.onClick {
            // Clearing the text runs the watcher, which hides this button and empties the list.
            mDatabind.etKeyword.text.clear()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
    }

    /**
     * On a result, null fields of the CityBean are sent as empty strings in the four extras, then
     * the screen closes with code 100.
     */
    private fun getClickPoi(lat: Double, lon: Double) {
        LocationHelper.reGeocodeQuery(LatLonPoint(lat, lon), object : LocationHelper.Callback {
            override fun onResult(bean: CityBean) {
                val data = Intent()
                data.putExtra("lonLat", bean.lonlat ?: "")
                data.putExtra("address", bean.address ?: "")
                data.putExtra("location", bean.location ?: "")
                data.putExtra("cdCode", bean.adCode ?: "")
                setResult(100, data)
                finish()
            }

            override fun onStart() {
            }

            override fun onFinish(status: Int) {
            }
        })
    }

    /**
     * true selects the no-input layout and false the no-data layout, and the id check skips
     * setEmptyView when that layout is already set.
     */
    private fun setEmptyLayout(it: Boolean) {
        if (it) {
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

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setObserver() {
    }

    /**
     * Neither SearchView callback does anything, and keyword input goes through the text watcher
     * instead.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        return false
    }

    override fun onGetInputtips(tipList: MutableList<Tip>, resultCode: Int) {
        // While the list is hidden, incoming tips are ignored.
        if (mDatabind.rvSearchList.isGone) return
        // Responses that arrive after the input was cleared are dropped.
        if (mDatabind.etKeyword.text.isBlank()) return
        // Only code 1000 is handled as a result, and any other code is shown in a toast.
        if (resultCode == 1000) {
            currentTipList.clear()
            // Tips with no point are dropped because the item click reads point, and among tips
            // that share a name only the first is kept.
            val pointTips = tipList.filter { it.point != null }.distinctBy { it.name }
            currentTipList.addAll(pointTips)

            // local city matches are put first and replace map tips with the same name
            val tempList = mutableListOf<Tip>()
            val deleteList = mutableListOf<Tip>()
            searchCityList.forEachIndexed { index, cityCommonBean ->
                val tempCode = if (!cityCommonBean.areacode.isNullOrEmpty()) {
                    if (cityCommonBean.areacode!!.contains("WTX_CH")) {
                        cityCommonBean.areacode
                    } else {
                        "WTX_CH${cityCommonBean.areacode}"
                    }
                } else {
                    ""
                }
                val tip: Tip = Tip()
                // The index gives each local tip its own ID, for example index 2 gives "9992".
                tip.setID("999$index")
                // The name joins the city with its two parents, for example
                // "name,parent1,parent2", while district keeps the bare name.
                tip.name = "${cityCommonBean.name},${cityCommonBean.parent1},${cityCommonBean.parent2}"
                tip.district = cityCommonBean.name
                tip.adcode = cityCommonBean.code
                if (tempCode.isNotEmpty()) {
                    tip.typeCode = tempCode
                }
                tip.setPostion(LatLonPoint(cityCommonBean.lat, cityCommonBean.lon))
                tempList.add(tip)
                // At this point currentTipList holds only map tips, so a map tip is removed only
                // when its name equals the city's bare name.
                val repeatTip = currentTipList.find { it.name == cityCommonBean.name }
                if (repeatTip != null) {
                    deleteList.add(repeatTip)
                }
            }
            currentTipList.removeAll(deleteList)

            // The local tips go to the front, in the order of searchCityList.
            currentTipList.addAll(0, tempList)
            searchLocationAdapter.setList(currentTipList)
        } else {
            showToast("搜索错误：${resultCode}")
        }

    }
}
