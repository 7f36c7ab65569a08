/*
 * Shows an error screen whose content depends on an integer "type" extra, which the companion
 * enter method attaches when starting the activity. initView reads the extra once and shows the
 * matching panel.
 */
package com.zaldenex.kantian.ui

import android.content.Context
import android.content.Intent
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityExceptionBinding
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.ui.home.vm.YearbookVM

class ExceptionActivity : BaseMvvmActivity<YearbookVM, ActivityExceptionBinding>() {
    companion object {
        fun enter(context: Context, type: Int) {
            val intent = Intent(context, ExceptionActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private var type: Int = 0

    override fun initView() {
        setTitleLayout(mDatabind.titleLayout)
        setImmersionStatusBar(mDatabind.titleLayout)
        mDatabind.titleLayout.setStatusBarDarkText(true)
        // A missing extra defaults to 0, so the network panel shows. Type 1 shows the location
        // panel, and any other value hides both panels.
        type = intent.getIntExtra("type", 0)
        mDatabind.llNetwork.setVisible(type == 0)
        mDatabind.llLocation.setVisible(type == 1)
    }

    override fun initData() {

    }

    override fun setListener() {

    }

    override fun setObserver() {

    }

}
