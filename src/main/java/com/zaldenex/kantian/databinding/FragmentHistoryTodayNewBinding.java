/*
 * Binds the fragment_history_today_new layout to typed fields without any data binding
 * expressions. The inflate overloads build the view tree and hand its root to bind. Bind looks up
 * eleven child views by id and passes them, with the root cast to FrameLayout, to the private
 * constructor. A binding object therefore exists only when all eleven views were found, and its
 * fields never change after that. If a view is absent, bind stops at once and throws a
 * NullPointerException that names that view's resource.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.TempAxisView;

public final class FragmentHistoryTodayNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView historyDayNum;

  @NonNull
  public final TextView historyDayNumKey;

  @NonNull
  public final ImageView historyDayVol;

  @NonNull
  public final TextView historyDayVolKey;

  @NonNull
  public final TextView historyRainDays;

  @NonNull
  public final TextView historyRainVol;

  /**
   * A custom view type: the view with this id must be a TempAxisView, or the typed assignment in
   * bind fails with a cast error.
   */
  @NonNull
  public final TempAxisView historyTempAxis;

  @NonNull
  public final TextView historyTempText;

  @NonNull
  public final LinearLayout historyTodayLayout;

  @NonNull
  public final TextView historyTodayText;

  @NonNull
  public final LinearLayout realtimeTempLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private FragmentHistoryTodayNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView historyDayNum, @NonNull TextView historyDayNumKey,
      @NonNull ImageView historyDayVol, @NonNull TextView historyDayVolKey,
      @NonNull TextView historyRainDays, @NonNull TextView historyRainVol,
      @NonNull TempAxisView historyTempAxis, @NonNull TextView historyTempText,
      @NonNull LinearLayout historyTodayLayout, @NonNull TextView historyTodayText,
      @NonNull LinearLayout realtimeTempLayout) {
    this.rootView = rootView;
    this.historyDayNum = historyDayNum;
    this.historyDayNumKey = historyDayNumKey;
    this.historyDayVol = historyDayVol;
    this.historyDayVolKey = historyDayVolKey;
    this.historyRainDays = historyRainDays;
    this.historyRainVol = historyRainVol;
    this.historyTempAxis = historyTempAxis;
    this.historyTempText = historyTempText;
    this.historyTodayLayout = historyTodayLayout;
    this.historyTodayText = historyTodayText;
    this.realtimeTempLayout = realtimeTempLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTodayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTodayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so it returns the layout's own
    // root rather than the parent, and the parent only supplies layout params. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_today_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTodayNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // absent.
    int id;
    // Success returns from inside this labeled block, and every break falls through to the failure
    // path after it.
    missingId: {
      // Lookups run in field order, so when several views are absent, the first one in this order
      // is the one reported.
      id = R.id.history_day_num;
      ImageView historyDayNum = ViewBindings.findChildViewById(rootView, id);
      if (historyDayNum == null) {
        break missingId;
      }

      id = R.id.history_day_num_key;
      TextView historyDayNumKey = ViewBindings.findChildViewById(rootView, id);
      if (historyDayNumKey == null) {
        break missingId;
      }

      id = R.id.history_day_vol;
      ImageView historyDayVol = ViewBindings.findChildViewById(rootView, id);
      if (historyDayVol == null) {
        break missingId;
      }

      id = R.id.history_day_vol_key;
      TextView historyDayVolKey = ViewBindings.findChildViewById(rootView, id);
      if (historyDayVolKey == null) {
        break missingId;
      }

      // For example, if the layout lacks history_rain_days, the four lookups above succeed, id
      // holds R.id.history_rain_days when this break runs, and the exception names that id.
      id = R.id.history_rain_days;
      TextView historyRainDays = ViewBindings.findChildViewById(rootView, id);
      if (historyRainDays == null) {
        break missingId;
      }

      id = R.id.history_rain_vol;
      TextView historyRainVol = ViewBindings.findChildViewById(rootView, id);
      if (historyRainVol == null) {
        break missingId;
      }

      id = R.id.history_temp_axis;
      TempAxisView historyTempAxis = ViewBindings.findChildViewById(rootView, id);
      if (historyTempAxis == null) {
        break missingId;
      }

      id = R.id.history_temp_text;
      TextView historyTempText = ViewBindings.findChildViewById(rootView, id);
      if (historyTempText == null) {
        break missingId;
      }

      id = R.id.history_today_layout;
      LinearLayout historyTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTodayLayout == null) {
        break missingId;
      }

      id = R.id.history_today_text;
      TextView historyTodayText = ViewBindings.findChildViewById(rootView, id);
      if (historyTodayText == null) {
        break missingId;
      }

      id = R.id.realtime_temp_layout;
      LinearLayout realtimeTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (realtimeTempLayout == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root type throws ClassCastException
      // here.
      return new FragmentHistoryTodayNewBinding((FrameLayout) rootView, historyDayNum,
          historyDayNumKey, historyDayVol, historyDayVolKey, historyRainDays, historyRainVol,
          historyTempAxis, historyTempText, historyTodayLayout, historyTodayText,
          realtimeTempLayout);
    }
    // getResourceName returns the full package:type/entry name of the id, which makes the message
    // point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
