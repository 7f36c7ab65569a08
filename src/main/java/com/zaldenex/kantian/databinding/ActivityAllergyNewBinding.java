/*
 * Holds typed references to the views of the activity_allergy_new layout and offers static
 * factories that inflate that layout or bind to an already inflated copy through the data binding
 * library. The protected constructor receives every view already resolved and stores each one in a
 * public final field, so a subclass must find the views and pass them in exactly the declared
 * parameter order. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_allergy_new, and bind ends in ViewDataBinding.bind. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AllergyBarView;
import com.zaldenex.kantian.view.AllergyLineChartView;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.MyMapView;

public abstract class ActivityAllergyNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  /**
   * Five separate bar fields, numbered 1 to 5 to match the ids allergyBarView1 to allergyBarView5;
   * code that fills them in a loop must address each field by name.
   */
  @NonNull
  public final AllergyBarView allergyBarView1;

  @NonNull
  public final AllergyBarView allergyBarView2;

  @NonNull
  public final AllergyBarView allergyBarView3;

  @NonNull
  public final AllergyBarView allergyBarView4;

  @NonNull
  public final AllergyBarView allergyBarView5;

  @NonNull
  public final AllergyLineChartView allergyLineChartView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView changeAddressIv;

  /**
   * ActivityAllergyNewBindingImpl passes the root view (mapped index 0) here, so this field and
   * getRoot refer to the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AutoDimensionImageView imgAllergyLevel;

  @NonNull
  public final ImageView imgMapview;

  @NonNull
  public final ImageView imgOpenVip;

  @NonNull
  public final ImageView imgOpenVip2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FlexboxLayout labelContainer1;

  @NonNull
  public final FlexboxLayout labelContainer2;

  /**
   * A nested binding for an included layout rather than a view; ActivityAllergyNewBindingImpl
   * builds it with LayoutAiDrawerBinding.bind and passes null if the included view was not found.
   */
  @NonNull
  public final LayoutAiDrawerBinding layoutDrawer;

  @NonNull
  public final LinearLayout linAllergyLevelDesc;

  @NonNull
  public final LinearLayout linDayAllergyData;

  @NonNull
  public final LinearLayout linMainAllergy;

  @NonNull
  public final LinearLayout linSuggerstContain;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final LinearLayout locationParentLl;

  @NonNull
  public final MyMapView mapview;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relatAll;

  @NonNull
  public final RelativeLayout relatAllergyHour;

  @NonNull
  public final RelativeLayout relatBack;

  @NonNull
  public final RelativeLayout relatHourLine;

  @NonNull
  public final CardView relatLineMc;

  @NonNull
  public final CardView relatMc;

  @NonNull
  public final RelativeLayout relatTitle;

  /**
   * Filled from mapped index 3, one of the views with no id entry in the Impl lookup table.
   */
  @NonNull
  public final LinearLayout rightDrawer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAllergyDay;

  @NonNull
  public final TextView tvAllergyHour;

  @NonNull
  public final TextView tvAllergyMap;

  @NonNull
  public final TextView tvAllergyTitle;

  @NonNull
  public final TextView tvArrergyFlg;

  @NonNull
  public final TextView tvDayNoData;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGldn;

  @NonNull
  public final TextView tvHourNoData;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvSuggestTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTorrow;

  @NonNull
  public final View viewShade;

  protected ActivityAllergyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, AllergyBarView allergyBarView1, AllergyBarView allergyBarView2,
      AllergyBarView allergyBarView3, AllergyBarView allergyBarView4,
      AllergyBarView allergyBarView5, AllergyLineChartView allergyLineChartView, ImageView backIv,
      CardView cardview, ImageView changeAddressIv, DrawerLayout drawerLayout,
      AutoDimensionImageView imgAllergyLevel, ImageView imgMapview, ImageView imgOpenVip,
      ImageView imgOpenVip2, ImageView ivShare, FlexboxLayout labelContainer1,
      FlexboxLayout labelContainer2, LayoutAiDrawerBinding layoutDrawer,
      LinearLayout linAllergyLevelDesc, LinearLayout linDayAllergyData, LinearLayout linMainAllergy,
      LinearLayout linSuggerstContain, ImageView locationIv, LinearLayout locationParentLl,
      MyMapView mapview, RecyclerView recycler, RelativeLayout relatAll,
      RelativeLayout relatAllergyHour, RelativeLayout relatBack, RelativeLayout relatHourLine,
      CardView relatLineMc, CardView relatMc, RelativeLayout relatTitle, LinearLayout rightDrawer,
      NestedScrollView scrollView, TextView tvAllergyDay, TextView tvAllergyHour,
      TextView tvAllergyMap, TextView tvAllergyTitle, TextView tvArrergyFlg, TextView tvDayNoData,
      TextView tvExpand, TextView tvGldn, TextView tvHourNoData, TextView tvLive,
      TextView tvSuggestTitle, TextView tvToday, TextView tvTorrow, View viewShade) {
    // Java requires the superclass constructor to run first; it records the binding component and
    // root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.allergyBarView1 = allergyBarView1;
    this.allergyBarView2 = allergyBarView2;
    this.allergyBarView3 = allergyBarView3;
    this.allergyBarView4 = allergyBarView4;
    this.allergyBarView5 = allergyBarView5;
    this.allergyLineChartView = allergyLineChartView;
    this.backIv = backIv;
    this.cardview = cardview;
    this.changeAddressIv = changeAddressIv;
    this.drawerLayout = drawerLayout;
    this.imgAllergyLevel = imgAllergyLevel;
    this.imgMapview = imgMapview;
    this.imgOpenVip = imgOpenVip;
    this.imgOpenVip2 = imgOpenVip2;
    this.ivShare = ivShare;
    this.labelContainer1 = labelContainer1;
    this.labelContainer2 = labelContainer2;
    this.layoutDrawer = layoutDrawer;
    this.linAllergyLevelDesc = linAllergyLevelDesc;
    this.linDayAllergyData = linDayAllergyData;
    this.linMainAllergy = linMainAllergy;
    this.linSuggerstContain = linSuggerstContain;
    this.locationIv = locationIv;
    this.locationParentLl = locationParentLl;
    this.mapview = mapview;
    this.recycler = recycler;
    this.relatAll = relatAll;
    this.relatAllergyHour = relatAllergyHour;
    this.relatBack = relatBack;
    this.relatHourLine = relatHourLine;
    this.relatLineMc = relatLineMc;
    this.relatMc = relatMc;
    this.relatTitle = relatTitle;
    this.rightDrawer = rightDrawer;
    this.scrollView = scrollView;
    this.tvAllergyDay = tvAllergyDay;
    this.tvAllergyHour = tvAllergyHour;
    this.tvAllergyMap = tvAllergyMap;
    this.tvAllergyTitle = tvAllergyTitle;
    this.tvArrergyFlg = tvArrergyFlg;
    this.tvDayNoData = tvDayNoData;
    this.tvExpand = tvExpand;
    this.tvGldn = tvGldn;
    this.tvHourNoData = tvHourNoData;
    this.tvLive = tvLive;
    this.tvSuggestTitle = tvSuggestTitle;
    this.tvToday = tvToday;
    this.tvTorrow = tvTorrow;
    this.viewShade = viewShade;
  }

  /**
   * Uses the default component. With root null, or attachToRoot false, the inflated tree is
   * returned without being added to root.
   */
  @NonNull
  public static ActivityAllergyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllergyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_allergy_new and returns the binding created for
    // that layout; the type argument makes the result this abstract type.
    return ViewDataBinding.<ActivityAllergyNewBinding>inflateInternal(inflater, R.layout.activity_allergy_new, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with no parent and attachToRoot false, through the overload below.
   */
  @NonNull
  public static ActivityAllergyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllergyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new tree has no parent and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityAllergyNewBinding>inflateInternal(inflater, R.layout.activity_allergy_new, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_allergy_new, for example by setContentView;
   * uses the default component.
   */
  public static ActivityAllergyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllergyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for
    // R.layout.activity_allergy_new.
    return (ActivityAllergyNewBinding)bind(component, view, R.layout.activity_allergy_new);
  }
}
