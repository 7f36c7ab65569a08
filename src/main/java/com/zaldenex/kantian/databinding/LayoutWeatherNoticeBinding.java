/*
 * Binds layout_weather_notice, exposing its root RelativeLayout, an arrow ImageView, the marquee
 * TextView and an inner RelativeLayout. The inflate overloads share one path: inflate without
 * attaching via the inflater, optionally add to the parent, then bind. bind resolves the three
 * children in order and throws a NullPointerException naming the first id it cannot find, so no
 * binding is returned with a null field.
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

public final class LayoutWeatherNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowTaifengInfo;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final RelativeLayout relatTaifengNotice;

  private LayoutWeatherNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowTaifengInfo, @NonNull TextView marqueeText,
      @NonNull RelativeLayout relatTaifengNotice) {
    this.rootView = rootView;
    this.imgArrowTaifengInfo = imgArrowTaifengInfo;
    this.marqueeText = marqueeText;
    this.relatTaifengNotice = relatTaifengNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root that bind expects; parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.layout_weather_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so the error message names the failing view; with
    // marquee_text missing, the search stops there and relat_taifeng_notice is never looked up.
    missingId: {
      id = R.id.img_arrow_taifeng_info;
      ImageView imgArrowTaifengInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowTaifengInfo == null) {
        break missingId;
      }

      id = R.id.marquee_text;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.relat_taifeng_notice;
      RelativeLayout relatTaifengNotice = ViewBindings.findChildViewById(rootView, id);
      if (relatTaifengNotice == null) {
        break missingId;
      }

      return new LayoutWeatherNoticeBinding((RelativeLayout) rootView, imgArrowTaifengInfo,
          marqueeText, relatTaifengNotice);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
