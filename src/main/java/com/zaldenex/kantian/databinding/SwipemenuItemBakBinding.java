/*
 * Declares the typed view fields of the swipemenu_item_bak layout as an abstract ViewDataBinding,
 * so every instance is a concrete subclass obtained through these static methods. The inflate
 * overloads hand the layout id to ViewDataBinding.inflateInternal, and bind hands an existing view
 * to the inherited bind helper. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class SwipemenuItemBakBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertIconIamge;

  @NonNull
  public final TextView cityAdds;

  @NonNull
  public final ImageView footprintImage;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlEditMode;

  @NonNull
  public final RelativeLayout rlNormalMode;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvPushTag;

  @NonNull
  public final TextView tvSetAlert;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherTemp;

  /**
   * Protected, so only subclasses and classes in this package can call it. The view arguments are
   * stored as given, while _bindingComponent, _root and _localFieldCount go unchanged to the
   * ViewDataBinding constructor.
   */
  protected SwipemenuItemBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertIconIamge, TextView cityAdds, ImageView footprintImage, ImageView ivMenu,
      RelativeLayout rlContainer, RelativeLayout rlEditMode, RelativeLayout rlNormalMode,
      TextView tvAddress2, ImageView tvDelete, TextView tvPushTag, TextView tvSetAlert,
      ImageView weatherImage, TextView weatherTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIconIamge = alertIconIamge;
    this.cityAdds = cityAdds;
    this.footprintImage = footprintImage;
    this.ivMenu = ivMenu;
    this.rlContainer = rlContainer;
    this.rlEditMode = rlEditMode;
    this.rlNormalMode = rlNormalMode;
    this.tvAddress2 = tvAddress2;
    this.tvDelete = tvDelete;
    this.tvPushTag = tvPushTag;
    this.tvSetAlert = tvSetAlert;
    this.weatherImage = weatherImage;
    this.weatherTemp = weatherTemp;
  }

  /**
   * Attaching is delegated: attachToRoot is passed through to inflateInternal rather than handled
   * by an addView call in this class.
   */
  @NonNull
  public static SwipemenuItemBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipemenuItemBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwipemenuItemBakBinding>inflateInternal(inflater, R.layout.swipemenu_item_bak, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and no attaching, using the default binding
   * component.
   */
  @NonNull
  public static SwipemenuItemBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipemenuItemBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwipemenuItemBakBinding>inflateInternal(inflater, R.layout.swipemenu_item_bak, null, false, component);
  }

  public static SwipemenuItemBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipemenuItemBakBinding bind(@NonNull View view, @Nullable Object component) {
    // The component, the view and the layout id go to the inherited static bind helper, and its
    // result is cast to this class.
    return (SwipemenuItemBakBinding)bind(component, view, R.layout.swipemenu_item_bak);
  }
}
