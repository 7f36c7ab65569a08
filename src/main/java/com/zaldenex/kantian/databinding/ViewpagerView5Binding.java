package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * A view binding class for the 'viewpager_view5' layout file.
 */
public final class ViewpagerView5Binding implements ViewBinding {
  /**
   * The root View of the generated binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonText;

  /**
   * Only bind creates instances, and only after every required child view has been found.
   */
  private ViewpagerView5Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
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
  public static ViewpagerView5Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewpagerView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // view is attached separately below, so parent must be non-null whenever attachToParent is
    // true.
    @NonNull final View root = inflater.inflate(R.layout.viewpager_view5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerView5Binding bind(@NonNull View rootView) {
    // Holds the id last looked up, so on failure the message names the child that was missing.
    int id;
    missingId: {
      id = R.id.button_text;
      @Nullable TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewpagerView5Binding((RelativeLayout) rootView, buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails here, with its resource name, instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
