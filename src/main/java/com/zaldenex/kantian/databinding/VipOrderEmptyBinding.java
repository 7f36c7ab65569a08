package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * A view binding class for the 'vip_order_empty' layout file.
 */
public final class VipOrderEmptyBinding implements ViewBinding {
  /**
   * The root View of the generated binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Only bind creates instances, and only once iv_img has been found.
   */
  private VipOrderEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  /**
   * The root View of the generated binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create a binding for it.
   * @param inflater LayoutInflater to inflate the root View of the layout.
   * @return The binding for the inflated layout.
   */
  @UiThread
  @NonNull
  public static VipOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static VipOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. parent
    // must be non-null whenever attachToParent is true.
    @NonNull final View root = inflater.inflate(R.layout.vip_order_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipOrderEmptyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.iv_img;
      @Nullable ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VipOrderEmptyBinding((ConstraintLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing iv_img fails here, with its resource name, instead of yielding a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
