/*
 * Binds the one NoPaddingTextView, weather_element_value_tv, inside the weather_element_item
 * layout, whose root is a RelativeLayout. Both inflate overloads end in bind, which builds a
 * binding only after the lookup succeeds, so weatherElementValueTv is never null in a returned
 * instance.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.NoPaddingTextView;

/**
 * A view binding for the {@code weather_element_item} layout resource.
 *
 * <p>This binding eases interaction with an inflated layout of that resource.</p>
 */
public final class WeatherElementItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView weatherElementValueTv;

  private WeatherElementItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView weatherElementValueTv) {
    this.rootView = rootView;
    this.weatherElementValueTv = weatherElementValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; attachment, when asked for, happens
    // through addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.weather_element_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherElementItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.weather_element_value_tv;
      // The found view must be a NoPaddingTextView or a subclass; any other view type at this id
      // fails the assignment with a ClassCastException.
      NoPaddingTextView weatherElementValueTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherElementValueTv == null) {
        break missingId;
      }

      return new WeatherElementItemBinding((RelativeLayout) rootView, weatherElementValueTv);
    }
    // The full resource name, not the integer id, goes into the message, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
