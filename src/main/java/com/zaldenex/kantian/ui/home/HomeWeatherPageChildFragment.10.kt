package com.zaldenex.kantian.ui.home

import android.text.TextUtils
import android.view.View
import com.planit.ephemeris.LatLng
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CharacteristicFunctionBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.HomeBannerBeanNew
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.ui.MainActivity
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.view.RuleScaleView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(),
	RuleScaleView.RuleScaleMoveCallBack {

	/**
	 * Captured once when the fragment is created; later changes to DataObserver.currentCity are
	 * not seen.
	 */
	private var cityBean: CityBean = DataObserver.currentCity
	var mHomePageWeatherInfoBean: HomePageWeatherInfoBean? = null
	var cityIndex = 0
	var isNight = false//是否是夜间
	var mIsHaveRain = false//是否有雨
	private var mRealtimeWeatherAqiValue = 0//实况空气质量实际值
	private var mIsRealtimeAqiBack = false//实况空气质量是否回调成功
	//24小时的小时级空气质量数据
	private var mOldTwentyFourHourAqi: List<Int>? = null
	private var mOldFifteenDayAqi: List<Int>? = null
	private val list: MutableList<CharacteristicFunctionBean> = mutableListOf()

	private fun mergeHoursAqi() {
		mHomePageWeatherInfoBean?.let { homePageWeatherInfoBean ->
			homePageWeatherInfoBean.result?.fcHourAqiBean?.let { fcHourAqiBean ->
				fcHourAqiBean.aqiSeries?.let { aqiSeries ->
					if (aqiSeries.isNotEmpty()) {
						// The local clock hour (0–23) is used directly as the start index into
						// aqiSeries.
						val tempStr = DateUtils.dateToString(Date(), "HH")
						val cureentHour = tempStr.toInt()

						// Keeps at most 24 entries, starting at the current hour. At hour 10 with
						// 48 values this is subList(10, 34); with 20 values it is subList(10, 20).
						// At hour 22 with 20 values it is null.
						mOldTwentyFourHourAqi = aqiSeries.let {
							//从当前小时开始，取最多24小时
							if (cureentHour in 0 until aqiSeries.size) {
								val endHour =
									if (cureentHour + 24 < aqiSeries.size) cureentHour + 24 else aqiSeries.size
								if (cureentHour < endHour) {
									aqiSeries.subList(cureentHour, endHour)
								} else {
									null
								}
							} else {
								null
							}
						}
						// The realtime AQI replaces the first hour of the window, and the flag is
						// cleared so this happens once per callback. toMutableList copies the
						// window, so aqiSeries itself is left unchanged.
						if (mIsRealtimeAqiBack && mOldTwentyFourHourAqi != null) {
							mOldTwentyFourHourAqi =
								mOldTwentyFourHourAqi!!.toMutableList().also { it[0] = mRealtimeWeatherAqiValue }
							mIsRealtimeAqiBack = false
						}
						mHomePageWeatherInfoBean?.result?.fcHours?.let { fcHours ->
							if (fcHours.isNotEmpty()) {
								// Only hours inside the window are overwritten; any later fcHours
								// keep their previous aqi.
								fcHours.forEachIndexed forEach@{ index, fcHoursBean ->
									if (index < mOldTwentyFourHourAqi?.size ?: 0) {
										fcHoursBean.aqi =
											mOldTwentyFourHourAqi?.get(index) ?: -100000
									}
								}
							}

						}
					}
				}

			}


		}
	}

	private fun mergeDaysAqi() {
		mHomePageWeatherInfoBean?.let { homePageWeatherInfoBean ->
			homePageWeatherInfoBean.result?.fcDayAqiBean?.let { fcHourAqiBean ->
				fcHourAqiBean.aqiSeries?.let { aqiSeries ->
					if (aqiSeries.isNotEmpty()) {
						// This spans the whole series, so day i takes aqiSeries[i]. Days past the
						// end of the series keep their previous aqi.
						mOldFifteenDayAqi = mHomePageWeatherInfoBean!!.result?.fcDayAqiBean?.aqiSeries?.let {
							it.subList(0, mHomePageWeatherInfoBean?.result?.fcDayAqiBean?.aqiSeries!!.size)
						}
						mHomePageWeatherInfoBean?.result?.fcDays?.let { fcHours ->
							if (fcHours.isNotEmpty()) {
								fcHours.forEachIndexed forEach@{ index, fcDaysBean ->
									if (index < mOldFifteenDayAqi?.size ?: 0) {
										fcDaysBean.aqi =
											mOldFifteenDayAqi?.get(index) ?: -100000
									}
								}
							}

						}
					}
				}

			}
		}
	}


	/**
	 * 请求首页banner数据
	 */
	private fun requestBannerData() {
		Mlog.defaultApi().getHomeBannerData(
			"Android", cityBean.cityCode
		).enqueue(object : Callback<HomeBannerBeanNew> {
			override fun onResponse(call: Call<HomeBannerBeanNew>, response: Response<HomeBannerBeanNew>) {
				if (response.isSuccessful) {
					if (response.body() != null) {
						val hbbn = response.body()
						hbbn?.run {
							setBannerData(hbbn.result)
						}
					}
				}
			}

			// On failure the banner is left as it was.
			override fun onFailure(call: Call<HomeBannerBeanNew>, t: Throwable) {}
		})
	}

	/**
	 * 显示出空数据页面
	 *
	 */
	private fun showServerExceptionView() {
		setVisible(mDatabind.llEmptyData.llEmpty, true)
		setVisible(mDatabind.scrollView, false)
	}

	/**
	 * 设置首页天气信息的数据
	 *
	 * @param homePageWeatherInfoBeanData 实时天气和预报数据
	 */
	private fun setHomeWeatherInfoData(homePageWeatherInfoBeanData: HomePageWeatherInfoBean?) {
		homePageWeatherInfoBeanData?.let { homePageWeatherInfoBean ->
			homePageWeatherInfoBean.result?.let { result ->
				//设置实时天气
				setVisible(mDatabind.llEmptyData.llEmpty, false)
				if (activity != null) {
					(activity as MainActivity).setLoading(false)
				}
				setRealTimeWeatherData(result)
				//设置天气数值
				setWeatherElementData(result)
				//设置今日和明日的天气
				setTodayAndTomorrowWeatherData(result)
				//设置24小时的天气
				setTwentyFourHourWeatherData(result)
				//设置15日的天气
				setFifteenDayWeatherData(result)
				//设置交通限行
				setTrafficControlData(result)
				//设置警报
				setAlertData(result)


				mDatabind.elevationMessageParentIv.visibility = View.GONE//信息详情
				mDatabind.refreshParentIv.visibility = View.VISIBLE//刷新动画
				// After 500 ms the refresh animation is swapped back for the details view.
				mDatabind.refreshParentIv.postDelayed({
					mDatabind.elevationMessageParentIv.visibility = View.VISIBLE//信息详情
					mDatabind.refreshParentIv.visibility = View.GONE//刷新动画
				}, 500)//延迟，刷新停很很小一瞬间，才切换到信息页
			}
		}
	}

	/**
	 * 设置实时天气数据---大椭圆界面
	 */
	fun setRealTimeWeatherData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
		setIsNightAndRain(homePageWeatherInfoBeanResult)
		//设置天气文字描述
		val text = WeatherInfoManagerUtil.weatherText(homePageWeatherInfoBeanResult.wp)
		//设置天气对应图标
		WeatherInfoManagerUtil.setWeatherIconByCode(homePageWeatherInfoBeanResult.wp, mDatabind.titleWeatherIconIv,
			!isNight)
		//设置实时温度
		val tempArray: List<String> = getTempArray(homePageWeatherInfoBeanResult.tem)
		// This branch is reached only when the string has no "." in it.
		if (tempArray.size == 1) {
			mDatabind.cardRealtime.tvTemp.text = tempArray[0]
			mDatabind.cardRealtime.tvTempDecimals.text = tempArray[0]
		}
		if (tempArray.size > 1) {
			mDatabind.cardRealtime.tvTemp.text = tempArray[0]
			mDatabind.cardRealtime.tvTempDecimals.text = ".${tempArray[1]}°"
		}
		mDatabind.weatherTempTitleTv.text = homePageWeatherInfoBeanResult.tem.toString() + "°C"

		//设置天气描述
		mDatabind.cardRealtime.tvDesc.text = text
		//设置首页的背景及动画
		setHomePageBackgroundAndAnimByWeather()
		setShortWeatherData(homePageWeatherInfoBeanResult)
	}

	/**
	 * 显示实况空气质量
	 */
	private fun setRealtimeAirQuality() {
		mHomePageWeatherInfoBean?.let { homePageWeatherInfoBean ->
			if (homePageWeatherInfoBean.result != null) {
				// -100000 and 999999 are skipped. The views are then left in whatever state they
				// already had.
				if (homePageWeatherInfoBean.result.aqi != -100000 && homePageWeatherInfoBean.result.aqi != 999999) {
					mDatabind.llRealtimeAqi.visibility = View.VISIBLE
					mDatabind.tvRealtimeAqiLevel.visibility = View.VISIBLE
					mDatabind.ivRealtimeAqi.visibility = View.VISIBLE
					mDatabind.tvRealtimeAqi.text = homePageWeatherInfoBean.result.aqi.toString()
					mDatabind.tvRealtimeAqiLevel.text = String.format(
						"%s",
						WeatherInfoManagerUtil.setAqitext(homePageWeatherInfoBean.result.aqi)
					)
					mDatabind.ivRealtimeAqi.setImageResource(WeatherHelper.getHomeRealAirIcon(homePageWeatherInfoBean.result.aqi))
				}
			}
		}
	}

	/**
	 * A Double's string form normally contains ".". For example, 23.5 gives ["23", "5"] and 25.0
	 * gives ["25", "0"], so the second line below shows "23" and ".5°".
	 */
	private fun getTempArray(tempDouble: Double): List<String> {
		return if (tempDouble.toString().contains(".")) {
			tempDouble.toString().split(".")
		} else {
			listOf(tempDouble.toString())
		}
	}

	/**
	 * 判断当前日夜和是否有降雨
	 *
	 * @param homePageWeatherInfoBeanResult
	 */
	private fun setIsNightAndRain(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
		if (!TextUtils.isEmpty(homePageWeatherInfoBeanResult.sunrise)
			&& !TextUtils.isEmpty(homePageWeatherInfoBeanResult.sunset)
		) {
			// Sunrise and sunset are parsed as "HH:mm" into minutes of the day, so "06:30" becomes
			// 390. A value without ":" throws here.
			val sunriseTime = homePageWeatherInfoBeanResult.sunrise.split(":")
			val sunsetTime = homePageWeatherInfoBeanResult.sunset.split(":")
			val sunrise = (sunriseTime[0].toInt() * 60) + sunriseTime[1].toInt()
			val sunset = (sunsetTime[0].toInt() * 60) + sunsetTime[1].toInt()
			//只有当前选中的城市才记录日出日落时间
			if (cityIndex == DataObserver.currentCityPositionLiveData.value) {
				MyApplication.setSunrise_num_m(sunrise)
				MyApplication.setSunset_num_m(sunset)
			}
			// When either time is empty, isNight keeps its previous value.
			isNight = WeatherInfoManagerUtil.getCurrentTime_sun(sunrise, sunset)
		}
		//计算出是否有降雪或者降雨
		if (homePageWeatherInfoBeanResult.nowcast != null) {
			// Any rainFlag other than 0 or 1 leaves mIsHaveRain unchanged.
			val i = homePageWeatherInfoBeanResult.nowcast.rainFlag
			if (i == 0) {
				mIsHaveRain = false
			}
			if (i == 1) {
				mIsHaveRain = true
			}
		}
	}

	/**
	 * 获取当前城市坐标点的日夜状态
	 * @return true=白天  false=黑夜
	 */
	private fun getDayState(): Boolean {
		// lonlat is "lon,lat" while LatLng takes the latitude first, so "116.4,39.9" becomes
		// LatLng(39.9, 116.4). Without a comma the state defaults to day.
		return if (cityBean.lonlat.contains(",")) {
			val l = cityBean.lonlat.split(",")
			val latLng = LatLng(l[1].toDouble(), l[0].toDouble())
			WeatherInfoManagerUtil.isDay(Date(), latLng)
		} else {
			true
		}
	}


}
