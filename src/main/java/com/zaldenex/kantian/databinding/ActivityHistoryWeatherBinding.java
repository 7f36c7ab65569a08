/*
 * Looks up the views of the activity_history_weather layout once and keeps them in typed, final
 * fields, so screen code can reach each view without searching the tree again. Both inflate
 * overloads build the layout and pass its root to bind. bind searches for each required id in a
 * fixed order and hands every view it finds to the private constructor. If an id is absent, bind
 * stops at the first gap and throws with that id's resource name, so no binding with a missing
 * view is built.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.CardStackBannerView;
import com.zaldenex.kantian.view.ListenerScrollView;
import com.zaldenex.kantian.view.ProgressChartView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * Implements ViewBinding so callers can treat it like any other binding through getRoot. Instances
 * come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityHistoryWeatherBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts it to RelativeLayout, and getRoot hands it out
   * unchanged, so the same object is returned on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id. Because the
   * fields are final and set once in the constructor, a field keeps pointing at the same view for
   * the life of the binding, even if the view is later detached.
   */
  @NonNull
  public final CardStackBannerView bannerViewPager;

  /**
   * Typed as CheckBox because bind assigns the lookup result to a CheckBox local. If the layout
   * declared another widget class under this id, that assignment would fail with a
   * ClassCastException.
   */
  @NonNull
  public final CheckBox cbTrendType;

  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivMonthAvgTempBg;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ConstraintLayout llCurrentMonth;

  /**
   * Declared as ImageView despite its prefix. The field type must match the widget class the
   * layout uses for ll_trend_damp, otherwise bind fails when it assigns the lookup result.
   */
  @NonNull
  public final ImageView llTrendDamp;

  @NonNull
  public final ConstraintLayout llTrendList;

  @NonNull
  public final RelativeLayout llTrendListBg;

  @NonNull
  public final ImageView llTrendRain;

  @NonNull
  public final ImageView llTrendTemp;

  @NonNull
  public final ImageView llTrendWind;

  @NonNull
  public final ConstraintLayout llWeatherMost;

  @NonNull
  public final ConstraintLayout llWeatherTrend;

  /**
   * The four ProgressChartView fields are found under separate ids, so each one can be filled
   * independently of the others.
   */
  @NonNull
  public final ProgressChartView pvMonthAvgDamp;

  @NonNull
  public final ProgressChartView pvMonthAvgRain;

  @NonNull
  public final ProgressChartView pvMonthAvgRainDays;

  @NonNull
  public final ProgressChartView pvMonthAvgWind;

  /**
   * The four RadioButton fields are looked up individually even though they may sit inside
   * rgTrendTab. bind searches the whole tree for each id rather than reading the group's children.
   */
  @NonNull
  public final RadioButton rbTrendDamp;

  @NonNull
  public final RadioButton rbTrendRain;

  @NonNull
  public final RadioButton rbTrendTemp;

  @NonNull
  public final RadioButton rbTrendWind;

  /**
   * Holding the group as well as its buttons lets callers react to selection changes on the group
   * while still reaching each button directly.
   */
  @NonNull
  public final RadioGroup rgTrendTab;

  @NonNull
  public final RelativeLayout rlMonthAvgDamp;

  @NonNull
  public final RelativeLayout rlMonthAvgRain;

  @NonNull
  public final RelativeLayout rlMonthAvgRainDays;

  @NonNull
  public final RelativeLayout rlMonthAvgTemp;

  @NonNull
  public final RelativeLayout rlMonthAvgWind;

  @NonNull
  public final RelativeLayout rlTrendType;

  /**
   * A ListenerScrollView rather than a plain ScrollView, so code that uses this field can rely on
   * whatever that class adds.
   */
  @NonNull
  public final ListenerScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ImageView topImg;

  /**
   * Uses androidx ViewPager, not ViewPager2. The adapter and page-change APIs that callers use
   * depend on this type.
   */
  @NonNull
  public final ViewPager trendViewPager;

  /**
   * The TextView fields from here on are all required. A layout without any one of them makes bind
   * throw, not leave the field null.
   */
  @NonNull
  public final TextView tvCardAvgTempMin;

  @NonNull
  public final TextView tvCardAvgTempMinKey;

  @NonNull
  public final TextView tvCardLabel;

  @NonNull
  public final TextView tvCardMonth;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMonthAvgDamp;

  @NonNull
  public final TextView tvMonthAvgRain;

  @NonNull
  public final TextView tvMonthAvgRainDays;

  @NonNull
  public final TextView tvMonthAvgTemp;

  @NonNull
  public final TextView tvMonthAvgTempMax;

  @NonNull
  public final TextView tvMonthAvgTempMin;

  @NonNull
  public final TextView tvMonthAvgWind;

  @NonNull
  public final TextView tvMonthDesc;

  @NonNull
  public final TextView tvMonthText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDesc;

  @NonNull
  public final TextView tvWeatherMostTitle;

  @NonNull
  public final TextView tvWeatherTrendTitle;

  /**
   * Takes every view positionally, in the same order as the call at the end of bind. Many
   * parameters share a type, such as several TextView or ImageView arguments, so swapping two of
   * them would still compile and silently bind the wrong view to a field.
   */
  private ActivityHistoryWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull CardStackBannerView bannerViewPager, @NonNull CheckBox cbTrendType,
      @NonNull ImageView ivCard1, @NonNull ImageView ivCard2, @NonNull ImageView ivCardIcon,
      @NonNull ImageView ivMonthAvgTempBg, @NonNull LinearLayout llAddress,
      @NonNull ConstraintLayout llCurrentMonth, @NonNull ImageView llTrendDamp,
      @NonNull ConstraintLayout llTrendList, @NonNull RelativeLayout llTrendListBg,
      @NonNull ImageView llTrendRain, @NonNull ImageView llTrendTemp,
      @NonNull ImageView llTrendWind, @NonNull ConstraintLayout llWeatherMost,
      @NonNull ConstraintLayout llWeatherTrend, @NonNull ProgressChartView pvMonthAvgDamp,
      @NonNull ProgressChartView pvMonthAvgRain, @NonNull ProgressChartView pvMonthAvgRainDays,
      @NonNull ProgressChartView pvMonthAvgWind, @NonNull RadioButton rbTrendDamp,
      @NonNull RadioButton rbTrendRain, @NonNull RadioButton rbTrendTemp,
      @NonNull RadioButton rbTrendWind, @NonNull RadioGroup rgTrendTab,
      @NonNull RelativeLayout rlMonthAvgDamp, @NonNull RelativeLayout rlMonthAvgRain,
      @NonNull RelativeLayout rlMonthAvgRainDays, @NonNull RelativeLayout rlMonthAvgTemp,
      @NonNull RelativeLayout rlMonthAvgWind, @NonNull RelativeLayout rlTrendType,
      @NonNull ListenerScrollView scrollView, @NonNull TitleLayout titleLayout,
      @NonNull ImageView topImg, @NonNull ViewPager trendViewPager,
      @NonNull TextView tvCardAvgTempMin, @NonNull TextView tvCardAvgTempMinKey,
      @NonNull TextView tvCardLabel, @NonNull TextView tvCardMonth, @NonNull TextView tvLocation,
      @NonNull TextView tvMonthAvgDamp, @NonNull TextView tvMonthAvgRain,
      @NonNull TextView tvMonthAvgRainDays, @NonNull TextView tvMonthAvgTemp,
      @NonNull TextView tvMonthAvgTempMax, @NonNull TextView tvMonthAvgTempMin,
      @NonNull TextView tvMonthAvgWind, @NonNull TextView tvMonthDesc,
      @NonNull TextView tvMonthText, @NonNull TextView tvTime, @NonNull TextView tvTotalDesc,
      @NonNull TextView tvWeatherMostTitle, @NonNull TextView tvWeatherTrendTitle) {
    // Plain assignments with no checks. Non-null values are guaranteed only because bind returns
    // early through its label before reaching the constructor when any lookup fails.
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.cbTrendType = cbTrendType;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivCardIcon = ivCardIcon;
    this.ivMonthAvgTempBg = ivMonthAvgTempBg;
    this.llAddress = llAddress;
    this.llCurrentMonth = llCurrentMonth;
    this.llTrendDamp = llTrendDamp;
    this.llTrendList = llTrendList;
    this.llTrendListBg = llTrendListBg;
    this.llTrendRain = llTrendRain;
    this.llTrendTemp = llTrendTemp;
    this.llTrendWind = llTrendWind;
    this.llWeatherMost = llWeatherMost;
    this.llWeatherTrend = llWeatherTrend;
    this.pvMonthAvgDamp = pvMonthAvgDamp;
    this.pvMonthAvgRain = pvMonthAvgRain;
    this.pvMonthAvgRainDays = pvMonthAvgRainDays;
    this.pvMonthAvgWind = pvMonthAvgWind;
    this.rbTrendDamp = rbTrendDamp;
    this.rbTrendRain = rbTrendRain;
    this.rbTrendTemp = rbTrendTemp;
    this.rbTrendWind = rbTrendWind;
    this.rgTrendTab = rgTrendTab;
    this.rlMonthAvgDamp = rlMonthAvgDamp;
    this.rlMonthAvgRain = rlMonthAvgRain;
    this.rlMonthAvgRainDays = rlMonthAvgRainDays;
    this.rlMonthAvgTemp = rlMonthAvgTemp;
    this.rlMonthAvgWind = rlMonthAvgWind;
    this.rlTrendType = rlTrendType;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.topImg = topImg;
    this.trendViewPager = trendViewPager;
    this.tvCardAvgTempMin = tvCardAvgTempMin;
    this.tvCardAvgTempMinKey = tvCardAvgTempMinKey;
    this.tvCardLabel = tvCardLabel;
    this.tvCardMonth = tvCardMonth;
    this.tvLocation = tvLocation;
    this.tvMonthAvgDamp = tvMonthAvgDamp;
    this.tvMonthAvgRain = tvMonthAvgRain;
    this.tvMonthAvgRainDays = tvMonthAvgRainDays;
    this.tvMonthAvgTemp = tvMonthAvgTemp;
    this.tvMonthAvgTempMax = tvMonthAvgTempMax;
    this.tvMonthAvgTempMin = tvMonthAvgTempMin;
    this.tvMonthAvgWind = tvMonthAvgWind;
    this.tvMonthDesc = tvMonthDesc;
    this.tvMonthText = tvMonthText;
    this.tvTime = tvTime;
    this.tvTotalDesc = tvTotalDesc;
    this.tvWeatherMostTitle = tvWeatherMostTitle;
    this.tvWeatherTrendTitle = tvWeatherTrendTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast in bind. A caller
   * can pass this to setContentView or use RelativeLayout methods without its own cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout attributes then get no
   * LayoutParams from a parent, and the caller must add the root to a container or set it as
   * content.
   */
  @NonNull
  public static ActivityHistoryWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. When it is non-null, it supplies
   * LayoutParams for the root during inflation whether or not the root is attached.
   */
  @NonNull
  public static ActivityHistoryWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater. With true, inflate would return the parent instead of
    // the new root, and bind would then search and cast the parent's tree instead of this layout.
    View root = inflater.inflate(R.layout.activity_history_weather, parent, false);
    // Attaches manually after inflation so that root stays the layout's own top view. A null
    // parent with attachToParent true throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup and validation path with callers that inflated the view themselves, so
    // both routes fail the same way on an incomplete layout.
    return bind(root);
  }

  /**
   * Accepts a view that has already been inflated. It must be a RelativeLayout whose subtree
   * contains every required id, otherwise this throws either NullPointerException for a missing id
   * or ClassCastException for a wrong type.
   */
  @NonNull
  public static ActivityHistoryWeatherBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up. On failure it names exactly the view that was
    // missing, which the message after the labeled block depends on.
    int id;
    // A labeled block works as a single exit for every missing view. Each failed check breaks out
    // to the shared error path instead of repeating the throw, and the successful path returns
    // from inside the block.
    missingId: {
      // Example: if the layout lacks cb_trend_type, this lookup succeeds, id then becomes
      // R.id.cb_trend_type, the next check breaks out, and the error names cb_trend_type. None of
      // the later ids are searched.
      id = R.id.bannerViewPager;
      // ViewBindings.findChildViewById looks among rootView's descendants and returns null when
      // nothing has the id. The generic result is cast to the declared local type on assignment.
      CardStackBannerView bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      // Null means the id is absent from this tree. It is never treated as an optional view, since
      // every field is required.
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.cb_trend_type;
      CheckBox cbTrendType = ViewBindings.findChildViewById(rootView, id);
      if (cbTrendType == null) {
        break missingId;
      }

      id = R.id.iv_card_1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.iv_card_2;
      ImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_month_avg_temp_bg;
      ImageView ivMonthAvgTempBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthAvgTempBg == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_current_month;
      ConstraintLayout llCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentMonth == null) {
        break missingId;
      }

      // Some ll-prefixed lookups produce ImageView or RelativeLayout locals. Each local type must
      // match its constructor parameter and field exactly, or the constructor call will not
      // compile.
      id = R.id.ll_trend_damp;
      ImageView llTrendDamp = ViewBindings.findChildViewById(rootView, id);
      if (llTrendDamp == null) {
        break missingId;
      }

      id = R.id.ll_trend_list;
      ConstraintLayout llTrendList = ViewBindings.findChildViewById(rootView, id);
      if (llTrendList == null) {
        break missingId;
      }

      id = R.id.ll_trend_list_bg;
      RelativeLayout llTrendListBg = ViewBindings.findChildViewById(rootView, id);
      if (llTrendListBg == null) {
        break missingId;
      }

      id = R.id.ll_trend_rain;
      ImageView llTrendRain = ViewBindings.findChildViewById(rootView, id);
      if (llTrendRain == null) {
        break missingId;
      }

      id = R.id.ll_trend_temp;
      ImageView llTrendTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTrendTemp == null) {
        break missingId;
      }

      id = R.id.ll_trend_wind;
      ImageView llTrendWind = ViewBindings.findChildViewById(rootView, id);
      if (llTrendWind == null) {
        break missingId;
      }

      id = R.id.ll_weather_most;
      ConstraintLayout llWeatherMost = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherMost == null) {
        break missingId;
      }

      id = R.id.ll_weather_trend;
      ConstraintLayout llWeatherTrend = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherTrend == null) {
        break missingId;
      }

      id = R.id.pv_month_avg_damp;
      ProgressChartView pvMonthAvgDamp = ViewBindings.findChildViewById(rootView, id);
      if (pvMonthAvgDamp == null) {
        break missingId;
      }

      id = R.id.pv_month_avg_rain;
      ProgressChartView pvMonthAvgRain = ViewBindings.findChildViewById(rootView, id);
      if (pvMonthAvgRain == null) {
        break missingId;
      }

      id = R.id.pv_month_avg_rain_days;
      ProgressChartView pvMonthAvgRainDays = ViewBindings.findChildViewById(rootView, id);
      if (pvMonthAvgRainDays == null) {
        break missingId;
      }

      id = R.id.pv_month_avg_wind;
      ProgressChartView pvMonthAvgWind = ViewBindings.findChildViewById(rootView, id);
      if (pvMonthAvgWind == null) {
        break missingId;
      }

      id = R.id.rb_trend_damp;
      RadioButton rbTrendDamp = ViewBindings.findChildViewById(rootView, id);
      if (rbTrendDamp == null) {
        break missingId;
      }

      id = R.id.rb_trend_rain;
      RadioButton rbTrendRain = ViewBindings.findChildViewById(rootView, id);
      if (rbTrendRain == null) {
        break missingId;
      }

      id = R.id.rb_trend_temp;
      RadioButton rbTrendTemp = ViewBindings.findChildViewById(rootView, id);
      if (rbTrendTemp == null) {
        break missingId;
      }

      id = R.id.rb_trend_wind;
      RadioButton rbTrendWind = ViewBindings.findChildViewById(rootView, id);
      if (rbTrendWind == null) {
        break missingId;
      }

      // The group is looked up after its four buttons. The order only affects which missing id is
      // reported first, not the result when all are present.
      id = R.id.rg_trend_tab;
      RadioGroup rgTrendTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTrendTab == null) {
        break missingId;
      }

      id = R.id.rl_month_avg_damp;
      RelativeLayout rlMonthAvgDamp = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthAvgDamp == null) {
        break missingId;
      }

      id = R.id.rl_month_avg_rain;
      RelativeLayout rlMonthAvgRain = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthAvgRain == null) {
        break missingId;
      }

      id = R.id.rl_month_avg_rain_days;
      RelativeLayout rlMonthAvgRainDays = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthAvgRainDays == null) {
        break missingId;
      }

      id = R.id.rl_month_avg_temp;
      RelativeLayout rlMonthAvgTemp = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthAvgTemp == null) {
        break missingId;
      }

      id = R.id.rl_month_avg_wind;
      RelativeLayout rlMonthAvgWind = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthAvgWind == null) {
        break missingId;
      }

      id = R.id.rl_trend_type;
      RelativeLayout rlTrendType = ViewBindings.findChildViewById(rootView, id);
      if (rlTrendType == null) {
        break missingId;
      }

      // Found under R.id.scrollView, whose spelling differs from the underscore style of most ids
      // here. Renaming the id in the layout means changing this reference too.
      id = R.id.scrollView;
      ListenerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // The trend pager is required like every other view. A layout variant that left it out would
      // make bind throw even if the screen never used it.
      id = R.id.trend_view_pager;
      ViewPager trendViewPager = ViewBindings.findChildViewById(rootView, id);
      if (trendViewPager == null) {
        break missingId;
      }

      id = R.id.tv_card_avg_temp_min;
      TextView tvCardAvgTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAvgTempMin == null) {
        break missingId;
      }

      id = R.id.tv_card_avg_temp_min_key;
      TextView tvCardAvgTempMinKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAvgTempMinKey == null) {
        break missingId;
      }

      id = R.id.tv_card_label;
      TextView tvCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_card_month;
      TextView tvCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMonth == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_month_avg_damp;
      TextView tvMonthAvgDamp = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAvgDamp == null) {
        break missingId;
      }

      id = R.id.tv_month_avg_rain;
      TextView tvMonthAvgRain = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAvgRain == null) {
        break missingId;
      }

      id = R.id.tv_month_avg_rain_days;
      TextView tvMonthAvgRainDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAvgRainDays == null) {
        break missingId;
      }

      id = R.id.tv_month_avg_temp;
      TextView tvMonthAvgTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAvgTemp == null) {
        break missingId;
      }

      id = R.id.tv_month_avg_temp_max;
      TextView tvMonthAvgTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAvgTempMax == null) {
        break missingId;
      }

      id = R.id.tv_month_avg_temp_min;
      TextView tvMonthAvgTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAvgTempMin == null) {
        break missingId;
      }

      id = R.id.tv_month_avg_wind;
      TextView tvMonthAvgWind = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAvgWind == null) {
        break missingId;
      }

      id = R.id.tv_month_desc;
      TextView tvMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDesc == null) {
        break missingId;
      }

      id = R.id.tv_month_text;
      TextView tvMonthText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_desc;
      TextView tvTotalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather_most_title;
      TextView tvWeatherMostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherMostTitle == null) {
        break missingId;
      }

      // Last of the required lookups. Passing it means every id was found, so control reaches the
      // return below rather than the error path.
      id = R.id.tv_weather_trend_title;
      TextView tvWeatherTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTrendTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type throws
      // ClassCastException here after all lookups have passed.
      return new ActivityHistoryWeatherBinding((RelativeLayout) rootView, bannerViewPager,
          cbTrendType, ivCard1, ivCard2, ivCardIcon, ivMonthAvgTempBg, llAddress, llCurrentMonth,
          llTrendDamp, llTrendList, llTrendListBg, llTrendRain, llTrendTemp, llTrendWind,
          llWeatherMost, llWeatherTrend, pvMonthAvgDamp, pvMonthAvgRain, pvMonthAvgRainDays,
          pvMonthAvgWind, rbTrendDamp, rbTrendRain, rbTrendTemp, rbTrendWind, rgTrendTab,
          rlMonthAvgDamp, rlMonthAvgRain, rlMonthAvgRainDays, rlMonthAvgTemp, rlMonthAvgWind,
          rlTrendType, scrollView, titleLayout, topImg, trendViewPager, tvCardAvgTempMin,
          tvCardAvgTempMinKey, tvCardLabel, tvCardMonth, tvLocation, tvMonthAvgDamp, tvMonthAvgRain,
          tvMonthAvgRainDays, tvMonthAvgTemp, tvMonthAvgTempMax, tvMonthAvgTempMin, tvMonthAvgWind,
          tvMonthDesc, tvMonthText, tvTime, tvTotalDesc, tvWeatherMostTitle, tvWeatherTrendTitle);
    }
    // Reached only through a break, so id is the first missing view in lookup order.
    // getResourceName gives the full name in package:type/entry form, which makes the message
    // identify the view without decoding a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here keeps the constructor from ever receiving null. The exception propagates
    // to whoever called bind or inflate, typically during screen setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
