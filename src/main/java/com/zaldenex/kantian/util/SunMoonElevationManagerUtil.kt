/*
 * Samples sun and moon elevation every 5 minutes across the current local day and turns the angles
 * into pixel coordinates for drawing both curves in a view of given size.
 * initSunMoonElevationDataList must run first: it fills the elevation lists, splits them by sign,
 * fixes the angle range at -90..90 and then fills every coordinate list. The sun is split into a
 * leading below-horizon part, an above-horizon part and a trailing below-horizon part, and the
 * moon into up to three runs at sign changes. The point-list properties and time-based position
 * lookups only read those lists.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.graphics.PointF
import com.planit.ephemeris.LatLng
import com.planit.ephemeris.SolarUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import kotlin.math.abs

private const val INTERVAL_TIME = 300000
const val TAG = "SUN_MOON_LOG"

/**
 * All lists are reused across calls to initSunMoonElevationDataList, which refills them. One
 * instance can therefore be rebuilt for another location or view size.
 */
class SunMoonElevationManagerUtil {
    private lateinit var mContext: Context
    /**
     * Horizontal margins, computed in init from 0 dp. X positions start at mXLeftOffset and span
     * the width minus both margins.
     */
    private var mXLeftOffset: Float = 0f
    private var mXRightOffset: Float = 0f
    /**
     * Vertical margins for the sun and moon curves. Nothing in this class assigns them, so they
     * stay 0 and the curves use the full view height.
     */
    private var mYTopOffsetSun: Float = 0f
    private var mYBottomOffsetSun: Float = 0f
    private var mYTopOffsetMoon: Float = 0f
    private var mYBottomOffsetMoon: Float = 0f
    /**
     * Elevation range mapped onto the view height. Init fixes it at -90..90, so the diff is 180
     * and the vertical scale is the same every day.
     */
    private var mMinSunElevation: Float = 0.0f
    private var mMaxSunElevation: Float = 0.0f
    private var mMaxSunElevationDiff: Float = 0.0f
    private var mMinMoonElevation: Float = 0.0f
    private var mMaxMoonElevation: Float = 0.0f
    private var mMaxMoonElevationDiff: Float = 0.0f
    /**
     * Every sun sample of the day, 289 entries after init. The x/y lists and the position lookups
     * index it by 5-minute slot.
     */
    private val mSunElevationListAll = mutableListOf<Float>()
    /**
     * Non-negative sun samples forming the above-horizon arc; an elevation of exactly 0 counts as
     * above.
     */
    private val mSunElevationListMiddle = mutableListOf<Float>()
    /**
     * Negative sun samples seen before the first non-negative one.
     */
    private val mSunElevationListLeft = mutableListOf<Float>()
    /**
     * Negative sun samples seen after the sun first reached the horizon.
     */
    private val mSunElevationListRight = mutableListOf<Float>()

    /**
     * Once any non-negative sample has been seen, this switches later negative samples from the
     * left list to the right list. Init resets it on each call.
     */
    private var isLeftSunElevationAdded = false

    private val mXCoordinateListSunAll = mutableListOf<Float>()
    private val mYCoordinateListSunAll = mutableListOf<Float>()

    private val mYCoordinateListSunLeft = mutableListOf<Float>()
    private val mYCoordinateListSunMiddle = mutableListOf<Float>()
    private val mYCoordinateListSunRight = mutableListOf<Float>()

    private val mMoonElevationListAll = mutableListOf<Float>()
    private val mXCoordinateListMoonAll = mutableListOf<Float>()
    private val mYCoordinateListMoonAll = mutableListOf<Float>()

    /**
     * Y values for the three moon runs, in the same order as mMoonElevationListOne, Two and Three.
     */
    private val mYCoordinateListMoonOne = mutableListOf<Float>()
    private val mYCoordinateListMoonTwo = mutableListOf<Float>()
    private val mYCoordinateListMoonThree = mutableListOf<Float>()

    private val mSolarUtils: SolarUtils = SolarUtils()

    private val mSimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * Fixed UTC+8 zone (28800000 ms is 8 hours), which init applies to mSimpleDateFormat.
     */
    private val mTimezone = SimpleTimeZone(28800000, "GMT+8")

    /**
     * Start indices of moon runs two and three within the 289-sample list. A third start of 0
     * means no third run was found.
     */
    private var mMoonSecondListStartPosition = 0
    private var mMoonThirdListStartPosition = 0

