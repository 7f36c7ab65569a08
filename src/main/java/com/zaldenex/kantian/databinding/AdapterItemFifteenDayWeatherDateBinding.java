/*
 * Binds the fifteen-day weather date item. Its ConstraintLayout root holds date and week labels,
 * an exception icon, a no-traffic label, and a traffic block made of a RelativeLayout parent, a
 * LinearLayout and two number labels. inflate makes the root detached and attaches it by hand on
 * request. bind then looks up the eight id'd children in a fixed order and returns the holder.
 * fifteenDayDateItemParentCl is the root view itself, the same object that getRoot returns; the
 * holder keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class AdapterItemFifteenDayWeatherDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; both point at the layout root.
   */
  @NonNull
  public final ConstraintLayout fifteenDayDateItemParentCl;

  @NonNull
  public final TextView fifteenDayDateTv;

  @NonNull
  public final ImageView fifteenDayExceptionIconIv;

  @NonNull
  public final TextView fifteenDayNoTrafficTv;

  @NonNull
  public final LinearLayout fifteenDayTrafficNumberLl;

  @NonNull
  public final TextView fifteenDayTrafficOneTv;

  @NonNull
  public final RelativeLayout fifteenDayTrafficParentRl;

  @NonNull
  public final TextView fifteenDayTrafficTwoTv;

  @NonNull
  public final TextView fifteenDayWeekTv;

  private AdapterItemFifteenDayWeatherDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fifteenDayDateItemParentCl,
      @NonNull TextView fifteenDayDateTv, @NonNull ImageView fifteenDayExceptionIconIv,
      @NonNull TextView fifteenDayNoTrafficTv,
      @NonNull LinearLayout fifteenDayTrafficNumberLl,
      @NonNull TextView fifteenDayTrafficOneTv,
      @NonNull RelativeLayout fifteenDayTrafficParentRl,
      @NonNull TextView fifteenDayTrafficTwoTv, @NonNull TextView fifteenDayWeekTv) {
    this.rootView = rootView;
    this.fifteenDayDateItemParentCl = fifteenDayDateItemParentCl;
    this.fifteenDayDateTv = fifteenDayDateTv;
    this.fifteenDayExceptionIconIv = fifteenDayExceptionIconIv;
    this.fifteenDayNoTrafficTv = fifteenDayNoTrafficTv;
    this.fifteenDayTrafficNumberLl = fifteenDayTrafficNumberLl;
    this.fifteenDayTrafficOneTv = fifteenDayTrafficOneTv;
    this.fifteenDayTrafficParentRl = fifteenDayTrafficParentRl;
    this.fifteenDayTrafficTwoTv = fifteenDayTrafficTwoTv;
    this.fifteenDayWeekTv = fifteenDayWeekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFifteenDayWeatherDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned item is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFifteenDayWeatherDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root. When attachToParent is true the
    // view is added by hand below, which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_item_fifteen_day_weather_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFifteenDayWeatherDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root before any lookup, with no id involved. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException rather than reaching the missing-id
      // message.
      ConstraintLayout fifteenDayDateItemParentCl = (ConstraintLayout) rootView;

      id = R.id.fifteen_day_date_tv;
      TextView fifteenDayDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDayDateTv == null) {
        break missingId;
      }

      id = R.id.fifteen_day_exception_icon_iv;
      ImageView fifteenDayExceptionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDayExceptionIconIv == null) {
        break missingId;
      }

      id = R.id.fifteen_day_no_traffic_tv;
      TextView fifteenDayNoTrafficTv = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDayNoTrafficTv == null) {
        break missingId;
      }

      id = R.id.fifteen_day_traffic_number_ll;
      // The lookup's type comes from the target variable, so a view with this id but of another
      // class throws ClassCastException rather than taking the missing-id path.
      LinearLayout fifteenDayTrafficNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDayTrafficNumberLl == null) {
        break missingId;
      }

      id = R.id.fifteen_day_traffic_one_tv;
      TextView fifteenDayTrafficOneTv = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDayTrafficOneTv == null) {
        break missingId;
      }

      id = R.id.fifteen_day_traffic_parent_rl;
      // The search starts from rootView, so the traffic parent may sit at any depth. The traffic
      // number views around it are also found from the root, not from under this view.
      RelativeLayout fifteenDayTrafficParentRl = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDayTrafficParentRl == null) {
        break missingId;
      }

      id = R.id.fifteen_day_traffic_two_tv;
      TextView fifteenDayTrafficTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDayTrafficTwoTv == null) {
        break missingId;
      }

      id = R.id.fifteen_day_week_tv;
      TextView fifteenDayWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDayWeekTv == null) {
        break missingId;
      }

      // Argument order must match the private constructor, where the root appears twice: once as
      // rootView and once as the date item parent.
      return new AdapterItemFifteenDayWeatherDateBinding((ConstraintLayout) rootView,
          fifteenDayDateItemParentCl, fifteenDayDateTv, fifteenDayExceptionIconIv,
          fifteenDayNoTrafficTv, fifteenDayTrafficNumberLl, fifteenDayTrafficOneTv,
          fifteenDayTrafficParentRl, fifteenDayTrafficTwoTv, fifteenDayWeekTv);
    }
    // Example: if every view up to fifteen_day_traffic_one_tv is present but
    // fifteen_day_traffic_parent_rl is absent, id holds that id here and the last two lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
