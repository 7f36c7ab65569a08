/*
 * Runs the app's main screen. It hosts two tab fragments in a pager that ignores swipes, so the
 * radio tab group alone decides which page shows, and two separate tab views open the
 * supercomputer screen instead. On launch it shows the first-run onboarding overlay, applies the
 * VIP or normal tab skin, handles the VIP banner and expiry prompts, starts an update check,
 * schedules an add-widget prompt, requests device ids and routes push-notification extras to
 * detail screens. City and user state come from DataObserver, and AppCache keeps "already shown"
 * flags, so most prompts appear once across launches. Delayed work goes through one Handler, which
 * onDestroy clears before ending the process.
 */
package com.zaldenex.kantian.ui

import android.Manifest
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.NetworkUtils
import com.bun.miitmdid.interfaces.IPermissionCallbackListener
import com.bytedance.ads.convert.BDConvert
import com.luck.picture.lib.utils.SpUtils
import com.taobao.sophix.SophixManager
import com.umeng.analytics.MobclickAgent
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.SophixStubApplication
import com.zaldenex.kantian.advertisement.SolarEngineEventManager
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.PushTypeBean
import com.zaldenex.kantian.bean.VersionInfo
import com.zaldenex.kantian.bean.enums.HomeType
import com.zaldenex.kantian.databinding.ActivityMainNewBinding
import com.zaldenex.kantian.databinding.DialogAddWidgetBinding
import com.zaldenex.kantian.databinding.DialogHomeTypeBinding
import com.zaldenex.kantian.databinding.DialogVipExpireDaysBinding
import com.zaldenex.kantian.databinding.DialogVipRaminderDaysBinding
import com.zaldenex.kantian.ext.*
import com.zaldenex.kantian.model.MapArgument
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.MainVM
import com.zaldenex.kantian.service.AppStoreActionServiceUtil
import com.zaldenex.kantian.ui.home.HomeFragment2
import com.zaldenex.kantian.ui.mine.HomeSkinSettingActivity
import com.zaldenex.kantian.ui.mine.MineFragment2
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivityV2
import com.zaldenex.kantian.ui.vip.VipActivity
import com.zaldenex.kantian.ui.widget.WidgetAddDescActivity
import com.zaldenex.kantian.ui.widget.WidgetConfigureActivity
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.update.SimpleUpdateListener
import com.zaldenex.kantian.update.UpdateManager
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.OAIDManagerHelper
import com.zaldenex.kantian.util.UmUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.stack.ActivityStack
import com.zaldenex.kantian.util.stack.FragmentStack
import java.io.Serializable
import kotlin.properties.Delegates
import me.hgj.jetpackmvvm.ext.view.gone
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textAppearance

/**
 * 主页
 */
