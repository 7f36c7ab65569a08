/*
 * Backs a ViewPager with one page per city. setList replaces the adapter's own list and refreshes
 * the pager. Each page shows the city name after WidgetHelper.handleCityName, shows the location
 * icon only for a located city, and opens CityManagerActivity when tapped.
 */
package com.zaldenex.kantian.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.ui.CityManagerActivity
import com.zaldenex.kantian.ui.widget.WidgetHelper

class HomeAddressAdapter(val context: Context) :
    PagerAdapter() {

  /**
   * Filled only by setList, which clears it first, so a null or empty argument leaves zero pages.
   */
  private val mList: MutableList<CityBean> = ArrayList()

  fun setList(list: List<CityBean>?) {
    mList.clear()
    if (list?.isNotEmpty() == true) {
      mList.addAll(list)
    }
    notifyDataSetChanged()
  }

  override fun getCount() = mList.size

  fun getItem(position: Int) = mList[position]
  /**
   * Inflates with no parent and adds the page to the container itself. The returned view is the
   * key that isViewFromObject and destroyItem compare against.
   */
  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val itemView = View.inflate(container.context, R.layout.item_home_address, null).apply {
      val tvCity: TextView = findViewById(R.id.tv_city)
      val ivIcon: ImageView = findViewById(R.id.iv_icon)
      val item = getItem(position)
      tvCity.text = WidgetHelper.handleCityName(item.cityName)
      ivIcon.visibility = if (item.isLocation) View.VISIBLE else View.GONE
      setOnClickListener { CityManagerActivity.enter(it.context) }
    }
    container.addView(itemView)
    return itemView
  }

  /**
   * Receives the view that instantiateItem returned and detaches it from the pager.
   */
  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View?)
  }

  override fun isViewFromObject(view: View, obj: Any) = view == obj

  /**
   * Returning POSITION_NONE makes the pager destroy and rebuild every page after
   * notifyDataSetChanged, so a new list from setList is always redrawn.
   */
  override fun getItemPosition(obj: Any) = POSITION_NONE

}
