package com.zaldenex.kantian.ui.home

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.ViewPagerTaiFengAdapter
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivityV2
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.view.RuleScaleView
import java.util.Calendar
import org.jetbrains.anko.sdk27.coroutines.onClick

class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(),RuleScaleView.RuleScaleMoveCallBack{

    // 当前查询城市
    private var cityBean: CityBean = DataObserver.getCurrentCity()

    private fun addTaiFengView(typhoonList: ArrayList<HomePageWeatherInfoBean.ResultBean.Typhoon>) {
        // 只显示 台风生效的数据
        val realTaiFengList = arrayListOf<HomePageWeatherInfoBean.ResultBean.Typhoon>()
        if (typhoonList.isNotEmpty()) {
            for (typhoon in typhoonList) {
                if (typhoon.isTyphoonShowStatus) {
                    realTaiFengList.add(typhoon)
                }
            }
        }
        // The typhoon section stays visible even with no active typhoons. Only the info block
        // below is hidden then.
        mDatabind.cardDay2.linTaifeng.setVisibility(VISIBLE)
        mDatabind.cardDay2.imgBgTodayTorr.setVisibility(VISIBLE)
        if (realTaiFengList.isEmpty()) {
            mDatabind.cardDay2.linTaifengInfo.setVisibility(GONE)
        } else {
            mDatabind.cardDay2.linTaifengInfo.setVisibility(VISIBLE)
        }
        // The pager only gets typhoons whose show flag is set.
        val taiFengAdapter = ViewPagerTaiFengAdapter(realTaiFengList) {
            context?.let { it1 ->
                var lonLat = ""
                // This keeps the last collected city flagged as the location. If none is flagged,
                // an empty string is passed on.
                for (address in DataObserver.getCollectCity()) {
                    if (address.isLocation) {
                        lonLat = address.lonlat
                    }
                }
                SuperComputerActivityV2.enter(
                    it1,
                    lonLat,
                    DataObserver.getCurrentCity().lonlat,
                    WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName),
                    35
                )
            }
        }
        mDatabind.cardDay2.taifengViewpager.adapter = taiFengAdapter
        // With 0 or 1 active typhoons there is nothing to page through, so the indicator is
        // hidden.
        if (realTaiFengList.size <=1){
            // 台风位置：1/2
            mDatabind.cardDay2.customIndicator.setVisible(false)
        }else{
            // 台风位置：1/2
            mDatabind.cardDay2.customIndicator.createIndicators(realTaiFengList.size)
            mDatabind.cardDay2.customIndicator.setupWithViewPager(mDatabind.cardDay2.taifengViewpager)
        }
    }

    /**
     * 添加云图和台风icon
     */
    private fun addCloudMapAndTaiFeng(typhoonList: ArrayList<HomePageWeatherInfoBean.ResultBean.Typhoon>){

        // Stop and clear before rebuilding so that repeated calls don't stack duplicate cloud or
        // typhoon views.
        mDatabind.viewFlipper.stopFlipping()
        mDatabind.viewFlipper.removeAllViews()
        // 添加云图
        val cloudImageView = ImageView(context)
        cloudImageView.setLayoutParams(
            ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        cloudImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cloudImageView.setImageResource(R.drawable.home_cloud);
        cloudImageView.setAdjustViewBounds(true)
        cloudImageView.onClick {
            // This passes cityBean, which was read once when the fragment was created, not the
            // location city that the typhoon clicks use.
            context?.let { it ->
                SuperComputerActivityV2.enter(
                    it,
                    cityBean.lonlat,
                    DataObserver.getCurrentCity().lonlat,
                    WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName),
                    28

                )
            }
        }
        mDatabind.viewFlipper.addView(cloudImageView)

        // 下面判断 当前月份，5 ～ 11 月 添加台风icon
        var currTime = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, and the typhoon icon is added
        // from May through November inclusive.
        if (currTime.get(Calendar.MONTH) + 1 in 5..11) {
            val taifengImageView = ImageView(context)
            taifengImageView.setLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            taifengImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            taifengImageView.setImageResource(R.mipmap.img_taifeng);
            taifengImageView.setAdjustViewBounds(true)

            taifengImageView.onClick {
                context?.let { it1 ->
                    var lonLat = ""
                    // This is the same lookup as the typhoon pager click: the last
                    // location-flagged city wins, and it is empty if none is flagged.
                    for (address in DataObserver.getCollectCity()) {
                        if (address.isLocation) {
                            lonLat = address.lonlat
                        }
                    }
                    SuperComputerActivityV2.enter(
                        it1,
                        lonLat,
                        DataObserver.getCurrentCity().lonlat,
                        WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName),
                        35
                    )
                }
            }
            mDatabind.viewFlipper.addView(taifengImageView)
        }

        // Flipping only starts when the typhoon view was added as well. A lone cloud image stays
        // static.
        if (mDatabind.viewFlipper.childCount > 1) {
            mDatabind.viewFlipper.setInAnimation(context, android.R.anim.fade_in)
            mDatabind.viewFlipper.setOutAnimation(context, android.R.anim.fade_out)
            mDatabind.viewFlipper.setAutoStart(true)
            // Each view shows for 3000 ms, which is 3 seconds.
            mDatabind.viewFlipper.setFlipInterval(3000)
            // 设置自动切换
            mDatabind.viewFlipper.startFlipping()
        }
    }
}