    private val mMoonElevationListOne = mutableListOf<Float>()
    private val mMoonElevationListTwo = mutableListOf<Float>()
    private val mMoonElevationListThree = mutableListOf<Float>()

    /**
     * Formats in the device default zone, the same zone getDateMillisecond and getCalendar use.
     * The HH:mm slot from a lookup therefore matches the sample taken at that local time.
     */
    private val simpleDateFormat = SimpleDateFormat("HH:mm")

    /**
     * Rebuilds everything for one location. Call it before any point or position getter, since
     * those index the lists filled here.
     */
    fun initSunMoonElevationDataList(
        mLatlng: LatLng,
        context: Context,
        viewWidth: Float = 500.0f,
        viewHeight: Float = 500.0f,
        moonBitmapHeight: Int,
        sunBitmapHeight: Int
    ) {
        mContext = context
        mXLeftOffset = DensityUtil.dpToPx(mContext, 0f)
        mXRightOffset = DensityUtil.dpToPx(mContext, 0f)

        mSimpleDateFormat.timeZone = mTimezone

        mSunElevationListAll.clear()
        mSunElevationListMiddle.clear()
        mSunElevationListLeft.clear()
        mSunElevationListRight.clear()

        mMoonElevationListAll.clear()

        isLeftSunElevationAdded = false

        // Today's local midnight; each loop sample starts from a fresh calendar at this instant.
        val timestamp = getDateMillisecond()

        /**
         * 以当天0点为起点，按5分钟间隔计算0-24点的太阳和月亮高度角
         */
        for (i in 0..288) {
            // Each sample is a 5-minute step of local clock time from midnight, so sample i lines
            // up with the HH:mm index used by the position lookups. The lenient calendar rolls
            // minute 1440 over to the next midnight.
            val calendar = getCalendar(timestamp)
            calendar.set(Calendar.MINUTE, i * 5)
            val solarData = mSolarUtils.calculate(mLatlng, calendar)
            // Each sample lands in exactly one of the left, middle and right lists, so their sizes
            // always sum to 289. Example: the sun is up from sample 71 through 215, so left has 71
            // entries (0..70), middle has 145 and right has 73 (216..288).
            if (solarData.sun_elevation < 0) {
                if (!isLeftSunElevationAdded) {
                    mSunElevationListLeft.add(solarData.sun_elevation.toFloat())
                } else {
                    mSunElevationListRight.add(solarData.sun_elevation.toFloat())
                }
            } else {
                isLeftSunElevationAdded = true
                mSunElevationListMiddle.add(solarData.sun_elevation.toFloat())
            }

            mSunElevationListAll.add(solarData.sun_elevation.toFloat())
            mMoonElevationListAll.add(solarData.moon_elevation.toFloat())
        }

        // Runs after the loop because the split needs the whole moon list. It also sets the run
        // start indices that the moon x slices read.
        divisionMoonElevation(mMoonElevationListAll)

        LogUtil.d(
            "SUN_MOON_LOG",
            "经纬度==" + mLatlng.longitude + "==" + mLatlng.latitude + "===获取到太阳高度角集合===" + mSunElevationListMiddle
        )

        LogUtil.d(
            "SUN_MOON_LOG",
            "经纬度==" + mLatlng.longitude + "==" + mLatlng.latitude + "===获取到月亮高度角集合===" + mMoonElevationListAll
        )

        // Must be set before the coordinate init calls, which divide by the diffs. With the diffs
        // still 0, they would produce non-finite y values.
        mMinSunElevation = -90.0f
        mMaxSunElevation = 90.0f

        mMinMoonElevation = -90.0f
        mMaxMoonElevation = 90.0f

        mMaxSunElevationDiff = mMaxSunElevation - mMinSunElevation

        mMaxMoonElevationDiff = mMaxMoonElevation - mMinMoonElevation

        initXCoordinateListSunAll(viewWidth)

        initYCoordinateListSunAll(viewHeight, mContext)

        initYCoordinateListSunLeft(viewHeight, mContext)

        initYCoordinateListSunMiddle(viewHeight, mContext)

        initYCoordinateListSunRight(viewHeight, mContext)

        initXCoordinateListMoonAll(viewWidth)

        initYCoordinateListMoonAll(viewHeight, mContext)

        initYCoordinateListMoonOne(viewHeight, mContext)

        initYCoordinateListTwo(viewHeight, mContext)

        initYCoordinateListThree(viewHeight, mContext)

        LogUtil.d(
            "SUN_MOON_LOG",
            "太阳高度角差值===" + mMaxSunElevationDiff + "===最大值" + mMaxSunElevation + "====最小值" + mMinSunElevation
        )

        LogUtil.d(
            "SUN_MOON_LOG",
            "月亮高度角差值===" + mMaxMoonElevationDiff + "=====最大值" + mMaxMoonElevation + "====最小值" + mMinMoonElevation
        )
    }

