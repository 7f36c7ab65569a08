/*
 * Binds activity_travel_restriction, a RelativeLayout screen with a title bar, three groups of
 * text views for today, tomorrow and after tomorrow, and city and time labels. inflate builds the
 * tree without attaching it, adds it to the parent if asked, and passes it to bind. bind looks up
 * the seventeen required children one at a time, and the first missing one aborts the bind with a
 * NullPointerException naming its id. The binding is built only when all of them are found. The
 * root view is exposed twice: as rootView through getRoot and as the public root field.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public final class ActivityTravelRestrictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView afterTomorrowData;

  @NonNull
  public final TextView afterTomorrowDataTime;

  @NonNull
  public final TextView afterTomorrowTextview1;

  @NonNull
  public final TextView afterTomorrowTextview2;

  @NonNull
  public final TextView afterTomorrowTextview3;

  @NonNull
  public final TextView cityAdds;

  @NonNull
  public final TextView cityAddsOther;

  @NonNull
  public final TextView dataTime;

  /**
   * This field is not looked up by id. bind fills it with the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView todayTextview1;

  @NonNull
  public final TextView todayTextview2;

  @NonNull
  public final TextView todayTextview3;

  @NonNull
  public final TextView tomorrowData;

  @NonNull
  public final TextView tomorrowDataTime;

  @NonNull
  public final TextView tomorrowTextview1;

  @NonNull
  public final TextView tomorrowTextview2;

  @NonNull
  public final TextView tomorrowTextview3;

  /**
   * Arguments are stored as given. bind passes them in the same alphabetical order in which the
   * fields are declared.
   */
  private ActivityTravelRestrictionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView afterTomorrowData, @NonNull TextView afterTomorrowDataTime,
      @NonNull TextView afterTomorrowTextview1, @NonNull TextView afterTomorrowTextview2,
      @NonNull TextView afterTomorrowTextview3, @NonNull TextView cityAdds,
      @NonNull TextView cityAddsOther, @NonNull TextView dataTime, @NonNull RelativeLayout root,
      @NonNull TitleLayout titleLayout, @NonNull TextView todayTextview1,
      @NonNull TextView todayTextview2, @NonNull TextView todayTextview3,
      @NonNull TextView tomorrowData, @NonNull TextView tomorrowDataTime,
      @NonNull TextView tomorrowTextview1, @NonNull TextView tomorrowTextview2,
      @NonNull TextView tomorrowTextview3) {
    this.rootView = rootView;
    this.afterTomorrowData = afterTomorrowData;
    this.afterTomorrowDataTime = afterTomorrowDataTime;
    this.afterTomorrowTextview1 = afterTomorrowTextview1;
    this.afterTomorrowTextview2 = afterTomorrowTextview2;
    this.afterTomorrowTextview3 = afterTomorrowTextview3;
    this.cityAdds = cityAdds;
    this.cityAddsOther = cityAddsOther;
    this.dataTime = dataTime;
    this.root = root;
    this.titleLayout = titleLayout;
    this.todayTextview1 = todayTextview1;
    this.todayTextview2 = todayTextview2;
    this.todayTextview3 = todayTextview3;
    this.tomorrowData = tomorrowData;
    this.tomorrowDataTime = tomorrowDataTime;
    this.tomorrowTextview1 = tomorrowTextview1;
    this.tomorrowTextview2 = tomorrowTextview2;
    this.tomorrowTextview3 = tomorrowTextview3;
  }

  /**
   * Returns the same view that the root field holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout params
    // without attaching. Attachment happens only in the next step, and a true attachToParent with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.activity_travel_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelRestrictionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup. Each break skips the
    // constructor call and lands on the throw below, with id still holding the id just searched.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing the error names the first
      // in the sequence: after_tomorrow_data is reported before city_adds.
      id = R.id.after_tomorrow_data;
      TextView afterTomorrowData = ViewBindings.findChildViewById(rootView, id);
      if (afterTomorrowData == null) {
        break missingId;
      }

      id = R.id.after_tomorrow_data_time;
      TextView afterTomorrowDataTime = ViewBindings.findChildViewById(rootView, id);
      if (afterTomorrowDataTime == null) {
        break missingId;
      }

      id = R.id.after_tomorrow_textview1;
      TextView afterTomorrowTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (afterTomorrowTextview1 == null) {
        break missingId;
      }

      id = R.id.after_tomorrow_textview2;
      TextView afterTomorrowTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (afterTomorrowTextview2 == null) {
        break missingId;
      }

      id = R.id.after_tomorrow_textview3;
      TextView afterTomorrowTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (afterTomorrowTextview3 == null) {
        break missingId;
      }

      id = R.id.city_adds;
      TextView cityAdds = ViewBindings.findChildViewById(rootView, id);
      if (cityAdds == null) {
        break missingId;
      }

      id = R.id.city_adds_other;
      TextView cityAddsOther = ViewBindings.findChildViewById(rootView, id);
      if (cityAddsOther == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      // The root is taken from rootView directly rather than searched for, so it needs no id
      // check. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title_layout;
      // findChildViewById returns its result typed by the variable, so a view with this id but of
      // another class fails the cast with ClassCastException.
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.today_textview1;
      TextView todayTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (todayTextview1 == null) {
        break missingId;
      }

      id = R.id.today_textview2;
      TextView todayTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (todayTextview2 == null) {
        break missingId;
      }

      id = R.id.today_textview3;
      TextView todayTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (todayTextview3 == null) {
        break missingId;
      }

      id = R.id.tomorrow_data;
      TextView tomorrowData = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowData == null) {
        break missingId;
      }

      id = R.id.tomorrow_data_time;
      TextView tomorrowDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDataTime == null) {
        break missingId;
      }

      id = R.id.tomorrow_textview1;
      TextView tomorrowTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTextview1 == null) {
        break missingId;
      }

      id = R.id.tomorrow_textview2;
      TextView tomorrowTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTextview2 == null) {
        break missingId;
      }

      id = R.id.tomorrow_textview3;
      TextView tomorrowTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTextview3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. root and rootView are passed as the
      // same view.
      return new ActivityTravelRestrictionBinding((RelativeLayout) rootView, afterTomorrowData,
          afterTomorrowDataTime, afterTomorrowTextview1, afterTomorrowTextview2,
          afterTomorrowTextview3, cityAdds, cityAddsOther, dataTime, root, titleLayout,
          todayTextview1, todayTextview2, todayTextview3, tomorrowData, tomorrowDataTime,
          tomorrowTextview1, tomorrowTextview2, tomorrowTextview3);
    }
    // getResourceName turns the failed id into its resource name for the message. The exception
    // type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