class MainActivity : BaseMvvmActivity<MainVM, ActivityMainNewBinding>(),
        OAIDManagerHelper.AppIdsUpdater {
    /**
     * Page list whose order matches tabIds: position 0 is HomeFragment2 for main_tab_0, and
     * position 1 is MineFragment2 for main_tab_2.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Index into both tabIds and the pager, kept in step by the tab group listener and
     * setCurrentMenu.
     */
    private var currentMenu = 0
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast, because now minus 0 is far more than 2000 ms.
     */
    private var mExitTime: Long = 0
    /**
     * Only these two radio ids map to pager pages; mainTab1, mainTabMiddle and tab11 have their
     * own click handlers and never change the page.
     */
    private val tabIds = arrayOf(R.id.main_tab_0, R.id.main_tab_2)
    /**
     * Each dialog field is created at most once, because every show method builds a dialog only
     * while its field is null.
     */
    private var vipExpireDaysDialog: AlertDialog? = null
    private var vipReminderDaysDialog: AlertDialog? = null
    private var guideDialog: AlertDialog? = null
    private var widgetDialog: AlertDialog? = null
    /**
     * Built on first use, which is the checkUpdate call in initView; setListener and onRestart
     * then reuse the same instance.
     */
    private val updateManager by lazy { UpdateManager(this) }
    /**
     * Reading this before setTabSkin has assigned it throws IllegalStateException. initView calls
     * setTabSkin before anything reads it.
     */
    var isVipSkin by Delegates.notNull<Boolean>()
    private var fromWidget = false


    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        super.onCreate(savedInstanceState)
    }

    /**
     * Called during setup. It marks the launch as no longer cold and styles the window. It then
     * builds the onboarding, tabs, skin and banner, starts the timed prompts and device-id work,
     * and finally acts on any push_type extra in the launching intent.
     */
    override fun initView() {
        MyApplication.isColdStart = false
        setFullScreen()
        BDConvert.sendLaunchEvent(this@MainActivity)
        setImmersionStatusBar()
        setNavigationBarColor(Color.WHITE)
        // A launch flagged with vip_detail_jump opens the VIP screen on top at once, while the
        // rest of the setup still runs.
        if (intent.getBooleanExtra("vip_detail_jump", false)) {
            VipActivity.enter(this)
        }
        fromWidget = intent.getBooleanExtra("fromWidget", false)
        initGuide()
        initTab()
        setTabSkin()
        setVipBanner()
        // Only acts when the extra is a PushTypeBean and more than one city is collected; see
        // switchNotifyCity.
        switchNotifyCity(intent.getSerializableExtra("pushData"))
        updateManager.checkUpdate(false, 5000)
        // The message is handled by the handler callback at the bottom of the class.
        // showAddWidgetDialog checks the same flag again, so a prompt shown in the meantime is not
        // repeated.
        if (!AppCache.isAlertAddWidget) { //如果没提示过设置桌面widget，延迟2分钟提示
            handler.sendEmptyMessageDelayed(MSG_ADD_WIDGET, 120000)
        }
        initOAID()
        // The channel named xiaomi only gets the wake-up action. Every other channel sends the
        // activation event while AppCache has no activation recorded, and sends the one-day
        // retention event when it is due and not yet recorded as sent.
        val channelName = UmUtil.getChannelName(MyApplication.getContext())
        if (!TextUtils.isEmpty(channelName) && channelName == "xiaomi") {
            AppStoreActionServiceUtil.sendWakeUpAction()
        } else {
            if (!AppCache.isHaveAppActive) {
                SolarEngineEventManager.appActivate()
            }
            if (AppStoreActionServiceUtil.isNeedSendNextOneDayRetention()
                    && !AppCache.isHaveSendAppRetentionOneDay
            ) {
                SolarEngineEventManager.appRetentionOneDay()
            }
        }

        // Each known push type opens its detail screen with FLAG_ACTIVITY_NEW_TASK. An unknown
        // type, a null type or an empty type does nothing here.
        val pushType = intent.getStringExtra("push_type")
        if (pushType != null && pushType.isNotEmpty()) {
            val location = intent.getStringExtra("location")
            val lonlat = intent.getStringExtra("lonlat")
            val alertid = intent.getStringExtra("alertid")
            when (pushType) {
                "alert" -> {
                    val enterIntent = Intent(getContext(), WarningDetailsActivity::class.java)
                    LogUtil.d("onClickNotification-->${location}==${alertid}")
                    // Starts from the current city. The loop keeps the last collected city whose
                    // area code equals the pushed location. For example, if the second and fourth
                    // collected cities both match, the fourth is used; if none match, the current
                    // city is sent.
                    var findBean = DataObserver.currentCity
                    DataObserver.collectCity.forEach {
                        val areaCode = LocationManager.getAreaCode(it.location)
                        if ((location == areaCode)) {
                            findBean = it
                        }
                    }
                    enterIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    enterIntent.putExtra("cityBean", findBean as Serializable)
                    enterIntent.putExtra("alertid", alertid)
                    getContext().startActivity(enterIntent)
                }
                "morningGlow" -> {
                    val enterIntent = Intent(getContext(), MorningEveningGlowActivity::class.java)
                    enterIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    enterIntent.putExtra("location", location)
                    enterIntent.putExtra("lonlat", lonlat)
                    enterIntent.putExtra("mapType", MorningEveningGlowActivity.MapType.MORNING_EVENING_GLOW)
                    getContext().startActivity(enterIntent)
                }
                "sunGlow" -> {
                    val enterIntent = Intent(getContext(), MorningEveningGlowActivity::class.java)
                    enterIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    enterIntent.putExtra("location", location)
                    enterIntent.putExtra("lonlat", lonlat)
                    enterIntent.putExtra("mapType", MorningEveningGlowActivity.MapType.MORNING_EVENING_GLOW)
                    getContext().startActivity(enterIntent)
                }
                "bluesky" -> {
                    val enterIntent = Intent(getContext(), MorningEveningGlowActivity::class.java)
                    enterIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    enterIntent.putExtra("location", location)
                    enterIntent.putExtra("lonlat", lonlat)
                    // Same extras as the glow branches above, but with the BLUE_SKY map type.
                    enterIntent.putExtra("mapType", MorningEveningGlowActivity.MapType.BLUE_SKY)
                    getContext().startActivity(enterIntent)
                }
                "allergy" -> {
                    val enterIntent = Intent(getContext(), AllergyNewActivity::class.java)
                    enterIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    enterIntent.putExtra("location", location)
                    enterIntent.putExtra("lonlat", lonlat)
                    getContext().startActivity(enterIntent)
                }
                "disaster" -> {
                    val enterIntent = Intent(getContext(), WeatherSentinelActivity::class.java)
                    enterIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    enterIntent.putExtra("location", location)
                    enterIntent.putExtra("lonlat", lonlat)
                    getContext().startActivity(enterIntent)
                }
                "typhoon" -> {
                    val currentCity = DataObserver.currentCity
                    val collectList = DataObserver.locationCity
                    // The typhoon push ignores the pushed location and lonlat. It prefers the
                    // located city's point and falls back to the current city.
                    val location = currentCity.location
                    val lonlat = collectList?.lonlat ?: currentCity.lonlat
                    SuperComputerActivityV2.enterPush(
                            getContext(),
                            location,
                            lonlat,
                            WidgetHelper.handleCityName(DataObserver.currentCity.cityName), 35
                    )
                }
                "aqi" -> {
                    val enterIntent = Intent(getContext(), AirQualityActivity::class.java)
                    enterIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // This key uses a capital L, unlike the other branches, so it must match what
                    // AirQualityActivity reads.
                    enterIntent.putExtra("Location", location)
                    getContext().startActivity(enterIntent)
                }
            }
        }
    }

    /**
     * Loads a patch right away if both storage permissions are already held. Otherwise it asks for
     * them, and onRequestPermissionsResult loads the patch once the user grants.
     */
    private fun initPermissions() {
        val ss = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (checkPermissionAllGranted(ss)) {
            SophixManager.getInstance().queryAndLoadNewPatch()
        } else {
            ActivityCompat.requestPermissions(this, ss, REQUEST_EXTERNAL_STORAGE_PERMISSION)
        }
    }

    /**
     * Returns false at the first permission not granted. An empty array returns true.
     */
    private fun checkPermissionAllGranted(mPermissionList: Array<String>): Boolean {
        for (perm in mPermissionList) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                            this,
                            perm
                    )
            ) { // 只要有一个权限没有被授予, 则直接返回 false
                return false
            }
        }
        return true
    }

    // 权限申请回调
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION) {
            // Only the first result is checked, which is READ_EXTERNAL_STORAGE in the array built
            // by initPermissions. An empty result, as when the request is cancelled, loads
            // nothing.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 成功获得权限.
                Log.i(TAG, "成功获得权限")
                SophixManager.getInstance().queryAndLoadNewPatch()
            }
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle. Login, logout and network changes all
     * re-run setVipBanner and setTabSkin, because both depend on the user's VIP state and
     * connectivity.
     */
    override fun setObserver() {
        DataObserver.loginExpiredLiveData.observe(this) {
            showToast("登录已过期，请重新登录")
            // Clears the session before opening the login screen with request code 100.
            DataObserver.logout()
            openActivity(LoginActivity::class.java, 100)
        }
        DataObserver.networkConnectLiveData.observe(this) {
            setVipBanner()
            setTabSkin()
        }
        DataObserver.loginLiveData.observe(this) {
            setVipBanner()
            setTabSkin()
            // Stops the tab background animation from looping and jumps it to its last frame, so
            // it ends in its final look after login.
            mDatabind.normalTabAnimLa.loop(false)
            mDatabind.normalTabAnimLa.progress = 1f
        }
        DataObserver.logoutLiveData.observe(this) {
            setVipBanner()
            setTabSkin()
        }
        DataObserver.isVipHomeTabLiveData.observe(this) {
            setTabSkin()
        }
        // Switches back to the first tab and sets the home type to WEATHER. The value is only
        // written when it differs, because setValue notifies observers even when the value is the
        // same.
        DataObserver.notifyShowHomeWeather.observe(this) {
            if (currentMenu != 0) {
                setCurrentMenu(0)
            }
            val value = DataObserver.homeTypeValueLiveDate.value
            val weatherValue = HomeType.WEATHER.value
            if (value == null || value != weatherValue) DataObserver.homeTypeValueLiveDate.value = HomeType.WEATHER.value
        }

        DataObserver.changeStytle.observe(this) {
            setTabSkin()
        }
    }

    /**
     * If either guide has been seen, the first guide image is dropped from both image lists. If
     * neither has been seen, the home-type dialog is shown after 20 seconds.
     */
    private fun checkFirstGuide() {
        if (AppCache.isGuidedMap || AppCache.isGuidedWea) {
            res0.remove(R.drawable.home_guide_1)
            res1.remove(R.drawable.home_guide_1)
        }
        if (!AppCache.isGuidedMap && !AppCache.isGuidedWea) {
            handler.postDelayed({ showSettingHomeTypeDialog() }, 20000)
        }
    }

    override fun setListener() {
        // Both close buttons clear any running animation first, so the exit animation replaces
        // whatever is still playing.
        mDatabind.ivVipKeep.onClick {
            VipActivity.enter(getContext())
            setEvent("vip_page_show", "will_end_btn_click")
        }
        mDatabind.ivExpireClose.onClick {
            mDatabind.rlVipExpire.clearAnimation()
            mDatabind.rlVipExpire.setDelayVisibility(false, 0L, R.anim.home_vip_banner_out)
        }
        mDatabind.ivVipClose.onClick {
            mDatabind.clVipBanner.clearAnimation()
            mDatabind.clVipBanner.setDelayVisibility(false, 0L, R.anim.home_vip_banner_out)
        }

        updateManager.setOnUpdateListener(object : SimpleUpdateListener() {
            // updateFlag 0 clears the saved APK url and shows nothing. Flag 1 clears it and always
            // shows the dialog. Flag 2 shows the dialog only when the saved url is null or differs
            // from versionInfo.apkUrl; for example, a saved url equal to the new apkUrl shows
            // nothing. Any other flag, or no update, does nothing.
            override fun onCheckSuccess(isManual: Boolean, versionInfo: VersionInfo) {
                if (versionInfo.hasUpdate()) {
                    if (versionInfo.updateFlag == 0) AppCache.updateApkUrl = null
                    else {
                        if (versionInfo.updateFlag == 1) {
                            AppCache.updateApkUrl = null
                            updateManager.showUpdateDialog(versionInfo)
                        } else {
                            if (versionInfo.updateFlag == 2) {
                                val apkUrl = AppCache.updateApkUrl
                                if (apkUrl == null || apkUrl != versionInfo.apkUrl) {
                                    updateManager.showUpdateDialog(versionInfo)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Copies the current city's location and name into MyApplication for code that reads them
     * there.
     */
    override fun initData() {
        val bean = DataObserver.currentCity
        MyApplication.setNow_lon_lat(bean.location)
        MyApplication.setNow_city_name(bean.cityName)
    }

    /**
     * The onboarding_guide preference marks that onboarding has been seen. Until it is stored, the
     * tab bar stays hidden and the overlay inflated from the stub steps through its images.
     */
    private fun initGuide() {
        if (!SpUtils.getBoolean(this, "onboarding_guide", false)) {
            mDatabind.tabCardview.gone()
            val inflate = mDatabind.llOnboradingGuide.viewStub
            inflate?.inflate()
            inflate?.bringToFront()
            // A high elevation keeps the overlay drawn above its sibling views.
            inflate?.elevation = 999f
            val imgNect = findViewById<ImageView>(R.id.img_next_guide)
            val imgSkip = findViewById<ImageView>(R.id.btn_jump_guide)
            val imgTrav = findViewById<ImageView>(R.id.img_begin_trav)
            val frameLayout = findViewById<FrameLayout>(R.id.frame_view)
            imgNect?.setBackgroundResource(R.mipmap.img_onboarding_guide0)
            // Tap trace: the first tap finds index 0, changes no image and moves index to 1. The
            // next four taps show guide1 to guide4, and the last of them swaps the skip button for
            // the start button. After index reaches 5, taps change nothing.
            var index = 0
            imgNect?.setOnClickListener {
                when (index) {
                    1 -> imgNect.setBackgroundResource(R.mipmap.img_onboarding_guide1)
                    2 -> imgNect.setBackgroundResource(R.mipmap.img_onboarding_guide2)
                    3 -> imgNect.setBackgroundResource(R.mipmap.img_onboarding_guide3)
                    4 -> {
                        imgNect.setBackgroundResource(R.mipmap.img_onboarding_guide4)
                        imgSkip.setVisible(false)
                        imgTrav.setVisible(true)
                    }
                }
                if (index < 5) {
                    index += 1
                }
            }
            // The start and skip buttons end the guide the same way: they hide the overlay, store
            // the flag so the guide never returns, and show the tab bar.
            imgTrav?.setOnClickListener {
                frameLayout.setVisible(false)
                SpUtils.putBoolean(this, "onboarding_guide", true)
                initWeatherStyle(1000)
                mDatabind.tabCardview.visibility = View.VISIBLE
            }
            imgSkip?.setOnClickListener {
                frameLayout.setVisible(false)
                SpUtils.putBoolean(this, "onboarding_guide", true)
                initWeatherStyle(1000)
                mDatabind.tabCardview.visibility = View.VISIBLE
            }
        } else {
            mDatabind.tabCardview.visibility = View.VISIBLE
            initWeatherStyle(3000)
        }
    }

    private fun initTab() { //主页面
        fragments.clear()
        fragments.add(HomeFragment2())
        fragments.add(MineFragment2())
        // Swiping is off, so pages change only through the tab group listener below.
        mDatabind.viewPager.isUserInputEnabled = false
        mDatabind.viewPager.init(
                activity = this,
                fragments = fragments
        )
        // Maps the checked radio id to its position in tabIds and switches the page without a
        // scroll animation.
        mDatabind.tabGroup.setOnCheckedChangeListener { _, checkedId ->
            currentMenu = tabIds.indexOf(checkedId)
            mDatabind.viewPager.setCurrentItem(currentMenu, false)
        }


        // The two supercomputer entries behave the same: a fast-click guard, an analytics event,
        // then a launch. The launch passes the last collected city marked as located (an empty
        // string if there is none) and the current city's lonlat.
        mDatabind.mainTab1.onClick {
            if (ClickUtils.isFastClick()) {
                return@onClick
            }
            MobclickAgentUtil.Event(
                    this@MainActivity,
                    "ev_sup_button_click",
                    "btn_supercomputer_portal"
            )
            val currentCity = DataObserver.currentCity
            var lonlat = ""
            val supParams = MapArgument.getSuperComputer()
            // Sets isAnimeScene on the object returned by MapArgument.getSuperComputer() before
            // the screen is launched.
            supParams.isAnimeScene = true
            DataObserver.collectCity.forEach {
                if (it.isLocation) {
                    lonlat = it.lonlat
                }
            }
            SuperComputerActivityV2.enter(
                    this@MainActivity,
                    lonlat,
                    currentCity.lonlat,
                    WidgetHelper.handleCityName(DataObserver.currentCity.cityName)
            )

        }
        mDatabind.mainTabMiddle.onClick {
            if (ClickUtils.isFastClick()) {
                return@onClick
            }
            MobclickAgentUtil.Event(
                    this@MainActivity,
                    "ev_sup_button_click",
                    "btn_supercomputer_portal"
            )
            val currentCity = DataObserver.currentCity
            var lonlat = ""
            val supParams = MapArgument.getSuperComputer()
            supParams.isAnimeScene = true
            DataObserver.collectCity.forEach {
                if (it.isLocation) {
                    lonlat = it.lonlat
                }
            }
            SuperComputerActivityV2.enter(
                    this@MainActivity,
                    lonlat,
                    currentCity.lonlat,
                    WidgetHelper.handleCityName(DataObserver.currentCity.cityName)
            )
        }
        mDatabind.tab11.onClick {
            val wIntent = Intent(getContext(), WeatherHealthAiActivity::class.java)
            startActivity(wIntent)
        }
        // Checking the radio also fires the checked-change listener, which sets the pager page.
        setCurrentMenu(currentMenu)
    }


    /**
     * tabGroup.check fires the checked-change listener, which already updates currentMenu and the
     * page. The assignment here gives the same index.
     */
    private fun setCurrentMenu(position: Int) {
        mDatabind.tabGroup.check(tabIds[position])
        currentMenu = position
    }

    /**
     * The VIP skin needs both a VIP user and the isVipHomeTab setting. A null userInfo counts as
     * not VIP, so the normal skin is used.
     */
    private fun setTabSkin() {
        val isVip = DataObserver.isVipHomeTab
        val vip = DataObserver.userInfo?.isVIP() == true
        isVipSkin = vip && isVip
        if (isVipSkin) {
            mDatabind.mainTab0.textAppearance = R.style.main_tab_vip
            mDatabind.mainTab2.textAppearance = R.style.main_tab_vip
            getBackGroundDrawable(R.drawable.main_tab_vip_0, mDatabind.mainTab0)
            getBackGroundDrawable(R.drawable.main_tab_vip_2, mDatabind.mainTab2)
        } else {
            getBackGroundDrawable(R.drawable.main_tab_0, mDatabind.mainTab0)
            getBackGroundDrawable(R.drawable.main_tab_2, mDatabind.mainTab2)
            mDatabind.mainTab0.textAppearance = R.style.main_tab
            mDatabind.mainTab2.textAppearance = R.style.main_tab
        }
    }

    /**
     * Bounds are set from the minimum size because setCompoundDrawables draws a drawable at the
     * bounds it already has, unlike the WithIntrinsicBounds variant.
     */
    private fun getBackGroundDrawable(id: Int, button: RadioButton) {
        val drawableTop = resources.getDrawable(id)
        drawableTop.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
        button.setCompoundDrawables(null, drawableTop, null, null)
    }

    /**
     * Always runs the expiry check first. After that, with VIP alerts off, the banner is left as
     * it is. For an online VIP whose expiredDays is outside -3 up to but not including 1, the
     * first call only records that the banner was shown, and later calls hide it. In all other
     * cases the banner is hidden.
     */
    private fun setVipBanner() {
        setVipExpire()
        if (!AppCache.isVipAlertEnabled) {
            return
        }
        val userBean = DataObserver.userInfo
        if (NetworkUtils.isConnected() && userBean?.isVIP() == true) {
            val diffTime = userBean.expiredDays()
            if (!(diffTime >= -3 && diffTime < 1)) {
                val showedVipBanner = DataObserver.homeVipBannerShowed.value ?: false
                if (showedVipBanner) {
                    mDatabind.clVipBanner.setVisible(false)
                } else {
                    DataObserver.homeVipBannerShowed.value = true
                }
                return
            }
        }
        mDatabind.clVipBanner.setVisible(false)
    }

    /**
     * Turns expiredDays into remaining days by negating it. For example, expiredDays -2 gives 2,
     * which shows the bar. 0 to 3 days shows the bar, 4 to 6 days shows the remaining-days dialog,
     * -2 or less shows the expired dialog, and -1 or 7 and more shows nothing. A user with isVip 0
     * or no user hides the bar.
     */
    private fun setVipExpire() {
        val userInfo = DataObserver.userInfo
        if (userInfo == null || userInfo.isVip == 0) {
            mDatabind.rlVipExpire.setVisible(false)
            return
        }
        val diffTime = userInfo.expiredDays().toInt() * -1
        log("会员剩余天数 $diffTime 天")
        if (diffTime in 0..3) { //剩余天数0-3天
            log("显示VIP即将过期提示bar")
            showVipWillExpireBar(diffTime)
        } else if (diffTime in 0..6) {  //剩余天数4-6天
            // The delay is 10 s if this pre-show flag was already set on an earlier run and 100 s
            // the first time. The flag is then set, so later launches wait only 10 s.
            val delay =  if(AppCache.isPreShowVipExpireDaysDialog)10000L else 100000L
            AppCache.isPreShowVipExpireDaysDialog = true
            log("显示VIP过期天数对话框 延时 $delay")
            handler.postDelayed({
                showVipRemainderDaysDialog(diffTime)
            }, delay)
        } else if (diffTime <= -2) { //会员已经过期两天了
            val delay =  if(AppCache.isPreShowVipRemainderDaysDialog)10000L else 100000L
            AppCache.isPreShowVipRemainderDaysDialog = true
            log("显示VIP过期天数对话框 延时 $delay")
            handler.postDelayed({
                showVipExpireDaysDialog(diffTime)
            }, delay)
        }
    }

    /**
     * The shown flag is stored per day count, so each count from 0 to 3 shows the bar once. For
     * example, a user seen at 3 days and then at 2 days gets the bar twice. The bar appears with a
     * delay of 2000 ms and a duration of 8000 ms.
     */
    private fun showVipWillExpireBar(diffTime: Int) {
        if (isFinishing || isDestroyed) return
        val isShowedVipWillExpireBar = AppCache.isShowedVipWillExpireBar(diffTime)
        log("VIP即将过期提示bar 剩余${diffTime}天是否显示过：$isShowedVipWillExpireBar")
        if (isShowedVipWillExpireBar.not()) {
            AppCache.setShowedVipWillExpireBar(diffTime, true)
            mDatabind.rlVipExpire.setVisible(
                delay = 2000L,
                duration = 8000L
            )
        } else {
            mDatabind.rlVipExpire.setVisible(false)
        }
    }

    /**
     * 显示会员过期天数提醒弹窗
     */
    private fun showVipRemainderDaysDialog(diffTime: Int) {
        // The persisted flag is set before the dialog is built, so later calls in this run or
        // future runs return early.
        if (isFinishing || isDestroyed || AppCache.isShowedVipRemainderDaysDialog) return
        AppCache.isShowedVipRemainderDaysDialog = true
        val binding = binding<DialogVipRaminderDaysBinding>(R.layout.dialog_vip_raminder_days)
        // The absolute value shows a positive day count.
        binding.tvDays.text = Math.abs(diffTime).toString()
        binding.ivClose.onClick {
            vipReminderDaysDialog?.dismiss()
        }
        binding.tvKeep.onClick {
            vipReminderDaysDialog?.dismiss()
            VipActivity.enter(getContext())
            setEvent("vip_page_show", "left_day_btn_click")
        }
        // The dialog cannot be dismissed by an outside touch or by back; only the close and keep
        // buttons dismiss it.
        if (vipReminderDaysDialog == null) {
            vipReminderDaysDialog = createDialog(binding)
            vipReminderDaysDialog?.setCanceledOnTouchOutside(false)
            vipReminderDaysDialog?.setCancelable(false)
            vipReminderDaysDialog?.show()
            vipReminderDaysDialog?.setHorizontalFill(Gravity.CENTER)
        }
    }

    /**
     * 显示会员已过期弹窗
     */
    private fun showVipExpireDaysDialog(diffTime: Int) {
        if (isFinishing || isDestroyed || AppCache.isShowedVipExpireDaysDialog) return
        AppCache.isShowedVipExpireDaysDialog = true
        // Same pattern as the remaining-days dialog. A negative diffTime, such as -5, is shown as
        // 5 days.
        val binding = binding<DialogVipExpireDaysBinding>(R.layout.dialog_vip_expire_days)
        binding.tvDays.text = Math.abs(diffTime).toString()
        binding.ivClose.onClick {
            vipExpireDaysDialog?.dismiss()
        }
        binding.tvKeep.onClick {
            vipExpireDaysDialog?.dismiss()
            VipActivity.enter(getContext())
            setEvent("vip_page_show", "has_ex_btn_click")
        }
        if (vipExpireDaysDialog == null) {
            vipExpireDaysDialog = createDialog(binding)
            vipExpireDaysDialog?.setCanceledOnTouchOutside(false)
            vipExpireDaysDialog?.setCancelable(false)
            vipExpireDaysDialog?.show()
            vipExpireDaysDialog?.setHorizontalFill(Gravity.CENTER)
        }
    }

    private fun showSettingHomeTypeDialog() {
        if (isFinishing || isDestroyed) return
        val binding = binding<DialogHomeTypeBinding>(R.layout.dialog_home_type)
        binding.ivClose.onClick {
            guideDialog?.dismiss()
        }
        // Opens the home skin settings before dismissing the dialog.
        binding.tvSetting.onClick {
            HomeSkinSettingActivity.enter(getContext())
            guideDialog?.dismiss()
        }
        guideDialog?.dismiss()
        if (guideDialog == null) {
            guideDialog = createDialog(binding)
            guideDialog?.setCanceledOnTouchOutside(false)
            guideDialog?.setCancelable(false)
            guideDialog?.show()
            guideDialog?.setHorizontalFill(Gravity.CENTER)
        }
    }

    /**
     * Returns before setting the flag when the activity lacks window focus, so the prompt can come
     * again on a later launch. Once the flag is set, it never appears again.
     */
    private fun showAddWidgetDialog() {
        if (!isActivityActive(this)) return
        if (AppCache.isAlertAddWidget) return
        AppCache.isAlertAddWidget = true
        val binding = binding<DialogAddWidgetBinding>(R.layout.dialog_add_widget)
        binding.tvCancel.onClick {
            widgetDialog?.dismiss()
        }
        binding.tvConfirm.onClick {
            // API 26 and above opens the widget configure screen. Older versions open the
            // description screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WidgetConfigureActivity.enter(getContext(), 0)
            } else {
                WidgetAddDescActivity.enter(getContext(), true)
            }
            widgetDialog?.dismiss()
        }
        widgetDialog?.dismiss()
        if (widgetDialog == null) {
            widgetDialog = createDialog(binding)
            widgetDialog?.setCanceledOnTouchOutside(false)
            widgetDialog?.setCancelable(false)
            if (isActivityActive(this)) widgetDialog?.show()
            widgetDialog?.setHorizontalFill(Gravity.CENTER)
        }
    }

    /**
     * Counts the activity as active only when it is not null, not finishing, not destroyed and
     * holds window focus. Focus is lost, for example, while another dialog or activity is in
     * front.
     */
    private fun isActivityActive(activity: Activity?): Boolean {
        if (activity == null) return false
        return if (activity.isFinishing || activity.isDestroyed || activity.hasWindowFocus().not()) {
            false
        } else true
    }


    /**
     *  切换到推送通知对应的城市
     */
    private fun switchNotifyCity(push: Serializable?) {
        // Picks the first collected city that matches the push by name, location or lonlat, and
        // moves the current city position to it. With one city or no match, nothing changes.
        if (push is PushTypeBean && DataObserver.collectCity.size > 1) {
            val i = DataObserver.collectCity.indexOfFirst {
                val condition =
                        (push.name == it.cityName || push.location == it.location || push.lonlat == it.lonlat)
                condition
            }
            if (i >= 0) {
                DataObserver.currentCityPositionLiveData.value = i
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the mainTab1 animation when it is not running.
        if (mDatabind.mainTab1.isAnimating.not()) mDatabind.mainTab1.resumeAnimation()
        // Sets the launcher badge count to 0 each time the screen resumes.
        JPushInterface.setBadgeNumber(this, 0)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * 播放tab动画
     */
    private fun playTabAnimation() {
        // The flag lives on MyApplication, so the animation plays at most once per process, 3
        // seconds after the call.
        if (MyApplication.tabAnimStarted) return
        mDatabind.normalTabAnimLa.postDelayed({
            MyApplication.tabAnimStarted = true
            if (isVipSkin) {
                mDatabind.normalTabAnimLa.setAnimation("home_tab_bg_normal_anim/data.json")
                mDatabind.normalTabAnimLa.imageAssetsFolder =
                    ("home_tab_bg_normal_anim/images")
            } else {
                mDatabind.normalTabAnimLa.setAnimation("home_tab_bg_normal_anim/data.json")
                mDatabind.normalTabAnimLa.imageAssetsFolder =
                    ("home_tab_bg_normal_anim/images")
            }
            mDatabind.normalTabAnimLa.loop(false)
            mDatabind.normalTabAnimLa.playAnimation()
            mDatabind.normalTabAnimLa.addAnimatorListener(object : AnimatorListenerAdapter() {})
        }, 3000)
    }

    /**
     * Dismisses dialogs and removes every pending handler message and callback, since a null token
     * matches all, so delayed prompts cannot run after destruction. System.exit(0) then ends the
     * whole process whenever this activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        guideDialog?.dismiss()
        widgetDialog?.dismiss()
        handler.removeCallbacksAndMessages(null)
        // A pending relaunch is consumed and the process is ended through the patch manager.
        if (SophixStubApplication.isRelaunch) {
            SophixStubApplication.isRelaunch = false
            SophixManager.getInstance().killProcessSafely()
        }
        System.exit(0)
    }

    override fun onRestart() {
        super.onRestart()
        // Checks for updates again each time the screen comes back from being stopped, this time
        // without the delay argument used in initView.
        updateManager.checkUpdate(false)
    }

    override fun onPause() {
        super.onPause()
        // Reports pageduration as the home_page_duration event each time the screen pauses.
        MobclickAgentUtil.Event(this, "home_page_duration", pageduration.toString())
    }

    /**
     * Double back to exit. For example, a press at t=10000 shows the toast and stores the time; a
     * press at t=11500 is within 2000 ms and closes the app, while one at t=12500 shows the toast
     * again. Key-repeat events from a held key go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    showToast("再按一次退出APP")
                    mExitTime = System.currentTimeMillis()
                } else {
                    // Finishes every tracked activity still running, then empties the activity
                    // list and both stacks so nothing refers to finished screens.
                    val iterator = MyApplication.getActivityList().iterator()
                    while (iterator.hasNext()) {
                        val activity = iterator.next() as Activity
                        if (!activity.isFinishing) {
                            activity.finish()
                        }
                    }
                    MyApplication.getActivityList().clear()
                    FragmentStack.clear()
                    ActivityStack.clear()
                    //友盟退出界面统计
                    MobclickAgent.onKillProcess(this)
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Created on the thread that builds the activity, so its messages run on the main thread.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    private val handler = Handler(Handler.Callback { msg ->
        val id = msg.what
        when (id) {
            MSG_ADD_WIDGET -> {
                showAddWidgetDialog()
            }
        }
        false
    })

    companion object {
        private const val MSG_GUIDE_IMAGE = 100
        private const val MSG_ADD_WIDGET = 200
    }

    /**
     * Guide image lists; checkFirstGuide removes home_guide_1 from both once either guide has been
     * seen.
     */
    private val res0 =
        mutableListOf(R.drawable.home_guide_1, R.drawable.home_guide_2, R.drawable.home_guide_3)
    private val res1 = mutableListOf(R.drawable.home_guide_1, R.drawable.home_guide_4)


    /**
     * Request code sent by initPermissions and matched in onRequestPermissionsResult.
     */
    private var REQUEST_EXTERNAL_STORAGE_PERMISSION = 0

    private fun initWeatherStyle(delayTime: Long) {}

    fun showGuideImage(homeType: Int) {}

    /**
     * Called by OAIDManagerHelper, so the work is posted to the UI thread. The ids arrive as
     * newline-separated lines. A line containing OAID is split on ':' and its second part is
     * stored; for example, "OAID:xyz" stores "xyz". dropLastWhile removes trailing empty parts.
     */
    override fun onIdsValid(ids: String?) {
        runOnUiThread {
            val split = ids?.split("\n")
            split?.forEachIndexed { index, s ->
                if (s.contains("OAID")) {
                    val oaid = s.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    AppCache.oaid = oaid
                }
            }
            requestOAIDPermission()
        }

    }

    /**
     * Library name handed to OAIDManagerHelper when it is built.
     */
    var lib: String = "msaoaidsec"
    private var oAIDManagerHelper: OAIDManagerHelper? = null
    /**
     * This activity is passed as the AppIdsUpdater, so the results come back through onIdsValid.
     */
    private fun initOAID() {
        oAIDManagerHelper = OAIDManagerHelper(this, lib)
        oAIDManagerHelper?.getDeviceIds(this)
    }

    /**
     * Asks for the ids permission only when the helper reports support, a limited state and
     * support for the request. When it is granted, the ids are fetched again and come back through
     * onIdsValid. Denial and ask-again do nothing.
     */
    private fun requestOAIDPermission() {
        oAIDManagerHelper?.let { helper ->
            if(helper.isSupported){
                if (helper.isLimited){
                    if (helper.isSupportRequestOAIDPermission) {
                        oAIDManagerHelper?.requestOAIDPermission(this@MainActivity, object : IPermissionCallbackListener {
                            override fun onGranted(grPermission: Array<String>) {
                                oAIDManagerHelper?.getDeviceIds(this@MainActivity)
                            }

                            override fun onDenied(dePermissions: List<String>) {}
                            override fun onAskAgain(asPermissions: List<String>) {}
                        })
                    }
                }
            }
        }
    }
}