    /**
     * 获取太阳高度角集合
     */
    val sunElevationListAll: MutableList<Float> get() {
        return mSunElevationListAll
    }

    /**
     * 获取月亮高度角集合
     */
    val moonElevationListAll: MutableList<Float> get() {
        return mMoonElevationListAll
    }

    /**
     * Splits the day's moon samples into consecutive runs at the first two sign changes; any later
     * change stays inside run three. The list must be non-empty. Example: first sample positive,
     * first negative at 40, next positive at 200 gives runs [0,40), [40,200) and [200,289). With
     * no second crossing, the third start stays 0 and run two extends to the end.
     */
    private fun divisionMoonElevation(allMoonElevationList: MutableList<Float>) {
        mMoonElevationListOne.clear()
        mMoonElevationListTwo.clear()
        mMoonElevationListThree.clear()
        // Reset so that start indices from a previous init are not reused when a crossing is not
        // found.
        mMoonSecondListStartPosition = 0
        mMoonThirdListStartPosition = 0
        val firstMoonElevation = allMoonElevationList[0]
        //初始月亮高度角大于零
        if(firstMoonElevation > 0f) {
            // A sample of exactly 0 is neither above nor below 0 here, so it never marks a
            // crossing.
            loop@ for ((index, it) in allMoonElevationList.withIndex()) {
                if (it < 0) {
                    mMoonSecondListStartPosition = index
                    break@loop
                }
            }

            loop1@ for ((index, it) in allMoonElevationList.withIndex()) {
                // Only indices after the second-run start count, so this search finds the crossing
                // back to positive.
                if (it > 0 && index > mMoonSecondListStartPosition) {
                    mMoonThirdListStartPosition = index
                    break@loop1
                }
            }


            // A found third start is always greater than the second start, which is at least 0, so
            // 0 can only mean not found.
            if (mMoonThirdListStartPosition > 0) {
                mMoonElevationListOne.addAll(allMoonElevationList.subList(0, mMoonSecondListStartPosition))
                mMoonElevationListTwo.addAll(
                    allMoonElevationList.subList(
                        mMoonSecondListStartPosition,
                        mMoonThirdListStartPosition
                    )
                )
                mMoonElevationListThree.addAll(
                    allMoonElevationList.subList(
                        mMoonThirdListStartPosition,
                        allMoonElevationList.size
                    )
                )
            } else {
                mMoonElevationListOne.addAll(allMoonElevationList.subList(0, mMoonSecondListStartPosition))
                mMoonElevationListTwo.addAll(
                    allMoonElevationList.subList(
                        mMoonSecondListStartPosition,
                        allMoonElevationList.size
                    )
                )
            }

            LogUtil.d(
                "SUN_MOON_LOG",
                "起始高度角大于0======第一次出现小于0位置" + mMoonSecondListStartPosition + "====第三个集合起始位置" + mMoonThirdListStartPosition
            )
        }else{
            //初始月亮高度角小于零
            loop@ for ((index, it) in allMoonElevationList.withIndex()) {
                // Mirror of the branch above with the signs swapped. This branch is also taken
                // when the first sample is exactly 0.
                if (it > 0) {
                    mMoonSecondListStartPosition = index
                    break@loop
                }
            }

            loop1@ for ((index, it) in allMoonElevationList.withIndex()) {
                if (it < 0 && index > mMoonSecondListStartPosition) {
                    mMoonThirdListStartPosition = index
                    break@loop1
                }
            }


            if (mMoonThirdListStartPosition > 0) {
                mMoonElevationListOne.addAll(allMoonElevationList.subList(0, mMoonSecondListStartPosition))
                mMoonElevationListTwo.addAll(
                    allMoonElevationList.subList(
                        mMoonSecondListStartPosition,
                        mMoonThirdListStartPosition
                    )
                )
                mMoonElevationListThree.addAll(
                    allMoonElevationList.subList(
                        mMoonThirdListStartPosition,
                        allMoonElevationList.size
                    )
                )
            } else {
                mMoonElevationListOne.addAll(allMoonElevationList.subList(0, mMoonSecondListStartPosition))
                mMoonElevationListTwo.addAll(
                    allMoonElevationList.subList(
                        mMoonSecondListStartPosition,
                        allMoonElevationList.size
                    )
                )
            }

            LogUtil.d(
                "SUN_MOON_LOG",
                "起始高度角小于0======第一次出现大于0位置" + mMoonSecondListStartPosition + "====第三个集合起始位置" + mMoonThirdListStartPosition
            )

        }
    }

