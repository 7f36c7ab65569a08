/*
 * Declares the data-binding base type for the fragment_health_weather layout: one public final
 * field per view with an id, three of which hold bindings of included layouts, plus static
 * factories. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from it. In both cases the library picks the concrete
 * subclass for the layout id and runs its constructor, which passes the views it found to the
 * protected constructor here. Each factory without a component argument only adds
 * DataBindingUtil's default component and forwards to its deprecated overload.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.ui.RoundedImageView;

import com.zaldenex.kantian.R;

/**
 * Abstract, so instances come only from a subclass. The fields are final and set once in the
 * constructor, so they keep pointing at the views found at bind time for the binding's whole life.
 */
public abstract class FragmentHealthWeatherBinding extends ViewDataBinding {
  /**
   * Declared as a plain View rather than ImageView, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View imgAbout;

  @NonNull
  public final ImageView imgEarlyWarning;

  @NonNull
  public final ImageView imgFoods;

  @NonNull
  public final ImageView imgHealthPrepare;

  @NonNull
  public final ImageView imgHealthType;

  @NonNull
  public final ImageView imgJujia;

  @NonNull
  public final ImageView imgOtherPeople;

  @NonNull
  public final ImageView imgOutHouse;

  @NonNull
  public final ImageView imgPutClothes;

  @NonNull
  public final ImageView imgRiskRating;

  @NonNull
  public final ImageView imgSport;

  @NonNull
  public final RoundedImageView imgTopBg;

  /**
   * Nullable, unlike the other view fields, because the subclass passes null for an included
   * layout whose root view is not found. Check it, and the two include fields below, before use.
   */
  @Nullable
  public final HealthCommonSymptomBinding includeCommonSymptom;

  @Nullable
  public final HealthDistributionMapBinding includeDistribution;

  @Nullable
  public final HealthHighRiskBinding includeHighRiskPeople;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linHealthPrepareMeasures;

  @NonNull
  public final LinearLayout linHealthPrepareMeasures2;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final LinearLayout linNoDataV2;

  @NonNull
  public final RelativeLayout realtAfter;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final LinearLayout relatHealth;

  @NonNull
  public final RelativeLayout relatHealthPrepare;

  @NonNull
  public final LinearLayout relatHealthPrepareAll;

  @NonNull
  public final RelativeLayout relatLinHealthPrepareMeasures;

  @NonNull
  public final RelativeLayout relatRiskRating;

  @NonNull
  public final RelativeLayout relatRiskRatingNo;

  @NonNull
  public final RelativeLayout relatToday;

  @NonNull
  public final RelativeLayout relatTommorw;

  @NonNull
  public final RelativeLayout relatTopHealth;

  @NonNull
  public final RelativeLayout relatWarning;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvAfterDate;

  @NonNull
  public final TextView tvFoods;

  @NonNull
  public final TextView tvHealthPrepare;

  @NonNull
  public final TextView tvHealthType;

  @NonNull
  public final TextView tvJujia;

  @NonNull
  public final TextView tvLinHealthPrepareMeasures;

  @NonNull
  public final TextView tvOtherAdress;

  @NonNull
  public final TextView tvOtherPeople;

  @NonNull
  public final TextView tvOutHouse;

  @NonNull
  public final TextView tvPutClothes;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvTjWarning;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final TextView tvTodayRisk;

  @NonNull
  public final TextView tvTommorw;

  @NonNull
  public final TextView tvTommorwDate;

  @NonNull
  public final TextView tvTommorwRisk;

  @NonNull
  public final TextView tvTvAfterRisk;

  @NonNull
  public final TextView tvTypeWarning;

