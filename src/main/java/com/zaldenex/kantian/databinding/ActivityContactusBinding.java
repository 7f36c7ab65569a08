/*
 * Holds typed references to the views of the activity_contactus layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id and builds the binding only when all four are present; otherwise
 * it throws, naming the first id it could not find. The fields are final, so a binding always
 * refers to one fixed tree.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityContactusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView duplicates;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topTitleCity;

  private ActivityContactusBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView duplicates, @NonNull TextView titleText,
      @NonNull RelativeLayout topTitleCity) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.duplicates = duplicates;
    this.titleText = titleText;
    this.topTitleCity = topTitleCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done only by addView below. So attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_contactus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the constructor and lands on the throw, with id still holding the failed
    // lookup. For example, if title_text is absent, back_image and duplicates succeed and the
    // message names title_text.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.duplicates;
      TextView duplicates = ViewBindings.findChildViewById(rootView, id);
      if (duplicates == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityContactusBinding((LinearLayout) rootView, backImage, duplicates, titleText,
          topTitleCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
