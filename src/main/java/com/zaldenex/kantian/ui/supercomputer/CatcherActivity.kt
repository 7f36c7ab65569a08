/*
 * Shows disaster information for the current location and a list of tracked places, with actions
 * to add or delete tracks, buy VIP and turn on location. loadData, run on every resume and after a
 * location fix, asks TrackVM for the track list (logged in) or only the disaster list; the
 * DataObserver LiveData observers then refresh the screen, with a track-list update passing
 * through the view model's getDisasterList before reaching the adapter. The current place is held
 * in lonlat and cityName, first copied from DataObserver.locationCity and later replaced by
 * location results. EventBus is registered in onStart and unregistered in onStop, and the sticky
 * ShowSendVipSuccess event is cleared on stop and on finish.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.XXPermissions
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.CatcherTrackAdapter
import com.zaldenex.kantian.adapter.CurrentDisasterAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.bean.enums.DisasterType
import com.zaldenex.kantian.databinding.ActivityCatcherBinding
import com.zaldenex.kantian.ext.disableScroll
import com.zaldenex.kantian.ext.openSettingLocationSource
import com.zaldenex.kantian.ext.openSettingsApplicationDetails
import com.zaldenex.kantian.ext.setDrawableEnd
import com.zaldenex.kantian.ext.setInvisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.TrackVM
import com.zaldenex.kantian.ui.AddCityActivity
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.LocationAlertHelper
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.CommonDialog
import com.zaldenex.kantian.view.Constants
import com.zaldenex.kantian.view.SendVipSuccessDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

class CatcherActivity : BaseMvvmActivity<TrackVM, ActivityCatcherBinding>() {
    /**
     * Set after the first dismissal of the send-VIP dialog, so the reward video dialog follows
     * that dialog at most once per activity instance.
     */
    private var mIsShowedSendVipSuccess: Boolean = false
    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null
    /**
     * Read from the launch intent with a default of 0 and passed unchanged to every
     * DisasterActivity launch.
     */
    var moreDisaster = 0
    private var tempDialog: CommonDialog? = null

    val adapter: CatcherTrackAdapter by lazy { CatcherTrackAdapter() }
    private val currentDisasterAdapter: CurrentDisasterAdapter by lazy { CurrentDisasterAdapter() }
    private val trackDialogHelper: TrackDialogHelper by lazy { TrackDialogHelper(this) }


    /**
     * Key passed to DataObserver.findDisasterBy; stays empty when no located city exists, which
     * gives a disaster count of 0 unless a lookup by "" matches.
     */
    private var lonlat: String = ""
    private var cityName: String = ""


    private val locationAlertHelper: LocationAlertHelper by lazy { LocationAlertHelper(this) }
    /**
     * checkLocationStatus passes both entries to XXPermissions.isGranted, so the location card is
     * shown only when every listed permission is granted.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun initView() {
        Constants.fullScreen(this)
        setTitleLayout(mDatabind.titleLayout)
        // Starting values only; locationCallback.onResult overwrites both fields after a
        // successful fix.
        lonlat = DataObserver.locationCity?.lonlat ?: ""
        cityName = DataObserver.locationCity?.cityName ?: ""

        moreDisaster = intent.getIntExtra("moreDisaster", 0)


        mDatabind.rvCurrentDisaster.adapter = currentDisasterAdapter
        mDatabind.rvCurrentDisaster.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

        mDatabind.rvTrack.disableScroll()
        mDatabind.rvTrack.adapter = adapter
        adapter.setEmptyView(R.layout.empty_track_layout)

        // Fills the current-location card from whatever DataObserver already holds before any
        // reload, then checkLocationStatus chooses between that card and the open-location prompt.
        updateLocationDisaster()
        checkLocationStatus()
    }

    override fun setObserver() {
        // A new track list first refreshes the counters, then goes through getDisasterList, whose
        // callback list reaches the adapter via updateTrackList.
        DataObserver.trackListLiveData.observe(this) {
            updateTrackingCount()
            getDisasterList(it)
        }

        DataObserver.disasterListLiveData.observe(this) {
            updateLocationDisaster()
        }

        DataObserver.bugVipData.observe(this) {
        }
    }

    override fun setListener() {
        adapter.addChildClickViewIds(
            R.id.iv_cancel,
            R.id.ll_disaster,
            R.id.tv_disaster_empty,
            R.id.rv_disaster
        )
        // Child clicks come only from the four ids registered above; position indexes
        // adapter.data, and the cast requires every item to be a TrackBean.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick()) return@setOnItemChildClickListener
            val bean = adapter.data[position] as TrackBean

            // Shared by the three disaster views of a row, so they all open details for that row's
            // tracked place.
            fun task() {
                DisasterActivity.enter(getContext(), bean.lonlat, bean.address, moreDisaster)
            }

            when (view.id) {
                R.id.iv_cancel -> deleteTrack(bean, position)
                R.id.ll_disaster -> task()
                R.id.tv_disaster_empty -> task()
                R.id.rv_disaster -> task()
            }
        }

        currentDisasterAdapter.addChildClickViewIds(R.id.iv_img)
        currentDisasterAdapter.setOnItemChildClickListener { adapter, view, position ->
            openCurrentDetails()
        }
        // Every view of the current-location card opens the same details; openCurrentDetails
        // applies its own fast-click guard.
        mDatabind.rvCurrentDisaster.onClick {
            openCurrentDetails()
        }

        mDatabind.llCurrentDisaster.onClick {
            openCurrentDetails()
        }

        mDatabind.tvDisasterEmpty.onClick {
            openCurrentDetails()
        }

        // TrackVM decides whether the limit is reached; at the limit the count-limit dialog
        // appears instead of the search screen.
        val addTrackTask: () -> Unit = {
            if (mViewModel.isTrackCountLimit()) {
                showTrackFailedDialog()
            } else {
                SearchLocationActivity.enter(this, true)
            }
        }

        mDatabind.ivTrackAdd.onClick { addTrackTask() }
        mDatabind.ivTrackAdd2.onClick { addTrackTask() }

        mDatabind.ivVipBuy.onClick {
            // When getUserIdCheck returns null the click does nothing, so the purchase page and
            // the two analytics events happen only together.
            getUserIdCheck() ?: return@onClick
            openBuyVipV2(true)
            MobclickAgentUtil.Event(getContext(), "member_window_show", "track_vipbutton")
            setEvent("vip_page_show", "track_vipbutton")

        }

        mDatabind.tvOpenLocation.onClick {
            if (ClickUtils.isFastClick()) return@onClick
            checkLocation()
        }

        mDatabind.tvVipBanner.onClick {
            getUserIdCheck() ?: return@onClick
            openBuyVipV2(true)
            MobclickAgentUtil.Event(getContext(), "member_window_show", "track_banner")
            setEvent("vip_page_show", "track_banner")
        }
    }

    companion object {
        /**
         * initView reads the extra with getIntExtra and a default of 0.
         */
        fun enter(context: Context, moreDisaster: Int? = 0) {
            context.startActivity(Intent(context, CatcherActivity::class.java).apply {
                putExtra("moreDisaster", moreDisaster)
            })
        }
    }

    /**
     * Called from the view model's callback; also refreshes counters and the current-location card
     * so all three parts agree.
     */
    private fun updateTrackList(list: List<TrackBean>) {
        adapter.setList(list)
        updateTrackingCount()
        updateLocationDisaster()
    }

    /**
     * checkUserVip runs one of the two blocks to pick the purchase or keep artwork and returns
     * isVip; VIP users then see both add buttons, while others see the buy button and banner in
     * their place.
     */
    internal fun updateTrackingCount() {
        mDatabind.tvTracking.text = mViewModel.getTrackCount().toString()
        mDatabind.tvAddable.text = mViewModel.getTrackRemainderCount().toString()

        val isVip = DataObserver.checkUserVip(notVipBlock = {
            mDatabind.ivVipBuy.setImageResource(R.drawable.catcher_vip_buy)
            mDatabind.tvVipBanner.setBackgroundResource(R.drawable.catcher_vip_buy_banner)
            mDatabind.tvVipBanner.setDrawableEnd(R.drawable.catcher_vip_buy_btn)
        }, keepVipBlock = {
            mDatabind.ivVipBuy.setImageResource(R.drawable.catcher_vip_keep)
            mDatabind.tvVipBanner.setBackgroundResource(R.drawable.catcher_vip_keep_banner)
            mDatabind.tvVipBanner.setDrawableEnd(R.drawable.catcher_vip_keep_btn)
        })
        mDatabind.ivTrackAdd.visibility = if (isVip) View.VISIBLE else View.GONE
        mDatabind.ivTrackAdd2.visibility = if (isVip) View.VISIBLE else View.GONE
        mDatabind.ivVipBuy.visibility = if (isVip) View.GONE else View.VISIBLE
        mDatabind.tvVipBanner.visibility = if (isVip) View.GONE else View.VISIBLE
    }

    private fun updateLocationDisaster() {
        // A missing entry for lonlat counts as 0 disasters and shows the empty text; with 3
        // disasters the count reads "3" and the empty text is hidden.
        val localDisaster = DataObserver.findDisasterBy(lonlat)
        val disaster = localDisaster?.disasters?.size ?: 0
        mDatabind.tvAddress.text = cityName

        mDatabind.tvDisasterCount.text = disaster.toString()
        mDatabind.tvDisasterEmpty.visibility = if (disaster == 0) View.VISIBLE else View.GONE

        // Receives null when no entry matched, and the horizontal icon list is rebuilt from its
        // result either way.
        val listData = DisasterType.getIconList(localDisaster?.disasters)
        currentDisasterAdapter.setList(listData)
    }


    private fun getDisasterList(list: List<TrackBean>) {
        mViewModel.getDisasterList(list) {
            updateTrackList(it)
        }
    }

    /**
     * Without a user id nothing happens; otherwise the deletion runs only after the cancel dialog
     * is confirmed, and only after TrackVM reports success.
     */
    private fun deleteTrack(track: TrackBean, position: Int) {
        val userId = getUserIdCheck() ?: return

        trackDialogHelper.showCancelTrackDialog(track) {
            mViewModel.deleteTrack(userId, track.trackId) {
                adapter.remove(track)
                // Also removed from the shared list so it matches the adapter, and only then are
                // the counters refreshed.
                DataObserver.trackList.remove(track)
                updateTrackingCount()
            }
        }
    }

    private fun showTrackFailedDialog() {
        trackDialogHelper.showCountLimitDialog()
    }

    /**
     * Either a missing located city or a missing permission shows the open-location prompt and
     * hides the card; only when both checks pass is the card shown.
     */
    private fun checkLocationStatus() {
        if (DataObserver.locationCity == null) {
            mDatabind.llOpenLocation.setInvisible(false)
            mDatabind.clCard2.setInvisible(true)
            return
        }

        if (!XXPermissions.isGranted(this, *permissions)) {
            mDatabind.llOpenLocation.setInvisible(false)
            mDatabind.clCard2.setInvisible(true)
            return
        }

        mDatabind.llOpenLocation.setInvisible(true)
        mDatabind.clCard2.setInvisible(false)
    }


    /**
     * Removes itself when locating finishes so a later location run does not call back into this
     * screen.
     */
    private val locationCallback: LocationHelper.Callback = object : LocationHelper.Callback {
        override fun onStart() {
            super.onStart()
        }

        override fun onFinish(status: Int) {
            LocationHelper.removeCallback(this)
        }

        override fun onResult(result: CityBean) {
            lonlat = result.lonlat
            cityName = result.cityName
            // Only a result flagged as a real location replaces the shared located city; other
            // results change just this screen's lonlat and cityName.
            if (result.isLocation) {
                result.cityName = cityName
                DataObserver.locationCity = result
            }
            loadData()
            updateLocationDisaster()
        }
    }

    private fun checkLocation() {
        // -2 and -1 are handled below; for any other code the screen is refreshed at once, and
        // onResult refreshes it again when a fix arrives.
        val startLocation: Int = LocationHelper.startLocation(locationCallback, true)
        when (startLocation) {
            // no location permission
            -2 -> requestLocationPermission()
            // location source switched off
            -1 -> showLocationSourceDialog()
            else -> {
                checkLocationStatus()
                updateLocationDisaster()
            }
        }
    }

    /**
     * Confirming retries checkLocation; the manual choice opens AddCityActivity.
     */
    private fun requestLocationPermission() {
        val permission = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        locationAlertHelper.show(permission,
            confirmCallback = {
                checkLocation()
            },
            manualCallback = {
                AddCityActivity.enter(getContext(), false)
            })
    }

    private fun showLocationPermissionDialog() {
        tempDialog?.dismiss()
        tempDialog = CommonDialog.with(this)
            .setContent("未获取定位权限，是否前往手动授权？")
            .setConfirmText("去授权")
            .dismissOnClick()
            .onCancel { showToast("未开启位置信息，无法使用本服务") }
            .show { openSettingsApplicationDetails() }
    }

    private fun showLocationSourceDialog() {
        // The previous dialog is dismissed first, so at most one dialog is held in tempDialog.
        tempDialog?.dismiss()
        tempDialog = CommonDialog.with(this)
            .setContent("未开启位置信息，是否前往开启？")
            .setConfirmText("去开启")
            .dismissOnClick()
            .show { openSettingLocationSource() }
    }

    /**
     * Uses DataObserver.locationCity rather than the lonlat and cityName fields, passing empty
     * strings when it is null.
     */
    private fun openCurrentDetails() {
        if (ClickUtils.isFastClick()) return
        val localDisaster = DataObserver.locationCity
        DisasterActivity.enter(
            getContext(),
            localDisaster?.lonlat ?: "",
            localDisaster?.cityName ?: "",
            moreDisaster,
            true
        )
    }

    /**
     * Runs on every return to the screen, so results of settings, search or purchase screens are
     * picked up without other hooks.
     */
    override fun onResume() {
        super.onResume()
        updateTrackingCount()
        checkLocationStatus()
        loadData()
    }

    /**
     * Results arrive through the DataObserver observers in setObserver, not through a return
     * value.
     */
    private fun loadData() {
        if (UserCache.isLogin()) {
            mViewModel.getTrackList(UserCache.userId)
        } else {
            mViewModel.getDisasterList()
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        locationAlertHelper.dismiss()
        trackDialogHelper.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registering delivers the latest sticky UserBean and ShowSendVipSuccess events at once,
        // so they can replay on each start.
        EventBus.getDefault().register(this)
    }


    override fun onStop() {
        super.onStop()
        // Clears the sticky success event before unregistering, so the next onStart does not show
        // the success dialog again.
        removeShowSuccessDialog()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent?) {
        showRewardVideoDialog()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBean: UserBean?) {
        // Only a value of 1 changes views here; every other case is left to updateTrackingCount.
        if (userBean?.isVip == 1) {
            mDatabind.ivTrackAdd.visibility = View.VISIBLE
            mDatabind.ivTrackAdd2.visibility = View.VISIBLE
            mDatabind.ivVipBuy.visibility = View.GONE
            mDatabind.tvVipBanner.visibility = View.GONE
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess?) {
        showSendVipSuccessDialog()
    }

    /**
     * The dialog is created once and reused; show is skipped while it is already showing, and the
     * dismiss listener is reset on every call.
     */
    private fun showSendVipSuccessDialog() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog =
                SendVipSuccessDialog(getActivity())
        }
        if (mSendVipSuccessDialog != null) {
            if (!mSendVipSuccessDialog!!.isShowing) {
                mSendVipSuccessDialog!!.show()
            }
            mSendVipSuccessDialog!!.setOnDismissListener {
                if (!mIsShowedSendVipSuccess) {
                    (getActivity() as BaseMvvmActivity<*, *>).showRewardVideoDialog()
                    mIsShowedSendVipSuccess = true
                }
            }
        }
    }

    /**
     * Clears the sticky success event when the screen is closed, as onStop does.
     */
    override fun finish() {
        super.finish()
        removeShowSuccessDialog()
    }

    private fun removeShowSuccessDialog() {
        val showSendVipSuccess =
            EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        if (showSendVipSuccess != null) {
            EventBus.getDefault().removeStickyEvent(showSendVipSuccess)
        }
    }
}
