/*
 * Reports app events (wake-up, registration, payment and seven-day retention) for the install
 * channel that UmUtil reads from the application context. Each public method compares that channel
 * name with fixed names and forwards a channel-specific code to AppStoreActionServiceType. An
 * empty or unlisted channel sends nothing. The wake-up path first calls
 * isNeedSendNextOneDayRetention, which also records the first launch time in AppCache, and its
 * result picks which code each channel sends.
 */
package com.zaldenex.kantian.service

import android.text.TextUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.util.DayUtils
import com.zaldenex.kantian.util.UmUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppStoreActionServiceUtil{

    private const val RETENTION_TIME = 1000 * 60 * 60 * 24 * 7

    /**
     * 唤醒
     */
    fun sendWakeUpAction(){
        // On the very first call this returns false and stores the time, so the first launch takes
        // the else branches for every channel.
        val time = isNeedSendNextOneDayRetention()

        val channelName = UmUtil.getChannelName(MyApplication.context)
        if (!TextUtils.isEmpty(channelName)  && channelName == "oppo"){
            if (time){
                AppStoreActionServiceType.sendOppoAction(4)
            }else {
                AppStoreActionServiceType.sendOppoAction(1)
            }
        }

        if (!TextUtils.isEmpty(channelName)  && channelName == "vivo"){
            if (time){
                AppStoreActionServiceType.sendViVoActionToken("RETENTION_1")
            }else{
                AppStoreActionServiceType.sendViVoActionToken("ACTIVATION")
            }
        }

        if (!TextUtils.isEmpty(channelName) && channelName == "xiaomi"){
            if (time){
                // These AppCache flags are only read here and never set. When a flag is already
                // true, nothing is sent to xiaomi.
                if (!AppCache.isXiaoMiHaveSendAppRetentionOneDay){
                    AppStoreActionServiceType.sendXiaomiAction("APP_RETENTION")
                }
            }else{
                if (!AppCache.isXiaoMiHaveAppActive){
                    AppStoreActionServiceType.sendXiaomiAction("APP_ACTIVE_NEW")
                }
            }
        }

        if (!TextUtils.isEmpty(channelName) && channelName == "huawei"){
            if(time){
                AppStoreActionServiceType.sendHuWeiActionToken("3")
            }else{
                AppStoreActionServiceType.sendHuWeiActionToken("1")
            }
        }

        if (!TextUtils.isEmpty(channelName) && channelName == "honor"){
            if (time){
                // Honor goes through getHonorTrackId with a numeric code rather than a send
                // method.
                AppStoreActionServiceType.getHonorTrackId(10003)
            }else {
                AppStoreActionServiceType.getHonorTrackId(10001)
            }
        }
    }

    /**
     * 注册
     */
    fun sendRegisterAction(){
        val channelName = UmUtil.getChannelName(MyApplication.context)
        if (!TextUtils.isEmpty(channelName)  && channelName == "oppo"){
            AppStoreActionServiceType.sendOppoAction(2)
        }
        if (!TextUtils.isEmpty(channelName) && channelName == "vivo"){
            AppStoreActionServiceType.sendViVoActionToken("REGISTER")
        }
        if (!TextUtils.isEmpty(channelName) && channelName == "xiaomi"){
            AppStoreActionServiceType.sendXiaomiAction("APP_REGISTER")
        }
        if (!TextUtils.isEmpty(channelName) && channelName == "huawei"){
            AppStoreActionServiceType.sendHuWeiActionToken("7")
        }
        if (!TextUtils.isEmpty(channelName) && channelName == "honor"){
            AppStoreActionServiceType.getHonorTrackId(10002)
        }
    }

    /**
     * 支付
     */
    fun sendPayAction(payAmount: String){
        // A value with a decimal point is multiplied by 100 and truncated: "12.5" becomes 1250,
        // and "12.345" becomes 1234 after float rounding. A value without a point is parsed
        // unchanged, so "12" stays 12. A non-numeric string throws NumberFormatException.
        val mPayAmount = if (isFloat(payAmount)){
            (payAmount.toFloat()*100).toLong()
        }else{
            payAmount.toLong()
        }
        val channelName = UmUtil.getChannelName(MyApplication.context)
        if (!TextUtils.isEmpty(channelName)  && channelName == "oppo"){
            // Only oppo receives the converted number. Vivo and huawei get the original string.
            AppStoreActionServiceType.sendOppoAction(7,mPayAmount)
        }
        if (!TextUtils.isEmpty(channelName) && channelName == "vivo"){
            AppStoreActionServiceType.sendViVoActionToken("PAY",payAmount)
        }
        if (!TextUtils.isEmpty(channelName) && channelName == "xiaomi"){
            // Xiaomi gets no amount, and honor gets no pay event here.
            AppStoreActionServiceType.sendXiaomiAction("APP_PAY")
        }
        if (!TextUtils.isEmpty(channelName) && channelName == "huawei"){
            AppStoreActionServiceType.sendHuWeiActionToken("4",payAmount)
        }
    }

    /**
     * 七日留存
     */
    fun sendSevenRetentionAction(){
        val channelName = UmUtil.getChannelName(MyApplication.context)
        if (!TextUtils.isEmpty(channelName)  && channelName == "oppo"){
            AppStoreActionServiceType.sendOppoAction(1)
        }
        if (!TextUtils.isEmpty(channelName) && channelName == "vivo"){
            AppStoreActionServiceType.sendOppoAction(1)
        }
        if (!TextUtils.isEmpty(channelName) && channelName == "xiaomi"){
            AppStoreActionServiceType.sendOppoAction(1)
        }
        if (!TextUtils.isEmpty(channelName) && channelName == "huawei"){
            AppStoreActionServiceType.sendOppoAction(1)
        }
    }

    /**判断是否含有小数点*/
    private fun isFloat(content: String): Boolean {
        // Any string containing '.' counts, so "1.2.3" goes to toFloat and throws there.
        return content.indexOf('.') != -1
    }

    /**
     * 是否需要发送下一日的留存事件
     */
    fun isNeedSendNextOneDayRetention(): Boolean {
        // The first-start flag is flipped to false here, so this branch runs once per stored
        // AppCache state.
        val firstStart = AppCache.isFirstStart
        if (firstStart){
            AppCache.firstWakeUpTime = System.currentTimeMillis()
            AppCache.isFirstStart = false

            return false
        }

        // When no first wake-up time is stored, the method returns false.
        val millisecond = AppCache.firstWakeUpTime
        millisecond?.let {
            val date = Date(millisecond)
            // Formats the stored first wake-up time as a date string and returns
            // DayUtils.IsYesterday's answer for it.
            val sSmallnessData = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date)
            return DayUtils.IsYesterday(sSmallnessData)
        }
        return false
    }
}
