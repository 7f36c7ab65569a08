/*
 * Declares the typed view fields for the top content layout on top of the data binding base class,
 * and a concrete subclass supplies the views from a mapped array to the protected constructor.
 * Every inflate and bind variant ends in ViewDataBinding's inflateInternal or bind with the
 * layout_ai_top_content resource. The non-deprecated variants fill in DataBindingUtil's default
 * component. Because the class is abstract, the returned object comes from the data binding
 * machinery rather than from a constructor call here.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class LayoutAiTopContentBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ImageView imgAiWarn;

  @NonNull
  public final ImageView imgChangeHot;

  @NonNull
  public final ImageView imgGirl0;

  @NonNull
  public final ImageView imgGirl1;

  @NonNull
  public final AutoDimensionImageView imgTop;

  @NonNull
  public final FrameLayout linAllergyWarn;

  @NonNull
  public final LinearLayout linChangeHot;

  @NonNull
  public final LinearLayout linMid;

  @NonNull
  public final LinearLayout linTopHead;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RelativeLayout relatTopHead;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final TextView tvAiDesc;

  @NonNull
  public final TextView tvNoWarn;

  /**
   * The first three arguments go to the base class: the binding component, the layout root, and
   * the number of observable local fields it must track, which the subclass shown passes as zero.
   * The views are assigned once and exposed as final fields.
   */
  protected LayoutAiTopContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CircleIndicator circleIndicator, ImageView imgAiWarn, ImageView imgChangeHot,
      ImageView imgGirl0, ImageView imgGirl1, AutoDimensionImageView imgTop,
      FrameLayout linAllergyWarn, LinearLayout linChangeHot, LinearLayout linMid,
      LinearLayout linTopHead, RecyclerView recyclerHot, RelativeLayout relatTopHead,
      ConstraintLayout topContent, TextView tvAiDesc, TextView tvNoWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.circleIndicator = circleIndicator;
    this.imgAiWarn = imgAiWarn;
    this.imgChangeHot = imgChangeHot;
    this.imgGirl0 = imgGirl0;
    this.imgGirl1 = imgGirl1;
    this.imgTop = imgTop;
    this.linAllergyWarn = linAllergyWarn;
    this.linChangeHot = linChangeHot;
    this.linMid = linMid;
    this.linTopHead = linTopHead;
    this.recyclerHot = recyclerHot;
    this.relatTopHead = relatTopHead;
    this.topContent = topContent;
    this.tvAiDesc = tvAiDesc;
    this.tvNoWarn = tvNoWarn;
  }

  @NonNull
  public static LayoutAiTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default component, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object as parameter is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * 
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static LayoutAiTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for it,
    // treating root and attachToRoot as LayoutInflater does.
    return ViewDataBinding.<LayoutAiTopContentBinding>inflateInternal(inflater, R.layout.layout_ai_top_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the overload below passes a null parent and false, so the root has no
    // container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object as parameter is deprecated.
   * Use {@link #inflate(LayoutInflater)}.
   * 
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static LayoutAiTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAiTopContentBinding>inflateInternal(inflater, R.layout.layout_ai_top_content, null, false, component);
  }

  public static LayoutAiTopContentBinding bind(@NonNull View view) {
    // Uses the same default-component rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object as parameter is deprecated.
   * Use {@link #bind(View)}.
   * 
   * @deprecated
   */
  @Deprecated
  public static LayoutAiTopContentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps an existing view to its binding for the given layout id; the
    // result is cast because that method's return type is the base class.
    return (LayoutAiTopContentBinding)bind(component, view, R.layout.layout_ai_top_content);
  }
}
