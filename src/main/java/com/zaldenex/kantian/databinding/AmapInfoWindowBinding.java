/*
 * Binds the amap_info_window layout, a LinearLayout root holding a title and a content text view,
 * to typed fields. Both inflate overloads route the inflated root through bind. bind looks up the
 * two text views, content first, and throws with the missing view's resource name if either is
 * absent.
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

public final class AmapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoWindowContent;

  @NonNull
  public final TextView infoWindowTitle;

  private AmapInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoWindowContent, @NonNull TextView infoWindowTitle) {
    this.rootView = rootView;
    this.infoWindowContent = infoWindowContent;
    this.infoWindowTitle = infoWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The root is added below only when it is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.amap_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapInfoWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The lookup order decides what is reported. If both views are missing, the message names
    // info_window_content, because the break happens before id is set to the title's id.
    missingId: {
      id = R.id.info_window_content;
      TextView infoWindowContent = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowContent == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      TextView infoWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AmapInfoWindowBinding((LinearLayout) rootView, infoWindowContent, infoWindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
