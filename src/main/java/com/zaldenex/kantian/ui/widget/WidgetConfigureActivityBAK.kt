/*
 * Lets the user choose which collected city the 2x2 widget shows and whether it shows the AQI
 * value. Cities come from DataObserver.collectCity and are shown in tvCity. They are picked in a
 * dialog whose RecyclerView uses WidgetCityAdapter, and only a manual pick is passed to
 * WidgetHelper.updateCity with WidgetType.WIDGET_22. initView selects the saved city, and onResume
 * refills the list and selects again. finish reports RESULT_OK with the widget id only on a first
 * entry.
 */
package com.zaldenex.kantian.ui.widget

import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.WidgetCityAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.enums.WidgetType
import com.zaldenex.kantian.databinding.ActivityWidgetConfigBakBinding
import com.zaldenex.kantian.databinding.DialogCollectCityBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.dp
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.SmartItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 小部件配置页
 */
class WidgetConfigureActivityBAK : BaseMvvmActivity<BaseVM, ActivityWidgetConfigBakBinding>() {
    /** 数据 */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    /**
     * Starts as AppCache.widgetCity22 and is replaced by setCurrentCity. Every city lookup on this
     * page matches on its location.
     */
    private var widgetCity: CityBean? = AppCache.widgetCity22
    private val cityList by lazy { DataObserver.collectCity.copy() }
    private val widgetCityAdapter by lazy { WidgetCityAdapter() }
    /**
     * Stays true unless the intent says otherwise; only enter() passes false, and finish reads it
     * to decide whether to set a result.
     */
    private var firstEnter = true

    /** 视图 */
    private val dialogBinding: DialogCollectCityBinding by lazy { binding(R.layout.dialog_collect_city) }
    private val cityDialog by lazy {
        AlertDialog.Builder(getActivity()).setView(dialogBinding.root).create().apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setHorizontalFill(80)
        }
    }

    /**
     * UI初始化
     */
    override fun initView() {
        /** 设置沉浸式状态栏 */
        setTitleLayout(mDatabind.titleLayout)
        setImmersionStatusBar(mDatabind.titleLayout)
        setStatusBarDarkText(true)
        /** 处理数据 */
        appWidgetId = intent.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId) ?: appWidgetId
        firstEnter = intent.getBooleanExtra("firstEnter", firstEnter)
        // The 2x2 widget's saved city is shown; if it is not among the collected cities, the first
        // collected city is shown.
        cityList.withIndex().find { it.value.location == widgetCity?.location }?.index?.let { _index ->
            setCurrentCity(_index, false)
        } ?: setCurrentCity(0, false)
        mDatabind.switchAqi.isChecked = AppCache.widgetShowAqiValue
        /** 选择城市弹窗 */
        initCityList()
    }

    /**
     * 初始化城市列表
     */
    private fun initCityList() {
        dialogBinding.rvCitys.adapter = widgetCityAdapter
        dialogBinding.rvCitys.layoutManager = LinearLayoutManager(getContext())
        dialogBinding.rvCitys.addItemDecoration(SmartItemDecoration(0.5.dp))
        widgetCityAdapter.setList(cityList)
        // With no city matching widgetCity's location, the adapter gets -1 and no row is marked.
        widgetCityAdapter.selectedPosition = cityList.withIndex().find { it.value.location == widgetCity?.location }?.index
                                              ?: -1
        widgetCityAdapter.setOnItemClickListener { adapter, itemView, position ->
            setCurrentCity(position, true)
            cityDialog.hide()
        }
    }

    /**
     * 设置当前城市
     */
    private fun setCurrentCity(position: Int, isManual: Boolean) {
        // An out-of-range position, such as 0 on an empty list, returns without touching the text,
        // widgetCity or the selection.
        val currentCity = cityList.getOrNull(position) ?: return
        mDatabind.tvCity.text = if (currentCity.isLocation) "定位城市" else currentCity.cityName
        widgetCity = currentCity
        widgetCityAdapter.selectedPosition = position
        if (isManual) {
            WidgetHelper.updateCity(currentCity, WidgetType.WIDGET_22)
        }
    }

    /**
     * 设置监听
     */
    override fun setListener() {
        mDatabind.tvCity.onClick {
            // With no collected cities the dialog would be empty, so the app itself is launched
            // instead; onResume picks up any cities added there.
            if (DataObserver.collectCity.isEmpty()) {
                AppUtils.launchApp(getContext().packageName)
            } else {
                cityDialog.show()
            }
        }
        mDatabind.switchAqi.onCheckedChange { compoundButton, isChecked ->
            AppCache.widgetShowAqiValue = isChecked
        }
    }

    /**
     * 数据初始化时调用
     */
    override fun initData() {
    }

    /**
     * 生命周期
     */
    override fun onResume() {
        // The collected cities may change while this page is in the background, for example after
        // launching the app above. The current city and selected position are set again here.
        super.onResume()
        cityList.clear()
        cityList.addAll(DataObserver.collectCity.copy())
        // This is cleared first because setCurrentCity returns early on an empty list, which would
        // otherwise leave a stale row marked. Example: a saved location at index 2 selects
        // position 2, and no match selects 0.
        widgetCityAdapter.selectedPosition = -1
        cityList.withIndex().find { it.value.location == widgetCity?.location }?.index?.let { _index ->
            setCurrentCity(_index, false)
        } ?: setCurrentCity(0, false)
        widgetCityAdapter.setList(cityList)
    }

    /**
     *  设置数据订阅者
     */
    override  fun setObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy cityDialog here creates it if it was never shown, then dismisses it so
        // no dialog window outlives the activity.
        cityDialog.dismiss()
    }

    override fun finish() {
        if (firstEnter) {
            // A widget configuration activity reports success with RESULT_OK carrying
            // EXTRA_APPWIDGET_ID; when firstEnter is false no result is set.
            Intent().apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                setResult(RESULT_OK, this)
            }
        }
        super.finish()
    }

    companion object {
        fun enter(context: Context) {
            Intent(context, WidgetConfigureActivityBAK::class.java).run {
                putExtra("firstEnter", false)
                // Starting an activity from a context that is not an Activity requires a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }


}
