/*
 * Binds the ai_health_stroke_item layout: a ConstraintLayout root plus twelve child views, one of
 * them an AutoDimensionImageView. inflate builds the tree and passes its root to bind. bind takes
 * constraintLayoutItem from the root itself and then resolves the other children by id in a fixed
 * order. The first absent child stops the process with a NullPointerException naming its id, so no
 * binding is ever partly filled.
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
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class AiHealthStrokeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final AutoDimensionImageView imgStrokeLevel;

  @NonNull
  public final ImageView ivRealtimeAqi;

  @NonNull
  public final LinearLayout linAirQua;

  @NonNull
  public final TextView tvAirDesc;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvPur;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvStrokeLevel;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWp;

  private AiHealthStrokeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutItem,
      @NonNull AutoDimensionImageView imgStrokeLevel, @NonNull ImageView ivRealtimeAqi,
      @NonNull LinearLayout linAirQua, @NonNull TextView tvAirDesc, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2, @NonNull TextView tvPur, @NonNull TextView tvRain,
      @NonNull TextView tvStrokeLevel, @NonNull TextView tvTemp, @NonNull TextView tvWind,
      @NonNull TextView tvWp) {
    this.rootView = rootView;
    this.constraintLayoutItem = constraintLayoutItem;
    this.imgStrokeLevel = imgStrokeLevel;
    this.ivRealtimeAqi = ivRealtimeAqi;
    this.linAirQua = linAirQua;
    this.tvAirDesc = tvAirDesc;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvPur = tvPur;
    this.tvRain = tvRain;
    this.tvStrokeLevel = tvStrokeLevel;
    this.tvTemp = tvTemp;
    this.tvWind = tvWind;
    this.tvWp = tvWp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiHealthStrokeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiHealthStrokeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView call that follows requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ai_health_stroke_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiHealthStrokeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error below.
    int id;
    missingId: {
      // This view is not looked up, because findChildViewById searches only below the root. The
      // cast also runs before any child check, so a root of the wrong type throws
      // ClassCastException even if every child is missing.
      ConstraintLayout constraintLayoutItem = (ConstraintLayout) rootView;

      id = R.id.img_stroke_level;
      // The generic return type is cast on assignment, so if the view with this id is not an
      // AutoDimensionImageView, a ClassCastException is thrown instead of the missing-view error.
      AutoDimensionImageView imgStrokeLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgStrokeLevel == null) {
        break missingId;
      }

      id = R.id.iv_realtime_aqi;
      // Each later lookup runs only if all earlier ones succeeded. For example, if tv_date1 and
      // tv_wp are both absent, only tv_date1 is reported.
      ImageView ivRealtimeAqi = ViewBindings.findChildViewById(rootView, id);
      if (ivRealtimeAqi == null) {
        break missingId;
      }

      id = R.id.lin_air_qua;
      LinearLayout linAirQua = ViewBindings.findChildViewById(rootView, id);
      if (linAirQua == null) {
        break missingId;
      }

      id = R.id.tv_air_desc;
      TextView tvAirDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirDesc == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_pur;
      TextView tvPur = ViewBindings.findChildViewById(rootView, id);
      if (tvPur == null) {
        break missingId;
      }

      id = R.id.tv_rain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tv_stroke_level;
      TextView tvStrokeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokeLevel == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wp;
      TextView tvWp = ViewBindings.findChildViewById(rootView, id);
      if (tvWp == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as constraintLayoutItem.
      // Both casts are applied to the same object.
      return new AiHealthStrokeItemBinding((ConstraintLayout) rootView, constraintLayoutItem,
          imgStrokeLevel, ivRealtimeAqi, linAirQua, tvAirDesc, tvDate1, tvDate2, tvPur, tvRain,
          tvStrokeLevel, tvTemp, tvWind, tvWp);
    }
    // Runs only after a break. The id still holds the last one tried, which is the missing one,
    // and getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
