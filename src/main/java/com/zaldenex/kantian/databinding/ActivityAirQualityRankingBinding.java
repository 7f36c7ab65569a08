/*
 * Gives typed access to the 13 required views of the activity_air_quality_ranking layout, whose
 * root is a RelativeLayout. inflate creates the layout and hands its root to bind. bind looks up
 * each ID in a fixed order and constructs the binding only when all lookups succeed, so no field
 * is ever null. A missing ID ends the lookups at once and raises a NullPointerException with that
 * ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public final class ActivityAirQualityRankingBinding implements ViewBinding {
  /**
   * This is the RelativeLayout root that bind casts and getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with the LinearLayout type. Java resolves it by context, so type
   * declarations still compile, but inside this class a bare LinearLayout in an ambiguous
   * position, such as before a dot, means this field.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final LinearLayout LinearLayoutYou;

  @NonNull
  public final LinearLayout LinearLayoutZuo;

  /**
   * This is bound as a RecyclerView, so a view of another list type under aqi_ranking_listview
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView aqiRankingListview;

  @NonNull
  public final TextView bestCity;

  @NonNull
  public final TextView bestCityAqi;

  @NonNull
  public final TextView chengshi;

  @NonNull
  public final TextView myCity;

  @NonNull
  public final TextView myCityAqi;

  @NonNull
  public final TextView paiming;

  @NonNull
  public final ImageView searchTop;

  /**
   * TitleLayout is the project's own view type, and the view under title_layout must be that class
   * or a subclass.
   */
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView wuranwu;

  /**
   * This constructor is private, so instances come only from bind after all 13 lookups succeed.
   * Many parameters are TextViews in a row, so a reordered argument would still compile but bind
   * the wrong view.
   */
  private ActivityAirQualityRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull LinearLayout LinearLayoutYou,
      @NonNull LinearLayout LinearLayoutZuo, @NonNull RecyclerView aqiRankingListview,
      @NonNull TextView bestCity, @NonNull TextView bestCityAqi, @NonNull TextView chengshi,
      @NonNull TextView myCity, @NonNull TextView myCityAqi, @NonNull TextView paiming,
      @NonNull ImageView searchTop, @NonNull TitleLayout titleLayout, @NonNull TextView wuranwu) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.LinearLayoutYou = LinearLayoutYou;
    this.LinearLayoutZuo = LinearLayoutZuo;
    this.aqiRankingListview = aqiRankingListview;
    this.bestCity = bestCity;
    this.bestCityAqi = bestCityAqi;
    this.chengshi = chengshi;
    this.myCity = myCity;
    this.myCityAqi = myCityAqi;
    this.paiming = paiming;
    this.searchTop = searchTop;
    this.titleLayout = titleLayout;
    this.wuranwu = wuranwu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirQualityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, and the caller is
    // responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirQualityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent only controls the addView below, and a true
    // value with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_air_quality_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirQualityRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // From here to the end of the block, the simple name LinearLayout in an ambiguous position
      // refers to this local variable. Type positions, as in the next declarations, still read it
      // as the type.
      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.LinearLayout_you;
      LinearLayout LinearLayoutYou = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutYou == null) {
        break missingId;
      }

      id = R.id.LinearLayout_zuo;
      LinearLayout LinearLayoutZuo = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutZuo == null) {
        break missingId;
      }

      id = R.id.aqi_ranking_listview;
      RecyclerView aqiRankingListview = ViewBindings.findChildViewById(rootView, id);
      if (aqiRankingListview == null) {
        break missingId;
      }

      id = R.id.best_city;
      TextView bestCity = ViewBindings.findChildViewById(rootView, id);
      if (bestCity == null) {
        break missingId;
      }

      id = R.id.best_city_aqi;
      TextView bestCityAqi = ViewBindings.findChildViewById(rootView, id);
      if (bestCityAqi == null) {
        break missingId;
      }

      // The lookups follow a fixed order. For example, if chengshi and paiming are both absent,
      // the check breaks at chengshi with id = R.id.chengshi, and the error names only that ID.
      id = R.id.chengshi;
      TextView chengshi = ViewBindings.findChildViewById(rootView, id);
      if (chengshi == null) {
        break missingId;
      }

      id = R.id.my_city;
      TextView myCity = ViewBindings.findChildViewById(rootView, id);
      if (myCity == null) {
        break missingId;
      }

      id = R.id.my_city_aqi;
      TextView myCityAqi = ViewBindings.findChildViewById(rootView, id);
      if (myCityAqi == null) {
        break missingId;
      }

      id = R.id.paiming;
      TextView paiming = ViewBindings.findChildViewById(rootView, id);
      if (paiming == null) {
        break missingId;
      }

      id = R.id.search_top;
      ImageView searchTop = ViewBindings.findChildViewById(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      // The title_layout ID is also used in the map screen's binding, but each binding looks it up
      // only under its own root view.
      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.wuranwu;
      TextView wuranwu = ViewBindings.findChildViewById(rootView, id);
      if (wuranwu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all child lookups pass, so a root of another
      // type throws ClassCastException rather than the missing-ID error.
      return new ActivityAirQualityRankingBinding((RelativeLayout) rootView, LinearLayout,
          LinearLayoutYou, LinearLayoutZuo, aqiRankingListview, bestCity, bestCityAqi, chengshi,
          myCity, myCityAqi, paiming, searchTop, titleLayout, wuranwu);
    }
    // This is reached only through a break. getResourceName converts the saved integer ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
