/*
 * Binds layout_health_risk_notice: a RelativeLayout root that also serves as relatHealthRisk, plus
 * an arrow ImageView, a TextView and a nested RelativeLayout found by id. inflate funnels into
 * bind, which searches the root's subtree in the order arrow, text, nested layout and throws on
 * the first absent view. The root is cast between the second and third lookups, so a wrong root
 * type throws ClassCastException before the third lookup runs.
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

public final class LayoutHealthRiskNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowTaifengInfo;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final RelativeLayout relatHealthRisk;

  @NonNull
  public final RelativeLayout relatTaifengNotice;

  private LayoutHealthRiskNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowTaifengInfo, @NonNull TextView marqueeText,
      @NonNull RelativeLayout relatHealthRisk, @NonNull RelativeLayout relatTaifengNotice) {
    this.rootView = rootView;
    this.imgArrowTaifengInfo = imgArrowTaifengInfo;
    this.marqueeText = marqueeText;
    this.relatHealthRisk = relatHealthRisk;
    this.relatTaifengNotice = relatTaifengNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthRiskNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthRiskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_health_risk_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthRiskNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_arrow_taifeng_info;
      // findChildViewById looks only below the root, so none of these three views can be the root
      // itself; the root-level field is taken by cast instead.
      ImageView imgArrowTaifengInfo = ViewBindings.findChildViewById(rootView, R.id.img_arrow_taifeng_info);
      if (imgArrowTaifengInfo == null) {
        break missingId;
      }

      id = R.id.marquee_text;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, R.id.marquee_text);
      if (marqueeText == null) {
        break missingId;
      }

      // The root layout itself is the health risk container.
      RelativeLayout relatHealthRisk = (RelativeLayout) rootView;

      id = R.id.relat_taifeng_notice;
      // The found view is cast to RelativeLayout on assignment, so a view with this id but another
      // type throws ClassCastException rather than the missing-view error.
      RelativeLayout relatTaifengNotice = ViewBindings.findChildViewById(rootView, R.id.relat_taifeng_notice);
      if (relatTaifengNotice == null) {
        break missingId;
      }

      // relatHealthRisk and rootView are the same object, so getRoot() == relatHealthRisk.
      return new LayoutHealthRiskNoticeBinding((RelativeLayout) rootView, imgArrowTaifengInfo,
          marqueeText, relatHealthRisk, relatTaifengNotice);
    }
    // For example, with marquee_text absent, the message ends in ":id/marquee_text", and
    // relat_taifeng_notice is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
