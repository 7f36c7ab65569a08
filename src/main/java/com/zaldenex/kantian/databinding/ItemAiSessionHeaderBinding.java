/*
 * Wraps the item_ai_session_header layout, a lone TextView root. bind stores that one view as both
 * getRoot's value and tvHeader, with no id lookups.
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

public final class ItemAiSessionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemAiSessionHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSessionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params during inflation and is only added to when attachToParent is
   * true, so a null parent needs false.
   */
  @NonNull
  public static ItemAiSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_session_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSessionHeaderBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null, which would yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView tvHeader = (TextView) rootView;
    return new ItemAiSessionHeaderBinding((TextView) rootView, tvHeader);
  }
}
