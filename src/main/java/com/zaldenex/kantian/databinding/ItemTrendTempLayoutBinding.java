/*
 * Binds the item_trend_temp_layout tree to typed fields: a chart view, two containers, a radio
 * group with two radio buttons, and seven text views. The inflate overloads inflate the layout and
 * pass its root to bind. bind fetches each of the thirteen children by ID in a fixed order and
 * constructs the binding only when every fetch succeeds. The first missing view ends the search
 * with a NullPointerException that names it. All fields are final and fixed at construction, so
 * the binding always refers to the single tree it was bound to.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.WeatherChartView;

public final class ItemTrendTempLayoutBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WeatherChartView cvTempChart;

  @NonNull
  public final ConstraintLayout llTrendTemp;

  @NonNull
  public final LinearLayout llTrendTempMsg;

  /**
   * The group and both of its buttons are held as separate fields, so callers can read the group's
   * checked state or touch a single button directly.
   */
  @NonNull
  public final RadioGroup rgTempType;

  @NonNull
  public final RadioButton rgTempType0;

  @NonNull
  public final RadioButton rgTempType1;

  @NonNull
  public final TextView tvTempKey0;

  @NonNull
  public final TextView tvTempKey1;

  @NonNull
  public final TextView tvTempKey2;

  @NonNull
  public final TextView tvTempMonth;

  @NonNull
  public final TextView tvTempText0;

  @NonNull
  public final TextView tvTempText1;

  @NonNull
  public final TextView tvTempText2;

  /**
   * Private, so an instance can only come from bind, which makes sure none of these arguments is
   * null.
   */
  private ItemTrendTempLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeatherChartView cvTempChart, @NonNull ConstraintLayout llTrendTemp,
      @NonNull LinearLayout llTrendTempMsg, @NonNull RadioGroup rgTempType,
      @NonNull RadioButton rgTempType0, @NonNull RadioButton rgTempType1,
      @NonNull TextView tvTempKey0, @NonNull TextView tvTempKey1, @NonNull TextView tvTempKey2,
      @NonNull TextView tvTempMonth, @NonNull TextView tvTempText0, @NonNull TextView tvTempText1,
      @NonNull TextView tvTempText2) {
    this.rootView = rootView;
    this.cvTempChart = cvTempChart;
    this.llTrendTemp = llTrendTemp;
    this.llTrendTempMsg = llTrendTempMsg;
    this.rgTempType = rgTempType;
    this.rgTempType0 = rgTempType0;
    this.rgTempType1 = rgTempType1;
    this.tvTempKey0 = tvTempKey0;
    this.tvTempKey1 = tvTempKey1;
    this.tvTempKey2 = tvTempKey2;
    this.tvTempMonth = tvTempMonth;
    this.tvTempText0 = tvTempText0;
    this.tvTempText1 = tvTempText1;
    this.tvTempText2 = tvTempText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendTempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach stays false;
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trend_temp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendTempLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each lookup, and any null result breaks out to the throw, so the message
    // names the first absent view in this order. For example, with all views through
    // rg_temp_type_0 present but rg_temp_type_1 absent, the error names rg_temp_type_1.
    missingId: {
      id = R.id.cv_temp_chart;
      // The search covers the children under rootView; rootView itself is not matched.
      WeatherChartView cvTempChart = ViewBindings.findChildViewById(rootView, id);
      if (cvTempChart == null) {
        break missingId;
      }

      id = R.id.ll_trend_temp;
      ConstraintLayout llTrendTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTrendTemp == null) {
        break missingId;
      }

      id = R.id.ll_trend_temp_msg;
      LinearLayout llTrendTempMsg = ViewBindings.findChildViewById(rootView, id);
      if (llTrendTempMsg == null) {
        break missingId;
      }

      id = R.id.rg_temp_type;
      RadioGroup rgTempType = ViewBindings.findChildViewById(rootView, id);
      if (rgTempType == null) {
        break missingId;
      }

      id = R.id.rg_temp_type_0;
      // The buttons are searched from the root rather than from rg_temp_type, so they only need to
      // exist somewhere under the root.
      RadioButton rgTempType0 = ViewBindings.findChildViewById(rootView, id);
      if (rgTempType0 == null) {
        break missingId;
      }

      id = R.id.rg_temp_type_1;
      RadioButton rgTempType1 = ViewBindings.findChildViewById(rootView, id);
      if (rgTempType1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_key0;
      TextView tvTempKey0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempKey0 == null) {
        break missingId;
      }

      id = R.id.tv_temp_key1;
      TextView tvTempKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempKey1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_key2;
      TextView tvTempKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempKey2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_month;
      TextView tvTempMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMonth == null) {
        break missingId;
      }

      id = R.id.tv_temp_text0;
      TextView tvTempText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempText0 == null) {
        break missingId;
      }

      id = R.id.tv_temp_text1;
      TextView tvTempText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempText1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_text2;
      TextView tvTempText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempText2 == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have returned views; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new ItemTrendTempLayoutBinding((ConstraintLayout) rootView, cvTempChart, llTrendTemp,
          llTrendTempMsg, rgTempType, rgTempType0, rgTempType1, tvTempKey0, tvTempKey1, tvTempKey2,
          tvTempMonth, tvTempText0, tvTempText1, tvTempText2);
    }
    // Converts the ID held when the search stopped into its resource name, so the error reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
