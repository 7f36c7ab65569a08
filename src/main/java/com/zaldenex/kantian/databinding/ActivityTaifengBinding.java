/*
 * Wraps the activity_taifeng layout, whose root is a SlidingUpPanelLayout, holding that root
 * together with a bottom sheet and a text button. inflate always inflates without attaching, adds
 * the view to the parent only on request, then calls bind. bind looks up each child by id and
 * throws, naming the first id it could not find.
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

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zaldenex.kantian.R;

public final class ActivityTaifengBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView tvBtn;

  private ActivityTaifengBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.slidingLayout = slidingLayout;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaifengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaifengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the layout root, not the parent, which bind
    // needs. If attachToParent is true while parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_taifeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaifengBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the missing view.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, R.id.bottomSheet);
      if (bottomSheet == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. A root of another type throws ClassCastException
      // rather than the missing-id error.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      return new ActivityTaifengBinding((SlidingUpPanelLayout) rootView, bottomSheet, slidingLayout,
          tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as package:id/tv_btn, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
