/*
 * Gives typed access to the views of the activity_forty_day_temp layout, whose root is a
 * RelativeLayout, so callers can avoid repeated findViewById calls. The two inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by id and then calls the private constructor with all of them, or throws with the name of
 * the first id it could not find. The constructor only stores the references, and getRoot hands
 * back the top-level layout. A binding holds no other state, and its fields always point at the
 * same view objects once it is built.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.AutoforthViewPager;
import com.zaldenex.kantian.view.HourlyForecast90HourView;
import com.zaldenex.kantian.view.IndexHorizontal90ScrollView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * ViewBinding only asks for getRoot. Every other member here is a public final reference or a
 * static factory that produces one instance per view tree.
 */
public final class ActivityFortyDayTempBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is private and reachable only through getRoot, which returns it
   * as its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allDays;

  @NonNull
  public final TextView allDays1;

  /**
   * This field is declared as a plain View, so bind accepts any widget class that carries the
   * aqi_line id.
   */
  @NonNull
  public final View aqiLine;

  @NonNull
  public final TextView aqiNumber;

  @NonNull
  public final TextView aqiText;

  @NonNull
  public final TextView blueDianLongText;

  @NonNull
  public final TextView blueDianText;

  @NonNull
  public final TextView dataText1;

  @NonNull
  public final TextView dataText14;

  @NonNull
  public final TextView dataText2;

  @NonNull
  public final TextView dataText3;

  @NonNull
  public final TextView dataText4;

  @NonNull
  public final TextView dataText5;

  @NonNull
  public final TextView dataText6;

  @NonNull
  public final TextView dataText7;

  @NonNull
  public final TextView dateTime;

  /**
   * The LinearLayout and RelativeLayout fields are container groups of the layout. Their children
   * may also appear as separate fields here.
   */
  @NonNull
  public final LinearLayout downLinearLayoutText;

  @NonNull
  public final TextView downTempNumDay;

  @NonNull
  public final RelativeLayout fortyDaysRelativeLayout;

  @NonNull
  public final TextView highLowTemp;

  @NonNull
  public final TextView highNumDay;

  @NonNull
  public final TextView highNumDay1;

  @NonNull
  public final TextView highRainDay;

  @NonNull
  public final TextView highTemp;

  @NonNull
  public final TextView highTempDays;

  @NonNull
  public final TextView highTempNumDay;

  @NonNull
  public final TextView highTempText;

  @NonNull
  public final LinearLayout highTempTopText;

  /**
   * The types of this field and the next one, and those of titleLayout and vp, come from the app's
   * own view and util packages. bind's generic lookup casts to these exact classes.
   */
  @NonNull
  public final HourlyForecast90HourView hourlyForecast90HourView;

  @NonNull
  public final IndexHorizontal90ScrollView indexHorizontal90ScrollView;

  @NonNull
  public final TextView lowTempText;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final TextView nextPlay;

  @NonNull
  public final RelativeLayout popupLayout;

  @NonNull
  public final TextView rainDays;

  @NonNull
  public final TextView rainDaysText;

  @NonNull
  public final TextView rainTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AutoforthViewPager vp;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView yellowDianText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null. Most parameters share the type TextView, so a swapped argument in
   * bind's constructor call would still compile and would silently attach the wrong view to a
   * field.
   */
  private ActivityFortyDayTempBinding(@NonNull RelativeLayout rootView, @NonNull TextView allDays,
      @NonNull TextView allDays1, @NonNull View aqiLine, @NonNull TextView aqiNumber,
      @NonNull TextView aqiText, @NonNull TextView blueDianLongText,
      @NonNull TextView blueDianText, @NonNull TextView dataText1, @NonNull TextView dataText14,
      @NonNull TextView dataText2, @NonNull TextView dataText3, @NonNull TextView dataText4,
      @NonNull TextView dataText5, @NonNull TextView dataText6, @NonNull TextView dataText7,
      @NonNull TextView dateTime, @NonNull LinearLayout downLinearLayoutText,
      @NonNull TextView downTempNumDay, @NonNull RelativeLayout fortyDaysRelativeLayout,
      @NonNull TextView highLowTemp, @NonNull TextView highNumDay,
      @NonNull TextView highNumDay1, @NonNull TextView highRainDay, @NonNull TextView highTemp,
      @NonNull TextView highTempDays, @NonNull TextView highTempNumDay,
      @NonNull TextView highTempText, @NonNull LinearLayout highTempTopText,
      @NonNull HourlyForecast90HourView hourlyForecast90HourView,
      @NonNull IndexHorizontal90ScrollView indexHorizontal90ScrollView,
      @NonNull TextView lowTempText, @NonNull LinearLayout mainLinear, @NonNull TextView maxTemp,
      @NonNull TextView minTemp, @NonNull TextView nextPlay, @NonNull RelativeLayout popupLayout,
      @NonNull TextView rainDays, @NonNull TextView rainDaysText, @NonNull TextView rainTextView,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView textView2, @NonNull TitleLayout titleLayout,
      @NonNull AutoforthViewPager vp, @NonNull TextView weatherText,
      @NonNull TextView yellowDianText) {
    this.rootView = rootView;
    this.allDays = allDays;
    this.allDays1 = allDays1;
    this.aqiLine = aqiLine;
    this.aqiNumber = aqiNumber;
    this.aqiText = aqiText;
    this.blueDianLongText = blueDianLongText;
    this.blueDianText = blueDianText;
    this.dataText1 = dataText1;
    this.dataText14 = dataText14;
    this.dataText2 = dataText2;
    this.dataText3 = dataText3;
    this.dataText4 = dataText4;
    this.dataText5 = dataText5;
    this.dataText6 = dataText6;
    this.dataText7 = dataText7;
    this.dateTime = dateTime;
    this.downLinearLayoutText = downLinearLayoutText;
    this.downTempNumDay = downTempNumDay;
    this.fortyDaysRelativeLayout = fortyDaysRelativeLayout;
    this.highLowTemp = highLowTemp;
    this.highNumDay = highNumDay;
    this.highNumDay1 = highNumDay1;
    this.highRainDay = highRainDay;
    this.highTemp = highTemp;
    this.highTempDays = highTempDays;
    this.highTempNumDay = highTempNumDay;
    this.highTempText = highTempText;
    this.highTempTopText = highTempTopText;
    this.hourlyForecast90HourView = hourlyForecast90HourView;
    this.indexHorizontal90ScrollView = indexHorizontal90ScrollView;
    this.lowTempText = lowTempText;
    this.mainLinear = mainLinear;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.nextPlay = nextPlay;
    this.popupLayout = popupLayout;
    this.rainDays = rainDays;
    this.rainDaysText = rainDaysText;
    this.rainTextView = rainTextView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textView2 = textView2;
    this.titleLayout = titleLayout;
    this.vp = vp;
    this.weatherText = weatherText;
    this.yellowDianText = yellowDianText;
  }

  /**
   * This narrows the interface's View return type to RelativeLayout. The cast that guarantees the
   * type happens in bind, not here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent and no attachment. Without a parent,
   * LayoutInflater cannot build layout params for the layout root, so its layout_ attributes are
   * not applied until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFortyDayTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to create the root's layout params. Attachment is done by hand
   * afterwards.
   */
  @NonNull
  public static ActivityFortyDayTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent. That
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_forty_day_temp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When it is false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups and validation. inflate adds nothing beyond creating the tree.
    return bind(root);
  }

  /**
   * This also works on a tree inflated elsewhere, as long as its root is a RelativeLayout and
   * every id below is present under it. Otherwise it throws rather than returning a partial
   * binding.
   */
  @NonNull
  public static ActivityFortyDayTempBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed check breaks out of this labelled block and skips the constructor call. id still
    // holds the id that was just tried. The block can only be left by a break or by its final
    // return, so the code after it runs only on failure.
    missingId: {
      id = R.id.all_days;
      // findChildViewById is generic, so its result is cast to the declared local type. If the id
      // is on a view of another class, this throws ClassCastException instead of reaching the
      // missing-view error.
      TextView allDays = ViewBindings.findChildViewById(rootView, id);
      if (allDays == null) {
        break missingId;
      }

      id = R.id.all_days1;
      TextView allDays1 = ViewBindings.findChildViewById(rootView, id);
      if (allDays1 == null) {
        break missingId;
      }

      id = R.id.aqi_line;
      View aqiLine = ViewBindings.findChildViewById(rootView, id);
      if (aqiLine == null) {
        // Example: if all_days and all_days1 are found but aqi_line is not, id equals
        // R.id.aqi_line when this break runs, and the exception names that resource.
        break missingId;
      }

      id = R.id.aqi_number;
      TextView aqiNumber = ViewBindings.findChildViewById(rootView, id);
      if (aqiNumber == null) {
        break missingId;
      }

      id = R.id.aqi_text;
      TextView aqiText = ViewBindings.findChildViewById(rootView, id);
      if (aqiText == null) {
        break missingId;
      }

      id = R.id.blue_dian_long_text;
      TextView blueDianLongText = ViewBindings.findChildViewById(rootView, id);
      if (blueDianLongText == null) {
        break missingId;
      }

      id = R.id.blue_dian_text;
      TextView blueDianText = ViewBindings.findChildViewById(rootView, id);
      if (blueDianText == null) {
        break missingId;
      }

      id = R.id.data_text1;
      TextView dataText1 = ViewBindings.findChildViewById(rootView, id);
      if (dataText1 == null) {
        break missingId;
      }

      // The lookups run in this fixed order. If several ids are absent, only the first one in the
      // sequence is reported, so fixing one missing view can expose the next on the following run.
      id = R.id.data_text14;
      TextView dataText14 = ViewBindings.findChildViewById(rootView, id);
      if (dataText14 == null) {
        break missingId;
      }

      id = R.id.data_text2;
      TextView dataText2 = ViewBindings.findChildViewById(rootView, id);
      if (dataText2 == null) {
        break missingId;
      }

      id = R.id.data_text3;
      TextView dataText3 = ViewBindings.findChildViewById(rootView, id);
      if (dataText3 == null) {
        break missingId;
      }

      id = R.id.data_text4;
      TextView dataText4 = ViewBindings.findChildViewById(rootView, id);
      if (dataText4 == null) {
        break missingId;
      }

      id = R.id.data_text5;
      TextView dataText5 = ViewBindings.findChildViewById(rootView, id);
      if (dataText5 == null) {
        break missingId;
      }

      id = R.id.data_text6;
      TextView dataText6 = ViewBindings.findChildViewById(rootView, id);
      if (dataText6 == null) {
        break missingId;
      }

      id = R.id.data_text7;
      TextView dataText7 = ViewBindings.findChildViewById(rootView, id);
      if (dataText7 == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      // This id mixes underscores and camelCase as written in the layout. The field name is the
      // camelCase form of it.
      id = R.id.down_linearLayout_text;
      LinearLayout downLinearLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (downLinearLayoutText == null) {
        break missingId;
      }

      id = R.id.down_temp_num_day;
      TextView downTempNumDay = ViewBindings.findChildViewById(rootView, id);
      if (downTempNumDay == null) {
        break missingId;
      }

      id = R.id.forty_days_relativeLayout;
      RelativeLayout fortyDaysRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fortyDaysRelativeLayout == null) {
        break missingId;
      }

      id = R.id.high_low_temp;
      TextView highLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (highLowTemp == null) {
        break missingId;
      }

      id = R.id.high_num_day;
      TextView highNumDay = ViewBindings.findChildViewById(rootView, id);
      if (highNumDay == null) {
        break missingId;
      }

      id = R.id.high_num_day1;
      TextView highNumDay1 = ViewBindings.findChildViewById(rootView, id);
      if (highNumDay1 == null) {
        break missingId;
      }

      id = R.id.high_rain_day;
      TextView highRainDay = ViewBindings.findChildViewById(rootView, id);
      if (highRainDay == null) {
        break missingId;
      }

      id = R.id.high_temp;
      TextView highTemp = ViewBindings.findChildViewById(rootView, id);
      if (highTemp == null) {
        break missingId;
      }

      id = R.id.high_temp_days;
      TextView highTempDays = ViewBindings.findChildViewById(rootView, id);
      if (highTempDays == null) {
        break missingId;
      }

      id = R.id.high_temp_num_day;
      TextView highTempNumDay = ViewBindings.findChildViewById(rootView, id);
      if (highTempNumDay == null) {
        break missingId;
      }

      id = R.id.high_temp_text;
      TextView highTempText = ViewBindings.findChildViewById(rootView, id);
      if (highTempText == null) {
        break missingId;
      }

      id = R.id.high_temp_top_text;
      LinearLayout highTempTopText = ViewBindings.findChildViewById(rootView, id);
      if (highTempTopText == null) {
        break missingId;
      }

      // This id and the next one are already camelCase in the layout, so their field names match
      // the id exactly.
      id = R.id.hourlyForecast90HourView;
      HourlyForecast90HourView hourlyForecast90HourView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyForecast90HourView == null) {
        break missingId;
      }

      id = R.id.indexHorizontal90ScrollView;
      IndexHorizontal90ScrollView indexHorizontal90ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (indexHorizontal90ScrollView == null) {
        break missingId;
      }

      id = R.id.low_temp_text;
      TextView lowTempText = ViewBindings.findChildViewById(rootView, id);
      if (lowTempText == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.max_temp;
      TextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.min_temp;
      TextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.next_play;
      TextView nextPlay = ViewBindings.findChildViewById(rootView, id);
      if (nextPlay == null) {
        break missingId;
      }

      // popupLayout and fortyDaysRelativeLayout are RelativeLayouts inside the tree, separate from
      // the root that getRoot returns.
      id = R.id.popup_layout;
      RelativeLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.rain_days;
      TextView rainDays = ViewBindings.findChildViewById(rootView, id);
      if (rainDays == null) {
        break missingId;
      }

      id = R.id.rain_days_text;
      TextView rainDaysText = ViewBindings.findChildViewById(rootView, id);
      if (rainDaysText == null) {
        break missingId;
      }

      id = R.id.rain_textView;
      TextView rainTextView = ViewBindings.findChildViewById(rootView, id);
      if (rainTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // vp is required like every other view. A layout without it fails here, even if a caller
      // never touches the pager.
      id = R.id.vp;
      AutoforthViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.yellow_dian_text;
      TextView yellowDianText = ViewBindings.findChildViewById(rootView, id);
      if (yellowDianText == null) {
        break missingId;
      }

      // This is reached only after all the lookups succeed. The cast of rootView throws
      // ClassCastException if the layout root is not a RelativeLayout. The argument order must
      // line up with the constructor's parameters.
      return new ActivityFortyDayTempBinding((RelativeLayout) rootView, allDays, allDays1, aqiLine,
          aqiNumber, aqiText, blueDianLongText, blueDianText, dataText1, dataText14, dataText2,
          dataText3, dataText4, dataText5, dataText6, dataText7, dateTime, downLinearLayoutText,
          downTempNumDay, fortyDaysRelativeLayout, highLowTemp, highNumDay, highNumDay1,
          highRainDay, highTemp, highTempDays, highTempNumDay, highTempText, highTempTopText,
          hourlyForecast90HourView, indexHorizontal90ScrollView, lowTempText, mainLinear, maxTemp,
          minTemp, nextPlay, popupLayout, rainDays, rainDaysText, rainTextView, recyclerView,
          scrollView, textView2, titleLayout, vp, weatherText, yellowDianText);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to the root view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edited to drop or rename any of these ids therefore fails here, at bind time,
    // rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
