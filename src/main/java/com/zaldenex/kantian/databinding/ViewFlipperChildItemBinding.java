/*
 * Binds the view_flipper_child_item layout, a RelativeLayout root with the image view ninetyTempIv
 * and the text views ninetyTempNameTv and tempDayTv. Both inflate overloads end in bind. bind
 * looks up the three children once and stores them in final fields, or throws if any is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ViewFlipperChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ninetyTempIv;

  @NonNull
  public final TextView ninetyTempNameTv;

  @NonNull
  public final TextView tempDayTv;

  private ViewFlipperChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ninetyTempIv, @NonNull TextView ninetyTempNameTv,
      @NonNull TextView tempDayTv) {
    this.rootView = rootView;
    this.ninetyTempIv = ninetyTempIv;
    this.ninetyTempNameTv = ninetyTempNameTv;
    this.tempDayTv = tempDayTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so attachToParent alone decides attachment; true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_flipper_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperChildItemBinding bind(@NonNull View rootView) {
    // id holds whichever ID was tried last, so after a break it names the first absent child in
    // the order ninety_temp_iv, ninety_temp_name_tv, temp_day_tv.
    int id;
    missingId: {
      id = R.id.ninety_temp_iv;
      // The generic lookup's result is cast to ImageView at this assignment, so a view of another
      // class under this ID throws ClassCastException instead of the missing-ID error.
      ImageView ninetyTempIv = ViewBindings.findChildViewById(rootView, id);
      if (ninetyTempIv == null) {
        break missingId;
      }

      id = R.id.ninety_temp_name_tv;
      TextView ninetyTempNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ninetyTempNameTv == null) {
        break missingId;
      }

      id = R.id.temp_day_tv;
      TextView tempDayTv = ViewBindings.findChildViewById(rootView, id);
      if (tempDayTv == null) {
        break missingId;
      }

      return new ViewFlipperChildItemBinding((RelativeLayout) rootView, ninetyTempIv,
          ninetyTempNameTv, tempDayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
