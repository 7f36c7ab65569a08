/*
 * Shows a home-screen widget setup page that previews six widget layouts in a pager and lets the
 * user choose a city, background alpha and AQI display for each one, then add it to the launcher.
 * The shared field widgetType holds the layout on screen; intent extras, a cached provider name or
 * a pager swipe set it, and updateData then reloads every control from that type's AppCache
 * entries. The add button checks a permission code from WidgetHelper and either asks the launcher
 * to pin the widget or opens WidgetAddDescActivity. The oneKeyAddWidgetSuccess observer refreshes
 * the page after a pin, and finish returns the widget id to the launcher when the page was started
 * by it.
 */
package com.zaldenex.kantian.ui.widget

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.WidgetCityAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.enums.WidgetType
import com.zaldenex.kantian.databinding.ActivityWidgetConfigBinding
import com.zaldenex.kantian.databinding.DialogCollectCityBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.dp
import com.zaldenex.kantian.ext.init
import com.zaldenex.kantian.ext.openSettingsApplicationDetails
import com.zaldenex.kantian.ext.postDelayed
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider22
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider42Clock
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider42Days
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider42Hour
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider42Tips
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider44
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.StatusBarUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.CommonDialog
import com.zaldenex.kantian.view.SmartItemDecoration
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick

class WidgetConfigureActivity : BaseMvvmActivity<BaseVM, ActivityWidgetConfigBinding>() {

    private var tempDialog: CommonDialog? = null

    //widget城市
    private var widgetCity: CityBean? = null

    //id
    private var appWidgetId: Int = -1

    //城市列表
    private val cityList by lazy {
        // Filled from DataObserver.collectCity on first access and refilled in onResume; its
        // indexes are the positions used by setCurrentCity and the dialog adapter, so both must
        // read this same list.
        DataObserver.collectCity.copy()
    }

    //列表adapter
    private val widgetCityAdapter by lazy {
        // Shared with the city dialog; setCurrentCity keeps its selectedPosition in step with the
        // city shown on the page.
        WidgetCityAdapter()
    }

    //true :初次启动，false:之后操作
    private var firstEnter = true

    /**
     * Drives every per-type branch in this class (cache keys, analytics label, preview fragment
     * lookup), so it must be set before updateData or setCurrentCity runs.
     */
    var widgetType = WidgetType.WIDGET_22
    /**
     * Texts for the permission dialogs shown from the add button; the settings variant is used
     * when the user has to grant the permission in the system app details page.
     */
    private val alertTitle = "权限请求"
    private val alertContent = "使用“一键添加”桌面小组件，需要“桌面快捷方式”权限，请先进行授权"
    private val settingsAlertContent = "使用“一键添加”桌面小组件，需要“桌面快捷方式”权限，请先前往应用程序权限管理页进行授权"
    /**
     * The order here sets the pager positions; the page callback maps a position back through
     * WidgetType.findBy, so the two must stay in step.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Makes updateData with alert open WidgetAddDescActivity at most once; it is reset to false
     * just before each pin request.
     */
    var isOpened = false

