/*
 * Holds typed references to the views with ids in activity_yearbook, plus two nested bindings,
 * pagerChina and pagerLocal, whose own views are reached through those objects. Every field is
 * final and is set once by the protected constructor, which a concrete subclass calls after
 * ViewDataBinding has mapped the inflated tree. Callers get an instance only through the static
 * inflate and bind methods. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.activity_yearbook to the
 * library.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.StatusNestedScrollView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityYearbookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabVip;

  @NonNull
  public final AutoDimensionImageView ivTopBanner;

  @NonNull
  public final RelativeLayout oneMenuLayout;

  /**
   * This is a binding object, not a view. Its views are reached as its own fields, and its top
   * view through its getRoot.
   */
  @NonNull
  public final ActivityYearbookPager0Binding pagerChina;

  @NonNull
  public final RelativeLayout pagerException;

  /**
   * Like pagerChina, a nested binding rather than a view, here of type
   * ActivityYearbookPager1Binding.
   */
  @NonNull
  public final ActivityYearbookPager1Binding pagerLocal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlErrorTotalHeader;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlRecyclerView2;

  @NonNull
  public final ConstraintLayout rootChild;

  @NonNull
  public final RelativeLayout rvTop;

  @NonNull
  public final StatusNestedScrollView scrollView;

  @NonNull
  public final RadioButton tabChina;

  @NonNull
  public final RadioGroup tabLayout;

  @NonNull
  public final RadioButton tabLocal;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final LinearLayout topMenuLayout;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvExceptionMore;

  /**
   * Despite its name this is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvFunctionDesc;

  @NonNull
  public final TextView tvHeadCenter;

  @NonNull
  public final TextView tvHeadLeft;

  @NonNull
  public final TextView tvHeadRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout twoMenu;

  @NonNull
  public final RelativeLayout twoMenuLayout;

  /**
   * Assigns each argument to the field of the same name without checks. The argument order must
   * match the subclass call exactly: many parameters share a type, so a swapped pair would still
   * compile and bind the wrong view.
   */
  protected ActivityYearbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabVip, AutoDimensionImageView ivTopBanner, RelativeLayout oneMenuLayout,
      ActivityYearbookPager0Binding pagerChina, RelativeLayout pagerException,
      ActivityYearbookPager1Binding pagerLocal, RecyclerView recyclerView,
      RecyclerView recyclerView2, SmartRefreshLayout refreshLayout, RelativeLayout rlErrorTotalHeader,
      RelativeLayout rlHead, RelativeLayout rlRecyclerView2, ConstraintLayout rootChild,
      RelativeLayout rvTop, StatusNestedScrollView scrollView, RadioButton tabChina,
      RadioGroup tabLayout, RadioButton tabLocal, TitleLayout titleLayout, LinearLayout topMenuLayout,
      TextView tvEmptyData, TextView tvExceptionMore, ImageView tvFunctionDesc,
      TextView tvHeadCenter, TextView tvHeadLeft, TextView tvHeadRight, TextView tvTime,
      TextView tvTitle, RelativeLayout twoMenu, RelativeLayout twoMenuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabVip = ivTabVip;
    this.ivTopBanner = ivTopBanner;
    this.oneMenuLayout = oneMenuLayout;
    this.pagerChina = pagerChina;
    this.pagerException = pagerException;
    this.pagerLocal = pagerLocal;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.rlErrorTotalHeader = rlErrorTotalHeader;
    this.rlHead = rlHead;
    this.rlRecyclerView2 = rlRecyclerView2;
    this.rootChild = rootChild;
    this.rvTop = rvTop;
    this.scrollView = scrollView;
    this.tabChina = tabChina;
    this.tabLayout = tabLayout;
    this.tabLocal = tabLocal;
    this.titleLayout = titleLayout;
    this.topMenuLayout = topMenuLayout;
    this.tvEmptyData = tvEmptyData;
    this.tvExceptionMore = tvExceptionMore;
    this.tvFunctionDesc = tvFunctionDesc;
    this.tvHeadCenter = tvHeadCenter;
    this.tvHeadLeft = tvHeadLeft;
    this.tvHeadRight = tvHeadRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.twoMenu = twoMenu;
    this.twoMenuLayout = twoMenuLayout;
  }

  @NonNull
  public static ActivityYearbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYearbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree comes back unattached while root still provides layout
    // parameters; with true, the tree is added to root.
    return ViewDataBinding.<ActivityYearbookBinding>inflateInternal(inflater, R.layout.activity_yearbook, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYearbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYearbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityYearbookBinding>inflateInternal(inflater, R.layout.activity_yearbook, null, false, component);
  }

  public static ActivityYearbookBinding bind(@NonNull View view) {
    // The view must be the top of a tree inflated from activity_yearbook.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYearbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id, and the cast assumes it extends this
    // class.
    return (ActivityYearbookBinding)bind(component, view, R.layout.activity_yearbook);
  }
}
