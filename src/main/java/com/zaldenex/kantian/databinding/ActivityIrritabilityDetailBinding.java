/*
 * Declares the data-binding type for the activity_irritability_detail layout, a detail screen with
 * a day list, an hourly list, a source list, a location header and an included map layout. Each
 * view with an id is a public final field, filled once through the protected constructor, which
 * ActivityIrritabilityDetailBindingImpl calls with the views it finds. The included layout is
 * exposed as a nested IrritabilityMapBinding, not as a raw View. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_irritability_detail. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.AutoRollRecyclerView;
import com.zaldenex.kantian.view.MyNoPaddingTextView;

public abstract class ActivityIrritabilityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView dayIrritabilityMessage;

  @NonNull
  public final AutoDimensionImageView dayIrritabilityTopBg;

  @NonNull
  public final AutoDimensionImageView hourNotVipLayerIv;

  @NonNull
  public final ImageView hourOpenVip;

  @NonNull
  public final LinearLayout hourParentLl;

  @NonNull
  public final ImageView hourVipIcon;

  @NonNull
  public final RecyclerView indexDayRv;

  @NonNull
  public final ImageView indexDetailLocationIv;

  /**
   * The ConstraintLayout under the LinearLayout root; the Impl reads it from bindings slot 1,
   * which has no entry in its id table.
   */
  @NonNull
  public final ConstraintLayout indexDetailRoot;

  @NonNull
  public final TextView irritabilityCurrentLocationTv;

  @NonNull
  public final RecyclerView irritabilityHourRv;

  /**
   * A binding for the included layout, not a View. The Impl creates it with
   * IrritabilityMapBinding.bind when the included view was found, and passes null otherwise.
   */
  @NonNull
  public final IrritabilityMapBinding irritabilityInclude;

  @NonNull
  public final ImageView irritabilityShareIv;

  /**
   * A project view type, AutoRollRecyclerView, not a plain RecyclerView, so a matching cast in the
   * Impl depends on the layout using that class.
   */
  @NonNull
  public final AutoRollRecyclerView irritabilitySourceRv;

  @NonNull
  public final TextView irritabilitySourceTitle;

  @NonNull
  public final MyNoPaddingTextView irritabilityTitleTv;

  @NonNull
  public final LinearLayout locationParentLl;

  @NonNull
  public final LinearLayout messageParentLl;

  @NonNull
  public final RelativeLayout realtIrritabilityHour;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final LinearLayout sourceParentLl;

  @NonNull
  public final ImageView titleChangeAddress;

  @NonNull
  public final LinearLayout titleParentRl;

  /**
   * Parameters must arrive in exactly this order. Many share a type (eleven views are ImageView or
   * TextView, five are LinearLayout), so two swapped arguments would still compile and silently
   * bind the wrong views. _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityIrritabilityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView dayIrritabilityMessage,
      AutoDimensionImageView dayIrritabilityTopBg,
      AutoDimensionImageView hourNotVipLayerIv, ImageView hourOpenVip, LinearLayout hourParentLl,
      ImageView hourVipIcon, RecyclerView indexDayRv, ImageView indexDetailLocationIv,
      ConstraintLayout indexDetailRoot, TextView irritabilityCurrentLocationTv,
      RecyclerView irritabilityHourRv,
      IrritabilityMapBinding irritabilityInclude,
      ImageView irritabilityShareIv, AutoRollRecyclerView irritabilitySourceRv,
      TextView irritabilitySourceTitle, MyNoPaddingTextView irritabilityTitleTv,
      LinearLayout locationParentLl, LinearLayout messageParentLl,
      RelativeLayout realtIrritabilityHour, NestedScrollView scrollRoot,
      LinearLayout sourceParentLl, ImageView titleChangeAddress, LinearLayout titleParentRl) {
    // The base constructor must run first; it stores the component, the root view and the field
    // count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.dayIrritabilityMessage = dayIrritabilityMessage;
    this.dayIrritabilityTopBg = dayIrritabilityTopBg;
    this.hourNotVipLayerIv = hourNotVipLayerIv;
    this.hourOpenVip = hourOpenVip;
    this.hourParentLl = hourParentLl;
    this.hourVipIcon = hourVipIcon;
    this.indexDayRv = indexDayRv;
    this.indexDetailLocationIv = indexDetailLocationIv;
    this.indexDetailRoot = indexDetailRoot;
    this.irritabilityCurrentLocationTv = irritabilityCurrentLocationTv;
    this.irritabilityHourRv = irritabilityHourRv;
    this.irritabilityInclude = irritabilityInclude;
    this.irritabilityShareIv = irritabilityShareIv;
    this.irritabilitySourceRv = irritabilitySourceRv;
    this.irritabilitySourceTitle = irritabilitySourceTitle;
    this.irritabilityTitleTv = irritabilityTitleTv;
    this.locationParentLl = locationParentLl;
    this.messageParentLl = messageParentLl;
    this.realtIrritabilityHour = realtIrritabilityHour;
    this.scrollRoot = scrollRoot;
    this.sourceParentLl = sourceParentLl;
    this.titleChangeAddress = titleChangeAddress;
    this.titleParentRl = titleParentRl;
  }

  @NonNull
  public static ActivityIrritabilityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the same inflate path as the deprecated overload, with the process-wide default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrritabilityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // then binds the result to this type.
    return ViewDataBinding.<ActivityIrritabilityDetailBinding>inflateInternal(inflater, R.layout.activity_irritability_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrritabilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrritabilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent.
    return ViewDataBinding.<ActivityIrritabilityDetailBinding>inflateInternal(inflater, R.layout.activity_irritability_detail, null, false, component);
  }

  @NonNull
  public static ActivityIrritabilityDetailBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_irritability_detail, since the layout id is
    // used to pick the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrritabilityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding; the cast to this type holds only when view came
    // from this layout.
    return (ActivityIrritabilityDetailBinding)bind(component, view, R.layout.activity_irritability_detail);
  }
}
