/*
 * Binds a weather-card item layout with a ConstraintLayout root to typed references for its twelve
 * required child views. Callers either call inflate, which always ends in bind, or pass an already
 * inflated root straight to bind. bind resolves every child by id and throws a
 * NullPointerException that names the first id it cannot find. Once built, the object only holds
 * references, so callers read the public fields and getRoot to fill and attach the card.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemCardWeatherDay7Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgDayIv;

  @NonNull
  public final ImageView imgNightIv;

  @NonNull
  public final ImageView ivRealtimeAqi;

  @NonNull
  public final ImageView ivWindDict;

  @NonNull
  public final LinearLayout linAirQua;

  @NonNull
  public final LinearLayout linWind;

  @NonNull
  public final TextView tvAirDesc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeaterDesc;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * view from the same inflated tree.
   */
  private ItemCardWeatherDay7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgDayIv,
      @NonNull ImageView imgNightIv, @NonNull ImageView ivRealtimeAqi,
      @NonNull ImageView ivWindDict, @NonNull LinearLayout linAirQua, @NonNull LinearLayout linWind,
      @NonNull TextView tvAirDesc, @NonNull TextView tvDate, @NonNull TextView tvDayDesc,
      @NonNull TextView tvTemp, @NonNull TextView tvWeaterDesc, @NonNull TextView tvWindLevel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgDayIv = imgDayIv;
    this.imgNightIv = imgNightIv;
    this.ivRealtimeAqi = ivRealtimeAqi;
    this.ivWindDict = ivWindDict;
    this.linAirQua = linAirQua;
    this.linWind = linWind;
    this.tvAirDesc = tvAirDesc;
    this.tvDate = tvDate;
    this.tvDayDesc = tvDayDesc;
    this.tvTemp = tvTemp;
    this.tvWeaterDesc = tvWeaterDesc;
    this.tvWindLevel = tvWindLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's own root layout_ attributes get no parent-based
   * LayoutParams; the caller must attach the view later.
   */
  @NonNull
  public static ItemCardWeatherDay7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWeatherDay7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built from it, and attaching is
    // left to the next step. Calling with attachToParent true and a null parent therefore throws a
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.item_card_weather_day7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on a detached root or one just added to parent, because its lookups
    // search only below root.
    return bind(root);
  }

  @NonNull
  public static ItemCardWeatherDay7Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Each step writes id before the lookup, and the code after the block reads id to name the
      // failure. For example, if img_day_iv and img_night_iv exist but iv_realtime_aqi does not,
      // id still holds R.id.iv_realtime_aqi at the break.
      id = R.id.img_day_iv;
      // The result is cast to the declared variable type, so a view with this id but another class
      // throws ClassCastException at this assignment.
      ImageView imgDayIv = ViewBindings.findChildViewById(rootView, id);
      if (imgDayIv == null) {
        break missingId;
      }

      id = R.id.img_night_iv;
      ImageView imgNightIv = ViewBindings.findChildViewById(rootView, id);
      if (imgNightIv == null) {
        break missingId;
      }

      id = R.id.iv_realtime_aqi;
      ImageView ivRealtimeAqi = ViewBindings.findChildViewById(rootView, id);
      if (ivRealtimeAqi == null) {
        break missingId;
      }

      id = R.id.iv_wind_dict;
      ImageView ivWindDict = ViewBindings.findChildViewById(rootView, id);
      if (ivWindDict == null) {
        break missingId;
      }

      id = R.id.lin_air_qua;
      LinearLayout linAirQua = ViewBindings.findChildViewById(rootView, id);
      if (linAirQua == null) {
        break missingId;
      }

      id = R.id.lin_wind;
      LinearLayout linWind = ViewBindings.findChildViewById(rootView, id);
      if (linWind == null) {
        break missingId;
      }

      id = R.id.tv_air_desc;
      TextView tvAirDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirDesc == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_desc;
      TextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_weater_desc;
      TextView tvWeaterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeaterDesc == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as constraintLayout.
      return new ItemCardWeatherDay7Binding((ConstraintLayout) rootView, constraintLayout, imgDayIv,
          imgNightIv, ivRealtimeAqi, ivWindDict, linAirQua, linWind, tvAirDesc, tvDate, tvDayDesc,
          tvTemp, tvWeaterDesc, tvWindLevel);
    }
    // Reached only through a break. getResourceName gives the full "package:id/entry" form, e.g.
    // "com.zaldenex.kantian:id/tv_temp".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required child ends here, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
