/*
 * Holds the thirty-six child views of the dialog_bottom_super_computer_map layout, under a
 * RelativeLayout root, in final public fields, so a caller can wire them without its own lookups.
 * The inflate overloads build the tree from that layout and pass its root to bind. bind looks up
 * each child by id, stops and throws at the first absent one, and otherwise hands every view to
 * the private constructor. The binding only keeps references and sets no listener, adapter or
 * text.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * Implements ViewBinding so code that holds any binding can call getRoot without knowing this
 * concrete class.
 */
public final class DialogBottomSuperComputerMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout's root
   * element must be that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgCurrentState, imgEcmwfState and imgGfsState are the only ImageViews bind requires; their
   * lookups assign to ImageView, so a view of another class under those ids fails with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ImageView imgCurrentState;

  @NonNull
  public final ImageView imgEcmwfState;

  @NonNull
  public final ImageView imgGfsState;

  @NonNull
  public final LinearLayout linMode;

  @NonNull
  public final LinearLayout linTaifengCountry;

  /**
   * Four RecyclerViews follow; this class only stores them, so any adapter or layout manager must
   * be attached by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recycleNearlyUser;

  @NonNull
  public final RecyclerView recyclerMode;

  @NonNull
  public final RecyclerView recyleMapItem;

  @NonNull
  public final RecyclerView recyleMapType;

  @NonNull
  public final RelativeLayout relatClose;

  @NonNull
  public final RelativeLayout relatCurrent;

  @NonNull
  public final RelativeLayout relatCurrentClick;

  @NonNull
  public final RelativeLayout relatCurrentState;

  @NonNull
  public final RelativeLayout relatEcmwf;

  @NonNull
  public final RelativeLayout relatEcmwfClick;

  /**
   * Declared LinearLayout although every other relat field is a RelativeLayout; the view with id
   * relat_ecmwf_gfs must stay a LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relatEcmwfGfs;

  @NonNull
  public final RelativeLayout relatEcmwfState;

  @NonNull
  public final RelativeLayout relatGfsClick;

  @NonNull
  public final RelativeLayout relatGfsState;

  @NonNull
  public final RelativeLayout relatGsf;

  @NonNull
  public final RelativeLayout relatModeSelect;

  @NonNull
  public final RelativeLayout relatNearlyUser;

  /**
   * Looked up as R.id.textView4, the one id here not in lower-case underscore form, so the layout
   * must use exactly that spelling.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentDesc;

  @NonNull
  public final TextView tvCurrentUpdateTime;

  @NonNull
  public final TextView tvEcmwf;

  @NonNull
  public final TextView tvEcmwfDesc;

  @NonNull
  public final TextView tvEcmwfUpdateTime;

  @NonNull
  public final TextView tvGfs;

  @NonNull
  public final TextView tvGfsDesc;

  @NonNull
  public final TextView tvGfsUpdateTime;

  @NonNull
  public final TextView tvMapTitle;

  @NonNull
  public final TextView tvNearlyUsse;

  @NonNull
  public final TextView tvTfMoreMode;

  /**
   * Typed as plain View, so a widget of any class under view_click passes bind; only its absence
   * is reported.
   */
  @NonNull
  public final View viewClick;

  /**
   * Private, so every instance comes from bind after all lookups succeed, which leaves no field
   * null. Arguments are matched by position and many share a type, so adding or reordering a view
   * means changing the fields, these parameters and the call in bind together.
   */
  private DialogBottomSuperComputerMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCurrentState, @NonNull ImageView imgEcmwfState,
      @NonNull ImageView imgGfsState, @NonNull LinearLayout linMode,
      @NonNull LinearLayout linTaifengCountry, @NonNull RecyclerView recycleNearlyUser,
      @NonNull RecyclerView recyclerMode, @NonNull RecyclerView recyleMapItem,
      @NonNull RecyclerView recyleMapType, @NonNull RelativeLayout relatClose,
      @NonNull RelativeLayout relatCurrent, @NonNull RelativeLayout relatCurrentClick,
      @NonNull RelativeLayout relatCurrentState, @NonNull RelativeLayout relatEcmwf,
      @NonNull RelativeLayout relatEcmwfClick, @NonNull LinearLayout relatEcmwfGfs,
      @NonNull RelativeLayout relatEcmwfState, @NonNull RelativeLayout relatGfsClick,
      @NonNull RelativeLayout relatGfsState, @NonNull RelativeLayout relatGsf,
      @NonNull RelativeLayout relatModeSelect, @NonNull RelativeLayout relatNearlyUser,
      @NonNull TextView textView4, @NonNull TextView tvCurrent, @NonNull TextView tvCurrentDesc,
      @NonNull TextView tvCurrentUpdateTime, @NonNull TextView tvEcmwf,
      @NonNull TextView tvEcmwfDesc, @NonNull TextView tvEcmwfUpdateTime, @NonNull TextView tvGfs,
      @NonNull TextView tvGfsDesc, @NonNull TextView tvGfsUpdateTime, @NonNull TextView tvMapTitle,
      @NonNull TextView tvNearlyUsse, @NonNull TextView tvTfMoreMode, @NonNull View viewClick) {
    this.rootView = rootView;
    this.imgCurrentState = imgCurrentState;
    this.imgEcmwfState = imgEcmwfState;
    this.imgGfsState = imgGfsState;
    this.linMode = linMode;
    this.linTaifengCountry = linTaifengCountry;
    this.recycleNearlyUser = recycleNearlyUser;
    this.recyclerMode = recyclerMode;
    this.recyleMapItem = recyleMapItem;
    this.recyleMapType = recyleMapType;
    this.relatClose = relatClose;
    this.relatCurrent = relatCurrent;
    this.relatCurrentClick = relatCurrentClick;
    this.relatCurrentState = relatCurrentState;
    this.relatEcmwf = relatEcmwf;
    this.relatEcmwfClick = relatEcmwfClick;
    this.relatEcmwfGfs = relatEcmwfGfs;
    this.relatEcmwfState = relatEcmwfState;
    this.relatGfsClick = relatGfsClick;
    this.relatGfsState = relatGfsState;
    this.relatGsf = relatGsf;
    this.relatModeSelect = relatModeSelect;
    this.relatNearlyUser = relatNearlyUser;
    this.textView4 = textView4;
    this.tvCurrent = tvCurrent;
    this.tvCurrentDesc = tvCurrentDesc;
    this.tvCurrentUpdateTime = tvCurrentUpdateTime;
    this.tvEcmwf = tvEcmwf;
    this.tvEcmwfDesc = tvEcmwfDesc;
    this.tvEcmwfUpdateTime = tvEcmwfUpdateTime;
    this.tvGfs = tvGfs;
    this.tvGfsDesc = tvGfsDesc;
    this.tvGfsUpdateTime = tvGfsUpdateTime;
    this.tvMapTitle = tvMapTitle;
    this.tvNearlyUsse = tvNearlyUsse;
    this.tvTfMoreMode = tvTfMoreMode;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static DialogBottomSuperComputerMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSuperComputerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because the inflater is told not to attach;
    // addView below does the attaching, and with attachToParent true a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_bottom_super_computer_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each call inflates a new tree, so calling inflate twice yields two independent trees and two
    // bindings.
    return bind(root);
  }

  @NonNull
  public static DialogBottomSuperComputerMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the fields, so the id reported on failure is the earliest
    // missing one in that order, not necessarily the one a caller relies on.
    missingId: {
      id = R.id.img_current_state;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // returns the first match in child order, and returns null when rootView is not a ViewGroup;
      // a leaf view passed to bind therefore fails at this first check, reporting
      // img_current_state.
      ImageView imgCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentState == null) {
        break missingId;
      }

      id = R.id.img_ecmwf_state;
      ImageView imgEcmwfState = ViewBindings.findChildViewById(rootView, id);
      if (imgEcmwfState == null) {
        break missingId;
      }

      id = R.id.img_gfs_state;
      ImageView imgGfsState = ViewBindings.findChildViewById(rootView, id);
      if (imgGfsState == null) {
        break missingId;
      }

      id = R.id.lin_mode;
      LinearLayout linMode = ViewBindings.findChildViewById(rootView, id);
      if (linMode == null) {
        break missingId;
      }

      id = R.id.lin_taifeng_country;
      LinearLayout linTaifengCountry = ViewBindings.findChildViewById(rootView, id);
      if (linTaifengCountry == null) {
        break missingId;
      }

      id = R.id.recycle_nearly_user;
      RecyclerView recycleNearlyUser = ViewBindings.findChildViewById(rootView, id);
      if (recycleNearlyUser == null) {
        break missingId;
      }

      id = R.id.recycler_mode;
      RecyclerView recyclerMode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMode == null) {
        break missingId;
      }

      id = R.id.recyle_map_item;
      RecyclerView recyleMapItem = ViewBindings.findChildViewById(rootView, id);
      if (recyleMapItem == null) {
        break missingId;
      }

      id = R.id.recyle_map_type;
      RecyclerView recyleMapType = ViewBindings.findChildViewById(rootView, id);
      if (recyleMapType == null) {
        break missingId;
      }

      id = R.id.relat_close;
      RelativeLayout relatClose = ViewBindings.findChildViewById(rootView, id);
      if (relatClose == null) {
        break missingId;
      }

      id = R.id.relat_current;
      RelativeLayout relatCurrent = ViewBindings.findChildViewById(rootView, id);
      if (relatCurrent == null) {
        break missingId;
      }

      id = R.id.relat_current_click;
      RelativeLayout relatCurrentClick = ViewBindings.findChildViewById(rootView, id);
      if (relatCurrentClick == null) {
        break missingId;
      }

      id = R.id.relat_current_state;
      RelativeLayout relatCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (relatCurrentState == null) {
        break missingId;
      }

      id = R.id.relat_ecmwf;
      RelativeLayout relatEcmwf = ViewBindings.findChildViewById(rootView, id);
      if (relatEcmwf == null) {
        break missingId;
      }

      id = R.id.relat_ecmwf_click;
      RelativeLayout relatEcmwfClick = ViewBindings.findChildViewById(rootView, id);
      if (relatEcmwfClick == null) {
        break missingId;
      }

      id = R.id.relat_ecmwf_gfs;
      LinearLayout relatEcmwfGfs = ViewBindings.findChildViewById(rootView, id);
      if (relatEcmwfGfs == null) {
        break missingId;
      }

      id = R.id.relat_ecmwf_state;
      RelativeLayout relatEcmwfState = ViewBindings.findChildViewById(rootView, id);
      if (relatEcmwfState == null) {
        break missingId;
      }

      id = R.id.relat_gfs_click;
      RelativeLayout relatGfsClick = ViewBindings.findChildViewById(rootView, id);
      if (relatGfsClick == null) {
        break missingId;
      }

      id = R.id.relat_gfs_state;
      RelativeLayout relatGfsState = ViewBindings.findChildViewById(rootView, id);
      if (relatGfsState == null) {
        break missingId;
      }

      id = R.id.relat_gsf;
      RelativeLayout relatGsf = ViewBindings.findChildViewById(rootView, id);
      if (relatGsf == null) {
        break missingId;
      }

      id = R.id.relat_mode_select;
      RelativeLayout relatModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (relatModeSelect == null) {
        break missingId;
      }

      id = R.id.relat_nearly_user;
      RelativeLayout relatNearlyUser = ViewBindings.findChildViewById(rootView, id);
      if (relatNearlyUser == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_desc;
      TextView tvCurrentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDesc == null) {
        break missingId;
      }

      id = R.id.tv_current_update_time;
      TextView tvCurrentUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_ecmwf;
      TextView tvEcmwf = ViewBindings.findChildViewById(rootView, id);
      if (tvEcmwf == null) {
        break missingId;
      }

      id = R.id.tv_ecmwf_desc;
      TextView tvEcmwfDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEcmwfDesc == null) {
        break missingId;
      }

      id = R.id.tv_ecmwf_update_time;
      TextView tvEcmwfUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEcmwfUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_gfs;
      TextView tvGfs = ViewBindings.findChildViewById(rootView, id);
      if (tvGfs == null) {
        break missingId;
      }

      id = R.id.tv_gfs_desc;
      TextView tvGfsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGfsDesc == null) {
        break missingId;
      }

      id = R.id.tv_gfs_update_time;
      TextView tvGfsUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGfsUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_map_title;
      TextView tvMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTitle == null) {
        break missingId;
      }

      id = R.id.tv_nearly_usse;
      TextView tvNearlyUsse = ViewBindings.findChildViewById(rootView, id);
      if (tvNearlyUsse == null) {
        break missingId;
      }

      id = R.id.tv_tf_more_mode;
      TextView tvTfMoreMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTfMoreMode == null) {
        break missingId;
      }

      // The last check; getting past it means all thirty-six children were found with the required
      // types.
      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new DialogBottomSuperComputerMapBinding((RelativeLayout) rootView, imgCurrentState,
          imgEcmwfState, imgGfsState, linMode, linTaifengCountry, recycleNearlyUser, recyclerMode,
          recyleMapItem, recyleMapType, relatClose, relatCurrent, relatCurrentClick,
          relatCurrentState, relatEcmwf, relatEcmwfClick, relatEcmwfGfs, relatEcmwfState,
          relatGfsClick, relatGfsState, relatGsf, relatModeSelect, relatNearlyUser, textView4,
          tvCurrent, tvCurrentDesc, tvCurrentUpdateTime, tvEcmwf, tvEcmwfDesc, tvEcmwfUpdateTime,
          tvGfs, tvGfsDesc, tvGfsUpdateTime, tvMapTitle, tvNearlyUsse, tvTfMoreMode, viewClick);
    }
    // Example: if the layout lacks tv_gfs_desc, every earlier lookup succeeds, the block breaks
    // with id equal to R.id.tv_gfs_desc, and the message ends with a name of the form
    // package:id/tv_gfs_desc; tv_gfs_update_time and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates out of bind, and out of inflate when
    // called through it, to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
