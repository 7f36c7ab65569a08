/*
 * Holds typed references to the views of the activity_calendar_interface layout, so callers can
 * reach each view without repeated id lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds every required child by id, stops at the first
 * one that is absent, and builds the holder only when all are found. The root must be a
 * RelativeLayout, because bind casts it to one and getRoot returns it. After construction the
 * object only hands out its final fields and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.YellowClendarView;

public final class ActivityCalendarInterfaceBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to RelativeLayout; it is the view that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final YellowClendarView clendarView;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView festivalText;

  @NonNull
  public final TextView fitting;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView lunaYear;

  @NonNull
  public final TextView lunarCalendar;

  @NonNull
  public final TextView lunarCalendar1;

  @NonNull
  public final ImageView sharePictures;

  @NonNull
  public final TextView taboo;

  @NonNull
  public final ImageView timeDile;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topTitleCity;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView yearMounthText;

  @NonNull
  public final LinearLayout yelloLinearlayout;

  @NonNull
  public final LinearLayout yijiLinearlayout;

  @NonNull
  public final ImageView zodiacHeadImage;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views.
   */
  private ActivityCalendarInterfaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull YellowClendarView clendarView,
      @NonNull TextView daysText, @NonNull TextView festivalText, @NonNull TextView fitting,
      @NonNull LinearLayout linearLayout, @NonNull TextView lunaYear,
      @NonNull TextView lunarCalendar, @NonNull TextView lunarCalendar1,
      @NonNull ImageView sharePictures, @NonNull TextView taboo, @NonNull ImageView timeDile,
      @NonNull TextView titleText, @NonNull RelativeLayout topTitleCity,
      @NonNull TextView weekText, @NonNull TextView yearMounthText,
      @NonNull LinearLayout yelloLinearlayout, @NonNull LinearLayout yijiLinearlayout,
      @NonNull ImageView zodiacHeadImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.clendarView = clendarView;
    this.daysText = daysText;
    this.festivalText = festivalText;
    this.fitting = fitting;
    this.linearLayout = linearLayout;
    this.lunaYear = lunaYear;
    this.lunarCalendar = lunarCalendar;
    this.lunarCalendar1 = lunarCalendar1;
    this.sharePictures = sharePictures;
    this.taboo = taboo;
    this.timeDile = timeDile;
    this.titleText = titleText;
    this.topTitleCity = topTitleCity;
    this.weekText = weekText;
    this.yearMounthText = yearMounthText;
    this.yelloLinearlayout = yelloLinearlayout;
    this.yijiLinearlayout = yijiLinearlayout;
    this.zodiacHeadImage = zodiacHeadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // is handled in the next step.
    View root = inflater.inflate(R.layout.activity_calendar_interface, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws only after the parent
    // already holds the new tree.
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarInterfaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id holding the id of the view that was not found. Only
    // when all eighteen lookups succeed does control reach the return inside the block. For
    // example, if back_image is found but clendarView is not, the block exits with id equal to
    // R.id.clendarView, and the exception below names that resource.
    missingId: {
      id = R.id.back_image;
      // findChildViewById searches the views beneath rootView and returns null when no view has
      // the id.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.clendarView;
      YellowClendarView clendarView = ViewBindings.findChildViewById(rootView, id);
      if (clendarView == null) {
        break missingId;
      }

      id = R.id.days_text;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.festival_text;
      TextView festivalText = ViewBindings.findChildViewById(rootView, id);
      if (festivalText == null) {
        break missingId;
      }

      id = R.id.fitting;
      TextView fitting = ViewBindings.findChildViewById(rootView, id);
      if (fitting == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lunaYear;
      TextView lunaYear = ViewBindings.findChildViewById(rootView, id);
      if (lunaYear == null) {
        break missingId;
      }

      id = R.id.lunar_calendar;
      TextView lunarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lunarCalendar == null) {
        break missingId;
      }

      id = R.id.lunar_calendar1;
      TextView lunarCalendar1 = ViewBindings.findChildViewById(rootView, id);
      if (lunarCalendar1 == null) {
        break missingId;
      }

      id = R.id.share_pictures;
      ImageView sharePictures = ViewBindings.findChildViewById(rootView, id);
      if (sharePictures == null) {
        break missingId;
      }

      id = R.id.taboo;
      TextView taboo = ViewBindings.findChildViewById(rootView, id);
      if (taboo == null) {
        break missingId;
      }

      id = R.id.time_dile;
      ImageView timeDile = ViewBindings.findChildViewById(rootView, id);
      if (timeDile == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.year_mounth_text;
      TextView yearMounthText = ViewBindings.findChildViewById(rootView, id);
      if (yearMounthText == null) {
        break missingId;
      }

      id = R.id.yello_linearlayout;
      LinearLayout yelloLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (yelloLinearlayout == null) {
        break missingId;
      }

      id = R.id.yiji_linearlayout;
      LinearLayout yijiLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (yijiLinearlayout == null) {
        break missingId;
      }

      id = R.id.zodiac_head_image;
      ImageView zodiacHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (zodiacHeadImage == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityCalendarInterfaceBinding((RelativeLayout) rootView, backImage, clendarView,
          daysText, festivalText, fitting, linearLayout, lunaYear, lunarCalendar, lunarCalendar1,
          sharePictures, taboo, timeDile, titleText, topTitleCity, weekText, yearMounthText,
          yelloLinearlayout, yijiLinearlayout, zodiacHeadImage);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
