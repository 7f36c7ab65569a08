/*
 * Binds the item_vip_weather_tab layout, whose root is itself a single TextView, so no child
 * lookup is needed. inflate loads the layout and hands the root to bind, and the returned binding
 * exposes that one view both through getRoot and as tvText.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenex.kantian.R;

public final class ItemVipWeatherTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemVipWeatherTabBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipWeatherTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipWeatherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_weather_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipWeatherTabBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, this explicit check is what turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText is the root itself. A root that is not a TextView makes this cast throw
    // ClassCastException.
    TextView tvText = (TextView) rootView;

    return new ItemVipWeatherTabBinding((TextView) rootView, tvText);
  }
}
