/*
 * Gives typed access to the views of the layout_map_function layout. The inflate overloads inflate
 * that layout without attaching it, add it to the parent only when asked, and pass the new root to
 * bind. bind looks up each required child by id beneath that root. It stops at the first one it
 * cannot find and throws; otherwise it hands every found view, together with the root, to the
 * private constructor. Callers then reach child views through the public final fields and the root
 * through getRoot. The binding only holds references and does no lookups after bind returns.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.ColorRangeProgressBar;
import com.zaldenex.kantian.view.MapModeView;
import com.zaldenex.kantian.view.SuperComputerBottomTimeView;
import com.zaldenex.kantian.view.SuperComputerTimeAxisV2;
import com.zaldenex.kantian.view.SuperComputerTimeAxisV3;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned exactly once, so a binding always points at the one view tree it was built from.
 * Inflating the layout again requires a new binding.
 */
public final class LayoutMapFunctionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the view it was given to
   * RelativeLayout, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this holds the view found under the matching id in bind. It is
   * never null for a binding that was successfully built.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ColorRangeProgressBar colorRangeProgressBar;

  /**
   * Has the same custom bar type as colorRangeProgressBar but is bound to a separate id, so the
   * two fields refer to two distinct views.
   */
  @NonNull
  public final ColorRangeProgressBar colorRangeProgressBarTf;

  @NonNull
  public final ImageView imgClearBefore;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final ImageView imgDescCloud;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgTfDesc;

  @NonNull
  public final ImageView imgTfDesc2;

  @NonNull
  public final ImageView imgVipCanTf;

  @NonNull
  public final ImageView layerIconIv;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linCurrentLocation;

  @NonNull
  public final LinearLayout linHistoryTaifeng;

  @NonNull
  public final LinearLayout linIconClear;

  @NonNull
  public final LinearLayout linMapSearch;

  @NonNull
  public final LinearLayout linMapmode;

  @NonNull
  public final LinearLayout linMidd;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout linTab4;

  @NonNull
  public final LinearLayout linTfColorSample;

  /**
   * Typed as the project's MapModeView, so the view inflated under mv_map_mode must be that class
   * or a subclass.
   */
  @NonNull
  public final MapModeView mvMapMode;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout realtColorRange;

  /**
   * Declared as a LinearLayout even though its name starts with relat; the declared type, not the
   * name, is what the id's view must match.
   */
  @NonNull
  public final LinearLayout relatClearScreen;

  @NonNull
  public final RelativeLayout relatCloudColor;

  @NonNull
  public final RelativeLayout relatColor;

  @NonNull
  public final LinearLayout relatFunctionalComponents;

  @NonNull
  public final LinearLayout relatMoreMode;

  @NonNull
  public final RelativeLayout relatSelectType;

  @NonNull
  public final LinearLayout relatTaifeng;

  @NonNull
  public final LinearLayout relatTfColor;

  @NonNull
  public final RelativeLayout relatTfRadar;

  @NonNull
  public final SuperComputerBottomTimeView superComputerBottomTimeView;

  /**
   * The field type is SuperComputerTimeAxisV2, while superComputerTimeAxisTv3 below is
   * SuperComputerTimeAxisV3. Go by these declared types, not by the suffixes in the names, when
   * using either axis.
   */
  @NonNull
  public final SuperComputerTimeAxisV2 superComputerTimeAxisT;

  @NonNull
  public final SuperComputerTimeAxisV3 superComputerTimeAxisTv3;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvCloudEnd;

  @NonNull
  public final TextView tvCloudStart;

  @NonNull
  public final TextView tvHistoryTaifeng;

  @NonNull
  public final TextView tvMapType;

  @NonNull
  public final TextView tvModeDesc;

  @NonNull
  public final TextView tvPur;

  @NonNull
  public final TextView tvRadar;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWind;

  /**
   * Typed as plain View, so any view class under view_bg is accepted without a type mismatch.
   */
  @NonNull
  public final View viewBg;

  private LayoutMapFunctionBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ColorRangeProgressBar colorRangeProgressBar,
      @NonNull ColorRangeProgressBar colorRangeProgressBarTf, @NonNull ImageView imgClearBefore,
      @NonNull ImageView imgDesc, @NonNull ImageView imgDescCloud, @NonNull ImageView imgSetting,
      @NonNull ImageView imgTfDesc, @NonNull ImageView imgTfDesc2, @NonNull ImageView imgVipCanTf,
      @NonNull ImageView layerIconIv, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linCurrentLocation, @NonNull LinearLayout linHistoryTaifeng,
      @NonNull LinearLayout linIconClear, @NonNull LinearLayout linMapSearch,
      @NonNull LinearLayout linMapmode, @NonNull LinearLayout linMidd, @NonNull LinearLayout linShare,
      @NonNull LinearLayout linTab4, @NonNull LinearLayout linTfColorSample,
      @NonNull MapModeView mvMapMode, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout realtColorRange,
      @NonNull LinearLayout relatClearScreen, @NonNull RelativeLayout relatCloudColor,
      @NonNull RelativeLayout relatColor, @NonNull LinearLayout relatFunctionalComponents,
      @NonNull LinearLayout relatMoreMode, @NonNull RelativeLayout relatSelectType,
      @NonNull LinearLayout relatTaifeng, @NonNull LinearLayout relatTfColor,
      @NonNull RelativeLayout relatTfRadar,
      @NonNull SuperComputerBottomTimeView superComputerBottomTimeView,
      @NonNull SuperComputerTimeAxisV2 superComputerTimeAxisT,
      @NonNull SuperComputerTimeAxisV3 superComputerTimeAxisTv3, @NonNull TextView tvCloud,
      @NonNull TextView tvCloudEnd, @NonNull TextView tvCloudStart,
      @NonNull TextView tvHistoryTaifeng, @NonNull TextView tvMapType,
      @NonNull TextView tvModeDesc, @NonNull TextView tvPur, @NonNull TextView tvRadar,
      @NonNull TextView tvRain, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTitle,
      @NonNull TextView tvWind, @NonNull View viewBg) {
    // Plain field assignments with no side effects, so their order does not matter.
    this.rootView = rootView;
    this.cardview = cardview;
    this.colorRangeProgressBar = colorRangeProgressBar;
    this.colorRangeProgressBarTf = colorRangeProgressBarTf;
    this.imgClearBefore = imgClearBefore;
    this.imgDesc = imgDesc;
    this.imgDescCloud = imgDescCloud;
    this.imgSetting = imgSetting;
    this.imgTfDesc = imgTfDesc;
    this.imgTfDesc2 = imgTfDesc2;
    this.imgVipCanTf = imgVipCanTf;
    this.layerIconIv = layerIconIv;
    this.linBottom = linBottom;
    this.linCurrentLocation = linCurrentLocation;
    this.linHistoryTaifeng = linHistoryTaifeng;
    this.linIconClear = linIconClear;
    this.linMapSearch = linMapSearch;
    this.linMapmode = linMapmode;
    this.linMidd = linMidd;
    this.linShare = linShare;
    this.linTab4 = linTab4;
    this.linTfColorSample = linTfColorSample;
    this.mvMapMode = mvMapMode;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.realtColorRange = realtColorRange;
    this.relatClearScreen = relatClearScreen;
    this.relatCloudColor = relatCloudColor;
    this.relatColor = relatColor;
    this.relatFunctionalComponents = relatFunctionalComponents;
    this.relatMoreMode = relatMoreMode;
    this.relatSelectType = relatSelectType;
    this.relatTaifeng = relatTaifeng;
    this.relatTfColor = relatTfColor;
    this.relatTfRadar = relatTfRadar;
    this.superComputerBottomTimeView = superComputerBottomTimeView;
    this.superComputerTimeAxisT = superComputerTimeAxisT;
    this.superComputerTimeAxisTv3 = superComputerTimeAxisTv3;
    this.tvCloud = tvCloud;
    this.tvCloudEnd = tvCloudEnd;
    this.tvCloudStart = tvCloudStart;
    this.tvHistoryTaifeng = tvHistoryTaifeng;
    this.tvMapType = tvMapType;
    this.tvModeDesc = tvModeDesc;
    this.tvPur = tvPur;
    this.tvRadar = tvRadar;
    this.tvRain = tvRain;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTitle = tvTitle;
    this.tvWind = tvWind;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, which is the freshly inflated
    // layout root when the binding came from inflate.
    return rootView;
  }

  @NonNull
  public static LayoutMapFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. With a null parent,
    // LayoutInflater does not build layout params for the root from its layout_ attributes, so the
    // caller must supply them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater create suitable layout params for the root. Passing false
    // keeps it detached, so inflate returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.layout_map_function, parent, false);
    // A null parent is only valid with attachToParent false; with true, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      // Attaching happens after inflation but before bind. As a result, the root already sits in
      // the parent if bind then throws for a missing child.
      parent.addView(root);
    }
    // The lookups search beneath the new root only, so views elsewhere in the parent never satisfy
    // them.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, as long as its tree contains every id
   * below. It returns a binding or throws; it never returns null.
   */
  @NonNull
  public static LayoutMapFunctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives a single exit for all failures: a break skips the return and falls
    // through to the error code. Because id is set just before each lookup, it always holds the id
    // that failed.
    missingId: {
      id = R.id.cardview;
      // findChildViewById is generic, and the result type is inferred from this variable. A view
      // that exists but has another class fails with ClassCastException at this assignment, not
      // with the missing-view message.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing view is reported. For example, if
      // both colorRangeProgressBar and tv_wind are absent, the message names
      // colorRangeProgressBar, and the later ids are never tried.
      id = R.id.colorRangeProgressBar;
      ColorRangeProgressBar colorRangeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (colorRangeProgressBar == null) {
        break missingId;
      }

      id = R.id.colorRangeProgressBarTf;
      ColorRangeProgressBar colorRangeProgressBarTf = ViewBindings.findChildViewById(rootView, id);
      if (colorRangeProgressBarTf == null) {
        break missingId;
      }

      id = R.id.img_clear_before;
      ImageView imgClearBefore = ViewBindings.findChildViewById(rootView, id);
      if (imgClearBefore == null) {
        break missingId;
      }

      id = R.id.img_desc;
      ImageView imgDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgDesc == null) {
        break missingId;
      }

      id = R.id.img_desc_cloud;
      ImageView imgDescCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgDescCloud == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_tf_desc;
      ImageView imgTfDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgTfDesc == null) {
        break missingId;
      }

      id = R.id.img_tf_desc2;
      ImageView imgTfDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTfDesc2 == null) {
        break missingId;
      }

      id = R.id.img_vip_can_tf;
      ImageView imgVipCanTf = ViewBindings.findChildViewById(rootView, id);
      if (imgVipCanTf == null) {
        break missingId;
      }

      id = R.id.layer_icon_iv;
      ImageView layerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (layerIconIv == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_current_location;
      LinearLayout linCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentLocation == null) {
        break missingId;
      }

      id = R.id.lin_history_taifeng;
      LinearLayout linHistoryTaifeng = ViewBindings.findChildViewById(rootView, id);
      if (linHistoryTaifeng == null) {
        break missingId;
      }

      id = R.id.lin_icon_clear;
      LinearLayout linIconClear = ViewBindings.findChildViewById(rootView, id);
      if (linIconClear == null) {
        break missingId;
      }

      id = R.id.lin_map_search;
      LinearLayout linMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (linMapSearch == null) {
        break missingId;
      }

      id = R.id.lin_mapmode;
      LinearLayout linMapmode = ViewBindings.findChildViewById(rootView, id);
      if (linMapmode == null) {
        break missingId;
      }

      id = R.id.lin_midd;
      LinearLayout linMidd = ViewBindings.findChildViewById(rootView, id);
      if (linMidd == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.lin_tab4;
      LinearLayout linTab4 = ViewBindings.findChildViewById(rootView, id);
      if (linTab4 == null) {
        break missingId;
      }

      id = R.id.lin_tf_color_sample;
      LinearLayout linTfColorSample = ViewBindings.findChildViewById(rootView, id);
      if (linTfColorSample == null) {
        break missingId;
      }

      // A custom view class. The view inflated under this id must be MapModeView or a subclass, or
      // the assignment throws ClassCastException.
      id = R.id.mv_map_mode;
      MapModeView mvMapMode = ViewBindings.findChildViewById(rootView, id);
      if (mvMapMode == null) {
        break missingId;
      }

      // The three radio buttons and the radio group are looked up separately, each straight from
      // the root. Whether the buttons are children of radio_group is not checked here.
      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      // Found independently of the buttons above, so this check passes or fails on its own id.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.realt_color_range;
      RelativeLayout realtColorRange = ViewBindings.findChildViewById(rootView, id);
      if (realtColorRange == null) {
        break missingId;
      }

      id = R.id.relat_clear_screen;
      // The view under relat_clear_screen must be a LinearLayout; a RelativeLayout there would
      // fail with ClassCastException.
      LinearLayout relatClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (relatClearScreen == null) {
        break missingId;
      }

      id = R.id.relat_cloud_color;
      RelativeLayout relatCloudColor = ViewBindings.findChildViewById(rootView, id);
      if (relatCloudColor == null) {
        break missingId;
      }

      id = R.id.relat_color;
      RelativeLayout relatColor = ViewBindings.findChildViewById(rootView, id);
      if (relatColor == null) {
        break missingId;
      }

      id = R.id.relat_functional_components;
      LinearLayout relatFunctionalComponents = ViewBindings.findChildViewById(rootView, id);
      if (relatFunctionalComponents == null) {
        break missingId;
      }

      id = R.id.relat_more_mode;
      LinearLayout relatMoreMode = ViewBindings.findChildViewById(rootView, id);
      if (relatMoreMode == null) {
        break missingId;
      }

      id = R.id.relat_select_type;
      RelativeLayout relatSelectType = ViewBindings.findChildViewById(rootView, id);
      if (relatSelectType == null) {
        break missingId;
      }

      id = R.id.relat_taifeng;
      LinearLayout relatTaifeng = ViewBindings.findChildViewById(rootView, id);
      if (relatTaifeng == null) {
        break missingId;
      }

      id = R.id.relat_tf_color;
      LinearLayout relatTfColor = ViewBindings.findChildViewById(rootView, id);
      if (relatTfColor == null) {
        break missingId;
      }

      id = R.id.relat_tf_radar;
      RelativeLayout relatTfRadar = ViewBindings.findChildViewById(rootView, id);
      if (relatTfRadar == null) {
        break missingId;
      }

      // The bottom time view and the two time axes that follow are project view classes. The same
      // rule applies to each: a missing id breaks out with that id, and a wrong class throws at
      // assignment.
      id = R.id.superComputerBottomTimeView;
      SuperComputerBottomTimeView superComputerBottomTimeView = ViewBindings.findChildViewById(rootView, id);
      if (superComputerBottomTimeView == null) {
        break missingId;
      }

      id = R.id.superComputerTimeAxisT;
      SuperComputerTimeAxisV2 superComputerTimeAxisT = ViewBindings.findChildViewById(rootView, id);
      if (superComputerTimeAxisT == null) {
        break missingId;
      }

      id = R.id.superComputerTimeAxisTv3;
      SuperComputerTimeAxisV3 superComputerTimeAxisTv3 = ViewBindings.findChildViewById(rootView, id);
      if (superComputerTimeAxisTv3 == null) {
        break missingId;
      }

      // The text views from here to tv_title are typed as TextView, so a subclass such as a Button
      // under one of these ids is still accepted.
      id = R.id.tv_cloud;
      TextView tvCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tv_cloud_end;
      TextView tvCloudEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudEnd == null) {
        break missingId;
      }

      id = R.id.tv_cloud_start;
      TextView tvCloudStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudStart == null) {
        break missingId;
      }

      id = R.id.tv_history_taifeng;
      TextView tvHistoryTaifeng = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTaifeng == null) {
        break missingId;
      }

      id = R.id.tv_map_type;
      TextView tvMapType = ViewBindings.findChildViewById(rootView, id);
      if (tvMapType == null) {
        break missingId;
      }

      id = R.id.tv_mode_desc;
      TextView tvModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvModeDesc == null) {
        break missingId;
      }

      id = R.id.tv_pur;
      TextView tvPur = ViewBindings.findChildViewById(rootView, id);
      if (tvPur == null) {
        break missingId;
      }

      id = R.id.tv_radar;
      TextView tvRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvRadar == null) {
        break missingId;
      }

      id = R.id.tv_rain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // The last lookup. Reaching the return below means every earlier lookup found a view of a
      // compatible type.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all children were found. A root of another
      // class therefore passes every lookup and then fails here with ClassCastException, not with
      // the missing-view message.
      return new LayoutMapFunctionBinding((RelativeLayout) rootView, cardview,
          colorRangeProgressBar, colorRangeProgressBarTf, imgClearBefore, imgDesc, imgDescCloud,
          imgSetting, imgTfDesc, imgTfDesc2, imgVipCanTf, layerIconIv, linBottom,
          linCurrentLocation, linHistoryTaifeng, linIconClear, linMapSearch, linMapmode, linMidd,
          linShare, linTab4, linTfColorSample, mvMapMode, radioButton1, radioButton2, radioButton3,
          radioGroup, realtColorRange, relatClearScreen, relatCloudColor, relatColor,
          relatFunctionalComponents, relatMoreMode, relatSelectType, relatTaifeng, relatTfColor,
          relatTfRadar, superComputerBottomTimeView, superComputerTimeAxisT,
          superComputerTimeAxisTv3, tvCloud, tvCloudEnd, tvCloudStart, tvHistoryTaifeng, tvMapType,
          tvModeDesc, tvPur, tvRadar, tvRain, tvTab1, tvTab2, tvTab3, tvTab4, tvTitle, tvWind,
          viewBg);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing cardview
    // reports "Missing required view with ID: com.zaldenex.kantian:id/cardview". It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required id as NullPointerException, with the full resource
    // name of the first missing view in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
