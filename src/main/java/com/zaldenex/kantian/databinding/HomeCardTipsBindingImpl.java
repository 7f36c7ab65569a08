/*
 * Concrete binding for the tips card: it finds four views by id plus the root, stores the
 * Resources and Skin variables, and keeps a single dirty-flag word to report pending rebinds. The
 * constructor maps the views, tags the root and calls invalidateAll, which makes the word nonzero
 * and requests a rebind. executeBindings then clears the word under the instance lock.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class HomeCardTipsBindingImpl extends HomeCardTipsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the root, clTips, and the ids fill slots 1 to 4; for example R.id.flipper goes
    // to slot 4, which the constructor casts to MyMarqueeView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_tips_abnormal, 1);
    sViewsWithIds.put(R.id.cl_left, 2);
    sViewsWithIds.put(R.id.animator, 3);
    sViewsWithIds.put(R.id.flipper, 4);
  }

  /**
   * Starts with every bit set, so the binding already counts as pending before invalidateAll
   * overwrites it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeCardTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeCardTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's field order, so each slot index here must match the
    // cast type and the field it feeds.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.zaldenex.kantian.view.MyMarqueeView) bindings[4]
        );
    // Clears the root's plain tag once mapBindings has read it, before setRootTag stores this
    // binding on the root.
    this.clTips.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x4L;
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
    // Only ids 1 and 3 are accepted; any other id returns false so the caller knows the variable
    // is not part of this layout.
    if (1 == variableId) {
      setRes((android.content.res.Resources) variable);
    }
    else if (3 == variableId) {
      setSkin((com.zaldenex.kantian.bean.Skin) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRes(@Nullable android.content.res.Resources Res) {
    this.mRes = Res;
  }

  @Override
  public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin) {
    this.mSkin = Skin;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, as the count passed up is 0, so there is never a change to
    // report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the word under the same lock that invalidateAll uses.
      mDirtyFlags = 0;
    }
  }
}
