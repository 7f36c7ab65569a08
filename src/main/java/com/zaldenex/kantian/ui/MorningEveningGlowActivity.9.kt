package com.zaldenex.kantian.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.graphics.Typeface
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.databinding.ActivityMorningEveningGlowBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.BlueSkyFlameCloudVM
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.view.SendVipSuccessDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MorningEveningGlowActivity : BaseMvvmActivity<BlueSkyFlameCloudVM, ActivityMorningEveningGlowBinding>(),
    AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    internal var mCurrentSelectCityBean: CityBean? = null
    private var mCurrentSelectName: String? = null
    private var mLocationLatitude: String? = null
    private var mSelectLongitude: String? = null
    private var mSelectLatitude: String? = null
    private var mLocationLongitude: String? = null
    private var mCurrentSelectCityLocationCode: String? = null
    private var mLocationCityBean: CityBean? = null

    private var mLocationCityName: String? = null
    private var mIsVip: Boolean = false

    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    private var mCurrentMapType:MapType? = null

    private var mIsShowedSendVipSuccess = false

    private lateinit var valueAnimator: ValueAnimator


    internal fun setSelectCityData() {
        mCurrentSelectCityBean?.let {
            if (it.isLocation) {
                getMDatabind().indexDetailLocationIv.visibility = View.VISIBLE
            } else {
                getMDatabind().indexDetailLocationIv.visibility = View.GONE
            }
            mCurrentSelectCityLocationCode = it.location
            mCurrentSelectName = WidgetHelper.handleCityName(it.cityName)
        }
        // lonlat is read as "longitude,latitude", with index 0 as longitude and index 1 as
        // latitude.
        val list = mCurrentSelectCityBean?.lonlat?.split(",")
        if (list != null) {
            mSelectLongitude = list[0]
            mSelectLatitude = list[1]
        }

        // This runs even when no city is selected, so the label shows whatever name was stored
        // last, or null.
        getMDatabind().irritabilityCurrentLocationTv.text = mCurrentSelectName
    }

    private fun initLocationCityInfo() {
        val cityBean = DataObserver.collectCity
        // The loop doesn't stop at the first match, so if several cities are flagged as location,
        // the last one wins.
        cityBean.forEach {
            if (it.isLocation) {
                mLocationCityBean = it
                mLocationCityName = WidgetHelper.handleCityName(it.cityName)
                val list = mLocationCityBean?.lonlat?.split(",")
                if (list != null) {
                    mLocationLongitude = list[0]
                    mLocationLatitude = list[1]
                }
            }
        }
    }

    private fun selectMorningEveningGlowType() {
        // The slide and the non-VIP image change only on a real switch from BLUE_SKY. With a null
        // map type only the bottom image changes.
        if (mCurrentMapType == MapType.BLUE_SKY) {
            mCurrentMapType = MapType.MORNING_EVENING_GLOW
            moveLeftAni()
            changeNotVipViewBg()
        }
        getMDatabind().mapInclude.mapBottomBg.setImageResource(R.drawable.morning_evening_glow_map_bottom)
    }

    private fun selectBlueSkyType() {
        // Mirrors selectMorningEveningGlowType. Nothing animates unless the current type is
        // MORNING_EVENING_GLOW.
        if (mCurrentMapType == MapType.MORNING_EVENING_GLOW) {
            mCurrentMapType = MapType.BLUE_SKY
            moveRightAni()
            changeNotVipViewBg()
        }
        getMDatabind().mapInclude.mapBottomBg.setImageResource(R.drawable.blue_sky_map_bottom)
    }

    private fun changeNotVipViewBg(){
        // With a null map type, a non-VIP user sees no image or badge change.
        if (!mIsVip) {
            when (mCurrentMapType) {
                MapType.MORNING_EVENING_GLOW -> {
                    getMDatabind().mapInclude.notVipIv.setImageResource(R.drawable.morning_evening_glow_not_vip)
                    getMDatabind().mapInclude.trendVipIv.visibility = View.VISIBLE
                    getMDatabind().mapInclude.distributionVipIv.visibility = View.INVISIBLE
                }
                MapType.BLUE_SKY -> {
                    getMDatabind().mapInclude.notVipIv.setImageResource(R.drawable.blue_sky_not_vip)
                    getMDatabind().mapInclude.trendVipIv.visibility = View.GONE
                    getMDatabind().mapInclude.distributionVipIv.visibility = View.VISIBLE
                }
                else -> {}
            }
        } else {
            getMDatabind().mapInclude.trendVipIv.visibility = View.GONE
            getMDatabind().mapInclude.distributionVipIv.visibility = View.INVISIBLE
        }
    }

    /**
     * Slides the highlight by animating its leftMargin from the current left edge to tabWidth -
     * highlightWidth + rightWidth, e.g. 300 - 400 + 150 = 50 px.
     */
    private fun moveRightAni() {
        valueAnimator =
            ValueAnimator.ofInt(
                getMDatabind().mapInclude.bgParentLl.left, getMDatabind().mapInclude.mapTabParentRl.width
                        - getMDatabind().mapInclude.bgParentLl.width + getMDatabind().mapInclude.right.width
            )
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener { animation ->
            val x = animation.animatedValue as Int
            val layoutParams =
                getMDatabind().mapInclude.bgParentLl.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = x
            getMDatabind().mapInclude.bgParentLl.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The corner radius is flat while the highlight moves and is restored only in
                // onAnimationEnd; onAnimationCancel does nothing, so a cancelled slide stays flat.
                getMDatabind().mapInclude.middle.setCornerRadius(
                    0f,
                    0f,
                    0f,
                    0f
                )
                aniTextBig(getMDatabind().mapInclude.blueSkyTv)
                aniTextSmall(getMDatabind().mapInclude.morningEveningGlowTab)
            }
            override fun onAnimationEnd(animation: Animator) {
                getMDatabind().mapInclude.middle.setCornerRadius(
                    0f,
                    DensityUtil.dpToPx(this@MorningEveningGlowActivity,12f),
                    0f,
                    DensityUtil.dpToPx(this@MorningEveningGlowActivity,12f)
                    )
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    /**
     * Slides the highlight to a leftMargin of minus the left part's width, so that part sits off
     * the tab's left edge.
     */
    private fun moveLeftAni() {
        valueAnimator =
            ValueAnimator.ofInt(
                getMDatabind().mapInclude.bgParentLl.left,  - getMDatabind().mapInclude.left.width
            )
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener { animation ->
            val x = animation.animatedValue as Int
            val layoutParams =
                getMDatabind().mapInclude.bgParentLl.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = x
            getMDatabind().mapInclude.bgParentLl.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                getMDatabind().mapInclude.middle.setCornerRadius(
                    0f,
                    0f,
                    0f,
                    0f
                )
                aniTextBig(getMDatabind().mapInclude.morningEveningGlowTab)
                aniTextSmall(getMDatabind().mapInclude.blueSkyTv)
            }
            override fun onAnimationEnd(animation: Animator) {
                getMDatabind().mapInclude.middle.setCornerRadius(
                    DensityUtil.dpToPx(this@MorningEveningGlowActivity,12f),
                    0f,
                    DensityUtil.dpToPx(this@MorningEveningGlowActivity,12f),
                    0f
                    )
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    private fun aniTextBig(tx: TextView) {
        tx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        val scaleAnimation = ScaleAnimation(
            1.0f, 1.1f, 1.0f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 500
        // fillAfter keeps the tab at 1.1x after the animation ends. aniTextSmall starts from 1.1x
        // to match that.
        scaleAnimation.fillAfter = true
        tx.startAnimation(scaleAnimation)
    }

    private fun aniTextSmall(tx: TextView) {
        tx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        val scaleAnimation = ScaleAnimation(
            1.1f, 1.0f, 1.1f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 500
        scaleAnimation.fillAfter = true
        tx.startAnimation(scaleAnimation)
    }

    private fun setNotVipViewCorner() {
        // Posted so the outline is set from the message queue rather than during this call.
        getMDatabind().mapInclude.notVipIv.post {
            getMDatabind().mapInclude.notVipIv.outlineProvider =
                object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // Rounded clip for the non-VIP preview image
                        outline.setRoundRect(
                            0, 0, view.width, view.height,
                            DensityUtil.dpToPx(this@MorningEveningGlowActivity, 12f)
                        )
                    }
                }
            getMDatabind().mapInclude.notVipIv.clipToOutline = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering delivers the latest sticky UserBean and ShowSendVipSuccess at once, on the
        // main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // The sticky success event is removed before unregistering, so the next onStart doesn't
        // show the dialog again.
        removeShowSuccessDialog()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent) {
        showRewardVideoDialog()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBean: UserBean?) {
        // The flag is only ever set to true here. A later non-VIP UserBean doesn't clear it.
        if (null != userBean && userBean.isVip == 1) {
            mIsVip = true
        }
    }

    private fun showSendVipSuccessDialog() {
        // One dialog instance is reused. It is shown only when it isn't already showing.
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(getActivity())
        }
        mSendVipSuccessDialog?.let { dialog ->
            if (!dialog.isShowing) {
                dialog.show()
                // The dismiss listener is set again on every show. mIsShowedSendVipSuccess limits
                // the reward prompt to once per activity instance.
                dialog.setOnDismissListener {
                    // Offer the reward video only after the first dismissal
                    if (!mIsShowedSendVipSuccess) {
                        (getActivity() as BaseMvvmActivity<*, *>).showRewardVideoDialog()
                        mIsShowedSendVipSuccess = true
                    }
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess) {
        // Sticky, so a success posted before this screen started is still handled when it
        // registers.
        showSendVipSuccessDialog()
        getVipInfo()
    }

    private fun showPopWindow(v: View, content:String, title: String) {
        showTotalDescDialog(title,content)
    }

    override fun finish() {
        super.finish()
        // Clears the sticky success event here too, so it doesn't outlive this screen.
        removeShowSuccessDialog()
    }

    private fun removeShowSuccessDialog() {
        // getStickyEvent returns null when nothing of that type is held.
        var s = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        if (s != null) EventBus.getDefault().removeStickyEvent(s)
    }

    /**
     * Alpha is set on both the parent and its direct children, and Android multiplies a child's
     * alpha by its parent's. So 0.5 renders each child at about 0.25.
     */
    private fun changeAstronomyAlpha(alpha: Float, vararg parent: RelativeLayout) {
        for (item in parent) {
            item.alpha = alpha
            for (i in 0..< item.childCount) {
                val view = item.getChildAt(i)
                view.alpha = alpha
            }
        }
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    companion object {
        fun enter(context: Context, mapType: MapType) {
            val intent = Intent(context, MorningEveningGlowActivity::class.java)
            // MapType is an enum, so the value goes into the Intent as a Serializable. Readers
            // must use the same "mapType" key.
            intent.putExtra("mapType", mapType)
            context.startActivity(intent)
        }
    }

    private enum class GlowMapShowType {
        MORNING,
        EVENING
    }

    private enum class SelectedDateType {
        ONE_DAY,
        TWO_DAY,
        THREE_DAY
    }

    enum class TitleType {
        WHITE,
        BLACK
    }

    enum class MorningEveningGlowType {
        MORNING_TYPE,
        EVENING_TYPE
    }

    enum class MapType{
        MORNING_EVENING_GLOW,
        BLUE_SKY
    }

}
