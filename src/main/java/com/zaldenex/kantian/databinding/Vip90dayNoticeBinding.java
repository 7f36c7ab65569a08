package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * A view binding class for the 'vip_90day_notice' layout file.
 */
public final class Vip90dayNoticeBinding implements ViewBinding {
  /**
   * The root View of the generated binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVip;

  /**
   * Only bind creates instances, and only once img_vip has been found.
   */
  private Vip90dayNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVip) {
    this.rootView = rootView;
    this.imgVip = imgVip;
  }

  /**
   * The root View of the generated binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create a binding for it.
   * @param inflater LayoutInflater to inflate the root View of the layout.
   * @return The binding for the inflated layout.
   */
  @UiThread
  @NonNull
  public static Vip90dayNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create a binding for it.
   * @param inflater LayoutInflater to inflate the root View of the layout.
   * @param parent ViewGroup to attach the inflated View to if attachToParent is true.
   * @param attachToParent Whether inflated View should be attached to the parent.
   * @return The binding for the inflated layout.
   */
  @UiThread
  @NonNull
  public static Vip90dayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. parent
    // must be non-null whenever attachToParent is true.
    @NonNull final View root = inflater.inflate(R.layout.vip_90day_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vip90dayNoticeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.img_vip;
      @Nullable ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new Vip90dayNoticeBinding((RelativeLayout) rootView, imgVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing img_vip fails here, with its resource name, instead of yielding a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
