/*
 * Lets the user turn three display toggles on or off, stored as boolean preferences under
 * air_quality, wind_direct and wind_power, each defaulting to true. initData loads the flags into
 * the fields and switches, then changeImage shows a preview image for the current combination.
 * Each switch listener saves its flag, updates the matching field, refreshes the preview and sets
 * DataObserver.isHomeTwentyFourHourChanged to true so observers can react.
 */
package com.zaldenex.kantian.ui.mine

import android.content.Context
import android.content.Intent
import com.luck.picture.lib.utils.SpUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityHome24hourSettingBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.view.Constants
import com.zaldenex.kantian.view.StatusBarUtil

class Home24HourSettingActivity : BaseMvvmActivity<BaseVM, ActivityHome24hourSettingBinding>() {
    /**
     * In-memory copies of the three stored flags; changeImage reads only these, so each must be
     * updated before it runs.
     */
    private var airQuality = true
    private var windDirect = true
    private var windPower = true
    companion object {
        @JvmStatic
        fun enter(context: Context) {
            context.startActivity(Intent(context, Home24HourSettingActivity::class.java))
        }
    }

    override fun initView() {
        setTitleLayout(mDatabind.titleLayout)
        Constants.fullScreen(this)
        Constants.addStatusViewWithColor(this, 0)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setStatusBarDarkText(true)
    }

    private fun initCheckView(){
        // Missing keys read as true, so on first launch all three switches start on.
        airQuality = SpUtils.getBoolean(getContext(),"air_quality",true)
        windDirect = SpUtils.getBoolean(getContext(),"wind_direct",true)
        windPower = SpUtils.getBoolean(getContext(),"wind_power",true)
        // Setting isChecked fires a switch's listener when the value changes, so if listeners are
        // already attached this also rewrites the preference and raises the changed flag.
        mDatabind.switchAirSetting.isChecked = airQuality
        mDatabind.switchWindDirctSetting.isChecked = windDirect
        mDatabind.switchWindPowerSetting.isChecked = windPower
    }

    override fun setListener() {
        mDatabind.switchAirSetting.setOnCheckedChangeListener { _, boolean ->
            SpUtils.putBoolean(getContext(), "air_quality",boolean)
            airQuality = boolean
            changeImage()
            // Set to true on each toggle and never reset in this screen, so clearing it is left to
            // its observers.
            DataObserver.isHomeTwentyFourHourChanged.value = true
        }

        mDatabind.switchWindDirctSetting.setOnCheckedChangeListener { _, boolean ->
            SpUtils.putBoolean(getContext(), "wind_direct",boolean)
            windDirect = boolean
            changeImage()
            DataObserver.isHomeTwentyFourHourChanged.value = true
        }

        mDatabind.switchWindPowerSetting.setOnCheckedChangeListener { _, boolean ->
            SpUtils.putBoolean(getContext(), "wind_power",boolean)
            windPower = boolean
            changeImage()
            DataObserver.isHomeTwentyFourHourChanged.value = true
        }
    }

    override fun initData() {
        initCheckView()
        changeImage()
    }

    /**
     * Each run step replaces the carried id only when its exact combination of the three flags
     * matches, otherwise passes it on; the first step covers all-on and defaults to the empty
     * image. Example: air on, direction off, power on gets img_no_setting from the first step,
     * then the img_air_wind_power match, and later steps keep it. With all three off, the first
     * and last steps both yield img_no_setting.
     */
    private fun changeImage(){
        val imgResId = if(airQuality && windDirect && windPower){
            R.mipmap.img_air_wind_direct_power_setting
        }else{
            R.mipmap.img_no_setting
        }.run {
            if (airQuality && windDirect && !windPower) {
                R.mipmap.img_air_wind_direct
            } else {
                this
            }
        }.run {
            if (airQuality && !windDirect && windPower) {
                R.mipmap.img_air_wind_power
            } else {
                this
            }
        }.run {
            if (airQuality && !windDirect && !windPower) {
                R.mipmap.img_air_setting
            } else {
                this
            }
        }.run {
            if (!airQuality &&  windDirect && windPower) {
                R.mipmap.img_wind_direct_power_setting
            } else {
                this
            }
        }.run {
            if (!airQuality && windDirect && !windPower) {
                R.mipmap.img_wind_direction_setting
            } else {
                this
            }
        }.run {
            if (!airQuality && !windDirect && windPower) {
                R.mipmap.img_wind_power_setting
            } else {
                this
            }
        }.run {
            if (airQuality || windDirect || windPower) {
                this
            } else {
                R.mipmap.img_no_setting
            }
        }
        mDatabind.img24hour.setImageResource(imgResId)
    }

    override fun setObserver() {

    }
}
