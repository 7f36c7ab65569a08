/*
 * Holds typed references to the views of the activity_calendar_details layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which resolves the twenty-five required
 * children by id and only then builds the object through the private constructor. As a result,
 * every public field refers to a view that was present in the tree. A layout lacking any of those
 * ids makes bind throw a NullPointerException naming the id, rather than returning an object with
 * empty fields.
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

public final class ActivityCalendarDetailsBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView calendarLift;

  @NonNull
  public final ImageView calendarRight;

  @NonNull
  public final TextView chongSha;

  @NonNull
  public final TextView constellation;

  @NonNull
  public final TextView elementDay;

  @NonNull
  public final TextView elementMonth;

  @NonNull
  public final TextView elementYear;

  @NonNull
  public final TextView festivalText;

  @NonNull
  public final TextView fitting;

  @NonNull
  public final TextView foetus;

  @NonNull
  public final TextView ganzhiYear;

  /**
   * The only LinearLayout among the bound children; the other fields are TextView, ImageView or
   * the RelativeLayout topTitleCity.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView lunarCalendar;

  @NonNull
  public final TextView obsidian;

  @NonNull
  public final TextView pzTaboo;

  @NonNull
  public final ImageView sharePictures;

  @NonNull
  public final TextView solarTerm;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView taboo;

  @NonNull
  public final ImageView timeDile;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView todayButten;

  @NonNull
  public final RelativeLayout topTitleCity;

  @NonNull
  public final TextView twelveGods;

  /**
   * Arguments arrive in the same alphabetical order as the fields and as the lookups in bind. With
   * twenty-five parameters drawn from so few view types, swapping two neighbours of the same type
   * would still compile and silently bind the wrong view, so keep all three orders in step.
   */
  private ActivityCalendarDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView calendarLift,
      @NonNull ImageView calendarRight, @NonNull TextView chongSha,
      @NonNull TextView constellation, @NonNull TextView elementDay,
      @NonNull TextView elementMonth, @NonNull TextView elementYear,
      @NonNull TextView festivalText, @NonNull TextView fitting, @NonNull TextView foetus,
      @NonNull TextView ganzhiYear, @NonNull LinearLayout linearLayout,
      @NonNull TextView lunarCalendar, @NonNull TextView obsidian, @NonNull TextView pzTaboo,
      @NonNull ImageView sharePictures, @NonNull TextView solarTerm, @NonNull TextView star,
      @NonNull TextView taboo, @NonNull ImageView timeDile, @NonNull TextView titleText,
      @NonNull TextView todayButten, @NonNull RelativeLayout topTitleCity,
      @NonNull TextView twelveGods) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.calendarLift = calendarLift;
    this.calendarRight = calendarRight;
    this.chongSha = chongSha;
    this.constellation = constellation;
    this.elementDay = elementDay;
    this.elementMonth = elementMonth;
    this.elementYear = elementYear;
    this.festivalText = festivalText;
    this.fitting = fitting;
    this.foetus = foetus;
    this.ganzhiYear = ganzhiYear;
    this.linearLayout = linearLayout;
    this.lunarCalendar = lunarCalendar;
    this.obsidian = obsidian;
    this.pzTaboo = pzTaboo;
    this.sharePictures = sharePictures;
    this.solarTerm = solarTerm;
    this.star = star;
    this.taboo = taboo;
    this.timeDile = timeDile;
    this.titleText = titleText;
    this.todayButten = todayButten;
    this.topTitleCity = topTitleCity;
    this.twelveGods = twelveGods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree with no container to resolve the root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done by hand below. Inflating
    // with attach set to true would return the parent, and bind needs the layout's own root to
    // cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_calendar_details, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarDetailsBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that failed and skips the constructor call.
    missingId: {
      id = R.id.back_image;
      // ViewBindings.findChildViewById searches the views below rootView and yields null when no
      // view has the id. A view with the id but another widget type throws ClassCastException on
      // this assignment instead of reaching the missing-view message.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.calendar_lift;
      ImageView calendarLift = ViewBindings.findChildViewById(rootView, id);
      if (calendarLift == null) {
        break missingId;
      }

      id = R.id.calendar_right;
      ImageView calendarRight = ViewBindings.findChildViewById(rootView, id);
      if (calendarRight == null) {
        break missingId;
      }

      id = R.id.chong_sha;
      TextView chongSha = ViewBindings.findChildViewById(rootView, id);
      if (chongSha == null) {
        break missingId;
      }

      id = R.id.constellation;
      TextView constellation = ViewBindings.findChildViewById(rootView, id);
      if (constellation == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, but every field takes the camelCase form, as
      // chong_sha becomes chongSha while elementDay stays as it is. An id changed in the layout
      // changes both the R.id constant and the field it feeds.
      id = R.id.elementDay;
      TextView elementDay = ViewBindings.findChildViewById(rootView, id);
      if (elementDay == null) {
        break missingId;
      }

      id = R.id.elementMonth;
      TextView elementMonth = ViewBindings.findChildViewById(rootView, id);
      if (elementMonth == null) {
        break missingId;
      }

      id = R.id.elementYear;
      TextView elementYear = ViewBindings.findChildViewById(rootView, id);
      if (elementYear == null) {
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

      id = R.id.foetus;
      TextView foetus = ViewBindings.findChildViewById(rootView, id);
      if (foetus == null) {
        break missingId;
      }

      id = R.id.ganzhiYear;
      TextView ganzhiYear = ViewBindings.findChildViewById(rootView, id);
      if (ganzhiYear == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lunar_calendar;
      TextView lunarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lunarCalendar == null) {
        break missingId;
      }

      id = R.id.obsidian;
      TextView obsidian = ViewBindings.findChildViewById(rootView, id);
      if (obsidian == null) {
        break missingId;
      }

      id = R.id.pzTaboo;
      TextView pzTaboo = ViewBindings.findChildViewById(rootView, id);
      if (pzTaboo == null) {
        break missingId;
      }

      id = R.id.share_pictures;
      ImageView sharePictures = ViewBindings.findChildViewById(rootView, id);
      if (sharePictures == null) {
        break missingId;
      }

      id = R.id.solarTerm;
      TextView solarTerm = ViewBindings.findChildViewById(rootView, id);
      if (solarTerm == null) {
        break missingId;
      }

      // Checks follow alphabetical field order, so if both star and twelveGods are absent from the
      // layout the exception names only star's id, and twelveGods is never looked up.
      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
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

      id = R.id.today_butten;
      TextView todayButten = ViewBindings.findChildViewById(rootView, id);
      if (todayButten == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.twelveGods;
      TextView twelveGods = ViewBindings.findChildViewById(rootView, id);
      if (twelveGods == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type fails with
      // ClassCastException even though every child was found.
      return new ActivityCalendarDetailsBinding((RelativeLayout) rootView, backImage, calendarLift,
          calendarRight, chongSha, constellation, elementDay, elementMonth, elementYear,
          festivalText, fitting, foetus, ganzhiYear, linearLayout, lunarCalendar, obsidian, pzTaboo,
          sharePictures, solarTerm, star, taboo, timeDile, titleText, todayButten, topTitleCity,
          twelveGods);
    }
    // Reached only by a break, so id is whatever the last assignment before it set;
    // getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and inflate never
    // receive a partially bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
