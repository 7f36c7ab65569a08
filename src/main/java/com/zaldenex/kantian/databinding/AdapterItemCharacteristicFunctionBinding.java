/*
 * Holds typed references to the children of the characteristic-function item layout: a
 * RelativeLayout root with a Lottie animation view, an image view and a text view. The inflate
 * overloads create the layout detached, add it to the parent on request, then pass the root to
 * bind. bind looks up each child by id and builds the holder. Callers read the public fields and
 * getRoot after construction; nothing is observed or updated later.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldenex.kantian.R;

public final class AdapterItemCharacteristicFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewFunctionIcon;

  @NonNull
  public final ImageView characteristicFunctionIconIv;

  @NonNull
  public final TextView characteristicFunctionIconTv;

  private AdapterItemCharacteristicFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewFunctionIcon,
      @NonNull ImageView characteristicFunctionIconIv,
      @NonNull TextView characteristicFunctionIconTv) {
    this.rootView = rootView;
    this.animationViewFunctionIcon = animationViewFunctionIcon;
    this.characteristicFunctionIconIv = characteristicFunctionIconIv;
    this.characteristicFunctionIconTv = characteristicFunctionIconTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCharacteristicFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCharacteristicFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_item_characteristic_function, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws, so callers asking to
      // attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCharacteristicFunctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.animationView_function_icon;
      LottieAnimationView animationViewFunctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (animationViewFunctionIcon == null) {
        break missingId;
      }

      id = R.id.characteristic_function_icon_iv;
      ImageView characteristicFunctionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (characteristicFunctionIconIv == null) {
        break missingId;
      }

      id = R.id.characteristic_function_icon_tv;
      TextView characteristicFunctionIconTv = ViewBindings.findChildViewById(rootView, id);
      if (characteristicFunctionIconTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AdapterItemCharacteristicFunctionBinding((RelativeLayout) rootView,
          animationViewFunctionIcon, characteristicFunctionIconIv, characteristicFunctionIconTv);
    }
    // This is reached only through a break. id still holds the lookup that failed, and
    // getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
