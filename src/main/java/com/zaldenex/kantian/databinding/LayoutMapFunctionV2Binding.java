/*
 * Binds the views of layout_map_function_v2 into typed final fields, so callers can use them
 * without their own id lookups. Each inflate overload inflates that layout and hands the root to
 * bind. bind resolves every required child by id in a fixed order and throws on the first one that
 * is absent, naming it by resource name. The root must be a RelativeLayout; it is kept as
 * rootView, returned by getRoot and also exposed as relatAll. The two ViewStub fields hold the
 * stubs themselves, not the content they inflate to.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.zaldenex.kantian.view.BlueSkyTimeAxis;

/**
 * The constructor is private, so instances come only through bind, and every field is final, so a
 * binding keeps exactly the views found when it was built.
 */
public final class LayoutMapFunctionV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores this same object in relatAll as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClearBefore;

  @NonNull
  public final ImageView imgLayer1;

  @NonNull
  public final ImageView imgLayer2;

  @NonNull
  public final ImageView imgSuperMapOut;

  @NonNull
  public final LinearLayout linCurrentLocation;

  @NonNull
  public final LinearLayout linIconClear;

  @NonNull
  public final LinearLayout linLayer1;

  @NonNull
  public final LinearLayout linLayer2;

  @NonNull
  public final LinearLayout linRecycle;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout relatAll;

  @NonNull
  public final LinearLayout relatClearBefore;

  @NonNull
  public final LinearLayout relatFunctionalComponents;

  @NonNull
  public final LinearLayout relatSelectType;

  @NonNull
  public final RelativeLayout relatTimeAxix;

  @NonNull
  public final BlueSkyTimeAxis timeAxixBlueSky;

  @NonNull
  public final TextView tvBlueSky;

  @NonNull
  public final TextView tvFlameCloud;

  /**
   * Both stub fields keep the ViewStub objects; once a stub is inflated the platform removes it
   * from the tree, so these fields do not point at the content it produced.
   */
  @NonNull
  public final ViewStub viewstub1;

  @NonNull
  public final ViewStub viewstub2;

  /**
   * Stores the references without checking them; bind is the only caller and has already confirmed
   * that each one is non-null.
   */
  private LayoutMapFunctionV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClearBefore, @NonNull ImageView imgLayer1,
      @NonNull ImageView imgLayer2, @NonNull ImageView imgSuperMapOut,
      @NonNull LinearLayout linCurrentLocation, @NonNull LinearLayout linIconClear,
      @NonNull LinearLayout linLayer1, @NonNull LinearLayout linLayer2,
      @NonNull LinearLayout linRecycle, @NonNull LinearLayout linShare,
      @NonNull RecyclerView recycle, @NonNull RelativeLayout relatAll,
      @NonNull LinearLayout relatClearBefore, @NonNull LinearLayout relatFunctionalComponents,
      @NonNull LinearLayout relatSelectType, @NonNull RelativeLayout relatTimeAxix,
      @NonNull BlueSkyTimeAxis timeAxixBlueSky, @NonNull TextView tvBlueSky,
      @NonNull TextView tvFlameCloud, @NonNull ViewStub viewstub1, @NonNull ViewStub viewstub2) {
    this.rootView = rootView;
    this.imgClearBefore = imgClearBefore;
    this.imgLayer1 = imgLayer1;
    this.imgLayer2 = imgLayer2;
    this.imgSuperMapOut = imgSuperMapOut;
    this.linCurrentLocation = linCurrentLocation;
    this.linIconClear = linIconClear;
    this.linLayer1 = linLayer1;
    this.linLayer2 = linLayer2;
    this.linRecycle = linRecycle;
    this.linShare = linShare;
    this.recycle = recycle;
    this.relatAll = relatAll;
    this.relatClearBefore = relatClearBefore;
    this.relatFunctionalComponents = relatFunctionalComponents;
    this.relatSelectType = relatSelectType;
    this.relatTimeAxix = relatTimeAxix;
    this.timeAxixBlueSky = timeAxixBlueSky;
    this.tvBlueSky = tvBlueSky;
    this.tvFlameCloud = tvFlameCloud;
    this.viewstub1 = viewstub1;
    this.viewstub2 = viewstub2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapFunctionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapFunctionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attachToRoot
    // stays false so that attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_map_function_v2, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required id is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static LayoutMapFunctionV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labeled block leaves id set to the child that was not found; only a
    // complete pass reaches the return and so skips the throw below.
    missingId: {
      id = R.id.img_clear_before;
      // findChildViewById searches the descendants of rootView by id. Its generic result is cast
      // to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView imgClearBefore = ViewBindings.findChildViewById(rootView, id);
      if (imgClearBefore == null) {
        break missingId;
      }

      id = R.id.img_layer_1;
      ImageView imgLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer1 == null) {
        break missingId;
      }

      id = R.id.img_layer_2;
      ImageView imgLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer2 == null) {
        break missingId;
      }

      id = R.id.img_super_map_out;
      ImageView imgSuperMapOut = ViewBindings.findChildViewById(rootView, id);
      if (imgSuperMapOut == null) {
        break missingId;
      }

      id = R.id.lin_current_location;
      LinearLayout linCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentLocation == null) {
        break missingId;
      }

      id = R.id.lin_icon_clear;
      LinearLayout linIconClear = ViewBindings.findChildViewById(rootView, id);
      if (linIconClear == null) {
        break missingId;
      }

      id = R.id.lin_layer_1;
      LinearLayout linLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (linLayer1 == null) {
        break missingId;
      }

      id = R.id.lin_layer_2;
      LinearLayout linLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (linLayer2 == null) {
        break missingId;
      }

      id = R.id.linRecycle;
      LinearLayout linRecycle = ViewBindings.findChildViewById(rootView, id);
      if (linRecycle == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The root needs no lookup. This cast runs before the remaining children are checked, so a
      // root that is not a RelativeLayout fails here with ClassCastException, even if tv_blue_sky,
      // say, is also absent.
      RelativeLayout relatAll = (RelativeLayout) rootView;

      id = R.id.relat_clear_before;
      LinearLayout relatClearBefore = ViewBindings.findChildViewById(rootView, id);
      if (relatClearBefore == null) {
        break missingId;
      }

      id = R.id.relat_functional_components;
      LinearLayout relatFunctionalComponents = ViewBindings.findChildViewById(rootView, id);
      if (relatFunctionalComponents == null) {
        break missingId;
      }

      id = R.id.relat_select_type;
      LinearLayout relatSelectType = ViewBindings.findChildViewById(rootView, id);
      if (relatSelectType == null) {
        break missingId;
      }

      id = R.id.relat_time_axix;
      RelativeLayout relatTimeAxix = ViewBindings.findChildViewById(rootView, id);
      if (relatTimeAxix == null) {
        break missingId;
      }

      id = R.id.timeAxixBlueSky;
      BlueSkyTimeAxis timeAxixBlueSky = ViewBindings.findChildViewById(rootView, id);
      if (timeAxixBlueSky == null) {
        break missingId;
      }

      id = R.id.tv_blue_sky;
      TextView tvBlueSky = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueSky == null) {
        break missingId;
      }

      id = R.id.tv_flame_cloud;
      TextView tvFlameCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvFlameCloud == null) {
        break missingId;
      }

      // Both stubs must still be in the tree, so bind has to run before either stub is inflated.
      id = R.id.viewstub1;
      ViewStub viewstub1 = ViewBindings.findChildViewById(rootView, id);
      if (viewstub1 == null) {
        break missingId;
      }

      id = R.id.viewstub2;
      ViewStub viewstub2 = ViewBindings.findChildViewById(rootView, id);
      if (viewstub2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root is cast again for rootView, so
      // rootView and relatAll are the same object.
      return new LayoutMapFunctionV2Binding((RelativeLayout) rootView, imgClearBefore, imgLayer1,
          imgLayer2, imgSuperMapOut, linCurrentLocation, linIconClear, linLayer1, linLayer2,
          linRecycle, linShare, recycle, relatAll, relatClearBefore, relatFunctionalComponents,
          relatSelectType, relatTimeAxix, timeAxixBlueSky, tvBlueSky, tvFlameCloud, viewstub1,
          viewstub2);
    }
    // getResourceName returns the full resource name, so with lin_layer_2 absent the message ends
    // in package:id/lin_layer_2, where package is the package that owns the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
