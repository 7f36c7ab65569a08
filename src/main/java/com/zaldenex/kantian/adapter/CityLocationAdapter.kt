/*
 * Binds the single location row shown above the saved cities, with its name, temperature, weather
 * icon, up to four warning icons, member tags and push-alert state. setItem keeps the first list
 * entry only when it is the location entry. It also stores the weather data, the day flag and the
 * push settings that convert reads. Since that entry comes first, convert reads the weather lists
 * at the row position itself.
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

class CityLocationAdapter : BaseDragListAdapter<CityBean>(R.layout.item_city_location) {
    private var cityWeatherBean: CityWeatherBean? = null
    var editMode: Boolean = false
        set(value) {
            field = value
            // Rebinds every row so each convert call reads the new mode.
            notifyItemRangeChanged(0, data.size)
        }

    /**
     * 0 when the location row matches the push settings, -1 otherwise, including when there is no
     * row.
     */
    var pushPosition: Int = -1
    private var isDay: Boolean = false
    private var push: PushSettingsBean = AppCache.pushSettings
    override fun convert(holder: BaseViewHolder, item: CityBean) {
        // No offset is applied here, so row 0 reads weather index 0.
        val index = holder.layoutPosition
        val index1 = holder.layoutPosition
        val temp = getTemp(index)
        val warningIcons = getWarningIcons(index1)
        // Only the first four icons have an image slot; any further icons are ignored.
        warningIcons.forEachIndexed { indices, s ->
            when (indices) {
                0 -> holder.setImageResource(R.id.iv_warm_icon0, s)
                1 -> holder.setImageResource(R.id.iv_warm_icon1, s)
                2 -> holder.setImageResource(R.id.iv_warm_icon2, s)
                3 -> holder.setImageResource(R.id.iv_warm_icon3, s)
            }
        }
        val count = warningIcons.size
        // Slots from count upward are hidden so a reused holder shows no stale icons; with one
        // icon only slot 0 shows.
        holder.getView<View>(R.id.iv_warm_icon0).visibility = if (count > 0) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.iv_warm_icon1).visibility = if (count > 1) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.iv_warm_icon2).visibility = if (count > 2) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.iv_warm_icon3).visibility = if (count > 3) View.VISIBLE else View.GONE
        holder.setVisible(R.id.footprint_image, item.isFootMark)
        holder.setText(R.id.city_adds, WidgetHelper.handleCityName(item.cityName))
        holder.setText(R.id.weather_temp, temp)
        getWeatherIcon(holder.getView(R.id.weather_image), index1, item.locationTime)
        // An empty temperature means no usable weather data, so ll_right is hidden, and the alert
        // button is hidden further down.
        holder.setGone(R.id.ll_right, temp.isEmpty())
        // 获取成员标签容器
        val container = holder.getView<LinearLayout>(R.id.lin_contain)
        // Tags are cleared before re-inflating because holders are reused, and one tag view is
        // added per member.
        container.removeAllViews()
        if(!item.peopleInfoS.isNullOrEmpty()){
            item.peopleInfoS!!.forEach {
                val itemView = LayoutInflater.from(context).inflate(R.layout.city_manager_tag_member_item_v2, null)
                // 设置成员关系标签
                val cityNameTextView = itemView.findViewById<TextView>(R.id.tv_member_relate_tag)
                cityNameTextView.text = it.relation
                container.addView(itemView)
            }
            holder.setGone(R.id.lin_contain, false)
        }else{
            holder.setGone(R.id.lin_contain, true)
        }
        holder.setVisible(R.id.rl_edit_mode, editMode)
        holder.setVisible(R.id.rl_normal_mode, !editMode)
        // Decides the push tag, whether the alert button is enabled and which label it shows.
        val pushCity = push.isPushCity(item)
        holder.setText(R.id.tv_address2, item.cityName)
        holder.setEnabled(R.id.tv_set_alert, !pushCity)
        holder.setGone(R.id.tv_push_tag, !pushCity)
        holder.setText(R.id.tv_set_alert, pushCity.isTrue("已为天气提醒", "设为天气提醒"))
        holder.setGone(R.id.tv_set_alert, temp.isEmpty())
        val city = holder.getView<TextView>(R.id.city_adds)
        LogUtil.d("======================${city.width}")
        // With three icons the name may use the screen width minus 230dp; with none, minus 120dp.
        city.maxWidth = DensityUtil.getScreenWidth(context) - when{
            count>3 -> DensityUtil.dpToPx(context, 250)
            count>2 -> DensityUtil.dpToPx(context, 230)
            count>1 -> DensityUtil.dpToPx(context, 210)
            count>0 -> DensityUtil.dpToPx(context, 190)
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
        // A missing alert list yields no icons, which hides all four slots in convert.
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
        // The description is mapped to a weather code, and the icon is drawn from that code and
        // the adapter-wide isDay flag.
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
        val item = list.getOrNull(0)
        // Only a location entry in first place produces a row; any other first entry leaves this
        // adapter without one.
        if(item?.isLocation==true){
            setList(list.subList(0, 1))
        }else {
            setList(null)
        }

        // The push location is compared after turning underscores into commas, and the city name
        // must match too.
        this.pushPosition = data.indexOfFirst { it.location == push.location.replace("_", ",") && it.cityName==push.cityName }
    }


}
