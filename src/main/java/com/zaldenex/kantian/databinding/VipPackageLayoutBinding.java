/*
 * Gives typed access to every view that the vip_package_layout resource marks with an id, so
 * screen code can read them as fields instead of searching the hierarchy each time. An instance
 * comes from inflate, which builds the layout and passes its root to bind, or from bind called
 * directly on a view that is already inflated. bind looks up each id in one fixed order and either
 * builds the object with all references filled or throws, naming the first id it could not find.
 * Once built, the object holds only final references, keeps no other state and leaves the views
 * unchanged.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.PriceTextView;

/**
 * Every field is final and set once in the private constructor, so the views a binding points to
 * never change. If the layout is inflated again, a new binding has to be made, because an old one
 * keeps pointing at the old views. Instances come only from the static inflate and bind methods.
 */
public final class VipPackageLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same cast rootView object here and to vipPriceLayout, so both
   * fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This lookup runs first in bind, so a layout without cl_vip_health fails before any other id is
   * checked, and cl_vip_health is the id the exception names.
   */
  @NonNull
  public final ConstraintLayout clVipHealth;

  /**
   * Looked up second. It is reached only when clVipHealth was found.
   */
  @NonNull
  public final ConstraintLayout clVipLife;

  @NonNull
  public final TextView continuousHealthMarkTv;

  /**
   * The seven continuousMonth fields, from continuousMonthBgLl through
   * continuousMonthOriginPriceTv, line up with the seven continuousYear fields below. Each pair
   * has the same view types in the same order, so code written for one period can be repeated for
   * the other by swapping the prefix.
   */
  @NonNull
  public final RelativeLayout continuousMonthBgLl;

  @NonNull
  public final ConstraintLayout continuousMonthCl;

  @NonNull
  public final TextView continuousMonthCurrentPriceTv;

  @NonNull
  public final TextView continuousMonthMarkTv;

  @NonNull
  public final TextView continuousMonthName;

  @NonNull
  public final TextView continuousMonthOriginPriceSymbolTv;

  /**
   * Typed as the project's PriceTextView, so its own methods can be called without a cast. Because
   * the lookup's generic return is assigned to this type, a view of another class at this id fails
   * with a ClassCastException inside bind rather than returning null.
   */
  @NonNull
  public final PriceTextView continuousMonthOriginPriceTv;

  /**
   * Year counterpart of continuousMonthBgLl. Both are RelativeLayout, while the matching
   * continuousMonthCl and continuousYearCl are ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout continuousYearBgLl;

  @NonNull
  public final ConstraintLayout continuousYearCl;

  @NonNull
  public final TextView continuousYearCurrentPriceTv;

  @NonNull
  public final TextView continuousYearMarkTv;

  @NonNull
  public final TextView continuousYearName;

  @NonNull
  public final TextView continuousYearOriginPriceSymbolTv;

  @NonNull
  public final PriceTextView continuousYearOriginPriceTv;

  /**
   * The binding's only HorizontalScrollView. The name gives no id prefix, so it matches the plain
   * id horizontal.
   */
  @NonNull
  public final HorizontalScrollView horizontal;

  @NonNull
  public final ImageView imgHot;

  /**
   * Has no year counterpart among the continuous fields, unlike the rest of the continuousMonth
   * group.
   */
  @NonNull
  public final LinearLayout linContinuousMonthCurrentPrice;

  @NonNull
  public final LinearLayout linHealthPriceOrigin;

  @NonNull
  public final LinearLayout linLifePriceOrigin;

  @NonNull
  public final LinearLayout linOPrice;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linVipHealthTitle;

  @NonNull
  public final LinearLayout linVipLifeTitle;

  @NonNull
  public final LinearLayout linVipMonthPrice;

  @NonNull
  public final LinearLayout linVipYearPrice;

  /**
   * Declared as ConstraintLayout despite the ll prefix. The declared type, not the name, decides
   * the cast that bind applies to the found view.
   */
  @NonNull
  public final ConstraintLayout llVipMonth;

  @NonNull
  public final ConstraintLayout llVipYear;

  /**
   * The six newUserExclusive fields mix four view classes (ConstraintLayout, RelativeLayout,
   * LinearLayout and PriceTextView, with TextView for the current price and name). Changing any of
   * their types in the layout means changing the matching field here.
   */
  @NonNull
  public final ConstraintLayout newUserExclusiveCl;

  @NonNull
  public final TextView newUserExclusiveCurrentPriceTv;

  @NonNull
  public final RelativeLayout newUserExclusiveLl;

  @NonNull
  public final TextView newUserExclusiveName;

  @NonNull
  public final LinearLayout newUserExclusiveOriginPriceLl;

  @NonNull
  public final PriceTextView newUserExclusiveOriginPriceTv;

  @NonNull
  public final LinearLayout newUserExclusivePriceLl;

  /**
   * The three relat fields are RelativeLayout. relatVipMonth and relatVipYear form a pair, the
   * same way llVipMonth and llVipYear do.
   */
  @NonNull
  public final RelativeLayout relatHot;

  @NonNull
  public final RelativeLayout relatVipMonth;

  @NonNull
  public final RelativeLayout relatVipYear;

  /**
   * Month half of a pair with tvYearVipOriginPriceSymbol. Both are plain TextView, while the
   * origin prices themselves are PriceTextView.
   */
  @NonNull
  public final TextView tvMonthVipOriginPriceSymbol;

  /**
   * Paired with tvYearXu. Both are plain TextView, looked up in bind at the same relative place as
   * their month and year neighbours.
   */
  @NonNull
  public final TextView tvMonthXu;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvPayClass;

  @NonNull
  public final TextView tvPriceHotDesc;

  @NonNull
  public final TextView tvVipHealthDesc;

  @NonNull
  public final TextView tvVipHealthPrice;

  /**
   * One of four vip origin-price fields typed PriceTextView, along with tvVipLifePriceOrigin,
   * tvVipMonthOrigin and tvVipYearOrigin. The current-price fields next to them stay TextView.
   */
  @NonNull
  public final PriceTextView tvVipHealthPriceOrigin;

  @NonNull
  public final TextView tvVipHealthTitle;

  @NonNull
  public final TextView tvVipLifeDesc;

  @NonNull
  public final TextView tvVipLifePrice;

  @NonNull
  public final PriceTextView tvVipLifePriceOrigin;

  @NonNull
  public final TextView tvVipLifeTitle;

  @NonNull
  public final PriceTextView tvVipMonthOrigin;

  @NonNull
  public final TextView tvVipMonthPrice;

  @NonNull
  public final TextView tvVipMonthTitle;

  /**
   * The single tvVipTypeTitle has no health, life, month or year counterpart.
   */
  @NonNull
  public final TextView tvVipTypeTitle;

  @NonNull
  public final PriceTextView tvVipYearOrigin;

  @NonNull
  public final TextView tvVipYearPrice;

  @NonNull
  public final TextView tvVipYearTitle;

  @NonNull
  public final TextView tvYearVipOriginPriceSymbol;

  @NonNull
  public final TextView tvYearXu;

  /**
   * The last two lookups bind performs. A layout missing only vip_life_parent_in_cl still runs
   * every earlier lookup before failing.
   */
  @NonNull
  public final RelativeLayout vipHealthParentInCl;

  @NonNull
  public final RelativeLayout vipLifeParentInCl;

  /**
   * Not found by id. bind assigns the root view itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout vipPriceLayout;

  /**
   * Private, so bind is its only caller. Parameters follow the field declaration order, and many
   * neighbours share a type (long runs of TextView). Swapping two arguments of the same type would
   * still compile but store the wrong view in a field, so the call in bind must keep the same
   * order.
   */
  private VipPackageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVipHealth, @NonNull ConstraintLayout clVipLife,
      @NonNull TextView continuousHealthMarkTv, @NonNull RelativeLayout continuousMonthBgLl,
      @NonNull ConstraintLayout continuousMonthCl, @NonNull TextView continuousMonthCurrentPriceTv,
      @NonNull TextView continuousMonthMarkTv, @NonNull TextView continuousMonthName,
      @NonNull TextView continuousMonthOriginPriceSymbolTv,
      @NonNull PriceTextView continuousMonthOriginPriceTv,
      @NonNull RelativeLayout continuousYearBgLl, @NonNull ConstraintLayout continuousYearCl,
      @NonNull TextView continuousYearCurrentPriceTv, @NonNull TextView continuousYearMarkTv,
      @NonNull TextView continuousYearName, @NonNull TextView continuousYearOriginPriceSymbolTv,
      @NonNull PriceTextView continuousYearOriginPriceTv, @NonNull HorizontalScrollView horizontal,
      @NonNull ImageView imgHot, @NonNull LinearLayout linContinuousMonthCurrentPrice,
      @NonNull LinearLayout linHealthPriceOrigin, @NonNull LinearLayout linLifePriceOrigin,
      @NonNull LinearLayout linOPrice, @NonNull LinearLayout linPrice,
      @NonNull LinearLayout linVipHealthTitle, @NonNull LinearLayout linVipLifeTitle,
      @NonNull LinearLayout linVipMonthPrice, @NonNull LinearLayout linVipYearPrice,
      @NonNull ConstraintLayout llVipMonth, @NonNull ConstraintLayout llVipYear,
      @NonNull ConstraintLayout newUserExclusiveCl, @NonNull TextView newUserExclusiveCurrentPriceTv,
      @NonNull RelativeLayout newUserExclusiveLl, @NonNull TextView newUserExclusiveName,
      @NonNull LinearLayout newUserExclusiveOriginPriceLl,
      @NonNull PriceTextView newUserExclusiveOriginPriceTv,
      @NonNull LinearLayout newUserExclusivePriceLl, @NonNull RelativeLayout relatHot,
      @NonNull RelativeLayout relatVipMonth, @NonNull RelativeLayout relatVipYear,
      @NonNull TextView tvMonthVipOriginPriceSymbol, @NonNull TextView tvMonthXu,
      @NonNull TextView tvNewUser, @NonNull TextView tvPayClass,
      @NonNull TextView tvPriceHotDesc, @NonNull TextView tvVipHealthDesc,
      @NonNull TextView tvVipHealthPrice, @NonNull PriceTextView tvVipHealthPriceOrigin,
      @NonNull TextView tvVipHealthTitle, @NonNull TextView tvVipLifeDesc,
      @NonNull TextView tvVipLifePrice, @NonNull PriceTextView tvVipLifePriceOrigin,
      @NonNull TextView tvVipLifeTitle, @NonNull PriceTextView tvVipMonthOrigin,
      @NonNull TextView tvVipMonthPrice, @NonNull TextView tvVipMonthTitle,
      @NonNull TextView tvVipTypeTitle, @NonNull PriceTextView tvVipYearOrigin,
      @NonNull TextView tvVipYearPrice, @NonNull TextView tvVipYearTitle,
      @NonNull TextView tvYearVipOriginPriceSymbol, @NonNull TextView tvYearXu,
      @NonNull RelativeLayout vipHealthParentInCl, @NonNull RelativeLayout vipLifeParentInCl,
      @NonNull ConstraintLayout vipPriceLayout) {
    // Java requires each final field to be assigned exactly once in the constructor. Leaving one
    // out fails compilation, while the order of the assignments has no effect.
    this.rootView = rootView;
    this.clVipHealth = clVipHealth;
    this.clVipLife = clVipLife;
    this.continuousHealthMarkTv = continuousHealthMarkTv;
    this.continuousMonthBgLl = continuousMonthBgLl;
    this.continuousMonthCl = continuousMonthCl;
    this.continuousMonthCurrentPriceTv = continuousMonthCurrentPriceTv;
    this.continuousMonthMarkTv = continuousMonthMarkTv;
    this.continuousMonthName = continuousMonthName;
    this.continuousMonthOriginPriceSymbolTv = continuousMonthOriginPriceSymbolTv;
    this.continuousMonthOriginPriceTv = continuousMonthOriginPriceTv;
    this.continuousYearBgLl = continuousYearBgLl;
    this.continuousYearCl = continuousYearCl;
    this.continuousYearCurrentPriceTv = continuousYearCurrentPriceTv;
    this.continuousYearMarkTv = continuousYearMarkTv;
    this.continuousYearName = continuousYearName;
    this.continuousYearOriginPriceSymbolTv = continuousYearOriginPriceSymbolTv;
    this.continuousYearOriginPriceTv = continuousYearOriginPriceTv;
    this.horizontal = horizontal;
    this.imgHot = imgHot;
    this.linContinuousMonthCurrentPrice = linContinuousMonthCurrentPrice;
    this.linHealthPriceOrigin = linHealthPriceOrigin;
    this.linLifePriceOrigin = linLifePriceOrigin;
    this.linOPrice = linOPrice;
    this.linPrice = linPrice;
    this.linVipHealthTitle = linVipHealthTitle;
    this.linVipLifeTitle = linVipLifeTitle;
    this.linVipMonthPrice = linVipMonthPrice;
    this.linVipYearPrice = linVipYearPrice;
    this.llVipMonth = llVipMonth;
    this.llVipYear = llVipYear;
    this.newUserExclusiveCl = newUserExclusiveCl;
    this.newUserExclusiveCurrentPriceTv = newUserExclusiveCurrentPriceTv;
    this.newUserExclusiveLl = newUserExclusiveLl;
    this.newUserExclusiveName = newUserExclusiveName;
    this.newUserExclusiveOriginPriceLl = newUserExclusiveOriginPriceLl;
    this.newUserExclusiveOriginPriceTv = newUserExclusiveOriginPriceTv;
    this.newUserExclusivePriceLl = newUserExclusivePriceLl;
    this.relatHot = relatHot;
    this.relatVipMonth = relatVipMonth;
    this.relatVipYear = relatVipYear;
    this.tvMonthVipOriginPriceSymbol = tvMonthVipOriginPriceSymbol;
    this.tvMonthXu = tvMonthXu;
    this.tvNewUser = tvNewUser;
    this.tvPayClass = tvPayClass;
    this.tvPriceHotDesc = tvPriceHotDesc;
    this.tvVipHealthDesc = tvVipHealthDesc;
    this.tvVipHealthPrice = tvVipHealthPrice;
    this.tvVipHealthPriceOrigin = tvVipHealthPriceOrigin;
    this.tvVipHealthTitle = tvVipHealthTitle;
    this.tvVipLifeDesc = tvVipLifeDesc;
    this.tvVipLifePrice = tvVipLifePrice;
    this.tvVipLifePriceOrigin = tvVipLifePriceOrigin;
    this.tvVipLifeTitle = tvVipLifeTitle;
    this.tvVipMonthOrigin = tvVipMonthOrigin;
    this.tvVipMonthPrice = tvVipMonthPrice;
    this.tvVipMonthTitle = tvVipMonthTitle;
    this.tvVipTypeTitle = tvVipTypeTitle;
    this.tvVipYearOrigin = tvVipYearOrigin;
    this.tvVipYearPrice = tvVipYearPrice;
    this.tvVipYearTitle = tvVipYearTitle;
    this.tvYearVipOriginPriceSymbol = tvYearVipOriginPriceSymbol;
    this.tvYearXu = tvYearXu;
    this.vipHealthParentInCl = vipHealthParentInCl;
    this.vipLifeParentInCl = vipLifeParentInCl;
    this.vipPriceLayout = vipPriceLayout;
  }

  /**
   * Meets the ViewBinding contract with a narrower ConstraintLayout return type, so callers that
   * need the root as a ConstraintLayout need no cast. A typical use is passing it to
   * setContentView or returning it from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater has nothing from which to build
   * layout parameters for the root, so the caller must attach the returned root and supply its
   * layout parameters.
   */
  @NonNull
  public static VipPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachment, even when attachToParent is true. When asked to
   * attach, LayoutInflater.inflate returns the parent instead of the layout root, and bind needs
   * the layout root.
   */
  @NonNull
  public static VipPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_package_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. With false, parent is used only so the inflater can build layout
    // parameters for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView. If bind throws, a root added here stays attached to parent even
    // though no binding is returned.
    return bind(root);
  }

  /**
   * Needs rootView to be a ConstraintLayout that contains every listed id below it. The lookups
   * run before the cast, so a root of another class fails with a ClassCastException only after all
   * lookups succeed.
   */
  @NonNull
  public static VipPackageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block and skips the return. Since the block ends in a return,
    // the code after it runs only when some lookup came back null.
    missingId: {
      id = R.id.cl_vip_health;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none has it. The result is cast to the declared local type.
      ConstraintLayout clVipHealth = ViewBindings.findChildViewById(rootView, id);
      if (clVipHealth == null) {
        break missingId;
      }

      id = R.id.cl_vip_life;
      ConstraintLayout clVipLife = ViewBindings.findChildViewById(rootView, id);
      if (clVipLife == null) {
        break missingId;
      }

      id = R.id.continuous_health_mark_tv;
      TextView continuousHealthMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousHealthMarkTv == null) {
        break missingId;
      }

      id = R.id.continuous_month_bg_ll;
      RelativeLayout continuousMonthBgLl = ViewBindings.findChildViewById(rootView, id);
      if (continuousMonthBgLl == null) {
        break missingId;
      }

      id = R.id.continuous_month_cl;
      ConstraintLayout continuousMonthCl = ViewBindings.findChildViewById(rootView, id);
      if (continuousMonthCl == null) {
        break missingId;
      }

      id = R.id.continuous_month_current_price_tv;
      TextView continuousMonthCurrentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousMonthCurrentPriceTv == null) {
        break missingId;
      }

      id = R.id.continuous_month_mark_tv;
      TextView continuousMonthMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousMonthMarkTv == null) {
        break missingId;
      }

      id = R.id.continuous_month_name;
      TextView continuousMonthName = ViewBindings.findChildViewById(rootView, id);
      if (continuousMonthName == null) {
        break missingId;
      }

      id = R.id.continuous_month_origin_price_symbol_tv;
      TextView continuousMonthOriginPriceSymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousMonthOriginPriceSymbolTv == null) {
        break missingId;
      }

      id = R.id.continuous_month_origin_price_tv;
      PriceTextView continuousMonthOriginPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousMonthOriginPriceTv == null) {
        break missingId;
      }

      id = R.id.continuous_year_bg_ll;
      RelativeLayout continuousYearBgLl = ViewBindings.findChildViewById(rootView, id);
      if (continuousYearBgLl == null) {
        break missingId;
      }

      id = R.id.continuous_year_cl;
      ConstraintLayout continuousYearCl = ViewBindings.findChildViewById(rootView, id);
      if (continuousYearCl == null) {
        break missingId;
      }

      id = R.id.continuous_year_current_price_tv;
      TextView continuousYearCurrentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousYearCurrentPriceTv == null) {
        break missingId;
      }

      id = R.id.continuous_year_mark_tv;
      TextView continuousYearMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousYearMarkTv == null) {
        break missingId;
      }

      id = R.id.continuous_year_name;
      TextView continuousYearName = ViewBindings.findChildViewById(rootView, id);
      if (continuousYearName == null) {
        break missingId;
      }

      id = R.id.continuous_year_origin_price_symbol_tv;
      TextView continuousYearOriginPriceSymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousYearOriginPriceSymbolTv == null) {
        break missingId;
      }

      id = R.id.continuous_year_origin_price_tv;
      PriceTextView continuousYearOriginPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousYearOriginPriceTv == null) {
        break missingId;
      }

      // A null here means every earlier id was found. The same holds at each step, so the order of
      // lookups sets which id gets reported.
      id = R.id.horizontal;
      HorizontalScrollView horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.lin_continuous_month_current_price;
      LinearLayout linContinuousMonthCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (linContinuousMonthCurrentPrice == null) {
        break missingId;
      }

      id = R.id.lin_health_price_origin;
      LinearLayout linHealthPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (linHealthPriceOrigin == null) {
        break missingId;
      }

      id = R.id.lin_life_price_origin;
      LinearLayout linLifePriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (linLifePriceOrigin == null) {
        break missingId;
      }

      id = R.id.lin_o_price;
      LinearLayout linOPrice = ViewBindings.findChildViewById(rootView, id);
      if (linOPrice == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_vip_health_title;
      LinearLayout linVipHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (linVipHealthTitle == null) {
        break missingId;
      }

      id = R.id.lin_vip_life_title;
      LinearLayout linVipLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (linVipLifeTitle == null) {
        break missingId;
      }

      id = R.id.lin_vip_month_price;
      LinearLayout linVipMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (linVipMonthPrice == null) {
        break missingId;
      }

      id = R.id.lin_vip_year_price;
      LinearLayout linVipYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linVipYearPrice == null) {
        break missingId;
      }

      // Declared ConstraintLayout to match llVipMonth. If the layout placed another class at
      // ll_vip_month, the cast fails here with a ClassCastException, not with the missing-view
      // exception.
      id = R.id.ll_vip_month;
      ConstraintLayout llVipMonth = ViewBindings.findChildViewById(rootView, id);
      if (llVipMonth == null) {
        break missingId;
      }

      id = R.id.ll_vip_year;
      ConstraintLayout llVipYear = ViewBindings.findChildViewById(rootView, id);
      if (llVipYear == null) {
        break missingId;
      }

      id = R.id.new_user_exclusive_cl;
      ConstraintLayout newUserExclusiveCl = ViewBindings.findChildViewById(rootView, id);
      if (newUserExclusiveCl == null) {
        break missingId;
      }

      id = R.id.new_user_exclusive_current_price_tv;
      TextView newUserExclusiveCurrentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (newUserExclusiveCurrentPriceTv == null) {
        break missingId;
      }

      id = R.id.new_user_exclusive_ll;
      RelativeLayout newUserExclusiveLl = ViewBindings.findChildViewById(rootView, id);
      if (newUserExclusiveLl == null) {
        break missingId;
      }

      id = R.id.new_user_exclusive_name;
      TextView newUserExclusiveName = ViewBindings.findChildViewById(rootView, id);
      if (newUserExclusiveName == null) {
        break missingId;
      }

      id = R.id.new_user_exclusive_origin_price_ll;
      LinearLayout newUserExclusiveOriginPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (newUserExclusiveOriginPriceLl == null) {
        break missingId;
      }

      // Another PriceTextView lookup. Its null check catches only an absent id, not a view of the
      // wrong class.
      id = R.id.new_user_exclusive_origin_price_tv;
      PriceTextView newUserExclusiveOriginPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (newUserExclusiveOriginPriceTv == null) {
        break missingId;
      }

      id = R.id.new_user_exclusive_price_ll;
      LinearLayout newUserExclusivePriceLl = ViewBindings.findChildViewById(rootView, id);
      if (newUserExclusivePriceLl == null) {
        break missingId;
      }

      id = R.id.relat_hot;
      RelativeLayout relatHot = ViewBindings.findChildViewById(rootView, id);
      if (relatHot == null) {
        break missingId;
      }

      id = R.id.relat_vip_month;
      RelativeLayout relatVipMonth = ViewBindings.findChildViewById(rootView, id);
      if (relatVipMonth == null) {
        break missingId;
      }

      id = R.id.relat_vip_year;
      RelativeLayout relatVipYear = ViewBindings.findChildViewById(rootView, id);
      if (relatVipYear == null) {
        break missingId;
      }

      id = R.id.tv_month_vip_origin_price_symbol;
      TextView tvMonthVipOriginPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthVipOriginPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_month_xu;
      TextView tvMonthXu = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthXu == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      // Lookups stop at the first null. If both tv_pay_class and a later id were absent, only
      // tv_pay_class would be reported.
      id = R.id.tv_pay_class;
      TextView tvPayClass = ViewBindings.findChildViewById(rootView, id);
      if (tvPayClass == null) {
        break missingId;
      }

      id = R.id.tv_price_hot_desc;
      TextView tvPriceHotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHotDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_health_desc;
      TextView tvVipHealthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHealthDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_health_price;
      TextView tvVipHealthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHealthPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_health_price_origin;
      PriceTextView tvVipHealthPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHealthPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_vip_health_title;
      TextView tvVipHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHealthTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_life_desc;
      TextView tvVipLifeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLifeDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_life_price;
      TextView tvVipLifePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLifePrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_life_price_origin;
      PriceTextView tvVipLifePriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLifePriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_vip_life_title;
      TextView tvVipLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLifeTitle == null) {
        break missingId;
      }

      // Month origin price, assigned to a PriceTextView like the other origin-price fields.
      id = R.id.tv_vip_month_origin;
      PriceTextView tvVipMonthOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMonthOrigin == null) {
        break missingId;
      }

      id = R.id.tv_vip_month_price;
      TextView tvVipMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_month_title;
      TextView tvVipMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_type_title;
      TextView tvVipTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_year_origin;
      PriceTextView tvVipYearOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvVipYearOrigin == null) {
        break missingId;
      }

      id = R.id.tv_vip_year_price;
      TextView tvVipYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipYearPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_year_title;
      TextView tvVipYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipYearTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_vip_origin_price_symbol;
      TextView tvYearVipOriginPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvYearVipOriginPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_year_xu;
      TextView tvYearXu = ViewBindings.findChildViewById(rootView, id);
      if (tvYearXu == null) {
        break missingId;
      }

      id = R.id.vip_health_parent_in_cl;
      RelativeLayout vipHealthParentInCl = ViewBindings.findChildViewById(rootView, id);
      if (vipHealthParentInCl == null) {
        break missingId;
      }

      // Final lookup. Passing this check means all lookups found their views and control reaches
      // the constructor call.
      id = R.id.vip_life_parent_in_cl;
      RelativeLayout vipLifeParentInCl = ViewBindings.findChildViewById(rootView, id);
      if (vipLifeParentInCl == null) {
        break missingId;
      }

      // The price layout is the root view itself.
      ConstraintLayout vipPriceLayout = (ConstraintLayout) rootView;

      // Casts rootView a second time, and the constructor stores the same object in rootView and
      // vipPriceLayout. Arguments must stay in the constructor's parameter order.
      return new VipPackageLayoutBinding((ConstraintLayout) rootView, clVipHealth, clVipLife,
          continuousHealthMarkTv, continuousMonthBgLl, continuousMonthCl,
          continuousMonthCurrentPriceTv, continuousMonthMarkTv, continuousMonthName,
          continuousMonthOriginPriceSymbolTv, continuousMonthOriginPriceTv, continuousYearBgLl,
          continuousYearCl, continuousYearCurrentPriceTv, continuousYearMarkTv, continuousYearName,
          continuousYearOriginPriceSymbolTv, continuousYearOriginPriceTv, horizontal, imgHot,
          linContinuousMonthCurrentPrice, linHealthPriceOrigin, linLifePriceOrigin, linOPrice,
          linPrice, linVipHealthTitle, linVipLifeTitle, linVipMonthPrice, linVipYearPrice,
          llVipMonth, llVipYear, newUserExclusiveCl, newUserExclusiveCurrentPriceTv,
          newUserExclusiveLl, newUserExclusiveName, newUserExclusiveOriginPriceLl,
          newUserExclusiveOriginPriceTv, newUserExclusivePriceLl, relatHot, relatVipMonth,
          relatVipYear, tvMonthVipOriginPriceSymbol, tvMonthXu, tvNewUser, tvPayClass,
          tvPriceHotDesc, tvVipHealthDesc, tvVipHealthPrice, tvVipHealthPriceOrigin,
          tvVipHealthTitle, tvVipLifeDesc, tvVipLifePrice, tvVipLifePriceOrigin, tvVipLifeTitle,
          tvVipMonthOrigin, tvVipMonthPrice, tvVipMonthTitle, tvVipTypeTitle, tvVipYearOrigin,
          tvVipYearPrice, tvVipYearTitle, tvYearVipOriginPriceSymbol, tvYearXu, vipHealthParentInCl,
          vipLifeParentInCl, vipPriceLayout);
    }
    // id still holds the value set just before the failed lookup. For example, if
    // continuous_health_mark_tv is absent, the first two lookups pass, the third returns null and
    // breaks, and getResourceName turns that id into the package:type/entry form, ending in
    // id/continuous_health_mark_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, and the message names the first missing id. No binding
    // object is created, so the caller gets no partially filled fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