    /**
     * 初始化X坐标点集合（太阳）
     */
    private fun initXCoordinateListSunAll(viewWidth: Float = 500.0f) {
        mXCoordinateListSunAll.clear()
        // The width is split into size equal steps. With 500 px and 289 samples, each step is
        // about 1.730 px and the last x is about 498.27, one step short of the right edge.
        val avgX = (viewWidth - mXLeftOffset - mXRightOffset) / mSunElevationListAll.size
        repeat(mSunElevationListAll.size) {
            val xCoordinate = avgX * it + mXLeftOffset
            mXCoordinateListSunAll.add(xCoordinate)
        }

        LogUtil.d("SUN_MOON_LOG", "太阳曲线X轴坐标" + mXCoordinateListSunAll)
        LogUtil.d("SUN_MOON_LOG", "X轴坐标每个时刻宽度" + avgX + "====VIEW宽度===" + viewWidth)
    }

    /**
     * 获取左侧X坐标点集合（太阳）
     */
    private fun getXCoordinateListSunLeft(): MutableList<Float> {
        // Returns a view over the shared x list rather than a copy. The slices follow the left,
        // middle, right order of the sun samples.
        return mXCoordinateListSunAll.subList(0, mSunElevationListLeft.size)
    }

    /**
     * 获取中间段X坐标点集合（太阳）
     */
    private fun getXCoordinateListSunMiddle(): MutableList<Float> {
        // The middle slice starts where the left samples end, which assumes the non-negative
        // samples form one run right after them.
        return mXCoordinateListSunAll.subList(
            mSunElevationListLeft.size,
            mSunElevationListLeft.size + mSunElevationListMiddle.size
        )
    }

    /**
     * 获取右侧X坐标点集合（太阳）
     */
    private fun getXCoordinateListSunRight(): MutableList<Float> {
        return mXCoordinateListSunAll.subList(
            mSunElevationListLeft.size + mSunElevationListMiddle.size,
            mXCoordinateListSunAll.size
        )
    }

    /**
     * 初始化Y坐标点集合（太阳）
     */
    private fun initYCoordinateListSunAll(viewHeight: Float = 500.0f, context: Context) {
        mYCoordinateListSunAll.clear()
        repeat(mSunElevationListAll.size) {
            // Maps elevation e to (1 - (e + 90) / 180) * height + top; the abs calls have no
            // effect for e in -90..90. With height 500 and zero offsets, 90 degrees gives 0 (top),
            // 0 degrees gives 250 and 30 degrees gives about 166.7.
            val yCoordinate = abs(1 - abs(mSunElevationListAll[it] - mMinSunElevation) / mMaxSunElevationDiff) *
                    (viewHeight - mYTopOffsetSun - mYBottomOffsetSun) + mYTopOffsetSun
            mYCoordinateListSunAll.add(yCoordinate)
        }
        LogUtil.d("SUN_MOON_LOG", "太阳曲线Y轴坐标" + mYCoordinateListSunAll)
    }

    /**
     * 初始化Y坐标点集合（太阳）
     */
    private fun initYCoordinateListSunLeft(viewHeight: Float = 500.0f, context: Context) {
        mYCoordinateListSunLeft.clear()

        repeat(mSunElevationListLeft.size) {
            // Same mapping as the full list, applied to the left segment so its y values pair with
            // getXCoordinateListSunLeft by index.
            val yCoordinate = abs(1 - abs(mSunElevationListLeft[it] - mMinSunElevation) / mMaxSunElevationDiff) *
                    (viewHeight - mYTopOffsetSun - mYBottomOffsetSun) + mYTopOffsetSun
            mYCoordinateListSunLeft.add(yCoordinate)
        }
        LogUtil.d("SUN_MOON_LOG", "太阳曲线Y轴坐标" + mYCoordinateListSunLeft)
    }

