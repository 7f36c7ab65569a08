/*
 * Binds the views of the sun_moon_message_dialog layout to typed final fields, so callers reach
 * each view without their own id lookups. Callers either use an inflate method, which inflates the
 * layout and passes its root to bind, or call bind on a root they already inflated. bind looks up
 * every required view in a fixed order. Only when all of them are present does it hand them to the
 * private constructor in one step. A missing view ends bind with a NullPointerException naming its
 * id, so any binding that is returned has every field set.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

/**
 * Holds one final reference per required view. The fields, the constructor's parameters and the
 * lookups in bind all follow the same order. Adding, removing or renaming a view therefore means
 * changing all three places together and keeping them aligned with the ids in the layout.
 */
public final class SunMoonMessageDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, readable only through getRoot. bind casts the root it is given to
   * RelativeLayout, so the layout's top element has to stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The arrow, content, line and titleParent sets each have eight members suffixed One to Eight.
   * They are listed alphabetically by suffix (Eight, Five, Four, One, Seven, Six, Three, Two)
   * rather than numerically, which is also the order bind resolves them in.
   */
  @NonNull
  public final ImageView arrowEightIv;

  @NonNull
  public final ImageView arrowFiveIv;

  @NonNull
  public final ImageView arrowFourIv;

  @NonNull
  public final ImageView arrowOneIv;

  @NonNull
  public final ImageView arrowSevenIv;

  @NonNull
  public final ImageView arrowSixIv;

  @NonNull
  public final ImageView arrowThreeIv;

  @NonNull
  public final ImageView arrowTwoIv;

  /**
   * Declared as AutoDimensionImageView, so the view with id bg_iv must be of that class or a
   * subclass. A view of another class fails the cast in bind with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final AutoDimensionImageView bgIv;

  @NonNull
  public final TextView contentEightTv;

  @NonNull
  public final TextView contentFiveTv;

  @NonNull
  public final TextView contentFourTv;

  @NonNull
  public final TextView contentOneTv;

  @NonNull
  public final TextView contentSevenTv;

  @NonNull
  public final TextView contentSixTv;

  @NonNull
  public final TextView contentThreeTv;

  @NonNull
  public final TextView contentTwoTv;

  /**
   * The line fields are plain View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View lineEight;

  @NonNull
  public final View lineFive;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineSeven;

  @NonNull
  public final View lineSix;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final ImageView sunMoonCloseIv;

  @NonNull
  public final TextView sunMoonDialogTitleTv;

  /**
   * The titleParent containers are typed RelativeLayout, so the views under these ids must be
   * RelativeLayouts or subclasses for the assignments in bind to succeed.
   */
  @NonNull
  public final RelativeLayout titleParentEight;

  @NonNull
  public final RelativeLayout titleParentFive;

  @NonNull
  public final RelativeLayout titleParentFour;

  @NonNull
  public final RelativeLayout titleParentOne;

  @NonNull
  public final RelativeLayout titleParentSeven;

  @NonNull
  public final RelativeLayout titleParentSix;

  @NonNull
  public final RelativeLayout titleParentThree;

  @NonNull
  public final RelativeLayout titleParentTwo;

  /**
   * Private, so bind is the only path to an instance and every argument has passed its null check
   * first. Many parameters share a type, so swapping two ImageView, TextView or RelativeLayout
   * arguments still compiles but wires views to the wrong fields.
   */
  private SunMoonMessageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowEightIv, @NonNull ImageView arrowFiveIv,
      @NonNull ImageView arrowFourIv, @NonNull ImageView arrowOneIv,
      @NonNull ImageView arrowSevenIv, @NonNull ImageView arrowSixIv,
      @NonNull ImageView arrowThreeIv, @NonNull ImageView arrowTwoIv,
      @NonNull AutoDimensionImageView bgIv, @NonNull TextView contentEightTv,
      @NonNull TextView contentFiveTv, @NonNull TextView contentFourTv,
      @NonNull TextView contentOneTv, @NonNull TextView contentSevenTv,
      @NonNull TextView contentSixTv, @NonNull TextView contentThreeTv,
      @NonNull TextView contentTwoTv, @NonNull View lineEight, @NonNull View lineFive,
      @NonNull View lineFour, @NonNull View lineOne, @NonNull View lineSeven, @NonNull View lineSix,
      @NonNull View lineThree, @NonNull View lineTwo, @NonNull ImageView sunMoonCloseIv,
      @NonNull TextView sunMoonDialogTitleTv, @NonNull RelativeLayout titleParentEight,
      @NonNull RelativeLayout titleParentFive, @NonNull RelativeLayout titleParentFour,
      @NonNull RelativeLayout titleParentOne, @NonNull RelativeLayout titleParentSeven,
      @NonNull RelativeLayout titleParentSix, @NonNull RelativeLayout titleParentThree,
      @NonNull RelativeLayout titleParentTwo) {
    this.rootView = rootView;
    this.arrowEightIv = arrowEightIv;
    this.arrowFiveIv = arrowFiveIv;
    this.arrowFourIv = arrowFourIv;
    this.arrowOneIv = arrowOneIv;
    this.arrowSevenIv = arrowSevenIv;
    this.arrowSixIv = arrowSixIv;
    this.arrowThreeIv = arrowThreeIv;
    this.arrowTwoIv = arrowTwoIv;
    this.bgIv = bgIv;
    this.contentEightTv = contentEightTv;
    this.contentFiveTv = contentFiveTv;
    this.contentFourTv = contentFourTv;
    this.contentOneTv = contentOneTv;
    this.contentSevenTv = contentSevenTv;
    this.contentSixTv = contentSixTv;
    this.contentThreeTv = contentThreeTv;
    this.contentTwoTv = contentTwoTv;
    this.lineEight = lineEight;
    this.lineFive = lineFive;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineSeven = lineSeven;
    this.lineSix = lineSix;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.sunMoonCloseIv = sunMoonCloseIv;
    this.sunMoonDialogTitleTv = sunMoonDialogTitleTv;
    this.titleParentEight = titleParentEight;
    this.titleParentFive = titleParentFive;
    this.titleParentFour = titleParentFour;
    this.titleParentOne = titleParentOne;
    this.titleParentSeven = titleParentSeven;
    this.titleParentSix = titleParentSix;
    this.titleParentThree = titleParentThree;
    this.titleParentTwo = titleParentTwo;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root with
   * its concrete type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching. The root therefore
   * gets no layout params from a parent, and the caller adds it to a window or container itself.
   */
  @NonNull
  public static SunMoonMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater derive the root's layout params from
   * parent while still returning the layout's own root. Attaching here, rather than inside
   * inflate, keeps bind receiving that root instead of parent. When attachToParent is true, parent
   * must not be null, because addView is called on it.
   */
  @NonNull
  public static SunMoonMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sun_moon_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view beneath rootView in the same order as the fields and stops at the
   * first one that is absent. Example: if arrow_eight_iv is found but arrow_five_iv is not, id
   * still holds R.id.arrow_five_iv when the block is left. The exception then names arrow_five_iv,
   * even if views looked up later are missing too.
   */
  @NonNull
  public static SunMoonMessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    // The success path returns from inside this block, so code after it runs only when a break
    // reported a missing view.
    missingId: {
      id = R.id.arrow_eight_iv;
      ImageView arrowEightIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowEightIv == null) {
        break missingId;
      }

      id = R.id.arrow_five_iv;
      ImageView arrowFiveIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowFiveIv == null) {
        break missingId;
      }

      id = R.id.arrow_four_iv;
      ImageView arrowFourIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowFourIv == null) {
        break missingId;
      }

      id = R.id.arrow_one_iv;
      ImageView arrowOneIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowOneIv == null) {
        break missingId;
      }

      id = R.id.arrow_seven_iv;
      ImageView arrowSevenIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowSevenIv == null) {
        break missingId;
      }

      id = R.id.arrow_six_iv;
      ImageView arrowSixIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowSixIv == null) {
        break missingId;
      }

      id = R.id.arrow_three_iv;
      ImageView arrowThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowThreeIv == null) {
        break missingId;
      }

      id = R.id.arrow_two_iv;
      ImageView arrowTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTwoIv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      AutoDimensionImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.content_eight_tv;
      TextView contentEightTv = ViewBindings.findChildViewById(rootView, id);
      if (contentEightTv == null) {
        break missingId;
      }

      id = R.id.content_five_tv;
      TextView contentFiveTv = ViewBindings.findChildViewById(rootView, id);
      if (contentFiveTv == null) {
        break missingId;
      }

      id = R.id.content_four_tv;
      TextView contentFourTv = ViewBindings.findChildViewById(rootView, id);
      if (contentFourTv == null) {
        break missingId;
      }

      id = R.id.content_one_tv;
      TextView contentOneTv = ViewBindings.findChildViewById(rootView, id);
      if (contentOneTv == null) {
        break missingId;
      }

      id = R.id.content_seven_tv;
      TextView contentSevenTv = ViewBindings.findChildViewById(rootView, id);
      if (contentSevenTv == null) {
        break missingId;
      }

      id = R.id.content_six_tv;
      TextView contentSixTv = ViewBindings.findChildViewById(rootView, id);
      if (contentSixTv == null) {
        break missingId;
      }

      id = R.id.content_three_tv;
      TextView contentThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (contentThreeTv == null) {
        break missingId;
      }

      id = R.id.content_two_tv;
      TextView contentTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTwoTv == null) {
        break missingId;
      }

      id = R.id.line_eight;
      View lineEight = ViewBindings.findChildViewById(rootView, id);
      if (lineEight == null) {
        break missingId;
      }

      id = R.id.line_five;
      View lineFive = ViewBindings.findChildViewById(rootView, id);
      if (lineFive == null) {
        break missingId;
      }

      id = R.id.line_four;
      View lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_seven;
      View lineSeven = ViewBindings.findChildViewById(rootView, id);
      if (lineSeven == null) {
        break missingId;
      }

      id = R.id.line_six;
      View lineSix = ViewBindings.findChildViewById(rootView, id);
      if (lineSix == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      // The close button and the title are looked up between the line and titleParent sets because
      // the lookups run in alphabetical order of their ids.
      id = R.id.sun_moon_close_iv;
      ImageView sunMoonCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (sunMoonCloseIv == null) {
        break missingId;
      }

      id = R.id.sun_moon_dialog_title_tv;
      TextView sunMoonDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sunMoonDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.title_parent_eight;
      RelativeLayout titleParentEight = ViewBindings.findChildViewById(rootView, id);
      if (titleParentEight == null) {
        break missingId;
      }

      id = R.id.title_parent_five;
      RelativeLayout titleParentFive = ViewBindings.findChildViewById(rootView, id);
      if (titleParentFive == null) {
        break missingId;
      }

      id = R.id.title_parent_four;
      RelativeLayout titleParentFour = ViewBindings.findChildViewById(rootView, id);
      if (titleParentFour == null) {
        break missingId;
      }

      id = R.id.title_parent_one;
      RelativeLayout titleParentOne = ViewBindings.findChildViewById(rootView, id);
      if (titleParentOne == null) {
        break missingId;
      }

      id = R.id.title_parent_seven;
      RelativeLayout titleParentSeven = ViewBindings.findChildViewById(rootView, id);
      if (titleParentSeven == null) {
        break missingId;
      }

      id = R.id.title_parent_six;
      RelativeLayout titleParentSix = ViewBindings.findChildViewById(rootView, id);
      if (titleParentSix == null) {
        break missingId;
      }

      id = R.id.title_parent_three;
      RelativeLayout titleParentThree = ViewBindings.findChildViewById(rootView, id);
      if (titleParentThree == null) {
        break missingId;
      }

      id = R.id.title_parent_two;
      RelativeLayout titleParentTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleParentTwo == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new SunMoonMessageDialogBinding((RelativeLayout) rootView, arrowEightIv, arrowFiveIv,
          arrowFourIv, arrowOneIv, arrowSevenIv, arrowSixIv, arrowThreeIv, arrowTwoIv, bgIv,
          contentEightTv, contentFiveTv, contentFourTv, contentOneTv, contentSevenTv, contentSixTv,
          contentThreeTv, contentTwoTv, lineEight, lineFive, lineFour, lineOne, lineSeven, lineSix,
          lineThree, lineTwo, sunMoonCloseIv, sunMoonDialogTitleTv, titleParentEight,
          titleParentFive, titleParentFour, titleParentOne, titleParentSeven, titleParentSix,
          titleParentThree, titleParentTwo);
    }
    // getResourceName yields the full name in package:type/entry form, so the message shows a
    // readable id, such as arrow_five_iv in the example above, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly bound object and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
