/*
 * Holds typed, final references to the twenty views of the activity_search_location layout, llRoot
 * among them as the root. It also provides static ways to inflate that layout or to wrap a view
 * tree already inflated from it. The inflate and bind overloads without a component argument
 * forward to deprecated siblings with DataBindingUtil's default component. Those siblings hand the
 * layout id to ViewDataBinding, which builds ActivitySearchLocationBindingImpl. That subclass
 * finds the views and passes them to the protected constructor, so every field is set before a
 * binding reaches the caller.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.LabelLayout;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * Abstract so that view lookup stays in the concrete subclass, while screens depend only on this
 * type and its fields.
 */
public abstract class ActivitySearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHotspot;

  @NonNull
  public final ConstraintLayout clLabelLayout;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelRecord;

  @NonNull
  public final ImageView ivDisasterWarn;

  @NonNull
  public final LabelLayout labelLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The layout's root, typed as ConstraintLayout, which the subclass takes from slot 0 of its
   * binding array.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView rvHotspot;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvEmptyRecord;

  @NonNull
  public final TextView tvHotspot;

  @NonNull
  public final TextView tvSearchRecord;

  @NonNull
  public final TextView tvTrackLocation;

  /**
   * Only assigns views already located by a subclass; the first three parameters go unchanged to
   * ViewDataBinding, and the views must arrive in exactly this order because several share a type.
   */
  protected ActivitySearchLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHotspot, ConstraintLayout clLabelLayout,
      ConstraintLayout clTabLayout, ConstraintLayout clTitleLayout, EditText etKeyword,
      ImageView ivClear, ImageView ivDelRecord, ImageView ivDisasterWarn,
      LabelLayout labelLayout, View line1, View line2, View line3, ConstraintLayout llRoot,
      RecyclerView rvHotspot, RecyclerView rvSearchList, TitleLayout titleLayout,
      TextView tvEmptyRecord, TextView tvHotspot, TextView tvSearchRecord,
      TextView tvTrackLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHotspot = clHotspot;
    this.clLabelLayout = clLabelLayout;
    this.clTabLayout = clTabLayout;
    this.clTitleLayout = clTitleLayout;
    this.etKeyword = etKeyword;
    this.ivClear = ivClear;
    this.ivDelRecord = ivDelRecord;
    this.ivDisasterWarn = ivDisasterWarn;
    this.labelLayout = labelLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llRoot = llRoot;
    this.rvHotspot = rvHotspot;
    this.rvSearchList = rvSearchList;
    this.titleLayout = titleLayout;
    this.tvEmptyRecord = tvEmptyRecord;
    this.tvHotspot = tvHotspot;
    this.tvSearchRecord = tvSearchRecord;
    this.tvTrackLocation = tvTrackLocation;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters, and the inflated view
   * is returned without a parent.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what makes the library produce this binding type rather than
    // another one.
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller has to add it, for
    // example as an activity's content view.
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, null, false, component);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast relies on the view having been
    // inflated from activity_search_location.
    return (ActivitySearchLocationBinding)bind(component, view, R.layout.activity_search_location);
  }
}
