package com.zaldenex.kantian.ui

import android.app.AlertDialog
import android.view.View
import com.bumptech.glide.Glide
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.RealtimeWeatherDetailBean
import com.zaldenex.kantian.databinding.ActivityRealTimeWeatherDetailBinding
import com.zaldenex.kantian.ext.createFifteenWeatherDialog
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.util.RealtimeWeatherDetailUrlManager
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Locale

class RealTimeWeatherDetailActivity : BaseMvvmActivity<RealtimeWeatherDetailVM, ActivityRealTimeWeatherDetailBinding>() {

    private var fifteenWeatherDialog: AlertDialog? = null

    /**
     * 设置其他天气要素的异常情况提示
     */
    private fun setWeatherElementExceptionView(realtimeWeatherDetailBean: RealtimeWeatherDetailBean) {
        // tipFlags must hold at least six entries, or this indexing throws. A flag of exactly 1
        // shows the card's warning and any other value hides it.
        mDatabind.cardTemp.bodyTempExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[0] == 1) View.VISIBLE else View.GONE
        mDatabind.cardBodyTemp.bodyTempExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[1] == 1) View.VISIBLE else View.GONE
        // Index 3 drives the wind card and index 2 drives the visibility card, so flag positions
        // do not follow the card order here.
        mDatabind.cardWind.windQualityExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[3] == 1) View.VISIBLE else View.GONE
        mDatabind.cardAirVisibility.visibilityQualityExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[2] == 1) View.VISIBLE else View.GONE
        mDatabind.cardHumidity.airHumidityExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[4] == 1) View.VISIBLE else View.GONE
        mDatabind.cardUv.uvQualityExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[5] == 1) View.VISIBLE else View.GONE
    }


    /**
     * 设置空气质量
     */
    private fun setAirQuality(realtimeWeatherDetailBean: RealtimeWeatherDetailBean) {
        // An aqi of -10000 means no value, and the whole air-quality card is then left as it was.
        if (realtimeWeatherDetailBean.aqi != -10000) {
            Glide.with(this)
                .load(RealtimeWeatherDetailUrlManager.getPicUrl(
                    realtimeWeatherDetailBean.aqi.toString(),
                    RealtimeWeatherDetailUrlManager.PicType.AIR_QUALITY))
                .centerCrop()
                .into(mDatabind.cardAirQuality.cardAirQualityPicIv)
            mDatabind.cardAirQuality.cardAirQualityMessageTv.text =
                RealtimeWeatherDetailUrlManager.getAirQualityDesc(realtimeWeatherDetailBean.aqi)
            mDatabind.cardAirQuality.cardAirQualityValueTv.text = String.format(Locale.getDefault(), "%d", realtimeWeatherDetailBean.aqi)
            mDatabind.cardAirQuality.cardAirQualityLevelTv.text = WeatherInfoManagerUtil.setAqitext(realtimeWeatherDetailBean.aqi)
            // Above 200 the warning shows. INVISIBLE keeps its layout space, unlike GONE above.
            if (realtimeWeatherDetailBean.aqi > 200) {
                mDatabind.cardAirQuality.airQualityExceptionTv.visibility = View.VISIBLE
            } else {
                mDatabind.cardAirQuality.airQualityExceptionTv.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 显示实况数据说明对话框
     */
    private fun showLocalDataDescDialog() {
        fifteenWeatherDialog?.dismiss()
        // The dialog is built once and reused. If activity is null, nothing is shown.
        fifteenWeatherDialog = fifteenWeatherDialog ?: activity?.createFifteenWeatherDialog(
            "实况记录仪",
            "此功能基于全国地面观测站整点数据，统计过去24小时气温、降水、气压、相对湿度。"
        )
        fifteenWeatherDialog?.show()
    }
}
