/*
 * Renders the user's "mine" page: avatar, nickname and VIP status, plus menu rows that open other
 * screens. setData redraws the header from a UserBean and is called from initData, onVisible,
 * onResume and the login/logout observers. getUserInfo asks MineVM to reload the user in onStart
 * and again one second after each resume, through mHandler. Tapping the ad row plays a reward
 * video; a valid reward is posted to the server, the user is then re-fetched, stored in UserCache
 * and a success dialog is shown. A one-time onboarding popup is shown until the
 * "onboarding_index_jc" flag is set, either by tapping it or by pausing the page.
 */
package com.zaldenex.kantian.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.luck.picture.lib.utils.SpUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.advertisement.RewardAdvertisementManager
import com.zaldenex.kantian.advertisement.RewardVideoHelper
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.RewardVideoResultBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.UserInfoResponseBean
import com.zaldenex.kantian.databinding.FragmentMine2Binding
import com.zaldenex.kantian.ext.onClicked
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.MineVM
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.service.MlogService
import com.zaldenex.kantian.ui.AiPeopleManagerActivity
import com.zaldenex.kantian.ui.ContactUsActivity
import com.zaldenex.kantian.ui.HealthManagerRecordAiActivity
import com.zaldenex.kantian.ui.InviteActivity
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.ui.WeatherStyleActivity
import com.zaldenex.kantian.ui.WebActivity
import com.zaldenex.kantian.ui.vip.VipActivity
import com.zaldenex.kantian.ui.widget.WidgetConfigureActivity
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.FontUtils
import com.zaldenex.kantian.util.GlideUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.Utils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.SendVipSuccessDialog
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onLongClick
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Binds MineVM and FragmentMine2Binding through BaseFragment, which supplies mDatabind, mViewModel
 * and the lifecycle hooks overridden here.
 */
