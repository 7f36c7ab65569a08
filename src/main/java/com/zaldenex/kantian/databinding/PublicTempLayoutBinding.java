/*
 * Binds the public_temp_layout view tree: a LinearLayout root whose sixteen child views include
 * eight text views (each value view paired with a Key view), a LinearLayout container, and a
 * ConstraintLayout bar built from images, plain views and a Group. bind resolves every view by id
 * in one fixed sequence and throws at the first absent id, so a constructed instance has all
 * fields set. Both inflate overloads inflate detached and finish in bind, so they share that
 * check.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class PublicTempLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each value TextView here has a companion field with the Key suffix; the two are looked up
   * separately, so either one can be the view reported missing.
   */
  @NonNull
  public final TextView averageHighTemp;

  @NonNull
  public final TextView averageHighTempKey;

  @NonNull
  public final TextView averageLowTemp;

  @NonNull
  public final TextView averageLowTempKey;

  @NonNull
  public final TextView extremeHighTemp;

  @NonNull
  public final TextView extremeHighTempKey;

  @NonNull
  public final TextView extremeLowTemp;

  @NonNull
  public final TextView extremeLowTempKey;

  /**
   * Typed as LinearLayout; if the view with this id is some other class, the assignment in bind
   * throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout extremeTemp4value;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references rather than drawing anything itself.
   */
  @NonNull
  public final Group groupThumb;

  /**
   * Declared as plain View, so any view class with this id is accepted; the same holds for right
   * and tempSeekbarThumb.
   */
  @NonNull
  public final View left;

  /**
   * Container for the bar views; every lookup still starts from the root, so the bar's children
   * are found through the root, not through this field.
   */
  @NonNull
  public final ConstraintLayout realtimeTempSeekbar;

  @NonNull
  public final View right;

  @NonNull
  public final ImageView tempBarBg;

  @NonNull
  public final View tempSeekbarThumb;

  @NonNull
  public final ImageView top;

  private PublicTempLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageHighTemp, @NonNull TextView averageHighTempKey,
      @NonNull TextView averageLowTemp, @NonNull TextView averageLowTempKey,
      @NonNull TextView extremeHighTemp, @NonNull TextView extremeHighTempKey,
      @NonNull TextView extremeLowTemp, @NonNull TextView extremeLowTempKey,
      @NonNull LinearLayout extremeTemp4value, @NonNull Group groupThumb, @NonNull View left,
      @NonNull ConstraintLayout realtimeTempSeekbar, @NonNull View right,
      @NonNull ImageView tempBarBg, @NonNull View tempSeekbarThumb, @NonNull ImageView top) {
    this.rootView = rootView;
    this.averageHighTemp = averageHighTemp;
    this.averageHighTempKey = averageHighTempKey;
    this.averageLowTemp = averageLowTemp;
    this.averageLowTempKey = averageLowTempKey;
    this.extremeHighTemp = extremeHighTemp;
    this.extremeHighTempKey = extremeHighTempKey;
    this.extremeLowTemp = extremeLowTemp;
    this.extremeLowTempKey = extremeLowTempKey;
    this.extremeTemp4value = extremeTemp4value;
    this.groupThumb = groupThumb;
    this.left = left;
    this.realtimeTempSeekbar = realtimeTempSeekbar;
    this.right = right;
    this.tempBarBg = tempBarBg;
    this.tempSeekbarThumb = tempSeekbarThumb;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below, so the value handed to bind is always the
    // inflated layout, not the parent; with attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.public_temp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTempLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each lookup so that on break it identifies the absent view; for
      // example, with average_low_temp and top both absent, checking stops at the third lookup and
      // the message names average_low_temp.
      id = R.id.average_high_temp;
      TextView averageHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (averageHighTemp == null) {
        break missingId;
      }

      id = R.id.average_high_temp_key;
      TextView averageHighTempKey = ViewBindings.findChildViewById(rootView, id);
      if (averageHighTempKey == null) {
        break missingId;
      }

      id = R.id.average_low_temp;
      TextView averageLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (averageLowTemp == null) {
        break missingId;
      }

      id = R.id.average_low_temp_key;
      TextView averageLowTempKey = ViewBindings.findChildViewById(rootView, id);
      if (averageLowTempKey == null) {
        break missingId;
      }

      id = R.id.extreme_high_temp;
      TextView extremeHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (extremeHighTemp == null) {
        break missingId;
      }

      id = R.id.extreme_high_temp_key;
      TextView extremeHighTempKey = ViewBindings.findChildViewById(rootView, id);
      if (extremeHighTempKey == null) {
        break missingId;
      }

      id = R.id.extreme_low_temp;
      TextView extremeLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (extremeLowTemp == null) {
        break missingId;
      }

      id = R.id.extreme_low_temp_key;
      TextView extremeLowTempKey = ViewBindings.findChildViewById(rootView, id);
      if (extremeLowTempKey == null) {
        break missingId;
      }

      id = R.id.extreme_temp_4value;
      LinearLayout extremeTemp4value = ViewBindings.findChildViewById(rootView, id);
      if (extremeTemp4value == null) {
        break missingId;
      }

      id = R.id.group_thumb;
      Group groupThumb = ViewBindings.findChildViewById(rootView, id);
      if (groupThumb == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.realtime_temp_seekbar;
      ConstraintLayout realtimeTempSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (realtimeTempSeekbar == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.temp_bar_bg;
      ImageView tempBarBg = ViewBindings.findChildViewById(rootView, id);
      if (tempBarBg == null) {
        break missingId;
      }

      id = R.id.temp_seekbar_thumb;
      View tempSeekbarThumb = ViewBindings.findChildViewById(rootView, id);
      if (tempSeekbarThumb == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root class throws
      // ClassCastException here even after all sixteen lookups succeed.
      return new PublicTempLayoutBinding((LinearLayout) rootView, averageHighTemp, averageHighTempKey,
          averageLowTemp, averageLowTempKey, extremeHighTemp, extremeHighTempKey, extremeLowTemp,
          extremeLowTempKey, extremeTemp4value, groupThumb, left, realtimeTempSeekbar, right,
          tempBarBg, tempSeekbarThumb, top);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
