/*
 * Declares the data-binding holder for layout activity_city_manager: sixteen view references plus
 * layoutDrawer, a nested binding for an included layout. The class is abstract, and its
 * constructor only stores references; ActivityCityManagerBindingImpl in this package supplies the
 * dirty-flag and rebind behaviour. Every static inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_city_manager. When the caller
 * gives no component, DataBindingUtil's default component is used.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class ActivityCityManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNowLocation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameAd;

  /**
   * A binding object, not a View: the included layout's views are reached through its own fields.
   */
  @NonNull
  public final LayoutAiDrawerBinding layoutDrawer;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llButtonFinish;

  @NonNull
  public final LinearLayout llButtonNormal;

  @NonNull
  public final ImageView positioningIconIamge;

  @NonNull
  public final LinearLayout rightDrawer;

  @NonNull
  public final SwipeMenuRecyclerView rvCollect;

  @NonNull
  public final SwipeMenuRecyclerView rvLocation;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMore;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the Impl subclass
   * passes 0. Arguments are positional, so this order must match the Impl call that feeds them
   * from its bindings array.
   */
  protected ActivityCityManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNowLocation, DrawerLayout drawerLayout, FrameLayout frameAd,
      LayoutAiDrawerBinding layoutDrawer, LinearLayout llBody, LinearLayout llButton,
      LinearLayout llButtonFinish, LinearLayout llButtonNormal, ImageView positioningIconIamge,
      LinearLayout rightDrawer, SwipeMenuRecyclerView rvCollect, SwipeMenuRecyclerView rvLocation,
      TitleLayout titleLayout, TextView tvAdd, TextView tvEdit, TextView tvFinish,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNowLocation = addNowLocation;
    this.drawerLayout = drawerLayout;
    this.frameAd = frameAd;
    this.layoutDrawer = layoutDrawer;
    this.llBody = llBody;
    this.llButton = llButton;
    this.llButtonFinish = llButtonFinish;
    this.llButtonNormal = llButtonNormal;
    this.positioningIconIamge = positioningIconIamge;
    this.rightDrawer = rightDrawer;
    this.rvCollect = rvCollect;
    this.rvLocation = rvLocation;
    this.titleLayout = titleLayout;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so the deprecated four-argument form below does the work.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; attachToParent is passed
    // straight through rather than handled with a manual addView.
    return ViewDataBinding.<ActivityCityManagerBinding>inflateInternal(inflater, R.layout.activity_city_manager, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Two hops: this delegates to the component overload, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityManagerBinding>inflateInternal(inflater, R.layout.activity_city_manager, null, false, component);
  }

  public static ActivityCityManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view; the cast
    // narrows its ViewDataBinding result.
    return (ActivityCityManagerBinding)bind(component, view, R.layout.activity_city_manager);
  }
}
