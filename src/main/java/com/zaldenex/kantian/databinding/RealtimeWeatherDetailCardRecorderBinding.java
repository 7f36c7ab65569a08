/*
 * Exposes the thirty views of the recorder detail card as public final references, and provides
 * static factories that inflate that card's layout or bind an existing root. The inflate and bind
 * overloads without a component forward to deprecated variants that use DataBindingUtil's default
 * component, and those variants pass this card's layout id to ViewDataBinding. A concrete subclass
 * supplies every view through the protected constructor, which stores them unchanged. The class
 * sets no text, adapter or visibility, so all behaviour comes from whoever holds the binding.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.CurveViewRealtimeDetailWeatherElement;
import com.zaldenex.kantian.view.MyNoPaddingTextView;

public abstract class RealtimeWeatherDetailCardRecorderBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of name, the same order as the constructor
     * parameters.
     */
    @NonNull
    public final TextView cardRecorderCurveMessageTv;
    @NonNull
    public final RelativeLayout cardRecorderCurveParentRl;
    /**
     * The left and right title fields and their value fields are four separate TextViews, and
     * nothing in this class links or fills them.
     */
    @NonNull
    public final TextView cardRecorderCurveTitleLeft;
    @NonNull
    public final TextView cardRecorderCurveTitleLeftValue;
    @NonNull
    public final TextView cardRecorderCurveTitleRight;
    @NonNull
    public final TextView cardRecorderCurveTitleRightValue;
    /**
     * Typed as the project's own curve view, so callers can reach its specific methods without
     * casting.
     */
    @NonNull
    public final CurveViewRealtimeDetailWeatherElement cardRecorderCurveView;
    @NonNull
    public final RelativeLayout cardRecorderListParentRl;
    @NonNull
    public final TextView cardRecorderListRainTitleNameTv;
    @NonNull
    public final TextView cardRecorderListRainTitleValueTv;
    @NonNull
    public final RelativeLayout cardRecorderListTitleNormalRl;
    /**
     * The only LinearLayout field; every other container field here is a RelativeLayout.
     */
    @NonNull
    public final LinearLayout cardRecorderListTitleRainLl;
    @NonNull
    public final RelativeLayout cardRecorderListTopRl;
    @NonNull
    public final ImageView cardRecorderMessageIv;
    /**
     * This binding attaches no adapter or layout manager to the list, so code holding the binding
     * must set both before any items show.
     */
    @NonNull
    public final RecyclerView cardRecorderRv;
    @NonNull
    public final TextView cardRecorderTimeTv;
    @NonNull
    public final AutoDimensionImageView cardRecorderTitleBgIv;
    @NonNull
    public final TextView cardRecorderTypeChangeTv;
    /**
     * notVipParentRl and vipParentRl are plain RelativeLayout references, and the caller alone
     * decides which one is shown.
     */
    @NonNull
    public final RelativeLayout notVipParentRl;
    @NonNull
    public final AutoDimensionImageView realtimeWeatherOpenVipIv;
    @NonNull
    public final RelativeLayout recorderCurveTopParentRl;
    /**
     * recorderHumidityTv, recorderPressureTv, recorderRainTv and recorderTempTv are sibling
     * TextViews; this class gives them no selection state, so any switching between them is
     * handled by the caller.
     */
    @NonNull
    public final TextView recorderHumidityTv;
    @NonNull
    public final AutoDimensionImageView recorderPicTypeIv;
    @NonNull
    public final TextView recorderPressureTv;
    @NonNull
    public final TextView recorderRainTv;
    @NonNull
    public final RelativeLayout recorderSelectTabParentRl;
    @NonNull
    public final TextView recorderTempTv;
    @NonNull
    public final RelativeLayout recorderTitleParentRl;
    /**
     * Typed as MyNoPaddingTextView rather than TextView, so a subclass must pass that exact type
     * in this position.
     */
    @NonNull
    public final MyNoPaddingTextView recorderTitleTv;
    @NonNull
    public final RelativeLayout vipParentRl;
    /**
     * Thirty views arrive in the field order above and are stored one to one; many neighbouring
     * parameters share a type, so swapping two TextView or RelativeLayout arguments compiles yet
     * wires the wrong view.
     */
    protected RealtimeWeatherDetailCardRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardRecorderCurveMessageTv, RelativeLayout cardRecorderCurveParentRl, TextView cardRecorderCurveTitleLeft, TextView cardRecorderCurveTitleLeftValue, TextView cardRecorderCurveTitleRight, TextView cardRecorderCurveTitleRightValue, CurveViewRealtimeDetailWeatherElement cardRecorderCurveView, RelativeLayout cardRecorderListParentRl, TextView cardRecorderListRainTitleNameTv, TextView cardRecorderListRainTitleValueTv, RelativeLayout cardRecorderListTitleNormalRl, LinearLayout cardRecorderListTitleRainLl, RelativeLayout cardRecorderListTopRl, ImageView cardRecorderMessageIv, RecyclerView cardRecorderRv, TextView cardRecorderTimeTv, AutoDimensionImageView cardRecorderTitleBgIv, TextView cardRecorderTypeChangeTv, RelativeLayout notVipParentRl, AutoDimensionImageView realtimeWeatherOpenVipIv, RelativeLayout recorderCurveTopParentRl, TextView recorderHumidityTv, AutoDimensionImageView recorderPicTypeIv, TextView recorderPressureTv, TextView recorderRainTv, RelativeLayout recorderSelectTabParentRl, TextView recorderTempTv, RelativeLayout recorderTitleParentRl, MyNoPaddingTextView recorderTitleTv, RelativeLayout vipParentRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRecorderCurveMessageTv = cardRecorderCurveMessageTv;
        this.cardRecorderCurveParentRl = cardRecorderCurveParentRl;
        this.cardRecorderCurveTitleLeft = cardRecorderCurveTitleLeft;
        this.cardRecorderCurveTitleLeftValue = cardRecorderCurveTitleLeftValue;
        this.cardRecorderCurveTitleRight = cardRecorderCurveTitleRight;
        this.cardRecorderCurveTitleRightValue = cardRecorderCurveTitleRightValue;
        this.cardRecorderCurveView = cardRecorderCurveView;
        this.cardRecorderListParentRl = cardRecorderListParentRl;
        this.cardRecorderListRainTitleNameTv = cardRecorderListRainTitleNameTv;
        this.cardRecorderListRainTitleValueTv = cardRecorderListRainTitleValueTv;
        this.cardRecorderListTitleNormalRl = cardRecorderListTitleNormalRl;
        this.cardRecorderListTitleRainLl = cardRecorderListTitleRainLl;
        this.cardRecorderListTopRl = cardRecorderListTopRl;
        this.cardRecorderMessageIv = cardRecorderMessageIv;
        this.cardRecorderRv = cardRecorderRv;
        this.cardRecorderTimeTv = cardRecorderTimeTv;
        this.cardRecorderTitleBgIv = cardRecorderTitleBgIv;
        this.cardRecorderTypeChangeTv = cardRecorderTypeChangeTv;
        this.notVipParentRl = notVipParentRl;
        this.realtimeWeatherOpenVipIv = realtimeWeatherOpenVipIv;
        this.recorderCurveTopParentRl = recorderCurveTopParentRl;
        this.recorderHumidityTv = recorderHumidityTv;
        this.recorderPicTypeIv = recorderPicTypeIv;
        this.recorderPressureTv = recorderPressureTv;
        this.recorderRainTv = recorderRainTv;
        this.recorderSelectTabParentRl = recorderSelectTabParentRl;
        this.recorderTempTv = recorderTempTv;
        this.recorderTitleParentRl = recorderTitleParentRl;
        this.recorderTitleTv = recorderTitleTv;
        this.vipParentRl = vipParentRl;
    }
    @NonNull
    public static RealtimeWeatherDetailCardRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root; with false, root, if non-null, only
        // supplies layout parameters.
        return ViewDataBinding.<RealtimeWeatherDetailCardRecorderBinding>inflateInternal(inflater, com.zaldenex.kantian.R.layout.realtime_weather_detail_card_recorder, root, attachToRoot, component);
    }
    @NonNull
    public static RealtimeWeatherDetailCardRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealtimeWeatherDetailCardRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the card comes back detached and without layout
        // parameters taken from a parent.
        return ViewDataBinding.<RealtimeWeatherDetailCardRecorderBinding>inflateInternal(inflater, com.zaldenex.kantian.R.layout.realtime_weather_detail_card_recorder, null, false, component);
    }
    public static RealtimeWeatherDetailCardRecorderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealtimeWeatherDetailCardRecorderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of the recorder card layout, so that the
        // library's lookup yields this binding type.
        return (RealtimeWeatherDetailCardRecorderBinding)bind(component, view, com.zaldenex.kantian.R.layout.realtime_weather_detail_card_recorder);
    }

}
