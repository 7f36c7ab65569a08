/*
 * Shows a ten-day disaster forecast for one location, taken from the intent extras or, if no
 * lonlat is passed, from the application's current location. initTab builds ten local day tabs,
 * each holding a TabHolder with its day data and a dot list. When the view model posts real days,
 * the tabs are relabelled and the first day with disasters is selected. Selecting a tab shows
 * cached details for that date at once and requests fresh ones, which fill the detail list and the
 * chart. onResume refreshes the login and VIP panels and requests the days again, and the track
 * icon adds or removes this place from the user's tracks.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.DisasterAdapter
import com.zaldenex.kantian.adapter.DisasterDotAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.DisasterDaysBean
import com.zaldenex.kantian.bean.DisasterItem
import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.databinding.ActivityDisasterBinding
import com.zaldenex.kantian.databinding.DialogCommonTextNewBinding
import com.zaldenex.kantian.databinding.TabDisasterBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.disableScroll
import com.zaldenex.kantian.ext.dpInt
import com.zaldenex.kantian.ext.onTabSelected
import com.zaldenex.kantian.ext.setDrawableEnd
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.ext.setParagraphSpacing
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.DisasterVM
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.ui.WebActivity
import com.zaldenex.kantian.ui.vip.VipActivity
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.TrackUtils
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DisasterActivity: BaseMvvmActivity<DisasterVM, ActivityDisasterBinding>() {
    private lateinit var lonlat: String
    private lateinit var address: String

    private var tempDialog: Dialog? = null
    /**
     * Equals 1 when the screen was opened from the track list, so the "more tracks" button opens
     * CatcherActivity before finishing.
     */
    private var moreDisaster = 0
    /**
     * True when the address is the user's current location: a tag is shown and the track button is
     * hidden.
     */
    private var current = false

    private val disasterAdapter by lazy { DisasterAdapter() }
    private val trackDialogHelper by lazy { TrackDialogHelper(this) }

    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    private val tabHolderList = ArrayList<TabHolder>()
    /**
     * Stays -1 until selectFirstDisasterTab has picked a default day, so the automatic selection
     * happens at most once.
     */
    private var defaultTabPosition = -1

    companion object {
        fun enter(context: Context, lonlat: String, address: String, moreDisaster: Int = 0, current: Boolean = false) {
            context.startActivity(
                Intent(context, DisasterActivity::class.java)
                    .putExtra("lonlat", lonlat)
                    .putExtra("address", address)
                    .putExtra("moreDisaster", moreDisaster)
                    .putExtra("current", current)
            )
        }
    }

    override fun initView() {
        setTitleLayout(mDatabind.titleLayout)
        setImmersionStatusBar(mDatabind.titleLayout)
        setStatusBarDarkText(false)
        mDatabind.titleLayout.getScrollTheme().setBackgroundColor(getColor(R.color.background))

        lonlat = intent.getStringExtra("lonlat") ?: ""
        address = intent.getStringExtra("address") ?: ""
        moreDisaster = intent.getIntExtra("moreDisaster", 0)
        current = intent.getBooleanExtra("current", false)

        // With no lonlat passed, the address extra is also replaced, so the shown name always
        // matches the coordinates.
        if (lonlat.isEmpty()) {
            lonlat = MyApplication.getNow_lon_lat()
            address = MyApplication.getNow_city_name()
        }

        // initTab must run before initRv's first setList, because initTab fills tabHolderList and
        // starts the first detail request.
        updateAddressData()
        initTab()
        initRv()
    }

    private fun initRv() {
        mDatabind.rvForecast.disableScroll()
        mDatabind.rvForecast.adapter = disasterAdapter
        disasterAdapter.setEmptyView(R.layout.empty_disaster)
        disasterAdapter.setList(mViewModel.getDisasterDetails()?.disasterList)
        disasterAdapter.addChildClickViewIds(R.id.iv_fold)
        // Tapping the fold icon flips the item's opened flag and redraws only that row.
        disasterAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_fold) {
                val item = disasterAdapter.data[position] as DisasterItem
                item.opened = !item.opened
                disasterAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun initData() {}

    override fun setObserver() {
        mViewModel.disasterDayLiveData.observe(this) {
            // Pairs tab holders with emitted days by index, so the emitted list needs at least as
            // many entries as there are tabs.
            for ((index, tabHolder) in tabHolderList.withIndex()) {
                tabHolder.data = it[index]
                selectFirstDisasterTab(index, it[index])
            }
            updateTabData()
        }

        mViewModel.disasterDetailsLiveData.observe(this) {
            updateCurrentData()
            disasterAdapter.setList(it.disasterList)
            mDatabind.disasterView.setData(it.disasterEntityList)
        }
    }

    // Selects the first day that has disasters, only once
    private fun selectFirstDisasterTab(position: Int, item: DisasterDaysBean) {
        // The first emission with any day holding disasters fixes the default; later emissions are
        // ignored.
        if (defaultTabPosition >= 0) {
            return
        }

        if (item.disasters.size > 0) {
            defaultTabPosition = position
        }
        // Position 0 is already selected by initTab, so only a later day needs an explicit
        // selectTab. For example, if day 0 is empty and day 2 has disasters, tab 2 is selected.
        if (defaultTabPosition > 0) {
            mDatabind.tabLayout.selectTab(mDatabind.tabLayout.getTabAt(defaultTabPosition))
        }
    }

    override fun setListener() {
        mDatabind.titleLayout.setMenuListener {
            // Sharing needs a logged-in user; getUserIdCheck returning null ends the click.
            if (!ClickUtils.isFastClick()) {
                if (getUserIdCheck() == null) {
                    return@setMenuListener
                }
                setEvent("share_button_click", "disaster")
                shareImage(mDatabind.root)
            }
        }
        // Runs on every layout pass, so the title's scroll range follows the banner height minus
        // the title bottom even after resizing.
        mDatabind.ivTopBanner.viewTreeObserver.addOnGlobalLayoutListener {
            val max = mDatabind.ivTopBanner.height - mDatabind.titleLayout.bottom
            mDatabind.titleLayout.setMaxScrollY(max)
        }
        // When the title bar turns dark, its title is cleared; otherwise it shows the address.
        mDatabind.titleLayout.setOnThemeChangedListener { _, _, dark ->
            val title = if (dark) "" else address
            mDatabind.titleLayout.setTitle(title)
        }
        mDatabind.tvDesc.onClick {
            if (!ClickUtils.isFastClick()) {
                WebActivity.enter(getActivity(), "https://weather-app.example/function-introduction", "功能介绍")
            }
        }

        mDatabind.tvMoreTrack.onClick {
            // The activity finishes in both cases; only the extra navigation depends on
            // moreDisaster.
            if (moreDisaster == 1) {
                CatcherActivity.enter(getContext())
            }
            finish()
        }

        mDatabind.ivTrack.onClick {
            if (ClickUtils.isFastClick()) {
                return@onClick
            }

            // A selected icon means this place is already tracked, so the click removes it. If no
            // matching track is found in the shared list, the click does nothing.
            val isCollected = mDatabind.ivTrack.isSelected
            if (isCollected) {
                val trackList = DataObserver.trackList
                TrackUtils.findTrackBy(trackList, lonlat, address)?.also {
                    deleteTrack(it)
                }
            } else {
                addTrack(lonlat, address)
            }
        }

        mDatabind.tvForecastTitle.onClick {
            if (ClickUtils.isFastClick()) {
                return@onClick
            }

            showForecastDescDialog()
        }

        mDatabind.ivLogin.onClick {
            if (ClickUtils.isFastClick()) {
                return@onClick
            }

            LoginActivity.enter(getActivity(), 100)
        }

        mDatabind.ivVip.onClick {
            if (ClickUtils.isFastClick()) {
                return@onClick
            }

            VipActivity.enter(getActivity())
            setEvent("vip_page_show", "disaster")
        }

        // Each radio button maps through the view model to its own description text and image.
        mDatabind.rgVipDesc.onCheckedChange { _, checkedId ->
            mDatabind.tvDescTitle.text = mViewModel.getVipDesc(checkedId)
            mDatabind.ivVipDesc.setImageResource(mViewModel.getVipDescImg(checkedId))
        }
    }

    private fun updateUserStatus() {
        // Exactly one block sets the panels: not logged in, not VIP and lapsed VIP all hide the
        // forecast and show the layer, while the trailing block shows the forecast.
        DataObserver.checkUserVip(
            noLoginBlock = {
                mDatabind.llForecast.visibility = View.GONE
                mDatabind.llLayer.visibility = View.VISIBLE

                mDatabind.rlLogin.visibility = View.VISIBLE
                mDatabind.rlVip.visibility = View.GONE
            },
            notVipBlock = {
                mDatabind.llForecast.visibility = View.GONE
                mDatabind.llLayer.visibility = View.VISIBLE

                mDatabind.rlLogin.visibility = View.GONE
                mDatabind.rlVip.visibility = View.VISIBLE
                mDatabind.ivVip.setImageResource(R.drawable.disaster_vip_buy)
            },
            keepVipBlock = {
                mDatabind.llForecast.visibility = View.GONE
                mDatabind.llLayer.visibility = View.VISIBLE

                mDatabind.rlLogin.visibility = View.GONE
                mDatabind.rlVip.visibility = View.VISIBLE
                mDatabind.ivVip.setImageResource(R.drawable.disaster_vip_keep)
            }
        ) {
            mDatabind.llForecast.visibility = View.VISIBLE
            mDatabind.llLayer.visibility = View.GONE

            mDatabind.rlLogin.visibility = View.GONE
            mDatabind.rlVip.visibility = View.VISIBLE
        }

        // The current location always shows the forecast, whatever login or VIP state the blocks
        // above applied.
        if (TrackUtils.isCurrentLocation(lonlat)) {
            mDatabind.llForecast.visibility = View.VISIBLE
            mDatabind.llLayer.visibility = View.GONE

            mDatabind.rlLogin.visibility = View.GONE
            mDatabind.rlVip.visibility = View.VISIBLE
        }
    }

    internal fun updateAddressData() {
        val trackList = DataObserver.trackList
        // The track icon's selected state comes from whether the shared track list holds an entry
        // for this lonlat and address.
        val findTrackBy = TrackUtils.findTrackBy(trackList, lonlat, address)
        mDatabind.ivTrack.isSelected = findTrackBy != null

        if (current) {
            mDatabind.tvAddress.setDrawableEnd(R.drawable.disaster_tag_curr)
            mDatabind.tvAddress.text = address
            mDatabind.ivTrack.visibility = View.GONE
        } else {
            mDatabind.tvAddress.setDrawableEnd(null)
            mDatabind.tvAddress.text = address
            mDatabind.ivTrack.visibility = View.VISIBLE
        }
    }

    private fun updateCurrentData() {
        // A null detail object counts as empty, which hides both the chart and its title.
        val isEmpty = mViewModel.getDisasterDetails()?.disasterList.isNullOrEmpty()

        mDatabind.disasterView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mDatabind.tvForecastTitle.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun initLocalDays() {
        val calendar = Calendar.getInstance()

        ArrayList<DisasterDaysBean>().apply {
            for (index in 0 until 10) {
                // The calendar is reset to now before each add, so index n gives today plus n days
                // rather than a running total.
                calendar.timeInMillis = System.currentTimeMillis()
                calendar.add(Calendar.DATE, index)
                val date = dateFormat.format(calendar.time)
                add(DisasterDaysBean(date, ArrayList()))
            }
        }.also {
            // Seeds the day list synchronously, so getDisasterDays in initTab has ten entries to
            // turn into tabs before any network data arrives.
            mViewModel.disasterDayLiveData.value = it
        }
    }

    private fun initTab() {
        initLocalDays()
        mDatabind.tabLayout.removeAllTabs()

        // Tabs and tabHolderList are added in the same order, so a tab's position indexes its
        // holder.
        mViewModel.getDisasterDays().forEachIndexed { index, item ->
            createTab(item, index, mViewModel.getDisasterDays().size)
        }
        updateTabData()

        // Cached details for the date are posted first, so the list changes at once, and the fresh
        // request then replaces them.
        mDatabind.tabLayout.onTabSelected(onTabSelected = {
            setTextStyle(it, true)
            val item = tabHolderList[it.position].data
            mViewModel.disasterDetailsCache[item.date]?.also { details ->
                mViewModel.disasterDetailsLiveData.value = details
            }
            mViewModel.getDisasterDetails(lonlat, item.date)

        }, onTabUnselected = {
            setTextStyle(it, false)
        }, onTabReselected = {
            setTextStyle(it, true)
        })

        // TabLayout selects the first tab it adds before this listener exists. Selecting it again
        // fires the reselect callback, which makes its label bold.
        mDatabind.tabLayout.selectTab(mDatabind.tabLayout.getTabAt(0))
    }

    private fun setTextStyle(tab: TabLayout.Tab, isSelect: Boolean) {
        // Any failure, such as a position with no holder, is printed and the label keeps its
        // current style.
        try {
            tabHolderList[tab.position].binding.tvDay.paint.typeface = if (isSelect) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createTab(item: DisasterDaysBean, index: Int, total: Int) {
        val tabBinding = getActivity().binding<TabDisasterBinding>(R.layout.tab_disaster)
        val disasterAdapter = DisasterDotAdapter()

        val tab = mDatabind.tabLayout.newTab()
        tab.customView = tabBinding.root
        // The tab is added before its parent's layout params are read, because those params are
        // the tab strip's LinearLayout.LayoutParams.
        mDatabind.tabLayout.addTab(tab)

        tabBinding.rvDot.disableScroll()
        tabBinding.rvDot.adapter = disasterAdapter
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        tabBinding.rvDot.layoutManager = layoutManager

        val parent = (tabBinding.root.parent as ViewGroup)
        parent.setPadding(0, 0, 0, 0)
        val params = parent.layoutParams as LinearLayout.LayoutParams
        // Only the outer tabs get extra margin, 18dp on the left of the first and 15dp on the
        // right of the last. With a single tab, only the left margin is set.
        if (index == 0) {
            params.leftMargin = 18.dpInt
        } else if (index == total - 1) {
            params.rightMargin = 15.dpInt
        }

        val tabHolder = TabHolder(tabBinding, item, disasterAdapter)
        tabHolderList.add(tabHolder)
    }

    // Tab label: "today" for the first tab, the month on its 1st day, otherwise the day of month
    private fun updateTabData() {
        for ((index, tabHolder) in tabHolderList.withIndex()) {
            val date = tabHolder.data.date
            // Dates are yyyyMMdd, so characters 6 onward are the day of the month, with a leading
            // zero removed; for example "05" becomes "5".
            val day = date.substring(6).removePrefix("0")

            if (index == 0) {
                tabHolder.binding.tvDay.text = "今天"
            } else if (day == "1") {
                val month = date.substring(4, 6).removePrefix("0")
                tabHolder.binding.tvDay.text = "${month}月"
            } else {
                tabHolder.binding.tvDay.text = "${day}日"
            }

            tabHolder.dotAdapter.setList(tabHolder.data.disasters)

            // Only the selected tab's date triggers a detail request, so relabelling does not
            // fetch every day.
            if (index == mDatabind.tabLayout.selectedTabPosition) {
                mViewModel.getDisasterDetails(lonlat, date)
            }
        }
    }

    private fun addTrack(lonLat: String, address: String) {
        // Each check failure has its own block; only a user who passes all of them reaches the
        // final block with a userId.
        mViewModel.addTrackCheck(noLoginBlock = {
            LoginActivity.enter(getActivity(), 100)
        }, limitBlock = {
            trackDialogHelper.showCountLimitDialog {
                CatcherActivity.enter(this)
            }
        }, notVipBlock = {
            MobclickAgentUtil.Event(getActivity(), "vip_page_show", "hands_window_page")
            trackDialogHelper.showNotVipDialog()
        }, endVipBlock = {
            trackDialogHelper.showOverdueVipDialog("hands_window_page")
        }) { userId ->
            mViewModel.addTrack(userId, lonLat, address) {
                // The track list is reloaded after adding, so updateAddressData sees the new track
                // and selects the icon.
                mViewModel.getTrackList(userId) {
                    updateAddressData()
                    trackDialogHelper.showTrackSuccessDialog {
                        CatcherActivity.enter(this)
                    }
                }
            }
        }
    }

    private fun deleteTrack(track: TrackBean) {
        // Without a logged-in user nothing happens, and no confirmation dialog is shown.
        val userId = getUserIdCheck() ?: return
        trackDialogHelper.showCancelTrackDialog(track) {
            mViewModel.deleteTrack(userId, track.trackId) {
                // The shared list is updated locally after the server delete, so the icon turns
                // off without reloading the list.
                DataObserver.trackList.remove(track)
                updateAddressData()
            }
        }
    }

    private fun showForecastDescDialog() {
        val dialogBinding = getActivity().binding<DialogCommonTextNewBinding>(R.layout.dialog_common_text_new)
        dialogBinding.dialogTitle.setText(R.string.disaster_forecast_title)
        dialogBinding.dialogMessage.setText(R.string.disaster_forecast_desc)
        dialogBinding.dialogMessage.setParagraphSpacing(10, 0)
        // The close button dismisses whatever tempDialog holds when it is clicked, which is the
        // dialog created below.
        dialogBinding.dialogClose.onClick {
            tempDialog?.dismiss()
        }

        // Any earlier description dialog is dismissed before its reference is replaced, so only
        // one can be open.
        tempDialog?.dismiss()
        tempDialog = AlertDialog.Builder(getActivity()).setView(dialogBinding.root).create()
        tempDialog?.show()
        tempDialog?.setHorizontalFill()
    }

    /**
     * Links one tab's views and dot adapter to its day; data is replaced when the view model posts
     * new days.
     */
    class TabHolder(val binding: TabDisasterBinding, var data: DisasterDaysBean, val dotAdapter: DisasterDotAdapter)

    override fun onResume() {
        super.onResume()
        /**
         * Runs on every return to the screen, so login or VIP changes made elsewhere update the
         * panels and day data.
         */
        updateUserStatus()
        updateCurrentData()
        mViewModel.getDisasterDays(lonlat)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes dialogs still showing, both the helper's and the description dialog.
        trackDialogHelper.onDestroy()
        tempDialog?.dismiss()
    }
}