    /**
     * 初始化Y坐标点集合（太阳）
     */
    private fun initYCoordinateListSunMiddle(viewHeight: Float = 500.0f, context: Context) {
        mYCoordinateListSunMiddle.clear()

        repeat(mSunElevationListMiddle.size) {
            val yCoordinate = abs(1 - abs(mSunElevationListMiddle[it] - mMinSunElevation) / mMaxSunElevationDiff) *
                    (viewHeight - mYTopOffsetSun - mYBottomOffsetSun) + mYTopOffsetSun
            mYCoordinateListSunMiddle.add(yCoordinate)
        }
        LogUtil.d("SUN_MOON_LOG", "太阳曲线Y轴坐标" + mYCoordinateListSunMiddle)
    }

    /**
     * 初始化Y坐标点集合（太阳）
     */
    private fun initYCoordinateListSunRight(viewHeight: Float = 500.0f, context: Context) {
        mYCoordinateListSunRight.clear()

        repeat(mSunElevationListRight.size) {
            val yCoordinate = abs(1 - abs(mSunElevationListRight[it] - mMinSunElevation) / mMaxSunElevationDiff) *
                    (viewHeight - mYTopOffsetSun - mYBottomOffsetSun) + mYTopOffsetSun
            mYCoordinateListSunRight.add(yCoordinate)
        }
        LogUtil.d("SUN_MOON_LOG", "太阳曲线Y轴坐标" + mYCoordinateListSunRight)
    }

    /**
     * 根据左侧太阳高度角集合生成坐标点
     */
    val sunCurvePointListLeft: MutableList<PointF> get() {
        // Builds new PointF objects on every read, pairing the left x slice and the left y list
        // index by index. Both have mSunElevationListLeft.size entries after init.
        val mPointListSun = mutableListOf<PointF>()
        repeat(mYCoordinateListSunLeft.size) {
            val point = PointF()
            point.x = getXCoordinateListSunLeft()[it]
            point.y = mYCoordinateListSunLeft[it]
            mPointListSun.add(point)
        }
        return mPointListSun
    }

    /**
     * 根据中间段太阳高度角集合生成坐标点
     */
    val sunCurvePointListMiddle: MutableList<PointF> get() {
        // Pairs the middle x slice with the middle y list; both have mSunElevationListMiddle.size
        // entries.
        val mPointListSun = mutableListOf<PointF>()
        repeat(mYCoordinateListSunMiddle.size) {
            val point = PointF()
            point.x = getXCoordinateListSunMiddle()[it]
            point.y = mYCoordinateListSunMiddle[it]
            mPointListSun.add(point)
        }
        return mPointListSun
    }

    //根据右侧太阳高度集合生成坐标点
    val sunCurvePointListRight: MutableList<PointF> get() {
        // Pairs the right x slice, which runs to the end of the x list, with the right y list.
        val mPointListSun = mutableListOf<PointF>()
        repeat(mYCoordinateListSunRight.size) {
            val point = PointF()
            point.x = getXCoordinateListSunRight()[it]
            point.y = mYCoordinateListSunRight[it]
            mPointListSun.add(point)
        }
        return mPointListSun
    }

    //初始化X坐标点集合（月亮）
    private fun initXCoordinateListMoonAll(viewWidth: Float = 500.0f) {
        mXCoordinateListMoonAll.clear()
        // Same spacing as the sun x list. Both hold 289 samples, so the sun and moon x values are
        // equal at each index.
        val avgX = (viewWidth - mXLeftOffset - mXRightOffset) / mMoonElevationListAll.size
        repeat(mMoonElevationListAll.size) {
            val xCoordinate = avgX * it + mXLeftOffset
            mXCoordinateListMoonAll.add(xCoordinate)
        }

        LogUtil.d("SUN_MOON_LOG", "月亮曲线X轴坐标" + mXCoordinateListMoonAll)
        LogUtil.d("SUN_MOON_LOG", "月亮X轴坐标每个时刻宽度" + avgX + "====VIEW宽度===" + viewWidth)
    }

    //获取第一段X坐标点集合（月亮）
    private fun getXCoordinateListMoonFirst(): MutableList<Float> {
        // Run one covers the indices before the second start, so its size matches
        // mMoonElevationListOne.
        return mXCoordinateListMoonAll.subList(0, mMoonSecondListStartPosition)
    }

