/*
 * Shows the user's saved cities in two lists and lets them pick the current city, reorder, delete,
 * relocate, choose the weather-alert city and link family members through an end drawer. The first
 * list holds index 0 when that entry is the located city, and the second list holds the rest.
 * `collectCity` is the working list that every action edits. Changes are written back to
 * `DataObserver.collectCity`, and both adapters are refilled from it together with
 * `cityWeatherBean`, whose lists share the same indices. `positionOffset` converts second-list
 * adapter positions into `collectCity` indices. On setup the screen also fetches ad-control
 * settings and may load a full-screen or feed ad; choosing a city marks it selected, returns
 * `RESULT_OK` and finishes.
 */
package com.zaldenex.kantian.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.hjq.permissions.XXPermissions
import com.zaldenex.kantian.BuildConfig
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.AiPeopleMultiSelectAdapter
import com.zaldenex.kantian.adapter.CityCollectAdapter
import com.zaldenex.kantian.adapter.CityLocationAdapter
import com.zaldenex.kantian.advertisement.FullScreenAdvertisementManager
import com.zaldenex.kantian.ai.bean.FamilyMemberChangeStatusBean
import com.zaldenex.kantian.ai.bean.Members
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.AdvertisementControlBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CityWeatherBean
import com.zaldenex.kantian.bean.CloseAdTimeManager
import com.zaldenex.kantian.callback.SimpleItemDragListener
import com.zaldenex.kantian.databinding.ActivityCityManagerBinding
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.dp
import com.zaldenex.kantian.ext.openSettingLocationSource
import com.zaldenex.kantian.ext.openSettingsApplicationDetails
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.CityManagerVM
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.util.AdManagerUtil
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.LocationAlertHelper
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ToastUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.CommonDialog
import com.zaldenex.kantian.view.Constants
import com.zaldenex.kantian.view.SmartItemDecoration
import com.yanzhenjie.recyclerview.swipe.SwipeMenu
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener

import java.util.Collections
import java.util.Date

