/*
 * Declares typed view references for the activity_main_new layout on top of the data binding
 * library's ViewDataBinding, and offers static factories that inflate or bind that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_main_new, and
 * both bind overloads end in the inherited ViewDataBinding.bind with the same layout id. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 * The class is abstract, so the factories return a concrete subclass supplied by the data binding
 * runtime, and its fields are filled through the protected constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.CustomLottieAnimationView;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clVipBanner;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivExpireClose;

  @NonNull
  public final ImageView ivExpireIcon;

  @NonNull
  public final ImageView ivVipClose;

  @NonNull
  public final ImageView ivVipKeep;

  /**
   * Unlike the other fields this is a proxy around a ViewStub, not a view: the stubbed content
   * exists only after the stub is inflated, so its inflation state should be checked before its
   * root is used.
   */
  @NonNull
  public final ViewStubProxy llOnboradingGuide;

  @NonNull
  public final RadioButton mainTab0;

  @NonNull
  public final LottieAnimationView mainTab1;

  @NonNull
  public final RadioButton mainTab2;

  @NonNull
  public final RelativeLayout mainTabHealth;

  @NonNull
  public final RelativeLayout mainTabMiddle;

  @NonNull
  public final CustomLottieAnimationView normalTabAnimLa;

  @NonNull
  public final RelativeLayout rlVipExpire;

  @NonNull
  public final ImageView tab1;

  @NonNull
  public final ImageView tab11;

  @NonNull
  public final FrameLayout tabCardview;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final ImageView tabStarIv;

  @NonNull
  public final RelativeLayout tabbarBgNormal;

  @NonNull
  public final ImageView tabbarLeftFill;

  @NonNull
  public final ImageView tabbarMiddle;

  @NonNull
  public final ImageView tabbarRightFill;

  @NonNull
  public final View tabbarSpace;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatus;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding, which
   * uses the count to size its listeners for observed fields; the view arguments are stored as
   * given with no null checks here.
   */
  protected ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clVipBanner, RelativeLayout container, ImageView ivExpireClose,
      ImageView ivExpireIcon, ImageView ivVipClose, ImageView ivVipKeep,
      ViewStubProxy llOnboradingGuide, RadioButton mainTab0, LottieAnimationView mainTab1,
      RadioButton mainTab2, RelativeLayout mainTabHealth, RelativeLayout mainTabMiddle,
      CustomLottieAnimationView normalTabAnimLa, RelativeLayout rlVipExpire, ImageView tab1,
      ImageView tab11, FrameLayout tabCardview, RadioGroup tabGroup, ImageView tabStarIv,
      RelativeLayout tabbarBgNormal, ImageView tabbarLeftFill, ImageView tabbarMiddle,
      ImageView tabbarRightFill, View tabbarSpace, ViewPager2 viewPager, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipBanner = clVipBanner;
    this.container = container;
    this.ivExpireClose = ivExpireClose;
    this.ivExpireIcon = ivExpireIcon;
    this.ivVipClose = ivVipClose;
    this.ivVipKeep = ivVipKeep;
    this.llOnboradingGuide = llOnboradingGuide;
    this.mainTab0 = mainTab0;
    this.mainTab1 = mainTab1;
    this.mainTab2 = mainTab2;
    this.mainTabHealth = mainTabHealth;
    this.mainTabMiddle = mainTabMiddle;
    this.normalTabAnimLa = normalTabAnimLa;
    this.rlVipExpire = rlVipExpire;
    this.tab1 = tab1;
    this.tab11 = tab11;
    this.tabCardview = tabCardview;
    this.tabGroup = tabGroup;
    this.tabStarIv = tabStarIv;
    this.tabbarBgNormal = tabbarBgNormal;
    this.tabbarLeftFill = tabbarLeftFill;
    this.tabbarMiddle = tabbarMiddle;
    this.tabbarRightFill = tabbarRightFill;
    this.tabbarSpace = tabbarSpace;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root and attachToRoot are
    // forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type,
    // so no cast is needed at the call site.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the new root starts detached and its XML
    // layout attributes are not resolved against a parent.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind with this layout id, and the
    // result is cast to this abstract type.
    return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
  }
}
