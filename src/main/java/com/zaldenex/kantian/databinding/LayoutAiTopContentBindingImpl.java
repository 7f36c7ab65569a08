/*
 * Concrete binding for the top content layout. A static table assigns each tagged view a slot in a
 * sixteen-element array, mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot to its field type. There are no variables or observable fields, so
 * the invalidateAll, requestRebind and executeBindings cycle only sets and clears a flag without
 * touching any view.
 */
package com.zaldenex.kantian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public class LayoutAiTopContentBindingImpl extends LayoutAiTopContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the root, so the fifteen ids take slots 1 to 15 and mapBindings is
    // asked for 16. For example, R.id.banner maps to 8, and bindings[8] becomes the banner
    // argument below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_top, 1);
    sViewsWithIds.put(R.id.lin_top_head, 2);
    sViewsWithIds.put(R.id.relat_top_head, 3);
    sViewsWithIds.put(R.id.tv_ai_desc, 4);
    sViewsWithIds.put(R.id.img_girl0, 5);
    sViewsWithIds.put(R.id.lin_mid, 6);
    sViewsWithIds.put(R.id.lin_allergy_warn, 7);
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(R.id.circle_indicator, 9);
    sViewsWithIds.put(R.id.tv_no_warn, 10);
    sViewsWithIds.put(R.id.recycler_hot, 11);
    sViewsWithIds.put(R.id.lin_change_hot, 12);
    sViewsWithIds.put(R.id.img_change_hot, 13);
    sViewsWithIds.put(R.id.img_ai_warn, 14);
    sViewsWithIds.put(R.id.img_girl1, 15);
  }

  public LayoutAiTopContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutAiTopContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[8]
        , (com.youth.banner.indicator.CircleIndicator) bindings[9]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[15]
        , (com.zaldenex.kantian.view.AutoDimensionImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the tag the root carried for mapping. setRootTag then records this binding on the
    // root so later lookups of the view's binding find it, and invalidateAll schedules the first,
    // empty, binding pass.
    this.topContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Synchronised on this so that flag reads and writes from different threads stay
        // consistent. A nonzero value means a pass is pending, which hasPendingBindings reports.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