class MineFragment2 : BaseFragment<MineVM, FragmentMine2Binding>() {
    /**
     * Created in initView and reused for every ad tap; null until then, so calls on it use ?.
     */
    private var mRewardVideoHelper: RewardVideoHelper? = null
    /**
     * Built in initView; getPopWindowXy and onPause use it, so both depend on initView having run
     * first.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Created lazily by showSendVipSuccessDialog and then kept, so later rewards reuse the same
     * dialog.
     */
    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null
    override fun initView() {
        setFullScreen()
        // 一个自定义的布局，作为显示的内容
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.pop_window_jc, null)
        // Full screen width with a height that wraps the inflated content.
        popupWindow = PopupWindow(
            contentView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val viewPop = contentView.findViewById<ImageView>(R.id.view_pop)
        // Tapping the image both closes the popup and records the flag that onVisible checks, so
        // the popup is not shown again.
        viewPop.onClick {
            popupWindow.dismiss()
            SpUtils.putBoolean(activity, "onboarding_index_jc", true)
        }
        //初始化看视频广告
        mRewardVideoHelper = RewardVideoHelper(activity)
        // Only the inner row is forced visible here; its wrapper linLlWeatherServer is shown or
        // hidden by isShowRewardAdvertisement.
        mDatabind.llWeatherServer.visibility=View.VISIBLE
        //是否显示看视频广告
        isShowRewardAdvertisement()
    }
    /**
     * Lets RewardAdvertisementManager decide whether the ad row shows, then switches linAll
     * between two layouts. If commercial config marks the weather-service slot on, the three
     * children are stacked vertically at full width with no margin. Otherwise they sit side by
     * side, sharing width equally. For example, with weight 1 and width 0 each, three visible
     * children get a third of the row each, after their 10dp left margins.
     */
    private fun isShowRewardAdvertisement() {
        RewardAdvertisementManager().isShowRewardAdvertisement { isShow ->
            var isShowWeatherServer = false
            mDatabind.watchAdvertisementLl.isVisible = isShow
            // When the commercial list is null or has no entry for this position, the
            // weather-service block stays hidden.
            DataObserver.commercialStateBean.value?.let {
                for (businessesBean in it) {
                    // A later matching entry overrides an earlier one, so with states 1 then 0 the
                    // result is hidden.
                    if (businessesBean.position == "我的页面") {
                        // 以最后一个匹配项的状态为准
                        isShowWeatherServer = businessesBean.state == 1
                    }
                }
            }
            mDatabind.linLlWeatherServer.isVisible = isShowWeatherServer
            // The invite image and the ad row are never both visible: whichever one shows takes
            // the same slot.
            mDatabind.imgFriendInvitation.isVisible=!isShow
            if (isShowWeatherServer) {
                mDatabind.linAll.orientation=LinearLayout.VERTICAL

                // The cast assumes these children sit in a LinearLayout; any other parent type
                // throws ClassCastException here.
                val watchAdvertisementLlLayoutParams=(mDatabind.watchAdvertisementLl.layoutParams as LinearLayout.LayoutParams)
                watchAdvertisementLlLayoutParams.weight=0f
                watchAdvertisementLlLayoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT
                watchAdvertisementLlLayoutParams.leftMargin=0
                // Reassigning layoutParams is what triggers a new layout pass after the fields are
                // edited.
                mDatabind.watchAdvertisementLl.layoutParams=watchAdvertisementLlLayoutParams

                val imgFriendInvitationLayoutParams=(mDatabind.imgFriendInvitation.layoutParams as LinearLayout.LayoutParams)
                imgFriendInvitationLayoutParams.weight=0f
                imgFriendInvitationLayoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT
                imgFriendInvitationLayoutParams.leftMargin=0
                mDatabind.imgFriendInvitation.layoutParams=imgFriendInvitationLayoutParams


                val llUserRecruitLayoutParams=(mDatabind.llUserRecruit.layoutParams as LinearLayout.LayoutParams)
                llUserRecruitLayoutParams.weight=0f
                llUserRecruitLayoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT
                llUserRecruitLayoutParams.leftMargin=0
                mDatabind.llUserRecruit.layoutParams=llUserRecruitLayoutParams
            }else{
                // Width 0 plus weight 1 lets LinearLayout share the horizontal space by weight
                // instead of by measured width.
                mDatabind.linAll.orientation=LinearLayout.HORIZONTAL
                val watchAdvertisementLlLayoutParams=(mDatabind.watchAdvertisementLl.layoutParams as LinearLayout.LayoutParams)
                watchAdvertisementLlLayoutParams.weight=1f
                watchAdvertisementLlLayoutParams.width= 0
                watchAdvertisementLlLayoutParams.leftMargin=DensityUtil.dpToPx(applicationContext,10)
                mDatabind.watchAdvertisementLl.layoutParams=watchAdvertisementLlLayoutParams

                val imgFriendInvitationLayoutParams=(mDatabind.imgFriendInvitation.layoutParams as LinearLayout.LayoutParams)
                imgFriendInvitationLayoutParams.weight=1f
                imgFriendInvitationLayoutParams.width= 0
                imgFriendInvitationLayoutParams.leftMargin=DensityUtil.dpToPx(applicationContext,10)
                mDatabind.imgFriendInvitation.layoutParams=imgFriendInvitationLayoutParams

                val llUserRecruitLayoutParams=(mDatabind.llUserRecruit.layoutParams as LinearLayout.LayoutParams)
                llUserRecruitLayoutParams.weight=1f
                llUserRecruitLayoutParams.width= 0
                llUserRecruitLayoutParams.leftMargin=DensityUtil.dpToPx(applicationContext,10)
                mDatabind.llUserRecruit.layoutParams=llUserRecruitLayoutParams
            }

        }
    }

    /**
     * Shows the onboarding popup without focus, outside-touch dismissal or background, so only the
     * image tap or onPause closes it. It is anchored under linJc, shifted 50dp right and 400px up.
     * If the fragment has no activity, nothing is shown.
     */
    private fun getPopWindowXy() {
        popupWindow.setFocusable(false)
        popupWindow.setOutsideTouchable(false)
        popupWindow.setBackgroundDrawable(null)
        activity?.run {
            val dpToPx = DensityUtil.dpToPx(this, 50)
            popupWindow.showAsDropDown(mDatabind.linJc, dpToPx, -400, Gravity.TOP or Gravity.LEFT)

        }

    }

    override fun onVisible() {
        super.onVisible()
        // Redraws from the shared DataObserver copy each time the page becomes visible.
        setData(DataObserver.userInfo)
        LogUtil.d("MineFragment2-->更新用户信息")
        // The flag defaults to false, so the popup appears on the first visit until it is tapped
        // or the page is paused.
        if (!SpUtils.getBoolean(activity, "onboarding_index_jc", false)){
            getPopWindowXy()
        }
    }


