/*
 * Wraps the item_card_living layout, whose LinearLayout root holds an image and two text views.
 * inflate creates the hierarchy and passes it to bind, which finds the three children by ID and
 * reuses the root as rlContainer. As a result, getRoot and rlContainer return the same view. A
 * missing child makes bind throw with the absent ID's resource name.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * A view Binding object class corresponding to item_card_living.xml
 * layout file.
 * <p>
 * Involves the reference of a layout file and its views in an own class, which no longer needs to
 * call {@link View.findViewById} each time. So here we can call
 * 'binding.imageView' instead of 'findViewById(R.id.imageView)'.
 */

public final class ItemCardLivingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the same object as the private rootView, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Called only from bind, once all three children have been found.
   */
  private ItemCardLivingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlContainer = rlContainer;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below, because the inflater itself never attaches.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardLivingBinding bind(@NonNull View rootView) {
    // The lookup order is iv_icon, tv_key, tv_value. id keeps the last ID tried, so only the first
    // missing one of these is reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // the root layout itself is the container
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException. That happens at the
      // earlier rlContainer cast, before this point.
      return new ItemCardLivingBinding((LinearLayout) rootView, ivIcon, rlContainer, tvKey,
          tvValue);
    }
    // Reached only through a break. getResourceName turns the failed numeric ID into its
    // package-qualified name for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
