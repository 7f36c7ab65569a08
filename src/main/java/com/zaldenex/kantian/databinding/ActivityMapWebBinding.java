/*
 * Holds typed references to the views of R.layout.activity_map_web, so callers do not look the
 * views up themselves. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind looks up 37 child views by id in a fixed order and, only when every one is found, calls the
 * private constructor, which stores them in final fields. At the first id that cannot be found the
 * lookup stops and bind throws a NullPointerException naming that id, so a built binding never
 * holds a null view. Instances keep no other state and expose the root through getRoot.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.TextMapSeekBar;

public final class ActivityMapWebBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is a RelativeLayout because bind casts the view it
   * was given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once in the constructor and never reassigned, and each has the type
   * that bind asks findChildViewById for.
   */
  @NonNull
  public final LinearLayout LinearLayoutAll;

  @NonNull
  public final RelativeLayout activityWeb;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView cloudChart;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout homeCloudLinearLayout;

  @NonNull
  public final ImageView homeCloudPicture;

  @NonNull
  public final TextView homeCloudText;

  @NonNull
  public final LinearLayout homeLinearLayout;

  @NonNull
  public final RelativeLayout homePicture;

  @NonNull
  public final LinearLayout homeRadarLinearLayout;

  @NonNull
  public final ImageView homeRadarPicture;

  @NonNull
  public final TextView homeRadarText;

  @NonNull
  public final RelativeLayout locationButtenRelativeLayout;

  @NonNull
  public final ImageView playLeida;

  @NonNull
  public final ImageView playYuntu;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final LinearLayout seekBar;

  @NonNull
  public final LinearLayout seekBar2;

  /**
   * Typed as the app's own TextMapSeekBar view, as is seekbar2.
   */
  @NonNull
  public final TextMapSeekBar seekbar1;

  @NonNull
  public final TextMapSeekBar seekbar2;

  @NonNull
  public final ImageView setLocation;

  @NonNull
  public final ImageView setLocation1;

  @NonNull
  public final ImageView sharePictures;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView tishiImage;

  @NonNull
  public final LinearLayout titleNotwork;

  @NonNull
  public final RelativeLayout topTitleCity;

  @NonNull
  public final TextView tostText;

  @NonNull
  public final ImageView tuli;

  @NonNull
  public final LinearLayout tuliRelativeLayout;

  @NonNull
  public final WebView webview;

  @NonNull
  public final RelativeLayout yuntuRelativeLayout;

  @NonNull
  public final RelativeLayout yuntuSeekbarRelativeLayout;

  @NonNull
  public final RelativeLayout yuntuSeekbarRelativeLayout2;

  @NonNull
  public final TextView zhongTime;

  /**
   * Private, so bind is the only way to build an instance; the arguments come in field order, with
   * the root first.
   */
  private ActivityMapWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutAll, @NonNull RelativeLayout activityWeb,
      @NonNull ImageView backImage, @NonNull TextView cloudChart, @NonNull TextView endTime,
      @NonNull LinearLayout homeCloudLinearLayout, @NonNull ImageView homeCloudPicture,
      @NonNull TextView homeCloudText, @NonNull LinearLayout homeLinearLayout,
      @NonNull RelativeLayout homePicture, @NonNull LinearLayout homeRadarLinearLayout,
      @NonNull ImageView homeRadarPicture, @NonNull TextView homeRadarText,
      @NonNull RelativeLayout locationButtenRelativeLayout, @NonNull ImageView playLeida,
      @NonNull ImageView playYuntu, @NonNull ImageView searchImage,
      @NonNull LinearLayout searchLinearLayout, @NonNull LinearLayout seekBar,
      @NonNull LinearLayout seekBar2, @NonNull TextMapSeekBar seekbar1,
      @NonNull TextMapSeekBar seekbar2, @NonNull ImageView setLocation,
      @NonNull ImageView setLocation1, @NonNull ImageView sharePictures,
      @NonNull TextView startTime, @NonNull ImageView tishiImage,
      @NonNull LinearLayout titleNotwork, @NonNull RelativeLayout topTitleCity,
      @NonNull TextView tostText, @NonNull ImageView tuli,
      @NonNull LinearLayout tuliRelativeLayout, @NonNull WebView webview,
      @NonNull RelativeLayout yuntuRelativeLayout,
      @NonNull RelativeLayout yuntuSeekbarRelativeLayout,
      @NonNull RelativeLayout yuntuSeekbarRelativeLayout2, @NonNull TextView zhongTime) {
    this.rootView = rootView;
    this.LinearLayoutAll = LinearLayoutAll;
    this.activityWeb = activityWeb;
    this.backImage = backImage;
    this.cloudChart = cloudChart;
    this.endTime = endTime;
    this.homeCloudLinearLayout = homeCloudLinearLayout;
    this.homeCloudPicture = homeCloudPicture;
    this.homeCloudText = homeCloudText;
    this.homeLinearLayout = homeLinearLayout;
    this.homePicture = homePicture;
    this.homeRadarLinearLayout = homeRadarLinearLayout;
    this.homeRadarPicture = homeRadarPicture;
    this.homeRadarText = homeRadarText;
    this.locationButtenRelativeLayout = locationButtenRelativeLayout;
    this.playLeida = playLeida;
    this.playYuntu = playYuntu;
    this.searchImage = searchImage;
    this.searchLinearLayout = searchLinearLayout;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.setLocation = setLocation;
    this.setLocation1 = setLocation1;
    this.sharePictures = sharePictures;
    this.startTime = startTime;
    this.tishiImage = tishiImage;
    this.titleNotwork = titleNotwork;
    this.topTitleCity = topTitleCity;
    this.tostText = tostText;
    this.tuli = tuli;
    this.tuliRelativeLayout = tuliRelativeLayout;
    this.webview = webview;
    this.yuntuRelativeLayout = yuntuRelativeLayout;
    this.yuntuSeekbarRelativeLayout = yuntuSeekbarRelativeLayout;
    this.yuntuSeekbarRelativeLayout2 = yuntuSeekbarRelativeLayout2;
    this.zhongTime = zhongTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind, the view under which every field was found.
    return rootView;
  }

  @NonNull
  public static ActivityMapWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes can become layout params;
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_map_web, parent, false);
    // When attachToParent is true the root is added here by hand after inflation, and parent must
    // then be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new root at once means a layout that lacks an expected id fails here with the
    // NullPointerException from bind.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, such as a root already placed with
   * setContentView; the view must be a RelativeLayout, because the constructor call casts it.
   */
  @NonNull
  public static ActivityMapWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found
    int id;
    missingId: {
      // Each step sets id before its lookup, so at a break id still names the view just missed;
      // e.g. if back_image is absent, the first two lookups succeed, id is R.id.back_image and the
      // later ids are never checked.
      id = R.id.LinearLayout_all;
      LinearLayout LinearLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAll == null) {
        break missingId;
      }

      id = R.id.activity_web;
      // The lookups depend only on rootView, not on one another, so their order only decides which
      // id is reported when several are missing.
      RelativeLayout activityWeb = ViewBindings.findChildViewById(rootView, id);
      if (activityWeb == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cloud_chart;
      TextView cloudChart = ViewBindings.findChildViewById(rootView, id);
      if (cloudChart == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.home_cloud_linearLayout;
      LinearLayout homeCloudLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCloudLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_cloud_picture;
      ImageView homeCloudPicture = ViewBindings.findChildViewById(rootView, id);
      if (homeCloudPicture == null) {
        break missingId;
      }

      id = R.id.home_cloud_text;
      TextView homeCloudText = ViewBindings.findChildViewById(rootView, id);
      if (homeCloudText == null) {
        break missingId;
      }

      id = R.id.home_linearLayout;
      LinearLayout homeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_picture;
      RelativeLayout homePicture = ViewBindings.findChildViewById(rootView, id);
      if (homePicture == null) {
        break missingId;
      }

      id = R.id.home_radar_linearLayout;
      LinearLayout homeRadarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRadarLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_radar_picture;
      ImageView homeRadarPicture = ViewBindings.findChildViewById(rootView, id);
      if (homeRadarPicture == null) {
        break missingId;
      }

      id = R.id.home_radar_text;
      TextView homeRadarText = ViewBindings.findChildViewById(rootView, id);
      if (homeRadarText == null) {
        break missingId;
      }

      id = R.id.location_butten_relativeLayout;
      RelativeLayout locationButtenRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationButtenRelativeLayout == null) {
        break missingId;
      }

      id = R.id.play_leida;
      ImageView playLeida = ViewBindings.findChildViewById(rootView, id);
      if (playLeida == null) {
        break missingId;
      }

      id = R.id.play_yuntu;
      ImageView playYuntu = ViewBindings.findChildViewById(rootView, id);
      if (playYuntu == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_linearLayout;
      LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      LinearLayout seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar2;
      LinearLayout seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      // A view with this id but of another type passes the null check and then fails the implicit
      // cast to TextMapSeekBar with a ClassCastException.
      TextMapSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      TextMapSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.set_location;
      ImageView setLocation = ViewBindings.findChildViewById(rootView, id);
      if (setLocation == null) {
        break missingId;
      }

      id = R.id.set_location1;
      ImageView setLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (setLocation1 == null) {
        break missingId;
      }

      id = R.id.share_pictures;
      ImageView sharePictures = ViewBindings.findChildViewById(rootView, id);
      if (sharePictures == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tishi_image;
      ImageView tishiImage = ViewBindings.findChildViewById(rootView, id);
      if (tishiImage == null) {
        break missingId;
      }

      id = R.id.title_notwork;
      LinearLayout titleNotwork = ViewBindings.findChildViewById(rootView, id);
      if (titleNotwork == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.tost_text;
      TextView tostText = ViewBindings.findChildViewById(rootView, id);
      if (tostText == null) {
        break missingId;
      }

      id = R.id.tuli;
      ImageView tuli = ViewBindings.findChildViewById(rootView, id);
      if (tuli == null) {
        break missingId;
      }

      id = R.id.tuli_relativeLayout;
      LinearLayout tuliRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuliRelativeLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      // Only the presence and type of the WebView are checked; nothing is configured on it here,
      // so its settings and page loading are left to the code that uses this binding.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.yuntu_relativeLayout;
      RelativeLayout yuntuRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (yuntuRelativeLayout == null) {
        break missingId;
      }

      id = R.id.yuntu_seekbar_relativeLayout;
      RelativeLayout yuntuSeekbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (yuntuSeekbarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.yuntu_seekbar_relativeLayout2;
      RelativeLayout yuntuSeekbarRelativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (yuntuSeekbarRelativeLayout2 == null) {
        break missingId;
      }

      id = R.id.zhong_time;
      // Last lookup; reaching the return below means every lookup found its view.
      TextView zhongTime = ViewBindings.findChildViewById(rootView, id);
      if (zhongTime == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root of the wrong type still fails
      // with a ClassCastException once every child has been found.
      return new ActivityMapWebBinding((RelativeLayout) rootView, LinearLayoutAll, activityWeb,
          backImage, cloudChart, endTime, homeCloudLinearLayout, homeCloudPicture, homeCloudText,
          homeLinearLayout, homePicture, homeRadarLinearLayout, homeRadarPicture, homeRadarText,
          locationButtenRelativeLayout, playLeida, playYuntu, searchImage, searchLinearLayout,
          seekBar, seekBar2, seekbar1, seekbar2, setLocation, setLocation1, sharePictures,
          startTime, tishiImage, titleNotwork, topTitleCity, tostText, tuli, tuliRelativeLayout,
          webview, yuntuRelativeLayout, yuntuSeekbarRelativeLayout, yuntuSeekbarRelativeLayout2,
          zhongTime);
    }
    // getResourceName returns the full name, e.g. com.zaldenex.kantian:id/webview, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller gets either a binding with every view present
    // or this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
