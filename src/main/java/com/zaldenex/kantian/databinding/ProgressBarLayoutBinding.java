/*
 * Binds the five image and layout views of progress_bar_layout, whose views are inflated straight
 * into a caller-supplied parent. Because inflate attaches to the parent and then binds the parent
 * itself, getRoot returns that parent, not a view created by the layout. bind looks the views up
 * in a fixed order and stops at the first one missing.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ProgressBarLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView seekbarBackground;

  @NonNull
  public final ImageView seekbarBackground1;

  @NonNull
  public final RelativeLayout seekbarForeground;

  @NonNull
  public final ImageView seekbarProgress;

  @NonNull
  public final ImageView seekbarThumb;

  private ProgressBarLayoutBinding(@NonNull View rootView, @NonNull ImageView seekbarBackground,
      @NonNull ImageView seekbarBackground1, @NonNull RelativeLayout seekbarForeground,
      @NonNull ImageView seekbarProgress, @NonNull ImageView seekbarThumb) {
    this.rootView = rootView;
    this.seekbarBackground = seekbarBackground;
    this.seekbarBackground1 = seekbarBackground1;
    this.seekbarForeground = seekbarForeground;
    this.seekbarProgress = seekbarProgress;
    this.seekbarThumb = seekbarThumb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named NullPointerException, since this form has no detached variant and
    // binds the parent directly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null, so
    // bind can then find them as the parent's descendants.
    inflater.inflate(R.layout.progress_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if seekbar_background and seekbar_thumb are
      // both absent, the exception names seekbar_background, the first one checked.
      id = R.id.seekbar_background;
      ImageView seekbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackground == null) {
        break missingId;
      }

      id = R.id.seekbar_background1;
      ImageView seekbarBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackground1 == null) {
        break missingId;
      }

      id = R.id.seekbar_foreground;
      RelativeLayout seekbarForeground = ViewBindings.findChildViewById(rootView, id);
      if (seekbarForeground == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      ImageView seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.seekbar_thumb;
      ImageView seekbarThumb = ViewBindings.findChildViewById(rootView, id);
      if (seekbarThumb == null) {
        break missingId;
      }

      return new ProgressBarLayoutBinding(rootView, seekbarBackground, seekbarBackground1,
          seekbarForeground, seekbarProgress, seekbarThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
