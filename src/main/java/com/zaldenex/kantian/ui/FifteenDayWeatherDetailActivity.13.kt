package com.zaldenex.kantian.ui

import android.content.Context
import android.content.Intent
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.view.SendVipSuccessDialog
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class FifteenDayWeatherDetailActivity :
    BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>() {

    lateinit var mSelectCityBean: CityBean

    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    private var mIsShowedSendVipSuccess = false

    private fun showSendVipSuccessDialog(){
        // The dialog is created once and reused.
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(getActivity())
        }
        mSendVipSuccessDialog?.run {
            // The guard stops a second show() and a second dismiss listener while the dialog is
            // already visible.
            if (!isShowing) {
                show()
                // The reward video is offered only once, after the first dismissal
                setOnDismissListener {
                    if (!mIsShowedSendVipSuccess) {
                        (getActivity() as BaseMvvmActivity<*, *>).showRewardVideoDialog()
                        mIsShowedSendVipSuccess = true
                    }
                }
            }
        }
    }

    private fun removeShowSuccessDialog() {
        val stickyEvent = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    override fun finish() {
        super.finish()
        // EventBus keeps sticky events and hands them to every subscriber that registers later, so
        // the event is removed here to stop the success dialog from being shown again.
        removeShowSuccessDialog()
    }

    companion object {

        /**
         * This entry adds no "cityBean" extra.
         */
        fun enter(context: Context, selectDate: String) {
            val intent = Intent(context, FifteenDayWeatherDetailActivity::class.java)
            intent.putExtra("selectDate", selectDate)
            context.startActivity(intent)
        }

        fun enter(context: Context, selectDate: String, mSelectCityBean: CityBean) {
            val intent = Intent(context, FifteenDayWeatherDetailActivity::class.java)
            intent.putExtra("selectDate", selectDate)
            // The cast picks the Serializable overload of putExtra, so CityBean must implement
            // Serializable or this line throws ClassCastException.
            intent.putExtra("cityBean", mSelectCityBean as Serializable)
            context.startActivity(intent)
        }

    }

    enum class HoursViewMoveToDirection {
        LEFT, RIGHT, NORMAL
    }

    enum class FifteenDayWeatherElementType {
        TEMP, BODY_TEMP, WIND_SPEED, PRESSURE, HUMIDITY
    }

}
