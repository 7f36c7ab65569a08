/*
 * Holds typed references to the views of the precipitation trend layout, so callers read fields
 * instead of looking views up by id. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each of the twelve child views in a fixed order and builds an instance
 * only when all of them are present. getRoot returns the FrameLayout that the caller attaches or
 * uses as the fragment's view.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.Weather24hTempView;

public final class FragmentPrecipitationTrendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dataText1;

  @NonNull
  public final TextView dataText2;

  @NonNull
  public final TextView dataText3;

  @NonNull
  public final TextView dataText4;

  @NonNull
  public final TextView highTempDays;

  @NonNull
  public final TextView nextPlay;

  @NonNull
  public final RelativeLayout popupLayout;

  @NonNull
  public final TextView rainDays;

  @NonNull
  public final TextView rainTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  /**
   * The field's type is Weather24hTempView, so the view with id weather_90h_temp_view must be that
   * class or a subclass. Otherwise the assignment from the generic lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Weather24hTempView weather90hTempView;

  /**
   * Private, so bind is the only way to get an instance, and every public field is non-null once
   * one exists.
   */
  private FragmentPrecipitationTrendBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dataText1, @NonNull TextView dataText2, @NonNull TextView dataText3,
      @NonNull TextView dataText4, @NonNull TextView highTempDays, @NonNull TextView nextPlay,
      @NonNull RelativeLayout popupLayout, @NonNull TextView rainDays,
      @NonNull TextView rainTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView2, @NonNull Weather24hTempView weather90hTempView) {
    this.rootView = rootView;
    this.dataText1 = dataText1;
    this.dataText2 = dataText2;
    this.dataText3 = dataText3;
    this.dataText4 = dataText4;
    this.highTempDays = highTempDays;
    this.nextPlay = nextPlay;
    this.popupLayout = popupLayout;
    this.rainDays = rainDays;
    this.rainTextView = rainTextView;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.weather90hTempView = weather90hTempView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecipitationTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecipitationTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller wants to attach,
    // because LayoutInflater returns the parent in that case. Inflating detached keeps root
    // pointing at the new view, while parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_precipitation_trend, parent, false);
    // Passing attachToParent true requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecipitationTrendBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before every lookup. After a break it still
    // holds the id that was not found.
    int id;
    // A missing view breaks out of this block to the error path below. The return inside runs only
    // when all twelve lookups succeed.
    missingId: {
      id = R.id.data_text1;
      // findChildViewById searches the root's descendants, and its generic result is typed by the
      // variable it is assigned to.
      TextView dataText1 = ViewBindings.findChildViewById(rootView, id);
      if (dataText1 == null) {
        break missingId;
      }

      id = R.id.data_text2;
      TextView dataText2 = ViewBindings.findChildViewById(rootView, id);
      if (dataText2 == null) {
        break missingId;
      }

      id = R.id.data_text3;
      TextView dataText3 = ViewBindings.findChildViewById(rootView, id);
      if (dataText3 == null) {
        break missingId;
      }

      id = R.id.data_text4;
      TextView dataText4 = ViewBindings.findChildViewById(rootView, id);
      if (dataText4 == null) {
        break missingId;
      }

      id = R.id.high_temp_days;
      TextView highTempDays = ViewBindings.findChildViewById(rootView, id);
      if (highTempDays == null) {
        break missingId;
      }

      id = R.id.next_play;
      TextView nextPlay = ViewBindings.findChildViewById(rootView, id);
      if (nextPlay == null) {
        break missingId;
      }

      id = R.id.popup_layout;
      RelativeLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.rain_days;
      TextView rainDays = ViewBindings.findChildViewById(rootView, id);
      if (rainDays == null) {
        break missingId;
      }

      id = R.id.rain_textView;
      TextView rainTextView = ViewBindings.findChildViewById(rootView, id);
      if (rainTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.weather_90h_temp_view;
      Weather24hTempView weather90hTempView = ViewBindings.findChildViewById(rootView, id);
      if (weather90hTempView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new FragmentPrecipitationTrendBinding((FrameLayout) rootView, dataText1, dataText2,
          dataText3, dataText4, highTempDays, nextPlay, popupLayout, rainDays, rainTextView,
          recyclerView, textView2, weather90hTempView);
    }
    // Lookups run in field order. If several views are missing, only the first one is named: for
    // example, a missing data_text2 is reported even if textView2 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
