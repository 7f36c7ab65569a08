/*
 * Lets the user pick the home screen type from three radio buttons; the choice is saved in
 * AppCache.homeType and posted through DataObserver.homeTypeValueLiveDate.
 */
package com.zaldenex.kantian.ui.mine

import android.content.Context
import android.content.Intent
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.enums.HomeType
import com.zaldenex.kantian.databinding.ActivityHomeSkinSettingBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.util.mmkv.AppCache
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

class HomeSkinSettingActivity : BaseMvvmActivity<BaseVM, ActivityHomeSkinSettingBinding>() {

    companion object {
        @JvmStatic
        fun enter(context: Context) {
            context.startActivity(Intent(context, HomeSkinSettingActivity::class.java))
        }
    }

    override fun initData() {
    }

    override fun initView() {
        setTitleLayout(mDatabind.titleLayout)
        setFullScreen()
        setStatusBarDarkText(true)
    }

    override fun setListener() {

        // Any stored type other than MAP or WEATHER, including DEFAULT, selects radio0.
        val homeSkin = when(AppCache.homeType){
            HomeType.MAP -> R.id.radio1
            HomeType.WEATHER -> R.id.radio2
            else -> R.id.radio0
        }
        // The saved selection is checked before the listener is attached, so restoring it neither
        // writes back to the cache nor posts a change.
        mDatabind.radioGroup.check(homeSkin)
        mDatabind.radioGroup.onCheckedChange { group, checkedId ->

            val type = when (checkedId) {
                R.id.radio1 -> {
                    HomeType.MAP
                }
                R.id.radio2 -> {
                    HomeType.WEATHER
                }
                else -> {
                    HomeType.DEFAULT
                }
            }
            AppCache.homeType = type
            DataObserver.homeTypeValueLiveDate.value = type.value
        }
    }


    override fun setObserver() {

    }
}
