/*
 * Binds a row of the fifteen-day forecast strip for each day in a ResultBean. setData must run
 * first: it stores the result that convert reads, then hands result.fcDays to the base adapter as
 * the row list. convert reads each row from both the bound item and resultBean.fcDays at the row's
 * layout position, so the two lists must stay aligned. Position 0 is yesterday, 1 is today, and
 * later rows follow day by day. When AppCache.isOpenExceptionTips is on, each category entry of a
 * day recolours text, shows icons or swaps the card background, after a reset so recycled rows
 * start plain.
 */
package com.zaldenex.kantian.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean.ResultBean
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean.ResultBean.FcDaysBean
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date

class HomeCardFifteenDayLineAdapter() :
    BaseQuickAdapter<HomePageWeatherInfoBean.ResultBean.FcDaysBean, BaseViewHolder>(R.layout.item_card_day15_line){


  /**
   * Row compared against the layout position when the card background is chosen. The default 1 is
   * the today row.
   */
  private var selectedPosition  = 1
  /**
   * Only the row at this position shows mask_iv. The default 0 is the yesterday row.
   */
  private var  maskPosition = 0
  /**
   * Assigned only by setData. Binding a row before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var resultBean:ResultBean
  private var isNight = false
  private var nowDate = TimeUtils.date2String(Date(), "yyyyMMdd")
  /**
   * Public size of one card, read from the dimension resource in pixels.
   */
  val  itemWidth = MyApplication.getContext().resources.getDimension(R.dimen.dimen_67dp)

  override fun convert(helper: BaseViewHolder, item: FcDaysBean) {
    // Recomputed on each bind, so dates follow the current day even if the adapter lives past
    // midnight.
    val todayTime = TimeUtils.date2String(Date(), "yyyyMMdd")
    // The layout position drives both the date and the lookup into resultBean.fcDays. A header or
    // any offset would shift both.
    val itemPosition = helper.layoutPosition
    // The offset is (position - 1) * 24 passed to DateUtils.addDate. Position 0 gives -24,
    // position 1 gives 0 and position 3 gives 48.
    val dateStr = DateUtils.addDate(todayTime, (itemPosition - 1) * 24)
    val wpDay = WeatherInfoManagerUtil.weatherText(resultBean.fcDays[itemPosition].wpDay)
    val wpNight = WeatherInfoManagerUtil.weatherText(resultBean.fcDays[itemPosition].wpNight)


    helper.setText(R.id.tv_weeks, getWeeksText(itemPosition, dateStr))
    helper.setText(
        R.id.tv_time,
        "${DateUtils.getMounth(dateStr)}/${DateUtils.getDays(dateStr)}"
    )
    // The day icon goes to the upper view with the flag true. The night icon goes to the lower
    // view with false.
    WeatherInfoManagerUtil.setWeatherIconByCode(item.wpDay, helper.getView(R.id.iv_icon_high),true)
    helper.setText(R.id.tv_desc_high, WeatherInfoManagerUtil.weatherText15days(wpDay))
    WeatherInfoManagerUtil.setWeatherIconByCode(item.wpNight, helper.getView(R.id.iv_icon_low),false)
    helper.setText(R.id.tv_desc_low, WeatherInfoManagerUtil.weatherText15days(wpNight))

    // A day wind direction of "无持续风向" is shown as "微风" instead.
    if (resultBean.fcDays[itemPosition].wdDay == "无持续风向") {
      helper.setText(R.id.tv_wind, "微风")
    } else {
      helper.setText(R.id.tv_wind, resultBean.fcDays[itemPosition].wdDay)
    }

//		如果wsDay是微风且风向显示为微风，直接写1级
    if (resultBean.fcDays[itemPosition].wsDay == "微风" && helper.getView<TextView>(R.id.tv_wind)
            .text == "微风") {
      helper.setText(R.id.tv_level, "1级")
    } else {
      helper.setText(R.id.tv_level, resultBean.fcDays[itemPosition].wsDay)

    }



    // An aqi of exactly -100000 hides the label. Any other value sets both the label text and a
    // background chosen from that value.
    if (item.aqi == -100000) {
      helper.setVisible(R.id.tv_aqi, false)
    } else {
      helper.setVisible(R.id.tv_aqi, true)
      helper.setText(R.id.tv_aqi, WeatherInfoManagerUtil.setAqitext(item.aqi))
      helper.setBackgroundResource(R.id.tv_aqi, WeatherInfoManagerUtil.AirType_back(item.aqi.toDouble()))
    }


    // Both branches reset the card to the normal background on every bind. The temperature
    // categories below may then replace it.
    if (itemPosition == selectedPosition) {
      helper.getView<RelativeLayout>(R.id.content_parent_rl)
          .setBackgroundResource(R.drawable.fifteen_day_list_weather_item_bg_normal)
    } else {
      helper.getView<RelativeLayout>(R.id.content_parent_rl)
          .setBackgroundResource(R.drawable.fifteen_day_list_weather_item_bg_normal)
    }
    // The gone branch makes sure a recycled row does not keep the mask from another position.
    if (itemPosition == maskPosition) {
      helper.setVisible(R.id.mask_iv,  true)
    } else {
      helper.setGone(R.id.mask_iv,  true)
    }


    //恶劣天气
    helper.getView<TextView>(R.id.tv_desc_high).setBackgroundResource(0)
    // Clearing the description backgrounds, colours and category icons before applying categories
    // stops a recycled row from keeping another day's highlights.
    helper.getView<TextView>(R.id.tv_desc_low).setBackgroundResource(0)
    helper.getView<TextView>(R.id.tv_desc_high)
        .setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_222222))
    helper.getView<TextView>(R.id.tv_desc_low)
        .setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_222222))
    helper.setGone(R.id.line_warming_iv, true)
    helper.setGone(R.id.line_hypothermy_iv, true)
    helper.setGone(R.id.have_large_wind, true)
    helper.setGone(R.id.line_temp_high_or_low_top_iv, true)
    helper.setGone(R.id.line_temp_high_or_low_bottom_iv, true)
    // A null categories list skips all highlighting. Each inner list needs a key at index 0, and
    // the temUp and temDown entries also read a degree at index 1.
    item.categories?.apply {
      // With the tip switch off or no entries, the row keeps the plain state set above.
      if (AppCache.isOpenExceptionTips && size > 0) {
        for (list in this) {
          when (list[0]) {
            "wp" -> {
              // "wp" highlights both the day and the night descriptions, while "wpDay" and
              // "wpNight" below highlight only one each.
              helper.setTextColor(
                  R.id.tv_desc_high,
                  ContextCompat.getColor(MyApplication.getContext(), R.color.color_FF0066)
              )
              helper.setTextColor(
                  R.id.tv_desc_low,
                  ContextCompat.getColor(MyApplication.getContext(), R.color.color_FF0066)
              )
              helper.getView<TextView>(R.id.tv_desc_high)
                  .setBackgroundResource(R.drawable.bg_large_rain_snow)
              helper.getView<TextView>(R.id.tv_desc_low)
                  .setBackgroundResource(R.drawable.bg_large_rain_snow)
            }

            "wpDay" -> {
              helper.setTextColor(
                  R.id.tv_desc_high,
                  ContextCompat.getColor(MyApplication.getContext(), R.color.color_FF0066)
              )
              helper.getView<TextView>(R.id.tv_desc_high)
                  .setBackgroundResource(R.drawable.bg_large_rain_snow)
            }
            "wpNight" -> {
              helper.setTextColor(
                  R.id.tv_desc_low,
                  ContextCompat.getColor(MyApplication.getContext(), R.color.color_FF0066)
              )
              helper.getView<TextView>(R.id.tv_desc_low)
                  .setBackgroundResource(R.drawable.bg_large_rain_snow)
            }
            "wind" -> {
              // "wind" only reveals the strong wind icon and does not touch the text.
              helper.setVisible(R.id.have_large_wind, true)
            }
            "temUp" -> {
              // Four degree strings pick the warming image size. Any other second value leaves the
              // image as it was.
              helper.setVisible(R.id.line_warming_iv, true)
              if (list[1] == "升温") {
                helper.setImageResource(R.id.line_warming_iv, R.drawable.line_warming_small)
              }
              if (list[1] == "大幅升温") {
                helper.setImageResource(R.id.line_warming_iv, R.drawable.line_warming_middle)
              }
              if (list[1] == "巨幅升温") {
                helper.setImageResource(R.id.line_warming_iv, R.drawable.line_warming_large)
              }
              if (list[1] == "剧烈升温") {
                helper.setImageResource(R.id.line_warming_iv, R.drawable.line_warming_maximum)
              }
              // Entries are applied in list order, so a later temperature entry overrides the
              // background set by an earlier one. For example, temUp followed by temLow ends with
              // the temperature-down background.
              helper.getView<RelativeLayout>(R.id.content_parent_rl)
                  .setBackgroundResource(R.drawable.fifteen_day_line_temp_up_bg)
            }
            "temDown" -> {
              // Mirrors temUp with the cooling images and the temperature-down background.
              helper.setVisible(R.id.line_hypothermy_iv, true)
              if (list[1] == "降温") {
                helper.setImageResource(R.id.line_hypothermy_iv, R.drawable.line_hypothermy_small)
              }
              if (list[1] == "大幅降温") {
                helper.setImageResource(R.id.line_hypothermy_iv, R.drawable.line_hypothermy_middle)
              }
              if (list[1] == "巨幅降温") {
                helper.setImageResource(R.id.line_hypothermy_iv, R.drawable.line_hypothermy_large)
              }
              if (list[1] == "剧烈降温") {
                helper.setImageResource(R.id.line_hypothermy_iv, R.drawable.line_hypothermy_maximum)
              }
              helper.getView<RelativeLayout>(R.id.content_parent_rl)
                  .setBackgroundResource(R.drawable.fifteen_day_line_temp_down_bg)
            }
            "temHigh" -> {

              // The high and low entries both use the bottom icon view with different images, and
              // they hide the top one.
              helper.setImageResource(
                  R.id.line_temp_high_or_low_bottom_iv,
                  R.drawable.line_temp_high
              )
              helper.setVisible(R.id.line_temp_high_or_low_bottom_iv, true)
              helper.setVisible(R.id.line_temp_high_or_low_top_iv, false)
              helper.getView<RelativeLayout>(R.id.content_parent_rl)
                  .setBackgroundResource(R.drawable.fifteen_day_line_temp_up_bg)
            }
            "temLow" -> {
              helper.setImageResource(
                  R.id.line_temp_high_or_low_bottom_iv,
                  R.drawable.line_temp_low
              )
              helper.setVisible(R.id.line_temp_high_or_low_bottom_iv, true)
              helper.setVisible(R.id.line_temp_high_or_low_top_iv, false)
              helper.getView<RelativeLayout>(R.id.content_parent_rl)
                  .setBackgroundResource(R.drawable.fifteen_day_line_temp_down_bg)
            }

            else -> {}
          }
        }
      }
    }
  }


  /**
   * Stops at the first entry whose key is "temUp". It returns false for an empty list, and every
   * inner list must have at least one element.
   */
  private fun isHaveTempUp(exceptionList: List<List<String>>): Boolean {
    var isTempUp = false
    for (index in exceptionList.indices) {
      if (exceptionList[index][0] == "temUp") {
        isTempUp = true
        break
      }
    }
    return isTempUp
  }

  /**
   * Same scan as isHaveTempUp, matching the key "temDown".
   */
  private fun isHaveTempDown(exceptionList: List<List<String>>): Boolean {
    var isTempDown = false
    for (index in exceptionList.indices) {
      if (exceptionList[index][0] == "temDown") {
        isTempDown = true
        break
      }
    }
    return isTempDown
  }

  /**
   * Positions 0 to 2 get fixed labels for yesterday, today and tomorrow. Later positions get the
   * weekday from DateUtils.getNintyWeekOfDate for the computed date.
   */
  private fun getWeeksText(itemPosition: Int, dateStr: String): String? {
    val sb = StringBuilder()
    when (itemPosition) {
      0 -> {
        sb.append("昨天")
      }
      1 -> {
        sb.append("今天")
      }
      2 -> {
        sb.append("明天")
      }
      else -> {
        sb.append(DateUtils.getNintyWeekOfDate(dateStr))
      }
    }
    return sb.toString()
  }

  /**
   * resultBean must be stored before setList, because setList triggers binding and convert reads
   * resultBean.fcDays for every row.
   */
  fun setData(result: ResultBean, isNight: Boolean) {
    resultBean = result
    this.isNight = isNight
    nowDate = TimeUtils.date2String(Date(), "yyyyMMdd")
    setList(result.fcDays)
  }
}
