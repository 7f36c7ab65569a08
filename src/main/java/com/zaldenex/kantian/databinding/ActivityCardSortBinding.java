/*
 * Abstract data-binding holder for the activity_card_sort layout that exposes its seven named
 * views as final fields. The static inflate and bind methods delegate to ViewDataBinding, which
 * builds the concrete binding registered for that layout id. The deprecated overloads take an
 * explicit binding component, and the others pass DataBindingUtil's default component. A subclass
 * fills the fields through the protected constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.ListenerScrollView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityCardSortBinding extends ViewDataBinding {
  @NonNull
  public final Space center;

  @NonNull
  public final ImageView ivDelete0;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvCard2;

  @NonNull
  public final ListenerScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvName0;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the binding
   * tracks.
   */
  protected ActivityCardSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space center, ImageView ivDelete0, RecyclerView rvCard, RecyclerView rvCard2,
      ListenerScrollView scrollView, TitleLayout titleLayout, TextView tvName0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.ivDelete0 = ivDelete0;
    this.rvCard = rvCard;
    this.rvCard2 = rvCard2;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvName0 = tvName0;
  }

  @NonNull
  public static ActivityCardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_card_sort into root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityCardSortBinding>inflateInternal(inflater, R.layout.activity_card_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached.
    return ViewDataBinding.<ActivityCardSortBinding>inflateInternal(inflater, R.layout.activity_card_sort, null, false, component);
  }

  public static ActivityCardSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for R.layout.activity_card_sort is an
    // ActivityCardSortBinding; view must be the root of that layout.
    return (ActivityCardSortBinding)bind(component, view, R.layout.activity_card_sort);
  }
}
