/*
 * Reports purchase, registration, activation and next-day retention events to the SolarEngine SDK
 * singleton. Each method builds an SDK event model with empty JSON properties, hands it to
 * SolarEngineManager, and logs it. The activation and retention methods also set AppCache flags
 * that record the event was sent. Those flags are set only when building and tracking did not
 * throw, because any exception is swallowed and leaves the flag unset.
 */
package com.zaldenex.kantian.advertisement

import com.reyun.solar.engine.SolarEngineManager
import com.reyun.solar.engine.infos.SECustomEventModel
import com.reyun.solar.engine.infos.SEPurchaseEventModel
import com.reyun.solar.engine.infos.SERegisterEventModel
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.mmkv.AppCache

import org.json.JSONObject

/**
 * 热云事件
 */
object SolarEngineEventManager {

    fun appPurchase(payAmount: Double, orderNumber: String, payType: String) {
        val jsonObject = JSONObject()
        // The amount is always reported in CNY, with the order number as the order id. The empty
        // strings and the two 1 values are passed positionally as shown.
        val purchaseEventModel = SEPurchaseEventModel(orderNumber, payAmount, "CNY", payType, "", "", 1, 1, "", jsonObject)
        SolarEngineManager.getInstance().trackPurchase(purchaseEventModel)
        LogUtil.d("add_tag","广告支付事件${purchaseEventModel.payAmount}======${purchaseEventModel.payType}=========${purchaseEventModel.orderId}")
    }

    fun appRegister(regType: String) {
        val jsonObject = JSONObject()
        // The status is always reported as success, whatever the caller's outcome.
        val model = SERegisterEventModel(regType, "success", jsonObject)
        SolarEngineManager.getInstance().trackAppRegister(model)
        LogUtil.d("add_tag","热云注册事件=======${regType}")
    }

    fun appActivate() {
        val json = JSONObject()
        val properties = JSONObject()
        try {
            val activateEvent = SECustomEventModel("app_activate", properties, json)
            SolarEngineManager.getInstance().track(activateEvent)
            // Set after tracking, so a throw from track skips it.
            AppCache.isHaveAppActive = true
            LogUtil.d("add_tag","热云激活事件=======app_activate")
        } catch (e: Exception) {
        }
    }

    fun appRetentionOneDay() {
        val json = JSONObject()
        val properties = JSONObject()
        try {
            val retentionOneEvent = SECustomEventModel("app_retention_one_day", properties, json)
            SolarEngineManager.getInstance().track(retentionOneEvent)
            // Set only after the retention event has been tracked without an exception.
            AppCache.isHaveSendAppRetentionOneDay = true
            LogUtil.d("add_tag","热云次留事件=======app_retention_one_day")
        } catch (e: Exception) {
        }
    }
}
