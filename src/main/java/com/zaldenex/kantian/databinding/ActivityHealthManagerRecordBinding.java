/*
 * Holds final typed references to the views of the health manager record layout: cards, constraint
 * sections, text and image views, a RecyclerView, a ConstraintLayout Group and three plain Views.
 * The protected constructor receives them from a subclass in the same name-sorted order as the
 * fields and stores each one. Callers get an instance through the static factories. Every inflate
 * overload ends in inflateInternal with R.layout.activity_health_manager_record, and every bind
 * ends in ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;

public abstract class ActivityHealthManagerRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final CardView cardview3;

  @NonNull
  public final CardView cardviewNoLogin1;

  @NonNull
  public final CardView cardviewNoLogin2;

  @NonNull
  public final CardView cardviewNoLogin3;

  @NonNull
  public final ConstraintLayout constraintLayoutB;

  @NonNull
  public final ConstraintLayout constraintLayoutBmi;

  @NonNull
  public final ConstraintLayout constraintLayoutH;

  @NonNull
  public final ConstraintLayout constraintLayoutShValue;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutTwValue;

  @NonNull
  public final ConstraintLayout constraintLayoutW;

  @NonNull
  public final LinearLayout containerAllergy;

  @NonNull
  public final LinearLayout containerFamily;

  @NonNull
  public final LinearLayout containerHistory;

  @NonNull
  public final LinearLayout containerPersonal;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupEdit;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBgd;

  @NonNull
  public final ImageView imgBl;

  @NonNull
  public final ImageView imgBmiDesc;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgQtbg;

  @NonNull
  public final ImageView imgS1;

  @NonNull
  public final ImageView imgS2;

  @NonNull
  public final ImageView imgS3;

  @NonNull
  public final ImageView imgS4;

  @NonNull
  public final ImageView imgTjbg;

  @NonNull
  public final LinearLayout linManager;

  @NonNull
  public final LinearLayout linNoLogin;

  /**
   * Arrives with no adapter or layout manager, and this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final RelativeLayout relatInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBgd;

  @NonNull
  public final TextView tvBl;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiStatus;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvDescS2;

  @NonNull
  public final TextView tvDescS4;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHealthDn;

  @NonNull
  public final TextView tvHealthDnDesc;

  @NonNull
  public final TextView tvHeighUnit;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPeopleSex;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQtbg;

  @NonNull
  public final TextView tvSTitle;

  @NonNull
  public final TextView tvSTitle2;

  @NonNull
  public final TextView tvSTitle3;

  @NonNull
  public final TextView tvSTitle4;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView tvShValue;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTjbg;

  @NonNull
  public final TextView tvTw;

  @NonNull
  public final TextView tvTwValue;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvWeigthUnit;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBaseInfo;

  @NonNull
  public final View viewFileInfo;

  @NonNull
  public final View viewHealthInfo;

  /**
   * Takes 69 views after the three base arguments, in field order. Swapping two arguments of the
   * same type would still compile but would store the wrong widgets.
   */
  protected ActivityHealthManagerRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview1, CardView cardview2, CardView cardview3,
      CardView cardviewNoLogin1, CardView cardviewNoLogin2, CardView cardviewNoLogin3,
      ConstraintLayout constraintLayoutB, ConstraintLayout constraintLayoutBmi,
      ConstraintLayout constraintLayoutH, ConstraintLayout constraintLayoutShValue,
      ConstraintLayout constraintLayoutTitle, ConstraintLayout constraintLayoutTwValue,
      ConstraintLayout constraintLayoutW, LinearLayout containerAllergy,
      LinearLayout containerFamily, LinearLayout containerHistory,
      LinearLayout containerPersonal, Group groupEdit, ImageView imgAdd, ImageView imgBack,
      ImageView imgBgd, ImageView imgBl, ImageView imgBmiDesc, ImageView imgEdit,
      ImageView imgHead, ImageView imgQtbg, ImageView imgS1, ImageView imgS2, ImageView imgS3,
      ImageView imgS4, ImageView imgTjbg, LinearLayout linManager, LinearLayout linNoLogin,
      RecyclerView recyclerGallery, RelativeLayout relatInfo, TextView tvAge, TextView tvBgd,
      TextView tvBl, TextView tvBmi, TextView tvBmiStatus, TextView tvBmiValue, TextView tvDescS2,
      TextView tvDescS4, TextView tvEdit, TextView tvHealthDn, TextView tvHealthDnDesc,
      TextView tvHeighUnit, TextView tvLogin, TextView tvPeopleName, TextView tvPeopleSex,
      TextView tvProgress, TextView tvQtbg, TextView tvSTitle, TextView tvSTitle2,
      TextView tvSTitle3, TextView tvSTitle4, TextView tvSh, TextView tvShValue,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTjbg, TextView tvTw,
      TextView tvTwValue, TextView tvUpload, TextView tvWeigthUnit, View viewBaseInfo,
      View viewFileInfo, View viewHealthInfo) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given with no check, so a null argument becomes a null field.
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.cardviewNoLogin1 = cardviewNoLogin1;
    this.cardviewNoLogin2 = cardviewNoLogin2;
    this.cardviewNoLogin3 = cardviewNoLogin3;
    this.constraintLayoutB = constraintLayoutB;
    this.constraintLayoutBmi = constraintLayoutBmi;
    this.constraintLayoutH = constraintLayoutH;
    this.constraintLayoutShValue = constraintLayoutShValue;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.constraintLayoutTwValue = constraintLayoutTwValue;
    this.constraintLayoutW = constraintLayoutW;
    this.containerAllergy = containerAllergy;
    this.containerFamily = containerFamily;
    this.containerHistory = containerHistory;
    this.containerPersonal = containerPersonal;
    this.groupEdit = groupEdit;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgBgd = imgBgd;
    this.imgBl = imgBl;
    this.imgBmiDesc = imgBmiDesc;
    this.imgEdit = imgEdit;
    this.imgHead = imgHead;
    this.imgQtbg = imgQtbg;
    this.imgS1 = imgS1;
    this.imgS2 = imgS2;
    this.imgS3 = imgS3;
    this.imgS4 = imgS4;
    this.imgTjbg = imgTjbg;
    this.linManager = linManager;
    this.linNoLogin = linNoLogin;
    this.recyclerGallery = recyclerGallery;
    this.relatInfo = relatInfo;
    this.tvAge = tvAge;
    this.tvBgd = tvBgd;
    this.tvBl = tvBl;
    this.tvBmi = tvBmi;
    this.tvBmiStatus = tvBmiStatus;
    this.tvBmiValue = tvBmiValue;
    this.tvDescS2 = tvDescS2;
    this.tvDescS4 = tvDescS4;
    this.tvEdit = tvEdit;
    this.tvHealthDn = tvHealthDn;
    this.tvHealthDnDesc = tvHealthDnDesc;
    this.tvHeighUnit = tvHeighUnit;
    this.tvLogin = tvLogin;
    this.tvPeopleName = tvPeopleName;
    this.tvPeopleSex = tvPeopleSex;
    this.tvProgress = tvProgress;
    this.tvQtbg = tvQtbg;
    this.tvSTitle = tvSTitle;
    this.tvSTitle2 = tvSTitle2;
    this.tvSTitle3 = tvSTitle3;
    this.tvSTitle4 = tvSTitle4;
    this.tvSh = tvSh;
    this.tvShValue = tvShValue;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTjbg = tvTjbg;
    this.tvTw = tvTw;
    this.tvTwValue = tvTwValue;
    this.tvUpload = tvUpload;
    this.tvWeigthUnit = tvWeigthUnit;
    this.viewBaseInfo = viewBaseInfo;
    this.viewFileInfo = viewFileInfo;
    this.viewHealthInfo = viewHealthInfo;
  }

  /**
   * Defaults the component and defers to the four-argument form below.
   */
  @NonNull
  public static ActivityHealthManagerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root, when not null, only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthManagerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the binding as its DataBindingComponent, and null means
    // none.
    return ViewDataBinding.<ActivityHealthManagerRecordBinding>inflateInternal(inflater, R.layout.activity_health_manager_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthManagerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthManagerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view with no parent, which the caller must add
    // somewhere itself.
    return ViewDataBinding.<ActivityHealthManagerRecordBinding>inflateInternal(inflater, R.layout.activity_health_manager_record, null, false, component);
  }

  public static ActivityHealthManagerRecordBinding bind(@NonNull View view) {
    // For a view already inflated from this layout by other means, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthManagerRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a binding for this layout id from the view, and the cast throws
    // ClassCastException if that binding is not of this type.
    return (ActivityHealthManagerRecordBinding)bind(component, view, R.layout.activity_health_manager_record);
  }
}
