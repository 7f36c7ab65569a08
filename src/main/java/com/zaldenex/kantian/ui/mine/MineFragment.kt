/*
 * Shows the "mine" screen: avatar, nickname and a VIP card whose text follows the membership
 * state, plus entry rows for settings, profile, invite, VIP, push settings, widget guide,
 * feedback, store rating, about, data description and contact pages. User info is drawn from
 * DataObserver.userInfo in initData and on login or logout events, and from UserCache.userInfo in
 * onResume. A refresh through the view model is requested in onStart and again one second after
 * onResume via mHandler. onPause cancels that pending refresh and ends page tracking.
 */
package com.zaldenex.kantian.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.databinding.FragmentMineBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.MineVM
import com.zaldenex.kantian.ui.ContactUsActivity
import com.zaldenex.kantian.ui.InviteActivity
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.ui.WebActivity
import com.zaldenex.kantian.ui.vip.VipActivity
import com.zaldenex.kantian.ui.widget.WidgetGuideActivity
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.FontUtils
import com.zaldenex.kantian.util.GlideUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.Utils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.ToastUtil
import org.jetbrains.anko.sdk27.coroutines.onLongClick

/**
 * 我的
 */

class MineFragment : BaseFragment<MineVM, FragmentMineBinding>() {

    override fun initView() {
        // getTitleLayout() in setListener reads the layout set here; it is called null-safely, so
        // without this the settings icon is simply never attached.
        setTitleLayout(mDatabind.titleLayout)
        setImmersionStatusBar()
    }

    override fun setObserver() {
        // The event payloads are ignored; both events re-render from whatever
        // DataObserver.userInfo holds at that moment, so a null after logout lands in the
        // login-prompt branch of setData.
        DataObserver.loginLiveData.observe(this) {
            setData(DataObserver.userInfo)
        }
        DataObserver.logoutLiveData.observe(this) {
            setData(DataObserver.userInfo)
        }
    }

    override fun setListener() {
        getTitleLayout()?.setMenuIcon(R.drawable.title_setting_white) {
            // isFastClick filters rapid repeat taps so one burst opens a single settings page.
            if (!ClickUtils.isFastClick()) {
                openActivity(SettingsActivity::class.java)
            }
        }
        mDatabind.llProfile.setOnClickListener {
            // Profile and feedback both need a login; otherwise the login page is opened instead.
            if (UserBean.isLoggedIn(requireContext())) {
                openActivity(ProfileActivity::class.java)
            } else {
                LoginActivity.enter(requireActivity(), 0)
            }
        }
        // 长按复制一键登录的错误信息
        mDatabind.llProfile.onLongClick {
            // The long press does nothing unless a non-empty message is stored.
            AppCache.oneKeyLoginErrorMessage.takeIf { !it.isNullOrEmpty() }?.let {
                Utils.copy(context, it)
            }
        }
        mDatabind.llInvite.setOnClickListener {
            setEvent("ev_ine_button_click", " btn_invitation_entry")
            openActivity(InviteActivity::class.java)
        }
        mDatabind.cardMember.setOnClickListener {
            VipActivity.enter(requireContext())
        }

        mDatabind.llPushSettings.setOnClickListener {
            MobclickAgentUtil.Event(
                requireContext(),
                "ev_pms_button_click",
                "btn_push_message_settings"
            );
            openActivity(PushSettingsActivity::class.java)
        }
        mDatabind.llWidget.setOnClickListener {
            openActivity(WidgetGuideActivity::class.java)
        }
        mDatabind.llFeedback.setOnClickListener {
            MobclickAgentUtil.Event(
                requireContext(), "ev_fee1_button_click",
                "btn_feedback1"
            )

            if (UserBean.isLoggedIn(requireContext())) {
                openActivity(FeedbackActivity::class.java)
            } else {
                LoginActivity.enter(requireActivity(), 0)
            }
        }
        mDatabind.llPreview.setOnClickListener {
            try {
                MobclickAgentUtil.Event(
                    requireContext(),
                    "ev_pra_button_click", "btn_praise"
                );
                // Targets this app's own store listing through its package name; when no app can
                // handle the market URI, startActivity throws and the catch shows a toast instead.
                val uri: Uri =
                    Uri.parse("market://details?id=" + requireContext().packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.showCus(requireContext(), "您的手机没有安装Android应用市场")
                e.printStackTrace()
            }
        }
        mDatabind.llAbout.setOnClickListener {
            MobclickAgentUtil.Event(
                requireContext(),
                "ev_abu_button_click", "btn_about_us"
            )
            // The about page is shown in the generic web page, with its address and title passed
            // as extras.
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("url", MyApplication.about_Us)
            intent.putExtra("title", "关于看天")
            startActivity(intent)
        }
        mDatabind.llDataInstrument.setOnClickListener {
            MobclickAgentUtil.Event(
                requireContext(), "ev_dad_button_click",
                "btn_data_description"
            );

            openActivity(InstructionActivity::class.java)
        }
        mDatabind.llContactUs.setOnClickListener { openActivity(ContactUsActivity::class.java) }
    }

    override fun initData() {
        setData(DataObserver.userInfo)
    }

    private fun setClipboard(context: Context, text: String) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    override fun onResume() {
        super.onResume()

        // Draws the cached user at once, so the card is filled before the delayed refresh below
        // returns.
        setData(UserCache.userInfo)
        // 1秒后再拉取一次用户信息
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT, 1000)

        MobclickAgentUtil.PageStart(requireContext(), "page_mine")
    }