    override fun initView() {
        // Logs a page-shown event with pageduration as its value; onPause logs the same value
        // under a duration event.
        MobclickAgentUtil.Event(getActivity(), "widget_page_show", pageduration.toString())
        StatusBarUtils.setStatusBarColor(this, resources.getColor(R.color.white))
        setTitleLayout(mDatabind.titleLayout)
        setStatusBarDarkText(true)

        // Set when the launcher starts this page to configure a new widget; otherwise appWidgetId
        // stays -1.
        intent?.extras?.let {
            appWidgetId = it.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        // enter() always passes false, so only a launcher start keeps the default true and makes
        // finish return a result.
        firstEnter = intent.getBooleanExtra("firstEnter", firstEnter)

        // selectPosition wins when it is 0 or more; a launcher start has no such extra (-1), so
        // the cached provider name is used, and when that is null too the current type keeps its
        // value.
        val selectPosition = intent.getIntExtra("selectPosition", -1)
        val tempWidgetProviderName = AppCache.tempWidgetProviderName ?: widgetType.providerName
        // Cleared right after it is read, so a stored provider name selects the page only once.
        AppCache.tempWidgetProviderName = null
        widgetType = if (selectPosition >= 0) WidgetType.findBy(selectPosition) ?: widgetType else WidgetType.findBy(
            tempWidgetProviderName
        ) ?: widgetType
        // Each widget type keeps its own city in AppCache, so the city is loaded only after the
        // type is known.
        widgetCity = getCacheByProviderName(widgetType.providerName)

        // The pager must exist before setCurrentCity and updateData, because they read the preview
        // fragments and views it sets up.
        initViewPager()
        cityList.indexOfFirst { it == widgetCity }.let {
            // A city missing from the list, or a null one, falls back to the first entry; on an
            // empty list setCurrentCity changes nothing.
            val index = if (it == -1) 0 else it
            setCurrentCity(index)
        }
        initCityList()
        updateData(widgetType)
    }

    /**
     * Maps a provider name to the city cached for that widget; an unknown name falls back to the
     * 2x2 city.
     */
    private fun getCacheByProviderName(widgetProviderName: String): CityBean? {
        return when {
            widgetProviderName == WidgetType.WIDGET_22.providerName -> AppCache.widgetCity22
            widgetProviderName == WidgetType.WIDGET_42_CLOCK.providerName -> AppCache.widgetCity42Clock
            widgetProviderName == WidgetType.WIDGET_42_DAYS.providerName -> AppCache.widgetCity42Days
            widgetProviderName == WidgetType.WIDGET_42_HOUR.providerName -> AppCache.widgetCity42Hour
            widgetProviderName == WidgetType.WIDGET_42_TIPS.providerName -> AppCache.widgetCity42Tips
            widgetProviderName == WidgetType.WIDGET_44.providerName -> AppCache.widgetCity44
            else -> AppCache.widgetCity22
        }
    }

    /**
     * Rebuilds the six preview pages and opens the one for widgetType, using providerType as the
     * pager index.
     */
    private fun initViewPager() {
        fragments.clear()
        fragments.add(WidgetShowFragment.newInstance(WidgetType.WIDGET_22))
        fragments.add(WidgetShowFragment.newInstance(WidgetType.WIDGET_42_CLOCK))
        fragments.add(WidgetShowFragment.newInstance(WidgetType.WIDGET_42_DAYS))
        fragments.add(WidgetShowFragment.newInstance(WidgetType.WIDGET_42_HOUR))
        fragments.add(WidgetShowFragment.newInstance(WidgetType.WIDGET_42_TIPS))
        fragments.add(WidgetShowFragment.newInstance(WidgetType.WIDGET_44))
        // Runs on each page change: the new position picks the type, that type's cached city and
        // settings are loaded, and the controls are redrawn.
        mDatabind.viewPager2.init(this, fragments) { position ->
            widgetType = WidgetType.findBy(position) ?: widgetType
            widgetCity = getCacheByProviderName(widgetType.providerName)
            updateData(widgetType)
        }
        mDatabind.viewPager2.setCurrentItem(widgetType.providerType)
    }

    override fun setObserver() {

        // Reacts to the one-key add result; the flag is set back to false first so the same event
        // is handled once.
        DataObserver.oneKeyAddWidgetSuccess.observe(this, {
            // A null value here throws, so this LiveData must only ever be given true or false.
            if (it!!) {
                DataObserver.oneKeyAddWidgetSuccess.value = false
                // alert = true lets updateData open the guide page when the widget still is not
                // found on the home screen.
                updateData(widgetType, true)
                // The toast is shown only when the pin request started from this page; the 500 ms
                // delay runs it after the page has been redrawn.
                if (DataObserver.isRequestPinAppWidget) {
                    DataObserver.isRequestPinAppWidget = false
                    postDelayed({
                        showToast("添加成功")
                    }, 500L)
                }
            }
        })
    }

    override fun setListener() {
        mDatabind.titleLayout.setSettingListener {
            WidgetAddDescActivity.enter(this)
        }
        // With no collected cities the app's own launch screen is opened instead of an empty
        // dialog.
        mDatabind.tvCity.onClick {
            if(DataObserver.collectCity.isEmpty()){
                AppUtils.launchApp(getContext().packageName)
            } else{
                cityDialog.show()
                cityDialog.setHorizontalFill(80)
            }
        }
        // Stores the flag under the key of the current type and pushes it to that preview;
        // updateData also sets isChecked, which writes back the value it just read.
        mDatabind.switchAqi.onCheckedChange { compoundButton, showValue ->
            when (widgetType) {
                WidgetType.WIDGET_22 -> AppCache.widgetShowAqiValue = showValue
                WidgetType.WIDGET_42_CLOCK -> AppCache.widgetShowAqiValue42Clock = showValue
                WidgetType.WIDGET_42_DAYS -> AppCache.widgetShowAqiValue42Days = showValue
                WidgetType.WIDGET_42_HOUR -> AppCache.widgetShowAqiValue42Hour = showValue
                WidgetType.WIDGET_42_TIPS -> AppCache.widgetShowAqiValue42Tips = showValue
                WidgetType.WIDGET_44 -> AppCache.widgetShowAqiValue44 = showValue
            }
            getCurrentFragment()?.setShowAqiValue(showValue)
        }
        mDatabind.tvAdd.onClick {
            // The button is disabled first to block repeat taps and enabled again on each early
            // return below.
            mDatabind.tvAdd.isEnabled = false
            if(ClickUtils.isFastClick()){
                mDatabind.tvAdd.isEnabled = true
                return@onClick
            }
            // The button text doubles as state: "已添加" means the widget already exists on the home
            // screen.
            if(mDatabind.tvAdd.text.contains("已添加")){
                mDatabind.tvAdd.isEnabled = true
                return@onClick
            }

            // requestPinAppWidget exists from Android O; older versions and Vivo devices get the
            // manual guide page instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !RomUtils.isVivo()) {
                senEvent(widgetType)
                fun addWidget() {
                    // This device model always gets the guide page instead of a pin request.
                    if (Build.MODEL == "PJE110") {
                        WidgetAddDescActivity.enter(getContext(), true)
                        return
                    }
                    try {
                        var clazz = WidgetType.getProviderClass(widgetType.providerType)
                        val componentName = ComponentName(getContext(), clazz)
                        val appWidgetManager = AppWidgetManager.getInstance(getContext())
                        // Launchers that cannot pin widgets also get the guide page.
                        if (appWidgetManager.isRequestPinAppWidgetSupported) {
                            var pinnedWidgetCallbackIntent = Intent(getContext(), clazz)
                            // The broadcast goes to the widget's own provider class once the
                            // launcher has placed the widget.
                            var successCallback = PendingIntent.getBroadcast(
                                getContext(),
                                REQUEST_PIN_APP_WIDGET, pinnedWidgetCallbackIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                            // Marks this pin as started here so the observer shows the success
                            // toast.
                            DataObserver.isRequestPinAppWidget = true
                            isOpened = false
                            val bundle = Bundle()
                            bundle.putBoolean("isRequestPinAppWidget", true)
                            appWidgetManager.requestPinAppWidget(componentName, bundle, successCallback)
                        } else {
                            WidgetAddDescActivity.enter(getContext(), true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        WidgetAddDescActivity.enter(getContext(), true)
                    }
                }

                mDatabind.tvAdd.isEnabled = true
                // Code 1 shows a dialog that opens the app's settings page, code 2 shows an
                // explanation and then adds, any other code adds straight away.
                val permission = WidgetHelper.checkPermission(getContext())
                when (permission) {
                    1 -> powerAlertHelper.show(
                        alertTitle,
                        settingsAlertContent,
                        "前往授权"
                    ) { getContext().openSettingsApplicationDetails() }
                    2 -> powerAlertHelper.show(alertTitle, alertContent) {
                        addWidget()
                    }
                    else -> addWidget()
                }
            } else {
                WidgetAddDescActivity.enter(getContext(), true)
                mDatabind.tvAdd.isEnabled = true
            }
        }
        // The stored alpha is the bar progress plus one, and updateData sets progress to alpha
        // minus one; for example a stored 60 puts the bar at 59 and shows 60%.
        mDatabind.sbAlpha.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateAlpha(progress + 1)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * Logs the add-button click with a size label for the chosen widget type.
     */
    private fun senEvent(widgetType: WidgetType) {
        when (widgetType) {
            WidgetType.WIDGET_22 -> {
                MobclickAgentUtil.Event(this, "widget_page_add_button_click","2*2")
            }
            WidgetType.WIDGET_42_CLOCK -> {
                MobclickAgentUtil.Event(this, "widget_page_add_button_click","4*2_time")
            }
            WidgetType.WIDGET_42_DAYS -> {
                MobclickAgentUtil.Event(this, "widget_page_add_button_click","4*2_temperature")
            }
            WidgetType.WIDGET_42_HOUR -> {
                MobclickAgentUtil.Event(this, "widget_page_add_button_click","4*2_tualtime")
            }
            WidgetType.WIDGET_42_TIPS -> {
                MobclickAgentUtil.Event(this, "widget_page_add_button_click","4*2_deep")
            }
            WidgetType.WIDGET_44 -> {
                MobclickAgentUtil.Event(this, "widget_page_add_button_click","4*4")
            }
        }
    }

    /**
     * 数据更新
     */
    private fun updateData(widgetType: WidgetType, alert: Boolean? = false) {
        // Recomputes the selected city for the new type before the controls are filled in.
        setIndicator(widgetType)
        cityList.indexOfFirst {
            // A location-based city matches the first list entry that is also location-based; any
            // other city must be equal to a list entry.
            if (widgetCity?.isLocation == true) {
                widgetCity?.let { cityBean -> it.isLocation == cityBean.isLocation } ?: false
            } else {
                return@indexOfFirst it == widgetCity
            }
        }.also {
            val index = if (it == -1) 0 else it
            setCurrentCity(index)
        }
        // Each branch reads the alpha, AQI flag and added state from that type's own cache keys
        // and provider class.
        when (widgetType) {
            WidgetType.WIDGET_22 -> {
                mDatabind.sbAlpha.progress = AppCache.widgetBgAlpha22 - 1
                mDatabind.tvProgress.text = "${AppCache.widgetBgAlpha22}%"
                mDatabind.switchAqi.isChecked = AppCache.widgetShowAqiValue
                val text = getTextByProvider(WidgetProvider22::class.java)
                mDatabind.tvAdd.text = "$text (${widgetType.size})"
                // The button is enabled only while the widget has not been added yet.
                mDatabind.tvAdd.isEnabled = text == "一键添加"
            }
            WidgetType.WIDGET_42_CLOCK -> {
                mDatabind.sbAlpha.progress = AppCache.widgetBgAlpha42Clock - 1
                mDatabind.tvProgress.text = "${AppCache.widgetBgAlpha42Clock}%"
                mDatabind.switchAqi.isChecked = AppCache.widgetShowAqiValue42Clock
                val text = getTextByProvider(WidgetProvider42Clock::class.java)
                mDatabind.tvAdd.text = "$text (${widgetType.size})"
                mDatabind.tvAdd.isEnabled = text == "一键添加"
            }
            WidgetType.WIDGET_42_DAYS -> {
                mDatabind.sbAlpha.progress = AppCache.widgetBgAlpha42Days - 1
                mDatabind.tvProgress.text = "${AppCache.widgetBgAlpha42Days}%"
                mDatabind.switchAqi.isChecked = AppCache.widgetShowAqiValue42Days
                val text = getTextByProvider(WidgetProvider42Days::class.java)
                mDatabind.tvAdd.text = "$text (${widgetType.size})"
                mDatabind.tvAdd.isEnabled = text == "一键添加"

            }
            WidgetType.WIDGET_42_HOUR -> {
                mDatabind.sbAlpha.progress = AppCache.widgetBgAlpha42Hour - 1
                mDatabind.tvProgress.text = "${AppCache.widgetBgAlpha42Hour}%"
                mDatabind.switchAqi.isChecked = AppCache.widgetShowAqiValue42Hour
                val text = getTextByProvider(WidgetProvider42Hour::class.java)
                mDatabind.tvAdd.text = "$text (${widgetType.size})"
                mDatabind.tvAdd.isEnabled = text == "一键添加"

            }
            WidgetType.WIDGET_42_TIPS -> {
                mDatabind.sbAlpha.progress = AppCache.widgetBgAlpha42Tips - 1
                mDatabind.tvProgress.text = "${AppCache.widgetBgAlpha42Tips}%"
                mDatabind.switchAqi.isChecked = AppCache.widgetShowAqiValue42Tips
                val text = getTextByProvider(WidgetProvider42Tips::class.java)
                mDatabind.tvAdd.text = "$text (${widgetType.size})"
                mDatabind.tvAdd.isEnabled = text == "一键添加"

            }
            WidgetType.WIDGET_44 -> {
                mDatabind.sbAlpha.progress = AppCache.widgetBgAlpha44 - 1
                mDatabind.tvProgress.text = "${AppCache.widgetBgAlpha44}%"
                mDatabind.switchAqi.isChecked = AppCache.widgetShowAqiValue44
                val text = getTextByProvider(WidgetProvider44::class.java)
                mDatabind.tvAdd.text = "$text (${widgetType.size})"
                mDatabind.tvAdd.isEnabled = text == "一键添加"
            }
        }
        // After a successful add event, a button that is still enabled means the widget was not
        // detected, so the guide page opens once.
        if(alert == true && mDatabind.tvAdd.isEnabled && !isOpened){
            isOpened = true
            WidgetAddDescActivity.enter(getContext(), true)
        }
    }


    /**
     * Shows the page-indicator image that matches the widget type.
     */
    private fun setIndicator(widgetType: WidgetType) {
        val res = when (widgetType) {
            WidgetType.WIDGET_22 -> R.drawable.widget_pre_dot_0
            WidgetType.WIDGET_42_CLOCK -> R.drawable.widget_pre_dot_1
            WidgetType.WIDGET_42_DAYS -> R.drawable.widget_pre_dot_2
            WidgetType.WIDGET_42_HOUR -> R.drawable.widget_pre_dot_3
            WidgetType.WIDGET_42_TIPS -> R.drawable.widget_pre_dot_4
            WidgetType.WIDGET_44 -> R.drawable.widget_pre_dot_5
        }
        mDatabind.ivDot.setImageResource(res)
    }

    /**
     * Returns the add-button label, which updateData and the click handler both compare against as
     * state.
     */
    private fun getTextByProvider(clazz: Class<*>): String {
        return if (WidgetHelper.isExist(getContext(), clazz)) "已添加" else "一键添加"
    }

    /**
     * Created on first use; the city dialog uses its root view and the city list fills its
     * RecyclerView.
     */
    private val dialogBinding: DialogCollectCityBinding by lazy {
        binding(R.layout.dialog_collect_city)
    }

    override fun initData() {

    }

    /**
     * 城市列表选择dialog
     */
    private val cityDialog: AlertDialog by lazy {
        // Built once and reused; it can be closed by tapping outside it or with the back key.
        val dialog =
            AlertDialog.Builder(getActivity())
                .setView(dialogBinding.root)
                .create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.setHorizontalFill(80)
        dialog
    }


    /**
     * 初始化可选择城市列表
     */
    private fun initCityList() {
        // Runs once from initView; calling it again would add a second item decoration.
        dialogBinding.rvCitys.adapter = widgetCityAdapter
        dialogBinding.rvCitys.layoutManager = LinearLayoutManager(getContext())
        dialogBinding.rvCitys.addItemDecoration(
            SmartItemDecoration(
                0.5.dp
            )
        )
        widgetCityAdapter.setList(cityList)
        // selectedPosition is -1 when the widget city is not in the list.
        val index = cityList.indexOfFirst {
            return@indexOfFirst it == widgetCity
        }
        widgetCityAdapter.selectedPosition = index
        // A tapped city is shown and also saved for the current widget type, then the dialog
        // closes.
        widgetCityAdapter.setOnItemClickListener { adapter, view, position ->
            setCurrentCity(position, true)
            cityDialog?.dismiss()
        }
    }

    /**
     * 设置当前城市
     */
    private fun setCurrentCity(position: Int, isManual: Boolean = false) {
        // An out-of-range position, such as 0 on an empty list, returns with nothing changed.
        val cityBean = cityList.getOrNull(position) ?: return
        // Location-based entries show a fixed label instead of a city name.
        mDatabind.tvCity.text = if (cityBean.isLocation) "定位地点" else cityBean.cityName
        widgetCity = cityBean
        widgetCityAdapter.selectedPosition = position
        // Only picks made by the user are written through WidgetHelper; matches made while loading
        // a type change just the screen.
        if (isManual) {
            WidgetHelper.updateCity(cityBean, widgetType)
        }
    }

    /**
     * 更新背景透明度
     */
    private fun updateAlpha(progress: Int) {
        // progress arrives in the range that starts at 1 and is passed on as a fraction; for
        // example 50 gives the preview an alpha of 0.5f.
        mDatabind.tvProgress.text = "${progress}%"
        when (widgetType) {
            WidgetType.WIDGET_22 -> {
                AppCache.widgetBgAlpha22 = progress
            }
            WidgetType.WIDGET_42_CLOCK -> {
                AppCache.widgetBgAlpha42Clock = progress
            }
            WidgetType.WIDGET_42_DAYS -> {
                AppCache.widgetBgAlpha42Days = progress
            }
            WidgetType.WIDGET_42_HOUR -> {
                AppCache.widgetBgAlpha42Hour = progress
            }
            WidgetType.WIDGET_42_TIPS -> {
                AppCache.widgetBgAlpha42Tips = progress
            }
            WidgetType.WIDGET_44 -> {
                AppCache.widgetBgAlpha44 = progress
            }
        }
        getCurrentFragment()?.setBgAlpha(progress / 100f)
    }

    /**
     * Finds the preview whose widgetType equals the current providerType; returns null when none
     * matches.
     */
    private fun getCurrentFragment(): WidgetShowFragment? {
        val indexOfLast = fragments.indexOfLast { it ->
            return@indexOfLast (it is WidgetShowFragment && it.widgetType == widgetType.providerType)
        }
        return fragments.getOrNull(indexOfLast) as WidgetShowFragment?
    }

    /**
     * Reloads the collected cities each time the page comes back, for example after cities were
     * added elsewhere in the app.
     */
    override fun onResume() {
        super.onResume()
        cityList.clear()
        cityList.addAll(DataObserver.collectCity.copy())
        widgetCityAdapter.setList(cityList)
    }

    override fun onDestroy() {
        super.onDestroy()
        cityDialog?.dismiss()
        tempDialog?.dismiss()
    }

    /**
     * Logs how long the page was shown each time it goes to the background.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgentUtil.Event(getActivity(), "widget_page_duration",pageduration.toString())
    }

    /**
     * When the launcher opened this page to set up a widget, it receives RESULT_OK with the widget
     * id.
     */
    override fun finish() {
        if (firstEnter) {
            val resultValue = Intent()
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            setResult(Activity.RESULT_OK, resultValue)
        }
        super.finish()
    }

    companion object {
        /**
         * Request code of the PendingIntent sent with each pin request.
         */
        private const val REQUEST_PIN_APP_WIDGET = 1
        /**
         * Opens the page from inside the app at a chosen preview page; NEW_TASK lets it start from
         * a non-activity context.
         */
        fun enter(context: Context, selectPosition: Int = 0) {
            context.startActivity(Intent(context, WidgetConfigureActivity::class.java).also {
                it.putExtra("firstEnter", false)
                it.putExtra("selectPosition", selectPosition)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

}
