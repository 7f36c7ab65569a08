/*
 * Looks up five required child views of the fragment_air_quality layout and holds them, with the
 * FrameLayout root, in final fields. The inflate overloads inflate the layout and pass the root to
 * bind, which either returns a complete binding or throws NullPointerException for the first
 * missing view.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class FragmentAirQualityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView airMore;

  @NonNull
  public final TextView airQualityDigit;

  @NonNull
  public final TextView airQualityLevel;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final TextView promptLanguage;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentAirQualityBinding(@NonNull FrameLayout rootView, @NonNull TextView airMore,
      @NonNull TextView airQualityDigit, @NonNull TextView airQualityLevel,
      @NonNull ImageView ivWave, @NonNull TextView promptLanguage) {
    this.rootView = rootView;
    this.airMore = airMore;
    this.airQualityDigit = airQualityDigit;
    this.airQualityLevel = airQualityLevel;
    this.ivWave = ivWave;
    this.promptLanguage = promptLanguage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it; when attachToParent is true it
    // is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirQualityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id always holds the ID of the lookup in progress, so a
    // break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.air_more;
      TextView airMore = ViewBindings.findChildViewById(rootView, id);
      if (airMore == null) {
        break missingId;
      }

      id = R.id.air_qualityDigit;
      TextView airQualityDigit = ViewBindings.findChildViewById(rootView, id);
      if (airQualityDigit == null) {
        break missingId;
      }

      id = R.id.air_qualityLevel;
      TextView airQualityLevel = ViewBindings.findChildViewById(rootView, id);
      if (airQualityLevel == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.prompt_language;
      TextView promptLanguage = ViewBindings.findChildViewById(rootView, id);
      if (promptLanguage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentAirQualityBinding((FrameLayout) rootView, airMore, airQualityDigit,
          airQualityLevel, ivWave, promptLanguage);
    }
    // id is the missing view's ID, and its full name, for example
    // "com.zaldenex.kantian:id/iv_wave", goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
