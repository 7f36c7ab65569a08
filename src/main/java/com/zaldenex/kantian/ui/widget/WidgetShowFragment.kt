/*
 * Shows a preview of one home-screen widget layout, chosen by the integer `providerType` of a
 * `WidgetType`. `newInstance` stores that integer in the arguments, and `initView` reads it back
 * into `widgetType` before anything else runs, because every helper switches on that field.
 * `initView` then applies the background drawable, the background alpha and the foreground preview
 * image from the per-type settings in `AppCache`, and finally sets horizontal padding.
 * `setBgAlpha` and `setShowAqiValue` are public, so a host can change the preview later; both
 * write to views through `mDatabind`. Any unrecognised type falls back to the `WIDGET_22`
 * drawables and settings.
 */
package com.zaldenex.kantian.ui.widget

import android.os.Bundle
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.enums.WidgetType
import com.zaldenex.kantian.databinding.FragmentWidgetShowBinding
import com.zaldenex.kantian.mvvm.vm.EmptyVM
import com.zaldenex.kantian.util.mmkv.AppCache
import org.jetbrains.anko.dip

/**
 * @desc 小部件显示窗口 Fragment
 */
class WidgetShowFragment :
    BaseFragment<EmptyVM, FragmentWidgetShowBinding>() {

    /**
     * Drawable id last set on `ivImage` by `setShowAqiValue`; stays 0 until that method first
     * runs.
     */
    var imageResId = 0
    /**
     * Holds the flag last passed to `setShowAqiValue`, so a host can read back the current preview
     * state.
     */
    var showAqi = false
    /**
     * Holds a raw `providerType` integer rather than the enum; 0 is kept only when there are no
     * arguments, and 0 then goes through the `else` branches.
     */
    var widgetType = 0

    companion object{
        /**
         * The key "widgetType" here must match the key read in `initView`.
         */
        fun newInstance(widgetType: WidgetType): WidgetShowFragment {
            val args = Bundle()
            args.putInt("widgetType",widgetType.providerType)
            val fragment = WidgetShowFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // With null arguments the current field value is kept; with a bundle that lacks the key,
        // `getInt` yields 0.
        widgetType = arguments?.getInt("widgetType") ?: widgetType
        // These three calls need `widgetType` already set, since each picks its resource or cached
        // value from it.
        setBgImage()
        setBgAlpha(getAlphaValue())
        setShowAqiValue(isShowAqiValue(widgetType))

        // Left and right padding get the same dp value, and top and bottom stay 0. For example,
        // `WIDGET_22` gets 100 dp on each side, `WIDGET_44` gets 30, and every 4x2 type or unknown
        // type gets 10; `dip` turns the dp value into pixels for the device density.
        mDatabind.rlParent.setPadding(
            requireActivity().dip(
                when(widgetType){
                    WidgetType.WIDGET_22.providerType -> {
                        100
                    }
                    WidgetType.WIDGET_42_CLOCK.providerType,
                    WidgetType.WIDGET_42_DAYS.providerType,
                    WidgetType.WIDGET_42_HOUR.providerType,
                    WidgetType.WIDGET_42_TIPS.providerType -> {
                        10
                    }
                    WidgetType.WIDGET_44.providerType -> {
                        30
                    }
                    else -> {
                        10
                    }
                }
            ),
            0,
            requireActivity().dip(
                when(widgetType){
                    WidgetType.WIDGET_22.providerType -> {
                        100
                    }
                    WidgetType.WIDGET_42_CLOCK.providerType,
                    WidgetType.WIDGET_42_DAYS.providerType,
                    WidgetType.WIDGET_42_HOUR.providerType,
                    WidgetType.WIDGET_42_TIPS.providerType -> {
                        10
                    }
                    WidgetType.WIDGET_44.providerType -> {
                        30
                    }
                    else -> {
                        10
                    }
                }
            ),
            0
        )
    }

    override fun initData() {
    }

    override fun setListener() {
    }


    override fun setObserver() {
    }

    fun setBgAlpha(value:Float){
        // Alpha is expected in the 0..1 range, which `getAlphaValue` supplies by scaling a
        // percentage.
        mDatabind.ivBack?.alpha = value
    }

    /**
     * `WIDGET_42_TIPS` has its own background drawable, while `WIDGET_42_CLOCK`, `WIDGET_42_DAYS`
     * and `WIDGET_42_HOUR` share one.
     */
    private fun setBgImage(){
        mDatabind.ivBack.setImageResource(
            when(widgetType){
                WidgetType.WIDGET_22.providerType -> {
                    R.drawable.widget_pre_22_bg
                }
                WidgetType.WIDGET_42_CLOCK.providerType,
                WidgetType.WIDGET_42_DAYS.providerType,
                WidgetType.WIDGET_42_HOUR.providerType -> {
                    R.drawable.widget_pre_42_bg
                }
                WidgetType.WIDGET_42_TIPS.providerType -> {
                    R.drawable.widget_pre_42_bg_clock
                }
                WidgetType.WIDGET_44.providerType -> {
                    R.drawable.widget_pre_44_bg
                }
                else -> {
                    R.drawable.widget_pre_22_bg
                }
            }
        )
    }

    /**
     * Chooses the `_1` preview drawable when the value is true and the `_0` one when it is false.
     * For example, `WIDGET_44` with true gives `widget_pre_44_1`. The field is updated before the
     * image is set, so the two stay in step.
     */
    fun setShowAqiValue(value:Boolean){
        showAqi = value
        imageResId =  if(value){
            when(widgetType){
                WidgetType.WIDGET_22.providerType -> {
                    R.drawable.widget_pre_22_1
                }
                WidgetType.WIDGET_42_CLOCK.providerType -> {
                    R.drawable.widget_pre_42_clock_1
                }
                WidgetType.WIDGET_42_DAYS.providerType -> {
                    R.drawable.widget_pre_42_days_1
                }
                WidgetType.WIDGET_42_HOUR.providerType -> {
                    R.drawable.widget_pre_42_hour_1
                }
                WidgetType.WIDGET_42_TIPS.providerType -> {
                    R.drawable.widget_pre_42_tips_1
                }
                WidgetType.WIDGET_44.providerType -> {
                    R.drawable.widget_pre_44_1
                }
                else -> {
                    R.drawable.widget_pre_22_1
                }
            }
        }else{
            when(widgetType){
                WidgetType.WIDGET_22.providerType -> {
                    R.drawable.widget_pre_22_0
                }
                WidgetType.WIDGET_42_CLOCK.providerType -> {
                    R.drawable.widget_pre_42_clock_0
                }
                WidgetType.WIDGET_42_DAYS.providerType -> {
                    R.drawable.widget_pre_42_days_0
                }
                WidgetType.WIDGET_42_HOUR.providerType -> {
                    R.drawable.widget_pre_42_hour_0
                }
                WidgetType.WIDGET_42_TIPS.providerType -> {
                    R.drawable.widget_pre_42_tips_0
                }
                WidgetType.WIDGET_44.providerType -> {
                    R.drawable.widget_pre_44_0
                }
                else -> {
                    R.drawable.widget_pre_22_0
                }
            }
        }
        mDatabind.ivImage.setImageResource(
            imageResId
        )
    }

    /**
     * Takes the type as a parameter instead of reading the field, so it can report the cached flag
     * for any type. An unknown type reads the same flag as `WIDGET_22`.
     */
    fun isShowAqiValue(type:Int):Boolean{
        return when(type){
            WidgetType.WIDGET_22.providerType -> {
                AppCache.widgetShowAqiValue
            }
            WidgetType.WIDGET_42_CLOCK.providerType -> {
                AppCache.widgetShowAqiValue42Clock
            }
            WidgetType.WIDGET_42_DAYS.providerType -> {
                AppCache.widgetShowAqiValue42Days
            }
            WidgetType.WIDGET_42_HOUR.providerType -> {
                AppCache.widgetShowAqiValue42Hour
            }
            WidgetType.WIDGET_42_TIPS.providerType -> {
                AppCache.widgetShowAqiValue42Tips
            }
            WidgetType.WIDGET_44.providerType -> {
                AppCache.widgetShowAqiValue44
            }
            else -> {
                AppCache.widgetShowAqiValue
            }
        }
    }

    /**
     * @desc 获取透明度
     */
    private fun getAlphaValue():Float{
        // The cached value is treated as a percentage; a stored 80 becomes an alpha of 0.8f. An
        // unknown type uses the `WIDGET_22` setting.
        return (
                when(widgetType){
                    WidgetType.WIDGET_22.providerType -> {
                        AppCache.widgetBgAlpha22
                    }
                    WidgetType.WIDGET_42_CLOCK.providerType -> {
                        AppCache.widgetBgAlpha42Clock
                    }
                    WidgetType.WIDGET_42_DAYS.providerType -> {
                        AppCache.widgetBgAlpha42Days
                    }
                    WidgetType.WIDGET_42_HOUR.providerType -> {
                        AppCache.widgetBgAlpha42Hour
                    }
                    WidgetType.WIDGET_42_TIPS.providerType -> {
                        AppCache.widgetBgAlpha42Tips
                    }
                    WidgetType.WIDGET_44.providerType -> {
                        AppCache.widgetBgAlpha44
                    }
                    else -> {
                        AppCache.widgetBgAlpha22
                    }
                }
                ) / 100f
    }
}
