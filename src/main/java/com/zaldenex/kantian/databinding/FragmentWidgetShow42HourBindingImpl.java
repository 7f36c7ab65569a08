/*
 * Connects a layout whose RelativeLayout root holds two AutoDimensionImageView children to the
 * ivBg and ivTop fields. The public constructor maps the inflated tree once into a three-slot
 * array. It hands slots 1 and 2 to the superclass and keeps slot 0 as the root. A dirty flag,
 * locked on this, marks a pending rebind, and a rebind only clears that flag.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public class FragmentWidgetShow42HourBindingImpl extends FragmentWidgetShow42HourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each child id to its array slot: iv_bg goes to 1 and iv_top to 2, matching the superclass
   * constructor's casts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.iv_top, 2);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentWidgetShow42HourBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentWidgetShow42HourBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AutoDimensionImageView) bindings[1]
        , (AutoDimensionImageView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so clearing the flag ends the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
