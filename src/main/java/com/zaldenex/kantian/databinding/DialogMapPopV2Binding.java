/*
 * Binds the second map pop-up layout, whose ConstraintLayout root holds an image, a detail row, a
 * close area and four text views. The inflate overloads inflate dialog_map_pop_v2 and pass the
 * view to bind. bind takes the root itself as the dialog container and then resolves six children
 * in order, throwing on the first one that is missing. The container field and the root field
 * therefore refer to the same view object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogMapPopV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind uses the root as this container.
   */
  @NonNull
  public final ConstraintLayout clMapDialogView;

  @NonNull
  public final ImageView ivSuperMapPopDisa;

  @NonNull
  public final LinearLayout linDetail;

  @NonNull
  public final RelativeLayout relatBtnLayerClose;

  @NonNull
  public final TextView tvPopAdress;

  @NonNull
  public final TextView tvPopAdressV2;

  @NonNull
  public final TextView tvSuperMapPopDec;

  @NonNull
  public final TextView tvSuperMapPopDetail;

  /**
   * Reached only from bind, after all six child lookups have succeeded.
   */
  private DialogMapPopV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMapDialogView, @NonNull ImageView ivSuperMapPopDisa,
      @NonNull LinearLayout linDetail, @NonNull RelativeLayout relatBtnLayerClose,
      @NonNull TextView tvPopAdress, @NonNull TextView tvPopAdressV2,
      @NonNull TextView tvSuperMapPopDec, @NonNull TextView tvSuperMapPopDetail) {
    this.rootView = rootView;
    this.clMapDialogView = clMapDialogView;
    this.ivSuperMapPopDisa = ivSuperMapPopDisa;
    this.linDetail = linDetail;
    this.relatBtnLayerClose = relatBtnLayerClose;
    this.tvPopAdress = tvPopAdress;
    this.tvPopAdressV2 = tvPopAdressV2;
    this.tvSuperMapPopDec = tvSuperMapPopDec;
    this.tvSuperMapPopDetail = tvSuperMapPopDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapPopV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is built unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapPopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that layout params from parent still apply when the caller wants
    // the view left detached.
    View root = inflater.inflate(R.layout.dialog_map_pop_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapPopV2Binding bind(@NonNull View rootView) {
    int id;
    // The root cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException rather than the missing-ID error.
    missingId: {
      // The root view itself is the map dialog container.
      ConstraintLayout clMapDialogView = (ConstraintLayout) rootView;

      // findChildViewById only searches below the root, so a root ID could never be found this
      // way; that is why the container is taken from the root directly above.
      id = R.id.iv_super_map_pop_disa;
      ImageView ivSuperMapPopDisa = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperMapPopDisa == null) {
        break missingId;
      }

      id = R.id.lin_detail;
      LinearLayout linDetail = ViewBindings.findChildViewById(rootView, id);
      if (linDetail == null) {
        break missingId;
      }

      id = R.id.relat_btn_layer_close;
      RelativeLayout relatBtnLayerClose = ViewBindings.findChildViewById(rootView, id);
      if (relatBtnLayerClose == null) {
        break missingId;
      }

      id = R.id.tv_pop_adress;
      TextView tvPopAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAdress == null) {
        break missingId;
      }

      id = R.id.tv_pop_adress_v2;
      TextView tvPopAdressV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAdressV2 == null) {
        break missingId;
      }

      id = R.id.tv_super_map_pop_dec;
      TextView tvSuperMapPopDec = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperMapPopDec == null) {
        break missingId;
      }

      id = R.id.tv_super_map_pop_detail;
      TextView tvSuperMapPopDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperMapPopDetail == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held in clMapDialogView.
      return new DialogMapPopV2Binding((ConstraintLayout) rootView, clMapDialogView,
          ivSuperMapPopDisa, linDetail, relatBtnLayerClose, tvPopAdress, tvPopAdressV2,
          tvSuperMapPopDec, tvSuperMapPopDetail);
    }
    // The resource name of the stored ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
