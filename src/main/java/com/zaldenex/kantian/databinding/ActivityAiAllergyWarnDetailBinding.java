/*
 * Abstract data binding for the activity_ai_allergy_warn_detail layout, holding seven views, among
 * them a RecyclerView, a FrameLayout container and a title ConstraintLayout. Every static inflate
 * or bind overload resolves to ViewDataBinding.inflateInternal or bind with this layout id.
 * Overloads that receive no component fill in DataBindingUtil's default one.
 * ActivityAiAllergyWarnDetailBindingImpl builds the instance and supplies the views to the
 * protected constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public abstract class ActivityAiAllergyWarnDetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoDimensionImageView bgBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAddress;

  /**
   * The views arrive already looked up. This constructor only stores them after the base class has
   * taken the root and the local field count.
   */
  protected ActivityAiAllergyWarnDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoDimensionImageView bgBottom, ConstraintLayout constraintLayoutTitle,
      FrameLayout fragmentContainer, ImageView imgBack, ImageView imgLocation,
      RecyclerView recycler, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.fragmentContainer = fragmentContainer;
    this.imgBack = imgBack;
    this.imgLocation = imgLocation;
    this.recycler = recycler;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ActivityAiAllergyWarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the four-argument overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAllergyWarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAiAllergyWarnDetailBinding>inflateInternal(inflater, R.layout.activity_ai_allergy_warn_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiAllergyWarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAllergyWarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root is inflated standalone.
    return ViewDataBinding.<ActivityAiAllergyWarnDetailBinding>inflateInternal(inflater, R.layout.activity_ai_allergy_warn_detail, null, false, component);
  }

  public static ActivityAiAllergyWarnDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiAllergyWarnDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view tree by layout id and narrows it to this type.
    return (ActivityAiAllergyWarnDetailBinding)bind(component, view, R.layout.activity_ai_allergy_warn_detail);
  }
}
