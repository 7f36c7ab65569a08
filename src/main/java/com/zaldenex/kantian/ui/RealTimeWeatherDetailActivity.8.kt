package com.zaldenex.kantian.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.databinding.ActivityRealTimeWeatherDetailBinding
import com.zaldenex.kantian.ext.createRealTimeWeatherMessageDialog
import com.zaldenex.kantian.login.AppUtils
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.util.AdManagerUtil
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.view.SendVipSuccessDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RealTimeWeatherDetailActivity : BaseMvvmActivity<RealtimeWeatherDetailVM, ActivityRealTimeWeatherDetailBinding>() {

    private var adManagerUtil: AdManagerUtil? = null

    private var adManagerUtil2: AdManagerUtil? = null

    private var mCurrentWeatherElementType: RealtimeWeatherElementType? = null

    private var mMessageDialog: AlertDialog? = null

    private var mIsShowedSendVipSuccess = false // 是否已经显示了开通Vip成功的dialog

    private var mIsVip = false

    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    /**
     * The selected element gets 16f text in #E77C29 and the rest 15f in #B79E78; a null type
     * leaves every style unchanged.
     */
    private fun titleColorChange(){
        if(mCurrentWeatherElementType == RealtimeWeatherElementType.PRESSURE) {
            mDatabind.cardRecorder.recorderPressureTv.textSize = 16f
            mDatabind.cardRecorder.recorderTempTv.textSize = 15f
            mDatabind.cardRecorder.recorderRainTv.textSize = 15f
            mDatabind.cardRecorder.recorderHumidityTv.textSize = 15f
            mDatabind.cardRecorder.recorderPressureTv.setTextColor(Color.parseColor("#E77C29"))
            mDatabind.cardRecorder.recorderTempTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderRainTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderHumidityTv.setTextColor(Color.parseColor("#B79E78"))
        }
        if(mCurrentWeatherElementType == RealtimeWeatherElementType.TEMP) {
            mDatabind.cardRecorder.recorderPressureTv.textSize = 15f
            mDatabind.cardRecorder.recorderTempTv.textSize = 16f
            mDatabind.cardRecorder.recorderRainTv.textSize = 15f
            mDatabind.cardRecorder.recorderHumidityTv.textSize = 15f
            mDatabind.cardRecorder.recorderPressureTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderTempTv.setTextColor(Color.parseColor("#E77C29"))
            mDatabind.cardRecorder.recorderRainTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderHumidityTv.setTextColor(Color.parseColor("#B79E78"))
        }
        if(mCurrentWeatherElementType == RealtimeWeatherElementType.RAIN) {
            mDatabind.cardRecorder.recorderPressureTv.textSize = 15f
            mDatabind.cardRecorder.recorderTempTv.textSize = 15f
            mDatabind.cardRecorder.recorderRainTv.textSize = 16f
            mDatabind.cardRecorder.recorderHumidityTv.textSize = 15f
            mDatabind.cardRecorder.recorderPressureTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderTempTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderRainTv.setTextColor(Color.parseColor("#E77C29"))
            mDatabind.cardRecorder.recorderHumidityTv.setTextColor(Color.parseColor("#B79E78"))
        }
        if(mCurrentWeatherElementType == RealtimeWeatherElementType.HUMIDITY) {
            mDatabind.cardRecorder.recorderPressureTv.textSize = 15f
            mDatabind.cardRecorder.recorderTempTv.textSize = 15f
            mDatabind.cardRecorder.recorderRainTv.textSize = 15f
            mDatabind.cardRecorder.recorderHumidityTv.textSize = 16f
            mDatabind.cardRecorder.recorderPressureTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderTempTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderRainTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderHumidityTv.setTextColor(Color.parseColor("#E77C29"))
        }
    }

    private fun showMessageDialog(title: String?, message: String?) {
        if (ClickUtils.isFastClick()) return
        // Any open dialog is dismissed first so only one message dialog is on screen.
        if (mMessageDialog != null) {
            mMessageDialog!!.dismiss()
        }
        mMessageDialog = createRealTimeWeatherMessageDialog(activity, title, message)
        mMessageDialog?.show()
    }

    private fun changeLayoutParams(view: View, leftMarginRate: Float) {
        val layoutPara = view.layoutParams as RelativeLayout.LayoutParams
        // The margin is a fraction of the screen width: 1080 px * 0.25 gives 270 px. The view's
        // params must be RelativeLayout.LayoutParams or the cast throws.
        layoutPara.leftMargin = (AppUtils.getPhoneWidthPixels(this) * (leftMarginRate)).toInt()
        // Assigning the params back requests a new layout so the changed margin takes effect.
        view.layoutParams = layoutPara
    }

    /**
     * Double.toString keeps a fractional part for ordinary values, so 23.0 gives ["23", "0"] and
     * -3.5 gives ["-3", "5"]; NaN gives the single element ["NaN"].
     */
    private fun getTempArray(tempDouble: Double): List<String>{
        val array = if(tempDouble.toString().contains(".")) {
            tempDouble.toString().split(".")
        } else {
            listOf(tempDouble.toString())
        }
        return array
    }

    override fun onResume() {
        super.onResume()
        MobclickAgentUtil.onResume(activity)
    }

    private fun isShowScreen(frameView: View): Boolean {
        val rect = Rect()
        // getGlobalVisibleRect returns false when the view is fully clipped; the size checks also
        // reject an empty rect.
        return frameView.getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
    }

    override fun onPause() {
        super.onPause()
        MobclickAgentUtil.onPause(activity)
        // The page duration is reported on every pause, not only when leaving the page.
        MobclickAgentUtil.Event(activity, "tualtime_page_duration", getPageduration().toString())
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so events arrive only while the
        // activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // The sticky event is removed before unregistering so the next onStart does not deliver it
        // again.
        removeShowSuccessDialog()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        adManagerUtil?.onDestroyAd()
        adManagerUtil2?.onDestroyAd()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent?){
        showRewardVideoDialog()
    }

    /**
     * Sticky, so the last UserBean posted before onStart is delivered as soon as this activity
     * registers. Only isVip == 1 changes state; a non-VIP or null event never resets mIsVip to
     * false.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBean: UserBean?) {
        if(userBean?.isVip == 1) {
            mIsVip = true
            initRecorderTabView()
        }
    }

    private fun showSendVipSuccessDialog() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(activity)
        }
        // The dialog instance is reused, and the isShowing check stops a redelivered sticky event
        // from showing it twice.
        if (mSendVipSuccessDialog != null && !mSendVipSuccessDialog!!.isShowing) {
            mSendVipSuccessDialog!!.show()
            // The reward video dialog follows only the first dismissal in this activity instance;
            // mIsShowedSendVipSuccess blocks later ones.
            mSendVipSuccessDialog!!.setOnDismissListener { di: DialogInterface? ->
                if (!mIsShowedSendVipSuccess) {
                    (activity as BaseMvvmActivity<*, *>?)!!.showRewardVideoDialog()
                    mIsShowedSendVipSuccess = true
                }
            }
        }
    }

    /**
     * Sticky, so this fires again on every onStart until removeShowSuccessDialog removes the
     * event; that removal in onStop and finish keeps the dialog from reappearing on return.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess?) {
        showSendVipSuccessDialog()
    }

    override fun finish() {
        super.finish()
        removeShowSuccessDialog()
    }

    private fun removeShowSuccessDialog() {
        val sendVipSuccess =
            EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        // Better check that an event was actually posted before
        if (sendVipSuccess != null) {
            // "Consume" the sticky event
            EventBus.getDefault()
                .removeStickyEvent(sendVipSuccess)
        }
    }

    enum class RealtimeWeatherRecorderType{
        LIST, CURVE
    }

    enum class RealtimeWeatherElementType{
        TEMP, RAIN, PRESSURE, HUMIDITY
    }

    companion object {

        fun enter(context: Context) {
            val intent = Intent(context, RealTimeWeatherDetailActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * 打开页面并带上 real_time_in 标记
         */
        fun enterV2(context: Context) {
            val intent = Intent(context, RealTimeWeatherDetailActivity::class.java)
            intent.putExtra("real_time_in", true)
            context.startActivity(intent)
        }
    }
}
