/*
 * Holds typed references to the views of the activity_search_forcast_detail layout and provides
 * static ways to inflate that layout or to wrap one already inflated. Each inflate or bind
 * overload without a component argument forwards to its deprecated sibling with DataBindingUtil's
 * default component. Those siblings pass the layout id to ViewDataBinding, which builds the
 * concrete binding. The view fields are final and set once in the constructor, so callers can read
 * them as soon as a binding is returned.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * Abstract so that ActivitySearchForcastDetailBindingImpl can locate the views, while callers only
 * ever see this type.
 */
public abstract class ActivitySearchForcastDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Only stores views that a subclass has already found; _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ActivitySearchForcastDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleLayout, EditText etKeyword, ImageView ivClear,
      View line1, LinearLayout llRoot, RecyclerView rvSearchList, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.etKeyword = etKeyword;
    this.ivClear = ivClear;
    this.line1 = line1;
    this.llRoot = llRoot;
    this.rvSearchList = rvSearchList;
    this.titleLayout = titleLayout;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters to the inflated view
   * and does not receive it as a child.
   */
  @NonNull
  public static ActivitySearchForcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchForcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchForcastDetailBinding>inflateInternal(inflater, R.layout.activity_search_forcast_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchForcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchForcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root view detached, so the caller must add it to a
    // parent or window itself.
    return ViewDataBinding.<ActivitySearchForcastDetailBinding>inflateInternal(inflater, R.layout.activity_search_forcast_detail, null, false, component);
  }

  @NonNull
  public static ActivitySearchForcastDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchForcastDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this wraps a view tree that already exists; the layout id tells the library
    // which binding to build, and the cast assumes the view came from that layout.
    return (ActivitySearchForcastDetailBinding)bind(component, view, R.layout.activity_search_forcast_detail);
  }
}