  /**
   * Protected, so only a subclass calls it. _localFieldCount goes to the ViewDataBinding
   * constructor as the number of observable fields the binding tracks. The view arguments match
   * the fields by position, and many share a type, so swapping two TextView arguments still
   * compiles but leaves a field pointing at the wrong view.
   */
  protected FragmentHealthWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgAbout, ImageView imgEarlyWarning, ImageView imgFoods, ImageView imgHealthPrepare,
      ImageView imgHealthType, ImageView imgJujia, ImageView imgOtherPeople,
      ImageView imgOutHouse, ImageView imgPutClothes, ImageView imgRiskRating, ImageView imgSport,
      RoundedImageView imgTopBg, HealthCommonSymptomBinding includeCommonSymptom,
      HealthDistributionMapBinding includeDistribution,
      HealthHighRiskBinding includeHighRiskPeople, LinearLayout linDate,
      LinearLayout linHealthPrepareMeasures, LinearLayout linHealthPrepareMeasures2,
      LinearLayout linNoData, LinearLayout linNoDataV2, RelativeLayout realtAfter,
      RecyclerView recycle, LinearLayout relatHealth, RelativeLayout relatHealthPrepare,
      LinearLayout relatHealthPrepareAll, RelativeLayout relatLinHealthPrepareMeasures,
      RelativeLayout relatRiskRating, RelativeLayout relatRiskRatingNo, RelativeLayout relatToday,
      RelativeLayout relatTommorw, RelativeLayout relatTopHealth, RelativeLayout relatWarning,
      TextView tvAfter, TextView tvAfterDate, TextView tvFoods, TextView tvHealthPrepare,
      TextView tvHealthType, TextView tvJujia, TextView tvLinHealthPrepareMeasures,
      TextView tvOtherAdress, TextView tvOtherPeople, TextView tvOutHouse, TextView tvPutClothes,
      TextView tvSport, TextView tvTjWarning, TextView tvToday, TextView tvTodayDate,
      TextView tvTodayRisk, TextView tvTommorw, TextView tvTommorwDate, TextView tvTommorwRisk,
      TextView tvTvAfterRisk, TextView tvTypeWarning) {
    // The superclass must be initialised first. The assignments after it only copy references and
    // change no view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAbout = imgAbout;
    this.imgEarlyWarning = imgEarlyWarning;
    this.imgFoods = imgFoods;
    this.imgHealthPrepare = imgHealthPrepare;
    this.imgHealthType = imgHealthType;
    this.imgJujia = imgJujia;
    this.imgOtherPeople = imgOtherPeople;
    this.imgOutHouse = imgOutHouse;
    this.imgPutClothes = imgPutClothes;
    this.imgRiskRating = imgRiskRating;
    this.imgSport = imgSport;
    this.imgTopBg = imgTopBg;
    this.includeCommonSymptom = includeCommonSymptom;
    this.includeDistribution = includeDistribution;
    this.includeHighRiskPeople = includeHighRiskPeople;
    this.linDate = linDate;
    this.linHealthPrepareMeasures = linHealthPrepareMeasures;
    this.linHealthPrepareMeasures2 = linHealthPrepareMeasures2;
    this.linNoData = linNoData;
    this.linNoDataV2 = linNoDataV2;
    this.realtAfter = realtAfter;
    this.recycle = recycle;
    this.relatHealth = relatHealth;
    this.relatHealthPrepare = relatHealthPrepare;
    this.relatHealthPrepareAll = relatHealthPrepareAll;
    this.relatLinHealthPrepareMeasures = relatLinHealthPrepareMeasures;
    this.relatRiskRating = relatRiskRating;
    this.relatRiskRatingNo = relatRiskRatingNo;
    this.relatToday = relatToday;
    this.relatTommorw = relatTommorw;
    this.relatTopHealth = relatTopHealth;
    this.relatWarning = relatWarning;
    this.tvAfter = tvAfter;
    this.tvAfterDate = tvAfterDate;
    this.tvFoods = tvFoods;
    this.tvHealthPrepare = tvHealthPrepare;
    this.tvHealthType = tvHealthType;
    this.tvJujia = tvJujia;
    this.tvLinHealthPrepareMeasures = tvLinHealthPrepareMeasures;
    this.tvOtherAdress = tvOtherAdress;
    this.tvOtherPeople = tvOtherPeople;
    this.tvOutHouse = tvOutHouse;
    this.tvPutClothes = tvPutClothes;
    this.tvSport = tvSport;
    this.tvTjWarning = tvTjWarning;
    this.tvToday = tvToday;
    this.tvTodayDate = tvTodayDate;
    this.tvTodayRisk = tvTodayRisk;
    this.tvTommorw = tvTommorw;
    this.tvTommorwDate = tvTommorwDate;
    this.tvTommorwRisk = tvTommorwRisk;
    this.tvTvAfterRisk = tvTvAfterRisk;
    this.tvTypeWarning = tvTypeWarning;
  }

  /**
   * Uses the library's default binding component. With a non-null root and attachToRoot false,
   * root only supplies layout parameters for the new view. With a null root the view stays
   * detached whatever attachToRoot says.
   */
  @NonNull
  public static FragmentHealthWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. inflateInternal inflates R.layout.fragment_health_weather into
   * root and returns the binding the library creates for that layout, typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentHealthWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthWeatherBinding>inflateInternal(inflater, R.layout.fragment_health_weather, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters until it is
   * added to one.
   */
  @NonNull
  public static FragmentHealthWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentHealthWeatherBinding>inflateInternal(inflater, R.layout.fragment_health_weather, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_health_weather instead of inflating a new one. The
   * view passed should be that layout's root.
   */
  public static FragmentHealthWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, so this cast holds
    // only when the view really belongs to this layout.
    return (FragmentHealthWeatherBinding)bind(component, view, R.layout.fragment_health_weather);
  }
}
