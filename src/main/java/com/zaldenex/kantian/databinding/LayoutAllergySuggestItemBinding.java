/*
 * Binds layout_allergy_suggest_item, a LinearLayout root holding a single TextView exposed as
 * tvSuggest. inflate passes the inflated root to bind, which finds tv_suggest under it and stores
 * both through the private constructor, or throws if that view is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutAllergySuggestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuggest;

  private LayoutAllergySuggestItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllergySuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllergySuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the item root bind expects; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_allergy_suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllergySuggestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      return new LayoutAllergySuggestItemBinding((LinearLayout) rootView, tvSuggest);
    }
    // tv_suggest is the only lookup, so this message always names that id, rendered by
    // getResourceName as package:id/tv_suggest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
