/*
 * Holds typed references to the views of the history weather card layout, so callers can set its
 * text and icon without looking up ids. The inflate overloads build the layout from a
 * LayoutInflater, add it to a parent if asked, and pass the root to bind. bind resolves each
 * required child id in a fixed order and builds the holder. If any child is absent, bind stops at
 * the first missing one and throws an exception naming that view's resource, so a layout edit that
 * drops or renames an id fails as soon as the card is bound.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * Instances come only from bind, because the constructor is private; each public field is final
 * and refers to one required child of the card.
 */
public final class ItemHistoryWeatherCardBinding implements ViewBinding {
  /**
   * The root is private and is reached through getRoot; it is the view a parent container or list
   * holder actually keeps.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardBody;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private ItemHistoryWeatherCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardBody, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvKey, @NonNull TextView tvLabel, @NonNull TextView tvMonth,
      @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvKey = tvKey;
    this.tvLabel = tvLabel;
    this.tvMonth = tvMonth;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryWeatherCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the XML root's layout_ attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryWeatherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false, so the parent only supplies layout params here; the
    // attachToParent flag decides just whether addView runs afterwards.
    View root = inflater.inflate(R.layout.item_history_weather_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryWeatherCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup first writes its id into the shared local, so after a break the local holds the
    // id of the view that was not found; because the order is fixed, only the first missing view
    // is reported.
    missingId: {
      id = R.id.card_body;
      ConstraintLayout cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast assumes the layout root is a ConstraintLayout and
      // throws ClassCastException if it is not.
      return new ItemHistoryWeatherCardBinding((ConstraintLayout) rootView, cardBody, ivIcon,
          tvDesc, tvKey, tvLabel, tvMonth, tvUnit, tvValue);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing month text
    // ends the message with id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
