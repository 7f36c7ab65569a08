/*
 * Binds the dialog_taifei_mode layout, whose root is a LinearLayout holding the ImageView
 * iconClose and six TextViews. The inflate overloads build the tree and hand it to bind. bind
 * looks up each id in turn and stops at the first that returns null, throwing a
 * NullPointerException with that id's resource name. Only when all seven views are found does it
 * construct the binding. Callers then use the public final fields to set text or listeners.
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
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * views found during its bind call.
 */
public final class DialogTaifeiModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView tvChina;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvHongkang;

  @NonNull
  public final TextView tvJapan;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvUsa;

  /**
   * Six TextView parameters sit side by side. bind must pass them in exactly this order, or fields
   * would point at the wrong views.
   */
  private DialogTaifeiModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconClose,
      @NonNull TextView tvChina, @NonNull TextView tvDialogTitle, @NonNull TextView tvHongkang,
      @NonNull TextView tvJapan, @NonNull TextView tvOpenVip, @NonNull TextView tvUsa) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.tvChina = tvChina;
    this.tvDialogTitle = tvDialogTitle;
    this.tvHongkang = tvHongkang;
    this.tvJapan = tvJapan;
    this.tvOpenVip = tvOpenVip;
    this.tvUsa = tvUsa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaifeiModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaifeiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only reads layout params from the parent.
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_taifei_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaifeiModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.tv_china;
      TextView tvChina = ViewBindings.findChildViewById(rootView, id);
      if (tvChina == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The id is used as written, R.id.tv_hongkang, and must match the layout's id exactly, or
      // bind throws here.
      id = R.id.tv_hongkang;
      TextView tvHongkang = ViewBindings.findChildViewById(rootView, id);
      if (tvHongkang == null) {
        break missingId;
      }

      id = R.id.tv_japan;
      TextView tvJapan = ViewBindings.findChildViewById(rootView, id);
      if (tvJapan == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_usa;
      TextView tvUsa = ViewBindings.findChildViewById(rootView, id);
      if (tvUsa == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new DialogTaifeiModeBinding((LinearLayout) rootView, iconClose, tvChina,
          tvDialogTitle, tvHongkang, tvJapan, tvOpenVip, tvUsa);
    }
    // Example: if only tv_open_vip is absent, the first five lookups succeed, id stays
    // R.id.tv_open_vip, and tv_usa is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