import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CityManagerActivity : BaseMvvmActivity<CityManagerVM, ActivityCityManagerBinding>() {
    /**
     * Read from the `isNight` intent extra. Adapters receive `isNight != 1`, so only the value 1
     * changes their third argument.
     */
    private var isNight = 0
    /**
     * Working list of saved cities. Index 0 is the located city when its `isLocation` is true.
     * Indices line up with the lists in `cityWeatherBean`, which `delCollectCity` shrinks at the
     * same index.
     */
    private val collectCity = mutableListOf<CityBean>()
    private val cityLocationAdapter: CityLocationAdapter by lazy { CityLocationAdapter() }
    private val cityCollectAdapter: CityCollectAdapter by lazy { CityCollectAdapter() }
    /**
     * Per-city weather lists indexed like `collectCity`. It stays null until
     * `cityListWeatherLiveData` first emits.
     */
    private var cityWeatherBean: CityWeatherBean? = null
    private val locationAlertHelper by lazy { LocationAlertHelper(this) }
    /**
     * Set only by the location callback when it changes the push city automatically. The
     * `updatePushLiveData` observer then selects index 0 and finishes instead of only refreshing
     * the lists.
     */
    private var whenSetPushSuccessFinish = false

    companion object {
        @JvmStatic
        fun enter(context: Context) {
            // No extras are passed, so `isNight` reads as 0 when the screen is opened this way.
            context.startActivity(Intent(context, CityManagerActivity::class.java))
        }
    }

    /**
     * 滑动菜单项
     */
    private val swipeMenuCreator =
        SwipeMenuCreator { leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int ->
            val menuWidth = resources.getDimensionPixelSize(R.dimen.dimen_53dp)
            val menuHeight = resources.getDimensionPixelSize(R.dimen.dimen_83dp)

            // 各种文字和图标属性设置。
            val addItem = SwipeMenuItem(getContext()).setText("关联\n家庭\n成员")
                .setTextSize(14).setTextColor(Color.WHITE)
                .setWidth(menuWidth).setHeight(menuHeight)
                .setBackgroundColor(Color.parseColor("#FF317AC4"))
            val deleteItem = SwipeMenuItem(getContext()).setText("删除")
                .setTextSize(14).setTextColor(Color.WHITE)
                .setWidth(menuWidth).setHeight(menuHeight)
                .setBackgroundColor(Color.parseColor("#E75656"))

            val editItem = SwipeMenuItem(getContext()).setText("设为\n天气\n提醒")
                .setTextSize(14).setTextColor(Color.WHITE)
                .setWidth(menuWidth).setHeight(menuHeight)
                .setBackgroundColor(Color.parseColor("#F6AC71"))
            // The order of these calls sets `menuBridge.position`: 0 sets the alert city, 1 opens
            // the member drawer and 2 deletes. Both click listeners dispatch on these numbers, so
            // reordering here must be matched there.
            rightMenu.addMenuItem(editItem)
            rightMenu.addMenuItem(addItem)
            rightMenu.addMenuItem(deleteItem)
        }

    /**
     * 点击事件
     */
    private val locationSwipeMenuItemClickListener =
        SwipeMenuItemClickListener { menuBridge: SwipeMenuBridge ->
            setEvent("ev_man3_city_slide", "urban_management_page3")
            // Both lists are closed because either action below may rebuild them.
            mDatabind.rvCollect.smoothCloseMenu()
            mDatabind.rvLocation.smoothCloseMenu()
            // First-list positions are used as `collectCity` indices without an offset, since that
            // list starts at index 0.
            val itemPosition = menuBridge.adapterPosition
            LogUtil.d("--------------->setPushCity2")
            when (menuBridge.position) {
                0 -> setPushCity(itemPosition, true)
                1 -> openMemberDialog(itemPosition)

                2 -> delCollectCity(itemPosition)

            }
        }

    /**
     * 点击事件
     */
    private val collectSwipeMenuItemClickListener =
        SwipeMenuItemClickListener { menuBridge: SwipeMenuBridge ->
            setEvent("ev_man3_city_slide", "urban_management_page3")
            mDatabind.rvCollect.smoothCloseMenu()
            mDatabind.rvLocation.smoothCloseMenu()
            // Second-list positions are shifted by `positionOffset`. With `[located, A, B]`,
            // swiping B at adapter position 1 gives `itemPosition` 2.
            val itemPosition = menuBridge.adapterPosition + positionOffset
            LogUtil.d("--------------->setPushCity1")
            when (menuBridge.position) {
                0 -> setPushCity(itemPosition, true)
                1 -> openMemberDialog(itemPosition)

                2 -> delCollectCity(itemPosition)
            }

        }

    /**
     * Sets up the screen and the drawer. When the device is offline it opens `NoFindActivity`,
     * returns `RESULT_CANCELED` and finishes before any list, data or ad setup.
     */
    override fun initView() {
        setFullScreen()
        val activity: Activity = this
        Constants.fullScreen(activity)
        setImmersionStatusBar()
        setNavigationBarColor(Color.WHITE)
        setTitleLayout(mDatabind.titleLayout)
        isNight = intent.getIntExtra("isNight", 0)
        if (!NetworkUtils.isConnected()) {
            MyApplication.setActivity(activity)
            openActivity(NoFindActivity::class.java)
            setResult(Activity.RESULT_CANCELED)
            LogUtil.d("------------>finish1")
            finish()
            return
        }
        initRv()
        loadData()
        getIsNeedShowAdvertisement()
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDatabind.layoutDrawer.recyclerPeople.layoutManager = layoutManager
        aiPeopleSelectAdapter = AiPeopleMultiSelectAdapter()
        mDatabind.layoutDrawer.recyclerPeople.adapter = aiPeopleSelectAdapter
        // A tap on a selected member always deselects it. A tap on an unselected member is refused
        // with a toast once the adapter reports the selection is full; the toast says four at
        // most.
        aiPeopleSelectAdapter!!.setOnItemClickListener { _, _, position ->
            val memberId = aiPeopleSelectAdapter!!.data[position].id
            if (!aiPeopleSelectAdapter!!.isSelected(memberId)) {
                if (aiPeopleSelectAdapter!!.isSelectFull()) {
                    showToast("最多关联4个家庭成员")
                    return@setOnItemClickListener
                }
            }
            aiPeopleSelectAdapter!!.toggleSelect(memberId)
        }
        // Without a logged-in user, `userId` stays empty, no family list is requested and
        // `openMemberDialog` sends the user to login instead.
        val userInfo = UserCache.userInfo ?: return
        userId = userInfo.userId
        mViewModel.getFamilyList(userId)
    }

    override fun onStart() {
        super.onStart()
        // `onStart` runs on every return to the foreground, so registration is guarded to avoid
        // registering twice; `onDestroy` unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
    }

    /**
     * Decides whether the full-screen ad may show. It returns true when none was recorded (time 0)
     * or the last one was not today. Otherwise it is true only when the elapsed milliseconds
     * exceed `mAdvertisementShowTime × mShowTime`: with "4" in release that is 4 × 3,600,000 =
     * 14,400,000 ms, and in debug 4 × 6,000 = 24,000 ms.
     */
    private fun isInShowAdvertisementTime(): Boolean {
        val showFullScreenAdvertisementTime = AppCache.showFullScreenAdvertisementTime
        if (showFullScreenAdvertisementTime == 0L) {
            return true
        }
        val showFullScreenAdvertisementTimeDate = Date(showFullScreenAdvertisementTime)
        val currentTimeMillis: Long = System.currentTimeMillis()
        val day = DateUtils.isToday(showFullScreenAdvertisementTimeDate, "yyyyMMdd")
        if (!day) {
            return true
        }
        // An empty interval setting blocks a same-day repeat outright.
        return if (TextUtils.isEmpty(mAdvertisementShowTime)) {
            false
        } else {
            val spaceTime = currentTimeMillis - showFullScreenAdvertisementTime
            spaceTime > Integer.parseInt(mAdvertisementShowTime) * mShowTime
        }
    }

    /**
     * Chooses whether to fetch ad settings. With no located city saved, VIP users (per
     * `isVipUser`) skip the request. With one saved, a VIP `DataObserver.userInfo` turns both ad
     * flags off without a request, and a non-VIP or missing user still requests.
     */
    private fun getIsNeedShowAdvertisement() {
        val listCity = AppCache.collectCity
        val s = getLocationCityCode(listCity)
        if (TextUtils.isEmpty(s)) {
            if (isVipUser()) {
                return
            }
            getAdvertisementControlRequest(listCity)
        } else {
            if (DataObserver.userInfo != null) {
                val userBean = DataObserver.userInfo
                if (userBean != null) {
                    if (userBean.isVIP()) {
                        mIsShowAdvertisement = false
                        mIsShowAdvertisementFeed = false
                    } else {
                        getAdvertisementControlRequest(listCity)
                    }
                }
            } else {
                getAdvertisementControlRequest(listCity)
            }
        }
    }

    private fun getAdvertisementControlRequest(listCity: List<CityBean>) {
        // The endpoint depends on whether `DataObserver.currentCity` has a city code. The flags
        // are set asynchronously, and `showAdvertisement` runs after every response, even one with
        // an empty body.
        val advertisementControlInfoCall: Call<AdvertisementControlBean> = if (TextUtils.isEmpty(
                DataObserver.currentCity.cityCode
            )
        ) {
            Mlog.defaultApi()
                .getAdvertisementControlInfoNoLocation("Android")
        } else {
            Mlog.defaultApi()
                .getAdvertisementControlInfo(
                    DataObserver.currentCity.cityCode,
                    "Android"
                )
        }
        advertisementControlInfoCall.enqueue(object : Callback<AdvertisementControlBean> {
            override fun onResponse(
                call: Call<AdvertisementControlBean>,
                response: Response<AdvertisementControlBean>
            ) {
                val advertisementControlBean = response.body()
                if (advertisementControlBean != null) {
                    // `systemType` 1 turns both ad kinds on and 2 turns both off. 3 reads the
                    // per-ad entries below, and any other value leaves the flags as they were.
                    if (advertisementControlBean.systemType == 1) {
                        mIsShowAdvertisement = true
                        mIsShowAdvertisementFeed = true
                    }
                    if (advertisementControlBean.systemType == 2) {
                        mIsShowAdvertisement = false
                        mIsShowAdvertisementFeed = false
                    }
                    if (advertisementControlBean.systemType == 3) {
                        response.body()?.apply {
                            result?.let { result ->
                                AppCache.advertisementControlConfig = response.body()
                                // Entries are destructured by position. Their third component,
                                // named `cityCode` here, is stored as the show interval for the
                                // matching ad kind. Only entries with both status fields equal to
                                // 1 whose page text contains "地点管理" (location management) count.
                                // Later matches overwrite earlier ones, so `advertisementType`
                                // ends as the last matching kind.
                                for ((adType, adPage, cityCode, adStatus, deleteStatus) in result) {
                                    if (adType == 4 && deleteStatus == 1 && adStatus == 1 && adPage.contains(
                                            "地点管理"
                                        )
                                    ) {
                                        mAdvertisementShowTime = cityCode
                                        mIsShowAdvertisement = true
                                        advertisementType = AdvertisementType.FULL_SCREEN
                                    } else if (adType == 2 && deleteStatus == 1 && adStatus == 1 && adPage.contains(
                                            "地点管理"
                                        )
                                    ) {
                                        mAdvertisementShowFeedTime = cityCode
                                        mIsShowAdvertisementFeed = true
                                        advertisementType = AdvertisementType.INFO_STREAM
                                    }
                                }
                            }
                        }
                    }
                }
                showAdvertisement()
            }

            // On a network failure both ad kinds are turned off and nothing is shown.
            override fun onFailure(call: Call<AdvertisementControlBean>, t: Throwable) {
                mIsShowAdvertisement = false
                mIsShowAdvertisementFeed = false
            }
        })
    }

    /**
     * Returns the city code of the first saved city flagged as located, or an empty string when
     * none is.
     */
    private fun getLocationCityCode(listCity: List<CityBean>): String {
        for (i in listCity.indices) {
            if (listCity[i].isLocation) {
                return listCity[i].cityCode
            }
        }
        return ""
    }

    /**
     * The full-screen ad has priority: when enabled and allowed by the interval it loads and
     * returns, so no feed ad loads in the same call. A feed ad needs its flag, the close cool-down
     * from `CloseAdTimeManager`, and more than `mAdvertisementShowFeedTime` seconds since the last
     * feed display. With "20" that is 20,000 ms, and `ad1ShowTime` starts at 0, so the first check
     * passes.
     */
    private fun showAdvertisement() {
        if (isVipUser()) {
            return
        }
        if (mIsShowAdvertisement) {
            if (isInShowAdvertisementTime()) {
                mFullScreenAdvertisementManager = FullScreenAdvertisementManager(this)
                mFullScreenAdvertisementManager!!.loadFullScreenAdvertisement()
                return
            }
        }
        //添加限制
        val adCloseOver = CloseAdTimeManager
            .getInstance().adCloseOver3Min(
            CloseAdTimeManager
                .getInstance().addressPageCloseTime
        )
        val isOverAdShowTime =
            (System.currentTimeMillis() - ad1ShowTime > Integer.parseInt(mAdvertisementShowFeedTime) * 1000)
        if (mIsShowAdvertisementFeed && adCloseOver && isOverAdShowTime) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(getContext())
            // Slot width in dp is the screen width converted to dp minus 20. A 1080 px screen at
            // density 3 gives 360 − 20 = 340.
            val adSlotWidth =
                DensityUtil.pxToDp(getContext(), DensityUtil.getScreenWidth(getContext())) - 20
            adManagerUtil = AdManagerUtil(getContext(), adNativeLoader, adSlotWidth, 0)
            adManagerUtil!!.loadCachedOrNewAd(getActivity() ,mDatabind.frameAd, object :
                AdManagerUtil.DisLikeColseAdListener2 {
                override fun closeAd() {
                    // Records the close time that `adCloseOver3Min` checks on the next visit.
                    mDatabind.frameAd.setVisibility(View.GONE)
                    CloseAdTimeManager.getInstance().addressPageCloseTime =
                        System.currentTimeMillis()
                }

                override fun showAd() {
                    // Stamps the feed display time used by the interval check in
                    // `showAdvertisement`.
                    ad1ShowTime = System.currentTimeMillis()
                    MobclickAgentUtil.Event(getContext(), "ad_information_flow_show", "location_manage_ad_information_flow_show")
                }

                override fun clickAd() {
                    MobclickAgentUtil.Event(getContext(), "ad_information_flow_click", "location_manage_ad_information_flow_click")

                }
            })
        }
    }

    override fun setObserver() {
        // Links the ViewModel and global streams to this screen's state. `collectCity` and
        // `cityWeatherBean` are replaced here, and the lists are redrawn only where
        // `updateAdapter` is called.
        mViewModel.familyMembers.observe(this) { members: Members? ->
            members?.let {
                aiPeopleSelectAdapter!!.setList(it.members)
            }
        }
        // New weather data refreshes both lists and hides the loading shown by `loadData`.
        mViewModel.cityListWeatherLiveData.observe(this) {
            cityWeatherBean = it
            updateAdapter()
            dismissLoading()
        }
        mViewModel.updatePushLiveData.observe(this) {
            // After the push city is updated: if the location callback requested it, select index
            // 0 and finish; otherwise only redraw.
            if (whenSetPushSuccessFinish) {
                setCurrentCity(0)
            } else updateAdapter()
        }
        DataObserver.collectCityLiveData.observe(this) {
            // Rebuilds the local list from the global one without redrawing the adapters.
            collectCity.clear()
            collectCity.addAll(DataObserver.collectCity.copy())
        }
        // Family members are per user, so logging in fetches the list again.
        DataObserver.loginLiveData.observe(this) {
            //登录后重新查
            val userInfo = UserCache.userInfo ?: return@observe
            userId = userInfo.userId
            mViewModel.getFamilyList(userId)
        }
    }

    override fun setListener() {
        // The title back button first leaves edit mode and finishes only on a second press. The
        // hardware back key in `onKeyDown` finishes at once.
        mDatabind.titleLayout.setBackListener {
            if (cityCollectAdapter.editMode) {
                setEditMode(false)
            } else {
                LogUtil.d("------------>finish3")
                finish()
            }
        }
        mDatabind.addNowLocation.onClick {
            startLocation()
        }
        mDatabind.tvFinish.onClick {
            setEditMode(false)
        }
        mDatabind.tvEdit.onClick {
            setEditMode(true)
        }
        mDatabind.tvAdd.onClick {
            setEvent("ev_cities5_number_1", "urban_management_page5_1")
            setEvent("ev_man2_addcity_click","urban_management_page2")
            // The limit check is in the ViewModel; the toast says nine places at most. Request
            // code 1 makes `onActivityResult` finish this screen when a city is added with
            // `RESULT_OK`.
            if (mViewModel.checkCountLimit(collectCity)) {
                openActivity(AddCityActivity::class.java, 1)
            } else {
                showToast("最多添加9个地点，删除已添加的地点后可继续添加")
            }
        }

        // "No member" clears the members of the city at `position`, which `openMemberDialog` last
        // set, and saves the list globally.
        mDatabind.layoutDrawer.tvNoMember.setOnClickListener {
            aiPeopleSelectAdapter!!.clearSelected()
            mDatabind.drawerLayout.closeDrawer(GravityCompat.END)
            collectCity.getOrNull(position)?.peopleInfoS?.clear()
            DataObserver.collectCity = collectCity
            updateAdapter()
        }
        // Makes the chosen members belong only to the city at `position`. Each chosen member is
        // first removed by id from every other city, then this city's list is replaced. For
        // example, a member linked to city 2 and chosen for city 0 ends up only on city 0.
        mDatabind.layoutDrawer.tvSure.setOnClickListener {
            mDatabind.drawerLayout.closeDrawer(GravityCompat.END)
            collectCity.getOrNull(position)?.let {
                val peopleInfoS = aiPeopleSelectAdapter!!.getSelectedMembers()
                for (i in collectCity.indices) {
                    if (i != position) {
                        for (member in peopleInfoS) {
                            collectCity[i].peopleInfoS.removeAll { it.id == member.id }
                        }
                    }
                }
                it.peopleInfoS.let { member ->
                    member.clear()
                    member.addAll(peopleInfoS)
                }
                DataObserver.collectCity = collectCity
            }
            updateAdapter()
        }
        // The drawer list is refetched by `onDateUpdate` whenever a `FamilyMemberChangeStatusBean`
        // event arrives.
        mDatabind.layoutDrawer.tvAdd.setOnClickListener {
            val intent = Intent(this, AiPeopleEditActivity::class.java)
            intent.putExtra("update_info", false)
            intent.putExtra("userID", getUser_2()?.userId ?: "")
            startActivity(intent)
        }
    }

    /**
     * Loads the working list. If saved cities exist but none matches the push settings, or the
     * settings are null, index 0 becomes the push city. That call is automatic (`isManualSetting`
     * false) with `coverage` true, and it does not write the list back globally.
     */
    override fun initData() {
        collectCity.clear()
        collectCity.addAll(DataObserver.collectCity.copy())
        // The `?.let { ... } == null` check is true both when `pushSettings` is null and when no
        // city matches it.
        if (collectCity.isNotEmpty() && AppCache.pushSettings?.let { collectCity.lastOrNull { pushInfo -> it.isPushCity(pushInfo) } } == null) {
            LogUtil.d("--------------->setPushCity5")
            setPushCity(0, false, true, false)
        }
    }

    private fun initRv() {
        //地点
        mDatabind.rvLocation.setSwipeMenuCreator(swipeMenuCreator)
        mDatabind.rvLocation.setSwipeMenuItemClickListener(locationSwipeMenuItemClickListener)
        mDatabind.rvLocation.adapter = cityLocationAdapter
        mDatabind.rvLocation.layoutManager = LinearLayoutManager(getContext())
        mDatabind.addNowLocation.visibility = View.VISIBLE
        // A tap on the located row starts a new location fix instead of selecting it, except in
        // edit mode.
        cityLocationAdapter.setOnItemClickListener { adapter, view, position ->
            if (!cityLocationAdapter.editMode) {
                startLocation()
            }
        }
        cityLocationAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_set_alert)
        cityLocationAdapter.setOnItemChildClickListener { _, view, position ->
            LogUtil.d("--------------->setPushCity4")
            when (view.id) {
                R.id.tv_delete -> delCollectCity(position)
                R.id.tv_set_alert -> setPushCity(position, true)
            }
        }
        //收藏
        mDatabind.rvCollect.setSwipeMenuCreator(swipeMenuCreator)
        mDatabind.rvCollect.setSwipeMenuItemClickListener(collectSwipeMenuItemClickListener)
        mDatabind.rvCollect.adapter = cityCollectAdapter
        mDatabind.rvCollect.layoutManager = LinearLayoutManager(getContext())
        mDatabind.rvCollect.addItemDecoration(SmartItemDecoration(12.dp))
        cityCollectAdapter.setOnItemClickListener { _, _, position ->
            if (!cityLocationAdapter.editMode) {
                val itemPosition = position + cityCollectAdapter.offset
                cityCollectAdapter.setItem(collectCity, cityWeatherBean, isNight != 1)
                setCurrentCity(itemPosition)
            }
        }
        cityCollectAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_set_alert)
        cityCollectAdapter.setOnItemChildClickListener { _, view, position ->
            val itemPosition = position + cityCollectAdapter.offset
            LogUtil.d("--------------->setPushCity3")
            when (view.id) {
                R.id.tv_delete -> delCollectCity(itemPosition)
                R.id.tv_set_alert -> setPushCity(itemPosition, true)
            }
        }

        cityCollectAdapter.draggableModule.apply {
            isDragEnabled = true// 是否拖拽
            toggleViewId = R.id.iv_menu
            isDragOnLongPressEnabled = true//是否拖拽
            setOnItemDragListener(object : SimpleItemDragListener {
                // Remembers the last pair handled, so a repeated callback with the same `from` and
                // `to` does not swap the items back.
                var from = 0
                var to = 0

                override fun onItemDragMoving(from: Int, to: Int) {
                    if (this.from == from && this.to == to) return
                    this.from = from
                    this.to = to
                    val offset = positionOffset
                    val fromIndex = from + offset
                    val toIndex = to + offset
                    // Only the local list changes while dragging. With a located city at index 0,
                    // dragging from 0 to 1 swaps `collectCity[1]` and `collectCity[2]`. The order
                    // is saved globally in `onItemDragEnd`.
                    Collections.swap(collectCity, fromIndex, toIndex)
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    setEvent("ev_citysorting_drag", "urban_management_page6")
                    // Reset to −1 so that the first move of the next drag never matches the stale
                    // pair.
                    from = -1
                    to = -1
                    DataObserver.collectCity = collectCity
                }
            })
        }
    }

    private fun openMemberDialog(position: Int) {
        // An empty `userId` means no login, so the login screen is opened with code 10000.
        // Otherwise the index is stored for the drawer buttons, and the drawer opens with the
        // city's current members preselected.
        if ("" == userId) {
            openNeedLoginV2(true, 10000)
            return
        }
        this.position = position
        val city = collectCity.getOrNull(position) ?: return
        aiPeopleSelectAdapter?.setSelectedIds(city.peopleInfoS.map { it.id })
        mDatabind.drawerLayout.openDrawer(GravityCompat.END)
    }

    /**
     * Equals 1 when the first saved city is the located one and 0 otherwise, including for an
     * empty list.
     */
    private val positionOffset: Int
        get() {
            val cityBean = collectCity.getOrNull(0)
            return if (cityBean == null) 0 else if (cityBean.isLocation) 1 else 0
        }

    private fun delCollectCity(position: Int) {
        // Deletion is refused while one city or none remains. The same index is then removed from
        // each weather list, so they stay aligned with `collectCity`.
        if (collectCity.size <= 1) {
            showToast("请至少保留一个地点")
            return
        }
        cityWeatherBean?.let {
            if (position < it.locationList.size) {
                it.locationList.removeAt(position)
            }
            if (position < it.weaList.size) {
                it.weaList.removeAt(position)
            }
            if (position < it.tempList.size) {
                it.tempList.removeAt(position)
            }
            if (position < it.alertList.size) {
                it.alertList.removeAt(position)
            }
        }
        AppCache.pushSettings?.let {
            val deleteCity =
                if (position < collectCity.size) collectCity.removeAt(position)
                else CityBean("", "", "", "", "", "", "", "", "", "", false, false, 0f)
            val currentCity = collectCity.getOrNull(0)
            val pushCity = collectCity.lastOrNull { pushInfo -> it.isPushCity(pushInfo) }
            // If the deleted city was the push city, or no remaining city matches the settings,
            // the settings are marked deleted and automatic. They are then saved, and the new
            // first city is sent as the push city.
            if (it.isPushCity(deleteCity) || pushCity == null) {
                it.isDeleted = true
                it.isManualSetting = false
                AppCache.pushSettings = it
                LogUtil.d("--------------->updatePush2")
                updatePush(currentCity, false)
            }
            // When the deleted city was selected, selection moves to the new first city. Deleting
            // the located city also clears `DataObserver.locationCity`.
            if (deleteCity.isSelected) currentCity?.isSelected = true
            if (deleteCity.isLocation) DataObserver.locationCity = null
            // Each widget bound to a city equal to the deleted one is unbound.
            if (deleteCity == AppCache.widgetCity22) {
                AppCache.widgetCity22 = null
            }
            if (deleteCity == AppCache.widgetCity42Clock) {
                AppCache.widgetCity42Clock = null
            }
            if (deleteCity == AppCache.widgetCity42Days) {
                AppCache.widgetCity42Days = null
            }
            if (deleteCity == AppCache.widgetCity42Hour) {
                AppCache.widgetCity42Hour = null
            }
            if (deleteCity == AppCache.widgetCity42Tips) {
                AppCache.widgetCity42Tips = null
            }
            if (deleteCity == AppCache.widgetCity44) {
                AppCache.widgetCity44 = null
            }
            cityLocationAdapter.setItem(collectCity, cityWeatherBean, isNight != 1)
            cityCollectAdapter.setItem(collectCity, cityWeatherBean, isNight != 1)
            DataObserver.collectCity = collectCity
            updateAdapter()
        }
    }

    /**
     * Closes any open swipe menu, swaps the two button rows and sets edit mode on both adapters
     * together.
     */
    private fun setEditMode(isEdit: Boolean) {
        mDatabind.rvLocation.smoothCloseMenu()
        mDatabind.rvCollect.smoothCloseMenu()
        if (isEdit) {
            mDatabind.llButtonFinish.visibility = View.VISIBLE
            mDatabind.llButtonNormal.visibility = View.GONE
            mDatabind.tvMore.visibility = View.GONE
            cityLocationAdapter.editMode = true
            cityCollectAdapter.editMode = true
        } else {
            mDatabind.llButtonFinish.visibility = View.GONE
            mDatabind.llButtonNormal.visibility = View.VISIBLE
            mDatabind.tvMore.visibility = View.VISIBLE
            cityLocationAdapter.editMode = false
            cityCollectAdapter.editMode = false
        }
    }

    // 设置选定城市
    private fun setCurrentCity(position: Int) {
        // Marks exactly the city at `position` as selected; a position outside the list leaves
        // none selected. It then saves the list, clears `fromWidgetCity`, returns `RESULT_OK` and
        // finishes.
        for (i in collectCity.indices) {
            collectCity[i].isSelected = i == position
        }
        DataObserver.collectCity = collectCity
        DataObserver.fromWidgetCity = null
        setResult(Activity.RESULT_OK)
        LogUtil.d("------------>finish4")
        finish()
    }

    /**
     * 设置天气提醒城市
     */
    private fun setPushCity(
        position: Int,
        isManualSetting: Boolean,
        coverage: Boolean? = false,
        notifyCollectCity: Boolean = true
    ) {
        if (collectCity.isEmpty()) return
        // The temperature entry at `position` blocks the action, with a toast, only when it equals
        // 999999. Missing weather data or a missing index lets it proceed.
        val tempList = cityWeatherBean?.tempList?.getOrNull(position)
        if (tempList == null || tempList != 999999) {
            // The index is clamped to the last city. With 3 cities, position 5 picks index 2.
            val pushCity = collectCity[min(position, collectCity.size - 1)]
            // Only `initData` passes false, which skips writing the list back.
            if (notifyCollectCity) DataObserver.collectCity = collectCity
            LogUtil.d("--------------->updatePush1")
            updatePush(pushCity, isManualSetting, coverage)
        } else showToast("该地点暂无数据，不能设为天气提醒")
    }

    private fun updatePush(
        cityBean: CityBean?,
        isManualSetting: Boolean,
        coverage: Boolean? = false
    ) {
        cityBean?.let {
            mViewModel.updatePush(it, isManualSetting, coverage)
        }
    }

    /**
     * Single-use callback that removes itself on its first result. If index 0 is already the
     * located city, the new city replaces it and keeps its selection and members. If index 0 is a
     * saved city with the same name, that entry takes the new data through `copyFrom`. Otherwise
     * the new city is inserted at 0.
     */
    private val locationCallback = object : LocationHelper.Callback {
        override fun onResult(city: CityBean) {
            setLoading(false)
            LocationHelper.removeCallback(this)
            city.isSelected = true
            val cityOld = collectCity.getOrNull(0)
            cityOld?.let {
                if (it.isLocation) {
                    city.isSelected = it.isSelected
                    city.peopleInfoS = it.peopleInfoS
                    collectCity.removeAt(0)
                    collectCity.add(0, city)
                } else {
                    if (it.cityName == city.cityName) {
                        it.copyFrom(city)
                    } else collectCity.add(0, city)
                }
            } ?: collectCity.add(0, city)
            DataObserver.locationToast = true
            // The list is non-empty after the merge above. If the push city was not set by hand,
            // index 0 becomes the push city and the screen finishes once the update is observed;
            // otherwise index 0 is selected and the screen finishes now.
            if (collectCity.size > 0 && !AppCache.pushSettings.isManualSetting) {
                whenSetPushSuccessFinish = true
                LogUtil.d("--------------->setPushCity6")
                setPushCity(0, false)
                updateAdapter()
            } else {
                setCurrentCity(0)
            }

        }

        override fun onFinish(code: Int) {
        }
    }

    /**
     * Both adapters receive the whole list and weather. The located-city list is shown only when
     * index 0 is the located city; otherwise the "add current location" button takes its place.
     */
    private fun updateAdapter() {
        mDatabind.rvCollect.smoothCloseMenu()
        mDatabind.rvLocation.smoothCloseMenu()
        cityLocationAdapter.setItem(collectCity, cityWeatherBean, isNight != 1)
        cityCollectAdapter.setItem(collectCity, cityWeatherBean, isNight != 1)
        val showLocation = positionOffset == 1
        mDatabind.addNowLocation.setVisible(!showLocation)
        mDatabind.rvLocation.setVisible(showLocation)
    }

    private fun startLocation() {
        LogUtil.d("--------------->startLocation")
        setEvent("ev_positioning_status", "city_column2")
        LocationHelper.locatonTime = System.currentTimeMillis()
        // `startLocation` returns −2 when permission is missing, which leads to the permission
        // prompt. −1 means location is switched off, which leads to the settings dialog. Any other
        // value means the fix has started, so loading is shown until the callback hides it.
        when (LocationHelper.startLocation(locationCallback, true, null)) {
            -2 -> requestLocationPermission()//去授权
            -1 -> showLocationSourceDialog()//去开启定位源
            else -> setLoading(true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing the callback here means a fix that completes after the screen stops is not
        // applied to this list. `onResume` does not add it back.
        LocationHelper.removeCallback(locationCallback)
        LogUtil.d("定位结束88" + locationCallback)
    }

    private fun requestLocationPermission() {
        // The first action reruns `startLocation` and the second opens `AddCityActivity` with
        // `false`.
        locationAlertHelper.show(
            mutableListOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            ),
            { startLocation() },
            { AddCityActivity.enter(getContext(), false) })
    }

    /**
     * Holds one dialog at a time; each new dialog dismisses the previous one.
     */
    private var tempDialog: CommonDialog? = null

    private fun showLocationPermissionDialog() {
        tempDialog?.dismiss()
        val dialog = CommonDialog.with(this)
            .setContent("未获取定位权限，是否前往手动授权？")
            .setConfirmText("去授权")
            .dismissOnClick()
            .onConfirm {
                openSettingsApplicationDetails()
            }
        dialog.show()
        tempDialog = dialog
    }

    /**
     * The cancel action only shows a toast; the confirm action opens the system location-source
     * settings.
     */
    private fun showLocationSourceDialog() {
        tempDialog?.dismiss()
        val dialog = CommonDialog.with(this)
            .setContent("未开启位置信息，是否前往开启？")
            .setConfirmText("去开启")
            .dismissOnClick()
            .onCancel {
                showToast("未开启位置信息，无法使用本服务")
            }
            .onConfirm {
                openSettingLocationSource()
            }
        dialog.show()
        tempDialog = dialog
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Builds two comma-joined query lists. Each area code has its commas replaced by
        // underscores, and a city with an empty `adCode` contributes "100000". Two cities with
        // area codes "x,y" and "u,v" and adCodes "" and "110000" give "x_y,u_v" and
        // "100000,110000".
        showLoading()
        val adCodeBuilder = StringBuilder()
        val locationBuilder = StringBuilder()
        for (city in collectCity) {
            val areaCode =
                LocationManager.getAreaCode(city.location).replace(",", "_")
            if (areaCode.isNotEmpty()) {
                val prefix = if (locationBuilder.isEmpty()) "" else ","
                locationBuilder.append(prefix).append(areaCode)
            }
            // adCode为空时传100000
            val adCode = city.adCode
            if (adCode.isNullOrEmpty()) {
                val prefix = if (adCodeBuilder.isEmpty()) "" else ","
                adCodeBuilder.append(prefix).append("100000")
            } else {
                val prefix = if (adCodeBuilder.isEmpty()) "" else ","
                adCodeBuilder.append(prefix).append(city.adCode)
            }
        }
        // Without any area code there is nothing to request, so the loading is hidden again.
        if (locationBuilder.isEmpty()) {
            dismissLoading()
            return
        }
        mViewModel.loadData(locationBuilder.toString(), adCodeBuilder.toString())
    }

    private enum class AdvertisementType {
        FULL_SCREEN, INFO_STREAM
    }

    private var mIsShowAdvertisement = false
    private var mIsShowAdvertisementFeed = false
    private var advertisementType = AdvertisementType.INFO_STREAM
    /**
     * Interval settings kept as text and parsed with `Integer.parseInt` when ads are checked.
     * Server config for the matching ad kind replaces them.
     */
    var mAdvertisementShowTime = "4"
    var mAdvertisementShowFeedTime = "20"
    private var ad1ShowTime: Long = 0
    private var mFullScreenAdvertisementManager: FullScreenAdvertisementManager? = null

    /**
     * Unit for `mAdvertisementShowTime`: 6 seconds in debug builds and 1 hour in release.
     */
    private var mShowTime = if (BuildConfig.isDebug) {
        6 * 1000
    } else {
        60 * 60 * 1000
    }

    private var adNativeLoader: TTAdNative? = null
    private var adManagerUtil: AdManagerUtil? = null

    private var aiPeopleSelectAdapter: AiPeopleMultiSelectAdapter? = null

    /**
     * Index into `collectCity` of the city whose members the drawer edits, set by
     * `openMemberDialog`.
     */
    private var position = 0
    /**
     * Empty means no logged-in user; `initView` and the login observer fill it.
     */
    private var userId = ""

    override fun onResume() {
        super.onResume()
        setPageStart("urban_management_page1")
        // Weather is reloaded on every return to the screen, not only at creation.
        loadData()
    }

    override fun onPause() {
        super.onPause()
        setPageEnd("urban_management_page1")
        MobclickAgentUtil.Event(
            this,
            "location_manage_page_duration",
            pageduration.toString()
        )
    }


    override fun finish() {
        super.finish()
        // The full-screen ad manager is also released in `onDestroy`, so `onDestroy` is called on
        // it twice when the screen closes.
        mFullScreenAdvertisementManager?.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mFullScreenAdvertisementManager?.onDestroy()
        locationAlertHelper.dismiss()
        LocationHelper.removeCallback(locationCallback)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The first hardware back press finishes right away, even in edit mode. This differs from
        // the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            LogUtil.d("------------>finish5")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 is the add-city screen; a successful add closes this screen too. Code 100 checks
        // both location permissions again and starts locating only when neither is denied.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            LogUtil.d("------------>finish6")
            finish()
        }
        if (requestCode == 100) {
            val deniedList =
                XXPermissions.getDenied(this, mutableListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
            if (deniedList.isNotEmpty()) {
                ToastUtils.showToast(this, "请去设置页面打开定位权限")
            } else {
                LogUtil.d("--------------->startLocation1")
                startLocation()
            }
        }
    }

    private fun getAppVersionCode(): String {
        return 45.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateUpdate(familyMemberChangeStatusBean: FamilyMemberChangeStatusBean?) {
        showLoading("")
        mViewModel.getFamilyList(userId)
    }
}