    override fun setObserver() {
        // Both observers ignore the emitted value and read DataObserver.userInfo directly; they
        // also re-check ad visibility, since it can depend on the login state.
        DataObserver.loginLiveData.observe(this@MineFragment2) {
            setData(DataObserver.userInfo)
            isShowRewardAdvertisement()
        }
        DataObserver.logoutLiveData.observe(this@MineFragment2) {
            setData(DataObserver.userInfo)
            isShowRewardAdvertisement()
        }
    }

    override fun setListener() {

        mDatabind.llUserInfo.onClicked {
            // Opens the profile only when the view model reports a login and a cached user exists;
            // otherwise goes to login with request code 0.
            if (mViewModel.isLogin() && UserCache.userInfo != null) {
                openActivity(ProfileActivity::class.java)
            } else {
                LoginActivity.enter(requireActivity(), 0)
            }
        }


        mDatabind.llUserInfo.onLongClick {
            // A long press hands the stored one-key login error text to Utils.copy; nothing
            // happens when there is no message.
            val oneKeyErrorMsg = AppCache.oneKeyLoginErrorMessage
            if (!oneKeyErrorMsg.isNullOrEmpty()) {
                Utils.copy(context, oneKeyErrorMsg)
            }
        }
        mDatabind.llVip.onClicked {
            VipActivity.enter(requireContext())
            setEvent("vip_page_show", "me_vip")

        }
        mDatabind.tvWidget.onClicked {
            WidgetConfigureActivity.enter(requireContext(), 0)

        }
        mDatabind.tvActive.onClicked {
            //埋点
            setEvent("ev_ine_button_click", " btn_invitation_entry")
            openActivity(InviteActivity::class.java)
        }
        mDatabind.tvVideo.onClicked {
            openActivity(VideoTutorialActivity::class.java)

        }
        mDatabind.tvWeatherStytle.onClicked {

          startActivity(Intent(activity, WeatherStyleActivity::class.java))
        }
        mDatabind.tvAbout.onClicked {
            AboutActivity.enter(requireContext())
        }
        mDatabind.tvFeedback.onClicked {
            MobclickAgentUtil.Event(requireContext(), "ev_fee1_button_click", "btn_feedback1")
            // Feedback requires a login; the analytics event is still sent before the check.
            if (!UserBean.isLoggedIn(requireContext())) {
                LoginActivity.enter(requireActivity(), 0)
                return@onClicked

            }
            openActivity(FeedbackActivity::class.java)
        }
        mDatabind.tvSetting.onClicked {
            openActivity(SettingsActivity::class.java)
        }
        mDatabind.tvContact.onClicked {
            openActivity(ContactUsActivity::class.java)


        }

        mDatabind.tvPreview.onClicked {
            try {
                MobclickAgentUtil.Event(requireContext(), "ev_pra_button_click", "btn_praise")
                // Builds a market link from this app's own package name; the catch handles devices
                // where no activity can open it.
                val uri = Uri.parse("market://details?id=" + requireContext().packageName + "&th_name=need_comment")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                showToast("您的手机没有安装Android应用市场")
                e.printStackTrace()
            }
        }

        //看天气服务
        mDatabind.llWeatherServer.onClicked {
            // The same H5 address is opened from the ad row below with a different title and
            // without the extra true flag.
            WebActivity.enter(context, MlogService.H5_WEATHER_SERVER, "看天气象服务", true)
        }
        //开通看天气医生
        mDatabind.llUserRecruit.onClicked {
            startActivity(Intent(context, HealthManagerRecordAiActivity::class.java))
        }
        //邀请好友
        mDatabind.imgFriendInvitation.onClicked {
            openActivity(InviteActivity::class.java)
        }
        //家庭
        mDatabind.tvFamily.onClicked {
            if (mViewModel.isLogin() && UserCache.userInfo != null) {
                startActivity(Intent(context, AiPeopleManagerActivity::class.java))

            } else {
                LoginActivity.enter(requireActivity(), 0)
            }
        }
        //商业天气服务
        mDatabind.watchAdvertisementLl.onClicked {
            WebActivity.enter(context, MlogService.H5_WEATHER_SERVER, "商业气象服务")
        }
        //点击看广告
        mDatabind.watchAdvertisementLl.setOnClickListener {
            MobclickAgentUtil.Event(
                MyApplication.getContext(),
                "ad_incentive_video_click",
                "mine_ad_incentive_video_button_click"
            )
            // A tap that ClickUtils.isFastClick(1000) reports as too soon ends here.
            if (ClickUtils.isFastClick(1000)) return@setOnClickListener
            if (!UserCache.isLogin()) {
                LoginActivity.enter(requireActivity(), 100)
            } else {
                showLoading()
                mRewardVideoHelper?.loadAd()
                mRewardVideoHelper?.setRewardVideoCallback(object : RewardVideoHelper.IRewardVideoWatchCallBack {
                    override fun onVideoError() { dismissLoading() }
                    override fun onLoadError() { dismissLoading() }
                    override fun onVideoComplete() {}
                    override fun onSkippedVideo() {}
                    override fun onAdShow() {
                        // The loading indicator is dismissed when the ad is shown or fails.
                        dismissLoading()
                    }

                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() {}
                    // Only a valid reward of type 0 reaches the server; other types and invalid
                    // rewards are dropped silently.
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        if (!isRewardValid) return
                        if (rewardType == 0) {
                            //发奖接口调用
                            sendRewardVideoResult()
                        }
                    }
                })
            }
        }
    }

    /**
     * Reports one reward for the cached user id. Only an HTTP success with a non-null body whose
     * status string equals "200" leads to the user refresh; network failures are ignored.
     */
    internal fun sendRewardVideoResult() {
        Mlog.defaultApi().sendRewardVideoMember(UserCache.userId, 1)
            .enqueue(object : Callback<RewardVideoResultBean> {
                override fun onResponse(call: Call<RewardVideoResultBean>, response: Response<RewardVideoResultBean>) {
                    if (response.isSuccessful) {
                        val body = response.body() ?: return
                        if (body.status == "200") {
                            updateUserInfo()
                        }
                    }
                }

                override fun onFailure(call: Call<RewardVideoResultBean>, t: Throwable) {}
            })
    }

    /**
     * 刷新用户信息
     */
    private fun updateUserInfo() {
        // Returns without a request when no current user exists. The id, session id and IMEI all
        // identify the caller to fetchUserInfo.
        val userBean = UserBean.currentUserInfo(MyApplication.getContext()) ?: return
        val imei = UserBean.getIMEI(MyApplication.getContext())
        val userId = userBean.getUserId()
        val sessionId = UserBean.getSessionId(MyApplication.getContext())
        Mlog.defaultApi().fetchUserInfo(userId, sessionId, imei)
            .enqueue(object : BaseCallback<UserInfoResponseBean?>() {
                override fun onResponse(body: UserInfoResponseBean?) {
                    // Only status 0 replaces the cached user; any other status shows the server
                    // message instead.
                    if (body != null && body.status == 0) {
                        UserCache.userInfo = body.msg
                    } else {
                        showToast(body?.message)
                    }
                    // This runs even when status is not 0. It only toggles the ad row and does not
                    // redo the layout switch in isShowRewardAdvertisement.
                    RewardAdvertisementManager().isShowRewardAdvertisement { isShow ->
                        mDatabind.watchAdvertisementLl.isVisible = isShow
                    }
                    // The dialog and the success counter also run whenever a response arrives,
                    // whatever its status.
                    showSendVipSuccessDialog()
                    //看视频广告成功次数加一
                    MyApplication.getInstance().mWatchVideoSuccessTimes++
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    override fun initData() {
        setData(DataObserver.userInfo)
    }

    /**
     * Draws from UserCache, then schedules a second server fetch after 1000 ms. onPause removes
     * that message, so it never fires once the page is paused.
     */
    override fun onResume() {
        super.onResume()
        setData(UserCache.userInfo)
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT, 1000)
        MobclickAgentUtil.PageStart(requireContext(), "page_mine")
        isShowRewardAdvertisement()
    }


    override fun onStart() {
        super.onStart()
        // First fetch in each start cycle; the handler message from onResume issues another one.
        getUserInfo()
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment. Only
     * MSG_SHOW_FRAGMENT is acted on.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_SHOW_FRAGMENT) {
                getUserInfo()
            }
        }
    }

    /**
     * Branch order matters: lifetime VIP is checked before VIP, and VIP before expired. An expired
     * user needs a non-empty VIP end date and expiredDays() above 0, so a user with isVIP false,
     * an end date and 3 expired days sees the 3-day text. A null user falls through to the login
     * prompt.
     */
    private fun setData(user: UserBean?) {
        GlideUtils.loadHeadImage(mDatabind.ivAvatar, user)
        LogUtil.d("-------------------------->headName=" + user?.getName())
        LogUtil.d("-------------------------->headImg=" + user?.getHeadImgUrl())
        if (mDatabind.tvPhone == null) {
            log("config 未初始化UI，不能操作界面")
            return
        }
        // Reset to visible first, because only the lifetime branch hides the button and a later
        // redraw must show it again.
        mDatabind.tvVipButton.visibility = View.VISIBLE
        when {
            user != null && user.isLifeVIP -> {
                mDatabind.tvPhone.setVisibility(View.GONE)
                mDatabind.ivVipIcon.setVisibility(View.VISIBLE)
                mDatabind.ivAvatar.setStrokeColorResource(R.color.user_head_vip)
                mDatabind.ivVipIcon.setImageResource(R.drawable.vip_icon_avail)
                mDatabind.ivVipText.setImageResource(R.drawable.mine_vip_text_1)
                mDatabind.tvNickname.text = user.getName()
                mDatabind.tvVipDesc.text = "长期有效，终身尊享独家气象服务"
                mDatabind.tvVipButton.text = ""
                mDatabind.tvVipButton.visibility = View.GONE
            }
            user != null && user.isVIP -> {
                mDatabind.tvPhone.setVisibility(View.GONE)
                mDatabind.ivVipIcon.setVisibility(View.VISIBLE)
                mDatabind.ivAvatar.setStrokeColorResource(R.color.user_head_vip)
                mDatabind.ivVipIcon.setImageResource(R.drawable.vip_icon_avail)
                mDatabind.ivVipText.setImageResource(R.drawable.mine_vip_text_1)
                mDatabind.tvNickname.text = user.getName()
                // The end date is concatenated as given by getVipEnd(), so its format is whatever
                // UserBean returns.
                mDatabind.tvVipDesc.text = user.getVipEnd() + "到期，续费延续气象服务"
                mDatabind.tvVipButton.text = "立即续费"
            }
            user != null && !TextUtils.isEmpty(user.getVipEnd())
                    && user.expiredDays() > 0 -> {
                mDatabind.tvPhone.setVisibility(View.GONE)
                mDatabind.ivVipIcon.setVisibility(View.VISIBLE)
                mDatabind.ivAvatar.setStrokeColorResource(R.color.user_head_keep)
                mDatabind.ivVipIcon.setImageResource(R.drawable.vip_icon_invalid)
                mDatabind.ivVipText.setImageResource(R.drawable.mine_vip_text_1)
                mDatabind.tvNickname.text = user.getName()
                mDatabind.tvVipDesc.text =
                    String.format("已过期%s天，续费尊享独家气象服务", user.expiredDays())
                // Passes the day-count text, for example "3", so that FontUtils colors that
                // substring of the description.
                FontUtils.setFontColor(mDatabind.tvVipDesc, user.expiredDays().toString() + "", -0xffd4af)
                mDatabind.tvVipButton.text = "立即续费"
            }
            else -> {
                mDatabind.ivVipIcon.setVisibility(View.GONE)
                mDatabind.ivAvatar.setStrokeColorResource(R.color.user_head_def)
                mDatabind.ivVipText.setImageResource(R.drawable.mine_vip_text_0)
                mDatabind.tvVipDesc.text = "最低0.1元/天，尊享独家气象服务"
                mDatabind.tvVipButton.text = "立即开通"
                if (user != null) {
                    mDatabind.tvNickname.text = user.getName()
                    mDatabind.tvPhone.visibility = View.GONE
                } else {
                    mDatabind.tvNickname.text = "请先登录"
                    mDatabind.tvPhone.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun getUserInfo() {
        // Without a cached user id no request is made, so logged-out users trigger no fetch.
        val userId = UserCache.userId ?: return
        mViewModel.getUserInfo(userId)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgentUtil.PageEnd(requireContext(), "page_mine")
        mHandler.removeMessages(MSG_SHOW_FRAGMENT)
        // Pausing marks onboarding as seen, so the popup appears at most on the first visible
        // stretch of the page.
        SpUtils.putBoolean(activity, "onboarding_index_jc", true)
        popupWindow.dismiss()
    }

    /**
     * 显示赠送会员成功弹窗
     */
    private fun showSendVipSuccessDialog() {
        // Returns without creating the dialog when the fragment has no activity; the next call
        // tries again.
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(activity ?: return)
        }
        // Skips show() while the dialog is already on screen, so repeated rewards do not stack
        // dialogs.
        mSendVipSuccessDialog?.takeIf { !it.isShowing }?.show()
    }

    companion object {
        /**
         * The message code the handler checks to run the delayed user fetch.
         */
        private const val MSG_SHOW_FRAGMENT = 1
        private const val MSG_UPDATE_USER_INFO = 2
    }
}
