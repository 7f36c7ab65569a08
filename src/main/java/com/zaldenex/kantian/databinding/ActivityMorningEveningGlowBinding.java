/*
 * Declares typed, final handles for the views of the activity_morning_evening_glow layout, plus
 * bindings for its two included sub-layouts, and the static entry points that produce them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout resource, and bind
 * ends in ViewDataBinding.bind. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and its fields are filled only
 * through the protected constructor. A concrete subclass calls that constructor once, with views
 * it has already located in the inflated tree.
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

import com.zaldenex.kantian.R;
import com.youth.banner.Banner;

public abstract class ActivityMorningEveningGlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout blueSkyTitleParentLl;

  @NonNull
  public final RelativeLayout contentParentRl;

  /**
   * The dayOne, dayTwo and dayThree groups repeat the same set of views for each card: a CardView,
   * a shadow background, a parent LinearLayout, and morning glow, blue sky and evening glow
   * containers with their text and time views. Only the day two and day three groups also carry a
   * date TextView.
   */
  @NonNull
  public final RelativeLayout dayOneBlueSkyParentRl;

  @NonNull
  public final TextView dayOneBlueSkyTv;

  @NonNull
  public final CardView dayOneCard;

  @NonNull
  public final RelativeLayout dayOneEveningGlowParent;

  @NonNull
  public final TextView dayOneEveningGlowTv;

  @NonNull
  public final TextView dayOneEveningTimeTv;

  @NonNull
  public final RelativeLayout dayOneMorningGlowParent;

  @NonNull
  public final TextView dayOneMorningGlowTv;

  @NonNull
  public final TextView dayOneMorningTimeTv;

  @NonNull
  public final LinearLayout dayOneParentLl;

  @NonNull
  public final RelativeLayout dayOneShadowBg;

  @NonNull
  public final RelativeLayout dayThreeBlueSkyParentRl;

  @NonNull
  public final TextView dayThreeBlueSkyTv;

  @NonNull
  public final CardView dayThreeCard;

  @NonNull
  public final TextView dayThreeDate;

  @NonNull
  public final RelativeLayout dayThreeEveningGlowParent;

  @NonNull
  public final TextView dayThreeEveningGlowTv;

  @NonNull
  public final TextView dayThreeEveningTimeTv;

  @NonNull
  public final RelativeLayout dayThreeMorningGlowParent;

  @NonNull
  public final TextView dayThreeMorningGlowTv;

  @NonNull
  public final TextView dayThreeMorningTimeTv;

  @NonNull
  public final LinearLayout dayThreeParentLl;

  @NonNull
  public final RelativeLayout dayThreeShadowBg;

  @NonNull
  public final LinearLayout dayTitleParentLl;

  @NonNull
  public final RelativeLayout dayTwoBlueSkyParentRl;

  @NonNull
  public final TextView dayTwoBlueSkyTv;

  @NonNull
  public final CardView dayTwoCard;

  @NonNull
  public final TextView dayTwoDate;

  @NonNull
  public final RelativeLayout dayTwoEveningGlowParent;

  @NonNull
  public final TextView dayTwoEveningGlowTv;

  @NonNull
  public final TextView dayTwoEveningTimeTv;

  @NonNull
  public final RelativeLayout dayTwoMorningGlowParent;

  @NonNull
  public final TextView dayTwoMorningGlowTv;

  @NonNull
  public final TextView dayTwoMorningTimeTv;

  @NonNull
  public final LinearLayout dayTwoParentLl;

  @NonNull
  public final RelativeLayout dayTwoShadowBg;

  @NonNull
  public final LinearLayout eveningTitleParentLl;

  /**
   * Unlike most fields this one is nullable, because the subclass passes null when no view is
   * found for the glow_astronomy slot. Callers must check it before use.
   */
  @Nullable
  public final GlowAstronomyBinding glowAstronomy;

  @NonNull
  public final ImageView indexDetailLocationIv;

  @NonNull
  public final TextView irritabilityCurrentLocationTv;

  @NonNull
  public final ImageView irritabilityShareIv;

  @NonNull
  public final LinearLayout locationParentLl;

  /**
   * Nullable for the same reason as glowAstronomy: the subclass passes null when no view is found
   * for the map_include slot.
   */
  @Nullable
  public final MorningEveningGlowMapBinding mapInclude;

  @NonNull
  public final LinearLayout morningTitleParentLl;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final RelativeLayout tileParentRl;

  @NonNull
  public final ImageView titleChangeAddress;

  /**
   * Parameters follow the field order, which is alphabetical by name, so a subclass must pass
   * views in exactly this order. Many parameters share a type (18 are TextViews), so swapping two
   * of them would still compile but would bind the wrong view.
   */
  protected ActivityMorningEveningGlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, Banner banner, LinearLayout blueSkyTitleParentLl,
      RelativeLayout contentParentRl, RelativeLayout dayOneBlueSkyParentRl, TextView dayOneBlueSkyTv,
      CardView dayOneCard, RelativeLayout dayOneEveningGlowParent, TextView dayOneEveningGlowTv,
      TextView dayOneEveningTimeTv, RelativeLayout dayOneMorningGlowParent,
      TextView dayOneMorningGlowTv, TextView dayOneMorningTimeTv, LinearLayout dayOneParentLl,
      RelativeLayout dayOneShadowBg, RelativeLayout dayThreeBlueSkyParentRl,
      TextView dayThreeBlueSkyTv, CardView dayThreeCard, TextView dayThreeDate,
      RelativeLayout dayThreeEveningGlowParent, TextView dayThreeEveningGlowTv,
      TextView dayThreeEveningTimeTv, RelativeLayout dayThreeMorningGlowParent,
      TextView dayThreeMorningGlowTv, TextView dayThreeMorningTimeTv, LinearLayout dayThreeParentLl,
      RelativeLayout dayThreeShadowBg, LinearLayout dayTitleParentLl,
      RelativeLayout dayTwoBlueSkyParentRl, TextView dayTwoBlueSkyTv, CardView dayTwoCard,
      TextView dayTwoDate, RelativeLayout dayTwoEveningGlowParent, TextView dayTwoEveningGlowTv,
      TextView dayTwoEveningTimeTv, RelativeLayout dayTwoMorningGlowParent,
      TextView dayTwoMorningGlowTv, TextView dayTwoMorningTimeTv, LinearLayout dayTwoParentLl,
      RelativeLayout dayTwoShadowBg, LinearLayout eveningTitleParentLl,
      GlowAstronomyBinding glowAstronomy, ImageView indexDetailLocationIv,
      TextView irritabilityCurrentLocationTv, ImageView irritabilityShareIv,
      LinearLayout locationParentLl, MorningEveningGlowMapBinding mapInclude,
      LinearLayout morningTitleParentLl, NestedScrollView scrollRoot, RelativeLayout tileParentRl,
      ImageView titleChangeAddress) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // notifications. The subclass here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.banner = banner;
    this.blueSkyTitleParentLl = blueSkyTitleParentLl;
    this.contentParentRl = contentParentRl;
    this.dayOneBlueSkyParentRl = dayOneBlueSkyParentRl;
    this.dayOneBlueSkyTv = dayOneBlueSkyTv;
    this.dayOneCard = dayOneCard;
    this.dayOneEveningGlowParent = dayOneEveningGlowParent;
    this.dayOneEveningGlowTv = dayOneEveningGlowTv;
    this.dayOneEveningTimeTv = dayOneEveningTimeTv;
    this.dayOneMorningGlowParent = dayOneMorningGlowParent;
    this.dayOneMorningGlowTv = dayOneMorningGlowTv;
    this.dayOneMorningTimeTv = dayOneMorningTimeTv;
    this.dayOneParentLl = dayOneParentLl;
    this.dayOneShadowBg = dayOneShadowBg;
    this.dayThreeBlueSkyParentRl = dayThreeBlueSkyParentRl;
    this.dayThreeBlueSkyTv = dayThreeBlueSkyTv;
    this.dayThreeCard = dayThreeCard;
    this.dayThreeDate = dayThreeDate;
    this.dayThreeEveningGlowParent = dayThreeEveningGlowParent;
    this.dayThreeEveningGlowTv = dayThreeEveningGlowTv;
    this.dayThreeEveningTimeTv = dayThreeEveningTimeTv;
    this.dayThreeMorningGlowParent = dayThreeMorningGlowParent;
    this.dayThreeMorningGlowTv = dayThreeMorningGlowTv;
    this.dayThreeMorningTimeTv = dayThreeMorningTimeTv;
    this.dayThreeParentLl = dayThreeParentLl;
    this.dayThreeShadowBg = dayThreeShadowBg;
    this.dayTitleParentLl = dayTitleParentLl;
    this.dayTwoBlueSkyParentRl = dayTwoBlueSkyParentRl;
    this.dayTwoBlueSkyTv = dayTwoBlueSkyTv;
    this.dayTwoCard = dayTwoCard;
    this.dayTwoDate = dayTwoDate;
    this.dayTwoEveningGlowParent = dayTwoEveningGlowParent;
    this.dayTwoEveningGlowTv = dayTwoEveningGlowTv;
    this.dayTwoEveningTimeTv = dayTwoEveningTimeTv;
    this.dayTwoMorningGlowParent = dayTwoMorningGlowParent;
    this.dayTwoMorningGlowTv = dayTwoMorningGlowTv;
    this.dayTwoMorningTimeTv = dayTwoMorningTimeTv;
    this.dayTwoParentLl = dayTwoParentLl;
    this.dayTwoShadowBg = dayTwoShadowBg;
    this.eveningTitleParentLl = eveningTitleParentLl;
    this.glowAstronomy = glowAstronomy;
    this.indexDetailLocationIv = indexDetailLocationIv;
    this.irritabilityCurrentLocationTv = irritabilityCurrentLocationTv;
    this.irritabilityShareIv = irritabilityShareIv;
    this.locationParentLl = locationParentLl;
    this.mapInclude = mapInclude;
    this.morningTitleParentLl = morningTitleParentLl;
    this.scrollRoot = scrollRoot;
    this.tileParentRl = tileParentRl;
    this.titleChangeAddress = titleChangeAddress;
  }

  /**
   * Convenience form that supplies the default binding component. As with LayoutInflater.inflate,
   * root (if given) supplies layout parameters for the new tree, and attachToRoot decides whether
   * the tree is added to root.
   */
  @NonNull
  public static ActivityMorningEveningGlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This usage is discouraged.
   */
  @Deprecated
  @NonNull
  public static ActivityMorningEveningGlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the similar one below. The layout id is fixed,
    // so the returned binding always describes an activity_morning_evening_glow tree.
    return ViewDataBinding.<ActivityMorningEveningGlowBinding>inflateInternal(inflater, R.layout.activity_morning_evening_glow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters. The caller must
   * attach it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMorningEveningGlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This usage is discouraged.
   */
  @Deprecated
  @NonNull
  public static ActivityMorningEveningGlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the tree is neither sized for a parent nor added to one.
    return ViewDataBinding.<ActivityMorningEveningGlowBinding>inflateInternal(inflater, R.layout.activity_morning_evening_glow, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated instead of inflating a new one, supplying the default
   * component.
   */
  public static ActivityMorningEveningGlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This usage is discouraged.
   */
  @Deprecated
  public static ActivityMorningEveningGlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id, and the cast narrows
    // it to this type. The view passed in is expected to be the root of an
    // activity_morning_evening_glow tree.
    return (ActivityMorningEveningGlowBinding)bind(component, view, R.layout.activity_morning_evening_glow);
  }
}
