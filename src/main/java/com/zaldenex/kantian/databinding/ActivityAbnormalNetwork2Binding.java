/*
 * Holds typed references to six views of the activity_abnormal_network2 layout and offers static
 * factories that produce the binding. Each inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload. That overload
 * calls into ViewDataBinding with this layout's resource id, and the concrete subclass hands the
 * views to the protected constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class ActivityAbnormalNetwork2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout abnormalNetworkConnection;

  @NonNull
  public final ImageView addCityImagePaper;

  @NonNull
  public final TextView cityNameNo;

  @NonNull
  public final Button clickRetry;

  @NonNull
  public final RelativeLayout favoriteAddressRotation;

  @NonNull
  public final ImageView userImage;

  /**
   * Only stores the views given by the subclass; the binding component, root and local field count
   * go straight to ViewDataBinding.
   */
  protected ActivityAbnormalNetwork2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout abnormalNetworkConnection, ImageView addCityImagePaper,
      TextView cityNameNo, Button clickRetry, RelativeLayout favoriteAddressRotation,
      ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalNetworkConnection = abnormalNetworkConnection;
    this.addCityImagePaper = addCityImagePaper;
    this.cityNameNo = cityNameNo;
    this.clickRetry = clickRetry;
    this.favoriteAddressRotation = favoriteAddressRotation;
    this.userImage = userImage;
  }

  @NonNull
  public static ActivityAbnormalNetwork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalNetwork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_abnormal_network2 and adds it to root when attachToRoot is true; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityAbnormalNetwork2Binding>inflateInternal(inflater, R.layout.activity_abnormal_network2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbnormalNetwork2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalNetwork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityAbnormalNetwork2Binding>inflateInternal(inflater, R.layout.activity_abnormal_network2, null, false, component);
  }

  public static ActivityAbnormalNetwork2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbnormalNetwork2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_abnormal_network2 and casts the result to this
    // type.
    return (ActivityAbnormalNetwork2Binding)bind(component, view, R.layout.activity_abnormal_network2);
  }
}
