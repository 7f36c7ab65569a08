/*
 * Exposes the five views with ids in activity_widget_guide as public fields, including the
 * layout's top RelativeLayout under the name root. Instances come only from the static inflate and
 * bind methods. Each hands the layout id to ViewDataBinding, which builds the concrete subclass,
 * and that subclass runs the protected constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityWidgetGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  /**
   * The layout's top view, the same object the base class keeps as its root, typed here as a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views as given. The root parameter fills the RelativeLayout field and is separate
   * from _root, which goes to the base class.
   */
  protected ActivityWidgetGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RelativeLayout root, TitleLayout titleLayout, TextView tvButton,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.root = root;
    this.titleLayout = titleLayout;
    this.tvButton = tvButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree stays unattached.
    return ViewDataBinding.<ActivityWidgetGuideBinding>inflateInternal(inflater, R.layout.activity_widget_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned top view to a container itself.
    return ViewDataBinding.<ActivityWidgetGuideBinding>inflateInternal(inflater, R.layout.activity_widget_guide, null, false, component);
  }

  public static ActivityWidgetGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this type for activity_widget_guide.
    return (ActivityWidgetGuideBinding)bind(component, view, R.layout.activity_widget_guide);
  }
}