    //获取第二段X坐标点集合（月亮）
    private fun getXCoordinateListMoonSecond(): MutableList<Float> {
        // Mirrors the split in divisionMoonElevation, so the x slices line up with the moon runs.
        return if (mMoonThirdListStartPosition > 0) {
            mXCoordinateListMoonAll.subList(mMoonSecondListStartPosition, mMoonThirdListStartPosition)
        } else {
            mXCoordinateListMoonAll.subList(mMoonSecondListStartPosition, mXCoordinateListMoonAll.size)
        }
    }

    //获取第三段X坐标点集合（月亮）
    private fun getXCoordinateListMoonThree(): MutableList<Float> {
        return if (mMoonThirdListStartPosition > 0) {
            mXCoordinateListMoonAll.subList(mMoonThirdListStartPosition, mXCoordinateListMoonAll.size)
        } else {
            // With no third run, the slice is an empty list.
            mutableListOf()
        }
    }

    //初始化Y坐标点集合（月亮）
    private fun initYCoordinateListMoonAll(viewHeight: Float = 500.0f, context: Context) {
        mYCoordinateListMoonAll.clear()
        repeat(mMoonElevationListAll.size) {
            // Same elevation-to-pixel mapping as the sun, using the moon range and offsets.
            val yCoordinate = abs(1 - abs(mMoonElevationListAll[it] - mMinMoonElevation) / mMaxMoonElevationDiff) *
                    (viewHeight - mYTopOffsetMoon - mYBottomOffsetMoon) + mYTopOffsetMoon
            mYCoordinateListMoonAll.add(yCoordinate)
        }
        LogUtil.d("SUN_MOON_LOG", "月亮曲线Y轴坐标" + mYCoordinateListMoonAll)
    }

    private fun initYCoordinateListMoonOne(viewHeight: Float = 500.0f, context: Context) {
        mYCoordinateListMoonOne.clear()
        repeat(mMoonElevationListOne.size) {
            val yCoordinate = abs(1 - abs(mMoonElevationListOne[it] - mMinMoonElevation) / mMaxMoonElevationDiff) *
                    (viewHeight - mYTopOffsetMoon - mYBottomOffsetMoon) + mYTopOffsetMoon
            mYCoordinateListMoonOne.add(yCoordinate)
        }
        LogUtil.d("SUN_MOON_LOG", "月亮曲线Y轴坐标" + mYCoordinateListMoonOne)
    }

    private fun initYCoordinateListTwo(viewHeight: Float = 500.0f, context: Context) {
        mYCoordinateListMoonTwo.clear()
        repeat(mMoonElevationListTwo.size) {
            val yCoordinate = abs(1 - abs(mMoonElevationListTwo[it] - mMinMoonElevation) / mMaxMoonElevationDiff) *
                    (viewHeight - mYTopOffsetMoon - mYBottomOffsetMoon) + mYTopOffsetMoon
            mYCoordinateListMoonTwo.add(yCoordinate)
        }
        LogUtil.d("SUN_MOON_LOG", "月亮曲线Y轴坐标" + mYCoordinateListMoonTwo)
    }

    private fun initYCoordinateListThree(viewHeight: Float = 500.0f, context: Context) {
        // When run three is empty, the previous y values are left in place.
        // moonCurvePointListThree then reads none of them, because its x slice is empty.
        if (mMoonElevationListThree.size > 0) {
            mYCoordinateListMoonThree.clear()
            repeat(mMoonElevationListThree.size) {
                val yCoordinate = abs(1 - abs(mMoonElevationListThree[it] - mMinMoonElevation) / mMaxMoonElevationDiff) *
                        (viewHeight - mYTopOffsetMoon - mYBottomOffsetMoon) + mYTopOffsetMoon
                mYCoordinateListMoonThree.add(yCoordinate)
            }
            LogUtil.d("SUN_MOON_LOG", "月亮曲线Y轴坐标" + mYCoordinateListMoonThree)

        }
    }

    /**
     * The loop length comes from the x slice, which has the same size as mYCoordinateListMoonOne
     * after init.
     */
    val moonCurvePointListOne: MutableList<PointF> get() {
        val mPointListMoon = mutableListOf<PointF>()
        repeat(getXCoordinateListMoonFirst().size) {
            val point = PointF()
            point.x = getXCoordinateListMoonFirst()[it]
            point.y = mYCoordinateListMoonOne[it]
            mPointListMoon.add(point)
        }
        return mPointListMoon
    }

