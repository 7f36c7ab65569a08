/*
 * Concrete binding for the realtime card: it finds the card's views by id once, stores the
 * Resources and Skin variables, and tracks whether a rebind is pending in one dirty-flag word. The
 * constructor maps the views, tags the root and calls invalidateAll, which makes the word nonzero
 * and requests a rebind. executeBindings then clears the word under the same lock.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class HomeCardRealtimeNewBindingImpl extends HomeCardRealtimeNewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array, with slot 0 taken by the root; for
    // example R.id.tv_temp goes to slot 1, which the constructor passes on as tvTemp.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_temp, 1);
    sViewsWithIds.put(R.id.tv_temp_decimals, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
  }

  /**
   * Starts with every bit set, so the binding already counts as pending before invalidateAll
   * overwrites it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeCardRealtimeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HomeCardRealtimeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's plain tag once mapBindings has read it; setRootTag then records this
    // binding on the root so bind can find it later.
    this.rlRealtime.setTag(null);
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
    // Ids 1 and 3 are the only variables this layout accepts; any other id returns false so the
    // caller knows it does not belong here.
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
    // No observable fields are tracked, as the count passed up is 0, so there is no change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
