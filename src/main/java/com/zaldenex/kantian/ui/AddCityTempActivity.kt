/*
 * Lets the user choose between two ways of adding a city and returns the choice to the calling
 * screen: each tap sets RESULT_OK with an integer "resultType" extra and closes the activity.
 */
package com.zaldenex.kantian.ui

import android.app.Activity
import android.content.Intent
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityAddCityTempBinding
import com.zaldenex.kantian.mvvm.vm.CityAddVM
import org.jetbrains.anko.sdk27.coroutines.onClick

class AddCityTempActivity : BaseMvvmActivity<CityAddVM, ActivityAddCityTempBinding>() {
    override fun initView() {
        setTitleLayout(mDatabind.titleLayout)
        setImmersionStatusBar(mDatabind.titleLayout)
    }

    override fun setListener() {

        mDatabind.tvSearch.onClick {
            setResult(Activity.RESULT_OK, Intent().putExtra("resultType", 1))
            finish()
            // Search returns 1 and closes with a fade-out animation, while location returns 2 and
            // closes with no animation.
            overridePendingTransition(0, R.anim.anim_fade_out)
        }

        mDatabind.tvLocation.onClick {
            setResult(Activity.RESULT_OK, Intent().putExtra("resultType", 2))
            finish()
            overridePendingTransition(0, 0)
        }

    }

    override fun initData() {

    }

    override fun setObserver() {

    }

}
