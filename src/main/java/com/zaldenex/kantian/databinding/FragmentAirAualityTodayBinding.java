/*
 * Collects typed references to the views that the fragment_air_auality_today layout must contain,
 * so callers reach them as fields instead of looking each one up by id. Both inflate methods end
 * in bind, and a caller can also call bind directly on a view tree it already has. bind looks up
 * 37 child views by id in a fixed order and builds the object only when every lookup finds a view.
 * The first id that finds nothing stops binding with a NullPointerException that names that id, so
 * an instance never holds a null field.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.TextThumbSeekBar;

public final class FragmentAirAualityTodayBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot; it is the same view
   * object that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allCityNumber;

  /**
   * coLinearLayout, coNumber and coTiao form one of five groups with the same shape (co, no2, o3,
   * pm10, so2), each a layout plus number and tiao text views; the pm25 number and tiao views
   * instead pair with pm2LinearLayout, looked up by R.id.pm2_linearLayout.
   */
  @NonNull
  public final LinearLayout coLinearLayout;

  @NonNull
  public final TextView coNumber;

  @NonNull
  public final TextView coTiao;

  @NonNull
  public final TextView defeatsNumber;

  @NonNull
  public final ImageView goRightImage;

  @NonNull
  public final LinearLayout no2LinearLayout;

  @NonNull
  public final TextView no2Number;

  @NonNull
  public final TextView no2Tiao;

  @NonNull
  public final LinearLayout o3LinearLayout;

  @NonNull
  public final TextView o3Number;

  @NonNull
  public final TextView o3Tiao;

  @NonNull
  public final LinearLayout pm10LinearLayout;

  @NonNull
  public final TextView pm10Number;

  @NonNull
  public final TextView pm10Tiao;

  @NonNull
  public final TextView pm25Number;

  @NonNull
  public final TextView pm25Tiao;

  @NonNull
  public final LinearLayout pm2LinearLayout;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as the project's TextThumbSeekBar, while seekbar2 is a plain SeekBar; the view in the
   * layout under R.id.seekbar1 must be of this class, or assigning the lookup result in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextThumbSeekBar seekbar1;

  @NonNull
  public final SeekBar seekbar2;

  @NonNull
  public final RelativeLayout seekbarRelativeLayout;

  @NonNull
  public final LinearLayout so2LinearLayout;

  @NonNull
  public final TextView so2Number;

  @NonNull
  public final TextView so2Tiao;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text55;

  @NonNull
  public final TextView textM3;

  @NonNull
  public final TextView textM5;

  @NonNull
  public final TextView textShishu;

  @NonNull
  public final RelativeLayout textShishuRelativeLayout;

  @NonNull
  public final TextView textXiaoshi;

  @NonNull
  public final TextView textXiaoshiNumber;

  @NonNull
  public final ImageView timeAqi;

  @NonNull
  public final ImageView trophyImage;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked
   * against null. The arguments in bind must stay in exactly this order: most parameters are
   * TextView, so a swap would still compile but would bind the wrong views.
   */
  private FragmentAirAualityTodayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allCityNumber, @NonNull LinearLayout coLinearLayout,
      @NonNull TextView coNumber, @NonNull TextView coTiao, @NonNull TextView defeatsNumber,
      @NonNull ImageView goRightImage, @NonNull LinearLayout no2LinearLayout,
      @NonNull TextView no2Number, @NonNull TextView no2Tiao,
      @NonNull LinearLayout o3LinearLayout, @NonNull TextView o3Number, @NonNull TextView o3Tiao,
      @NonNull LinearLayout pm10LinearLayout, @NonNull TextView pm10Number,
      @NonNull TextView pm10Tiao, @NonNull TextView pm25Number, @NonNull TextView pm25Tiao,
      @NonNull LinearLayout pm2LinearLayout, @NonNull TextView ranking,
      @NonNull RelativeLayout relativeLayout, @NonNull TextThumbSeekBar seekbar1,
      @NonNull SeekBar seekbar2, @NonNull RelativeLayout seekbarRelativeLayout,
      @NonNull LinearLayout so2LinearLayout, @NonNull TextView so2Number,
      @NonNull TextView so2Tiao, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text55, @NonNull TextView textM3, @NonNull TextView textM5,
      @NonNull TextView textShishu, @NonNull RelativeLayout textShishuRelativeLayout,
      @NonNull TextView textXiaoshi, @NonNull TextView textXiaoshiNumber,
      @NonNull ImageView timeAqi, @NonNull ImageView trophyImage) {
    this.rootView = rootView;
    this.allCityNumber = allCityNumber;
    this.coLinearLayout = coLinearLayout;
    this.coNumber = coNumber;
    this.coTiao = coTiao;
    this.defeatsNumber = defeatsNumber;
    this.goRightImage = goRightImage;
    this.no2LinearLayout = no2LinearLayout;
    this.no2Number = no2Number;
    this.no2Tiao = no2Tiao;
    this.o3LinearLayout = o3LinearLayout;
    this.o3Number = o3Number;
    this.o3Tiao = o3Tiao;
    this.pm10LinearLayout = pm10LinearLayout;
    this.pm10Number = pm10Number;
    this.pm10Tiao = pm10Tiao;
    this.pm25Number = pm25Number;
    this.pm25Tiao = pm25Tiao;
    this.pm2LinearLayout = pm2LinearLayout;
    this.ranking = ranking;
    this.relativeLayout = relativeLayout;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbarRelativeLayout = seekbarRelativeLayout;
    this.so2LinearLayout = so2LinearLayout;
    this.so2Number = so2Number;
    this.so2Tiao = so2Tiao;
    this.text1 = text1;
    this.text2 = text2;
    this.text55 = text55;
    this.textM3 = textM3;
    this.textM5 = textM5;
    this.textShishu = textShishu;
    this.textShishuRelativeLayout = textShishuRelativeLayout;
    this.textXiaoshi = textXiaoshi;
    this.textXiaoshiNumber = textXiaoshiNumber;
    this.timeAqi = timeAqi;
    this.trophyImage = trophyImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, the outermost view of the layout, not one of the
    // looked-up children.
    return rootView;
  }

  @NonNull
  public static FragmentAirAualityTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout params from, so the
    // root element's layout_ attributes are ignored; whoever adds this root to a container
    // supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirAualityTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs. A non-null parent still supplies layout params, and attaching
    // is done separately just below.
    View root = inflater.inflate(R.layout.fragment_air_auality_today, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures surface here, after any addView, so the root can already be attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAirAualityTodayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break missingId jumps past the block to the error code with id still holding the
    // failing lookup's id; only a run in which all 37 checks pass reaches the return inside. The
    // lookup order decides which id gets reported: if both co_tiao and ranking are missing, only
    // co_tiao is named.
    missingId: {
      id = R.id.all_city_number;
      // findChildViewById returns null when no view under rootView carries the id, and that is the
      // only condition that ends the block early.
      TextView allCityNumber = ViewBindings.findChildViewById(rootView, id);
      if (allCityNumber == null) {
        break missingId;
      }

      id = R.id.co_linearLayout;
      LinearLayout coLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLinearLayout == null) {
        break missingId;
      }

      id = R.id.co_number;
      TextView coNumber = ViewBindings.findChildViewById(rootView, id);
      if (coNumber == null) {
        break missingId;
      }

      id = R.id.co_tiao;
      TextView coTiao = ViewBindings.findChildViewById(rootView, id);
      if (coTiao == null) {
        break missingId;
      }

      id = R.id.defeats_number;
      TextView defeatsNumber = ViewBindings.findChildViewById(rootView, id);
      if (defeatsNumber == null) {
        break missingId;
      }

      id = R.id.go_right_image;
      ImageView goRightImage = ViewBindings.findChildViewById(rootView, id);
      if (goRightImage == null) {
        break missingId;
      }

      id = R.id.no2_linearLayout;
      LinearLayout no2LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (no2LinearLayout == null) {
        break missingId;
      }

      id = R.id.no2_number;
      TextView no2Number = ViewBindings.findChildViewById(rootView, id);
      if (no2Number == null) {
        break missingId;
      }

      id = R.id.no2_tiao;
      TextView no2Tiao = ViewBindings.findChildViewById(rootView, id);
      if (no2Tiao == null) {
        break missingId;
      }

      id = R.id.o3_linearLayout;
      LinearLayout o3LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (o3LinearLayout == null) {
        break missingId;
      }

      id = R.id.o3_number;
      TextView o3Number = ViewBindings.findChildViewById(rootView, id);
      if (o3Number == null) {
        break missingId;
      }

      id = R.id.o3_tiao;
      TextView o3Tiao = ViewBindings.findChildViewById(rootView, id);
      if (o3Tiao == null) {
        break missingId;
      }

      id = R.id.pm10_linearLayout;
      LinearLayout pm10LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pm10LinearLayout == null) {
        break missingId;
      }

      id = R.id.pm10_number;
      TextView pm10Number = ViewBindings.findChildViewById(rootView, id);
      if (pm10Number == null) {
        break missingId;
      }

      id = R.id.pm10_tiao;
      TextView pm10Tiao = ViewBindings.findChildViewById(rootView, id);
      if (pm10Tiao == null) {
        break missingId;
      }

      id = R.id.pm25_number;
      TextView pm25Number = ViewBindings.findChildViewById(rootView, id);
      if (pm25Number == null) {
        break missingId;
      }

      id = R.id.pm25_tiao;
      TextView pm25Tiao = ViewBindings.findChildViewById(rootView, id);
      if (pm25Tiao == null) {
        break missingId;
      }

      id = R.id.pm2_linearLayout;
      LinearLayout pm2LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pm2LinearLayout == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      // Assigning to a TextThumbSeekBar local makes Java cast the found view here, so a view of
      // another class under this id fails with ClassCastException and not the missing-view
      // message.
      TextThumbSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      SeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbar_relativeLayout;
      RelativeLayout seekbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.so2_linearLayout;
      LinearLayout so2LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (so2LinearLayout == null) {
        break missingId;
      }

      id = R.id.so2_number;
      TextView so2Number = ViewBindings.findChildViewById(rootView, id);
      if (so2Number == null) {
        break missingId;
      }

      id = R.id.so2_tiao;
      TextView so2Tiao = ViewBindings.findChildViewById(rootView, id);
      if (so2Tiao == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_55;
      TextView text55 = ViewBindings.findChildViewById(rootView, id);
      if (text55 == null) {
        break missingId;
      }

      id = R.id.text_m3;
      TextView textM3 = ViewBindings.findChildViewById(rootView, id);
      if (textM3 == null) {
        break missingId;
      }

      id = R.id.text_m5;
      TextView textM5 = ViewBindings.findChildViewById(rootView, id);
      if (textM5 == null) {
        break missingId;
      }

      id = R.id.text_shishu;
      TextView textShishu = ViewBindings.findChildViewById(rootView, id);
      if (textShishu == null) {
        break missingId;
      }

      id = R.id.text_shishu_relativeLayout;
      RelativeLayout textShishuRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textShishuRelativeLayout == null) {
        break missingId;
      }

      id = R.id.text_xiaoshi;
      TextView textXiaoshi = ViewBindings.findChildViewById(rootView, id);
      if (textXiaoshi == null) {
        break missingId;
      }

      id = R.id.text_xiaoshi_number;
      TextView textXiaoshiNumber = ViewBindings.findChildViewById(rootView, id);
      if (textXiaoshiNumber == null) {
        break missingId;
      }

      id = R.id.time_aqi;
      ImageView timeAqi = ViewBindings.findChildViewById(rootView, id);
      if (timeAqi == null) {
        break missingId;
      }

      id = R.id.trophy_image;
      ImageView trophyImage = ViewBindings.findChildViewById(rootView, id);
      if (trophyImage == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all 37 lookups succeed, so a missing child is always
      // reported as a missing view before a root of the wrong type can show up as a
      // ClassCastException.
      return new FragmentAirAualityTodayBinding((FrameLayout) rootView, allCityNumber,
          coLinearLayout, coNumber, coTiao, defeatsNumber, goRightImage, no2LinearLayout, no2Number,
          no2Tiao, o3LinearLayout, o3Number, o3Tiao, pm10LinearLayout, pm10Number, pm10Tiao,
          pm25Number, pm25Tiao, pm2LinearLayout, ranking, relativeLayout, seekbar1, seekbar2,
          seekbarRelativeLayout, so2LinearLayout, so2Number, so2Tiao, text1, text2, text55, textM3,
          textM5, textShishu, textShishuRelativeLayout, textXiaoshi, textXiaoshiNumber, timeAqi,
          trophyImage);
    }
    // getResourceName turns the numeric id back into its resource name of the form
    // package:id/entry, so a missing text_m3 gives a name ending in :id/text_m3.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate methods are not
    // forced to catch it, and it propagates out of them unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
