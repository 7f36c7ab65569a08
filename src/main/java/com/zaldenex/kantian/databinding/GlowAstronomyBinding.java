/*
 * Wraps the glow_astronomy layout as typed view fields so callers can use its views without their
 * own ID lookups. A caller either inflates the layout through one of the inflate methods or passes
 * an already inflated root to bind; both paths end in bind, which finds every required view and
 * only then calls the private constructor. The result holds the root LinearLayout, eleven
 * RelativeLayout containers, eleven ImageView fields, eleven TextView time fields and one message
 * TextView. If any view is absent, bind throws instead of returning a partly filled object.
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

public final class GlowAstronomyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of eleven RelativeLayout fields, one per number word from one to eleven; like every
   * view field here, it is assigned once and is never null after construction.
   */
  @NonNull
  public final RelativeLayout eightDayParentRl;

  @NonNull
  public final RelativeLayout elevenDayParentRl;

  @NonNull
  public final RelativeLayout fiveDayParentRl;

  @NonNull
  public final RelativeLayout fourDayParentRl;

  /**
   * One ImageView per number word, looked up by its own ID; the name of a field does not check
   * which container in the layout holds the view.
   */
  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconEleven;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconNine;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconTen;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  /**
   * The only TextView outside the numbered sets; it is found in bind like the others and missing
   * it fails the whole bind.
   */
  @NonNull
  public final TextView messageOne;

  @NonNull
  public final RelativeLayout nineDayParentRl;

  @NonNull
  public final RelativeLayout oneDayParentRl;

  @NonNull
  public final RelativeLayout sevenDayParentRl;

  @NonNull
  public final RelativeLayout sixDayParentRl;

  @NonNull
  public final RelativeLayout tenDayParentRl;

  @NonNull
  public final RelativeLayout threeDayParentRl;

  /**
   * One TextView per number word, paired with the icon and container fields only by name; nothing
   * in this class enforces that pairing.
   */
  @NonNull
  public final TextView timeEight;

  @NonNull
  public final TextView timeEleven;

  @NonNull
  public final TextView timeFive;

  @NonNull
  public final TextView timeFour;

  @NonNull
  public final TextView timeNine;

  @NonNull
  public final TextView timeOne;

  @NonNull
  public final TextView timeSeven;

  @NonNull
  public final TextView timeSix;

  @NonNull
  public final TextView timeTen;

  @NonNull
  public final TextView timeThree;

  @NonNull
  public final TextView timeTwo;

  @NonNull
  public final RelativeLayout twoDayParentRl;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * 34 lookups succeeded. Parameters follow field-name order, not type or number order; several
   * neighbours share a type, so swapping two of them in the call would still compile and bind the
   * wrong views.
   */
  private GlowAstronomyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout eightDayParentRl, @NonNull RelativeLayout elevenDayParentRl,
      @NonNull RelativeLayout fiveDayParentRl, @NonNull RelativeLayout fourDayParentRl,
      @NonNull ImageView iconEight, @NonNull ImageView iconEleven, @NonNull ImageView iconFive,
      @NonNull ImageView iconFour, @NonNull ImageView iconNine, @NonNull ImageView iconOne,
      @NonNull ImageView iconSeven, @NonNull ImageView iconSix, @NonNull ImageView iconTen,
      @NonNull ImageView iconThree, @NonNull ImageView iconTwo, @NonNull TextView messageOne,
      @NonNull RelativeLayout nineDayParentRl, @NonNull RelativeLayout oneDayParentRl,
      @NonNull RelativeLayout sevenDayParentRl, @NonNull RelativeLayout sixDayParentRl,
      @NonNull RelativeLayout tenDayParentRl, @NonNull RelativeLayout threeDayParentRl,
      @NonNull TextView timeEight, @NonNull TextView timeEleven, @NonNull TextView timeFive,
      @NonNull TextView timeFour, @NonNull TextView timeNine, @NonNull TextView timeOne,
      @NonNull TextView timeSeven, @NonNull TextView timeSix, @NonNull TextView timeTen,
      @NonNull TextView timeThree, @NonNull TextView timeTwo,
      @NonNull RelativeLayout twoDayParentRl) {
    this.rootView = rootView;
    this.eightDayParentRl = eightDayParentRl;
    this.elevenDayParentRl = elevenDayParentRl;
    this.fiveDayParentRl = fiveDayParentRl;
    this.fourDayParentRl = fourDayParentRl;
    this.iconEight = iconEight;
    this.iconEleven = iconEleven;
    this.iconFive = iconFive;
    this.iconFour = iconFour;
    this.iconNine = iconNine;
    this.iconOne = iconOne;
    this.iconSeven = iconSeven;
    this.iconSix = iconSix;
    this.iconTen = iconTen;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.messageOne = messageOne;
    this.nineDayParentRl = nineDayParentRl;
    this.oneDayParentRl = oneDayParentRl;
    this.sevenDayParentRl = sevenDayParentRl;
    this.sixDayParentRl = sixDayParentRl;
    this.tenDayParentRl = tenDayParentRl;
    this.threeDayParentRl = threeDayParentRl;
    this.timeEight = timeEight;
    this.timeEleven = timeEleven;
    this.timeFive = timeFive;
    this.timeFour = timeFour;
    this.timeNine = timeNine;
    this.timeOne = timeOne;
    this.timeSeven = timeSeven;
    this.timeSix = timeSix;
    this.timeTen = timeTen;
    this.timeThree = timeThree;
    this.timeTwo = timeTwo;
    this.twoDayParentRl = twoDayParentRl;
  }

  /**
   * Gives the same root instance on each call, as required by the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root then gets no layout params from a parent
   * until someone adds it to one.
   */
  @NonNull
  public static GlowAstronomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static GlowAstronomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root; with true the
    // inflater would return the parent instead, and bind would then run on the wrong view. Passing
    // parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.glow_astronomy, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the returned root the same whether or not it is
      // attached.
      parent.addView(root);
    }
    // Can throw if the inflated layout lacks a required view or its root is not a LinearLayout.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and stops at the first one that is
   * missing. For example, if both icon_four and time_two are absent, the message names icon_four,
   * since that lookup comes first. A root that is not a LinearLayout fails at the cast before the
   * constructor runs.
   */
  @NonNull
  public static GlowAstronomyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below only with id set to the ID that failed.
    missingId: {
      id = R.id.eight_day_parent_rl;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and gives null when nothing matches. The result is typed by the
      // variable it is assigned to.
      RelativeLayout eightDayParentRl = ViewBindings.findChildViewById(rootView, id);
      if (eightDayParentRl == null) {
        break missingId;
      }

      id = R.id.eleven_day_parent_rl;
      RelativeLayout elevenDayParentRl = ViewBindings.findChildViewById(rootView, id);
      if (elevenDayParentRl == null) {
        break missingId;
      }

      id = R.id.five_day_parent_rl;
      RelativeLayout fiveDayParentRl = ViewBindings.findChildViewById(rootView, id);
      if (fiveDayParentRl == null) {
        break missingId;
      }

      id = R.id.four_day_parent_rl;
      RelativeLayout fourDayParentRl = ViewBindings.findChildViewById(rootView, id);
      if (fourDayParentRl == null) {
        break missingId;
      }

      id = R.id.icon_eight;
      ImageView iconEight = ViewBindings.findChildViewById(rootView, id);
      if (iconEight == null) {
        break missingId;
      }

      id = R.id.icon_eleven;
      ImageView iconEleven = ViewBindings.findChildViewById(rootView, id);
      if (iconEleven == null) {
        break missingId;
      }

      id = R.id.icon_five;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.icon_four;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.icon_nine;
      ImageView iconNine = ViewBindings.findChildViewById(rootView, id);
      if (iconNine == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_seven;
      ImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }

      id = R.id.icon_six;
      ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.icon_ten;
      ImageView iconTen = ViewBindings.findChildViewById(rootView, id);
      if (iconTen == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.message_one;
      TextView messageOne = ViewBindings.findChildViewById(rootView, id);
      if (messageOne == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, not the numbers, so
      // nine_day_parent_rl is checked right after message_one.
      id = R.id.nine_day_parent_rl;
      RelativeLayout nineDayParentRl = ViewBindings.findChildViewById(rootView, id);
      if (nineDayParentRl == null) {
        break missingId;
      }

      id = R.id.one_day_parent_rl;
      RelativeLayout oneDayParentRl = ViewBindings.findChildViewById(rootView, id);
      if (oneDayParentRl == null) {
        break missingId;
      }

      id = R.id.seven_day_parent_rl;
      RelativeLayout sevenDayParentRl = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayParentRl == null) {
        break missingId;
      }

      id = R.id.six_day_parent_rl;
      RelativeLayout sixDayParentRl = ViewBindings.findChildViewById(rootView, id);
      if (sixDayParentRl == null) {
        break missingId;
      }

      id = R.id.ten_day_parent_rl;
      RelativeLayout tenDayParentRl = ViewBindings.findChildViewById(rootView, id);
      if (tenDayParentRl == null) {
        break missingId;
      }

      id = R.id.three_day_parent_rl;
      RelativeLayout threeDayParentRl = ViewBindings.findChildViewById(rootView, id);
      if (threeDayParentRl == null) {
        break missingId;
      }

      id = R.id.time_eight;
      TextView timeEight = ViewBindings.findChildViewById(rootView, id);
      if (timeEight == null) {
        break missingId;
      }

      id = R.id.time_eleven;
      TextView timeEleven = ViewBindings.findChildViewById(rootView, id);
      if (timeEleven == null) {
        break missingId;
      }

      id = R.id.time_five;
      TextView timeFive = ViewBindings.findChildViewById(rootView, id);
      if (timeFive == null) {
        break missingId;
      }

      id = R.id.time_four;
      TextView timeFour = ViewBindings.findChildViewById(rootView, id);
      if (timeFour == null) {
        break missingId;
      }

      id = R.id.time_nine;
      TextView timeNine = ViewBindings.findChildViewById(rootView, id);
      if (timeNine == null) {
        break missingId;
      }

      id = R.id.time_one;
      TextView timeOne = ViewBindings.findChildViewById(rootView, id);
      if (timeOne == null) {
        break missingId;
      }

      id = R.id.time_seven;
      TextView timeSeven = ViewBindings.findChildViewById(rootView, id);
      if (timeSeven == null) {
        break missingId;
      }

      id = R.id.time_six;
      TextView timeSix = ViewBindings.findChildViewById(rootView, id);
      if (timeSix == null) {
        break missingId;
      }

      id = R.id.time_ten;
      TextView timeTen = ViewBindings.findChildViewById(rootView, id);
      if (timeTen == null) {
        break missingId;
      }

      id = R.id.time_three;
      TextView timeThree = ViewBindings.findChildViewById(rootView, id);
      if (timeThree == null) {
        break missingId;
      }

      id = R.id.time_two;
      TextView timeTwo = ViewBindings.findChildViewById(rootView, id);
      if (timeTwo == null) {
        break missingId;
      }

      id = R.id.two_day_parent_rl;
      RelativeLayout twoDayParentRl = ViewBindings.findChildViewById(rootView, id);
      if (twoDayParentRl == null) {
        break missingId;
      }

      // All 34 lookups succeeded here, which is what makes the constructor's non-null fields hold.
      return new GlowAstronomyBinding((LinearLayout) rootView, eightDayParentRl, elevenDayParentRl,
          fiveDayParentRl, fourDayParentRl, iconEight, iconEleven, iconFive, iconFour, iconNine,
          iconOne, iconSeven, iconSix, iconTen, iconThree, iconTwo, messageOne, nineDayParentRl,
          oneDayParentRl, sevenDayParentRl, sixDayParentRl, tenDayParentRl, threeDayParentRl,
          timeEight, timeEleven, timeFive, timeFour, timeNine, timeOne, timeSeven, timeSix, timeTen,
          timeThree, timeTwo, twoDayParentRl);
    }
    // Turns the numeric ID of the failed lookup into its resource name, ending in a form such as
    // id/time_two, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout and binding mismatch at bind time rather than as a null
    // dereference later in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
