/*
 * Concrete binding for the short-term card: it finds fourteen views by id plus the root, stores
 * the root background, Resources and Skin variables, and tracks pending rebinds in one dirty-flag
 * word. The constructor maps the views, tags the root and calls invalidateAll, which makes the
 * word nonzero and requests a rebind. executeBindings clears the word under the instance lock.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

public class HomeCardShortBindingImpl extends HomeCardShortBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, llShort, and the ids fill slots 1 to 14; for example R.id.shortChart
    // goes to slot 12, which the constructor casts to LineChart.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_time_bar, 1);
    sViewsWithIds.put(R.id.ll_rain_vol, 2);
    sViewsWithIds.put(R.id.home_map_2_hour_precipitation_tv, 3);
    sViewsWithIds.put(R.id.tv_rain_vol, 4);
    sViewsWithIds.put(R.id.yuntu_seekbar_relativeLayout2, 5);
    sViewsWithIds.put(R.id.seekbar, 6);
    sViewsWithIds.put(R.id.type_icon_parent_rl, 7);
    sViewsWithIds.put(R.id.type_name_tv, 8);
    sViewsWithIds.put(R.id.tv_short_msg, 9);
    sViewsWithIds.put(R.id.cl_chart, 10);
    sViewsWithIds.put(R.id.shortChartParent, 11);
    sViewsWithIds.put(R.id.shortChart, 12);
    sViewsWithIds.put(R.id.shortChartBar, 13);
    sViewsWithIds.put(R.id.lav_short, 14);
  }

  /**
   * Starts with every bit set, so the binding already counts as pending before invalidateAll
   * overwrites it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeCardShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size: the root plus the fourteen ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private HomeCardShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast has to match the view type at its slot; slots 1 and 2 are both LinearLayout, so
    // swapping llTimeBar and llRainVol would still compile but hand the wrong views to those
    // fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[14]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (com.zaldenex.kantian.view.axis.HomeAxisView) bindings[6]
        , (com.github.mikephil.charting.charts.LineChart) bindings[12]
        , (com.github.mikephil.charting.charts.BarChart) bindings[13]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (com.zaldenex.kantian.view.MarqueTextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    // Clears the root's plain tag once mapBindings has read it, before setRootTag stores this
    // binding on the root.
    this.llShort.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x8L;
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
    // Ids 2, 1 and 3 select the root background, Resources and Skin; any other id returns false so
    // the caller knows the variable does not belong to this layout.
    if (2 == variableId) {
      setRootBg((java.lang.Integer) variable);
    }
    else if (1 == variableId) {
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
  public void setRootBg(@Nullable java.lang.Integer RootBg) {
    // Stores the value only; getRootBg reads it back.
    this.mRootBg = RootBg;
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
    // No observable fields are tracked, as the count passed up is 0, so this always reports no
    // change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the word under the same lock that invalidateAll uses, so the two cannot interleave.
      mDirtyFlags = 0;
    }
  }
}
