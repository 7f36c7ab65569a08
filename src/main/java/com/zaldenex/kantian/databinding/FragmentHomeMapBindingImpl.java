/*
 * Concrete binding for fragment_home_map that turns the inflated tree into the base class's
 * fields. The public constructor maps the tree into 22 slots, using sViewsWithIds for views found
 * by id. The private constructor casts each slot into its field, binds the included invite layout,
 * clears the tags used for mapping and marks the binding dirty. During a binding pass, its only
 * work is passing 26 and 26 to XmlBinding.drawableTopSizeDp for tvRadar and tvWeather. That
 * happens only when the first dirty bit is set, and only invalidateAll sets it.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ext.XmlBinding;
import com.zaldenex.kantian.view.IndicatorView;
import com.zaldenex.kantian.view.StatusErrorView;
import com.zaldenex.kantian.view.map.MyMapView;

public class FragmentHomeMapBindingImpl extends FragmentHomeMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, covering slots 4 to 21. Slots 0 to 3
    // hold refreshLayout, clTopLayer, tvRadar and tvWeather, the four views whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_invite, 4);
    sViewsWithIds.put(R.id.all_RelativeLayout, 5);
    sViewsWithIds.put(R.id.map_view, 6);
    sViewsWithIds.put(R.id.top_view, 7);
    sViewsWithIds.put(R.id.cl_address, 8);
    sViewsWithIds.put(R.id.iv_add_city, 9);
    sViewsWithIds.put(R.id.vpAddress, 10);
    sViewsWithIds.put(R.id.indicatorView, 11);
    sViewsWithIds.put(R.id.iv_share, 12);
    sViewsWithIds.put(R.id.ll_disaster, 13);
    sViewsWithIds.put(R.id.tv_disaster_count, 14);
    sViewsWithIds.put(R.id.iv_disaster_close, 15);
    sViewsWithIds.put(R.id.no_location, 16);
    sViewsWithIds.put(R.id.no_network, 17);
    sViewsWithIds.put(R.id.home_linearLayout, 18);
    sViewsWithIds.put(R.id.iv_home_menu_type, 19);
    sViewsWithIds.put(R.id.vpWeather, 20);
    sViewsWithIds.put(R.id.errorLayout, 21);
  }

  private long mDirtyFlags = -1L;

  public FragmentHomeMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the slot count, matching indices 0 to 21 as used by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentHomeMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type its field declares. Slot 4 is wrapped with
    // LayoutInviteYearbookBinding.bind and yields null when that slot was not filled.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[5]
      , (ConstraintLayout) bindings[8]
      , (ConstraintLayout) bindings[1]
      , (StatusErrorView) bindings[21]
      , (LinearLayout) bindings[18]
      , (IndicatorView) bindings[11]
      , (ImageView) bindings[9]
      , (ImageView) bindings[15]
      , (RelativeLayout) bindings[19]
      , (ImageView) bindings[12]
      , (RelativeLayout) bindings[13]
      , bindings[4] != null ? LayoutInviteYearbookBinding.bind((View) bindings[4]) : null
      , (MyMapView) bindings[6]
      , (TextView) bindings[16]
      , (ImageView) bindings[17]
      , (SmartRefreshLayout) bindings[0]
      , (LinearLayout) bindings[7]
      , (TextView) bindings[14]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      , (ViewPager) bindings[10]
      , (ViewPager2) bindings[20]
      );
    // Resets the tags that the mapping step read on the four tag-mapped views; the root then gets
    // this binding's tag from setRootTag.
    this.clTopLayer.setTag(null);
    this.refreshLayout.setTag(null);
    this.tvRadar.setTag(null);
    this.tvWeather.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Trace: the constructor's invalidateAll sets the flags to 1, and the scheduled pass
        // copies 1 and clears the field to 0. Since 1 & 0x1 is non-zero, both calls run. A later
        // pass without invalidateAll sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            XmlBinding.drawableTopSizeDp(this.tvRadar, 26, 26);
            XmlBinding.drawableTopSizeDp(this.tvWeather, 26, 26);
        }
  }
}
