/*
 * Binds the item_ai_hot_layout layout, a RelativeLayout root with two ImageViews and one TextView.
 * inflate produces the root, bind looks up the three children by ID, and a missing child ends the
 * call with a NullPointerException that names its ID.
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

import com.zaldenex.kantian.R;

public final class ItemAiHotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgTitle1;

  @NonNull
  public final TextView tvHotDesc;

  private ItemAiHotLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGo,
      @NonNull ImageView imgTitle1, @NonNull TextView tvHotDesc) {
    this.rootView = rootView;
    this.imgGo = imgGo;
    this.imgTitle1 = imgTitle1;
    this.tvHotDesc = tvHotDesc;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens afterwards, and only if asked, so bind always sees
    // the layout root.
    View root = inflater.inflate(R.layout.item_ai_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiHotLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order img_go, img_title_1, tv_hot_desc; the first one missing is the only
      // one reported.
      id = R.id.img_go;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.img_title_1;
      ImageView imgTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_hot_desc;
      TextView tvHotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDesc == null) {
        break missingId;
      }

      // Runs only after all three views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemAiHotLayoutBinding((RelativeLayout) rootView, imgGo, imgTitle1, tvHotDesc);
    }
    // Turns the failing numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
