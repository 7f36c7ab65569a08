/*
 * Shows the about screen: a fixed version label, entries that open in-app web pages or the video
 * tutorial screen, an invite entry that shares a download link, and copy buttons for social
 * account numbers. initView sets up the status bar and version text, setListener wires every click
 * handler, and initData and setObserver do nothing. Each copy button reads the number from its
 * paired TextView at tap time, shows a toast naming it, then hands it to setClipboard.
 */
package com.zaldenex.kantian.ui.mine

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityAboutBinding
import com.zaldenex.kantian.ext.onClicked
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.ui.WebActivity
import com.zaldenex.kantian.view.Constants
import com.zaldenex.kantian.view.StatusBarUtil
import com.zaldenex.kantian.view.ToastUtil

class AboutActivity : BaseMvvmActivity<BaseVM, ActivityAboutBinding>(){

    companion object{
        /**
         * Starts the screen from any Context; no new-task flag is added, so a non-Activity caller
         * must not rely on this as-is.
         */
        fun enter(context: Context){
            context.startActivity(Intent(context,AboutActivity::class.java))
        }
    }

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        Constants.fullScreen(this)
        Constants.addStatusViewWithColor(this, 0)
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)

        setTitleLayout(mDatabind.titleLayout)
        // The version label is a literal string, not read from package info, so it has to be
        // edited by hand when the version changes.
        mDatabind.tvVersion.text = "v4.1.1版本"
    }

    override fun setListener() {
        mDatabind.tvVadio.onClicked {
            openActivity(VideoTutorialActivity::class.java)
        }
        mDatabind.tvAbout.onClicked {
            setEvent("ev_abu_button_click", "btn_about_us")
            WebActivity.enter(getContext(), "https://server.app.example/about", "关于看天")
        }

        mDatabind.tvData.onClicked {
            setEvent("ev_dad_button_click", "btn_data_description")
            WebActivity.enter(getContext(), "https://server.app.example/insert-h5/data-source/", "数据来源")
        }
        mDatabind.tvTeam.onClicked {
            WebActivity.enter(getContext(), "https://server.app.example/insert-h5/team-introduction/", "团队介绍")
        }
        mDatabind.tvInvite.onClicked {
            shareUrl("https://server.app.example/download-page/", "精准实时天气预报", "推荐使用看天App，常规天气一网打尽，准确又好用")
        }
        mDatabind.tvAgreement.onClicked {
            // Agreement and privacy addresses come from fields on MyApplication rather than
            // literals, so the page opened follows whatever those fields hold at click time.
            WebActivity.enter(getContext(), MyApplication.user_Agreement, "服务协议")
        }
        mDatabind.tvPrivace.onClicked {
            WebActivity.enter(getContext(), MyApplication.privacy_Policy, "隐私政策")
        }
        mDatabind.tvCopyRedBook.onClicked {
            // Toast and clipboard both read the TextView's current text, so the copied value
            // always matches the one announced.
            ToastUtil.showCus(this,"小红书号“${mDatabind.tvRedBookNumber.text}”已复制")
            setClipboard(this,mDatabind.tvRedBookNumber.text.toString())
        }
        mDatabind.tvCopyDouYin.onClicked {
            ToastUtil.showCus(this,"抖音号“${mDatabind.tvDouYinNumber.text}”已复制")
            setClipboard(this,mDatabind.tvDouYinNumber.text.toString())
        }
        mDatabind.tvCopyKuaiShou.onClicked {
            ToastUtil.showCus(this,"快手号“${mDatabind.tvKuaiShouNumber.text}”已复制")
            setClipboard(this,mDatabind.tvKuaiShouNumber.text.toString())
        }
        mDatabind.tvCopyWeChatVideo.onClicked {
            ToastUtil.showCus(this,"微信视频号“${mDatabind.tvWeChatVideoNumber.text}”已复制")
            setClipboard(this,mDatabind.tvWeChatVideoNumber.text.toString())
        }
    }

    private fun setClipboard(context: Context, text: String) {
        // Replaces the whole primary clip with one plain-text item, so any earlier clipboard
        // content is lost.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    override fun setObserver() {

    }
}
