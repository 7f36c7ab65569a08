/*
 * Binds the saved-city rows of a draggable list, each showing name, temperature, weather icon, up
 * to four warning icons, member tags and push-alert state. setItem must run first. It stores the
 * weather data, the day flag and fresh push settings, and drops a leading location entry while
 * recording that in offset. convert then reads the weather lists by row position plus offset.
 * editMode switches every row between its normal and edit layouts.
 */
package com.zaldenex.kantian.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseDragListAdapter
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CityWeatherBean
import com.zaldenex.kantian.bean.PushSettingsBean
import com.zaldenex.kantian.ext.isTrue
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import kotlin.math.max

class CityCollectAdapter : BaseDragListAdapter<CityBean>(R.layout.item_city_collect) {
    private var cityWeatherBean: CityWeatherBean? = null
    private var push: PushSettingsBean = AppCache.pushSettings
    var editMode: Boolean = false
        set(value) {
            field = value
            // Rebinds every row so each convert call reads the new mode, since no row keeps its
            // own copy.
            notifyItemRangeChanged(0, data.size)
        }
    var offset: Int = 0
    /**
     * Index in data of the city matching the push settings, or -1; it counts rows after any
     * location entry was removed.
     */
    var pushPosition: Int = -1
    private var isDay: Boolean = false
    override fun convert(holder: BaseViewHolder, item: CityBean) {
        // With offset 1 the weather lists are read one ahead, so row 0 takes index 1, which lines
        // up with the full list given to setItem, where index 0 was the location entry.
        val index = if(offset==0) holder.layoutPosition else holder.layoutPosition+1
        val temp = getTemp(index)
        val warningIcons = getWarningIcons(index)
        warningIcons.forEachIndexed { index, s ->
            when (index) {
                0 -> holder.setImageResource(R.id.iv_warm_icon0, s)
                1 -> holder.setImageResource(R.id.iv_warm_icon1, s)
                2 -> holder.setImageResource(R.id.iv_warm_icon2, s)
                3 -> holder.setImageResource(R.id.iv_warm_icon3, s)
            }
        }
        // Slots from count upward are hidden because a reused holder may still show an earlier
        // row's icons; with three icons, slots 0 to 2 show and slot 3 is hidden.
        val count = warningIcons.size
        holder.getView<View>(R.id.iv_warm_icon0).visibility = if (count > 0) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.iv_warm_icon1).visibility = if (count > 1) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.iv_warm_icon2).visibility = if (count > 2) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.iv_warm_icon3).visibility = if (count > 3) View.VISIBLE else View.GONE
        holder.setVisible(R.id.footprint_image, item.isFootMark)
        holder.setText(R.id.city_adds, WidgetHelper.handleCityName(item.cityName))
        holder.setText(R.id.weather_temp, temp)
        getWeatherIcon(holder.getView(R.id.weather_image), index, item.locationTime)
        // An empty temperature means the row has no usable weather data, so the temperature, the
        // icon and the alert button below are all hidden.
        holder.setGone(R.id.weather_temp, temp.isEmpty())
        holder.setGone(R.id.weather_image, temp.isEmpty())
        holder.setVisible(R.id.rl_edit_mode, editMode)
        holder.setVisible(R.id.rl_normal_mode, !editMode)

        // A city already set for alerts shows the push tag and gets a disabled alert button, so it
        // cannot be set twice.
        val pushCity = push.isPushCity(item)
        holder.setGone(R.id.tv_push_tag, !pushCity)
        // 获取成员标签容器
        val container = holder.getView<LinearLayout>(R.id.lin_contain)

        // 清空后再添加
        container.removeAllViews()

        // 动态加载相同的子布局并设置内容
        if(!item.peopleInfoS.isNullOrEmpty()){
            // Holders are reused, so tags are cleared and re-inflated on each bind, one view per
            // member showing its relation text.
            item.peopleInfoS!!.forEach {
                val itemView = LayoutInflater.from(context).inflate(R.layout.city_manager_tag_member_item, container, false)
                // 设置成员关系标签
                val cityNameTextView = itemView.findViewById<TextView>(R.id.tv_member_relate_tag)
                cityNameTextView.text = it.relation
                container.addView(itemView)
                LogUtil.d("TAG_TAG","渲染标签："+it.relation)
            }
            container.visibility = View.VISIBLE
        }else{
            container.visibility = View.GONE
        }

        holder.setEnabled(R.id.tv_set_alert, !pushCity)
        holder.setText(R.id.tv_address2, item.cityName)
        holder.setText(R.id.tv_set_alert, pushCity.isTrue("已为天气提醒", "设为天气提醒"))
        holder.setGone(R.id.tv_set_alert, temp.isEmpty())

        val city = holder.getView<TextView>(R.id.city_adds)
        // More warning icons reserve more width, so the name can use the screen width minus 200dp
        // with two icons, and minus 120dp with none.
        city.maxWidth = DensityUtil.getScreenWidth(context) - when{
            count>3 -> DensityUtil.dpToPx(context, 240)
            count>2 -> DensityUtil.dpToPx(context, 220)
            count>1 -> DensityUtil.dpToPx(context, 200)
            count>0 -> DensityUtil.dpToPx(context, 180)
            else ->  DensityUtil.dpToPx(context, 120)
        }
    }

    //返回当前城市索引
    private fun getWeatherDataIndex(location: String): Int {
        var i = 0
        var size = cityWeatherBean?.locationList?.indexOfFirst { it.replace("_", ",") == location }
        return max(size ?: i, 0)
    }

    /**
     * 获取预警信息列表
     */
    private fun getWarningIcons(position: Int): ArrayList<Int> {
        val arrayList = ArrayList<Int>()
        val warningList = cityWeatherBean?.alertList?.getOrNull(position)
        if (warningList == null) return arrayList
        warningList.forEach {
            // Each alert entry must hold at least two comma-separated parts; part 1 and then part
            // 0 are passed to getWarningSmallImage.
            val arr = it.split(",").toTypedArray()
            arrayList.add(WeatherInfoManagerUtil.getWarningSmallImage(arr[1], arr[0]))
        }
        return arrayList
    }

    private fun getWeatherIcon(icon: ImageView, position: Int, day: Long) {
        val text = cityWeatherBean?.weaList?.getOrNull(position)
        WeatherInfoManagerUtil.weatherText(text)
        val weather = WeatherInfoManagerUtil.getWeatherCodeByDesc(text)

        WeatherInfoManagerUtil.setWeatherIconByCode(weather, icon, isDay)
    }

    private fun getTemp(position: Int): String {
        var temp = cityWeatherBean?.tempList?.getOrNull(position) ?: return ""
        val tempText = WeatherInfoManagerUtil.getIntNumber(temp)
        // If getIntNumber yields 23 the result is 23°; a missing entry or empty output gives an
        // empty string.
        return if (tempText.isNullOrEmpty()) "" else "${tempText}°"
    }

    fun setItem(list: List<CityBean>, cityWeatherBean: CityWeatherBean?, isDay: Boolean) {
        this.cityWeatherBean = cityWeatherBean
        this.push = AppCache.pushSettings
        this.isDay = isDay
        // Only the first entry is checked; a location entry there is left out of this adapter and
        // offset becomes 1.
        val item = list.getOrNull(0)
        if(item?.isLocation==true){
            offset = 1
            setList(list.subList(1, list.size))
        }else {
            offset = 0
            setList(list)
        }

        // The push location is compared after turning underscores into commas, and the city name
        // must match too.
        this.pushPosition = data.indexOfFirst { it.location == push.location.replace("_", ",") && it.cityName==push.cityName }
    }


}
