/*
 * Declares the data-binding holder for the activity_individuation layout: ten non-null view
 * references (five RelativeLayout rows, three SwitchMaterial toggles, a StatusNestedScrollView and
 * a TitleLayout) that a concrete subclass passes into the protected constructor. Callers get an
 * instance either by inflating the layout through one of the four static inflate overloads or by
 * wrapping an already inflated view with bind. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding to do the work.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.StatusNestedScrollView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityIndividuationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl24hourSetting;

  @NonNull
  public final RelativeLayout rlHomeSkin;

  @NonNull
  public final RelativeLayout rlLaunchAdDisable;

  @NonNull
  public final RelativeLayout rlVipAlert;

  @NonNull
  public final RelativeLayout rlVipTab;

  @NonNull
  public final StatusNestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial switchLaunchAdDisable;

  @NonNull
  public final SwitchMaterial switchVipAlert;

  @NonNull
  public final SwitchMaterial switchVipTab;

  @NonNull
  public final TitleLayout titleLayout;

  protected ActivityIndividuationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl24hourSetting, RelativeLayout rlHomeSkin, RelativeLayout rlLaunchAdDisable,
      RelativeLayout rlVipAlert, RelativeLayout rlVipTab, StatusNestedScrollView scrollView,
      SwitchMaterial switchLaunchAdDisable, SwitchMaterial switchVipAlert,
      SwitchMaterial switchVipTab, TitleLayout titleLayout) {
    // super receives the binding component, root view and count of observed local fields before
    // the view references are stored; the fields are final, so they stay fixed for the binding's
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.rl24hourSetting = rl24hourSetting;
    this.rlHomeSkin = rlHomeSkin;
    this.rlLaunchAdDisable = rlLaunchAdDisable;
    this.rlVipAlert = rlVipAlert;
    this.rlVipTab = rlVipTab;
    this.scrollView = scrollView;
    this.switchLaunchAdDisable = switchLaunchAdDisable;
    this.switchVipAlert = switchVipAlert;
    this.switchVipTab = switchVipTab;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot are passed through
    // unchanged to the layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndividuationBinding>inflateInternal(inflater, R.layout.activity_individuation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndividuationBinding>inflateInternal(inflater, R.layout.activity_individuation, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_individuation, using the default component.
   */
  public static ActivityIndividuationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndividuationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityIndividuationBinding)bind(component, view, R.layout.activity_individuation);
  }
}