    val moonCurvePointListTwo: MutableList<PointF> get() {
        val mPointListMoon = mutableListOf<PointF>()
        repeat(getXCoordinateListMoonSecond().size) {
            val point = PointF()
            point.x = getXCoordinateListMoonSecond()[it]
            point.y = mYCoordinateListMoonTwo[it]
            mPointListMoon.add(point)
        }
        return mPointListMoon
    }

    val moonCurvePointListThree: MutableList<PointF> get() {
        val mPointListMoon = mutableListOf<PointF>()
        repeat(getXCoordinateListMoonThree().size) {
            val point = PointF()
            point.x = getXCoordinateListMoonThree()[it]
            point.y = mYCoordinateListMoonThree[it]
            mPointListMoon.add(point)
        }
        return mPointListMoon
    }

    /**
     * 月亮高度角分段类型
     */
    enum class ElevationType {
        ABOVE_ZERO,
        BELOW_ZERO
    }

    /**
     * Classifies each run by its first sample: a positive value gives ABOVE_ZERO, while an empty
     * run or a first sample of 0 or less gives BELOW_ZERO. Example: runs [0,40), [40,200) and
     * [200,289) that start positive yield ABOVE, BELOW and ABOVE.
     */
    val moonCurvePointListOneType get() = if(mMoonElevationListOne.size > 0 && mMoonElevationListOne[0]>0f){
        ElevationType.ABOVE_ZERO
    }else{
        ElevationType.BELOW_ZERO
    }

    val moonCurvePointListTwoType get() = if(mMoonElevationListTwo.size > 0 && mMoonElevationListTwo[0]>0f){
        ElevationType.ABOVE_ZERO
    }else{
        ElevationType.BELOW_ZERO
    }

    val moonCurvePointListThreeType get() = if(mMoonElevationListThree.size > 0 && mMoonElevationListThree[0]>0f){
        ElevationType.ABOVE_ZERO
    }else{
        ElevationType.BELOW_ZERO
    }

    /**
     * Calendar set to the given instant in the device default zone. Init takes a fresh one per
     * sample, so each minute offset starts from midnight.
     */
    private fun getCalendar(time: Long): Calendar {
        val mDate = Date()
        mDate.time = time
        val mCalendar = Calendar.getInstance()
        mCalendar.time = mDate
        return mCalendar
    }

    //获取当天0点的毫秒数
    private fun getDateMillisecond(): Long {
        // Start of today in the device default zone, for whatever day the method is called on.
        val c = Calendar.getInstance()
        c.set(Calendar.MILLISECOND, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.HOUR_OF_DAY, 0)
        return c.timeInMillis
    }

    /**
     * 根据实时时间，获取太阳位置
     */
    fun getSunPositionPointPerTime(currentMillis: Long): PointF {
        // Only the time of day of currentMillis is used, not its date.
        val currentTimeStr = simpleDateFormat.format(currentMillis)
        val currentTimeArray = currentTimeStr.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Turns the local time into a 5-minute slot by rounding. 13:47 is 827 minutes, and 827 / 5
        // = 165.4 gives slot 165. 23:58 gives 287.6, which rounds to 288, the next-midnight
        // sample. This is why 289 samples are kept. Init must have run first, or the lists are
        // empty and the index throws.
        val position = Math.round((currentTimeArray[0].toInt() * 60 + currentTimeArray[1].toInt()) / 5f)
        val xCurrent = mXCoordinateListSunAll[position]
        val yCurrent = mYCoordinateListSunAll[position]
        return PointF(xCurrent, yCurrent)
    }

    //根据实时时间，获取月亮位置
    fun getMoonPositionPointPerTime(currentMillis: Long): PointF {
        // Same slot calculation as the sun lookup, read from the full moon lists.
        val currentTimeStr = simpleDateFormat.format(currentMillis)
        val currentTimeArray = currentTimeStr.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val position = Math.round(((currentTimeArray[0]).toInt() * 60 + currentTimeArray[1].toInt()) / 5f)
        val xCurrent = mXCoordinateListMoonAll[position]
        val yCurrent = mYCoordinateListMoonAll[position]
        return PointF(xCurrent, yCurrent)
    }

}