    override fun onStart() {
        super.onStart()
        // Together with the delayed fetch in onResume, a normal return to this screen sends two
        // user-info requests about a second apart.
        fetchUserInfo()
    }

    /**
     * Branches are checked in priority order: lifetime VIP, active VIP, lapsed VIP, no user, then
     * logged-in non-member; each branch returns, so a later one only sees users that failed every
     * earlier test.
     */
    private fun setData(user: UserBean?) {
        GlideUtils.loadHeadImage(mDatabind.ivAvatar, user)

        if (mDatabind.tvPhone == null) {
            log("config 未初始化UI，不能操作界面")
            return
        }
        // Reset first because the lifetime branch hides the button; without this, a later
        // non-lifetime state would keep it hidden.
        mDatabind.tvVipButton.visibility = View.VISIBLE

        if (user?.isLifeVIP() == true) {
            mDatabind.tvPhone.visibility = View.GONE
            mDatabind.ivVipIcon.visibility = View.VISIBLE
            mDatabind.ivVipIcon.setImageResource(R.drawable.vip_icon_avail)
            mDatabind.tvNickname.text = user.name
            mDatabind.tvVipDesc.text = "长期有效，终身尊享独家气象服务"
            mDatabind.tvVipButton.text = ""
            // A lifetime member has nothing to renew or buy, so the button is removed.
            mDatabind.tvVipButton.visibility = View.GONE
            return

        }

        if (user?.isVIP() == true) {
            mDatabind.tvPhone.visibility = View.GONE
            mDatabind.ivVipIcon.visibility = View.VISIBLE
            mDatabind.ivVipIcon.setImageResource(R.drawable.vip_icon_avail)
            mDatabind.tvNickname.text = user.name
            mDatabind.tvVipDesc.text = user.vipEnd + "到期，续费延续气象服务"
            mDatabind.tvVipButton.text = "立即续费"
            return
        }

        // Needs both an end date and a positive day count: a user with vipEnd set but
        // expiredDays() of 0 skips this and gets the plain non-member text at the end.
        if (user != null && !TextUtils.isEmpty(user.vipEnd) && user.expiredDays() > 0L) {
            mDatabind.tvPhone.visibility = View.GONE
            mDatabind.ivVipIcon.visibility = View.VISIBLE
            mDatabind.ivVipIcon.setImageResource(R.drawable.vip_icon_invalid)
            mDatabind.tvNickname.text = user.name

            // With expiredDays() of 3, this gives "已过期3天，续费尊享独家气象服务". The day count passed to
            // setFontColor below is the same "3".
            mDatabind.tvVipDesc.text = String.format(
                "已过期%s天，续费尊享独家气象服务", user.expiredDays()
            )
            // Colors the day-count substring inside the description just set.
            FontUtils.setFontColor(mDatabind.tvVipDesc, "" + user.expiredDays(), -2438210)
            mDatabind.tvVipButton.text = "立即续费"
            return
        }

        // No user means not logged in: the login prompt is shown, and this is the only branch that
        // makes tvPhone visible.
        if (user == null) {
            mDatabind.ivVipIcon.visibility = View.GONE
            mDatabind.tvVipDesc.text = "最低0.1元/天，尊享独家气象服务"
            mDatabind.tvVipButton.text = "立即开通"
            mDatabind.tvNickname.text = "请先登录"
            mDatabind.tvPhone.visibility = View.VISIBLE
            return
        }

        // Logged in but never a member, or not matched by the checks above.
        mDatabind.tvNickname.text = user.name
        mDatabind.ivVipIcon.visibility = View.GONE
        mDatabind.tvVipDesc.text = "最低0.1元/天，尊享独家气象服务"
        mDatabind.tvVipButton.text = "立即开通"
        mDatabind.tvPhone.visibility = View.GONE

    }

    private fun fetchUserInfo() {
        // With no cached user id nothing is requested, so logged-out sessions never call the view
        // model.
        val id = UserCache.userId ?: return
        mViewModel.getUserInfo(id)
    }

    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only MSG_SHOW_FRAGMENT triggers a refresh; any other message is ignored.
            if (msg.what == MSG_SHOW_FRAGMENT) {
                fetchUserInfo()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the pending message keeps the delayed refresh from firing after the user has
        // left the page.
        mHandler.removeMessages(MSG_SHOW_FRAGMENT)
        MobclickAgentUtil.PageEnd(requireContext(), "page_mine")
    }

    companion object {
        /**
         * What value of the delayed-refresh message posted in onResume and cancelled in onPause.
         */
        private const val MSG_SHOW_FRAGMENT = 1
        private const val MSG_UPDATE_USER_INFO = 2
    }
}
