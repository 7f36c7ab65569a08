/*
 * Holds direct references to the views of the fragment_yellow_calendar layout: a FrameLayout root
 * and twenty required children. Seventeen of the children are TextViews, plus a RelativeLayout, a
 * LinearLayout and an ImageView. Both inflate overloads inflate that layout and end in bind, which
 * resolves every child by id once and builds the immutable holder. If any child is absent, bind
 * throws instead of returning a binding with null fields, so callers can rely on each field being
 * non-null. Nothing is rebound later; callers set text and images through the fields themselves.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class FragmentYellowCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every child field, this is final and set once from bind; pointing at other views means
   * binding a new root.
   */
  @NonNull
  public final TextView dayNumberText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView fitting;

  @NonNull
  public final TextView historytodayText;

  @NonNull
  public final TextView lunaYear;

  @NonNull
  public final TextView lunarCalendar;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView numberText1;

  @NonNull
  public final TextView numberTextHe;

  @NonNull
  public final TextView taboo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tianText;

  /**
   * This is the only RelativeLayout child, and like every field here it may sit anywhere below the
   * root, not only among its direct children.
   */
  @NonNull
  public final RelativeLayout travelRestrictionsRelativelayout;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final LinearLayout yellowLinearLayout;

  @NonNull
  public final TextView yellowText;

  @NonNull
  public final ImageView zodiacHeadImage;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentYellowCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dayNumberText, @NonNull TextView daysText, @NonNull TextView fitting,
      @NonNull TextView historytodayText, @NonNull TextView lunaYear,
      @NonNull TextView lunarCalendar, @NonNull TextView numberText,
      @NonNull TextView numberText1, @NonNull TextView numberTextHe, @NonNull TextView taboo,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tianText, @NonNull RelativeLayout travelRestrictionsRelativelayout,
      @NonNull TextView weekText, @NonNull TextView yearText,
      @NonNull LinearLayout yellowLinearLayout, @NonNull TextView yellowText,
      @NonNull ImageView zodiacHeadImage) {
    // Stores the arguments unchanged; no view is configured or altered here.
    this.rootView = rootView;
    this.dayNumberText = dayNumberText;
    this.daysText = daysText;
    this.fitting = fitting;
    this.historytodayText = historytodayText;
    this.lunaYear = lunaYear;
    this.lunarCalendar = lunarCalendar;
    this.numberText = numberText;
    this.numberText1 = numberText1;
    this.numberTextHe = numberTextHe;
    this.taboo = taboo;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tianText = tianText;
    this.travelRestrictionsRelativelayout = travelRestrictionsRelativelayout;
    this.weekText = weekText;
    this.yearText = yearText;
    this.yellowLinearLayout = yellowLinearLayout;
    this.yellowText = yellowText;
    this.zodiacHeadImage = zodiacHeadImage;
  }

  /**
   * Returns the same FrameLayout that bind received, typed more narrowly than the View the
   * interface requires.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYellowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYellowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while leaving it unattached; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_yellow_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id in a fixed order, and the result is usable only if all
   * twenty are found.
   */
  @NonNull
  public static FragmentYellowCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.day_number_text;
      TextView dayNumberText = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberText == null) {
        break missingId;
      }

      id = R.id.days_text;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.fitting;
      TextView fitting = ViewBindings.findChildViewById(rootView, id);
      if (fitting == null) {
        break missingId;
      }

      id = R.id.historytoday_text;
      TextView historytodayText = ViewBindings.findChildViewById(rootView, id);
      if (historytodayText == null) {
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

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.number_text1;
      TextView numberText1 = ViewBindings.findChildViewById(rootView, id);
      if (numberText1 == null) {
        break missingId;
      }

      id = R.id.number_text_he;
      TextView numberTextHe = ViewBindings.findChildViewById(rootView, id);
      if (numberTextHe == null) {
        break missingId;
      }

      id = R.id.taboo;
      TextView taboo = ViewBindings.findChildViewById(rootView, id);
      if (taboo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tian_text;
      TextView tianText = ViewBindings.findChildViewById(rootView, id);
      if (tianText == null) {
        break missingId;
      }

      id = R.id.travel_restrictions_relativelayout;
      RelativeLayout travelRestrictionsRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (travelRestrictionsRelativelayout == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.yellow_linearLayout;
      LinearLayout yellowLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yellowLinearLayout == null) {
        break missingId;
      }

      id = R.id.yellow_text;
      TextView yellowText = ViewBindings.findChildViewById(rootView, id);
      if (yellowText == null) {
        break missingId;
      }

      id = R.id.zodiac_head_image;
      ImageView zodiacHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (zodiacHeadImage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the FrameLayout cast throws
      // ClassCastException if rootView is another type.
      return new FragmentYellowCalendarBinding((FrameLayout) rootView, dayNumberText, daysText,
          fitting, historytodayText, lunaYear, lunarCalendar, numberText, numberText1, numberTextHe,
          taboo, textView, textView1, textView2, tianText, travelRestrictionsRelativelayout,
          weekText, yearText, yellowLinearLayout, yellowText, zodiacHeadImage);
    }
    // Reached only through break. Lookups stop at the first missing view, so if both days_text and
    // taboo were absent, the message names days_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource, for example com.zaldenex.kantian:id/taboo, instead of
    // failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
