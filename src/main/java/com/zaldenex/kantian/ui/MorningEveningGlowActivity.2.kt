package com.zaldenex.kantian.ui

import com.amap.api.maps.AMap
import com.planit.ephemeris.LatLng
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.databinding.ActivityMorningEveningGlowBinding
import com.zaldenex.kantian.mvvm.vm.BlueSkyFlameCloudVM
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MorningEveningGlowAstronomyUtil

/**
 * Shows morning and evening glow astronomy times for the selected city on a map screen, and also
 * handles marker clicks and info windows on it.
 */
class MorningEveningGlowActivity : BaseMvvmActivity<BlueSkyFlameCloudVM, ActivityMorningEveningGlowBinding>(),
    AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * 当前选中的城市
     */
    private var mCurrentSelectCityBean: CityBean? = null

    /**
     * 选择了几天标志
     */
    private var mSelectedDateType = SelectedDateType.ONE_DAY

    /**
     * 所有0.3f的时间view
     */
    private val mAstronomyViewAlphaValue = 0.3f

    /**
     * Chooses which day rows get the 0.3 alpha from the selected date type and today's
     * astronomical position, then fills all eleven time labels.
     */
    private fun setAstronomyTimeView() {
        when (mSelectedDateType) {
            SelectedDateType.ONE_DAY -> {
                mCurrentSelectCityBean?.let { cityBean ->
                    // lonlat is "lon,lat"; LatLng takes latitude first
                    val latLng = LatLng(
                        cityBean.lonlat.split(",")[1].toDouble(),
                        cityBean.lonlat.split(",")[0].toDouble()
                    )
                    // Today's position depends on both the coordinates and the city bean. Its
                    // value alone decides how many leading rows are passed on.
                    val astronomyTimePositionToday =
                        MorningEveningGlowAstronomyUtil.getAstronomyTimePositionToday(latLng, cityBean)
                    LogUtil.d("morning_evening_glow_tag", "当前时刻对应的天文位置$astronomyTimePositionToday")
                    // Values outside -2..10 match no branch, so no alpha call is made and the rows
                    // keep whatever alpha they already had.
                    when (astronomyTimePositionToday) {
                        -2 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl,
                                mDatabind.glowAstronomy.sevenDayParentRl,
                                mDatabind.glowAstronomy.eightDayParentRl,
                                mDatabind.glowAstronomy.nineDayParentRl,
                                mDatabind.glowAstronomy.tenDayParentRl,
                                mDatabind.glowAstronomy.elevenDayParentRl
                            )

                        -1 -> {
                            // -1 and 0 both call initAstronomyView, so the rows are handled there
                            // rather than by changeAstronomyAlpha.
                            initAstronomyView()
                        }

                        0 ->
                            initAstronomyView()

                        // For n from 1 to 10, the first n day rows go to changeAstronomyAlpha at
                        // 0.3. Values 1 and 2 both pass two rows, so 1 is the only case passing
                        // fewer rows than its number would suggest.
                        1 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl
                            )

                        2 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl
                            )

                        3 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl
                            )

                        4 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl
                            )

                        5 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl
                            )

                        6 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl
                            )

                        7 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl,
                                mDatabind.glowAstronomy.sevenDayParentRl
                            )

                        8 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl,
                                mDatabind.glowAstronomy.sevenDayParentRl,
                                mDatabind.glowAstronomy.eightDayParentRl
                            )

                        9 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl,
                                mDatabind.glowAstronomy.sevenDayParentRl,
                                mDatabind.glowAstronomy.eightDayParentRl,
                                mDatabind.glowAstronomy.nineDayParentRl
                            )

                        10 ->
                            changeAstronomyAlpha(
                                mAstronomyViewAlphaValue,
                                mDatabind.glowAstronomy.oneDayParentRl,
                                mDatabind.glowAstronomy.twoDayParentRl,
                                mDatabind.glowAstronomy.threeDayParentRl,
                                mDatabind.glowAstronomy.fourDayParentRl,
                                mDatabind.glowAstronomy.fiveDayParentRl,
                                mDatabind.glowAstronomy.sixDayParentRl,
                                mDatabind.glowAstronomy.sevenDayParentRl,
                                mDatabind.glowAstronomy.eightDayParentRl,
                                mDatabind.glowAstronomy.nineDayParentRl,
                                mDatabind.glowAstronomy.tenDayParentRl
                            )
                    }
                }
            }
            // Two-day and three-day views never look at today's position; they always take the
            // initAstronomyView path.
            SelectedDateType.TWO_DAY ->
                initAstronomyView()

            SelectedDateType.THREE_DAY ->
                initAstronomyView()
        }
        // Indexes 0..10 map in order to timeOne..timeEleven. This runs after the date-type branch
        // for every date type, so keep the label order aligned with the eleven day rows.
        setAstronomyShowTime(0, mDatabind.glowAstronomy.timeOne)
        setAstronomyShowTime(1, mDatabind.glowAstronomy.timeTwo)
        setAstronomyShowTime(2, mDatabind.glowAstronomy.timeThree)
        setAstronomyShowTime(3, mDatabind.glowAstronomy.timeFour)
        setAstronomyShowTime(4, mDatabind.glowAstronomy.timeFive)
        setAstronomyShowTime(5, mDatabind.glowAstronomy.timeSix)
        setAstronomyShowTime(6, mDatabind.glowAstronomy.timeSeven)
        setAstronomyShowTime(7, mDatabind.glowAstronomy.timeEight)
        setAstronomyShowTime(8, mDatabind.glowAstronomy.timeNine)
        setAstronomyShowTime(9, mDatabind.glowAstronomy.timeTen)
        setAstronomyShowTime(10, mDatabind.glowAstronomy.timeEleven)
    }

    /**
     * Only ONE_DAY uses the current-time position. The other two types ignore it.
     */
    private enum class SelectedDateType {
        ONE_DAY, TWO_DAY, THREE_DAY
    }

}
